/*
 * Runnable that calls TaskHost.handle with its stored owner and null as the second argument.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final TaskHost owner;

    @Override
    public final void run() {
        TaskHost.handle(this.owner, null);
    }

    public CallbackRunnable(TaskHost host) {
        this.owner = host;
    }
}
