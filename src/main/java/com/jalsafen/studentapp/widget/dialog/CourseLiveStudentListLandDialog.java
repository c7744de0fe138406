/*
 * Shows a right-anchored panel listing the students of one live course item, fetched page by page
 * through GetLiveStudentListPresenter. The constructor builds the view, selects the first tab and
 * sends the first request. requestGetLiveStudentList builds its parameters from two shared fields:
 * startflag, the paging cursor, and isonline, the tab value. The presenter answers through
 * onGetLiveStudentListSuccess or onGetLiveStudentListFailed. These replace or extend
 * liveStudentEntityList, close the refresh or load-more state, and switch between content and
 * empty views. Setting startflag to "" before a request makes the next answer replace the list
 * instead of appending to it.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.LiveStudentListAdapter;
import com.jalsafen.studentapp.entity.GetLiveStudentListResEntity;
import com.jalsafen.studentapp.entity.LiveStudentEntity;
import com.jalsafen.studentapp.presenter.GetLiveStudentListPresenter;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CourseLiveStudentListLandDialog extends Dialog implements ApiContracts.GetLiveStudentListView {

    private Context mContext;
    private View convertView;

    private LinearLayout ll_close;

    private RecyclerView rc_student_list;
    private MultipleStatusView status_view_student_list;
    private SmartRefreshLayout smart_student_list;

    private LinearLayout ll_parent_tab;
    private LinearLayout ll_tab_online;
    private TextView tv_tab_online;
    private View view_tab_online;
    private LinearLayout ll_tab_outline;
    private TextView tv_tab_outline;
    private View view_tab_outline;

    /**
     * Course and content ids are sent unchanged with every request; they are set once in the
     * constructor.
     */
    public String mCourseId = "";
    public String mContentId = "";

    private LiveStudentListAdapter liveStudentListAdapter;

    private GetLiveStudentListPresenter getLiveStudentListPresenter;

    /**
     * Paging cursor: empty means first page. After each successful answer it holds the response's
     * pageflag, which the next load-more sends back as "startflag". When a result arrives and it
     * is still empty, the handlers clear the list.
     */
    private String startflag = "";
    /**
     * Filled only by the result handlers and given to the adapter at construction. The handlers
     * change it in place and then call notifyDataSetChanged.
     */
    private List<LiveStudentEntity> liveStudentEntityList = new ArrayList<>();

    /**
     * "1" while the first tab is selected and "2" for the other tab; sent as a request parameter
     * and passed to the adapter with each result.
     */
    private String isonline = "1";

    public CourseLiveStudentListLandDialog(@NonNull Context context, String courseid, String contentid) {
        this(context, R.style.quick_option_dialog, courseid, contentid);
        this.mContext = context;
    }

    /**
     * Does all setup here rather than in onCreate, so the first request goes out before show() is
     * called. requestWindowFeature comes before setContentView because a window feature must be
     * requested before content is added.
     */
    public CourseLiveStudentListLandDialog(@NonNull Context context, int themeResId, String courseid, String contentid) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_live_student_list_land, null);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);

        rc_student_list = (RecyclerView) convertView.findViewById(R.id.rc_student_list);
        status_view_student_list = (MultipleStatusView) convertView.findViewById(R.id.status_view_student_list);
        smart_student_list = (SmartRefreshLayout) convertView.findViewById(R.id.smart_student_list);

        ll_parent_tab = (LinearLayout) convertView.findViewById(R.id.ll_parent_tab);
        ll_tab_online = (LinearLayout) convertView.findViewById(R.id.ll_tab_online);
        tv_tab_online = (TextView) convertView.findViewById(R.id.tv_tab_online);
        view_tab_online = convertView.findViewById(R.id.view_tab_online);
        ll_tab_outline = (LinearLayout) convertView.findViewById(R.id.ll_tab_outline);
        tv_tab_outline = (TextView) convertView.findViewById(R.id.tv_tab_outline);
        view_tab_outline = convertView.findViewById(R.id.view_tab_outline);

        this.mCourseId = courseid;
        this.mContentId = contentid;

        // The tab bar stays hidden until a successful response reports isteacher == 1.
        ll_parent_tab.setVisibility(View.GONE);

        rc_student_list.setLayoutManager(new LinearLayoutManager(context));
        liveStudentListAdapter = new LiveStudentListAdapter(liveStudentEntityList);
        rc_student_list.setAdapter(liveStudentListAdapter);

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Pull-to-refresh clears the cursor to reload page one. It also re-enables load-more,
        // which an earlier finishLoadMoreWithNoMoreData may have switched off.
        smart_student_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                startflag = "";
                smart_student_list.setNoMoreData(false);
                requestGetLiveStudentList();
            }
        });

        // Load-more leaves startflag as it is, so the request continues from the last pageflag
        // received.
        smart_student_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestGetLiveStudentList();
            }
        });

        ll_tab_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // switchTab runs before the request so that isonline already holds the new tab's
                // value when the parameters are built.
                switchTab(0);
                startflag = "";
                smart_student_list.setNoMoreData(false);
                requestGetLiveStudentList();
            }
        });

        ll_tab_outline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchTab(1);
                startflag = "";
                smart_student_list.setNoMoreData(false);
                requestGetLiveStudentList();
            }
        });

        // Initial state: first tab (isonline "1"), empty cursor, so the first answer fills an
        // empty list.
        switchTab(0);
        requestGetLiveStudentList();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Creates the presenter on first use and attaches this dialog as its view, so the same
     * presenter serves every later request. "startflag" is left out of the parameters while the
     * cursor is empty, which asks for the first page.
     */
    private void requestGetLiveStudentList() {
        if (getLiveStudentListPresenter == null) {
            getLiveStudentListPresenter = new GetLiveStudentListPresenter();
            getLiveStudentListPresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("courseid", mCourseId);
        param.put("contentid", mContentId);
        param.put("isonline", isonline);
        if (!StringUtils2.isEmptyOrNull(startflag)) {
            param.put("startflag", startflag);
        }

        getLiveStudentListPresenter.loadGetLiveStudentList(mContext, param, false);
    }

    //切换tab
    private void switchTab(int index) {
        tv_tab_online.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        tv_tab_online.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_tab_online.setVisibility(View.INVISIBLE);

        tv_tab_outline.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        tv_tab_outline.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_tab_outline.setVisibility(View.INVISIBLE);

        switch (index) {
            case 0:
                isonline = "1";
                tv_tab_online.setTextColor(ResourceUtils.getColorRes(R.color.blue_deep));
                tv_tab_online.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_tab_online.setVisibility(View.VISIBLE);
                break;
            default:
                isonline = "2";
                tv_tab_outline.setTextColor(ResourceUtils.getColorRes(R.color.blue_deep));
                tv_tab_outline.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_tab_outline.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sizes the window to 40% of the display width at full display height, pinned to the right
     * edge. For example, a display 2000 px wide gives a panel 800 px wide.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.4); //宽度设置为屏幕宽度的40%
        p.height = d.getHeight(); //高度设置为全屏
        dialogWindow.setAttributes(p);
    }

    /**
     * Left empty, so no loading indicator appears while a request runs.
     */
    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onGetLiveStudentListSuccess(GetLiveStudentListResEntity resEntity) {
        try {
            // startflag is read before it is overwritten below. If it is empty, this answer is
            // page one and replaces the old list. For example: first call, list cleared, 20
            // students added, pageflag "p2" stored; the next load-more sends "p2" and appends.
            if (StringUtils2.isEmptyOrNull(startflag)) {
                liveStudentEntityList.clear();
            }
            if (resEntity != null) {
                // A null pageflag also counts as empty to StringUtils2.isEmptyOrNull, so the next
                // answer would clear the list again.
                startflag = resEntity.getPageflag();
                List<LiveStudentEntity> studentlist = resEntity.getStudentlist();
                if (studentlist != null) {
                    // A non-empty page finishes the load normally, so more pages may be requested.
                    // An empty or null page ends load-more with no more data, unless a refresh is
                    // in progress; in that case only the refresh is finished.
                    if (studentlist.size() > 0) {
                        liveStudentEntityList.addAll(studentlist);
                        if (smart_student_list.getState() == RefreshState.Refreshing) {
                            smart_student_list.finishRefresh();
                        } else {
                            smart_student_list.finishLoadMore();
                        }
                    } else {
                        if (smart_student_list.getState() == RefreshState.Refreshing) {
                            smart_student_list.finishRefresh();
                        } else {
                            smart_student_list.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (smart_student_list.getState() == RefreshState.Refreshing) {
                        smart_student_list.finishRefresh();
                    } else {
                        smart_student_list.finishLoadMoreWithNoMoreData();
                    }
                }
                // The online/offline tabs are shown only when the response marks the user as a
                // teacher (isteacher == 1), and are hidden otherwise.
                if (resEntity.getIsteacher() == 1) {
                    ll_parent_tab.setVisibility(View.VISIBLE);
                } else {
                    ll_parent_tab.setVisibility(View.GONE);
                }
            } else {
                if (smart_student_list.getState() == RefreshState.Refreshing) {
                    smart_student_list.finishRefresh();
                } else {
                    smart_student_list.finishLoadMoreWithNoMoreData();
                }
            }

            // Passes the current tab value to the adapter before redrawing.
            liveStudentListAdapter.setIsonline(isonline);
            liveStudentListAdapter.notifyDataSetChanged();

            // Chooses the empty view from the size of the whole accumulated list, not from the
            // size of this page.
            if (liveStudentEntityList.size() > 0) {
                status_view_student_list.showContent();
            } else {
                status_view_student_list.showEmpty();
            }
        } catch (NullPointerException npe) {

        }
    }

    @Override
    public void onGetLiveStudentListFailed(String msg) {
        try {
            // A failed first-page request empties the list. A failed load-more keeps the items
            // already shown.
            if (StringUtils2.isEmptyOrNull(startflag)) {
                liveStudentEntityList.clear();
            }
            liveStudentListAdapter.setIsonline(isonline);
            liveStudentListAdapter.notifyDataSetChanged();
            // Outside a refresh, a failure switches load-more off as if no data were left. It
            // stays off until a refresh or a tab click calls setNoMoreData(false).
            if (smart_student_list.getState() == RefreshState.Refreshing) {
                smart_student_list.finishRefresh();
            } else {
                smart_student_list.finishLoadMoreWithNoMoreData();
            }
            if (liveStudentEntityList.size() > 0) {
                status_view_student_list.showContent();
            } else {
                status_view_student_list.showEmpty();
            }
        } catch (NullPointerException npe) {

        }
    }
}
