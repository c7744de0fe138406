/*
 * Shows a course's purchase page and runs its payment. init reads courseid and contentid from the
 * intent, sets up a four-column grade grid and requests course info. The success callback fills
 * the header and, when the course names a grade type, fills the grid whose taps set secondId. The
 * open button checks the grade choice, then a dialog picks WeChat or Alipay. Each path asks a
 * presenter for a pay proof and hands it to the matching SDK on a worker thread; on success it
 * opens CoursePlayActivity with the same two ids and closes this page.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.CourseCustomOpenSecondTypeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseCustomOpenBinding;
import com.jalsafen.studentapp.entity.GetMarketCourseAliPayResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseInfoResEntity;
import com.jalsafen.studentapp.entity.GetMarketCourseWxPayResEntity;
import com.jalsafen.studentapp.entity.MarketCourseInfoEntity;
import com.jalsafen.studentapp.entity.MarketCourseSecondTypeEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetMarketCourseAliPayPresenter;
import com.jalsafen.studentapp.presenter.GetMarketCourseInfoPresenter;
import com.jalsafen.studentapp.presenter.GetMarketCourseWxPayPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.NoteVIPPayTypeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.contract.ApiContracts;
import app.util.PayResult;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程-课程开通
 */
public class CourseCustomOpenActivity extends BaseActivity<ActivityCourseCustomOpenBinding> implements ApiContracts.GetMarketCourseInfoView, ApiContracts.GetMarketCourseAliPayView, ApiContracts.GetMarketCourseWxPayView{

    /**
     * Adapter for the grade grid; it renders secondTypeList and is told the chosen id through
     * setSelSecondId.
     */
    public CourseCustomOpenSecondTypeAdapter secondTypeAdapter;

    /**
     * Backing list shared with secondTypeAdapter; it is cleared and refilled in place on each
     * course-info result, so the adapter keeps the same list instance.
     */
    public List<MarketCourseSecondTypeEntity> secondTypeList = new ArrayList<>();

    public String courseId = "";

    public String contentId = "";

    /**
     * Doubles as a flag: it is non-empty only when the last course-info result had a grade type
     * name, which makes the open button require a grade; its text is also the toast shown when no
     * grade is picked.
     */
    public String secondTypeName = "";//年级名称

    /**
     * Set only by a grid tap on an item with a non-empty id; when non-empty it is sent as secondid
     * with either pay request.
     */
    public String secondId = "";//年级id

    public GetMarketCourseInfoPresenter courseInfoPresenter;

    public GetMarketCourseAliPayPresenter aliPayPresenter;

    public GetMarketCourseWxPayPresenter wxPayPresenter;

