/*
 * Room database for the twilio file. createOpenHelper connects TwilioDataBaseDelegate to the
 * configured SQLite factory, and the delegate calls onDatabaseOpened once the file is open, which
 * starts invalidation tracking. twilioDao builds one PushTokenDaoImpl lazily and shares it across
 * threads. clearAllTables empties registered_tokens and shrinks the file.
 */
package jp.co.brimeren.twilio.repository.local;

import app.auth.database.PushTokenDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The "twilio" database as Room would generate it (no annotation processor here).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TwilioDataBase_Impl extends TwilioDataBase {
  // Volatile so the unlocked first read in twilioDao sees a fully built DAO.
  public volatile PushTokenDaoImpl _twilioDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new TwilioDataBaseDelegate(this), "2c1f0c3b7a4d4e0f9a8b6c5d4e3f2a1b", "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b");
    final Context _context = config.context;
    // Fails fast with a Kotlin null-check exception if the configuration carries no context.
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no FTS shadow tables and no views, so only writes to registered_tokens notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "registered_tokens");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // The DAO declares no type converters, so Room has none to supply for it.
    _typeConvertersMap.put(PushTokenDaoImpl.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared for this database, so this set and the list below stay
    // empty.
    return new HashSet();
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public final PushTokenDaoImpl twilioDao() {
    // Double-checked locking: the unlocked read is the fast path. The recheck inside the lock
    // stops two racing threads from each building a DAO.
    if (_twilioDao != null) {
      return _twilioDao;
    } else {
      synchronized(this) {
        if(_twilioDao == null) {
          _twilioDao = new PushTokenDaoImpl(this);
        }
        return _twilioDao;
      }
    }
  }

  @Override
  public final void clearAllTables() {
    // Room throws here if this is called on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so it is committed only if setTransactionSuccessful is
      // reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `registered_tokens`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the write-ahead log into the main file. VACUUM follows only outside
      // a transaction, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Called by the open helper's delegate when the database file is open: keeps it and starts the
   * invalidation tracker.
   */
  public final void onDatabaseOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
    // The connection is stored before the tracker starts, because the tracker works on this
    // database.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }
}
