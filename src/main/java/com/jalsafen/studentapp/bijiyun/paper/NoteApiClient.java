/*
 * Signs requests to a handwriting-trail and question-paper web API and sends them through
 * Retrofit, handing each response to the caller's Callback asynchronously. The three create
 * methods and the two page queries follow the same path: they put a seconds timestamp under "e"
 * and the access key into a map, pass the map to sign, add the result as "token", and post the
 * whole map as JSON. recognizeNoteItem instead builds its string to sign by hand, hashes it with
 * hmacSha1Base64 and posts form fields. Both signing paths use secretKey followed by "&" as the
 * HMAC-SHA1 key. Each request builds a fresh Retrofit service, and the Mac in macInstance is the
 * only signing state kept between calls.
 */
package com.jalsafen.studentapp.bijiyun.paper;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.codec.binary.Base64;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import converter.JsonConverterFactory;

/**
 * Call Trail Note APIs
 */
public class NoteApiClient {

    /**
     * Root URL for Retrofit and the prefix of every signed canonical URL; it must end with "/"
     * because Retrofit rejects a base URL without one and because relative paths such as
     * "trails/original/create_note" are appended to it directly.
     */
    public String baseUrl = "https://api.future.ink/";
    /**
     * Read on every request: accessKey is sent in the body, secretKey only feeds the HMAC key and
     * is never sent, and userId is sent by createOriginalNote alone.
     */
    public String accessKey = "YOUR_ACCESS_KEY";
    public String secretKey = "YOUR_SECRET_KEY";
    public String userId = "YOUR_USER_ID";


    /**
     * Every endpoint returns a raw ResponseBody. Paths that start with "/" resolve from the host
     * root and the others resolve against baseUrl's path, which gives the same result while
     * baseUrl has no path of its own.
     */
    public interface ApiService {
        //原始笔迹上传
        @POST("/trails/original/create_note")
        Call<ResponseBody> postOriginalNote(@Body RequestBody json);

        @POST("question/paper/area/info")
        Call<ResponseBody> getAreaInfo(@Body RequestBody json);

        @POST("question/paper/manage/get/by/pageCode")
        Call<ResponseBody> getPageByCode(@Body RequestBody json);

        //识别接口
        @FormUrlEncoded
        @POST("/trails/notes/item_recog")
        Call<ResponseBody> recognizeNoteItem(@FieldMap Map<String, String> params);
    }

