/*
 * Runs a timed practice session over questions fetched for a knowledge id taken from the launching
 * intent. The fetched questions are held in questionList, one pager page per entry, and the bottom
 * bar acts on whichever page is current: it can ask for the answer to be shown over the event bus,
 * move to the next page, or add or remove a favourite. Public setters write answer html and a
 * result code into the same list by position. On the last page, each question's id@result pair and
 * the elapsed seconds go to the save presenter, and a successful save opens the result screen and
 * closes this one. Each presenter is created on first use and attached to this activity as its
 * view, so server replies come back through the show and on callback methods below.
 */
package com.jalsafen.studentapp.ui.tiku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuBrushQuestionBinding;
import com.jalsafen.studentapp.entity.GetBrushQuestionListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SaveBrushResultResEntity;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.presenter.DelFavTiKuQuestionPresenter;
import com.jalsafen.studentapp.presenter.FavTiKuQuestionPresenter;
import com.jalsafen.studentapp.presenter.GetBrushQuestionListPresenter;
import com.jalsafen.studentapp.presenter.SaveBrushResultPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditTiKuFavFolderNameDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuFavFolderListDialog;

import app.contract.ApiContracts;
import event.EventBusHelper;
import app.tiku.brush.TiKuBrushQuestionFragment;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements four view contracts, so each presenter reports its success, error and loading state
 * through the matching callbacks of this one activity.
 */
