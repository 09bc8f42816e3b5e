package com.torsalor.datastudio.queryanalyzer;

import shared.core.data.model.connection.ConnectionProperties;

public interface HasConnectionProperties {

    /**
     * Gets the connection properties.
     *
     * @return the connection properties
     */
    ConnectionProperties getConnectionProperties();

}
