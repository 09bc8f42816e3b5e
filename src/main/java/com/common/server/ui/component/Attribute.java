package com.common.server.ui.component;

/**
 * Attribute class represents a name and value pair that may become an xml/html attribute
 */
public class Attribute {
	private String _name = null;

	private String _value = null;

	/**
	 * Set the attribute name
	 */
	public void setName(String val) {
		_name = val;
	}

	/**
	 * @return Returns the attribute name.
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Set the attribute value
	 */
	public void setValue(String val) {
		_value = val;
	}

	/**
	 * @return Returns the attribute value.
	 */
	public String getValue() {
		return _value;
	}

	public Attribute() {
	}

	public Attribute(String name, String value) {
		_name = name;
		_value = value;
	}
}
