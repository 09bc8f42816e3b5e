package com.common.ui.tree;

import shared.core.data.model.connection.ConnectionProperties;

import java.sql.Connection;

/**
 * An object in the database schema that refers to an object in the underlying database
 */
public interface DatabaseObject
  extends TreeObject
{
    public ConnectionProperties getConnectionProperties();

    /**
     * Connection and naming details for locating this object in its database.
     */
    public Connection getConnection();
    public String getDatabase();
    public String getSchema();
    public String getObjectName();
}
