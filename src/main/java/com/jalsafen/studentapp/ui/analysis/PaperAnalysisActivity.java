/*
 * Shows a paper-analysis service screen: it loads a title, a horizontal list of goods and a list
 * of service explanations, lets the user pick one good, and sells it through Alipay or WeChat Pay.
 * Control runs from init to requestServiceInfo, whose callback fills both lists and preselects the
 * first good. The pay button opens a pay-type dialog that calls requestAliPayOrder or
 * requestWxPayOrder, and each order callback stores the returned order id before starting the
 * payment SDK on a worker thread. After a reported success, requestWxQrCode sends that order id,
 * and its callback shows a dialog built from the returned image URL, which can then be saved. The
 * fields goodId, orderId and picUrl carry state between these steps, so the QR request only holds
 * a real order id after an order callback has run.
 */
package com.jalsafen.studentapp.ui.analysis;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.PaperAnalysisGoodsAdapter;
import com.jalsafen.studentapp.adapter.ServiceExplainListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPaperAnalysisBinding;
import com.jalsafen.studentapp.entity.GetPaperAnalysisAliPayResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisServiceInfoResEntity;
import com.jalsafen.studentapp.entity.GetPaperAnalysisWxPayResEntity;
import com.jalsafen.studentapp.entity.GetServiceWxQrCodeResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.PaperAnalysisGoodsEntity;
import com.jalsafen.studentapp.presenter.GetPaperAnalysisAliPayPresenter;
import com.jalsafen.studentapp.presenter.GetPaperAnalysisServiceInfoPresenter;
import com.jalsafen.studentapp.presenter.GetPaperAnalysisWxPayPresenter;
import com.jalsafen.studentapp.presenter.GetServiceWxQrCodePresenter;
import com.jalsafen.studentapp.widget.dialog.NoteVIPPayTypeDialog;
import com.jalsafen.studentapp.widget.dialog.PaperAnalysisBuySuccessDialog;
import com.jalsafen.studentapp.widget.dialog.SavePicDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.contract.ApiContracts;
import app.util.PayResult;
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

/**
 * Acts as the view for four presenters, one per request. Each presenter is created lazily and
 * attached to this activity on first use, and its success or failure callback lands in the
 * matching method below.
 */
public class PaperAnalysisActivity extends BaseActivity<ActivityPaperAnalysisBinding> implements ApiContracts.PaperAnalysisServiceInfoCallback, ApiContracts.PaperAnalysisAliPayCallback,ApiContracts.PaperAnalysisWxPayCallback, ApiContracts.ServiceWxQrCodeCallback{

    /**
     * Backing list shared with goodsAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list object.
     */
    public List<PaperAnalysisGoodsEntity> goodsList = new ArrayList<>();
    public PaperAnalysisGoodsAdapter goodsAdapter;
    public List<String> serviceExplainList = new ArrayList<>();
    public ServiceExplainListAdapter serviceExplainAdapter;
    public GetPaperAnalysisServiceInfoPresenter serviceInfoPresenter;
    public GetPaperAnalysisAliPayPresenter aliPayPresenter;
    public GetPaperAnalysisWxPayPresenter wxPayPresenter;
    public GetServiceWxQrCodePresenter wxQrCodePresenter;
    /**
     * Id of the selected good, sent as "goodid" in both order requests; an empty value blocks the
     * pay button.
     */
    public String goodId = "";
    /**
     * Set only by the two order callbacks and read by requestWxQrCode, so it stays empty until an
     * order has been created.
     */
    public String orderId = "";
    /**
     * Image URL from the last success dialog, kept so the save dialog can hand it to savePic
     * later.
     */
    public String picUrl = "";
    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        //注册事件订阅
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        // The top background takes 54% of the screen height, e.g. a 2000 px screen gives 1080 px.
        int topHeight = (int) (ScreenUtils.getScreenHeight(mContext)*0.54);
        RelativeLayout.LayoutParams topLp = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        topLp.height = topHeight;
        binding.ivTopBg.setLayoutParams(topLp);

