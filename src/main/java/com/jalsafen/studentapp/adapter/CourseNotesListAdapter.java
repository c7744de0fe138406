/*
 * Binds each course note row: title, optional text content, a horizontal strip of images and a
 * vertical list of voice clips, each inner list getting a fresh adapter on every bind. Clicks from
 * images, voice clips and the row's ll_deal view go through one OnChildListener, with the row's
 * adapter position added as parentPosition so the host can tell which note a child event came
 * from. The host marks the playing clip with setCurrentPlayPosition; convert is the only place
 * that value is read, so rows must be rebound for a change to show.
 */
package com.jalsafen.studentapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseNoteEntity;
import com.jalsafen.studentapp.entity.CourseNoteVoiceEntity;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/*
* 文件名：CourseNotesListAdapter
* 说明：课程笔记列表
*/
public class CourseNotesListAdapter extends BaseQuickAdapter<CourseNoteEntity, BaseViewHolder> {

    /**
     * Row index and clip index of the playing voice clip; -1 means none.
     */
    private int currentPlayParentPosition = -1;
    private int currentPlayPosition = -1;

    public CourseNotesListAdapter(@Nullable List<CourseNoteEntity> data) {
        super(R.layout.item_course_notes, data);
    }

    /**
     * Stores both indices without refreshing anything; on the next convert only the row whose
     * position equals currentPlayParentPosition passes currentPlayPosition to its voice adapter.
     */
    public void setCurrentPlayPosition(int currentPlayParentPosition, int currentPlayPosition) {
        this.currentPlayParentPosition = currentPlayParentPosition;
        this.currentPlayPosition = currentPlayPosition;
    }

    /**
     * Optional host callback; every forwarding site checks it for null, so leaving it unset just
     * drops child events.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, CourseNoteEntity item) {

        RecyclerView rcVoice = baseViewHolder.getView(R.id.rc_course_notes_voice);
        RecyclerView rcImg = baseViewHolder.getView(R.id.rc_course_notes_img);

        // Both branches set view_line because holders are recycled; position 0 hides it, every
        // other row shows it.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);

        }

        // A null or empty title is written as "" rather than skipped, so a recycled holder never
        // keeps another note's title.
        if (StringUtils2.isEmptyOrNull(item.getShowtitle())) {
            baseViewHolder.setText(R.id.tv_title, "");
        } else {
            baseViewHolder.setText(R.id.tv_title, item.getShowtitle());
        }

        // Empty content is both cleared and set GONE, so the row collapses instead of leaving a
        // blank text line.
        if (StringUtils2.isEmptyOrNull(item.getContent())) {
            baseViewHolder.setText(R.id.tv_content, "");
            baseViewHolder.setGone(R.id.tv_content, true);
        } else {
            baseViewHolder.setText(R.id.tv_content, item.getContent());
            baseViewHolder.setGone(R.id.tv_content, false);
        }


        // The images are copied into a new list for the inner adapter; a null or empty imgdata
        // leaves it empty, giving an empty strip.
        List<String> imgList = new ArrayList<>();
        List<String> imgdata = item.getImgdata();
        if (imgdata != null) {
            if (imgdata.size() > 0) {
                imgList.clear();
                imgList.addAll(imgdata);
            } else {
                imgList.clear();
            }
        } else {
            imgList.clear();
        }

        // A new horizontal layout manager and image adapter replace whatever the recycled
        // RecyclerView held.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcImg.setLayoutManager(layoutManager);

        CourseNotesImgAdapter imgAdapter = new CourseNotesImgAdapter(imgList);
        rcImg.setAdapter(imgAdapter);

        // The row position is read with getAdapterPosition at click time, not captured at bind, so
        // it follows the holder if rows move later.
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onChildListener != null) {
                    onChildListener.onClickImage(baseViewHolder.getAdapterPosition(), position);
                }
            }
        });

        List<CourseNoteVoiceEntity> voiceList = new ArrayList<>();
        List<CourseNoteVoiceEntity> voicedata = item.getVoicedata();
        if (voicedata != null) {
            if (voicedata.size() > 0) {
                voiceList.clear();
                voiceList.addAll(voicedata);
            } else {
                voiceList.clear();
            }
        } else {
            voiceList.clear();
        }

        LinearLayoutManager voiceManager = new LinearLayoutManager(getContext());
        rcVoice.setLayoutManager(voiceManager);

        CourseNotesVoiceAdapter voiceAdapter = new CourseNotesVoiceAdapter(voiceList);
        // For example, after setCurrentPlayPosition(2, 1), row 2's voice adapter gets 1 and every
        // other row gets -1.
        if (currentPlayParentPosition == baseViewHolder.getAdapterPosition()) {
            voiceAdapter.setCurrentPlayPosition(currentPlayPosition);
        } else {
            voiceAdapter.setCurrentPlayPosition(-1);

        }

        // With edit off, the voice adapter hides each clip's ll_del view; onDel below is left
        // empty in this list.
        voiceAdapter.setEdit(false);
        rcVoice.setAdapter(voiceAdapter);

        // onPlay and onUserSeek gain this row's position as parentPosition; the touch start and
        // stop events pass through unchanged.
        voiceAdapter.setOnChildListener(new CourseNotesVoiceAdapter.OnChildListener() {
            @Override
            public void onPlay(int position) {

                if (onChildListener != null) {
                    onChildListener.onPlay(baseViewHolder.getAdapterPosition(), position);
                }

            }

            @Override
            public void onDel(int position) {

            }

            @Override
            public void onStartTrackingTouch() {
                if (onChildListener != null) {
                    onChildListener.onStartTrackingTouch();
                }
            }

            @Override
            public void onStopTrackingTouch() {
                if (onChildListener != null) {
                    onChildListener.onStopTrackingTouch();
                }
            }

            @Override
            public void onUserSeek(int position, int progress) {
                if (onChildListener != null) {
                    onChildListener.onUserSeek(baseViewHolder.getAdapterPosition(), position, progress);
                }
            }
        });


        baseViewHolder.getView(R.id.ll_deal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDeal(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }

    /**
     * parentPosition is the note row, position the image or clip index inside it, and progress the
     * seek bar value in the clip's duration unit.
     */
    public interface OnChildListener {
        void onDeal(int parentPosition);

        void onPlay(int parentPosition, int position);

        void onUserSeek(int parentPosition, int position, int progress);

        void onClickImage(int parentPosition, int position);

        void onStartTrackingTouch();

        void onStopTrackingTouch();

    }


}
