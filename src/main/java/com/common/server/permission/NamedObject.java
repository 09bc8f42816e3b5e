/*
 * Holds one mutable name string, set by the constructor and the setter, with no checks on its
 * value.
 */
package com.common.server.permission;

public class NamedObject 
{
	////////////////////////////
	// Properties
	
	private String _name;
	
	////////////////////////////
	// Constructor
	
	public NamedObject(String name)
	{
		_name = name;
	}
	
	////////////////////////////
	// Getters and setters
	
	public String getName()
	{
		return _name;
	}
	
	public void setName(String name)
	{
		_name = name;
	}
}
