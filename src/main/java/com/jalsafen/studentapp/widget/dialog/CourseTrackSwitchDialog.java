/*
 * Shows a centered, title-less dialog that lists the given course resolution entries in a vertical
 * RecyclerView so the user can pick one. The constructor copies the caller's list, sizes the
 * content panel by screen orientation, wires the item and close clicks, and sets the inflated view
 * as content. onCreate then stretches the window to the display width. Picking a valid row reports
 * its index, set name and live-play URL to the OnChildListener, if one is set, and dismisses the
 * dialog.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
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
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseTrackSwitchAdapter;
import com.jalsafen.studentapp.entity.CourseResolutionEntity;

import app.util.ResourceUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseTrackSwitchDialog extends Dialog {

    private Context mContext;
    private View convertView;

    private LinearLayout ll_close;
    private RecyclerView rc_track;
    private LinearLayout ll_content;

    /**
     * The dialog's own copy of the caller's list. The adapter is bound to this instance, so it
     * must be changed in place rather than reassigned.
     */
    private List<CourseResolutionEntity> courseResolutionEntityList = new ArrayList<>();
    private CourseTrackSwitchAdapter courseTrackSwitchAdapter;

    public CourseTrackSwitchDialog(Context context, List<CourseResolutionEntity> mCourseResolutionEntityList) {
        this(context, R.style.quick_option_dialog, mCourseResolutionEntityList);
    }

    public CourseTrackSwitchDialog(Context context, int themeResId, List<CourseResolutionEntity> mCourseResolutionEntityList) {
        super(context, themeResId);
        mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_track_switch, null);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        rc_track = (RecyclerView) convertView.findViewById(R.id.rc_track);
        ll_content = (LinearLayout) convertView.findViewById(R.id.ll_content);
        LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) ll_content.getLayoutParams();
        Configuration configuration = ResourceUtils.getResources2().getConfiguration();//获取设置的配置信息
        int ori = configuration.orientation;//获取屏幕方向
        // In landscape the panel gets 38% of the screen width, truncated: a 1920-pixel-wide screen
        // gives (int)(1920 * 0.38) = 729. Otherwise the panel gets the screen width minus
        // ScreenUtils.dp2px(120F), leaving that margin around it.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            contentLayoutParams.width = (int)((double) ScreenUtils.getScreenWidth(mContext) * 0.38);
        }else {
            contentLayoutParams.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 120F);
        }
        ll_content.setLayoutParams(contentLayoutParams);
        // Clearing and then adding copies the argument, so later changes to the caller's list do
        // not reach the adapter.
        courseResolutionEntityList.clear();
        courseResolutionEntityList.addAll(mCourseResolutionEntityList);
        rc_track.setLayoutManager(new LinearLayoutManager(mContext));
        courseTrackSwitchAdapter = new CourseTrackSwitchAdapter(courseResolutionEntityList);
        rc_track.setAdapter(courseTrackSwitchAdapter);
        courseTrackSwitchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check ignores stale positions. A null entry neither notifies nor
                // dismisses, while a valid one notifies the listener when it is set and closes the
                // dialog either way.
                if (courseResolutionEntityList.size() > 0 && position < courseResolutionEntityList.size() && position >= 0) {
                    CourseResolutionEntity courseResolutionEntity = courseResolutionEntityList.get(position);
                    if (courseResolutionEntity != null) {
                        if (onChildListener != null) {
                            onChildListener.onItemTrack(position, courseResolutionEntity.getSetname(), courseResolutionEntity.getLiveplayurl());
                        }
                        dismiss();
                    }
                }
            }
        });
        //关闭
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // requestWindowFeature must run before setContentView, because Android rejects window
        // features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(convertView);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = window.getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        // The window spans the full display width, but the visible panel width still comes from
        // the ll_content size set in the constructor.
        p.width = d.getWidth();
        window.setAttributes(p);     //设置生效
    }

    /**
     * Null until setOnChildListener is called; a selection made before that only dismisses the
     * dialog.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    //自定义接口，供调用处添加事件
    public interface OnChildListener {
        void onItemTrack(int itemindex, String tracktitle, String trackurl);
    }

}
