package callback;

/**
 * Told the app bar's state each time its offset changes (see appbar.AppBarLinker).
 */
public interface OffsetCallback {
    void onStateChanged(boolean flingUp, boolean collapsed);
}
