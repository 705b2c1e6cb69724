/*
 * Runs the query on the given database and returns its cursor.
 */
package com.bumptech.glide;

import android.database.Cursor;

import database.Database;
import database.SqlQuery;

public final class f_2 {
    public static Cursor s0(Database db, SqlQuery query) {
        return db.query(query);
    }
}
