/*
 * Supplies the display texts for seventeen connection permission settings as a ListResourceBundle.
 * The settings fall into four groups by the area they govern: Query Analyzer statement kinds,
 * Visual Editing of objects, the Table Data Editor, and the SQL Debugger. Each setting adds two
 * entries: one keyed by its property name that holds a short label, and one keyed by that name
 * plus ".shortDescription" that holds a sentence explaining it. Every text is fetched through
 * LocalizedMessages.get with its own message key and an English text, so translations are keyed by
 * those message keys, not by the bundle keys.
 */
package com.torsalor.datastudio.mainframe.dialog.connection.options.beans;

import com.common.i18n.LocalizedMessages;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so that the inherited getString, getObject and getKeys lookups are
 * served from the table built in getContents; no other member is needed.
 */
public class ConnPermissionBeanRB extends ListResourceBundle {

	/**
	 * ListResourceBundle calls getContents only once, when the first key is looked up, and copies
	 * the pairs into its own map. So every LocalizedMessages.get call below runs at that moment,
	 * and the texts it returns stay fixed for the life of this bundle instance.
	 */
	@Override
	protected Object[][] getContents() {
		// Each row is a two-element pair of bundle key and text. A null key or null text makes the
		// inherited loading throw NullPointerException, and a key repeated in two rows keeps only
		// the later text. The rows go into a hash map, so their order here does not set the order
		// getKeys reports. A new setting needs both its name row and its ".shortDescription" row.
		// The two sqlDebuggerEnabled rows use dotted message keys ("category.sqlDebuggerEnabled"
		// and ".descr") instead of the "Descr" suffix the other rows use.
		return new Object[][]{
				{"queryAnalyzerAllowSELECT",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowSELECT", "Query Analyzer: Allows SELECT Statements")},
				{"queryAnalyzerAllowSELECT.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowSELECTDescr", "Determines whether SELECT statements may be executed in the Query Analyzer window for this server connection.")},
				{"queryAnalyzerAllowINSERT",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowINSERT", "Query Analyzer: Allows INSERT Statements")},
				{"queryAnalyzerAllowINSERT.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowINSERTDescr", "Determines whether INSERT statements may be executed in the Query Analyzer window for this server connection.")},
				{"queryAnalyzerAllowUPDATE",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowUPDATE", "Query Analyzer: Allows UPDATE Statements")},
				{"queryAnalyzerAllowUPDATE.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowUPDATEDescr", "Determines whether UPDATE statements may be executed in the Query Analyzer window for this server connection.")},
				{"queryAnalyzerAllowDELETE",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowDELETE", "Query Analyzer: Allows DELETE Statements")},
				{"queryAnalyzerAllowDELETE.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowDELETEDescr", "Determines whether DELETE statements may be executed in the Query Analyzer window for this server connection.")},
				{"queryAnalyzerAllowTRUNCATE",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowTRUNCATE", "Query Analyzer: Allows TRUNCATE Statements")},
				{"queryAnalyzerAllowTRUNCATE.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowTRUNCATEDescr", "Determines whether TRUNCATE statements may be executed in the Query Analyzer window for this server connection.")},
				{"queryAnalyzerAllowDDL",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowDDL", "Query Analyzer: Allows DDL Statements")},
				{"queryAnalyzerAllowDDL.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowDDLDescr", "Determines whether DDL (CREATE/ALTER/DROP) statements may be executed in the Query Analyzer window for this server connection.")},
				{"queryAnalyzerAllowAllOtherSQL",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowAllOtherSQL", "Query Analyzer: Allows All Other SQL Statements")},
				{"queryAnalyzerAllowAllOtherSQL.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryQueryAnalyzerAllowAllOtherSQLDescr", "Determines whether SQL statements other than SELECT, INSERT, UPDATE, DELETE, TRUNCATE, CREATE, ALTER or DROP may be executed in the Query Analyzer window for this server connection.")},
				{"visualEditingAllowCREATE",LocalizedMessages.get("ConnPermissionBeanRB.categoryVisualEditingAllowCREATE", "Visual Editing: Allows CREATEs")},
				{"visualEditingAllowCREATE.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryVisualEditingAllowCREATEDescr", "Determines whether CREATEs are allowed for objects for this server connection.")},
				{"visualEditingAllowALTER",LocalizedMessages.get("ConnPermissionBeanRB.categoryVisualEditingAllowALTER", "Visual Editing: Allows ALTERs")},
				{"visualEditingAllowALTER.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryVisualEditingAllowALTERDescr", "Determines whether ALTERs are allowed for objects for this server connection.")},
				{"visualEditingAllowDROP",LocalizedMessages.get("ConnPermissionBeanRB.categoryVisualEditingAllowDROP", "Visual Editing: Allows DROPs")},
				{"visualEditingAllowDROP.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryVisualEditingAllowDROPDescr", "Determines whether DROPs are allowed for objects for this server connection.")},
				{"visualEditingAllowPROPS",LocalizedMessages.get("ConnPermissionBeanRB.categoryVisualEditingAllowPROPS", "Visual Editing: Allows View Properties")},
				{"visualEditingAllowPROPS.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryVisualEditingAllowPROPSDescr", "Determines whether Viewing Properties for objects is allowed for this server connection.")},
				{"tableDataEditorAllowOPENWINDOW",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowOPENWINDOW", "Table Data Editor: Allow Open Window")},
				{"tableDataEditorAllowOPENWINDOW.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowOPENWINDOWDescr", "Determines whether opening Table Data Window is allowed for this server connection.")},
				{"tableDataEditorAllowINSERT",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowINSERT", "Table Data Editor: Allow INSERTs")},
				{"tableDataEditorAllowINSERT.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowINSERTDescr", "Determines whether INSERTs are allowed for rows for this server connection.")},
				{"tableDataEditorAllowUPDATE",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowUPDATE", "Table Data Editor: Allow UPDATEs")},
				{"tableDataEditorAllowUPDATE.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowUPDATEDescr", "Determines whether UPDATEs are allowed for data for this server connection.")},
				{"tableDataEditorAllowDELETE",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowDELETE", "Table Data Editor: Allow DELETEs")},
				{"tableDataEditorAllowDELETE.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowDELETEDescr", "Determines whether DELETEs are allowed for data for this server connection.")},
				{"tableDataEditorAllowPKDefinitionChanges",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowPKDefinitionChanges", "Table Data Editor: Allow Primary Key definition changes")},
				{"tableDataEditorAllowPKDefinitionChanges.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.categoryTableDataEditorAllowPKDefinitionChangesDescr", "Determines whether the Table Data Editor allows Primary Key definition changes.")},
				{"sqlDebuggerEnabled",LocalizedMessages.get("ConnPermissionBeanRB.category.sqlDebuggerEnabled", "SQL Debugger: Allow Debugging")},
				{"sqlDebuggerEnabled.shortDescription",LocalizedMessages.get("ConnPermissionBeanRB.category.sqlDebuggerEnabled.descr", "Determines whether SQL debugging is enabled for this server connection.")},
		};
	}

}
