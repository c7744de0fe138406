/*
 * Shows a bottom-anchored dialog listing the students of a live session, fetched page by page
 * through GetLiveStudentListPresenter. The presenter reports back through the two callbacks this
 * dialog implements. The constructor builds the views, selects the online tab and fires the first
 * request. Pull-to-refresh, load-more and tab taps all go through requestGetLiveStudentList.
 * Paging lives in startflag: when it is empty the next reply replaces the list, otherwise it is
 * sent as the server cursor and the reply is appended. The online/offline tabs stay hidden until a
 * reply marks the user as a teacher, and isonline chooses which set is requested.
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

import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 作用：直播间学员列表
 */
public class CourseLiveStudentListDialog extends Dialog implements ApiContracts.GetLiveStudentListView {

    private Context mContext;
    private View convertView;
    private LinearLayout ll_close;
    private RecyclerView rc_student_list;
    private MultipleStatusView status_view_student_list;
    private SmartRefreshLayout smart_student_list;

    private LiveStudentListAdapter liveStudentListAdapter;
    /**
     * The same list instance is given to the adapter; the callbacks clear or append to it and then
     * call notifyDataSetChanged.
     */
    private List<LiveStudentEntity> liveStudentEntityList = new ArrayList<>();
    public String mCourseId = "";
    public String mContentId = "";
    /**
     * Created lazily on the first request and reused for every later one.
     */
    private GetLiveStudentListPresenter getLiveStudentListPresenter; //直播间学员列表接口
    /**
     * Empty before the first page and after any refresh or tab switch; otherwise holds the
     * pageflag of the last successful reply, sent on the next request.
     */
    private String startflag = ""; //学员列表分页查询标识
    /**
     * Changed only by switchTab; it is also handed to the adapter after each reply.
     */
    private String isonline = "1"; //是否是在线学员  1:在线学员 2:离线学员


    /**
     * tab
     */
    private LinearLayout ll_parent_tab;
    private LinearLayout ll_tab_online;
    private TextView tv_tab_online;
    private View view_tab_online;
    private LinearLayout ll_tab_outline;
    private TextView tv_tab_outline;
    private View view_tab_outline;


    public CourseLiveStudentListDialog(Context context, String courseId, String contentId) {
        this(context, R.style.quick_option_dialog, courseId, contentId);
        mContext = context;
    }

