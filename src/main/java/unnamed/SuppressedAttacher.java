/*
 * Adds one Throwable to another's suppressed list through the JDK's Throwable.addSuppressed.
 */
package unnamed;

import kotlin.internal.PlatformImplementations;

public final class SuppressedAttacher extends PlatformImplementations {

    @Override
    public final void addSuppressed(Throwable addTo, Throwable suppress) {
        addTo.addSuppressed(suppress);
    }
}
