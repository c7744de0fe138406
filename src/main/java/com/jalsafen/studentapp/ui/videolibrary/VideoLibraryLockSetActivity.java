/*
 * Lets the user pick one lock type and then sends a lock request for it. The choices come from the
 * intent's "typelist" extra and are shown in a three-column grid, with the first one preselected.
 * lockType holds the current choice and is read by both the countdown dialog and the request.
 * Confirm opens a yes/no dialog, then a countdown dialog: when the countdown finishes the request
 * goes through the presenter, and cancelling it closes the page. A successful request returns
 * RESULT_OK to the caller and closes the page, while a failure only shows the error as a toast.
 */
package com.jalsafen.studentapp.ui.videolibrary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.VideoLibraryLockTypeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVideoLibraryLockSetBinding;
import com.jalsafen.studentapp.presenter.LockBdVideoPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.VideoLibraryLockCountDownDialog;

import app.contract.ApiContracts;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
    设置锁定时间
 */
public class VideoLibraryLockSetActivity extends BaseActivity<ActivityVideoLibraryLockSetBinding> implements ApiContracts.LockBdVideoView {
    /**
     * Created and attached to this view on the first request in loadVideos, so the presenter's
     * callbacks land in the methods below.
     */
    public LockBdVideoPresenter presenter;
    //锁定类型列表
    public List<String> typeList = new ArrayList<>();
    //锁定类型
    public String lockType = "";
    public VideoLibraryLockTypeAdapter adapter;

    @Override
    public void onLockBdVideoSuccess(String msg) {
        try {
            // The result code is set before finish so the calling screen sees RESULT_OK when this
            // page closes.
            setResult(RESULT_OK);
            finish();
        } catch (NullPointerException ignored){}
    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        // An existing loading dialog is dismissed before a new one is displayed, so repeated calls
        // do not leave two on screen.
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg,canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onLockBdVideoFailed(String error) {
        ToastUtils.showToast(error, false);
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("设置锁定时间");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The adapter below is built on this same list object, so the click handler's bounds check
        // compares against exactly what the grid shows.
        typeList = getIntent().getStringArrayListExtra("typelist");

        binding.rcLockType.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new VideoLibraryLockTypeAdapter(typeList);
        binding.rcLockType.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                //选择锁定类型
                if (typeList.size() > 0 && i < typeList.size() && i >= 0){
                    lockType = typeList.get(i);

                    adapter.setSelType(lockType);
                    // A full refresh is used so the previously highlighted cell is redrawn as
                    // unselected, not only the newly chosen one.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Preselects the first type, so confirming without touching the grid locks with
        // typeList.get(0).
        if (typeList.size() > 0){
            lockType = typeList.get(0);

            adapter.setSelType(lockType);
            adapter.notifyDataSetChanged();
        }

        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //监听确认锁定
        binding.tvConfirmLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The cancel button's listener is empty; only the confirm button moves on, to the
                 // countdown.
                 new DialogBuilder2(mContext)
                        .title("确认锁定？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //进入倒计时弹窗
                                showCountDownDialog();
                            }
                        })
                        .build().show();
            }
        });
    }

    public final void loadVideos() {
        if (presenter == null){
            presenter = new LockBdVideoPresenter();
            presenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        // The single request parameter is the chosen type under the key "locktype".
        params.put("locktype", lockType);
        presenter.loadLockBdVideo(mContext, params, true);
    }

    public final void showCountDownDialog() {
        // The dialog receives lockType when it is built. Finishing the countdown sends the
        // request, and cancelling it closes the page without setting a result.
        VideoLibraryLockCountDownDialog dialog = new VideoLibraryLockCountDownDialog(mContext, lockType);
        dialog.setOnChildListener(new VideoLibraryLockCountDownDialog.OnChildListener() {
            @Override
            public void onFinish() {
                //倒计时结束 执行锁定
                loadVideos();
            }

            @Override
            public void onCancel() {
                //倒计时取消直接关闭页面
                finish();
            }
        });
        dialog.show();
    }
}
