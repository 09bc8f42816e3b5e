/*
 * Carries a project's id, name and descriptor for navigation; the encoded descriptor and short
 * name are computed on each call by static helpers on AFProject, not stored.
 */
package com.torsalor.aquadataserver.core.project;

public class DTOProjectAppNavigation {

	private String projectId;
	private String projectName;
	private String descriptor;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(String descriptor) {
		this.descriptor = descriptor;
	}

	public String getDescriptorEncoded() {
		return AFProject.getDescriptorEncodedUtil(descriptor);
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectNameShort() {
		return AFProject.getProjectNameShortUtil(projectName);
	}

}
