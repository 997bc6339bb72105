/*
 * Room database declaring four entity tables at schema version 17, with Converters supplying
 * custom type conversions. Room generates the implementation, and callers reach the data through
 * the three abstract DAO getters.
 */
package com.mivilia.ylzc.easechat.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import unnamed.ContactDao;
import unnamed.ContactEntity;
import unnamed.Converters;
import unnamed.ConversationDao;
import unnamed.ConversationEntity;
import unnamed.ItemDao;
import unnamed.MessageTypeEntity;
import unnamed.RecordEntity;

/**
 * Any change to an entity's schema needs this version raised, together with a migration or
 * fallback configured where the database is built.
 */
@Database(entities = {ConversationEntity.class,ContactEntity.class,MessageTypeEntity.class,RecordEntity.class},version = 17)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract ConversationDao getConversationDao();
    public abstract ContactDao getContactDao();
    public abstract ItemDao getGroupDao();
}
