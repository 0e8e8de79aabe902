// Stand-in for the MAF runtime.
package oracle.adfmf.framework.event;

public class Event {
    private final String payload;

    public Event(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
