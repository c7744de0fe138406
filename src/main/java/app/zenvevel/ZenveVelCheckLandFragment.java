/*
 * Shows one wrong-question item from a landscape review session, lets the student mark it right or
 * wrong, and reports each saved verdict back to the host activity. The item list, the paper id and
 * the total count come from public fields of the host activity, read through casts; if a cast or
 * lookup fails, the helper returns null or 0. A right or error tap goes through saveReviewResult,
 * which checks its inputs, sets isSaving and sends through the presenter. The success callback
 * then restyles the buttons from isRightChecked, forwards the counts and asks the host to schedule
 * the next page. The original-picture choice is kept through FileUtils3, and toggling it posts
 * event 10027 so that registered instances reload their image.
 */
package app.zenvevel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentZenveVelCheckLandBinding;
import com.jalsafen.studentapp.entity.GetCtReviewHistoryResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.ZenveVelHistoryEntity;
import com.jalsafen.studentapp.entity.SaveCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.presenter.GetCtReviewHistoryPresenter;
import com.jalsafen.studentapp.presenter.SaveCtReviewResultPresenter;
import com.jalsafen.studentapp.ui.note.ZenveVelCheckLandActivity;
import com.jalsafen.studentapp.ui.note.WrongQuestionDetailActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2Land;
import com.jalsafen.studentapp.widget.dialog.ZenveVelHistoryLandDialog;

import app.contract.ApiContracts;
import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the save callback and the history view, so one instance receives results from
 * two presenters, each created and attached the first time it is needed.
 */
public class ZenveVelCheckLandFragment extends BaseViewBindingFragment<FragmentZenveVelCheckLandBinding> implements ApiContracts.SaveCtReviewResultCallback, ApiContracts.GetCtReviewHistoryView {
    /**
     * Created and attached on the first history request, then reused for later ones.
     */
    public GetCtReviewHistoryPresenter historyPresenter;
    /**
     * Index into the host activity's reviewEntities, taken from the "position" argument; saved
     * instance state overrides it when present. It is shown to the user one-based.
     */
    public int position = 0;
    /**
     * Created lazily in saveReviewResult and reused for every later save.
     */
    public SaveCtReviewResultPresenter saveResultPresenter;
    /**
     * Holds the verdict of the most recent tap that sent a save. The save callback reads this
     * field, not the response, to choose the highlighted button and what it reports to the activity.
     */
    public boolean isRightChecked = false;

    // True while a save request is in flight; taps are ignored until it answers.
    private boolean isSaving = false;

    //题目图片
    public String ctPicUrl = "";

    //题目原图图片
    public String ctOrgPicUrl = "";

