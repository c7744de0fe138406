/*
 * Shows a paged list of review papers for one subject tab, loaded through presenters that report
 * back to this fragment's success and failure callbacks. The first page loads 200 ms after the tab
 * first becomes visible. Pull-to-refresh clears startFlag so the next reply replaces the list,
 * while load-more sends the last page flag so the reply is appended. A batch-delete mode is
 * entered and left through EventBus messages matched against the tab position, and it shares
 * delIds, allSelected and the bottom bar with the row click handlers. A single delete starts from
 * a long-press dialog and removes the row locally on success, while a batch delete leaves delete
 * mode and reloads from the first page.
 */
package app.zenvevel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ZenveVelListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentZenveVelListBinding;
import com.jalsafen.studentapp.entity.GetReviewListResEntity;
import com.jalsafen.studentapp.entity.GetReviewPaperCtListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.ZenveVelEntity;
import com.jalsafen.studentapp.presenter.BatchDelCtReviewPaperPresenter;
import com.jalsafen.studentapp.presenter.DelOneCtReviewPaperPresenter;
import com.jalsafen.studentapp.presenter.GetReviewListPresenter;
import com.jalsafen.studentapp.presenter.GetReviewPaperCtListPresenter;
import com.jalsafen.studentapp.ui.note.ZenveVelCheckLandActivity;
import com.jalsafen.studentapp.ui.note.ZenveVelDetailActivity;
import com.jalsafen.studentapp.ui.note.ZenveVelResultActivity;
import com.jalsafen.studentapp.ui.note.ZenveVelTabListActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements four presenter callback contracts. Each presenter is created on first use and
 * attaches this fragment as its view, so every network result arrives in one of the callback
 * methods below.
 */
public class ReviewListFragment extends BaseLazyFragment<FragmentZenveVelListBinding> implements ApiContracts.ReviewListCallback, ApiContracts.ReviewPaperCtListCallback, ApiContracts.DelOneCtReviewPaperView, ApiContracts.BatchDelCtReviewPaperView {

    /**
     * Read from the "type" argument and sent as subjectname on each list request. An empty value
     * leaves the parameter out.
     */
    public String subjectName = "";
    /**
     * Paging cursor. When it is empty, the next list reply is treated as the first page and
     * replaces reviewList and delIds. When it is set, it is sent as startflag and the reply is
     * appended.
     */
    public String startFlag = "";
    /**
     * Tab index from the arguments. Delete-mode messages carry a position in their extra and are
     * acted on only when it equals this value. It is also passed to the host activity.
     */
    public int position = -1;
    /**
     * Row index captured on long press. onDelOneCtReviewPaperSuccess removes the row at this index
     * after checking it against the current list size.
     */
    public int mDeletePosition = -1;
    /**
     * The same list instance is handed to the adapter's constructor. The fragment changes it in
     * place and then calls notifyDataSetChanged.
     */
    public List<ZenveVelEntity> reviewList = new ArrayList<>();
    /**
     * Review paper ids selected in delete mode. Its size drives the counter and the batch button's
     * enabled state, and the ids are joined into the batch request.
     */
    public List<String> delIds = new ArrayList<>();
    public ZenveVelListAdapter adapter;

    public GetReviewListPresenter listPresenter;
    public GetReviewPaperCtListPresenter reviewPaperCtPresenter;
    //删除
    public DelOneCtReviewPaperPresenter mDeleteOnePresenter;
    public BatchDelCtReviewPaperPresenter mBatchDeletePresenter;

    /**
     * Select-all toggle. While it is true in delete mode, ids from newly appended pages are added
     * to delIds as well.
     */
    public boolean allSelected = false;

    /**
     * Id of the paper whose ct list was last requested. It is read when that list arrives.
     */
    public String reviewPaperId = "";

    /**
     * Left empty, so only the first visibility triggers a load, not later returns to the tab.
     */
    @Override
    public void onVisibleResume() {

    }

