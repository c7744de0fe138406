/*
 * Shows a paged list of notice messages with pull-to-refresh and load-more, and opens a
 * doubt-detail dialog when a reply message is tapped. init hands questionList to the adapter and
 * requests the first page. Both list callbacks then change that same list in place and notify the
 * adapter. startFlag is the paging cursor: while it is empty, the next response replaces the list,
 * and each successful response stores the server's page flag, which loadNoticeMessageList sends
 * back as "startflag". Tapping a "doubtreply" item requests its detail through a second presenter,
 * whose success callback shows a dialog that can start the video player.
 */
package com.jalsafen.studentapp.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.NoticeMessageListV2Adapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySystemNoticeMessageBinding;
import com.jalsafen.studentapp.entity.GetNoticeMessageListResEntity;
import com.jalsafen.studentapp.entity.GetVodDoubtDetailResEntity;
import com.jalsafen.studentapp.entity.NoticeMessageEntity;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.jalsafen.studentapp.presenter.GetNoticeMessageListPresenter;
import com.jalsafen.studentapp.presenter.GetVodDoubtDetailPresenter;
import com.jalsafen.studentapp.ui.course.DoubtVideoPlayerActivity;
import com.jalsafen.studentapp.widget.dialog.UserVodDoubtDetailDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeMessageActivity extends BaseActivity<ActivitySystemNoticeMessageBinding> implements ApiContracts.NoticeMessageListCallback, ApiContracts.GetVodDoubtDetailView {
    public NoticeMessageListV2Adapter adapter;
    /**
     * The adapter is built on this list, so the callbacks clear and refill it rather than
     * assigning a new one, then call notifyDataSetChanged.
     */
    public List<NoticeMessageEntity> questionList = new ArrayList<>();
    public GetNoticeMessageListPresenter listPresenter;
    /**
     * Paging cursor: empty means the next request asks for the first page and its result replaces
     * the list; otherwise the result is appended.
     */
    public String startFlag = "";

    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        // Any dialog already showing is dismissed first, then a new one is shown with the given
        // cancelable flag.
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("消息");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcSystemNoticeMessage.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoticeMessageListV2Adapter(questionList);
        binding.rcSystemNoticeMessage.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a position that no longer matches the list, for example after a
                // refresh has cleared it.
                if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
                    NoticeMessageEntity item = questionList.get(position);
                    if (null != item) {
                        // Only "doubtreply" messages with a non-empty extid react to a tap; every
                        // other item is ignored.
                        if (!StringUtils2.isEmptyOrNull(item.getMsgtype()) && item.getMsgtype().equals("doubtreply")) {
                            if (!StringUtils2.isEmptyOrNull(item.getExtid())) {
                                loadVodDoubtDetail(item.getExtid());
                            }
                        }
                    }
                }
            }
        });

        binding.smartSystemNoticeMessage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the response replace the list. Load-more is re-enabled
                // because an earlier empty page or failure may have switched it off.
                startFlag = "";
                binding.smartSystemNoticeMessage.setNoMoreData(false);
                loadNoticeMessageList(false);
            }
        });

        binding.smartSystemNoticeMessage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The cursor is left as is, so the response is appended after the items already
                // shown.
                loadNoticeMessageList(false);
            }
        });

        initListener();
        loadNoticeMessageList(true);
    }

    public GetVodDoubtDetailPresenter vodDoubtDetailPresenter;
    /**
     * 疑问点详情
     */
    public final void loadVodDoubtDetail(String doubtId) {
        // The presenter is created and attached on first use and reused for later taps.
        if (null == vodDoubtDetailPresenter) {
            vodDoubtDetailPresenter = new GetVodDoubtDetailPresenter();
            vodDoubtDetailPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("doubtid", doubtId);
        vodDoubtDetailPresenter.loadGetVodDoubtDetail(mContext, params, true);
    }

    @Override
    public void onGetVodDoubtDetailFailed(String errorMessage) {
        // A failure only shows a toast; no dialog opens.
        ToastUtils.showToast(errorMessage, false);
    }

    @Override
    public void onGetVodDoubtDetailSuccess(GetVodDoubtDetailResEntity entity) {
        if (null != entity) {
            VodDoubtEntity videoDoubtInfo = entity.getVoddoubtinfo();
            // The dialog is built only when the response carries doubt info; otherwise the tap has
            // no visible result.
            if (null != videoDoubtInfo) {
                UserVodDoubtDetailDialog vodDoubtDetailDialog = new UserVodDoubtDetailDialog(mContext, videoDoubtInfo);
                vodDoubtDetailDialog.setOnDoubtDialogListener(new UserVodDoubtDetailDialog.OnDoubtDialogListener() {
                    @Override
                    public void onSwitchScreen(long progress) {
                        // The progress argument is not forwarded; the player receives only the
                        // answer video id under "videoid".
                        Intent intent = new Intent(mContext, DoubtVideoPlayerActivity.class);
                        intent.putExtra("videoid", videoDoubtInfo.getAnswervideoid());
                        startActivity(intent);
                    }

                    @Override
                    public void onVideoStartPlay() {

                    }
                });
                vodDoubtDetailDialog.show();
            }
        }
    }

    @Override
    public void onNoticeMessageListSuccess(GetNoticeMessageListResEntity entity) {
        try {
            // This test runs before startFlag is overwritten below, so it reflects the cursor that
            // was sent with this request.
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                questionList.clear();
            }
            if (null != entity) {
                // If the server returns an empty flag, the next load-more goes out without
                // "startflag" and its response replaces the list as if it were page one.
                startFlag = entity.getPageflag();
                List<NoticeMessageEntity> noticelist = entity.getNoticelist();
                if (noticelist != null) {
                    questionList.addAll(noticelist);
                    if (noticelist.size() > 0) {
                        // The layout's state tells which gesture is pending. If it is Refreshing,
                        // the refresh is finished; otherwise it is treated as a load-more.
                        if (binding.smartSystemNoticeMessage.getState() == RefreshState.Refreshing) {
                            binding.smartSystemNoticeMessage.finishRefresh();
                        } else {
                            binding.smartSystemNoticeMessage.finishLoadMore();
                        }
                    } else {
                        //没有更多数据
                        if (binding.smartSystemNoticeMessage.getState() == RefreshState.Refreshing) {
                            binding.smartSystemNoticeMessage.finishRefresh();
                        } else {
                            // An empty page during load-more switches off further load-more until
                            // the next refresh resets it.
                            binding.smartSystemNoticeMessage.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A missing list or a null entity is handled like an empty page.
                    if (binding.smartSystemNoticeMessage.getState() == RefreshState.Refreshing) {
                        binding.smartSystemNoticeMessage.finishRefresh();
                    } else {
                        binding.smartSystemNoticeMessage.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartSystemNoticeMessage.getState() == RefreshState.Refreshing) {
                    binding.smartSystemNoticeMessage.finishRefresh();
                } else {
                    binding.smartSystemNoticeMessage.finishLoadMoreWithNoMoreData();
                }
            }

            adapter.notifyDataSetChanged();

            // The status view switches between the list and the empty placeholder based on the
            // total count, not on this page alone.
            if (questionList.size() > 0) {
                binding.statusViewSystemNoticeMessage.showContent();
            } else {
                binding.statusViewSystemNoticeMessage.showEmpty();
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onNoticeMessageListFailed(String errorMessage) {
        try {
            // On failure, the first page shows as empty. A failure while paging keeps the loaded
            // items but stops further load-more.
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                questionList.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartSystemNoticeMessage.getState() == RefreshState.Refreshing) {
                binding.smartSystemNoticeMessage.finishRefresh();
            } else {
                binding.smartSystemNoticeMessage.finishLoadMoreWithNoMoreData();
            }
            if (questionList.size() > 0) {
                binding.statusViewSystemNoticeMessage.showContent();
            } else {
                binding.statusViewSystemNoticeMessage.showEmpty();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * 请求列表数据
     */
    public final void loadNoticeMessageList(boolean isCancelable) {
        if (null == listPresenter) {
            listPresenter = new GetNoticeMessageListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The first request omits "startflag" entirely rather than sending an empty value.
        if (!StringUtils2.isEmptyOrNull(startFlag)) {
            params.put("startflag", startFlag);
        }
        listPresenter.loadGetNoticeMessageList(mContext, params, isCancelable);
    }

    /**
     * Wires the title bar's back control to close this screen.
     */
    private void initListener() {
        //返回
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                finish();
            }
        });
    }

}