    /**
     * 原笔迹接口
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void createNote(int deviceType, String trails, Callback<ResponseBody> callback) {

        // The same seconds string is both signed and sent as "e", so it is read from the clock
        // once.
        String timeStamp = timestamp();

        Map<String, String> allParams = new HashMap<>();



        // Every non-blank value put into this map becomes part of the signature; "direct" is
        // always "0".
        allParams.put("e", timeStamp);
        allParams.put("device_type", String.valueOf(deviceType));
        allParams.put("direct", "0");
        allParams.put("access_key", accessKey);


        allParams.put("trails", trails);
        String canonicalUrl = baseUrl + "trails/original/create_note";
        // sign reads the map as it stands, so "token" is added only afterwards and is not part of
        // the signed string; if anything fails inside sign, the token is null.
        String sign = sign("POST", canonicalUrl, secretKey, allParams);
        allParams.put("token", sign);
        Gson gson = new Gson();
        // This json is used only by the log line below; the request body is serialized again from
        // the same map.
        String json = gson.toJson(allParams);
        // 在 Retrofit 的 Builder 上配置 CallAdapterFactory
        // 使用 Retrofit 发起网络请求
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        Log.e("test","jsonAll: "+json);


        // The body holds all the signed fields plus "token"; enqueue runs the call asynchronously
        // and reports the result through callback.
        Call<ResponseBody> call = apiService.postOriginalNote(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(allParams)));

        call.enqueue(callback);
    }
    /**
     * 普通批改笔迹上传
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void createOriginalNote(int deviceType,String trails, String areas,String language, Callback<ResponseBody> callback) {

        String timeStamp = timestamp();

        Map<String, String> allParams = new HashMap<>();



        // Adds areas, a fixed source of "3", user_id and language to the fields createNote sends;
        // an empty or whitespace value is left out of the signature by sign but is still sent in
        // the body.
        allParams.put("e", timeStamp);
        allParams.put("areas", areas);
        allParams.put("device_type", String.valueOf(deviceType));
        allParams.put("direct", "0");
        allParams.put("trails", trails);
        allParams.put("access_key", accessKey);
        allParams.put("source", "3");
        allParams.put("user_id", userId);
        allParams.put("language", language);


        // Posts to the same endpoint as createNote, so the canonical URL must match that path.
        String canonicalUrl = baseUrl + "trails/original/create_note";
        String sign = sign("POST", canonicalUrl, secretKey, allParams);
        allParams.put("token", sign);
        Gson gson = new Gson();
        String json = gson.toJson(allParams);
        // 在 Retrofit 的 Builder 上配置 CallAdapterFactory
        // 使用 Retrofit 发起网络请求
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        Log.e("test","jsonAll: "+json);


        Call<ResponseBody> call = apiService.postOriginalNote(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(allParams)));

        call.enqueue(callback);
    }
    /**
     * 普通笔迹上传
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void createNoteSimple(int deviceType,String trails, Callback<ResponseBody> callback) {

        // Sends exactly the fields createNote sends, signed and posted the same way.
        String timeStamp = timestamp();

        Map<String, String> allParams = new HashMap<>();



        allParams.put("e", timeStamp);
        allParams.put("device_type", String.valueOf(deviceType));
        allParams.put("direct", "0");
        allParams.put("access_key", accessKey);


        allParams.put("trails", trails);
        String canonicalUrl = baseUrl + "trails/original/create_note";
        String sign = sign("POST", canonicalUrl, secretKey, allParams);
        allParams.put("token", sign);
        Gson gson = new Gson();
        String json = gson.toJson(allParams);
        // 在 Retrofit 的 Builder 上配置 CallAdapterFactory
        // 使用 Retrofit 发起网络请求
        ApiService apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        Log.e("test","jsonAll: "+json);


        Call<ResponseBody> call = apiService.postOriginalNote(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(allParams)));

        call.enqueue(callback);
    }
    // HMAC-SHA1 over method, url and the sorted non-empty params, as url-safe Base64; null on failure
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String sign(String httpMethod, String canonicalUrl, String secretKey, Map<String, String> params) {

        try {

            // Trimming happens before URL encoding and before the key is built, so stray spaces in
            // either never reach the hash.
            canonicalUrl = canonicalUrl.trim();
            secretKey = secretKey.trim();

            // Sorting by key into a LinkedHashMap fixes the order: {b=2, a=1, c=""} iterates as a,
            // b, c. Map keys are unique, so the keep-first merge function is never used.
            java.util.Map<String, String> sortedParams = params.entrySet().stream()
                    .sorted(Map.Entry.comparingByKey())
                    .collect(Collectors.toMap(
                            Map.Entry::getKey,
                            Map.Entry::getValue,
                            (oldValue, newValue) -> oldValue, java.util.LinkedHashMap::new));
            StringBuilder paramStringBuilder = new StringBuilder();
            sortedParams.forEach((key, value) -> {
                // Blank values such as c above are left out of the signed string.
                if (value != null && value.trim().length() > 0) {
                    paramStringBuilder.append(key + "=" + value + "&");
                }
            });
            // Drops the trailing "&", so "a=1&b=2&" becomes "a=1&b=2". If no value is non-blank,
            // the builder is empty, substring(0, -1) throws, and the catch turns that into a null
            // return.
            String encodedParams = paramStringBuilder.substring(0, paramStringBuilder.length() - 1);
            // The joined string is encoded as a single value, so its separators are escaped as
            // well: "a=1&b=2" becomes "a%3D1%26b%3D2".
            encodedParams = URLEncoder.encode(encodedParams, "UTF-8");

            String urlEncodedCanonicalUrl = URLEncoder.encode(canonicalUrl, "UTF-8");

            // The result has the shape METHOD&encodedUrl&encodedParams; only the two "&" between
            // the three parts stay unescaped.
            String toSign = httpMethod + "&" + urlEncodedCanonicalUrl + "&" + encodedParams;




            // Rewrites the form-style encoding into percent style across the whole string; for
            // example, a value "a b!" encoded as "a+b%21" ends up as "a%20b!".
            toSign = encodeRfc3986(toSign);



            // The key is the trimmed secret with "&" appended, the same key form recognizeNoteItem
            // uses.
            byte[] hmacKey = (secretKey+"&").getBytes("UTF-8");

            byte[] toSignBytes = toSign.getBytes("UTF-8");
            byte[] sha1 = hmacSha1Bytes(hmacKey, toSignBytes);


            byte[] encodedBytes = Base64.encodeBase64(sha1);
            String base64String = new String(encodedBytes);
            // Converts to the URL-safe alphabet ("+" to "-", "/" to "_") and keeps the padding; a
            // 20-byte SHA1 digest gives 28 characters that end in one "=".
            String urlSafeBase64 = base64String.replaceAll("\\+", "-").replaceAll("\\/", "_");

            return urlSafeBase64;
        } catch (Exception ignored) {
        }
        return null;
    }
    /**
     * Posts pageId, extId and a camelCase accessKey to the area-info endpoint and always returns
     * "", so the result arrives only through callback; if anything before enqueue throws, the
     * catch swallows it and callback is never called.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String queryAreaInfo(String pageId,String extId,Callback<ResponseBody> callback)
    {
        try {
            String canonicalUrl = baseUrl + "question/paper/area/info";
            Map<String, String> allParams = new HashMap<>();
            allParams.put("e", timestamp());
            allParams.put("pageId", pageId);
            allParams.put("extId", extId);
            allParams.put("accessKey", accessKey);


            String sign = sign("POST", canonicalUrl, secretKey, allParams);
            allParams.put("token", sign);

            ApiService apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);

            Call<ResponseBody> call = apiService.getAreaInfo(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(allParams)));

            call.enqueue(callback);

        } catch (Exception ignored) {
        }
        return "";
    }
    /**
     * Sends pageId under the key "pageCode" with a fixed deviceType of "4". Like queryAreaInfo, it
     * returns "", reports through callback, and never calls callback when an exception is
     * swallowed.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public String getPageByCode(String pageId,String extId,Callback<ResponseBody> callback)
    {
        Log.e("test","pageid==========================1==: "+pageId);

        try {
            String canonicalUrl = baseUrl + "question/paper/manage/get/by/pageCode";
            Map<String, String> allParams = new HashMap<>();
            allParams.put("e", timestamp());
            allParams.put("deviceType", "4");
            allParams.put("pageCode", pageId);
            allParams.put("extId", extId);
            allParams.put("accessKey", accessKey);


            String sign = sign("POST", canonicalUrl, secretKey, allParams);
            allParams.put("token", sign);
            Log.e("test","getPageId==========================getPageId==: "+allParams.toString());

            ApiService apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(JsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);

            Call<ResponseBody> call = apiService.getPageByCode(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(allParams)));

            call.enqueue(callback);

        } catch (Exception ignored) {
        }
        return "";
    }
    /**
     * Signs a hand-built string instead of calling sign. encodeRfc3986 is not applied here, so a
     * note key containing a space is signed with "+" rather than "%20".
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void recognizeNoteItem(String noteKey, Callback<ResponseBody> callback) {

        String timeStamp = timestamp();

        // The order access_key, e, note_key is already alphabetical, the same order sign's sorting
        // would give; unlike sign, blank values are kept.
        String paramSorting = "access_key=" + accessKey + "&e=" + timeStamp + "&note_key=" + noteKey;

        String paramsHmacSha1 = null;
        try {
            // If encoding fails, paramsHmacSha1 stays null and the string to sign contains the
            // text "null".
            paramsHmacSha1 = URLEncoder.encode(paramSorting, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String canonicalUrl = baseUrl + "trails/notes/item_recog";
        String urlHmacSha1 = canonicalUrl;
        try {
            urlHmacSha1 = URLEncoder.encode(canonicalUrl, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String HttpMethod = "POST&";
        String unHashStr = HttpMethod + urlHmacSha1 + "&" + paramsHmacSha1;
        // Uses the same "&"-suffixed key as sign, although the secret is not trimmed here.
        String secretKey3 = secretKey + "&";
        String hashStr = "";
        try {
            // On failure, hashStr stays "" and the request is still sent with an empty token.
            hashStr = hmacSha1Base64(unHashStr, secretKey3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No RxJava call adapter is added here; the plain Call return type needs none.
        ApiService postApi = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(JsonConverterFactory.create()).build().create(ApiService.class);

        // 准备POST请求参数
        Map<String, String> params = new HashMap<>();
        // These are sent as form fields, as the @FormUrlEncoded endpoint expects.
        params.put("token", hashStr);
        params.put("access_key", accessKey);
        params.put("e", timeStamp);
        params.put("note_key", noteKey);

        Call<ResponseBody> call = postApi.recognizeNoteItem(params);

        call.enqueue(callback);

    }

    /**
     * Keeps the first 10 digits of the millisecond clock, which are the whole seconds:
     * 1234567890123 gives "1234567890". This holds only while the millisecond value has 13 digits.
     */
    public static String timestamp() {
        String string = String.valueOf(System.currentTimeMillis());
        return string.substring(0, 10);
    }

