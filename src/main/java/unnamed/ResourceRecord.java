/*
 * AutoValue value type describing a payload given by name or bytes, with optional
 * NetworkConnectionInfo, start and end times, a size and an optional status. Callers fill it
 * through the nested Builder, which ofString and ofBytes return pre-seeded with one field.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResourceRecord {
    @Nullable
    public abstract String getName();

    @Nullable
    public abstract byte[] getBytes();

    @Nullable
    public abstract NetworkConnectionInfo getExtra();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public abstract long getSize();

    @Nullable
    public abstract Integer getStatus();

    public static Builder builder() {
        // AutoValue_ResourceRecord.Builder is generated at compile time from the abstract Builder
        // below.
        return new AutoValue_ResourceRecord.Builder();
    }

    public ResourceRecord() {
    }

    /**
     * Only the name is preset, so the caller must still set the times and size before calling
     * build.
     */
    @NonNull
    public static Builder ofString(@NonNull String name) {
        return builder().setName(name);
    }

    @NonNull
    public static Builder ofBytes(@NonNull byte[] bytes) {
        return builder().setBytes(bytes);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public Builder() {
        }

        @NonNull
        public abstract Builder setName(@Nullable String name);

        @NonNull
        public abstract Builder setBytes(@Nullable byte[] bytes);

        @NonNull
        public abstract Builder setExtra(@Nullable NetworkConnectionInfo extra);

        @NonNull
        public abstract Builder setStartTime(long startTime);

        @NonNull
        public abstract Builder setEndTime(long endTime);

        @NonNull
        public abstract Builder setSize(long size);

        @NonNull
        public abstract Builder setStatus(@Nullable Integer status);

        /**
         * build throws IllegalStateException if any of the three long properties was never set,
         * because they are not nullable; unset nullable properties stay null.
         */
        @NonNull
        public abstract ResourceRecord build();
    }
}
