package app.cache;

import android.content.Context;

import app.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Video cache of the vertical BBS feeds. Each bound page asks for its video to be cached
 * (cacheVideo, under its adapter position); the file is downloaded in the background into the
 * app's cache folder. While the pager scrolls the downloads behind the scroll direction are paused
 * (pausePreload), when it settles the ones ahead are resumed (resumePreload). getProxyUrl gives
 * the local file once a video is fully cached, else the URL itself.
 */
public class ProxyCacheManager {

    private static final String TAG = "ProxyCacheManager";
    private static ProxyCacheManager instance;

    private final File cacheDir;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Map<String, CacheTask> tasks = new LinkedHashMap<>();

    private ProxyCacheManager(Context context) {
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        cacheDir.mkdirs();
    }

    public static synchronized ProxyCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProxyCacheManager(context);
        }
        return instance;
    }

    /** Starts caching url (no-op when it is empty, cached or already queued). */
    public synchronized void cacheVideo(String url, int position) {
        if (url == null || url.isEmpty() || isCached(url) || tasks.containsKey(url)) {
            return;
        }
        CacheTask task = new CacheTask(url, position);
        tasks.put(url, task);
        task.start();
    }

    /** Stops and forgets the caching of url; a fully cached file stays. */
    public synchronized void stopCache(String url) {
        CacheTask task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    /** The pager is moving: downloads of pages behind the scroll direction stop. */
    public synchronized void pausePreload(int position, boolean movingBackward) {
        for (CacheTask task : tasks.values()) {
            if (movingBackward ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /** The pager settled on position: downloads of the pages ahead start again. */
    public synchronized void resumePreload(int position, boolean movingBackward) {
        List<String> done = new ArrayList<>();
        for (CacheTask task : tasks.values()) {
            if (isCached(task.url)) {
                done.add(task.url);
            } else if (movingBackward ? task.position < position : task.position > position) {
                task.start();
            }
        }
        for (String url : done) {
            tasks.remove(url);
        }
    }

    /** The local file of url once it is fully cached, else url itself. */
    public String getProxyUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        File file = cacheFile(url);
        return file.isFile() ? file.getAbsolutePath() : url;
    }

    public boolean isCached(String url) {
        return cacheFile(url).isFile();
    }

    private File cacheFile(String url) {
        return new File(cacheDir, md5(url));
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(s.hashCode());
        }
    }

    private class CacheTask implements Runnable {
        final String url;
        final int position;
        private Future<?> future;
        private volatile boolean cancelled;
        private volatile int generation;
        private final ReentrantLock runLock = new ReentrantLock();

        CacheTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            if (future != null && !future.isDone()) {
                return;
            }
            cancelled = false;
            generation++;
            future = executor.submit(this);
        }

        void cancel() {
            cancelled = true;
            if (future != null) {
                future.cancel(true);
            }
        }

        @Override
        public void run() {
            int gen = generation;
            File target = cacheFile(url);
            File part = new File(target.getPath() + ".part");
            HttpURLConnection conn = null;
            runLock.lock();
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return;
                }
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        if (cancelled || gen != generation) {
                            return;
                        }
                        out.write(buf, 0, n);
                    }
                }
                if (!cancelled && gen == generation && part.renameTo(target)) {
                    synchronized (ProxyCacheManager.this) {
                        tasks.remove(url);
                    }
                }
            } catch (Exception e) {
                Logger.log(TAG, "cache failed: " + url + " " + e.getMessage());
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                if (part.exists() && !target.exists()) {
                    part.delete();
                }
                runLock.unlock();
            }
        }
    }
}
