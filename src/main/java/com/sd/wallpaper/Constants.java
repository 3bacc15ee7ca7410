/*
 * Shared keys and settings: the intent extra names, the name of the folder photos are saved to,
 * and the interstitial ad unit id.
 */
package com.sd.wallpaper;

public class Constants {
    public  static final String WP_LIST="wpaperlist";
    public  static final String WP_ID_NAME="wpaperid";
    public static  String POHTOS_SAVER_FILE ="iPIC";
    public static int POHTOS_URI_REQUESTCODE=89;
    public  static String AD_INTERSTITIAL_ID="YOUR_AD_INTERSTITIAL_ID";

    public  static String TAG_PUB="ALeft";
}
