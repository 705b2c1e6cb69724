/*
 * Supplies the SQL that inserts one Site row and binds each Site field to its placeholder in
 * column order. Because it uses OR IGNORE, a row that would violate a constraint is skipped
 * instead of raising an error.
 */
package app.dao;

import database.Database;
import database.EntityAdapter;

import model.Site;

import sqlite.Statement;

public final class SiteInsertionAdapter extends EntityAdapter {
  public SiteInsertionAdapter(Database database) {
    super(database, 1);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `Site` (`key`,`name`,`searchable`,`filterable`,`changeable`,`recordable`,`activated`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final Statement statement, final Object object) {
    final Site entity = (Site) object;
    if (entity.getKey() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getKey());
    }
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getSearchable() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getSearchable());
    }
    if (entity.getFilterable() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getFilterable());
    }
    if (entity.getChangeable() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getChangeable());
    }
    if (entity.getRecordable() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getRecordable());
    }
    // The primitive boolean always binds a value, 1 for true and 0 for false, never NULL.
    statement.bindLong(7, entity.activated ? 1 : 0);
  }
}
