package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of AppDatabase's record table.
 */
@Entity(tableName = "em_record")
public class RecordEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
}
