/*
 * Binds the listening list. Each entry is shown either as a folder row or as an audio file row,
 * chosen by isdir. The caller reports the playing entry through setCurrentPlayPosition and
 * setIsPlay. The adapter only stores these values, and they take effect when rows are next bound.
 * The row at the play position gets a blue name, the selected download icon, and the animated icon
 * while playing. Every other row is reset to the default look. Download taps are reported with the
 * holder's position through OnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.EnCourseFileEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.List;

//听力
public class CourseListeningListAdapter extends BaseQuickAdapter<EnCourseFileEntity, BaseViewHolder> {

    private OnChildListener onChildListener;
    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    private int currentPlayPosition = -1;
    private boolean isPlay = false;

    public CourseListeningListAdapter(@Nullable List<EnCourseFileEntity> data) {
        super(R.layout.item_course_listening_list, data);
    }

    /**
     * This only stores the index and requests no redraw. The highlight moves only when the
     * affected rows are rebound.
     */
    public void setCurrentPlayPosition(int position) {
        this.currentPlayPosition = position;
    }

    public void setIsPlay(boolean play) {
        this.isPlay = play;
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder baseViewHolder, EnCourseFileEntity enCourseFileEntity) {
        final LinearLayout ll_folder = baseViewHolder.getView(R.id.ll_folder);
        // The first row gets 20dp top padding and no divider line. Every other row gets 12dp top
        // padding and shows the divider.
        if (baseViewHolder.getAdapterPosition() == 0) {
            ll_folder.setPadding(ScreenUtils.dp2px(getContext(), 15),
                    ScreenUtils.dp2px(getContext(), 20),
                    ScreenUtils.dp2px(getContext(), 15),
                    ScreenUtils.dp2px(getContext(), 12));
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
            ll_folder.setPadding(ScreenUtils.dp2px(getContext(), 15),
                    ScreenUtils.dp2px(getContext(), 12),
                    ScreenUtils.dp2px(getContext(), 15),
                    ScreenUtils.dp2px(getContext(), 12));
        }


        // An isdir of 1 means a folder. Any other value is treated as a file.
        if (enCourseFileEntity.getIsdir() == 1) {
            //是文件夹

            baseViewHolder.setGone(R.id.ll_folder, false);
            baseViewHolder.setGone(R.id.ll_voice, true);

        } else {
            //是文件

            baseViewHolder.setGone(R.id.ll_folder, true);
            baseViewHolder.setGone(R.id.ll_voice, false);

        }

        if (StringUtils2.isEmptyOrNull(enCourseFileEntity.getTitle())) {
            baseViewHolder.setText(R.id.tv_folder_name, "");
        } else {
            baseViewHolder.setText(R.id.tv_folder_name, enCourseFileEntity.getTitle());
        }

        if (!StringUtils2.isEmptyOrNull(enCourseFileEntity.getFilename())) {
            baseViewHolder.setText(R.id.tv_file_name, enCourseFileEntity.getFilename());
        } else {
            baseViewHolder.setText(R.id.tv_file_name, "");
        }

        // This compares against getAdapterPosition, so currentPlayPosition must be given in that
        // same position space.
        if (baseViewHolder.getAdapterPosition() == currentPlayPosition) {
            baseViewHolder.setTextColor(R.id.tv_file_name, Color.parseColor("#3E69FF"));
            baseViewHolder.setImageResource(R.id.iv_download, R.mipmap.ic_course_listening_list_down_sel);

            if (isPlay) {
                baseViewHolder.setGone(R.id.gif_voice_icon, false);
                baseViewHolder.setGone(R.id.iv_voice_icon, true);
            } else {
                baseViewHolder.setGone(R.id.gif_voice_icon, true);
                baseViewHolder.setGone(R.id.iv_voice_icon, false);
            }
        } else {
            // Non-playing rows reset colour, icon and animation explicitly. A recycled holder may
            // have last shown the playing row.
            baseViewHolder.setTextColor(R.id.tv_file_name, Color.parseColor("#111111"));
            baseViewHolder.setImageResource(R.id.iv_download, R.mipmap.ic_course_listening_list_down_nor);

            baseViewHolder.setGone(R.id.gif_voice_icon, true);
            baseViewHolder.setGone(R.id.iv_voice_icon, false);
        }


        // Each bind replaces the click listener. The position is read at click time, so it
        // reflects moves since binding, and it can be RecyclerView.NO_POSITION (-1) while the row
        // is being removed.
        baseViewHolder.getView(R.id.ll_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onDownLoad(baseViewHolder.getAdapterPosition());
                }
            }
        });

    }


    public interface OnChildListener {
        void onDownLoad(int p);
    }
}
