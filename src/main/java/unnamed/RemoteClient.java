package unnamed;

/** Sends a request about one object to the remote side. */
public interface RemoteClient {
    AsyncResult<Void> send(String objectId);
}
