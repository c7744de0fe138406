/*
 * Shows the course notes for the host CoursePlayActivity's current course and content in a paged,
 * pull-to-refresh list, lets the user edit or delete a note, and plays each note's voice clips
 * with seek bars. Two presenters fetch the list and delete notes, and report back through the
 * show* callbacks, which fill or trim the shared noteList that the adapter renders. One
 * MediaPlayer, recreated per clip, is tracked by playingGroupPosition and playingChildPosition. A
 * Handler loop writes playback progress into the list every half second. EventBus messages from
 * elsewhere can force a reload or stop playback.
 */
package app.course.ui;

import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.mvp.ApiContracts;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CourseNotesListAdapter;
import com.jalsafen.studentapp.base.BaseBindingFragment2;
import com.jalsafen.studentapp.databinding.FragmentCoursePlayNotesBinding;
import com.jalsafen.studentapp.entity.CourseNoteEntity;
import com.jalsafen.studentapp.entity.CourseNoteVoiceEntity;
import com.jalsafen.studentapp.entity.GetCourseNoteListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.DelCourseNotePresenter;
import com.jalsafen.studentapp.presenter.GetCourseNoteListPresenter;
import com.jalsafen.studentapp.ui.course.CoursePlayActivity;
import com.jalsafen.studentapp.ui.course.EditCourseNotesActivity;
import com.jalsafen.studentapp.widget.dialog.CourseNotesDealDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenters call back into this fragment through the two view contracts, and the adapter calls
 * back through its OnChildListener. All of them share the fields below, so any change to the
 * playing or editing indexes must keep the adapter in step.
 */
public class CoursePlayNotesFragment extends BaseBindingFragment2<FragmentCoursePlayNotesBinding> implements app.contract.ApiContracts.CourseNoteListView, app.contract.ApiContracts.DelCourseNoteView {

    /**
     * The adapter is built on this same list instance, so it must be changed in place (clear,
     * addAll, remove) and never reassigned.
     */
    public List<CourseNoteEntity> noteList = new ArrayList<>();
    public CourseNotesListAdapter adapter;
    /**
     * Paging cursor sent as startflag. Empty means first page: the request omits it and a response
     * clears the list. After each non-empty page it holds the server's pageflag.
     */
    public String startFlag = "";
    /**
     * Index of the note chosen through the deal dialog. Delete and edit read it later, so it must
     * still point at the same row when the server replies.
     */
    public int editPosition = -1;
    public GetCourseNoteListPresenter noteListPresenter;
    public DelCourseNotePresenter delNotePresenter;
    public MediaPlayer mediaPlayer;

    /**
     * True while a seek bar is being dragged. It pauses the progress loop so the thumb is not
     * overwritten mid-drag.
     */
    public boolean seekBarTouching = false;
    /**
     * Indexes of the clip being played: note index, then voice index within that note. Both are -1
     * when nothing is playing. The adapter receives them to mark the active clip.
     */
    public int playingGroupPosition = -1;
    public int playingChildPosition = -1;

    /**
     * Message 1 drives a self-reposting progress loop. onPrepared and onStopTrackingTouch start
     * it. onStartTrackingTouch, onCompletion and onDestroy remove it. It also ends on its own once
     * the player stops or a drag begins.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                //刷新播放进度
                case 1:
                    try {
                        // The range check guards against the list having been reloaded or
                        // shortened while audio plays. Any other failure, such as a bad child
                        // index, is swallowed by the catch below.
                        if (noteList.size() > 0 && playingGroupPosition < noteList.size() && playingGroupPosition >= 0) {
                            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                if (!seekBarTouching) {
                                    int getCurrentPosition = mediaPlayer.getCurrentPosition();//获取当前进度
                                    // Rounds milliseconds up to whole seconds, since progress is
                                    // stored in seconds. For example, 2300 ms gives 2300 % 1000 =
                                    // 300 > 0, so 2 + 1 = 3. Exactly 3000 ms gives 3.
                                    if ((getCurrentPosition % 1000) > 0) {
                                        noteList.get(playingGroupPosition).getVoicedata().get(playingChildPosition).setProgress((getCurrentPosition / 1000) + 1);
                                    } else {
                                        noteList.get(playingGroupPosition).getVoicedata().get(playingChildPosition).setProgress(getCurrentPosition / 1000);
                                    }
                                    // Only the playing note's row is rebound. This relies on
                                    // change animations being off, which disableItemAnimations
                                    // handles.
                                    adapter.notifyItemChanged(playingGroupPosition);
                                    Logger.log("getCurrentPosition", "getCurrentPosition=" + getCurrentPosition);
                                    // Reposts only inside the playing and not-dragging branch. A
                                    // stopped player or an active drag therefore ends the loop
                                    // without an explicit removal.
                                    handler.sendEmptyMessageDelayed(1, 500);
                                }
                            }
                        }


                    } catch (Exception mE) {
                    }
                    break;
            }


            // Returning false from the callback lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * Each of these three helpers casts the host to CoursePlayActivity. They therefore require
     * that host and an attached fragment.
     */
    public final void notifyActivitySeekStart() {
        CoursePlayActivity act = (CoursePlayActivity) getActivity();
        act.disableViewPagerScroll();
    }

