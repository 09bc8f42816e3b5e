/*
 * Abstract tree node for one database object, with nested kinds for tables, views, sequences,
 * functions and triggers. Each node reaches its connection through the SchemaNode two levels up,
 * so it must sit at that depth. loadTableModel runs a query and copies the result into a Swing
 * table model; any SQLException becomes a one-cell error model instead of propagating. Functions
 * read their parameters from metadata and triggers query information_schema.
 */
package com.common.ui.tree;

import shared.core.data.model.connection.ConnectionProperties;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * A database object in a schema; its table is its rows (tables, views, sequences) or its
 * parameters (functions).
 */
public abstract class DbObjectNode
  extends TableNode
  implements DatabaseObject
{
    /** rows shown at most */
    public static final int MAX_ROWS=1000;
    /**
     * Catalog and schema as given at construction; either may be null, and qualification falls
     * back from the schema to the catalog.
     */
    private final String database;
    private final String schema;

    DbObjectNode(String database, String schema, String name)
    {
        // The object's name becomes the node label, which getObjectName returns.
        super(name, null);
        this.database=database;
        this.schema=schema;
    }

    SchemaNode getSchemaNode()
    {
        // Assumes the grandparent is a SchemaNode; a node attached anywhere else fails here with a
        // cast or null-pointer exception.
        return (SchemaNode)parent.parent;
    }

    public ConnectionProperties getConnectionProperties()
    {
        return getSchemaNode().getConnectionProperties();
    }

    public Connection getConnection()
    {
        return getSchemaNode().getConnection();
    }

    public String getDatabase()
    {
        return database;
    }

    public String getSchema()
    {
        return schema;
    }

    public String getObjectName()
    {
        return label;
    }

    /**
     * The base table name is the object's own name; Trigger overrides it with the name of the
     * table it belongs to.
     */
    public String getTableName()
    {
        return label;
    }

    /**
     * The name with its schema (or catalog), each quoted as the database quotes identifiers.
     */
    public String getQualifiedName() throws SQLException
    {
        // Trimmed because JDBC drivers report a single space when identifier quoting is
        // unsupported.
        String q=getConnection().getMetaData().getIdentifierQuoteString().trim();
        String owner=schema!=null?schema:database;
        // Quote characters inside the name are doubled before wrapping: with a double-quote, my"t
        // becomes "my""t".
        String name=q+label.replace(q, q+q)+q;
        // The schema is preferred over the catalog; with neither, the bare quoted name is
        // returned. Schema sales and table orders give "sales"."orders".
        return owner==null?name:q+owner.replace(q, q+q)+q+"."+name;
    }

    public TableModel loadTableModel()
    {
        try
        {
            Statement st=getConnection().createStatement();
            // The driver returns at most 1000 rows, so a large table shows only its first rows.
            st.setMaxRows(MAX_ROWS);
            ResultSet rs=st.executeQuery("SELECT * FROM "+getQualifiedName());
            TableModel model=toTableModel(rs);
            // Closed only after toTableModel has copied every row, because closing a statement
            // also closes its result set.
            st.close();
            return model;
        }
        catch(SQLException e)
        {
            return errorModel(e);
        }
    }

    static TableModel errorModel(SQLException e)
    {
        // One row in one column headed Error, holding the exception message, so the UI shows a
        // failure as table data.
        return new DefaultTableModel(new Object[][]{{e.getMessage()}}, new Object[]{"Error"});
    }

    static TableModel toTableModel(ResultSet rs) throws SQLException
    {
        ResultSetMetaData md=rs.getMetaData();
        Vector<String> columns=new Vector<String>();
        // JDBC columns are 1-based; column labels, so aliases, are used rather than the underlying
        // names.
        for(int i=1; i<=md.getColumnCount(); i++)
          columns.add(md.getColumnLabel(i));
        Vector<Vector<Object>> rows=new Vector<Vector<Object>>();
        while(rs.next())
        {
            Vector<Object> row=new Vector<Object>();
            for(int i=1; i<=columns.size(); i++)
              row.add(rs.getObject(i));
            rows.add(row);
        }
        // Closes the result set it was given, so callers must not read it afterwards.
        rs.close();
        return new DefaultTableModel(rows, columns);
    }

    public static class Table
      extends DbObjectNode
      implements DbTable, DbRelation
    {
        public Table(String database, String schema, String name)
        {
            super(database, schema, name);
        }

        /**
         * Tells tables apart from views, since both implement DbRelation.
         */
        public boolean isTable()
        {
            return true;
        }
    }

    public static class View
      extends DbObjectNode
      implements DbView, DbRelation
    {
        public View(String database, String schema, String name)
        {
            super(database, schema, name);
        }

        public boolean isTable()
        {
            return false;
        }
    }

    public static class Sequence
      extends DbObjectNode
      implements DbSequence
    {
        /**
         * Keeps the inherited SELECT * load, so its table is whatever the database returns for a
         * select from the sequence.
         */
        public Sequence(String database, String schema, String name)
        {
            super(database, schema, name);
        }
    }

    /**
     * A function; its table lists its parameters and result.
     */
    public static class Function
      extends DbObjectNode
      implements DbFunction
    {
        public Function(String database, String schema, String name)
        {
            super(database, schema, name);
        }

        public TableModel loadTableModel()
        {
            try
            {
                DatabaseMetaData meta=getConnection().getMetaData();
                // Catalog, schema and name go to getFunctionColumns as given; the '%' column
                // pattern lists every parameter and the result row.
                return toTableModel(meta.getFunctionColumns(getDatabase(), getSchema(), getObjectName(), "%"));
            }
            catch(SQLException e)
            {
                return errorModel(e);
            }
        }
    }

    /**
     * A trigger; it belongs to a table, and its table is its definition.
     */
    public static class Trigger
      extends DbObjectNode
      implements DbTableMember
    {
        /**
         * The schema and the trigger name are bound as parameters; the name goes to LIKE, so it
         * acts as a pattern, and the matching rows come back ordered by trigger name.
         */
        static final String QUERY="SELECT TRIGGER_NAME, EVENT_OBJECT_TABLE, EVENT_OBJECT_SCHEMA, ACTION_TIMING,"
          +" EVENT_MANIPULATION, ACTION_STATEMENT FROM information_schema.TRIGGERS WHERE TRIGGER_SCHEMA = ?"
          +" AND TRIGGER_NAME LIKE ? ORDER BY TRIGGER_NAME";
        /**
         * The table the trigger fires on and that table's schema; getTableName returns this
         * instead of the trigger's own name.
         */
        private final String tableName;
        private final String tableSchema;

        public Trigger(String database, String schema, String name, String tableName, String tableSchema)
        {
            super(database, schema, name);
            this.tableName=tableName;
            this.tableSchema=tableSchema;
        }

        public String getTableName()
        {
            return tableName;
        }

        public String getTableSchema()
        {
            return tableSchema;
        }

        public TableModel loadTableModel()
        {
            try
            {
                PreparedStatement ps=getConnection().prepareStatement(QUERY);
                // Binds the schema, or the catalog when there is no schema, as TRIGGER_SCHEMA.
                ps.setString(1, getSchema()!=null?getSchema():getDatabase());
                ps.setString(2, getObjectName());
                TableModel model=toTableModel(ps.executeQuery());
                ps.close();
                return model;
            }
            catch(SQLException e)
            {
                return errorModel(e);
            }
        }
    }
}
