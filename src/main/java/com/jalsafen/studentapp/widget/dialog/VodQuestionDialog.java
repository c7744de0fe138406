/*
 * Full-screen, non-cancelable quiz dialog shown during video playback. It titles the question by
 * its position, renders the question HTML in a WebView and lists its options in a RecyclerView.
 * Tapping an option moves the highlight to it and records selPosition. Submitting compares the
 * chosen option's index with the stored answer. A wrong pick shows a mark and locks submit for one
 * second; a right pick shows a mark, relabels the button and schedules onContinue plus dismiss
 * after three seconds, which a second tap triggers at once. Both paths share the Handler and the
 * isTrue flag.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VodQuestionOptionAdapter;
import com.jalsafen.studentapp.entity.VideoPracticeEntity;

import java.util.ArrayList;
import java.util.List;

public class VodQuestionDialog extends Dialog {

    /**
     * Field initializers run after Dialog's constructor and before the constructor body. The
     * layout is therefore inflated and its views found once the dialog exists, ready for the body
     * to configure.
     */
    private View convertView = getLayoutInflater().inflate(R.layout.dialog_vod_question, null);
    //题目
    private WebView web_view_question_body = convertView.findViewById(R.id.web_view_question_body);
    //标题
    private TextView tv_title = convertView.findViewById(R.id.tv_title);

    //选项
    private RecyclerView rc_options = convertView.findViewById(R.id.rc_options);
    private TextView tv_commit = convertView.findViewById(R.id.tv_commit);
    private ImageView iv_result = convertView.findViewById(R.id.iv_result);

    private VodQuestionOptionAdapter vodQuestionOptionAdapter;
    private List<VideoPracticeEntity.TopicOptionBean> topicOptionBeanList = new ArrayList<>();
    //正确答案
    private String mAnswers;
    //选择的位置
    private int selPosition = -1;
    /**
     * Set once a correct answer is submitted; after that the commit button only continues.
     */
    private boolean isTrue = false;

    /**
     * Callback Handler on the looper of the thread that builds the dialog. Message 1 continues and
     * dismisses after the correct-answer delay. Message 2 hides the wrong-answer mark and
     * re-enables commit.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                if (onChildListener != null) {
                    onChildListener.onContinue();
                }
                dismiss();
            }

            if (msg.what == 2) {
                iv_result.setVisibility(View.GONE);
                tv_commit.setEnabled(true);
            }
            return false;
        }
    });

    public VodQuestionDialog(Context mContext, VideoPracticeEntity videoPracticeEntity, int count, int allCount) {
        // Applies the quick option dialog style. count is zero-based and allCount is the total;
        // both feed only the title.
        this(mContext, R.style.quick_option_dialog, videoPracticeEntity, count, allCount);

    }


    /**
     * 去除动画效果
     *
     * @param mRecyclerView
     */
    public void closeDefaultAnimator(RecyclerView mRecyclerView) {
        // Zero durations plus disabled change animations make the background swap on selection
        // appear at once. The cast holds for RecyclerView's default animator, which is a
        // SimpleItemAnimator.
        mRecyclerView.getItemAnimator().setAddDuration(0);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.getItemAnimator().setMoveDuration(0);
        mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is centred and sized to the full display. Neither back nor an outside touch
        // closes it, so it closes through the commit paths.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        Display dl = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();  //获取对话框当前的参值
        lp.width = dl.getWidth();
        lp.height = dl.getHeight();
        getWindow().setAttributes(lp);
    }


    //定义回调
    public interface OnChildListener {
        void onContinue();
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    private OnChildListener onChildListener;

    public VodQuestionDialog(@NonNull Context mContext, int themeResId, VideoPracticeEntity videoPracticeEntity, int count, int allCount) {
        super(mContext, themeResId);
        // The result mark stays hidden until an answer is submitted.
        iv_result.setVisibility(View.GONE);
        tv_title.setText("课间提问");
        // The title becomes the label plus the one-based position over the total. For example,
        // count 0 and allCount 3 give "课间提问1/3".
        tv_title.append(String.valueOf(count + 1));
        tv_title.append("/");
        tv_title.append(String.valueOf(allCount));

        web_view_question_body.setWebViewClient(new WebViewClient());
        web_view_question_body.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = web_view_question_body.getSettings();
        //设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);

        VideoPracticeEntity.TopicInfoBean topicinfo = videoPracticeEntity.getTopicinfo();
        if (topicinfo != null) {
            //设置问题
            //答案对比值
            mAnswers = topicinfo.getAnswer();
            String content = topicinfo.getTopic();
            // The inline style keeps images within the WebView width. For example, <img src=a>
            // becomes <img style="max-width:100%;height:auto"  src=a>.
            if (content.contains("<img")) {
                content = content.replace("<img", "<img style=\"max-width:100%;height:auto\" ");
            }

            // The HTML is loaded as UTF-8 text with empty base and history URLs.
            web_view_question_body.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");

            //选项
            List<VideoPracticeEntity.TopicOptionBean> options = topicinfo.getOptions();
            // A null or empty options list leaves the list empty, so no option can be selected and
            // commit does nothing.
            if (options != null && options.size() > 0) {
                this.topicOptionBeanList.clear();
                this.topicOptionBeanList.addAll(options);
            }


            rc_options.setLayoutManager(new LinearLayoutManager(mContext));
            closeDefaultAnimator(rc_options);
            vodQuestionOptionAdapter = new VodQuestionOptionAdapter(topicOptionBeanList);
            rc_options.setAdapter(vodQuestionOptionAdapter);

            // Only the old and new rows' backgrounds are changed in place; the adapter does not
            // rebind them. The lookup may return null. The old row is null-checked, while a
            // failure on the new row is caught before selPosition is updated, so the selection
            // stays as it was.
            vodQuestionOptionAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (topicOptionBeanList.size() > 0 && position < topicOptionBeanList.size() && position >= 0) {
                        //变换背景
                        try {
                            // Tapping the option that is already selected changes nothing.
                            if (selPosition != position) {
                                if (selPosition >= 0) {
                                    LinearLayout ll_content = (LinearLayout) vodQuestionOptionAdapter.getViewByPosition(selPosition, R.id.ll_content);
                                    if (ll_content != null) {
                                        ll_content.setBackgroundResource(R.drawable.shape_vod_question_option_bg_nor);
                                    }
                                }

                                LinearLayout newll_content = (LinearLayout) vodQuestionOptionAdapter.getViewByPosition(position, R.id.ll_content);
                                newll_content.setBackgroundResource(R.drawable.shape_vod_question_option_bg_sel);
                                selPosition = position;


                            }
                        } catch (Exception e) {

                        }

                    }
                }
            });


        }

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a second tap after a correct answer. Pending messages are removed first,
                // so onContinue and dismiss do not run again when the three-second delay ends.
                if (isTrue) {
                    handler.removeMessages(1);
                    handler.removeMessages(2);
                    if (onChildListener != null) {
                        onChildListener.onContinue();
                    }
                    dismiss();
                } else {
                    //验证是否选中  判断对错
                    if (topicOptionBeanList.size() > 0 && selPosition < topicOptionBeanList.size() && selPosition >= 0) {
                        VideoPracticeEntity.TopicOptionBean topicOptionBean = topicOptionBeanList.get(selPosition);
                        // The match uses exact string equality of the option index with the
                        // answer, so a null answer never matches.
                        if (topicOptionBean.getIndex().equals(mAnswers)) {
                            //正确
                            tv_commit.setText("继续播放");
                            iv_result.setImageResource(R.mipmap.ic_vod_question_result_true);
                            iv_result.setVisibility(View.VISIBLE);
                            isTrue = true;
                            // After 3000 ms, message 1 continues and dismisses unless the button
                            // is tapped first.
                            handler.sendEmptyMessageDelayed(1, 3000);
                        } else {
                            //错误时
                            tv_commit.setEnabled(false);
                            iv_result.setImageResource(R.mipmap.ic_vod_question_result_false);
                            iv_result.setVisibility(View.VISIBLE);
                            handler.sendEmptyMessageDelayed(2, 1000);
                        }

                    }
                }


            }
        });


        // This must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

}
