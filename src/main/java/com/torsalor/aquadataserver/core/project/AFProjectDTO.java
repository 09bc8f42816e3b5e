/*
 * Holds one AFProject for the project lists; the project is null until setAFProject is called.
 */
package com.torsalor.aquadataserver.core.project;

/**
 * A project as the project lists show it.
 */
public class AFProjectDTO {

	private AFProject project;

	public AFProject getAFProject() { return project; }
	public void setAFProject(AFProject project) { this.project = project; }
}
