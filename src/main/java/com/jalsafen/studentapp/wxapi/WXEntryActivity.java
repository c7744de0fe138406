/*
 * Receives the callbacks that the WeChat client sends back through this activity's launch intent.
 * Share results become toasts, and a successful login authorization becomes an event-bus message
 * carrying the auth code. onCreate hands the intent to the SDK, which dispatches it to onReq or
 * onResp. onResp closes the activity once it has handled the result.
 */
package com.jalsafen.studentapp.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.Logger;
import app.util.ToastUtils;
import app.util.ResourceUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * SDK handle built in onCreate; it routes the incoming intent to this class's onReq and
     * onResp.
     */
    public IWXAPI wxApi;

    public static final int DEFAULT_FLAG = 1;

    /**
     * Assigned only at the end of onCreate, so it is still null during the callbacks that
     * handleIntent triggers earlier in onCreate.
     */
    public Activity activity;

    /***
     * 获取 WXAppExtendObject 消息具体内容。
     * @param req
     */
    public void logShowMessage(ShowMessageFromWX.Req req) {
        // The cast is unchecked, so the shown message must carry a WXAppExtendObject; any other
        // media type raises ClassCastException here.
        WXAppExtendObject obj = (WXAppExtendObject) req.message.mediaObject;
        Logger.log("obj.extInfo", "obj.extInfo="+obj.extInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The app id comes from string resources, and the third argument asks the SDK to check
        // signatures; handleIntent below needs this handle to exist.
        wxApi  = WXAPIFactory.createWXAPI(this, ResourceUtils.getString(R.string.wx_app_id), true);
        // Dispatches the launch intent to onReq or onResp, and this happens before super.onCreate
        // runs.
        wxApi.handleIntent(getIntent(),this);

        super.onCreate(savedInstanceState);
        activity=this;
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        // Only the two WeChat-initiated request types are recognized, and both only log; nothing
        // in onReq finishes the activity.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                Logger.log("onReq", "------COMMAND_GETMESSAGE_FROM_WX---1");
                break;

            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                Logger.log("onReq", "------COMMAND_SHOWMESSAGE_FROM_WX---2");
                logShowMessage((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                break;

        }
    }

    /**
     * 分享结果给出提示，登录成功时将微信的code通过事件发出
     * errCode  -4：认证被拒绝；-2：用户点击取消按钮；0：成功  -1	错误
     * baseresp.getType()
     * ConstantsAPI.COMMAND_SENDAUTH   1
     * ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX  2
     */
    @Override
    public void onResp(BaseResp resp) {
        Logger.log("onResp","------微信onResp="+resp.errCode+",errStr="+resp.openId);

        // Branches first on which operation the response answers, share or login, then on its
        // error code.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                switch (resp.errCode) {
                    // A successful share shows nothing; only cancel, denial and other codes
                    // produce a toast.
                    case BaseResp.ErrCode.ERR_OK:
                        //分享成功
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //用户取消分享
                        ToastUtils.showToast("取消微信分享",false);
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //用于签名验证失败
                        ToastUtils.showToast("微信分享失败",false);
                        break;
                    default:
                        ToastUtils.showToast("微信分享未知错误",false);
                        break;
                }

                break;
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        //用户同意授权
                        String code = ((SendAuth.Resp) resp).code;//即为所需的code
                        Logger.log("onResp","------微信code="+code);
                        // Subscribers listening for event id 10020 receive the raw code string;
                        // this is the only place in the activity that passes data out.
                        EventBusHelper.getDefault().post(new MessageEvent(10020,code));
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //用户取消
                        Toast.makeText(this, "取消微信登录", Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //用于签名验证失败
                        Toast.makeText(this, "微信登录失败", Toast.LENGTH_SHORT).show();
                        break;
                    // Other login error codes end without any message to the user.
                    default:
                        break;
                }
                break;
            default:
                Toast.makeText(this, "微信onResp", Toast.LENGTH_SHORT).show();
                break;
        }

        // Every response path reaches this line, so the activity closes right after any result is
        // handled.
        finish();
    }
}
