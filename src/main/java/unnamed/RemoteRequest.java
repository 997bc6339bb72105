/*
 * Built by forId, given a client through the chainable withClient, then sent. send delegates to
 * the client, so withClient must come first or client is null.
 */
package unnamed;

/** A request about one object, sent through a {@link RemoteClient}. */
public final class RemoteRequest {
    public final String objectId;
    public RemoteClient client;

    private RemoteRequest(String objectId) {
        this.objectId = objectId;
    }

    public static RemoteRequest forId(String objectId) {
        return new RemoteRequest(objectId);
    }

    public RemoteRequest withClient(RemoteClient client) {
        this.client = client;
        return this;
    }

    public AsyncResult<Void> send() {
        return client.send(objectId);
    }
}
