/*
 * Confirms a course purchase and starts payment through Alipay or WeChat. init reads the course id
 * from the intent, sets up the pay-type list and click handlers, then asks presenters for the
 * default address and the course pay info; their callbacks fill the address block, price, course
 * details and allowed pay types. Tapping pay needs an address and a network, then requests a pay
 * proof for the chosen type, and the success callback hands that proof to the matching SDK on a
 * background thread. Results come back through handlers, activity results and EventBus events; a
 * successful payment posts event 10010, sets RESULT_OK and finishes.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PayTypeListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityOrderConfirmBinding;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetAliReadyChargeResEntity;
import com.jalsafen.studentapp.entity.GetCoursePayInfoResEntity;
import com.jalsafen.studentapp.entity.GetUserDefaultAddressResEntity;
import com.jalsafen.studentapp.entity.GetWxReadyChargeResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.presenter.GetAliReadyChargePresenter;
import com.jalsafen.studentapp.presenter.GetCoursePayInfoPresenter;
import com.jalsafen.studentapp.presenter.GetUserDefaultAddressPresenter;
import com.jalsafen.studentapp.presenter.GetWxReadyChargePresenter;
import com.jalsafen.studentapp.ui.address.AddressManageActivity;
import com.jalsafen.studentapp.ui.address.EditAddressActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.contract.ApiContracts;
import app.util.NetworkUtil;
import app.util.PayResult;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends BaseActivity<ActivityOrderConfirmBinding> implements ApiContracts.UserDefaultAddressView, ApiContracts.CoursePayInfoView, ApiContracts.AliReadyChargeView, ApiContracts.WxReadyChargeCallback {
   /**
    * Shipping address for the order; null means none yet, which shows the add-address prompt and
    * stops the pay button. It is set from the default-address reply or a returned activity result,
    * and cleared by event 10009.
    */
   public UserAddressEntity address = null;
   /**
    * The two request codes differ so onActivityResult can tell the edit screen's result from the
    * manage screen's.
    */
   public int editAddressRequestCode = 20001;
   public int addressManageRequestCode = 20002;
   /**
    * Read from the "courseid" extra in init and sent as "courseid" with the pay-info and both
    * charge requests.
    */
   public String courseId = "";
   /**
    * Holds "ali", "wx" or empty; empty makes the pay button ask the user to pick a type. Set from
    * the server default or by tapping a list item.
    */
   public String payType = "";
   /**
    * Backing list shared with payTypeAdapter; onCoursePayInfoSuccess clears and refills it in
    * place, so the adapter sees the change after notifyDataSetChanged.
    */
   public List<String> payTypes = new ArrayList<>();
   /**
    * Each presenter is created and attached to this activity on its first request, then reused for
    * later ones.
    */
   public GetUserDefaultAddressPresenter userDefaultAddressPresenter;
   public GetCoursePayInfoPresenter coursePayInfoPresenter;
   public GetAliReadyChargePresenter aliReadyChargePresenter;
   public GetWxReadyChargePresenter wxReadyChargePresenter;
   public PayTypeListAdapter payTypeAdapter;
   /**
    * 未安装微信时的提示
    */
   public Handler wxNotInstalledHandler = new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(@NonNull Message message) {
         // what 1 comes from the WeChat background thread when the app is missing; the handler is
         // built with the activity on the main thread, so the toast runs there.
         switch (message.what){
            case 1:
                ToastUtils.showToast("请先安装微信客户端",false);
               break;
            default:break;
         }
         return false;
      }
   });
   /**
    * 支付宝支付
    */
   public Handler aliPayHandler=new Handler(new Handler.Callback() {
      @Override
      public boolean handleMessage(@NonNull Message message) {
         Log.e("---","------ali_pay------mHandler="+message.toString());
         // message.obj is the map that PayTask.payV2 returned in startAliPay; PayResult reads its
         // status and result text.
         PayResult payResult = new PayResult((Map<String, String>) message.obj);
         String resultStatus = payResult.getResultStatus();

         // Only status "9000" counts as success and ends the screen the same way as event 10018
         // with extra "0". Any other status shows the result text, or the fallback text when
         // empty, with the status code appended.
         if (resultStatus.equals("9000")) {
            ToastUtils.showToast("支付成功", false);
            EventBusHelper.getInstance().post(new MessageEvent(10010, ""));
            setResult(RESULT_OK);
            OrderConfirmActivity.this.finish();
         } else {
            String resultInfo = payResult.getResult();
            String showErrorInfo = TextUtils.isEmpty(resultInfo) ? "支付失败" : resultInfo;
            ToastUtils.showToast(showErrorInfo + payResult.getResultStatus(), false);
         }
         return false;
      }
   });

   /**
    * Called once from init, after the pay-type adapter is in place.
    */
   private void initListener() {
      binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });
      binding.llAddressAdd.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The edit screen's result comes back in onActivityResult under
            // editAddressRequestCode.
            Intent editAddressIntent = new Intent(mContext, EditAddressActivity.class);
            startActivityForResult(editAddressIntent, editAddressRequestCode);
         }
      });
      binding.llAddressInfo.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Intent addressManageIntent = new Intent(mContext, AddressManageActivity.class);
            // Passes isFromBuy=true; the chosen address comes back under addressManageRequestCode.
            addressManageIntent.putExtra("isFromBuy", true);
            startActivityForResult(addressManageIntent, addressManageRequestCode);
         }
      });
      binding.tvPay.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Checks run in order: address, then network, then pay type. With no network nothing
            // happens and no toast shows.
            if (address == null) {
               ToastUtils.showToast("请添加地址", false);
               return;
            }
            if (NetworkUtil.isConnected()) {
               if (payType.equals("ali")) {
                  requestAliReadyCharge();
                  return;
               }
               if (payType.equals("wx")) {
                  requestWxReadyCharge();
                  return;
               }
               ToastUtils.showToast("请选择支付方式", false);
            }
         }
      });
   }
   /**
    * PayTask.payV2 waits for the pay flow to return, so it runs on a new thread and posts its
    * result map to aliPayHandler with what 1.
    */
   private void startAliPay(final String payInfo){
      Runnable payRunnable=new Runnable() {
         @Override
         public void run() {
            Log.e("ali","--ali-1111111--");
            PayTask alipay = new PayTask(OrderConfirmActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Log.e("ali", "--ali-result--" + result);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            aliPayHandler.sendMessage(msg);
         }
      };
      Thread payThread=new Thread(payRunnable);
      payThread.start();
   }

   @Override
   public void init() {
      courseId = getIntent().getStringExtra("courseid");
      binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
      binding.llTitle.tvTitleContent.setText(ResourceUtils.getString(R.string.string_confirm_order));
      // Registers only once so onMessageEvent gets events 10009 and 10018; onDestroy unregisters.
      if (!EventBusHelper.getInstance().isRegistered(this)) {
         EventBusHelper.getInstance().register(this);
      }

      binding.rcPayType.setLayoutManager(new LinearLayoutManager(mContext));
      // payTypes is still empty here, so the list stays blank until pay info arrives.
      payTypeAdapter = new PayTypeListAdapter(payTypes);
      binding.rcPayType.setAdapter(payTypeAdapter);
      payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
            // The bounds check skips a position outside the current list; a valid tap sets payType
            // and redraws every row so the selection mark moves.
            if (payTypes.size() > 0) {
               if (position < payTypes.size() && position >= 0) {
                  payType = payTypes.get(position);
                  payTypeAdapter.setSelPayType(payType);
                  payTypeAdapter.notifyDataSetChanged();
               }
            }
         }
      });
      initListener();
      // Both loads start together; the address load shows no loading dialog while the pay-info
      // load does.
      requestDefaultAddress(false);
      requestCoursePayInfo();
   }

   /**
    * Sends an empty parameter map; the reply lands in onUserDefaultAddressSuccess or
    * onUserDefaultAddressFailed, and both refresh the address view.
    */
   public final void requestDefaultAddress(boolean isShowLoading) {
      if (userDefaultAddressPresenter == null) {
         userDefaultAddressPresenter = new GetUserDefaultAddressPresenter();
         userDefaultAddressPresenter.attachView(this);
      }
      HashMap<String, String> mapParams = new HashMap<>();
      userDefaultAddressPresenter.loadGetUserDefaultAddress(mContext, mapParams, isShowLoading);
   }
   /**
    * The reply fills price, course details and pay types; on failure a dialog with one button
    * closes the screen.
    */
   public final void requestCoursePayInfo() {
      if (coursePayInfoPresenter == null) {
         coursePayInfoPresenter = new GetCoursePayInfoPresenter();
         coursePayInfoPresenter.attachView(this);
      }
      Map<String, String> mapParams = new HashMap<>();
      mapParams.put("courseid", courseId);
      coursePayInfoPresenter.loadGetCoursePayInfo(mContext, mapParams, true);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Both codes are handled alike: a returned UserAddressEntity replaces the current address,
      // while a cancel, null data or missing extra keeps the old one.
      if (requestCode == editAddressRequestCode && resultCode == RESULT_OK) {
         if (data != null) {
            UserAddressEntity userAddress = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
            if (userAddress != null) {
               this.address = userAddress;
               refreshAddressView();
            }
         }
      } else if (requestCode == addressManageRequestCode && resultCode == RESULT_OK) {
         if (data != null) {
            UserAddressEntity userAddress = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
            if (userAddress != null) {
               this.address = userAddress;
               refreshAddressView();
            }
         }
      }
   }

   /**
    * Shows either the address details or the add prompt; the default tag shows only when
    * getIsdefault() is 1.
    */
   public final void refreshAddressView() {
      if (this.address != null) {
         binding.llAddressAdd.setVisibility(View.GONE);
         binding.llAddressInfo.setVisibility(View.VISIBLE);
         binding.tvAddressName.setText(this.address.getReceivername());
         binding.tvAddressMobile.setText(this.address.getPhonenumber());
         if (this.address.getIsdefault() == 1) {
            binding.tvDefault.setVisibility(View.VISIBLE);
         } else {
            binding.tvDefault.setVisibility(View.GONE);
         }
         // Area and detail are joined with no separator between them.
         binding.tvAddressInfo.setText(this.address.getUserarea() + this.address.getAddressdetail());
      } else {
         binding.llAddressAdd.setVisibility(View.VISIBLE);
         binding.llAddressInfo.setVisibility(View.GONE);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();

      EventBusHelper.getInstance().unregister(this);
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onMessageEvent(MessageEvent event) {
      // Clears the address only when the event extra equals the current address id, switching
      // straight to the add prompt; other ids and a null address are ignored.
      if (event.getType() == 10009) {
         if (this.address != null) {
            if (this.address.getAddrid().equals(event.getExtra())) {
               this.address = null;
               binding.llAddressInfo.setVisibility(View.GONE);
               binding.llAddressAdd.setVisibility(View.VISIBLE);
            }
         }
      }
      // Extra "0" posts event 10010, returns RESULT_OK and finishes; any other extra is ignored.
      if (event.getType() == 10018) {
         if (event.getExtra().equals("0")) {
            EventBusHelper.getInstance().post(new MessageEvent(10010, ""));
            setResult(RESULT_OK);
            finish();
         }
      }
   }

   @Override
   public void onUserDefaultAddressSuccess(GetUserDefaultAddressResEntity userDefaultAddressResEntity) {
      // A null reply or one without a default address keeps any address already set, and the view
      // is refreshed either way.
      if (userDefaultAddressResEntity != null) {
         UserAddressEntity userAddressEntity = userDefaultAddressResEntity.getDefaultaddr();
         if (userAddressEntity != null) {
            this.address = userAddressEntity;
         }
      }
      refreshAddressView();
   }

   @Override
   public void onUserDefaultAddressFailed(String message) {
      refreshAddressView();
   }

   @Override
   public void onCoursePayInfoSuccess(GetCoursePayInfoResEntity getCoursePayInfoResEntity) {
      if (getCoursePayInfoResEntity != null) {
         try {
            // An empty price clears the amount; otherwise the yuan sign is prefixed, so "99.00"
            // shows "￥99.00".
            if (StringUtils2.isEmptyOrNull(getCoursePayInfoResEntity.getPayprice())) {
               binding.tvOrderAmount.setText("");
            } else {
               binding.tvOrderAmount.setText("￥" + getCoursePayInfoResEntity.getPayprice());
            }
            CourseEntity courseEntity = getCoursePayInfoResEntity.getCourseinfo();
            if (courseEntity != null) {
               binding.tvCourseName.setText(courseEntity.getTitle());
               binding.tvExpireStr.setText("课程有效期：" + courseEntity.getExpirestr());
               if(StringUtils2.isEmptyOrNull(courseEntity.getPlansectioncount())){
                  binding.tvChapterNum.setText("");
                  binding.tvChapterNum.setVisibility(View.GONE);
               }else{
                  binding.tvChapterNum.setText(courseEntity.getPlansectioncount()+"个课时");
                  binding.tvChapterNum.setVisibility(View.VISIBLE);
               }
               // This runs after the chapter-count branch and, for flagged items, overrides its
               // visibility. For flagged items, expiry and chapter count stay hidden even when they have values.
               if (StringUtils2.isFlagSet(courseEntity.getIssubstance())) {
                  binding.tvTextCourseInfo.setText("商品信息");
                  binding.tvExpireStr.setVisibility(View.GONE);
                  binding.tvChapterNum.setVisibility(View.GONE);
               } else {
                  binding.tvTextCourseInfo.setText("课程信息");
                  binding.tvExpireStr.setVisibility(View.VISIBLE);
                  // Non-flagged items show expiry again and show the chapter count only when it
                  // has a value.
                  binding.tvChapterNum.setVisibility(StringUtils2.isEmptyOrNull(courseEntity.getPlansectioncount()) ? View.GONE : View.VISIBLE);
               }
            }

            GetCoursePayInfoResEntity.PayTypeListBean payTypeListBean = getCoursePayInfoResEntity.getPaytypelist();
            if (payTypeListBean != null) {
               List<String> payTypeList = payTypeListBean.getPaytypelist();
               // A default of "ali" or "wx" preselects that type even before the list is filled;
               // any other default leaves payType as it was.
               if (!StringUtils2.isEmptyOrNull(payTypeListBean.getDefaulttype())) {
                  if (payTypeListBean.getDefaulttype().equals("ali") || payTypeListBean.getDefaulttype().equals("wx")) {
                     payType = payTypeListBean.getDefaulttype();
                     payTypeAdapter.setSelPayType(payType);
                  }
               }

               // payTypes changes only when the server list is non-empty, and entries other than
               // "ali" and "wx" are dropped, so ["ali", "x", "wx"] becomes ["ali", "wx"].
               if (payTypeList != null) {
                  if (payTypeList.size() > 0) {
                     payTypes.clear();
                     for (int index = 0; index < payTypeList.size(); index++) {
                        if (payTypeList.get(index).equals("ali") || payTypeList.get(index).equals("wx")) {
                           payTypes.add(payTypeList.get(index));
                        }
                     }
                     payTypeAdapter.notifyDataSetChanged();
                  }
               }
            }
         } catch (Exception e) {

         }
      }
   }

   @Override
   public void onCoursePayInfoFailed(String message) {
      // The dialog cannot be cancelled, so its one button, which finishes the screen, is the only
      // way out.
      new DialogBuilder(mContext)
              .title(ResourceUtils.getString(R.string.string_dialog_title))
              .message(message)
              .setCancelable(false)
              .rightText(ResourceUtils.getString(R.string.string_dialog_confirm))
              .setRightOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                    finish();
                 }
              })
              .build()
              .show();
   }

   @Override
   public void onAliReadyChargeSuccess(GetAliReadyChargeResEntity getAliReadyChargeResEntity) {
      // Only a non-empty proof string starts payment; a null or empty reply does nothing and shows
      // no message.
      if(getAliReadyChargeResEntity!=null){
         if(!StringUtils2.isEmptyOrNull(getAliReadyChargeResEntity.getAlipayproof())){
            // 发起支付
            startAliPay(getAliReadyChargeResEntity.getAlipayproof());
         }
      }
   }

   @Override
   public void onAliReadyChargeFailed(String message) {
      ToastUtils.showToast(message, false);
   }
   /**
    * Sends courseid and, when an address is set, its addrid; the pay button already requires an
    * address.
    */
   private void requestAliReadyCharge() {
      if (aliReadyChargePresenter == null) {
         aliReadyChargePresenter = new GetAliReadyChargePresenter();
         aliReadyChargePresenter.attachView(this);
      }
      Map<String, String> mapParams = new HashMap<>();
      mapParams.put("courseid", courseId);
      if (address != null) {
         mapParams.put("addrid", address.getAddrid());
      }
      aliReadyChargePresenter.loadGetAliReadyCharge(mContext, mapParams, true);
   }
   /**
    * Same parameters as the Alipay request, sent to the WeChat presenter.
    */
   private void requestWxReadyCharge() {
      if (wxReadyChargePresenter == null) {
         wxReadyChargePresenter = new GetWxReadyChargePresenter();
         wxReadyChargePresenter.attachView(this);
      }
      Map<String, String> mapParams = new HashMap<>();
      mapParams.put("courseid", courseId);
      if (address != null) {
         mapParams.put("addrid", address.getAddrid());
      }
      wxReadyChargePresenter.loadGetWxReadyCharge(mContext, mapParams, true);
   }

   @Override
   public void onWxReadyChargeSuccess(GetWxReadyChargeResEntity getWxReadyChargeResEntity) {
      if(getWxReadyChargeResEntity!=null){
         // A null proof does nothing.
         GetWxReadyChargeResEntity.WxPayProofBean wxPayProof=getWxReadyChargeResEntity.getWxpayproof();
         if(wxPayProof!=null){
            // The install check and sendReq run on a new thread; the not-installed case goes back
            // to the main thread through wxNotInstalledHandler.
            new Thread(new Runnable() {
               @Override
               public void run() {
                  IWXAPI msgApi = WXAPIFactory.createWXAPI(OrderConfirmActivity.this, null);
                  boolean isInstallWx = msgApi.isWXAppInstalled();

                  if (isInstallWx){
                     // The app id is registered before sending, and every PayReq field except
                     // extData is copied from the server proof, including its signature.
                     msgApi.registerApp(wxPayProof.getAppid());
                     PayReq request = new PayReq();

                     request.appId = wxPayProof.getAppid();
                     request.partnerId = wxPayProof.getPartnerid();//商户号
                     request.prepayId= wxPayProof.getPrepayid();
                     request.packageValue = wxPayProof.getPackageX();
                     request.nonceStr= wxPayProof.getNoncestr();
                     request.timeStamp= wxPayProof.getTimestamp();
                     request.sign= wxPayProof.getSign();
                     request.extData= "app data";
                     msgApi.sendReq(request);
                  } else {
                     wxNotInstalledHandler.sendEmptyMessage(1);
                  }


               }
            }).start();
         }
      }
   }

   @Override
   public void onWxReadyChargeFailed(String message) {
      ToastUtils.showToast(message, false);
   }

   @Override
   public void showLoadingDialog(String msg, boolean isCancel) {
      // Closes any open loading dialog first, so only one shows at a time.
      if (loadingDialog != null) {
         dismissLoadingDialog();
      }
      displayLoadingDialog(msg, isCancel);
   }

   @Override
   public void hideLoadingDialog() {
      // Does nothing when no loading dialog exists.
      if (loadingDialog != null) {
         dismissLoadingDialog();
      }
   }
}
