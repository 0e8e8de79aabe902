/*
 * On app start, checks whether the database exists by querying the Category table, and if that
 * query throws a SQLException, builds it from a SQL script on the classpath. Only then does it
 * register a listener for native push notification events. It also supplies the push
 * configuration: a fixed notification style and a sender id, which it also writes into application
 * scope. The stop, activate and deactivate callbacks do nothing.
 */
package application;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.el.ValueExpression;

import oracle.adfmf.application.LifeCycleListener;
import oracle.adfmf.application.PushNotificationConfig;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.event.EventSource;
import oracle.adfmf.framework.event.EventSourceFactory;

public class LifeCycleListenerImpl implements LifeCycleListener,
                                              PushNotificationConfig {
    public LifeCycleListenerImpl() {
        super();
    }

    public void start() {
        System.out.println("!!!!!!!!!!!!!! App Start !!!!!!!!!!!!!!");
        
        try {
            try (Statement stat = DBConnectionFactory.getConnection().createStatement()) {
                // The result is never read; the query only serves as a probe, so any SQLException,
                // not just a missing table, leads to InitDB.
                stat.executeQuery("SELECT * FROM Category;");
            }
        } catch (SQLException e) {
            System.err.println(e.getMessage());
            System.out.println("Database does not exist, creating it");
            InitDB();
        }catch (Exception e) {
            // Other failures are only logged, with no schema creation, and push registration below
            // still runs.
            System.err.println(e.getMessage());
        }
        
         // Register the NativePushNotificationListener
         final EventSource evtSource = EventSourceFactory.getEventSource("NativePushNotification");
         // Registration runs whatever the outcome of the database check above.
         evtSource.addListener(new NativePushNotificationListener());

        System.out.println("!!!!!!!!!!!!!! Done App Start !!!!!!!!!!!!!!");
        
    }

    public void stop() {
    }

    public void activate() {
    }

    public void deactivate() {
    }

    private void InitDB() {
        // Runs the bundled SQL script, skipping REM and COMMIT lines, and commits it as one transaction.
        try {
            System.out.println("!!!!!!!!!!!!!!InitDB Start!!!!!!!!!!!!!!");
            String ln;
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            InputStream is    = cl.getResourceAsStream(".adf/META-INF/metaprocure.sql");

            // A null stream means the script was not found; the method returns without touching
            // the database.
            if(is == null) {
              System.err.println("###### Could not look up : "+ "/META-INF/metaprocure.sql");
              return ;
            }
            BufferedReader bReader = new BufferedReader(new InputStreamReader(is));
            List<String> stmts = new ArrayList<String>();
            
            String strstmt = "";
            ln = bReader.readLine();
            while(ln != null) {
              
              if (ln.startsWith("REM")||ln.startsWith("COMMIT")) { ln = bReader.readLine(); continue; }
              // Lines are joined with no separator, so "CREATE TABLE t (" and "a INT);" become
              // "CREATE TABLE t (a INT);". A statement ends only when the joined text ends exactly
              // with ";", and text left without one at end of file is dropped.
              strstmt = strstmt+ln;
              if (strstmt.endsWith(";")) {
                System.out.println(strstmt);
                stmts.add(strstmt);
                strstmt = "";
                ln = bReader.readLine();
              } else {
                ln = bReader.readLine(); continue;
              }
                
            }
            bReader.close();
            // This relies on each getConnection call returning the connection whose auto-commit is
            // turned off here, so that the commit below covers every statement.
            DBConnectionFactory.getConnection().setAutoCommit(false);
            for  (int i=0; i<stmts.size(); i++) {
              try (Statement stmt =DBConnectionFactory.getConnection().createStatement()) {
                stmt.executeUpdate(stmts.get(i));
              }
            }
            DBConnectionFactory.getConnection().commit();
             System.out.println("!!!!!!!!!!!!!!InitDB Done!!!!!!!!!!!!!!");
        } catch (Exception qe) {
          qe.printStackTrace();
          try {
            // Rolls back the statements already run and restores auto-commit; any error during
            // this cleanup is ignored.
            DBConnectionFactory.getConnection().rollback();
            DBConnectionFactory.getConnection().setAutoCommit(true);
          } catch (Exception e) { }
        }
    }

    @Override
    public long getNotificationStyle() {
        return 7L;
    }

    @Override
    public String getSourceAuthorizationId() {
        String senderId = "YOUR_PUSH_SENDER_ID";
        ValueExpression ve = AdfmfJavaUtilities.getValueExpression("#{applicationScope.applicationId}",
                                                                   String.class);
        // Every call writes the sender id into applicationScope.applicationId, so EL expressions
        // can read it under that name.
        ve.setValue(AdfmfJavaUtilities.getAdfELContext(), senderId);
        return senderId;
    }
}
