/*
 * Shows one question from the hosting activity's shared questionList. The activity is always
 * reached through getCurrentQuestion, which uses this page's position. The question body and any
 * cached answer are rendered into two WebViews. The can / can't / uncertain buttons are painted
 * from the entry's finishresult. A button press records the choice in the activity and, if no
 * answer is cached yet, asks GetTiKuQuestionAnswerHtmlPresenter for it. A successful response is
 * stored back into the activity's list before it is displayed, and an EventBus message naming this
 * page's index can also trigger that fetch.
 */
package app.tiku.brush;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentTikuBrushQuestionBinding;
import com.jalsafen.studentapp.entity.GetTiKuQuestionAnswerHtmlResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.presenter.GetTiKuQuestionAnswerHtmlPresenter;
import com.jalsafen.studentapp.ui.tiku.TiKuBrushQuestionActivity;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the brush-question pager: shows the question at {@code position} of the
 * activity's list, its answer once loaded, and the can / can't / uncertain buttons.
 */
public class TiKuBrushQuestionFragment extends BaseLazyFragment<FragmentTikuBrushQuestionBinding> implements ApiContracts.TiKuQuestionAnswerHtmlView {

    /**
     * Index into the activity's questionList. It is -1 until initViews reads the "position"
     * argument, and saved state can restore it later. Any value outside 0..size-1 makes
     * getCurrentQuestion return null, which leaves this page blank.
     */
    public int position = -1;
    /**
     * Created lazily by the first requestAnswerHtml call and attached to this fragment, so that
     * results come back through showTiKuQuestionAnswerHtml and the dialog callbacks below.
     */
    public GetTiKuQuestionAnswerHtmlPresenter presenter;

