/*
 * Runs a membership purchase screen. It loads the goods list and the user's membership state
 * through presenters, lets the user pick a good, and starts payment by WeChat, Alipay or a redeem
 * code. init registers for EventBus, sizes the header views, binds the adapter and then fires the
 * goods and user-info loads. The presenters answer through the Success and Failed callbacks below.
 * selectedGoodsId is shared state: it is set to the first good when the list arrives, replaced on
 * an item tap, and sent as "goodid" with each order request. Alipay success, an OK result from the
 * code exchange screen, or a matching EventBus event all set RESULT_OK and finish the screen.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NoteVIPGoodsListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNoteVipCenterBinding;
import com.jalsafen.studentapp.entity.GetNoteVipAliPayResEntity;
import com.jalsafen.studentapp.entity.GetNoteVipWxPayResEntity;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.GetVIPGoodsListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NoteVIPGoodsEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.presenter.GetNoteVipAliPayPresenter;
import com.jalsafen.studentapp.presenter.GetNoteVipWxPayPresenter;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
import com.jalsafen.studentapp.presenter.GetVIPGoodsListPresenter;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.NoteVIPPayTypeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.PayResult;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteVIPCenterActivity extends BaseActivity<ActivityNoteVipCenterBinding> implements ApiContracts.VIPGoodsListCallback, ApiContracts.UserInfoView, ApiContracts.NoteVipWxPayCallback, ApiContracts.NoteVipAliPayCallback {

    /**
     * Each presenter is created lazily on first use and attached to this activity, so later loads
     * reuse the same instance.
     */
    private GetVIPGoodsListPresenter goodsListPresenter;
    /**
     * The adapter is built over this list, so the list must be changed in place (clear/addAll)
     * rather than reassigned, or the adapter would keep showing the old list.
     */
    private List<NoteVIPGoodsEntity> goodsList = new ArrayList<>();
    private NoteVIPGoodsListAdapter goodsListAdapter;
    /**
     * Stays empty until the goods list arrives, so a pay tap before then sends an empty "goodid"
     * with the order request.
     */
    private String selectedGoodsId = "";
    private GetUserInfoPresenter userInfoPresenter;

    private GetNoteVipWxPayPresenter wxPayPresenter;
    private GetNoteVipAliPayPresenter aliPayPresenter;

    /**
     * Lets onActivityResult tell the code exchange screen's result apart from other results.
     */
    private static final int REQUEST_CODE_CODE_EXCHANGE = 101;

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        //init Event Bus
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        LinearLayout.LayoutParams mParentBenefitsParams = (LinearLayout.LayoutParams) binding.rlParentVipBenefitsDetail.getLayoutParams();
        // Height is 60% of the screen width minus 30dp, truncated to int; for example a 1080px
        // screen at density 3 gives (1080 - 90) * 0.6 = 594px.
        mParentBenefitsParams.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30)) * 0.6);
        binding.rlParentVipBenefitsDetail.setLayoutParams(mParentBenefitsParams);

        RelativeLayout.LayoutParams mHoverParamsParams = (RelativeLayout.LayoutParams) binding.ivBenefitsDetailBottomHover.getLayoutParams();
        // Sized from screen width alone, so 1080px gives 1080 * 0.076 = 82.08, truncated to 82px.
        mHoverParamsParams.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.076);
        binding.ivBenefitsDetailBottomHover.setLayoutParams(mHoverParamsParams);

        // Fills the header from the user data available on this device, before the network
        // user-info load updates the membership labels.
        UserBean userBean = new UserBean(mContext);
        binding.ivAvatar.loadImage(userBean.getAvatar(), R.mipmap.ic_default_avatar);
        binding.tvUserName.setText(userBean.getNickname());

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcVipGoods.setLayoutManager(mLinearLayoutManager);
        // Adapter and click listener are set up before loadVipGoods runs, so the goods callback
        // always has an adapter to notify.
        goodsListAdapter = new NoteVIPGoodsListAdapter(goodsList);
        binding.rcVipGoods.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores taps whose position falls outside the current list, which can happen if
                // the list changes between layout and tap.
                if (goodsList.size() > 0) {
                    if (position < goodsList.size() & position >= 0) {
                        NoteVIPGoodsEntity mGoodsEntity = goodsList.get(position);
                        if (mGoodsEntity != null) {
                            selectedGoodsId = mGoodsEntity.getGoodid();
                            goodsListAdapter.setSelGoodsId(selectedGoodsId);
                            // The whole list is redrawn so the previously selected item loses its
                            // selected state as well.
                            goodsListAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        });

        binding.dragKf.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String method, String name) {
                // Logged-in users get the customer service screen; if opening it returns false, a
                // QR image from a string resource is shown instead. Others are told to log in
                // first and sent to LoginActivity with isSuccessBackLastPage set.
                if (FileUtils3.isLogin()) {
                    if (!FileUtils3.openCustomerService(mContext)) {
                        showWxQrCode(ResourceUtils.getString(R.string.app_customer_wx_qr_code_pic_url));
                    }
                } else {
                    ToastUtils.showToast("请先登录", false);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("isSuccessBackLastPage", true);
                    mIntent.setClass(mContext, LoginActivity.class);
                    startActivity(mIntent);
                }
            }
        });

        //init ui listener.
        initListener();
        //init agreement view.
        setupAgreementText();
        //load vip goods.
        loadVipGoods();
        //load user info.
        loadUserInfo(false);
    }

    /**
     * Wires the back, pay, record and refresh buttons; none of them runs until tapped, so calling
     * order within init does not matter for them.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoteVIPPayTypeDialog mPayDialog = new NoteVIPPayTypeDialog(mContext, true);
                mPayDialog.setOnPayTypeListener(new NoteVIPPayTypeDialog.OnPayTypeListener() {
                    @Override
                    public void onType(String type) {
                        // The dialog reports a type string: "code" opens the exchange screen for a
                        // result, "wx" and "ali" request a server order, and any other value does
                        // nothing.
                        if (type.equals("code")) {
                            Intent mIntent = new Intent(mContext, NoteVIPCodeExchangeActivity.class);
                            startActivityForResult(mIntent, REQUEST_CODE_CODE_EXCHANGE);
                        } else if (type.equals("wx")) {
                            //wx pay.
                            requestWxPayOrder();
                        } else if (type.equals("ali")) {
                            //ali pay
                            requestAliPayOrder();
                        }
                    }
                });
                mPayDialog.show();
            }
        });

        binding.tvNoteVipRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, NoteVIPRecordActivity.class);
                startActivity(mIntent);
            }
        });

        binding.llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the silent load at start-up, a manual refresh shows the loading dialog.
                loadUserInfo(true);
            }
        });
    }

    /**
     * Builds the purchase notice by appending three link spans, each both clickable and tinted
     * with the primary color. The spans only receive taps because the LinkMovementMethod is set at
     * the end.
     */
    private void setupAgreementText() {
        binding.tvAgreement.setText("购买须知：本产品为虚拟内容服务，一经支付概不退款；查看");
        //设置用户协议点击事件
        SpannableString mUserAgreementText = new SpannableString("《用户协议》");
        mUserAgreementText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Clears the tap highlight so the link leaves no colored background after being
                // pressed.
                binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
                FileUtils3.openUserAgreement(mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, 0, mUserAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mUserAgreementText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_primary)), 0, mUserAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.append(mUserAgreementText);
        binding.tvAgreement.append("和");
        //设置隐私政策点击事件
        SpannableString mPrivacyText = new SpannableString("《隐私政策》");
        mPrivacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
                FileUtils3.openPrivacyPolicy(mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, 0, mPrivacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPrivacyText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_primary)), 0, mPrivacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.append(mPrivacyText);
        binding.tvAgreement.append("以及");
        //设置会员服务协议
        SpannableString mMemberText = new SpannableString("《会员服务协议》");
        mMemberText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                binding.tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
                FileUtils3.openMemberServiceAgreement(mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, 0, mMemberText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mMemberText.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_primary)), 0, mMemberText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.append(mMemberText);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Sends an empty parameter map; isShowDialog only decides whether the presenter shows a
     * loading dialog.
     */
    private void loadUserInfo(boolean isShowDialog) {
        if (userInfoPresenter == null) {
            userInfoPresenter = new GetUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }
        HashMap<String, String> userInfoParams = new HashMap<>();
        userInfoPresenter.loadGetUserInfo(mContext, userInfoParams, isShowDialog);
    }

    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity bean) {
        // Maps the membership flag to the labels: "1" shows the expiry time and a renew button,
        // "-1" shows the expired message with an open button, and any other non-empty value shows
        // the not-a-member message. A null user or empty flag leaves the labels as they were, and
        // any exception is swallowed.
        if (bean != null) {
            try {
                UserInfoEntity mUserInfo = bean.getUserinfo();
                if (mUserInfo != null) {
                    if (!StringUtils2.isEmptyOrNull(mUserInfo.getIsctvip())) {
                        if (mUserInfo.getIsctvip().equals("1")) {
                            //is vip
                            binding.tvVipTime.setText("会员到期时间：" + mUserInfo.getCtvipexpiretime());
                            binding.tvPay.setText("续费");
                        } else if (mUserInfo.getIsctvip().equals("-1")) {
                            //vip expired.
                            binding.tvVipTime.setText("会员已过期，马上续费");
                            binding.tvPay.setText("开通");
                        } else {
                            //is not vip.
                            binding.tvVipTime.setText("您暂不是会员~");
                            binding.tvPay.setText("开通");
                        }
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Failure leaves the header labels unchanged and shows nothing.
     */
    @Override
    public void onUserInfoFailed(String msg) {

    }

    @Override
    public void onNoteVipWxPaySuccess(GetNoteVipWxPayResEntity bean) {
        if (bean != null) {
            GetNoteVipWxPayResEntity.WxPayProofBean tmpWxPay = bean.getWxpayproof();
            if (tmpWxPay != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        IWXAPI api = WXAPIFactory.createWXAPI(NoteVIPCenterActivity.this, null);
                        // When WeChat is not installed, message 1 is posted to wxPayHandler so the
                        // toast runs on the main thread instead of this worker thread.
                        if (api.isWXAppInstalled()) {
                            // The app is registered with the server-supplied appid before sendReq,
                            // using the same appid that goes into the request.
                            api.registerApp(tmpWxPay.getAppid());
                            //===========微信支付=============
                            PayReq request = new PayReq();
                            request.appId = tmpWxPay.getAppid();
                            request.partnerId = tmpWxPay.getPartnerid();
                            request.prepayId = tmpWxPay.getPrepayid();
                            request.packageValue = tmpWxPay.getPackageX();
                            request.nonceStr = tmpWxPay.getNoncestr();
                            request.timeStamp = tmpWxPay.getTimestamp();
                            request.sign = tmpWxPay.getSign();
                            // extData is a fixed string, not taken from the server response.
                            request.extData = "app data";
                            api.sendReq(request);
                        } else {
                            wxPayHandler.sendEmptyMessage(1);
                        }
                    }
                }).start();
            }
        }
    }

    @Override
    public void onNoteVipWxPayFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Created as a field initializer while the activity is built on the main thread, so its
     * callbacks run there. Only message 1 is handled, and returning false marks the message as not
     * consumed.
     */
    private Handler wxPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1: {
                    ToastUtils.showToast("请先安装微信客户端", false);
                    break;
                }
            }
            return false;
        }
    });

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on its own thread; the true flag asks
     * the SDK to show its loading indicator. The result map is handed to aliPayHandler as message
     * 1.
     */
    private void payWithAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(NoteVIPCenterActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("ali", "--ali-result--" + result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Reads the result map through PayResult. Status "9000" is the only one treated as success: it
     * toasts, reloads user info, sets RESULT_OK and finishes. Anything else toasts the memo, or
     * the fixed failure text when the memo is empty, with the raw status appended directly after
     * it.
     */
    private Handler aliPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---", "------ali_pay------mHandler=" + msg.toString());
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            String resultStatus = payResult.getResultStatus();

            if (resultStatus.equals("9000")) {
                ToastUtils.showToast("支付成功", false);
                loadUserInfo(false);
                setResult(RESULT_OK);
                finish();
            } else {
                String tipStr = TextUtils.isEmpty(payResult.getMemo()) ? "支付失败" : payResult.getMemo();
                ToastUtils.showToast(tipStr + payResult.getResultStatus(), false);
            }
            return false;
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CODE_EXCHANGE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onNoteVipAliPaySuccess(GetNoteVipAliPayResEntity bean) {
        if (bean != null) {
            if (!StringUtils2.isEmptyOrNull(bean.getAlipayproof())) {
                payWithAliPay(bean.getAlipayproof());
            }
        }
    }

    @Override
    public void onNoteVipAliPayFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Orders whatever good is selected at tap time; the true flag shows a loading dialog while the
     * order is created.
     */
    private void requestWxPayOrder() {
        if (wxPayPresenter == null) {
            wxPayPresenter = new GetNoteVipWxPayPresenter();
            wxPayPresenter.attachView(this);
        }
        Map<String, String> wxPayParams = new HashMap<>();
        wxPayParams.put("goodid", selectedGoodsId);
        wxPayPresenter.loadGetNoteVipWxPay(mContext, wxPayParams, true);
    }

    /**
     * Same flow as requestWxPayOrder, but through the Alipay presenter, whose success callback
     * starts payWithAliPay.
     */
    private void requestAliPayOrder() {
        if (aliPayPresenter == null) {
            aliPayPresenter = new GetNoteVipAliPayPresenter();
            aliPayPresenter.attachView(this);
        }
        Map<String, String> aliPayParams = new HashMap<>();
        aliPayParams.put("goodid", selectedGoodsId);
        aliPayPresenter.loadGetNoteVipAliPay(mContext, aliPayParams, true);
    }

    /**
     * Sent with an empty parameter map and a loading dialog; the result arrives in
     * onVIPGoodsListSuccess or onVIPGoodsListFailed.
     */
    private void loadVipGoods() {
        if (goodsListPresenter == null) {
            goodsListPresenter = new GetVIPGoodsListPresenter();
            goodsListPresenter.attachView(this);
        }
        HashMap<String, String> vipGoodParams = new HashMap<>();
        goodsListPresenter.loadGetVIPGoodsList(mContext, vipGoodParams, true);
    }

    /**
     * On failure the list keeps whatever it held before, and no message is shown.
     */
    @Override
    public void onVIPGoodsListFailed(String msg) {

    }

    @Override
    public void onVIPGoodsListSuccess(GetVIPGoodsListResEntity bean) {
        // The list is replaced only when the response carries a non-null list; otherwise the
        // previous contents stay.
        if (bean != null) {
            List<NoteVIPGoodsEntity> mGoodsEntityList = bean.getCtvipgoodslist();
            if (mGoodsEntityList != null) {
                goodsList.clear();
                goodsList.addAll(mGoodsEntityList);
                goodsListAdapter.notifyDataSetChanged();
            }
        }

        // Every successful load resets the selection to the first good, replacing any earlier tap;
        // an empty list leaves selectedGoodsId unchanged.
        if (goodsList.size() > 0) {
            NoteVIPGoodsEntity mEntity = goodsList.get(0);
            selectedGoodsId = mEntity.getGoodid();
            goodsListAdapter.setSelGoodsId(selectedGoodsId);
            goodsListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean isShowClose) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isShowClose);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only event type 10018 with extra "0" triggers anything: it reloads
     * user info, sets RESULT_OK and finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        //refresh user info.
        if (messageEvent.getType() == 10018 && messageEvent.getExtra().equals("0")) {
            loadUserInfo(false);
            setResult(RESULT_OK);
            finish();
        }
    }


}
