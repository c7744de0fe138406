/*
 * Shows the doubts for the course content playing in the host CoursePlayActivity, each with an
 * answer video id, in a list with pull-to-refresh and cursor-based paging. loadDoubtList builds a
 * request from the host's content and course ids plus pageFlag. The presenter answers through
 * onVideoDoubtListSuccess or onVideoDoubtListFailed, which replace or extend doubtList, the same
 * list the adapter displays. pendingLoads and reloadPending hold back a first-page request while
 * other requests are outstanding, and discard results until it has been reissued. Tapping an item
 * opens a detail dialog that can pause the host player or start a full-screen answer player, and
 * an OK result from that player makes the host leave landscape.
 */
package zenbeza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CourseDoubtListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseDoubtBinding;
import com.jalsafen.studentapp.entity.CourseDoubtEntity;
import com.jalsafen.studentapp.entity.GetVideoDoubtListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetVideoDoubtListPresenter;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.ui.course.DoubtVideoPlayerActivity;
import com.jalsafen.studentapp.widget.dialog.CourseDoubtDetailDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 课程疑难解答列表
 */
public class CourseDoubtFragment extends BaseLazyFragment<FragmentCourseDoubtBinding> implements ApiContracts.VideoDoubtListCallback {

    /**
     * Request code for the answer-video player; onActivityResult only acts on a RESULT_OK result
     * carrying this code.
     */
    public static final int REQUEST_CODE_DOUBT_VIDEO = 101;

    public GetVideoDoubtListPresenter presenter;
    public CourseDoubtListAdapter adapter;
    public List<CourseDoubtEntity> doubtList = new ArrayList<>();
    /**
     * The item whose detail dialog was opened last; the dialog callbacks read this field when they
     * fire, not when the dialog was built.
     */
    public CourseDoubtEntity selectedDoubt = null;
    /**
     * Paging cursor from the last response, sent as startflag; empty means the next request is for
     * the first page, and that page's success clears doubtList before adding to it.
     */
    public String pageFlag = "";  // 分页
    // Requests sent and not yet answered, and whether a first-page load waits for them.
    private int pendingLoads = 0;
    /**
     * Example: a load-more is out (pendingLoads 1) when the user pulls to refresh, so the refresh
     * only sets reloadPending and startDeferredReload sends it later.
     */
    private boolean reloadPending = false;

    @Override
    public void onVisibleResume() {
    }

