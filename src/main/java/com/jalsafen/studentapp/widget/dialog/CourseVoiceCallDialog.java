/*
 * Presents a bottom-anchored, full-width, non-cancelable dialog for recording a voice message in a
 * live course and choosing who receives it. The role string decides which target switch is shown:
 * "stu" gets the teacher-or-class buttons, and any other role gets the class-or-chosen-student
 * buttons plus a grid of students. That grid is filled through GetLiveStudentListPresenter, which
 * calls back onGetLiveStudentListSuccess or onGetLiveStudentListFailed. Every target control
 * writes the shared mToUser field. The start, cancel, short and finish callbacks of
 * RecordButtonForVoiceCall drive the microphone GIFs and are forwarded to OnChildListener, and
 * onComplete receives whatever mToUser holds when recording finishes.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseVoiceCallStudentAdapter;
import com.jalsafen.studentapp.entity.GetLiveStudentListResEntity;
import com.jalsafen.studentapp.entity.LiveStudentEntity;
import com.jalsafen.studentapp.presenter.GetLiveStudentListPresenter;
import com.jalsafen.studentapp.widget.RecordButtonForVoiceCall;

import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

import pl.droidsonroids.gif.GifImageView;

public class CourseVoiceCallDialog extends Dialog implements ApiContracts.GetLiveStudentListView {

    private Context mContext;
    private View convertView;

    private String mCourseId = "";//课程id
    private String mContentId = "";//课程分段id
    private String mLiveRole = "";
    /**
     * The recipient key read by onComplete. It is "all" for the whole class, "zj" for the
     * student-to-teacher choice, "" when a teacher has chosen targeted mode but no student yet, or
     * a student's uid once one is tapped.
     */
    private String mToUser = "all";
    /**
     * Any other value, including the default -1, leaves the student's class button enabled.
     */
    private int mVoiceCallMod = -1;//语音通话模式，为1时学生不能发送给全班
    private GetLiveStudentListPresenter getLiveStudentListPresenter;

    private LinearLayout ll_close;
    private RecordButtonForVoiceCall record_btn;
    private RelativeLayout rl_voice_call_btn;
    private GifImageView gif_mic_left, gif_mic_right;
    private LinearLayout ll_teacher_target_switch;//老师，选择发送给哪些学生
    private LinearLayout ll_stu_target_switch;//学生发送给老师或者大班同学
    private LinearLayout ll_teacher_switch_content, ll_stu_switch_content;
    private TextView tv_teacher_to_all_stu;//老师发送给全班
    private TextView tv_teacher_to_target_stu;//老师发送给自己选的
    private TextView tv_stu_to_teacher;//学生发送给老师
    private TextView tv_stu_to_all_stu;//学生发送给全班
    private LinearLayout ll_student_list;//老师端接收对象切换
    private RecyclerView rc_student;//老师端学生接收对象切换

    private List<LiveStudentEntity> liveStudentEntityList = new ArrayList<>();
    private CourseVoiceCallStudentAdapter courseVoiceCallStudentAdapter;

    public CourseVoiceCallDialog(Context context, String courseId, String contentId, String liveRole, int voiceCallMod) {
        this(context, R.style.quick_option_dialog, courseId, contentId, liveRole, voiceCallMod);
    }

    public CourseVoiceCallDialog(Context context, int themeResId, String courseId, String contentId, String liveRole, int voiceCallMod) {
        super(context, themeResId);
        mContext = context;
        // Every view is looked up from this inflated tree before the role check, so all the
        // findViewById calls must stay above it.
        convertView = getLayoutInflater().inflate(R.layout.dialog_course_voice_call, null);
        mCourseId = courseId;
        mContentId = contentId;
        mLiveRole = liveRole;
        mVoiceCallMod = voiceCallMod;
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        record_btn = (RecordButtonForVoiceCall) convertView.findViewById(R.id.record_btn);
        rl_voice_call_btn = (RelativeLayout) convertView.findViewById(R.id.rl_voice_call_btn);
        gif_mic_left = convertView.findViewById(R.id.gif_mic_left);
        gif_mic_right = convertView.findViewById(R.id.gif_mic_right);
        ll_teacher_target_switch = (LinearLayout) convertView.findViewById(R.id.ll_teacher_target_switch);
        ll_stu_target_switch = (LinearLayout) convertView.findViewById(R.id.ll_stu_target_switch);
        ll_teacher_switch_content = (LinearLayout) convertView.findViewById(R.id.ll_teacher_switch_content);
        ll_stu_switch_content = (LinearLayout) convertView.findViewById(R.id.ll_stu_switch_content);
        tv_teacher_to_all_stu = (TextView) convertView.findViewById(R.id.tv_teacher_to_all_stu);
        tv_teacher_to_target_stu = (TextView) convertView.findViewById(R.id.tv_teacher_to_target_stu);
        tv_stu_to_teacher = (TextView) convertView.findViewById(R.id.tv_stu_to_teacher);
        tv_stu_to_all_stu = (TextView) convertView.findViewById(R.id.tv_stu_to_all_stu);
        ll_student_list = (LinearLayout) convertView.findViewById(R.id.ll_student_list);
        rc_student = (RecyclerView) convertView.findViewById(R.id.rc_student);
        // Only the exact role "stu" counts as a student. Anything else, including an empty string,
        // takes the teacher path with the default target "all".
        if (mLiveRole.equals("stu")) {
            ll_stu_target_switch.setVisibility(View.VISIBLE);
            ll_teacher_target_switch.setVisibility(View.GONE);
            mToUser = "zj";
        } else {
            ll_stu_target_switch.setVisibility(View.GONE);
            ll_teacher_target_switch.setVisibility(View.VISIBLE);
            mToUser = "all";
        }
        // This is applied regardless of role; for a teacher, the student switch that holds this
        // button is already hidden.
        if (mVoiceCallMod == 1) {
            tv_stu_to_all_stu.setEnabled(false);
            tv_stu_to_all_stu.setBackgroundColor(Color.parseColor("#F4F4F4"));
            tv_stu_to_all_stu.setTextColor(Color.parseColor("#DAD8D8"));
        }
        // A four-column student grid. The adapter is told mToUser here and again after every
        // change to it.
        rc_student.setLayoutManager(new GridLayoutManager(mContext, 4));
        courseVoiceCallStudentAdapter = new CourseVoiceCallStudentAdapter(liveStudentEntityList);
        courseVoiceCallStudentAdapter.setToUser(mToUser);
        rc_student.setAdapter(courseVoiceCallStudentAdapter);
        courseVoiceCallStudentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (liveStudentEntityList.size() > 0 && position < liveStudentEntityList.size() && position >= 0) {
                    // A tap on a student selects only when not in whole-class mode. From "" or a
                    // previously chosen uid, the tapped uid becomes the target; students with an
                    // empty or null uid are ignored. For example, entering targeted mode and then
                    // tapping a student whose uid is "u7" sets mToUser to "u7" and passes false to
                    // the record button's selection tip.
                    if (!mToUser.equals("all")) {//选择其中一个
                        LiveStudentEntity liveStudentEntity = liveStudentEntityList.get(position);
                        if (liveStudentEntity != null && !StringUtils2.isEmptyOrNull(liveStudentEntity.getUid())) {
                            mToUser = liveStudentEntity.getUid();
                            courseVoiceCallStudentAdapter.setToUser(mToUser);
                            courseVoiceCallStudentAdapter.notifyDataSetChanged();
                            record_btn.setTipSelStu(false);
                        }
                    }
                }
            }
        });
        // Only non-student roles request the list, so for students liveStudentEntityList stays
        // empty.
        if (!mLiveRole.equals("stu")) {
            requestGetLiveStudentList();
        }
        // Both switch containers clip their children to a rectangle with a 16-pixel corner radius.
        // The rectangle is recomputed from the view's current size on each outline query.
        ll_teacher_switch_content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        ll_teacher_switch_content.setClipToOutline(true);
        ll_stu_switch_content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        ll_stu_switch_content.setClipToOutline(true);

        /**
         * 接收对象切换
         */
        //老师发送给全班
        tv_teacher_to_all_stu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whole-class mode also turns the record button's selection tip off, the same
                // false that is passed after a student is picked.
                mToUser = "all";
                tv_teacher_to_all_stu.setBackgroundColor(Color.parseColor("#3E69FF"));
                tv_teacher_to_all_stu.setTextColor(Color.parseColor("#FFFFFF"));
                tv_teacher_to_target_stu.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_teacher_to_target_stu.setTextColor(Color.parseColor("#666666"));
                courseVoiceCallStudentAdapter.setToUser(mToUser);
                courseVoiceCallStudentAdapter.notifyDataSetChanged();
                record_btn.setTipSelStu(false);
            }
        });
        //老师发送给自己选的
        tv_teacher_to_target_stu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string marks targeted mode with nobody chosen yet, and it is also what
                // enables taps in the student grid. The tip flag stays true until a student is
                // picked, and a recording finished in this state passes "" to onComplete.
                mToUser = "";
                tv_teacher_to_all_stu.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_teacher_to_all_stu.setTextColor(Color.parseColor("#666666"));
                tv_teacher_to_target_stu.setBackgroundColor(Color.parseColor("#3E69FF"));
                tv_teacher_to_target_stu.setTextColor(Color.parseColor("#FFFFFF"));
                courseVoiceCallStudentAdapter.setToUser(mToUser);
                courseVoiceCallStudentAdapter.notifyDataSetChanged();
                record_btn.setTipSelStu(true);
            }
        });
        //学生发送给老师
        tv_stu_to_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToUser = "zj";
                tv_stu_to_teacher.setBackgroundColor(Color.parseColor("#3E69FF"));
                tv_stu_to_teacher.setTextColor(Color.parseColor("#FFFFFF"));
                // Restores the class button to its idle background. In mode 1 it keeps the lighter
                // text colour set at construction, so the button still looks disabled.
                if (mVoiceCallMod == 1) {
                    tv_stu_to_all_stu.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    tv_stu_to_all_stu.setTextColor(Color.parseColor("#DAD8D8"));
                } else {
                    tv_stu_to_all_stu.setBackgroundColor(Color.parseColor("#F4F4F4"));
                    tv_stu_to_all_stu.setTextColor(Color.parseColor("#666666"));
                }
            }
        });
        //学生发送给全班
        tv_stu_to_all_stu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is reachable only when the mode is not 1, because otherwise the view was
                // disabled and a disabled view does not deliver clicks.
                mToUser = "all";
                tv_stu_to_teacher.setBackgroundColor(Color.parseColor("#F4F4F4"));
                tv_stu_to_teacher.setTextColor(Color.parseColor("#666666"));
                tv_stu_to_all_stu.setBackgroundColor(Color.parseColor("#3E69FF"));
                tv_stu_to_all_stu.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });

        record_btn.setOnStartRecordListener(new RecordButtonForVoiceCall.OnStartRecordListener() {
            @Override
            public void onStartRecord() {
                // The GIFs are shown while recording, and each end path (cancel, short or finish)
                // hides them again.
                gif_mic_left.setVisibility(View.VISIBLE);
                gif_mic_right.setVisibility(View.VISIBLE);
                if (onChildListener != null) {
                    onChildListener.onStartRecord();
                }
            }
        });
        record_btn.setOnCancelRecordListener(new RecordButtonForVoiceCall.OnCancelRecordListener() {
            @Override
            public void onCancelRecord() {
                gif_mic_left.setVisibility(View.GONE);
                gif_mic_right.setVisibility(View.GONE);
                // Cancel closes the dialog without notifying the listener, unlike onShort, which
                // notifies before closing.
                dismiss();
            }

            @Override
            public void onShort() {
                gif_mic_left.setVisibility(View.GONE);
                gif_mic_right.setVisibility(View.GONE);
                //对话时间太短
                if (onChildListener != null) {
                    onChildListener.onShort();
                }
                dismiss();
            }
        });
        record_btn.setOnFinishedRecordListener(new RecordButtonForVoiceCall.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {
                Logger.debug("onFinishedRecord", "onFinishedRecord-audioPath=" + audioPath + ",time=" + time);
                gif_mic_left.setVisibility(View.GONE);
                gif_mic_right.setVisibility(View.GONE);
                if (onChildListener != null) {
                    onChildListener.onComplete(audioPath, time, mToUser);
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

        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps are ignored, so the dialog closes only through the close
        // button, a cancelled or too-short recording, or caller code.
        this.setCanceledOnTouchOutside(false);//外部点击取消
        this.setCancelable(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = window.getWindowManager().getDefaultDisplay();  // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        // This overrides the theme's width with the full display width in pixels.
        p.width = d.getWidth();
        window.setAttributes(p);     //设置生效
    }


    /**
     * Left empty, so the dialog shows no progress UI while the list loads.
     */
    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onGetLiveStudentListSuccess(GetLiveStudentListResEntity mGetLiveStudentListResEntity) {
        try {
            // Clearing first means a null response or an empty student list yields an empty grid
            // and hides ll_student_list.
            liveStudentEntityList.clear();
            if (mGetLiveStudentListResEntity != null) {
                List<LiveStudentEntity> tmpList = mGetLiveStudentListResEntity.getStudentlist();
                if (tmpList != null && tmpList.size() > 0) {
                    liveStudentEntityList.addAll(tmpList);
                }
            }
            if (liveStudentEntityList.size() > 0) {
                // The loop keeps the last index whose uid equals FileUtils3.getUid(), and only
                // that one entry is removed. For example, five students with the current user at
                // index 2 leave four; if no uid matches, sindex stays -1 and nothing is removed.
                int sindex = -1;
                for (int i = 0; i < liveStudentEntityList.size(); i++) {
                    LiveStudentEntity liveStudent = liveStudentEntityList.get(i);
                    if (liveStudent != null && liveStudent.getUid() != null && liveStudent.getUid().equals(FileUtils3.getUid())) {
                        sindex = i;
                    }
                }
                if (sindex < liveStudentEntityList.size() && sindex >= 0) {
                    liveStudentEntityList.remove(sindex);
                }
                ll_student_list.setVisibility(View.VISIBLE);
            } else {
                ll_student_list.setVisibility(View.GONE);
            }
            // The refresh runs after the removal, so the grid does not show the matched entry for
            // the current user.
            courseVoiceCallStudentAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetLiveStudentListFailed(String msg) {
        try {
            // The list is cleared just before the size test, so a failure always empties the grid
            // and hides ll_student_list.
            liveStudentEntityList.clear();
            courseVoiceCallStudentAdapter.notifyDataSetChanged();
            if (liveStudentEntityList.size() > 0) {
                ll_student_list.setVisibility(View.VISIBLE);
            } else {
                ll_student_list.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Null until setOnChildListener is called; recording events before that only update the GIFs
     * and dismiss as usual.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    //自定义接口，供调用处添加事件
    public interface OnChildListener {
        void onStartRecord();

        /**
         * touser is the value of mToUser when recording finishes, in the formats described on that
         * field.
         */
        void onComplete(String audioPath, int time, String touser);

        void onShort();
    }

    /**
     * 获取直播学生列表
     */
    private void requestGetLiveStudentList() {
        // The presenter is created and attached to this dialog once, on the first request, and
        // results come back through the two onGetLiveStudentList callbacks.
        if (getLiveStudentListPresenter == null) {
            getLiveStudentListPresenter = new GetLiveStudentListPresenter();
            getLiveStudentListPresenter.attachView(this);
        }
        // The request keys are courseid and contentid, taken from the constructor arguments.
        Map<String, String> map = new HashMap<>();
        map.put("courseid", mCourseId);
        map.put("contentid", mContentId);
        getLiveStudentListPresenter.loadGetLiveStudentList(mContext, map, false);
    }
}
