/*
 * Runs BackgroundTask synchronously under Robolectric in two setups. One is kind 0 with a
 * database, an insert and a callback. The other is kind 1 with a view, a bitmap and a URL that
 * should end up on the view.
 */
package app.task;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.czhj.sdk.common.Database.SQLiteBuider;
import com.sigmob.sdk.base.db.a_2;
import com.sigmob.sdk.base.views.c_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {

    /**
     * Records each callback in order: the string "ok" for the no-argument call, and the Throwable
     * itself for the failing call.
     */
    static final class Outcome implements a_2.a_3 {
        final List<Object> results = new ArrayList<>();

        @Override public void a() { results.add("ok"); }
        @Override public void a(Throwable error) { results.add(error); }
    }

    @Test
    public void kindZeroInsertsTheRowAndReports() {
        // create(null) opens an in-memory database, so each run starts with an empty table.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE ads (id TEXT PRIMARY KEY)");
        ContentValues row = new ContentValues();
        row.put("id", "a1");
        Outcome outcome = new Outcome();

        new BackgroundTask(0, db, new SQLiteBuider.Insert("ads", row), outcome).run();
        // The same primary key again must fail, so the second run reports a Throwable instead of
        // success and the table keeps one row.
        new BackgroundTask(0, db, new SQLiteBuider.Insert("ads", row), outcome).run();

        assertEquals(1, DatabaseUtils.queryNumEntries(db, "ads"));
        assertEquals("ok", outcome.results.get(0));
        assertTrue(outcome.results.get(1) instanceof Throwable);
        db.close();
    }

    @Test
    public void otherKindsShowTheBitmapOnTheView() {
        c_2 view = new c_2(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);

        new BackgroundTask(1, view, bitmap, "https://a.test/a.png").run();

        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals("https://a.test/a.png", view.a);
    }
}
