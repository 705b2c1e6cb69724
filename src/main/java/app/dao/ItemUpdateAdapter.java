/*
 * Binds an Item to an UPDATE that finds its row by key and rewrites both of its columns.
 */
package app.dao;

import database.Database;
import database.EntityAdapter;

import model.Item;

import sqlite.Statement;

/**
 * Updates the item's row by key with UPDATE OR REPLACE.
 */
public final class ItemUpdateAdapter extends EntityAdapter {
  public ItemUpdateAdapter(Database database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `Item` SET `key` = ?,`site` = ? WHERE `key` = ?";
  }

  @Override
  public final void bind(final Statement statement, final Object object) {
    final Item entity = (Item) object;
    if (entity.getKey() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getKey());
    }
    if (entity.getSite() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getSite());
    }
    // The key fills both the new key value and the WHERE match, so the row keeps its key and only
    // site changes. A null key matches no row, because = NULL is never true.
    if (entity.getKey() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getKey());
    }
  }
}
