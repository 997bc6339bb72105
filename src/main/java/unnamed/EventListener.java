package unnamed;

import android.os.Bundle;

/** Receives the events that EventBridge hands on: origin, name, parameters and time in milliseconds. */
public interface EventListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
