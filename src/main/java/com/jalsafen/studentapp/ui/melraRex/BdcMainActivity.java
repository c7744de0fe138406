/*
 * Drives a vocabulary-study home screen: on init it sizes two entry panels, registers for bus
 * events, sets a default panel state and requests the index data and VIP status through three
 * lazily created presenters. Presenter callbacks write their results into fields (isVip, vipHint,
 * bookId, bookName, totalStudyCount, wordCount, canAddStudy) that the click listeners read later,
 * so each tap is gated by the most recent responses. Each index load first resets the counts, book
 * fields and panel visibility, then fills only the parts the response carries, and finally
 * recomputes the progress bar. Returning from the VIP center with RESULT_OK re-checks VIP status,
 * while an event of type 10055 or a successful add-study call reloads the index data.
 */
package com.jalsafen.studentapp.ui.melraRex;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBdcMainBinding;
import com.jalsafen.studentapp.entity.CheckIsBdcVipResEntity;
import com.jalsafen.studentapp.entity.GetBdcIndexDataResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.BdcAddTodayStudyPresenter;
import com.jalsafen.studentapp.presenter.CheckIsBdcVipPresenter;
import com.jalsafen.studentapp.presenter.GetBdcIndexDataPresenter;
import com.jalsafen.studentapp.ui.english.PhoneticsListActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.ui.smart.OralPracticeSceneActivity;
import com.jalsafen.studentapp.widget.dialog.BdcAddTodayStudyDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BdcMainActivity extends BaseActivity<ActivityBdcMainBinding> implements ApiContracts.GetBdcIndexDataView, ApiContracts.BdcAddTodayStudyView, ApiContracts.CheckIsBdcVipView {

    public GetBdcIndexDataPresenter indexPresenter;
    public BdcAddTodayStudyPresenter addStudyPresenter;
    public CheckIsBdcVipPresenter vipPresenter;

    /**
     * Stays false until onCheckIsBdcVipSuccess sees canuse equal to "1"; the start button, the
     * phonetics panel and the chat panel all check it, so a tap made before the VIP response
     * arrives shows the VIP dialog.
     */
    public boolean isVip = false;

    /**
     * Message for the VIP dialog; when it is empty or null the dialog falls back to a default
     * prompt.
     */
    public String vipHint = "";

    /**
     * Shared by startActivityForResult in showVipDialog and the check in onActivityResult, so both
     * must use this same value.
     */
    public int requestCode = 1001;

    /**
     * totalStudyCount and wordCount are kept only to feed updateProgressBar after an index load.
     */
    public int totalStudyCount = 0; //总学习量
    public int wordCount = 0;      //词书单词总数
    /**
     * Chooses what the start button does for a VIP user: false opens the study screen, true opens
     * the add-study dialog.
     */
    public boolean canAddStudy = false;

    /**
     * Passed as the "bookid" and "bookname" extras to the book-word screen; kept as empty strings
     * rather than null when the response lacks them.
     */
    public String bookId = "";
    public String bookName = "";

    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        LinearLayout.LayoutParams item1Params = (LinearLayout.LayoutParams) binding.llParentPhoneticsStudy.getLayoutParams();
        // Height is 22% of the screen width minus 30dp, truncated by the int cast; for example, a
        // 1080px-wide screen at density 3 gives (1080 - 90) * 0.22 = 217.8, so 217px.
        item1Params.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30.0F)) * 0.22);
        binding.llParentPhoneticsStudy.setLayoutParams(item1Params);

        LinearLayout.LayoutParams item4Params = (LinearLayout.LayoutParams) binding.llParentEnChat.getLayoutParams();
        item4Params.height = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 30.0F)) * 0.22);
        binding.llParentEnChat.setLayoutParams(item4Params);

        // The guard avoids a second registration if init runs again; onDestroy removes the
        // registration.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        // Starting state before any data arrives: the study-needed panel is shown, and the start
        // button opens MelraRexActivity directly.
        binding.llParentToday.setVisibility(View.GONE);
        binding.llParentNeed.setVisibility(View.VISIBLE);
        canAddStudy = false;
        initListener();
        // Only the first index load shows a loading dialog; the VIP check and all later reloads
        // run silently.
        loadIndexData(true);

        loadVipStatus(false);
    }

    private void initListener() {
        binding.llBack.setOnClickListener(v -> {
            finish();
        });

        // Not logged in leads to login, a non-VIP user sees the VIP dialog, and a VIP user gets
        // the study screen or the add-study dialog depending on canAddStudy.
        binding.tvStart.setOnClickListener(v -> {
            if (!FileUtils3.isLoggedIn()) {
                jumpLogin();
            } else {
                if (isVip) {

                    if (!canAddStudy) {
                        startActivity(new Intent(mContext, MelraRexActivity.class));
                    } else {
                        // The count the user commits is passed to addTodayStudy, whose success
                        // reloads the index data.
                        BdcAddTodayStudyDialog dialog = new BdcAddTodayStudyDialog(mContext);
                        dialog.setOnChildListener(new BdcAddTodayStudyDialog.OnChildListener() {
                            @Override
                            public void onCommit(int restudycount) {
                                addTodayStudy(restudycount);
                            }
                        });
                        dialog.show();
                    }
                } else {
                    showVipDialog();
                }
            }
        });

        binding.llParentPhoneticsStudy.setOnClickListener(v -> {
            if (!FileUtils3.isLoggedIn()) {
                jumpLogin();
            } else {
                if (isVip) {
                    Intent intent = new Intent(mContext, PhoneticsListActivity.class);
                    startActivity(intent);
                } else {
                    showVipDialog();
                }
            }
        });

        binding.tvChangePlan.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SetMelraRexPlanActivity.class);
            startActivity(intent);
        });

        binding.llRank.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MelraRexRankActivity.class);
            startActivity(intent);
        });

        binding.ivBookThumb.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, BdcBookWordActivity.class);
            intent.putExtra("bookid",bookId);
            intent.putExtra("bookname",bookName);
            startActivity(intent);
        });

        binding.llParentEnChat.setOnClickListener(v -> {
            if (!FileUtils3.isLoggedIn()) {
                jumpLogin();
            } else {
                if (isVip) {
                    // Storage-management and record-audio permissions are requested together, and
                    // oral practice opens only when every permission is granted; a partial grant
                    // does nothing further here.
                    PermissionUtils.with(mContext)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> succeedList, boolean allSucceed) {
                                    if (allSucceed) {
                                        Intent intent = new Intent(mContext, OralPracticeSceneActivity.class);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> failList, boolean shouldRetry) {
                                    // When shouldRetry is true, the user sees a toast and is sent
                                    // to the permission screen for the denied list; otherwise only
                                    // a partial-failure toast appears.
                                    if (shouldRetry) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(mContext, failList);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                } else {
                    showVipDialog();
                }
            }
        });

    }

    @Override
    public void showLoadingDialog(String dialogMsg, boolean backCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(dialogMsg, backCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * The presenter is created and attached on the first call and reused afterwards; the request
     * carries no parameters.
     */
    public final void loadIndexData(boolean showDialog) {
        if (indexPresenter == null) {
            indexPresenter = new GetBdcIndexDataPresenter();
            indexPresenter.attachView(BdcMainActivity.this);
        }
        HashMap<String, String> params = new HashMap<>();
        indexPresenter.loadGetBdcIndexData(mContext, params, showDialog);
    }

    /**
     * The chosen count is sent as the string value of "studycount", always with a loading dialog.
     */
    public final void addTodayStudy(int restudycount) {
        if (addStudyPresenter == null) {
            addStudyPresenter = new BdcAddTodayStudyPresenter();
            addStudyPresenter.attachView(BdcMainActivity.this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("studycount", String.valueOf(restudycount));
        addStudyPresenter.loadBdcAddTodayStudy(mContext, params, true);
    }

    public final void loadVipStatus(boolean showloading) {
        if (vipPresenter == null) {
            vipPresenter = new CheckIsBdcVipPresenter();
            vipPresenter.attachView(BdcMainActivity.this);
        }
        HashMap<String, String> params = new HashMap<>();
        vipPresenter.loadCheckIsBdcVip(mContext, params, showloading);
    }

    @Override
    public void onActivityResult(int type, int resultCode, @Nullable Intent data) {
        // Only the VIP center's result with RESULT_OK triggers a re-check; every result still
        // reaches super.
        if (type == requestCode && resultCode == RESULT_OK) {
            loadVipStatus(false);
        }
        super.onActivityResult(type, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the guarded registration in init, so no bus events reach a
        // destroyed screen.
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //收到该类型事件时刷新首页数据
        if (event.getType() == 10055) {
            // The reload passes false, so it shows no loading dialog.
            loadIndexData(false);
        }
    }

    //显示VIP不足的弹框
    private void showVipDialog() {
        DialogBuilder builder = new DialogBuilder(mContext);
        // The title is empty and the left button's listener does nothing; the right button opens
        // the VIP center for a result using requestCode, so a successful purchase is picked up in
        // onActivityResult.
        builder.title("")
                .message(StringUtils2.isEmptyOrNull(vipHint).booleanValue() ? "请开通VIP" : vipHint)
                .leftText("取消")
                .setLeftOnClickListener(v -> {
                })
                .rightText("去开通")
                .rightTextColor(ResourceUtils.getColorRes(R.color.color_red))
                .setRightOnClickListener(v -> {
                    Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                    startActivityForResult(intent, requestCode);
                })
                .build()
                .show();
    }

    @Override
    public void onGetBdcIndexDataSuccess(GetBdcIndexDataResEntity entity) {
        // Everything is reset before filling, so a section missing from this response cannot leave
        // values from an earlier load; the chat panel stays hidden unless the response enables it.
        bookId = "";
        bookName = "";
        binding.tvSubPlanInfo.setText("");
        binding.tvTotalStudyCount.setText("0");
        binding.tvBookName.setText("");
        binding.tvWordCount.setText("0");
        binding.tvTodayStudyCount.setText("0 ");
        binding.tvNeedStudyCount.setText("0 ");
        binding.tvNeedReviewCount.setText("0 ");
        binding.pbStudyProgress.setProgress(0);

        totalStudyCount = 0;
        wordCount = 0;
        binding.llParentToday.setVisibility(View.GONE);
        binding.llParentNeed.setVisibility(View.VISIBLE);
        canAddStudy = false;
        binding.tvStart.setText("开始背单词");
        binding.llParentEnChat.setVisibility(View.GONE);
        if (entity != null) {
            GetBdcIndexDataResEntity.PlanInfoBean planInfo = entity.getPlaninfo();
            if (planInfo != null) {
                binding.tvSubPlanInfo.setText("每日");
                // With daycount 20 and remainday 15 the text becomes "每日20词，剩余15天".
                binding.tvSubPlanInfo.append(String.valueOf(planInfo.getDaycount()));
                binding.tvSubPlanInfo.append("词，剩余");
                binding.tvSubPlanInfo.append(String.valueOf(planInfo.getRemainday()));
                binding.tvSubPlanInfo.append("天");
                binding.tvTotalStudyCount.setText(String.valueOf(planInfo.getTotalstudycount()));
                totalStudyCount = planInfo.getTotalstudycount();
            }
            GetBdcIndexDataResEntity.PlanBookInfoBean planBookInfo = entity.getPlanbookinfo();
            if (planBookInfo != null) {
                bookId = StringUtils2.isEmptyOrNull(planBookInfo.getBookid())?"":planBookInfo.getBookid();
                bookName = StringUtils2.isEmptyOrNull(planBookInfo.getBookname())?"":planBookInfo.getBookname();
                binding.tvBookName.setText(bookName);
                binding.ivBookThumb.loadImage(planBookInfo.getCoverurl());
                binding.tvWordCount.setText(String.valueOf(planBookInfo.getWordcount()));
                wordCount = planBookInfo.getWordcount();
            }

            GetBdcIndexDataResEntity.TodayStudyInfoBean todayStudyInfo = entity.getTodaystudyinfo();
            if (todayStudyInfo != null) {
                binding.tvTodayStudyCount.setText(todayStudyInfo.getTodaystudycount() + " ");
                binding.tvNeedStudyCount.setText(todayStudyInfo.getNeedstudycount() + " ");
                binding.tvNeedReviewCount.setText(todayStudyInfo.getNeedreviewcount() + " ");
                // Only when both need-study and need-review are 0 does the screen switch to the
                // today panel and set canAddStudy, so the start button then opens the add-study
                // dialog instead of the study screen.
                if ((todayStudyInfo.getNeedreviewcount() + todayStudyInfo.getNeedstudycount()) == 0) {
                    binding.llParentToday.setVisibility(View.VISIBLE);
                    binding.llParentNeed.setVisibility(View.GONE);
                    canAddStudy = true;
                    binding.tvStart.setText("继续加量学习");
                }
            }

            GetBdcIndexDataResEntity.EnChatBean enchat = entity.getEnchat();
            if (enchat != null) {
                // Title and subtitle are overwritten only when the response gives non-empty text;
                // otherwise the previous text remains.
                if (!StringUtils2.isEmptyOrNull(enchat.getTitle())) {
                    binding.tvEnChatEnterTitle.setText(enchat.getTitle());
                }
                if (!StringUtils2.isEmptyOrNull(enchat.getSubtitle())) {
                    binding.tvEnChatEnterDesc.setText(enchat.getSubtitle());
                }
                if (enchat.getIsshow() == 1) {
                    binding.llParentEnChat.setVisibility(View.VISIBLE);
                } else {
                    binding.llParentEnChat.setVisibility(View.GONE);
                }
            }
        }
        // Runs after both counts are set, and also when the entity is null, in which case both
        // counts are 0 and the bar shows 0.
        updateProgressBar();

    }

    @Override
    public void onGetBdcIndexDataFailed(String errorMsg) {
        bookId = "";
        bookName = "";
        binding.tvSubPlanInfo.setText("");
        binding.tvTotalStudyCount.setText("0");
        binding.tvBookName.setText("");
        // Unlike the success path, a failure also swaps the book thumbnail for a placeholder
        // drawable.
        binding.ivBookThumb.showImageRes(R.drawable.shape_list_item_bg);
        binding.tvWordCount.setText("0");
        binding.tvTodayStudyCount.setText("0 ");
        binding.tvNeedStudyCount.setText("0 ");
        binding.tvNeedReviewCount.setText("0 ");
        totalStudyCount = 0;
        wordCount = 0;
        binding.pbStudyProgress.setProgress(0);
        binding.llParentToday.setVisibility(View.GONE);
        binding.llParentNeed.setVisibility(View.VISIBLE);
        canAddStudy = false;
        binding.tvStart.setText("开始背单词");
        binding.llParentEnChat.setVisibility(View.GONE);
    }

    /**
     * The index is reloaded without a dialog so the counts and panel reflect the added study.
     */
    @Override
    public void onBdcAddTodayStudySuccess(String message) {
        //界面上获取新数据
        loadIndexData(false);
    }

    @Override
    public void onBdcAddTodayStudyFailed(String errorMsg) {
        // The error text from the presenter is shown as is.
        ToastUtils.showToast(errorMsg, false);
    }

    /**
     * 刷新进度
     */
    private void updateProgressBar() {
        // Progress is totalStudyCount / wordCount as a percent, truncated: 150 of 600 gives 0.25 *
        // 100 = 25; a total at or above the word count is capped at 100, and a non-positive word
        // count shows 0 so no division by zero occurs.
        if (totalStudyCount > 0) {
            if (wordCount > 0) {
                if (totalStudyCount >= wordCount) {
                    binding.pbStudyProgress.setProgress(100);
                } else {
                    binding.pbStudyProgress.setProgress((int) (((float)totalStudyCount / wordCount) * 100));
                }
            } else {
                binding.pbStudyProgress.setProgress(0);
            }

        } else {
            binding.pbStudyProgress.setProgress(0);
        }
    }

    @Override
    public void onCheckIsBdcVipSuccess(CheckIsBdcVipResEntity entity) {
        // Reset on every response, so only a canuse of "1" grants access; a non-empty canuse other
        // than "1" also stores its showdesc as the dialog hint.
        isVip = false;
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getCanuse())) {
                if (entity.getCanuse().equals("1")) {
                    isVip = true;
                } else {
                    vipHint = entity.getShowdesc();
                }
            }
        }
    }

    @Override
    public void onCheckIsBdcVipFailed(String errorCode) {
        // A failed check removes access, so gated taps show the VIP dialog until a later check
        // succeeds.
        isVip = false;
    }
}
