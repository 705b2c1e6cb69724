/*
 * Supplies the SQL that updates a Site row by key with OR ABORT, so a constraint violation stops
 * the statement and undoes its changes. It binds the seven column values and then the key again
 * for the WHERE clause.
 */
package app.dao;

import database.Database;
import database.EntityAdapter;

import model.Site;

import sqlite.Statement;

public final class SiteUpdateAbortAdapter extends EntityAdapter {
  public SiteUpdateAbortAdapter(Database database) {
    super(database, 0);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `Site` SET `key` = ?,`name` = ?,`searchable` = ?,`filterable` = ?,`changeable` = ?,`recordable` = ?,`activated` = ? WHERE `key` = ?";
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
    statement.bindLong(7, entity.activated ? 1 : 0);
    // A null key binds NULL here, and `key` = NULL matches no row, so the update changes nothing.
    if (entity.getKey() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getKey());
    }
  }
}
