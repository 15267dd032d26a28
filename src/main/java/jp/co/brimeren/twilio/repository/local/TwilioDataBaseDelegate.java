/*
 * Defines the schema of the twilio database for Room's open helper and checks it against the file
 * on each open. onOpen hands the opened connection to TwilioDataBase_Impl, which must keep it
 * before any query or invalidation tracking can work.
 */
package jp.co.brimeren.twilio.repository.local;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The schema of the "twilio" database (version 1): creates, drops and checks registered_tokens, as
 * Room's generated open-helper delegate does.
 */
public final class TwilioDataBaseDelegate extends RoomOpenHelper.Delegate {
    public final TwilioDataBase_Impl database;

    public TwilioDataBaseDelegate(TwilioDataBase_Impl database) {
        // The schema version that Room's open helper compares with the version stored in the file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The composite key allows many tokens per user and many users per token, but each (user,
        // token) pair only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `registered_tokens` (`user_id` TEXT NOT NULL, `push_token` TEXT NOT NULL, PRIMARY KEY(`user_id`, `push_token`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `registered_tokens`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // Both columns are NOT NULL with no default, and they are key positions 1 and 2, matching
        // the PRIMARY KEY order in createAllTables.
        columns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("push_token", new TableInfo.Column("push_token", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so any index found on the table makes
        // validation fail.
        TableInfo expected = new TableInfo("registered_tokens", columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, "registered_tokens");
        if (!expected.equals(existing)) {
            // Both table descriptions go into the message so that a mismatch shows what differs.
            return new RoomOpenHelper.ValidationResult(false, "registered_tokens\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
