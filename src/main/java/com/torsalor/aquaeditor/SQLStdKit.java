/*
 * Maps database type names to SQL editor MIME types and editor kits, and serves as the fallback
 * kit for plain SQL text. getMimeType and createKit accept the same type names, and
 * createKitByMimeType accepts the MIME strings that getMimeType returns. Each of the three ends in
 * a default branch rather than failing on an unknown name. Loading the class registers its
 * settings initializer once, and each constructor stores the database name in a field that every
 * instance shares.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.sql.SQLStdSettingsInitializer;

import javax.swing.text.Document;

import org.netbeans.editor.Settings;
import org.netbeans.editor.ext.ExtKit;
import org.netbeans.modules.editor.NbEditorDocument;

public class SQLStdKit extends ExtKit {

    /**
     * Same value as MIME_TYPE; both name the plain SQL content type that getContentType reports.
     */
    public static final String PLAIN_MIME_TYPE = "text/sql";

    public static final String MIME_TYPE = "text/sql";
    
    /**
     * Name string for a shift-insert-break editor action; it is only a key here, and no action
     * bound to it is created in this class.
     */
    public static final String shiftInsertBreakAction = "shift-insert-break";
    
    /**
     * Static, so the value is shared: each constructor call overwrites it for every existing
     * instance, and it stays null until the first kit is built.
     */
    private static String _rdbms = null;

    //Static block to initialize the settings with SQL standard settings for this class
    static {
        // Runs once, when the class is first loaded, so the initializer for SQLStdKit is
        // registered before any instance exists; creating more kits does not register it again.
        Settings.addInitializer(new SQLStdSettingsInitializer(SQLStdKit.class));
    }
    
    public SQLStdKit() {
    	// Defaults the database name to GENERIC, which also overwrites any name an earlier kit
    	// stored in the shared field.
    	this("GENERIC");
    }
    
    /**
     * The constructor only stores the name in the static field; nothing else about this kit
     * depends on it here.
     */
    public SQLStdKit(String rdbms) {
    	_rdbms = rdbms;
    }

    /**
     * Reports text/sql for every instance, whatever database name was passed to the constructor.
     */
    public @Override String getContentType() {
        return MIME_TYPE;
    }

    /**
     * Passes the runtime class rather than SQLStdKit.class, so a subclass instance gets a document
     * keyed to its own kit class.
     */
    public @Override Document createDefaultDocument() {
        return(new NbEditorDocument(this.getClass()));
    }

    /**
     * Matches the name exactly and case-sensitively, so ORACLE9I_OCI gives text/sql-oracle while
     * oracle9i falls through to text/sql-generic. Several names share one MIME type, such as the
     * four Oracle and the four SQL Server variants. A null name throws NullPointerException at the
     * first equals call. Any unknown name, including the no-arg constructor's GENERIC, ends at
     * text/sql-generic.
     */
    public static String getMimeType(String sqlType) {
    	if(sqlType.equals("ORACLE8I"))
    		return "text/sql-oracle";
    	else if(sqlType.equals("ORACLE8I_OCI"))
    		return "text/sql-oracle";
    	else if(sqlType.equals("ORACLE9I"))
    		return "text/sql-oracle";
    	else if(sqlType.equals("ORACLE9I_OCI"))
    		return "text/sql-oracle";
    	else if(sqlType.equals("MSSQLSERVER2000"))
    		return "text/sql-sqlserver";
    	else if(sqlType.equals("MSSQLSERVER7"))
    		return "text/sql-sqlserver";
    	else if(sqlType.equals("MSSQLSERVER2000_ODBC"))
    		return "text/sql-sqlserver";
    	else if(sqlType.equals("MSSQLSERVER7_ODBC"))
    		return "text/sql-sqlserver";
    	else if(sqlType.equals("SYBASEASE125"))
    		return "text/sql-sybase";
    	else if(sqlType.equals("SYBASEASE125_TDS55"))
    		return "text/sql-sybase";
    	else if(sqlType.equals("SYBASEANYWHERE8"))
    		return "text/sql-syany";
    	else if(sqlType.equals("SYBASEIQ"))
    		return "text/sql-syany";
    	else if(sqlType.equals("DB2ZOS"))
			return "text/sql-db2zos";
    	else if(sqlType.equals("DB2ISERIES"))
    		return "text/sql-db2i";
    	else if(sqlType.equals("DB2UDB72"))
    		return "text/sql-db2";
    	else if(sqlType.equals("DB2UDB81"))
    		return "text/sql-db2";
    	else if(sqlType.equals("TERADATA"))
    		return "text/sql-teradata";
    	else if(sqlType.equals("NETEZZA"))
    		return "text/sql-netezza";
    	else if(sqlType.equals("NCLUSTER"))
    		return "text/sql-ncluster";
    	else if(sqlType.equals("IDS93"))
    		return "text/sql-ids";
    	else if(sqlType.equals("IDS93_ODBC"))
    		return "text/sql-ids";
    	else if(sqlType.equals("MYSQL"))
    		return "text/sql-mysql";
    	else if(sqlType.equals("APACHEDERBY"))
    		return "text/sql-derby";
    	else if(sqlType.equals("PARACCEL"))
    		return "text/sql-paraccel";
    	else if(sqlType.equals("POSTGRESQL"))
    		return "text/sql-postgressql";
    	else if(sqlType.equals("SQLITE"))
    		return "text/sql-sqlite";
    	else if(sqlType.equals("GENERICJDBC"))
    		return "text/sql-generic";
    	else if(sqlType.equals("GENERICODBC"))
    		return "text/sql-generic";
    	else if(sqlType.equals("GREENPLUM"))
    		return "text/sql-greenplum";
    	else if(sqlType.equals("VERTICA"))
    		return "text/sql-vertica";
    	else if(sqlType.equals("WINDOWS_AZURE"))
    		return "text/sql-azure";
    	else if(sqlType.equals("GOOGLE_BIGQUERY"))
    		return "text/sql-bigquery";
    	else if(sqlType.equals("CACHE"))
    		return "text/sql-cache";
    	else if(sqlType.equals("APACHE_CASSANDRA"))
    		return "text/sql-cassandra";
    	else if(sqlType.equals("GOOGLE_CLOUDSQL"))
    		return "text/sql-cloudsql";
    	else if(sqlType.equals("APACHE_HBASE"))
    		return "text/sql-hbase";
    	else if(sqlType.equals("APACHE_HIVE"))
    		return "text/sql-hive";
    	else if(sqlType.equals("JMX"))
    		return "text/sql-jmx";
    	else if(sqlType.equals("MEMCACHE"))
    		return "text/sql-memcache";
    	else if(sqlType.equals("MONGODB"))
    		return "text/sql-mongodb";
    	else if(sqlType.equals("NEO4J"))
    		return "text/sql-neo4j";
    	else if(sqlType.equals("AMAZON_SIMPLEDB"))
    		return "text/sql-simpledb";
    	else if(sqlType.equals("SSH_PROCFS"))
    		return "text/sql-sshprocfs";
    	else if(sqlType.equals("WINDOWSWMIWQL"))
    		return "text/sql-windowswql";
    	else
    		return "text/sql-generic";
    }
    
    /**
     * Uses the same type names as getMimeType but returns a new kit on each call. The branches
     * with the literal on the left give no null protection, because earlier branches have already
     * called equals on sqlType. An unknown name returns a plain SQLStdKit, not SQLGenericKit, so
     * createKit("FOO") and createKitByMimeType(getMimeType("FOO")) yield different kits.
     */
    public static ExtKit createKit(String sqlType) {
    	// Each branch compares against a distinct string, so reordering branches changes no
    	// result. A new type name needs a branch here and in getMimeType to keep both maps in
    	// step.
    	if(sqlType.equals("ORACLE8I"))
    		return new SQLOracleKit();
    	else if(sqlType.equals("ORACLE8I_OCI"))
    		return new SQLOracleKit();
    	else if(sqlType.equals("ORACLE9I"))
    		return new SQLOracleKit();
    	else if(sqlType.equals("ORACLE9I_OCI"))
    		return new SQLOracleKit();
    	else if(sqlType.equals("MSSQLSERVER2000"))
    		return new SQLSQLServerKit();
    	else if(sqlType.equals("MSSQLSERVER7"))
    		return new SQLSQLServerKit();
    	else if(sqlType.equals("MSSQLSERVER2000_ODBC"))
    		return new SQLSQLServerKit();
    	else if(sqlType.equals("MSSQLSERVER7_ODBC"))
    		return new SQLSQLServerKit();
    	else if(sqlType.equals("SYBASEASE125"))
    		return new SQLSybaseKit();
    	else if(sqlType.equals("SYBASEASE125_TDS55"))
    		return new SQLSybaseKit();
    	else if(sqlType.equals("SYBASEANYWHERE8"))
    		return new SQLSyAnyKit();
    	else if(sqlType.equals("SYBASEIQ"))
    		return new SQLSyAnyKit();
    	else if(sqlType.equals("DB2ISERIES"))
    		return new SQLDB2iKit();
    	else if(sqlType.equals("DB2UDB72"))
    		return new SQLDB2Kit();
    	else if(sqlType.equals("DB2UDB81"))
    		return new SQLDB2Kit();
    	else if(sqlType.equals("IDS93"))
    		return new SQLIDSKit();
    	else if(sqlType.equals("IDS93_ODBC"))
    		return new SQLIDSKit();
    	else if(sqlType.equals("MYSQL"))
    		return new SQLMySQLKit();
    	else if(sqlType.equals("APACHEDERBY"))
    		return new SQLDerbyKit();
    	else if(sqlType.equals("PARACCEL"))
    		return new SQLParAccelKit();
    	else if(sqlType.equals("POSTGRESQL"))
    		return new SQLPostgreSQLKit();
    	else if("TERADATA".equals(sqlType))
    		return new SQLTeradataKit();
    	else if("VERTICA".equals(sqlType))
    		return new SQLVerticaKit();
    	else if("GREENPLUM".equals(sqlType))
    		return new SQLGreenplumKit();
    	else if("NETEZZA".equals(sqlType))
    		return new SQLNetezzaKit();
    	else if("NCLUSTER".equals(sqlType))
    		return new SQLnClusterKit();
    	else if("DB2ZOS".equals(sqlType))
    		return new SQLDB2zOSKit();
    	else if("SQLITE".equals(sqlType))
    		return new SQLSQLiteKit();
    	else if(sqlType.equals("GENERICJDBC"))
    		return new SQLGenericKit();
    	else if(sqlType.equals("GENERICODBC"))
    		return new SQLGenericKit();
    	else if(sqlType.equals("WINDOWS_AZURE"))
    		return new SQLAzureKit();
    	else if(sqlType.equals("GOOGLE_BIGQUERY"))
    		return new SQLBigQueryKit();
    	else if(sqlType.equals("CACHE"))
    		return new SQLCacheKit();
    	else if(sqlType.equals("APACHE_CASSANDRA"))
    		return new SQLCassandraKit();
    	else if(sqlType.equals("GOOGLE_CLOUDSQL"))
    		return new SQLCloudSQLKit();
    	else if(sqlType.equals("APACHE_HBASE"))
    		return new SQLHBaseKit();
    	else if(sqlType.equals("APACHE_HIVE"))
    		return new SQLHiveKit();
    	else if(sqlType.equals("JMX"))
    		return new SQLJMXKit();
    	else if(sqlType.equals("MEMCACHE"))
    		return new SQLMemcacheKit();
    	else if(sqlType.equals("MONGODB"))
    		return new SQLMongoDBKit();
    	else if(sqlType.equals("NEO4J"))
    		return new SQLNeo4jKit();
    	else if(sqlType.equals("AMAZON_SIMPLEDB"))
    		return new SQLSimpleDBKit();
    	else if(sqlType.equals("SSH_PROCFS"))
    		return new SQLSSHProcfsKit();
    	else if(sqlType.equals("WINDOWSWMIWQL"))
    		return new SQLWindowsWQLKit();
    	else
    		return new SQLStdKit();
    }

    /**
     * Reverses getMimeType: each MIME string it can return maps to the kit that createKit builds
     * for those names, e.g. text/sql-db2 gives SQLDB2Kit, as DB2UDB72 does. This kit's own
     * text/sql is not listed, so it lands in the default branch and yields a new SQLStdKit, as
     * does any unknown string; null throws NullPointerException.
     */
    public static ExtKit createKitByMimeType(String mimeType) {
    	if(mimeType.equals("text/sql-oracle"))
    		return new SQLOracleKit();
    	else if(mimeType.equals("text/sql-sqlserver"))
    		return new SQLSQLServerKit();
    	else if(mimeType.equals("text/sql-sybase"))
    		return new SQLSybaseKit();
    	else if(mimeType.equals("text/sql-syany"))
    		return new SQLSyAnyKit();
    	else if(mimeType.equals("text/sql-db2i"))
    		return new SQLDB2iKit();
    	else if(mimeType.equals("text/sql-db2zos"))
    		return new SQLDB2zOSKit();
    	else if(mimeType.equals("text/sql-db2"))
    		return new SQLDB2Kit();
    	else if(mimeType.equals("text/sql-teradata"))
    		return new SQLTeradataKit();
    	else if(mimeType.equals("text/sql-greenplum"))
    		return new SQLGreenplumKit();
    	else if(mimeType.equals("text/sql-vertica"))
    		return new SQLVerticaKit();
    	else if(mimeType.equals("text/sql-netezza"))
    		return new SQLNetezzaKit();
    	else if(mimeType.equals("text/sql-ncluster"))
    		return new SQLnClusterKit();
    	else if(mimeType.equals("text/sql-ids"))
    		return new SQLIDSKit();
    	else if(mimeType.equals("text/sql-mysql"))
    		return new SQLMySQLKit();
    	else if(mimeType.equals("text/sql-derby"))
    		return new SQLDerbyKit();
    	else if(mimeType.equals("text/sql-paraccel"))
    		return new SQLParAccelKit();
    	else if(mimeType.equals("text/sql-postgressql"))
    		return new SQLPostgreSQLKit();
    	else if(mimeType.equals("text/sql-sqlite"))
    		return new SQLSQLiteKit();
    	else if(mimeType.equals("text/sql-generic"))
    		return new SQLGenericKit();
    	else if(mimeType.equals("text/sql-azure"))
    		return new SQLAzureKit();
    	else if(mimeType.equals("text/sql-bigquery"))
    		return new SQLBigQueryKit();
    	else if(mimeType.equals("text/sql-cache"))
    		return new SQLCacheKit();
    	else if(mimeType.equals("text/sql-cassandra"))
    		return new SQLCassandraKit();
    	else if(mimeType.equals("text/sql-cloudsql"))
    		return new SQLCloudSQLKit();
    	else if(mimeType.equals("text/sql-hbase"))
    		return new SQLHBaseKit();
    	else if(mimeType.equals("text/sql-hive"))
    		return new SQLHiveKit();
    	else if(mimeType.equals("text/sql-jmx"))
    		return new SQLJMXKit();
    	else if(mimeType.equals("text/sql-memcache"))
    		return new SQLMemcacheKit();
    	else if(mimeType.equals("text/sql-mongodb"))
    		return new SQLMongoDBKit();
    	else if(mimeType.equals("text/sql-neo4j"))
    		return new SQLNeo4jKit();
    	else if(mimeType.equals("text/sql-simpledb"))
    		return new SQLSimpleDBKit();
    	else if(mimeType.equals("text/sql-sshprocfs"))
    		return new SQLSSHProcfsKit();
    	else if(mimeType.equals("text/sql-windowswql"))
    		return new SQLWindowsWQLKit();
    	else
    		return new SQLStdKit();
    }
}
