/*
 * Fills a gap of the host: Robolectric 4.18.1's WallpaperManager shadow names this API-36 class,
 * which android-all 15 lacks. Nothing here calls it.
 */
package android.app.wallpaper;

/**
 * Kept empty, since the shadow only needs the class to exist.
 */
public class WallpaperDescription {
}
