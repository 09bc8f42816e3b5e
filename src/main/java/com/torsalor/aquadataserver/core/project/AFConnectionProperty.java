/*
 * Maps one row of connection_properties: a named string value with a description, belonging to one
 * connection within one project. The three key parts live in an embedded AFConnectionPropertyPK.
 * The same three columns are mirrored into plain fields that Hibernate reads but never writes, so
 * the key object decides what is stored. Because the name is part of the key, a connection in a
 * project holds at most one row per name. The linked connection and project objects are not
 * persisted and start as null.
 */
package com.torsalor.aquadataserver.core.project;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "connection_properties")
public class AFConnectionProperty {

	public static final String USERNAME = "username";
	public static final String PASSWORD = "password";
	public static final String SAVE_PASSWORD = "save_password";
	public static final String HOST = "host";
	public static final String PORT = "port";
	public static final String SERVER_ID = "server_id";
	public static final String DATABASE = "database";
	public static final String DATABASE_TYPE = "database_type";
	public static final String DATASOURCE = "datasource";
	public static final String LOCATION = "location";
	public static final String INSTANCE = "instance";
	public static final String JDBC_URL = "jdbc_url";
	public static final String JDBC_DRIVER = "jdbc_driver";
	public static final String JDBC_DRIVER_LOCATION = "jdbc_driver_location";
	public static final String MSSQL_AUTHENTICATION = "mssql_auth";
	public static final String TRANSACTION_ISOLATION_LEVEL = "trans_iso_level";
	public static final String DRIVER_PARAMETER = "driver_parameter";
	public static final String ALWAYS_DISPLAY_COLUMN_NAMES_IN_RESULTS = "always_display_column_names_in_results";
	public static final String ENABLE_DB_FILTERS = "enable_db_filters";
	public static final String USE_DBA_VIEWS = "use_dba_views";
	public static final String DATA_WAREHOUSE = "data_warehouse";
	public static final String OBJECT_FOLDER_DISPLAY = "object_folder_display";
	public static final String QUOTED_IDENTIFIER = "set_quoted_identifier";
	public static final String ANSI_NULLS = "ansi_nulls";
	public static final String ANSI_NULL_DEFAULT_ON = "ansi_null_default_on";
	public static final String ANSI_PADDING = "ansi_padding";
	public static final String ANSI_WARNINGS = "ansi_warnings";
	public static final String CONNECT_AS = "connect_as";
	public static final String CONNECT_TO = "connect_to";
	public static final String SERVICE_NAME = "service_name";
	public static final String SCRIPT = "script";
	public static final String SCRIPT_MOUNT_FOLDER = "script_mount_folder";

	public static final String QUERY_ALLOW_SELECT = "query_allow_select";
	public static final String QUERY_ALLOW_INSERT = "query_allow_insert";
	public static final String QUERY_ALLOW_UPDATE = "query_allow_update";
	public static final String QUERY_ALLOW_DELETE = "query_allow_delete";
	public static final String QUERY_ALLOW_TRUNCATE = "query_allow_truncate";
	public static final String QUERY_ALLOW_DDL = "query_allow_ddl";
	public static final String QUERY_ALLOW_OTHER = "query_allow_other";
	public static final String QUERY_TEMP_SPACE_LIMIT = "query_temp_space_limit";

	public static final String DATA_EDITOR_ALLOW_DELETE = "data_editor_allow_delete";
	public static final String DATA_EDITOR_ALLOW_INSERT = "data_editor_allow_insert";
	public static final String DATA_EDITOR_ALLOW_UPDATE = "data_editor_allow_update";
	public static final String DATA_EDITOR_ALLOW_OPEN_WINDOW = "data_editor_allow_open_window";
	public static final String DATA_EDITOR_ALLOW_PRIMARY_KEY = "data_editor_allow_primary_key";
	public static final String SQL_DEBUGGER_ALLOW_DEBUG = "sql_debugger_allow_debug";
	public static final String SQL_DEBUGGER_DOMAIN = "sql_debugger_domain";
	public static final String SQL_DEBUGGER_USER = "sql_debugger_user";
	public static final String SQL_DEBUGGER_PASSWORD = "sql_debugger_password";
	public static final String VISUAL_EDIT_ALLOW_ALTER = "visual_edit_allow_alter";
	public static final String VISUAL_EDIT_ALLOW_CREATE = "visual_edit_allow_create";
	public static final String VISUAL_EDIT_ALLOW_DROP = "visual_edit_allow_drop";
	public static final String VISUAL_EDIT_ALLOW_VIEW_PROPERTIES = "visual_edit_allow_view_properties";
	public static final String SERVER_TYPE = "server_type";
	public static final String TAB_COLOR = "tab_color";
	public static final String TAB_TITLE_FORMAT = "tab_title_format";
	public static final String FILTER_SCHEMA_TYPE = "filter_schema_type";
	public static final String FILTER_SCHEMA_INCLUDE = "filter_schema_include";
	public static final String FILTER_SCHEMA_EXCLUDE = "filter_schema_exclude";
	public static final String FILTER_FOLDER_TYPE = "filter_folder_type";
	public static final String FILTER_FOLDER_INCLUDE = "filter_folder_include";
	public static final String FILTER_FOLDER_EXCLUDE = "filter_folder_exclude";
	public static final String OBJECT_FOLDER_FILTER = "object_folder_filter";
	public static final String FETCH_SIZE = "property.fetch.size";

