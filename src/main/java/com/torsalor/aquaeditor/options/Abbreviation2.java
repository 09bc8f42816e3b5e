/*
 * Holds one abbreviation entry: a fixed short key paired with an expanded text and a description,
 * both of which can be changed. The setAbbreviations methods of the per-language settings classes
 * take lists of these.
 */
package com.torsalor.aquaeditor.options;

public class Abbreviation2 {
	private String abbreviation;
	private String expandedText;
	private String description;
	
	
	
	/**
	 * No argument is checked, so null values are stored as they are and toString prints them as
	 * null.
	 */
	public Abbreviation2(String abbreviation, String expandedText,
			String description) {
		super();
		this.abbreviation = abbreviation;
		this.expandedText = expandedText;
		this.description = description;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	
	public String getExpandedText() {
		return expandedText;
	}

	public void setExpandedText(String expandedText) {
		this.expandedText = expandedText;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString(){
		// Joins the three fields with colons; for example, abbreviation fe, text foreach and
		// description loop give fe:foreach:loop. Colons inside a field are not escaped.
		return abbreviation + ":" + expandedText + ":" + description;
	}
	
}
