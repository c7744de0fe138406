/*
 * Receives WeChat payment results. The SDK handle parses the launching intent, or a later one
 * delivered to a reused instance, and calls onResp. onResp reports the pay outcome by toast and by
 * an event-bus message, then closes the activity.
 */
package com.jalsafen.studentapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import event.EventBusHelper;

import com.jalsafen.studentapp.entity.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	public static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    public IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created without an app id; the handle is only used here to parse incoming intents.
		wxApi  = WXAPIFactory.createWXAPI(this, null);
        wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent current when an existing instance is reused,
		// and the new intent is then dispatched like the launch one.
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
		Log.e("onResp", "onPayFinish, errCode = " + resp.errCode+"resp.errStr="+resp.errStr);
        // Responses of any other type skip straight to finish, with no event and no toast.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode){
                case 0:
                    ToastUtils.showToast("微信支付成功",false);
                    // Event id 10018 carries the error code as text, so subscribers see "0", "-1"
                    // or "-2"; any other code posts no event.
                    EventBusHelper.getDefault().post(new MessageEvent(10018,String.valueOf(resp.errCode)));
                    break;
                case -1:
                    EventBusHelper.getDefault().post(new MessageEvent(10018,String.valueOf(resp.errCode)));
                    ToastUtils.showToast("微信支付错误"+resp.errCode+resp.errStr,false);
                    break;
                case -2:
                    EventBusHelper.getDefault().post(new MessageEvent(10018,String.valueOf(resp.errCode)));
                    ToastUtils.showToast("微信支付取消",false);
                    break;
                default:
                    break;
            }
        }

        finish();
	}
}
