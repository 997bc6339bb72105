/*
 * A Room DAO that inserts MessageTypeEntity rows, replacing any rows with conflicting keys, and
 * returns one row id per item.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

@Dao
public interface ItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertItems(MessageTypeEntity... items);
}