    /**
     * Creates a new Mac on every call rather than using macInstance; the output is URL-safe Base64
     * with "=" padding kept, as in sign.
     */
    public String hmacSha1Base64(String message, String secret) throws InvalidKeyException, NoSuchAlgorithmException {
        Charset charset = Charset.forName("UTF-8");
        Mac mac = Mac.getInstance("HmacSHA1");
        SecretKeySpec key = new SecretKeySpec(secret.getBytes(charset), "HmacSHA1");
        mac.init(key);
        byte[] hash = mac.doFinal(message.getBytes(charset));
        byte[] encodeBase64 = Base64.encodeBase64(hash);
        return new String(encodeBase64, charset).replace("/", "_").replace("+", "-");
    }

    /**
     * Works on text that URLEncoder has already produced: "+" (an encoded space) becomes "%20",
     * and the escapes for ! ' ( ) * are turned back into those characters. A literal "+" in the
     * input was already encoded as "%2B" and is left untouched.
     */
    public final String encodeRfc3986(String toSign) {
        return toSign
                .replaceAll("\\+", "%20")
                .replaceAll("\\%21", "!")
                .replaceAll("\\%27", "'")
                .replaceAll("\\%28", "(")
                .replaceAll("\\%29", ")")
                .replaceAll("\\%2A", "*");
    }

