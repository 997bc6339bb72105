/*
 * Runs a request for the given object id and returns its async result.
 */
package unnamed;

public interface RequestHandler {
    AsyncResult<Void> execute(String objectId);
}
