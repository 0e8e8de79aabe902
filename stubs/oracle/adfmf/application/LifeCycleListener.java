// Stand-in for the MAF runtime.
package oracle.adfmf.application;

public interface LifeCycleListener {
    void start();
    void stop();
    void activate();
    void deactivate();
}
