/*
 * Hosts a full-screen web page in a bridged WebView and handles the page's native requests:
 * sharing a downloaded file, WeChat and Alipay payments, address picking, background switching and
 * image upload. init reads the webUrl extra and calls initWebView, which registers for events,
 * configures the WebView and its callbacks, attaches LandJsBridge and loads the page. Results go
 * back to the page through callHandler: address picks arrive via onActivityResult, Alipay results
 * via aliPayHandler, and WeChat results via onMessageEvent. File sharing and upload both pass a
 * storage permission check before downloadFile or openImagePicker runs. The fields downloadUrl7,
 * localFilePath5, fileCallback and fileCallbackArray carry the pending request across those
 * asynchronous steps.
 */
package com.jalsafen.studentapp.ui.common;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseH5V2Activity;
import com.jalsafen.studentapp.databinding.ActivityWebH5LandBinding;
import com.jalsafen.studentapp.entity.H5Event;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dsweb.JsEchoApi;
import com.jalsafen.studentapp.widget.dsweb.OnReturnValue;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.PayResult;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能介绍：封装的可支持下载文件的H5界面
 */
public class WebH5LandActivity extends BaseH5V2Activity<ActivityWebH5LandBinding> {
	/**
	 * Request code for the address screen; onActivityResult matches it and forwards the chosen
	 * address id to the page.
	 */
	public int addressRequestCode = 20002;
	public String url = "";
	/**
	 * Set by clickShareFile and read later by downloadFile, so a newer share request overwrites an
	 * older pending one.
	 */
	public String downloadUrl7 = "";
	/**
	 * Target path inside the share directory; downloadFile writes here and downloadHandler shares
	 * the file from here.
	 */
	public String localFilePath5 = "";
	/**
	 * Message codes that downloadFile posts to downloadHandler from the OkHttp callback thread.
	 */
	public int downloadSuccessWhat = 100;
	public int downloadFailWhat = 101;
	/**
	 * Pending callbacks from the WebView file chooser, one per form; the code answers each one
	 * once, with a Uri or null, and then sets it back to null.
	 */
	public ValueCallback<Uri> fileCallback;
	public ValueCallback<Uri[]> fileCallbackArray;
	/**
	 * Request code for the image picker started by openImagePicker.
	 */
	public final int pickImageRequestCode= 101;

	/**
	 * Built during construction on the main thread, so messages sent from the payment and download
	 * worker threads are handled there, where toasts and dialogs can be shown.
	 */
	public Handler downloadHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			// what 1 is posted by onWxPay when WeChat is not installed.
			if (msg.what == 1) {
				ToastUtils.showToast("请先安装微信客户端", false);
			}

