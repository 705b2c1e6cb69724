/*
 * Reads and writes Site rows through one shared Database. getSite binds the key into a SELECT and
 * copies the first matching row into a new Site. Each write method opens a transaction and hands
 * the Site to an adapter or to the inherited p, then marks the transaction successful. If an
 * exception is thrown before that mark, the finally block still ends the transaction, but without
 * it having been marked successful. The adapters are created once in the constructor against the
 * same Database, so their statements run on the connection the queries use.
 */
package app.dao;

import android.database.Cursor;

import database.Database;
import database.SqlQuery;

import model.Site;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDaoImpl extends SiteDao {
  public final Database __db;

  public final SiteInsertionAdapter __insertionAdapterOfSite;

  public final SiteUpdateReplaceAdapter __updateAdapterOfSiteAsReplace;

  // Builds every adapter up front, so each write reuses the same adapter instead of creating one
  // per call.
  public SiteDaoImpl(final Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite = new SiteInsertionAdapter(__db);
    this.__updateAdapterOfSiteAsReplace = new SiteUpdateReplaceAdapter(__db);
    new SiteUpdateAbortAdapter(__db);
  }

  // Returns null when no row matches; when several rows match, only the first is mapped. A null
  // key is bound as SQL NULL, and `key` = NULL is never true in SQL, so that lookup also returns
  // null.
  @Override
  public Site getSite(final String key) {
    final String _sql = "SELECT * FROM Site WHERE `key` = ?";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = com.bumptech.glide.f_2.s0(__db, _statement);
    try {
      // Column positions are resolved by name once, before the row is read, so the mapping below
      // does not depend on the column order of SELECT *.
      final int _cursorIndexOfKey = com.bumptech.glide.g_2.r(_cursor, "key");
      final int _cursorIndexOfName = com.bumptech.glide.g_2.r(_cursor, "name");
      final int _cursorIndexOfSearchable = com.bumptech.glide.g_2.r(_cursor, "searchable");
      final int _cursorIndexOfFilterable = com.bumptech.glide.g_2.r(_cursor, "filterable");
      final int _cursorIndexOfChangeable = com.bumptech.glide.g_2.r(_cursor, "changeable");
      final int _cursorIndexOfRecordable = com.bumptech.glide.g_2.r(_cursor, "recordable");
      final int _cursorIndexOfActivated = com.bumptech.glide.g_2.r(_cursor, "activated");
      final Site _result;
      // An empty cursor makes moveToFirst false, which is the path that yields null.
      if(_cursor.moveToFirst()) {
        _result = new Site();
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        // The isNull check keeps a NULL column as a null Integer instead of reading it as a
        // number. The three flags below follow the same rule.
        final Integer _tmpSearchable;
        if (_cursor.isNull(_cursorIndexOfSearchable)) {
          _tmpSearchable = null;
        } else {
          _tmpSearchable = _cursor.getInt(_cursorIndexOfSearchable);
        }
        _result.setSearchable(_tmpSearchable);
        final Integer _tmpFilterable;
        if (_cursor.isNull(_cursorIndexOfFilterable)) {
          _tmpFilterable = null;
        } else {
          _tmpFilterable = _cursor.getInt(_cursorIndexOfFilterable);
        }
        _result.setFilterable(_tmpFilterable);
        final Integer _tmpChangeable;
        if (_cursor.isNull(_cursorIndexOfChangeable)) {
          _tmpChangeable = null;
        } else {
          _tmpChangeable = _cursor.getInt(_cursorIndexOfChangeable);
        }
        _result.setChangeable(_tmpChangeable);
        final Integer _tmpRecordable;
        if (_cursor.isNull(_cursorIndexOfRecordable)) {
          _tmpRecordable = null;
        } else {
          _tmpRecordable = _cursor.getInt(_cursorIndexOfRecordable);
        }
        _result.setRecordable(_tmpRecordable);
        // activated has no null check and maps to a primitive boolean: any nonzero value gives
        // true, so 1 gives true and 0 gives false.
        _result.activated = _cursor.getInt(_cursorIndexOfActivated) != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including the null result and exceptions during mapping, so the cursor
      // and statement are always given back.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts through the INSERT OR IGNORE adapter inside a transaction and returns the id that
  // insertAndReturnId reports.
  @Override
  public Long o(final Object object) {
    final Site site = (Site) object;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfSite.insertAndReturnId(site);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited p in a transaction, so everything it writes succeeds or ends together.
  @Override
  public void p(final Object object) {
    final Site site = (Site) object;
    __db.beginTransaction();
    try {
      super.p(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row whose key equals the site's current key, using the UPDATE OR REPLACE adapter
  // inside a transaction.
  @Override
  public void C(final Object object) {
    final Site site = (Site) object;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSiteAsReplace.handle(site);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
