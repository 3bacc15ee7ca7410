/*
 * Shows one wallpaper image full screen and offers three circular-menu actions on it: set it as
 * the device wallpaper, hand it to another app through an attach-data chooser, or save it to
 * external storage. The launching intent supplies an image path and an index. For indexes below
 * 30, getPicUri copies the matching bundled asset to a folder on external storage; for other
 * indexes it uses the given path directly. Setting the wallpaper works in two steps: Glide first
 * decodes a bitmap at screen size, then a WallpaperTask calls WallpaperManager off the UI thread.
 * The asyncTask field is shared between the Glide callback and the task's own completion. An
 * interstitial ad starts loading in onCreate and reloads each time it is closed.
 */
package com.sd.wallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hitomi.cmlibrary.CircleMenu;
import com.hitomi.cmlibrary.OnMenuSelectedListener;
import com.hitomi.cmlibrary.OnMenuStatusChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BackgroundActivity extends AppCompatActivity {
    private final static String TAG = "BackgroundActivity";
    /**
     * Filled with the display size in onCreate; its pixel width and height set the size Glide
     * decodes the wallpaper bitmap at.
     */
    DisplayMetrics dm;
    FloatingActionButton setingBT;
    RelativeLayout mRLayout;
    /**
     * Image location taken from the WP_ID_NAME extra; it feeds the preview and the wallpaper
     * decode, and getPicUri returns it as is for indexes of 30 or more.
     */
    String picPath;
    ImageView imageView;
    CircleMenu circleMenu;
    WallpaperManager manager;
    Iinterstitial iinterstitial;
    InterstitialAd mInterstitialAd;
    /**
     * The WallpaperTask the Glide callback may start; it is executed at most once, so after a
     * failure the field is given a new task.
     */
    AsyncTask asyncTask;
    /**
     * The "index" extra, 0 when absent; below 30 it selects the asset photo<index>.jpg.
     */
    int curindex;
    /**
     * Path last resolved by getPicUri; ScanCompletedListener reads it later to show the saved
     * path.
     */
    String sdUri;
    Handler handler = new MessageHandler();
    boolean isrun;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);

        Toolbar toolbar = (Toolbar) findViewById(R.id.mytoolbar);
        toolbar.hideOverflowMenu();
        setSupportActionBar(toolbar);

        // The wallpaper action shows the ad only if this load has finished by then; it does not
        // wait for it.
        InterstitialAdmob();

        // Relies on setSupportActionBar above; the home arrow it enables finishes the activity in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mRLayout = (RelativeLayout) findViewById(R.id.activity_preview);
        mRLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        picPath = getIntent().getStringExtra(Constants.WP_ID_NAME);
        curindex = getIntent().getIntExtra("index", 0);
        Log.d(TAG, "onCreate: " + curindex + picPath);
        imageView = (ImageView) findViewById(R.id.perIv);
        Glide.with(this).load(picPath).centerCrop().into(imageView);

        manager = WallpaperManager.getInstance(this);
        circleMenu = (CircleMenu) findViewById(R.id.circle_menu);
        circleMenu.setMainMenu(Color.parseColor("#CDCDCD"), R.mipmap.plus, R.mipmap.cancle)
                .addSubMenu(Color.parseColor("#009959"), R.drawable.settheme)
                .addSubMenu(Color.parseColor("#FFCC00"), R.drawable.lianxieren)
                .addSubMenu(Color.parseColor("#FF0099"), R.drawable.download)
                .setOnMenuSelectedListener(new MenuSelectedListener())
                .setOnMenuStatusChangeListener(new MenuStatusListener());

        // Only created here; it is executed from ResourceTarget once Glide has a bitmap.
        asyncTask = new WallpaperTask();
    }


    class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
        }
    }

    // Copies bundled photos (index < 30) from assets to external storage and returns the file path
    String getPicUri(boolean isSave) {
        // Example: curindex 5 copies assets/photos/photo5.jpg to <external
        // storage>/iPIC/photo5.jpg and returns that path.
        if (curindex < 30) {
            File folder = new File(Environment.getExternalStorageDirectory() + "/" + Constants.POHTOS_SAVER_FILE);
            // mkdirs also creates any missing parent directories.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File photo = new File(folder.getPath(), "photo" + curindex + ".jpg");
            // An existing copy is reused without a new media scan, so no scan callback and no path
            // snackbar follow.
            if (photo.exists()) {
                sdUri = photo.getAbsolutePath();
            } else {
                try (InputStream inputStream = getResources().getAssets().open("photos/photo" + curindex + ".jpg");
                     OutputStream outputStream = new FileOutputStream(photo)) {
                    byte[] b = new byte[1024];
                    int len;
                    // Copies 1024 bytes at a time; read returns -1 at the end of the asset, which
                    // stops the loop.
                    while ((len = inputStream.read(b)) > 0) {
                        outputStream.write(b, 0, len);
                    }
                    outputStream.flush();
                    outputStream.close();
                    inputStream.close();
                    sdUri = photo.getAbsolutePath();
                    // The scan runs only after a fresh copy, and isSave decides whether its
                    // callback reports the path.
                    MediaScannerConnection.scanFile(this, new String[]{sdUri}, null, new ScanCompletedListener(isSave));
                } catch (IOException e) {
                    e.printStackTrace();
                    // A part copy is not left for the next call to reuse as a whole one.
                    photo.delete();
                    Snackbar.make(imageView, "Error!", Snackbar.LENGTH_SHORT).show();
                }
            }
        } else {
            sdUri = picPath;
        }
        Log.d(TAG, "getPicUri: " + sdUri);
        // After a failed first copy sdUri is still null, which the attach-data branch checks
        // before building a File.
        return sdUri;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu; only a second press leaves the activity.
        if (circleMenu.isOpened()) {
            circleMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }


    class MenuSelectedListener implements OnMenuSelectedListener {

        @Override
        public void onMenuSelected(int index) {
            // Indexes follow the order of the addSubMenu calls in onCreate: 0 is the first (green)
            // item, 1 the second, 2 the third.
            if (index == 0) {

                // Center-cropped to the screen's pixel size so the bitmap fits the display; the
                // result arrives in ResourceTarget.
                Glide.with(BackgroundActivity.this).load(picPath)
                        .asBitmap().centerCrop().into(new ResourceTarget(dm.widthPixels, dm.heightPixels));

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            } else if (index == 1) {
                // false keeps the scan callback from showing a snackbar for this action.
                String path = getPicUri(false);
                if (path != null && path.length() > 0) {
                    File file = new File(path);
                    if (file != null && file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                        Uri uri = Uri.fromFile(file);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri = FileProvider.getUriForFile(BackgroundActivity.this, "com.sd.wallpaper.fileprovider", file);
                        }
                        intent.setDataAndType(uri, "image/jpg");
                        intent.putExtra("mimeType", "image/jpg");
                        startActivityForResult(Intent.createChooser(intent, "Selcet Contacts"), 200);
                    } else {
                        Toast.makeText(BackgroundActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(BackgroundActivity.this, "Error", Toast.LENGTH_LONG).show();
                }

            } else if (index == 2) {

                // The "OK!" snackbar follows every call; the path snackbar comes later, and only
                // after a fresh copy.
                getPicUri(true);
                Snackbar.make(imageView, "OK!", Snackbar.LENGTH_LONG).show();
            }
        }

        /**
         * A fixed-size target makes Glide decode at the given width and height instead of a view's
         * size.
         */
        class ResourceTarget extends SimpleTarget<Bitmap> {
            public ResourceTarget(int w, int h) {
                super(w, h);
            }

            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // An AsyncTask can be executed only once. It runs only while still PENDING. A
                // later tap after it has finished only shows a snackbar, so the wallpaper is set
                // once per activity instance; a task that failed is replaced by a new one in
                // onPostExecute, so a later tap tries again. A tap while it is RUNNING does nothing.
                if (asyncTask.getStatus() != AsyncTask.Status.FINISHED && asyncTask.getStatus() != AsyncTask.Status.RUNNING) {
                    asyncTask.execute(resource);
                } else if (asyncTask.getStatus() == AsyncTask.Status.FINISHED) {
                    Snackbar.make(imageView, "Successful !", Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }
    //end MenuSelectedListener


    class WallpaperTask extends AsyncTask {

        /**
         * Runs on a background thread; an IOException is returned as the result rather than
         * thrown, so onPostExecute treats any non-null value as failure.
         */
        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                manager.setBitmap((Bitmap) objects[0]);
            } catch (IOException e) {
                e.printStackTrace();
                return e;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            if (o != null) {
                asyncTask = new WallpaperTask();
            }
            // onPostExecute runs on the UI thread, so the snackbar can be shown directly.
            Snackbar.make(imageView, o == null ? "Set Wallpaper Ok !" : "Error!", Snackbar.LENGTH_SHORT).show();
            super.onPostExecute(o);
        }
    }

    class MenuStatusListener implements OnMenuStatusChangeListener {

        @Override
        public void onMenuOpened() {

        }

        @Override
        public void onMenuClosed() {

        }
    }

    class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
        /**
         * true only for the save action; it decides whether the scan result is reported.
         */
        final boolean isSave;

        ScanCompletedListener(boolean isSave) {
            this.isSave = isSave;
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // The scan callback does not arrive on the main thread, so the snackbar is posted
            // through runOnUiThread.
            if (isSave) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reads sdUri when the runnable runs, giving the latest path getPicUri
                        // resolved.
                        Snackbar.make(imageView, "ok! " + sdUri, Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }


    /**
     * The unit id and listener are set before the first load request.
     */
    public void InterstitialAdmob() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.AD_INTERSTITIAL_ID);
        mInterstitialAd.setAdListener(new AdListnr());
        requestNewInterstitial();
    }

    protected void requestNewInterstitial() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    class AdListnr extends AdListener {
        @Override
        public void onAdClosed() {
            // Each close starts a new load, so a later wallpaper tap can find isLoaded true again
            // once that load completes.
            requestNewInterstitial();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
