// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served AAR needs
// ReLinker and an Android native library, which this host can't load. An ImageView whose GIF
// source (android:src or setImageResource) becomes a GifDrawable; other pictures load as usual.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0 && isGif(src)) {
            setImageResource(src);
        }
    }

    @Override
    public void setImageResource(int resId) {
        if (isGif(resId)) {
            try {
                setImageDrawable(new GifDrawable(getResources(), resId));
                return;
            } catch (IOException e) {
                // not readable as a GIF: the platform loads it below
            }
        }
        super.setImageResource(resId);
    }

    /** Whether the resource is a .gif file (its value names the file in the package). */
    private boolean isGif(int resId) {
        try {
            TypedValue value = new TypedValue();
            getResources().getValue(resId, value, true);
            return value.string != null && value.string.toString().endsWith(".gif");
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
