/*
 * Room's open helper uses this delegate with schema version 1. createAllTables makes the users and
 * access_tokens tables, dropAllTables removes them, onOpen tells the database object it is open,
 * and onValidateSchema compares each table with the layout it expects. Both tables have the same
 * shape: a TEXT user_id primary key, one more TEXT column and one INTEGER column, all NOT NULL. So
 * one check method, given the column names, serves both tables.
 */
package dbsupport;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import jp.co.brimeren.auth.repository.local.AuthenticationDataBase_Impl;

/**
 * The schema of the "authentication" database (version 1): creates, drops and checks the users and
 * access_tokens tables, as Room's generated open-helper delegate does.
 */
public final class AuthenticationDataBaseDelegate extends RoomOpenHelper.Delegate {
    public final AuthenticationDataBase_Impl database;

    public AuthenticationDataBaseDelegate(AuthenticationDataBase_Impl database) {
        // Room compares this version with the stored one to decide whether a migration is needed.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated call from failing when the tables are already there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `access_tokens` (`user_id` TEXT NOT NULL, `token_value` TEXT NOT NULL, `expiration_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `access_tokens`");
    }

    /**
     * Nothing more is needed after creation, because createAllTables already made the tables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // users is checked first and its failure returned at once, so a broken users table hides
        // any fault in access_tokens.
        RoomOpenHelper.ValidationResult users = check(db, "users", "phone_number", "created_at");
        if (!users.isValid) {
            return users;
        }
        return check(db, "access_tokens", "token_value", "expiration_date");
    }

    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, String table, String textColumn, String timeColumn) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // Primary key position 1 makes user_id the only key column. The other columns use 0, which
        // means they are not part of the key.
        columns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(textColumn, new TableInfo.Column(textColumn, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(timeColumn, new TableInfo.Column(timeColumn, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign-key set is empty, so an existing table with any foreign key fails
        // the comparison.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, table);
        if (!expected.equals(existing)) {
            // The message holds both layouts. For example, a users table without created_at shows
            // the expected map with it and the found map without it. Room stops opening the
            // database when validation fails.
            return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
