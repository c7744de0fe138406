/*
 * Static helpers that build OkHttp request bodies (form-encoded, JSON, markdown text, multipart
 * with files, a progress wrapper) and GET or POST Requests, plus a download-progress Observable
 * and an MD5 helper. Every GET and POST factory goes through the six-argument buildRequest. That
 * method appends URL-encoded query parameters for GET, sets an optional max-age cache control and
 * adds headers, escaping only User-Agent. The multipart builders add text fields first, in map
 * iteration order, then file parts.
 */
package com.baijiayun.network;

import android.text.TextUtils;

import com.baijiayun.network.model.ProgressModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.ByteString;

import retrofit2.Call;

/**
 * okHttp 请求帮助类(封装http set 请求)
 **/
public class OkHttpHelper {

    public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    public static final MediaType MEDIA_TYPE_AUDIO = MediaType.parse("audio/*");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");


    /**
     * Files are paired with imageTypes by index, so imageTypes needs at least as many entries as
     * v, and every file shares the part name fileName. With no fields and no files, build()
     * throws, because a multipart body needs one part.
     */
    public static RequestBody batchUploadFileForm(Map<String, String> kv, String fileName, List<File> v, List<MediaType> imageTypes) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM);
        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                multipartBody.addFormDataPart(k, kv.get(k));
            }
        }
        if (v != null && v.size() > 0) {
            for (int i = 0; i < v.size(); i++) {
                File file = v.get(i);
                RequestBody body = RequestBody.create(imageTypes.get(i), file);
                multipartBody.addFormDataPart(fileName, file.getName(), body);
            }
        }
        return multipartBody.build();
    }

    /**
     * 构造 okhttp Request
     */
    private static Request buildRequest(HttpMethod method, RequestBody body, String url, int maxage, Map<String, String> params) {
        // The last argument becomes headerKVs and kv is null, so this overload adds headers and
        // never query parameters.
        return buildRequest(method, body, url, maxage, null, params);
    }

    /**
     * 构造 okhttp request  返回 requestBody
     */
    public static RequestBody createMultiRequestBody(Map<String, String> kv, String filekey, File file, MediaType type) {
        // The file part is added only when filekey is non-empty and file is non-null; otherwise
        // only the text fields remain.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                multipartBodyBuilder.addFormDataPart(k, kv.get(k));
            }
        }
        if (!TextUtils.isEmpty(filekey) && file != null) {
            RequestBody fileRequestBody = RequestBody.create(type, file);
            multipartBodyBuilder.addFormDataPart(filekey, file.getName(), fileRequestBody);
        }
        multipartBodyBuilder.setType(MultipartBody.FORM);
        return multipartBodyBuilder.build();
    }


    /**
     * 支持显示上传进度的 requestBody
     */
    public static ProgressRequestBody createProgressRequestBody(Map<String, String> kv, String filekey, File file, MediaType mediaType) {
        RequestBody requestBody = createMultiRequestBody(kv, filekey, file, mediaType);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody);
        return progressRequestBody;
    }


    public static RequestBody createWithFormEncode(Map<String, String> kv) {
        // A form body with no fields is refused up front with IllegalArgumentException.
        if (kv == null || kv.isEmpty()) {
            throw new IllegalArgumentException("kv is empty!");
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (String k : kv.keySet()) {
            formBuilder.add(k, kv.get(k));
        }
        return formBuilder.build();
    }


    public static RequestBody createWithJson(String json) {
        return RequestBody.create(MEDIA_TYPE_JSON, json);
    }


    public static RequestBody createWithMultiForm(Map<String, String> kv, Map<String, File> v, Map<String, MediaType> mediaType) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                multipartBody.addFormDataPart(k, kv.get(k));
            }
        }
        if (v != null && v.size() > 0) {
            for (Map.Entry<String, File> entry : v.entrySet()) {
                File file = entry.getValue();
                // The media type is looked up with the file's own key. A key missing from
                // mediaType gives a part with no content type, and a null mediaType map fails once
                // any file is present.
                RequestBody body = RequestBody.create(mediaType.get(entry.getKey()), file);
                multipartBody.addFormDataPart(entry.getKey(), file.getName(), body);
            }
        }
        multipartBody.setType(MultipartBody.FORM);
        return multipartBody.build();
    }


    // text/x-markdown; charset=utf-8	  Markdown
    public static RequestBody createWithString(String string) {
        return RequestBody.create(MEDIA_TYPE_MARKDOWN, string);
    }


    /**
     * 转码 设置Header 信息不支持 非ascii 码，非可见 ascii 字符转为 unicode 转义形式
     *
     * @param value 原始 header 值
     * @return 转码后的 header 值
     */
    private static String encodeHeadInfo(String value) {
        StringBuilder newValue = new StringBuilder();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c > 31 && c < 127) {
                newValue.append(c);
            } else {
                newValue.append(String.format("\\u%04x", (int) c));
            }
        }
        return newValue.toString();
    }


    /**
     * 提供文件大小 和 下载进度(起点 已下载大小)
     *
     * @param call 下载请求
     * @param file 保存的文件
     * @return 文件大小 ，进度（起点字节大小->已下载大小 ， 终点字节大小->总大小）
     */
    public static Observable<ProgressModel> getObservableOfDownloadProgress(final Call<ResponseBody> call, final File file) {
        // Nothing runs until subscription, and the copy then runs on the io scheduler. A Retrofit
        // Call executes only once, so a second subscription ends in onError.
        return Observable.create(new DownloadObservableOnSubscribe(call, file))
                .subscribeOn(Schedulers.io());
    }


    /**
     * 返回字符串 UTF-8 编码的 MD5 十六进制值
     */
    public static String md5Hex(String params) {
        // For "abc" this returns 900150983cd24fb0d6963f7d28e17f72. MD5 and UTF-8 are required on
        // every Java platform, so the AssertionError branch is not expected to run.
        try {
            return ByteString.of(
                    MessageDigest.getInstance("MD5").digest(
                            params.getBytes("UTF-8"))).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }


    /**
     * http get request
     */
    public static Request newGetCall(String url) {
        // Adds no parameters, headers or caching, though buildRequest still appends "?" when the
        // URL lacks one.
        return newGetCall(url, null, null, 0);
    }

    public static Request newPostCall(String url, RequestBody requestBody) {
        return newPostCall(url, requestBody, null);
    }


    /**
     * 构造 Request 信息
     *
     * @param method    post/get
     * @param body      requestBody
     * @param url       请求地址(不携带参数的请求地址)
     * @param maxAge    缓存时间
     * @param kv        参数
     * @param headerKVs 请求头信息
     */
    private static Request buildRequest(HttpMethod method, RequestBody body, String url, int maxAge, Map<String, String> kv, Map<String, String> headerKVs) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url is empty!!");
        }
        StringBuilder requestUrl = new StringBuilder(url);// 请求参数的地址，取决于请求方法

        // The methods are compared by name. Non-GET requests ignore kv and keep the URL as given.
        if (HttpMethod.GET.method.equals(method.getMethod())) {
            //针对get 方法中 url 设置参数
            if (requestUrl.indexOf("?") == -1) {
                requestUrl.append("?");
            }
            // Each pair is appended as key=value&, so the URL ends in '&': "…/list" with {q:"a b"}
            // becomes "…/list?q=a+b&". A null value is written as the text "null".
            if (kv != null) {
                for (String k : kv.keySet()) {
                    String value = kv.get(k);
                    requestUrl.append(encodeQueryPart(String.valueOf(k)));
                    requestUrl.append("=");
                    requestUrl.append(encodeQueryPart(String.valueOf(value)));
                    requestUrl.append("&");
                }
            }
        }
        Request.Builder requestBuilder = new Request.Builder();
        // OkHttp validates the pairing here: a GET with a body, or a POST without one, throws
        // IllegalArgumentException.
        requestBuilder.method(method.getMethod(), body);
        requestBuilder.url(requestUrl.toString());
        // A zero or negative maxAge adds no Cache-Control; 60 adds max-age=60.
        if (maxAge > 0) {
            requestBuilder.cacheControl(new CacheControl.Builder().maxAge(maxAge, TimeUnit.SECONDS).build());
        }
        if (headerKVs != null && !headerKVs.isEmpty()) {// 可自动添加 请求头
            for (String k : headerKVs.keySet()) {
                String value = headerKVs.get(k);
                // The match is case-sensitive, so a key spelled user-agent is not escaped, and
                // other header values pass as given.
                if ("User-Agent".equals(k)) {
                    value = encodeHeadInfo(value);
                }
                requestBuilder.addHeader(k, value);
            }
        }
        return requestBuilder.build();
    }


    public static Request newGetCall(String url, Map<String, String> kv) {
        return newGetCall(url, kv, null, 0);
    }

    private static String encodeQueryPart(String s) {
        try {
            // Uses form-style encoding: a space becomes '+', '&' becomes %26 and '=' becomes %3D,
            // so values cannot break the key=value& layout.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * 构建post 请求Request 请求
     *
     * @param url  请求地址(无参数)
     * @param body RequestBody
     * @param kv   请求头信息
     */
    public static Request newPostCall(String url, RequestBody body, Map<String, String> kv) {
        // Here kv is header data, not query or form parameters; it reaches headerKVs through the
        // five-argument overload.
        return buildRequest(HttpMethod.POST, body, url, 0, kv);
    }

    public static Request newGetCall(String url, Map<String, String> kv, Map<String, String> headerKVs) {
        return newGetCall(url, kv, headerKVs, 0);
    }

    public static Request newGetCall(String url, Map<String, String> kv, Map<String, String> headerKVs, int maxAge) {
        // maxAge is in seconds and applies only when positive.
        return buildRequest(HttpMethod.GET, null, url, maxAge, kv, headerKVs);
    }

    /**
     * 单文件 multipart 表单
     */
    public static RequestBody createWithMultiForm(Map<String, String> kv, String filekey, File file, MediaType mediaType) {
        // Builds the same body as createMultiRequestBody for the same arguments.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                multipartBodyBuilder.addFormDataPart(k, kv.get(k));
            }
        }
        if (!TextUtils.isEmpty(filekey) && file != null) {
            RequestBody fileRequestBody = RequestBody.create(mediaType, file);
            multipartBodyBuilder.addFormDataPart(filekey, file.getName(), fileRequestBody);
        }

        multipartBodyBuilder.setType(MultipartBody.FORM);
        return multipartBodyBuilder.build();
    }

}
