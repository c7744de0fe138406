/*
 * Shows a course's chapter tree with a purchase gate and a server-side sort order, loaded through
 * two presenters whose callbacks this fragment implements. Event 10011 sets isBuy and the "updated
 * lessons" label. Event msgCode10003 then sets courseId and either loads the chapters or locks the
 * view. Because the gate reads isBuy, 10011 must arrive before 10003 for a bought course to load.
 * Pressing the sort control asks the server for the opposite order, and that success reloads the
 * list. A list load that was not a pull-to-refresh also scrolls to the last studied chapter and
 * sub-item.
 */
package zenbeza;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseChapterListAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.CourseChapterEntity;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.CourseSubChapterEntity;
import com.jalsafen.studentapp.entity.GetCourseChapterListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SetCourseChapterSortTypeResEntity;
import com.jalsafen.studentapp.presenter.GetCourseChapterListPresenter;
import com.jalsafen.studentapp.presenter.SetCourseChapterSortTypePresenter;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseChapterFragment2 extends BaseFragment implements ApiContracts.CourseChapterListView, ApiContracts.SetCourseChapterSortTypeView {
    public List<CourseChapterEntity> chapterList = new ArrayList<>();
    public CourseChapterListAdapter chapterAdapter;
    public LinearLayoutManager layoutManager;
    public GetCourseChapterListPresenter chapterListPresenter;
    public SetCourseChapterSortTypePresenter chapterSortPresenter;

    public RecyclerView chapterRecycler;
    public ProgressBar progress_loading;
    public SmartRefreshLayout smart_chapter_list;
    public ImageView iv_lock;
    public LinearLayout ll_parent_top_content;
    public ImageView iv_sort_icon;
    public TextView tv_sort_text;
    public LinearLayout ll_sort;
    public TextView tv_chapter_num;
    public CustomProgressDialog progressDialog;

    /**
     * Stays empty until a msgCode10003 event supplies the course ID, so requests sent before that
     * carry an empty courseid.
     */
    public String courseId = "";
    /**
     * Only the exact value "1" unlocks the chapters. Any other value, including the default empty
     * string, keeps them locked.
     */
    public String isBuy = "";
    /**
     * Set from server responses. A value of 1 shows the "降序" label and makes toggleSort send "2";
     * any other value shows "升序" and makes it send "1".
     */
    public int sortType = 1;

    /**
     * Set by each requestChapterList call. onCourseChapterListSuccess reads it to skip
     * auto-scrolling after a pull-to-refresh.
     */
    public boolean pullRefresh = false;

    public static CourseChapterFragment2 newInstance() {
        return new CourseChapterFragment2();
    }

    @Override
    public View getScrollableView() {
        return chapterRecycler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_chapter_recyclerview, container, false);
        // Registered here and unregistered in onDestroy; the isRegistered check stops a recreated
        // view from registering the fragment twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        chapterRecycler = view.findViewById(R.id.recyclerView);
        progress_loading = view.findViewById(R.id.pb_loading);
        iv_lock = view.findViewById(R.id.iv_lock);
        ll_parent_top_content = view.findViewById(R.id.ll_parent_top_content);
        iv_sort_icon = view.findViewById(R.id.iv_sort_icon);
        tv_sort_text = view.findViewById(R.id.tv_sort_text);
        ll_sort = view.findViewById(R.id.ll_sort);
        tv_chapter_num = view.findViewById(R.id.tv_chapter_num);
        smart_chapter_list = view.findViewById(R.id.smart_chapter_list);

        layoutManager = new LinearLayoutManager(getContext());
        chapterRecycler.setLayoutManager(layoutManager);
        chapterAdapter = new CourseChapterListAdapter(chapterList);
        chapterRecycler.setAdapter(chapterAdapter);
        chapterAdapter.setOnChildListener(new CourseChapterListAdapter.OnChildListener() {
            @Override
            public void onChildChapter(int parentpos, int pos, CourseSubChapterEntity courseSubChapterEntity) {
                if (courseSubChapterEntity != null) {
                    if (!isBuy.equals("1")) {
                        ToastUtils.showToast("请先购买~", false);
                        return;
                    }
                    if (courseSubChapterEntity.getContentstatus().equals("1")) {
                        Intent intent = new Intent(getContext(), CoursePlayActivity.class);
                        intent.putExtra("courseid", courseId);
                        intent.putExtra("contentid", courseSubChapterEntity.getContentid());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemNode(int pos) {
                if (chapterList.size() > 0) {
                    if (pos < chapterList.size() && pos >= 0) {
                        if (!isBuy.equals("1")) {
                            ToastUtils.showToast("请先购买~", false);
                            return;
                        }
                        CourseChapterEntity courseChapterEntity = chapterList.get(pos);
                        if (courseChapterEntity != null) {
                            if (courseChapterEntity.getNodetype().equals("cs")) {
                                //展开
                                if ("1".equals(courseChapterEntity.getSubisopen())) {
                                    chapterList.get(pos).setSubisopen("0");
                                } else {
                                    chapterList.get(pos).setSubisopen("1");
                                }
                                chapterAdapter.notifyDataSetChanged();
                            } else {
                                //装态为1,直接打开当前课程播放器
                                if (courseChapterEntity.getContentstatus().equals("1")) {
                                    //将所有设为为未开始学习
                                    for (int i = 0; i < chapterList.size(); i++) {
                                        chapterList.get(i).setIslaststudy(0);
                                        chapterList.get(i).setSubisopen("0");
                                    }

                                    chapterList.get(pos).setIslaststudy(1);

                                    chapterAdapter.notifyDataSetChanged();
                                    Intent intent = new Intent(getContext(), CoursePlayActivity.class);
                                    intent.putExtra("courseid", courseId);
                                    intent.putExtra("contentid", courseChapterEntity.getContentid());
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });

        ll_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSort();
            }
        });

        // Only pull-to-refresh is used. Its request shows no loading indicator and passes
        // pullRefresh true, so the list keeps its scroll position instead of jumping to the last
        // studied chapter.
        smart_chapter_list.setEnableLoadMore(false);
        smart_chapter_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                smart_chapter_list.setNoMoreData(false);
                requestChapterList(false, true);
            }
        });

        return view;
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Creates a new dialog and stores it in progressDialog so that dismissProgress can close it
     * later. This method makes no show() call itself.
     */
    public CustomProgressDialog showProgress(String message, boolean cance) {
        progressDialog = new CustomProgressDialog(getActivity(), message, cance, true);
        return progressDialog;
    }

    /**
     * The presenter is created and attached on first use and then reused. The loading flag is
     * passed straight to the presenter, which controls whether showLoadingDialog is called.
     */
    private void requestChapterList(boolean loading, boolean pullRefresh) {
        this.pullRefresh = pullRefresh;

        if (chapterListPresenter == null) {
            chapterListPresenter = new GetCourseChapterListPresenter();
            chapterListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        chapterListPresenter.loadGetCourseChapterList(getContext(), params, loading);
    }

    /**
     * Any earlier progress dialog is closed first so that only one is held. The request asks for
     * the opposite of the current order: with sortType 1 it sends "2". sortType itself changes
     * only when the server's success response arrives.
     */
    private void toggleSort() {
        if (progressDialog != null) {
            dismissProgress();
        }
        showProgress("设置顺序", false);

        if (chapterSortPresenter == null) {
            chapterSortPresenter = new SetCourseChapterSortTypePresenter();
            chapterSortPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("sorttype", sortType == 1 ? "2" : "1");
        chapterSortPresenter.loadSetCourseChapterSortType(getContext(), params, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreateView, so events stop arriving once the
        // fragment is destroyed.
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 第一步：接收到消息
        if (event.getType() == AppConfig.msgCode10003) {
            // 第二步：执行操作
            courseId = event.getExtra();

            // The purchase state here comes from an earlier 10011 event. A locked course clears
            // its rows and disables pull-to-refresh.
            if (isBuy.equals("1")) {
                smart_chapter_list.setEnableRefresh(true);

                ll_parent_top_content.setVisibility(View.VISIBLE);
                iv_lock.setVisibility(View.GONE);

                requestChapterList(false, false);
            } else {
                smart_chapter_list.setEnableRefresh(false);

                ll_parent_top_content.setVisibility(View.GONE);
                iv_lock.setVisibility(View.VISIBLE);

                chapterList.clear();
                chapterAdapter.notifyDataSetChanged();
            }
        }
        if (event.getType() == 10011) {
            try {
                // A missing isbuy is stored as "" so that the equals checks elsewhere never run on
                // null. The adapter, however, receives the raw value. If the count is 12, the
                // label reads "已更新12课时"; a count of 0 or less clears it. A parse error is
                // swallowed and the previous state is kept.
                if (!StringUtils2.isEmptyOrNull(event.getExtra())) {
                    CourseEntity courseEntity = new Gson().fromJson(event.getExtra(), CourseEntity.class);
                    if (courseEntity != null) {
                        isBuy = StringUtils2.isEmptyOrNull(courseEntity.getIsbuy()) ? "" : courseEntity.getIsbuy();
                        smart_chapter_list.setEnableRefresh(isBuy.equals("1"));
                        if (chapterAdapter != null) {
                            chapterAdapter.setIsBuy(courseEntity.getIsbuy());
                            chapterAdapter.notifyDataSetChanged();
                        }
                        if (courseEntity.getRenewsectioncount() > 0) {
                            tv_chapter_num.setText("");
                            tv_chapter_num.append("已更新");
                            tv_chapter_num.append(String.valueOf(courseEntity.getRenewsectioncount()));
                            tv_chapter_num.append("课时");
                        } else {
                            tv_chapter_num.setText("");
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * The presenter's loading hook shows the inline progress bar instead of a dialog, and the
     * message and cancelable arguments are ignored. The catch covers a call that arrives before
     * onCreateView has found the bar.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        try {
            progress_loading.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
    }

    @Override
    public void hideLoadingDialog() {
        try {
            progress_loading.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * The header and sortType follow the server's order, and the rows are replaced in place. A
     * null chapter list leaves the list empty. Any exception skips the rest, including ending the
     * refresh animation.
     */
    @Override
    public void onCourseChapterListSuccess(GetCourseChapterListResEntity result) {
        try {
            sortType = result.getSorttype();
            if (result.getSorttype() == 1) {
                iv_sort_icon.setImageResource(R.mipmap.ic_course_chapter_sort_down);
                tv_sort_text.setText("降序");
            } else {
                iv_sort_icon.setImageResource(R.mipmap.ic_course_chapter_sort_up);
                tv_sort_text.setText("升序");
            }

            chapterList.clear();
            List<CourseChapterEntity> newdata = result.getChapterlist();
            if(newdata != null){
                chapterList.addAll(newdata);
            }
            chapterAdapter.notifyDataSetChanged();
            if (!pullRefresh) {
                if (chapterList.size() > 0) {
                    int chapterpos = -1;
                    int contentPos = -1;
                    for (int i = 0; i < chapterList.size(); i++) {
                        CourseChapterEntity chapterEntity = chapterList.get(i);

                        //查找当前学习的章节
                        if (chapterEntity != null) {
                            //查找当前学习的节
                            boolean isLastStudy = StringUtils2.isEmptyOrNull(chapterEntity.getSubisopen()) ? chapterEntity.getIslaststudy() == 1 : chapterEntity.getIslaststudy() == 1 || chapterEntity.getSubisopen().equals("1");
                            if (isLastStudy) {
                                //查找当前播放课程
                                chapterpos = i;
                            }
                        }
                    }
                    if (chapterpos >= 0 && chapterpos < chapterList.size()) {
                        //粘性置顶
                        EventBusHelper.getInstance().post(new MessageEvent(10058,""));

                        //查找当前播放课程项
                        chapterAdapter.getViewByPosition(chapterpos, R.id.ll_parent_one);
                        Logger.debug("EVENT_COURSE_DETAIL_STICK_TOP", "EVENT_COURSE_DETAIL_STICK_TOP====================================");

                        layoutManager.scrollToPosition(chapterpos);

                        CourseChapterEntity chapterEntity = chapterList.get(chapterpos);
                        if (chapterEntity != null) {
                            List<CourseSubChapterEntity> subchaperlist = chapterEntity.getSubchaperlist();
                            if(subchaperlist != null){
                                if (subchaperlist.size() > 0) {
                                    //查找当前播放课程
                                    for (int j = 0; j < subchaperlist.size(); j++) {
                                        CourseSubChapterEntity courseSubChapterEntity = subchaperlist.get(j);
                                        if (courseSubChapterEntity != null) {
                                            //查找当前播放课程
                                            if (courseSubChapterEntity.getIslaststudy() == 1) {
                                                contentPos = j;
                                            }
                                        }
                                    }

                                    // No offset is needed when the sub-item is at index 0.
                                    // Otherwise the list scrolls a further 65dp per sub-row, so
                                    // contentPos 3 scrolls 195dp converted to pixels. This assumes
                                    // each sub-row is 65dp tall.
                                    if (contentPos > 0) {
                                        if (contentPos < subchaperlist.size()) {
                                            chapterRecycler.scrollBy(0, ScreenUtils.dp2px(BaseApp.getAppContext(), 65.0F) * contentPos);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //如果正在刷新
            if (smart_chapter_list.getState() == RefreshState.Refreshing) {
                smart_chapter_list.finishRefresh();
            } else {
                smart_chapter_list.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    /**
     * A failed load empties the list rather than keeping stale rows. The message is not shown to
     * the user.
     */
    @Override
    public void onCourseChapterListFailed(String message) {
        try {
            chapterList.clear();
            chapterAdapter.notifyDataSetChanged();

            //如果正在刷新
            if (smart_chapter_list.getState() == RefreshState.Refreshing) {
                smart_chapter_list.finishRefresh();
            } else {
                smart_chapter_list.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    /**
     * On success, the new order is shown and the list is reloaded with the presenter's loading
     * indicator. A null result only closes the dialog and leaves sortType unchanged.
     */
    @Override
    public void onSetCourseChapterSortTypeSuccess(SetCourseChapterSortTypeResEntity result) {
        if (progressDialog != null) {
            dismissProgress();
        }
        if (result != null) {
            sortType = result.getSorttype();

            if (result.getSorttype() == 1) {
                iv_sort_icon.setImageResource(R.mipmap.ic_course_chapter_sort_down);
                tv_sort_text.setText("降序");
            } else {
                iv_sort_icon.setImageResource(R.mipmap.ic_course_chapter_sort_up);
                tv_sort_text.setText("升序");
            }

            requestChapterList(true, false);
        }
    }

    /**
     * The dialog is closed and the server's message is shown as a toast. sortType and the labels
     * keep their old values.
     */
    @Override
    public void onSetCourseChapterSortTypeFailed(String message) {
        if (progressDialog != null) {
            dismissProgress();
        }

        ToastUtils.showToast(message, false);
    }
}
