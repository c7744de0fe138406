/*
 * Shows one course's detail page and drives its purchase flow. init reads the course id and
 * requests the detail through a presenter. onCourseDetailSuccess then fills the header, price,
 * bottom buy bar, tab fragments and optional entry rows from the response. Buying leads to a
 * free-buy request, an order confirmation screen, or a pay-type dialog. That dialog requests
 * WeChat or Alipay charge data, which is handed to the SDK on a background thread and reported
 * back through a Handler. Fields such as course, isFree, expressFlag, wxQrCodeUrl and
 * matchCourseId are written by the load callbacks and read later by click listeners, so a click
 * before the first load sees their initial defaults. EventBus messages link this page with its tab
 * fragments and with other screens.
 */
package com.jalsafen.studentapp.ui.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCourseDetailBinding;
import com.jalsafen.studentapp.entity.CheckHaveCourseCardLinkResEntity;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetAliReadyChargeResEntity;
import com.jalsafen.studentapp.entity.GetCourseDetailResEntity;
import com.jalsafen.studentapp.entity.GetWxReadyChargeResEntity;
import com.jalsafen.studentapp.entity.MatchLiveCourseInfoEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.OpenMatchCourseResEntity;
import com.jalsafen.studentapp.presenter.CheckHaveCourseCardLinkPresenter;
import com.jalsafen.studentapp.presenter.FreeBuyCoursePresenter;
import com.jalsafen.studentapp.presenter.GetAliReadyChargePresenter;
import com.jalsafen.studentapp.presenter.GetCourseDetailPresenter;
import com.jalsafen.studentapp.presenter.GetWxReadyChargePresenter;
import com.jalsafen.studentapp.presenter.OpenMatchCoursePresenter;
import com.jalsafen.studentapp.share.ShareKeeper;
import com.jalsafen.studentapp.share.ShareListener;
import com.jalsafen.studentapp.ui.dalnolio.CourseCardSetListActivity;
import com.jalsafen.studentapp.ui.elritec.EnAfterCourseActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCodeExchangeActivity;
import com.jalsafen.studentapp.widget.dialog.CourseTeacherWxDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.FreeCourseBuySuccessDialog;
import com.jalsafen.studentapp.widget.dialog.NoteVIPPayTypeDialog;
import com.jalsafen.studentapp.widget.dialog.OpenMatchCourseNoticeDialog;
import com.jalsafen.studentapp.widget.dialog.OpenMatchLiveCourseSuccessDialog;
import com.jalsafen.studentapp.widget.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.PayResult;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import zenbeza.BaseFragment;
import zenbeza.CourseChapterListFragment;
import zenbeza.WebViewFragment;

import jp.wasabeef.glide.transformations.BlurTransformation;
import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for six presenters. Each presenter is created on first use by its request
 * method and attached to this activity, so every callback below arrives here.
 */
