package app.dao;

import database.Database;
import database.EntityAdapter;

import model.Item;

import sqlite.Statement;

/**
 * Uses INSERT OR IGNORE, so an item whose key is already there is skipped rather than overwritten.
 */
public final class ItemInsertionAdapter extends EntityAdapter {
  public ItemInsertionAdapter(Database database) {
    super(database, 1);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `Item` (`key`,`site`) VALUES (?,?)";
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
  }
}
