package com.sd.wallpaper;

/**
 * The type of BackgroundActivity's iinterstitial field, which calls nothing on it.
 */
public interface Iinterstitial {
}
