/*
 * Immutable value that holds an optional integer code, a required payload and a required priority,
 * implementing the datatransport Event API. The constructor throws NullPointerException for a null
 * payload or priority, so only code may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

import java.util.Objects;

public final class Event<T> extends com.google.android.datatransport.Event<T> {
  public final Integer code;
  public final T payload;
  public final Priority priority;

  public Event(@Nullable Integer code, T payload, Priority priority) {
    this.code = code;
    Objects.requireNonNull(payload, "Null payload");
    this.payload = payload;
    Objects.requireNonNull(priority, "Null priority");
    this.priority = priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any datatransport Event, not only this class, by comparing through its getters, and
    // compares code null-safely.
    if (o instanceof com.google.android.datatransport.Event) {
      com.google.android.datatransport.Event<?> that = (com.google.android.datatransport.Event<?>) o;
      return (code == null ? that.getCode() == null : code.equals(that.getCode()))
          && payload.equals(that.getPayload())
          && priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes code, payload and priority with XOR and multiplication; a null code counts as 0, so
    // equal events always hash alike.
    return (((code == null ? 0 : code.hashCode()) ^ 0xf4243) * 1000003 ^ payload.hashCode()) * 1000003
        ^ priority.hashCode();
  }

  @Override
  @Nullable
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
  }
}
