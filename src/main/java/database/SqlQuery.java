/*
 * Holds a query's SQL and its string arguments until Database.query binds them to the compiled
 * program.
 */
package database;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;

/** A query's SQL and its arguments, bound when it runs. */
public final class SqlQuery {
    final String sql;
    private final String[] args;

    private SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public void bindNull(int index) {
        // Indexes are 1-based as in SQL; index 0 or one above argCount throws
        // ArrayIndexOutOfBoundsException.
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** A null binds SQL NULL. */
    void bindTo(SQLiteProgram program) {
        // Every slot is bound, so one never set through bindString binds NULL.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }

    public void release() {
        // Clears the arguments but keeps the SQL; acquire always builds a new instance.
        Arrays.fill(args, null);
    }
}