    private void initListener() {
        // Asks before leaving. Only the confirm button finishes the host activity and cancel does
        // nothing; any exception while building or showing the dialog is swallowed.
        binding.llBack.setOnClickListener((view) -> {
            try {
                new DialogBuilder2Land(context)
                        .title("复习未完成，确认退出？")
                        .message("")
                        .leftText("取消").setLeftOnClickListener(v -> {

                })
                        .rightText("确认").setRightOnClickListener(v -> {
                            getActivity().finish();
                        }).build().show();
            } catch (Exception e) {
            }
        });

        // Flips the stored preference, updates the switch icon and loads the matching URL right
        // away. It then posts event 10027, so onMessageEvent in each registered instance, this one
        // included, reloads from the new setting.
        binding.llParentPicOriginSwitch.setOnClickListener((view) -> {
            //原图开关
            if (FileUtils3.isShowOriginalPic()) {
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_close);
                FileUtils3.setShowOriginalPic(false);
                binding.ivPic.loadImage(ctPicUrl);
            } else {
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_open);
                FileUtils3.setShowOriginalPic(true);
                binding.ivPic.loadImage(ctOrgPicUrl);
            }
            EventBusHelper.getInstance().post(new MessageEvent(10027, ""));
        });


        // Right and error share one save path; the boolean becomes checkresult "1" or "2" in the
        // request.
        binding.llRight.setOnClickListener((view) -> {
            saveReviewResult(true);
        });
        binding.llError.setOnClickListener((view) -> {
            saveReviewResult(false);
        });
        // Opens the detail screen for the current question, and does nothing when the entity, its
        // ctinfo or its ctid is missing.
        binding.llMenu.setOnClickListener(view -> {
            ZenveVelCtEntity currentEntity = getCurrentEntity();
            if(currentEntity!=null){
                WrongQuestionEntity ctinfo = currentEntity.getCtinfo();
                if(ctinfo!=null&& !StringUtils2.isEmptyOrNull(ctinfo.getCtid())){
                    Intent intent = new Intent(context, WrongQuestionDetailActivity.class);
                    intent.putExtra("ctid",ctinfo.getCtid());
                    startActivity(intent);
                }
            }
        });
        // Uses the same guards as the menu button, then requests history for the question's ctid.
        binding.tvHistory.setOnClickListener(view -> {
            ZenveVelCtEntity currentEntity = getCurrentEntity();
            if(currentEntity!=null){
                WrongQuestionEntity ctinfo = currentEntity.getCtinfo();
                if(ctinfo!=null&& !StringUtils2.isEmptyOrNull(ctinfo.getCtid())){
                    loadHistory(ctinfo.getCtid());
                }
            }
        });
        // Uses the original URL only when the preference is on and that URL is non-empty, and the
        // processed URL otherwise; if the chosen URL is empty, no preview opens.
        binding.ivPic.setOnClickListener(view -> {
            String urlPic = "";
            if (FileUtils3.isShowOriginalPic()) {
                if (!StringUtils2.isEmptyOrNull(ctOrgPicUrl)) {
                    urlPic = ctOrgPicUrl;
                } else {
                    urlPic = ctPicUrl;
                }
            } else {
                urlPic = ctPicUrl;
            }
            if (!StringUtils2.isEmptyOrNull(urlPic)) {
                FileUtils3.previewImage(context,urlPic);
            }
        });
    }

    /**
     * Draws the current item: the counter, the button state from the stored checkresult, and the
     * picture chosen by the preference. It runs once, from initViews; after a save, the callback
     * restyles the buttons itself.
     */
    private void updateViews() {
        // For example, position 0 in a list of 12 shows "1" of "12".
        binding.tvSort.setText(String.valueOf(position + 1));
        binding.tvTotalCount.setText(String.valueOf(getTotalCount()));
        ZenveVelCtEntity currentEntity = getCurrentEntity();
        if (currentEntity != null) {
            // A value of 1 highlights the right button and 2 highlights the error button; any
            // other value leaves both unselected. These are the same codes saveReviewResult sends.
            int checkresult = currentEntity.getCheckresult();
            if (checkresult == 1) {
                binding.llRight.setBackgroundResource(R.drawable.shape_note_review_land_btn_yes_sel);
                binding.tvRight.setTextColor(Color.parseColor("#FFFFFF"));
                binding.ivRight.setImageResource(R.mipmap.ic_note_review_land_yes_icon_sel);
                binding.llError.setBackgroundResource(R.drawable.shape_note_review_land_btn_no_nor);
                binding.tvError.setTextColor(Color.parseColor("#FFA200"));
                binding.ivError.setImageResource(R.mipmap.ic_note_review_land_no_icon_nor);
            } else if (checkresult == 2) {
                binding.llRight.setBackgroundResource(R.drawable.shape_note_review_land_btn_yes_nor);
                binding.tvRight.setTextColor(Color.parseColor("#65c775"));
                binding.ivRight.setImageResource(R.mipmap.ic_note_review_land_yes_icon_nor);
                binding.llError.setBackgroundResource(R.drawable.shape_note_review_land_btn_no_sel);
                binding.tvError.setTextColor(Color.parseColor("#FFFFFF"));
                binding.ivError.setImageResource(R.mipmap.ic_note_review_land_no_icon_sel);
            } else {
                binding.llRight.setBackgroundResource(R.drawable.shape_note_review_land_btn_yes_nor);
                binding.tvRight.setTextColor(Color.parseColor("#65c775"));
                binding.ivRight.setImageResource(R.mipmap.ic_note_review_land_yes_icon_nor);
                binding.llError.setBackgroundResource(R.drawable.shape_note_review_land_btn_no_nor);
                binding.tvError.setTextColor(Color.parseColor("#FFA200"));
                binding.ivError.setImageResource(R.mipmap.ic_note_review_land_no_icon_nor);
            }
            WrongQuestionEntity ctinfo = currentEntity.getCtinfo();
            if (ctinfo != null) {
                // The switch is shown only when the question has an original picture.
                if (!StringUtils2.isEmptyOrNull(ctinfo.getCtorgpicurl())) {
                    binding.llParentPicOriginSwitch.setVisibility(View.VISIBLE);
                } else {
                    binding.llParentPicOriginSwitch.setVisibility(View.GONE);
                }
                // Cached so the switch, the event handler and the preview can reload without
                // reading the entity again.
                ctPicUrl = ctinfo.getCtpicurl();
                ctOrgPicUrl = ctinfo.getCtorgpicurl();
                if (FileUtils3.isShowOriginalPic()) {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_open);
                    // With the preference on and no original URL, the processed picture is loaded
                    // instead; with the preference off and no processed URL, nothing is loaded.
                    if (!StringUtils2.isEmptyOrNull(ctinfo.getCtorgpicurl())) {
                        binding.ivPic.loadImage(ctinfo.getCtorgpicurl());
                    } else {
                        binding.ivPic.loadImage(ctinfo.getCtpicurl());
                    }
                } else {
                    binding.ivSwitch.setImageResource(R.mipmap.ic_switch_close);
                    if (!StringUtils2.isEmptyOrNull(ctinfo.getCtpicurl())) {
                        binding.ivPic.loadImage(ctinfo.getCtpicurl());
                    }
                }
                // An empty or null reflection is replaced by a fixed placeholder text.
                binding.tvCtFs.setText(StringUtils2.isEmptyOrNull(ctinfo.getCtfs()) ? "这道题没有错误反思哦！" : ctinfo.getCtfs());
            }
        }
    }

    /**
     * Sends only the ctid; the answer arrives in onGetCtReviewHistorySuccess or
     * onGetCtReviewHistoryFailed.
     */
    private void loadHistory(String ctid) {
        if (historyPresenter == null) {
            historyPresenter = new GetCtReviewHistoryPresenter();
            historyPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("ctid", ctid);
        historyPresenter.loadGetCtReviewHistory(context, params, true);
    }

    @Override
    public void onGetCtReviewHistorySuccess(GetCtReviewHistoryResEntity entity) {
        // A null entity, a null list and an empty list all end in the same no-history toast; only
        // a non-empty list opens the dialog.
        if (entity != null) {
            List<ZenveVelHistoryEntity> historylist = entity.getHistorylist();
            if (historylist != null) {
                if (historylist.size() > 0) {
                    ZenveVelHistoryLandDialog zenveVelHistoryLandDialog = new ZenveVelHistoryLandDialog(context, historylist);
                    zenveVelHistoryLandDialog.show();
                } else {
                    ToastUtils.showToast("暂无历史~", false);
                }
            } else {
                ToastUtils.showToast("暂无历史~", false);
            }
        } else {
            ToastUtils.showToast("暂无历史~", false);
        }
    }

    @Override
    public void onGetCtReviewHistoryFailed(String error) {
        // Shows the presenter's error text as given.
        ToastUtils.showToast(error, false);
    }


    /**
     * Checks run in order: save in flight, paper id, current entity, ctinfo, ctid. The first
     * failed check shows a toast and returns without sending, and isSaving stays false so the user
     * can tap again.
     */
    private void saveReviewResult(boolean isRight) {
        if (isSaving) {
            return;
        }
        // Set before the checks; because the isSaving guard returns first, no request is in flight
        // when this changes.
        isRightChecked = isRight;
        String reviewPaperId = getReviewPaperId();
        ZenveVelCtEntity currentEntity = getCurrentEntity();
        if (StringUtils2.isEmptyOrNull(reviewPaperId)) {
            ToastUtils.showToast("reviewpaperid为空", false);
            return;
        }
        if (currentEntity == null) {
            ToastUtils.showToast("ZenveVelCtEntity为空", false);
            return;
        }
        WrongQuestionEntity ctinfo = currentEntity.getCtinfo();
        if (ctinfo == null) {
            ToastUtils.showToast("WrongQuestionEntity为空", false);
            return;
        }
        if (StringUtils2.isEmptyOrNull(ctinfo.getCtid())) {
            ToastUtils.showToast("ctid为空", false);
            return;
        }
        String ctid = ctinfo.getCtid();
        if (saveResultPresenter == null) {
            saveResultPresenter = new SaveCtReviewResultPresenter();
            saveResultPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("reviewpaperid", reviewPaperId);
        params.put("ctid", ctid);
        params.put("checkresult", isRightChecked ? "1" : "2");
        // Set just before sending, so only a validated request blocks further taps; both callbacks
        // clear it.
        isSaving = true;
        saveResultPresenter.loadSaveCtReviewResult(context, params, false);
    }

    @Override
    public void onSaveCtReviewResultSuccess(SaveCtReviewResultResEntity result) {
        // Cleared before any UI work so the next tap is accepted.
        isSaving = false;
        if (result != null) {
            // Counts are forwarded only for a non-null response; the button highlight below runs
            // in either case.
            notifyResultCount(result.getReviewrightcount(), result.getReviewerrorcount());
        }
        // Uses the same styles that updateViews applies for checkresult 1 and 2.
        if (isRightChecked) {
            binding.llRight.setBackgroundResource(R.drawable.shape_note_review_land_btn_yes_sel);
            binding.tvRight.setTextColor(Color.parseColor("#FFFFFF"));
            binding.ivRight.setImageResource(R.mipmap.ic_note_review_land_yes_icon_sel);
            binding.llError.setBackgroundResource(R.drawable.shape_note_review_land_btn_no_nor);
            binding.tvError.setTextColor(Color.parseColor("#FFA200"));
            binding.ivError.setImageResource(R.mipmap.ic_note_review_land_no_icon_nor);
        } else {
            binding.llRight.setBackgroundResource(R.drawable.shape_note_review_land_btn_yes_nor);
            binding.tvRight.setTextColor(Color.parseColor("#65c775"));
            binding.ivRight.setImageResource(R.mipmap.ic_note_review_land_yes_icon_nor);
            binding.llError.setBackgroundResource(R.drawable.shape_note_review_land_btn_no_sel);
            binding.tvError.setTextColor(Color.parseColor("#FFFFFF"));
            binding.ivError.setImageResource(R.mipmap.ic_note_review_land_no_icon_sel);
        }
        // If the host is not ZenveVelCheckLandActivity, or the fragment is detached, the
        // exception is swallowed and the page does not advance.
        try {
            ((ZenveVelCheckLandActivity) getActivity()).scheduleNextPage();
        } catch (Exception e) {
        }
    }

    @Override
    public void onSaveCtReviewResultFailed(String error) {
        // Clears the in-flight flag so the user can retry; the buttons keep their previous look.
        isSaving = false;
        ToastUtils.showToast(error, false);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Read before updateViews, which depends on it; a missing key gives 0.
        position = getArguments().getInt("position", 0);
        // The check prevents registering twice if initViews runs again; onDestroy unregisters.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        updateViews();
        initListener();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is recreated, the saved index replaces the one from the arguments.
        if (savedInstanceState != null) {
            // 恢复保存的位置
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void showLoadingDialog(String value, boolean isCancel) {
        // Dismisses any dialog already shown so that only one progress dialog is visible.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(value, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        // Reloads only when the cached URL for the chosen mode is non-empty; otherwise the current
        // image stays as it is.
        if (message.getType() == 10027) {
            //原图开关
            if (FileUtils3.isShowOriginalPic()) {
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_open);
                if (!StringUtils2.isEmptyOrNull(ctOrgPicUrl)) {
                    binding.ivPic.loadImage(ctOrgPicUrl);
                }
            } else {
                binding.ivSwitch.setImageResource(R.mipmap.ic_switch_close);
                if (!StringUtils2.isEmptyOrNull(ctPicUrl)) {
                    binding.ivPic.loadImage(ctPicUrl);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onActivityCreated reads back.
        outState.putInt("position", position);
    }

    /**
     * 获取当前位置的错题复习数据，取不到时返回null
     */
    public ZenveVelCtEntity getCurrentEntity() {
        try {
            // The index must lie between 0 and size-1. A wrong host type or a missing activity
            // throws inside the try, and the method returns null.
            if (((ZenveVelCheckLandActivity) getActivity()).reviewEntities.size() > 0 && position < ((ZenveVelCheckLandActivity) getActivity()).reviewEntities.size() && position >= 0) {
                return ((ZenveVelCheckLandActivity) getActivity()).reviewEntities.get(position);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public String getReviewPaperId() {
        try {
            // This is null when the host is not ZenveVelCheckLandActivity. saveReviewResult then
            // treats the paper id as empty.
            return ((ZenveVelCheckLandActivity) getActivity()).reviewPaperId;
        } catch (Exception e) {
            return null;
        }
    }

    public int getTotalCount() {
        try {
            // Returns 0 when the host is missing or is not the review activity.
            return ((ZenveVelCheckLandActivity) getActivity()).reviewEntities.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reports the verdict from isRightChecked together with the server's counts; any failure to
     * reach the host is ignored.
     */
    public void notifyResultCount(int rightCount, int wrongCount) {
        try {
            ((ZenveVelCheckLandActivity) getActivity()).recordCheckResult(isRightChecked, rightCount, wrongCount);
        } catch (Exception e) {
        }
    }
}
