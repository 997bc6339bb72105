package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface FieldWriter {
    @NonNull
    FieldWriter writeObject(@NonNull FieldInfo descriptor, @Nullable Object value) throws IOException;

    @NonNull
    FieldWriter writeInt(@NonNull FieldInfo descriptor, int value) throws IOException;

    @NonNull
    FieldWriter writeLong(@NonNull FieldInfo descriptor, long value) throws IOException;
}
