/*
 * Starts the Backpress activity under Robolectric and checks that its content frame holds exactly
 * one root view, the layout it sets.
 */
package com.sd.wallpaper;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackpressTest {
    @Test
    public void opensWithItsLayout() {
        Backpress backpress = Robolectric.setupActivity(Backpress.class);
        assertEquals(1, ((ViewGroup) backpress.findViewById(android.R.id.content)).getChildCount());
    }
}
