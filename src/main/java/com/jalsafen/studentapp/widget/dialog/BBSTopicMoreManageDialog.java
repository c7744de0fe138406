/*
 * Bottom sheet of moderation actions for one forum topic or reply: delete, recommend or
 * unrecommend, pin or unpin. The constructor reads the entity's permission and state flags once to
 * decide which action rows are shown, and it keeps only the topic id. Each action row opens a
 * confirmation dialog, and its confirm button calls a request method. That method creates and
 * attaches the matching presenter on first use and sends a map holding just the topic id. Results
 * come back through the view callbacks here: on success the optional OnChildListener is told and
 * the sheet closes, and on failure the message is toasted and the sheet stays open.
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

import org.greenrobot.eventbus.EventBus;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.CancelRecommendBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.CancelSetTopBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.DelBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.RecommendBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.SetTopBBSTopicPresenter;

import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import app.contract.ApiContracts;

/**
 * Implements five presenter view contracts so this one dialog receives the result of every action
 * it can start.
 */
public class BBSTopicMoreManageDialog extends Dialog implements ApiContracts.DelBBSTopicView ,ApiContracts.RecommendBBSTopicView , ApiContracts.CancelRecommendBBSTopicView,ApiContracts.SetTopBBSTopicView,ApiContracts.CancelSetTopBBSTopicView {

    private View convertView;
    private TextView tv_cancel, tv_del_topic;
    private LinearLayout ll_set_recommend,ll_cancel_recommend,ll_set_top,ll_cancel_top;
    private Context mContext;
    /**
     * Optional; every success callback checks it for null, so without a listener the actions still
     * run and the sheet still closes.
     */
    private OnChildListener onChildListener;

    /**
     * The five presenters start null; each is created and attached on the first request of its
     * action, then reused for later confirmations.
     */
    private DelBBSTopicPresenter delBBSTopicPresenter;
    private RecommendBBSTopicPresenter recommendBBSTopicPresenter;
    private CancelRecommendBBSTopicPresenter cancelRecommendBBSTopicPresenter;
    private SetTopBBSTopicPresenter setTopBBSTopicPresenter;
    private CancelSetTopBBSTopicPresenter cancelSetTopBBSTopicPresenter;

    /**
     * Starts empty and is replaced by the entity's topic id when an item is given; every request
     * sends this value under the key topicid.
     */
    private String mTopicId = "";


    /**
     * Delegates with the quick_option_dialog theme.
     */
    public BBSTopicMoreManageDialog(Context context,  BBSTopicEntity item) {
        this(context, R.style.quick_option_dialog, item);
        this.mContext = context;
    }

