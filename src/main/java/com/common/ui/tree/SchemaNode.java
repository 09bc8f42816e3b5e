/*
 * A lazily loaded schema of a connection, labelled with the schema name or, when that is null,
 * with the catalog name. Its children are one FolderNode per object kind, and it reaches the
 * database through its ConnectionNode parent.
 */
package com.common.ui.tree;

import shared.core.data.model.connection.ConnectionProperties;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * A schema (or catalog) of the connection; its children are the folders of its object kinds.
 */
public class SchemaNode
  extends LazyLoadNode
  implements DbSchemaObject
{
    private final String database;
    private final String schema;

    public SchemaNode(String database, String schema)
    {
        super(schema!=null?schema:database);
        this.database=database;
        this.schema=schema;
    }

    public void loadChildren(ArrayList items)
    {
        // Folders are made in KINDS order, so each child's index equals its kind number.
        for(int kind=0; kind<FolderNode.KINDS.length; kind++)
          items.add(new FolderNode(kind));
    }

    ConnectionNode getConnectionNode()
    {
        // The parent must be a ConnectionNode, or the cast throws.
        return (ConnectionNode)parent;
    }

    public ConnectionProperties getConnectionProperties()
    {
        return getConnectionNode().getConnectionProperties();
    }

    public Connection getConnection()
    {
        try
        {
            return getConnectionNode().getConnection();
        }
        catch(SQLException e)
        {
            // The checked SQLException is wrapped with its message and kept as the cause, so
            // callers need not catch it.
            throw new RuntimeException("Could not open the connection: "+e.getMessage(), e);
        }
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
        // The name is the label: the schema, or the catalog when the schema is null.
        return toString();
    }
}
