/*
 * Mutable holder of schema and database names plus three flags, exposed as public fields with no
 * checks.
 */
package app.common.lib.util.support;

public class SchemaOptions
{
    public String schemaName;
    public String databaseName;
    public boolean createIfMissing;
    public boolean readOnly;
    public boolean caseSensitive;
}
