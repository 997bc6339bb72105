/*
 * Runnable that, when run, calls fetchInto on the fetcher of the owner's core, passing the stored
 * AtomicReference, then null, then the two stored strings in that order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchIntoReferenceTask implements Runnable {
    public final AtomicReference reference;
    public final String firstValue;
    public final String secondValue;
    public final FetchTaskHost owner;

    public FetchIntoReferenceTask(FetchTaskHost owner, AtomicReference reference, String unusedValue, String firstValue, String secondValue) {
        this.owner = owner;
        this.reference = reference;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        this.owner.core.getFetcher().fetchInto(this.reference, null, this.firstValue, this.secondValue);
    }
}