        LinearLayout.LayoutParams lineLp = (LinearLayout.LayoutParams) binding.viewLine.getLayoutParams();
        // The spacer fills 74% of the top image minus the back bar (35 dp) and the status bar.
        // With topHeight 1080, a 105 px bar and a 72 px status bar: (int)(799.2) = 799, then 799 -
        // 177 = 622 px.
        lineLp.height = (int)(topHeight*0.74)-(ScreenUtils.dip2px(mContext,35)+getStatusBarHeight(mContext));
        binding.viewLine.setLayoutParams(lineLp);

        // The content card keeps a fixed aspect from the screen width less 30 dp of margins, e.g.
        // width 1080 and 90 px margins give (int)(990 * 1.45) = 1435 px.
        int contentHeight = (int) ((ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dip2px(mContext,30))*1.45);
        RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) binding.ivContentBg.getLayoutParams();
        contentLp.height = contentHeight;
        binding.ivContentBg.setLayoutParams(contentLp);

        LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) binding.tvNoteTitle.getLayoutParams();
        // The title band is 13% of the card, so a 1435 px card gives (int)186.55 = 186 px.
        titleLp.height = (int) (contentHeight*0.13);
        binding.tvNoteTitle.setLayoutParams(titleLp);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rcPaperAnalysisGoods.setLayoutManager(mLinearLayoutManager);
        goodsAdapter = new PaperAnalysisGoodsAdapter(goodsList);
        binding.rcPaperAnalysisGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check keeps a stale position from reading past the list after it has
                // been cleared or refilled.
                if(goodsList.size()>0&&position<goodsList.size()&&position>=0){
                    PaperAnalysisGoodsEntity mGoodsEntity = goodsList.get(position);
                    if(mGoodsEntity!=null){
                        goodId = mGoodsEntity.getGoodid();
                        // The whole list is redrawn rather than one item, so the previously
                        // selected good loses its highlight at the same time.
                        goodsAdapter.setSelGoodsId(goodId);
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        binding.rcServiceExplain.setLayoutManager(new LinearLayoutManager(mContext));
        serviceExplainAdapter = new ServiceExplainListAdapter(serviceExplainList);
        binding.rcServiceExplain.setAdapter(serviceExplainAdapter);
        // Listeners are attached before the request starts, so the buttons work while the service
        // info is still loading.
        initListener();
        requestServiceInfo();
    }

    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext,PaperAnalysisRecordActivity.class);
                startActivity(mIntent);
            }
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty until service info has returned at least one good or the user taps
                // one.
                if(StringUtils2.isEmptyOrNull(goodId)){
                    ToastUtils.showToast("请选择你的阶段",false);
                }else{
                    NoteVIPPayTypeDialog mNoteVIPPayTypeDialog = new NoteVIPPayTypeDialog(mContext,false);
                    mNoteVIPPayTypeDialog.setOnPayTypeListener(new NoteVIPPayTypeDialog.OnPayTypeListener() {
                        @Override
                        public void onType(String payType) {
                            // Only "wx" and "ali" start an order; any other value from the dialog
                            // does nothing.
                            if(payType.equals("wx")){
                                requestWxPayOrder();
                            }else if(payType.equals("ali")){
                                requestAliPayOrder();
                            }
                        }
                    });
                    mNoteVIPPayTypeDialog.show();
                }
            }
        });
    }
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already showing is dismissed first, so these two methods leave at most one
        // loading dialog open.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
    public final void requestServiceInfo(){
        if(serviceInfoPresenter==null){
            serviceInfoPresenter = new GetPaperAnalysisServiceInfoPresenter();
            serviceInfoPresenter.attachView(this);
        }
        // The service info request carries no parameters; the map is empty.
        HashMap<String,String> mMap = new HashMap<>();
        serviceInfoPresenter.loadGetPaperAnalysisServiceInfo(mContext,mMap,true);
    }

    public final void requestAliPayOrder(){
        if(aliPayPresenter==null){
            aliPayPresenter = new GetPaperAnalysisAliPayPresenter();
            aliPayPresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("goodid",goodId);
        aliPayPresenter.loadGetPaperAnalysisAliPay(mContext,param,true);
    }
    /**
     * A Handler built with only a callback binds to the Looper of the thread that creates it, here
     * the activity's construction thread, so the result toast and requestWxQrCode run on the UI
     * thread even though the payment ran elsewhere.
     */
    public Handler aliPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            Log.e("---","------ali_pay------mHandler="+msg.toString());
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String code = payResult.getResultStatus();
            // Only status "9000" counts as paid and leads on to the QR code request; every other
            // status falls to the failure toast.
            if (code.equals("9000")) {
                ToastUtils.showToast("支付成功",false);
                requestWxQrCode();
            } else {
                // The memo, or a fixed failure text when it is empty, is followed directly by the
                // status code, so an empty memo with status X shows 支付失败 then X.
                ToastUtils.showToast((TextUtils.isEmpty(payResult.getMemo())?"支付失败":payResult.getMemo())+payResult.getResultStatus(),false);
            }
            return false;
        }
    });
    /**
     * payV2 blocks until the payment sheet closes, so it runs on a new thread and posts its result
     * map to aliPayHandler as msg.obj.
     */
    private void startAliPay(String orderInfo){
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                Log.e("ali","--ali-1111111--");
                PayTask alipay = new PayTask(PaperAnalysisActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("ali","--ali-result--"+result);
                // 处理返回结果
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        // A new thread is started for every payment attempt; nothing here joins or cancels it.
        Thread payThread = new Thread(payRun);
        payThread.start();
    }

    public final void requestWxPayOrder(){
        if(wxPayPresenter==null){
            wxPayPresenter = new GetPaperAnalysisWxPayPresenter();
            wxPayPresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("goodid",goodId);
        wxPayPresenter.loadGetPaperAnalysisWxPay(mContext,param,true);
    }
    /**
     * Only message 1, posted when WeChat is missing, shows a toast; other messages are ignored.
     */
    public Handler wxPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what==1){
                ToastUtils.showToast("请先安装微信客户端",false);
            }
            return false;
        }
    });

    public final void requestWxQrCode(){
        if(wxQrCodePresenter==null){
            wxQrCodePresenter = new GetServiceWxQrCodePresenter();
            wxQrCodePresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        // orderId comes from the last order callback, so this request sends an empty id if no
        // order was created first.
        param.put("orderid",orderId);
        wxQrCodePresenter.loadGetServiceWxQrCode(mContext,param,true);
    }

    public final void showBuySuccessDialog(String mPicUrl){
        // Stored before the dialog opens because the save listener reads the field rather than the
        // argument.
        picUrl =  mPicUrl;
        PaperAnalysisBuySuccessDialog mPaperAnalysisBuySuccessDialog = new PaperAnalysisBuySuccessDialog(mContext,mPicUrl);
        mPaperAnalysisBuySuccessDialog.setOnSuccessListener(new PaperAnalysisBuySuccessDialog.OnSuccessListener() {
            @Override
            public void onSavePic() {
                showSavePicDialog();
            }
        });
        mPaperAnalysisBuySuccessDialog.show();
    }
    @Override
    public void onPaperAnalysisServiceInfoSuccess(GetPaperAnalysisServiceInfoResEntity getPaperAnalysisServiceInfoResEntity) {
        try{
            // Both lists are cleared first so a repeat request replaces the old entries instead of
            // adding to them.
            goodsList.clear();
            serviceExplainList.clear();
            if(getPaperAnalysisServiceInfoResEntity!=null){
                binding.tvNoteTitle.setText(StringUtils2.isEmptyOrNull(getPaperAnalysisServiceInfoResEntity.getTitle())?"":getPaperAnalysisServiceInfoResEntity.getTitle());
                List<PaperAnalysisGoodsEntity> mGoodsEntityList = getPaperAnalysisServiceInfoResEntity.getGoodslist();
                if(mGoodsEntityList!=null){
                    goodsList.addAll(mGoodsEntityList);
                }
                List<String> mExplainList = getPaperAnalysisServiceInfoResEntity.getServiceexplain();
                if(mExplainList!=null){
                    serviceExplainList.addAll(mExplainList);
                }
            }
            // The first good is preselected; with an empty list goodId keeps whatever value it had
            // before.
            if(goodsList.size()>0){
                goodId = goodsList.get(0).getGoodid();
                goodsAdapter.setSelGoodsId(goodId);
            }
            goodsAdapter.notifyDataSetChanged();
            serviceExplainAdapter.notifyDataSetChanged();
        }catch (Exception e){

        }
    }

    /**
     * Clears both lists so no outdated goods stay selectable, but goodId is left unchanged.
     */
    @Override
    public void onPaperAnalysisServiceInfoFailed(String s) {
        goodsList.clear();
        goodsAdapter.notifyDataSetChanged();
        serviceExplainList.clear();
        serviceExplainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPaperAnalysisAliPaySuccess(GetPaperAnalysisAliPayResEntity getPaperAnalysisAliPayResEntity) {
        // The order id is stored even when no payment proof comes back, so a later QR request can
        // still send it.
        if(getPaperAnalysisAliPayResEntity!=null){
            orderId = getPaperAnalysisAliPayResEntity.getOrderid();
            // Alipay only starts when the order string is non-empty; otherwise the call ends
            // silently.
            if(!StringUtils2.isEmptyOrNull(getPaperAnalysisAliPayResEntity.getAlipayproof())){
                startAliPay(getPaperAnalysisAliPayResEntity.getAlipayproof());
            }
        }
    }

    @Override
    public void onPaperAnalysisAliPayFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void onPaperAnalysisWxPaySuccess(GetPaperAnalysisWxPayResEntity getPaperAnalysisWxPayResEntity) {
        if(getPaperAnalysisWxPayResEntity!=null){
            orderId = getPaperAnalysisWxPayResEntity.getOrderid();
            GetPaperAnalysisWxPayResEntity.WxPayProofBean mWxPayProof = getPaperAnalysisWxPayResEntity.getWxpayproof();
            if(mWxPayProof!=null){
                // The SDK setup and the request are sent off the UI thread, and the outcome is not
                // returned here: the paid path continues through onMessageEvent, and a missing app
                // is reported through wxPayHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final IWXAPI msgApi = WXAPIFactory.createWXAPI(PaperAnalysisActivity.this, null);
                        // Registers with the app id from the server before the request, then
                        // copies each field of the proof one to one into the PayReq.
                        if(msgApi.isWXAppInstalled()){
                            msgApi.registerApp(mWxPayProof.getAppid()); // 将该app注册到微信
                            PayReq request = new PayReq();
                            request.appId = mWxPayProof.getAppid();
                            request.partnerId = mWxPayProof.getPartnerid();
                            request.prepayId= mWxPayProof.getPrepayid();
                            request.packageValue = mWxPayProof.getPackageX();
                            request.nonceStr= mWxPayProof.getNoncestr();
                            request.timeStamp= mWxPayProof.getTimestamp();
                            request.sign= mWxPayProof.getSign();
                            request.extData= "app data";
                            msgApi.sendReq(request);
                        }else{
                            // Toasts cannot be shown from this worker thread, so the UI thread is
                            // notified through the handler instead.
                            wxPayHandler.sendEmptyMessage(1);
                        }
                    }
                }).start();
            }
        }
    }

    @Override
    public void onPaperAnalysisWxPayFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void onServiceWxQrCodeSuccess(GetServiceWxQrCodeResEntity getServiceWxQrCodeResEntity) {
        if(getServiceWxQrCodeResEntity!=null){
            // The dialog opens only when a non-empty QR image URL is returned; otherwise nothing
            // is shown.
            if(!StringUtils2.isEmptyOrNull(getServiceWxQrCodeResEntity.getWxqrurl())){
                showBuySuccessDialog(getServiceWxQrCodeResEntity.getWxqrurl());
            }
        }
    }

    @Override
    public void onServiceWxQrCodeFailed(String msg) {
        ToastUtils.showToast(msg,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消事件订阅
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 微信支付成功后获取客服二维码
        if (event.getType() == 10018) {
            // Only an event of type 10018 whose extra is "0" triggers the QR code request; other
            // events are ignored.
            if(event.getExtra().equals("0")){
                requestWxQrCode();
            }
        }
    }

    /**
     * Opened from the success dialog; saving uses picUrl, the URL stored when that dialog was
     * shown.
     */
    public final void showSavePicDialog(){
        SavePicDialog mSavePicDialog = new SavePicDialog(mContext);
        mSavePicDialog.setOnSaveListener(new SavePicDialog.OnSaveListener() {
            @Override
            public void onSave() {
                savePic(picUrl);
            }
        });
        mSavePicDialog.show();
    }
}
