package com.torsalor.openapi.rdbms.schema;

import com.torsalor.openapi.io.AQTableWriter;
import com.torsalor.openapi.rdbms.AQObjectPermission;
import com.torsalor.openapi.rdbms.AQPartition;
import com.torsalor.openapi.rdbms.AQSchemaObject;

/**Represents a named relation within the database. The table as an entity is a discrete
 * set of tuples that have the same attributes, but contains no data itself.
 * Tables are primarily made up of columns, unique/primary/foreign keys, other constraints,
 * auto-incrementing ("IDENTITY") values, indexes, and triggers. 
 */
public interface AQTable extends AQSchemaObject {

	/**Extract the table columns. This defines the columns, their ordering, datatype,
	 * length, precision and scale, and whether or not null values are allowed in
	 * each column.
	 * @return An array of table column definitions.
	 */
	public AQTableColumn[] extractColumns();
	
	/**Extract the table constraints.
	 * @return An array of constraints defined on the table.
	 */
	public AQConstraint[] extractConstraints();
	
	/**Extract a specific constraint defined for the table. Constraints
	 * are also called "keys".
	 * @param name The name of the constraint.
	 * @return The constraint definition or null if the constraint was not found.
	 */
	public AQConstraint extractConstraint(String name);
	
	/**Extract the indexes defined on the table.
	 * @return Am array of index definitions.
	 */
	public AQIndex[] extractIndexes();
	
	/**Extract an index by its schema object name.
	 * @param name The index name.
	 * @return The index information.
	 */
	public AQIndex extractIndex(String name);
	
	/**Extract the triggers defined on the table.
	 * @return An array of table triggers.
	 */
	public AQTrigger[] extractTriggers();
	
	/**Extract a specific trigger defined for the table.
	 * @param name The trigger name.
	 * @return The trigger definition.
	 */
	public AQTrigger extractTrigger(String name);
	
	/**Extract the object permissions associated with the table.
	 * Currently only Oracle databases contain permissions on object types
	 * other than table-related objects (views, etc).
	 * 
	 * @return An array of extracted permissions.
	 */
	public AQObjectPermission[] extractPermissions();
	
	/**Extract the partitions for the table.
	 * @return An array of partition information.
	 */
	public AQPartition[] extractPartitions();
	
	/**Obtain the partition information for a specific partition. Returns null
	 * if the partition was not found or the table is not partitioned.
	 * @param name The partition name.
	 * @return the partition information or null if the partition was not found.
	 */
	public AQPartition extractPartition(String name);

	/**Generate the complete table creation script. The script can then be
	 * executed at any time in order to recreate the table, constraints, indexes,
	 * and triggers.
	 * 
	 * @return The table creation script.
	 * @throws Exception Unable to generate the table creation script.
	 */
	public String scriptCREATEFULL() throws Exception;
	
	/**Obtain an object providing advanced I/O (data import/export) features for the table.
	 * @return The table I/O object.
	 */
	public AQTableWriter getWriter();
}
