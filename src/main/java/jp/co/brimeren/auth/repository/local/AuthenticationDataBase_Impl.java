/*
 * Backs AuthenticationDataBase with an SQLite open helper and a lazily built AuthDaoHolder.
 * createOpenHelper wraps an AuthenticationDataBaseDelegate in a RoomOpenHelper and lets the
 * configured factory build the helper. When the file opens, onDatabaseOpened stores it and starts
 * invalidation tracking. d lists the users and access_tokens tables, and clearAllTables empties
 * those same two tables. authenticationDao shares one DAO across threads through a volatile field.
 */
package jp.co.brimeren.auth.repository.local;

import auth.repository.dao.AuthDaoHolder;

import dbsupport.AuthenticationDataBaseDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import o2.m_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticationDataBase_Impl extends AuthenticationDataBase {
  public volatile AuthDaoHolder _authenticationDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two hash strings fill RoomOpenHelper's identity-hash parameters, which Room checks
    // against the schema hash stored in an existing file.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new AuthenticationDataBaseDelegate(this), "5d0ec3556704c5defa45b3a7441aa0bc", "36237e6e45c6e210a33a1d5aba5867d6");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    // The false flags leave the no-backup-directory and data-loss-on-recovery options off. The
    // callback is the RoomOpenHelper above, so schema creation and checks run through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so no shadow tables or views are declared; only the two named tables
    // are passed.
    return new m_2(this, _shadowTablesMap, _viewTables, "users","access_tokens");
  }

  @Override
  public final Map i() {
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(AuthDaoHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set h() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List f(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public final AuthDaoHolder authenticationDao() {
    // Double-checked: the unlocked read serves the common case, and the second check under the
    // lock stops two threads that both saw null from building two holders. The lock is the
    // database object itself.
    if (_authenticationDao != null) {
      return _authenticationDao;
    } else {
      synchronized(this) {
        if(_authenticationDao == null) {
          _authenticationDao = new AuthDaoHolder(this);
        }
        return _authenticationDao;
      }
    }
  }
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, before any connection is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction. If either throws, the finally ends it without marking
      // success, so neither is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `access_tokens`");
      _db.execSQL("DELETE FROM `users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, even on failure, to checkpoint the write-ahead log into
      // the main file. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while this connection still
      // has one open, for example an enclosing transaction around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Called by the open helper's delegate when the database file is open: keeps it and starts the
   * invalidation tracker that drives the DAO's flows.
   */
  public final void onDatabaseOpened(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
