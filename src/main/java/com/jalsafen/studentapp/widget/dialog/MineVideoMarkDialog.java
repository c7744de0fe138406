/*
 * Lists the user's video marks for one course content in a paged, pull-to-refresh list, and lets
 * the user jump to a mark or delete it. The constructor wires the list, refresh and delete
 * handlers and requests the first page at once. The presenters call back into the success and
 * failure methods, which update the shared list, finish the refresh layout and switch between the
 * content and empty views. Paging rests on mVideoMarkStartFlag: an empty flag means the first
 * page, and each response replaces it with the server's page flag. A delete goes through a
 * confirmation prompt and a request keyed by mark id; its success handler removes the row and
 * tells the host through OnChildListener.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VideoMarkListAdapter;
import com.jalsafen.studentapp.entity.GetVideoMarkListResEntity;
import com.jalsafen.studentapp.entity.VideoMarkEntity;
import com.jalsafen.studentapp.presenter.DelVideoMarkPresenter;
import com.jalsafen.studentapp.presenter.GetVideoMarkListPresenter;

import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MineVideoMarkDialog extends Dialog implements ApiContracts.VideoMarkView, ApiContracts.LoadingView {
    private Context mContext;

    private LinearLayout ll_close;
    private MultipleStatusView status_view_video_mark;
    private SmartRefreshLayout smart_video_mark;
    private RecyclerView rc_video_mark;

    /**
     * Both ids are sent unchanged with every list request.
     */
    private String mCourseId = "";
    private String mContentId = "";

    /**
     * Paging cursor sent as startflag. While it is empty or null the next request fetches the
     * first page, and that response replaces the list instead of appending to it.
     */
    private String mVideoMarkStartFlag = "";

    /**
     * Row index of the last delete tap. onDelVideoMarkSuccess recomputes it, and -1 means there is
     * no row to remove.
     */
    private int delVideoMarkPosition = -1;

    /**
     * Mark id of the last confirmed delete; onDelVideoMarkSuccess looks its row up again.
     */
    private String delVideoMarkId;

    private VideoMarkListAdapter videoMarkListAdapter;
    /**
     * Owned here and shared by reference with the adapter, so every change to it must be followed
     * by notifyDataSetChanged.
     */
    private List<VideoMarkEntity> videoMarkEntityList = new ArrayList<>();

    private DelVideoMarkPresenter delVideoMarkPresenter;
    private GetVideoMarkListPresenter getVideoMarkListPresenter;

    /**
     * Inflated during field initialization, which runs after the Dialog constructor returns, so
     * getLayoutInflater works and the views are ready when the constructor body looks them up.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_mine_video_mark, null);

    /**
     * Optional host callback; every call site checks it for null.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public MineVideoMarkDialog(Context context, String courseId, String contentId) {
        this(context, R.style.quick_option_dialog, courseId, contentId);
    }

    public MineVideoMarkDialog(Context context, int themeResId, String courseId, String contentId) {
        super(context, themeResId);
        this.mContext = context;
        this.mCourseId = courseId;
        this.mContentId = contentId;

        ll_close = convertView.findViewById(R.id.ll_close);
        status_view_video_mark = convertView.findViewById(R.id.status_view_video_mark);
        smart_video_mark = convertView.findViewById(R.id.smart_video_mark);
        rc_video_mark = convertView.findViewById(R.id.rc_video_mark);

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rc_video_mark.setLayoutManager(new LinearLayoutManager(mContext));
        videoMarkListAdapter = new VideoMarkListAdapter(videoMarkEntityList);
        rc_video_mark.setAdapter(videoMarkListAdapter);
        videoMarkListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against stale positions. A tap on an in-range row always dismisses the
                // dialog, but the host is told only about non-null entities.
                if (videoMarkEntityList.size() > 0 && position < videoMarkEntityList.size() && position >= 0) {
                    VideoMarkEntity videoMarkEntity = videoMarkEntityList.get(position);
                    if (videoMarkEntity != null) {
                        if (onChildListener != null) {
                            onChildListener.onItemMark(videoMarkEntity);
                        }
                    }
                    dismiss();
                }
            }
        });
        videoMarkListAdapter.setOnChildListener(new VideoMarkListAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                // Same bounds check as for item clicks; an out-of-range position or a null row
                // opens no prompt.
                if (videoMarkEntityList.size() > 0 && position < videoMarkEntityList.size() && position >= 0) {
                    VideoMarkEntity videoMarkEntity = videoMarkEntityList.get(position);
                    if (videoMarkEntity != null) {
                        // Stored before the prompt; the success callback finds the row again by
                        // the mark id captured here, which the request also uses.
                        delVideoMarkPosition = position;
                        new DialogBuilder(mContext)
                                .title("")
                                .message("确定删除该条标记吗?")
                                .leftText("确认")
                                .leftTextColor(ResourceUtils.getColorRes(R.color.color_red))
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The id is recorded only when the user confirms; the
                                        // listener on the right button is empty.
                                        delVideoMarkId = videoMarkEntity.getMarkid();
                                        requestDelVideoMark(videoMarkEntity.getMarkid());
                                    }
                                })
                                .rightText("取消")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .build().show();
                    }
                }
            }
        });

        smart_video_mark.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the request omit startflag and makes the success
                // handler replace the rows rather than append. setNoMoreData(false) re-enables
                // load-more after an earlier end of data.
                mVideoMarkStartFlag = "";
                smart_video_mark.setNoMoreData(false);
                requestGetVideoMarkList();
            }
        });

        smart_video_mark.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the list is empty this check lets the call fall through, so load-more
                // re-requests the first page without a startflag.
                if (StringUtils2.isEmptyOrNull(mVideoMarkStartFlag) && videoMarkEntityList.size() > 0) {
                    smart_video_mark.finishLoadMoreWithNoMoreData();
                    return;
                }
                requestGetVideoMarkList();
            }
        });

        // The first page is requested before the content view is set or the dialog is shown; the
        // views already exist from inflation, so an early response can fill them.
        requestGetVideoMarkList();

        // Must precede setContentView, since window features cannot be requested once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    private void requestDelVideoMark(String markId) {
        // The presenter is created once, lazily, and attached to this dialog, which receives its
        // callbacks through the VideoMarkView interface.
        if (delVideoMarkPresenter == null) {
            delVideoMarkPresenter = new DelVideoMarkPresenter();
            delVideoMarkPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // Only the mark id is sent; the result comes back through onDelVideoMarkSuccess or
        // onDelVideoMarkFailed.
        map.put("markid", markId);
        delVideoMarkPresenter.loadDelVideoMark(mContext, map, true);
    }

    private void requestGetVideoMarkList() {
        if (getVideoMarkListPresenter == null) {
            getVideoMarkListPresenter = new GetVideoMarkListPresenter();
            getVideoMarkListPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", mCourseId);
        map.put("contentid", mContentId);
        // startflag is left out for the first page, so the initial load and each refresh send only
        // courseid and contentid.
        if (!StringUtils2.isEmptyOrNull(mVideoMarkStartFlag)) {
            map.put("startflag", mVideoMarkStartFlag);
        }
        getVideoMarkListPresenter.loadGetVideoMarkList(mContext, map, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //点击外部无法取消;
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); // 宽度设置为屏幕
        // Half the display height, e.g. 1920 gives 960, while the width spans the display.
        p.height = d.getHeight() / 2;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onDelVideoMarkSuccess(String data) {
        try {
            // Reset before the search, so an id that matches no row leaves the index at -1 and the
            // guard below removes nothing.
            delVideoMarkPosition = -1;
            for (int i = 0; i < videoMarkEntityList.size(); i++) {
                VideoMarkEntity entity = videoMarkEntityList.get(i);
                // Matching by id instead of by the stored tap position finds the right row even if
                // a refresh or a page load changed the list while the request was in flight.
                if (entity != null && delVideoMarkId != null && delVideoMarkId.equals(entity.getMarkid())) {
                    delVideoMarkPosition = i;
                    break;
                }
            }
            if (videoMarkEntityList.size() > 0 && (delVideoMarkPosition < videoMarkEntityList.size() && delVideoMarkPosition >= 0)) {
                videoMarkEntityList.remove(delVideoMarkPosition);
                videoMarkListAdapter.notifyDataSetChanged();
            }
            if (videoMarkEntityList.size() > 0) {
                status_view_video_mark.showContent();
            } else {
                status_view_video_mark.showEmpty();
            }

            // The host is notified after every successful delete, even when the row was no longer
            // in the list.
            if (onChildListener != null) {
                onChildListener.onNotifyDel();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDelVideoMarkFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onGetVideoMarkListSuccess(GetVideoMarkListResEntity data) {
        try {
            // An empty cursor when the response arrives means a first-page load or a refresh, so
            // the earlier rows are dropped before appending.
            if (StringUtils2.isEmptyOrNull(mVideoMarkStartFlag)) {
                videoMarkEntityList.clear();
            }

            if (data != null) {
                // Overwritten by every response. If no flag comes back while rows are shown, the
                // next load-more reports no more data.
                mVideoMarkStartFlag = data.getPageflag();
                List<VideoMarkEntity> videoMarkEntities = data.getMarklist();
                if (videoMarkEntities != null) {
                    videoMarkEntityList.addAll(videoMarkEntities);

                    // During a refresh the refresh is finished whatever the size. During
                    // load-more, a page with rows finishes normally, while an empty page or a
                    // missing list ends paging. Example: a load-more returning 0 marks calls
                    // finishLoadMoreWithNoMoreData.
                    if (videoMarkEntities.size() > 0) {
                        if (smart_video_mark.getState() == RefreshState.Refreshing) {
                            smart_video_mark.finishRefresh();
                        } else {
                            smart_video_mark.finishLoadMore();
                        }
                    } else {
                        if (smart_video_mark.getState() == RefreshState.Refreshing) {
                            smart_video_mark.finishRefresh();
                        } else {
                            smart_video_mark.finishLoadMoreWithNoMoreData();
                        }
                    }

                } else {
                    if (smart_video_mark.getState() == RefreshState.Refreshing) {
                        smart_video_mark.finishRefresh();
                    } else {
                        smart_video_mark.finishLoadMoreWithNoMoreData();
                    }
                }

            } else {
                if (smart_video_mark.getState() == RefreshState.Refreshing) {
                    smart_video_mark.finishRefresh();
                } else {
                    smart_video_mark.finishLoadMoreWithNoMoreData();
                }
            }

            // Notified once after all branches, so the adapter sees both the clear and the
            // appended rows.
            videoMarkListAdapter.notifyDataSetChanged();

            // The empty view shows whenever no rows remain, e.g. after a refresh that returns no
            // marks.
            if (videoMarkEntityList.size() > 0) {
                status_view_video_mark.showContent();
            } else {
                status_view_video_mark.showEmpty();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onGetVideoMarkListFailed(String msg) {
        try {
            // A failed first-page load clears stale rows and shows the empty view; a failed later
            // page keeps the rows already shown and stops further load-more.
            if (StringUtils2.isEmptyOrNull(mVideoMarkStartFlag)) {
                videoMarkEntityList.clear();
            }
            if (smart_video_mark.getState() == RefreshState.Refreshing) {
                smart_video_mark.finishRefresh();
            } else {
                smart_video_mark.finishLoadMoreWithNoMoreData();
            }

            videoMarkListAdapter.notifyDataSetChanged();

            if (videoMarkEntityList.size() > 0) {
                status_view_video_mark.showContent();
            } else {
                status_view_video_mark.showEmpty();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelAble) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Host callbacks: onItemMark receives the tapped mark just before the dialog dismisses, and
     * onNotifyDel fires after each successful delete.
     */
    public interface OnChildListener {
        public void onItemMark(VideoMarkEntity videoMarkEntity);

        public void onNotifyDel();
    }
}
