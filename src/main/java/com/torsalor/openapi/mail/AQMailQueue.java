/*
 * Exposes enabled, paused and archived flags and accepts messages for sending.
 */
package com.torsalor.openapi.mail;

public interface AQMailQueue {
	public boolean isEnabled();
	public boolean isPaused();
	public boolean isArchived();
	public void sendMail(AQMailMessage message) throws Exception;
}
