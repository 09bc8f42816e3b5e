/*
 * Declares the catalog lookups of one connection, where each extract method returns schema objects
 * of a single kind. An array form covers a whole database, and a single form returns one object
 * named by database, schema and object name. Array lookups for schema-scoped kinds take a second
 * string, includeObjects, while database-wide kinds such as assemblies, certificates and keys take
 * only the database name, and languages take no argument at all. Alongside these it exposes the
 * quote strings and statement separator used to write SQL text for the connected platform, plus
 * one boolean test per platform so callers can branch on the dialect.
 */
package com.torsalor.openapi.rdbms;

import com.torsalor.openapi.rdbms.schema.AQArrayType;
import com.torsalor.openapi.rdbms.schema.AQAssembly;
import com.torsalor.openapi.rdbms.schema.AQAsymmetricKey;
import com.torsalor.openapi.rdbms.schema.AQCertificate;
import com.torsalor.openapi.rdbms.schema.AQCluster;
import com.torsalor.openapi.rdbms.schema.AQDataType;
import com.torsalor.openapi.rdbms.schema.AQDatabase;
import com.torsalor.openapi.rdbms.schema.AQDatabaseLink;
import com.torsalor.openapi.rdbms.schema.AQDefault;
import com.torsalor.openapi.rdbms.schema.AQDimension;
import com.torsalor.openapi.rdbms.schema.AQEvent;
import com.torsalor.openapi.rdbms.schema.AQFunction;
import com.torsalor.openapi.rdbms.schema.AQIndex;
import com.torsalor.openapi.rdbms.schema.AQJavaResource;
import com.torsalor.openapi.rdbms.schema.AQJavaSource;
import com.torsalor.openapi.rdbms.schema.AQLanguage;
import com.torsalor.openapi.rdbms.schema.AQMatView;
import com.torsalor.openapi.rdbms.schema.AQNickname;
import com.torsalor.openapi.rdbms.schema.AQObjectType;
import com.torsalor.openapi.rdbms.schema.AQPackage;
import com.torsalor.openapi.rdbms.schema.AQPackageBody;
import com.torsalor.openapi.rdbms.schema.AQProcedure;
import com.torsalor.openapi.rdbms.schema.AQQueue;
import com.torsalor.openapi.rdbms.schema.AQRefreshGroup;
import com.torsalor.openapi.rdbms.schema.AQRole;
import com.torsalor.openapi.rdbms.schema.AQRule;
import com.torsalor.openapi.rdbms.schema.AQSchema;
import com.torsalor.openapi.rdbms.schema.AQSegment;
import com.torsalor.openapi.rdbms.schema.AQSequence;
import com.torsalor.openapi.rdbms.schema.AQSymmetricKey;
import com.torsalor.openapi.rdbms.schema.AQSynonym;
import com.torsalor.openapi.rdbms.schema.AQTable;
import com.torsalor.openapi.rdbms.schema.AQTableType;
import com.torsalor.openapi.rdbms.schema.AQTrigger;
import com.torsalor.openapi.rdbms.schema.AQUser;
import com.torsalor.openapi.rdbms.schema.AQView;
import com.torsalor.openapi.rdbms.schema.AQXmlSchemaCollection;

public interface AQMetadata {

	/**
	 * Returns every database as an array, while extractDatabase picks one by name; that name is
	 * the databaseName every other extract method takes as its first argument.
	 */
	public AQDatabase[] extractDatabases();

	public AQDatabase extractDatabase(String databaseName);

	/**
	 * Unlike most array lookups below, tables are narrowed by an explicit schema name rather than
	 * by an includeObjects string.
	 */
	public AQTable[] extractTables(String databaseName, String schemaName);

	public AQTable extractTable(String databaseName, String schemaName, String tableName);

	/**
	 * The only lookup with no arguments, so no database or schema narrows the result.
	 */
	public AQLanguage[] extractLanguages();

  public AQSchema[] extractSchemas(String databaseName);

  public AQSchema extractSchema(String databaseName, String schemaName);

	public AQAssembly[] extractAssemblies(String databaseName);

	public AQCertificate[] extractCertificates(String databaseName);

  /**
   * Returns the same AQDatabaseLink type as extractDatabaseLinks but takes only the database name,
   * with no includeObjects string.
   */
  public AQDatabaseLink[] extractRemoteServers(String databaseName);

  public AQSymmetricKey[] extractSymmetricKeys(String databaseName);

  public AQAsymmetricKey[] extractAsymmetricKeys(String databaseName);

	public AQXmlSchemaCollection[] extractXmlSchemaCollections(String databaseName);
	
	/**
	 * From here on, most kinds come as a pair: an array lookup taking databaseName and an
	 * includeObjects string, and a single lookup taking databaseName, schemaName and the object's
	 * own name.
	 */
	public AQView[] extractViews(String databaseName, String includeObjects);
	
	public AQView extractView(String databaseName, String schemaName, String viewName);

	public AQArrayType[] extractArrayTypes(String databaseName, String includeObjects);

	public AQArrayType extractArrayType(String databaseName, String schemaName, String typeName);

	public AQCluster[] extractClusters(String databaseName, String includeObjects);

	public AQCluster extractCluster(String databaseName, String schemaName, String clusterName);

	public AQDatabaseLink[] extractDatabaseLinks(String databaseName, String includeObjects);

	public AQDatabaseLink extractDatabaseLink(String databaseName, String schemaName, String linkName);

	public AQDataType[] extractDataTypes(String databaseName, String includeObjects);
	
	public AQDataType extractDataType(String databaseName, String schemaName, String typeName);

	public AQDefault[] extractDefaults(String databaseName, String includeObjects);
	
