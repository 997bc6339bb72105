package unnamed;

import android.os.Bundle;

/** Base of an event listener registered with the event source: known by its id, told each event. */
public abstract class EventListenerStub {
    public abstract int id();

    public abstract void onEvent(String origin, String name, Bundle params, long timestamp);
}