    /**
     * The three buttons behave as a single-choice group. The pressed one gets white text and the
     * "sel" background, and the other two go back to black text and the "nor" background. The
     * choice is then reported to the activity, and the answer is fetched if it is not cached, so
     * picking any option is also what reveals the answer.
     */
    private void initListener() {
        binding.llCan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCan.setTextColor(ResourceUtils.getColorRes(R.color.white));
                binding.llCan.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_sel);
                binding.tvCanNot.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCanNot.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvUncertain.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llUncertain.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                notifyCan();
                // Runs after the choice is recorded, and does nothing when the answer HTML is
                // already present or the question has no id.
                requestAnswerIfMissing();
            }
        });
        binding.llCanNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCan.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCan.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvCanNot.setTextColor(ResourceUtils.getColorRes(R.color.white));
                binding.llCanNot.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_sel);
                binding.tvUncertain.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llUncertain.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                notifyCanNot();
                requestAnswerIfMissing();
            }
        });
        binding.llUncertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvCan.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCan.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvCanNot.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCanNot.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvUncertain.setTextColor(ResourceUtils.getColorRes(R.color.white));
                binding.llUncertain.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_sel);
                notifyUncertain();
                requestAnswerIfMissing();
            }
        });
    }

    @Override
    public void onVisibleResume() {
    }

    /**
     * With a position of 0 or -1 this does nothing, so page 0 is never loaded a second time.
     */
    @Override
    public void onFirstVisible() {
        // the first page is loaded in initViews, the others when first shown
        if (position > 0) {
            loadQuestion();
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Falls back to 0 when the argument is absent, which makes such a page load immediately
        // below.
        position = getArguments().getInt("position", 0);
        // The isRegistered check keeps a repeated initViews call from registering this fragment
        // with the bus a second time.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        if (position == 0) {
            loadQuestion();
        }
        // Listeners are attached after the initial paint, so restoring the saved choice in
        // loadQuestion never triggers notifyCan and its sibling calls.
        initListener();
    }

    /**
     * Fetches this page's question. It renders the body, shows the answer only if one is already
     * cached, and repaints the three buttons from finishresult. With no question, all three
     * buttons are reset to unselected.
     */
    private void loadQuestion() {
        TiKuQuestionEntity entity = this.getCurrentQuestion();
        if (entity != null) {
            // Hides the loading spinner once the body page finishes. Any exception thrown while
            // touching the binding here is swallowed.
            binding.webQuestionBody.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        binding.pbLoading.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                }
            });
            binding.webQuestionBody.setWebChromeClient(new WebChromeClient());
            WebSettings settings = binding.webQuestionBody.getSettings();
            String questionContent = entity.getQuestionbody();
            settings.setJavaScriptEnabled(true);
            // Adds an inline style to every img tag so images scale down to the WebView width. For
            // example, <img src="a.png"> becomes <img style="max-width:100%;height:auto"
            // src="a.png">.
            questionContent = questionContent.replace("<img", "<img style=\"max-width:100%;height:auto\" ");
            binding.webQuestionBody.loadDataWithBaseURL("", questionContent, "text/html", "UTF-8", "");
            // Does nothing while answerhtml is empty, so the answer area and divider stay as they
            // are until a fetch fills it.
            loadAnswer();
            // The values 1, 2 and 3 match the can, can't and uncertain buttons, the same numbers
            // the click handlers store through markFinishResult1 to markFinishResult3. Any other
            // value, such as 0, leaves all three unselected.
            if (entity.getFinishresult() == 1) {
                binding.tvCan.setTextColor(ResourceUtils.getColorRes(R.color.white));
                binding.llCan.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_sel);
                binding.tvCanNot.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCanNot.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvUncertain.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llUncertain.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
            } else if (entity.getFinishresult() == 2) {
                binding.tvCan.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCan.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvCanNot.setTextColor(ResourceUtils.getColorRes(R.color.white));
                binding.llCanNot.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_sel);
                binding.tvUncertain.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llUncertain.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
            } else if (entity.getFinishresult() == 3) {
                binding.tvCan.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCan.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvCanNot.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCanNot.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvUncertain.setTextColor(ResourceUtils.getColorRes(R.color.white));
                binding.llUncertain.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_sel);
            } else {
                binding.tvCan.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCan.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvCanNot.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llCanNot.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
                binding.tvUncertain.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.llUncertain.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
            }
        } else {
            binding.tvCan.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            binding.llCan.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
            binding.tvCanNot.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            binding.llCanNot.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
            binding.tvUncertain.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            binding.llUncertain.setBackgroundResource(R.drawable.shape_tiku_brush_question_finish_status_nor);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Overrides the argument-derived position when the fragment is recreated; getInt yields 0
        // if the key is missing.
        if (savedInstanceState != null) {
            this.position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so a destroyed page stops receiving bus
        // events.
        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 10060 whose extra holds this page's index in digits are acted on.
        // For example, an extra of "3" reaches the fragment at position 3. It requests the answer
        // only when none is cached and the question has an id. Other pages, and any parse failure,
        // are ignored.
        if (event.getType() == 10060) {
            try {
                String s = event.getExtra();
                if (!StringUtils2.isEmptyOrNull(s) && StringUtils2.isDigitsOnly(s)) {
                    int index = Integer.parseInt(s);
                    if (index == position) {
                        TiKuQuestionEntity entity = this.getCurrentQuestion();
                        if (entity != null) {
                            if (StringUtils2.isEmptyOrNull(entity.getAnswerhtml()) && !StringUtils2.isEmptyOrNull(entity.getId())) {
                                requestAnswerHtml(entity.getId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    @Override
    public void showTiKuQuestionAnswerHtml(GetTiKuQuestionAnswerHtmlResEntity resEntity) {
        try {
            // Empty or null responses are dropped. The HTML is saved into the activity first
            // because loadAnswer reads it back from the list, not from this response.
            if (resEntity != null && !StringUtils2.isEmptyOrNull(resEntity.getAnswerhtml())) {
                saveAnswerHtml(resEntity.getAnswerhtml());
                loadAnswer();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same guard as the event handler: it fetches only when the question exists, has no answer yet
     * and has an id. Any exception is swallowed.
     */
    public final void requestAnswerIfMissing() {
        try {
            TiKuQuestionEntity q = this.getCurrentQuestion();
            if (q != null && StringUtils2.isEmptyOrNull(q.getAnswerhtml()) && !StringUtils2.isEmptyOrNull(q.getId())) {
                requestAnswerHtml(q.getId());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns null when the list is empty, when position is outside 0..size-1, or when the host
     * activity is absent or of another type. In the last case the cast or call throws and the
     * exception is caught.
     */
    public final TiKuQuestionEntity getCurrentQuestion() {
        TiKuQuestionEntity question = null;
        try {
            if (((TiKuBrushQuestionActivity) getActivity()).questionList.size() > 0 && position < ((TiKuBrushQuestionActivity) getActivity()).questionList.size() && position >= 0) {
                question = ((TiKuBrushQuestionActivity) getActivity()).questionList.get(position);
            }
        } catch (Exception e) {
        }
        return question;
    }

    /**
     * Renders the cached answer HTML with the same image scaling as the body, then shows the
     * divider. It never hides the divider again.
     */
    public final void loadAnswer() {
        TiKuQuestionEntity question = this.getCurrentQuestion();
        if (question != null && !StringUtils2.isEmptyOrNull(question.getAnswerhtml())) {
            binding.webQuestionAnswer.setWebViewClient(new WebViewClient());
            binding.webQuestionAnswer.setWebChromeClient(new WebChromeClient());
            WebSettings settings = binding.webQuestionAnswer.getSettings();
            String questionContent = question.getAnswerhtml();
            settings.setJavaScriptEnabled(true);
            questionContent = questionContent.replace("<img", "<img style=\"max-width:100%;height:auto\" ");
            binding.webQuestionAnswer.loadDataWithBaseURL("", questionContent, "text/html", "UTF-8", "");
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every call sends a new request for the given question id. Calls are not de-duplicated here,
     * so repeated clicks before a response arrives each issue their own request.
     */
    public final void requestAnswerHtml(String questionId) {
        if (presenter == null) {
            presenter = new GetTiKuQuestionAnswerHtmlPresenter();
            presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("questionid", questionId);
        presenter.loadGetTiKuQuestionAnswerHtml(this.context, params, true);
    }

    /**
     * Stores the answer in the activity's list at this position. A page recreated later then finds
     * it there and skips the network fetch.
     */
    public final void saveAnswerHtml(String html) {
        try {
            ((TiKuBrushQuestionActivity) getActivity()).setAnswerHtml(position, html);
        } catch (Exception e) {
        }
    }

    /**
     * Each notify method passes only this page's position to the activity's matching mark method.
     * If the activity is missing or of another type, the call fails and is ignored.
     */
    public final void notifyCan() {
        try {
            ((TiKuBrushQuestionActivity) getActivity()).markFinishResult1(position);
        } catch (Exception e) {
        }
    }

    public final void notifyCanNot() {
        try {
            ((TiKuBrushQuestionActivity) getActivity()).markFinishResult2(position);
        } catch (Exception e) {
        }
    }

    public final void notifyUncertain() {
        try {
            ((TiKuBrushQuestionActivity) getActivity()).markFinishResult3(position);
        } catch (Exception e) {
        }
    }

    /**
     * Any dialog already showing is dismissed before a new one is created, so only one loading
     * dialog is up at a time.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancelable) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, isCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * Request failures only show a toast. The answer stays unloaded, so the next button press or
     * matching event tries again.
     */
    @Override
    public void showTiKuQuestionAnswerHtmlError(String error) {
        ToastUtils.showToast(error, false);
    }

}
