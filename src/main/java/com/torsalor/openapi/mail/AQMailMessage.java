/*
 * Declares an e-mail built up through setters and adders: sender, To, CC, BCC and reply-to
 * addresses, subject, plain and HTML bodies, and attachments. Attachments can come from local
 * paths, File objects, byte arrays, project files or a Hadoop file system. The message ends with a
 * call to send or queue.
 */
package com.torsalor.openapi.mail;

import com.torsalor.openapi.net.AQHadoopDistributedFileSystem;
import com.torsalor.openapi.project.AQProjectFile;

import java.io.File;

public interface AQMailMessage {
	public void setFrom(String from);
	public String getFrom();
	/**
	 * Each address list grows through add calls and is read back as an array; no remove method is
	 * declared.
	 */
	public void addToRecipient(String address);
	public String[] getToRecipients();
	public void addCCRecipient(String address);
	public String[] getCCRecipients();
	public void addBCCRecipient(String address);
	public String[] getBCCRecipients();
	public void addReplyTo(String address);
	public String[] getReplyTo();
	public void setSubject(String subject);
	public String getSubject();
	public void setText(String text);
	public String getText();
	public void setHtmlText(String htmlText);
	public String getHtmlText();
	public void addFileAttachment(String path) throws Exception;
	public void addFileAttachment(File file) throws Exception;
	public void addFileAttachment(String path, String name) throws Exception;
	public String[] getFileAttachments();
	/**
	 * Byte-array and project-file attachments declare no checked exception, unlike the path, File
	 * and Hadoop forms.
	 */
	public void addByteArrayAttachment(byte[] data, String name);
	public void addProjectFileAttachment(AQProjectFile file);
	public void addProjectFileAttachment(AQProjectFile file, String name);
	public void addHadoopFileAttachment(AQHadoopDistributedFileSystem fileSystem, String path, String name) throws Exception;
	public void send() throws Exception;
	public void queue() throws Exception;
}
