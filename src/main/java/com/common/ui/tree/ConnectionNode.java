/*
 * Tree root for one database connection. It opens a JDBC connection from ConnectionProperties on
 * demand and lists the schemas as children. getConnection and close are synchronized on the node
 * so they do not interleave. loadChildren fills the caller's list from the driver metadata, falls
 * back to catalogs, filters by name, and turns a SQL failure into an error child.
 */
package com.common.ui.tree;

import shared.core.data.model.connection.ConnectionProperties;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The root of an object tree: a database connection; its children are the schemas (or, where the
 * database has none, the catalogs).
 */
public class ConnectionNode
  extends LazyLoadNode
{
    private final ConnectionProperties properties;
    private Connection connection;
    private NameFilter nameFilter;

    public ConnectionNode(ConnectionProperties properties)
    {
        // The url becomes the node's label.
        super(properties.getUrl());
        this.properties=properties;
    }

    public ConnectionProperties getConnectionProperties()
    {
        return properties;
    }

    /**
     * The open connection of this tree, opened when first asked for.
     */
    public synchronized Connection getConnection() throws SQLException
    {
        // Opens a connection on first use, and again after close or whenever the driver reports
        // the connection closed.
        if(connection==null||connection.isClosed())
          connection=properties.connect();
        return connection;
    }

    /**
     * Only schemas whose names the filter accepts are shown (all when null).
     */
    public void setNameFilter(NameFilter nameFilter)
    {
        this.nameFilter=nameFilter;
    }

    public synchronized void close()
    {
        try
        {
            // An error on close is ignored and the field is cleared anyway, so the next
            // getConnection opens a fresh connection.
            if(connection!=null) connection.close();
        }
        catch(SQLException e)
        {
            //ignore
        }
        connection=null;
    }

    public void loadChildren(ArrayList items)
    {
        try
        {
            DatabaseMetaData meta=getConnection().getMetaData();
            ResultSet rs=meta.getSchemas();
            while(rs.next())
              items.add(new SchemaNode(rs.getString("TABLE_CATALOG"), rs.getString("TABLE_SCHEM")));
            rs.close();
            // Catalogs are listed only when the driver reported no schemas, each with a null
            // schema.
            if(items.isEmpty())
            {
                rs=meta.getCatalogs();
                while(rs.next())
                  items.add(new SchemaNode(rs.getString("TABLE_CAT"), null));
                rs.close();
            }
            // Walks backwards so removing an item doesn't shift the ones still to check; with a
            // null filter the loop never runs. Names are taken from each item's toString, and
            // catalogs are filtered too.
            for(int i=items.size()-1; i>=0&&nameFilter!=null; i--)
              if(!nameFilter.accepts(items.get(i).toString()))
                items.remove(i);
        }
        catch(SQLException e)
        {
            // The error node is appended after any items already added, so a partial list stays
            // visible.
            items.add(new ErrorNode(e));
        }
    }
}
