/*
 * Supplies a SQLite JDBC connection to app.db in the application directory, created once and then
 * handed to every caller.
 */
package application;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class DBConnectionFactory {
    private static Connection connection;

    // One connection for the whole app, opened on first use.
    public static synchronized Connection getConnection() throws Exception {
        // Because the method is synchronized, two first callers cannot open two connections; if
        // opening throws, the field stays null and the next call tries again.
        if (connection == null) {
            String directory = AdfmfJavaUtilities.getDirectoryPathRoot(AdfmfJavaUtilities.ApplicationDirectory);
            connection = DriverManager.getConnection("jdbc:sqlite:" + new File(directory, "app.db"));
        }
        return connection;
    }
}
