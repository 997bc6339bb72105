/*
 * Lists the backpressure modes a caller can choose from.
 */
package unnamed;

public enum BackpressureStrategy {

    MISSING, ERROR, BUFFER, DROP, LATEST
}
