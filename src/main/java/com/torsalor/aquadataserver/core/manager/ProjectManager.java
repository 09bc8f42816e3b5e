package com.torsalor.aquadataserver.core.manager;

/**
 * The name under which callers outside the project callbacks reach the project operations of
 * ProjectManagerImpl (e.g. ProjectManager.reassignProject).
 */
public class ProjectManager extends ProjectManagerImpl {
}
