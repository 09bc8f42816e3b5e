package com.torsalor.openapi.rdbms.schema;

import com.torsalor.openapi.rdbms.AQObjectPermission;
import com.torsalor.openapi.rdbms.AQPartition;
import com.torsalor.openapi.rdbms.AQSchemaObject;

/**Represents an index on a table in the database. The most common types of
 * user defined indexes are "Unique" or "Non-Unique".
 * <p>
 * Oracle and SQL Server also support CLUSTERED indexes. Oracle supports
 * BITMAP indexes that are generally used on columns that have low cardinality.
 */
public interface AQIndex extends AQSchemaObject {

	/**Extract the index columns. Index columns include column name, position,
	 * sort flag, and nullable flag.
	 * 
	 * @return An array of index columns.
	 */
	public AQIndexColumn[] extractColumns();
	
	/**Extract the object permissions associated with the index.
	 * Currently only Oracle databases contain permissions on object types
	 * other than table-related objects (views, etc).
	 * @return An array of extracted permissions.
	 */
	public AQObjectPermission[] extractPermissions();
	
	/**Extract the partitions for the index.
	 * @return An array of partition information or null for an unpartitioned index.
	 */
	public AQPartition[] extractPartitions();

	/**Obtain a comprehensive script to rebuild the index via the CREATE INDEX command. The
	 * caller can then execute this script within at a later time to recreate the index.
	 * <p>
	 * IMPORTANT: The generated DDL script is intended to be most indicative of how the index
	 * 			  was originally defined through the CREATE INDEX SQL command. The generated
	 * 			  script may require minor modification before it can be successfully executed
	 * 			  on the catalog, depending on the complexity of the definition for the index.
	 * 
	 * @return The index schema script.
	 * @throws Exception Unable to generate the index rebuild script.
	 */
	public String scriptCREATEFULL() throws Exception;

	/**Get the qualified table name that this index is associated with.
	 * @return The parent table name.
	 */
	public String getTableName();

	/**Get the qualified table schema name that this index is associated with.
	 * @return The parent table schema name.
	 */
	public String getTableSchemaName();

	/**Determine if the index is a DBA-defined index or a system-defined
	 * index created and maintained by the database.
	 * @return true if user defined, false otherwise
	 */
	public boolean isUserDefined();

}
