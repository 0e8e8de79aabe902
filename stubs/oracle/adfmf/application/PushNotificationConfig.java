// Stand-in for the MAF runtime.
package oracle.adfmf.application;

public interface PushNotificationConfig {
    long getNotificationStyle();
    String getSourceAuthorizationId();
}
