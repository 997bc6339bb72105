package backend;

/**
 * A refused call: answered with HTTP 200 and the body {code, msg}, the way the app's callers read a
 * failure (40001 means signed out; other codes show msg).
 */
final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
