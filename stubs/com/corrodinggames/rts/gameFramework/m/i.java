// Stand-in for the host game's image cache; d() releases it (on low memory).
package com.corrodinggames.rts.gameFramework.m;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class i {

    /** The cached images. */
    public static final ArrayList<Bitmap> cache = new ArrayList<>();

    /** How often the cache was released. */
    public static int releases;

    /** Releases the cache. */
    public static void d() {
        cache.clear();
        releases++;
    }
}
