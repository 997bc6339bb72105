/*
 * Opens a channel for a source, either plainly or with an offset, target, mode and flags, and
 * hands back a CompositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

public interface ChannelFactory {
   CompositeDisposable openChannel(String source);

   CompositeDisposable openChannelWithParams(String source, int offset, String target, int mode, int flags);
}
