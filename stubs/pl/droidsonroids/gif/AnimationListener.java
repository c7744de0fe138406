// Stand-in for android-gif-drawable's AnimationListener (pl.droidsonroids.gif): the served AAR
// needs ReLinker and an Android native library, which this host can't load. GifDrawable calls it
// on the main thread each time a loop of the animation ends.
package pl.droidsonroids.gif;

public interface AnimationListener {

    /** @param loopNumber the 0-based number of the loop that has just ended */
    void onAnimationCompleted(int loopNumber);
}