    @Override
    public void onFirstVisible() {
        // Delays the first load by 200 ms on a main-thread Handler; this is the only call that
        // passes true for isShowPd.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDoubtList(true);
            }
        }, 200);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Registers only once, so a repeated initViews call doesn't add this subscriber twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // 显示列表
        binding.rcCourseDoubt.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given doubtList itself, so the result callbacks change that list in place
        // and then call notifyDataSetChanged instead of handing over a new list.
        adapter = new CourseDoubtListAdapter(doubtList);
        binding.rcCourseDoubt.setAdapter(adapter);
        // 解答视频回调
        adapter.setOnChildListener(new CourseDoubtListAdapter.OnChildListener() {
            @Override
            public void onWatchAnswer(int pos) {
                // Drops taps whose position no longer falls inside doubtList, for example after a
                // reload shrank it.
                if (doubtList.size() <= 0 || pos >= doubtList.size() || pos < 0)
                    return;
                CourseDoubtEntity doubtEntity = doubtList.get(pos);
                if (doubtEntity == null)
                    return;
                selectedDoubt = doubtEntity;
                final CourseDoubtDetailDialog dialog = new CourseDoubtDetailDialog(context, selectedDoubt);
                dialog.setOnDoubtDialogListener(new CourseDoubtDetailDialog.OnDoubtDialogListener() {
                    @Override
                    public void onSwitchScreen(long pos) {
                        Intent intent = new Intent(context, DoubtVideoPlayerActivity.class);
                        // Reads selectedDoubt at launch time, so it plays the answer of the doubt
                        // whose dialog was opened last.
                        intent.putExtra("videoid", selectedDoubt.getAnswervideoid());
                        startActivityForResult(intent, REQUEST_CODE_DOUBT_VIDEO);
                    }

                    @Override
                    public void onVideoStartPlay() {
                        // Pauses the host's player so that the dialog's video does not play over
                        // it.
                        pausePlayerInActivity();
                    }
                });
                dialog.show();
            }

            // Tapping the doubt's image follows the same flow as onWatchAnswer and opens the same
            // detail dialog.
            @Override
            public void onDoubtImg(int pos) {
                if (doubtList.size() <= 0 || pos >= doubtList.size() || pos < 0)
                    return;
                CourseDoubtEntity doubtEntity = doubtList.get(pos);
                if (doubtEntity == null)
                    return;
                selectedDoubt = doubtEntity;
                final CourseDoubtDetailDialog dialog = new CourseDoubtDetailDialog(context, selectedDoubt);
                dialog.setOnDoubtDialogListener(new CourseDoubtDetailDialog.OnDoubtDialogListener() {
                    @Override
                    public void onSwitchScreen(long pos) {
                        Intent intent = new Intent(context, DoubtVideoPlayerActivity.class);
                        intent.putExtra("videoid", selectedDoubt.getAnswervideoid());
                        startActivityForResult(intent, REQUEST_CODE_DOUBT_VIDEO);
                    }

                    @Override
                    public void onVideoStartPlay() {
                        pausePlayerInActivity();
                    }
                });
                dialog.show();
            }
        });
        // 配置刷新控件
        binding.smartCourseDoubt.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 重置
                pageFlag = "";
                binding.smartCourseDoubt.setNoMoreData(false);
                // 重新加载
                loadDoubtList(false);
            }
        });
        binding.smartCourseDoubt.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the stored cursor. If no response has set one yet, this becomes a
                // first-page request and is deferred like a refresh.
                loadDoubtList(false);
            }
        });
    }

    private String getContentId() {
        // If the host is not a CoursePlayActivity, or there is no host after detaching, this
        // throws; the exception is swallowed and an empty id is sent instead.
        try {
            CoursePlayActivity parentView = (CoursePlayActivity) getActivity();
            return parentView.contentId;
        } catch (Exception e) {
        }
        return "";
    }

    private String getCourseId() {
        try {
            CoursePlayActivity parentView = (CoursePlayActivity) getActivity();
            return parentView.courseId;
        } catch (Exception e) {
        }
        return "";
    }

    public final void pausePlayerInActivity() {
        // Does nothing in the same cases in which getContentId falls back to an empty id.
        try {
            CoursePlayActivity parentView = (CoursePlayActivity) getActivity();
            parentView.pausePlayer();
        } catch (Exception e) {
        }
    }

    private void onReturnFromVideo() {
        try {
            CoursePlayActivity parentView = (CoursePlayActivity) getActivity();
            parentView.exitLandscape();
        } catch (Exception e) {
        }
    }

    public final void loadDoubtList(boolean isShowPd) {
        // The presenter is created on the first load and attached to this fragment, which receives
        // its callbacks.
        if (this.presenter == null) {
            this.presenter = new GetVideoDoubtListPresenter();
            this.presenter.attachView(this);
        }
        // 设置参数
        Map<String, String> params = new HashMap<>();
        params.put("contentid", getContentId());
        params.put("courseid", getCourseId());

        // Only a first-page request is deferred. With a cursor the request goes out even if others
        // are pending; with no cursor and pendingLoads above zero, only reloadPending is set.
        if (StringUtils2.isEmptyOrNull(this.pageFlag) == false) {
            params.put("startflag", this.pageFlag);  // 分页标志
        } else if (this.pendingLoads > 0) {
            this.reloadPending = true;
            return;
        }
        // Counted before sending so that each response, whether success or failure, can decrement
        // the count in startDeferredReload.
        this.pendingLoads++;
        this.presenter.loadGetVideoDoubtList(context, params, isShowPd);
    }

    /**
     * Called first by both result callbacks; it counts the response as answered. It returns false
     * when no reload waits, so the caller applies the result. When a reload waits it returns true
     * so the result is dropped, and once the last outstanding response is in it clears the cursor
     * and sends the first-page request. Example: with pendingLoads 2 and a reload waiting, the
     * first response drops the count to 1 and is discarded; the second drops it to 0, sends the
     * reload (back to 1) and is discarded too.
     */
    private boolean startDeferredReload() {
        if (this.pendingLoads > 0) {
            this.pendingLoads--;
        }
        if (!this.reloadPending) {
            return false;
        }
        if (this.pendingLoads == 0) {
            this.reloadPending = false;
            this.pageFlag = "";
            loadDoubtList(false);
        }
        return true;
    }

    // 疑难解答列表完成
    @Override
    public void onVideoDoubtListSuccess(GetVideoDoubtListResEntity data) {
        if (startDeferredReload()) {
            return;
        }
        // Exceptions in this block are swallowed, so a failure partway leaves the list and spinner
        // state as they stood at that point.
        try {
            // An empty cursor means this response answers a first-page request, so it replaces the
            // list instead of extending it.
            if (StringUtils2.isEmptyOrNull(this.pageFlag) == true) {
                this.doubtList.clear();
            }

            if (data != null) {
                // Stored for the next load-more; if a response carries an empty flag, the next
                // load-more asks for the first page again.
                this.pageFlag = data.getPageflag();   //分页标志
                List<CourseDoubtEntity> itemList = data.getDoubtlist();
                if (itemList != null) {
                    this.doubtList.addAll(itemList);
                    // A non-empty page finishes the spinner normally. An empty page, a null list
                    // or null data during load-more marks no more data, so the footer stops
                    // requesting.
                    if (itemList.size() > 0) {
                        if (binding.smartCourseDoubt.getState() == RefreshState.Refreshing) {
                            binding.smartCourseDoubt.finishRefresh();
                        } else {
                            binding.smartCourseDoubt.finishLoadMore();
                        }
                    } else {
                        if (binding.smartCourseDoubt.getState() == RefreshState.Refreshing) {
                            binding.smartCourseDoubt.finishRefresh();
                        } else {
                            binding.smartCourseDoubt.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartCourseDoubt.getState() == RefreshState.Refreshing) {
                        binding.smartCourseDoubt.finishRefresh();
                    } else {
                        binding.smartCourseDoubt.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartCourseDoubt.getState() == RefreshState.Refreshing) {
                    binding.smartCourseDoubt.finishRefresh();
                } else {
                    binding.smartCourseDoubt.finishLoadMoreWithNoMoreData();
                }
            }

            this.adapter.notifyDataSetChanged();
            // The status view follows the whole list, not this page, so an empty load-more still
            // shows content when earlier pages exist.
            if (this.doubtList.size() > 0) {
                binding.statusViewCourseDoubt.showContent();
            } else {
                binding.statusViewCourseDoubt.showEmpty();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onVideoDoubtListFailed(String msg) {
        if (startDeferredReload()) {
            return;
        }
        try {
            // A failed first-page request clears the list and shows the empty view; on a later
            // page the loaded items stay, and load-more is stopped with no more data.
            if (StringUtils2.isEmptyOrNull(this.pageFlag) == true) {
                this.doubtList.clear();
            }
            this.adapter.notifyDataSetChanged();
            if (binding.smartCourseDoubt.getState() == RefreshState.Refreshing) {
                binding.smartCourseDoubt.finishRefresh();
            } else {
                binding.smartCourseDoubt.finishLoadMoreWithNoMoreData();
            }
            if (this.doubtList.size() > 0) {
                binding.statusViewCourseDoubt.showContent();
            } else {
                binding.statusViewCourseDoubt.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    // 显示加载进度框
    @Override
    public void showLoadingDialog(final String msg, final boolean cancel) {
        // Dismisses any dialog still open so that only one progress dialog exists at a time.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, cancel);
    }

    //　隐藏加载进度框
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CourseDoubtFragment.REQUEST_CODE_DOUBT_VIDEO && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK from the player makes the host leave landscape; other results leave the
            // screen as it is.
            onReturnFromVideo();
        }
    }

    /**
     * 消息处理
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initViews.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread, which the binding calls below require; events of this type
        // trigger the same first-page reload as pull-to-refresh, and other types are ignored.
        if (event.getType() == 10071) {
            try {
                pageFlag = "";
                binding.smartCourseDoubt.setNoMoreData(false);
                loadDoubtList(false);
            } catch (Exception e) {
            }
        }
    }
}
