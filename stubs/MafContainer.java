// Stand-in for the MAF container: starts the app, reads its push settings, delivers push events.
import application.LifeCycleListenerImpl;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.event.Event;
import oracle.adfmf.framework.event.EventListener;
import oracle.adfmf.framework.event.EventSourceFactory;
import oracle.adfmf.framework.exception.AdfException;

public class MafContainer {
    public static void main(String[] args) {
        LifeCycleListenerImpl app = new LifeCycleListenerImpl();
        app.start();
        System.out.println("Notification style: " + app.getNotificationStyle());
        System.out.println("Sender id: " + app.getSourceAuthorizationId());
        for (EventListener listener : EventSourceFactory.getEventSource("NativePushNotification").getListeners()) {
            // The first argument serves as device token and later ones as push messages; MAF gets
            // both from the platform's push service.
            if (args.length == 0) {
                listener.onError(new AdfException("Push registration failed: no device token"));
                continue;
            }
            listener.onOpen(args[0]);
            for (int i = 1; i < args.length; i++) {
                listener.onMessage(new Event(args[i]));
            }
        }
        System.out.println(AdfmfJavaUtilities.getValueExpression("applicationScope: #{applicationScope}", String.class)
                .getValue(AdfmfJavaUtilities.getAdfELContext()));
        app.stop();
    }
}
