/*
 * Shows a paged, pull-to-refresh list of video doubts for one list type and fetches each page
 * through a presenter that reports back to this view's callbacks. `startFlag` is the paging cursor
 * that the requests and callbacks share. When it is empty, the next response replaces the list,
 * and each successful response stores the server's `pageflag` for the following load-more. A
 * `position` of 0 loads in `initViews`, a higher position loads on first visibility, and the
 * default -1 loads on neither. Tapping an item opens a detail dialog, which can open a full
 * player.
 */
package app.vod.doubt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.UserVodDoubtListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentUserVodDoubtListBinding;
import com.jalsafen.studentapp.entity.GetUserVodDoubtListResEntity;
import com.jalsafen.studentapp.entity.VodDoubtEntity;
import com.jalsafen.studentapp.presenter.GetUserVodDoubtListPresenter;
import com.jalsafen.studentapp.ui.course.DoubtVideoPlayerActivity;
import com.jalsafen.studentapp.widget.dialog.UserVodDoubtDetailDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserVodDoubtListFragment extends BaseLazyFragment<FragmentUserVodDoubtListBinding> implements
        ApiContracts.GetUserVodDoubtListView {
    public UserVodDoubtListAdapter adapter;
    public GetUserVodDoubtListPresenter presenter;
    /**
     * Sent as the `listtype` request parameter; read from the arguments and kept across saved
     * state.
     */
    public String type = "";
    /**
     * Paging cursor sent as `startflag`. The success callback overwrites it with the response's
     * `pageflag`, and a refresh resets it to empty.
     */
    public String startFlag = "";
    /**
     * Decides when the first load runs, as described at `onFirstVisible` and at the end of
     * `initViews`.
     */
    public int position = -1;
    /**
     * Passed to the adapter's constructor; the callbacks change it and then call
     * `notifyDataSetChanged` so the list redraws.
     */
    public List<VodDoubtEntity> doubtList = new ArrayList<>();

    @Override
    public void showLoadingDialog(String msg, boolean flag) {
        // Any existing dialog is dismissed before a new one is created.
        if (progressDialog != null)
            dismissProgressDialog();
        createProgressDialog(msg, flag);
    }

    @Override
    public void onFirstVisible() {
        // Position 0 has already loaded in `initViews`, so only later positions load here, after a
        // 200 ms delay and with a loading dialog.
        if (position > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadDoubts(true);
                }
            }, 200);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The arguments must be set, since `getArguments()` is dereferenced without a null check.
        type = getArguments().getString("type", "");
        position = getArguments().getInt("position", -1);
        binding.rcVodDoubt.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UserVodDoubtListAdapter(doubtList);
        binding.rcVodDoubt.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards the click index against the list's bounds, because the list can be
                // cleared or replaced between layout and click.
                if (doubtList.size() > 0 && position < doubtList.size() && position >= 0) {
                    VodDoubtEntity doubtEntity = doubtList.get(position);
                    if (doubtEntity != null) {
                        UserVodDoubtDetailDialog doubtDetailDialog = new UserVodDoubtDetailDialog(context, doubtEntity);
                        doubtDetailDialog.setOnDoubtDialogListener(new UserVodDoubtDetailDialog.OnDoubtDialogListener() {
                            @Override
                            public void onVideoStartPlay() {

                            }

                            @Override
                            public void onSwitchScreen(long position) {
                                // The playback position passed to this callback is not used; the
                                // player gets only the answer video id.
                                Intent intent = new Intent(context, DoubtVideoPlayerActivity.class);
                                intent.putExtra("videoid", doubtEntity.getAnswervideoid());
                                startActivity(intent);
                            }
                        });
                        doubtDetailDialog.show();
                    }
                }
            }
        });
        binding.smartVodDoubt.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the next success replace the list.
                // `setNoMoreData(false)` turns load-more back on after a previous end-of-data.
                startFlag = "";
                binding.smartVodDoubt.setNoMoreData(false);
                loadDoubts(false);
            }
        });
        binding.smartVodDoubt.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current cursor, so the server returns the page after the last one
                // loaded.
                loadDoubts(false);
            }
        });
        if (position == 0)
            loadDoubts(false);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Values from the saved state replace the ones read from the arguments.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", "");
            position = savedInstanceState.getInt("position", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putInt("position", position);
    }

    @Override
    public void onVisibleResume() {

    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null)
            dismissProgressDialog();
    }

    @Override
    public void onGetUserVodDoubtListFailed(String msg) {
        // A failed first page empties the list, while a failed later page keeps the items already
        // shown.
        if (StringUtils2.isEmptyOrNull(startFlag))
            doubtList.clear();
        adapter.notifyDataSetChanged();
        // Marks a failed refresh as unsuccessful. A failed load-more is finished without the
        // no-more-data flag, so the user can pull again to retry.
        if (binding.smartVodDoubt.getState() == RefreshState.Refreshing)
            binding.smartVodDoubt.finishRefresh(false);
        else
            binding.smartVodDoubt.finishLoadMore();
        if (doubtList.size() > 0)
            binding.statusViewVodDoubt.showContent();
        else
            binding.statusViewVodDoubt.showEmpty();
    }

    @Override
    public void onGetUserVodDoubtListSuccess(GetUserVodDoubtListResEntity data) {
        // Checked before `startFlag` is overwritten below, because the empty cursor marks the
        // request that produced this response as a first page.
        if (StringUtils2.isEmptyOrNull(startFlag))
            doubtList.clear();
        if (data != null) {
            startFlag = data.getPageflag();
            List<VodDoubtEntity> doubts = data.getDoubtlist();
            if (doubts != null) {
                // A non-empty page is appended. An empty page, a null list or null data ends a
                // load-more with no-more-data, but only finishes a refresh, so load-more stays
                // available.
                if (doubts.size() > 0) {
                    doubtList.addAll(doubts);
                    if (binding.smartVodDoubt.getState() == RefreshState.Refreshing)
                        binding.smartVodDoubt.finishRefresh();
                    else
                        binding.smartVodDoubt.finishLoadMore();
                } else {
                    if (binding.smartVodDoubt.getState() == RefreshState.Refreshing)
                        binding.smartVodDoubt.finishRefresh();
                    else
                        binding.smartVodDoubt.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (binding.smartVodDoubt.getState() == RefreshState.Refreshing)
                    binding.smartVodDoubt.finishRefresh();
                else
                    binding.smartVodDoubt.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (binding.smartVodDoubt.getState() == RefreshState.Refreshing)
                binding.smartVodDoubt.finishRefresh();
            else
                binding.smartVodDoubt.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
        // Switches the status view between the list and the empty state according to the merged
        // list.
        if (doubtList.size() > 0)
            binding.statusViewVodDoubt.showContent();
        else
            binding.statusViewVodDoubt.showEmpty();
    }

    public final void loadDoubts(boolean showDialog) {
        // The presenter is created and attached on the first load only, and later loads reuse it.
        if (presenter == null) {
            presenter = new GetUserVodDoubtListPresenter();
            presenter.attachView(this);
        }
        // For example, the first load of type "x" sends listtype=x and startflag="".
        Map<String, String> params = new HashMap<>();
        params.put("listtype", type);
        params.put("startflag", startFlag);
        presenter.loadGetUserVodDoubtList(context, params, showDialog);
    }
}
