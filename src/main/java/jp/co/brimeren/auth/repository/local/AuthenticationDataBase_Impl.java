package jp.co.brimeren.auth.repository.local;

import auth.repository.dao.AuthDaoHolder;

import dbsupport.AuthenticationDataBaseDelegate;

import V6.k_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o2.f_2;
import o2.m_2;

import s2.a_2;
import s2.c_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthenticationDataBase_Impl extends AuthenticationDataBase {
  // Volatile so the unlocked first read in authenticationDao sees a fully built holder.
  public volatile AuthDaoHolder _authenticationDao;

  @Override
  public final c_2 e(f_2 config) {
    final f0.g_2 _openCallback = new f0.g_2(config, new AuthenticationDataBaseDelegate(this), "5d0ec3556704c5defa45b3a7441aa0bc", "36237e6e45c6e210a33a1d5aba5867d6");
    final Context _context = config.a;
    k_2.f(_context, "context");
    final a_2 _sqliteConfig = new a_2(_context, config.b, _openCallback, false, false);
    final c_2 _helper = config.c.f(_sqliteConfig);
    return _helper;
  }

  @Override
  public final m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the users and access_tokens tables are tracked; there are no shadow tables or views.
    return new m_2(this, _shadowTablesMap, _viewTables, "users","access_tokens");
  }

  @Override
  public final Map i() {
    final HashMap _typeConvertersMap = new HashMap();
    // AuthDaoHolder is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(AuthDaoHolder.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set h() {
    // No auto-migration specs are declared; the set is always empty.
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
    // Double-checked locking: once the holder exists the lock is skipped, and the second null
    // check inside the lock stops two threads from each creating one.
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
}
