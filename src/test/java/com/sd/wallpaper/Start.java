package com.sd.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does: BackgroundActivity with the picture -Dpicture (by default the
 * bundled photo of -Dindex, 0 by default) and the index as extras. Lets the picture load and writes
 * the window to target/start.png. Run: mvn test -Dtest=Start -Dindex=3
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Reads a system property; gives 0 when it is unset or not a number.
        int index = Integer.getInteger("index", 0);
        BackgroundActivity activity = BackgroundActivityTest.start(index,
                System.getProperty("picture", "file:///android_asset/photos/photo" + index + ".jpg"));
        View window = activity.getWindow().getDecorView();
        // Sized to the decor view, which start() has already laid out through setup().
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode lets this draw real pixels.
        window.draw(new Canvas(bitmap));
        // Relative to the working directory, which Maven sets to the module root.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }
}
