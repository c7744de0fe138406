/*
 * Drives the word-memorizing home screen, where the user sees a study plan, the current word book,
 * progress and today's counts, and can enter study, phonetics, ranking or spoken-English practice.
 * Three presenters each call back into this fragment through its view interfaces: the index
 * request fills the screen, the VIP check sets canUseBdc, and the add-study request triggers a
 * silent index reload. Visibility callbacks and an event-bus message start both the index load and
 * the VIP check. Click handlers read the shared state (canUseBdc, addStudyMode, bookId, bookName)
 * to decide where to go, so the last response received decides what each tap does.
 */
package app.home2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentMelraRexBinding;
import com.jalsafen.studentapp.entity.CheckIsBdcVipResEntity;
import com.jalsafen.studentapp.entity.GetBdcIndexDataResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.BdcAddTodayStudyPresenter;
import com.jalsafen.studentapp.presenter.CheckIsBdcVipPresenter;
import com.jalsafen.studentapp.presenter.GetBdcIndexDataPresenter;
import com.jalsafen.studentapp.ui.english.PhoneticsListActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.ui.smart.OralPracticeSceneActivity;
import com.jalsafen.studentapp.ui.melraRex.BdcBookWordActivity;
import com.jalsafen.studentapp.ui.melraRex.SetMelraRexPlanActivity;
import com.jalsafen.studentapp.ui.melraRex.MelraRexActivity;
import com.jalsafen.studentapp.ui.melraRex.MelraRexRankActivity;
import com.jalsafen.studentapp.widget.dialog.BdcAddTodayStudyDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;

import event.EventBusHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionCallback;
import permission.PermissionUtils;

import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

/**
 * Acts as the view for three presenters and reacts to their success or failure by resetting and
 * then refilling widgets and fields.
 */