    public CourseLiveStudentListDialog(Context context, int themeResId, String courseId, String contentId) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_live_student_list, null);

        mCourseId = courseId;
        mContentId = contentId;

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

        //这里默认隐藏tab
        ll_parent_tab.setVisibility(View.GONE);

        rc_student_list.setLayoutManager(new LinearLayoutManager(mContext));
        liveStudentListAdapter = new LiveStudentListAdapter(liveStudentEntityList);
        rc_student_list.setAdapter(liveStudentListAdapter);

        ll_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });

        /**
         * 刷新
         */
        smart_student_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the reply replace the list, and setNoMoreData(false)
                // re-enables load more after an earlier end of data.
                startflag = "";
                smart_student_list.setNoMoreData(false);
                requestGetLiveStudentList();
            }
        });
        /**
         * 加载
         */
        smart_student_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps startflag, so the server continues from the last pageflag and the reply is
                // appended.
                requestGetLiveStudentList();
            }
        });

        ll_tab_online.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // switchTab runs before the request so the request carries the new isonline value;
                // the reset cursor makes the reply replace the old tab's rows.
                switchTab(0);
                startflag = "";
                smart_student_list.setNoMoreData(false);
                requestGetLiveStudentList();
            }
        });

        ll_tab_outline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                switchTab(1);
                startflag = "";
                smart_student_list.setNoMoreData(false);
                requestGetLiveStudentList();
            }
        });

        //这里默认是在线学生
        switchTab(0);

        /**
         * 请求学员列表
         */
        requestGetLiveStudentList();

        // Has to precede setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题对话框
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);

        //获取屏幕高度
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        // 70% of the display height, truncated: 2000 pixels gives 1400.
        lp.height = (int) (display.getHeight() * 0.7); //设置高度
        getWindow().setAttributes(lp);
    }

    /**
     * 切换在线和离线学员tab
     */
    private void switchTab(int position) {
        // Resets both tabs to grey, normal weight and hidden underline, then highlights only the
        // chosen one; position 0 selects online (isonline "1"), and any other value selects
        // offline ("2").
        tv_tab_online.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        tv_tab_online.setTypeface(Typeface.defaultFromStyle(0));
        view_tab_online.setVisibility(View.INVISIBLE);
        tv_tab_outline.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
        tv_tab_outline.setTypeface(Typeface.defaultFromStyle(0));
        view_tab_outline.setVisibility(View.INVISIBLE);

        if (position == 0) {
            isonline = "1";
            tv_tab_online.setTextColor(ResourceUtils.getColorRes(R.color.blue_deep));
            tv_tab_online.setTypeface(Typeface.defaultFromStyle(1));
            view_tab_online.setVisibility(View.VISIBLE);
        } else {
            isonline = "2";
            tv_tab_outline.setTextColor(ResourceUtils.getColorRes(R.color.blue_deep));
            tv_tab_outline.setTypeface(Typeface.defaultFromStyle(1));
            view_tab_outline.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求直播间学员列表
     */
    private void requestGetLiveStudentList() {
        // Attaching this dialog as the view is what routes replies into the callbacks below.
        if (getLiveStudentListPresenter == null) {
            getLiveStudentListPresenter = new GetLiveStudentListPresenter();
            getLiveStudentListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", mCourseId);
        params.put("contentid", mContentId);
        params.put("isonline", isonline); //是否是在线学员  1:在线学员 2:离线学员
        // Omitted on the first page, so that request sends only courseid, contentid and isonline,
        // e.g. isonline=1 when the dialog opens.
        if (!StringUtils2.isEmptyOrNull(startflag)) {
            params.put("startflag", startflag);
        }
        getLiveStudentListPresenter.loadGetLiveStudentList(mContext, params, false);
    }

    /**
     * Does nothing, so a request to show or hide a loading indicator leaves the dialog unchanged.
     */
    public void showLoadingDialog(String content, boolean canBackCancel) {
    }

    public void hideLoadingDialog() {
    }

    @Override
    public void onGetLiveStudentListFailed(String failedMessage) {
        try {
            // A failed first page empties the list, so rows from the previous tab are not left on
            // screen; a failed later page keeps what was already loaded.
            if (StringUtils2.isEmptyOrNull(startflag)) {
                liveStudentEntityList.clear();
            }
            liveStudentListAdapter.setIsonline(isonline);
            liveStudentListAdapter.notifyDataSetChanged();
            // An ongoing refresh just ends; any other failure marks no more data, which blocks
            // load more until a refresh or tab switch resets it.
            if (smart_student_list.getState() == RefreshState.Refreshing) {
                smart_student_list.finishRefresh();
            } else {
                smart_student_list.finishLoadMoreWithNoMoreData();
            }
            // Rows left after the failure stay visible; with none, the empty state is shown.
            if (liveStudentEntityList.size() > 0) {
                status_view_student_list.showContent();
            } else {
                status_view_student_list.showEmpty();
            }
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetLiveStudentListSuccess(GetLiveStudentListResEntity result) {
        try {
            // Clearing before appending means a refresh or tab switch never mixes old and new
            // rows.
            if (StringUtils2.isEmptyOrNull(startflag)) {
                liveStudentEntityList.clear();
            }
            if (result != null) {
                // Saves the cursor for the next load more; if the server returns an empty or null
                // pageflag, the next load more starts over and its reply replaces the list.
                startflag = result.getPageflag();

                List<LiveStudentEntity> studentlist = result.getStudentlist();
                if (studentlist != null) {
                    if (studentlist.size() > 0) {
                        // For example, a first reply of 20 students with pageflag "p2" leaves 20
                        // rows; load more then sends startflag "p2", and a reply of 15 brings the
                        // list to 35.
                        liveStudentEntityList.addAll(studentlist);
                        if (smart_student_list.getState() == RefreshState.Refreshing) {
                            smart_student_list.finishRefresh();
                        } else {
                            smart_student_list.finishLoadMore();
                        }
                    } else {
                        // An empty page ends a refresh normally but otherwise marks the end of
                        // data.
                        if (smart_student_list.getState() == RefreshState.Refreshing) {
                            smart_student_list.finishRefresh();
                        } else {
                            smart_student_list.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A missing student list is treated like an empty page.
                    if (smart_student_list.getState() == RefreshState.Refreshing) {
                        smart_student_list.finishRefresh();
                    } else {
                        smart_student_list.finishLoadMoreWithNoMoreData();
                    }
                }

                //根据后台标识控制是否展示tab
                if (result.getIsteacher() == 1) {
                    ll_parent_tab.setVisibility(View.VISIBLE);
                } else {
                    ll_parent_tab.setVisibility(View.GONE);
                }
            } else {
                // A null result leaves the list and the cursor as they are and only ends the
                // refresh or load more.
                if (smart_student_list.getState() == RefreshState.Refreshing) {
                    smart_student_list.finishRefresh();
                } else {
                    smart_student_list.finishLoadMoreWithNoMoreData();
                }
            }

            // The adapter receives the current isonline value before the redraw, on success as on
            // failure.
            liveStudentListAdapter.setIsonline(isonline);
            liveStudentListAdapter.notifyDataSetChanged();
            // Chooses the content view when any rows exist, otherwise the empty state.
            if (liveStudentEntityList.size() > 0) {
                status_view_student_list.showContent();
            } else {
                status_view_student_list.showEmpty();
            }
        } catch (NullPointerException e) {
        }
    }
}
