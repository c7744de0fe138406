/*
 * Static screen and view helpers for Android. They read display metrics, bar heights and
 * orientation, classify the aspect ratio against 16:9, measure views outside layout, apply
 * outlines and colors, and capture or scale bitmaps. Most methods stand alone. getStatusBarHeight
 * chains a decor-view read with a reflection fallback, getNavigationBarHeight depends on
 * isNavigationBarShow, and the three aspect checks all derive from getScreenAspectRatio.
 */
package com.baijiayun.bjyutils.screen;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.baijiayun.bjyutils.R;
import com.baijiayun.bjyutils.enums.ResStateType;
import com.baijiayun.bjyutils.kt.UtilsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;

public class DisplayUtils {
    /**
     * Holds 16:9 as a double; the isAspectRatio checks compare the current width-to-height ratio
     * against it.
     */
    public static final Double ASPECT_RATIO_16_9 = Double.valueOf(1.7777777777777777d);
    public static final Double ASPECT_RATIO_16_10 = Double.valueOf(1.6d);

    public static int[] atMostViewSize(View view) {
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so with a large bound on both axes the view
        // reports its content size without a parent. The result is {width, height}.
        view.measure(View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(536870911, Integer.MIN_VALUE));
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    @Contract("_, _, _ -> new")
    @NotNull
    public static ColorStateList getColorStateList(int stateColor, int defaultColor, @NotNull ResStateType resStateType) {
        // A negated state matches when that state is absent. The first matching row wins, so
        // stateColor applies when the state is set and defaultColor otherwise.
        return new ColorStateList(new int[][]{new int[]{resStateType.getState()}, new int[]{-resStateType.getState()}}, new int[]{stateColor, defaultColor});
    }

    @Nullable
    public static Drawable getDrawableById(Context context, int resId) {
        // Any failure, such as an unknown resource id, yields null instead of an exception.
        try {
            return ContextCompat.getDrawable(context, resId);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (!isNavigationBarShow(activity)) {
            return 0;
        }
        Resources resources = activity.getResources();
        // Looks up the platform dimen navigation_bar_height by name in the android package. It is
        // reached only when the usable and real display heights differ.
        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    public static double getScreenAspectRatio(Context context) {
        // Width divided by height of the current metrics, so the value flips with orientation:
        // 1920x1080 gives 1.777..., while 1080x1920 gives 0.5625.
        return (getScreenWidthPixels(context) * 1.0d) / getScreenHeightPixels(context);
    }

    public static float getScreenDensity(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeightPixels(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidthPixels(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeightFromDecorView = getStatusBarHeightFromDecorView(activity);
        // A top of 0 from the decor view falls through to the reflection path.
        return statusBarHeightFromDecorView != 0 ? statusBarHeightFromDecorView : getStatusBarHeightByReflect(activity);
    }

    // Reads the system status_bar_height dimen via reflection, falling back to 25dp
    private static int getStatusBarHeightByReflect(Context context) {
        int dp = UtilsKt.getDp(25);
        try {
            Class<?> cls = Class.forName("com.android.internal.R$dimen");
            Object newInstance = cls.newInstance();
            // The internal R$dimen field holds a resource id. It is read from a new instance,
            // turned into text and parsed back to an int before the pixel size is looked up.
            return context.getResources().getDimensionPixelSize(Integer.parseInt(cls.getField("status_bar_height").get(newInstance).toString()));
        } catch (Exception e) {
            e.printStackTrace();
            return dp;
        }
    }

    private static int getStatusBarHeightFromDecorView(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top edge of the visible display frame is the space above the window content, which
        // is taken here as the status bar height.
        return rect.top;
    }

    public static int[] getUnDisplayViewSize(View view) {
        int[] iArr = new int[2];
        if (view == null) {
            // A null view yields {0, 0} instead of throwing.
            return iArr;
        }
        // Mode 0 is UNSPECIFIED, so the view reports its preferred size with no parent constraint.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        iArr[0] = view.getMeasuredWidth();
        iArr[1] = view.getMeasuredHeight();
        return iArr;
    }

    // Hides the navigation bar with immersive sticky mode
    public static void hideBottomUIMenu(Window window) {
        // These flags replace any visibility flags already set on the decor view rather than
        // adding to them.
        window.getDecorView().setSystemUiVisibility(4102);
    }

    public static void hideKeyboard(@NotNull View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is tried only while the input method manager reports itself active, using the
        // view's application window token.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static boolean isAspectRatioLarge(Context context) {
        return getScreenAspectRatio(context) > ASPECT_RATIO_16_9.doubleValue();
    }

    public static boolean isAspectRatioNormal(Context context) {
        // Uses exact Double equality. 1920x1080 matches, but 2400x1080 (about 2.22) counts as
        // large, and any portrait size counts as small.
        return ASPECT_RATIO_16_9.equals(Double.valueOf(getScreenAspectRatio(context)));
    }

    public static boolean isAspectRatioSmall(Context context) {
        return getScreenAspectRatio(context) < ASPECT_RATIO_16_9.doubleValue();
    }

    public static boolean isAutoRotationEnabled(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        int i = 0;
        try {
            i = Settings.System.getInt(contentResolver, "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // A missing setting leaves i at 0, so only a stored value of exactly 1 counts as enabled.
        return i == 1;
    }

    // Luminance-based check: true when the color is light
    public static boolean isLightColor(int color) {
        // The weighted sum divided by 255 gives a brightness from 0 to 1. White gives 1 - 1 = 0
        // and counts as light; pure red gives 1 - 0.299 = 0.701 and counts as dark.
        return 1.0d - (((Color.red(color) * 0.299d) + (Color.green(color) * 0.587d)) + (Color.blue(color) * 0.114d)) / 255.0d < 0.5d;
    }

    public static boolean isNavigationBarShow(@NotNull Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        Point point2 = new Point();
        defaultDisplay.getSize(point);
        defaultDisplay.getRealSize(point2);
        // Only heights are compared, so a bar that takes width alone, as a side bar in landscape
        // does, reports false.
        return point2.y != point.y;
    }

    public static boolean isPad(@NotNull Context context) {
        // The result depends on which bjy_util_screen_type string the resources resolve for the
        // current configuration.
        return "pad".equals(context.getResources().getString(R.string.bjy_util_screen_type));
    }

    public static boolean isPortrait(Context context) {
        // 1 is Configuration.ORIENTATION_PORTRAIT.
        return context.getResources().getConfiguration().orientation == 1;
    }

    public static boolean isValidContextForGlide(Context context) {
        if (context == null) {
            return false;
        }
        // Non-Activity contexts always pass; an Activity passes only when it is neither destroyed
        // nor finishing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public static void saveViewCapture(View view, String dirPath) {
        // RGB_565 has no alpha channel, so transparency is not kept. The view needs a nonzero
        // laid-out width and height, because Bitmap.createBitmap rejects zero dimensions.
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        view.draw(new Canvas(createBitmap));
        // dirPath is the target directory; the timestamp keeps each capture's file name distinct.
        File file = new File(dirPath, "bjy_capture_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 80 does not change the output. Only
            // IOException is caught, and it is printed rather than reported to the caller.
            createBitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setRoundCorner(View view, final float f) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View outlinedView, Outline outline) {
                // Without a context, the outline is left unset for this pass.
                if (outlinedView.getContext() == null) {
                    return;
                }
                // The bounds come from the measured size, so the rounded rect follows the view
                // after each measure; f is the corner radius in pixels.
                outline.setRoundRect(0, 0, outlinedView.getMeasuredWidth(), outlinedView.getMeasuredHeight(), f);
            }
        });
        // Clipping to the outline makes the background and children draw inside the rounded shape.
        view.setClipToOutline(true);
    }

    @Deprecated
    public static int sp2px(Context context, float f) {
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. For
        // example, 14sp at scaledDensity 2.625 gives 36.75 + 0.5 = 37.25, so the result is 37.
        return (int) ((f * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public static Bitmap zoomImage(Bitmap bitmap, double d, double d2) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // d and d2 are the target width and height in pixels. For example, scaling a 200x100
        // bitmap to 100x100 uses factors of 0.5 and 1.0.
        matrix.postScale(((float) d) / width, ((float) d2) / height);
        // The true flag turns on filtering while the bitmap is scaled.
        return Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true);
    }
}
