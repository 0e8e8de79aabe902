// Stand-in for the MAF runtime.
package oracle.adfmf.framework.event;

import oracle.adfmf.framework.exception.AdfException;

public interface EventListener {
    void onOpen(String token);
    void onMessage(Event event);
    void onError(AdfException error);
}
