package com.jalsafen.studentapp.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks at a laid-out window as a user does: each shown control that the code uses (one with an
 * id, or one that takes a tap) must have room, lie in the window (or in the content of a list or
 * scroll view around it), be reached by a touch at its centre, and a tappable one must show a
 * word or a picture.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The faults of the window's shown views, one line each (empty when the window is usable). */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        return faults;
    }

    /** Each shown view's class, id, size and place in the window, indented by depth. */
    public static String describe(View root) {
        StringBuilder out = new StringBuilder();
        describe(root, "", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(name(view))
                .append(' ').append(view.getWidth()).append('x').append(view.getHeight())
                .append(" at ").append(at[0]).append(',').append(at[1]);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText().toString().replace("\n", " / ")).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), indent + "  ", out);
        }
    }

    private static void check(View root, View view, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        if ((view.getId() != View.NO_ID || view.isClickable()) && view != root) {
            String what = view.getClass().getSimpleName() + " " + name(view);
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                if (view.isClickable() || shows(view)) faults.add(what + " has no room: " + view.getWidth() + "x" + view.getHeight());
                return;
            }
            if (!inScrollingContent(root, view)) {
                Rect visible = new Rect();
                if (!view.getGlobalVisibleRect(visible) || visible.width() * visible.height() * 2 < view.getWidth() * view.getHeight()) {
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    faults.add(what + " lies off the screen or outside its box, at " + at[0] + "," + at[1]);
                    return;
                }
                if (view.isClickable()) {
                    View hit = touched(root, visible.exactCenterX(), visible.exactCenterY());
                    if (hit != null && hit != view && !isAncestor(view, hit) && !isAncestor(hit, view)) {
                        faults.add(what + " is covered by " + hit.getClass().getSimpleName() + " " + name(hit));
                    }
                }
            }
            if (view.isClickable() && !shows(view)) {
                faults.add(what + " takes a tap but shows no word or picture");
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                Integer back = backgroundColour(view);
                int text = ((TextView) view).getCurrentTextColor();
                if (back != null && Color.alpha(text) > 0 && contrast(text, back) < 2) {
                    faults.add(what + " has its text in its background's colour");
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) check(root, group.getChildAt(i), faults);
        }
    }

    /** A view inside a list, pager or scroll view is reached by scrolling: its container is checked instead. */
    private static boolean inScrollingContent(View root, View view) {
        View page = view;
        for (android.view.ViewParent p = view.getParent(); p instanceof View && p != root.getParent(); p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView || p instanceof androidx.viewpager2.widget.ViewPager2) {
                return true;
            }
            // The pager's shown page is checked as a screen; the pages beside it are reached by a swipe or a tab.
            if (p instanceof ViewPager && page.getLeft() != ((ViewPager) p).getScrollX()) {
                return true;
            }
            page = (View) p;
        }
        return false;
    }

    /**
     * Touches the centre of the view's shown part, as a finger does (down, then up through its
     * window), and runs what the touch posted; true when the touch reached the view (or the
     * tappable box it lies in), false when another view on top took it or the view is not shown.
     */
    public static boolean touch(View target) {
        View root = target.getRootView();
        Rect visible = new Rect();
        if (!target.isShown() || !target.getGlobalVisibleRect(visible) || visible.isEmpty()) return false;
        float x = visible.exactCenterX(), y = visible.exactCenterY();
        View hit = touched(root, x, y);
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        down.recycle();
        up.recycle();
        return hit != null && (hit == target || isAncestor(hit, target) || isAncestor(target, hit));
    }

    /** The view that a touch at (x, y) of the window reaches: the topmost one there that takes touches. */
    private static View touched(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Topmost first: the highest Z, and among equal Z the later child.
            List<View> children = new ArrayList<>();
            for (int i = group.getChildCount() - 1; i >= 0; i--) children.add(group.getChildAt(i));
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View hit = touched(child, x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isAncestor(View ancestor, View view) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p == ancestor) return true;
        }
        return false;
    }

    private static boolean shows(View view) {
        Drawable background = view.getBackground();
        if (background != null && !(background instanceof ColorDrawable && Color.alpha(((ColorDrawable) background).getColor()) == 0)) return true;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0) return true;
            for (Drawable d : text.getCompoundDrawables()) if (d != null) return true;
            return false;
        }
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && shows(group.getChildAt(i))) return true;
            }
            return false;
        }
        return true;
    }

    /** The opaque colour behind the view's text: its own or its nearest box's background (a colour or the middle of a picture). */
    private static Integer backgroundColour(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable d = v.getBackground();
            if (d != null) d = d.getCurrent();
            if (d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) == 255) return ((ColorDrawable) d).getColor();
            if (d instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) d).getBitmap() != null) {
                android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
                int colour = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
                return Color.alpha(colour) == 255 ? colour : null;
            }
            if (d != null && !(d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) == 0)) return null;
        }
        return null;
    }

    /** The WCAG contrast ratio of two colours (1 to 21; text wants 3 and more). */
    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int colour) {
        double[] c = {Color.red(colour) / 255.0, Color.green(colour) / 255.0, Color.blue(colour) / 255.0};
        for (int i = 0; i < 3; i++) c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID) return "(no id)";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "#" + view.getId();
        }
    }
}
