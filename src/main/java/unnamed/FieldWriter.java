/*
 * Chained writer contract for encoding fields identified by a Firebase FieldDescriptor. Each write
 * returns a non-null writer so calls can be chained, and any write may throw IOException. Only the
 * object variant accepts a null value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface FieldWriter {
    @NonNull
    FieldWriter writeObject(@NonNull FieldDescriptor descriptor, @Nullable Object value) throws IOException;

    @NonNull
    FieldWriter writeInt(@NonNull FieldDescriptor descriptor, int value) throws IOException;

    @NonNull
    FieldWriter writeLong(@NonNull FieldDescriptor descriptor, long value) throws IOException;
}
