/*
 * Shows a vertically paged feed of forum topics, one topic per screen, loads it page by page
 * through a presenter, and plays each page's video or first voice clip in one shared VideoView
 * that is moved into the selected page's holder. Page selection drives paging, view reporting and
 * playback, and scroll offsets fade each page's text and side buttons. Adapter callbacks start
 * like, favourite, follow and reply requests; each stores the affected list index in a field
 * first, and its success callback uses that index to update the list entries and the visible
 * holder, found by scanning RecyclerView children for a matching boundPosition. Replies go through
 * a comment dialog and a soft-input dialog that share the reply target, draft text and nesting
 * indexes held in fields; a successful post or publish result clears them. Hiding the fragment, an
 * event bus message or the comment dialog pauses playback, and onDestroy releases the player.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentBbsTiktokListBinding;
import com.jalsafen.studentapp.entity.BBSChildReplyTopicEntity;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.CancelFavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.CancelLikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicListResEntity;
import com.jalsafen.studentapp.entity.LikeBBSTopicResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.PostNewTopicResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.AddBBSUserFollowPresenter;
import com.jalsafen.studentapp.presenter.BBSDataIsViewPresenter;
import com.jalsafen.studentapp.presenter.CancelFavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.CancelLikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.FavBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.GetBBSTopicListPresenter;
import com.jalsafen.studentapp.presenter.LikeBBSTopicPresenter;
import com.jalsafen.studentapp.presenter.PostNewTopicPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.utils.TikTokController;
import com.jalsafen.studentapp.widget.dialog.BBSTiktokCommentDialog;
import com.jalsafen.studentapp.widget.dialog.BBSTopicMoreManageDialog;
import com.jalsafen.studentapp.widget.dialog.SaveImageDialog;

import app.cache.ProxyCacheManager;
import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.ProgressManager;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Acts as the view for eight presenter contracts; each presenter is created lazily on its first
 * request and attached to this fragment, so results come back through the matching success and
 * failure methods below.
 */
