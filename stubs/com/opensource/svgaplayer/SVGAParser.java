// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer), not served: the shared parser
// that is set up with a context; no animation is parsed here.
package com.opensource.svgaplayer;

import android.content.Context;

public class SVGAParser {

    private static final SVGAParser SHARED = new SVGAParser();
    private Context context;

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
