/*
 * Task that asks the client's remote service for user properties filtered by app id, property name
 * and an internal flag, with the answer going to a BundleReceiver. On failure it gives the
 * receiver null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class GetUserPropertiesTask extends ClientTask {
    public final AnalyticsClient client;
    public final String appId;
    public final String propertyName;
    public final boolean includeInternal;
    public final BundleReceiver callback;

    @Override
    public final void execute() throws RemoteException {
        // requireNonNull throws a NullPointerException when the client has no service yet.
        Objects.requireNonNull(AnalyticsClient.getService(this.client)).getUserProperties(this.appId, this.propertyName, this.includeInternal, this.callback);
    }

    public GetUserPropertiesTask(AnalyticsClient client, String appId, String propertyName, boolean includeInternal, BundleReceiver callback) {
        // The true flag goes to the ClientTask constructor; its meaning is defined there.
        super(client, true);
        this.client = client;
        this.appId = appId;
        this.propertyName = propertyName;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void handleFailure() {
        // Hands null to the receiver in place of properties, so a caller waiting on it still gets
        // an answer.
        this.callback.deliver(null);
    }
}
