/*
 * Lays out same-sized items in a row-major grid of columnCount columns, with spacing added between
 * neighbours on both axes.
 */
package grid;

import android.graphics.Point;

public class GridLayout implements PositionProvider {
    public int columnCount;
    public int itemWidth;
    public int itemHeight;
    public int spacing;
    public GridLayout(int columnCount, int itemWidth, int itemHeight, int spacing) {
        this.columnCount = columnCount;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.spacing = spacing;
    }

    @Override
    public Point getItemSize(int index) {
        Point point = new Point();
        point.x = itemWidth;
        point.y = itemHeight;
        return point;
    }

    @Override
    public Point getItemPosition(int index) {
        Point point = new Point();
        // Column is index % columnCount; e.g. 3 columns, itemWidth 100, spacing 10: index 4 gives
        // x = 1 * 110 = 110.
        point.x = (index % columnCount) * (itemWidth + spacing);
        // Row is index / columnCount, so index 4 lands in row 1; columnCount must be nonzero or
        // the division throws ArithmeticException.
        point.y = (index / columnCount) * (itemHeight + spacing);
        return point;
    }

}