    /**
     * Built on the thread that constructs the activity, the main thread, so the result map posted
     * from the pay worker thread is handled where starting activities and showing toasts are
     * allowed.
     */
    public Handler aliPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---","------ali_pay------mHandler="+msg.toString());
            // msg.obj is the map returned by payV2 in runAliPayTask; PayResult wraps it for the
            // status and memo lookups.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Only the status string 9000 counts as success; any other value shows the memo, or a
            // fallback text when the memo is empty, with the status appended, so an empty memo
            // with status 123 shows the fallback text followed by 123.
            if (resultStatus.equals("9000")) {
                // 跳转到播放
                Intent intent = new Intent(mContext, CoursePlayActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("contentid", contentId);
                startActivity(intent);
                // Finishing removes the purchase page, so going back from the player does not
                // return to it.
                finish();
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                ToastUtils.showToast((TextUtils.isEmpty(payResult.getMemo())?"支付失败":payResult.getMemo()) + payResult.getResultStatus(), false);
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    /**
     * Also bound to the main thread; the WeChat worker thread sends what 1 here so the install
     * prompt is shown from a thread with a Looper.
     */
    public Handler wxPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what==1) {
                ToastUtils.showToast("请先安装微信客户端", false);
            }
            return false;
        }
    });

    @Override
    public void init() {
        // getStringExtra gives null when the caller omitted an extra; the values go unchanged into
        // every request map.
        courseId = getIntent().getStringExtra("courseid");
        contentId = getIntent().getStringExtra("contentid");
        binding.llTitle.tvTitleContent.setText("课程开通");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Rounds the thumbnail's corners with a 16-pixel radius; the outline alone does not clip,
        // so setClipToOutline below is needed for the image to be cut to it.
        binding.ivCourseThumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                /**
                 * 圆角
                 */
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        binding.ivCourseThumb.setClipToOutline(true);
        binding.rcCourseCustomOpenSelGrade.setLayoutManager(new GridLayoutManager(mContext, 4));
        secondTypeAdapter = new CourseCustomOpenSecondTypeAdapter(secondTypeList);
        binding.rcCourseCustomOpenSelGrade.setAdapter(secondTypeAdapter);
        secondTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a stale position, for example a tap arriving after a refresh
                // emptied the list.
                if (secondTypeList.size()>0 && position<secondTypeList.size() && position>=0) {
                    MarketCourseSecondTypeEntity item = secondTypeList.get(position);
                    // Items without an id are ignored, so a tap can never clear an existing
                    // choice.
                    if (item!=null && !StringUtils2.isEmptyOrNull(item.getSecondid())) {
                        secondId = item.getSecondid();
                        secondTypeAdapter.setSelSecondId(secondId);
                        // A full refresh redraws every cell, so the previously chosen cell is
                        // redrawn too.
                        secondTypeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Hidden until a course-info result names a grade type.
        binding.llParentSecondType.setVisibility(View.GONE);
        // Registered once here and unregistered in onDestroy; it lets onMessageEvent receive
        // events while the page exists.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        initListener();
        requestCourseInfo();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay dialog opens when the course has no grade type or a grade is chosen;
                // with secondTypeName set and secondId empty, secondTypeName is shown as a toast
                // instead.
                if (StringUtils2.isEmptyOrNull(secondTypeName) || !StringUtils2.isEmptyOrNull(secondId)) {
                    NoteVIPPayTypeDialog dialog = new NoteVIPPayTypeDialog(mContext, false);
                    dialog.setOnPayTypeListener(new NoteVIPPayTypeDialog.OnPayTypeListener() {
                        @Override
                        public void onType(String type) {
                            // Only the strings wx and ali start a payment; any other value is
                            // ignored.
                            if (type.equals("wx")) {
                                requestWxPay();
                            } else if (type.equals("ali")) {
                                requestAliPay();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showToast(secondTypeName, false);
                }
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        // A dialog still showing is dismissed first, so repeated loads do not stack two loading
        // dialogs.
        if (loadingDialog != null) dismissLoadingDialog();
        displayLoadingDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) dismissLoadingDialog();
    }

    /**
     * 获取课程信息
     */
    public final void requestCourseInfo() {
        // The presenter is created and attached on first use and reused by later calls.
        if (courseInfoPresenter==null) {
            courseInfoPresenter = new GetMarketCourseInfoPresenter();
            courseInfoPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("courseid", courseId);
        paramsMap.put("contentid", contentId);
        courseInfoPresenter.loadGetMarketCourseInfo(mContext, paramsMap, true);
    }

    /**
     * 获取课程信息成功回调
     */
    @Override
    public void onGetMarketCourseInfoSuccess(GetMarketCourseInfoResEntity entity) {
        // List, section and secondTypeName are reset before the result is read, so a null entity
        // or course info leaves no grades and no grade requirement on the open button.
        secondTypeList.clear();
        binding.llParentSecondType.setVisibility(View.GONE);
        secondTypeName = "";
        if (entity!=null) {
            MarketCourseInfoEntity courseinfo = entity.getCourseinfo();
            if (courseinfo!=null) {
                binding.tvCourseTitle.setText(StringUtils2.isEmptyOrNull(courseinfo.getTitle())?"":courseinfo.getTitle());
                // A missing price shows -- rather than an empty field.
                binding.tvCoursePrice.setText(StringUtils2.isEmptyOrNull(courseinfo.getPrice())?"--":courseinfo.getPrice());
                binding.ivCourseThumb.load(courseinfo.getPicurl());
                binding.tvPayTips.setText(StringUtils2.isEmptyOrNull(courseinfo.getPaytips()) ? "" : courseinfo.getPaytips());
                if (StringUtils2.isEmptyOrNull(courseinfo.getSecondtypename())) {
                    binding.tvSecondTypeName.setText("");
                    binding.llParentSecondType.setVisibility(View.GONE);
                } else {
                    secondTypeName = courseinfo.getSecondtypename();
                    binding.tvSecondTypeName.setText(courseinfo.getSecondtypename());
                    List<MarketCourseSecondTypeEntity> secondtypelist = courseinfo.getSecondtypelist();
                    // A grade type name with a null or empty list still shows the section, with an
                    // empty grid.
                    if (secondtypelist != null && secondtypelist.size() > 0) {
                        secondTypeList.addAll(secondtypelist);
                    }
                    binding.llParentSecondType.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs on every path, so the grid reflects the cleared or refilled list.
        secondTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetMarketCourseInfoFailed(String msg) {
        // The dialog cannot be cancelled and its only button finishes the activity, so a failed
        // info load closes the page once the user confirms.
        new DialogBuilder2(mContext).title(msg).message("").rightText("知道了").setCancelable(false).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build().show();
    }

    /**
     * 请求ali支付
     */
    public final void requestAliPay() {
        if (aliPayPresenter==null) {
            aliPayPresenter = new GetMarketCourseAliPayPresenter();
            aliPayPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("courseid", courseId);
        // Grades are optional: without a chosen id the request carries only courseid.
        if (!StringUtils2.isEmptyOrNull(secondId)) {
            paramsMap.put("secondid", secondId);
        }
        aliPayPresenter.loadGetMarketCourseAliPay(mContext, paramsMap, true);
    }

    @Override
    public void onGetMarketCourseAliPayFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onGetMarketCourseAliPaySuccess(GetMarketCourseAliPayResEntity entity) {
        // A missing or empty proof ends the flow here with no message.
        if (entity!=null && !StringUtils2.isEmptyOrNull(entity.getAlipayproof())) {
            runAliPayTask(entity.getAlipayproof());
        }
    }

    /**
     * 启动支付宝支付任务
     */
    private void runAliPayTask(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("ali","--ali-1111111--");
                PayTask alipay = new PayTask(CourseCustomOpenActivity.this);
                // payV2 returns only after the pay flow ends, with the result map, so the call
                // runs on its own thread and hands the map back through aliPayHandler.
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Log.e("ali","--ali-result--"+result);
                Message msg = new Message();
                // aliPayHandler never checks what; the map in obj carries the result.
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 请求微信支付
     */
    public final void requestWxPay() {
        if (wxPayPresenter==null) {
            wxPayPresenter = new GetMarketCourseWxPayPresenter();
            wxPayPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("courseid", courseId);
        if (!StringUtils2.isEmptyOrNull(secondId)) {
            paramsMap.put("secondid", secondId);
        }
        wxPayPresenter.loadGetMarketCourseWxPay(mContext, paramsMap, true);
    }

    @Override
    public void onGetMarketCourseWxPayFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onGetMarketCourseWxPaySuccess(GetMarketCourseWxPayResEntity entity) {
        if (entity!=null) {
            GetMarketCourseWxPayResEntity.WxPayProofBean proof = entity.getWxpayproof();
            if (proof!=null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        IWXAPI api = WXAPIFactory.createWXAPI(CourseCustomOpenActivity.this, null);
                        // When WeChat is not installed no request is built, and the main-thread
                        // handler shows the install prompt.
                        if (api.isWXAppInstalled()) {
                            // The app id from the server proof is registered before sendReq, and
                            // every PayReq field is copied from the same proof.
                            api.registerApp(proof.getAppid());
                            PayReq request = new PayReq();
                            request.appId = proof.getAppid();
                            request.partnerId = proof.getPartnerid();
                            request.prepayId = proof.getPrepayid();
                            request.packageValue = proof.getPackageX();
                            request.nonceStr= proof.getNoncestr();
                            request.timeStamp= proof.getTimestamp();
                            request.sign= proof.getSign();
                            request.extData = "app data";
                            // sendReq only hands the request over; this page acts on the outcome
                            // only in onMessageEvent.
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
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in init.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        // Only type 10018 is handled, and only an extra of "0" opens the player with the same two
        // ids; other extras leave the page open.
        switch (event.getType()) {
            case 10018://支付回调
                if (event.getExtra().equals("0")) {//支付成功 播放
                    Intent intent = new Intent(mContext, CoursePlayActivity.class);
                    intent.putExtra("courseid", courseId);
                    intent.putExtra("contentid", contentId);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
