/*
 * Declares per-index lookups of item size and item position, each returned as a Point.
 */
package grid;

import android.graphics.Point;

public interface PositionProvider {
    Point getItemSize(int index);
    Point getItemPosition(int index);
}
