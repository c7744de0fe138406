/*
 * Builds one WeChat share request from the builder's fields and reports its outcome through every
 * listener name of that outcome. share() reports the start first, checks that WeChat is installed,
 * then builds a WXMediaMessage whose media object depends on shareType (image, file, or a web page
 * by default). It picks the scene from the platform and sends the message with sendReq. The
 * Builder holds all per-share state; the ShareKeeper singleton only hands out new builders.
 */
package com.jalsafen.studentapp.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalsafen.studentapp.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Shares a web page, an image or a file to WeChat. Build a share with with/builder/newBuilder(context),
 * set what to share, then share(). The listener hears onStart, then success once WeChat has taken
 * the request, or an error when WeChat is missing or the request can't be made.
 */
public final class ShareKeeper {

    /** Platform: a WeChat chat. */
    public static final int PLATFORM_WECHAT = 3;
    /** Platform: WeChat moments. */
    public static final int PLATFORM_WECHAT_MOMENTS = 4;
    /** Share type: a web page (webUrl, title, desc, imagePath as thumbnail). */
    public static final int TYPE_WEB = 100;
    /** Share type: an image (imagePath). */
    public static final int TYPE_IMAGE = 102;
    /** Share type: a file (webUrl, or else imagePath, is the local file path). */
    public static final int TYPE_FILE = 104;

    /**
     * Thumbnails are scaled to 150x150 pixels whatever the source's aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Eager singleton with no state, so any number of shares can be built from it at once.
     */
    private static final ShareKeeper INSTANCE = new ShareKeeper();

    private ShareKeeper() {
    }

    public static ShareKeeper getInstance() {
        return INSTANCE;
    }

    /**
     * with, builder and newBuilder are interchangeable; each returns a fresh Builder that defaults
     * to PLATFORM_WECHAT and TYPE_WEB.
     */
    public Builder with(Context context) {
        return new Builder(context);
    }

    public Builder builder(Context context) {
        return new Builder(context);
    }

    public Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** One share: where to, what, and who hears the outcome. */
    public static final class Builder {
        private final Context context;
        /**
         * Any value other than PLATFORM_WECHAT_MOMENTS goes to a chat.
         */
        private int platform = PLATFORM_WECHAT;
        /**
         * Any value other than TYPE_IMAGE or TYPE_FILE is shared as a web page.
         */
        private int shareType = TYPE_WEB;
        private String title;
        private String desc;
        /**
         * For TYPE_FILE this is read as a local file path and takes precedence over imagePath.
         */
        private String webUrl;
        private String imagePath;
        /**
         * May stay null; each callback helper checks it before calling.
         */
        private ShareListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPlatform(int platform) {
            this.platform = platform;
            return this;
        }

        public Builder setShareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setWebUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public Builder setImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public Builder setOnShareListener(ShareListener listener) {
            this.listener = listener;
            return this;
        }

        public void share() {
            // The start is reported before any check, so a listener sees it even for shares that
            // fail at once.
            started();
            // The app id comes from the wx_app_id string resource.
            IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wx_app_id));
            // Without WeChat installed, the share ends in failed before any message is built.
            if (!api.isWXAppInstalled()) {
                failed("未安装微信");
                return;
            }
            WXMediaMessage message = new WXMediaMessage();
            // Title and description are set for every type, images and files included.
            message.title = title;
            message.description = desc;
            String transaction;
            if (shareType == TYPE_IMAGE) {
                // decodeFile gives null for a missing or undecodable file, which fails the share.
                Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
                if (bitmap == null) {
                    failed("图片不存在");
                    return;
                }
                message.mediaObject = new WXImageObject(bitmap);
                // The image goes in full size and also as a 150x150 JPEG thumbnail.
                message.thumbData = thumb(bitmap);
                transaction = "img";
            } else if (shareType == TYPE_FILE) {
                // Example: with webUrl set the file at webUrl is sent even if imagePath is also
                // set; imagePath is used only when webUrl is null.
                String path = webUrl != null ? webUrl : imagePath;
                // Only existence is checked here.
                if (path == null || !new File(path).exists()) {
                    failed("文件不存在");
                    return;
                }
                WXFileObject file = new WXFileObject();
                file.filePath = path;
                message.mediaObject = file;
                transaction = "file";
            } else {
                WXWebpageObject page = new WXWebpageObject();
                // webUrl is not checked for web shares and may be null.
                page.webpageUrl = webUrl;
                message.mediaObject = page;
                // The thumbnail is optional: a missing or undecodable image still sends the page,
                // just without one.
                Bitmap bitmap = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
                if (bitmap != null) {
                    message.thumbData = thumb(bitmap);
                }
                transaction = "webpage";
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The millisecond suffix keeps transaction labels apart, e.g. "img" followed by the
            // current time.
            req.transaction = transaction + System.currentTimeMillis();
            req.message = message;
            // Moments maps to the timeline scene; every other platform value maps to a chat
            // session.
            req.scene = platform == PLATFORM_WECHAT_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline
                    : SendMessageToWX.Req.WXSceneSession;
            // True only means WeChat took the request, not that the user finished sharing; no
            // cancel callback is called from this class.
            if (api.sendReq(req)) {
                succeeded("分享成功");
            } else {
                failed("分享失败");
            }
        }

        private static byte[] thumb(Bitmap bitmap) {
            // Filtered scaling to a square, so a 300x150 image is stretched to 150x150.
            Bitmap small = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 85 keeps the thumbnail bytes small.
            small.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return out.toByteArray();
        }

        private void started() {
            if (listener != null) {
                listener.onStart(platform, shareType);
                // Both start names are called, in this order.
                listener.onShareStart(platform, shareType);
            }
        }

        private void succeeded(String message) {
            if (listener != null) {
                // All eight success names are called in this order; the ones taking a message get
                // the same text.
                listener.onSuccess(platform, shareType);
                listener.onSuccess(platform, shareType, message);
                listener.onShareSuccess(platform, shareType);
                listener.onShareSuccess(platform, shareType, message);
                listener.onComplete(platform, shareType);
                listener.onComplete(platform, shareType, message);
                listener.onShareResult(platform, shareType);
                listener.onResult(platform, shareType, message);
            }
        }

        private void failed(String message) {
            if (listener != null) {
                // All seven failure names are called with the same message.
                listener.onError(platform, shareType, message);
                listener.onFailure(platform, shareType, message);
                listener.onFailed(platform, shareType, message);
                listener.onShareError(platform, shareType, message);
                listener.onShareFail(platform, shareType, message);
                listener.onShareFailed(platform, shareType, message);
                listener.onShareFailure(platform, shareType, message);
            }
        }
    }
}
