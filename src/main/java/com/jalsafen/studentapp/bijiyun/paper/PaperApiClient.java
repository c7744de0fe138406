/*
 * Builds signed requests to a remote paper and notes HTTP API and sends them through Retrofit,
 * passing each response to the caller's Callback without blocking. Each request method puts its
 * parameters in a map, stamps them with a seconds epoch from timestamp(), signs them, adds the
 * result as "token" and posts the map. Most methods sign through buildSignature and post JSON;
 * recognizeNoteItem builds its base string by hand, signs it with computeHmacSha1Base64 and posts
 * a form. Both ways take HMAC-SHA1 keyed with clientSecret plus "&" and give Base64 with "+" and
 * "/" turned into "-" and "_".
 */
package com.jalsafen.studentapp.bijiyun.paper;

import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;

import converter.JsonConverterFactory;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.LinkedHashMap;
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
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class PaperApiClient {

	/**
	 * Serves both as the Retrofit base and as the prefix of the URL that gets signed, so the
	 * signature covers the full address; Retrofit rejects a base URL that does not end in "/".
	 */
	public String baseUrl = "https://api.future.ink/";

	/**
	 * accessKey travels in every request body, while clientSecret is only used as HMAC key
	 * material and is never put in a request.
	 */
	public String accessKey = "YOUR_ACCESS_KEY";
	public String clientSecret = "YOUR_CLIENT_SECRET";
	public String userId = "YOUR_USER_ID";

	/**
	 * currentTimeMillis has 13 digits, so keeping the first 10 turns milliseconds into whole
	 * seconds: 1234567890123 becomes "1234567890".
	 */
	public static String timestamp() {
		String time = String.valueOf(System.currentTimeMillis());
		time = time.substring(0, 10);
		return time;
	}

	/**
	 * Signs e, trails, device_type, direct and access_key against baseUrl + "trails/original/create_note".
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public void createNote(int deviceType,final String trailTypeList,Callback<ResponseBody> callback) {

		// The same epoch string is both signed and sent, so the server can rebuild the signature
		// from the body it receives.
		String epoch = timestamp();

		Map<String, String> qparm = new HashMap<String, String>();
		qparm.put("e", epoch);
		qparm.put("trails", trailTypeList);
		qparm.put("device_type", String.valueOf(deviceType));
		qparm.put("direct", "0");
		qparm.put("access_key", accessKey);

		String apiPath = "trails/original/create_note";
		String toSignUrl = baseUrl + apiPath;

		Gson gson = new Gson();
		String params = gson.toJson(qparm);
		// The token is computed before "token" is added to the map, so the token is never part of
		// its own signed input; buildSignature returns null on any failure.
		String token = buildSignature("POST", toSignUrl, clientSecret, qparm);

		qparm.put("token", token);

		// A new Retrofit instance and service proxy are built on every call; nothing is cached
		// between requests.
		PaperService service = new Retrofit.Builder()
				.baseUrl(baseUrl).addConverterFactory(JsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
				.create(PaperService.class);

		String json = new Gson().toJson(qparm);
		Log.e("test", "jsonAll: " + gson.toJson(qparm));
		// enqueue sends the request on a background thread and reports success or failure only
		// through the caller's callback.
		service.createOriginalNoteRequest(RequestBody.create(MediaType.parse("application/json"), json))
				.enqueue(callback);

	}
	/**
	 * Posts to the same endpoint as createNote but also signs and sends areas, language, a fixed
	 * source of "3" and userId; HashMap order does not matter because buildSignature sorts keys.
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public void createOriginalNote(int deviceType,final String trails,String areas,String language,Callback<ResponseBody> callback) {

		String epoch = timestamp();

		Map<String, String> qparm = new HashMap<String, String>();
		qparm.put("e", epoch);
		qparm.put("areas", areas);
		qparm.put("device_type", String.valueOf(deviceType));
		qparm.put("direct", "0");
		qparm.put("trails", trails);
		qparm.put("access_key", accessKey);
		qparm.put("source", "3");
		qparm.put("user_id", userId);
		// A null or blank value, such as an empty language, is left out of the signed string but
		// still goes into the JSON body.
		qparm.put("language", language);

		String apiPath = "trails/original/create_note";
		String toSignUrl = baseUrl + apiPath;

		Gson gson = new Gson();
		String params = gson.toJson(qparm);
		String token = buildSignature("POST", toSignUrl, clientSecret, qparm);

		qparm.put("token", token);

		PaperService service = new Retrofit.Builder()
				.baseUrl(baseUrl).addConverterFactory(JsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
				.create(PaperService.class);

		String json = new Gson().toJson(qparm);
		Log.e("test", "jsonAll: " + gson.toJson(qparm));
		service.createOriginalNoteRequest(RequestBody.create(MediaType.parse("application/json"), json))
				.enqueue(callback);

	}
	/**
	 * Builds exactly the same five signed parameters as createNote, under a different parameter
	 * name for the trails string.
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public void createNoteByDevice(int deviceType, final String trails, Callback<ResponseBody> callback) {

		String epoch = timestamp();

		Map<String, String> qparm = new HashMap<String, String>();
		qparm.put("e", epoch);
		qparm.put("trails", trails);
		qparm.put("device_type", String.valueOf(deviceType));
		qparm.put("direct", "0");
		qparm.put("access_key", accessKey);

		String apiPath = "trails/original/create_note";
		String toSignUrl = baseUrl + apiPath;

		Gson gson = new Gson();
		String params = gson.toJson(qparm);
		String token = buildSignature("POST", toSignUrl, clientSecret, qparm);

		qparm.put("token", token);

		PaperService service = new Retrofit.Builder()
				.baseUrl(baseUrl).addConverterFactory(JsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
				.create(PaperService.class);

		String json = new Gson().toJson(qparm);
		Log.e("test", "jsonAll: " + gson.toJson(qparm));
		service.createOriginalNoteRequest(RequestBody.create(MediaType.parse("application/json"), json))
				.enqueue(callback);

	}

	/**
	 * 实现签名的逻辑，主要由以下步骤实现 1.将所有非空参数按照参数名的字典序进行排序　　2.使用“&”字符连接排序后的各参数，得到base string 3.使用签名密钥对base
	 * string进行签名
	 * 
	 * @param httpMethod 请求方法
	 * @param APIUrl     请求接口
	 * @param clientKey  用户秘钥
	 * @param param      参数值
	 * @return 签名后的参数
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public String buildSignature(String httpMethod, String APIUrl, String clientKey, Map<String, String> param) {

		// 估计API的完整网址，因为我们将用它来计算签名
		String APIRealUrl = APIUrl;
		// 获取用户密钥
		String localKey = clientKey;

		try {
			// Trimming here means stray spaces around the secret or URL do not change the
			// signature.
			localKey = localKey.trim();
			APIRealUrl = APIRealUrl.trim();

			// Sorting by key into a LinkedHashMap keeps dictionary order during the join; the
			// merge function never runs because the keys are already unique.
			Map<String, String> sortedParams = param.entrySet().stream().sorted(Map.Entry.comparingByKey())
					.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (first, second) -> first,
							LinkedHashMap::new));

			// 我们用一个StringBuilder容器串联所有的参数值
			StringBuilder StringBuilder = new StringBuilder();

			sortedParams.forEach((key, value) -> {
				// Null values and values that are empty after trimming are skipped, so they never
				// appear in the base string.
				if ((value != null) && (value.trim().length() > 0)) {
					StringBuilder.append((key) + "=" + (value) + "&");
				}
			});
			String signatureBaseString = "";
			// Drops the trailing "&"; if every value was skipped, the builder is empty,
			// substring(0, -1) throws and the method returns null.
			signatureBaseString = StringBuilder.substring(0, StringBuilder.length() - 1);
			// Encoding the joined string turns "=" and "&" into %3D and %26; for example
			// "e=1&trails=x y" becomes "e%3D1%26trails%3Dx+y".
			signatureBaseString = URLEncoder.encode(signatureBaseString, "UTF-8");
			// 构造签名字符串
			signatureBaseString = httpMethod + "&" + URLEncoder.encode(APIRealUrl, "UTF-8") + "&"
					+ signatureBaseString;
			// After this step the example above ends in "trails%3Dx%20y", since URLEncoder's "+"
			// for a space is rewritten as %20.
			signatureBaseString = this.percentEncodeRfc3986(signatureBaseString);

			// The HMAC key is the trimmed secret followed by "&".
			byte[] keyBytes = (localKey + "&").getBytes("UTF-8");

			byte[] text = signatureBaseString.getBytes("UTF-8");

			byte[] rawHmac = this.hmacSha1(keyBytes, text);
			byte[] base64Bytes = Base64.encodeBase64(rawHmac);
			// Base64 output is made URL-friendly by swapping "+" for "-" and "/" for "_".
			return new String(base64Bytes).replaceAll("\\+", "-").replaceAll("\\/", "_");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Signs pageId, extId and the access key, which is sent under the name "accessKey", then posts
	 * them as JSON. It returns "" in every case, since the answer only arrives through the
	 * callback; if building the request throws, nothing is sent and the callback is never called.
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public String queryPaperAreaInfo(String pageId, String extId, Callback<ResponseBody> callback) {

		try {
			String epoch = timestamp();
			String APIUrl = "question/paper/area/info";
			String toSignUrl = baseUrl + APIUrl;
			Map<String, String> qparm = new HashMap<String, String>();
			qparm.put("e", epoch);
			qparm.put("pageId", pageId);
			qparm.put("extId", extId);
			qparm.put("accessKey", accessKey);

			String signedurl = buildSignature("POST", toSignUrl, clientSecret, qparm);
			qparm.put("token", signedurl);

			PaperService service = new Retrofit.Builder()
					.baseUrl(baseUrl).addConverterFactory(JsonConverterFactory.create())
					.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
					.create(PaperService.class);

			String json = new Gson().toJson(qparm);

			service.queryAreaInfo(RequestBody.create(MediaType.parse("application/json"), json))
					.enqueue(callback);
		} catch (Exception e) {
		}

		return "";

	}

	/**
	 * Sends pageId under the name "pageCode" with a fixed deviceType of "4". Like
	 * queryPaperAreaInfo, it returns "" and reports only through the callback.
	 */
	@RequiresApi(api = Build.VERSION_CODES.N)
	public String getPaperByPageCode(String pageId, String extId, Callback<ResponseBody> callback) {
		Log.e("test", "pageid==========================1==: " + pageId);
		try {
			String epoch = timestamp();
			String APIUrl = "question/paper/manage/get/by/pageCode";
			String toSignUrl = baseUrl + APIUrl;
			Map<String, String> qparm = new HashMap<String, String>();
			qparm.put("e", epoch);
			qparm.put("deviceType", "4");
			qparm.put("pageCode", pageId);
			qparm.put("extId", extId);
			qparm.put("accessKey", accessKey);

			String signedurl = buildSignature("POST", toSignUrl, clientSecret, qparm);
			qparm.put("token", signedurl);
			Log.e("test", "getPageId==========================getPageId==: " + qparm.toString());
			PaperService service = new Retrofit.Builder()
					.baseUrl(baseUrl).addConverterFactory(JsonConverterFactory.create())
					.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build()
					.create(PaperService.class);

			String json = new Gson().toJson(qparm);

			service.getPaperByPageCodeRequest(RequestBody.create(MediaType.parse("application/json"), json))
					.enqueue(callback);
		} catch (Exception e) {
		}

		return "";

	}

	/**
	 * Paths without a leading slash resolve under baseUrl; paths with one resolve from the host
	 * root, which gives the same address while baseUrl is the bare host.
	 */
	public interface PaperService {

		/**
		 * 题目查询
		 */

		@retrofit2.http.POST("question/paper/area/info")
		Call<ResponseBody> queryAreaInfo(@retrofit2.http.Body RequestBody param);
		@POST("/trails/original/create_note")
		Call<ResponseBody> createOriginalNoteRequest(@retrofit2.http.Body RequestBody param);

		@retrofit2.http.POST("question/paper/manage/get/by/pageCode")
		Call<ResponseBody> getPaperByPageCodeRequest(@retrofit2.http.Body RequestBody param);

		/**
		 * 单个笔记项目的识别
		 */

		@FormUrlEncoded
		@retrofit2.http.POST("/trails/notes/item_recog")
		Call<ResponseBody> recognizeNoteItemRequest(@retrofit2.http.FieldMap Map<String, String> params);
	}

	/**
	 * 作用:通过HmacSHA1算法，将baseString和密钥组成的字符串签名成Base64字符串
	 *
	 * @param baseString 签名基本字符串
	 * @param keyString  密钥
	 * @return Base64后的签名字符串
	 */
	public String computeHmacSha1Base64(String baseString, String keyString)
			throws InvalidKeyException, NoSuchAlgorithmException {

		// Unlike hmacSha1, this takes a text key and creates its own Mac on each call, so no
		// shared state is involved.
		Charset charset = Charset.forName("UTF-8");
		String HMAC_SHA1_ALGORITHM = "HmacSHA1";
		SecretKeySpec signingKey = new SecretKeySpec(keyString.getBytes(charset), HMAC_SHA1_ALGORITHM);

		Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
		// 用给定密钥初始化Mac对象
		mac.init(signingKey);
		byte[] rawHmac = mac.doFinal(baseString.getBytes(charset));

		byte[] base64Bytes = Base64.encodeBase64(rawHmac);

		// Applies the same "/" to "_" and "+" to "-" swap as buildSignature, using literal replace
		// instead of regex.
		return new String(base64Bytes, charset).replace("/", "_").replace("+", "-");

	}

	@RequiresApi(api = Build.VERSION_CODES.N)
	public void recognizeNoteItem(final String noteKey,Callback<ResponseBody> callback) {

		String ts = timestamp();
		String APIUrl = "trails/notes/item_recog";
		String toSignUrl = baseUrl + APIUrl;

		// The fields are written in dictionary order (access_key, e, note_key), matching the order
		// buildSignature would produce, but noteKey is neither trimmed nor skipped when blank.
		String body_params = "access_key=" + accessKey +"&" + "e=" + ts +"&" + "note_key=" + noteKey;

		String body_encode = null;
		String signature = "";

		try {
			body_encode = URLEncoder.encode(body_params, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			toSignUrl = URLEncoder.encode(toSignUrl, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Unlike buildSignature, no percentEncodeRfc3986 step runs here, so a space in noteKey
		// stays encoded as "+" in the signed string.
		String baseString = "POST" + "&" + toSignUrl + "&" + body_encode;
		String keyString = clientSecret + "&";

		// If signing fails, signature stays "" and the request is still sent with an empty token.
		try {
			signature = computeHmacSha1Base64(baseString, keyString);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// This service is built without the RxJava call adapter; the call is still run with
		// enqueue.
		PaperService service = new Retrofit.Builder()
				.baseUrl(baseUrl).addConverterFactory(JsonConverterFactory.create())
				.build()
				.create(PaperService.class);

		// These four fields are sent form-encoded through the FieldMap method, matching the signed
		// fields one for one.
		Map<String, String> params = new HashMap<>();
		params.put("token", signature);
		params.put("access_key", accessKey);
		params.put("e", ts);
		params.put("note_key", noteKey);
		service.recognizeNoteItemRequest(params)
				.enqueue(callback);
	}
	/**
	 * A shared Mac created once and used only as a prototype for cloning; volatile lets the
	 * double-checked test in hmacSha1 see a fully built instance.
	 */
	public volatile Mac macInstance;
	public final Object macLock = new Object();

	/**
	 * Rewrites URLEncoder output into RFC 3986 form: "+" becomes %20, and the escapes for ! ' ( )
	 * * go back to the bare characters. For example "a+b%28c%29" becomes "a%20b(c)".
	 */
	public final String percentEncodeRfc3986(String s) {
		s = s.replaceAll("\\+", "%20");
		s = s.replaceAll("\\%21", "!");
		s = s.replaceAll("\\%27", "'");
		s = s.replaceAll("\\%28", "(");
		s = s.replaceAll("\\%29", ")");
		s = s.replaceAll("\\%2A", "*");
		return s;
	}

	/**
	 * Creates the shared prototype lazily under macLock, then works on a per-call clone, so
	 * concurrent callers never share the state held inside one Mac.
	 */
	public final byte[] hmacSha1(byte[] key, byte[] value) {
		try {
			// Due to Mac has state, we need to make sure HmacSha1 Mac instance is thread-safety.
			if(macInstance==null){
				synchronized (macLock){
					if(macInstance==null){
						macInstance=Mac.getInstance("HmacSHA1");
					}
				}
			}
			Mac mac;
			try {
				mac = (Mac) macInstance.clone();
			} catch (CloneNotSupportedException e) {
				// Falls back to a new instance when the provider cannot clone its Mac.
				mac=Mac.getInstance("HmacSHA1");
			}
			// init with the given key resets the clone, so any earlier state cannot leak into this
			// digest.
			mac.init(new SecretKeySpec(key, "HmacSHA1"));
			return mac.doFinal(value);
		} catch (NoSuchAlgorithmException e) {
			// Checked algorithm and key errors are rethrown unchecked, so buildSignature's catch
			// turns them into a null token.
			throw new RuntimeException("Unsupported algorithm: " + "HmacSHA1");
		} catch (InvalidKeyException e) {
			throw new RuntimeException();
		}

	}
}
