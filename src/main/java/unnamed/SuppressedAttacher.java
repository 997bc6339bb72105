package unnamed;

public final class SuppressedAttacher extends SuppressedStrategy {

    @Override
    public final void attachSuppressed(Throwable addTo, Throwable suppress) {
        // Throwable.addSuppressed throws on null and on self-suppression.
        addTo.addSuppressed(suppress);
    }
}
