// Stand-in for the MAF runtime: one event source for each name.
package oracle.adfmf.framework.event;

import java.util.HashMap;
import java.util.Map;

public class EventSourceFactory {
    private static final Map<String, EventSource> sources = new HashMap<String, EventSource>();

    public static synchronized EventSource getEventSource(String name) {
        return sources.computeIfAbsent(name, key -> new EventSource());
    }
}