public class MelraRexFragment extends BaseLazyFragment<FragmentMelraRexBinding> implements
        ApiContracts.GetBdcIndexDataView, ApiContracts.BdcAddTodayStudyView, ApiContracts.CheckIsBdcVipView {
    /**
     * Presenters are created on first use by their load methods and reused afterwards, so each is
     * attached to this fragment only once.
     */
    public GetBdcIndexDataPresenter indexPresenter;
    public BdcAddTodayStudyPresenter addStudyPresenter;
    public CheckIsBdcVipPresenter checkVipPresenter;
    /**
     * Stays false until a VIP check returns canuse "1", and is set back to false at the start of
     * every check result, so gated clicks show the VIP dialog in the meantime.
     */
    public boolean canUseBdc = false;
    /**
     * Holds the server's showdesc from the last check that did not grant access, and is shown by
     * showVipDialog.
     */
    public String vipHint = "";
    /**
     * Passed to startActivityForResult for the VIP center and matched in onActivityResult to
     * re-run the VIP check.
     */
    public int vipRequestCode = 1001;
    /**
     * Together with wordCount, feeds updateProgress, and both are reset to 0 before every index
     * result is applied.
     */
    public int totalStudyCount = 0;// 已背单词
    public int wordCount = 0;// 总数
    /**
     * Set to true only when today's need-study plus need-review count is zero, and it switches the
     * start button from opening study to showing the add-more dialog.
     */
    public boolean addStudyMode = false;// 是否是继续背单词
    /**
     * Filled from the plan book of the last index response, or left empty, and sent as extras when
     * the book cover is tapped.
     */
    public String bookId = "";
    public String bookName = "";

    /**
     * Sends the count chosen in BdcAddTodayStudyDialog with the loading dialog shown, and a
     * success triggers a silent index reload through onBdcAddTodayStudySuccess.
     */
    private void loadAddTodayStudy(int studyCount) {
        if (addStudyPresenter == null) {
            addStudyPresenter = new BdcAddTodayStudyPresenter();
            addStudyPresenter.attachView(this);
        }
        // The count goes under the key "studycount" as a decimal string, for example 20 becomes
        // "20".
        Map<String, String> map = new HashMap<>();
        map.put("studycount", String.valueOf(studyCount));
        addStudyPresenter.loadBdcAddTodayStudy(context, map, true);
    }

    /**
     * The request map is empty, and show decides whether the presenter displays the loading
     * dialog; every caller in this file passes false.
     */
    private void loadCheckVip(boolean show) {
        if (checkVipPresenter == null) {
            checkVipPresenter = new CheckIsBdcVipPresenter();
            checkVipPresenter.attachView(this);
        }
        HashMap<String, String> requestMap = new HashMap<>();
        checkVipPresenter.loadCheckIsBdcVip(context, requestMap, show);
    }

    /**
     * show is true only from onFirstVisible, so later refreshes from resume, the event bus and
     * added study run without a dialog.
     */
    private void loadIndexData(boolean show) {
        if (indexPresenter == null) {
            indexPresenter = new GetBdcIndexDataPresenter();
            indexPresenter.attachView(this);
        }
        HashMap<String, String> requestMap = new HashMap<>();
        indexPresenter.loadGetBdcIndexData(context, requestMap, show);
    }

    /**
     * Offers the VIP center and uses the default prompt when vipHint is empty or null, which is
     * also the case before any check has failed to grant access.
     */
    private void showVipDialog() {
        String hint = StringUtils2.isEmptyOrNull(vipHint) ? "请开通VIP" : vipHint;
        new DialogBuilder(context)
                .title("")
                .message(hint)
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("去开通").rightTextColor(ResourceUtils.getColor(R.color.color_red)).setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                        // Started for a result so a successful purchase can re-check VIP status
                        // without waiting for the screen to be resumed.
                        startActivityForResult(intent, vipRequestCode);
                    }
                }).build().show();
    }

    /**
     * Turns the studied count into a 0 to 100 percentage, shows 0 when either count is zero or
     * negative, and caps the value at 100 when more words were studied than the book holds.
     */
    private void updateProgress() {
        if (totalStudyCount <= 0) {
            binding.pbStudyProgress.setProgress(0);
            return;
        }
        if (wordCount <= 0) {
            binding.pbStudyProgress.setProgress(0);
            return;
        }
        if (totalStudyCount >= wordCount) {
            binding.pbStudyProgress.setProgress(100);
        } else {
            // Float division truncated toward zero, for example 37 of 120 words gives 30.83, which
            // becomes 30.
            int value = (int) ((float) totalStudyCount / wordCount * 100.0F);
            binding.pbStudyProgress.setProgress(value);
        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 国际音标
        LinearLayout.LayoutParams parentPhoneticsParams = (LinearLayout.LayoutParams) binding.llParentPhoneticsStudy.getLayoutParams();
        // Makes each entry card 22 percent of the screen width minus 30 dp, for example on a 1080
        // px screen with density 3 it is (1080 - 90) * 0.22 = 217.8, which becomes 217 px.
        parentPhoneticsParams.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 30.0F)) * 0.22);
        binding.llParentPhoneticsStudy.setLayoutParams(parentPhoneticsParams);
        // 英语对话练习
        LinearLayout.LayoutParams enChatParams = (LinearLayout.LayoutParams) binding.llParentEnChat.getLayoutParams();
        enChatParams.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 30.0F)) * 0.22);
        binding.llParentEnChat.setLayoutParams(enChatParams);
        // Registering only when not already registered keeps repeated view setup from subscribing
        // this fragment twice; onDestroy undoes it.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        // Starts in the same state the index callbacks reset to (need panel shown, today panel
        // hidden, normal start mode) until the first response arrives.
        binding.llParentToday.setVisibility(View.GONE);
        binding.llParentNeed.setVisibility(View.VISIBLE);
        addStudyMode = false;
        initListener();
    }

    /**
     * Each tap reads the current shared fields, so its behavior follows the latest VIP and index
     * responses and not the state at setup time.
     */
    private void initListener() {
        // 点击返回
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // 开始背单词
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: login first, then VIP, then addStudyMode, so a
                // logged-out user is sent to login even when canUseBdc is still true.
                if (FileUtils3.isLoggedIn()) {
                    if (canUseBdc) {
                        if (addStudyMode) {// 继续背单词
                            BdcAddTodayStudyDialog addStudyDialog = new BdcAddTodayStudyDialog(context);
                            addStudyDialog.setOnChildListener(new BdcAddTodayStudyDialog.OnChildListener() {
                                @Override
                                public void onCommit(int studyCount) {
                                    // 进行提交
                                    loadAddTodayStudy(studyCount);
                                }
                            });
                            addStudyDialog.show();
                        } else {// 开始背单词
                            startActivity(new Intent(context, MelraRexActivity.class));
                        }
                    } else {// 没有vip
                        showVipDialog();
                    }
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 国际音标学习
        binding.llParentPhoneticsStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLoggedIn()) {
                    if (canUseBdc) {
                        startActivity(new Intent(context, PhoneticsListActivity.class));
                    } else {
                        showVipDialog();
                    }
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // 修改计划
        binding.tvChangePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change plan, ranking and the book cover open their screens without the login or
                // VIP checks that the start, phonetics and chat entries apply.
                Intent intent = new Intent(context, SetMelraRexPlanActivity.class);
                startActivity(intent);
            }
        });
        // 学习排行
        binding.llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MelraRexRankActivity.class);
                startActivity(intent);
            }
        });
        // 跳转词本
        binding.ivBookThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BdcBookWordActivity.class);
                // bookId and bookName can be empty strings when the index response had no plan
                // book or failed.
                intent.putExtra("bookid", bookId);
                intent.putExtra("bookname", bookName);
                startActivity(intent);
            }
        });
        // 英语对话练习 权限检查
        binding.llParentEnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLoggedIn()) {
                    if (canUseBdc) {
                        // Both storage management and audio recording must already be held to skip
                        // the explanation dialog, and if either one is missing the dialog appears.
                        if (PermissionUtils.hasPermissions(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                            Intent intent = new Intent(context, OralPracticeSceneActivity.class);
                            startActivity(intent);
                        } else {// 权限
                            new DialogBuilder2(context)
                                    .title("授权提示")
                                    .titleGravity(Gravity.CENTER)
                                    .message("使用智能口语功能需要授予以下权限:\n" +
                                            "1.存储权限:临时存储文件到本地\n" +
                                            "2.录音权限:录制语音智能沟通")
                                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The permission request starts only after the user
                                            // confirms the explanation, and cancelling leaves the
                                            // permissions untouched.
                                            PermissionUtils.with(context)
                                                    .permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                                                    .request(new PermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                                                            // A partial grant does not open practice, because
                                                            // the screen opens only when every requested
                                                            // permission was granted.
                                                            if (allGranted) {
                                                                Intent intent = new Intent(context, OralPracticeSceneActivity.class);
                                                                startActivity(intent);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> deniedPermissions, boolean hasPermanentDenied) {
                                                            // A permanent denial cannot be asked for again in
                                                            // the app, so the user is shown a toast and then the
                                                            // settings screen for the denied permissions; any
                                                            // other denial only gets a toast.
                                                            if (hasPermanentDenied) {// 永久拒绝
                                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                                PermissionUtils.openSettingsForDenied(context, deniedPermissions);
                                                            } else {
                                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                            }
                                                        }
                                                    });
                                        }
                                    }).build().show();
                        }
                    } else {// 非VIP
                        showVipDialog();
                    }
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
    }

    /**
     * The first showing displays the loading dialog for the index request, while the VIP check
     * always runs silently.
     */
    @Override
    public void onFirstVisible() {
        loadIndexData(true);
        loadCheckVip(false);
    }

    /**
     * Each later return to visibility refreshes both the index and VIP status, so changes made on
     * other screens, such as a new plan, appear here.
     */
    @Override
    public void onVisibleResume() {
        loadIndexData(false);
        loadCheckVip(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other result code, such as a user backing out of the VIP center, does not trigger a
        // new check.
        if (requestCode == vipRequestCode && resultCode == Activity.RESULT_OK) {// 从开通页面跳转回来
            loadCheckVip(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoadingDialog(String message, boolean canCancel) {
        // Any current progress dialog is dismissed before a new one is created, so a second
        // request replaces the first one's dialog.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(message, canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in initViews.
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10055 is handled, with a silent index reload, and all other event types are
        // ignored.
        switch (event.getType()) {
            case 10055:// 刷新背单词状态
                loadIndexData(false);
                break;

        }
    }

    @Override
    public void onCheckIsBdcVipSuccess(CheckIsBdcVipResEntity entity) {
        // Access is revoked first, so a null entity or an empty canuse leaves the user without
        // access and keeps the previous vipHint.
        canUseBdc = false;
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getCanuse())) {
                if (entity.getCanuse().equals("1")) {
                    canUseBdc = true;
                } else {
                    // Any canuse value other than "1", such as "0", stores the server's showdesc,
                    // which may itself be empty and then falls back to the default prompt.
                    vipHint = entity.getShowdesc();
                }
            }
        }
    }

    @Override
    public void onCheckIsBdcVipFailed(String errorMsg) {
        // vipHint is kept from earlier checks, so the dialog still shows the last text the server
        // sent.
        canUseBdc = false;
    }

    @Override
    public void onGetBdcIndexDataSuccess(GetBdcIndexDataResEntity entity) {
        // Every widget and field is reset before the response is read, so any section missing from
        // the entity shows zeros and empty text, not values from the last load.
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
        addStudyMode = false;
        binding.tvStart.setText("开始背单词");
        binding.llParentEnChat.setVisibility(View.GONE);
        if (entity != null) {
            GetBdcIndexDataResEntity.PlanInfoBean planInfo = entity.getPlaninfo();
            if (planInfo != null) {
                binding.tvSubPlanInfo.setText("每日");
                binding.tvSubPlanInfo.append(String.valueOf(planInfo.getDaycount()));
                binding.tvSubPlanInfo.append("词，剩余");
                binding.tvSubPlanInfo.append(String.valueOf(planInfo.getRemainday()));
                binding.tvSubPlanInfo.append("天");
                binding.tvTotalStudyCount.setText(String.valueOf(planInfo.getTotalstudycount()));
                totalStudyCount = planInfo.getTotalstudycount();
            }
            GetBdcIndexDataResEntity.PlanBookInfoBean planBookInfo = entity.getPlanbookinfo();
            if (planBookInfo != null) {
                // Null or empty book id and name become empty strings, so the cover click never
                // puts null extras.
                bookId = StringUtils2.isEmptyOrNull(planBookInfo.getBookid()) ? "" : planBookInfo.getBookid();
                bookName = StringUtils2.isEmptyOrNull(planBookInfo.getBookname()) ? "" : planBookInfo.getBookname();
                binding.tvBookName.setText(bookName);
                binding.ivBookThumb.loadImageUrl(planBookInfo.getCoverurl());
                binding.tvWordCount.setText(String.valueOf(planBookInfo.getWordcount()));
                wordCount = planBookInfo.getWordcount();
            }
            GetBdcIndexDataResEntity.TodayStudyInfoBean todayStudyInfo = entity.getTodaystudyinfo();
            if (todayStudyInfo != null) {
                binding.tvTodayStudyCount.setText(String.valueOf(todayStudyInfo.getTodaystudycount()) + " ");
                binding.tvNeedStudyCount.setText(String.valueOf(todayStudyInfo.getNeedstudycount()) + " ");
                binding.tvNeedReviewCount.setText(String.valueOf(todayStudyInfo.getNeedreviewcount()) + " ");
                // For example, 0 words to study and 0 to review switches to the continue-studying
                // mode, while 0 and 3 keeps the normal start.
                if (todayStudyInfo.getNeedreviewcount() + todayStudyInfo.getNeedstudycount() == 0) {
                    binding.llParentToday.setVisibility(View.VISIBLE);
                    binding.llParentNeed.setVisibility(View.GONE);
                    addStudyMode = true;
                    binding.tvStart.setText("继续加量学习");
                }
            }
            GetBdcIndexDataResEntity.EnChatBean enChat = entity.getEnchat();
            if (enChat != null) {
                if (!StringUtils2.isEmptyOrNull(enChat.getTitle())) {
                    binding.tvEnChatEnterTitle.setText(enChat.getTitle());
                }
                if (!StringUtils2.isEmptyOrNull(enChat.getSubtitle())) {
                    binding.tvEnChatEnterDesc.setText(enChat.getSubtitle());
                }
                // The chat entry is shown only for isshow == 1, and it stays hidden when the
                // enchat section is missing, because of the reset above.
                if (enChat.getIsshow() == 1) {
                    binding.llParentEnChat.setVisibility(View.VISIBLE);
                } else {
                    binding.llParentEnChat.setVisibility(View.GONE);
                }
            }
        }
        // Runs after both counts have been filled, since the percentage needs totalStudyCount and
        // wordCount from the same response.
        updateProgress();
    }

    @Override
    public void onGetBdcIndexDataFailed(String errorMsg) {
        bookId = "";
        bookName = "";
        binding.tvSubPlanInfo.setText("");
        binding.tvTotalStudyCount.setText("0");
        binding.tvBookName.setText("");
        // Unlike the success path, a failure also replaces the cover with the placeholder
        // drawable, so no cover from an earlier book remains.
        binding.ivBookThumb.loadImageResource(R.drawable.shape_list_item_bg);
        binding.tvWordCount.setText("0");
        binding.tvTodayStudyCount.setText("0 ");
        binding.tvNeedStudyCount.setText("0 ");
        binding.tvNeedReviewCount.setText("0 ");
        totalStudyCount = 0;
        wordCount = 0;
        binding.pbStudyProgress.setProgress(0);
        binding.llParentToday.setVisibility(View.GONE);
        binding.llParentNeed.setVisibility(View.VISIBLE);
        addStudyMode = false;
        binding.tvStart.setText("开始背单词");
        binding.llParentEnChat.setVisibility(View.GONE);
    }

    @Override
    public void onBdcAddTodayStudySuccess(String msg) {
        // An added study reloads the index silently so the screen reflects the server state.
        loadIndexData(false);
    }

    @Override
    public void onBdcAddTodayStudyFailed(String errorMsg) {
        // The server message is shown as it is, and no state changes, so addStudyMode and the
        // counts stay as the last index load left them.
        ToastUtils.showToast(errorMsg, false);
    }
}
