/*
 * Shows one level of the video library as a pull-to-refresh list, in one of three modes picked
 * from the launching intent: the root listing, the watch-history listing (extra "ishistory" equal
 * to 1 with no parent), or a sub-folder (a serialized BDVideoEntity extra). Tapping a folder opens
 * a new instance of this activity for that folder, which keeps the history flag. Tapping a video
 * opens the player, but only after the VIP check run on every resume has set isVip. Each of the
 * four presenters is created lazily and attached to this activity, and its callbacks refill the
 * shared videoList before the adapter is notified and the status view is switched between content
 * and empty.
 */
package com.jalsafen.studentapp.ui.videolibrary;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VideoLibraryAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVideoLibraryListBinding;
import com.jalsafen.studentapp.entity.BDVideoEntity;
import com.jalsafen.studentapp.entity.CheckBDVideoIsVipResEntity;
import com.jalsafen.studentapp.entity.GetBDVideoHistoryResEntity;
import com.jalsafen.studentapp.entity.GetBDVideoListResEntity;
import com.jalsafen.studentapp.presenter.CheckBDVideoIsVipPresenter;
import com.jalsafen.studentapp.presenter.ClearBDVideoHistoryPresenter;
import com.jalsafen.studentapp.presenter.GetBDVideoHistoryPresenter;
import com.jalsafen.studentapp.presenter.GetBDVideoListPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.VideoLibraryUnLockDialog;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频列表
 */
public class VideoLibraryListActivity extends BaseActivity<ActivityVideoLibraryListBinding> implements ApiContracts.BDVideoListView, ApiContracts.CheckBDVideoIsVipView, ApiContracts.GetBDVideoHistoryView, ApiContracts.ClearBDVideoHistoryView {

    /**
     * Each presenter stays null until its first load call creates it and attaches this activity as
     * its view, so a later call reuses the same instance.
     */
    public GetBDVideoListPresenter videoListPresenter;
    public CheckBDVideoIsVipPresenter checkVipPresenter;
    public GetBDVideoHistoryPresenter historyPresenter;
    public ClearBDVideoHistoryPresenter clearHistoryPresenter;

    /**
     * The adapter is built on videoList itself, so every callback changes that list in place and
     * then calls notifyDataSetChanged instead of replacing the list.
     */
    public VideoLibraryAdapter adapter;
    public List<BDVideoEntity> videoList = new ArrayList<>();
    /**
     * Null at the root or in history mode. Once set it turns the screen into a sub-folder view:
     * the request carries its path as "path", the title shows its title, and the title-bar right
     * button is hidden.
     */
    public BDVideoEntity parentEntity = null;
    /**
     * Starts false and is set again on each resume by showCheckBDVideoIsVip, so a video tap made
     * before the first reply arrives opens the VIP dialog.
     */
    public boolean isVip = false;
    public String vipDesc = "";
    /**
     * 1 means history mode. It is passed on to sub-folders, but they still load through
     * loadVideoList because they have a parentEntity.
     */
    public int historyMode = 0;
    public String unlockTime;
    /**
     * Filled from locktypelist in the last list response and sent to the lock settings screen. The
     * lock button does nothing while this list is empty.
     */
    public List<String> lockTypes = new ArrayList<>();
    /**
     * Request code for the lock settings screen. onActivityResult has a parameter with the same
     * name, so it must read this field as this.requestCode.
     */
    public int requestCode = 101;

