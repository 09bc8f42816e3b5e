/*
 * Mutable holder pairing a query text with the database and schema it targets. The constructor
 * routes through the setters, and no value is checked, so any of the three may be null.
 */
package com.torsalor.datastudio.queryanalyzer;

public class QueryRequest {
    private String _database;
    private String _schema;
    private String _query;

    public QueryRequest(String database, String schema, String query) {
        setDatabase(database);
        setSchema(schema);
        setQuery(query);
    }

    public void setDatabase(String database) {
        _database = database;
    }

    public String getDatabase() {
        return _database;
    }

    public void setSchema(String schema) {
        _schema = schema;
    }

    public String getSchema() {
        return _schema;
    }

    public void setQuery(String query) {
        _query = query;
    }

    public String getQuery() {
        return _query;
    }
}
