package unnamed;

import androidx.room.Dao;

/**
 * AppDatabase's access to ConversationEntity rows.
 */
@Dao
public interface ConversationDao {
}
