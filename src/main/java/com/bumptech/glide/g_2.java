package com.bumptech.glide;

import android.database.Cursor;

public final class g_2 {
    /** Throws IllegalArgumentException when the cursor has no such column. */
    public static int r(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
