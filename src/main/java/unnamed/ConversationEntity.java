package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of AppDatabase's conversation table: a chat conversation by its id.
 */
@Entity(tableName = "em_conversation")
public class ConversationEntity {
    @PrimaryKey
    @NonNull
    public String id = "";
}
