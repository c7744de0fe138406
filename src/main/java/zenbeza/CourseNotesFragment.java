/*
 * Shows a paged list of notes for the content being played in CoursePlayActivity, lets the user
 * add, edit or delete a note, and plays the voice clips attached to notes with a live progress
 * bar. Loading goes through GetCourseNoteListPresenter, which calls back showCourseNoteList or
 * showCourseNoteListError; pageFlag carries the paging cursor between these calls and is reset to
 * empty to start again from the first page. Deleting relies on onDeal storing selectedPosition,
 * which deleteCourseNote and showDelCourseNoteMessage then read. Playback shares mediaPlayer,
 * playGroupPosition, playChildPosition and seekBarTouching with progressHandler, which polls the
 * player every 500 ms while a clip plays. EventBus messages from elsewhere either reload the list
 * or stop playback.
 */
package zenbeza;

import event.EventBusHelper;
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

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CourseNotesListAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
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

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课堂中的笔记
 */
public class CourseNotesFragment extends BaseLazyFragment<FragmentCoursePlayNotesBinding> implements ApiContracts.CourseNoteListView, ApiContracts.DelCourseNoteView {

    /**
     * Created lazily on the first loadCourseNotes call and attached to this fragment, which
     * receives its results through the list callbacks below.
     */
    public GetCourseNoteListPresenter noteListPresenter;
    public CourseNotesListAdapter adapter;
    /**
     * Handed to the adapter in initViews and only changed in place here (clear, addAll, remove),
     * each time followed by a notify call on the adapter.
     */
    public List<CourseNoteEntity> noteList = new ArrayList<>();
    /**
     * Paging cursor taken from the last non-empty response; empty means the next load asks for the
     * first page and its result replaces the list instead of being appended.
     */
    public String pageFlag = "";
    public DelCourseNotePresenter delNotePresenter;
    /**
     * Index into noteList chosen through onDeal; -1 means nothing is selected, and every reader
     * checks it against both ends of the list before use.
     */
    public int selectedPosition = -1;//选中项
    /**
     * If the host is not a CoursePlayActivity, or the fragment is detached so getActivity() is
     * null, the cast or field access throws and an empty id is returned instead.
     */
    private String contentid() {
        try {
            return ((CoursePlayActivity) getActivity()).contentId;
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Same fallback as contentid: an empty string whenever the host cannot supply the course id.
     */
    private String courseid() {
        try {
            return ((CoursePlayActivity) getActivity()).courseId;
        } catch (Exception e) {
            return "";
        }
    }

    /*显示笔记列表*/
    @Override
    public void showCourseNoteList(GetCourseNoteListResEntity getCourseNoteListResEntity) {
        try {
            // pageFlag is checked before it is replaced from the response, so only a first-page
            // result clears the old rows; a later page is appended to them.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                noteList.clear();
            }
            if (getCourseNoteListResEntity != null) {
                List<CourseNoteEntity> notelist = getCourseNoteListResEntity.getNotelist();
                if (notelist != null) {
                    if (notelist.size() > 0) {
                        //有数据
                        pageFlag = getCourseNoteListResEntity.getPageflag();
                        noteList.addAll(notelist);
                        // The layout is finished according to what it was doing: a pull-to-refresh
                        // ends the refresh, otherwise the load-more footer is closed.
                        if (binding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                            binding.smartCourseNotes.finishRefresh();
                        }else {
                            binding.smartCourseNotes.finishLoadMore();
                        }
                    }else{
                        // An empty page during load more marks the footer as having no more data,
                        // so scrolling to the end no longer triggers requests until a refresh
                        // resets it.
                        if (binding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                            binding.smartCourseNotes.finishRefresh();
                        }else {
                            binding.smartCourseNotes.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else{
                    // A response without a list is handled like an empty page.
                    if (binding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                        binding.smartCourseNotes.finishRefresh();
                    }else {
                        binding.smartCourseNotes.finishLoadMoreWithNoMoreData();
                    }
                }
            }else{
                if (binding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                    binding.smartCourseNotes.finishRefresh();
                }else {
                    binding.smartCourseNotes.finishLoadMoreWithNoMoreData();
                }
            }
            // The whole list is redrawn because rows may have been both cleared and appended in
            // one call.
            adapter.notifyDataSetChanged();

            // The status view switches to the empty state only when no rows remain after this
            // result, for example a first page that came back empty.
            if (noteList.size() > 0) {
                binding.statusViewCourseNotes.showContent();
            }else {
                binding.statusViewCourseNotes.showEmpty();
            }
        }catch (Exception e){}
    }
    /*显示获取笔记列表失败信息*/
    @Override
    public void showCourseNoteListError(String errorMessage) {
        // Already loaded pages are kept on failure unless this was a first-page load, in which
        // case the list is cleared.
        try {
            Logger.debug("onGetCourseNoteListFailed","onGetCourseNoteListFailed---------------------------");
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                noteList.clear();
            }
            adapter.notifyDataSetChanged();

            if (binding.smartCourseNotes.getState() == RefreshState.Refreshing) {
                binding.smartCourseNotes.finishRefresh();
            }else {
                // Unlike the empty-result path, the footer is closed without marking no more data,
                // so scrolling down again retries the same page.
                binding.smartCourseNotes.finishLoadMore();
            }
            if (noteList.size() > 0) {
                binding.statusViewCourseNotes.showContent();
            }else {
                binding.statusViewCourseNotes.showEmpty();
            }
        }catch (Exception e){}
    }

    @Override
    public void showDelCourseNoteMessage(String message) {
        // Success callback for deleteCourseNote; the removed row is whichever selectedPosition
        // points at when the response arrives.
        ToastUtils.showToast(message, false);
        /*删除完成后从列表中移除选中的笔记*/
        if (noteList.size() > 0 && selectedPosition < noteList.size()) {
            if (selectedPosition >= 0) {
                noteList.remove(selectedPosition);
                adapter.notifyDataSetChanged();
                // Removing the last row switches the status view to its empty state.
                if (noteList.size() <= 0) {
                    binding.statusViewCourseNotes.showEmpty();
                }
            }
        }
    }

    @Override
    public void showDelCourseNoteError(String errorMessage) {
        ToastUtils.showToast(errorMessage, false);
    }

    @Override
    public void onVisibleResume() {

    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        // Any dialog already shown is dismissed first, so at most one progress dialog is open at a
        // time.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(message, cancelable);
    }

    /*删除选中的笔记*/
    public final void deleteCourseNote() {
        // Presenter is created on first use and attached to this fragment, which gets its result
        // through showDelCourseNoteMessage or showDelCourseNoteError.
        if (delNotePresenter == null) {
            delNotePresenter = new DelCourseNotePresenter();
            delNotePresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // cnid is added only when selectedPosition is inside the list and the note has a non-empty
        // id; otherwise the request is sent with an empty map.
        if (noteList.size() > 0 && selectedPosition < noteList.size()) {
            if (selectedPosition >= 0) {
                CourseNoteEntity courseNoteEntity = noteList.get(selectedPosition);
                if (courseNoteEntity != null && !StringUtils2.isEmptyOrNull(courseNoteEntity.getCnid())) {
                    params.put("cnid",courseNoteEntity.getCnid());
                }
            }
        }
        delNotePresenter.loadDelCourseNote(context, params, true);
    }

    /*获取笔记列表*/
    public final void loadCourseNotes(boolean showprogress){
        // Presenter is created on first use; later calls reuse it.
        if (noteListPresenter == null) {
            noteListPresenter = new GetCourseNoteListPresenter();
            noteListPresenter.attachView(this);
        }
        //拼装参数
        Map<String, String> params = new HashMap<>();
        // The cursor goes out only for follow-up pages; the first page is requested without
        // startflag.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        // Both ids come from the host activity and fall back to empty strings when it cannot
        // supply them.
        params.put("courseid", courseid());
        params.put("contentid", contentid());
        noteListPresenter.loadGetCourseNoteList(context,params,showprogress);
    }

    /*第一次打开时加载*/
    @Override
    public void onFirstVisible() {
        // The first load is posted 200 ms later through a Handler and shows the progress dialog,
        // unlike refresh, load-more and event-driven loads, which pass false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCourseNotes(true);
            }
        },200);

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first; onDestroy unregisters.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        binding.rcCourseNotes.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CourseNotesListAdapter(noteList);
        binding.rcCourseNotes.setAdapter(adapter);
        // Turned off before playback starts redrawing rows every 500 ms through notifyItemChanged.
        disableItemAnimations(binding.rcCourseNotes);

        /*点击图片、录音等按钮*/
        adapter.setOnChildListener(new CourseNotesListAdapter.OnChildListener() {
            @Override
            public void onClickImage(int position, int childPosition) {
                // Both the note index and the image index are checked before the previewer opens
                // at the tapped image within that note's image list.
                if (noteList.size() > 0 && position < noteList.size() && position >= 0) {
                    CourseNoteEntity courseNoteEntity = noteList.get(position);
                    if (courseNoteEntity != null) {
                        List<String> imgdata = courseNoteEntity.getImgdata();
                        if (imgdata != null && imgdata.size() > 0 && childPosition < imgdata.size() && childPosition >= 0) {
                            FileUtils3.previewImages(context,imgdata,childPosition);
                        }
                    }
                }
            }

            @Override
            public void onPlay(int position, int childPosition) {
                // A tap on a clip toggles it: the playing clip stops, any other clip replaces
                // whatever was playing. Clips without a voice URL are ignored.
                if (noteList.size() > 0 && position < noteList.size() && position >= 0) {
                    CourseNoteEntity courseNoteEntity = noteList.get(position);
                    if (courseNoteEntity != null) {
                        List<CourseNoteVoiceEntity> voicedata = courseNoteEntity.getVoicedata();
                        if (voicedata != null && voicedata.size() > 0 && childPosition < voicedata.size() && childPosition >= 0) {
                            CourseNoteVoiceEntity ent = voicedata.get(childPosition);
                            if (ent != null && !StringUtils2.isEmptyOrNull(ent.getVoiceurl())) {
                                // The same note and clip tapped again: positions are cleared and
                                // the player is stopped but kept until the next play or onDestroy.
                                if (playGroupPosition == position && playChildPosition == childPosition) {
                                    //再次点击同一项则停止播放
                                    playGroupPosition = -1;
                                    playChildPosition = -1;
                                    if (mediaPlayer != null) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                    }
                                }else{
                                    // Positions are stored before preparing, and onPrepared
                                    // compares against them to decide whether this clip should
                                    // still start.
                                    playGroupPosition = position;
                                    playChildPosition = childPosition;
                                    if (mediaPlayer != null) {
                                        if (mediaPlayer.isPlaying()) {
                                            mediaPlayer.stop();
                                        }
                                        // The previous player is released before a new one is
                                        // made, so only one MediaPlayer instance is in use at a
                                        // time.
                                        mediaPlayer.release();
                                    }
                                    try {
                                        // Pauses the host activity's own player before this clip
                                        // starts.
                                        notifyNoteVoicePlay();
                                        //播放语音
                                        mediaPlayer = new MediaPlayer();
                                        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                            @Override
                                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                                Logger.debug("onError","onError-what="+what+",extra="+extra);
                                                // Returning false from onError makes MediaPlayer go
                                                // on to call the completion listener, which resets
                                                // the play state below.
                                                return false;
                                            }
                                        });
                                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                                            @Override
                                            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                                                Logger.debug("MediaPlayer-onInfo","MediaPlayer-onInfo-extra"+extra);
                                                return false;
                                            }
                                        });
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                Logger.debug("onItemContent","onItemContent-onCompletion");
                                                if (adapter != null) {
                                                    // On completion the clip's progress is set to its
                                                    // full duration so its bar shows as finished; the
                                                    // positions are then cleared and polling stops.
                                                    if (noteList.size() > 0 && playGroupPosition < noteList.size() && playGroupPosition >= 0) {
                                                        noteList.get(playGroupPosition)
                                                                .getVoicedata()
                                                                .get(playChildPosition).setProgress(noteList.get(playGroupPosition)
                                                                .getVoicedata()
                                                                .get(playChildPosition).getDuration());
                                                    }
                                                    playGroupPosition = -1;
                                                    playChildPosition = -1;
                                                    adapter.setCurrentPlayPosition(playGroupPosition, playChildPosition);
                                                    adapter.notifyDataSetChanged();
                                                }
                                                progressHandler.removeMessages(1);
                                            }
                                        });
                                        mediaPlayer.setDataSource(ent.getVoiceurl());
                                        // Preparation finishes asynchronously, so registering the
                                        // prepared listener right after prepareAsync on the same
                                        // thread still receives the callback.
                                        mediaPlayer.prepareAsync();
                                        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mp) {
                                                // If the user tapped another clip or stopped
                                                // playback while this one was preparing, the
                                                // positions no longer match and this player is not
                                                // started.
                                                if (playGroupPosition != position || playChildPosition != childPosition) {
                                                    return;
                                                }
                                                mediaPlayer.start();
                                                // Stored progress is in seconds and resumes a partly
                                                // heard clip: progress 12 of duration 30 seeks to
                                                // 12000 ms, while 0 or a value at or past the
                                                // duration starts from the beginning.
                                                if (ent.getProgress() > 0 && ent.getProgress() < ent.getDuration()) {
                                                    mediaPlayer.seekTo(ent.getProgress() * 1000);
                                                }
                                                // Starts the progress polling loop in
                                                // progressHandler.
                                                progressHandler.sendEmptyMessage(1);
                                            }
                                        });
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // setDataSource failed, so the positions are cleared and
                                        // the adapter shows nothing as playing.
                                        playGroupPosition = -1;
                                        playChildPosition = -1;
                                        ToastUtils.showToast("播放失败", false);
                                    }

                                }
                                // Runs after both branches so the adapter always reflects the
                                // current clip, or -1/-1 when stopped.
                                adapter.setCurrentPlayPosition(playGroupPosition, playChildPosition);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onDeal(int position) {
                //显示删除、编辑菜单
                resetPlayState();
                // Playback is stopped first; the tapped row is remembered for the delete and edit
                // actions of the dialog.
                selectedPosition = position;
                CourseNotesDealDialog courseNotesDealDialog = new CourseNotesDealDialog(context);
                courseNotesDealDialog.setOnChildListener(new CourseNotesDealDialog.OnChildListener() {
                    @Override
                    public void onDel() {
                        //删除
                        new DialogBuilder2(context)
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
                                        // Deletes whichever row selectedPosition holds when the
                                        // user confirms.
                                        deleteCourseNote();
                                    }
                                })
                                .build().show();
                    }

                    @Override
                    public void onEdit() {
                        //编辑
                        if (noteList.size() > 0 && selectedPosition < noteList.size()) {
                            if (selectedPosition >= 0) {
                                CourseNoteEntity courseNoteEntity = noteList.get(selectedPosition);
                                if (courseNoteEntity != null) {
                                    // The note entity is passed along with both ids; adding a note
                                    // through initListener sends the ids only.
                                    Intent intent = new Intent(context, EditCourseNotesActivity.class);
                                    intent.putExtra("courseid",courseid());
                                    intent.putExtra("contentid",contentid());
                                    intent.putExtra("CourseNoteEntity",courseNoteEntity);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                });
                courseNotesDealDialog.show();
            }

            @Override
            public void onStartTrackingTouch() {
                // While the seek bar is dragged, the host's paging scroll is turned off and
                // polling stops, so a polled value does not move the thumb under the finger.
                disableActivityScroll();
                Logger.debug("setOnChildListener","setOnChildListener--onStartTrackingTouch");
                progressHandler.removeMessages(1);
                seekBarTouching = true;
            }

            @Override
            public void onStopTrackingTouch() {
                enableActivityScroll();
                Logger.debug("setOnChildListener","setOnChildListener--onStopTrackingTouch");
                seekBarTouching = false;
                // Polling resumes on release; if nothing is playing, the first tick does nothing
                // and does not reschedule.
                progressHandler.sendEmptyMessage(1);
            }

            @Override
            public void onUserSeek(int groupPosition, int childPosition, int progress) {
                // Seeks only while a clip is playing and no drag is in progress; progress is in
                // seconds, so 7 seeks to 7000 ms.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        if (noteList.size() > 0 && groupPosition < noteList.size() && groupPosition >= 0) {
                            if (!seekBarTouching) {
                                Logger.debug("setOnChildListener","setOnChildListener--seekBarTouch=false");
                                mediaPlayer.seekTo(progress * 1000);
                            }else{
                                Logger.debug("setOnChildListener","setOnChildListener--seekBarTouch=true");
                            }
                        }
                    }
                }
            }
        });

        /*笔记下拉刷新加载*/
        binding.smartCourseNotes.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from the first page and clears the no-more-data flag
                // set by an earlier empty page.
                pageFlag = "";
                binding.smartCourseNotes.setNoMoreData(false);
                loadCourseNotes(false);
            }
        });
        binding.smartCourseNotes.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Continues from the current pageFlag.
                loadCourseNotes(false);
            }
        });
        binding.statusViewCourseNotes.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads from the first page only when the status view reports status 2.
                if (binding.statusViewCourseNotes.getViewStatus() == 2) {
                    pageFlag = "";
                    binding.smartCourseNotes.setNoMoreData(false);
                    loadCourseNotes(false);
                }
            }
        });
        initListener();
    }


    /**
     * Opens the edit screen with the course and content ids but no note entity.
     */
    private void initListener() {
        //点击添加笔记
        binding.llAddNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditCourseNotesActivity.class);
                intent.putExtra("courseid",courseid());
                intent.putExtra("contentid",contentid());
                startActivity(intent);
            }
        });
    }

    /**
     * Casts the host without a check, so a host that is not a CoursePlayActivity throws here.
     */
    public final void disableActivityScroll() {
        ((CoursePlayActivity) getActivity()).disableViewPagerScroll();
    }

    public final void enableActivityScroll() {
        ((CoursePlayActivity) getActivity()).enableScroll();
    }

    /**
     * Called before each new clip is prepared in onPlay.
     */
    public final void notifyNoteVoicePlay() {
        ((CoursePlayActivity) getActivity()).pausePlayer();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, stops the polling loop and releases the player; failures
        // during cleanup are ignored.
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
        try {
            progressHandler.removeMessages(1);
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        }catch (Exception e){}
    }

    /*重置播放状态*/
    public final void resetPlayState() {
        // Stops without releasing; clearing the positions also makes any still-preparing player
        // skip its start in onPrepared.
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            playGroupPosition = -1;
            playChildPosition = -1;
            if (adapter != null) {
                adapter.setCurrentPlayPosition(playGroupPosition, playChildPosition);
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){}
    }
    /*接收EventBus消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event type 10073 reloads the list from the first page without a progress dialog.
        if (event.getType() == 10073) {
            //重新加载笔记列表
            try {
                pageFlag = "";
                binding.smartCourseNotes.setNoMoreData(false);
                loadCourseNotes(false);
            }catch (Exception e){}
        }
        // Event type 10074 stops voice playback and clears the highlighted clip.
        if (event.getType() == 10074) {
            //停止播放课堂笔记
            resetPlayState();
        }
    }

    /********************播放音频相关******************/

    public MediaPlayer mediaPlayer;
    /**
     * True while the user drags a clip's seek bar; polling and onUserSeek both skip their work
     * while it is set.
     */
    public boolean seekBarTouching = false;
    /**
     * Note index and clip index of the current clip, both -1 when nothing plays; written by
     * onPlay, completion, resetPlayState and the IOException path.
     */
    public int playGroupPosition = -1;
    public int playChildPosition = -1;
    /*更新笔记中音频进度条*/
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                try {
                    if (noteList.size() > 0 && playGroupPosition < noteList.size() && playGroupPosition >= 0) {
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && !seekBarTouching) {
                            int currentPosition = mediaPlayer.getCurrentPosition();
                            // Milliseconds are rounded up to whole seconds: 2300 ms becomes 3,
                            // while exactly 3000 ms stays 3.
                            if (currentPosition%1000 > 0) {
                                noteList.get(playGroupPosition)
                                        .getVoicedata()
                                        .get(playChildPosition).setProgress(currentPosition/1000+1);
                            }else{
                                noteList.get(playGroupPosition)
                                        .getVoicedata()
                                        .get(playChildPosition).setProgress(currentPosition/1000);
                            }


                            // Only the playing note's row is redrawn, not the whole list.
                            adapter.notifyItemChanged(playGroupPosition);
                            Logger.debug("getCurrentPosition","getCurrentPosition="+currentPosition);
                            // Next tick in 500 ms; the loop ends when playback stops, a drag
                            // starts or the note index leaves the list.
                            progressHandler.sendEmptyMessageDelayed(1,500);
                        }
                    }
                }catch (Exception e){}
            }
            return false;
        }
    });

    /**
     * Animations are zeroed and change animations disabled so the frequent row updates from
     * polling redraw in place; if the view has no animator, or one of another type, the exception
     * is caught and nothing more happens.
     */
    public void disableItemAnimations(RecyclerView recyclerView) {
        try {
            recyclerView.getItemAnimator().setAddDuration(0);
            recyclerView.getItemAnimator().setChangeDuration(0);
            recyclerView.getItemAnimator().setMoveDuration(0);
            recyclerView.getItemAnimator().setRemoveDuration(0);
            ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator())
                    .setSupportsChangeAnimations(false);
        }catch (Exception e){}
    }

}
