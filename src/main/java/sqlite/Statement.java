/*
 * Passes binds and executions straight to one Android SQLiteStatement, and closes it when used in
 * try-with-resources.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

/** Wraps a compiled SQLiteStatement. */
public final class Statement implements AutoCloseable {
    private final SQLiteStatement statement;

    public Statement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /**
     * Gives the new row id, or -1 when no row was inserted, as with INSERT OR IGNORE on a known
     * key.
     */
    public long executeInsert() {
        return statement.executeInsert();
    }

    /**
     * Gives the number of rows changed.
     */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void close() {
        statement.close();
    }
}