public class BBSTiktokListFragment extends BaseLazyFragment<FragmentBbsTiktokListBinding> implements
        ApiContracts.BbsTopicListView, ApiContracts.CancelLikeBBSTopicView, ApiContracts.LikeBBSTopicView,
        ApiContracts.FavBBSTopicView, ApiContracts.CancelFavBBSTopicView, ApiContracts.AddBBSUserFollowView,
        ApiContracts.BbsDataIsViewView, ApiContracts.PostNewTopicView {

    /**
     * The pager's internal RecyclerView. Every holder lookup scans its attached children, so only
     * pages that are currently laid out can be patched or played.
     */
    private RecyclerView recyclerView;
    /**
     * Passed to the adapter at construction; each add, clear or remove here is followed by an
     * adapter notify call.
     */
    private List<BBSTopicEntity> topicList = new ArrayList<>();
    private BbsTopicAdapter adapter;
    /**
     * Position of the page whose media was last started, or that had none. It starts at 0.
     * onPageSelected skips restarting when the selected page equals it, and the preload pause and
     * resume calls are keyed on it.
     */
    private int currentIndex;
    /**
     * Paging cursor returned by the server. Empty means the next response is a first page, which
     * clears both lists before appending; it only advances when a response contains at least one
     * topic.
     */
    private String pageFlag = "";
    private GetBBSTopicListPresenter topicListPresenter;
    private ProxyCacheManager proxyCacheManager;
    /**
     * Comes from the "type" argument and is sent as listtype on every list request.
     */
    private String listType = "";
    /**
     * Comes from the "subject" argument; it is sent only when non-empty.
     */
    private String subject = "";
    /**
     * Kept index-for-index with topicList: both are cleared on a first-page response, each
     * non-empty page is appended to both, and deletes remove the same index from both. Its size
     * decides between the content and empty status views.
     */
    private List<BBSTopicEntity> cachedTopicList = new ArrayList<>();
    private LikeBBSTopicPresenter likePresenter;
    private CancelLikeBBSTopicPresenter cancelLikePresenter;
    /**
     * List index of the topic whose like toggle is in flight, set before the request and read by
     * both like success callbacks; -1 until the first tap. A second tap before the reply arrives
     * overwrites it.
     */
    private int likeIndex = -1;

    private FavBBSTopicPresenter favPresenter;
    private CancelFavBBSTopicPresenter cancelFavPresenter;
    /**
     * List index of the topic whose favourite toggle is in flight, used the same way as likeIndex
     * by the two favourite callbacks.
     */
    private int favIndex = -1;
    /**
     * Index of the topic whose manage dialog was opened last; the delete callback removes this
     * index from both lists.
     */
    private int selectedIndex = -1;
    /**
     * Single player reused for every page; startPlayAt and startPlayVoice release it and add it to
     * the chosen holder's video container.
     */
    private VideoView videoView;

    private AddBBSUserFollowPresenter addFollowPresenter;
    private BBSDataIsViewPresenter dataIsViewPresenter;
    /**
     * List index whose follow tip is waiting to be hidden. It is set when follow is tapped, read
     * by the follow success and by the delayed hide, and reset to -1 by hideTipView when the
     * holder is found.
     */
    private int playIndex = -1;
    private int pendingIndex = -1;
    private PostNewTopicPresenter postNewTopicPresenter;
    /**
     * Root topic of the comment dialog opened last. A reply whose target equals it is top-level
     * and triggers a full dialog refresh instead of an insertion.
     */
    private String topicId = "";
    /**
     * Id the next reply is posted under: either the root topic or a reply picked in the comment
     * dialog. It is reset to empty after a successful post or publish result.
     */
    private String replyToId = "";
    /**
     * Draft text mirrored from the soft-input dialog. While it is non-empty, the bottom-bar
     * buttons keep the current reply target instead of resetting to the root topic.
     */
    private String contentText = "";
    /**
     * Display name of the reply target, shown in the input dialog; empty for a top-level reply.
     */
    private String nickname = "";
    private TikTokController tikTokController;
    private BBSTiktokCommentDialog commentDialog;
    /**
     * Positions in the comment dialog of the reply being answered. Both at -1 means top-level, and
     * only the first set means a reply to a first-level comment; both are passed to
     * insertChildTopic.
     */
    private int replyFirstIndex = -1;
    private int replySecondIndex = -1;
    /**
     * Request code for every PublishTopicActivity launch; onActivityResult acts only on results
     * that carry this code.
     */
    private int requestCode = 21;
    private CommentInputDialog softInputDialog;
    /**
     * Separate audio player touched only by stopMedia, prepareMediaPlayer and onDestroy,
     * independent of videoView.
     */
    private MediaPlayer mediaPlayer;
    private String mediaUrl = "";

    /**
     * Message code for the delayed follow-tip hide. The same code is removed when a new follow
     * starts and in onDestroy.
     */
    private int refreshWhat = 0x03E9;
    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * fragment. The callback reads playIndex when the message fires, not when it was sent.
     */
    private Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == refreshWhat){
                hideTipView(playIndex);
            }
            // Returning false leaves the message to Handler.handleMessage as well, which does
            // nothing by default.
            return false;
        }
    });

    private void initListener() {

    }

    /**
     * Reads the arguments (getArguments must not be null here), wires the player, pager and input
     * dialog, and configures pull-to-refresh; loading itself starts in onFirstVisible.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The isRegistered check keeps a repeated initViews from registering this fragment a
        // second time.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        listType = getArguments().getString("type","");
        subject = getArguments().getString("subject","");

        proxyCacheManager = ProxyCacheManager.getInstance(context);

        // The player must exist before initViewPager, because page callbacks and adapter actions
        // call into videoView and tikTokController.
        initVideoPlayer();
        initViewPager();
        initListener();

        initSoftInputListener();

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_primary,
                R.color.color_primary, R.color.color_primary);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        // These offsets are pixels, not dp, so where the spinner rests varies with screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, 400);
        binding.swipeRefreshLayout.setProgressViewEndTarget(false, 200);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the cursor makes the next response a first page, so both lists are
                // emptied before it is appended; false is passed as isSilentRefresh, unlike the
                // first load.
                pageFlag = "";
                requestTopicList(false);
            }
        });
    }

    /**
     * Creates the single soft-input dialog and routes its four actions; the reply target, draft
     * and nickname they use are fragment fields set by the comment dialog callbacks.
     */
    private void initSoftInputListener(){
        softInputDialog = CommentInputDialog.newInstance();
        softInputDialog.setOnChildListener(new CommentInputDialog.OnInputActionListener() {
            @Override
            public void onTextSend(String inputText) {
                // Hands the draft to PublishTopicActivity with type 2 instead of posting it here;
                // the outcome returns through onActivityResult.
                Intent intent = new Intent(context, PublishTopicActivity.class);
                intent.putExtra("topicid",replyToId);
                intent.putExtra("contenttext",contentText);
                intent.putExtra("nickname",nickname);
                intent.putExtra("type",2);
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onImageSend(String inputText) {
                // This action posts the supplied text straight to the server as a reply to
                // replyToId, without opening PublishTopicActivity.
                requestPostReply(replyToId,inputText);
            }

            @Override
            public void onVideoSend(String inputText) {
                // Same launch as the text action but with type 1.
                Intent intent = new Intent(context, PublishTopicActivity.class);
                intent.putExtra("topicid",replyToId);
                intent.putExtra("contenttext",contentText);
                intent.putExtra("nickname",nickname);
                intent.putExtra("type",1);
                startActivityForResult(intent, requestCode);
            }

            @Override
            public void onTextChange(String inputText) {
                // Every change updates the shared draft and mirrors it into an open comment
                // dialog, so the dialog's bottom bar and any later send see the same text.
                contentText = inputText;
                if (commentDialog != null && commentDialog.isShowing()){
                    commentDialog.updateContentText(inputText, replyToId);
                }
            }
        });
    }

    /**
     * Builds the shared player once: looping, the ijk backend, default scaling and a
     * TikTokController that receives each page's control view in the start methods.
     */
    private void initVideoPlayer() {
        videoView = new VideoView(context);
        videoView.setLooping(true);

        videoView.setPlayerFactory(IjkPlayerFactory.create());
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);

        tikTokController = new TikTokController(context);
        videoView.setVideoController(tikTokController);

        // Progress is never restored: getSavedProgress returns 0 for every url, so each start
        // begins from the beginning, and saveProgress only logs.
        videoView.setProgressManager(new ProgressManager() {
            @Override
            public void saveProgress(String url, long progress) {
                Logger.d("saveProgress","saveProgress==========url="+url);
            }

            @Override
            public long getSavedProgress(String url) {
                return 0;
            }
        });

        // Play-state changes are only logged; player-state changes are ignored.
        videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                Logger.d("addOnStateChangeListener","onPlayStateChanged======playerState="+playState);
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
    }

    private void initViewPager() {
        // Keeps four pages on each side attached, so nearby holders are usually present when
        // startPlayAt and the like and favourite handlers scan children for a position.
        binding.vpVertical.setOffscreenPageLimit(4);
        adapter = new BbsTopicAdapter(topicList);
        binding.vpVertical.setAdapter(adapter);
        binding.vpVertical.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.vpVertical.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Drag state for this callback: lastPosition is the page when dragging began, and
            // movingBackward records whether the scroll is toward lower positions; both feed the
            // preload calls.
            int lastPosition;
            boolean movingBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    lastPosition = binding.vpVertical.getCurrentItem();
                }
                // Preloading is paused through the drag and settle phases and resumed only when
                // scrolling stops, using currentIndex and the last direction seen.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    proxyCacheManager.resumePreload(currentIndex, movingBackward);
                } else {
                    proxyCacheManager.pausePreload(currentIndex, movingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Logger.d("vpVertical","vpVertical==========onPageScrolled=position="+position+",positionOffset="+positionOffset+",positionOffsetPixels="+positionOffsetPixels);
                // The page at position and the page after it are faded with the same offset;
                // either is skipped inside updateVideoAlpha if it is not attached.
                updateVideoAlpha(position, positionOffsetPixels);
                updateVideoAlpha(position + 1, positionOffsetPixels);

                // For example, dragging back from page 5 reports position 4, so movingBackward
                // becomes true; dragging forward keeps reporting 5 and returns here until page 6
                // lands, which sets it false.
                if (position == lastPosition) {
                    return;
                }
                movingBackward = position < lastPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Any MediaPlayer audio stops on every page change, before the new page's media is
                // chosen.
                stopMedia();

                // Requests the next page when the third-from-last page is selected; with 10 topics
                // that is index 7, and pageFlag supplies the cursor.
                if (position == topicList.size()-3){
                    requestTopicList(false);
                }

                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        if(!StringUtils2.isEmptyOrNull(item.getTopicid())){
                            // Reports each selected topic as viewed; the callbacks for this report
                            // do nothing.
                            requestBbsDataIsView(item.getTopicid());
                        }

                        if (!StringUtils2.isEmptyOrNull(item.getVideoplayurl())) {
                            // currentIndex starts at 0, so selecting page 0 never starts playback
                            // here; the first page's media is started by onBbsTopicListSuccess
                            // instead.
                            if (position != currentIndex) {
                                // Posted so it runs after the pager lays out, when the selected
                                // page's holder is among the children that startPlayAt scans.
                                binding.vpVertical.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        startPlayAt(position);
                                    }
                                });
                            }
                        }else {
                            // Without a video, the first voicelist entry plays through the same
                            // videoView; getVoicelist must not return null here.
                            if (item.getVoicelist().size() > 0){
                                if (position != currentIndex){
                                    binding.vpVertical.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            startPlayVoice(position,item.getVoicelist().get(0).getVoiceurl());
                                        }
                                    });
                                }
                            }else {
                                // A page with neither video nor voice releases the player and is
                                // still recorded as current, so the preload calls are keyed on it.
                                currentIndex = position;
                                videoView.release();
                                FileUtils3.releaseVideoView(videoView);
                            }
                        }
                    }
                }
            }
        });

        // Only logs page offsets; no visual transform is applied.
        binding.vpVertical.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                Logger.d("vpVertical","vpVertical==========transformPage="+position);
            }
        });
        //ViewPager2 的第一个子 View 是其内部的 RecyclerView
        recyclerView = (RecyclerView) binding.vpVertical.getChildAt(0);

        // Each action validates position against topicList before using it, because holder
        // positions can be stale after the list changes.
        adapter.setOnChildListener(new BbsTopicAdapter.OnTopicActionListener() {
            @Override
            public void onAvatarClick(int position) {
                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        // Opens the author's profile by uid; getUserinfo must not be null here.
                        if (!StringUtils2.isEmptyOrNull(item.getUserinfo().getUid())){
                            Intent intent = new Intent(context, MineBBSActivity.class);
                            intent.putExtra("uid",item.getUserinfo().getUid());
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onNameClick(int position) {
                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        if (!StringUtils2.isEmptyOrNull(item.getUserinfo().getUid())){
                            Intent intent = new Intent(context, MineBBSActivity.class);
                            intent.putExtra("uid",item.getUserinfo().getUid());
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onLike(int position) {
                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        if (!StringUtils2.isEmptyOrNull(item.getTopicid())){
                            // The index is stored before the request so the asynchronous callback
                            // knows which entry and holder to update; islike 1 means liked, so the
                            // tap toggles it.
                            likeIndex = position;
                            if (item.getIslike() == 1){
                                requestCancelLike(item.getTopicid());
                            }else {
                                requestLike(item.getTopicid());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFav(int position) {
                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        if (!StringUtils2.isEmptyOrNull(item.getTopicid())){
                            // Same toggle as likes, using isfav and favIndex.
                            favIndex = position;
                            if (item.getIsfav() == 1){
                                requestCancelFav(item.getTopicid());
                            }else {
                                requestFav(item.getTopicid());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFollow(int position) {
                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        if (!StringUtils2.isEmptyOrNull(item.getTopicid())){
                            // A new follow cancels any pending hide and hides the previous tip at
                            // once, so only one delayed hide is pending when playIndex is
                            // overwritten.
                            refreshHandler.removeMessages(refreshWhat);
                            if (playIndex != -1){
                                hideTipView(playIndex);
                            }
                            playIndex = position;
                            // The topic id check guards the branch, but the request sends the
                            // author's uid.
                            requestFollowUser(item.getUserinfo().getUid());
                        }
                    }
                }
            }

            @Override
            public void onReply(int position) {
                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        if (!StringUtils2.isEmptyOrNull(item.getTopicid())){
                            // Remembers the root topic so that a later post can tell top-level
                            // replies from nested ones.
                            topicId = item.getTopicid();

                            // A new dialog is built on each tap, and commentDialog always refers
                            // to the latest one.
                            commentDialog = new BBSTiktokCommentDialog(context,item.getTopicid());
                            commentDialog.setOnChildListener(new BBSTiktokCommentDialog.OnChildListener() {
                                @Override
                                public void onClickBottomEdit() {
                                    // An empty draft resets the target to the root topic, dropping
                                    // a nested target left from an abandoned reply; a non-empty
                                    // draft keeps the target it was typed for.
                                    if (StringUtils2.isEmptyOrNull(contentText)){
                                        nickname = "";
                                        replyToId = topicId;
                                        replyFirstIndex = -1;
                                        replySecondIndex = -1;
                                    }

                                    // Seeds the input with the current draft and the nickname
                                    // being answered.
                                    softInputDialog.setInitialContent(contentText,nickname);
                                    showSoftInputDialog();
                                }

                                @Override
                                public void onClickBottomImg() {
                                    if (StringUtils2.isEmptyOrNull(contentText)){
                                        nickname = "";
                                        replyToId = topicId;
                                        replyFirstIndex = -1;
                                        replySecondIndex = -1;
                                    }

                                    // Launches the same type 2 publish screen as the soft-input
                                    // text action.
                                    Intent intent = new Intent(context, PublishTopicActivity.class);
                                    intent.putExtra("topicid",replyToId);
                                    intent.putExtra("contenttext",contentText);
                                    intent.putExtra("nickname",nickname);
                                    intent.putExtra("type",2);
                                    startActivityForResult(intent, requestCode);
                                }

                                @Override
                                public void onClickBottomVideo() {
                                    if (StringUtils2.isEmptyOrNull(contentText)){
                                        nickname = "";
                                        replyToId = topicId;
                                        replyFirstIndex = -1;
                                        replySecondIndex = -1;
                                    }

                                    // Launches the type 1 publish screen with the current target
                                    // and draft.
                                    Intent intent = new Intent(context, PublishTopicActivity.class);
                                    intent.putExtra("topicid",replyToId);
                                    intent.putExtra("contenttext",contentText);
                                    intent.putExtra("nickname",nickname);
                                    intent.putExtra("type",1);
                                    startActivityForResult(intent, requestCode);
                                }

                                @Override
                                public void onClickBottomSend() {
                                    // Sends the current draft as a reply to whatever replyToId
                                    // holds.
                                    requestPostReply(replyToId,contentText);
                                }

                                @Override
                                public void onClickFirstReply(int firstIndex, String replyToId, String nickname) {
                                    // Fields are qualified with the outer class because the
                                    // parameters shadow them.
                                    BBSTiktokListFragment.this.replyToId = replyToId;
                                    BBSTiktokListFragment.this.nickname = nickname;
                                    replyFirstIndex = firstIndex;
                                    // A second index of -1 marks a reply to a first-level comment.
                                    replySecondIndex = -1;
                                    softInputDialog.setInitialContent(contentText,BBSTiktokListFragment.this.nickname);
                                    showSoftInputDialog();
                                }

                                @Override
                                public void onClickSecondReply(int firstIndex, int secondIndex, String replyToId, String nickname) {
                                    BBSTiktokListFragment.this.replyToId = replyToId;
                                    BBSTiktokListFragment.this.nickname = nickname;
                                    replyFirstIndex = firstIndex;
                                    replySecondIndex = secondIndex;
                                    softInputDialog.setInitialContent(contentText,BBSTiktokListFragment.this.nickname);
                                    showSoftInputDialog();
                                }

                                @Override
                                public void onStopMedia() {
                                    // Checks the pager's current page rather than the currentIndex
                                    // field, and pauses the player only if that page has video or
                                    // voice.
                                    stopMedia();

                                    if (topicList.size()>0){
                                        // This local shadows the currentIndex field.
                                        int currentIndex = binding.vpVertical.getCurrentItem();

                                        if (currentIndex < topicList.size()&& currentIndex >=0){
                                            BBSTopicEntity item = topicList.get(currentIndex);

                                            if (item != null){
                                                if (!StringUtils2.isEmptyOrNull(item.getVideoplayurl())) {
                                                    videoView.pause();
                                                }else {
                                                    if (item.getVoicelist().size() > 0){
                                                        videoView.pause();
                                                    }
                                                }
                                            }

                                        }
                                    }

                                }
                            });
                            commentDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onMore(int position) {
                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        // Audio and video are paused before the manage dialog opens.
                        stopMedia();

                        if (videoView != null){
                            videoView.pause();
                        }

                        selectedIndex = position;
                        BBSTopicMoreManageDialog dialog = new BBSTopicMoreManageDialog(context,item);
                        dialog.setOnChildListener(new BBSTopicMoreManageDialog.OnChildListener() {
                            @Override
                            public void onRecommendSuccess() {

                            }

                            @Override
                            public void onCancelRecommendSuccess() {

                            }

                            @Override
                            public void onSetTopSuccess() {

                            }

                            @Override
                            public void onCancelTopSuccess() {

                            }

                            @Override
                            public void onDelSuccess() {
                                if (topicList.size()>0 && selectedIndex < topicList.size()&& selectedIndex >=0){
                                    // Removing the same index from both lists keeps them aligned;
                                    // notifyDataSetChanged rebinds all pages because every later
                                    // position shifts down by one.
                                    cachedTopicList.remove(selectedIndex);
                                    topicList.remove(selectedIndex);
                                    adapter.notifyDataSetChanged();

                                    // After the removal the pager's current item may hold the
                                    // following topic, so its media is started again in a posted
                                    // runnable once the rebind has laid out.
                                    int currentIndex = binding.vpVertical.getCurrentItem();

                                    if (topicList.size()>0 && currentIndex < topicList.size()&& currentIndex >=0){
                                        BBSTopicEntity item = topicList.get(currentIndex);
                                        if (item != null){
                                            if (!StringUtils2.isEmptyOrNull(item.getVideoplayurl())) {
                                                binding.vpVertical.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        startPlayAt(currentIndex);
                                                    }
                                                });
                                            }else {
                                                if (item.getVoicelist().size() > 0){
                                                    binding.vpVertical.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            startPlayVoice(currentIndex,item.getVoicelist().get(0).getVoiceurl());
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onLongPress(int position) {
                if (topicList.size()>0 && position < topicList.size()&& position >=0){
                    BBSTopicEntity item = topicList.get(position);
                    if (item != null){
                        // A long press saves the image when there is one; only topics without an
                        // image open the full player, and only when they have a videoid.
                        if (!StringUtils2.isEmptyOrNull(item.getImg())){
                            SaveImageDialog dialog = new SaveImageDialog(context,item.getImg());
                            dialog.show();
                        }else {
                            if (!StringUtils2.isEmptyOrNull(item.getVideoid())){
                                Intent intent = new Intent(context, VodVideoPlayActivity.class);
                                intent.putExtra("videoid",item.getVideoid());
                                startActivity(intent);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Shows the single dialog instance under a fixed tag in the child fragment manager.
     */
    private void showSoftInputDialog(){
        if (softInputDialog != null){
            softInputDialog.show(getChildFragmentManager(), "BBSSoftInputDialogFragment");
        }
    }

    /**
     * Posts contentText as a reply under replyTopicId; the result arrives in onPostNewTopicSuccess
     * or onPostNewTopicFailed.
     */
    private void requestPostReply(String replyTopicId, String contentText){
        if (postNewTopicPresenter == null){
            postNewTopicPresenter = new PostNewTopicPresenter();
            postNewTopicPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("contenttext",contentText);
        params.put("replytopicid",replyTopicId);
        postNewTopicPresenter.loadPostNewTopic(context,params,false);
    }

    /**
     * Follows the given user; the result arrives in onAddBBSUserFollowSuccess or
     * onAddBBSUserFollowFailed.
     */
    private void requestFollowUser(String uid){
        if (addFollowPresenter == null){
            addFollowPresenter = new AddBBSUserFollowPresenter();
            addFollowPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("followuid",uid);
        addFollowPresenter.loadAddBBSUserFollow(context,params,false);
    }

    /**
     * Sends the view report for one topic each time a page is selected or a first page loads.
     */
    private void requestBbsDataIsView(String topicId){
        if (dataIsViewPresenter == null){
            dataIsViewPresenter = new BBSDataIsViewPresenter();
            dataIsViewPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("topicid",topicId);
        dataIsViewPresenter.loadBBSDataIsView(context,params,false);
    }

    /**
     * Builds the list query from the user's grade, listType, the optional subject, a fixed card
     * layout and the paging cursor; leaving out startflag asks for a first page. isSilentRefresh
     * is forwarded unchanged and is true only from onFirstVisible.
     */
    private void requestTopicList(boolean isSilentRefresh) {
        if (topicListPresenter == null){
            topicListPresenter = new GetBBSTopicListPresenter();
            topicListPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();

        // The grade is read from a new UserBean on each request, so a grade change applies to the
        // next load.
        UserBean userBean = new UserBean(context);
        String gradeId = userBean.getGradeid();
        params.put("gradeid",gradeId);

        params.put("listtype",listType);

        if (!StringUtils2.isEmptyOrNull(subject)){
            params.put("subject",subject);
        }

        params.put("showtype","card");
        if(!StringUtils2.isEmptyOrNull(pageFlag)){
            params.put("startflag",pageFlag);
        }

        topicListPresenter.loadPostNewTopic(context,params,isSilentRefresh);
    }

    /**
     * Notifies only the inserted range: 10 existing topics plus 5 new ones gives
     * notifyItemRangeInserted(10, 5), so existing pages are not rebound. It does not touch
     * cachedTopicList, which the caller fills.
     */
    public void appendTopics(List<BBSTopicEntity> newTopics){
        int oldSize = topicList.size();
        this.topicList.addAll(newTopics);
        int newSize = topicList.size();
        adapter.notifyItemRangeInserted(oldSize,newSize - oldSize);
    }

    /**
     * Handles both first and later pages, told apart by whether pageFlag was empty when the
     * response arrived; a NullPointerException inside is caught and ends the callback early.
     */
    @Override
    public void onBbsTopicListSuccess(GetBBSTopicListResEntity responseEntity) {
        try {
            binding.swipeRefreshLayout.setRefreshing(false);
            // An empty cursor means this response replaces the whole feed.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                cachedTopicList.clear();
                topicList.clear();
                adapter.notifyDataSetChanged();
            }
            if (responseEntity != null) {
                List<BBSTopicEntity> items = responseEntity.getTopiclist();
                if (items != null){
                    if (items.size() > 0){
                        // The cursor advances only on a non-empty page; an empty page keeps the
                        // old cursor and leaves the lists as they are after any first-page clear.
                        pageFlag = responseEntity.getPageflag();
                        appendTopics(items);

                        // cachedTopicList is still empty only on the first page of a fresh feed,
                        // which is when the first topic is reported and its media started; later
                        // pages rely on onPageSelected.
                        if (cachedTopicList.size() <= 0){
                            BBSTopicEntity firstItem = items.get(0);
                            if (firstItem != null){
                                if (!StringUtils2.isEmptyOrNull(firstItem.getTopicid())){
                                    requestBbsDataIsView(firstItem.getTopicid());
                                }

                                if (!StringUtils2.isEmptyOrNull(firstItem.getVideoplayurl())) {
                                    // Posted so the holder for position 0 exists before
                                    // startPlayAt scans for it.
                                    binding.vpVertical.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            startPlayAt(0);
                                        }
                                    });
                                }else if (firstItem.getVoicelist().size() > 0){
                                    binding.vpVertical.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            startPlayVoice(0,firstItem.getVoicelist().get(0).getVoiceurl());
                                        }
                                    });
                                }
                            }

                        }
                        // Added after the first-page check so that the check sees the list as it
                        // was before this page.
                        cachedTopicList.addAll(items);
                    }
                }
            }
            // The status view follows cachedTopicList, so an empty first page shows the empty
            // view.
            if (cachedTopicList.size() > 0){
                binding.statusViewVpVertical.showContent();
            }else {
                binding.statusViewVpVertical.showEmpty();
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onBbsTopicListFailed(String s) {
        try {
            // A failed first-page load empties the feed. A failed later page keeps what is loaded
            // and leaves pageFlag unchanged, so the next trigger asks for the same cursor.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                cachedTopicList.clear();
                topicList.clear();
            }
            adapter.notifyDataSetChanged();
            if (cachedTopicList.size() > 0){
                binding.statusViewVpVertical.showContent();
            }else {
                binding.statusViewVpVertical.showEmpty();
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }catch (NullPointerException e){

        }
    }

    /**
     * Uses likeIndex from the tap, clears the like and stores the returned count in both lists,
     * then patches the visible holder directly instead of notifying the adapter.
     */
    @Override
    public void onCancelLikeBBSTopicSuccess(CancelLikeBBSTopicResEntity responseEntity) {
        try {
            if (responseEntity != null && topicList.size()>0 && likeIndex < topicList.size()&& likeIndex >=0) {
                topicList.get(likeIndex).setIslike(0);
                topicList.get(likeIndex).setDigcount(responseEntity.getDigcount());
                cachedTopicList.get(likeIndex).setIslike(0);
                cachedTopicList.get(likeIndex).setDigcount(responseEntity.getDigcount());

                // Only attached children are checked; if the page is not attached, only the entity
                // is updated.
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    // Holders are read from each item view's tag, so every child must carry a
                    // BbsTopicViewHolder.
                    BbsTopicAdapter.BbsTopicViewHolder holder = (BbsTopicAdapter.BbsTopicViewHolder) view.getTag();
                    if (holder.boundPosition == likeIndex){
                        holder.likeIcon.setImageResource(R.mipmap.ic_tiktok_like_nor);
                        // A zero count shows the fixed label text instead of 0.
                        if (responseEntity.getDigcount() > 0){
                            holder.likeCount.setText(String.valueOf(responseEntity.getDigcount()));
                        }else {
                            holder.likeCount.setText("赞");
                        }
                        break;
                    }
                }
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onCancelLikeBBSTopicFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    /**
     * Marks the entry in topicList as liked and shows the returned count on the visible holder.
     */
    @Override
    public void onLikeBBSTopicSuccess(LikeBBSTopicResEntity responseEntity) {
        try {
            if (responseEntity != null && topicList.size()>0 && likeIndex < topicList.size()&& likeIndex >=0){
                topicList.get(likeIndex).setIslike(1);
                topicList.get(likeIndex).setDigcount(responseEntity.getDigcount());

                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    BbsTopicAdapter.BbsTopicViewHolder holder = (BbsTopicAdapter.BbsTopicViewHolder) view.getTag();
                    if (holder.boundPosition == likeIndex){
                        holder.likeIcon.setImageResource(R.mipmap.ic_tiktok_like_sel);
                        holder.likeCount.setText(String.valueOf(responseEntity.getDigcount()));
                        break;
                    }
                }
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onLikeBBSTopicFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    /**
     * Sends a like for one topic; the result arrives in onLikeBBSTopicSuccess or
     * onLikeBBSTopicFailed.
     */
    private void requestLike(String topicId){

        if (likePresenter == null){
            likePresenter = new LikeBBSTopicPresenter();
            likePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid",topicId);
        likePresenter.loadLikeBBSTopic(context, params,false);
    }

    /**
     * Withdraws a like for one topic; the result arrives in the cancel-like callbacks.
     */
    private void requestCancelLike(String topicId){
        if (cancelLikePresenter == null){
            cancelLikePresenter = new CancelLikeBBSTopicPresenter();
            cancelLikePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid",topicId);
        cancelLikePresenter.loadCancelLikeBBSTopic(context, params,false);
    }

    /**
     * Withdraws a favourite for one topic; the result arrives in the cancel-favourite callbacks.
     */
    private void requestCancelFav(String topicId){
        if (cancelFavPresenter == null){
            cancelFavPresenter = new CancelFavBBSTopicPresenter();
            cancelFavPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("topicid",topicId);
        cancelFavPresenter.loadCancelFavBBSTopic(context, params,false);
    }

    /**
     * Adds a favourite for one topic; the result arrives in the favourite callbacks.
     */
    private void requestFav(String topicId){
        if (favPresenter == null){
            favPresenter = new FavBBSTopicPresenter();
            favPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("topicid",topicId);
        favPresenter.loadFavBBSTopic(context, params,false);
    }

    /**
     * Follows the same pattern as likes, using favIndex, updating both lists and showing a success
     * toast.
     */
    @Override
    public void onFavBBSTopicSuccess(FavBBSTopicResEntity responseEntity) {
        try {
            if (responseEntity != null && topicList.size()>0 && favIndex < topicList.size()&& favIndex >=0){
                cachedTopicList.get(favIndex).setIsfav(1);
                cachedTopicList.get(favIndex).setFavcount(responseEntity.getFavcount());

                topicList.get(favIndex).setIsfav(1);
                topicList.get(favIndex).setFavcount(responseEntity.getFavcount());

                ToastUtils.showToast("收藏成功",false);

                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    BbsTopicAdapter.BbsTopicViewHolder holder = (BbsTopicAdapter.BbsTopicViewHolder) view.getTag();
                    if (holder.boundPosition == favIndex){
                        holder.favIcon.setImageResource(R.mipmap.ic_tiktok_collect_sel);
                        holder.favCount.setText(String.valueOf(responseEntity.getFavcount()));
                        break;
                    }
                }
            }
        }catch (NullPointerException e){

        }
    }

    /**
     * Clears the favourite in both lists, shows a toast and patches the visible holder.
     */
    @Override
    public void onCancelFavBBSTopicSuccess(CancelFavBBSTopicResEntity responseEntity) {
        try {
            if (responseEntity != null && topicList.size()>0 && favIndex < topicList.size()&& favIndex >=0){
                cachedTopicList.get(favIndex).setIsfav(0);
                cachedTopicList.get(favIndex).setFavcount(responseEntity.getFavcount());
                topicList.get(favIndex).setIsfav(0);
                topicList.get(favIndex).setFavcount(responseEntity.getFavcount());

                ToastUtils.showToast("取消成功",false);

                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View view = recyclerView.getChildAt(i);
                    BbsTopicAdapter.BbsTopicViewHolder holder = (BbsTopicAdapter.BbsTopicViewHolder) view.getTag();
                    if (holder.boundPosition == favIndex){
                        holder.favIcon.setImageResource(R.mipmap.ic_tiktok_collect_nor);
                        // A zero count shows the fixed label text instead of 0.
                        if (responseEntity.getFavcount() > 0){
                            holder.favCount.setText(String.valueOf(responseEntity.getFavcount()));
                        }else {
                            holder.favCount.setText("收藏");
                        }

                        break;
                    }
                }
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onCancelFavBBSTopicFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    /**
     * The response body is not used. playIndex decides whose author is marked followed in both
     * lists, and refreshHandler hides the tip 1500 ms later.
     */
    @Override
    public void onAddBBSUserFollowSuccess(String responseEntity) {
        try {
            if (topicList.size()>0 && playIndex < topicList.size()&& playIndex >=0){
                topicList.get(playIndex).getUserinfo().setIsfollowed(1);
                cachedTopicList.get(playIndex).getUserinfo().setIsfollowed(1);
            }

            // Sent even when playIndex is out of range; hideTipView then does nothing for an
            // invalid position.
            refreshHandler.sendEmptyMessageDelayed(refreshWhat,1500);
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onAddBBSUserFollowFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    /**
     * On the holder bound to position, starts the hide animation on the follow layout, sets it
     * GONE and clears playIndex. If that page is not attached, nothing changes and playIndex keeps
     * its value.
     */
    private void hideTipView(int position){
        if (topicList.size()>0 && position < topicList.size()&& position >=0){
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = recyclerView.getChildAt(i);
                BbsTopicAdapter.BbsTopicViewHolder holder = (BbsTopicAdapter.BbsTopicViewHolder) view.getTag();
                if (holder.boundPosition == position){
                    // The animation is loaded from the application context, so it does not depend
                    // on the fragment's context.
                    Animation mAnimation = AnimationUtils.loadAnimation(BaseApp.getAppContext(),R.anim.scaling_animation_hide);
                    holder.followLayout.startAnimation(mAnimation);
                    holder.followLayout.setVisibility(View.GONE);
                    playIndex = -1;
                    break;
                }
            }
        }
    }

    @Override
    public void onBbsDataIsViewFailed(String s) {

    }

    /**
     * Only a response with a topic id counts. The open dialog is then updated and the reply state
     * reset, so the next reply starts from the root topic.
     */
    @Override
    public void onPostNewTopicSuccess(PostNewTopicResEntity item){
        try {
            if (item != null && !StringUtils2.isEmptyOrNull(item.getTopicid())){
                try {
                    if (commentDialog != null && commentDialog.isShowing()){
                        // A top-level reply reloads the dialog's list; a nested one is inserted at
                        // replyFirstIndex and replySecondIndex from the response's topicinfo.
                        if (replyToId.equals(topicId)){
                            commentDialog.refreshList();
                        }else {
                            commentDialog.insertChildTopic(replyFirstIndex,replySecondIndex,item.getTopicinfo());
                        }
                        commentDialog.updateContentText("","");
                    }
                }catch (NullPointerException e){

                }
                // The reset happens even when the dialog is closed, so a later reply does not
                // reuse this target.
                replyToId = "";
                nickname = "";
                contentText = "";
                replyFirstIndex = -1;
                replySecondIndex = -1;
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onPostNewTopicFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    @Override
    public void onBbsDataIsViewSuccess(String message) {

    }

    @Override
    public void onFavBBSTopicFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a progress dialog exists.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    /**
     * Dismisses any existing progress dialog before creating the new one, so only one is held in
     * progressDialog.
     */
    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(message, isCancelable);
    }

    /**
     * Handles a successful return from PublishTopicActivity like a direct post, except that a
     * nested reply comes from the topicinfo extra; super is called for every result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK){
            try {
                if (commentDialog != null && commentDialog.isShowing()){
                    if (replyToId.equals(topicId)){
                        commentDialog.refreshList();
                    }else {
                        if (data != null){
                            if (data.hasExtra("topicinfo")){
                                // A nested result without topicinfo leaves the list unchanged but
                                // still clears the draft and target.
                                commentDialog.insertChildTopic(replyFirstIndex,replySecondIndex, (BBSChildReplyTopicEntity) data.getSerializableExtra("topicinfo"));
                            }
                        }
                    }
                    commentDialog.updateContentText("","");
                }
                replyToId = "";
                nickname = "";
                contentText = "";
                replyFirstIndex = -1;
                replySecondIndex = -1;
            }catch (NullPointerException e){

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Delivered on the main thread. One event type pauses the current page's playback the same way
     * as hiding the fragment; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10096){
            try {
                stopMedia();

                if (topicList.size()>0){
                    int currentIndex = binding.vpVertical.getCurrentItem();

                    if (currentIndex < topicList.size()&& currentIndex >=0){
                        BBSTopicEntity item = topicList.get(currentIndex);

                        if (item != null){
                            if (!StringUtils2.isEmptyOrNull(item.getVideoplayurl())) {
                                videoView.pause();
                            }else {
                                if (item.getVoicelist().size() > 0){
                                    videoView.pause();
                                }
                            }
                        }

                    }
                }
            }catch (NullPointerException e){

            }
        }
    }

    /**
     * Moves the shared player onto the holder bound to position and starts it. If no attached
     * child has that position, nothing happens and currentIndex is unchanged.
     */
    private void startPlayAt(int position) {
        Logger.d("startPlay","startPlay======"+position);
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            BbsTopicAdapter.BbsTopicViewHolder playHolder = (BbsTopicAdapter.BbsTopicViewHolder) itemView.getTag();
            if (playHolder.boundPosition == position){
                // Released before the url changes, so the previous page's stream stops before the
                // view is reattached.
                videoView.release();
                FileUtils3.releaseVideoView(videoView);
                BBSTopicEntity item = topicList.get(position);

                String videoPlayUrl = item.getVideoplayurl();

                // HLS playlists ending in .m3u8 play from their own url; other urls go through the
                // proxy cache, the same manager whose preloading the page callback pauses and
                // resumes.
                if(videoPlayUrl.endsWith(".m3u8")){
                    videoView.setUrl(videoPlayUrl);
                    Logger.d("startPlay","startPlay: position: " + position + "  videoPlayUrl: " + videoPlayUrl);
                }else {
                    String proxyUrl = proxyCacheManager.getProxyUrl(videoPlayUrl);

                    Logger.d("startPlay","startPlay: position: " + position + "  url: " + proxyUrl);

                    videoView.setUrl(proxyUrl);
                }

                // The page's tikTokView joins the controller, and the player is inserted at index
                // 0 so it is drawn beneath the container's other children.
                tikTokController.addControlComponent(playHolder.tikTokView, true);
                playHolder.containerVideo.addView(videoView, 0);

                Logger.d("startPlay","startPlay======11="+playHolder.boundPosition);

                videoView.start();
                // Recorded after start, so onPageSelected no longer treats this position as new.
                currentIndex = position;
                break;
            }
        }
    }

    /**
     * Same steps as startPlayAt, but plays voiceUrl directly, without the proxy cache.
     */
    private void startPlayVoice(int position,String voiceUrl) {
        Logger.d("startPlay","startPlay======"+position);
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            BbsTopicAdapter.BbsTopicViewHolder playHolder = (BbsTopicAdapter.BbsTopicViewHolder) itemView.getTag();
            if (playHolder.boundPosition == position){
                videoView.release();
                FileUtils3.releaseVideoView(videoView);
                BBSTopicEntity item = topicList.get(position);

                videoView.setUrl(voiceUrl);
                tikTokController.addControlComponent(playHolder.tikTokView, true);
                playHolder.containerVideo.addView(videoView, 0);

                Logger.d("startPlay","startPlay======11="+playHolder.boundPosition);

                videoView.start();
                currentIndex = position;
                break;
            }
        }
    }

    /**
     * Fades the text block and right-hand buttons of the page bound to position according to the
     * scroll offset in pixels; an unattached page is skipped.
     */
    private void updateVideoAlpha(int position, int positionOffsetPixels) {
        int screenWidth = ScreenUtils.getScreenWidth(context);

        //偏移量不小于一屏时，减去一屏的距离
        if (positionOffsetPixels >= screenWidth) {
            // For example, a width of 1080 and an offset of 1100 gives 20.
            positionOffsetPixels = positionOffsetPixels - screenWidth;
        }

        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            BbsTopicAdapter.BbsTopicViewHolder playHolder = (BbsTopicAdapter.BbsTopicViewHolder) itemView.getTag();
            if (playHolder.boundPosition != position) {
                continue;
            }
            // From 3 to 49 px the alpha is 0.3 × 50 / offset; 25 px gives 0.6, 40 px gives 0.375,
            // and 50 px would give 0.3.
            if (positionOffsetPixels > 2 && positionOffsetPixels < 50){
                float per = ((float)50/positionOffsetPixels)*0.3f;
                Logger.d("vpVertical","vpVertical=per============"+per);

                playHolder.titleAndContentLayout.setAlpha(per);
                playHolder.rightFunctionLayout.setAlpha(per);
            }

            // At 2 px or less the page is fully opaque.
            if (positionOffsetPixels <= 2){
                playHolder.titleAndContentLayout.setAlpha(1f);
                playHolder.rightFunctionLayout.setAlpha(1f);
            }

            // From 50 px onward the alpha stays at 0.3.
            if (positionOffsetPixels >= 50){
                playHolder.titleAndContentLayout.setAlpha(0.3f);
                playHolder.rightFunctionLayout.setAlpha(0.3f);
            }

            break;
        }
    }

    @Override
    public void onVisibleResume() {
    }

    /**
     * On becoming hidden, stops audio and pauses the player if the current page has video or
     * voice; becoming visible resumes nothing.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible){
        super.onVisibilityChanged(isVisible);
        Logger.d("onVisibleChanged","onVisibleChanged====================isVisible"+isVisible);

        if (!isVisible){
            try {
                stopMedia();

                if (topicList.size()>0){
                    int currentIndex = binding.vpVertical.getCurrentItem();

                    if (currentIndex < topicList.size()&& currentIndex >=0){
                        BBSTopicEntity item = topicList.get(currentIndex);

                        if (item != null){
                            if (!StringUtils2.isEmptyOrNull(item.getVideoplayurl())) {
                                videoView.pause();
                            }else {
                                if (item.getVoicelist().size() > 0){
                                    videoView.pause();
                                }
                            }
                        }

                    }
                }
            }catch (NullPointerException e){

            }
        }
    }

    /**
     * The first load waits 200 ms and passes isSilentRefresh true; pull-to-refresh and paging pass
     * false.
     */
    @Override
    public void onFirstVisible() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestTopicList(true);
            }
        },200);
    }

    /**
     * Stops the MediaPlayer only when it exists and is playing; any exception, including
     * IllegalStateException from isPlaying, is swallowed.
     */
    private void stopMedia(){
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
        }catch (Exception e){

        }
    }

    /**
     * Replaces any existing MediaPlayer with a new one for mediaUrl; the old one is stopped and
     * released first, and the new one is prepared asynchronously.
     */
    private void prepareMediaPlayer() {
        // 确保之前的 MediaPlayer 被释放
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }

            mediaPlayer.release();
        }

        try {
            mediaPlayer = new MediaPlayer();

            // 设置错误监听器
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.d("onError","onError-what="+what+",extra="+extra);
                    return false; // 返回 true 表示错误已被处理
                }
            });

            // 设置信息监听器
            mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    Logger.d("MediaPlayer-onInfo","MediaPlayer-onInfo-extra"+extra);
                    return false; // 返回 true 表示信息已被处理
                }
            });

            // 设置播放完成监听器
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Logger.d("onItemContent","onItemContent-onCompletion");
                }
            });

            // 设置数据源
            mediaPlayer.setDataSource(mediaUrl);

            // 准备播放
            mediaPlayer.prepareAsync();
            // Starting waits for onPrepared, because a MediaPlayer cannot start until preparation
            // completes.
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // An IOException from setDataSource is only printed, and the new player stays
            // unprepared.
            e.printStackTrace();
        }
    }

    /**
     * Unregisters from the event bus, drops a pending tip hide so the handler does not run against
     * destroyed views, releases the shared player and stops audio.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
        refreshHandler.removeMessages(refreshWhat);
        videoView.release();
        stopMedia();
    }
}
