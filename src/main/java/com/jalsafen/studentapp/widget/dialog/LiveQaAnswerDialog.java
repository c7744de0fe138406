/*
 * Shows a full-screen, non-cancelable dialog that lists the answer options of a live quiz and
 * behaves differently by role. A role equal to "admin" gets a stop control that, after
 * confirmation, posts the quiz lqid through EndLiveQaPresenter and dismisses on success. Any other
 * role gets a commit button: a "stu" user taps a row to select its qanswer, commit sends lqid and
 * answer through DoLiveQaAnswerPresenter, and the success callback marks the user as answered,
 * swaps in the returned rows and tells OnChildListener. liveQaAnswerEntityList backs the adapter
 * and is cleared and refilled in place by the constructor, updateLiveQaInfo and the submit
 * callback, each followed by notifyDataSetChanged.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.LiveQaAnswerAdapter;
import com.jalsafen.studentapp.entity.DoLiveQaAnswerResEntity;
import com.jalsafen.studentapp.entity.LiveQaAnswerEntity;
import com.jalsafen.studentapp.entity.LiveQaInfoEntity;
import com.jalsafen.studentapp.presenter.DoLiveQaAnswerPresenter;
import com.jalsafen.studentapp.presenter.EndLiveQaPresenter;
import com.jalsafen.studentapp.widget.DraggableFrameLayout;

import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

/**
 * Implements both presenter view contracts, so the two presenters created lazily below call their
 * success and failure methods back on this dialog.
 */
public class LiveQaAnswerDialog extends Dialog implements ApiContracts.DoLiveQaAnswerView, ApiContracts.EndLiveQaView {

    private View convertView;
    private Context mContext;

    private RecyclerView rc_answer;
    private TextView tv_commit;
    private LinearLayout ll_stop_qa;
    private LinearLayout ll_content;
    private DraggableFrameLayout my_drag_view;

    private DoLiveQaAnswerPresenter doLiveQaAnswerPresenter;

    /**
     * Source of the "lqid" sent by both requests; it is replaced whenever updateLiveQaInfo accepts
     * a new snapshot.
     */
    private LiveQaInfoEntity mLiveQaInfoEntity;
    /**
     * Rows shown by the adapter; always mutated in place and followed by notifyDataSetChanged
     * rather than reassigned.
     */
    private List<LiveQaAnswerEntity> liveQaAnswerEntityList = new ArrayList<>();
    private LiveQaAnswerAdapter liveQaAnswerAdapter;

    //初始化参数
    private String mContentId = "";
    /**
     * Compared with "admin" and "stu" via equals on this field, so the constructor needs a
     * non-null role.
     */
    private String mLiveCourseRole = "";
    /**
     * The qanswer of the selected row, sent as "answer"; while empty or null, commit only shows a
     * toast.
     */
    private String mUserAnswer = "";
    /**
     * Becomes true after a successful submit; it turns the commit button into a confirm-and-close
     * action and locks row selection.
     */
    private boolean mUserIsAnswer = false;

    //结束答题
    private EndLiveQaPresenter endLiveQaPresenter;

    //从外部主动刷新页面
    public void updateLiveQaInfo(LiveQaInfoEntity liveQaInfoEntity){
        // An external refresh is applied only when the user has already answered or the role is
        // admin; otherwise the call changes nothing.
        try {
            if (liveQaInfoEntity != null && (mUserIsAnswer || mLiveCourseRole.equals("admin"))){
                mLiveQaInfoEntity = liveQaInfoEntity;
                liveQaAnswerEntityList.clear();
                List<LiveQaAnswerEntity> answerdata = liveQaInfoEntity.getAnswerdata();
                // A null or empty answerdata leaves the list empty after the clear above, so the
                // dialog shows no rows.
                if (answerdata != null && answerdata.size() > 0){
                    liveQaAnswerEntityList.addAll(answerdata);
                }
                liveQaAnswerAdapter.notifyDataSetChanged();
                // The drag container is re-laid out after the row count may have changed, so its
                // size follows the new content.
                my_drag_view.requestLayout();
                my_drag_view.invalidate();
            }
        }catch (NullPointerException e){

        }
    }

