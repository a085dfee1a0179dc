// Stand-in for the Sigmob SDK's database helper com.sigmob.sdk.base.db.a (not available): runs one
// insert in a transaction and reports the outcome to a callback.
package com.sigmob.sdk.base.db;

import android.database.sqlite.SQLiteDatabase;

import com.czhj.sdk.common.Database.SQLiteBuider;

public class a_2 {

    /** Outcome of an insert: a() on success, a(Throwable) on failure. */
    public interface a_3 {
        void a();

        void a(Throwable error);
    }

    public static void c(SQLiteDatabase db, SQLiteBuider.Insert insert, a_3 callback) {
        try {
            db.beginTransaction();
            try {
                db.insertOrThrow(insert.table, null, insert.values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Throwable error) {
            callback.a(error);
            return;
        }
        callback.a();
    }
}
