/*
 * Declares a group of files chosen by a base directory, a single file, and include and exclude
 * settings, with an int size.
 */
package com.torsalor.openapi.filesystem;

public interface AQFileSet {
	public String getBaseDir();
	public void setBaseDir(String baseDir) throws Exception;
	public void setFile(String file) throws Exception;
	public void setExcludes(String excludes);
	public void setIncludes(String includes);
	public int getSize();
}