    /**
     * Dismisses any loading dialog that is still showing before a new one is displayed, so two
     * dialogs never stack up.
     */
    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // The title set here is only a first value: loadVideoList or loadHistory sets it again for
        // the mode that was chosen.
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.video_library_title));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        historyMode = getIntent().getIntExtra("ishistory", 0);
        BDVideoEntity bdVideoEntity = (BDVideoEntity) getIntent().getSerializableExtra("BDVideoEntity");
        if (bdVideoEntity != null) {
            parentEntity = bdVideoEntity;
        }
        // 非二级目录
        if (parentEntity == null) {
            if (historyMode == 1) {
                binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_clear_history_bd_video);
                binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);
                binding.llTitle.tvTitleRight.setText("清空历史");
            } else {
                binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_history_bd_video);
                binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);
                binding.llTitle.tvTitleRight.setText(ResourceUtils.getString2(R.string.video_library_history_title));
            }
            binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);
        } else {
            binding.llTitle.llTitleRight.setVisibility(View.GONE);
        }
        binding.rcVideoLibrary.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new VideoLibraryAdapter(videoList);
        binding.rcVideoLibrary.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Checks the index against the current list, because the list may have been
                // cleared or reloaded between the layout pass and the tap.
                if (videoList.size() > 0 && i < videoList.size() && i >= 0) {
                    BDVideoEntity videoEntity = videoList.get(i);
                    if (videoEntity != null) {
                        // isdir equal to 1 marks a folder, which opens in this same activity. Any
                        // other value is treated as a playable video.
                        if (videoEntity.getIsdir() == 1) {
                            Intent intent = new Intent(mContext, VideoLibraryListActivity.class);
                            intent.putExtra("BDVideoEntity", videoEntity);
                            intent.putExtra("ishistory", historyMode);
                            startActivity(intent);
                        } else {
                            if (!isVip) {
                                showVipDialog();
                                return;
                            }
                            Intent intent = new Intent(mContext, VideoLibraryPlayActivity.class);
                            intent.putExtra("BDVideoEntity", videoEntity);
                            // The parent folder goes along with the video only in a sub-folder,
                            // because at the root there is no parent to send.
                            if (parentEntity != null) {
                                intent.putExtra("ParentBDVideoEntity", parentEntity);
                            }
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Load more is turned off, so the finishLoadMore branches in the callbacks only run when
        // the layout is not in the Refreshing state.
        binding.smartVideoLibrary.setEnableLoadMore(false);
        binding.smartVideoLibrary.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Uses the same rule as the first load at the end of init. Only the root of
                // history mode reads history; every other case, including a history sub-folder,
                // reads the folder listing.
                if (parentEntity == null && historyMode == 1) {
                    loadHistory(true);
                } else {
                    loadVideoList(true);
                }
            }
        });
        // The lock button starts hidden. Only a list response that is not locked, at the root,
        // makes it visible again.
        initListener();

        // 默认隐藏解锁按钮
        binding.llLockVideoLibrary.setVisibility(View.GONE);

        if (parentEntity == null && historyMode == 1) {
            loadHistory(true);
        } else {
            loadVideoList(true);
        }
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(v -> finish());

        // At the root this opens a confirm dialog when history mode is on. In any other case it
        // opens a fresh instance of this activity with ishistory set to 1.
        binding.llTitle.llTitleRight.setOnClickListener(v -> {
            if (parentEntity == null) {
                if (historyMode == 1) {
                    new DialogBuilder2(mContext)
                            .title("确认清空观看历史？")
                            .message("")
                            .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    clearHistory();
                                }
                            }).build().show();
                } else {
                    Intent intent = new Intent(mContext, VideoLibraryListActivity.class);
                    intent.putExtra("ishistory", 1);
                    startActivity(intent);
                }
            }

        });

        binding.llLockVideoLibrary.setOnClickListener(v -> {
            if (lockTypes.size() > 0) {
                Intent intent = new Intent(mContext, VideoLibraryLockSetActivity.class);
                intent.putStringArrayListExtra("typelist", new ArrayList<>(lockTypes));
                // Started for a result, so that RESULT_OK from the settings screen reloads the
                // list without a loading dialog.
                startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * 清空浏览历史
     */
    public final void clearHistory() {
        if (clearHistoryPresenter == null) {
            clearHistoryPresenter = new ClearBDVideoHistoryPresenter();
            clearHistoryPresenter.attachView(this);
        }
        // The clear request sends no parameters, and on success the whole list is emptied on
        // screen.
        HashMap<String, String> params = new HashMap<>();
        clearHistoryPresenter.loadClearBDVideoHistory(mContext, params, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            loadVideoList(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The VIP status is checked again on every resume, for example after the user comes back
        // from the VIP center opened by showVipDialog. The check runs with no loading dialog.
        loadVipStatus();
    }

    /**
     * 加载会员状态
     */
    public final void loadVipStatus() {
        if (checkVipPresenter == null) {
            checkVipPresenter = new CheckBDVideoIsVipPresenter();
            checkVipPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        checkVipPresenter.loadCheckBDVideoIsVip(mContext, params, false);
    }

    /**
     * 加载历史服务器数据
     */
    public final void loadHistory(boolean showDialog) {
        if (historyPresenter == null) {
            historyPresenter = new GetBDVideoHistoryPresenter();
            historyPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // For a sub-folder the request is limited by "path" and the title shows the folder's
        // title, or an empty string when the title is empty or null. At the root no path is sent.
        if (parentEntity != null) {
            params.put("path", parentEntity.getPath());
            binding.llTitle.tvTitleContent.setText(StringUtils2.isEmptyOrNull(parentEntity.getTitle()) ? "" : parentEntity.getTitle());
        } else {
            binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.video_library_history_title));
        }
        historyPresenter.loadGetBDVideoHistory(mContext, params, showDialog);
    }

    /**
     * 加载服务器列表
     */
    private void loadVideoList(boolean showDialog) {
        if (videoListPresenter == null) {
            videoListPresenter = new GetBDVideoListPresenter();
            videoListPresenter.attachView(this);
        }
        // Builds the request the same way as loadHistory: a sub-folder sends its path and shows
        // its own title, while the root sends no parameters and shows the library title.
        Map<String, String> params = new HashMap<>();
        if (parentEntity != null) {
            params.put("path", parentEntity.getPath());
            binding.llTitle.tvTitleContent.setText(StringUtils2.isEmptyOrNull(parentEntity.getTitle()) ? "" : parentEntity.getTitle());
        } else {
            binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.video_library_title));
        }
        videoListPresenter.loadGetBDVideoList(mContext, params, showDialog);
    }

    /**
     * 权限弹窗
     */
    private void showVipDialog() {
        new DialogBuilder(mContext).title("")
                .message(StringUtils2.isEmptyOrNull(vipDesc) ? "请开通VIP" : vipDesc)
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .rightText("去开通")
                .rightTextColor(ResourceUtils.getColorRes(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                })
                .build()
                .show();
    }


    @Override
    public void showBDVideoListError(String msg) {
        try {
            // On error the list is emptied, so the status view always ends up in the empty state
            // here. The refresh is still finished so the spinner stops.
            videoList.clear();
            if (binding.smartVideoLibrary.getState() == RefreshState.Refreshing) {
                binding.smartVideoLibrary.finishRefresh();
            } else {
                binding.smartVideoLibrary.finishLoadMore();
            }
            adapter.notifyDataSetChanged();
            if (videoList.size() > 0) {
                binding.statusViewVideoLibrary.showContent();
            } else {
                binding.statusViewVideoLibrary.showEmpty("暂无内容");
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void showBDVideoList(GetBDVideoListResEntity entity) {
        try {
            // The lock button is hidden first, and videoList and lockTypes are cleared, so nothing
            // from the previous response stays on screen.
            binding.llLockVideoLibrary.setVisibility(View.GONE);
            videoList.clear();
            lockTypes.clear();
            if (entity != null) {
                List<BDVideoEntity> filelist = entity.getFilelist();
                if (filelist != null) {
                    videoList.addAll(filelist);
                }
                // A locked folder shows the unlock dialog and makes the back button invisible.
                // This leaves the dialog's back action or the unlock action as the ways forward.
                if (entity.getIslock() == 1) {
                    this.unlockTime = entity.getUnlocktimestr();
                    binding.llLockVideoLibrary.setVisibility(View.GONE);
                    showUnlockDialog();
                    binding.llTitle.llBack.setVisibility(View.INVISIBLE);
                } else {
                    binding.llTitle.llBack.setVisibility(View.VISIBLE);
                    // The lock button is shown only at the root level, even when a sub-folder
                    // response also reports lock types.
                    if (parentEntity != null) {
                        // 禁用二级目录控制下级
                        binding.llLockVideoLibrary.setVisibility(View.GONE);
                    } else {
                        binding.llLockVideoLibrary.setVisibility(View.VISIBLE);
                    }
                }
                List<String> locktypelist = entity.getLocktypelist();
                if (locktypelist != null) {
                    if (locktypelist.size() > 0) {
                        lockTypes.addAll(locktypelist);
                    }
                }
            }

            // Stops whichever indicator is active. Because load more is off, this is in practice
            // the refresh spinner, or nothing for a load started by code.
            if (binding.smartVideoLibrary.getState() == RefreshState.Refreshing) {
                binding.smartVideoLibrary.finishRefresh();
            } else {
                binding.smartVideoLibrary.finishLoadMore();
            }
            adapter.notifyDataSetChanged();
            // Shows the list when entries arrived and the empty view when none did, including when
            // the response was null or had no filelist.
            if (videoList.size() > 0) {
                binding.statusViewVideoLibrary.showContent();
            } else {
                binding.statusViewVideoLibrary.showEmpty("暂无内容");
            }
        } catch (NullPointerException e) {

        }

    }

    /**
     * 显示未解锁弹窗
     */
    public final void showUnlockDialog() {
        // The dialog gets the unlock time text from the last locked response. Its back action
        // closes this whole screen, and its unlock action makes the lock button visible.
        VideoLibraryUnLockDialog unLockDialog = new VideoLibraryUnLockDialog(mContext, unlockTime);
        unLockDialog.setOnChildListener(new VideoLibraryUnLockDialog.OnChildListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onUnLock() {
                binding.llLockVideoLibrary.setVisibility(View.VISIBLE);
            }
        });
        unLockDialog.show();
    }


    @Override
    public void showCheckBDVideoIsVipError(String msg) {
        isVip = false;
    }

    @Override
    public void showCheckBDVideoIsVip(CheckBDVideoIsVipResEntity entity) {
        // The flag is reset before it is read, so a missing or empty canuse value counts as not
        // VIP. Only the string "1" grants access. vipDesc changes only when canuse is set to some
        // other value, so otherwise the older description stays.
        isVip = false;
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getCanuse())) {
                if (entity.getCanuse().equals("1")) {
                    isVip = true;
                } else {
                    vipDesc = entity.getShowdesc();
                }
            }
        }
    }

    @Override
    public void onGetBDVideoHistorySuccess(GetBDVideoHistoryResEntity entity) {
        try {
            // Reuses the list-response handling, but with no lock logic and with an empty text
            // specific to history.
            videoList.clear();
            if (entity != null) {
                List<BDVideoEntity> filelist = entity.getFilelist();
                if (filelist != null) {
                    videoList.addAll(filelist);
                }
            }
            if (binding.smartVideoLibrary.getState() == RefreshState.Refreshing) {
                binding.smartVideoLibrary.finishRefresh();
            } else {
                binding.smartVideoLibrary.finishLoadMore();
            }
            adapter.notifyDataSetChanged();
            if (videoList.size() > 0) {
                binding.statusViewVideoLibrary.showContent();
            } else {
                binding.statusViewVideoLibrary.showEmpty("暂无观看历史~");
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetBDVideoHistoryFailed(String msg) {
        try {
            // On failure the list is always empty, so the empty history text is shown after the
            // refresh is finished.
            videoList.clear();
            if (binding.smartVideoLibrary.getState() == RefreshState.Refreshing) {
                binding.smartVideoLibrary.finishRefresh();
            } else {
                binding.smartVideoLibrary.finishLoadMore();
            }
            adapter.notifyDataSetChanged();
            if (videoList.size() > 0) {
                binding.statusViewVideoLibrary.showContent();
            } else {
                binding.statusViewVideoLibrary.showEmpty("暂无观看历史~");
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onClearBDVideoHistorySuccess(String resEntity) {
        // Only the screen is emptied here, and no reload is requested after the history is cleared
        // on the server.
        binding.statusViewVideoLibrary.showEmpty();
        videoList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClearBDVideoHistoryFailed(String msg) {
        // The server's message is shown as it is, and the current list stays on screen.
        ToastUtils.showToast(msg, false);
    }
}
