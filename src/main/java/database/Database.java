/*
 * Opens the app's SQLite database at version 1, creating the Site and Item tables on first open.
 * It lends its writable connection to the DAO layer for transactions, compiled statements and
 * queries. It also records which thread began the open transaction, so
 * assertNotSuspendingTransaction can fail fast on any other thread instead of letting it wait.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.Statement;

public class Database extends SQLiteOpenHelper {
    /**
     * Volatile, so a check on one thread sees the owner written by another; null means no
     * transaction is open.
     */
    private volatile Thread transactionThread;

    /** A null name opens a database in memory. */
    public Database(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE `Site` (`key` TEXT NOT NULL, `name` TEXT, `searchable` INTEGER,"
                + " `filterable` INTEGER, `changeable` INTEGER, `recordable` INTEGER,"
                + " `activated` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE `Item` (`key` TEXT NOT NULL, `site` TEXT, PRIMARY KEY(`key`))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only one.
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
        transactionThread = Thread.currentThread();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        SQLiteDatabase db = getWritableDatabase();
        db.endTransaction();
        // Transactions nest, so the owner is cleared only when the outermost one ends; after two
        // begins, one end leaves it set.
        if (!db.inTransaction()) {
            transactionThread = null;
        }
    }

    /** Throws when another thread holds an open transaction, which would hold this call. */
    public void assertNotSuspendingTransaction() {
        Thread owner = transactionThread;
        if (owner != null && owner != Thread.currentThread()) {
            throw new IllegalStateException("Another thread holds an open transaction");
        }
    }

    public Statement compileStatement(String sql) {
        return new Statement(getWritableDatabase().compileStatement(sql));
    }

    public Cursor query(SqlQuery query) {
        // The cursor factory binds the SqlQuery's arguments into the compiled program before the
        // cursor is built, which is why no selection arguments are passed.
        return getWritableDatabase().rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
