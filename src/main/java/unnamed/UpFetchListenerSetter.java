package unnamed;

import androidx.annotation.Nullable;

/** Represents a component that accepts a {@link hi0}. */
public interface UpFetchListenerSetter {
  /** Sets or clears the {@link hi0}. */
  void setOnUpFetchListener(@Nullable hi0 onUpFetchListener);
}
