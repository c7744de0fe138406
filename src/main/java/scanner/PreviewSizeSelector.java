/*
 * Ranks camera preview sizes against a target size and picks the first. sortBySize orders the list
 * by descending getScore, and getBestPreviewSize takes the head. Subclasses supply getFramingRect
 * and may override getScore to change the ranking.
 */
package scanner;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class PreviewSizeSelector {
    public static final String TAG = "k";

    public abstract Rect getFramingRect(Size displaySize, Size previewSize);

    /**
     * The default gives every size the same score, so the sort keeps the input order, since
     * Collections.sort is stable.
     */
    public float getScore(Size size, Size bestSize) {
        return 0.5f;
    }

    /**
     * Sorts the caller's list in place and returns that same list. A null bestSize leaves the
     * order unchanged.
     */
    public List<Size> sortBySize(List<Size> sizes, final Size bestSize) {
        if (bestSize == null) {
            return sizes;
        }

        // Highest score first
        Collections.sort(sizes, new Comparator<Size>() {
            @Override
            public int compare(Size a, Size b) {
                float aScore = getScore(a, bestSize);
                float bScore = getScore(b, bestSize);
                return Float.compare(bScore, aScore);
            }
        });
        return sizes;
    }

    public Size getBestPreviewSize(List<Size> sizes, Size bestSize) {
        sizes = sortBySize(sizes, bestSize);
        Log.i(TAG, "Viewfinder size: " + bestSize);
        Log.i(TAG, "Preview in order of preference: " + sizes);
        // An empty sizes list makes get(0) throw IndexOutOfBoundsException.
        return sizes.get(0);
    }
}
