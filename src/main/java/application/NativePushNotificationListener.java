/*
 * Records push-notification callbacks as strings in the EL applicationScope: the registration
 * token goes under deviceToken and each payload under pushMessage, so a new message replaces the
 * last one, while errors only go to standard error.
 */
package application;

import javax.el.ValueExpression;

import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.event.Event;
import oracle.adfmf.framework.event.EventListener;
import oracle.adfmf.framework.exception.AdfException;

public class NativePushNotificationListener implements EventListener {
    @Override
    public void onOpen(String token) {
        store("#{applicationScope.deviceToken}", token);
    }

    @Override
    public void onMessage(Event event) {
        store("#{applicationScope.pushMessage}", event.getPayload());
    }

    @Override
    public void onError(AdfException error) {
        System.err.println(error.getMessage());
    }

    /**
     * Builds a String-typed value expression and assigns the value through the shared ADF EL
     * context.
     */
    private void store(String expression, String value) {
        ValueExpression ve = AdfmfJavaUtilities.getValueExpression(expression, String.class);
        ve.setValue(AdfmfJavaUtilities.getAdfELContext(), value);
    }
}
