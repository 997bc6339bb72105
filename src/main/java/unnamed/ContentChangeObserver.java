/*
 * Forwards every content change to listener.onChanged, ignoring selfChange; the handler passed to
 * super decides which thread runs the callback.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
  public final ChangeListener listener;

  public ContentChangeObserver(ChangeListener listener, Handler handler) {
    super(handler);
    this.listener = listener;
  }

  @Override
  public final void onChange(boolean selfChange) {
    listener.onChanged();
  }
}
