/*
 * Lists the current user's students, loaded through a presenter, and opens a chat with the student
 * the user taps. The list reloads on every onResume, on pull-to-refresh and on EventBus events of
 * type 10083. Each reply replaces the contents of the single list that the adapter was built with.
 * Both the success and the failure callback end any running refresh and switch the status view
 * between content and empty.
 */
package com.jalsafen.studentapp.ui.im;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.ImSysStudentListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityStudentListBinding;
import com.jalsafen.studentapp.entity.GetImSysStudentListResEntity;
import com.jalsafen.studentapp.entity.ImSysStudentEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetImSysStudentListPresenter;

import app.contract.ApiContracts.ImSysStudentListView;
import event.EventBusHelper;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentListActivity extends BaseActivity<ActivityStudentListBinding> implements ImSysStudentListView {

    // 我的学生接口Presenter
    public GetImSysStudentListPresenter presenter;

    /**
     * The adapter is built on this same list object, so callbacks change it in place and call
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    public List<ImSysStudentEntity> list = new ArrayList<>();
    public ImSysStudentListAdapter adapter;

    private void initListener() {
        // 基本返回按钮
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists, so calling this with no dialog showing is harmless.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(false);

        binding.tvTitleContent.setText("我的学生");
        binding.tvTitleContent.setVisibility(View.VISIBLE);

        // 注册EventBus
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        binding.rcStudentList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ImSysStudentListAdapter(list);
        binding.rcStudentList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks the position against the current size, because a reload may have cleared
                // or shrunk the list after the row was drawn.
                if (list != null && list.size() > 0 && position < list.size()) {
                    ImSysStudentEntity entity = list.get(position);
                    if (entity != null) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, StudentIMActivity.class);
                        intent.putExtra("touid", entity.getUid());
                        // The chat title falls back from the real name to the nickname and then to
                        // an empty string.
                        if(!StringUtils2.isEmptyOrNull(entity.getTruename())){
                            intent.putExtra("chattitle",entity.getTruename());
                        }else if(!StringUtils2.isEmptyOrNull(entity.getNickname())){
                            intent.putExtra("chattitle",entity.getNickname());
                        }else{
                            intent.putExtra("chattitle","");
                        }
                        // Passes the student's uid as touid together with the fixed roletype value
                        // "t".
                        intent.putExtra("roletype", "t");
                        startActivity(intent);
                    }
                }
            }
        });

        // Load-more is turned off because a single request returns the whole list, so only
        // pull-to-refresh is active.
        binding.smartStudentList.setEnableLoadMore(false);
        binding.smartStudentList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadStudentList(false);
            }
        });
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only event type 10083 triggers a reload; all other event types are ignored.
        if (messageEvent.getType() == 10083) {
            try {
                loadStudentList(false);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // init requests nothing itself, so this call also performs the first load and refreshes
        // the list when the user returns from a chat.
        loadStudentList(false);
    }

    @Override
    public void onImSysStudentListFailed(String message) {
        try {
            // Clearing on failure shows the empty view instead of data from an earlier load.
            list.clear();
            // Pull-to-refresh is finished when it is running; loads started from onResume or an
            // event have no refresh running, so the else branch calls finishLoadMore.
            if (binding.smartStudentList.getState() == RefreshState.Refreshing) {
                binding.smartStudentList.finishRefresh();
            } else {
                binding.smartStudentList.finishLoadMore();
            }
            adapter.notifyDataSetChanged();

            if (list.size() > 0) {
                binding.statusViewStudentList.showContent();
            } else {
                binding.statusViewStudentList.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onImSysStudentListSuccess(GetImSysStudentListResEntity data) {
        try {
            list.clear();
            if (data != null) {
                List<ImSysStudentEntity> mStudentList = data.getMystudentlist();
                // A null reply or a null or empty student list leaves the list empty, which leads
                // to showEmpty below.
                if (mStudentList != null && mStudentList.size() > 0) {
                    list.addAll(mStudentList);
                }
            }
            if (binding.smartStudentList.getState() == RefreshState.Refreshing) {
                binding.smartStudentList.finishRefresh();
            } else {
                binding.smartStudentList.finishLoadMore();
            }
            adapter.notifyDataSetChanged();

            if (list.size() > 0) {
                binding.statusViewStudentList.showContent();
            } else {
                binding.statusViewStudentList.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * The presenter is created and attached to this view on the first call and reused after that;
     * the request is sent with an empty parameter map.
     */
    public final void loadStudentList(boolean useLoadingDialog) {
        // 我的学生接口Presenter
        if (presenter == null) {
            presenter = new GetImSysStudentListPresenter();
            presenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        presenter.loadGetImSysStudentList(mContext, map, useLoadingDialog);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        // Replaces any dialog already showing, so two loading dialogs never stack.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }
}
