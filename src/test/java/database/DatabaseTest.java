/*
 * Checks that a named Database opens a file in the app's database directory with both tables. It
 * also checks that assertNotSuspendingTransaction fails only on a thread other than the one
 * holding an open transaction.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void opensFileAndCreatesTables() {
        Context context = RuntimeEnvironment.getApplication();
        Database db = new Database(context, "app.db");
        try (Cursor cursor = db.getWritableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?)",
                new String[] {"Site", "Item"})) {
            // Both table names must be in sqlite_master, so the count is 2.
            assertEquals(2, cursor.getCount());
        }
        assertTrue(context.getDatabasePath("app.db").exists());
        db.close();
    }

    @Test
    public void assertNotSuspendingTransactionThrowsOnOtherThreadWhileTransactionIsOpen()
            throws InterruptedException {
        Database db = new Database(RuntimeEnvironment.getApplication(), null);
        // Two begins nest, and the owning thread may still pass the check.
        db.beginTransaction();
        db.beginTransaction();
        db.assertNotSuspendingTransaction();
        db.endTransaction();
        // One end leaves the outer transaction open, so another thread still gets
        // IllegalStateException. After the second end the owner is cleared and the check passes.
        assertTrue(onOtherThread(db) instanceof IllegalStateException);
        db.endTransaction();
        assertNull(onOtherThread(db));
    }

    private static RuntimeException onOtherThread(Database db) throws InterruptedException {
        // A one-slot array carries the exception out of the lambda, which can only capture
        // effectively final locals. join makes the thread's write visible before the slot is read.
        RuntimeException[] thrown = new RuntimeException[1];
        Thread thread = new Thread(() -> {
            try {
                db.assertNotSuspendingTransaction();
            } catch (RuntimeException e) {
                thrown[0] = e;
            }
        });
        thread.start();
        thread.join();
        return thrown[0];
    }
}