public class TiKuBrushQuestionActivity extends BaseActivity<ActivityTikuBrushQuestionBinding>
        implements ApiContracts.BrushQuestionListView, ApiContracts.SaveBrushResultView, ApiContracts.FavTiKuQuestionView,
        ApiContracts.DelFavTiKuQuestionView {

    /**
     * Stays null until the matching request is first made, then is reused for later requests.
     */
    public GetBrushQuestionListPresenter brushQuestionListPresenter;
    public SaveBrushResultPresenter saveResultPresenter;
    public FavTiKuQuestionPresenter favPresenter;
    public DelFavTiKuQuestionPresenter delFavPresenter;
    /**
     * Kept as a field so the add-folder callback can refresh its list and onFavTiKuQuestionSuccess
     * can dismiss it after the question is saved.
     */
    public TiKuFavFolderListDialog favFolderDialog;

    public MyFragmentStateAdapter adapter;
    /**
     * Sent as the knowledgeid parameter of the question-list request.
     */
    public String knowledgeId = "";
    /**
     * Filled from the list response; saveBrushResult refuses to run while it is empty, and it is
     * passed on to the result screen.
     */
    public String groupId = "";
    /**
     * Shared by every handler; an index in this list is also a pager position, because
     * setupQuestionPager builds one page per entry in the same order.
     */
    public List<TiKuQuestionEntity> questionList = new ArrayList<>();
    /**
     * startTime is set once the pager is ready; endTime is set when the last page's button is
     * pressed.
     */
    public long startTime = 0, endTime = 0;
    public int requestCode = 1001;

    @Override
    public void init() {
        // Replaces the empty default; if the extra is absent this becomes null and is sent as-is
        // in the list request.
        knowledgeId = getIntent().getStringExtra("knowledgeid");
        // Listeners are set before the request is made, because the list arrives later through
        // showBrushQuestionList.
        initListener();

        //loading
        loadBrushQuestionList();
    }

    private void initListener() {

        //back
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //give up dialog
                showGiveUpDialog();
            }
        });

        //answer
        binding.llAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = binding.vpQuestion.getCurrentItem();
                // The bounds check covers taps made before any questions have loaded, when the
                // pager still reports item 0 over an empty list.
                if (questionList.size() > 0 && pos < questionList.size() && pos >= 0) {
                    TiKuQuestionEntity entity = questionList.get(pos);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getId())) {
                        // The event, carrying the page index as text, is posted only while no
                        // answer html is stored, so once setAnswerHtml fills it, further taps do
                        // nothing.
                        if (StringUtils2.isEmptyOrNull(entity.getAnswerhtml())) {
                            EventBusHelper.getInstance().post(new MessageEvent(10060, String.valueOf(pos)));
                        }
                    }
                }
            }
        });

        //next question
        binding.tvNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int pos = binding.vpQuestion.getCurrentItem();
                    if (questionList.size() > 0 && pos < questionList.size() && pos >= 0) {
                        // On the last page this button finishes the session; for example, a start
                        // of 1000 ms and an end of 61500 ms give 60500 ms, which saveBrushResult
                        // sends as 60 seconds.
                        if (pos == questionList.size() - 1) {
                            //finish brush
                            endTime = System.currentTimeMillis();
                            long allUseTime = endTime - startTime;
                            saveBrushResult(allUseTime);
                        } else {
                            // Moving the page fires onPageSelected, which updates the counter, the
                            // progress bar, the button text and the favourite icon.
                            binding.vpQuestion.setCurrentItem(pos + 1);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });

        //fav
        binding.llFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int pos = binding.vpQuestion.getCurrentItem();
                    if (questionList.size() > 0 && pos < questionList.size() && pos >= 0) {
                        final TiKuQuestionEntity question = questionList.get(pos);
                        if (question != null) {
                            // An isfav value of 1 means the question is already a favourite, so a
                            // tap removes it; any other value opens the folder picker instead.
                            if (question.getIsfav() == 1) {
                                //delete fav
                                delFavQuestion(question.getId());
                            } else {
                                //add fav
                                favFolderDialog = new TiKuFavFolderListDialog(mContext);
                                favFolderDialog.setOnChildListener(new TiKuFavFolderListDialog.OnChildListener() {
                                    @Override
                                    public void onAddFolder() {
                                        EditTiKuFavFolderNameDialog editTiKuFavFolderNameDialog = new EditTiKuFavFolderNameDialog(mContext, "", "");
                                        editTiKuFavFolderNameDialog.setOnChildListener(new EditTiKuFavFolderNameDialog.OnChildListener() {
                                            @Override
                                            public void onSuccess() {
                                                // Refreshes the folder list only while the picker is
                                                // still open, so a newly created folder shows up
                                                // without reopening it.
                                                if (favFolderDialog != null) {
                                                    if (favFolderDialog.isShowing()) {
                                                        favFolderDialog.updateListData();
                                                    }
                                                }
                                            }

                                        });
                                        editTiKuFavFolderNameDialog.show();
                                    }

                                    @Override
                                    public void onSelFolder(String folderid) {
                                        // Uses the question captured when the picker was opened;
                                        // the picker itself is closed in onFavTiKuQuestionSuccess.
                                        addFavQuestion(folderid, question.getId());
                                    }
                                });
                                favFolderDialog.show();
                            }
                        }
                    }

                } catch (Exception e) {

                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // The back key asks for the same confirmation as the on-screen back button instead of
        // closing at once.
        showGiveUpDialog();
    }

    private void showGiveUpDialog() {
        // Only the right button ends the activity; the left button's listener has an empty body.
        new DialogBuilder2(mContext).title("确认放弃刷题？").message("")
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();
    }

    /**
     * Called only from showBrushQuestionList and only with a non-empty list; the counter and the
     * progress bar are 1-based, so both start at 1.
     */
    private void setupQuestionPager() {
        binding.tvTitleCurrentPosition.setText("1");
        binding.tvTitleTotalCount.setText(String.valueOf(questionList.size()));
        binding.pbProgress.setMax(questionList.size());
        binding.pbProgress.setProgress(1);

        // Each page gets nothing but its index in questionList through the "position" argument.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            Fragment fragment = new TiKuBrushQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        adapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // Setting the limit to the page count keeps every page alive while the user swipes.
        binding.vpQuestion.setOffscreenPageLimit(fragments.size());
        binding.vpQuestion.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The page listener is added after this call, so onPageSelected does not fire for the
        // first page; refreshFavView sets that page's icon directly instead.
        binding.vpQuestion.setCurrentItem(0);
        refreshFavView();
        binding.vpQuestion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                binding.tvTitleCurrentPosition.setText(String.valueOf(pos + 1));
                binding.pbProgress.setProgress(pos + 1);

                try {
                    // The last page shows a finish label on the button, which matches the branch
                    // in its click handler.
                    if (pos == questionList.size() - 1) {
                        binding.tvNextQuestion.setText("完成");
                    } else {
                        binding.tvNextQuestion.setText("下一题");
                    }

                    refreshFavView();
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Timing starts only after the pager is built, so the time spent loading is not counted.
        startTime = System.currentTimeMillis();
    }

    /**
     * Positions outside the list are ignored, as are null entries.
     */
    public void setAnswerHtml(int position, String answerhtml) {
        if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
            TiKuQuestionEntity entity = questionList.get(position);
            if (entity != null) {
                entity.setAnswerhtml(answerhtml);
            }
        }
    }

    /**
     * The value stored here is sent later as the part after @ in that question's entry of the
     * finishresult string.
     */
    public void markFinishResult1(int position) {
        if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
            questionList.get(position).setFinishresult(1);
        }
    }

    public void markFinishResult2(int position) {
        if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
            questionList.get(position).setFinishresult(2);
        }
    }

    public void markFinishResult3(int position) {
        if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
            questionList.get(position).setFinishresult(3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showSaveBrushResult(SaveBrushResultResEntity entity) {
        // A message is posted before the result screen opens; the activity then finishes, so going
        // back does not return to a finished session.
        EventBusHelper.getInstance().post(new MessageEvent(10064, ""));
        Intent intent = new Intent(mContext, TiKuBrushResultActivity.class);
        intent.putExtra("shuatigroupid", groupId);
        startActivity(intent);
        finish();

    }

    @Override
    public void showSaveBrushResultError(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showBrushQuestionList(GetBrushQuestionListResEntity entity) {
        // The list is cleared first so that a repeated reply replaces the questions rather than
        // adding to them.
        questionList.clear();
        if (entity != null) {
            groupId = entity.getShuatigroupid();
            List<TiKuQuestionEntity> questionlist = entity.getQuestionlist();
            if (questionlist != null && questionlist.size() > 0) {
                questionList.addAll(questionlist);
            }
        }

        if (questionList.size() > 0) {
            setupQuestionPager();
        } else {
            new DialogBuilder2(mContext).title("未获取到题目").message("")
                    .setCancelable(false)
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .build().show();
        }
    }


    @Override
    public void showBrushQuestionListError(String msg) {
        // The server message becomes the dialog title, and confirming closes the activity.
        new DialogBuilder2(mContext).title(msg).message("")
                .setCancelable(false)
                .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();
    }

    @Override
    public void onFavTiKuQuestionSuccess(String msg) {
        try {
            // Uses the page shown when the reply arrives, and sets the selected colour and icon
            // directly instead of calling refreshFavView.
            int pos = binding.vpQuestion.getCurrentItem();
            if (questionList.size() > 0 && pos < questionList.size() && pos >= 0) {
                questionList.get(pos).setIsfav(1);//已收藏

                binding.tvFav.setTextColor(ResourceUtils.getColorRes(R.color.color_yellow3));
                binding.ivFav.setImageResource(R.mipmap.ic_tiku_brush_question_fav_sel);
            }
            if (favFolderDialog != null) {
                if (favFolderDialog.isShowing()) {
                    favFolderDialog.dismiss();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onFavTiKuQuestionFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onDelFavTiKuQuestionFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onDelFavTiKuQuestionSuccess(String msg) {
        try {
            // Reverses the change made on a successful add, using the page that is current when
            // the reply arrives.
            int pos = binding.vpQuestion.getCurrentItem();
            if (questionList.size() > 0 && pos < questionList.size() && pos >= 0) {
                questionList.get(pos).setIsfav(0);//未收藏
                binding.tvFav.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                binding.ivFav.setImageResource(R.mipmap.ic_tiku_brush_question_fav_nor);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        // Any dialog already showing is closed first, so at most one loading dialog is on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Called from the favourite button when the current question's isfav is 1; the reply arrives
     * in onDelFavTiKuQuestionSuccess or onDelFavTiKuQuestionFailed.
     */
    public final void delFavQuestion(String questionid) {
        if (delFavPresenter == null) {
            delFavPresenter = new DelFavTiKuQuestionPresenter();
            delFavPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("questionid", questionid);
        delFavPresenter.loadDelFavTiKuQuestion(mContext, params, true);
    }

    /**
     * Called once a folder is chosen in the picker; both ids go into the request parameters.
     */
    public final void addFavQuestion(String folderid, String questionid) {
        if (favPresenter == null) {
            favPresenter = new FavTiKuQuestionPresenter();
            favPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("questionid", questionid);
        params.put("folderid", folderid);
        favPresenter.loadFavTiKuQuestion(mContext, params, true);
    }

    /**
     * load brush question list
     */
    public final void loadBrushQuestionList() {
        // The presenter is created and attached on the first call only.
        if (brushQuestionListPresenter == null) {
            brushQuestionListPresenter = new GetBrushQuestionListPresenter();
            brushQuestionListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("knowledgeid", knowledgeId);
        brushQuestionListPresenter.loadGetBrushQuestionList(mContext, params, true);
    }

    /**
     * finish brush
     */
    public final void saveBrushResult(long allUseTime) {
        // Both guards show a message and send nothing; groupId stays empty when the list response
        // did not supply it.
        if (questionList.size() <= 0) {
            ToastUtils.showToast("暂无题目数据", false);
            return;
        }
        if (StringUtils2.isEmptyOrNull(groupId)) {
            ToastUtils.showToast("暂无刷题数据", false);
            return;
        }

        if (saveResultPresenter == null) {
            saveResultPresenter = new SaveBrushResultPresenter();
            saveResultPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        String finishresult = "";
        // Joins one id@result entry per question, separated by commas and skipping null entries
        // and empty ids; for example, ids a and b with results 1 and 2 give "a@1,b@2".
        for (int i = 0; i < questionList.size(); i++) {
            TiKuQuestionEntity question = questionList.get(i);
            if (question != null && !StringUtils2.isEmptyOrNull(question.getId())) {
                if (StringUtils2.isEmptyOrNull(finishresult)) {
                    finishresult = question.getId() + "@" + question.getFinishresult();
                } else {
                    finishresult = finishresult + "," + question.getId() + "@" + question.getFinishresult();
                }
            }
        }

        params.put("shuatigroupid", groupId);
        params.put("finishresult", finishresult);
        // Integer division turns milliseconds into whole seconds and drops the remainder, so 60500
        // becomes 60.
        params.put("allusetime", String.valueOf(allUseTime / 1000));
        saveResultPresenter.loadSaveBrushResult(mContext, params, true);
    }

    public final void refreshFavView() {
        try {
            // The icon is reset to the unselected look first, so moving from a favourite to a
            // non-favourite page clears the highlight; it turns yellow only when the current
            // question's isfav is 1.
            binding.tvFav.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
            binding.ivFav.setImageResource(R.mipmap.ic_tiku_brush_question_fav_nor);
            int pos = binding.vpQuestion.getCurrentItem();
            if (questionList.size() > 0 && pos < questionList.size() && pos >= 0) {
                TiKuQuestionEntity question = questionList.get(pos);
                if (question != null && question.getIsfav() == 1) {
                    binding.tvFav.setTextColor(ResourceUtils.getColorRes(R.color.color_yellow3));
                    binding.ivFav.setImageResource(R.mipmap.ic_tiku_brush_question_fav_sel);
                }
            }
        } catch (Exception e) {

        }
    }

}
