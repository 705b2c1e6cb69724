/*
 * Reads and writes Item rows through the shared Database. Each single-row write runs in its own
 * transaction, opened and closed around one adapter call. getItems binds its site into a SqlQuery,
 * reads the cursor and copies each row into a new Item. Every method first calls
 * assertNotSuspendingTransaction, so it throws when another thread holds an open transaction. C is
 * the update half of a save: it rewrites a row that already has the item's key.
 */
package app.dao;

import android.database.Cursor;

import database.Database;
import database.SqlQuery;

import java.util.ArrayList;
import java.util.List;

import model.Item;

import sqlite.Statement;

public final class ItemDaoImpl extends ItemDao {
  public final Database __db;

  public final ItemInsertionAdapter __insertionAdapterOfItem;

  public final ItemUpdateAdapter __updateAdapterOfItemAsReplace;

  public ItemDaoImpl(final Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfItem = new ItemInsertionAdapter(__db);
    this.__updateAdapterOfItemAsReplace = new ItemUpdateAdapter(__db);
  }

  @Override
  public Long insert(final Item item) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the adapter returns, so a throw ends the
    // transaction without committing. The result is the new row id, or -1 when INSERT OR IGNORE
    // skipped a known key.
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Item> getItems(final String site) {
    final String _sql = "SELECT * FROM Item WHERE `site` = ?";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null site binds SQL NULL, and `site` = NULL is never true, so a null site gives an empty
    // list.
    if (site == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, site);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = com.bumptech.glide.f_2.s0(__db, _statement);
    try {
      // Columns are found by name, which throws IllegalArgumentException if the table lacks one.
      // The list is sized to the row count, and rows come back in no set order.
      final int _cursorIndexOfKey = com.bumptech.glide.g_2.r(_cursor, "key");
      final int _cursorIndexOfSite = com.bumptech.glide.g_2.r(_cursor, "site");
      final List<Item> _result = new ArrayList<Item>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Item _item = new Item();
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSite)) {
          _tmpSite = null;
        } else {
          _tmpSite = _cursor.getString(_cursorIndexOfSite);
        }
        _item.setSite(_tmpSite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query's arguments are cleared, also when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByKey(final String timestamp) {
    __db.assertNotSuspendingTransaction();
    final Statement _stmt = __db.compileStatement("DELETE FROM Item WHERE `key` = ?");
    int _argIndex = 1;
    // The timestamp argument is matched against the key column; a null matches no row, so nothing
    // is deleted.
    if (timestamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timestamp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _stmt.close();
    }
  }

  @Override
  public void C(final Object object) {
    // The cast throws ClassCastException for anything but an Item.
    final Item item = (Item) object;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfItemAsReplace.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