	public AQDefault extractDefault(String databaseName, String schemaName, String defaultName);

	public AQDimension[] extractDimensions(String databaseName, String includeObjects);

	public AQDimension extractDimension(String databaseName, String schemaName, String dimensionName);

	public AQEvent[] extractEvents(String databaseName, String includeObjects);

	public AQEvent extractEvent(String databaseName, String schemaName, String eventName);

	/**
	 * This interface offers no single-function lookup, so one function is found by scanning this
	 * array.
	 */
	public AQFunction[] extractFunctions(String databaseName, String includeObjects);

	public AQIndex[] extractIndexes(String databaseName, String includeObjects);
	
	public AQIndex extractIndex(String databaseName, String schemaName, String indexName);

	public AQJavaResource[] extractJavaResources(String databaseName, String includeObjects);

	public AQJavaResource extractJavaResource(String databaseName, String schemaName, String resourceName);

	public AQJavaSource[] extractJavaSources(String databaseName, String includeObjects);

	public AQJavaSource extractJavaSource(String databaseName, String schemaName, String sourceName);

	public AQMatView[] extractMatViews(String databaseName, String includeObjects);

	public AQMatView extractMatView(String databaseName, String schemaName, String matViewName);

	public AQNickname[] extractNicknames(String databaseName, String includeObjects);
  
  public AQNickname extractNickname(String databaseName, String schemaName, String nicknameName);

	public AQObjectType[] extractObjectTypes(String databaseName, String includeObjects);
	
	public AQObjectType extractObjectType(String databaseName, String schemaName, String typeName);

	public AQPackage[] extractPackages(String databaseName, String includeObjects);

	public AQPackage extractPackage(String databaseName, String schemaName, String packageName);

	public AQPackageBody[] extractPackageBodies(String databaseName, String includeObjects);

	public AQPackageBody extractPackageBody(String databaseName, String schemaName, String bodyName);

	public AQQueue[] extractQueues(String databaseName, String includeObjects);

	public AQQueue extractQueue(String databaseName, String schemaName, String queueName);

	/**
	 * As with functions, there is no single-procedure lookup, so one procedure is found by
	 * scanning this array.
	 */
	public AQProcedure[] extractProcedures(String databaseName, String includeObjects);

	public AQSynonym[] extractSynonyms(String databaseName, String includeObjects);

	public AQSynonym extractSynonym(String databaseName, String schemaName, String synonymName);

	public AQRefreshGroup[] extractRefreshGroups(String databaseName, String includeObjects);

	public AQRefreshGroup extractRefreshGroup(String databaseName, String schemaName, String groupName);

	public AQRule[] extractRules(String databaseName, String includeObjects);

	public AQRule extractRule(String databaseName, String schemaName, String ruleName);

	public AQSegment[] extractSegments(String databaseName, String includeObjects);

	public AQSegment extractSegment(String databaseName, String schemaName, String segmentName);

	public AQSequence[] extractSequences(String databaseName, String includeObjects);
	
	public AQSequence extractSequence(String databaseName, String schemaName, String sequenceName);
	
	public AQTableType[] extractTableTypes(String databaseName, String includeObjects);
	
	public AQTableType extractTableType(String databaseName, String schemaName, String typeName);

	/**
	 * Users and roles follow the schema-qualified pattern too, taking a schemaName in their single
	 * lookups.
	 */
	public AQUser[] extractUsers(String databaseName, String includeObjects);

	public AQUser extractUser(String databaseName, String schemaName, String userName);

	public AQRole[] extractRoles(String databaseName, String includeObjects);

	public AQRole extractRole(String databaseName, String schemaName, String roleName);

	/**
	 * Triggers break the pattern: the array lookup takes a qualified object name instead of
	 * includeObjects, and the single lookup needs the table name and a trigger type besides the
	 * trigger name.
	 */
	public AQTrigger[] extractTriggers(String databaseName, String qualObjectName);

	public AQTrigger extractTrigger(String databaseName, String schemaName, String tableName, String triggerName, String triggerType);

	/**
	 * Leading and trailing quotes are separate strings so a platform can use different opening and
	 * closing marks, for example [ and ] around a name T give [T].
	 */
	public String getTrailingObjectQuoteIdentifier();

	public String getLeadingObjectQuoteIdentifier();

	/**
	 * Statement separator string for this platform; AQScriptOptions has its own setter and getter
	 * for a separator as well.
	 */
	public String getStatementSeparator();

	/**
	 * Returns type names as plain strings, unlike extractDataTypes, which returns AQDataType
	 * objects.
	 */
	public String[] getDataTypes();

	/**
	 * One boolean test per platform; DB2 and Sybase each have three separate tests, one per
	 * variant.
	 */
	public boolean isOracle();

	public boolean isMySQL();

	public boolean isMssql();

	public boolean isDB2();

	public boolean isDB2zOS();

	public boolean isDB2iSeries();

	public boolean isInformix();

	public boolean isSybaseASE();

	public boolean isSybaseAnywhere();

	public boolean isSybaseIQ();

	public boolean isApacheDerby();

	public boolean isNCluster();

	public boolean isTeradata();

	public boolean isNetezza();

	public boolean isParAccel();

	public boolean isPostgreSQL();

	public boolean isGreenplum();

	public boolean isVertica();

	public boolean isSQLite();

	/**
	 * Column quotes are declared apart from the object quotes above, so the two pairs may differ
	 * on one platform.
	 */
	public String getTrailingColumnQuoteIdentifier();

	public String getLeadingColumnQuoteIdentifier();

	/**
	 * Name of the database currently in use; AQServerConnection declares a getCurrentDatabase of
	 * its own.
	 */
	public String getCurrentDatabase();

}
