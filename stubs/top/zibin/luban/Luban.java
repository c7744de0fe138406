// Stand-in for Luban, the image compressor (top.zibin:Luban, not served). It does the small real
// work: an image at or under the ignoreBy size (KB) is handed back as it is; a larger one is decoded
// at half size and written as a JPEG into the app's cache folder. Each source is reported to the
// listener, in order, on the calling thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final Context context;
    private final List<Uri> sources = new ArrayList<>();
    private int ignoreByKb = 100;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<Uri> uris) {
        sources.addAll(uris);
        return this;
    }

    public Luban ignoreBy(int sizeKb) {
        ignoreByKb = sizeKb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        if (listener != null) listener.onStart();
        for (Uri uri : sources) {
            String source = uri.toString();
            try {
                File file = compress(uri);
                if (listener != null) listener.onSuccess(source, file);
            } catch (Exception e) {
                if (listener != null) listener.onError(source, e);
            }
        }
    }

    private File compress(Uri uri) throws Exception {
        File original = "file".equals(uri.getScheme()) || uri.getScheme() == null ? new File(uri.getPath()) : null;
        if (original != null && original.exists() && original.length() <= ignoreByKb * 1024L) {
            return original;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + uri);
        }
        File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        }
        bitmap.recycle();
        return out;
    }
}
