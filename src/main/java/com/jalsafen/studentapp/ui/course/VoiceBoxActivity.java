/*
 * Lists the user's stored voice recordings from a paged server query, plays them, renames or
 * deletes them, and adds new ones by recording or by picking an audio file. The boolean
 * "isTargetSelect" intent extra switches it into a selection mode, where rows can be ticked and
 * the chosen entries are returned under "voiceList" as the activity result. Adding a voice runs
 * through a permission check, the upload type dialog, then the recorder or the picker. Either path
 * sets voiceDuration and uploads the file to object storage, then saves the uploaded URL and
 * reloads the list from its first page. The paging cursor pageFlag, the row targets
 * currentPosition and currentHvid set by the row menu, and the paired selectedVoices and
 * selectedUrls lists are shared by the callbacks below.
 */
package com.jalsafen.studentapp.ui.course;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;

import app.upload.ObjectKeyBuilder;
import app.upload.OssUploader;

import app.util.Logger;
import app.util.PictureImageEngine;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.jalsafen.studentapp.widget.dialog.AddVodDoubtVoiceDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VoiceBoxListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVoiceBoxBinding;
import com.jalsafen.studentapp.entity.BBSVoiceEntity;
import com.jalsafen.studentapp.entity.GetHomeWorkVoiceListResEntity;
import com.jalsafen.studentapp.entity.HomeWorkVoiceEntity;
import com.jalsafen.studentapp.presenter.DelHomeWorkVoicePresenter;
import com.jalsafen.studentapp.presenter.EditHomeWorkVoiceNamePresenter;
import com.jalsafen.studentapp.presenter.GetHomeWorkVoiceListPresenter;
import com.jalsafen.studentapp.presenter.SaveHomeWorkVoicePresenter;
import com.jalsafen.studentapp.widget.dialog.DealHomeWorkVoiceDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditHomeWorkVoiceNameDialog;
import com.jalsafen.studentapp.widget.dialog.SelUpVoiceTypeDialog;
import com.jalsafen.studentapp.widget.dialog.VoicePlayerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 语音盒子页面
 */
