package controller;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Gives access to the app bar that appbar.AppBarLinker collapses.
 */
public interface AppBarController {
    AppBarLayout getLayout();
}
