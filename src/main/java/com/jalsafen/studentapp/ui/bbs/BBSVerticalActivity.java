/*
 * Shows topics as a full-screen vertical pager in which one shared video player is moved onto
 * whichever page is selected. init() sets up the proxy cache, player and pager, then requests the
 * first page from the presenter. The presenter's success callback appends topics both to the
 * adapter's list and to loadedTopics, which page selection reads. Selecting a page attaches the
 * player to that page's holder, or releases it when the topic has no video. Selecting the
 * third-from-last loaded topic requests the next page, using the server's page flag.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBbsVerticalBinding;
import com.jalsafen.studentapp.entity.BBSTopicEntity;
import com.jalsafen.studentapp.entity.GetBBSTopicListResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetBBSTopicListPresenter;
import com.jalsafen.studentapp.utils.TikTokController;

import app.bbs.PlaceholderItem;
import app.cache.ProxyCacheManager;
import app.contract.ApiContracts;
import app.util.FeedPlaceholderAdapter;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class BBSVerticalActivity extends BaseActivity<ActivityBbsVerticalBinding> implements ApiContracts.BbsTopicListView {

    /**
     * Supplies proxied playback URLs and is told when to pause or resume preloading around the
     * current page.
     */
    public ProxyCacheManager proxyCache;
    /**
     * Index of the page the player last served; onPageSelected compares against it so re-selecting
     * the same video page does not restart playback.
     */
    public int currentPosition;
    public BbsTopicAdapter adapter;

    public GetBBSTopicListPresenter presenter;
    public List<BBSTopicEntity> topicList = new ArrayList<>();
    /**
     * Paging cursor from the last successful response; empty means the next request is for the
     * first page, so startflag is left out.
     */
    public String pageFlag = "";
    /**
     * Topics the page-selection logic reads, kept beside topicList, which backs the adapter.
     */
    public List<BBSTopicEntity> loadedTopics = new ArrayList<>();

    public VideoView videoView;
    public TikTokController controller;
    public RecyclerView recyclerView;

    /**
     * Builds the one VideoView that startPlay detaches and re-adds to each page's container; the
     * state listener only logs play-state changes.
     */
    public final void initVideoPlayer() {
        videoView = new VideoView(this);
        videoView.setLooping(true);
        videoView.setPlayerFactory(IjkPlayerFactory.create());
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        controller = new TikTokController(this);
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                Logger.log("addOnStateChangeListener", "onPlayStateChanged======playerState=" + playState);
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
    }

    public final void initViewPager() {
        // Keeps up to four pages on each side laid out, so startPlay can usually find the target
        // holder among the RecyclerView's children.
        binding.vpVertical.setOffscreenPageLimit(4);
        adapter = new BbsTopicAdapter(topicList);
        binding.vpVertical.setAdapter(adapter);
        binding.vpVertical.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);

        binding.vpVertical.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public int lastPage;

            //0==空闲
            //1==按住ViewPage2==swip滑动 敵未惯性滚动
            //2==惯性加速
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // When a drag begins, remember the starting page so onPageScrolled can work out
                // the direction.
                if (state == 1) {
                    lastPage = binding.vpVertical.getCurrentItem();
                }
                // Preloading runs only while the pager is idle and is paused during any drag or
                // settle.
                if (state == 0) {
                    proxyCache.resumePreload(currentPosition, movingBackward);
                } else {
                    proxyCache.pausePreload(currentPosition, movingBackward);
                }
            }

            // True when the scroll is heading toward a lower index; passed to the preload calls.
            public boolean movingBackward;

            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Scroll events still reporting the page held at drag start leave the direction
                // unchanged. For example, from lastPage 5 a report of position 4 sets
                // movingBackward to true.
                if (position == lastPage) {
                    return;
                }
                movingBackward = position < lastPage;
            }

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Prefetch trigger: with 10 loaded topics, selecting page 7 requests the next
                // page.
                if (position == loadedTopics.size() - 3) {
                    loadTopicPage(false);
                }
                // Guards the get below against an empty list or a position past the loaded topics.
                if (loadedTopics.size() <= 0 || position >= loadedTopics.size() || position < 0) {
                    return;
                }
                // 首选判断加载哪个   视频 还是伪装
                BBSTopicEntity entity = loadedTopics.get(position);
                if (entity != null) {
                    if (!StringUtils2.isEmptyOrNull(entity.getVideoid())) {
                        // The start is posted so it runs after the pager lays out the new page;
                        // otherwise startPlay could find no holder bound to this position.
                        if (position != currentPosition) {
                            binding.vpVertical.post(new Runnable() {
                                @Override
                                public void run() {
                                    startPlay(position);
                                }
                            });
                        }
                    } else {
                        if (entity.getVoicelist().size() > 0) {
                            currentPosition = position;
                            ToastUtils.showToast("准备播放音频", false);
                            // Topics without a video still move currentPosition, so returning to
                            // the previous video page plays it again instead of being skipped.
                            videoView.release();
                            FileUtils3.clearVideoView(videoView);
                        } else {
                            currentPosition = position;
                            videoView.release();
                            FileUtils3.clearVideoView(videoView);
                        }
                    }
                }

            }
        });
        // ViewPager2's first child is its internal RecyclerView, which startPlay searches for the
        // holder of a position.
        recyclerView = (RecyclerView) binding.vpVertical.getChildAt(0);
    }

    /**
     * Swaps the pager's adapter for one holding seven placeholder pages and shows the first one.
     */
    public final void initPlaceholderPages() {
        FeedPlaceholderAdapter placeholderAdapter = new FeedPlaceholderAdapter(this);
        binding.vpVertical.setAdapter(placeholderAdapter);
        placeholderAdapter.addItem(new PlaceholderItem());
        placeholderAdapter.addItem(new PlaceholderItem());
        placeholderAdapter.addItem(new PlaceholderItem());
        placeholderAdapter.addItem(new PlaceholderItem());
        placeholderAdapter.addItem(new PlaceholderItem());
        placeholderAdapter.addItem(new PlaceholderItem());
        placeholderAdapter.addItem(new PlaceholderItem());
        binding.vpVertical.setCurrentItem(0);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String reason, boolean isCancelable) {
        // Closes any open dialog first, so a new message never stacks on an older dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(reason, isCancelable);
    }

    @Override
    public void init() {
        setStatusBarDarkTheme(true);
        proxyCache = ProxyCacheManager.getInstance(this);
        initVideoPlayer();
        initViewPager();
        // true marks the first request; the flag is passed through to the presenter unchanged.
        loadTopicPage(true);
    }

    /**
     * Starts playback only if a laid-out child's holder is bound to the position; if none matches,
     * nothing happens and currentPosition keeps its old value.
     */
    public final void startPlay(int position) {
        Logger.log("startPlay", "startPlay======" + position);
        int i = recyclerView.getChildCount();
        for (int j = 0; j < i; j++) {
            View itemView = recyclerView.getChildAt(j);
            BbsTopicAdapter.BbsTopicViewHolder holder = (BbsTopicAdapter.BbsTopicViewHolder) itemView.getTag();
            if (holder.boundPosition == position) {
                // The player is released and cleared before being attached to the new container.
                videoView.release();
                FileUtils3.clearVideoView(videoView);
                String videoPlayUrl = topicList.get(position).getVideoplayurl();
                // URLs ending in .m3u8 go to the player directly; every other URL is replaced by
                // the proxy cache's URL for it.
                if (videoPlayUrl.endsWith(".m3u8")) {
                    videoView.setUrl(videoPlayUrl);
                    Logger.log("startPlay", "startPlay: position: " + position + "  videoPlayUrl: " + videoPlayUrl);
                } else {
                    String url = proxyCache.getProxyUrl(videoPlayUrl);
                    Logger.log("startPlay", "startPlay: position: " + position + "  url: " + url);
                    videoView.setUrl(url); //设置视频地址
                }
                // Hands the page's own overlay view to the shared controller so it reflects this
                // player's state.
                controller.addControlComponent(holder.tikTokView, true);//添加控制器
                // Index 0 puts the video under the container's other children.
                holder.containerVideo.addView(videoView, 0);
                Logger.log("startPlay", "startPlay======11=" + holder.boundPosition);
                videoView.start();
                videoView.setLooping(true);
                currentPosition = position;
                break;
            }
        }
    }

    public final void loadTopicPage(boolean isNeedLoadPlayer) {
        // The presenter is created and attached on first use, so the first call may come before
        // any other setup.
        if (presenter == null) {
            presenter = new GetBBSTopicListPresenter();
            presenter.attachView(BBSVerticalActivity.this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("gradeid", new UserBean(mContext).getGradeid());
        map.put("listtype", "new");
        // Only later pages send startflag; the first request relies on pageFlag being empty.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            map.put("startflag", pageFlag);
        }
        presenter.loadPostNewTopic(mContext, map, isNeedLoadPlayer);
    }

    @Override
    public void onBbsTopicListSuccess(GetBBSTopicListResEntity res) {
        try {
            // An empty cursor means this response is a first page, so earlier loaded topics are
            // dropped. The check runs before pageFlag is overwritten below.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                loadedTopics.clear();
            }
            if (res != null) {
                pageFlag = res.getPageflag();
                List<BBSTopicEntity> noTagTopicList = res.getTopiclist();
                if (noTagTopicList != null && noTagTopicList.size() > 0) {
                    appendTopics(noTagTopicList);
                    // loadedTopics is still empty only for the first page, so autoplay of topic 0
                    // happens once per fresh load and only when that topic has a play URL.
                    if (loadedTopics.size() <= 0) {
                        BBSTopicEntity first = noTagTopicList.get(0);
                        if (first != null && !StringUtils2.isEmptyOrNull(first.getVideoplayurl())) {
                            binding.vpVertical.post(new Runnable() {
                                @Override
                                public void run() {
                                    startPlay(0);
                                }
                            });
                        }
                    }
                    // Added after the adapter update and the first-page check; adding earlier
                    // would make the size check above always false.
                    loadedTopics.addAll(noTagTopicList);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Appends to the adapter's list and reports only the new range: with 10 topics shown and 5
     * arriving, items 10 to 14 are inserted.
     */
    public void appendTopics(List<BBSTopicEntity> topics) {
        int curSize = topicList.size();
        topicList.addAll(topics);
        adapter.notifyItemRangeInserted(curSize, topics.size());
    }

    @Override
    public void onBbsTopicListFailed(String er) {
        try {
            // A failed first-page load also drops the loaded topics, and the adapter is refreshed
            // either way.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                loadedTopics.clear();
            }
            adapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player when the activity is destroyed.
        videoView.release();
    }
}
