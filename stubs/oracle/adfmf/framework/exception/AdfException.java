// Stand-in for the MAF runtime.
package oracle.adfmf.framework.exception;

public class AdfException extends RuntimeException {
    public AdfException(String message) {
        super(message);
    }
}
