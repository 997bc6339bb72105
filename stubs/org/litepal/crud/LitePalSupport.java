package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Small replacement for LitePal's LitePalSupport (LitePal is not served): the base class of a
 * stored model. save writes a new row, or updates the row this object was read from or saved to.
 */
public class LitePalSupport {
    private long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public boolean save() {
        String table = LitePal.table(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                LitePal.put(values, field, field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (isSaved()) {
            return LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePal.getDatabase().insert(table, null, values);
        if (id > 0) {
            LitePal.setId(this, id);
        }
        return id > 0;
    }
}
