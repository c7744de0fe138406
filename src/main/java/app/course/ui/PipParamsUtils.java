/*
 * Creates a new, unshared picture-in-picture parameter builder on each call.
 */
package app.course.ui;

import android.app.PictureInPictureParams;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Picture-in-picture parameters for the play screens.
 */
public class PipParamsUtils {

    /**
     * Callers must first check the device is on Android O or newer, where PictureInPictureParams
     * exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PictureInPictureParams.Builder createBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
