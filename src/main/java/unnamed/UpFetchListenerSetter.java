package unnamed;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

/** Represents a component that accepts a {@link OnUpFetchListener}. */
public interface UpFetchListenerSetter {
  /** Sets or clears the {@link OnUpFetchListener}. */
  void setOnUpFetchListener(@Nullable OnUpFetchListener onUpFetchListener);
}