    /**
     * Loading indicators from the presenters are ignored; both hooks are no-ops.
     */
    @Override
    public void showLoadingDialog(String tip, boolean cancleable) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Uses the quick_option_dialog style as the theme.
     */
    public LiveQaAnswerDialog(Context context, String contentId, LiveQaInfoEntity liveQaInfoEntity, String liveCourseRole,
                              String userAnswer, boolean userIsAnswer) {
        this(context, R.style.quick_option_dialog, contentId, liveQaInfoEntity, liveCourseRole, userAnswer, userIsAnswer);
    }

    public LiveQaAnswerDialog(Context context, int themeResId, String contentId, LiveQaInfoEntity liveQaInfoEntity, String liveCourseRole,
                              String userAnswer, boolean userIsAnswer) {
        super(context, themeResId);

        //1.得到上下文，完成初始化工作
        this.mContext = context;
        //2.获得自定义的布局，和参数
        convertView = getLayoutInflater().inflate(R.layout.dialog_live_qa_answer, null);

        rc_answer = convertView.findViewById(R.id.rc_answer);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        ll_stop_qa = convertView.findViewById(R.id.ll_stop_qa);
        ll_content = convertView.findViewById(R.id.ll_content);
        my_drag_view = convertView.findViewById(R.id.my_drag_view);

        mLiveQaInfoEntity = liveQaInfoEntity;
        mContentId = contentId;
        mLiveCourseRole = liveCourseRole;
        mUserAnswer = userAnswer;
        mUserIsAnswer = userIsAnswer;
        // Admin hides commit and shows stop; every other role hides stop and shows commit,
        // labelled close if already answered and submit otherwise.
        if (mLiveCourseRole.equals("admin")){
            //管理员
            tv_commit.setVisibility(View.GONE);
            ll_stop_qa.setVisibility(View.VISIBLE);
        }else {
            //学生
            ll_stop_qa.setVisibility(View.GONE);
            if (mUserIsAnswer){
                tv_commit.setText("关闭");
            }else {
                tv_commit.setText("提交");
            }
            tv_commit.setVisibility(View.VISIBLE);
        }

        // Initial fill from the passed-in info; a null info or empty answerdata gives an empty
        // list.
        liveQaAnswerEntityList.clear();
        if (liveQaInfoEntity != null){
            List<LiveQaAnswerEntity> answerdata = liveQaInfoEntity.getAnswerdata();
            if (answerdata != null && answerdata.size() > 0){
                liveQaAnswerEntityList.addAll(answerdata);
            }
        }

        rc_answer.setLayoutManager(new LinearLayoutManager(mContext));
        liveQaAnswerAdapter = new LiveQaAnswerAdapter(liveQaAnswerEntityList);
        // The adapter gets the role, answered flag and current selection so it can render the
        // rows; each later change to these is pushed to it again.
        liveQaAnswerAdapter.setLiveCourseRole(mLiveCourseRole);
        liveQaAnswerAdapter.setIsAnswer(mUserIsAnswer);
        liveQaAnswerAdapter.setUserAnswer(mUserAnswer);
        rc_answer.setAdapter(liveQaAnswerAdapter);
        liveQaAnswerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Accepts only positions in 0..size-1; a tap while the list is empty is dropped.
                if (liveQaAnswerEntityList.size() > 0 && i < liveQaAnswerEntityList.size()){
                    if (i >= 0){
                        // Only a "stu" user who has not submitted can change the selection, and
                        // rows with an empty qanswer are skipped. Example: tapping a row whose
                        // qanswer is "B" sets mUserAnswer to "B", hands it to the adapter and
                        // redraws.
                        if (mLiveCourseRole.equals("stu")){
                            //学生
                            if (!mUserIsAnswer){
                                LiveQaAnswerEntity entity = liveQaAnswerEntityList.get(i);
                                if (entity != null && !StringUtils2.isEmptyOrNull(entity.getQanswer())){
                                    mUserAnswer = entity.getQanswer();
                                    liveQaAnswerAdapter.setUserAnswer(mUserAnswer);
                                    liveQaAnswerAdapter.notifyDataSetChanged();
                                    my_drag_view.requestLayout();
                                    my_drag_view.invalidate();
                                }
                            }
                        }
                    }
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After answering, commit asks for confirmation; confirm calls onClose if a
                // listener is set and then dismisses, cancel does nothing.
                if (mUserIsAnswer){
                    new DialogBuilder2(mContext).title("确认关闭?").message("").
                            leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onChildListener != null){
                                onChildListener.onClose();
                            }
                            dismiss();
                        }
                    }).build().show();
                }else {
                    // Before answering, commit submits only when a row has been chosen; otherwise
                    // it shows a toast asking the user to answer first.
                    if (!StringUtils2.isEmptyOrNull(mUserAnswer)){
                        requestDoLiveQaAnswer();
                    }else {
                        ToastUtils.showToast("请先作答", false);
                    }
                }
            }
        });
        ll_stop_qa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stop asks for confirmation first; the dialog closes only later, from
                // onEndLiveQaSuccess.
                new DialogBuilder2(mContext).title("确认结束答题?").message("").
                        leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestEndLiveQa();
                    }
                }).build().show();
            }
        });


        // Window features must be requested before content is set, so this call has to precede
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    /**
     * Creates and attaches the presenter on first use and reuses it afterwards; with no info
     * entity the map is sent without "lqid".
     */
    private void requestEndLiveQa() {
        if (endLiveQaPresenter == null) {
            endLiveQaPresenter = new EndLiveQaPresenter();
            endLiveQaPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (mLiveQaInfoEntity != null){
            map.put("lqid", mLiveQaInfoEntity.getLqid());
        }
        endLiveQaPresenter.loadEndLiveQa(mContext, map, true);
    }

    private void requestDoLiveQaAnswer() {
        if (doLiveQaAnswerPresenter == null) {
            doLiveQaAnswerPresenter = new DoLiveQaAnswerPresenter();
            doLiveQaAnswerPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (mLiveQaInfoEntity != null){
            map.put("lqid", mLiveQaInfoEntity.getLqid());
        }
        // mUserAnswer is non-empty here, because the commit handler checks it before calling this
        // method.
        map.put("answer", mUserAnswer);
        doLiveQaAnswerPresenter.loadDoLiveQaAnswer(mContext, map, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Centers the window, ignores back presses, clears the dim flag so the screen behind is
        // not darkened, and sizes the window to the display's full width and height.
        this.getWindow().setGravity(Gravity.CENTER);
        this.setCancelable(false);
        //设置宽高
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.width = d.getWidth();
        p.height = d.getHeight();
        this.getWindow().setAttributes(p);
    }

    @Override
    public void onDoLiveQaAnswerFailed(String msg) {
        // A failed submit only shows the message; mUserIsAnswer stays false, so the user can tap
        // commit again.
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onDoLiveQaAnswerSuccess(DoLiveQaAnswerResEntity doLiveQaAnswerResEntity) {
        // The listener receives the answer before the local state flips to answered and the button
        // switches to close. The returned answerlist replaces the rows only when non-empty;
        // otherwise the current rows stay and are redrawn.
        try {
            if (onChildListener != null){
                onChildListener.onAnswer(mUserAnswer);
            }
            mUserIsAnswer = true;
            tv_commit.setText("关闭");
            liveQaAnswerAdapter.setIsAnswer(mUserIsAnswer);
            if (doLiveQaAnswerResEntity != null){
                List<LiveQaAnswerEntity> answerlist = doLiveQaAnswerResEntity.getAnswerlist();
                if (answerlist != null && answerlist.size() > 0){
                    liveQaAnswerEntityList.clear();
                    liveQaAnswerEntityList.addAll(answerlist);
                }
            }
            liveQaAnswerAdapter.notifyDataSetChanged();
            my_drag_view.requestLayout();
            my_drag_view.invalidate();
        }catch (NullPointerException e){
            
        }
    }



    @Override
    public void onEndLiveQaFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onEndLiveQaSuccess(String msg) {
        // The dialog closes only after the server confirms the end; the returned message is not
        // shown.
        dismiss();
    }

    /**
     * Optional; while null, submit and close still work but nobody outside is told.
     */
    private LiveQaAnswerDialog.OnChildListener onChildListener;

    public void setOnChildListener(LiveQaAnswerDialog.OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * onAnswer receives the submitted qanswer after a successful submit; onClose fires when an
     * answered user confirms closing.
     */
    public interface OnChildListener {
        void onAnswer(String userAnswer);
        void onClose();
    }

}
