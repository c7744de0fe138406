/*
 * Shows one wrong-question record, chosen by the "ctid" intent extra, and lets the user edit it,
 * delete it or mark its review as finished. init reads the extras, sets up the title bar, image
 * box and star widgets, registers on the event bus, wires the listeners and then calls loadDetail.
 * Three lazily created presenters send requests keyed by ctId and report back through this class's
 * view callbacks, which fill the layout or close the screen. wrongQuestion holds the last loaded
 * record for the image-preview taps, and bus events 10032 and 10033 close or reload the screen
 * from elsewhere.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityWrongQuestionDetailBinding;
import com.jalsafen.studentapp.entity.GetWrongQuestionDetailResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.presenter.DelWrongQuestionPresenter;
import com.jalsafen.studentapp.presenter.FinishReviewCtPresenter;
import com.jalsafen.studentapp.presenter.GetWrongQuestionDetailPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.pop.PopWrongQuestionDeal;

import app.contract.ApiContracts;

import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements three presenter view contracts, so the detail, delete and finish-review presenters
 * all deliver their results to this activity.
 */
public class WrongQuestionDetailActivity extends BaseActivity<ActivityWrongQuestionDetailBinding> implements
        ApiContracts.WrongQuestionDetailView, ApiContracts.DelWrongQuestionView, ApiContracts.FinishReviewCtCallback {
    /**
     * Request code for the edit screen; onActivityResult reloads the detail only when this code
     * comes back with RESULT_OK.
     */
    public static final int REQUEST_EDIT = 101;

    /**
     * Sent as "ctid" in every request; getStringExtra in init replaces the empty default with null
     * when the extra is absent.
     */
    public String ctId = "";
    /**
     * Stays empty unless the intent has a "studentuid" extra, and loadDetail sends it only when it
     * is non-empty.
     */
    public String studentUid = "";

    /**
     * Null until the first successful detail load, so image taps before then do nothing.
     */
    public WrongQuestionEntity wrongQuestion = null;

    /**
     * Created and attached on first use by the matching request method, then reused for later
     * requests.
     */
    public GetWrongQuestionDetailPresenter detailPresenter;
    public DelWrongQuestionPresenter delPresenter;
    public FinishReviewCtPresenter finishReviewPresenter;


    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString2(R.string.string_wrong_question_detail));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        ctId = getIntent().getStringExtra("ctid");
        boolean isfromreview = getIntent().getBooleanExtra("isfromreview", false);
        boolean isCanEdit = getIntent().getBooleanExtra("iscanedit", false);
        // The hasExtra check keeps the empty default when there is no extra.
        if(getIntent().hasExtra("studentuid")){
            studentUid = getIntent().getStringExtra("studentuid");
        }

        // The finish-review button is shown and enabled only when the screen is opened with
        // "isfromreview" set.
        if(isfromreview){
            binding.tvFinishReview.setVisibility(View.VISIBLE);
            binding.tvFinishReview.setEnabled(true);
            binding.tvFinishReview.setText("完成复习");
        }else{
            binding.tvFinishReview.setVisibility(View.GONE);
        }

        // The check keeps a repeated init from registering this activity twice.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        // When editing is allowed, the right title view shows the "more" icon with blank text.
        // Otherwise it keeps the layout's visibility, though initListener still attaches its click
        // listener.
        if(isCanEdit){
            binding.llTitle.tvTitleRight.setText(" ");
            binding.llTitle.tvTitleRight.setCompoundDrawablesWithIntrinsicBounds(
                    getResources().getDrawable(R.mipmap.ic_title_more, null),
                    null,
                    null,
                    null
            );
            binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        }

        // Sets an initial image box height of 45% of the screen width minus 40 dp; for example,
        // 1080 px minus 120 px gives 960, so the height is 432 px until the real image size is
        // known.
        int screenWidth = ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dp2px(mContext, 40);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentImage.getLayoutParams();
        double height = screenWidth * 0.45;

        params.height = (int)height;
        binding.rlParentImage.setLayoutParams(params);
        // Rounds the box corners with a 16 px radius; setClipToOutline below makes the children
        // clip to this outline.
        binding.rlParentImage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16f);
            }
        });
        // 启用裁剪功能
        binding.rlParentImage.setClipToOutline(true);

        // Both star bars are display-only here; their values come from the loaded record.
        binding.starDegreeImportance.setIsEdit(false);
        binding.starDegreeMastery.setIsEdit(false);

        // Listeners are attached before the first request, so taps during loading are handled
        // (image taps do nothing until wrongQuestion is set).
        initListener();
        loadDetail();
    }

    private void initListener(){

        binding.llTitle.llBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });

        // Opens the edit/delete popup under viewLine, shifted right by the screen width minus 135
        // dp; on a 1080 px screen at 3 px per dp that is 1080 − 405 = 675 px.
        binding.llTitle.tvTitleRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                PopWrongQuestionDeal popWrongQuestionDeal = new PopWrongQuestionDeal(mContext);
                popWrongQuestionDeal.setOnPopListener(new PopWrongQuestionDeal.OnPopListener() {
                    @Override
                    public void onEdit() {
                        // The editor receives only the ctid, and its result comes back to
                        // onActivityResult.
                        Intent intent = new Intent(mContext, EditWrongQuestionActivity.class);
                        intent.putExtra("ctid", ctId);
                        startActivityForResult(intent, REQUEST_EDIT);
                    }

                    @Override
                    public void onDel() {
                        showDeleteDialog();
                    }
                });
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                popWrongQuestionDeal.showAsDropDown(binding.viewLine, screenWidth - ScreenUtils.dp2px(mContext, 135), 0);
            }
        });

        binding.tvFinishReview.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
               finishReview();
            }
        });

        binding.ivImage.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Full-screen preview opens only after a record with a question image URL has
                // loaded.
                if (wrongQuestion != null && !StringUtils2.isEmptyOrNull(wrongQuestion.getCtpicurl())) {
                    FileUtils3.previewImage(mContext, wrongQuestion.getCtpicurl());
                }
            }
        });

        binding.ivImagePositiveSolution.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (wrongQuestion != null && !StringUtils2.isEmptyOrNull(wrongQuestion.getAnswerpicurl())) {
                    FileUtils3.previewImage(mContext, wrongQuestion.getAnswerpicurl());
                }
            }
        });
    }

    /**
     * Called from init, after a successful edit and on event 10033; each call sends a new request,
     * reusing the same presenter.
     */
    private void loadDetail(){
        if(detailPresenter==null){
            detailPresenter = new GetWrongQuestionDetailPresenter();
            detailPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("ctid", ctId);
        if(!StringUtils2.isEmptyOrNull(studentUid)){
            params.put("studentuid", studentUid);
        }

        detailPresenter.loadGetWrongQuestionDetail(mContext, params, true);
    }

    /**
     * Reached only from the confirm button of the delete dialog; the outcome arrives in
     * onDelWrongQuestionSuccess or onDelWrongQuestionFailed.
     */
    public final void deleteWrongQuestion(){
        if(delPresenter==null){
            delPresenter = new DelWrongQuestionPresenter();
            delPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("ctid", ctId);

        delPresenter.loadDelWrongQuestion(mContext, params, true);
    }

    /**
     * Sends the ctid to mark the review finished; success relabels and disables the button.
     */
    public final void finishReview(){
        if(finishReviewPresenter==null){
            finishReviewPresenter = new FinishReviewCtPresenter();
            finishReviewPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("ctid", ctId);

        finishReviewPresenter.loadFinishReviewCt(mContext, params, true);
    }

    /**
     * The left button confirms and runs the delete; the right button's listener does nothing
     * itself.
     */
    public final void showDeleteDialog(){
        DialogBuilder dialogBuilder = new DialogBuilder(mContext)
                .title("")
                .message("确认删除此道错题？")
                .leftTextColor(ResourceUtils.getColorRes(R.color.color_red))
                .leftText("确认")
                .setLeftOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        deleteWrongQuestion();
                    }
                })
                .rightText("取消")
                .setRightOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {

                    }
                });

        dialogBuilder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, or an edit screen closed without RESULT_OK, leave the shown data
        // unchanged.
        if(requestCode==REQUEST_EDIT&&resultCode==RESULT_OK){
            loadDetail();
        }
    }

    @Override
    public void onWrongQuestionDetailSuccess(GetWrongQuestionDetailResEntity entity) {
        // Tags and type rows are hidden first, so a reload without them clears the earlier rows;
        // they are shown again below only when data is present.
        binding.llCttags.setVisibility(View.GONE);
        binding.llCttype.setVisibility(View.GONE);

        if(entity!=null){
            wrongQuestion = entity.getCtinfo();
            if(wrongQuestion!=null){
                if(!StringUtils2.isEmptyOrNull(wrongQuestion.getCtpicurl())){
                    // Fetches the question image as a bitmap, bypassing Glide's memory cache, to
                    // learn its size before display.
                    Glide.with(mContext).asBitmap()
                            .load(wrongQuestion.getCtpicurl())
                            .skipMemoryCache(true)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Scales the box to the image's aspect ratio over the same
                                    // content width; an 800×600 image on a 960 px content width
                                    // gives 600/800 × 960 = 720 px.
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();

                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlParentImage.getLayoutParams();
                                    double parentHeight = ((double) height / (double) width) * (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40));
                                    params.height = (int) parentHeight;
                                    binding.rlParentImage.setLayoutParams(params);

                                    // The image view loads the URL itself after the box has been
                                    // resized.
                                    binding.ivImage.loadImage(wrongQuestion.getCtpicurl());
                                }
                            });
                }

                // The title line is hidden when empty, and the text below is set either way.
                if(StringUtils2.isEmptyOrNull(wrongQuestion.getTitle())){
                    binding.tvTitle.setVisibility(View.GONE);
                }else{
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }
                // Each ternary turns a null or empty field into "", so no text view shows stale or
                // "null" content.
                binding.tvTitle.setText(StringUtils2.isEmptyOrNull(wrongQuestion.getTitle())?"":wrongQuestion.getTitle());
                binding.tvGrade.setText(StringUtils2.isEmptyOrNull(wrongQuestion.getGradename())?"":wrongQuestion.getGradename());
                binding.tvSubject.setText(StringUtils2.isEmptyOrNull(wrongQuestion.getSubjectname())?"":wrongQuestion.getSubjectname());
                binding.tvFromSource.setText(StringUtils2.isEmptyOrNull(wrongQuestion.getFromsource())?"":wrongQuestion.getFromsource());
                binding.tvWrongReason.setText(StringUtils2.isEmptyOrNull(wrongQuestion.getErrorreasonname())?"":wrongQuestion.getErrorreasonname());
                binding.tvCtfs.setText(StringUtils2.isEmptyOrNull(wrongQuestion.getCtfs())?"":wrongQuestion.getCtfs());

                // The solution heading and image appear only when an answer image URL exists.
                if(StringUtils2.isEmptyOrNull(wrongQuestion.getAnswerpicurl())){
                    binding.tvTextTitlePositiveSolution.setVisibility(View.GONE);
                    binding.rlParentImagePositiveSolution.setVisibility(View.GONE);
                }else{
                    binding.tvTextTitlePositiveSolution.setVisibility(View.VISIBLE);
                    binding.rlParentImagePositiveSolution.setVisibility(View.VISIBLE);
                    binding.ivImagePositiveSolution.loadImage(wrongQuestion.getAnswerpicurl());
                }

                // Only digit-only values are parsed: "3" gives 3.0 stars, while "2.5" or an empty
                // value leaves the star bar as it was.
                if(!StringUtils2.isEmptyOrNull(wrongQuestion.getImportantid())){
                    if(StringUtils2.isDigitsOnly(wrongQuestion.getImportantid())){
                        binding.starDegreeImportance.setStarMark(Float.parseFloat(wrongQuestion.getImportantid()));
                    }
                }

                if(!StringUtils2.isEmptyOrNull(wrongQuestion.getKnowwellid())&&StringUtils2.isDigitsOnly(wrongQuestion.getKnowwellid())){
                    binding.starDegreeMastery.setStarMark(Float.parseFloat(wrongQuestion.getKnowwellid()));
                }

                // When both the subject id and name exist, they are posted as JSON on event type
                // 10044.
                if(!StringUtils2.isEmptyOrNull(wrongQuestion.getSubjectid())&&!StringUtils2.isEmptyOrNull(wrongQuestion.getSubjectname())) {
                    NoteSubjectEntity subjectEntity = new NoteSubjectEntity();
                    subjectEntity.setSubjectid(wrongQuestion.getSubjectid());
                    subjectEntity.setSubjectname(wrongQuestion.getSubjectname());

                    Gson gson = new Gson();
                    EventBusHelper.getDefault().post(new MessageEvent(10044, gson.toJson(subjectEntity)));
                }

                // Tags are shown as one comma-joined line, and only when the list is non-empty.
                List<String> cttagslist = wrongQuestion.getCttagslist();
                if(cttagslist!=null&&cttagslist.size()>0){
                    binding.llCttags.setVisibility(View.VISIBLE);
                    binding.tvCttags.setText(StringUtils2.joinWithComma(cttagslist));
                }

                if(!StringUtils2.isEmptyOrNull(wrongQuestion.getCttype())){
                    binding.llCttype.setVisibility(View.VISIBLE);
                    binding.tvCttype.setText(wrongQuestion.getCttype());
                }
            }
        }
    }

    /**
     * The error dialog cannot be cancelled, and its only button closes the activity. An exception
     * while building or showing it is caught and ignored, which leaves the activity open.
     */
    @Override
    public void onWrongQuestionDetailFailed(String errStr) {
        try{
            DialogBuilder dialogBuilder = new DialogBuilder(mContext)
                    .title("")
                    .message(errStr)
                    .setCancelable(false)
                    .rightText("确定")
                    .setRightOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            finish();
                        }
                    });
            dialogBuilder.build().show();
        }catch(Exception e){

        }
    }

    /**
     * After deleting, posts event type 10014 with an empty payload, returns RESULT_OK to the
     * caller and closes.
     */
    @Override
    public void onDelWrongQuestionSuccess(String errStr) {
        EventBusHelper.getDefault().post(new MessageEvent(10014, ""));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDelWrongQuestionFailed(String errStr) {
        ToastUtils.showToast(errStr, false);
    }

    /**
     * Relabels and disables the button so the same review cannot be submitted again; exceptions
     * here are caught and ignored.
     */
    @Override
    public void onFinishReviewCtSuccess(String errStr) {
        try {
            binding.tvFinishReview.setText("已完成复习");
            binding.tvFinishReview.setEnabled(false);
        }catch (Exception e){

        }
    }

    @Override
    public void onFinishReviewCtFailed(String errStr) {
        ToastUtils.showToast(errStr, false);
    }

    /**
     * Any loading dialog the base class is tracking is dismissed first, so repeated calls leave at
     * most one showing.
     */
    @Override
    public void showLoadingDialog(String message, boolean isShowing) {
        if(loadingDialog!=null) dismissLoadingDialog();
        displayLoadingDialog(message, isShowing);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog!=null) dismissLoadingDialog();
    }

    /**
     * Balances the registration made in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs finish and loadDetail on the UI thread. The two type checks are
     * independent: 10032 closes the screen and 10033 reloads the record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        if(event.getType() == 10032){
            finish();
        }

        if(event.getType() == 10033){
            loadDetail();
        }
    }

}