    @Override
    public void onFirstVisible() {
        // The first load is posted 200 ms later with the dialog flag set. Later loads pass false
        // and rely on the refresh layout's own indicator.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadReviewList(true);
            }
        }, 200);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Arguments must be present, because a null getArguments() would throw here. A missing key
        // falls back to an empty subject (no subjectname sent) or position -1.
        subjectName = getArguments().getString("type", "");
        position = getArguments().getInt("position", -1);
        // Guarded so that running initViews again does not register the same subscriber twice.
        // Unregistering happens in onDestroy.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        //批量删除
        binding.llParentDeleteView.setVisibility(View.GONE);
        // Starts outside delete mode with an empty selection, a disabled batch button, a zero
        // counter and the unselected select-all icon.
        delIds.clear();
        binding.llBatchDelBtn.setEnabled(false);
        binding.tvBatchDelCount.setText(String.valueOf(delIds.size()));
        allSelected = false;
        binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_nor);

        binding.rcZenveVelList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets reviewList itself, so every later change to that list goes through this
        // same instance.
        adapter = new ZenveVelListAdapter(reviewList);
        binding.rcZenveVelList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The bounds check ignores a click for a position the list no longer holds, for
                // example after a refresh has cleared it.
                if (reviewList.size() > 0 && position < reviewList.size() && position >= 0) {
                    ZenveVelEntity mReviewPaper = reviewList.get(position);
                    if (mReviewPaper != null) {
                        // Delete mode is read from the bottom bar's visibility rather than from a
                        // separate flag, so showing or hiding llParentDeleteView is what switches
                        // the click behaviour.
                        if (binding.llParentDeleteView.getVisibility() == View.VISIBLE) {
                            //处于删除状态
                            if (!StringUtils2.isEmptyOrNull(mReviewPaper.getReviewpaperid())) {
                                // Toggle: a second tap on the same row removes its id. Rows with
                                // an empty id are ignored here entirely.
                                if (delIds.contains(mReviewPaper.getReviewpaperid())) {
                                    delIds.remove(mReviewPaper.getReviewpaperid());
                                } else {
                                    delIds.add(mReviewPaper.getReviewpaperid());
                                }
                                // Select-all is on only when the number of selected ids equals the
                                // row count. With 3 rows, selecting the third sets the checked
                                // icon, and deselecting any one clears it. An empty list never
                                // counts as all selected.
                                if (delIds.size() > 0 && delIds.size() == reviewList.size()) {
                                    allSelected = true;
                                    binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_sel);
                                } else {
                                    allSelected = false;
                                    binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_nor);
                                }
                                adapter.setDelIds(delIds);
                                adapter.notifyDataSetChanged();
                                refreshBatchDelCount();
                            }
                        } else {
                            // Outside delete mode, a row tap opens the detail screen with the
                            // paper's id and title.
                            Intent intent = new Intent(context, ZenveVelDetailActivity.class);
                            intent.putExtra("reviewpaperid", mReviewPaper.getReviewpaperid());
                            intent.putExtra("title", mReviewPaper.getTitle());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // This handles taps on the row's child view. In delete mode it toggles the row the same
        // way a row tap does, and never selects an empty id. Otherwise, a row with needcheck
        // above zero first fetches its ct list, and any other row opens the result screen
        // directly.
        adapter.setOnChildListener(new ZenveVelListAdapter.OnChildListener() {
            @Override
            public void onChild(int position) {
                if (reviewList.size() > 0 && position < reviewList.size() && position >= 0) {
                    ZenveVelEntity mReviewPaper = reviewList.get(position);
                    if (mReviewPaper != null) {
                        if (binding.llParentDeleteView.getVisibility() == View.VISIBLE) {
                            //处于删除状态
                            if (delIds.contains(mReviewPaper.getReviewpaperid())) {
                                delIds.remove(mReviewPaper.getReviewpaperid());
                            } else if (!StringUtils2.isEmptyOrNull(mReviewPaper.getReviewpaperid())) {
                                delIds.add(mReviewPaper.getReviewpaperid());
                            }
                            adapter.setDelIds(delIds);
                            adapter.notifyDataSetChanged();
                            if (delIds.size() > 0 && delIds.size() == reviewList.size()) {
                                allSelected = true;
                                binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_sel);
                            } else {
                                allSelected = false;
                                binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_nor);
                            }
                            refreshBatchDelCount();
                        } else {
                            // The check screen opens later, in onReviewPaperCtListSuccess, once
                            // the fetch returns. A failed fetch only shows a toast.
                            if (mReviewPaper.getNeedcheck() > 0) {
                                if (!StringUtils2.isEmptyOrNull(mReviewPaper.getReviewpaperid())) {
                                    loadPaperCt(mReviewPaper.getReviewpaperid());
                                }
                            } else {
                                if (!StringUtils2.isEmptyOrNull(mReviewPaper.getReviewpaperid())) {
                                    Intent intent = new Intent(context, ZenveVelResultActivity.class);
                                    intent.putExtra("reviewpaperid", mReviewPaper.getReviewpaperid());
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single delete is offered only outside delete mode and only for rows with an id.
                // Returning true consumes the long press, and returning false lets it fall
                // through.
                if (reviewList.size() > 0 && position < reviewList.size() && position >= 0) {
                    ZenveVelEntity mReviewPaper = reviewList.get(position);
                    if (mReviewPaper != null && !StringUtils2.isEmptyOrNull(mReviewPaper.getReviewpaperid()) && binding.llParentDeleteView.getVisibility() != View.VISIBLE) {
                        // Stored before the dialog opens because the success callback later uses
                        // it to know which row to remove.
                        mDeletePosition = position;
                        new DialogBuilder2(context)
                                .title("确认删除此条？")
                                .message("")
                                .leftText("取消")
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    // Only the confirm button sends a request. Cancel does nothing
                                    // here.
                                    @Override
                                    public void onClick(View v) {
                                        // mReviewPaper is captured from the long press, so the ids
                                        // sent are those of the pressed row, together with its
                                        // calendar plan id.
                                        deleteOneReviewPaper(mReviewPaper.getReviewpaperid(), mReviewPaper.getCalendarplanid());
                                    }
                                })
                                .build().show();
                        return true;
                    }
                }
                return false;
            }
        });
        binding.smartWrongZenveVelList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the no-more-data flag and empties startFlag, so the reply
                // replaces the list starting from the first page.
                binding.smartWrongZenveVelList.setNoMoreData(false);
                startFlag = "";
                loadReviewList(false);
            }
        });
        binding.smartWrongZenveVelList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps startFlag, so the request continues after the last page
                // received.
                loadReviewList(false);
            }
        });
        initListener();
    }

    /**
     * Wires the bottom bar: the batch delete button and the select-all toggle.
     */
    private void initListener() {
        binding.llBatchDelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认批量删除对话框
                if (delIds.size() > 0) {
                    // The dialog opens only with a selection, so an empty batch request is never
                    // sent. The title includes the count; with 3 selected ids it reads with 3.
                    new DialogBuilder2(context)
                            .title("确认批量删除" + delIds.size() + "份？")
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
                                    // batchDeleteReviewPapers reads delIds when the user confirms,
                                    // not when the dialog opened.
                                    batchDeleteReviewPapers();
                                }
                            })
                            .build().show();
                }
            }
        });
        binding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon, allSelected and delIds are switched together, so the row handlers and
                // onReviewListSuccess see a consistent state.
                if (allSelected) {
                    //当前是选中状态，切换为非选中状态
                    allSelected = false;
                    binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_nor);
                    delIds.clear();
                    adapter.setDelIds(delIds);
                    adapter.notifyDataSetChanged();
                } else {
                    //当前是非选中状态，切换选中状态
                    allSelected = true;
                    binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_sel);
                    delIds.clear();
                    // Rebuilds delIds from every loaded row in list order. Rows loaded later are
                    // added in onReviewListSuccess while allSelected stays true.
                    for (int i = 0; i < reviewList.size(); i++) {
                        delIds.add(reviewList.get(i).getReviewpaperid());
                    }
                    adapter.setDelIds(delIds);
                    adapter.notifyDataSetChanged();
                }
                // Runs after both branches so the counter and button state follow the new
                // selection.
                refreshBatchDelCount();
            }
        });
    }

    /**
     * When saved state exists, its subject and position replace the values read from the
     * arguments.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            subjectName = savedInstanceState.getString("type", "");
            position = savedInstanceState.getInt("position", -1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews. Without it, EventBus would keep a reference to
        // this fragment after it is destroyed.
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view and adapter updates below run there. Each event
     * type has its own block, and each block swallows its exceptions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10065) {
            //刷新笔记复习
            try {
                // Only the tab whose subjectName equals this literal reloads, from the first page
                // and without a dialog.
                if (subjectName.equals("全部")) {
                    startFlag = "";
                    binding.smartWrongZenveVelList.setNoMoreData(false);
                    loadReviewList(false);
                }
            } catch (Exception e) {
            }
        }
        if (event.getType() == 10079) {
            //进入批量删除状态
            try {
                // The extra holds a tab position as text. A non-numeric extra throws
                // NumberFormatException, the catch swallows it, and the message has no effect.
                if (!StringUtils2.isEmptyOrNull(event.getExtra())) {
                    int pos = Integer.parseInt(event.getExtra());
                    if (position == pos) {
                        // Delete mode starts only when the list has rows. On an empty tab the
                        // message is ignored and the host is not switched to edit mode.
                        if (reviewList.size() > 0) {
                            //不为空，进入批量删除状态
                            binding.llParentDeleteView.setVisibility(View.VISIBLE);
                            adapter.setDel(true);
                            delIds.clear();
                            adapter.setDelIds(delIds);
                            adapter.notifyDataSetChanged();
                            refreshBatchDelCount();
                            allSelected = false;
                            binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_nor);
                            // A null activity is caught and ignored here. Any other exception,
                            // such as a failed cast, reaches the outer catch.
                            try {
                                ((ZenveVelTabListActivity) getActivity()).setPageEditMode(position);
                            } catch (NullPointerException npe) {

                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        if (event.getType() == 10080) {
            //退出批量删除状态
            try {
                if (!StringUtils2.isEmptyOrNull(event.getExtra())) {
                    int pos = Integer.parseInt(event.getExtra());
                    // Leaving delete mode uses the same position match as entering it.
                    if (position == pos) {
                        exitDeleteMode();
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Hides the bar, takes the adapter out of delete mode, clears the selection and tells the host
     * to reset this page's mode. Called both by the exit message and after a successful batch
     * delete.
     */
    public final void exitDeleteMode() {
        try {
            binding.llParentDeleteView.setVisibility(View.GONE);
            adapter.setDel(false);
            delIds.clear();
            adapter.setDelIds(delIds);
            adapter.notifyDataSetChanged();
            refreshBatchDelCount();
            allSelected = false;
            binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_nor);
            try {
                ((ZenveVelTabListActivity) getActivity()).resetPageMode(position);
            } catch (NullPointerException npe) {
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys the arguments use, so onActivityCreated can restore them.
        outState.putString("type", subjectName);
        outState.putInt("position", position);
    }

    /**
     * An empty startFlag marks a first-page reply, so old rows and the selection are dropped
     * before the new rows are added. startFlag is then set from the reply and is what the next
     * load-more sends.
     */
    @Override
    public void onReviewListSuccess(GetReviewListResEntity res) {
        try {
            if (StringUtils2.isEmptyOrNull(startFlag)) {
                reviewList.clear();
                delIds.clear();
            }
            if (res != null) {
                // If the reply has no page flag, startFlag becomes empty again, so the next
                // load-more sends no startflag and its reply replaces the list.
                startFlag = res.getPageflag();
                List<ZenveVelEntity> temp = res.getExportlist();
                if (temp != null) {
                    reviewList.addAll(temp);
                    if (temp.size() > 0) {
                        //处于批量删除状态
                        if (binding.llParentDeleteView.getVisibility() == View.VISIBLE && allSelected) {
                            // While select-all is on in delete mode, ids from the new page are
                            // added so the selection still covers every row.
                            for (int i = 0; i < temp.size(); i++) {
                                delIds.add(temp.get(i).getReviewpaperid());
                            }
                        }
                        // The layout's state tells which gesture started the request: Refreshing
                        // finishes the refresh, and any other state is treated as load-more. That
                        // includes the first load and loads started by messages.
                        if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
                            binding.smartWrongZenveVelList.finishRefresh();
                        } else {
                            binding.smartWrongZenveVelList.finishLoadMore();
                        }
                    } else {
                        // An empty page ends load-more with no-more-data, which blocks further
                        // load-more until a refresh or reload calls setNoMoreData(false).
                        if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
                            binding.smartWrongZenveVelList.finishRefresh();
                        } else {
                            binding.smartWrongZenveVelList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
                        binding.smartWrongZenveVelList.finishRefresh();
                    } else {
                        binding.smartWrongZenveVelList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
                    binding.smartWrongZenveVelList.finishRefresh();
                } else {
                    binding.smartWrongZenveVelList.finishLoadMoreWithNoMoreData();
                }
            }
            // Selection, counter and the content or empty view are updated after every reply,
            // whichever branch ran.
            adapter.setDelIds(delIds);
            adapter.notifyDataSetChanged();
            refreshBatchDelCount();
            if (reviewList.size() > 0) {
                binding.statusViewZenveVelList.showContent();
            } else {
                binding.statusViewZenveVelList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onReviewListFailed(String msg) {
        // A failed first-page request still empties the list and the selection, so the empty view
        // shows. A failed later page keeps what was loaded. finishRefresh(false) marks the refresh
        // as failed, while load-more finishes normally so it can be tried again.
        if (StringUtils2.isEmptyOrNull(startFlag)) {
            reviewList.clear();
            delIds.clear();
        }
        adapter.setDelIds(delIds);
        adapter.notifyDataSetChanged();
        refreshBatchDelCount();
        if (binding.smartWrongZenveVelList.getState() == RefreshState.Refreshing) {
            binding.smartWrongZenveVelList.finishRefresh(false);
        } else {
            binding.smartWrongZenveVelList.finishLoadMore();
        }
        if (reviewList.size() > 0) {
            binding.statusViewZenveVelList.showContent();
        } else {
            binding.statusViewZenveVelList.showEmpty();
        }
    }

    @Override
    public void onReviewPaperCtListSuccess(GetReviewPaperCtListResEntity entity) {
        // A null entity or a null ct list ends here without navigation or a message.
        if (entity != null) {
            try {
                List<ZenveVelCtEntity> temp = entity.getCtlist();
                if (temp != null) {
                    Intent intent = new Intent(context, ZenveVelCheckLandActivity.class);
                    // The cast throws if the returned list type is not Serializable. The catch
                    // below then drops the navigation without a message.
                    intent.putExtra("ZenveVelCtEntityList", (Serializable) temp);
                    // Uses the id stored by loadPaperCt when the request was sent, since the reply
                    // carries only the ct list.
                    intent.putExtra("reviewpaperid", reviewPaperId);
                    startActivity(intent);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onReviewPaperCtListFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onDelOneCtReviewPaperSuccess(String msg) {
        // Removes the row locally instead of reloading. The index is checked against the current
        // size, so an index past the end removes nothing. delIds stays untouched because single
        // delete is offered only outside delete mode.
        if (reviewList.size() > 0) {
            if (mDeletePosition < reviewList.size()) {
                if (mDeletePosition >= 0) {
                    reviewList.remove(mDeletePosition);
                    adapter.notifyDataSetChanged();
                    if (reviewList.size() > 0) {
                        binding.statusViewZenveVelList.showContent();
                    } else {
                        binding.statusViewZenveVelList.showEmpty();
                    }
                }
            }
        }
    }

    @Override
    public void onDelOneCtReviewPaperFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onBatchDelCtReviewPaperSuccess(String msg) {
        // After the server confirms the batch, the fragment leaves delete mode, resets paging and
        // reloads the first page without a dialog, so the list shows the result.
        try {
            binding.llParentDeleteView.setVisibility(View.GONE);
            delIds.clear();
            binding.llBatchDelBtn.setEnabled(false);
            binding.tvBatchDelCount.setText(String.valueOf(delIds.size()));
            allSelected = false;
            binding.ivSelectAll.setImageResource(R.mipmap.ic_note_review_select_nor);
            // Besides repeating the resets above, exitDeleteMode switches the adapter out of
            // delete mode and tells the host activity to reset this page.
            exitDeleteMode();
            binding.smartWrongZenveVelList.setNoMoreData(false);
            startFlag = "";
            loadReviewList(false);
        } catch (Exception e) {

        }
    }

    @Override
    public void onBatchDelCtReviewPaperFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * The presenter is created once and reused for later deletes.
     */
    private void deleteOneReviewPaper(String reviewPaperId, String calendarPlanId) {
        if (mDeleteOnePresenter == null) {
            mDeleteOnePresenter = new DelOneCtReviewPaperPresenter();
            mDeleteOnePresenter.attachView(this);
        }
        Map<String, String> signMap = new HashMap<>();
        signMap.put("reviewpaperid", reviewPaperId);
        signMap.put("calendarplanid", calendarPlanId);
        mDeleteOnePresenter.loadDelOneCtReviewPaper(context, signMap, true);
    }

    public final void batchDeleteReviewPapers() {
        if (mBatchDeletePresenter == null) {
            mBatchDeletePresenter = new BatchDelCtReviewPaperPresenter();
            mBatchDeletePresenter.attachView(this);
        }
        Map<String, String> signMap = new HashMap<>();
        // All selected ids go in one reviewpaperids value, joined by StringUtils2.joinWithComma.
        signMap.put("reviewpaperids", StringUtils2.joinWithComma(delIds));
        mBatchDeletePresenter.loadBatchDelCtReviewPaper(context, signMap, true);
    }

    /**
     * The counter always shows the selection size. The button is enabled only while the delete bar
     * is visible and at least one id is selected.
     */
    public final void refreshBatchDelCount() {
        binding.tvBatchDelCount.setText(String.valueOf(delIds.size()));
        if (binding.llParentDeleteView.getVisibility() == View.VISIBLE && delIds.size() > 0) {
            binding.llBatchDelBtn.setEnabled(true);
        } else {
            binding.llBatchDelBtn.setEnabled(false);
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        // Any open progress dialog is dismissed first, so only one is shown at a time. The dialog
        // field and helpers come from the base fragment.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(message, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no progress dialog exists.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * Callers choose first page or next page by clearing or keeping startFlag before calling. The
     * flag controls the presenter's loading dialog.
     */
    private void loadReviewList(boolean showDialog) {
        if (listPresenter == null) {
            listPresenter = new GetReviewListPresenter();
            listPresenter.attachView(this);
        }
        Map<String, String> signMap = new HashMap<>();
        // startflag is sent only when a page flag is held, and subjectname only when the tab has
        // one. A first load for an empty subject therefore sends an empty map.
        if (!StringUtils2.isEmptyOrNull(startFlag)) {
            signMap.put("startflag", startFlag);
        }
        if (!StringUtils2.isEmptyOrNull(subjectName)) {
            signMap.put("subjectname", subjectName);
        }
        listPresenter.loadGetReviewList(context, signMap, showDialog);
    }

    private void loadPaperCt(String reviewPaperId) {
        // Stored before the request because the success callback needs this id for the intent.
        this.reviewPaperId = reviewPaperId;
        if (reviewPaperCtPresenter == null) {
            reviewPaperCtPresenter = new GetReviewPaperCtListPresenter();
            reviewPaperCtPresenter.attachView(this);
        }
        Map<String, String> signMap = new HashMap<>();
        signMap.put("reviewpaperid", this.reviewPaperId);
        reviewPaperCtPresenter.loadGetReviewPaperCtList(context, signMap, true);
    }
}
