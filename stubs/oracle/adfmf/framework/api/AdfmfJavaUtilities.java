// Stand-in for the MAF runtime: EL over one applicationScope map, and the app's directory.
package oracle.adfmf.framework.api;

import java.util.HashMap;

import javax.el.ELContext;
import javax.el.ELProcessor;
import javax.el.ValueExpression;

public class AdfmfJavaUtilities {
    public static final int ApplicationDirectory = 0;
    private static final ELProcessor processor = new ELProcessor();

    static {
        processor.defineBean("applicationScope", new HashMap<String, Object>());
    }

    public static ValueExpression getValueExpression(String expression, Class<?> type) {
        return processor.getELManager().getExpressionFactory().createValueExpression(getAdfELContext(), expression, type);
    }

    public static ELContext getAdfELContext() {
        return processor.getELManager().getELContext();
    }

    /**
     * Returns java.io.tmpdir whatever is asked; MAF returns the requested directory's path.
     */
    public static String getDirectoryPathRoot(int directory) {
        return System.getProperty("java.io.tmpdir");
    }
}
