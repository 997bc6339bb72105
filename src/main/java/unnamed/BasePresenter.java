package unnamed;

public class BasePresenter {
    /** The live requests of this presenter; a request disposed at once would never answer. */
    public final Connection connections = new Connection();

    public void disposeQuietly(Connection disposable) {
        if (disposable != null) {
            if (disposable.isActive()) {
                connections.add(disposable);
            }
        }
    }
}