    public final void notifyActivityStop() {
        //通知activity滚动恢复
        CoursePlayActivity act = (CoursePlayActivity) getActivity();
        act.enableScroll();
    }

    /**
     * Called just before a clip starts, so the activity's own player is paused and two audio
     * sources do not overlap.
     */
    public final void notifyActivityPlay() {
        //暂停动画和播放录音
        CoursePlayActivity act = (CoursePlayActivity) getActivity();
        act.pausePlayer();
    }

    private void initListener() {
        mBinding.llAddNotes.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, EditCourseNotesActivity.class);
            intent.putExtra("courseid", getActivityCourseId());//课程id
            intent.putExtra("contentid", getActivityContentId());//内容id
            startActivity(intent);
        });
    }

    /**
     * The presenter is created and attached lazily on first use, then reused. Refresh and
     * load-more differ only in whether startFlag was reset beforehand.
     */
    public final void requestNoteList(boolean needDialog) {
        if (noteListPresenter == null) {
            noteListPresenter = new GetCourseNoteListPresenter();
            noteListPresenter.attachView(this);
        }
        Map<String, String> pramas = new HashMap<String, String>();
        // Omitting startflag on an empty cursor is what makes the server return the first page.
        if (!StringUtils2.isEmpty(startFlag)) {
            pramas.put("startflag", startFlag);
        }
        pramas.put("courseid", getActivityCourseId());//课程id
        pramas.put("contentid", getActivityContentId());//内容id
        noteListPresenter.loadGetCourseNoteList(mContext, pramas, needDialog);
    }

    /**
     * If editPosition is out of range or the note has no cnid, the request is still sent, with an
     * empty parameter map.
     */
    public final void deleteNoteRequest() {
        if (delNotePresenter == null) {
            delNotePresenter = new DelCourseNotePresenter();
            delNotePresenter.attachView(this);
        }
        Map<String, String> pramas = new HashMap<String, String>();
        if (noteList.size() > 0 && editPosition < noteList.size() && editPosition >= 0) {
            CourseNoteEntity entity = noteList.get(editPosition);
            if (entity != null && !StringUtils2.isEmpty(entity.getCnid())) {
                pramas.put("cnid", entity.getCnid());
            }
        }
        delNotePresenter.loadDelCourseNote(mContext, pramas, true);
    }

    /**
     * Stops audio and clears the playing indexes, then redraws every row so no clip stays marked
     * as active. It is used before opening the deal dialog and on the stop-playback event.
     */
    public final void stopPlaybackState() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playingGroupPosition = -1;
            playingChildPosition = -1;
            if (adapter != null) {
                adapter.setCurrentPlayPosition(playingGroupPosition, playingChildPosition);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * On failure, a first-page load (empty cursor) empties the list. A failed load-more keeps the
     * rows already shown.
     */
    @Override
    public void showCourseNoteListError(String errorContent) {
        try {
            Logger.log("onGetCourseNoteListFailed", "onGetCourseNoteListFailed---------------------------");
            if (StringUtils2.isEmpty(startFlag)) {
                noteList.clear();
            }
            adapter.notifyDataSetChanged();
            // Ends whichever gesture is active. Anything other than an active refresh is treated
            // as load-more.
            if (mBinding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                mBinding.smartCourseNotes.finishRefresh();
            } else {
                mBinding.smartCourseNotes.finishLoadMore();
            }
            if (noteList.size() > 0) {
                mBinding.statusViewCourseNotes.showContent();
            } else {
                mBinding.statusViewCourseNotes.showEmpty();
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * On success, the entry is removed locally rather than by reloading. This relies on
     * editPosition still matching the row the user picked.
     */
    @Override
    public void showDelCourseNoteMessage(String result) {
        ToastUtils.show(result, false);
        if (noteList.size() > 0 && editPosition < noteList.size() && editPosition >= 0) {
            noteList.remove(editPosition);
            adapter.notifyDataSetChanged();
            // When the last note is removed, the empty state replaces the list.
            if (noteList.size() <= 0) {
                mBinding.statusViewCourseNotes.showEmpty();
            }
        }
    }

    @Override
    public void showDelCourseNoteError(String errorContent) {
        ToastUtils.show(errorContent, false);
    }

    /**
     * Returns an empty string when the fragment is detached or the host is not a
     * CoursePlayActivity, because the cast or null access is caught.
     */
    public final String getActivityCourseId() {
        try {
            CoursePlayActivity act = (CoursePlayActivity) getActivity();
            return act.courseId;
        } catch (Exception ignored) {

        }
        return "";
    }

    public final String getActivityContentId() {
        try {
            CoursePlayActivity act = (CoursePlayActivity) getActivity();
            return act.contentId;
        } catch (Exception ignored) {

        }
        return "";
    }

    @Override
    public void onLazyLoad() {


        // The first load is deferred by 200 ms after lazy loading and shows the presenter's
        // loading dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestNoteList(true);
            }
        }, 200);

    }

    @Override
    public void showLoadingDialog(String title, boolean cancelable) {
        // Any dialog already showing is dismissed first, so a new title replaces it rather than
        // stacking.
        if (mLoadingDialog != null) {
            dismissProgressDialog();
        }
        showProgressDialog(title, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onViewCreatedInit(@Nullable Bundle savedInstanceState) {
        // Registration is guarded because this callback can run again for the same instance.
        // onDestroy unregisters.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        mBinding.rcCourseNotes.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares noteList by reference, which is why every later change to the list is
        // followed by a notify call.
        adapter = new CourseNotesListAdapter(noteList);
        mBinding.rcCourseNotes.setAdapter(adapter);
        disableItemAnimations(mBinding.rcCourseNotes);
        adapter.setOnChildListener(new CourseNotesListAdapter.OnChildListener() {
            @Override
            public void onDeal(int position) {
                /*
                 * 点击：编辑或者删除
                 *
                 *
                 * */
                stopPlaybackState();

                editPosition = position;

                CourseNotesDealDialog dialog = new CourseNotesDealDialog(mContext);
                dialog.setOnChildListener(new CourseNotesDealDialog.OnChildListener() {
                    @Override
                    public void onDel() {
                        //删除笔记
                        new DialogBuilder2(mContext)
                                .title("确认删除此笔记?")
                                .message("")
                                .leftText("取消")
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .rightText("确认")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Deletion runs only from the confirm button. The cancel
                                        // button has an empty handler and just lets the dialog
                                        // close.
                                        deleteNoteRequest();
                                    }
                                })
                                .build().show();

                    }

                    @Override
                    public void onEdit() {
                        //编辑笔记
                        if (noteList.size() > 0 && editPosition < noteList.size() && editPosition >= 0) {
                            CourseNoteEntity entity = noteList.get(editPosition);
                            if (entity != null) {
                                Intent intent = new Intent(mContext, EditCourseNotesActivity.class);
                                intent.putExtra("courseid", getActivityCourseId());//课程id
                                intent.putExtra("contentid", getActivityContentId());//内容id
                                intent.putExtra("CourseNoteEntity", entity);
                                startActivity(intent);
                            }
                        }
                    }
                });
                dialog.show();

            }

            @Override
            public void onClickImage(int groupPosition, int childPosition) {
                /*
                 * 查看大图
                 *
                 *
                 * */
                if (noteList.size() > 0 && groupPosition < noteList.size() && groupPosition >= 0) {
                    CourseNoteEntity entity = noteList.get(groupPosition);
                    if (entity != null) {
                        List<String> imageLists = entity.getImgdata();
                        // The tapped image index is range-checked before the preview opens at that
                        // index within the note's full image list.
                        if (imageLists != null && imageLists.size() > 0 && childPosition < imageLists.size() && childPosition >= 0) {
                            FileUtils3.previewImages(mContext, imageLists, childPosition);
                        }
                    }
                }
            }

            @Override
            public void onPlay(int groupPosition, int childPosition) {
                /*
                 * 播放录音
                 *
                 *
                 * */
                if (noteList.size() > 0 && groupPosition < noteList.size() && groupPosition >= 0) {
                    CourseNoteEntity entity = noteList.get(groupPosition);
                    if (entity != null) {
                        List<CourseNoteVoiceEntity> voiceList = entity.getVoicedata();
                        if (voiceList != null && voiceList.size() > 0 && childPosition < voiceList.size() && childPosition >= 0) {
                            CourseNoteVoiceEntity voiceEntity = voiceList.get(childPosition);
                            // A clip with an empty URL is ignored entirely, including the adapter
                            // refresh at the end.
                            if (voiceEntity != null && !StringUtils2.isEmpty(voiceEntity.getVoiceurl())) {
                                //音频文件不为空
                                if (playingGroupPosition == groupPosition && playingChildPosition == childPosition) {
                                    //这里是一个音频进行暂停或者播放
                                    playingGroupPosition = -1;
                                    playingChildPosition = -1;
                                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                        //正在播放，停止
                                        mediaPlayer.stop();
                                    }

                                } else {
                                    //这是一个新的音频播放
                                    playingGroupPosition = groupPosition;
                                    playingChildPosition = childPosition;
                                    //将原播放状态暂停，重置该对象，重新启动新对象
                                    if (mediaPlayer != null) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                        // The previous player is always released before a new one
                                        // is created, so at most one MediaPlayer holds resources
                                        // at a time.
                                        mediaPlayer.release();
                                    }


                                    try {
                                        notifyActivityPlay();


                                        mediaPlayer = new MediaPlayer();
                                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                            @Override
                                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                                Logger.log("onError", "onError-what=" + what + ",extra=" + extra);
                                                return false;
                                            }
                                        });
                                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                            @Override
                                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                                Logger.log("MediaPlayer-onInfo", "MediaPlayer-onInfo-extra" + extra);
                                                return false;
                                            }
                                        });
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer arg0) {
                                                Logger.log("onItemContent", "onItemContent-onCompletion");
                                                //播放完成，设置进度为播放时间
                                                if (adapter != null) {
                                                    // At completion, progress is set to the full
                                                    // duration. A later tap on the same clip then starts
                                                    // from 0, because the resume check in onPrepared
                                                    // excludes progress equal to duration.
                                                    if (noteList.size() > 0 && playingGroupPosition < noteList.size() && playingGroupPosition >= 0) {
                                                        noteList.get(playingGroupPosition).getVoicedata().get(playingChildPosition).setProgress(noteList.get(playingGroupPosition).getVoicedata().get(playingChildPosition).getDuration());

                                                    }
                                                    playingGroupPosition = -1;
                                                    playingChildPosition = -1;
                                                    adapter.setCurrentPlayPosition(playingGroupPosition, playingChildPosition);
                                                    adapter.notifyDataSetChanged();
                                                }
                                                // Stops the progress loop so it cannot write into
                                                // the row after the indexes reset.
                                                handler.removeMessages(1);//停止进度刷新

                                            }

                                        });
                                        mediaPlayer.setDataSource(voiceEntity.getVoiceurl());
                                        // Preparation is asynchronous, so playback only begins in
                                        // onPrepared. The listener is attached right after this
                                        // call.
                                        mediaPlayer.prepareAsync();
                                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            //   准备好了，开始播放
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                // Ignores a late preparation if the user has since
                                                // stopped this clip or chosen another one. For
                                                // example, tapping clip (0,1) and then (2,0) changes
                                                // the indexes before (0,1) is ready.
                                                if (playingGroupPosition != groupPosition || playingChildPosition != childPosition) {
                                                    return;
                                                }
                                                mediaPlayer.start();
                                                // Resumes only a partly played clip. For example,
                                                // progress 5 of duration 12 seeks to 5000 ms, while
                                                // progress 0 or 12 plays from the start.
                                                if (voiceEntity.getProgress() > 0 && voiceEntity.getProgress() < voiceEntity.getDuration()) {
                                                    //原来播放过，跳到原来的进度
                                                    mediaPlayer.seekTo(voiceEntity.getProgress() * 1000);
                                                }
                                                handler.sendEmptyMessage(1);
                                            }
                                        });

                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // A failed data source clears the indexes, so the adapter
                                        // refresh below marks nothing as playing.
                                        playingGroupPosition = -1;
                                        playingChildPosition = -1;
                                        ToastUtils.show("播放失败", false);
                                    }
                                }
                                //刷新列表，显示哪个是正在播放
                                adapter.setCurrentPlayPosition(playingGroupPosition, playingChildPosition);
                                // This runs for both the toggle-off and the new-clip branches, so
                                // the active marker always follows the indexes.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onUserSeek(int groupPosition, int childPosition, int position) {
                //只有正在播放的才处理
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    if (noteList.size() > 0 && groupPosition < noteList.size() && groupPosition >= 0) {
                        if (!seekBarTouching) {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=false");
                            mediaPlayer.seekTo(position * 1000);
                        } else {
                            Logger.log("setOnChildListener", "setOnChildListener--seekBarTouch=true");
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch() {
                notifyActivitySeekStart();
                Logger.log("setOnChildListener", "setOnChildListener--onStartTrackingTouch");
                // The pending progress tick is cancelled as soon as the drag starts, in addition
                // to setting the flag.
                handler.removeMessages(1);
                seekBarTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                notifyActivityStop();
                Logger.log("setOnChildListener", "setOnChildListener--onStopTrackingTouch");
                seekBarTouching = false;
                // Restarts the loop after a drag. The loop posts nothing further if the player is
                // no longer playing.
                handler.sendEmptyMessage(1);

            }

        });

        //刷新数据列表
        mBinding.smartCourseNotes.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh resets the cursor and re-enables load-more, which a previous
                // empty page may have disabled.
                startFlag = "";
                mBinding.smartCourseNotes.setNoMoreData(false);
                requestNoteList(false);

            }
        });
        //加载更多
        mBinding.smartCourseNotes.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the current cursor, so the server continues from the last
                // pageflag.
                requestNoteList(false);

            }
        });
        //重试之后的刷新
        mBinding.statusViewCourseNotes.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads from the first page only when the status view reports status 2.
                // Otherwise the tap does nothing.
                if (mBinding.statusViewCourseNotes.getViewStatus() == 2) {
                    startFlag = "";
                    mBinding.smartCourseNotes.setNoMoreData(false);
                    requestNoteList(false);
                }
            }
        });

        initListener();

    }

    @Override
    public void onLoadDone() {

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // The EventBus registration is dropped first, then the progress loop is stopped and the
        // player released. Any error during release is ignored.
        EventBusHelper.getDefault().unregister(this);
        try {
            handler.removeMessages(1);
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void showCourseNoteList(GetCourseNoteListResEntity entity) {
        try {
            // A first-page response replaces the list. Later pages are appended to it.
            if (StringUtils2.isEmpty(startFlag)) {
                noteList.clear();
            }
            if (entity != null) {
                List<CourseNoteEntity> entityList = entity.getNotelist();
                if (entityList != null) {
                    if (entityList.size() > 0) {
                        // The cursor advances only on a non-empty page, so an empty page leaves it
                        // ready to repeat the same request.
                        startFlag = entity.getPageflag();
                        noteList.addAll(entityList);
                        if (mBinding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                            mBinding.smartCourseNotes.finishRefresh();
                        } else {
                            mBinding.smartCourseNotes.finishLoadMore();
                        }
                    } else {
                        if (mBinding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                            mBinding.smartCourseNotes.finishRefresh();
                        } else {
                            // An empty, missing or null page during load-more marks the footer as
                            // having no more data. During a refresh it just finishes the refresh.
                            mBinding.smartCourseNotes.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (mBinding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                        mBinding.smartCourseNotes.finishRefresh();
                    } else {
                        mBinding.smartCourseNotes.finishLoadMoreWithNoMoreData();
                    }
                }


            } else {
                if (mBinding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                    mBinding.smartCourseNotes.finishRefresh();
                } else {
                    mBinding.smartCourseNotes.finishLoadMoreWithNoMoreData();
                }
            }
            // The whole list is redrawn after every response, and the status view switches between
            // content and empty based on the final size.
            adapter.notifyDataSetChanged();
            if (noteList.size() > 0) {
                mBinding.statusViewCourseNotes.showContent();
            } else {
                mBinding.statusViewCourseNotes.showEmpty();
            }
        } catch (Exception ignored) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 10073 resets paging and reloads quietly without a dialog, in the same way as
        // pull-to-refresh.
        if (event.getType() == 10073) {
            //刷新笔记列表
            try {
                startFlag = "";
                mBinding.smartCourseNotes.setNoMoreData(false);
                requestNoteList(false);
            } catch (Exception ignored) {

            }
        }
        // Type 10074 stops playback and clears the active clip marker.
        if (event.getType() == 10074) {
            //停止录音播放
            stopPlaybackState();

        }
    }

    /**
     * Zero durations and no change animations make the frequent notifyItemChanged calls from the
     * progress loop redraw rows in place. Failures, such as a null animator, are ignored.
     */
    public void disableItemAnimations(RecyclerView rv) {
        try {
            rv.getItemAnimator().setAddDuration(0L);
            rv.getItemAnimator().setChangeDuration(0L);
            rv.getItemAnimator().setMoveDuration(0L);
            rv.getItemAnimator().setRemoveDuration(0L);
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception ignored) {

        }
    }
}
