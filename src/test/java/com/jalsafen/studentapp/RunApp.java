package com.jalsafen.studentapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.FileUtils3;
import app.util.SpUtil;
import cn.renrador.pen.callback.RenraDorActivity;
import server.StubServer;

/**
 * Starts the app as a user would, under Robolectric: the manifest's Application, then the
 * launcher activity (or -Dactivity=.ui.main.MainActivity with -Dextras="key=value;n=int:3;b=bool:true",
 * a Serializable entity as e=json:<class>:<its JSON>),
 * waits -Dwait=seconds (2), touches -Dtaps in turn (below), prints the visible texts of every window and writes a PNG of the
 * screen to target/screen.png. The server stand-in (stubs/server) answers the app's requests (on
 * -Dport, a free port by default);
 * -Dlogin=true starts with a saved login (a uid and token, as the login screens leave them), and
 * -Dagreed=true with the privacy policy already agreed. Run it with the README's command; it is
 * not part of `mvn test`. Each window's faults (ScreenCheck) are printed; -Dviews=true also prints each
 * shown view's size and place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RunApp {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubServer server = new StubServer().start(Integer.getInteger("port", 0));
        server.pointAppAtMe();
        // A phone has its shared storage folder, mounted (the storage checks ask Environment about it).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("emulated-0");
        if (Boolean.getBoolean("login")) {
            UserBean user = new UserBean(context);
            user.setUid("10001");
            user.setSsotoken("token-10001");
        }
        if (Boolean.getBoolean("agreed")) {
            SpUtil.put(context, "sp_key_show_privacy_policy", true);
            SpUtil.put(context, "sp_version_code", FileUtils3.getVersionCode(context));
        }
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            intent = new Intent().setClassName(context, name.startsWith(".") ? context.getPackageName() + name : name);
        }
        for (String pair : System.getProperty("extras", "").split(";")) {
            if (!pair.contains("=")) continue;
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
            else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            else if (value.startsWith("json:")) intent.putExtra(key, (java.io.Serializable) new com.google.gson.Gson().fromJson(
                    value.substring(value.indexOf(':', 5) + 1), Class.forName(value.substring(5, value.indexOf(':', 5)))));
            else intent.putExtra(key, value);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (RenraDorActivity.class.isAssignableFrom(type)) {
            ScreenTest.startPenService();
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        runFor();
        List<View> earlier = new ArrayList<>(); // the screens left behind, whose windows are not shown
        // -Dtaps="id:tv_login;text:上课": touches each view in turn (the topmost window's first), as a
        // finger does, and follows a screen that the touch starts.
        for (String step : System.getProperty("taps", "").split(";")) {
            if (step.isEmpty()) continue;
            View target = null;
            List<View> roots = windowViews();
            for (int i = roots.size() - 1; i >= 0 && target == null; i--) target = find(roots.get(i), step);
            if (target == null) {
                System.out.println("== no shown view " + step);
                break;
            }
            System.out.println("== tap " + step + (com.jalsafen.studentapp.ui.ScreenCheck.touch(target) ? "" : " (the touch did not reach it)"));
            runFor();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
                if (RenraDorActivity.class.isAssignableFrom(type)) ScreenTest.startPenService();
                System.out.println("== started " + type.getName());
                earlier.add(activity.getWindow().getDecorView());
                activity = Robolectric.buildActivity(type, started).setup().get();
                runFor();
            }
        }

        List<View> windows = windowViews();
        windows.removeAll(earlier);
        System.out.println("== " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("== started next: " + next.getComponent().getClassName());
        }
        for (View root : windows) {
            System.out.println("-- window " + root.getClass().getSimpleName());
            printTexts(root, "  ");
            if (Boolean.getBoolean("views")) System.out.print(com.jalsafen.studentapp.ui.ScreenCheck.describe(root));
            for (String fault : com.jalsafen.studentapp.ui.ScreenCheck.faults(root)) System.out.println("  !! " + fault);
        }
        View screen = activity.getWindow().getDecorView();
        int width = screen.getWidth() > 0 ? screen.getWidth() : 720;
        int height = screen.getHeight() > 0 ? screen.getHeight() : 1480;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            canvas.save();
            canvas.translate(Math.max(0, (width - root.getWidth()) / 2f), Math.max(0, (height - root.getHeight()) / 2f));
            root.draw(canvas);
            canvas.restore();
        }
        File out = new File(System.getProperty("png", "target/screen.png"));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== screen written to " + out.getAbsolutePath());
        server.stop();
    }

    /** The clock goes on as the real one does for -Dwait seconds (2), so downloads and other work on
     *  background threads reach the screen; the display draws a frame every 16 ms, as a phone's does
     *  (Robolectric draws none itself). */
    private static void runFor() throws Exception {
        Canvas frame = new Canvas(Bitmap.createBitmap(720, 1480, Bitmap.Config.ARGB_8888));
        for (long waited = 0, wait = (long) (Double.parseDouble(System.getProperty("wait", "2")) * 1000); waited < wait; waited += 16) {
            for (View root : windowViews()) {
                root.draw(frame);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(16);
        }
    }

    /** The shown view named "id:name" or "text:its text" in the window. */
    private static View find(View view, String step) {
        if (!view.isShown()) return null;
        String value = step.substring(step.indexOf(':') + 1);
        try {
            if (step.startsWith("id:") && view.getId() != View.NO_ID
                    && value.equals(view.getResources().getResourceEntryName(view.getId()))) return view;
        } catch (android.content.res.Resources.NotFoundException generatedId) {
            // A view with an id of its own making (View.generateViewId) has no name.
        }
        if (step.startsWith("text:") && view instanceof TextView && value.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), step);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowViews() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getDeclaredField("mViews");
        field.setAccessible(true);
        return new ArrayList<>((List<View>) field.get(instance));
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + text.toString().trim().replace("\n", " / "));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
