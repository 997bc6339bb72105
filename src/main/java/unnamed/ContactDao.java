package unnamed;

import androidx.room.Dao;

/**
 * AppDatabase's access to ContactEntity rows.
 */
@Dao
public interface ContactDao {
}
