// Stand-in for the MAF runtime.
package oracle.adfmf.framework.event;

import java.util.ArrayList;
import java.util.List;

public class EventSource {
    private final List<EventListener> listeners = new ArrayList<EventListener>();

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public List<EventListener> getListeners() {
        return listeners;
    }
}
