/*
 * Checks how Bean stores names: the int-id constructor cuts names over 29 characters to 29 plus
 * "..", keeps 29 whole, and the path constructor never cuts.
 */
package com.sd.wallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BeanTest {
    @Test
    public void idConstructorCutsNamesOver29CharactersPathConstructorKeepsThem() {
        String name = "0123456789012345678901234567890123456789";
        assertEquals(name.substring(0, 29) + "..", new Bean(name, 7, 1000L, true).getName());
        assertEquals(name.substring(0, 29), new Bean(name.substring(0, 29), 7, 1000L, true).getName());
        assertEquals(name, new Bean(name, "photos/photo7.jpg", 1000L, true).getName());
    }
}