public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding> implements ApiContracts.CourseDetailView, ApiContracts.FreeBuyCourseCallback, ApiContracts.WxReadyChargeCallback, ApiContracts.AliReadyChargeView, ApiContracts.CheckHaveCourseCardLinkView, ApiContracts.OpenMatchCourseView {
    /**
     * Rebuilt on every initTabs call. When the course is not a substance item, index 0 is the
     * chapter list and index 1 the web view; otherwise the web view is the single page at index 0.
     * The pager adapter and the page-change listener both index into this list.
     */
    public List<BaseFragment> fragments;
    /**
     * Passed to jumpLoginOnResult from the buy button; onActivityResult reloads the detail when
     * this request returns RESULT_OK.
     */
    public static final int REQUEST_LOGIN_CODE = 101;
    /**
     * Set from the "courseid" intent extra in init and sent as the "courseid" parameter of every
     * request here, as well as to the child fragments and to launched screens.
     */
    public String courseId = "";
    public String courseTitle = "";
    public GetCourseDetailPresenter courseDetailPresenter;
    public FreeBuyCoursePresenter freeBuyCoursePresenter;
    public GetWxReadyChargePresenter wxReadyChargePresenter;
    public GetAliReadyChargePresenter aliReadyChargePresenter;
    public CheckHaveCourseCardLinkPresenter cardLinkPresenter;
    public OpenMatchCoursePresenter openMatchPresenter;
    /**
     * An empty value after a load keeps the add-teacher row hidden; the row's click listener also
     * checks it before opening the QR dialog.
     */
    public String wxQrCodeUrl = "";
    /**
     * Stays null until a detail response carries course info; the share dialog and the
     * introduction arrow check it before use.
     */
    public CourseEntity course = null;
    /**
     * Copied from getIsexpress on each load; a value of 1 sends a paid purchase to
     * OrderConfirmActivity instead of the pay-type dialog.
     */
    public int expressFlag = 0;
    /**
     * These three are filled only when the match-live-course info has isshow equal to 1. A
     * non-empty confirmText later selects the notice dialog that collects input; otherwise a plain
     * confirm dialog is shown.
     */
    public String matchCourseId = "";
    public String openNotice = "";
    public String confirmText = "";
    /**
     * True when StringUtils2.isEmptyOrZero accepts the price; the buy click then sends a free-buy
     * request instead of starting payment.
     */
    public boolean isFree = false;
    /**
     * Recomputed at each showShareDialog call and read by the share callbacks when a platform is
     * tapped.
     */
    public String shareDesc = "";
    /**
     * initTabs runs after every successful detail load, including refreshes. This flag keeps a
     * single page-change listener on the pager; without it, every reload would add another
     * listener and each swipe would repeat the tab update.
     */
    private boolean pageListenerAdded = false;

    @Override
    public void init() {
        // Passing true lays content out under a transparent status bar. That is why the header
        // height below adds the status bar height.
        setStatusBarDarkTheme(true);
        binding.tvTitleContent.setText("");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        bindTitleRightClick();
        // Must be read before requestCourseDetail at the end of init, since the request map and
        // the tab fragments use it.
        courseId = getIntent().getStringExtra("courseid");
        // The registration check avoids registering the same instance twice; onDestroy undoes this
        // registration.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // These rows start hidden, and each detail response decides whether to show them.
        binding.tvCourseExpireStr.setVisibility(View.GONE);
        binding.llAddTeacherWx.setVisibility(View.GONE);
        binding.llOpenMatchLiveCourse.setVisibility(View.GONE);
        binding.llMatchLiveCourseEnter.setVisibility(View.GONE);
        initListener();
        // The header height is the status bar height plus 174dp. For example, with a 72px status
        // bar at 3x density this gives 72 + 522 = 594px.
        FrameLayout.LayoutParams pl = (FrameLayout.LayoutParams) binding.rlParentThumb.getLayoutParams();
        pl.height = getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 174);
        binding.rlParentThumb.setLayoutParams(pl);
        binding.tvTitleContent.setAlpha(0);
        // The title fades in with scroll progress: alpha is currentY / maxY, so 150 of 300 gives
        // 0.5, and the title is fully opaque at maxY.
        binding.scrollableLayout.setOnScrollListener((currentY, maxY) -> binding.tvTitleContent.setAlpha((float) currentY * 1.0f / maxY));
        // The pager's scroll flag starts true; each detail load sets it to false for bought
        // courses and back to true otherwise.
        binding.vpCourseDetail.setScroll(true);
        binding.llParentChapterTitle.setVisibility(View.GONE);
        binding.llCourseTitleArrowRight.setVisibility(View.GONE);
        binding.llEnterReviewCard.setVisibility(View.GONE);
        // 初始化数据
        requestCourseDetail(true);
    }

    /**
     * Uses the title bar's right-hand text as the share button.
     */
    public final void bindTitleRightClick() {
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });
    }

    /**
     * Every successful detail load goes through here, not only the first. It begins by hiding all
     * per-course entries and restoring the 17dp bottom padding of the follow-read container, so
     * flags that turned off since the last load do not leave stale entries visible.
     */
    @Override
    public void onCourseDetailSuccess(GetCourseDetailResEntity entity) {
        try {
            binding.llOpenMatchLiveCourse.setVisibility(View.GONE);
            binding.llMatchLiveCourseEnter.setVisibility(View.GONE);
            binding.tvEnAfter.setVisibility(View.GONE);
            binding.tvClockIn.setVisibility(View.GONE);
            binding.tvDayClockIn.setVisibility(View.GONE);
            binding.tvFollowRead.setVisibility(View.GONE);
            binding.tvSubFollowRead.setVisibility(View.GONE);
            binding.llSubFollowRead.setPadding(0, 0, 0, ScreenUtils.dp2px(mContext, 17));
            if (entity != null) {
                course = entity.getCourseinfo();
                if (course != null) {
                    // expressFlag is captured before initTabs so it holds the current course's
                    // value before any click can read it.
                    expressFlag = course.getIsexpress();
                    // Builds new fragments and a new adapter on every load, so the pages reflect
                    // the latest course data.
                    initTabs();
                    List<String> courseChapterTags = new ArrayList<>();
                    if (courseChapterTags.isEmpty()) {
                        courseChapterTags.add("0课时");
                    }
                    // courseTitle is normalised to an empty string so that showShareDialog can
                    // fall back to its default description.
                    courseTitle = StringUtils2.isEmptyOrNull(course.getTitle()) ? "" : course.getTitle();
                    binding.tvCourseTagTitle.setText(course.getTitle());
                    binding.tvTitleContent.setText(courseTitle);

                    // A set substance flag switches the page to product wording and never shows an
                    // expiry line. Otherwise the page uses course wording and shows the expiry
                    // only when the server sends one.
                    if (StringUtils2.isFlagSet(course.getIssubstance())) {
                        binding.tvCourseExpireStr.setVisibility(View.GONE);
                        binding.tvTabInfo.setText("商品介绍");
                        binding.tvNext.setText("立即购买");
                        binding.tvCustomerService.setText("咨询商品");
                    } else {
                        if (StringUtils2.isEmptyOrNull(course.getExpirestr())) {
                            binding.tvCourseExpireStr.setVisibility(View.GONE);
                        } else {
                            // The text is built in two steps: the label is set first and the
                            // server's expiry string is appended after it.
                            binding.tvCourseExpireStr.setText("课程有效期:");
                            binding.tvCourseExpireStr.append(course.getExpirestr());
                            binding.tvCourseExpireStr.setVisibility(View.VISIBLE);
                        }
                        binding.tvTabInfo.setText("内容介绍");
                        binding.tvNext.setText("加入学习中心");
                        binding.tvCustomerService.setText("在线咨询");
                    }
                    // The same picture URL is loaded twice: plainly into the small thumbnail, and
                    // through Glide with a BlurTransformation of radius 25 and sampling 3 as the
                    // header background.
                    binding.ivCourseThumbSmall.loadImage(course.getPicurl(), R.drawable.shape_btn_f8, 8);
                    Glide.with(this).load(course.getPicurl()).apply(RequestOptions.bitmapTransform
                            (new BlurTransformation(25, 3)))
                            .into(binding.ivCourseThumb);
                    // An empty or zero price marks the course as free. The price text then shows
                    // the free label and the currency unit is hidden; any other value is shown as
                    // received, with the unit visible.
                    if (StringUtils2.isEmptyOrZero(course.getPrice())) {
                        isFree = true;
                        binding.tvPriceUnit.setVisibility(View.GONE);
                        binding.tvPrice.setText(ResourceUtils.getString2(R.string.string_free));
                    } else {
                        isFree = false;
                        binding.tvPriceUnit.setVisibility(View.VISIBLE);
                        binding.tvPrice.setText(course.getPrice());
                    }
                    // Subscribers receive the course as a Gson JSON string. It is posted under
                    // MSG_COURSE_INFO here and again under type 10011 below.
                    EventBusHelper.getDefault().post(new MessageEvent(AppConfig.MSG_COURSE_INFO, new Gson().toJson(course)));
                    // When isbuy is "1" the page is in owned mode: the bottom buy bar is hidden,
                    // the chapter title row and introduction arrow are shown, and pager scrolling
                    // is turned off. Any other value restores the purchase layout.
                    if (course.getIsbuy().equals("1")) {
                        binding.llParentBottomDeal.setVisibility(View.GONE);
                        binding.llParentChapterTitle.setVisibility(View.VISIBLE);
                        binding.llCourseTitleArrowRight.setVisibility(View.VISIBLE);
                        binding.vpCourseDetail.setScroll(false);
                    } else {
                        binding.llParentBottomDeal.setVisibility(View.VISIBLE);
                        binding.llParentChapterTitle.setVisibility(View.GONE);
                        binding.llCourseTitleArrowRight.setVisibility(View.GONE);
                        binding.vpCourseDetail.setScroll(true);
                    }
                    EventBusHelper.getDefault().post(new MessageEvent(10011, new Gson().toJson(course)));
                    // Only the field is updated here. The add-teacher row's visibility is decided
                    // after the whole entity is processed.
                    if (StringUtils2.isEmptyOrNull(course.getWxqrcodeurl())) {
                        wxQrCodeUrl = "";
                    } else {
                        wxQrCodeUrl = course.getWxqrcodeurl();
                    }

                    // Each entry is shown only when its flag equals exactly 1; otherwise the reset
                    // at the top of this method keeps it hidden.
                    if (course.getIsshowenstudy() == 1) {
                        binding.tvEnAfter.setVisibility(View.VISIBLE);
                    }
                    if (course.getIsshowclockhomework() == 1) {
                        binding.tvClockIn.setVisibility(View.VISIBLE);
                    }
                    if (course.getIsshowdayclock() == 1) {
                        binding.tvDayClockIn.setVisibility(View.VISIBLE);
                    }
                    // Where the follow-read entry appears depends on the clock-in entries. With
                    // both clock-in entries visible, the lower entry is used and its container
                    // loses the bottom padding. With one or none visible, the upper entry is used
                    // and the padding stays at 17dp. For example, clockhomework 1 and dayclock 0
                    // shows tvFollowRead.
                    if (course.getIsshowcoursehavefollowreadtask() == 1) {
                        // 两个打卡入口都显示时，跟读改用下方的入口
                        if (course.getIsshowclockhomework() == 1 && course.getIsshowdayclock() == 1) {
                            binding.tvFollowRead.setVisibility(View.GONE);
                            binding.tvSubFollowRead.setVisibility(View.VISIBLE);
                            binding.llSubFollowRead.setPadding(0, 0, 0, 0);
                        } else {
                            binding.tvFollowRead.setVisibility(View.VISIBLE);
                            binding.tvSubFollowRead.setVisibility(View.GONE);
                            binding.llSubFollowRead.setPadding(0, 0, 0, ScreenUtils.dp2px(mContext, 17));
                        }
                    }
                }
                // With isshow equal to 1, the ids and texts are stored. isopen then picks between
                // the enter row (already opened) and the open row, and both rows display tipmsg or
                // an empty string. A missing object or any other isshow value hides both rows.
                MatchLiveCourseInfoEntity matchlivecouresinfo = entity.getMatchlivecouresinfo();
                if (matchlivecouresinfo != null) {
                    if (matchlivecouresinfo.getIsshow() == 1) {
                        matchCourseId = matchlivecouresinfo.getMatchcourseid();
                        openNotice = matchlivecouresinfo.getOpennotice();
                        confirmText = matchlivecouresinfo.getConfirmtext();
                        if (matchlivecouresinfo.getIsopen() == 1) {
                            binding.tvMatchLiveCourseInfo.setText(StringUtils2.isEmptyOrNull(matchlivecouresinfo.getTipmsg()) ? "" : matchlivecouresinfo.getTipmsg());
                            binding.llMatchLiveCourseEnter.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvOpenMatchLiveCourseTips.setText(StringUtils2.isEmptyOrNull(matchlivecouresinfo.getTipmsg()) ? "" : matchlivecouresinfo.getTipmsg());
                            binding.llOpenMatchLiveCourse.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.llOpenMatchLiveCourse.setVisibility(View.GONE);
                        binding.llMatchLiveCourseEnter.setVisibility(View.GONE);
                    }
                } else {
                    binding.llOpenMatchLiveCourse.setVisibility(View.GONE);
                    binding.llMatchLiveCourseEnter.setVisibility(View.GONE);
                }
            }
            // Listeners are told loading finished whether or not the response carried course data;
            // onCourseDetailFailed posts the same event.
            EventBusHelper.getDefault().post(new MessageEvent(AppConfig.MSG_COURSE_DETAIL_LOADED, courseId));
            // The row is shown exactly when the response supplied a non-empty QR code URL.
            if (StringUtils2.isEmptyOrNull(wxQrCodeUrl)) {
                binding.llAddTeacherWx.setVisibility(View.GONE);
            } else {
                binding.llAddTeacherWx.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses only when a loading dialog has been created.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Posts the same loaded event as the success path so that listeners stop waiting. It then
     * shows a non-cancelable dialog whose single button closes this screen.
     */
    @Override
    public void onCourseDetailFailed(String errMsg) {
        try {
            EventBusHelper.getDefault().post(new MessageEvent(AppConfig.MSG_COURSE_DETAIL_LOADED, courseId));
        } catch (Exception ignored) {

        }
        new DialogBuilder(mContext)
                .title("")
                .message(errMsg)
                .rightText(ResourceUtils.getString2(R.string.string_dialog_exit))
                .setCancelable(false)
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .build().show();
    }

    @Override
    public void onFreeBuyCourseFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Posts type 10010, which this activity's own onMessageEvent also receives and answers with
     * requestCourseDetail(false). It then reloads with a loading dialog and shows a success
     * dialog.
     */
    @Override
    public void onFreeBuyCourseSuccess(String errMsg) {
        EventBusHelper.getDefault().post(new MessageEvent(10010, ""));
        requestCourseDetail(true);
        try {
            FreeCourseBuySuccessDialog freeCourseBuySuccessDialog = new FreeCourseBuySuccessDialog(mContext);
            freeCourseBuySuccessDialog.setCancelable(false);
            freeCourseBuySuccessDialog.show();
            // The success dialog closes itself after 1000 ms through a Handler on the current
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    freeCourseBuySuccessDialog.dismiss();
                }
            }, 1000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Only the login request is handled. A successful login reloads the detail so that the price
     * and purchase state match the signed-in user.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_LOGIN_CODE: {
                if (resultCode == RESULT_OK) {
                    requestCourseDetail(true);
                }
                break;
            }
        }
    }

    /**
     * Does nothing when the entity or its payment proof is null. Otherwise a worker thread creates
     * the WeChat API. If WeChat is not installed, it sends what=1 to wxPayHandler so that the
     * toast runs on the main thread. If it is installed, the app id from the proof is registered
     * and a PayReq built from the proof's fields is sent.
     */
    @Override
    public void onWxReadyChargeSuccess(final GetWxReadyChargeResEntity entity) {
        if (entity == null) {
            return;
        }
        final GetWxReadyChargeResEntity.WxPayProofBean proof = entity.getWxpayproof();
        if (proof == null) {
            return;
        }
        Thread payThread = new Thread(() -> {
            IWXAPI api = WXAPIFactory.createWXAPI(CourseDetailActivity.this, null);
            if (!api.isWXAppInstalled()) {
                // Only the what value 1 reaches the handler, because sendEmptyMessage carries no
                // object.
                Message message = new Message();
                message.what = 1;
                wxPayHandler.sendEmptyMessage(message.what);
                return;
            }
            // The app id registered here is the same one set as req.appId, taken from the same
            // proof.
            api.registerApp(proof.getAppid());
            PayReq req = new PayReq();
            req.appId = proof.getAppid();
            req.partnerId = proof.getPartnerid();
            req.prepayId = proof.getPrepayid();
            req.packageValue = proof.getPackageX();
            req.nonceStr = proof.getNoncestr();
            req.timeStamp = proof.getTimestamp();
            req.sign = proof.getSign();
            // Every request carries the same fixed extData string.
            req.extData = "app data";
            api.sendReq(req);
        });
        payThread.start();
    }

    @Override
    public void onWxReadyChargeFailed(String errMsg) {
        ToastUtils.showToast(errMsg, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so no events are delivered to a destroyed activity.
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so views may be touched directly. Each
     * type is checked independently, and unrecognised types fall through with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Free-buy success, Alipay success and the 10018 case below all post this type, so each of
        // them ends in a silent reload of the detail.
        if (event.getType() == 10010) {
            // 刷新课程详情
            requestCourseDetail(false);
        }
        if (event.getType() == 10018) {
            // An extra of "0" is turned into a 10010 post, which comes back to this method and
            // triggers a reload.
            if (event.getExtra().equals("0")) {
                EventBusHelper.getDefault().post(new MessageEvent(10010, ""));
            }
        }
        if (event.getType() == 10058) {
            try {
                // Scrolls the layout down by one screen height when f() returns false.
                if (!binding.scrollableLayout.f()) {
                    binding.scrollableLayout.scrollTo(0, ScreenUtils.getScreenHeight(mContext));
                }
            } catch (Exception e) {

            }
        }
        if (event.getType() == 10069) {
            try {
                // The jump-to-last-study button is shown only when the extra is "1"; an empty,
                // null or different extra hides it. Tapping the button posts type 10070 with the
                // course id.
                if (StringUtils2.isEmptyOrNull(event.getExtra())) {
                    binding.ivScrollLastStudy.setVisibility(View.GONE);
                } else {
                    if (event.getExtra().equals("1")) {
                        binding.ivScrollLastStudy.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivScrollLastStudy.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Serves pages straight from the outer fragments list, so it must be created after that list
     * is filled; initTabs does this on every rebuild.
     */
    public class CoursePagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Has three fixed titles while fragments holds one or two entries, so getPageTitle stays
         * within range for every position this adapter reports.
         */
        public String[] tabTitles = new String[]{"ScrollView", "ListView", "GridView"};

        public CoursePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Checks the review-card link on every resume without a loading dialog, so returning from
     * another screen refreshes the review-card row.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestCardLinkCheck();
    }

    /**
     * Shows the review-card row only when havecard equals 1; a null entity or any other value
     * hides it.
     */
    @Override
    public void showCheckHaveCourseCardLink(CheckHaveCourseCardLinkResEntity entity) {
        try {
            if (entity != null) {
                if (entity.getHavecard() == 1) {
                    binding.llEnterReviewCard.setVisibility(View.VISIBLE);
                } else {
                    binding.llEnterReviewCard.setVisibility(View.GONE);
                }
            } else {
                binding.llEnterReviewCard.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * A failed check hides the row rather than showing an error.
     */
    @Override
    public void showCheckHaveCourseCardLinkError(String errMsg) {
        try {
            binding.llEnterReviewCard.setVisibility(View.GONE);
        } catch (Exception e) {

        }
    }

    /**
     * After opening succeeds, the open row is swapped for the enter row. The row text and
     * matchCourseId are updated from the response, so the enter button opens the newly matched
     * course, and a dialog shows the returned WeChat QR code.
     */
    @Override
    public void onOpenMatchCourseSuccess(OpenMatchCourseResEntity entity) {
        if (entity != null) {
            try {
                binding.llOpenMatchLiveCourse.setVisibility(View.GONE);
                binding.tvMatchLiveCourseInfo.setText(StringUtils2.isEmptyOrNull(entity.getTipmsg()) ? "" : entity.getTipmsg());
                matchCourseId = entity.getMatchcourseid();
                binding.llMatchLiveCourseEnter.setVisibility(View.VISIBLE);
                new OpenMatchLiveCourseSuccessDialog(mContext, entity.getWxqrcode()).show();
            } catch (NullPointerException e) {

            }
        }
    }

    @Override
    public void onOpenMatchCourseFailed(String errMsg) {
        ToastUtils.showToast(errMsg, false);
    }

    /**
     * Both branches lay out under a transparent status bar. The true branch clears the translucent
     * flag and adds the system bar backgrounds flag, which setStatusBarColor needs to take effect,
     * and leaves the icons light. The false branch adds the light-status-bar flag, so the icons
     * are drawn dark.
     */
    @Override
    public void setStatusBarDarkTheme(boolean isDarkTheme) {
        Window window = getWindow();
        if (isDarkTheme) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * An open loading dialog is dismissed first, so only the latest dialog with its message and
     * cancelable setting remains.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }

    // 初始化tab的Fragment列表
    private void initTabs() {
        // A fresh list and adapter are made on each call, so pages from the previous load are
        // replaced rather than appended to.
        try {
            fragments = new ArrayList<>();
            // For substance items the chapter tab is hidden and no chapter fragment is added, so
            // the web view becomes page 0.
            if (StringUtils2.isFlagSet(course.getIssubstance())) {
                binding.rlTabCourseChapter.setVisibility(View.GONE);
            } else {
                binding.rlTabCourseChapter.setVisibility(View.VISIBLE);
                fragments.add(CourseChapterListFragment.newInstance(courseId));
            }
            fragments.add(WebViewFragment.newInstance(courseId));
            binding.vpCourseDetail.setAdapter(new CoursePagerAdapter(getSupportFragmentManager()));
            // With two pages the limit is 3. This keeps every page alive off screen, so the scroll
            // container handed to scrollableLayout is not destroyed during swipes.
            binding.vpCourseDetail.setOffscreenPageLimit(fragments.size() + 1);
            // The starting page is chosen as follows. A non-substance course with isbuy "1" opens
            // on the chapter list (0). A non-substance course with any other isbuy, or an empty
            // one, opens on the info page (1). A substance item opens on 0, its only page, with
            // the tab marker set for index 0.
            if (!StringUtils2.isFlagSet(course.getIssubstance())) {
                if (course != null) {
                    if (!StringUtils2.isEmptyOrNull(course.getIsbuy())) {
                        if (course.getIsbuy().equals("1")) {
                            binding.vpCourseDetail.setCurrentItem(0);
                            updateTabSelection(0);
                        } else {
                            binding.vpCourseDetail.setCurrentItem(1);
                            updateTabSelection(1);
                        }
                    } else {
                        binding.vpCourseDetail.setCurrentItem(1);
                        updateTabSelection(1);
                    }
                } else {
                    binding.vpCourseDetail.setCurrentItem(1);
                    updateTabSelection(1);
                }
            } else {
                binding.vpCourseDetail.setCurrentItem(0);
                updateTabSelection(0);
            }
            // scrollableLayout needs the fragment that is currently visible as its scroll target;
            // the page listener below updates it on every page change.
            binding.scrollableLayout.setCurrentScrollableContainer(fragments.get(binding.vpCourseDetail.getCurrentItem()));
            if (!pageListenerAdded) {
                pageListenerAdded = true;
                binding.vpCourseDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                    @Override
                    public void onPageSelected(int positionCurrent) {
                        updateTabSelection(positionCurrent);
                        binding.scrollableLayout.setCurrentScrollableContainer(fragments.get(positionCurrent));
                    }
                });
            }
        } catch (IllegalStateException e) {

        }
    }

    /**
     * payV2 waits for the payment to finish, so it runs on a new thread. Its result map is sent as
     * what=1 to aliPayHandler, which handles it on the main thread. The second argument of payV2
     * is true.
     */
    private void payWithAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                //支付宝支付
                Log.e("ali", "--ali-1111111--");
                PayTask alipay = new PayTask(CourseDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.e("ali", "--ali-result--" + result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Both tabs are first reset to black text with hidden markers. Then index 0 highlights the
     * chapter tab and index 1 the info tab, and any other index leaves both unhighlighted.
     */
    private void updateTabSelection(int index) {
        binding.tvTabChapter.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        binding.tvTabInfo.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
        binding.ivTabChapter.setVisibility(View.INVISIBLE);
        binding.ivTabInfo.setVisibility(View.INVISIBLE);
        switch (index) {
            case 0: {
                binding.tvTabChapter.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                binding.ivTabChapter.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                binding.tvTabInfo.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                binding.ivTabInfo.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Creates and attaches the presenter on first use, then reuses it; the loading flag is passed
     * through unchanged.
     */
    public final void requestCourseDetail(boolean isShowLoading) {
        if (courseDetailPresenter == null) {
            courseDetailPresenter = new GetCourseDetailPresenter();
            courseDetailPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        courseDetailPresenter.loadGetCourseDetail(mContext, map, isShowLoading);
    }

    /**
     * Called from the buy click when isFree is true; success arrives at onFreeBuyCourseSuccess.
     */
    public final void requestFreeBuy() {
        if (freeBuyCoursePresenter == null) {
            freeBuyCoursePresenter = new FreeBuyCoursePresenter();
            freeBuyCoursePresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        freeBuyCoursePresenter.loadFreeBuyCourse(mContext, map, true);
    }

    /**
     * Sends addrid "0" together with the course id. The answer arrives at onWxReadyChargeSuccess
     * or onWxReadyChargeFailed.
     */
    public final void requestWxReadyCharge() {
        if (wxReadyChargePresenter == null) {
            wxReadyChargePresenter = new GetWxReadyChargePresenter();
            wxReadyChargePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("addrid", "0");
        wxReadyChargePresenter.loadGetWxReadyCharge(mContext, params, true);
    }

    /**
     * Sends the same parameters as the WeChat request. The answer arrives at
     * onAliReadyChargeSuccess or onAliReadyChargeFailed.
     */
    public final void requestAliReadyCharge() {
        if (aliReadyChargePresenter == null) {
            aliReadyChargePresenter = new GetAliReadyChargePresenter();
            aliReadyChargePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("addrid", "0");
        aliReadyChargePresenter.loadGetAliReadyCharge(mContext, params, true);
    }

    /**
     * Runs without a loading dialog because onResume calls it on every return to this screen.
     */
    public final void requestCardLinkCheck() {
        if (cardLinkPresenter == null) {
            cardLinkPresenter = new CheckHaveCourseCardLinkPresenter();
            cardLinkPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        cardLinkPresenter.loadCheckHaveCourseCardLink(mContext, params, false);
    }

    /**
     * inputMsg is the text from the notice dialog, or an empty string when the plain confirm
     * dialog is used.
     */
    public final void requestOpenMatch(String inputMsg) {
        if (openMatchPresenter == null) {
            openMatchPresenter = new OpenMatchCoursePresenter();
            openMatchPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("inputmsg", inputMsg);
        openMatchPresenter.loadOpenMatchCourse(mContext, params, true);
    }

    @Override
    public void onAliReadyChargeSuccess(GetAliReadyChargeResEntity entity) {
        // A null entity or an empty alipayproof stops here without any message; otherwise the
        // proof string is used as the order info for payV2.
        if (entity == null || StringUtils2.isEmptyOrNull(entity.getAlipayproof())) {
            return;
        }
        payWithAlipay(entity.getAlipayproof());
    }

    @Override
    public void onAliReadyChargeFailed(String errMsg) {
        ToastUtils.showToast(errMsg, false);
    }

    // 支付宝支付
    public Handler aliPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The Handler is created during field initialisation with no explicit looper, so it
            // uses the thread that builds the activity.
            Log.e("---", "------ali_pay------mHandler=" + msg.toString());
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // "9000" is treated as success: a toast, a 10010 post, RESULT_OK and finishing the
            // screen. Any other status shows the memo, or the default failure text when the memo
            // is empty, followed by the status. For example, an empty memo with status "4000"
            // shows the failure text followed by 4000.
            if (payResult.getResultStatus().equals("9000")) {
                ToastUtils.showToast("支付成功", false);
                EventBusHelper.getDefault().post(new MessageEvent(10010, ""));
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.showToast((TextUtils.isEmpty(payResult.getMemo()) ? "支付失败" : payResult.getMemo()) + payResult.getResultStatus(), false);
            }
            return false;
        }
    });

    //微信支付
    public Handler wxPayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The only case handled is what=1, sent by the payment thread when WeChat is not
            // installed.
            switch (msg.what) {
                case 1: {
                    ToastUtils.showToast("请先安装微信客户端", false);
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * When no course is loaded or its title is empty, shareDesc falls back to fixed text. The two
     * share actions send the same title, description and site URL, differing in platform value 3
     * or 4, and only the second shows a toast on failure. The copy action puts the site URL on the
     * clipboard.
     */
    public final void showShareDialog() {
        if (course == null) {
            shareDesc = "星桥课堂";
        } else {
            shareDesc = StringUtils2.isEmptyOrNull(courseTitle) ? "星桥课堂" : courseTitle;
        }
        ShareDialog builder = new ShareDialog(mContext);
        builder.setOnClickShareListener(new ShareDialog.OnClickShareListener() {
            @Override
            public void shareWx() {
                ShareKeeper
                        .getInstance()
                        .with(mContext)
                        .setPlatform(3)
                        .setShareType(100)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(shareDesc).setWebUrl(ResourceUtils.getString2(R.string.app_website_url))
                        .setOnShareListener(new com.jalsafen.studentapp.share.ShareListener() {
                                                @Override
                                                public void onSuccess(int platform, int type) {

                                                }

                                                @Override
                                                public void onFailure(int platform, int type, String errorMsg) {

                                                }

                                                @Override
                                                public void onCancel(int platform, int type, String cancelMsg) {

                                                }
                                            }
                        ).share();
            }

            @Override
            public void shareWxCircle() {
                ShareKeeper
                        .getInstance()
                        .with(mContext)
                        .setPlatform(4)
                        .setShareType(100)
                        .setTitle(ResourceUtils.getString2(R.string.app_name))
                        .setDesc(shareDesc).setWebUrl(ResourceUtils.getString2(R.string.app_website_url))
                        .setOnShareListener(new ShareListener() {
                                                @Override
                                                public void onSuccess(int platform, int type) {

                                                }

                                                @Override
                                                public void onFailure(int platform, int type, String errorMsg) {
                                                    ToastUtils.showToast(errorMsg, false);
                                                }

                                                @Override
                                                public void onCancel(int platform, int type, String cancelMsg) {

                                                }
                                            }
                        ).share();
            }

            @Override
            public void shareCopy() {
                FileUtils3.copyToClipboard(ResourceUtils.getString2(R.string.app_website_url));
            }
        });
        builder.show();
    }

    /**
     * The listener handles three type strings: "code" opens the exchange screen, while "wx" and
     * "ali" request the matching charge data. Any other string does nothing.
     */
    public final void showPayTypeDialog() {
        NoteVIPPayTypeDialog payTypeDialog = new NoteVIPPayTypeDialog(mContext, false);
        payTypeDialog.setOnPayTypeListener(new NoteVIPPayTypeDialog.OnPayTypeListener() {
            @Override
            public void onType(String type) {
                if (type.equals("code")) {
                    Intent intent = new Intent(mContext, NoteVIPCodeExchangeActivity.class);
                    startActivity(intent);
                } else if (type.equals("wx")) {
                    requestWxReadyCharge();
                } else if (type.equals("ali")) {
                    requestAliReadyCharge();
                }
            }
        });
        payTypeDialog.show();
    }

    /**
     * Called once from init. Each listener reads the activity's fields when it is clicked, so its
     * behaviour follows the latest detail load.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlTabCourseChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabSelection(0);
                binding.vpCourseDetail.setCurrentItem(0, true);
            }
        });
        binding.rlTabCourseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabSelection(1);
                binding.vpCourseDetail.setCurrentItem(1, true);
            }
        });

        //购买流程：免费课程直接购买，专享课跳到确认下单页面，其他课程选择支付方式
        binding.llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login for a result, and a successful return reloads
                // the detail. For a logged-in user, a price of "0" leads to requestFreeBuy, while
                // a paid course with expressFlag 1 goes to order confirmation.
                if (FileUtils3.isLogin()) {
                    if (isFree) {
                        requestFreeBuy();
                    } else {
                        if (expressFlag == 1) {
                            Intent intent = new Intent(mContext, OrderConfirmActivity.class);
                            intent.putExtra("courseid", courseId);
                            startActivity(intent);
                        } else {
                            showPayTypeDialog();
                        }
                    }
                } else {
                    jumpLoginOnResult(REQUEST_LOGIN_CODE);
                }
            }
        });
        binding.llCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If openWxCustomerService returns false, a dialog shows the customer-service QR
                // image from resources instead.
                if (!FileUtils3.openWxCustomerService(mContext)) {
                    showWxQrCode(ResourceUtils.getString2(R.string.app_customer_wx_qr_code_pic_url));
                }
            }
        });
        binding.llParentChapterTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.llCourseTitleArrowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until a course has been loaded; once one has, the course object
                // itself is passed as the "CourseEntity" extra.
                if (course != null) {
                    Intent intent = new Intent(mContext, CourseIntroductionActivity.class);
                    intent.putExtra("CourseEntity", course);
                    startActivity(intent);
                }
            }
        });
        binding.ivScrollLastStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks other subscribers, by type 10070, to jump to the last studied position of
                // this course.
                EventBusHelper.getDefault().post(new MessageEvent(10070, courseId));
            }
        });
        binding.llEnterReviewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CourseCardSetListActivity.class);
                intent.putExtra("courseid", courseId);
                startActivity(intent);
            }
        });
        binding.llAddTeacherWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils2.isEmptyOrNull(wxQrCodeUrl)) {
                    CourseTeacherWxDialog courseTeacherWxDialog = new CourseTeacherWxDialog(mContext, wxQrCodeUrl);
                    courseTeacherWxDialog.show();
                }
            }
        });
        binding.llOpenMatchLiveCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty confirmText opens the notice dialog, whose confirmation sends the
                // entered text as inputmsg. Otherwise a two-button dialog shows the notice, and
                // its confirm button sends an empty inputmsg; cancel only closes it.
                if (!StringUtils2.isEmptyOrNull(confirmText)) {
                    OpenMatchCourseNoticeDialog editMessageDialog = new OpenMatchCourseNoticeDialog(mContext, StringUtils2.isEmptyOrNull(openNotice) ? "" : openNotice, confirmText);
                    editMessageDialog.setOnChildListener(new OpenMatchCourseNoticeDialog.OnChildListener() {
                        @Override
                        public void onSure(String reason) {
                            requestOpenMatch(reason);
                        }
                    });
                    editMessageDialog.show();

                } else {
                    new DialogBuilder2(mContext)
                            .title("开通须知")
                            .titleGravity(Gravity.CENTER)
                            .message(StringUtils2.isEmptyOrNull(openNotice) ? "" : openNotice)
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .rightText("确认开通")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestOpenMatch("");
                                }
                            })
                            .build().show();
                }
            }
        });
        binding.llMatchLiveCourseEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens another instance of this same activity for the matched course, provided
                // its id is known.
                if (!StringUtils2.isEmptyOrNull(matchCourseId)) {
                    Intent intent = new Intent(mContext, CourseDetailActivity.class);
                    intent.putExtra("courseid", matchCourseId);
                    startActivity(intent);
                }
            }
        });
        binding.tvClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clock-in entries all open the same activity and differ only in checktype: 1
                // here, 2 for the daily clock-in, and 3 for both follow-read entries.
                Intent intent = new Intent(mContext, CourseClockInActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("checktype", 1);
                startActivity(intent);
            }
        });
        binding.tvDayClockIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CourseClockInActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("checktype", 2);
                startActivity(intent);
            }
        });
        binding.tvFollowRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both follow-read entries send checktype 3. After each detail load, at most one
                // of them is visible.
                Intent intent = new Intent(mContext, CourseClockInActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("checktype", 3);
                startActivity(intent);
            }
        });
        binding.tvSubFollowRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CourseClockInActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("checktype", 3);
                startActivity(intent);
            }
        });
        binding.tvEnAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the follow-up study screen for the same course id.
                Intent intent = new Intent(mContext, EnAfterCourseActivity.class);
                intent.putExtra("courseid", courseId);
                startActivity(intent);
            }
        });
    }

}