public class VoiceBoxActivity extends BaseActivity<ActivityVoiceBoxBinding>
        implements ApiContracts.GetHomeWorkVoiceListView, ApiContracts.SaveHomeWorkVoiceView,
        ApiContracts.EditHomeWorkVoiceNameView, ApiContracts.DelHomeWorkVoiceView {

    //语音盒子列表的适配器
    public VoiceBoxListAdapter voiceListAdapter;
    //语音盒子列表的数据
    public List<HomeWorkVoiceEntity> voiceList = new ArrayList<>();
    //语音播放dialog
    public VoicePlayerDialog voicePlayerDialog;
    //是否是选择语音
    public boolean isTargetSelect = false;

    //接口请求的页码标识
    public String pageFlag = "";
    //上传语音的时长
    public int voiceDuration = 0;
    //对语音进行操作时候的位置
    public int currentPosition = 0;
    //对语音进行操作时候的语音ID
    public String currentHvid = "";

    /**
     * Each presenter stays null until its request method first runs, which creates it and attaches
     * this activity as the view that receives its success and failure callbacks.
     */
    public GetHomeWorkVoiceListPresenter voiceListPresenter;
    public SaveHomeWorkVoicePresenter saveVoicePresenter;
    public EditHomeWorkVoiceNamePresenter editNamePresenter;
    public DelHomeWorkVoicePresenter deleteVoicePresenter;

    //编辑语音名称的dialog
    public EditHomeWorkVoiceNameDialog editNameDialog = null;

    //已经选择的语音
    public List<BBSVoiceEntity> selectedVoices = new ArrayList<>();
    //已经选择的语音的url
    public List<String> selectedUrls = new ArrayList<>();
    //新的语音名字
    public String newVoiceName = "";

    @Override
    public void init() {
        // Without the extra the flag defaults to false, so a plain launch opens the management
        // mode with the confirm button hidden.
        isTargetSelect = getIntent().getBooleanExtra("isTargetSelect", false);
        if (isTargetSelect) {
            //选择语音
            binding.llTitle.tvTitleContent.setText("选择语音");
            binding.tvSureSel.setVisibility(View.VISIBLE);
            //获取到已经选中的语音列表
            List<BBSVoiceEntity> selVoiceList = (List<BBSVoiceEntity>) getIntent().getSerializableExtra("voiceList");
            // A missing or empty "voiceList" extra leaves selectedVoices empty; otherwise its
            // entries are copied into the existing field list rather than replacing it.
            if (selVoiceList != null && selVoiceList.size() > 0) {
                selectedVoices.clear();
                selectedVoices.addAll(selVoiceList);
            }
        } else {
            binding.llTitle.tvTitleContent.setText("语音盒子");
            binding.tvSureSel.setVisibility(View.GONE);
        }
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(this::onBackClicked);
        //初始化列表
        binding.rcVoiceBox.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before refreshUrlList runs, since that method calls
        // setStringUrlList on it; voiceList is passed here and afterwards is only changed in place
        // and followed by notify calls, never reassigned.
        voiceListAdapter = new VoiceBoxListAdapter(voiceList);
        //给适配器设置选择的语音的url
        refreshUrlList();
        //给适配器设置是否用于选择模式
        voiceListAdapter.setTargetSelect(isTargetSelect);
        binding.rcVoiceBox.setAdapter(voiceListAdapter);
        //点击事件
        voiceListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked position indexes voiceList directly, and a null row is ignored
                // instead of opening a player.
                HomeWorkVoiceEntity groupNews = voiceList.get(position);
                if (groupNews != null) {
                    //播放语音
                    playVoice(groupNews, position);
                }
            }
        });
        //语音行内编辑事件监听
        voiceListAdapter.setOnChildListener(new VoiceBoxListAdapter.OnChildListener() {
            //更多事件
            @Override
            public void onMore(int position) {
                // The position and hvid saved here are what deleteHomeWorkVoice, editVoiceName and
                // onEditHomeWorkVoiceNameSuccess read later, so opening another row's menu before
                // a request returns retargets that request's follow-up.
                currentPosition = position;
                HomeWorkVoiceEntity groupNews = voiceList.get(position);
                if (groupNews != null) {
                    currentHvid = groupNews.getHvid();
                    //展示语音操作的dialog
                    DealHomeWorkVoiceDialog dealDialog = new DealHomeWorkVoiceDialog(mContext);
                    //设置dialog中的内容点击事件
                    dealDialog.setOnChildListener(new DealHomeWorkVoiceDialog.OnChildListener() {
                        // Delete is only sent after the confirmation dialog; the cancel button has
                        // an empty handler, so dismissing it changes nothing.
                        @Override
                        public void onDel() {
                            //确认删除该条语音吗？
                            new DialogBuilder2(mContext)
                                    .title("确认删除该条语音？")
                                    .message("")
                                    .leftText("取消")
                                    .setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                    .rightText("确认")
                                    .setRightOnClickListener(new View.OnClickListener() {
                                        // The delete request uses currentHvid as it stands when
                                        // the user confirms, not the value captured when the menu
                                        // opened.
                                        @Override
                                        public void onClick(View v) {
                                            //删除语音
                                            deleteHomeWorkVoice();
                                        }
                                    }).build().show();
                        }

                        // The name dialog is kept in editNameDialog so the rename success callback
                        // can dismiss it; it is pre-filled with the row's current name from the
                        // entry captured in onMore.
                        @Override
                        public void onEdit() {
                            //展示语音名称编辑的dialog
                            editNameDialog = new EditHomeWorkVoiceNameDialog(mContext, groupNews.getVoicename());
                            editNameDialog.setOnChildListener(new EditHomeWorkVoiceNameDialog.OnChildListener() {
                                @Override
                                public void onSure(String voiceName) {
                                    //保存语音名字
                                    editVoiceName(voiceName);
                                }
                            });
                            editNameDialog.show();
                        }
                    });
                    dealDialog.show();
                }
            }

            @Override
            public void onSel(int position) {
                // Toggles the row: a URL already in selectedUrls is removed from both selection
                // lists, any other URL is added to both, and the adapter receives the updated URL
                // list each time.
                HomeWorkVoiceEntity groupNews = voiceList.get(position);
                if (groupNews != null) {
                    //判断该语音是否已经选择了
                    if (selectedUrls.contains(groupNews.getVoiceurl())) {
                        //已经选择了 就从已选择语音列表中删除
                        if (selectedVoices.size() > 0) {
                            // The scan keeps the index of the last entry whose voiceurl matches,
                            // and only that single entry is removed from selectedVoices.
                            int removePosition = -1;
                            for (int i = 0; i < selectedVoices.size(); i++) {
                                if (groupNews.getVoiceurl().equals(selectedVoices.get(i).getVoiceurl())) {
                                    removePosition = i;
                                }
                            }
                            if (removePosition >= 0) {
                                selectedVoices.remove(removePosition);
                            }
                        }
                        // List.remove with a String argument removes the first equal URL, keeping
                        // selectedUrls the same length as selectedVoices after one removal.
                        selectedUrls.remove(groupNews.getVoiceurl());
                        voiceListAdapter.setStringUrlList(selectedUrls);
                    } else {
                        // The check allows adding while 0 to 9 voices are selected, so the cap is
                        // 10: with 9 selected an add makes 10, and with 10 selected the toast is
                        // shown instead.
                        if (selectedVoices.size() <= 9) {
                            //没有选择过 就添加到已选语音列表
                            BBSVoiceEntity addVoice = new BBSVoiceEntity();
                            addVoice.setVoiceurl(groupNews.getVoiceurl());
                            // Only the URL, the row's timelen as duration, and a progress of 0 are
                            // copied into the new entry returned to the caller.
                            addVoice.setDuration(groupNews.getTimelen());
                            addVoice.setProgress(0);
                            selectedVoices.add(addVoice);
                            selectedUrls.add(groupNews.getVoiceurl());
                            voiceListAdapter.setStringUrlList(selectedUrls);
                        } else {
                            ToastUtils.show("最多添加10条语音", false);
                        }
                    }
                }
            }
        });
        //下拉刷新
        binding.smartVoiceBox.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the success handler empty voiceList before adding
                // rows, and setNoMoreData(false) re-enables load more after an earlier end-of-data
                // state; no loading dialog is asked for because the refresh header is already
                // showing.
                pageFlag = "";
                binding.smartVoiceBox.setNoMoreData(false);
                loadVoiceList(false);
            }
        });
        //上拉加载
        binding.smartVoiceBox.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more keeps the current pageFlag, so the request continues from the cursor
                // stored by the last non-empty page.
                loadVoiceList(false);
            }
        });
        //初始化其他控件事件
        initListener();
        //加载语音列表
        loadVoiceList(true);
    }

    //刷新已经选择的语音的url列表
    public final void refreshUrlList() {
        // selectedUrls is rebuilt from selectedVoices in the same order, so both lists hold
        // matching entries; with no selected voices the adapter receives an empty list.
        selectedUrls.clear();
        if (selectedVoices.size() > 0) {
            for (int j = 0; j < selectedVoices.size(); j++) {
                selectedUrls.add(selectedVoices.get(j).getVoiceurl());
            }
        }
        voiceListAdapter.setStringUrlList(selectedUrls);
    }

    /**
     * 初始化其他控件事件
     */
    private void initListener() {
        // This confirm button is only made visible in selection mode.
        binding.tvSureSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection cannot be returned; the user gets a toast and the activity
                // stays open.
                if (selectedVoices.size() > 0) {
                    Intent data = new Intent();
                    // The cast holds because selectedVoices is only ever the ArrayList created at
                    // its declaration, and that list is put as the Serializable "voiceList" extra.
                    data.putExtra("voiceList", (ArrayList<BBSVoiceEntity>) selectedVoices);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtils.show("请至少选择一个", false);
                }
            }
        });
        binding.ivAddVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a voice asks for both MANAGE_EXTERNAL_STORAGE and RECORD_AUDIO. The
                // upload type dialog opens only when XXPermissions.isGranted returns true or, after the explanation
                // dialog, when the grant callback's all flag is true.
                if (XXPermissions.isGranted(mContext,
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO")) {
                    showUploadTypeDialog();
                } else {
                    //使用音频功能需要授予以下权限:\n1.存储权限:临时存储音频文件\n2.录音机权限:录制音频上传  "暂不使用" "确认"
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用音频功能需要授予以下权限:\n1.存储权限:临时存储音频文件\n2.录音机权限:录制音频上传")
                            .leftText("暂不使用")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The system request starts only after the user accepts the
                                    // explanation dialog; its left button has an empty handler and
                                    // requests nothing.
                                    XXPermissions.with(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // A partial grant, where the all flag is false,
                                                    // opens nothing.
                                                    if (all) {
                                                        showUploadTypeDialog();
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> individualFail, boolean fastClick) {
                                                    // When the second flag is true, a toast is shown and
                                                    // startPermissionActivity opens the permission
                                                    // screen for the denied list; otherwise only a
                                                    // partial failure toast is shown.
                                                    if (fastClick) {
                                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                        XXPermissions.startPermissionActivity(mContext, individualFail);
                                                    } else {
                                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });
                                }
                            }).build().show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then stopPlayer is called on the most recent player dialog
        // and the reference is dropped.
        super.onDestroy();
        if (voicePlayerDialog != null) {
            voicePlayerDialog.stopPlayer();
            voicePlayerDialog = null;
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean canCancel) {
        // An existing loading dialog is dismissed before a new one is displayed, so repeated
        // presenter requests do not stack dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 获取语音列表的回调
     */
    @Override
    public void onGetHomeWorkVoiceListSuccess(GetHomeWorkVoiceListResEntity data) {
        // Any NullPointerException in this handler is caught and dropped, leaving the list and the
        // refresh header in whatever state they reached.
        try {
            // An empty cursor marks a first-page request, so old rows are cleared before the new
            // page is appended; for example, a refresh that returns 20 rows leaves exactly those
            // 20, and the next load more sends the returned flag.
            if (StringUtils2.isEmpty(pageFlag)) {
                voiceList.clear();
            }
            if (data != null) {
                List<HomeWorkVoiceEntity> tmpList = data.getVoicelist();
                if (tmpList != null) {
                    if (!tmpList.isEmpty()) {
                        // The cursor only advances on a non-empty page, so an empty page keeps the
                        // previous flag.
                        pageFlag = data.getPageflag();
                        voiceList.addAll(tmpList);
                        // The layout state decides which indicator to close: the refresh header
                        // while refreshing, otherwise the load more footer.
                        if (binding.smartVoiceBox.getState() == RefreshState.Refreshing) {
                            binding.smartVoiceBox.finishRefresh();
                        } else {
                            binding.smartVoiceBox.finishLoadMore();
                        }
                    } else {
                        // 处理没有更多数据的情况
                        if (binding.smartVoiceBox.getState() == RefreshState.Refreshing) {
                            binding.smartVoiceBox.finishRefresh();
                        } else {
                            // An empty page during load more marks the end of data and disables
                            // further load more until a refresh resets it; during a refresh it
                            // only closes the header.
                            binding.smartVoiceBox.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartVoiceBox.getState() == RefreshState.Refreshing) {
                        binding.smartVoiceBox.finishRefresh();
                    } else {
                        binding.smartVoiceBox.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            // The status view switches on the final list size, so an empty first page shows the
            // empty message.
            if (voiceList.size() > 0) {
                binding.statusViewVoiceBox.showContent();
            } else {
                binding.statusViewVoiceBox.showEmpty("暂无语音内容~");
            }
            voiceListAdapter.notifyDataSetChanged();
        } catch (NullPointerException exception) {
            //忽略异常
        }
    }

    @Override
    public void onGetHomeWorkVoiceListFailed(String errorMsg) {
        try {
            // A failed first-page request also empties the list, so the empty message appears
            // rather than stale rows.
            if (StringUtils2.isEmpty(pageFlag)) {
                voiceList.clear();
            }
            if (binding.smartVoiceBox.getState() == RefreshState.Refreshing) {
                binding.smartVoiceBox.finishRefresh();
            } else {
                // A failed load more is closed as no more data, so paging stops until the next
                // pull-to-refresh calls setNoMoreData(false).
                binding.smartVoiceBox.finishLoadMoreWithNoMoreData();
            }
            if (voiceList.size() > 0) {
                binding.statusViewVoiceBox.showContent();
            } else {
                binding.statusViewVoiceBox.showEmpty("暂无语音内容~");
            }
            voiceListAdapter.notifyDataSetChanged();
        } catch (NullPointerException exception) {
            //忽略异常
        }
    }

    /**
     * 保存语音的回调
     */
    @Override
    public void onSaveHomeWorkVoiceSuccess(String message) {
        // After a save the list reloads from its first page without a loading dialog, and the
        // success handler replaces the old rows with the fresh page.
        pageFlag = "";
        loadVoiceList(false);
    }

    @Override
    public void onSaveHomeWorkVoiceFailed(String errorMsg) {
        ToastUtils.show(errorMsg, false);
    }

    /**
     * 编辑语音名字的回调
     */
    @Override
    public void onEditHomeWorkVoiceNameSuccess(String message) {
        // The rename is applied locally to the row at currentPosition instead of reloading, and
        // the bounds check skips it if the list has shrunk below that index.
        if (voiceList.size() > 0) {
            if (currentPosition >= 0 && currentPosition < voiceList.size()) {
                voiceList.get(currentPosition).setVoicename(newVoiceName);
                voiceListAdapter.notifyItemChanged(currentPosition);
            }
        }
        try {
            // Only this success path dismisses the name dialog; the failure callback just shows a
            // toast.
            if (editNameDialog != null && editNameDialog.isShowing()) {
                editNameDialog.dismiss();
                editNameDialog = null;
            }
        } catch (Exception exception) {
            //忽略异常
        }
    }

    @Override
    public void onEditHomeWorkVoiceNameFailed(String errorMsg) {
        ToastUtils.show(errorMsg, false);
    }

    /**
     * 删除语音的回调
     */
    @Override
    public void onDelHomeWorkVoiceSuccess(String message) {
        // Deletion reloads from the first page with the loading dialog, because the removed row's
        // position is not patched locally.
        pageFlag = "";
        loadVoiceList(true);
    }

    @Override
    public void onDelHomeWorkVoiceFailed(String errorMsg) {
        ToastUtils.show(errorMsg, false);
    }

    /**
     * 获取语音列表
     */
    public final void loadVoiceList(boolean showDialog) {
        // The list presenter is created and attached on the first load only, and reused for
        // refresh and paging.
        if (voiceListPresenter == null) {
            voiceListPresenter = new GetHomeWorkVoiceListPresenter();
            voiceListPresenter.attachView(this);
        }
        Map<String, String> parameter = new HashMap<>();
        // The "startflag" key is omitted for a first-page request and carries the stored cursor
        // for later pages.
        if (!StringUtils2.isEmpty(pageFlag)) {
            parameter.put("startflag", pageFlag);
        }
        voiceListPresenter.loadGetHomeWorkVoiceList(mContext, parameter, showDialog);
    }

    /**
     * 保存语音
     */
    public final void saveHomeWorkVoice(String voiceUrl) {
        // timelen is sent from voiceDuration, which showRecorder or openAudioPicker sets just
        // before starting the upload.
        if (saveVoicePresenter == null) {
            saveVoicePresenter = new SaveHomeWorkVoicePresenter();
            saveVoicePresenter.attachView(this);
        }
        Map<String, String> parameter = new HashMap<>();
        parameter.put("voiceurl", voiceUrl);
        parameter.put("timelen", String.valueOf(voiceDuration));
        saveVoicePresenter.loadSaveHomeWorkVoice(mContext, parameter, true);
    }

    /**
     * 编辑语音名字
     */
    public final void editVoiceName(String voiceName) {
        // The requested name is stored first because the success callback writes newVoiceName into
        // the row, not a value from the server.
        newVoiceName = voiceName;
        if (editNamePresenter == null) {
            editNamePresenter = new EditHomeWorkVoiceNamePresenter();
            editNamePresenter.attachView(this);
        }
        Map<String, String> parameter = new HashMap<>();
        parameter.put("voicename", voiceName);
        parameter.put("hvid", currentHvid);
        editNamePresenter.loadEditHomeWorkVoiceName(mContext, parameter, true);
    }

    /**
     * 删除语音
     */
    public final void deleteHomeWorkVoice() {
        if (deleteVoicePresenter == null) {
            deleteVoicePresenter = new DelHomeWorkVoicePresenter();
            deleteVoicePresenter.attachView(this);
        }
        Map<String, String> parameter = new HashMap<>();
        parameter.put("hvid", currentHvid);
        deleteVoicePresenter.loadDelHomeWorkVoice(mContext, parameter, true);
    }

    public final void onBackClicked(View view) {
        finish();
    }

    //播放语音
    public final void playVoice(HomeWorkVoiceEntity voiceEntity, int position) {
        // Any earlier player dialog is dismissed before the new one opens, and the field then
        // holds only the latest for onDestroy.
        if (voicePlayerDialog != null) {
            voicePlayerDialog.dismiss();
        }
        voicePlayerDialog = new VoicePlayerDialog(VoiceBoxActivity.this, voiceEntity);
        voicePlayerDialog.show();
    }

    //显示上传语音的类型的dialog
    public final void showUploadTypeDialog() {
        // The record choice runs requestRecordPermission and the file choice repeats the same
        // two-permission check before opening the picker.
        SelUpVoiceTypeDialog upTypeDialog = new SelUpVoiceTypeDialog(mContext);
        upTypeDialog.setOnItemClick(new SelUpVoiceTypeDialog.OnItemClick() {
            @Override
            public void record() {
                requestRecordPermission();
            }

            @Override
            public void selFile() {
                // Both MANAGE_EXTERNAL_STORAGE and RECORD_AUDIO must be granted before the picker
                // opens, the same pair that is checked before this dialog is shown.
                if (XXPermissions.isGranted(mContext,
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.RECORD_AUDIO")) {
                    //打开音频选择器
                    openAudioPicker();
                } else {
                    //使用音频功能需要授予以下权限:\n1.存储权限:临时存储音频文件\n2.录音机权限:录制音频上传  "暂不使用" "确认"
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用音频功能需要授予以下权限:\n1.存储权限:临时存储音频文件\n2.录音机权限:录制音频上传")
                            .leftText("暂不使用")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    XXPermissions.with(mContext)
                                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if (all) {
                                                        //打开音频选择器
                                                        openAudioPicker();
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> individualFail, boolean fastClick) {
                                                    if (fastClick) {
                                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                        XXPermissions.startPermissionActivity(mContext, individualFail);
                                                    } else {
                                                        ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });
                                }
                            }).build().show();
                }
            }
        });
        upTypeDialog.show();
    }

    //请求录音权限
    private void requestRecordPermission() {
        // Same two-permission gate as the add button, with its own explanation text; the recorder
        // opens only when both are granted.
        if (XXPermissions.isGranted(mContext,
                "android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO")) {
            showRecorder();
        } else {
            //使用发布问答功能需要授予以下权限:\n1.存储权限:临时存储音频文件\n2.录音机权限:录制音频上传  "暂不使用" "确认"
            new DialogBuilder2(mContext)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用发布问答功能需要授予以下权限:\n1.存储权限:临时存储音频文件\n2.录音机权限:录制音频上传")
                    .leftText("暂不使用")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XXPermissions.with(mContext)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                showRecorder();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> individualFail, boolean fastClick) {
                                            if (fastClick) {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                XXPermissions.startPermissionActivity(mContext, individualFail);
                                            } else {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    //显示录音的dialog
    public final void showRecorder() {
        // The recorder hands back a local path and a duration; the duration is stored before the
        // upload because saveHomeWorkVoice reads voiceDuration only after the upload succeeds.
        AddVodDoubtVoiceDialog recordDialog = new AddVodDoubtVoiceDialog(mContext);
        recordDialog.setOnChildListener(new AddVodDoubtVoiceDialog.OnChildListener() {
            @Override
            public void onComplete(String localPath, int recordDuration) {
                voiceDuration = recordDuration;
                uploadVoiceFile(localPath);
            }
        });
        recordDialog.show();
    }

    private void openAudioPicker() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofAudio())
                .setImageEngine(PictureImageEngine.createEngine())
                .setEditMediaInterceptListener(null)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(false)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    // The picker's own permission handling is replaced: requestPermission reports
                    // the requested array as granted without asking, and hasPermissions returns
                    // true, because selFile has already checked the grant through XXPermissions
                    // before this runs.
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        if (permissionArray != null) {
                            call.onCall(permissionArray, true);
                        }
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        return true;
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection mode is set, so only the first result is used, and an
                        // entry with an empty real path is ignored.
                        if (result != null && result.size() > 0) {
                            LocalMedia media = result.get(0);
                            if (media != null) {
                                String voicePath = media.getRealPath();
                                if (!StringUtils2.isEmpty(voicePath)) {
                                    Logger.debug("voicePath", "voicePath==" + voicePath + ",getDuration=" + media.getDuration());
                                    BBSVoiceEntity voice = new BBSVoiceEntity();
                                    voice.setVoiceurl(voicePath);
                                    // The duration is treated as milliseconds and converted to
                                    // whole seconds by integer division, with a floor of 1: 2500
                                    // becomes 2, 1000 becomes 1, and 800 becomes 1.
                                    int duration = (int) media.getDuration();
                                    if (duration > 1000) {
                                        duration = duration / 1000;
                                    } else {
                                        duration = 1;
                                    }
                                    voiceDuration = duration;
                                    uploadVoiceFile(voicePath);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //上传语音文件
    private void uploadVoiceFile(String filePath) {
        // The loading dialog opened here is dismissed in both upload callbacks, so every upload
        // path closes it.
        displayLoadingDialog2("保存音频", false);
        // The uploader is a shared instance whose listener is replaced on each upload, so this
        // activity's callbacks receive the result of the latest call.
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadCallback() {
            @Override
            public void onFailure2(String error) {
                // Both callbacks switch to the UI thread before touching dialogs, toasts or
                // starting the save request.
                runOnUiThread(() -> {
                    dismissLoadingDialog2();
                    ToastUtils.show("保存音频失败" + error, false);
                });

            }

            @Override
            public void onSuccess2(String ossUrl) {
                runOnUiThread(() -> {
                    dismissLoadingDialog2();
                    saveHomeWorkVoice(ossUrl);
                });
            }
        });
        // The file goes under a key from ObjectKeyBuilder; on success the returned URL is passed
        // to saveHomeWorkVoice, whose success callback reloads the list.
        uploader.uploadFile(ObjectKeyBuilder.checkinWorkVoiceKey(), filePath);
    }
}
