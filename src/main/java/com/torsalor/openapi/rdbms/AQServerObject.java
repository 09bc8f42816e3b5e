/*
 * Declares a named, typed server object with an icon and its owning connection. It produces CREATE
 * script text, optionally shaped by AQScriptOptions, and DROP script text, which has no options
 * form.
 */
package com.torsalor.openapi.rdbms;

import com.torsalor.openapi.AQException;

import javax.swing.ImageIcon;

public interface AQServerObject {
	
	public String getName();
	
	public String getTypeName();
	
	public ImageIcon getIcon();
	
	public AQServerConnection getServerConnection();
	
	public String scriptCREATE() throws AQException;
	
	public String scriptCREATE(AQScriptOptions options) throws AQException;
	
	public String scriptDROP() throws AQException;
	
}
