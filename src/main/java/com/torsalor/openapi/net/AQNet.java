/*
 * Offers factories for FTP, Hadoop distributed file system and web clients. It also offers
 * one-call transfers over FTP, SCP and SFTP, remote command execution over SSH, and a download
 * from a URL to a destination.
 */
package com.torsalor.openapi.net;

import com.torsalor.openapi.filesystem.AQFileSet;

public interface AQNet {
	public AQFtpFileSystem newFtpFileSystem(String host, Object userName, Object password) throws Exception;
	public AQHadoopDistributedFileSystem newHadoopDistributedFileSystem(String uri) throws Exception;
	public AQWebClient newWebClient();
	public void ftpFrom(String host, Object userName, Object password, AQFileSet fileSet, String localDir) throws Exception;
	public void ftpTo(String host, Object userName, Object password, AQFileSet fileSet, String remoteDir) throws Exception;
	/**
	 * trust is a boxed Boolean, so null is a legal argument here, where a primitive would not
	 * allow it.
	 */
	public void scpFrom(String host, String remotePath, String localPath, Object userName, Object password, String keyFile, Object passphrase, Boolean trust, String options) throws Exception;
	public void scpTo(String host, AQFileSet fileSet, String localPath, String remotePath, Object userName, Object password, String keyFile, Object passphrase, Boolean trust, String options) throws Exception;
	public void sftpFrom(String host, String remotePath, String localPath, Object userName, Object password, String keyFile, Object passphrase, Boolean trust, String options) throws Exception;
	public void sftpTo(String host, AQFileSet fileSet, String localPath, String remotePath, Object userName, Object password, String keyFile, Object passphrase, Boolean trust, String options) throws Exception;
	/**
	 * The two sshexec overloads differ in shape: this one takes password, trust and port but no
	 * passphrase, while the other takes append, userInfo and passphrase but no password or trust.
	 */
	public void sshexec(String host, String command, String output, Object userName, Object password, String keyFile, Boolean trust, Integer port, String options) throws Exception;
	public void sshexec(String host, String command, boolean append, String output, Object userName, String userInfo, String keyFile, Object passphrase, Integer port, String options) throws Exception;
	public void get(String url, String destination) throws Exception;
}
