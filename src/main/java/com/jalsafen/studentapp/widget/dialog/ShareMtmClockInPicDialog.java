/*
 * Shows a bottom-anchored dialog that downloads an image from a URL into a local file, displays
 * it, and offers buttons that pass that file path to a listener the caller supplies. The
 * constructor picks the target path, starts the download and wires the buttons. The OkHttp
 * callback runs on a background thread and reports through the Handler, which loads the image or
 * shows a toast on the thread that built the dialog. mFilePath is shared by the download, the
 * image view and the share callbacks.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsafen.studentapp.R;
import com.sunfusheng.GlideImageView;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.ToastUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ShareMtmClockInPicDialog extends Dialog {
    private View convertView;
    private LinearLayout ll_share_wx;
    private LinearLayout ll_share_wx_circle;
    private LinearLayout ll_share_copy;
    private GlideImageView iv_img;
    private TextView tv_cancel;
    private Context mContext;
    private ShareMtmClockInPicDialog.OnClickShareListener onClickShareListener;
    private String mFileUrl = "";
    private String mFilePath = "";
    /**
     * Message codes the download callback sends to the handler; they only need to differ from each
     * other.
     */
    private int MSG_DOWNLOAD_SUCCESS = 100;
    private int MSG_DOWNLOAD_FAILED = 101;

    /**
     * Created without an explicit Looper, so it binds to the looper of the thread running the
     * constructor; building the dialog on the main thread is what lets handleMessage update iv_img
     * on the UI thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == MSG_DOWNLOAD_SUCCESS) {
                // Loads from the local file written by onResponse, not from the URL.
                iv_img.load(mFilePath);
            }
            if (message.what == MSG_DOWNLOAD_FAILED) {
                ToastUtils.showToast("图片加载失败", false);
            }
            return false;
        }
    });

    public interface OnClickShareListener {
        void shareWx(String filePath);

        void shareWxCircle(String filePath);

        void shareSave();
    }

    /**
     * Can be set after construction, since each click reads the field at click time; with no
     * listener the three share buttons neither call anything nor dismiss.
     */
    public void setOnClickShareListener(ShareMtmClockInPicDialog.OnClickShareListener onClickShareListener) {
        this.onClickShareListener = onClickShareListener;
    }

    public ShareMtmClockInPicDialog(Context context, String fileUrl) {
        this(context, R.style.quick_option_dialog, fileUrl);
        mContext = context;
    }

    public ShareMtmClockInPicDialog(Context context, int themeResId, String fileUrl) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_share_mtm_clock_in_pic, null);
        tv_cancel = (TextView) convertView.findViewById(R.id.tv_cancel);

        ll_share_wx = (LinearLayout) convertView.findViewById(R.id.ll_share_wx);
        ll_share_wx_circle = (LinearLayout) convertView.findViewById(R.id.ll_share_wx_circle);
        ll_share_copy = (LinearLayout) convertView.findViewById(R.id.ll_share_copy);
        iv_img = (GlideImageView) convertView.findViewById(R.id.iv_img);

        mFileUrl = fileUrl;

        // Any occurrence of ".png" in the URL, not only a suffix, selects .png, and every other
        // URL, including ".jpeg" or ".webp" ones, is saved as .jpg. The millisecond timestamp
        // gives each dialog a new file name such as mtm_clickin_<millis>.png. fileUrl must not be
        // null, or contains throws.
        if (mFileUrl.contains(".png")) {
            mFilePath = FileUtils3.getDirPath(mContext) + "mtm_clickin_" + System.currentTimeMillis() + ".png";
        } else {
            mFilePath = FileUtils3.getDirPath(mContext) + "mtm_clickin_" + System.currentTimeMillis() + ".jpg";
        }
        // Starting the download here means it begins before show() and runs even if the dialog is
        // never shown.
        downloadFile();
        ll_share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the path chosen above; a file exists there only once onResponse has
                // finished writing it.
                if (onClickShareListener != null) {
                    onClickShareListener.shareWx(mFilePath);
                    dismiss();
                }
            }
        });
        ll_share_wx_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickShareListener != null) {
                    onClickShareListener.shareWxCircle(mFilePath);
                    dismiss();
                }
            }
        });
        ll_share_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickShareListener != null) {
                    // Unlike the other two actions, hands over no path.
                    onClickShareListener.shareSave();
                    dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Has to come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(convertView);
    }

    private void downloadFile() {
        String url = mFileUrl;
        long startTime = System.currentTimeMillis();
        Logger.log("DOWNLOAD", "startTime=" + startTime);

        // Request.Builder.url throws IllegalArgumentException for a string that is not an http or
        // https URL, and that exception escapes the constructor.
        Request request = new Request.Builder().url(url).build();
        // A new client is built for each dialog; enqueue is asynchronous, so both callbacks below
        // run on OkHttp worker threads.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                e.printStackTrace();
                // Connection-level failures such as no network or a timeout arrive here rather
                // than in onResponse.
                handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                Logger.log("DOWNLOAD", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                BufferedSink sink = null;
                try {
                    // A non-2xx status becomes an IOException so it takes the same failure path as
                    // a write error below.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(new File(mFilePath)));
                    sink.writeAll(response.body().source());
                    sink.close();
                    // Sent only after the sink is closed, so the image view reads a fully flushed
                    // file.
                    handler.sendEmptyMessage(MSG_DOWNLOAD_SUCCESS);
                    Logger.log("DOWNLOAD", "download success");
                    Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                    Logger.log("DOWNLOAD", "download failed");
                } finally {
                    // Closing the response releases its body and connection whether the copy
                    // succeeded or failed.
                    response.close();
                    if (sink != null) {
                        sink.close();
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pins the window to the bottom and sizes it to the full width and height of the default
        // display in pixels.
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度
        p.height = d.getHeight(); //高度
        getWindow().setAttributes(p);
    }
}