    public BBSTopicMoreManageDialog(Context context, int themeResId, BBSTopicEntity item) {
        super(context, themeResId);
        this.mContext = context;
        // Inflated without a parent because it becomes the whole content view at the end of the
        // constructor.
        convertView = getLayoutInflater().inflate(R.layout.dialog_bbs_topic_more_manage, null);
        tv_cancel = convertView.findViewById(R.id.tv_cancel);
        tv_del_topic = convertView.findViewById(R.id.tv_del_topic);
        ll_set_recommend = convertView.findViewById(R.id.ll_set_recommend);
        ll_cancel_recommend = convertView.findViewById(R.id.ll_cancel_recommend);
        ll_set_top = convertView.findViewById(R.id.ll_set_top);
        ll_cancel_top = convertView.findViewById(R.id.ll_cancel_top);

        // Every permission and state flag is compared with 1; any other value counts as false.
        if(item != null){
            mTopicId = item.getTopicid();
            if(item.getIscandel() == 1){
                tv_del_topic.setVisibility(View.VISIBLE);
            }else {
                tv_del_topic.setVisibility(View.GONE);
            }

            // Recommend and pin each have a set row and a cancel row, and when the action is
            // allowed the current state shows exactly one of them. For example, iscanrecommend 1
            // with isrecommend 1 shows only the cancel-recommend row, while isrecommend 0 shows
            // only the set-recommend row.
            if(item.getIscanrecommend() == 1){
                if(item.getIsrecommend() == 1){
                    ll_set_recommend.setVisibility(View.GONE);
                    ll_cancel_recommend.setVisibility(View.VISIBLE);
                }else {
                    ll_set_recommend.setVisibility(View.VISIBLE);
                    ll_cancel_recommend.setVisibility(View.GONE);
                }
            }else {
                ll_set_recommend.setVisibility(View.GONE);
                ll_cancel_recommend.setVisibility(View.GONE);
            }

            // Same two-row choice for pinning, driven by iscansettop and istop; iscansettop other
            // than 1 hides both rows.
            if(item.getIscansettop() == 1){
                if(item.getIstop() == 1){
                    ll_set_top.setVisibility(View.GONE);
                    ll_cancel_top.setVisibility(View.VISIBLE);
                }else {
                    ll_set_top.setVisibility(View.VISIBLE);
                    ll_cancel_top.setVisibility(View.GONE);
                }
            }else {
                ll_set_top.setVisibility(View.GONE);
                ll_cancel_top.setVisibility(View.GONE);
            }

            // Only the label changes here, to the reply wording when isreply is 1; whether the
            // delete row is visible was already decided by iscandel.
            if(item.getIsreply() == 1){
                tv_del_topic.setText("删除此评论");
            }else {
                tv_del_topic.setText("删除");
            }
        }else {
            dismiss();
        }

        // Deleting needs confirmation: the left button's handler is empty, and only the right
        // button's handler sends the request.
        tv_del_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认删除？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestDelBBSTopic();
                    }
                })
                        .build().show();

            }
        });

        // Recommend, cancel-recommend, pin and cancel-pin use the same confirm-then-request
        // pattern, each with its own title and request method.
        ll_set_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认推荐？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestRecommendBBSTopic();
                    }
                })
                        .build().show();

            }
        });

        ll_cancel_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认取消推荐？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCancelRecommendBBSTopic();
                    }
                })
                        .build().show();

            }
        });

        ll_set_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认置顶？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestSetTopBBSTopic();
                    }
                })
                        .build().show();

            }
        });

        ll_cancel_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilder2(mContext)
                        .title("确认取消置顶？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestCancelSetTopBBSTopic();
                    }
                })
                        .build().show();

            }
        });

        // Closes the sheet without sending any request.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // requestWindowFeature has to run before content is set, so both calls come last, after
        // every view is wired.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Called once per successful action, just before the sheet dismisses itself; failures are not
     * reported through it.
     */
    public interface OnChildListener{
        /**
         * 删除成功回调
         */
        void onDelSuccess();

        /**
         * 推荐成功回调
         */
        void onRecommendSuccess();

        /**
         * 取消推荐成功回调
         */
        void onCancelRecommendSuccess();

        /**
         * 置顶成功的回调
         */
        void onSetTopSuccess();

        /**
         * 取消置顶成功回调
         */
        void onCancelTopSuccess();
    }

    public void setOnChildListener(OnChildListener onChildListener){
        this.onChildListener = onChildListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the sheet to the bottom of the screen with the dialogStyle animation.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Stretches the window to the full pixel width of the default display.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    /**
     * Both loading hooks of the view contracts are empty, so this dialog shows no loading state of
     * its own.
     */
    @Override
    public void showLoadingDialog(String s, boolean b) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Builds a new single-entry map on each call; the third argument, true, goes to the presenter
     * unchanged.
     */
    private void requestDelBBSTopic() {
        if (delBBSTopicPresenter == null) {
            delBBSTopicPresenter = new DelBBSTopicPresenter();
            delBBSTopicPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("topicid",mTopicId);
        delBBSTopicPresenter.loadDelBBSTopic(mContext, map, true);
    }

    /**
     * The response string is not read; the listener runs first, then the sheet closes.
     */
    @Override
    public void onDelBBSTopicSuccess(String bean) {
        if(onChildListener != null){
            onChildListener.onDelSuccess();
        }
        dismiss();
    }

    /**
     * On failure the sheet stays open, so the user can confirm again or cancel.
     */
    @Override
    public void onDelBBSTopicFailed(String message) {
        ToastUtils.showToast(message,false);
    }

    /**
     * Same lazy presenter setup and topicid map as the delete request, using the recommend
     * presenter.
     */
    private void requestRecommendBBSTopic() {
        if (recommendBBSTopicPresenter == null) {
            recommendBBSTopicPresenter = new RecommendBBSTopicPresenter();
            recommendBBSTopicPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("topicid",mTopicId);
        recommendBBSTopicPresenter.loadRecommendBBSTopic(mContext, map, true);
    }

    @Override
    public void onRecommendBBSTopicSuccess(String bean) {
        // Only recommend success also posts MessageEvent 10092 through EventBus, and it does so before
        // the listener runs; the other actions post nothing.
        EventBus.getDefault().post(new MessageEvent(10092,""));
        if(onChildListener != null){
            onChildListener.onRecommendSuccess();
        }
        dismiss();
    }

    @Override
    public void onRecommendBBSTopicFailed(String message) {
        ToastUtils.showToast(message,false);
    }

    /**
     * Same pattern as the other requests, for removing a recommendation.
     */
    private void requestCancelRecommendBBSTopic() {
        if (cancelRecommendBBSTopicPresenter == null) {
            cancelRecommendBBSTopicPresenter = new CancelRecommendBBSTopicPresenter();
            cancelRecommendBBSTopicPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("topicid",mTopicId);
        cancelRecommendBBSTopicPresenter.loadCancelRecommendBBSTopic(mContext, map, true);
    }

    /**
     * The response string is unused; the listener is told, then the sheet closes.
     */
    @Override
    public void onCancelRecommendBBSTopicSuccess(String bean) {
        if(onChildListener != null){
            onChildListener.onCancelRecommendSuccess();
        }
        dismiss();
    }

    @Override
    public void onCancelRecommendBBSTopicFailed(String message) {
        ToastUtils.showToast(message,false);
    }

    /**
     * Same pattern as the other requests, for pinning the topic.
     */
    private void requestSetTopBBSTopic() {
        if (setTopBBSTopicPresenter == null) {
            setTopBBSTopicPresenter = new SetTopBBSTopicPresenter();
            setTopBBSTopicPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("topicid",mTopicId);
        setTopBBSTopicPresenter.loadSetTopBBSTopic(mContext, map, true);
    }

    /**
     * Listener first, then dismiss, matching the other success callbacks.
     */
    @Override
    public void onSetTopBBSTopicSuccess(String bean) {
        if(onChildListener != null){
            onChildListener.onSetTopSuccess();
        }
        dismiss();
    }

    @Override
    public void onSetTopBBSTopicFailed(String message) {
        ToastUtils.showToast(message,false);
    }

    /**
     * Same pattern as the other requests, for unpinning the topic.
     */
    private void requestCancelSetTopBBSTopic() {
        if (cancelSetTopBBSTopicPresenter == null) {
            cancelSetTopBBSTopicPresenter = new CancelSetTopBBSTopicPresenter();
            cancelSetTopBBSTopicPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("topicid",mTopicId);
        cancelSetTopBBSTopicPresenter.loadCancelSetTopBBSTopic(mContext, map, true);
    }

    /**
     * The response string is unused; the listener is told, then the sheet closes.
     */
    @Override
    public void onCancelSetTopBBSTopicSuccess(String bean) {
        if(onChildListener != null){
            onChildListener.onCancelTopSuccess();
        }
        dismiss();
    }

    /**
     * Only toasts the message; the sheet stays open.
     */
    @Override
    public void onCancelSetTopBBSTopicFailed(String message) {
        ToastUtils.showToast(message,false);
    }
}
