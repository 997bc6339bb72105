/*
 * Unchecked exception that carries only a message, with no cause or extra fields.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 8517344746016032542L;

    public AppRuntimeException(String message) {
        super(message);
    }
}
