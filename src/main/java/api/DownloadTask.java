package api;

import okhttp3.Call;

/**
 * A running file download: the screen that started it cancels it when it closes.
 */
public class DownloadTask {

    private final Call call;

    public DownloadTask(Call call) {
        this.call = call;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
