// Stand-in for SVGAPlayer's SVGACache (com.opensource.svgaplayer), not served: remembers the cache
// type chosen at start-up.
package com.opensource.svgaplayer;

import android.content.Context;

public final class SVGACache {

    public enum Type {
        DEFAULT, FILE
    }

    private static Type type = Type.DEFAULT;

    private SVGACache() {
    }

    public static void onCreate(Context context, Type cacheType) {
        type = cacheType;
    }
}