			// The file is shared only if it exists on disk; otherwise the success message just
			// closes the loading dialog.
			if (msg.what == downloadSuccessWhat) { // 成功
				dismissLoadingDialog2();
				File file = new File(localFilePath5);
				if (file.exists()) {
					FileUtils3.shareFile(activity, localFilePath5);
				}
			}
			if (msg.what == downloadFailWhat) { // 失败
				dismissLoadingDialog2();
				ToastUtils.showToast("文件下载失败", false);
			}
			return false;
		}
	});
	@Override
	public void sendH5Event(H5Event event) {

	}

	@Override
	public void onPlaylistFinished() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("status", "1");
					binding.dWebView.callHandler("onPlayingAudioEnd", new Object[]{jsonObject.toString()}, new OnReturnValue<Integer>() {
						@Override
						public void onValue(Integer retValue) {

						}
					});
				} catch (NullPointerException | JSONException e) {
				}
			}
		});
	}

	@Override
	public void init() {
		// Fullscreen plus immersive sticky flags hide the status and navigation bars; a swipe
		// shows them only briefly.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
				View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

		// Must be read before initWebView, which loads this URL.
		url = getIntent().getStringExtra("webUrl");
		// Resizes the window when the soft keyboard opens, so inputs in the page stay visible.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setStatusBarDarkTheme(false);
		initWebView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == pickImageRequestCode) {
			if (resultCode == RESULT_OK) {
				if (data != null) {
					// There is nothing to answer if neither callback is pending.
					if (fileCallback == null && fileCallbackArray == null) {
						return;
					}
					Uri uri = data.getData();
					// The array form set by onShowFileChooser is answered before the single-Uri
					// form.
					if (fileCallbackArray != null) {
						fileCallbackArray.onReceiveValue(new Uri[]{uri});
						// Cleared after use because onShowFileChooser refuses new requests while
						// this field is non-null.
						fileCallbackArray = null;
					}else if (fileCallback != null) {
						fileCallback.onReceiveValue(uri);
						fileCallback = null;
					}
				} else {
					// A RESULT_OK with no data still answers with null so the page is not left
					// waiting.
					clearFileCallbacks();
				}
			} else {
				clearFileCallbacks();
			}
		}
		if (requestCode == addressRequestCode) {
			if (resultCode == RESULT_OK) {  //选择地址完毕
				if (data != null) {
					UserAddressEntity userAddressEntity = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
					if (userAddressEntity != null) {
						if (!StringUtils2.isEmptyOrNull(userAddressEntity.getAddrid())) {
							notifyAddressSelected(userAddressEntity.getAddrid());
						}
					}
				}
			}
		}
	}

	/**
	 * Sends the bare address id as the only argument to the page's callAddress handler. Both
	 * branches pass the same argument. A NullPointerException, for example from a null url or
	 * binding, or a JSONException is swallowed, and the page is then not told.
	 */
	private void notifyAddressSelected(String addrid) {
		try{
			if (url.startsWith(FileUtils3.getWebBaseUrl())) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("addrid", addrid);
			binding.dWebView.callHandler("callAddress", new Object[]{addrid}, new OnReturnValue<Integer>() {
				@Override
				public void onValue(Integer retValue) {

				}
			});
		} else {
			binding.dWebView.callHandler("callAddress", new Object[]{addrid}, new OnReturnValue<Integer>() {
				@Override
				public void onValue(Integer retValue) {

				}
			});
		}} catch (NullPointerException | JSONException e) {
		}
	}

	/**
	 * Calls the page's callPaySuccess handler with "wx" (from onMessageEvent) or "ali" (from
	 * aliPayHandler); errors are swallowed in the same way as in notifyAddressSelected.
	 */
	private void notifyPaySuccess(String paytype) {
		try{
			if (url.startsWith(FileUtils3.getWebBaseUrl())) {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("paytype", paytype);
			binding.dWebView.callHandler("callPaySuccess", new Object[]{paytype}, new OnReturnValue<Integer>() {
				@Override
				public void onValue(Integer retValue) {

				}
			});
		} else {
			binding.dWebView.callHandler("callPaySuccess", new Object[]{paytype}, new OnReturnValue<Integer>() {
				@Override
				public void onValue(Integer retValue) {

				}
			});
		}} catch (NullPointerException | JSONException e) {
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//切换到大屏幕时需要设置
			//设为全屏
			getWindow()
					.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			/**
			 * switch to portrait
			 */
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A null binding is tolerated, so teardown still reaches the unregister below.
		try {
			binding.dWebView.destroy();
		} catch (NullPointerException e) {
		}
		// Pairs with the registration in initWebView.
		EventBusHelper.getDefault().unregister(WebH5LandActivity.this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		if (event.getType() == 10018) {
			if (event.getExtra().equals("0")) {
				notifyPaySuccess("wx");
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onBackPressed() {
	}

	/**
	 * The page calls these methods through the bridge off the main thread. Each one posts its work
	 * to the main thread and returns its own name at once, so the page gets an immediate
	 * acknowledgement while any real result comes back later through callHandler.
	 */
	public class LandJsBridge extends BaseH5V2Activity<ActivityWebH5LandBinding>.JsBridge {
		@Override
		@JavascriptInterface
		public String clickShareFile(final Object data) {
			BaseApp.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					try {
						Logger.log("clickShareFile", "clickShareFile=====================");
						// The argument must be a JSONObject; any other type throws
						// ClassCastException, which the catch below logs.
						JSONObject jsonObject = (JSONObject) data;
						String filename = jsonObject.optString("filename");
						String downloadurl = jsonObject.optString("downloadurl");
						String sharename = jsonObject.optString("sharename");
						// All three fields are required, and any empty one drops the request
						// without telling the page.
						if (StringUtils2.isEmptyOrNull(filename) || StringUtils2.isEmptyOrNull(downloadurl) || StringUtils2.isEmptyOrNull(sharename)) {
							return;
						}
						Logger.log("clickShareFile", "clickShareFile=====================filename=" + filename);
						Logger.log("clickShareFile", "clickShareFile=====================sharename=" + sharename);
						Logger.log("clickShareFile", "clickShareFile=====================downloadurl=" + downloadurl);
						String shareDir = FileUtils3.getShareDir(activity);
						// sharename comes from the page, so isInsideDir rejects targets that
						// resolve outside the share directory. For example, shareDir "/s/share/"
						// plus "../a.pdf" resolves to "/s/a.pdf", which is refused.
						String targetPath = shareDir + sharename;
						if (!isInsideDir(shareDir, targetPath)) {
							return;
						}
						// Kept in fields because the permission dialog and its callbacks run
						// later; downloadFile reads them then.
						downloadUrl7 = downloadurl;
						localFilePath5 = targetPath;
						startShareStoragePermissionRequest();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			return "clickShareFile";
		}

		@JavascriptInterface
		public String onWxPay(final Object data) {
			BaseApp.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					try {
						Logger.log("onWxPay", "onWxPay=====================");
						JSONObject jsonObject = (JSONObject) data;
						// optJSONObject returns null when wxpayproof is missing, and the
						// NullPointerException on the next line is then caught and logged.
						final JSONObject wxpayproof = jsonObject.optJSONObject("wxpayproof");
		         	if (StringUtils2.isEmptyOrNull(wxpayproof.optString("appid"))) {
		         		return;
		     	}
		     	// Runs off the main thread. When WeChat is missing it posts what 1 to
		     	// downloadHandler, so the toast appears on the main thread.
		     	new Thread(new Runnable() {
		     		public void run() {
		     			IWXAPI api = WXAPIFactory.createWXAPI(WebH5LandActivity.this, null);
		     			if (api.isWXAppInstalled()) {
		     				// The app is registered with the proof's appid before sending, and
		     				// each PayReq field is copied from the same-named lowercase key of
		     				// wxpayproof.
		     				api.registerApp(wxpayproof.optString("appid"));
		     			PayReq request = new PayReq();
		     			request.appId = wxpayproof.optString("appid");
		     			request.partnerId = wxpayproof.optString("partnerid");
		     			request.prepayId = wxpayproof.optString("prepayid");
		     			request.packageValue = wxpayproof.optString("package");
		     			request.nonceStr = wxpayproof.optString("noncestr");
		     			request.timeStamp = wxpayproof.optString("timestamp");
		     			request.sign = wxpayproof.optString("sign");
		     			request.extData = "app data";
		     			api.sendReq(request);
		     			} else {
		     		downloadHandler.sendEmptyMessage(1);
		     	}
		     	}
		     	}).start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			return "onWxPay";
		}

		@JavascriptInterface
		public String onAliPay(final Object data) {
			BaseApp.runOnMainThread(new Runnable() {
				@Override
				public void run() {
					try {
						Logger.log("onAliPay", "onAliPay=====================");
						final JSONObject jsonObject = (JSONObject) data;
			// The order string is passed unchanged to startAliPay; an empty or missing value
			// starts no payment.
			final String alipayproof = jsonObject.optString("alipayproof");
			if (StringUtils2.isEmptyOrNull(alipayproof)) {
			return;
			}
			startAliPay(alipayproof);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			return "onAliPay";
		}

		@JavascriptInterface
		public String btnSelAddress(final Object data) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The data argument is not read. The pick returns through onActivityResult
					// under addressRequestCode.
					Intent intent = new Intent(activity, AddressManageActivity.class);
					intent.putExtra("isFromBuy", true);
					startActivityForResult(intent, addressRequestCode);
				}
			});

			return "btnSelAddress";
		}

		@JavascriptInterface
		public String setWebViewBg(final Object obj) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					JSONObject jsonObject = (JSONObject) obj;
					// optInt reads a missing type as 0. Type 1 puts the book-page image behind the
					// transparent WebView, and any other value sets white.
					int type = jsonObject.optInt("type");
					if (type == 1) {
						binding.rootView.setBackgroundResource(R.mipmap.ic_ai_class_ic_book_page_bg);
					}else {
						binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
					}
				}
			});
			return "setWebViewBg";
		}
	}


	private void initWebView() {
		// Guarded so the activity is registered at most once; onDestroy unregisters it.
		if (!EventBusHelper.getDefault().isRegistered(WebH5LandActivity.this)) {
			EventBusHelper.getDefault().register(WebH5LandActivity.this);
		}
		// Made transparent so the rootView background chosen by setWebViewBg shows through the
		// page.
		binding.dWebView.setBackgroundColor(Color.TRANSPARENT);
		binding.dWebView.getBackground().setAlpha(0);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Remote debugging of page content is turned on only in debuggable builds.
			WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}
		// Lets the page start audio or video without a user tap.
		binding.dWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		// Pages loaded from file URLs may not read other files or other origins.
		binding.dWebView.getSettings().setAllowFileAccessFromFileURLs(false);
		binding.dWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		// Returning true consumes long presses, so the WebView's default long-press menu does not
		// appear.
		binding.dWebView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
		binding.dWebView.setWebChromeClient(new WebChromeClient() {
			// Holds the fullscreen video view from onShowCustomView until onHideCustomView.
			private View customView;
			private IX5WebChromeClient.CustomViewCallback customViewCallback;
			private FrameLayout customViewContainer;

			/**
			 * 播放网络视频时全屏会被调用的方法
			 */
			@Override
			public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback requestedOrientation) {
				// A second fullscreen request while one is showing is refused by telling the
				// player that it was hidden.
				if (this.customView != null) {
					requestedOrientation.onCustomViewHidden();
					return;
				}
				customView = view;
				customViewContainer = new FrameLayout(binding.dWebView.getContext());
				customViewContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

				customViewContainer.addView(customView);
				((ViewGroup) (binding.dWebView.getParent())).addView(customViewContainer);
				binding.dWebView.setVisibility(View.GONE);
				this.customViewCallback = requestedOrientation;

				binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.black));
			}

			@Override
			public void onHideCustomView() {
				if (customView == null) {
					return;
				}
				// Reverses onShowCustomView: detaches the video, tells the player, shows the
				// WebView again and sets the background to white.
				customView.setVisibility(View.GONE);
				((ViewGroup) customView.getParent()).removeView(customView);
				customViewCallback.onCustomViewHidden();
				customView = null;
				binding.dWebView.setVisibility(View.VISIBLE);
				binding.rootView.setBackgroundColor(ResourceUtils.getColorRes(R.color.white));
			}

			private View placeholderView = null;
			@Nullable
			@Override
			public View getVideoLoadingProgressView() {
				return super.getVideoLoadingProgressView();
			}



			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
				// Only one array chooser may be pending; a second request is answered at once with
				// null and reported as handled.
				if (fileCallbackArray != null) {
					filePathCallback.onReceiveValue(null);
					return true;
				}
				fileCallbackArray = filePathCallback;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The permission flow may show a dialog, so it runs on the UI thread.
						startUploadStoragePermissionRequest();
					}
				});
				return true;
			}

			@Override
			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
				openFileChooser(uploadMsg, acceptType);
			}

			// Single-Uri chooser; while one is pending, new requests return without being stored.
			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
				if (fileCallback != null) {
					return;
				}
				fileCallback = uploadMsg;
				startUploadStoragePermissionRequest();
			}
			public void openFileChooserSimple(ValueCallback<Uri> uploadMsg) {
				this.openFileChooser(uploadMsg, "");
			}
			@Override
			public void onPermissionRequest(final PermissionRequest request) {
				new DialogBuilder2(activity).title("授权提示").titleGravity(Gravity.CENTER)
						.message("页面请求使用摄像头或麦克风")
						.leftText("拒绝").setLeftOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						request.deny();
					}
				}).rightText("允许").setRightOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						request.grant(request.getResources());
					}
				}).build().show();
			}
		});

		binding.dWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
			}

			@Override
			public void onPageFinished(WebView webView, String s) {
				Logger.log("dWebView", "dWebView-----url=" + s);

			}

			@Override
			public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
				sslErrorHandler.cancel();
			}
		});
		// Both bridges are attached before loadUrl so the page can reach them from its first
		// script.
		binding.dWebView.addJavascriptObject(new LandJsBridge(), null);
		binding.dWebView.addJavascriptObject(new JsEchoApi(), "echo");
		binding.dWebView.loadUrl(url);
	}

	private void startUploadStoragePermissionRequest() {
		// When MANAGE_EXTERNAL_STORAGE is already granted the picker opens at once. Otherwise a
		// dialog explains the need and, after confirmation, requests the permission. Refusing in
		// the dialog or a denial answers the pending file callbacks with null so the page's input
		// is released.
		if (PermissionUtils.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
			// 存储权限
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					openImagePicker();
				}
			});
		} else {
			DialogBuilder2 db = new DialogBuilder2(activity);
			db.title("授权提示").titleGravity(Gravity.CENTER)
					.message("使用功能需要授予以下权限:1.存储权限:选取本地图片上传")
					.leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							clearFileCallbacks();
						}
					}).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PermissionUtils.with(WebH5LandActivity.this)
							.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
							.request(new PermissionCallback() {
								@Override
								public void onDenied(List<String> permissions, boolean neverAsk) {
									if (neverAsk) {
										clearFileCallbacks();
										ToastUtils.showToast(ResourceUtils.getStringRes(R.string.permissions_never_refuse_tip), false);
										// After a permanent denial, the user is sent to the
										// permission settings screen.
										PermissionUtils.startPermissionActivity(WebH5LandActivity.this, permissions);
									} else {
										clearFileCallbacks();
										ToastUtils.showToast(ResourceUtils.getStringRes(R.string.permissions_part_fail), false);
									}
								}

								@Override
								public void onGranted(List<String> permissions, boolean all) {
									// The picker opens only when every requested permission was
									// granted.
									if (all) {
										new Handler().post(new Runnable() {
											@Override
											public void run() {
												openImagePicker();
											}
										});
									}
								}
							});
				}
			}).build().show();
		}
	}

	/**
	 * Compares canonical paths, which resolve ".", ".." and symlinks. The added separator stops a
	 * sibling such as "/a/share2/f" from matching the base "/a/share". An IOException from
	 * resolving a path propagates; clickShareFile catches it and drops the request.
	 */
	private static boolean isInsideDir(String baseDir, String path) throws IOException {
		String base = new File(baseDir).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return target.startsWith(prefix);
	}

	/**
	 * Answers any pending chooser callback with null and clears it, which releases the page's file
	 * input and lets the next chooser request through.
	 */
	private void clearFileCallbacks() {
		if (fileCallback != null) {
			fileCallback.onReceiveValue(null);
			fileCallback = null;
		}
		if (fileCallbackArray != null) {
			fileCallbackArray.onReceiveValue(null);
			fileCallbackArray = null;
		}
	}

	private void openImagePicker() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, pickImageRequestCode);
	}

	private void startAliPay(final String payinfo) {
		// payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
		// posted with what 1 to aliPayHandler, which runs on the main thread.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				Log.e("ali", "--ali-1111111--");
				PayTask alipay = new PayTask(WebH5LandActivity.this);
				Map<String, String> result = alipay.payV2(payinfo, true);
				Log.e("ali", "--ali-result--" + result);

				Message msg = new Message();
				msg.what = 1;
				msg.obj = result;
				aliPayHandler.sendMessage(msg);
			}
		};

		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	private void startShareStoragePermissionRequest() {
		// Same permission flow as the upload path, but it leads to downloadFile. Rejecting in the
		// first dialog does nothing, and the download is then never started.
		if (PermissionUtils.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
			// 存储权限
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					downloadFile();
				}
			});
		} else {
			DialogBuilder2 db = new DialogBuilder2(activity);
			db.title("授权提示").titleGravity(Gravity.CENTER)
					.message("使用功能需要授予以下权限:1.存储权限:临时存储文件分享")
					.leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			}).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PermissionUtils.with(WebH5LandActivity.this)
							.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
							.request(new PermissionCallback() {
								@Override
								public void onDenied(List<String> permissions, boolean neverAsk) {
									if (neverAsk) {
										clearFileCallbacks();
										ToastUtils.showToast(ResourceUtils.getStringRes(R.string.permissions_never_refuse_tip), false);
										PermissionUtils.startPermissionActivity(WebH5LandActivity.this, permissions);
									} else {
										clearFileCallbacks();
										ToastUtils.showToast(ResourceUtils.getStringRes(R.string.permissions_part_fail), false);
									}
								}

								@Override
								public void onGranted(List<String> permissions, boolean all) {
									if (all) {
										new Handler().post(new Runnable() {
											@Override
											public void run() {
												downloadFile();
											}
										});
									}
								}
							});
				}
			}).build().show();
		}
	}

	private void downloadFile() {
		// Shown before the request and dismissed by downloadHandler on success and on failure.
		displayLoadingDialog2("正在加载...", false);
		String downloadUrl = downloadUrl7;
		final long startTime = System.currentTimeMillis();
		Logger.log("DOWNLOAD", "startTime=" + startTime);
		Request request = new Request.Builder()
				.url(downloadUrl)
				.build();
		// OkHttp runs these callbacks on its worker thread, so each outcome is posted to
		// downloadHandler instead of touching the UI here.
		new OkHttpClient().newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				e.printStackTrace();
				downloadHandler.sendEmptyMessage(downloadFailWhat);
				Logger.log("DOWNLOAD", "download failed" + e.getMessage());
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				BufferedSink bufferedSink = null;
				try {
					// A non-2xx status counts as a failure, and nothing is written.
					if (!response.isSuccessful()) {
						downloadHandler.sendEmptyMessage(downloadFailWhat);
						Logger.log("DOWNLOAD", "download failed, code=" + response.code());
						return;
					}
					// Replaces any existing file at the path; the whole body is written to disk
					// before success is posted.
					bufferedSink = Okio.buffer(Okio.sink(new File(localFilePath5)));
					bufferedSink.writeAll(response.body().source());
					bufferedSink.close();
					downloadHandler.sendEmptyMessage(downloadSuccessWhat);
					Logger.log("DOWNLOAD", "download success");
					Logger.log("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
				} catch (Exception e) {
					e.printStackTrace();
					downloadHandler.sendEmptyMessage(downloadFailWhat);
					Logger.log("DOWNLOAD", "download failed" + e.getMessage());
				}
				finally {
					// Closes the response on every path, including the early return above.
					response.close();
					if (bufferedSink != null) {
						bufferedSink.close();
					}
				}
			}
		});
	}

	/**
	 * Built on the main thread during construction, so results from the pay thread are handled
	 * there. Only status "9000" counts as success and calls callPaySuccess with "ali". Any other
	 * status shows the memo, or a generic failure text when the memo is empty, followed by the
	 * status code.
	 */
	public Handler aliPayHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(@NonNull Message msg) {
			Log.e("---","------ali_pay------mHandler="+msg.toString());
			PayResult payResult = new PayResult((Map<String, String>) msg.obj);
			if (payResult.getResultStatus().equals("9000")) {
				notifyPaySuccess("ali");
			} else {
				ToastUtils.showToast((TextUtils.isEmpty(payResult.getMemo())? "支付失败": payResult.getMemo()) + payResult.getResultStatus(), false);
			}
			return false;
		}
	});

}
