/*
 * Tests the snapshot viewer by watching Glide rather than pixels. Before each test, Glide is
 * initialised with a global listener that records the model and target view of every finished load
 * into loads. After each test, Glide is torn down so the next test gets a fresh instance with an
 * empty record. The first test passes a cache-dir path and expects the first recorded load to be
 * that path into ivSnapShot. The second starts with no path and expects nothing recorded.
 */
package com.jalsafen.studentapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The snapshot viewer: the picture at the given path is loaded into its image view; with no path nothing is loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnapShotActivityTest extends ScreenTest {

    /** Every load Glide finishes (shown or failed): its model and the view it was for. */
    private final List<Object[]> loads = new ArrayList<>();

    /**
     * This runs before the activity is built, so the screen's Glide requests go through this
     * instance and its listener.
     */
    @Before
    public void watchGlide() {
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                // Failed loads are recorded as well, so the check holds whether or not the file at
                // the path can be decoded; the cast assumes each target is a view target.
                loads.add(new Object[]{model, ((ViewTarget<?, ?>) target).getView()});
                // Returning false lets Glide continue its normal failure handling instead of
                // treating the event as consumed.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                loads.add(new Object[]{model, ((ViewTarget<?, ?>) target).getView()});
                return false;
            }
        }));
    }

    @After
    public void resetGlide() {
        // Undoes Glide.init so this test's listener and list do not carry into the next test.
        Glide.tearDown();
    }

    private static SnapShotActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SnapShotActivity.class);
        // With a null path the extra is left out entirely, so the screen sees no path key rather
        // than a key holding null.
        if (path != null) {
            intent.putExtra("path", path);
        }
        return Robolectric.buildActivity(SnapShotActivity.class, intent).setup().get();
    }

    @Test
    public void thePictureAtThePathIsLoadedIntoTheImageView() throws Exception {
        String path = RuntimeEnvironment.getApplication().getCacheDir() + "/snap.png";
        SnapShotActivity activity = open(path);
        // Loads finish asynchronously, so the test waits for the first record instead of asserting
        // right after setup.
        waitFor("the snapshot load", () -> !loads.isEmpty());
        assertEquals(path, loads.get(0)[0]);
        assertSame(activity.binding.ivSnapShot, loads.get(0)[1]);
    }

    @Test
    public void withoutAPathNothingIsLoaded() throws Exception {
        open(null);
        // There is no event to wait for when nothing loads. The test lets ten rounds of 20 ms pass
        // (about 200 ms), draining the main looper each round so that any posted load would have
        // been delivered and recorded.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loads.isEmpty());
    }
}
