/*
 * Runnable that reads a settings value for the owner's identity and publishes it into a shared
 * AtomicReference, then notifies a waiting thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SetResultTask implements Runnable {
    public final SettingsTaskOwner owner;
    public final AtomicReference result;

    @Override
    public final void run() {
        // Locking the reference itself is what allows notify to be called, because Object.notify
        // requires holding that monitor; a waiter must wait on this same object.
        synchronized (this.result) {
            try {
                this.result.set(this.owner.host.settings().read(this.owner.host.identity().id(), FeatureFlags.RESULT_SETTING));
            } finally {
                // wake up the thread waiting for the result
                this.result.notify();
            }
            return;
        }
    }

    public SetResultTask(SettingsTaskOwner owner2, AtomicReference result) {
        this.owner = owner2;
        this.result = result;
    }
}