	public static final String FILTER_INCLUDE_ALL = "include_all";
	public static final String FILTER_EXCLUDE_ALL = "exclude_all";

	public static final String OBJECT_FOLDER_DISPLAY_DEFAULT = "[Default]";
	public static final String OBJECT_FOLDER_DISPLAY_NAME = "[Name]";
	public static final String OBJECT_FOLDER_DISPLAY_SCHEMA_NAME = "[Schema].[Name]";
	public static final String OBJECT_FOLDER_DISPLAY_NAME_SCHEMA = "[Name] ([Schema])";

	public static final String PROPERTY_SERVER_GROUP_BY_SCHEMA = "property.group.by.schema";
	public static final String PROPERTY_GROUP_BY_SCHEMA_DEFAULT = "";
	public static final String PROPERTY_GROUP_BY_SCHEMA_YES = "y";
	public static final String PROPERTY_GROUP_BY_SCHEMA_NO = "n";

	public static final String CHARACTER_SET = "char_set";

	/**
	 * Holds project, connection and name. It is null after the no-argument constructor until
	 * setPrimaryKey is called, and Hibernate fills it on load.
	 */
	@Id
	private AFConnectionPropertyPK _primaryKey;
	/**
	 * Neither insertable nor updatable because the key maps the same column, and only one mapping
	 * of a column may write it. These copies are filled on load and ignored on save.
	 */
	@Column(name = "project_id", insertable = false, updatable = false)
	private String _projectId;
	@Column(name = "connection_id", insertable = false, updatable = false)
	private String _connectionId;
	@Column(name = "prop_name", insertable = false, updatable = false)
	private String _name;
	@Column(name = "prop_value")
	private String _value;
	@Column(name = "prop_description")
	private String _description;

	/**
	 * Not a column: callers set it, it is never saved or loaded, and a freshly loaded property has
	 * null here.
	 */
	@Transient
	private AFConnection _connection;
	@Transient
	private AFProject _project;

	/**
	 * Lets JPA create instances on load; leaves every field null.
	 */
	public AFConnectionProperty() {
	}

	/**
	 * Sets the mirror fields and builds a matching key, so a new row is saved under these three
	 * values; the value stays null.
	 */
	public AFConnectionProperty(String projectId, String connectionId, String name) {
		_projectId = projectId;
		_connectionId = connectionId;
		_name = name;
		_primaryKey = new AFConnectionPropertyPK();
		_primaryKey.setConnectionId(_connectionId);
		_primaryKey.setName(_name);
		_primaryKey.setProjectId(_projectId);
	}

	/**
	 * Builds the key as the three-argument constructor does and also sets the value, ready to save
	 * as one complete row.
	 */
	public AFConnectionProperty(String projectId, String connectionId, String name, String value) {
		_projectId = projectId;
		_connectionId = connectionId;
		_name = name;
		_primaryKey = new AFConnectionPropertyPK();
		_primaryKey.setConnectionId(_connectionId);
		_primaryKey.setName(_name);
		_primaryKey.setProjectId(_projectId);
		_value = value;
	}

	public String getConnectionId() {
		return _connectionId;
	}

	/**
	 * Changes only the read-only mirror, not the key; moving a property to another connection
	 * needs a new key set with setPrimaryKey.
	 */
	public void setConnectionId(String connectionId) {
		_connectionId = connectionId;
	}

	public String getProjectId() {
		return _projectId;
	}

	/**
	 * As with setConnectionId, the key is left unchanged, so the saved project id does not change.
	 */
	public void setProjectId(String projectId) {
		_projectId = projectId;
	}

	public String getName() {
		return _name;
	}

	/**
	 * Renames only the mirror; the key, and so the stored prop_name, keeps the old name.
	 */
	public void setName(String name) {
		_name = name;
	}

	public AFConnectionPropertyPK getPrimaryKey() {
		return _primaryKey;
	}

	/**
	 * Replacing the key changes which row a save writes to, but the mirror fields keep their old
	 * values until the next load.
	 */
	public void setPrimaryKey(AFConnectionPropertyPK id) {
		_primaryKey = id;
	}

	public String getValue() {
		return _value;
	}

	/**
	 * The value sits in an ordinary writable column, so it can be changed and saved in place.
	 */
	public void setValue(String value) {
		_value = value;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public AFConnection getConnection() {
		return _connection;
	}

	public void setConnection(AFConnection connection) {
		_connection = connection;
	}

	public AFProject getProject() {
		return _project;
	}

	public void setProject(AFProject project) {
		_project = project;
	}

	@Override
	public String toString() {
		// Prints the raw value, so concatenating a property inserts its value, or "null" when none
		// is set.
		return this.getValue();
	}
}
