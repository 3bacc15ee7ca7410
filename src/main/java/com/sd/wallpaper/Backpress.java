/*
 * Activity that only shows the backpress_ads layout and has no behavior of its own.
 */
package com.sd.wallpaper;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Backpress extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backpress_ads);
    }
}
