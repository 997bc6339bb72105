/*
 * Runs a request for an object id: it builds a remote request for that id, attaches the stored
 * client and sends it. The send returns an asynchronous result with no value.
 */
package unnamed;

public class RemoteRequestHandler implements RequestHandler {
    public final RemoteClient client;
    public final RequestHelper helper;

    public RemoteRequestHandler(RemoteClient client) {
        this.client = client;
        helper = RequestHelper.getInstance();
    }

    @Override
    public AsyncResult<Void> execute(String objectId) {
        return RemoteRequest.forId(objectId).withClient(client).send();
    }
}
