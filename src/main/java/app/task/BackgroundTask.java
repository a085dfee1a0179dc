/*
 * Runnable that defers one of two static calls. Kind 0 passes a SQLiteDatabase, an Insert builder
 * and a third object to the db helper. Any other kind passes a c_2 instance, a Bitmap and a String
 * to c_2.c. The three objects are cast only inside run, so a type mismatch surfaces as a
 * ClassCastException there.
 */
package app.task;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.czhj.sdk.common.Database.SQLiteBuider;
import com.sigmob.sdk.base.views.c_2;

/**
 * Runs one of two tasks chosen by {@code kind}.
 */
public final class BackgroundTask implements Runnable {
    public final Object first, second, third;
    public final int kind;

    public BackgroundTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                com.sigmob.sdk.base.db.a_2.c((SQLiteDatabase) first,
                        (SQLiteBuider.Insert) second, (com.sigmob.sdk.base.db.a_2.a_3) third);
                break;
            }

            default: {
                c_2.c((c_2) first, (Bitmap) second, (String) third);
            }
        }
    }
}