    // lazily created mac instance, cloned for each signing
    public volatile Mac macInstance;
    /**
     * Guards only the first creation of macInstance.
     */
    public final Object macLock = new Object();

    /**
     * Returns the raw 20-byte HMAC-SHA1 of msg under key; an unsupported-algorithm or bad-key
     * error becomes a RuntimeException, which sign's catch turns into a null return.
     */
    public final byte[] hmacSha1Bytes(byte[] key, byte[] msg) {
        try {
            // Double-checked lazy creation; because macInstance is volatile, other threads see the
            // finished instance without taking the lock.
            if (macInstance == null) {
                synchronized (macLock) {
                    if (macInstance == null) {
                        macInstance = Mac.getInstance("HmacSHA1");
                    }
                }
            }

            Mac mac;
            // try to clone a new mac instance if possible, otherwise create a new instance
            try {
                // Each call gets its own Mac, because init and doFinal change a Mac's state and a
                // single shared instance would mix concurrent signatures.
                mac = (Mac) macInstance.clone();
            } catch (CloneNotSupportedException e) {
                mac = Mac.getInstance("HmacSHA1");
            }

            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return mac.doFinal(msg);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Unsupported algorithm: HmacSHA1");
        } catch (InvalidKeyException e) {
            throw new RuntimeException();
        }
    }

}
