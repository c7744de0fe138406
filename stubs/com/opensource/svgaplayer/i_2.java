// Stand-in for an SVGAPlayer class under its obfuscated name i_2 (not served; the mapping of e()
// is unknown). Called once at start-up; does nothing here.
package com.opensource.svgaplayer;

public final class i_2 {
    private i_2() {
    }

    public static void e() {
    }
}
