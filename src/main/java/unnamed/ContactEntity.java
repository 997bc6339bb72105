package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of AppDatabase's contact table: a chat contact by user name.
 */
@Entity(tableName = "em_contact")
public class ContactEntity {
    @PrimaryKey
    @NonNull
    public String username = "";
}
