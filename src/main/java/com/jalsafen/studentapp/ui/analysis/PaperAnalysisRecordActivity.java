/*
 * Shows the user's service orders in a paged list with pull-to-refresh and load-more, and lets
 * them save an order's QR image to storage. The presenter fetches each page and reports back
 * through the success or failure callback. The paging cursor pageFlag is shared between the load
 * requests and those callbacks. Row taps either copy an order id or store the row's QR image URL
 * in wxQrUrl and open a dialog. Saving runs in a fixed order: QR dialog, confirm dialog,
 * permission request, Glide bitmap load, then a JPEG write and a media-scan broadcast.
 */
package com.jalsafen.studentapp.ui.analysis;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PaperAnalysisRecordAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPaperAnalysisRecordBinding;
import com.jalsafen.studentapp.entity.GetServiceOrderListResEntity;
import com.jalsafen.studentapp.entity.ServiceOrderEntity;
import com.jalsafen.studentapp.presenter.GetServiceOrderListPresenter;
import com.jalsafen.studentapp.widget.dialog.SavePicDialog;
import com.jalsafen.studentapp.widget.dialog.WxQrCodeDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PaperAnalysisRecordActivity extends BaseActivity<ActivityPaperAnalysisRecordBinding> implements ApiContracts.ServiceOrderListCallback {

    /**
     * Backing list handed to the adapter by reference; it is cleared and appended in place, so the
     * adapter only needs notifyDataSetChanged.
     */
    public List<ServiceOrderEntity> orderList = new ArrayList<>();
    public PaperAnalysisRecordAdapter adapter;
    /**
     * Paging cursor: empty means the next request is a first page; each successful response
     * replaces it with the server's pageflag, which is sent as "startflag" on the following load.
     */
    public String pageFlag = "";
    public GetServiceOrderListPresenter presenter;
    /**
     * Image URL from the last row whose QR action was tapped; the dialog, the Glide load and the
     * save all read it from here.
     */
    public String wxQrUrl = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("服务记录");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.rcPaperAnalysisRecord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PaperAnalysisRecordAdapter(orderList);
        binding.rcPaperAnalysisRecord.setAdapter(adapter);
        adapter.setOnChildListener(new PaperAnalysisRecordAdapter.OnChildListener() {
            @Override
            public void onCopySn(int position) {
                // A position is used only when 0 <= position < size, so with 3 orders a stale
                // position 3 is ignored.
                if(orderList.size()>0&&position<orderList.size()&&position>=0){
                    ServiceOrderEntity entity = orderList.get(position);
                    if(entity!=null){
                        // Orders with an empty or null id copy nothing.
                        if(!StringUtils2.isEmptyOrNull(entity.getOrderid())){
                            FileUtils3.copyText(entity.getOrderid());
                        }
                    }
                }
            }

            @Override
            public void onWx(int position) {
                if(orderList.size()>0&&position<orderList.size()&&position>=0){
                    ServiceOrderEntity entity = orderList.get(position);
                    if(entity!=null){
                        // Rows without a QR URL do nothing; the URL is stored in the field before
                        // the dialog opens because later save steps read the field, not the row.
                        if(!StringUtils2.isEmptyOrNull(entity.getWxqrurl())){
                            wxQrUrl = entity.getWxqrurl();
                            showWxQrCodeDialog();
                        }
                    }
                }
            }
        });
        binding.smartPaperAnalysisRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Refresh clears the no-more-data mark and the cursor, so the request fetches the
                // first page and the success handler drops the old rows.
                binding.smartPaperAnalysisRecord.setNoMoreData(false);
                pageFlag = "";
                loadOrders(false);
            }
        });
        binding.smartPaperAnalysisRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Load-more keeps pageFlag, so the request continues from the cursor of the last
                // successful response.
                loadOrders(false);
            }

        });
        //initial listener
        initListener();
        // Only this first load passes true to show a loading dialog; refresh and load-more pass
        // false.
        loadOrders(true);
    }

    /**
     * 初始化监听事件
     */
    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


    public final void loadOrders(boolean bShowLoading){
        // The presenter is created lazily on the first load, attached with this activity as its
        // callback, and reused for later loads.
        if(presenter==null){
            presenter = new GetServiceOrderListPresenter();
            presenter.attachView(this);
        }
        Map<String, String> parameters = new HashMap<>();
        // On a first page the cursor is left out of the parameters.
        if(!StringUtils2.isEmptyOrNull(pageFlag)){
            parameters.put("startflag", pageFlag);
        }
        presenter.loadGetServiceOrderList(mContext, parameters, bShowLoading);
    }

    @Override
    public void onServiceOrderListSuccess(GetServiceOrderListResEntity getServiceOrderListResEntity) {

        try{
            if(StringUtils2.isEmptyOrNull(pageFlag)){//首页
                orderList.clear();
            }
            if (getServiceOrderListResEntity != null) {
                // The cursor is taken from every non-null response, even when its list is empty.
                pageFlag = getServiceOrderListResEntity.getPageflag();
                List<ServiceOrderEntity> list = getServiceOrderListResEntity.getOrderlist();
                if (list != null) {
                    orderList.addAll(list);
                    // Every branch below ends the active gesture. When the layout is in the
                    // Refreshing state it calls finishRefresh. Otherwise a non-empty page calls
                    // finishLoadMore, while an empty page, a null list or a null response calls
                    // finishLoadMoreWithNoMoreData.
                    if (list.size() > 0) {
                        if(binding.smartPaperAnalysisRecord.getState()== RefreshState.Refreshing){
                            binding.smartPaperAnalysisRecord.finishRefresh();
                        }else{
                            binding.smartPaperAnalysisRecord.finishLoadMore();
                        }
                    } else {
                        if(binding.smartPaperAnalysisRecord.getState()== RefreshState.Refreshing){
                            binding.smartPaperAnalysisRecord.finishRefresh();
                        }else{
                            binding.smartPaperAnalysisRecord.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if(binding.smartPaperAnalysisRecord.getState()== RefreshState.Refreshing){
                        binding.smartPaperAnalysisRecord.finishRefresh();
                    }else{
                        binding.smartPaperAnalysisRecord.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if(binding.smartPaperAnalysisRecord.getState()== RefreshState.Refreshing){
                    binding.smartPaperAnalysisRecord.finishRefresh();
                }else{
                    binding.smartPaperAnalysisRecord.finishLoadMoreWithNoMoreData();
                }
            }
            // The status view toggles on the total row count, not on the page just received: a
            // refresh that returns 0 rows shows the empty state.
            adapter.notifyDataSetChanged();
            if(orderList.size()>0){
                binding.statusViewPaperAnalysisRecord.showContent();
            }else{
                binding.statusViewPaperAnalysisRecord.showEmpty();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onServiceOrderListFailed(String msg) {

        // A failed first-page load clears the list so the empty state shows. A failed later page
        // keeps the loaded rows and marks no more data, which stays until a refresh calls
        // setNoMoreData(false).
        if(StringUtils2.isEmptyOrNull(pageFlag)){//首页
            orderList.clear();
        }
        adapter.notifyDataSetChanged();
        if(binding.smartPaperAnalysisRecord.getState()==RefreshState.Refreshing){
            binding.smartPaperAnalysisRecord.finishRefresh();
        }else{
            binding.smartPaperAnalysisRecord.finishLoadMoreWithNoMoreData();
        }
        if(orderList.size()>0){
            binding.statusViewPaperAnalysisRecord.showContent();
        }else{
            binding.statusViewPaperAnalysisRecord.showEmpty();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already showing is dismissed before a new one is displayed.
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

    /**
     * 显示二维码
     */
    public final void showWxQrCodeDialog(){

        // The dialog receives the current wxQrUrl; its save callback opens the confirmation
        // dialog, whose confirm callback starts the permission request and save.
        WxQrCodeDialog dialog = new WxQrCodeDialog(mContext, wxQrUrl);
        dialog.setOnSavePicListener(new WxQrCodeDialog.OnSavePicListener() {
            @Override
            public void onSavePic() {
                showSaveDialog();
            }
        });
        dialog.show();
    }

    /**
     * 显示是否保存图片对话框
     */
    private void showSaveDialog(){
        SavePicDialog dialog = new SavePicDialog(mContext);
        dialog.setOnSaveListener(new SavePicDialog.OnSaveListener() {
            @Override
            public void onSave() {
                requestStoragePermissionAndSave();
            }
        });
        dialog.show();
    }

    /**
     * 请求读写权限并保存图片
     */
    public final void requestStoragePermissionAndSave(){

        // If every requested permission is granted, the bitmap is loaded and saved. A denial
        // marked as never shows a toast and opens the permission settings, and any other denial
        // only shows a toast.
        PermissionUtils.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {

                if (allGranted) {//请求权限成功后开始保存图片
                    // new Handler() binds to the current thread's looper, so the load runs in a
                    // later message after the permission callback has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {

                            // The loading dialog cannot be cancelled by the user; it is closed by
                            // hideLoadingDialog if Glide fails, or by dismissLoadingDialog at the
                            // end of saveBitmapToFile.
                            showLoadingDialog("开始保存...",false);
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(wxQrUrl)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                            // Glide delivers the decoded bitmap here, and the
                                            // write runs in this callback.
                                            saveBitmapToFile(resource);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            hideLoadingDialog();
                                        }
                                    });

                        }
                    });

                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (never) {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                    PermissionUtils.openPermissionSettings(mContext, denied);
                } else {
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                }
            }
        });
    }

    /**
     * 将二维码bitmap保存到本地
     * @param finalBitmap bitmap
     */
    public final void saveBitmapToFile(Bitmap finalBitmap) {

        // The file is written to the external storage root and named after the current time. The
        // pattern gives 14 digits, year through seconds, plus ".JPEG". Two saves within the same
        // second get the same name, and FileOutputStream truncates, so the second save replaces
        // the first.
        String root = Environment.getExternalStorageDirectory().toString();
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(now);
        File file = new File(root, filename + ".JPEG");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 is the top of the 0–100 JPEG range. The finally block closes the
                // stream even if compress throws.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            //保存图片后发送广播通知更新数据库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The broadcast and the "saved" toast are reached only when the write succeeded; any
            // exception skips them and shows a toast with the exception text instead.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            ToastUtils.showToast("已保存",false);
        } catch (Exception e) {
            ToastUtils.showToast("exception:"+e,false);
        }
        // The loading dialog is dismissed on both the success and the exception path.
        dismissLoadingDialog();
    }

}
