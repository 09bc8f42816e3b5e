/*
 * Declares a file-or-folder handle. Its listing and recursive-collection calls return more handles
 * of the same type, each with an optional string filter. It also offers text reads and writes with
 * an optional charset name, byte reads and writes, removal and folder creation.
 */
package com.torsalor.openapi.project;

public interface AQProjectFile {
  
	public String getName();

	public java.io.File getLocalFile();

	public String getPath();

	public int getLength();

	public boolean exists();

	public boolean isFile();

	public boolean isFolder();

	public AQProjectFile[] list();

	public AQProjectFile[] list(String filterExpr);

	public AQProjectFile[] collectFilesRecursively();

	public AQProjectFile[] collectFilesRecursively(String filterExpr);
	
	public boolean remove();
	
	public String read() throws Exception;
	
	public String read(String charsetName) throws Exception;
	
	public byte[] readBytes() throws Exception;
	
	public void write(String data) throws Exception;
	
	public void write(String data, String charsetName) throws Exception;
	
	public void write(byte[] data) throws Exception;
	
	public boolean createFolder();

}
