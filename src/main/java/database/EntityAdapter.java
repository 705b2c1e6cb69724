/*
 * Base for per-entity write adapters: a subclass supplies the SQL and binds an entity's fields to
 * its placeholders. Each insertAndReturnId or handle call compiles a fresh statement, binds it and
 * runs it. Try-with-resources then closes the statement, even when bind or execution throws.
 */
package database;

import sqlite.Statement;

public abstract class EntityAdapter {
    private final Database database;

    public EntityAdapter(Database database, int kind) {
        this.database = database;
    }

    public abstract String createQuery();

    public abstract void bind(Statement statement, Object entity);

    /** Gives the new row id, or -1 when the insert was ignored. */
    public final long insertAndReturnId(Object entity) {
        try (Statement statement = database.compileStatement(createQuery())) {
            bind(statement, entity);
            return statement.executeInsert();
        }
    }

    public final void handle(Object entity) {
        try (Statement statement = database.compileStatement(createQuery())) {
            bind(statement, entity);
            statement.executeUpdateDelete();
        }
    }
}
