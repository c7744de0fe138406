/*
 * Builds the home screen of a learning app: banner, quick links, course lists, shared videos,
 * recommended documents, review notices and the list of courses that are live now or coming up. On
 * first visibility (after 200 ms) and on each pull-to-refresh, it asks presenters for home data,
 * live-course data and login status, and the presenters answer through the view callbacks this
 * class implements. Those callbacks refill the shared lists in place, notify the adapters that
 * wrap them, and show or hide each section. The last isVip value decides whether paid entries open
 * or lead to the VIP center. Tapping a live course starts a chain of requests and permission
 * prompts that ends in a classroom page, and EventBus events received here trigger partial
 * reloads.
 */
package app.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CourseCommonListAdapter;
import com.jalsafen.studentapp.adapter.HomeGoodFileAdapter;
import com.jalsafen.studentapp.adapter.HomeLinkListAdapter;
import com.jalsafen.studentapp.adapter.HomePublicVideoListAdapter;
import com.jalsafen.studentapp.adapter.MainLiveCourseListAdapter;
import com.jalsafen.studentapp.adapter.MainWaitLiveCourseListAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentHomeDataBinding;
import com.jalsafen.studentapp.entity.BJYJoinRoomData;
import com.jalsafen.studentapp.entity.BannerEntity;
import com.jalsafen.studentapp.entity.CourseEntity;
import com.jalsafen.studentapp.entity.GetAliLiveStatusResEntity;
import com.jalsafen.studentapp.entity.GetHomeDataResEntity;
import com.jalsafen.studentapp.entity.GetIndexLivingDataResEntity;
import com.jalsafen.studentapp.entity.GetIndexReviewNoticeListResEntity;
import com.jalsafen.studentapp.entity.GetJoinRoomParamResEntity;
import com.jalsafen.studentapp.entity.GetMyZjInfoResEntity;
import com.jalsafen.studentapp.entity.GetTXClassRoomJoinParamsEntity;
import com.jalsafen.studentapp.entity.TencentRoomInfoEntity;
import com.jalsafen.studentapp.entity.GiveVipInfoEntity;
import com.jalsafen.studentapp.entity.HomeGoodFileIndexDataEntity;
import com.jalsafen.studentapp.entity.HomeLinkEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NewCourseNoticeEntity;
import com.jalsafen.studentapp.entity.PublicVideoEntity;
import com.jalsafen.studentapp.entity.PublicVideoGroupEntity;
import com.jalsafen.studentapp.entity.ReviewNoticeEntity;
import com.jalsafen.studentapp.entity.TXClassRoomSwitchModeResEntity;
import com.jalsafen.studentapp.entity.TencentRoomEntity;
import com.jalsafen.studentapp.entity.VipDocumentEntity;
import com.jalsafen.studentapp.h5v2.AiClassICBookH5Activity;
import com.jalsafen.studentapp.presenter.CheckLoginStatusPresenter;
import com.jalsafen.studentapp.presenter.GetAliLiveStatusPresenter;
import com.jalsafen.studentapp.presenter.GetHomeDataPresenter;
import com.jalsafen.studentapp.presenter.GetIndexLivingDataPresenter;
import com.jalsafen.studentapp.presenter.GetIndexReviewNoticeListPresenter;
import com.jalsafen.studentapp.presenter.GetJoinRoomParamPresenter;
import com.jalsafen.studentapp.presenter.GetMyZjInfoPresenter;
import com.jalsafen.studentapp.presenter.GetTXClassRoomJoinParamsPresenter;
import com.jalsafen.studentapp.presenter.TXClassRoomSwitchModePresenter;
import com.jalsafen.studentapp.tcic.TencentRoomListActivity;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.aidraw.AiDrawActivity;
import com.jalsafen.studentapp.ui.analysis.PaperAnalysisActivity;
import com.jalsafen.studentapp.ui.anki.AnKiCardNativeActivity;
import com.jalsafen.studentapp.ui.common.WebActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.ui.common.WebH5CourseHdActivity;
import com.jalsafen.studentapp.ui.course.CourseCustomOpenActivity;
import com.jalsafen.studentapp.ui.course.CourseLiveLandActivity;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.ui.course.CourseRecommendListActivity;
import com.jalsafen.studentapp.ui.dalnolio.CourseCardSetListActivity;
import com.jalsafen.studentapp.ui.dalnolio.DalnoLioListActivity;
import com.jalsafen.studentapp.ui.dictation.DictationMainActivity;
import com.jalsafen.studentapp.ui.dictionary.ReverseDictionarySearchActivity;
import com.jalsafen.studentapp.ui.didi.OneForOneNativeActivity;
import com.jalsafen.studentapp.ui.enyf.EnYFMainH5Activity;
import com.jalsafen.studentapp.ui.games.Get24LevelActivity;
import com.jalsafen.studentapp.ui.games.MemoryTrainingLevelActivity;
import com.jalsafen.studentapp.ui.games.SchulteGridLevelActivity;
import com.jalsafen.studentapp.ui.games.ShadowGamesActivity;
import com.jalsafen.studentapp.ui.handcopy.HandCopyMainActivity;
import com.jalsafen.studentapp.ui.home.HomeMoreLinkActivity;
import com.jalsafen.studentapp.ui.home.VipDocumentActivity;
import com.jalsafen.studentapp.ui.home.VipDocumentChapterActivity;
import com.jalsafen.studentapp.ui.home.VipDocumentDetailActivity;
import com.jalsafen.studentapp.ui.home.VipDocumentDownloadActivity;
import com.jalsafen.studentapp.ui.im.StudentIMActivity;
import com.jalsafen.studentapp.ui.kscreater.KsCreaterTypeActivity;
import com.jalsafen.studentapp.ui.mine.MineCourseListActivity;
import com.jalsafen.studentapp.ui.mutouma.MuTouMaMainActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.ui.note.ThePaperDetail2Activity;
import com.jalsafen.studentapp.ui.publicvideo.PublicVideoListActivity;
import com.jalsafen.studentapp.ui.publicvideo.PublicVideoPlayActivity;
import com.jalsafen.studentapp.ui.sentence.SentenceSearchMainActivity;
import com.jalsafen.studentapp.ui.smart.AiJtMainActivity;
import com.jalsafen.studentapp.ui.smart.CompositionCorrectionActivity;
import com.jalsafen.studentapp.ui.smart.OralPracticeSceneActivity;
import com.jalsafen.studentapp.ui.smart.ShadowSmartChatH5Activity;
import com.jalsafen.studentapp.ui.smart.SmartMindMapH5Activity;
import com.jalsafen.studentapp.ui.tiku.TiKuMainActivity;
import com.jalsafen.studentapp.ui.videolibrary.VideoLibraryListActivity;
import com.jalsafen.studentapp.ui.melraRex.BdcMainActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.HomeCourseTeacherWxDialog;
import com.jalsafen.studentapp.widget.dialog.OrderCompleteTipDialog;
import com.jalsafen.studentapp.widget.dialog.ReceiveMembershipDialog;
import com.jalsafen.studentapp.widget.dialog.ReceiveMembershipSuccessDialog;
import com.jalsafen.studentapp.widget.dialog.TencentRoomSwitchModeDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import app.config.AppConfig;
import app.contract.ApiContracts;
import event.EventBusHelper;
import permission.PermissionCallback;
import permission.PermissionUtils;
import app.util.FileUtils3;
import app.util.ImageLoader2;
import app.util.InteractiveClassLauncher;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import tcic.TcicManager;

/**
 * Acts as the view for nine presenter contracts. Each presenter field starts null and is created
 * and attached to this fragment on its first request, so every later response comes back through
 * the matching callback below.
 */
