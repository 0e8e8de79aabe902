/*
 * Tests LifeCycleListenerImpl against the MAF runtime: that a Category table with id and name can
 * be queried after start, that the registered push listener writes into applicationScope, and the
 * push settings. Before any test runs, java.io.tmpdir is pointed at a fresh temp folder, which
 * getDirectoryPathRoot returns as the application directory. The cached connection, the event
 * sources and applicationScope are static, so they persist across tests.
 */
package application;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.event.Event;
import oracle.adfmf.framework.event.EventListener;
import oracle.adfmf.framework.event.EventSourceFactory;

import org.junit.BeforeClass;
import org.junit.Test;

public class LifeCycleListenerImplTest {
    private final LifeCycleListenerImpl app = new LifeCycleListenerImpl();

    @BeforeClass
    public static void newAppDirectory() throws Exception {
        // This must happen before the first getConnection call, since the directory is read only
        // once, when the connection is opened.
        System.setProperty("java.io.tmpdir", Files.createTempDirectory("app").toString());
    }

    @Test
    public void startCreatesDatabase() throws Exception {
        app.start();
        // There is no assertion, so the test fails only if the query throws, for example when the
        // table or a column is missing.
        DBConnectionFactory.getConnection().createStatement().executeQuery("SELECT id, name FROM Category");
    }

    @Test
    public void pushListenerStoresTokenAndMessage() {
        app.start();
        // get(0) is the earliest listener registered on this event source, which persists from
        // earlier tests.
        EventListener listener = EventSourceFactory.getEventSource("NativePushNotification").getListeners().get(0);
        listener.onOpen("token");
        listener.onMessage(new Event("hello"));
        // A composite expression joins both entries with the literal space, so "token" and "hello"
        // evaluate to "token hello".
        assertEquals("token hello", scope("#{applicationScope.deviceToken} #{applicationScope.pushMessage}"));
    }

    @Test
    public void pushSettings() {
        assertEquals(7L, app.getNotificationStyle());
        assertEquals(app.getSourceAuthorizationId(), scope("#{applicationScope.applicationId}"));
    }

    /**
     * Evaluates the expression as a String in the shared EL context.
     */
    private static Object scope(String expression) {
        return AdfmfJavaUtilities.getValueExpression(expression, String.class).getValue(AdfmfJavaUtilities.getAdfELContext());
    }
}
