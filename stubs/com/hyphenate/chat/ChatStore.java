// Part of the chat SDK stand-in: the SQLite database that stands for the chat server and the SDK's
// local store. Each account keeps its own copy of every message it sent or received.
package com.hyphenate.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ChatStore extends SQLiteOpenHelper {
    ChatStore(Context context) {
        super(context, "em_chat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE account (username TEXT PRIMARY KEY, password TEXT NOT NULL)");
        db.execSQL("CREATE TABLE message (owner TEXT NOT NULL, msg_id TEXT NOT NULL, conversation TEXT NOT NULL,"
                + " chat_type INTEGER, direct INTEGER, sender TEXT, receiver TEXT, time INTEGER, status INTEGER,"
                + " type INTEGER, content TEXT, params TEXT, attrs TEXT, acked INTEGER NOT NULL DEFAULT 0,"
                + " unread INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (owner, msg_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /** A name seen for the first time is registered with its password; later it must match. */
    synchronized boolean checkAccount(String username, String password) {
        // Unlike the chat server, which refuses a login for a name that was never registered, no
        // account has to exist beforehand here. The lookup matches the exact name, so names that
        // differ only in case are separate accounts.
        SQLiteDatabase db = getWritableDatabase();
        try (Cursor c = db.rawQuery("SELECT password FROM account WHERE username = ?", new String[]{username})) {
            if (c.moveToFirst()) {
                return c.getString(0).equals(password);
            }
        }
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("password", password);
        db.insert("account", null, values);
        return true;
    }

    synchronized void insert(String owner, String conversation, EMMessage m, boolean unread) {
        ContentValues v = new ContentValues();
        v.put("owner", owner);
        v.put("msg_id", m.msgId);
        v.put("conversation", conversation);
        v.put("chat_type", m.chatType.ordinal());
        v.put("direct", m.direct.ordinal());
        v.put("sender", m.from);
        v.put("receiver", m.to);
        v.put("time", m.msgTime);
        v.put("status", m.status.ordinal());
        v.put("type", m.type.ordinal());
        if (m.body instanceof EMTextMessageBody) {
            v.put("content", ((EMTextMessageBody) m.body).getMessage());
        } else if (m.body instanceof EMCustomMessageBody) {
            v.put("content", ((EMCustomMessageBody) m.body).event());
            v.put("params", new JSONObject(((EMCustomMessageBody) m.body).getParams()).toString());
        }
        v.put("attrs", new JSONObject(m.attributes).toString());
        v.put("acked", m.acked ? 1 : 0);
        v.put("unread", unread ? 1 : 0);
        getWritableDatabase().insertWithOnConflict("message", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    synchronized List<EMMessage> query(String where, String[] args, String orderLimit) {
        List<EMMessage> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT msg_id, chat_type, direct, sender, receiver, time, status,"
                + " type, content, params, attrs, acked FROM message WHERE " + where + " ORDER BY " + orderLimit, args)) {
            while (c.moveToNext()) {
                EMMessage m = new EMMessage();
                m.msgId = c.getString(0);
                m.chatType = EMMessage.ChatType.values()[c.getInt(1)];
                m.direct = EMMessage.Direct.values()[c.getInt(2)];
                m.from = c.getString(3);
                m.to = c.getString(4);
                m.msgTime = c.getLong(5);
                m.status = EMMessage.Status.values()[c.getInt(6)];
                m.type = EMMessage.Type.values()[c.getInt(7)];
                if (m.type == EMMessage.Type.TXT) {
                    m.body = new EMTextMessageBody(c.getString(8));
                } else {
                    EMCustomMessageBody body = new EMCustomMessageBody(c.getString(8));
                    body.setParams(toMap(c.getString(9)));
                    m.body = body;
                }
                m.attributes.putAll(toMap(c.getString(10)));
                m.acked = c.getInt(11) != 0;
                list.add(m);
            }
        }
        return list;
    }

    synchronized void update(String set, String where, String... args) {
        getWritableDatabase().execSQL("UPDATE message SET " + set + " WHERE " + where, args);
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject o = new JSONObject(json);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, o.getString(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }
}
