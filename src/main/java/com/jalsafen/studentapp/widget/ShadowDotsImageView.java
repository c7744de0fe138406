/*
 * Draws a page bitmap and, over it, one outline and one tag box for each entry of the positions
 * list whose points form four corners. Outlines whose index is in the selected list are also
 * filled. Touches are resolved on lift: a tap on a frame's tag box leads to onEdit, while a tap
 * inside a frame toggles its index string and sends a copy of the selection to onSelChange. Frame
 * points are mapped to the view with the inherited viewX/viewY, and the inherited corner frame is
 * turned off.
 */
package com.jalsafen.studentapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalsafen.studentapp.entity.PagePositionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a page picture with the frames of its detected positions. Tapping inside a frame selects
 * or unselects it (onSelChange with the selected indexes as strings); tapping the "编辑" tag at a
 * frame's top-right corner asks to edit it (onEdit). Frame points are in the picture's pixels.
 */
public class ShadowDotsImageView extends ShadowCropImageView {

    public interface OnChildListener {
        void onEdit(int position);

        void onSelChange(List<String> list);
    }

    /**
     * Holds the list passed to setPositions itself, not a copy of it.
     */
    private List<PagePositionEntity> positions = new ArrayList<>();
    /**
     * Selected indexes as strings such as "0" or "3". setPositions leaves them in place, so they
     * keep naming the same indexes of a new list.
     */
    private final List<String> selected = new ArrayList<>();
    private OnChildListener onChildListener;
    private final Paint selFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tagTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowDotsImageView(Context context) {
        this(context, null);
    }

    public ShadowDotsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selFillPaint.setColor(Color.argb(60, 62, 105, 255));
        tagPaint.setColor(Color.parseColor("#3E69FF"));
        tagTextPaint.setColor(Color.WHITE);
        tagTextPaint.setTextSize(11 * getResources().getDisplayMetrics().density);
    }

    public void setOnChildListener(OnChildListener listener) {
        onChildListener = listener;
    }

    public void setPositions(List<PagePositionEntity> positions) {
        this.positions = positions == null ? new ArrayList<PagePositionEntity>() : positions;
        invalidate();
    }

    /** The selected frames, as indexes in string form. */
    public void setSelPosition(List<String> selected) {
        this.selected.clear();
        if (selected != null) {
            this.selected.addAll(selected);
        }
        invalidate();
    }

    @Override
    protected boolean showsCropFrame() {
        return false;
    }

    private Point[] pointsOf(int index) {
        PagePositionEntity entity = positions.get(index);
        Point[] points = entity == null ? null : entity.getPoints();
        // Entries that are null or lack exactly four points are neither drawn nor hit-tested.
        return points != null && points.length == 4 ? points : null;
    }

    /**
     * A 36dp by 20dp box whose top-right corner is the frame's second point, hanging down and to
     * the left of it.
     */
    private RectF editTag(Point[] points) {
        float density = getResources().getDisplayMetrics().density;
        float right = viewX(points[1]);
        float top = viewY(points[1]);
        return new RectF(right - 36 * density, top, right, top + 20 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        for (int i = 0; i < positions.size(); i++) {
            Point[] points = pointsOf(i);
            if (points == null) {
                continue;
            }
            Path frame = framePath(points);
            // Selected frames get the translucent fill before the outline, so the outline stays on
            // top.
            if (selected.contains(String.valueOf(i))) {
                canvas.drawPath(frame, selFillPaint);
            }
            canvas.drawPath(frame, linePaint);
            RectF tag = editTag(points);
            canvas.drawRect(tag, tagPaint);
            // Places the label 12% of the box width from its left edge and 28% of its height above
            // its bottom edge.
            canvas.drawText("编辑", tag.left + tag.width() * 0.12f, tag.bottom - tag.height() * 0.28f, tagTextPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Claiming the down is what makes the matching up arrive here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        // Walks from the last entry down so that, where frames overlap, the one drawn last (on
        // top) gets the tap.
        for (int i = positions.size() - 1; i >= 0; i--) {
            Point[] points = pointsOf(i);
            if (points == null) {
                continue;
            }
            // The tag is tested before the inside, so a tap on a tag that lies within a frame
            // edits rather than toggles.
            if (editTag(points).contains(x, y)) {
                if (onChildListener != null) {
                    onChildListener.onEdit(i);
                }
                return true;
            }
            RectF bounds = new RectF();
            Path frame = framePath(points);
            frame.computeBounds(bounds, true);
            Region region = new Region();
            // A Region built from the path and clipped to its bounding box answers the
            // point-in-quadrilateral test; coordinates are truncated to ints.
            region.setPath(frame, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            if (region.contains((int) x, (int) y)) {
                String key = String.valueOf(i);
                // remove reports false when the key was absent, which turns the call into an add,
                // so each tap toggles.
                if (!selected.remove(key)) {
                    selected.add(key);
                }
                invalidate();
                if (onChildListener != null) {
                    onChildListener.onSelChange(new ArrayList<>(selected));
                }
                return true;
            }
        }
        // Taps outside every frame are still consumed, with no callback.
        return true;
    }
}
