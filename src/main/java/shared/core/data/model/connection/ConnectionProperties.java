/*
 * Holds the three JDBC connection arguments in final fields; connect passes them unchanged to
 * DriverManager, which picks a registered driver that accepts the URL.
 */
package shared.core.data.model.connection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The settings of a database connection: JDBC URL, user and password.
 */
public class ConnectionProperties {
    private final String url;
    private final String user;
    private final String password;

    public ConnectionProperties(String url, String user, String password) {
        this.url = url;
        this.user = user;
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Opens a new connection with these settings.
     */
    public Connection connect() throws SQLException {
        // Each call opens a new connection, which the caller must close; a driver or login failure
        // surfaces as SQLException.
        return DriverManager.getConnection(url, user, password);
    }
}