public class HomeFragment extends BaseLazyFragment<FragmentHomeDataBinding> implements ApiContracts.HomeDataView,
        ApiContracts.IndexReviewNoticeListView,
        ApiContracts.CheckLoginStatusView,
        ApiContracts.IndexLivingDataView,
        ApiContracts.MyZjInfoView,
        ApiContracts.GetAliLiveStatusView,
        ApiContracts.GetJoinRoomParamView,
        ApiContracts.GetTXClassRoomJoinParamsView,
        ApiContracts.TXClassRoomSwitchModeView {
    /**
     * Created on the first requestHomeData call; its results arrive in onHomeDataSuccess or
     * onHomeDataFailed.
     */
    public GetHomeDataPresenter homeDataPresenter;
    /**
     * Filled only when the review-notice response carries exactly two strings: index 0 becomes the
     * card entry title and index 1 its description.
     */
    public List<String> cardDescList = new ArrayList<>();
    /**
     * recommendCourseAdapter holds this same list object, so updates are made with clear and
     * addAll and then notifyDataSetChanged. Assigning a new list to the field would leave the
     * adapter showing the old one. The other lists passed to adapters follow the same rule.
     */
    public List<CourseEntity> recommendCourseList = new ArrayList<>();
    //视频列表
    public List<PublicVideoGroupEntity> publicVideoGroupList = new ArrayList<>();
    /**
     * Rebuilt by updateBanner from bannerList picture URLs in the same order, so a banner page
     * position is also an index into bannerList.
     */
    public List<String> bannerUrlList = new ArrayList<>();
    public CourseCommonListAdapter recommendCourseAdapter;
    public HomePublicVideoListAdapter publicVideoAdapter;
    public GetIndexReviewNoticeListPresenter reviewNoticePresenter;
    public CheckLoginStatusPresenter checkLoginStatusPresenter;

    //广告列表
    public List<BannerEntity> bannerList = new ArrayList<>();
    /**
     * Set to bannerList.size() in updateBanner and read by the indicator builder and the
     * page-change listener; it is not reset when the banner list becomes empty.
     */
    public int bannerCount;
    //课程中心
    public List<CourseEntity> courseCenterList = new ArrayList<>();
    /**
     * Wrapped by goodFileAdapter; filled from the goodfilelist of the home data's
     * goodfileindexdata block.
     */
    public List<VipDocumentEntity> goodFileList = new ArrayList<>();
    /**
     * Wrapped by linkListAdapter and shown in a five-column grid; item clicks are sent to
     * handleHomeLinkPage.
     */
    public List<HomeLinkEntity> homeLinkList = new ArrayList<>();

    public HomeLinkListAdapter linkListAdapter;
    public HomeGoodFileAdapter goodFileAdapter;
    public CourseCommonListAdapter courseCenterAdapter;
    /**
     * Read from the fragment arguments in initViews, written to and restored from the saved state,
     * and sent with the home-data request only when non-empty.
     */
    public String subjectId = "";
    /**
     * Copied from the home data's goodfileindexdata on each apply and passed to
     * VipDocumentActivity when the "more" entry is tapped.
     */
    public String indexTag = "";
    //跳转vip中心页面
    public int vipRequestCode = 1001;
    //跳转腾讯课堂
    public int tencentRoomRequestCode = 1002;
    /**
     * Holds the notices from the last review-notice response; it is cleared at the start of every
     * response and on error.
     */
    public List<ReviewNoticeEntity> reviewNoticeList = new ArrayList<>();
    public List<CourseEntity> liveCourseList = new ArrayList<>();
    public List<CourseEntity> waitLiveCourseList = new ArrayList<>();
    /**
     * Passed to HomeCourseTeacherWxDialog together with newCourseNoticeTitle; it is cleared
     * whenever live data arrives or fails.
     */
    public List<NewCourseNoticeEntity> newCourseNoticeList = new ArrayList<>();
    public String newCourseNoticeTitle = "";
    public MainLiveCourseListAdapter mainLiveCourseListAdapter;
    public MainWaitLiveCourseListAdapter mainWaitLiveCourseListAdapter;
    public GetIndexLivingDataPresenter indexLivingDataPresenter;
    public GetMyZjInfoPresenter myZjInfoPresenter;

    /**
     * Describe the live course last tapped and carry it through the asynchronous chain of
     * switch-mode, status, permission and join requests. A second tap before the chain finishes
     * overwrites them, so later responses act on the newer course.
     */
    public String contentId = "", courseId = "", roomId = "", liveCourseRole = "";
    /**
     * liveType holds the clicked item's xbk. A value of 3 goes through the classroom switch-mode
     * step, 1 keeps the item's room id for the join-room request, and any other value clears
     * roomId. micOpen, stuPower and showUploadLog are filled only by a switch-mode response and
     * are passed on to the room list page, or for a student to the Tencent room it enters.
     */
    public int liveType = 0, micOpen = 0;
    public String stuPower = "0", showUploadLog = "0";

    public GetAliLiveStatusPresenter aliLiveStatusPresenter;
    public GetJoinRoomParamPresenter joinRoomParamPresenter;
    public GetTXClassRoomJoinParamsPresenter txClassRoomJoinParamsPresenter;

    /**
     * Removes the animated games tip once it has played. showGifGamesTip queues message 1 ten
     * seconds after adding the tip, and clears any message 1 still pending, so an older timer
     * cannot remove a newer tip early. Returning false lets the message go on to the Handler's
     * default handling.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                try {
                    // Wrapped in try because the message can arrive after the view binding is no
                    // longer usable; any exception is dropped.
                    if (binding.llParentGifGamesTip.getChildCount() > 0) {
                        if (binding.llParentGifGamesTip.getChildCount() > 0) {
                            binding.llParentGifGamesTip.removeAllViews();
                            binding.llParentGifGamesTip.invalidate();
                        }
                    }
                } catch (Exception e) {
                }
            }
            return false;
        }
    });

    /**
     * Kept so a later home-data response does not open a second membership dialog on top of one
     * that is still showing.
     */
    public ReceiveMembershipDialog membershipDialog = null;

    @Override
    public void onTXClassRoomSwitchModeFailed(String msg) {
        // The presenter's error text is shown as a toast, and the chosen live course is left as it
        // is.
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onGetTXClassRoomJoinParamsFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }


    /**
     * Starts at -1 and is overwritten by userisvip each time home data is applied. Every gate
     * below tests isVip == 1, so both -1 (not loaded yet) and 0 lead to the VIP center.
     */
    public int isVip = -1;
    /**
     * Reset to -1 at the start of applyHomeData and set from showbdvideo near its end. A value of
     * 1 turns the online-service entry into the video library entry, both in its icon and in its
     * click handler.
     */
    public int showBdVideo = -1;
    /**
     * Taken from showfeedback when that is non-empty; updateHomeEntranceVisibility posts it with
     * event 10081.
     */
    public String feedback = "";

    @Override
    public void onHomeDataSuccess(GetHomeDataResEntity resEntity) {
        // A null response changes nothing, so the refresh indicator and the loading state view
        // stay as they were.
        if (resEntity != null) {
            GiveVipInfoEntity giveVipInfo = resEntity.getGivevipinfo();
            // The membership offer is shown only when cangive is 1 and both the type and the image
            // are non-empty; otherwise the data is applied without a dialog.
            if (giveVipInfo != null && giveVipInfo.getCangive() == 1) {
                if (!StringUtils2.isEmptyOrNull(giveVipInfo.getGiveviptype()) && !StringUtils2.isEmptyOrNull(giveVipInfo.getShowimg())) {
                    // When the earlier offer dialog is still open, the data is applied without
                    // opening another one. Both branches end up in applyHomeData.
                    if (membershipDialog != null && membershipDialog.isShowing()) {
                        applyHomeData(resEntity);
                        return;
                    } else {
                        membershipDialog = new ReceiveMembershipDialog(context, giveVipInfo.getGiveviptype(), giveVipInfo.getShowimg());
                        membershipDialog.setOnChildListener(new ReceiveMembershipDialog.OnChildListener() {
                            @Override
                            public void onSuccess() {
                                // After the membership is claimed, home data is requested again
                                // without the loading dialog so that isVip and the paid sections
                                // reflect the new membership. The success dialog opens at the same
                                // time.
                                requestHomeData(false);
                                new ReceiveMembershipSuccessDialog(context).show();
                            }
                        });
                        membershipDialog.show();
                    }
                }
            }
            applyHomeData(resEntity);
        }
    }

    @Override
    public void onHomeDataFailed(String msg) {
        // Empties the recommended course, video, banner, document and link lists and hides their
        // sections. courseCenterList is not cleared here, so course-center items from an earlier
        // load still count in the content test below.
        try {
            recommendCourseList.clear();
            publicVideoGroupList.clear();
            bannerList.clear();
            goodFileList.clear();
            homeLinkList.clear();
            recommendCourseAdapter.notifyDataSetChanged();
            publicVideoAdapter.notifyDataSetChanged();
            goodFileAdapter.notifyDataSetChanged();
            linkListAdapter.notifyDataSetChanged();
            binding.llTitleRecommendCourse.setVisibility(View.GONE);
            binding.llParentRecommendCourse.setVisibility(View.GONE);
            binding.llTitleCourseCenter.setVisibility(View.GONE);
            binding.llParentCourseCenter.setVisibility(View.GONE);
            binding.llTitleVideo.setVisibility(View.GONE);
            binding.llParentHomeVideo.setVisibility(View.GONE);
            binding.llParentRecommendPaper.setVisibility(View.GONE);
            // With bannerList empty, updateBanner only hides the banner container.
            updateBanner();
            // Stops the pull-to-refresh animation that onRefresh started.
            binding.smartHomeData.finishRefresh();
            // Same test as in applyHomeData: content is shown if any list has items. Otherwise the
            // empty view appears when a network is available and the no-network view when it is
            // not.
            if (recommendCourseList.size() > 0 || publicVideoGroupList.size() > 0 || bannerList.size() > 0 || courseCenterList.size() > 0 || goodFileList.size() > 0) {
                binding.statusViewHomeData.showContent();
            } else {
                if (FileUtils3.isNetworkConnected(BaseApp.getAppContext())) {
                    binding.statusViewHomeData.showEmpty();
                } else {
                    binding.statusViewHomeData.showNoNetwork();
                }
            }
            updateHomeEntranceVisibility();
        } catch (Exception e) {
        }
    }

    @Override
    public void showIndexReviewNoticeList(GetIndexReviewNoticeListResEntity resEntity) {
        // Resets every part this response controls before filling it, so a response with fewer
        // parts hides what the previous one showed. Any exception is dropped, which can leave the
        // UI partly updated.
        try {
            binding.tvNeedReviewCount.setVisibility(View.GONE);
            reviewNoticeList.clear();
            cardDescList.clear();
            binding.llParentReviewNotice.setVisibility(View.GONE);
            if (resEntity != null) {
                List<ReviewNoticeEntity> newReviewNoticeList = resEntity.getReviewnoticelist();
                if (newReviewNoticeList != null && newReviewNoticeList.size() > 0) {
                    reviewNoticeList.addAll(newReviewNoticeList);
                }
                List<String> newCardDescList = resEntity.getCarddesc();
                // A list of any other length, including one or three entries, leaves the card text
                // as it was.
                if (newCardDescList != null && newCardDescList.size() == 2) {
                    cardDescList.addAll(newCardDescList);
                    binding.tvCardEnterTitle.setText(cardDescList.get(0));
                    binding.tvCardEnterDesc.setText(cardDescList.get(1));
                }
                // The pending count is shown as "<n>张待复习", for example 5 gives "5张待复习"; zero or
                // less hides the badge.
                if (resEntity.getNeedreview() > 0) {
                    binding.tvNeedReviewCount.setText(resEntity.getNeedreview() + "张待复习");
                    binding.tvNeedReviewCount.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNeedReviewCount.setVisibility(View.GONE);
                }
                if (resEntity.getShowbannner() == 1) {
                    binding.llParentCardEnter.setVisibility(View.VISIBLE);
                } else {
                    binding.llParentCardEnter.setVisibility(View.GONE);
                }
                // The link grid receives the same count, so any link cell that shows a review
                // badge stays in step with the card entry.
                linkListAdapter.setNeedReviewCount(resEntity.getNeedreview());
                linkListAdapter.notifyDataSetChanged();
            } else {
                binding.llParentCardEnter.setVisibility(View.GONE);
            }
            // Null or empty titles are left out of the marquee. The click listener is set again
            // for each response and maps positions to the notices shown in it. Notices without a course
            // id do nothing.
            if (reviewNoticeList.size() > 0) {
                binding.llParentReviewNotice.setVisibility(View.VISIBLE);
                // The titles and entities are built side by side so a marquee position maps
                // straight to its notice. Example: notices [A, B with empty title, C] give titles
                // [A, C] and entities [A, C], so tapping position 1 opens C.
                List<String> noticeTitleList = new ArrayList<>();
                List<ReviewNoticeEntity> noticeEntityList = new ArrayList<>();
                for (int i = 0; i < reviewNoticeList.size(); i++) {
                    ReviewNoticeEntity reviewNoticeEntity = reviewNoticeList.get(i);
                    if (reviewNoticeEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(reviewNoticeEntity.getTitle())) {
                            noticeTitleList.add(reviewNoticeEntity.getTitle());
                            noticeEntityList.add(reviewNoticeEntity);
                        }
                    }
                }
                binding.marqueeView.startWithList(noticeTitleList);
                binding.marqueeView.startWithList(noticeTitleList, R.anim.anim_bottom_in, R.anim.anim_top_out);
                binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        if (noticeEntityList.size() > 0) {
                            if (position < noticeEntityList.size() && position >= 0) {
                                ReviewNoticeEntity entity = noticeEntityList.get(position);
                                if (entity != null && !StringUtils2.isEmptyOrNull(entity.getCourseid())) {
                                    // Opens the list page for the notice's course, with the course
                                    // id in the "courseid" extra.
                                    Intent intent = new Intent(context, DalnoLioListActivity.class);
                                    intent.putExtra("courseid", entity.getCourseid());
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showIndexReviewNoticeListError(String msg) {
        // On error, the badge, notice marquee and card entry are hidden and both lists are
        // cleared, matching the state a response with no data would leave.
        try {
            binding.tvNeedReviewCount.setVisibility(View.GONE);
            reviewNoticeList.clear();
            binding.llParentReviewNotice.setVisibility(View.GONE);
            cardDescList.clear();
            binding.llParentCardEnter.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Sends an empty parameter map without a loading dialog. The answer arrives in
     * onMyZjInfoSuccess, which opens a chat page.
     */
    public final void requestMyZjInfo() {
        if (myZjInfoPresenter == null) {
            myZjInfoPresenter = new GetMyZjInfoPresenter();
            myZjInfoPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        myZjInfoPresenter.loadGetMyZjInfo(context, params, false);
    }

    @Override
    public void onMyZjInfoFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onMyZjInfoSuccess(GetMyZjInfoResEntity resEntity) {
        // The chat opens only when both msgtouid and chattitle are non-empty; "s" is passed as the
        // role type. A response missing either field does nothing.
        try {
            if (resEntity != null) {
                if (!StringUtils2.isEmptyOrNull(resEntity.getMsgtouid())) {
                    if (!StringUtils2.isEmptyOrNull(resEntity.getChattitle())) {
                        Intent intent = new Intent();
                        intent.setClass(context, StudentIMActivity.class);
                        intent.putExtra("touid", resEntity.getMsgtouid());
                        intent.putExtra("chattitle", resEntity.getChattitle());
                        intent.putExtra("roletype", "s");
                        startActivity(intent);
                    }
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * The login-status request runs on every refresh, but this fragment does nothing with its
     * result.
     */
    @Override
    public void onCheckLoginStatusSuccess(String msg) {
    }

    @Override
    public void onCheckLoginStatusFailed(String msg) {
    }

    /**
     * Any dialog already open is dismissed first, so only one progress dialog from this fragment
     * is on screen even when requests overlap.
     */
    @Override
    public void showLoadingDialog(String msg, boolean canceled) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, canceled);
    }

    /**
     * Called by presenters when a request with a loading dialog finishes; it does nothing when no
     * dialog exists.
     */
    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onGetJoinRoomParamFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Sets the click handlers for the fixed entries. Most of them check FileUtils3.isLogin() first
     * and call navigateToLoginAndReturn when the user is logged out. The VIP-gated top entries
     * open LoginActivity directly with isSuccessBackLastPage set instead.
     */
    private void initListener() {
        binding.llTitleRecommendCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, CourseRecommendListActivity.class);
                    startActivity(intent);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llTitleCourseCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, MineCourseListActivity.class);
                    startActivity(intent);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llTitleVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, PublicVideoListActivity.class);
                    startActivity(intent);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llEnterPaperAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, PaperAnalysisActivity.class);
                    startActivity(intent);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // With showBdVideo equal to 1 this entry opens the video library. Otherwise it tries the
        // customer-service page and falls back to the QR code dialog when openCustomerService
        // returns false.
        binding.llEnterOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    if (showBdVideo == 1) {
                        Intent intent = new Intent(context, VideoLibraryListActivity.class);
                        startActivity(intent);
                    } else if (!FileUtils3.openCustomerService(getActivity())) {
                        showWxQrCodeDialog(ResourceUtils.getString2(R.string.app_customer_wx_qr_code_pic_url));
                    }
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llEnterGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, ShadowGamesActivity.class);
                    startActivity(intent);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llEnterLearnDatabase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    startActivity(new Intent(context, VipDocumentChapterActivity.class));
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llEnterFxDic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    startActivity(new Intent(context, ReverseDictionarySearchActivity.class));
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.rlHomeCardEnterBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    startActivity(new Intent(context, CourseCardSetListActivity.class));
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // Started for a result with vipRequestCode, so a successful return makes onActivityResult
        // reload home and live data and the new isVip value takes effect.
        binding.llPaperOpenVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                    startActivityForResult(intent, vipRequestCode);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // Passes the indexTag from the last home data; before any data has been applied it is the
        // empty string.
        binding.llMorePaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    Intent intent = new Intent(context, VipDocumentActivity.class);
                    intent.putExtra("indextag", indexTag);
                    startActivity(intent);
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        // Three gates in order: login, then isVip == 1, then storage and audio permissions. When
        // the permissions are missing, an explanation dialog comes first and the system request
        // runs only after "确认". The page opens only if every permission is granted; a permanent
        // refusal sends the user to the permission settings page.
        binding.llTopEnterEnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    if (isVip == 1) {
                        if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                            Intent intent = new Intent(context, OralPracticeSceneActivity.class);
                            startActivity(intent);
                        } else {
                            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                                    .message("使用智能口语功能需要授予以下权限:\n1.存储权限:保存或预览相关资料\n1.录音机权限:语音输入")
                                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                                                    .request(new PermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            if (all) {
                                                                Intent intent = new Intent(context, OralPracticeSceneActivity.class);
                                                                startActivity(intent);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {
                                                            if (never) {
                                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                                PermissionUtils.startPermissionActivity(context, permissions);
                                                            } else {
                                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                            }
                                                        }
                                                    });
                                        }
                                    }).build().show();
                        }
                    } else {
                        Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                        startActivityForResult(intent, vipRequestCode);
                    }
                } else {
                    // Unlike entries that call navigateToLoginAndReturn, this shows a toast and
                    // opens LoginActivity with isSuccessBackLastPage true.
                    ToastUtils.showToast("请先登录", false);
                    Intent intent = new Intent();
                    intent.putExtra("isSuccessBackLastPage", true);
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Same login and VIP gate as the chat entry, with no permission step before the
        // composition page.
        binding.llTopEnterZwcPg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    if (isVip == 1) {
                        Intent intent = new Intent(context, CompositionCorrectionActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                        startActivityForResult(intent, vipRequestCode);
                    }
                } else {
                    ToastUtils.showToast("请先登录", false);
                    Intent intent = new Intent();
                    intent.putExtra("isSuccessBackLastPage", true);
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.llTopEnterSmartChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    if (isVip == 1) {
                        Intent intent = new Intent(context, ShadowSmartChatH5Activity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                        startActivityForResult(intent, vipRequestCode);
                    }
                } else {
                    ToastUtils.showToast("请先登录", false);
                    Intent intent = new Intent();
                    intent.putExtra("isSuccessBackLastPage", true);
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The points mall URL is the H5 base URL joined with AppConfig.pointsMallIndexPage;
        // non-VIP users go to the VIP center for a result instead.
        binding.llTopEnterPointsMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileUtils3.isLogin()) {
                    if (isVip == 1) {
                        Intent intent = new Intent(context, WebH5Activity.class);
                        intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + AppConfig.pointsMallIndexPage);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                        startActivityForResult(intent, vipRequestCode);
                    }
                } else {
                    ToastUtils.showToast("请先登录", false);
                    Intent intent = new Intent();
                    intent.putExtra("isSuccessBackLastPage", true);
                    intent.setClass(context, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // Neither image entry checks login. They are hidden until onIndexLivingDataSuccess finds
        // an image URL for them.
        binding.ivEnterOneForOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, OneForOneNativeActivity.class);
                startActivity(intent);
            }
        });
        binding.ivEnterFzkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, WebH5Activity.class);
                // The URL is the H5 base URL joined with AppConfig.fzo2oIndexPage.
                intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + AppConfig.fzo2oIndexPage);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        subjectId = getArguments().getString("subjectid");
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        // The loading view stays up until cached data, a response or a failure changes it.
        binding.statusViewHomeData.showLoading();
        initListener();
        binding.llParentReviewNotice.setVisibility(View.GONE);

        binding.llTitleRecommendCourse.setVisibility(View.GONE);
        binding.llParentRecommendCourse.setVisibility(View.GONE);

        binding.llTitleCourseCenter.setVisibility(View.GONE);
        binding.llParentCourseCenter.setVisibility(View.GONE);

        binding.llTitleVideo.setVisibility(View.GONE);
        binding.llParentHomeVideo.setVisibility(View.GONE);

        binding.llParentCardEnter.setVisibility(View.GONE);
        binding.llParentEnterOneForOne.setVisibility(View.GONE);

        // Banner height is 38% of the screen width minus 30 dp. On a 1080 px wide screen at
        // density 3, 30 dp is 90 px, so (1080 − 90) × 0.38 = 376.2, truncated to 376 px.
        RelativeLayout.LayoutParams bannerParentLp = (RelativeLayout.LayoutParams) binding.rlParentBanner.getLayoutParams();
        bannerParentLp.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 30)) * 0.38);
        binding.rlParentBanner.setLayoutParams(bannerParentLp);

        RelativeLayout.LayoutParams bannerBgLp = (RelativeLayout.LayoutParams) binding.ivBannerBg.getLayoutParams();
        // The background image under the banner is 28% of the screen width, for example 1080 ×
        // 0.28 = 302.4, giving 302 px.
        bannerBgLp.height = (int) (ScreenUtils.getScreenWidth(context) * 0.28);
        binding.ivBannerBg.setLayoutParams(bannerBgLp);

        RelativeLayout.LayoutParams topEnterParamsLp = (RelativeLayout.LayoutParams) binding.llParentTopEnter.getLayoutParams();
        // Row height is one third of (screen width − 50 dp), times 0.6. At 1080 px and density 3:
        // (1080 − 150) / 3 = 310, and 310 × 0.6 = 186 px.
        topEnterParamsLp.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50)) / 3 * 0.6);
        binding.llParentTopEnter.setLayoutParams(topEnterParamsLp);

        LinearLayout.LayoutParams zjParamsLp = (LinearLayout.LayoutParams) binding.llContentOnlineZj.getLayoutParams();
        // 16% of (screen width − 30 dp); at 1080 px and density 3 that is 990 × 0.16 = 158.4,
        // giving 158 px.
        zjParamsLp.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 30)) * 0.16);
        binding.llContentOnlineZj.setLayoutParams(zjParamsLp);

        binding.rcLinkList.setLayoutManager(new GridLayoutManager(context, 5));
        linkListAdapter = new HomeLinkListAdapter(homeLinkList);
        binding.rcLinkList.setAdapter(linkListAdapter);

        LinearLayout.LayoutParams oneForOneParams = (LinearLayout.LayoutParams) binding.ivEnterOneForOne.getLayoutParams();
        // Default split for the two side-by-side image entries: 52% and 48% of (screen width − 38
        // dp), both 20% of the screen width high. At 1080 px and density 3: 966 × 0.52 = 502, 966
        // × 0.48 = 463, height 216. onIndexLivingDataSuccess sets the sizes again once it knows
        // which images exist.
        oneForOneParams.width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 38)) * 0.52);
        oneForOneParams.height = (int) (ScreenUtils.getScreenWidth(context) * 0.2);
        binding.ivEnterOneForOne.setLayoutParams(oneForOneParams);

        LinearLayout.LayoutParams fzktParams = (LinearLayout.LayoutParams) binding.ivEnterFzkt.getLayoutParams();
        fzktParams.width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 38)) * 0.48);
        fzktParams.height = (int) (ScreenUtils.getScreenWidth(context) * 0.2);
        binding.ivEnterFzkt.setLayoutParams(fzktParams);

        // A link with needvip 1 opens the VIP center for non-VIP users before login is checked.
        // Links with an empty linkpage do nothing. Otherwise the login check comes next and the
        // page is chosen by handleHomeLinkPage.
        linkListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (homeLinkList.size() > 0) {
                    if (i < homeLinkList.size() && i >= 0) {
                        HomeLinkEntity entity = homeLinkList.get(i);
                        if (entity != null) {
                            if (entity.getNeedvip() == 1) {//VIP
                                if (isVip != 1) {
                                    Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                                    startActivityForResult(intent, vipRequestCode);
                                    return;
                                }
                            }
                            if (!StringUtils2.isEmptyOrNull(entity.getLinkpage())) {
                                if (FileUtils3.isLogin()) {
                                    handleHomeLinkPage(entity.getLinkpage(), entity.getTitle(), entity.getPageurl());
                                } else {
                                    navigateToLoginAndReturn();
                                }
                            }
                        }
                    }
                }
            }
        });

        // Vertical scrolling is turned off for the embedded lists so the enclosing refresh layout
        // scrolls the whole page.
        binding.rcCourse.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recommendCourseAdapter = new CourseCommonListAdapter(recommendCourseList);
        // The two course lists share one adapter class; the course-center list sets a transparent
        // item background and this list does not.
        recommendCourseAdapter.setBackgroundIsTrans(false);
        binding.rcCourse.setAdapter(recommendCourseAdapter);
        recommendCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (recommendCourseList.size() > 0) {
                    if (i < recommendCourseList.size() && i >= 0) {
                        if (FileUtils3.isLogin()) {
                            CourseEntity courseEntity = recommendCourseList.get(i);
                            if (courseEntity != null) {
                                // A null or empty detailview is passed as "" so openCourseDetail
                                // always receives a string.
                                FileUtils3.openCourseDetail(context, courseEntity.getCourseid(), StringUtils2.isEmptyOrNull(courseEntity.getDetailview()) ? "" : courseEntity.getDetailview());
                            }
                        } else {
                            navigateToLoginAndReturn();
                        }
                    }
                }
            }
        });

        binding.rcCourseCenter.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        courseCenterAdapter = new CourseCommonListAdapter(courseCenterList);
        courseCenterAdapter.setBackgroundIsTrans(true);
        binding.rcCourseCenter.setAdapter(courseCenterAdapter);
        courseCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (courseCenterList.size() > 0) {
                    if (i < courseCenterList.size() && i >= 0) {
                        if (FileUtils3.isLogin()) {
                            CourseEntity courseEntity = courseCenterList.get(i);
                            if (courseEntity != null) {
                                FileUtils3.openCourseDetail(context, courseEntity.getCourseid(), StringUtils2.isEmptyOrNull(courseEntity.getDetailview()) ? "" : courseEntity.getDetailview());
                            }
                        } else {
                            navigateToLoginAndReturn();
                        }
                    }
                }
            }
        });

        binding.rcPublicVideo.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        publicVideoAdapter = new HomePublicVideoListAdapter(publicVideoGroupList);
        binding.rcPublicVideo.setAdapter(publicVideoAdapter);

        // onItemTitle opens the full list of a video group and needs both moduleid and modulename.
        // As with the video taps below, a group with isvip 1 leads non-VIP users to the VIP
        // center.
        publicVideoAdapter.setOnChildListener(new HomePublicVideoListAdapter.OnChildListener() {
            @Override
            public void onItemTitle(int position) {
                if (FileUtils3.isLogin()) {
                    if (publicVideoGroupList.size() > 0 && position < publicVideoGroupList.size() && position >= 0) {
                        PublicVideoGroupEntity groupEntity = publicVideoGroupList.get(position);
                        if (groupEntity != null && !StringUtils2.isEmptyOrNull(groupEntity.getModuleid()) && !StringUtils2.isEmptyOrNull(groupEntity.getModulename())) {
                            //VIP
                            if (groupEntity.getIsvip() == 1) {
                                if (isVip != 1) {
                                    Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                                    startActivityForResult(intent, vipRequestCode);
                                    return;
                                }
                            }
                            Intent intent = new Intent(context, PublicVideoListActivity.class);
                            intent.putExtra("moduleid", groupEntity.getModuleid());
                            intent.putExtra("modulename", groupEntity.getModulename());
                            startActivity(intent);
                        }
                    }
                } else {
                    navigateToLoginAndReturn();
                }
            }

            @Override
            public void onItemVideo(int position, int position2, PublicVideoEntity videoEntity) {
                if (FileUtils3.isLogin()) {
                    if (publicVideoGroupList.size() > 0 && position < publicVideoGroupList.size() && position >= 0) {
                        PublicVideoGroupEntity groupEntity = publicVideoGroupList.get(position);
                        if (groupEntity != null) {
                            //VIP
                            if (groupEntity.getIsvip() == 1) {
                                if (isVip != 1) {
                                    Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                                    startActivityForResult(intent, vipRequestCode);
                                    return;
                                }
                            }
                            if (videoEntity != null) {
                                Intent intent = new Intent(context, PublicVideoPlayActivity.class);
                                intent.putExtra("pvid", videoEntity.getPvid());
                                intent.putExtra("videoid", videoEntity.getVideoid());
                                intent.putExtra("title", videoEntity.getTitle());
                                startActivity(intent);
                            }
                        }
                    }
                } else {
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.rcRecommendPaper.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        goodFileAdapter = new HomeGoodFileAdapter(goodFileList);
        binding.rcRecommendPaper.setAdapter(goodFileAdapter);
        // Documents with filetype "pdf" open in the detail page and other types in the download
        // page. Both routes need isVip == 1; others get the membership dialog.
        goodFileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (goodFileList.size() > 0) {
                    if (i < goodFileList.size() && i >= 0) {
                        VipDocumentEntity vipDocumentEntity = goodFileList.get(i);
                        if (vipDocumentEntity != null) {
                            if (vipDocumentEntity.getFiletype().equals("pdf")) {
                                if (isVip == 1) {
                                    openVipDocumentDetail(vipDocumentEntity);
                                } else {
                                    showMembershipUpgradeDialog();
                                }
                            } else {
                                if (isVip == 1) {
                                    openVipDocumentDownload(vipDocumentEntity);
                                } else {
                                    showMembershipUpgradeDialog();
                                }
                            }
                        }
                    }
                }
            }
        });

        // Both live sections start hidden and are shown by onIndexLivingDataSuccess when its lists
        // have items.
        binding.llParentLiving.setVisibility(View.GONE);
        binding.llParentWaitLive.setVisibility(View.GONE);

        binding.rcLiveCourseList.setLayoutManager(new LinearLayoutManager(context));
        mainLiveCourseListAdapter = new MainLiveCourseListAdapter(liveCourseList);
        binding.rcLiveCourseList.setAdapter(mainLiveCourseListAdapter);
        // Items without a contentid are ignored before login is checked. The course's xbk,
        // contentid and courseid are copied into the shared fields that the following requests
        // read.
        mainLiveCourseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (liveCourseList.size() > 0) {
                    if (position < liveCourseList.size() && position >= 0) {
                        CourseEntity courseEntity = liveCourseList.get(position);
                        if (courseEntity != null && !StringUtils2.isEmptyOrNull(courseEntity.getContentid())) {
                            if (FileUtils3.isLogin()) {
                                liveType = courseEntity.getXbk();
                                contentId = courseEntity.getContentid();
                                courseId = courseEntity.getCourseid();
                                if (courseEntity.getXbk() == 3) {
                                    roomId = courseEntity.getRoomid();
                                    requestTxClassRoomSwitchMode();
                                } else {
                                    if (courseEntity.getXbk() == 1) {
                                        roomId = courseEntity.getRoomid();
                                    } else {
                                        roomId = "";
                                    }
                                    requestAliLiveStatus();
                                }
                            } else {
                                navigateToLoginAndReturn();
                            }
                        }
                    }
                }
            }
        });

        binding.rcWaitLiveCourseList.setLayoutManager(new LinearLayoutManager(context));
        mainWaitLiveCourseListAdapter = new MainWaitLiveCourseListAdapter(waitLiveCourseList);
        binding.rcWaitLiveCourseList.setAdapter(mainWaitLiveCourseListAdapter);
        // Upcoming courses cannot be entered; a tap only toasts the start time, when one is given,
        // followed by a reminder to be on time.
        mainWaitLiveCourseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (waitLiveCourseList.size() > 0) {
                    if (position < waitLiveCourseList.size() && position >= 0) {
                        CourseEntity courseEntity = waitLiveCourseList.get(position);
                        if (courseEntity != null) {
                            if (!StringUtils2.isEmptyOrNull(courseEntity.getStarttimestr())) {
                                ToastUtils.showToast(courseEntity.getStarttimestr() + "，请记得准时上课哦", false);
                            }
                        }
                    }
                }
            }
        });
        // Load-more is turned off; a pull runs the same set of requests as onFirstVisible, with no
        // loading dialog for home data.
        binding.smartHomeData.setEnableLoadMore(false);
        binding.smartHomeData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showGifGamesTip();
                requestHomeData(false);
                requestIndexLivingData();
                noop();
                requestCheckLoginStatus();
            }
        });
        binding.statusViewHomeData.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying requests home data with the loading dialog, and only when
                // getViewStatus() is not 0.
                if (binding.statusViewHomeData.getViewStatus() != 0) {
                    requestHomeData(true);
                }
            }
        });
        // Shows cached home data before any network answer. The stored string is a JSON object
        // whose "data" member holds the home-data JSON, which Gson turns into GetHomeDataResEntity
        // and applyHomeData renders. A missing or empty cache is skipped; a parse error is printed
        // and skipped.
        String homeDataStr = (String) SpUtil.get(BaseApp.getAppContext(), "GET_HOME_DATA", "");
        if (!StringUtils2.isEmptyOrNull(homeDataStr)) {
            try {
                JSONObject homeDataJson = new JSONObject(homeDataStr);
                String homeDataStrCache = homeDataJson.optString("data");
                if (!StringUtils2.isEmptyOrNull(homeDataStrCache)) {
                    Logger.d("GET_HOME_DATA", "GET_HOME_DATA-1=" + homeDataStrCache);
                    Gson gson = new Gson();
                    GetHomeDataResEntity entity = gson.fromJson(homeDataStrCache, GetHomeDataResEntity.class);
                    if (entity != null) {
                        Logger.d("GET_HOME_DATA", "GET_HOME_DATA-2=" + homeDataStrCache);
                        applyHomeData(entity);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // One link-grid column is (screen width − 10 dp) / 5, and the games tip is padded 1.5
        // columns plus 10 dp from the left. At 1080 px and density 3: (1080 − 30) / 5 = 210, so
        // the left padding is 210 + 105 + 30 = 345 px and the top padding 30 px.
        int widthTabInLine = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 10)) / 5;
        binding.llParentGifGamesTip.setPadding(widthTabInLine + widthTabInLine / 2 + ScreenUtils.dp2px(context, 10), ScreenUtils.dp2px(context, 10), 0, 0);

        binding.llParentOnlineZj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMyZjInfo();
            }
        });
    }

    /**
     * Replaces every section built from home data: it resets the flags, clears and refills the
     * shared lists, saves four values through FileUtils3, notifies the adapters, sets section
     * visibility and the state view, then posts events 10006, 10066, 10067 and, through
     * updateHomeEntranceVisibility, 10081. Used by cached data at start-up and by every successful
     * response. An exception inside the try stops the remaining steps without any message.
     */
    public final void applyHomeData(GetHomeDataResEntity resEntity) {
        showBdVideo = -1;
        // isVip is read before the try, so resEntity must not be null; both callers check it
        // first.
        isVip = resEntity.getUserisvip();
        feedback = "";
        try {
            if (!StringUtils2.isEmptyOrNull(resEntity.getShowfeedback())) {
                feedback = resEntity.getShowfeedback();
            }
            recommendCourseList.clear();
            courseCenterList.clear();
            publicVideoGroupList.clear();
            bannerList.clear();
            goodFileList.clear();
            homeLinkList.clear();
            List<CourseEntity> newCourseList = resEntity.getIndexcourselist();
            if (newCourseList != null) {
                recommendCourseList.addAll(newCourseList);
            }
            List<CourseEntity> newCourseCenterList = resEntity.getIndexstudycenterlist();
            if (newCourseCenterList != null) {
                courseCenterList.addAll(newCourseCenterList);
            }
            List<BannerEntity> list = resEntity.getBannerlist();
            if (list != null) {
                bannerList.addAll(list);
            }
            resEntity.getIndexsharevideolist();
            List<PublicVideoGroupEntity> videoGroupList = resEntity.getIndexsharevideolistv2();
            if (videoGroupList != null) {
                // Shared videos come from the v2 group list; a null or empty list leaves the video
                // section empty.
                if (videoGroupList != null && videoGroupList.size() > 0) {
                    publicVideoGroupList.addAll(videoGroupList);
                }
            }

            // Each of these four values is saved only when non-empty, so an empty value keeps
            // whatever was saved before.
            if (!StringUtils2.isEmptyOrNull(resEntity.getMsc())) {
                FileUtils3.saveMsc(resEntity.getMsc());
            }
            if (!StringUtils2.isEmptyOrNull(resEntity.getMhc())) {
                FileUtils3.saveMhc(resEntity.getMhc());
            }
            if (!StringUtils2.isEmptyOrNull(resEntity.getMoc())) {
                FileUtils3.saveMoc(resEntity.getMoc());
            }
            if (!StringUtils2.isEmptyOrNull(resEntity.getMvc())) {
                FileUtils3.saveMvc(resEntity.getMvc());
            }

            // The recommended-paper title changes only when a non-empty title is sent. indexTag is
            // replaced, possibly by null, whenever the block is present.
            HomeGoodFileIndexDataEntity homeGoodFileIndexDataEntity = resEntity.getGoodfileindexdata();
            if (homeGoodFileIndexDataEntity != null) {
                if (!StringUtils2.isEmptyOrNull(homeGoodFileIndexDataEntity.getTitle())) {
                    binding.tvRecommendPaperTitle.setText(homeGoodFileIndexDataEntity.getTitle());
                }
                indexTag = homeGoodFileIndexDataEntity.getIndextag();
                List<VipDocumentEntity> list2 = homeGoodFileIndexDataEntity.getGoodfilelist();
                if (list2 != null && list2.size() > 0) {
                    goodFileList.addAll(list2);
                }
            }
            List<HomeLinkEntity> list3 = resEntity.getQlinklist();
            if (list3 != null && list3.size() > 0) {
                homeLinkList.addAll(list3);
            }
            // Event 10006 passes havenewmsg to other subscribers; this fragment does not handle
            // that type itself.
            EventBusHelper.getDefault().post(new MessageEvent(10006, resEntity.getHavenewmsg()));
            // Set after the lists are filled, so an exception earlier in the try leaves
            // showBdVideo at -1 and the online-service entry keeps its customer-service role.
            showBdVideo = resEntity.getShowbdvideo();
            publicVideoAdapter.notifyDataSetChanged();
            recommendCourseAdapter.notifyDataSetChanged();
            courseCenterAdapter.notifyDataSetChanged();
            goodFileAdapter.notifyDataSetChanged();
            linkListAdapter.notifyDataSetChanged();
            if (recommendCourseList.size() > 0) {
                binding.llTitleRecommendCourse.setVisibility(View.VISIBLE);
                binding.llParentRecommendCourse.setVisibility(View.VISIBLE);
            } else {
                binding.llTitleRecommendCourse.setVisibility(View.GONE);
                binding.llParentRecommendCourse.setVisibility(View.GONE);
            }
            if (courseCenterList.size() > 0) {
                binding.llTitleCourseCenter.setVisibility(View.VISIBLE);
                binding.llParentCourseCenter.setVisibility(View.VISIBLE);
            } else {
                binding.llTitleCourseCenter.setVisibility(View.GONE);
                binding.llParentCourseCenter.setVisibility(View.GONE);
            }
            // The upgrade text and "open VIP" button are shown only to non-VIP users. The section
            // itself is hidden for a fast, tiny or app teacher whose tip state is "1".
            if (goodFileList.size() > 0) {
                if (isVip == 1) {
                    binding.tvRecommendPaperDesc.setVisibility(View.GONE);
                    binding.llPaperOpenVip.setVisibility(View.GONE);
                } else {
                    binding.tvRecommendPaperDesc.setVisibility(View.VISIBLE);
                    binding.llPaperOpenVip.setVisibility(View.VISIBLE);
                }
                // Only the first true teacher check applies, in the order fast, tiny, app.
                // Example: a tiny teacher with tip state "0" sees the section even if the
                // app-teacher tip state is "1".
                if (FileUtils3.isFastTeacher()) {
                    if (FileUtils3.getFastTeacherTipState().equals("1")) {
                        binding.llParentRecommendPaper.setVisibility(View.GONE);
                    } else {
                        binding.llParentRecommendPaper.setVisibility(View.VISIBLE);
                    }
                } else if (FileUtils3.isTinyTeacher()) {
                    if (FileUtils3.getTinyTeacherTipState().equals("1")) {
                        binding.llParentRecommendPaper.setVisibility(View.GONE);
                    } else {
                        binding.llParentRecommendPaper.setVisibility(View.VISIBLE);
                    }
                } else if (FileUtils3.isAppTeacher()) {
                    if (FileUtils3.getAppTeacherTipState().equals("1")) {
                        binding.llParentRecommendPaper.setVisibility(View.GONE);
                    } else {
                        binding.llParentRecommendPaper.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llParentRecommendPaper.setVisibility(View.VISIBLE);
                }
            } else {
                binding.llParentRecommendPaper.setVisibility(View.GONE);
            }
            updateBanner();
            binding.smartHomeData.finishRefresh();
            if (recommendCourseList.size() > 0 || publicVideoGroupList.size() > 0 || bannerList.size() > 0 || courseCenterList.size() > 0 || goodFileList.size() > 0) {
                binding.statusViewHomeData.showContent();
            } else {
                if (FileUtils3.isNetworkConnected(BaseApp.getAppContext())) {
                    binding.statusViewHomeData.showEmpty();
                } else {
                    binding.statusViewHomeData.showNoNetwork();
                }
            }
            updateHomeEntranceVisibility();
            // Both icon values are sent as strings, since MessageEvent carries the value through
            // String.valueOf.
            EventBusHelper.getDefault().post(new MessageEvent(10066, String.valueOf(resEntity.getQrscanicon())));
            EventBusHelper.getDefault().post(new MessageEvent(10067, String.valueOf(resEntity.getSearchicon())));
            // Must agree with the online-service click handler, which uses the same showBdVideo ==
            // 1 test to choose the video library over customer service.
            if (showBdVideo == 1) {
                binding.ivEnterOnlineService.setImageResource(R.mipmap.ic_home_video_library);
                binding.tvEnterOnlineService.setText(ResourceUtils.getString2(R.string.video_library_title));
            } else {
                binding.ivEnterOnlineService.setImageResource(R.mipmap.ic_home_online_service);
                binding.tvEnterOnlineService.setText("在线咨询");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds one 12×5 dp indicator per banner, each 2 dp from the previous one, with only the
     * first enabled. Fewer than two banners leave the container empty, so one banner shows no
     * indicator.
     */
    public final void updateBannerIndicators() {
        try {
            binding.llIndexContainer.removeAllViews();
            if (bannerCount >= 2) {
                for (int i = 0; i < bannerCount; i++) {
                    ImageView indicatorView = new ImageView(context);
                    LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 12), ScreenUtils.dp2px(context, 5));
                    indicatorParams.leftMargin = ScreenUtils.dp2px(context, i == 0 ? 0 : 2);
                    indicatorView.setLayoutParams(indicatorParams);
                    indicatorView.setImageResource(R.drawable.xml_banner_indicator);
                    indicatorView.setEnabled(i == 0);
                    binding.llIndexContainer.addView(indicatorView);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds bannerUrlList and the indicators from bannerList, sets the page-change and click
     * listeners, and hands the URLs to the banner view, one BannerViewHolder per page. An empty
     * list hides the banner.
     */
    public final void updateBanner() {
        if (bannerList.size() > 0) {
            bannerUrlList.clear();
            binding.rlParentBanner.setVisibility(View.VISIBLE);
            bannerCount = bannerList.size();
            for (int i = 0; i < bannerList.size(); i++) {
                bannerUrlList.add(bannerList.get(i).getPicurl());
            }
            updateBannerIndicators();
            binding.bannerHome.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps exactly one indicator enabled, the one at the selected position. The
                    // try covers a child that is missing when bannerCount and the indicator
                    // container disagree.
                    if (bannerCount > 1) {
                        try {
                            for (int i = 0; i < bannerCount; i++) {
                                if (i == position) {
                                    binding.llIndexContainer.getChildAt(i).setEnabled(true);
                                } else {
                                    binding.llIndexContainer.getChildAt(i).setEnabled(false);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.bannerHome.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    // The position is checked against bannerList because bannerUrlList was built
                    // from it in the same order.
                    if (bannerList.size() > 0 && position < bannerList.size()) {
                        if (FileUtils3.isLogin()) {
                            BannerEntity bannerEntity = bannerList.get(position);
                            if (bannerEntity != null) {
                                String contentType = bannerEntity.getType();
                                String content = bannerEntity.getContent();
                                // Dispatches on the banner type: "courseset" opens the course
                                // whose id is in content, "h5url" opens content as a web page,
                                // "ctbindex" and "txindex" post events 10048 and 10049, and
                                // "gameindex" opens the games page. Any other type, or a required
                                // content that is empty, does nothing.
                                if (!StringUtils2.isEmptyOrNull(contentType)) {
                                    if (contentType.equals("courseset")) {
                                        if (!StringUtils2.isEmptyOrNull(content)) {
                                            FileUtils3.openCourseDetail(context, content, "");
                                        }
                                    } else if (contentType.equals("h5url")) {
                                        if (!StringUtils2.isEmptyOrNull(content)) {
                                            Intent intent = new Intent(context, WebActivity.class);
                                            intent.putExtra("webUrl", content);
                                            startActivity(intent);
                                        }
                                    } else if (contentType.equals("ctbindex")) {
                                        EventBusHelper.getDefault().post(new MessageEvent(10048, ""));
                                    } else if (contentType.equals("txindex")) {
                                        EventBusHelper.getDefault().post(new MessageEvent(10049, ""));
                                    } else if (contentType.equals("gameindex")) {
                                        startActivity(new Intent(context, ShadowGamesActivity.class));
                                    }
                                }
                            }
                        } else {
                            navigateToLoginAndReturn();
                        }
                    }
                }
            });
            // The banner's built-in indicator is turned off because llIndexContainer holds the
            // indicators built above.
            binding.bannerHome.setIndicatorVisible(false);
            binding.bannerHome.setPages(bannerUrlList, new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            binding.bannerHome.start();
        } else {
            binding.rlParentBanner.setVisibility(View.GONE);
        }
        binding.rlParentBanner.setVisibility(View.GONE);
    }

    /**
     * createView inflates banner_home_item without a parent and keeps its image view, and onBind
     * loads the page URL into that view. Images are requested at 300x300 px whatever the view's size.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        /**
         * Set in createView and loaded in onBind, so each holder serves the single page view it
         * created.
         */
        public ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_home_item, null);
            imageView = (ImageView) view.findViewById(R.id.banner_image);

            return view;
        }

        @Override
        public void onBind(Context context, int i, String url) {
            // RoundedCorners(20) rounds the bitmap corners by 20 px.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Chooses between two layouts by teacher type, checked in the order fast, tiny, app, small,
     * where the first true check decides. With that type's tip state "1" the banner is shown and
     * the link grid and top entries are hidden; otherwise, and for users of none of these types,
     * the grid and top entries are shown and the banner is hidden. rlParentEnter is hidden in
     * every branch. Example: a user who is both a fast and a small teacher follows only the fast
     * tip state.
     */
    public final void updateHomeEntranceVisibility() {
        boolean isBeFastTeacher = FileUtils3.isFastTeacher();
        String feFastTipState = FileUtils3.getFastTeacherTipState();

        boolean isBeTinyTeacher = FileUtils3.isTinyTeacher();
        String teTipState = FileUtils3.getTinyTeacherTipState();

        boolean isBeAppTeacher = FileUtils3.isAppTeacher();
        String teAppTip = FileUtils3.getAppTeacherTipState();

        boolean isBeSmallTeacher = FileUtils3.isSmallTeacher();
        String teSmallTip = FileUtils3.getSmallTeacherTipState();

        if (isBeFastTeacher) {
            if (feFastTipState.equals("1")) {
                binding.rlParentEnter.setVisibility(View.GONE);
                binding.llParentLinkList.setVisibility(View.GONE);
                binding.rlParentBanner.setVisibility(View.VISIBLE);
                binding.llParentTopEnter.setVisibility(View.GONE);
            } else {
                binding.rlParentEnter.setVisibility(View.GONE);
                binding.llParentLinkList.setVisibility(View.VISIBLE);
                binding.rlParentBanner.setVisibility(View.GONE);
                binding.llParentTopEnter.setVisibility(View.VISIBLE);
            }
        } else if (isBeTinyTeacher) {
            if (teTipState.equals("1")) {
                binding.rlParentEnter.setVisibility(View.GONE);
                binding.llParentLinkList.setVisibility(View.GONE);
                binding.rlParentBanner.setVisibility(View.VISIBLE);
                binding.llParentTopEnter.setVisibility(View.GONE);
            } else {
                binding.rlParentEnter.setVisibility(View.GONE);
                binding.llParentLinkList.setVisibility(View.VISIBLE);
                binding.rlParentBanner.setVisibility(View.GONE);
                binding.llParentTopEnter.setVisibility(View.VISIBLE);
            }
        } else if (isBeAppTeacher) {
            if (teAppTip.equals("1")) {
                binding.rlParentEnter.setVisibility(View.GONE);
                binding.llParentLinkList.setVisibility(View.GONE);
                binding.rlParentBanner.setVisibility(View.VISIBLE);
                binding.llParentTopEnter.setVisibility(View.GONE);
            } else {
                binding.rlParentEnter.setVisibility(View.GONE);
                binding.llParentLinkList.setVisibility(View.VISIBLE);
                binding.rlParentBanner.setVisibility(View.GONE);
                binding.llParentTopEnter.setVisibility(View.VISIBLE);
            }
        } else if (isBeSmallTeacher) {
            if (teSmallTip.equals("1")) {
                binding.rlParentEnter.setVisibility(View.GONE);
                binding.llParentLinkList.setVisibility(View.GONE);
                binding.rlParentBanner.setVisibility(View.VISIBLE);
                binding.llParentTopEnter.setVisibility(View.GONE);
            } else {
                binding.rlParentEnter.setVisibility(View.GONE);
                binding.llParentLinkList.setVisibility(View.VISIBLE);
                binding.rlParentBanner.setVisibility(View.GONE);
                binding.llParentTopEnter.setVisibility(View.VISIBLE);
            }
        } else {
            binding.rlParentEnter.setVisibility(View.GONE);
            binding.llParentLinkList.setVisibility(View.VISIBLE);
            binding.rlParentBanner.setVisibility(View.GONE);
            binding.llParentTopEnter.setVisibility(View.VISIBLE);
        }
        // Posts the feedback text from the last applied home data, or "" if none, each time
        // visibility is recalculated, including on event 10028.
        EventBusHelper.getDefault().post(new MessageEvent(10081, feedback));
    }

    /**
     * Skipped only for a fast teacher whose tip state is "1". Otherwise the pending removal is
     * cancelled, any current tip view is replaced with a new 46×19 dp image, and removal is
     * scheduled again ten seconds later.
     */
    public final void showGifGamesTip() {
        String gifGamesTipState = FileUtils3.getFastTeacherTipState();
        if (FileUtils3.isFastTeacher()) {
            if (gifGamesTipState.equals("1")) {
                return;
            }
        }
        try {
            handler.removeMessages(1);
            if (binding.llParentGifGamesTip.getChildCount() > 0) {
                binding.llParentGifGamesTip.removeAllViews();
                binding.llParentGifGamesTip.invalidate();
            }
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams iv = new LinearLayout.LayoutParams(ScreenUtils.dp2px(context, 46), ScreenUtils.dp2px(context, 19));
            imageView.setLayoutParams(iv);
            // skipMemoryCache(true) makes each call load a fresh drawable instead of reusing one
            // held in Glide's memory cache.
            Glide.with(this).load(R.drawable.gif_home_games_tip).skipMemoryCache(true)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The animation is set to play once; returning false lets Glide put
                            // the drawable into the view as usual.
                            if (drawable instanceof GifDrawable) {
                                ((GifDrawable) drawable).setLoopCount(1);
                            }
                            return false;
                        }
                    })
                    .into(imageView);
            binding.llParentGifGamesTip.addView(imageView);
            // 10 秒后移除提示动图
            handler.sendEmptyMessageDelayed(1, 1000 * 10);
        } catch (Exception e) {
        }
    }

    public OrderCompleteTipDialog orderCompleteTipDialog;

    /**
     * Shown at most once per five minutes (1000 × 60 × 5 = 300000 ms), measured from the time
     * saved in SpUtil. Example: saved 1,000,000 and now 1,200,000 give 200,000 ms, so nothing is
     * shown. A saved 0 counts as never shown, and the time is written only when the dialog
     * actually opens.
     */
    public final void showOrderCompleteDialog(String msgTip) {
        if (orderCompleteTipDialog == null || !orderCompleteTipDialog.isShowing()) {
            long orderCompleteDialogShowTime = (long) SpUtil.get(context, "sp_app_home_order_complete_dialog_show_time", (long) 0);
            {
                long nowTime = System.currentTimeMillis();
                if (orderCompleteDialogShowTime > 0) {
                    long betweenTime = nowTime - orderCompleteDialogShowTime;
                    Logger.d("betweenTime", "betweenTime=============" + betweenTime);
                    if (betweenTime < 1000 * 60 * 5) {
                        return;
                    }
                }
                orderCompleteTipDialog = new OrderCompleteTipDialog(context, msgTip);
                orderCompleteTipDialog.show();
                SpUtil.put(context, "sp_app_home_order_complete_dialog_show_time", nowTime);
            }
        }
    }

    public HomeCourseTeacherWxDialog teacherWxDialog = null;

    /**
     * Uses the same five-minute rule as the order dialog, under its own key. It shows
     * newCourseNoticeList and newCourseNoticeTitle as they stand, so the title has to be set
     * before the call, as onIndexLivingDataSuccess does.
     */
    public final void showNewCourseNoticeDialog() {
        if (teacherWxDialog == null || !teacherWxDialog.isShowing()) {
            long newCourseNoticeDialogShowTime = (long) SpUtil.get(context, "sp_app_home_new_course_notice_dialog_show_time", (long) 0);
            {
                long nowTime = System.currentTimeMillis();
                if (newCourseNoticeDialogShowTime > 0) {
                    long betweenTime = nowTime - newCourseNoticeDialogShowTime;
                    Logger.d("betweenTime", "betweenTime=============" + betweenTime);
                    if (betweenTime < 1000 * 60 * 5) {
                        return;
                    }
                }
                teacherWxDialog = new HomeCourseTeacherWxDialog(context, newCourseNoticeList, newCourseNoticeTitle);
                teacherWxDialog.show();
                SpUtil.put(context, "sp_app_home_new_course_notice_dialog_show_time", nowTime);
            }
        }
    }

    /**
     * Maps the link's linkpage string to a page; an unknown value does nothing. title is passed on
     * to several pages and pageUrl is used only by "h5v2page". Callers have already checked login.
     * "aienchat", "aijt" and "aiimg" show an explanation dialog before asking for permissions;
     * "fourclassicbook", "ggbkjindex" and "ankicardpage" ask directly.
     */
    private void handleHomeLinkPage(String linkPage, String title, String pageUrl) {
        if (linkPage.equals("paperanalytics")) {
            startActivity(new Intent(context, PaperAnalysisActivity.class));
        } else if (linkPage.equals("game24index")) {
            Intent intent = new Intent();
            intent.setClass(context, Get24LevelActivity.class);
            startActivity(intent);
        } else if (linkPage.equals("vipdocindex")) {
            startActivity(new Intent(context, VipDocumentChapterActivity.class));
        } else if (linkPage.equals("revdict")) {
            startActivity(new Intent(context, ReverseDictionarySearchActivity.class));
        } else if (linkPage.equals("medialibs")) {
            Intent intent = new Intent(context, VideoLibraryListActivity.class);
            startActivity(intent);
        } else if (linkPage.equals("gamesteindex")) {
            Intent intent = new Intent();
            intent.setClass(context, SchulteGridLevelActivity.class);
            startActivity(intent);
        } else if (linkPage.equals("gamerememberindex")) {
            Intent intent = new Intent();
            intent.setClass(context, MemoryTrainingLevelActivity.class);
            startActivity(intent);
        } else if (linkPage.equals("tikuindex")) {
            Intent intent = new Intent(context, TiKuMainActivity.class);
            startActivity(intent);
        } else if (linkPage.equals("customerservice")) {
            // Same fallback as the online-service entry: the QR code dialog appears when
            // openCustomerService returns false.
            if (!FileUtils3.openCustomerService(getActivity())) {
                showWxQrCodeDialog(ResourceUtils.getString2(R.string.app_customer_wx_qr_code_pic_url));
            }
        } else if (linkPage.equals("gameindex")) {
            startActivity(new Intent(context, ShadowGamesActivity.class));
        } else if (linkPage.equals("vipuser")) {
            // Started for a result so that buying a membership from a link reloads the home data.
            Intent intent = new Intent(context, NoteVIPCenterActivity.class);
            startActivityForResult(intent, vipRequestCode);
        } else if (linkPage.equals("scbindex")) {
            startActivity(new Intent(context, HandCopyMainActivity.class));
        } else if (linkPage.equals("ksctqindex")) {
            Intent intent = new Intent(context, KsCreaterTypeActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("reviewcard")) {
            Intent intent = new Intent(context, CourseCardSetListActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("moreservice")) {
            Intent intent = new Intent(context, HomeMoreLinkActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("wellsentence")) {
            Intent intent = new Intent(context, SentenceSearchMainActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("aienchat")) {
            // Needs storage and audio permissions; when they are missing, the request is made only
            // after the user taps "确认" in the explanation dialog.
            if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                startActivity(new Intent(context, OralPracticeSceneActivity.class));
            } else {
                new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                        .message("使用智能口语功能需要授予以下权限:\n1.存储权限:临时存储文件\n2.录音机权限:录制音频智能对话")
                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                                        .request(new PermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    Intent intent = new Intent(context, OralPracticeSceneActivity.class);
                                                    startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    PermissionUtils.startPermissionActivity(context, permissions);
                                                } else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                            }
                        }).build().show();
            }
        } else if (linkPage.equals("aizw")) {
            Intent intent = new Intent(context, CompositionCorrectionActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("aimind")) {
            Intent intent = new Intent(context, SmartMindMapH5Activity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("aijt")) {
            if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                Intent intent = new Intent(context, AiJtMainActivity.class);
                // AiJtMainActivity receives istakepaper true from this entry.
                intent.putExtra("istakepaper", true);
                startActivity(intent);
            } else {
                new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                        .message("使用讲题功能需要授予以下权限:\n1.存储权限:保存图片等文件到本地\n1.相机权限:拍摄图片上传讲题")
                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .request(new PermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    Intent intent = new Intent(context, AiJtMainActivity.class);
                                                    intent.putExtra("istakepaper", true);
                                                    startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    PermissionUtils.startPermissionActivity(context, permissions);
                                                } else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                            }
                        }).build().show();
            }
        } else if (linkPage.equals("aiimg")) {
            if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                Intent intent = new Intent(context, AiDrawActivity.class);
                startActivity(intent);
            } else {
                new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                        .message("使用绘图功能需要授予以下权限:\n1.存储权限:保存图片或选取本地图片\n1.相机权限:拍摄图片上传")
                        .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .request(new PermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean all) {
                                                if (all) {
                                                    Intent intent = new Intent(context, AiDrawActivity.class);
                                                    startActivity(intent);
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean never) {
                                                if (never) {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                    PermissionUtils.startPermissionActivity(context, permissions);
                                                } else {
                                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                                }
                                            }
                                        });
                            }
                        }).build().show();
            }
        } else if (linkPage.equals("bdcindex")) {
            Intent intent = new Intent(context, BdcMainActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("mtm")) {
            Intent intent = new Intent(context, MuTouMaMainActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("enyfk")) {
            Intent intent = new Intent(context, EnYFMainH5Activity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (linkPage.equals("fourclassicbook")) {
            // The system permission request runs at once, with no explanation dialog, and the page
            // opens only when all three permissions are granted.
            PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        Intent intent = new Intent(context, AiClassICBookH5Activity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                        PermissionUtils.startPermissionActivity(context, permissions);
                    } else {
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                    }
                }
            });
        } else if (linkPage.equals("ankicard")) {
            Intent intent = new Intent(context, WebH5Activity.class);
            intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + AppConfig.ankiIndexPage);
            startActivity(intent);
        } else if (linkPage.equals("txpage")) {
            Intent intent = new Intent(context, DictationMainActivity.class);
            startActivity(intent);
        } else if (linkPage.equals("h5v2page")) {
            // Opens the server-given URL as is; an empty pageUrl does nothing.
            if (!StringUtils2.isEmptyOrNull(pageUrl)) {
                Intent intent = new Intent(context, WebH5Activity.class);
                intent.putExtra("webUrl", pageUrl);
                startActivity(intent);
            }
        } else if (linkPage.equals("zuowenpg")) {
            // Checks login again and then isVip; non-VIP users go to the VIP center for a result,
            // like the top composition entry.
            if (FileUtils3.isLogin()) {
                if (isVip == 1) {
                    startActivity(new Intent(context, CompositionCorrectionActivity.class));
                } else {
                    Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                    startActivityForResult(intent, vipRequestCode);
                }
            } else {
                ToastUtils.showToast("请先登录", false);
                Intent intent = new Intent();
                intent.putExtra("isSuccessBackLastPage", true);
                intent.setClass(context, LoginActivity.class);
                startActivity(intent);
            }
        } else if (linkPage.equals("ggbkjindex")) {
            PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        Intent intent = new Intent(context, WebH5CourseHdActivity.class);
                        // The page URL is the H5 base URL joined with AppConfig.ggbIndexPage,
                        // opened with the title bar hidden and screenOrientation 0.
                        intent.putExtra("webUrl", FileUtils3.getH5BaseUrl() + AppConfig.ggbIndexPage);
                        intent.putExtra("isShowTitle", false);
                        intent.putExtra("screenOrientation", 0);
                        startActivity(intent);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                        PermissionUtils.startPermissionActivity(context, permissions);
                    } else {
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                    }
                }
            });
        } else if (linkPage.equals("ankicardpage")) {
            PermissionUtils.with(context).permissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).request(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        Intent intent = new Intent(context, AnKiCardNativeActivity.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                        PermissionUtils.startPermissionActivity(context, permissions);
                    } else {
                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                    }
                }
            });
        }
    }

    /**
     * Created on first use like the other presenters; both of its callbacks in this class are
     * empty.
     */
    public final void requestCheckLoginStatus() {
        if (checkLoginStatusPresenter == null) {
            checkLoginStatusPresenter = new CheckLoginStatusPresenter();
            checkLoginStatusPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        checkLoginStatusPresenter.loadCheckLoginStatus(context, params, false);
    }

    /**
     * Sends the shared contentId, courseId, roomId and liveType (as "xbk") with a loading dialog.
     * Callers: a tap on a live course whose xbk is not 3, the large-class choice in the
     * switch-mode dialog, and a return from the room list with "enterLargeClass".
     */
    private void requestAliLiveStatus() {
        if (aliLiveStatusPresenter == null) {
            aliLiveStatusPresenter = new GetAliLiveStatusPresenter();
            aliLiveStatusPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentId);
        params.put("courseid", courseId);
        params.put("roomid", roomId);
        params.put("xbk", String.valueOf(liveType));
        aliLiveStatusPresenter.loadGetAliLiveStatus(context, params, true);
    }

    @Override
    public void onGetAliLiveStatusSuccess(GetAliLiveStatusResEntity resEntity) {
        if (resEntity != null) {
            try {
                if (resEntity.getNeedgotobuy() == 1) {
                    Intent intent = new Intent(context, CourseCustomOpenActivity.class);
                    intent.putExtra("courseid", courseId);
                    intent.putExtra("contentid", contentId);
                    startActivity(intent);
                } else {
                    if (resEntity.getIslive() == 1) {
                        if (liveType == 1) {
                            requestStoragePermissionForAudioPractice();
                        } else {
                            // isforceshowpad 1 selects the landscape page whatever the device is;
                            // ischeckpad 1 selects it only when FileUtils3.isTablet reports a
                            // tablet.
                            if (resEntity.getIsforceshowpad() == 1) {
                                Intent intent = new Intent(getContext(), CourseLiveLandActivity.class);
                                intent.putExtra("courseid", courseId);
                                intent.putExtra("contentid", contentId);
                                startActivity(intent);
                            } else {
                                if (resEntity.getIscheckpad() == 1) {
                                    if (FileUtils3.isTablet(context)) {
                                        Intent intent = new Intent(getContext(), CourseLiveLandActivity.class);
                                        intent.putExtra("courseid", courseId);
                                        intent.putExtra("contentid", contentId);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(getContext(), CoursePlayActivity.class);
                                        intent.putExtra("courseid", courseId);
                                        intent.putExtra("contentid", contentId);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(getContext(), CoursePlayActivity.class);
                                    intent.putExtra("courseid", courseId);
                                    intent.putExtra("contentid", contentId);
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToast(resEntity.getTips(), false);
                    }
                }
            } catch (NullPointerException e) {
            }
        }
    }

    @Override
    public void onGetAliLiveStatusFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    //请求权限后，再加入直播间
    private void requestPermissionsForLiveCourse() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        StringBuilder permissionMsg = new StringBuilder();
        permissionMsg.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");
        if (PermissionUtils.isAllGranted(context, permissionList)) {
            // The join request is posted to a new Handler rather than called directly, so it runs
            // in a later message on the thread's looper.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    requestTxClassRoomJoinParams();
                }
            });
        } else {
            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                    .message(permissionMsg.toString())
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(context).permissions(permissionList).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                requestTxClassRoomJoinParams();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    //请求权限后，再获取进房参数
    private void requestStoragePermissionForAudioPractice() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        StringBuilder permissionMsg = new StringBuilder();
        permissionMsg.append("使用上课功能需要授予以下权限:\n1.录音机权限:语音沟通\n2.相机权限:视频沟通\n3.存储权限:临时存储文件分享");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.POST_NOTIFICATIONS);
            permissionMsg.append("\n4.通知权限:避免信令通道断开");
        }
        if (PermissionUtils.isAllGranted(context, permissionList)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    requestJoinRoomParam();
                }
            });
        } else {
            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                    .message(permissionMsg.toString())
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(context).permissions(permissionList).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                requestJoinRoomParam();
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }


    /**
     * roomId is sent under the key "bjroomid", and no loading dialog is shown. Reached only when
     * liveType is 1, where roomId holds the course's room id.
     */
    private void requestJoinRoomParam() {
        if (joinRoomParamPresenter == null) {
            joinRoomParamPresenter = new GetJoinRoomParamPresenter();
            joinRoomParamPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentId);
        params.put("courseid", courseId);
        params.put("bjroomid", roomId);
        joinRoomParamPresenter.loadGetJoinRoomParam(context, params, false);
    }

    @Override
    public void onGetJoinRoomParamSuccess(GetJoinRoomParamResEntity resEntity) {
        if (resEntity != null) {
            try {
                BJYJoinRoomData bjyJoinRoomData = resEntity.getParaminfo();
                if (bjyJoinRoomData != null && !StringUtils2.isEmptyOrNull(bjyJoinRoomData.getRoomId())) {
                    InteractiveClassLauncher.getInstance().joinRoom(context, bjyJoinRoomData);
                }
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * Uses roomId and liveCourseRole as set by the switch-mode response, or by the room the user
     * picked, and shows a loading dialog.
     */
    private void requestTxClassRoomJoinParams() {
        if (txClassRoomJoinParamsPresenter == null) {
            txClassRoomJoinParamsPresenter = new GetTXClassRoomJoinParamsPresenter();
            txClassRoomJoinParamsPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("roomid", roomId);
        params.put("livecourserole", liveCourseRole);
        txClassRoomJoinParamsPresenter.loadGetTXClassRoomJoinParams(context, params, true);
    }

    @Override
    public void onGetTXClassRoomJoinParamsSuccess(GetTXClassRoomJoinParamsEntity resEntity) {
        TencentRoomInfoEntity roomInfo = resEntity.getRoominfo();
        startActivity(TcicManager.createIntent(context));
        TcicManager.enterRoom(roomInfo.getUserid(), roomInfo.getToken(), roomInfo.getClassid(), liveCourseRole,
                resEntity.getLiveurl(), micOpen, stuPower, showUploadLog);
    }

    public TXClassRoomSwitchModePresenter txClassRoomSwitchModePresenter;

    /**
     * Asks how to enter an xbk 3 course, using the course and content ids from the tapped item;
     * the answer arrives in onTXClassRoomSwitchModeSuccess.
     */
    private void requestTxClassRoomSwitchMode() {
        if (txClassRoomSwitchModePresenter == null) {
            txClassRoomSwitchModePresenter = new TXClassRoomSwitchModePresenter();
            txClassRoomSwitchModePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("contentid", contentId);
        txClassRoomSwitchModePresenter.loadTXClassRoomSwitchMode(context, params, true);
    }

    @Override
    public void onTXClassRoomSwitchModeSuccess(TXClassRoomSwitchModeResEntity resEntity) {
        if (resEntity != null) {
            liveCourseRole = resEntity.getLivecourserole();
            micOpen = resEntity.getMicopen();
            stuPower = resEntity.getStupower();
            showUploadLog = resEntity.getShowuploadlog();
            if (liveCourseRole.equals("student")) {
                roomId = resEntity.getSturoomid();
                courseId = resEntity.getCourseid();
                contentId = resEntity.getContentid();
                // With stushowbigroomenter 1 the student picks large or small class in a dialog;
                // otherwise the small-class path runs directly.
                if (resEntity.getStushowbigroomenter() == 1) {
                    TencentRoomSwitchModeDialog tencentRoomSwitchModeDialog = new TencentRoomSwitchModeDialog(context);
                    tencentRoomSwitchModeDialog.setOnChildListener(new TencentRoomSwitchModeDialog.OnChildListener() {
                        @Override
                        public void onLargeClass() {
                            requestAliLiveStatus();
                        }

                        @Override
                        public void onSmallClass() {
                            requestPermissionsForLiveCourse();
                        }
                    });
                    tencentRoomSwitchModeDialog.show();
                } else {
                    requestPermissionsForLiveCourse();
                }
            } else {
                List<TencentRoomEntity> txRoomList = resEntity.getTxroomlist();
                if (txRoomList != null && txRoomList.size() > 0) {
                    Intent intent = new Intent(context, TencentRoomListActivity.class);
                    // The cast selects the Serializable overload of putExtra and requires the list
                    // to be an ArrayList at run time.
                    intent.putExtra("txroomlist", (ArrayList<TencentRoomEntity>) txRoomList);
                    intent.putExtra("livecourserole", liveCourseRole);
                    intent.putExtra("micopen", micOpen);
                    intent.putExtra("stupower", stuPower);
                    intent.putExtra("showuploadlog", showUploadLog);
                    // Started for a result; onActivityResult treats a returned "from" of
                    // "enterLargeClass" as a request to enter through requestAliLiveStatus.
                    startActivityForResult(intent, tencentRoomRequestCode);
                }
            }
        }
    }

    @Override
    public void onFirstVisible() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    requestHomeData(false);
                    requestIndexLivingData();
                    noop();
                    requestCheckLoginStatus();
                    showGifGamesTip();
                } catch (Exception e) {

                }
            }
        }, 200);
    }

    @Override
    public void onVisibleResume() {
    }

    /**
     * Sends an empty parameter map without a loading dialog; called on first visibility, refresh,
     * a successful VIP result and events 10026 and 10082.
     */
    public final void requestIndexLivingData() {
        if (indexLivingDataPresenter == null) {
            indexLivingDataPresenter = new GetIndexLivingDataPresenter();
            indexLivingDataPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        indexLivingDataPresenter.loadGetIndexLivingData(context, params, false);
    }

    @Override
    public void onIndexLivingDataSuccess(GetIndexLivingDataResEntity resEntity) {
        String needOrderComplete = "";
        try {
            liveCourseList.clear();
            waitLiveCourseList.clear();
            newCourseNoticeList.clear();
            newCourseNoticeTitle = "";
            if (resEntity != null) {
                List<CourseEntity> livingList = resEntity.getLivinglist();
                if (livingList != null) {
                    liveCourseList.addAll(livingList);
                }
                List<CourseEntity> waitLiveList = resEntity.getNextlivinglist();
                if (waitLiveList != null) {
                    waitLiveCourseList.addAll(waitLiveList);
                }
                GetIndexLivingDataResEntity.OnLineZjInfoBean onLineZjInfo = resEntity.getOnlinezjinfo();
                if (onLineZjInfo != null) {
                    // The chat entry is shown only with a non-empty showname, and the badge only
                    // with a positive count, for example 3 gives "3条新消息".
                    if (!StringUtils2.isEmptyOrNull(onLineZjInfo.getShowname())) {
                        if (onLineZjInfo.getNewmsgcount() > 0) {
                            binding.tvOnlineZjNewMsgNum.setText(onLineZjInfo.getNewmsgcount() + "条新消息");
                            binding.tvOnlineZjNewMsgNum.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvOnlineZjNewMsgNum.setVisibility(View.GONE);
                        }
                        binding.llParentOnlineZj.setVisibility(View.VISIBLE);
                    } else {
                        binding.llParentOnlineZj.setVisibility(View.GONE);
                    }
                } else {
                    binding.llParentOnlineZj.setVisibility(View.GONE);
                }

                List<NewCourseNoticeEntity> newCourseList = resEntity.getNewcoursenoticelist();
                if (newCourseList != null) {
                    newCourseNoticeList.addAll(newCourseList);
                }
                SpUtil.put(context, "sp_can_use_bbs", resEntity.getCanusebbs());
                EventBusHelper.getDefault().post(new MessageEvent(10095, ""));
                if (!StringUtils2.isEmptyOrNull(resEntity.getNeedordercomplete())) {
                    needOrderComplete = resEntity.getNeedordercomplete();
                }
                // Neither image URL hides the whole row. Only the review image stretches it to the
                // full width less 30 dp and 22% of that high: at 1080 px and density 3, 990 × 0.22
                // = 217.8, giving 217 px. Both images restore the 52%/48% split from initViews.
                if (StringUtils2.isEmptyOrNull(resEntity.getO2oreview()) && StringUtils2.isEmptyOrNull(resEntity.getO2ofzclass())) {
                    binding.llParentEnterOneForOne.setVisibility(View.GONE);
                } else {
                    if (StringUtils2.isEmptyOrNull(resEntity.getO2ofzclass())) {
                        LinearLayout.LayoutParams oneForOneParams = (LinearLayout.LayoutParams) binding.ivEnterOneForOne.getLayoutParams();
                        oneForOneParams.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 30);
                        oneForOneParams.height = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 30)) * 0.22);
                        binding.ivEnterOneForOne.setLayoutParams(oneForOneParams);

                        binding.ivEnterFzkt.setVisibility(View.GONE);
                        binding.viewOneForOneSpace.setVisibility(View.GONE);
                    } else {
                        LinearLayout.LayoutParams oneForOneParams = (LinearLayout.LayoutParams) binding.ivEnterOneForOne.getLayoutParams();
                        oneForOneParams.width = (int) ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 38)) * 0.52);
                        oneForOneParams.height = (int) (ScreenUtils.getScreenWidth(context) * 0.2);
                        binding.ivEnterOneForOne.setLayoutParams(oneForOneParams);

                        binding.ivEnterFzkt.setVisibility(View.VISIBLE);
                        binding.viewOneForOneSpace.setVisibility(View.VISIBLE);
                        ImageLoader2.loadImage(context, resEntity.getO2ofzclass(), binding.ivEnterFzkt);
                    }
                    ImageLoader2.loadImage(context, resEntity.getO2oreview(), binding.ivEnterOneForOne);

                    binding.llParentEnterOneForOne.setVisibility(View.VISIBLE);
                }
            }
            mainLiveCourseListAdapter.notifyDataSetChanged();
            mainWaitLiveCourseListAdapter.notifyDataSetChanged();
            if (liveCourseList.size() > 0) {
                binding.llParentLiving.setVisibility(View.VISIBLE);
            } else {
                binding.llParentLiving.setVisibility(View.GONE);
            }
            if (waitLiveCourseList.size() > 0) {
                binding.llParentWaitLive.setVisibility(View.VISIBLE);
            } else {
                binding.llParentWaitLive.setVisibility(View.GONE);
            }
            if (!StringUtils2.isEmptyOrNull(resEntity.getNewcoursenoticeboxtitle())) {
                newCourseNoticeTitle = resEntity.getNewcoursenoticeboxtitle();
            }
            // The notice dialog and the order dialog each keep their own five-minute limit, so one
            // response can open both.
            if (newCourseNoticeList.size() > 0) {
                showNewCourseNoticeDialog();
            }
            if (!StringUtils2.isEmptyOrNull(needOrderComplete)) {
                showOrderCompleteDialog(needOrderComplete);
            }
        } catch (NullPointerException e) {
        }

    }

    @Override
    public void onIndexLivingDataFailed(String msg) {
        try {
            liveCourseList.clear();
            waitLiveCourseList.clear();
            newCourseNoticeList.clear();
            newCourseNoticeTitle = "";
            mainLiveCourseListAdapter.notifyDataSetChanged();
            mainWaitLiveCourseListAdapter.notifyDataSetChanged();
            if (liveCourseList.size() > 0) {
                binding.llParentLiving.setVisibility(View.VISIBLE);
            } else {
                binding.llParentLiving.setVisibility(View.GONE);
            }
            if (waitLiveCourseList.size() > 0) {
                binding.llParentWaitLive.setVisibility(View.VISIBLE);
            } else {
                binding.llParentWaitLive.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10026) {
            try {
                long leaveLiveTime = (long) SpUtil.get(context, "sp_leave_live_time", (long) 0);
                //当前时间
                long nowTime = System.currentTimeMillis() / 1000;
                long betweenTime = nowTime - leaveLiveTime;
                Logger.d("leaveLiveTime", "leaveLiveTime======time=" + betweenTime);
                if (betweenTime > 3) {
                    requestHomeData(false);
                    requestCheckLoginStatus();
                }
                requestIndexLivingData();
            } catch (Exception e) {
            }
        }
        if (event.getType() == 10028) {
            try {
                updateHomeEntranceVisibility();
            } catch (Exception e) {
            }
        }
        if (event.getType() == 10059) {
            try {
                showGifGamesTip();
                noop();
            } catch (Exception e) {
            }
        }
        if (event.getType() == 10082) {
            try {
                requestIndexLivingData();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            subjectId = savedInstanceState.getString("subjectid");
        }
    }

    /**
     * Omits "subjectid" when StringUtils2.isEmptyOrZero is true for it; isShowLoading is true only
     * for the state view's retry.
     */
    public final void requestHomeData(boolean isShowLoading) {
        if (homeDataPresenter == null) {
            homeDataPresenter = new GetHomeDataPresenter();
            homeDataPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        if (!StringUtils2.isEmptyOrZero(subjectId)) {
            map.put("subjectid", subjectId);
        }
        homeDataPresenter.loadGetHomeData(context, map, isShowLoading);
    }

    public final void noop() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves subjectId so onActivityCreated can restore it after the fragment is recreated.
        super.onSaveInstanceState(outState);
        outState.putString("subjectid", subjectId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    /**
     * "去开通" starts the VIP center with startActivity rather than for a result, so returning from
     * it does not reload home data.
     */
    private void showMembershipUpgradeDialog() {
        new DialogBuilder(context).title("")
                .message("会员专享资料，快开通会员吧")
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .rightText("去开通").rightTextColor(ResourceUtils.getColor(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                }).build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == vipRequestCode && resultCode == Activity.RESULT_OK) {
            requestHomeData(false);
            requestIndexLivingData();
            noop();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == tencentRoomRequestCode && data != null) {
            String from = data.getStringExtra("from");
            if (!StringUtils2.isEmptyOrNull(from)) {
                if (from.equals("enterLargeClass")) {
                    requestAliLiveStatus();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Needs storage permission; the paper page opens through a posted Runnable with the id in the
     * "id" extra, either at once or after the user allows the permission.
     */
    public final void openPaperDetail(String paperId) {
        if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, ThePaperDetail2Activity.class);
                    intent.putExtra("id", paperId);
                    startActivity(intent);
                }
            });
        } else {
            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用最新真题功能需要授予以下权限:\n1.存储权限:保存或预览相关资料")
                    .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(context, ThePaperDetail2Activity.class);
                                                intent.putExtra("id", paperId);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    /**
     * Opens the PDF detail page with the document in the "VipDocumentEntity" extra, asking for
     * storage permission first when it has not been granted.
     */
    private void openVipDocumentDetail(VipDocumentEntity documentEntity) {
        if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(context, VipDocumentDetailActivity.class);
            intent.putExtra("VipDocumentEntity", documentEntity);
            startActivity(intent);
        } else {
            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用资料功能需要授予以下权限:\n1.存储权限:查看或下载资料")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        Intent intent = new Intent(context, VipDocumentDetailActivity.class);
                                        intent.putExtra("VipDocumentEntity", documentEntity);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }

    /**
     * Same permission flow as openVipDocumentDetail, but non-PDF documents go to the download
     * page.
     */
    private void openVipDocumentDownload(VipDocumentEntity documentEntity) {
        if (PermissionUtils.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(context, VipDocumentDownloadActivity.class);
            intent.putExtra("VipDocumentEntity", documentEntity);
            startActivity(intent);
        } else {
            new DialogBuilder2(context).title("授权提示").titleGravity(Gravity.CENTER)
                    .message("使用资料功能需要授予以下权限:\n1.存储权限:查看或下载资料")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        Intent intent = new Intent(context, VipDocumentDownloadActivity.class);
                                        intent.putExtra("VipDocumentEntity", documentEntity);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    }).build().show();
        }
    }
}
