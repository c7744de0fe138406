// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif): the served AAR needs
// ReLinker and an Android native library, which this host can't load. The picture is the GIF's
// first frame as the platform's BitmapFactory decodes it; the frame delays and the loop count
// (NETSCAPE2.0 block; none means once) are read from the GIF's blocks. It plays from its creation;
// a playing animation runs its loops on the main looper, each loop as long as the frames' delays
// together, tells the listeners when a loop ends and stops after the loop count (0: forever).
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable {

    /** Delay of a frame that names none (hundredths of a second in the file). */
    private static final int DEFAULT_FRAME_DELAY_MS = 100;

    private final Bitmap frame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable loopEnd = this::endLoop;
    private long loopDurationMs;
    private volatile int loopCount = 1;
    private volatile int loopNumber;
    private volatile boolean playing;

    public GifDrawable(Resources res, int id) throws IOException {
        byte[] gif;
        try (InputStream in = res.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            gif = out.toByteArray();
        }
        if (gif.length < 13 || !new String(gif, 0, 4, StandardCharsets.US_ASCII).equals("GIF8")) {
            throw new IOException("not a GIF");
        }
        frame = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        if (frame == null) {
            throw new IOException("GIF not decodable");
        }
        readBlocks(gif);
        start();
    }

    /** Sums the frame delays and reads the loop count, walking the blocks after the header. */
    private void readBlocks(byte[] gif) {
        int p = 13 + colourTableSize(gif[10]);
        int delay = DEFAULT_FRAME_DELAY_MS;
        while (p < gif.length) {
            int block = gif[p++] & 0xff;
            if (block == 0x21 && p < gif.length) {
                int label = gif[p++] & 0xff;
                if (label == 0xf9 && p + 3 < gif.length) {
                    int d = ((gif[p + 3] & 0xff) << 8 | (gif[p + 2] & 0xff)) * 10;
                    delay = d > 0 ? d : DEFAULT_FRAME_DELAY_MS;
                } else if (label == 0xff && p + 15 < gif.length
                        && new String(gif, p + 1, 11, StandardCharsets.US_ASCII).equals("NETSCAPE2.0")) {
                    loopCount = (gif[p + 15] & 0xff) << 8 | (gif[p + 14] & 0xff);
                }
                p = skipSubBlocks(gif, p);
            } else if (block == 0x2c && p + 9 < gif.length) {
                p += 9 + colourTableSize(gif[p + 8]);
                p = skipSubBlocks(gif, p + 1);
                loopDurationMs += delay;
                delay = DEFAULT_FRAME_DELAY_MS;
            } else {
                break;
            }
        }
        if (loopDurationMs == 0) {
            loopDurationMs = DEFAULT_FRAME_DELAY_MS;
        }
    }

    private static int colourTableSize(byte packed) {
        return (packed & 0x80) != 0 ? 3 << ((packed & 7) + 1) : 0;
    }

    private static int skipSubBlocks(byte[] gif, int p) {
        while (p < gif.length) {
            int size = gif[p++] & 0xff;
            if (size == 0) {
                break;
            }
            p += size;
        }
        return p;
    }

    private void endLoop() {
        int ended = loopNumber++;
        if (loopCount != 0 && loopNumber >= loopCount) {
            playing = false;
        } else {
            handler.postDelayed(loopEnd, loopDurationMs);
        }
        for (AnimationListener listener : listeners) {
            listener.onAnimationCompleted(ended);
        }
    }

    public void start() {
        if (!playing) {
            playing = true;
            handler.postDelayed(loopEnd, loopDurationMs);
        }
    }

    public void stop() {
        playing = false;
        handler.removeCallbacks(loopEnd);
    }

    public void pause() {
        stop();
    }

    /** Starts over from the first loop; a playing animation goes on playing. */
    public void reset() {
        loopNumber = 0;
        if (playing) {
            handler.removeCallbacks(loopEnd);
            handler.postDelayed(loopEnd, loopDurationMs);
        }
        invalidateSelf();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** @param loopCount how many loops to play; 0 plays forever */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public boolean removeAnimationListener(AnimationListener listener) {
        return listeners.remove(listener);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
