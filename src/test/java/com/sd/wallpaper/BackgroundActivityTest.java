/*
 * Drives BackgroundActivity, the picture preview screen, under Robolectric the way a user would.
 * Each test starts the activity with a bundled photo and an index through start, which waits for
 * the picture to load. tap then opens the circle menu and picks an item, and idleUntil runs the
 * main looper while background work finishes, so snackbar can wait for a message in the window.
 * Results are read from Robolectric shadows (wallpaper manager, toasts, started activities, media
 * scanner) and from the files named by saved. The static snackbar queue and
 * FailingWallpaperManager's counter are reset for each test.
 */
package com.sd.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {
    /**
     * Asset URL of bundled photo 3. Most tests pair it with index 3; others pair it with index 30
     * or -1 so that the index and the picture disagree.
     */
    static final String PHOTO3 = "file:///android_asset/photos/photo3.jpg";

    /**
     * Starts the preview screen as Android does, with the picture and its index as extras, and waits
     * for the picture: Glide is static, and a load left running would hang the next test's load of it.
     */
    static BackgroundActivity start(int index, String picture) throws InterruptedException {
        // The picture URI travels under Constants.WP_ID_NAME and the number under "index", the two
        // extras the activity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackgroundActivity.class)
                .putExtra(Constants.WP_ID_NAME, picture).putExtra("index", index);
        // setup() runs create, start and resume and makes the window visible, so the menu and
        // toolbar are laid out before the test touches them.
        BackgroundActivity activity = Robolectric.buildActivity(BackgroundActivity.class, intent).setup().get();
        // The result is ignored here, so a picture that never loads costs 10 s but does not fail;
        // a later assertion on the drawable catches it.
        idleUntil(() -> activity.imageView.getDrawable() != null);
        return activity;
    }

    /** Runs the main looper while Glide's and WallpaperTask's threads work, until done or 10 s. */
    static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms cap the wait at 10 s. The condition is checked before each round, so
        // a condition that is already true returns without sleeping.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The real sleep gives worker threads time to run; idleFor then advances the paused
            // main looper's clock by 20 ms and runs what they posted to it.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return done.getAsBoolean();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text matches exactly. The
     * instanceof check in the loop condition makes leaf views loop zero times.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits up to 10 s for any view in the activity's window to show exactly this text, and
     * returns whether it appeared.
     */
    static boolean snackbar(BackgroundActivity activity, String text) throws InterruptedException {
        return idleUntil(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /**
     * Child 0 is the main button, so the first click opens the menu. Sub buttons follow in the
     * order they were added, so item 0 is child 1; for example, tap(activity, 2) clicks child 3,
     * the save item.
     */
    static void tap(BackgroundActivity activity, int item) {
        activity.circleMenu.getChildAt(0).performClick();
        activity.circleMenu.getChildAt(item + 1).performClick();
    }

    /**
     * Where the activity copies photo index to. For example, saved(3) is iPIC/photo3.jpg under
     * external storage.
     */
    static File saved(int index) {
        return new File(Environment.getExternalStorageDirectory(), "iPIC/photo" + index + ".jpg");
    }

    /**
     * Snackbar's queue is static, so it outlives a test whose looper Robolectric clears: each test
     * starts with a new one.
     */
    @After
    public void forgetSnackbars() throws Exception {
        // Nulling this static instance makes SnackbarManager build a fresh one on next use. If the
        // class or field is renamed, the lookup throws and fails the test.
        Field queue = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
        queue.setAccessible(true);
        queue.set(null, null);
    }

    @Test
    public void previewShowsPictureUnderToolbarWithUpArrowAndRequestsAd() throws Exception {
        BackgroundActivity activity = start(3, PHOTO3);
        assertNotNull(activity.imageView.getDrawable());
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.mytoolbar);
        assertNotNull("the toolbar is the action bar", toolbar.getNavigationIcon());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Four children: the main button plus three sub buttons, the items 0 to 2 that tap
        // reaches.
        assertEquals(4, activity.circleMenu.getChildCount());
        // Expects an ad request at start; the ad stub counts any loadAd as loaded.
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void setWallpaperHandsScreenSizedBitmapToWallpaperManagerOnce() throws Exception {
        BackgroundActivity activity = start(3, PHOTO3);
        tap(activity, 0);
        // Item 0 sets the wallpaper on a background task; the success message shows once the task
        // is done.
        assertTrue(snackbar(activity, "Set Wallpaper Ok !"));
        // The shadow keeps the last bitmap set; FLAG_SYSTEM selects the home-screen one.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(activity.dm.widthPixels, wallpaper.getWidth());
        assertEquals(activity.dm.heightPixels, wallpaper.getHeight());
        // A second tap on the same picture is expected to report "Successful !" instead of setting
        // the wallpaper again.
        tap(activity, 0);
        assertTrue(snackbar(activity, "Successful !"));
    }

    /** A wallpaper manager that can't store the wallpaper, as when storage is full. */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager extends ShadowWallpaperManager {
        /**
         * Static, so it outlives a test; the test resets it before starting the activity.
         */
        static int calls;

        @Implementation
        protected void setBitmap(Bitmap bitmap) throws IOException {
            // Counted before throwing, so every attempt shows, including the failing ones.
            calls++;
            throw new IOException("no space");
        }
    }

    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void setWallpaperThatFailsShowsErrorAndTriesAgainOnNextTap() throws Exception {
        FailingWallpaperManager.calls = 0;
        BackgroundActivity activity = start(3, PHOTO3);
        tap(activity, 0);
        // The IOException must surface as the "Error!" message, not as a crash.
        assertTrue(snackbar(activity, "Error!"));
        assertFalse(shows(activity.getWindow().getDecorView(), "Set Wallpaper Ok !"));
        tap(activity, 0);
        // A second call means the failed attempt was not remembered as done.
        assertTrue(idleUntil(() -> FailingWallpaperManager.calls == 2));
    }

    @Test
    public void contactPhotoChooserGetsFileProviderUriOfCopiedPhoto() throws Exception {
        BackgroundActivity activity = start(3, PHOTO3);
        // Item 1 copies the photo out and offers it as a contact picture through a chooser.
        tap(activity, 1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        assertEquals("Selcet Contacts", started.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/jpg", attach.getType());
        // A content URI from the app's FileProvider, not a file URI, naming the copy that saved(3)
        // points to.
        assertEquals("content://com.sd.wallpaper.fileprovider/iPIC/photo3.jpg", attach.getData().toString());
        assertTrue(saved(3).exists());
    }

    @Test
    public void contactPhotoOfPictureThatIsNoFileShowsError() throws Exception {
        BackgroundActivity activity = start(30, PHOTO3);
        // With index 30 and photo 3's URL, getPicUri(false) hands back the picture URL unchanged.
        assertEquals(PHOTO3, activity.getPicUri(false));
        tap(activity, 1);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started for a result.
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void saveCopiesBundledPhotoAndAsksForScan() throws Exception {
        BackgroundActivity activity = start(3, PHOTO3);
        // Item 2 saves: the copy must equal the bundled asset byte for byte, and exactly its path
        // is sent to the media scanner.
        tap(activity, 2);
        try (InputStream bundled = activity.getAssets().open("photos/photo3.jpg")) {
            assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(saved(3).toPath()));
        }
        assertEquals(Collections.singleton(saved(3).getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
        assertTrue(snackbar(activity, "OK!"));
    }

    @Test
    public void photoNotBundledShowsErrorAndWritesNothing() throws Exception {
        // Index -1 names no bundled photo, so both contact photo and save must fail.
        BackgroundActivity activity = start(-1, PHOTO3);
        tap(activity, 1);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertTrue(snackbar(activity, "Error!"));
        tap(activity, 2);
        // Save must not create a file for the missing photo, nor ask for a scan.
        assertFalse(saved(-1).exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void secondCopyReusesFileWithoutNewScan() throws Exception {
        BackgroundActivity activity = start(3, PHOTO3);
        String first = activity.getPicUri(true);
        // The scanner's record is a set of paths, so a copy made again shows as bytes overwritten.
        Files.write(saved(3).toPath(), new byte[]{1});
        // Same URI, and the one-byte file left as written, so an existing copy is reused, not
        // copied again.
        assertEquals(first, activity.getPicUri(true));
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(saved(3).toPath()));
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }

    @Test
    public void backClosesOpenMenuThenFinishes() throws Exception {
        BackgroundActivity activity = start(3, PHOTO3);
        activity.circleMenu.getChildAt(0).performClick();
        // The first back press only closes the open menu; the second finishes the activity.
        activity.onBackPressed();
        assertFalse(activity.circleMenu.isOpened());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upArrowFinishes() throws Exception {
        BackgroundActivity activity = start(3, PHOTO3);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.mytoolbar);
        // The up arrow is the toolbar's navigation button, found by type since the test has no id
        // for it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setWallpaperShowsLoadedAdAndClosingItRequestsNext() throws Exception {
        BackgroundActivity activity = start(3, PHOTO3);
        int[] closed = {0};
        // The ad stub's show() calls whichever listener was set last. This listener counts closes,
        // then forwards to the activity's own AdListnr so that its close handling still runs.
        activity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closed[0]++;
                activity.new AdListnr().onAdClosed();
            }
        });
        tap(activity, 0);
        // The ad is shown around the wallpaper task, so the test waits for the task to finish
        // before counting.
        idleUntil(() -> activity.asyncTask.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(1, closed[0]);
        // Loaded again after one close: closing the ad requested the next one.
        assertTrue(activity.mInterstitialAd.isLoaded());
    }
}
