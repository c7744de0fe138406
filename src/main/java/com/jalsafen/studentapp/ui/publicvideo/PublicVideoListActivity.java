/*
 * Shows public videos in a two-column grid, fetched page by page through a presenter, with
 * pull-to-refresh and load-more. init reads an optional module id and name from the launching
 * intent, binds the adapter to the shared questionList and sends the first request.
 * loadPublicVideos sends pageFlag as a paging cursor, and the presenter answers through
 * onPublicVideoListSuccess or onPublicVideoListFailed. An empty pageFlag marks a first-page
 * request: both callbacks then clear the list before using the response. Tapping an item opens
 * PublicVideoPlayActivity with that video's identifiers.
 */
package com.jalsafen.studentapp.ui.publicvideo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PublicVideoListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPublicVideoListBinding;
import com.jalsafen.studentapp.entity.GetPublicVideoListResEntity;
import com.jalsafen.studentapp.entity.PublicVideoEntity;
import com.jalsafen.studentapp.presenter.GetPublicVideoListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublicVideoListActivity extends BaseActivity<ActivityPublicVideoListBinding> implements ApiContracts.PublicVideoListView {

    //请求数据成功后返回的List
    public List<PublicVideoEntity> questionList = new ArrayList<>();
    /**
     * The adapter is built on the questionList instance itself, so the callbacks only mutate that
     * list and call notifyDataSetChanged; assigning a new list to questionList would detach it
     * from the grid.
     */
    public PublicVideoListAdapter adapter;
    /**
     * Created lazily on the first load and attached to this view once; later loads reuse it.
     */
    public GetPublicVideoListPresenter listPresenter;
    //分页查询标识
    public String pageFlag = "";
    /**
     * Stays empty when the intent carries no module id, and then no moduleid parameter is sent.
     */
    public String moduleId = "";
    public String moduleName = "";

    public static void setPageFlag(PublicVideoListActivity activity, String flag) {
        activity.pageFlag = flag;
    }

    public static List<PublicVideoEntity> getVideoList(PublicVideoListActivity activity) {
        return activity.questionList;
    }

    public static Activity getContext(PublicVideoListActivity activity) {
        return activity.mContext;
    }

    /**
     * Forwards to loadPublicVideos; isLoadCache reaches the presenter unchanged.
     */
    public static void requestVideos(PublicVideoListActivity activity, boolean isLoadCache) {
        activity.loadPublicVideos(isLoadCache);
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.string_all_video));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Either extra may be missing or empty; the title then keeps the all-videos string and the
        // request is not filtered by module.
        String module_id = getIntent().getStringExtra("moduleid");
        String module_name = getIntent().getStringExtra("modulename");
        if (!StringUtils2.isEmptyOrNull(module_id)) {
            moduleId = module_id;
        }
        if (!StringUtils2.isEmptyOrNull(module_name)) {
            binding.llTitle.tvTitleContent.setText(module_name);
            moduleName = module_name;
        }
        binding.rcPublicVideo.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new PublicVideoListAdapter(questionList);
        binding.rcPublicVideo.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The position is checked against the current list size, so a click whose position
                // no longer fits the list does nothing.
                if (getVideoList(PublicVideoListActivity.this).size() > 0 && position < getVideoList(PublicVideoListActivity.this).size() && position >= 0) {
                    PublicVideoEntity videoEntity = getVideoList(PublicVideoListActivity.this).get(position);
                    if (videoEntity != null) {
                        Intent intent = new Intent(getContext(PublicVideoListActivity.this), PublicVideoPlayActivity.class);
                        intent.putExtra("pvid", videoEntity.getPvid());
                        intent.putExtra("videoid",videoEntity.getVideoid());
                        intent.putExtra("title",videoEntity.getTitle());
                        startActivity(intent);
                    }
                }
            }
        });

        //初始化下拉刷新和加载更多
        binding.smartPublicVideo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears the no-more-data state that finishLoadMoreWithNoMoreData leaves behind,
                // so load-more works again after a refresh.
                binding.smartPublicVideo.setNoMoreData(false);
                // An empty cursor makes the request fetch the first page and makes the success
                // handler replace the list instead of appending to it.
                pageFlag = "";
                requestVideos(PublicVideoListActivity.this, false);
            }
        });

        binding.smartPublicVideo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageFlag is left as is, so the request continues from the cursor returned with
                // the last non-empty page.
                requestVideos(PublicVideoListActivity.this, false);
            }
        });
        initListener();
        // The status view shows loading until a callback switches it to content or empty.
        binding.statusViewPublicVideo.showLoading();
        loadPublicVideos(false);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取精品视频列表的抽象方法实现
     */
    @Override
    public void onPublicVideoListSuccess(GetPublicVideoListResEntity getPublicVideoListResEntity) {
        try {
            // First-page responses replace the list; later pages are appended to it.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                questionList.clear();
            }
            if (getPublicVideoListResEntity != null) {
                List<PublicVideoEntity> list = getPublicVideoListResEntity.getPublicvideolist();
                if (list != null) {
                    questionList.addAll(list);
                    if (list.size() > 0) {
                        // The cursor advances only when the page has items; an empty page keeps
                        // the old flag and ends load-more with no more data.
                        pageFlag = getPublicVideoListResEntity.getPageflag();

                        // The refresh state decides which indicator to stop, and a refresh never
                        // sets no-more-data; for example, a pull-to-refresh returning an empty
                        // list calls finishRefresh, the list is already cleared, and the empty
                        // view is shown.
                        if (binding.smartPublicVideo.getState() == RefreshState.Refreshing) {
                            binding.smartPublicVideo.finishRefresh();
                        } else {
                            binding.smartPublicVideo.finishLoadMore();
                        }
                    } else {
                        if (binding.smartPublicVideo.getState() == RefreshState.Refreshing) {
                            binding.smartPublicVideo.finishRefresh();
                        } else {
                            binding.smartPublicVideo.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartPublicVideo.getState() == RefreshState.Refreshing) {
                        binding.smartPublicVideo.finishRefresh();
                    } else {
                        binding.smartPublicVideo.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartPublicVideo.getState() == RefreshState.Refreshing) {
                    binding.smartPublicVideo.finishRefresh();
                } else {
                    binding.smartPublicVideo.finishLoadMoreWithNoMoreData();
                }
            }
            // Whichever branch ran, the grid is redrawn and the status view picks content or empty
            // by list size.
            adapter.notifyDataSetChanged();
            if (questionList.size() > 0) {
                binding.statusViewPublicVideo.showContent();
            } else {
                binding.statusViewPublicVideo.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取精品视频列表
     */
    public final void loadPublicVideos(boolean isLoadCache) {
        if (listPresenter == null) {
            listPresenter = new GetPublicVideoListPresenter();
            listPresenter.attachView(this);
        }
        //请求参数
        Map<String, String> params = new HashMap<>();
        // The cursor is sent as startflag only when non-empty, so a first-page request carries no
        // startflag.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        if (!StringUtils2.isEmptyOrNull(moduleId)) {
            params.put("moduleid", moduleId);
        }

        // Results come back asynchronously through the success or failure callback, not as a
        // return value.
        listPresenter.loadGetPublicVideoList(mContext, params,isLoadCache);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCache) {
        // Any dialog still showing is dismissed first, so at most one loading dialog is visible.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCache);
    }


    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onPublicVideoListFailed(String error) {
        try {
            // A failed first-page request empties the list; a failed later page keeps the items
            // already loaded but ends load-more with no more data, which stays until the next
            // refresh resets it.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                questionList.clear();
            }
            adapter.notifyDataSetChanged();
            if (binding.smartPublicVideo.getState() == RefreshState.Refreshing) {
                binding.smartPublicVideo.finishRefresh();
            } else {
                binding.smartPublicVideo.finishLoadMoreWithNoMoreData();
            }
            if (questionList.size() > 0) {
                binding.statusViewPublicVideo.showContent();
            } else {
                binding.statusViewPublicVideo.showEmpty();
            }
        } catch (Exception e) {
        }
    }

}
