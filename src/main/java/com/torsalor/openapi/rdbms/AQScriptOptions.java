/*
 * Declares the settings for generating object scripts: boolean switches for comments, column
 * sorting, indexes and triggers, permissions, storage, constraints and qualified names, plus
 * statement and line separators and quote marks. The one-string setQuoteIdentifier form sits
 * beside a form taking separate leading and trailing quotes.
 */
package com.torsalor.openapi.rdbms;

public interface AQScriptOptions {
	
	void forCreateFull();
	
	void setIncludeComments(boolean incl);
	
	boolean getIncludeComments();
	
	void setSortTableColumns(boolean incl);

	boolean getSortTableColumns();

  public void setIncludeIndexesTriggers(boolean incl);

  public boolean getIncludeIndexesTriggers();
	
	void setIncludePermissions(boolean incl);
	
	boolean getIncludePermissions();
	
	void setIncludeStorage(boolean incl);
	
	boolean getIncludeStorage();
	
	void setStatementSeparator(String sep);
	
	String getStatementSeparator();
	
	void setLineSeparator(String sep);
	
	String getLineSeparator();
	
	void setQuoteIdentifier(String leadingQuote, String trailingQuote);
	
	void setQuoteIdentifier(String quote);
	
	String getLeadingQuoteIdentifier();
	
	String getTrailingQuoteIdentifier();
	
	void setQualifyObject(boolean qual);
	
	boolean getQualifyObject();
	
	void setIncludeTableConstraints(boolean incl);
	
	boolean getIncludeTableConstraints();

}
