/*
 * Opens a connection from a source to a target in a given mode and returns a CompositeDisposable.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

public interface ConnectionFactory {
   CompositeDisposable openConnection(String source, String target, int mode);
}
