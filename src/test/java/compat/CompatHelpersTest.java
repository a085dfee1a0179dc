/*
 * Robolectric tests for the static helpers in MiscHelper, ReceiverHelper, MediaPlayerHelper,
 * CompatHelper and ProcessHelper. Each test calls one or more helpers and checks the effect
 * through Robolectric shadows, a small WebSettings subclass, or the real file system and
 * processes. The tests cover receiver flags, the sticky intent, permission and handler; four seek
 * modes on a prepared player; menu icon tint and tint mode; switching off safe browsing; starting
 * a foreground service; path building; symbolic links; and waiting for a process.
 */
package compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.view.menu.MenuBuilder;

import com.byazt.mnr.BroadcastReceiverProxy;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import process.ProcessHelper;

@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void receiversRegisterExportedAndGetTheStickyIntent() {
        // The sticky battery broadcast must be sent before registering, so that registration
        // returns it.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        Handler handler = new Handler(Looper.getMainLooper());

        Intent sticky = MiscHelper.registerReceiver(app, new BroadcastReceiverProxy(),
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        ReceiverHelper.registerReceiverWithFlags(app, new BroadcastReceiverProxy(),
                new IntentFilter("app.ACTION"), "app.PERMISSION", handler);

        assertEquals(42, sticky.getIntExtra("level", 0));
        // Receivers are listed in registration order: index 0 is from MiscHelper and index 1 from
        // ReceiverHelper. Both must carry RECEIVER_EXPORTED.
        var receivers = shadowOf(app).getRegisteredReceivers();
        assertEquals(Context.RECEIVER_EXPORTED, receivers.get(0).flags);
        assertEquals(Context.RECEIVER_EXPORTED, receivers.get(1).flags);
        assertEquals("app.PERMISSION", receivers.get(1).broadcastPermission);
        assertSame(handler, receivers.get(1).scheduler);
    }

    @Test
    public void seekHelpersMoveThePlayer() throws Exception {
        // Registering 10000 ms of media info for the data source lets prepare succeed on the
        // shadow player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip.mp4"), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip.mp4");
        player.prepare();

        // Each seek helper moves to a new position inside the 10000 ms clip, and the position is
        // read after each one.
        MiscHelper.seekToClosest(player, 1000);
        assertEquals(1000, positionOf(player));
        MediaPlayerHelper.seekToNextSync(player, 2000);
        assertEquals(2000, positionOf(player));
        ReceiverHelper.seekToClosestSync(player, 3000);
        assertEquals(3000, positionOf(player));
        CompatHelper.seekToPreviousSync(player, 4000);
        assertEquals(4000, positionOf(player));
    }

    private static int positionOf(MediaPlayer player) {
        // Runs queued main-looper work before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        return player.getCurrentPosition();
    }

    @Test
    public void menuWebAndServiceHelpers() {
        var item = new MenuBuilder(app).add("share");
        ColorStateList tint = ColorStateList.valueOf(0xFF00FF00);
        MiscHelper.setIconTintList(item, tint);
        CompatHelper.setIconTintMode(item, PorterDuff.Mode.SRC_ATOP);
        // assertSame checks that the item keeps the very tint instance passed in.
        assertSame(tint, item.getIconTintList());
        assertEquals(PorterDuff.Mode.SRC_ATOP, item.getIconTintMode());

        // Robolectric's own settings forget the value, so these record it.
        var settings = new RoboWebSettings() {
            boolean safeBrowsing = true;

            @Override
            public void setSafeBrowsingEnabled(boolean enabled) {
                safeBrowsing = enabled;
            }
        };
        // The helper must call setSafeBrowsingEnabled(false) for the recorded flag to drop.
        CompatHelper.disableSafeBrowsing(settings);
        assertFalse(settings.safeBrowsing);

        Intent service = new Intent().setClassName(app, "app.Service");
        CompatHelper.startForegroundService(app, service);
        // The shadow records the started service; the helper must pass on the same Intent object.
        assertSame(service, shadowOf(app).getNextStartedService());
    }

    @Test
    public void pathAndProcessHelpers() throws Exception {
        // createPath joins its segments in order, and createParentPath puts ".." before them.
        assertEquals(Paths.get("a", "b"), MiscHelper.createPath(new String[] {"a", "b"}));
        assertEquals(Paths.get("..", "x"), ProcessHelper.createParentPath(new String[] {"x"}));

        var target = Files.createTempFile("target", null);
        // The link sits beside the temp file with ".link" added to its name. Reading the link back
        // must give the target, and both files are deleted afterwards.
        var link = target.resolveSibling(target.getFileName() + ".link");
        MiscHelper.createSymbolicLink(link, target, new FileAttribute[0]);
        assertEquals(target, Files.readSymbolicLink(link));
        Files.delete(link);
        Files.delete(target);

        // A real 0.2 s sleep process; once waitForProcess returns it must no longer be alive.
        Process process = new ProcessBuilder("sleep", "0.2").start();
        ProcessHelper.waitForProcess(process, TimeUnit.MILLISECONDS);
        assertFalse(process.isAlive());
    }
}
