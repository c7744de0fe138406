/*
 * Renders a flattened chapter list in which each item is a CourseChapterMultiEntity wrapping
 * either a chapter (parent) or a sub-chapter (child). In sticky mode, consecutive items sharing
 * the wrapper's title form a group: the first item of each group shows that title as a header, the
 * last shows a trailing spacer, and each item view is tagged with one of the three sticky
 * constants. Two stored positions mark the last-studied row and the currently playing row. The
 * setters only store values, so the caller must notify the adapter for changes to show. Row clicks
 * are forwarded through OnChildListener.
 */
package com.jalsafen.studentapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseChapterChildEntity;
import com.jalsafen.studentapp.entity.CourseChapterEntity;
import com.jalsafen.studentapp.entity.CourseChapterMultiEntity;
import com.jalsafen.studentapp.entity.CourseChapterParentEntity;
import com.jalsafen.studentapp.entity.CourseSubChapterEntity;
import com.sunfusheng.GlideImageView;

import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CourseChapterStickyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //用这个来判断粘性标题类型
    public static final int FIRST_STICKY_VIEW = 1;
    /**
     * FIRST_STICKY_VIEW tags position 0 and HAS_STICKY_VIEW tags any later item that starts a new
     * title group. NONE_STICKY_VIEW tags items that continue a group, and every item when sticky
     * mode is off. The value is stored as a boxed Integer tag on itemView.
     */
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * Held by reference, not copied; getItemCount treats null as an empty list.
     */
    private List<CourseChapterMultiEntity> stickyExampleModels;

    /**
     * When false, headers and spacers are hidden, node names are bold and only the first row shows
     * its line.
     */
    private boolean hasStickyChapter = false;
    /**
     * -1 means no row, since adapter positions start at 0. Both values are compared with the bind
     * position, so they must be updated when items are inserted or removed.
     */
    private int laststudyposition = -1;
    private int currentplay = -1;

    private Context context;

    public CourseChapterStickyAdapter(Context context, List<CourseChapterMultiEntity> strings) {
        this.context = context;
        this.stickyExampleModels = strings;
    }

    @Override
    public int getItemCount() {
        if (stickyExampleModels == null) {
            return 0;
        }
        return stickyExampleModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            CourseChapterMultiEntity courseChapterMultiEntity = stickyExampleModels.get(position);
            // Example with wrapper titles A, A, B. Position 0 gets a header and FIRST_STICKY_VIEW,
            // position 1 gets no header and NONE_STICKY_VIEW, and position 2 gets a header and
            // HAS_STICKY_VIEW. TextUtils.equals treats two null titles as equal.
            if (hasStickyChapter) {
                //根据位置判断显示哪个View
                if (position == 0) {//第一个肯定是头部，显示
                    recyclerViewHolder.tv_chapter_name.setVisibility(View.VISIBLE);
                    recyclerViewHolder.tv_chapter_name.setText(courseChapterMultiEntity.getTitle());
                    holder.itemView.setTag(FIRST_STICKY_VIEW);
                } else {//从第二个开始判断了
                    //前后不是同一个数据则为头部
                    if (!TextUtils.equals(courseChapterMultiEntity.getTitle(), (stickyExampleModels.get(position - 1).getTitle()))) {//判断前后两个数据的内容
                        //显示头部
                        recyclerViewHolder.tv_chapter_name.setVisibility(View.VISIBLE);
                        //设置数据
                        recyclerViewHolder.tv_chapter_name.setText(courseChapterMultiEntity.getTitle());
                        holder.itemView.setTag(HAS_STICKY_VIEW);
                    } else {//和上一个item内容相同，不显示
                        recyclerViewHolder.tv_chapter_name.setVisibility(View.GONE);
                        holder.itemView.setTag(NONE_STICKY_VIEW);
                    }
                }

                // The spacer closes a group: it shows on the last item of the list and on any item
                // whose next item has a different title, so with A, A, B it appears at positions 1
                // and 2.
                if (position == stickyExampleModels.size() - 1) {
                    recyclerViewHolder.view_space.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.equals(courseChapterMultiEntity.getTitle(), (stickyExampleModels.get(position + 1).getTitle()))) {//判断前后两个数据的内容
                        recyclerViewHolder.view_space.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolder.view_space.setVisibility(View.GONE);
                    }
                }
                // Inside groups, node names are plain weight and every row shows its line.
                recyclerViewHolder.tv_node_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                recyclerViewHolder.view_line.setVisibility(View.VISIBLE);
            } else {
                // Without grouping, every item is tagged NONE_STICKY_VIEW, so none is marked as a
                // header.
                recyclerViewHolder.tv_chapter_name.setVisibility(View.GONE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
                recyclerViewHolder.view_space.setVisibility(View.GONE);
                recyclerViewHolder.tv_node_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (position == 0) {
                    recyclerViewHolder.view_line.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewHolder.view_line.setVisibility(View.GONE);
                }
            }
            // The last-study marker shows only on the row whose position equals laststudyposition.
            if (laststudyposition == position) {
                recyclerViewHolder.iv_last_study.setVisibility(View.VISIBLE);
            } else {
                recyclerViewHolder.iv_last_study.setVisibility(View.GONE);
            }

            // Parent items take their display data from the wrapped CourseChapterEntity. Every
            // other item is cast to CourseChapterChildEntity, so the list must hold only these two
            // kinds or the cast throws ClassCastException.
            if (courseChapterMultiEntity instanceof CourseChapterParentEntity) {
                CourseChapterEntity courseChapterEntity = ((CourseChapterParentEntity) courseChapterMultiEntity).getCoursechapterentity();
                recyclerViewHolder.tv_node_name.setText(courseChapterEntity.getTitle());
                if (StringUtils2.isEmptyOrNull(courseChapterEntity.getLivestatus())) {
                    recyclerViewHolder.ll_live_in_progress.setVisibility(View.GONE);
                } else {
                    if (courseChapterEntity.getLivestatus().equals("1")) {
                        recyclerViewHolder.ll_live_in_progress.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolder.ll_live_in_progress.setVisibility(View.GONE);
                    }
                }
                // A null or empty state string becomes empty text, which also clears text left
                // over from a recycled row.
                recyclerViewHolder.tv_node_desc.setText(StringUtils2.isEmptyOrNull(courseChapterEntity.getNodestatestr()) ? "" : courseChapterEntity.getNodestatestr());

                // The progress image and the playing GIF never show together. The playing row
                // shows only the GIF. Other rows show the progress image, loaded through
                // GlideImageView, when a URL exists, and neither otherwise.
                if (StringUtils2.isEmptyOrNull(courseChapterEntity.getStudypercentimg())) {
                    recyclerViewHolder.iv_study_play.setVisibility(View.GONE);
                    if (currentplay == position) {
                        recyclerViewHolder.iv_gif_current.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolder.iv_gif_current.setVisibility(View.GONE);
                    }
                } else {
                    if (currentplay == position) {
                        recyclerViewHolder.iv_gif_current.setVisibility(View.VISIBLE);
                        recyclerViewHolder.iv_study_play.setVisibility(View.GONE);
                    } else {
                        recyclerViewHolder.iv_gif_current.setVisibility(View.GONE);
                        recyclerViewHolder.iv_study_play.load(courseChapterEntity.getStudypercentimg());
                        recyclerViewHolder.iv_study_play.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                CourseSubChapterEntity courseSubChapterEntity = ((CourseChapterChildEntity) courseChapterMultiEntity).getCoursesubchapterentity();
                recyclerViewHolder.tv_node_name.setText(courseSubChapterEntity.getTitle());
                if (StringUtils2.isEmptyOrNull(courseSubChapterEntity.getLivestatus())) {
                    recyclerViewHolder.ll_live_in_progress.setVisibility(View.GONE);
                } else {
                    if (courseSubChapterEntity.getLivestatus().equals("1")) {
                        recyclerViewHolder.ll_live_in_progress.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolder.ll_live_in_progress.setVisibility(View.GONE);
                    }
                }
                recyclerViewHolder.tv_node_desc.setText(StringUtils2.isEmptyOrNull(courseSubChapterEntity.getNodestatestr()) ? "" : courseSubChapterEntity.getNodestatestr());



                // Same progress-image and GIF rule as for parent items, applied to the
                // sub-chapter's image URL.
                if (StringUtils2.isEmptyOrNull(courseSubChapterEntity.getStudypercentimg())) {
                    recyclerViewHolder.iv_study_play.setVisibility(View.GONE);
                    if (currentplay == position) {
                        recyclerViewHolder.iv_gif_current.setVisibility(View.VISIBLE);
                    } else {
                        recyclerViewHolder.iv_gif_current.setVisibility(View.GONE);
                    }
                } else {
                    if (currentplay == position) {
                        recyclerViewHolder.iv_gif_current.setVisibility(View.VISIBLE);
                        recyclerViewHolder.iv_study_play.setVisibility(View.GONE);
                    } else {
                        recyclerViewHolder.iv_gif_current.setVisibility(View.GONE);
                        recyclerViewHolder.iv_study_play.load(courseSubChapterEntity.getStudypercentimg());
                        recyclerViewHolder.iv_study_play.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The playing row colors both name and description with the primary color; every other
            // row is reset to black and 666, so recycled views lose any earlier highlight.
            if (currentplay == position) {
                recyclerViewHolder.tv_node_name.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                recyclerViewHolder.tv_node_desc.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
            } else {
                recyclerViewHolder.tv_node_name.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));
                recyclerViewHolder.tv_node_desc.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
            }


            // The position is read at click time, so it reflects moves made without a rebind, and
            // it can be NO_POSITION (-1) while the item is being removed.
            recyclerViewHolder.ll_parent_node.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChildListener != null) {
                        onChildListener.onItem(holder.getAdapterPosition());
                    }
                }
            });
            //辅助功能
            holder.itemView.setContentDescription(courseChapterMultiEntity.getTitle());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every item uses item_course_chapter_multi and a RecyclerViewHolder,
        // so the instanceof check in onBindViewHolder always passes.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_course_chapter_multi, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(inflate);
        return holder;
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding only sets their
     * content.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_chapter_name;
        public TextView tv_node_name;
        public TextView tv_node_desc;
        public View view_space, view_line;

        public ImageView iv_last_study;
        public GlideImageView iv_study_play;
        public GifImageView iv_gif_current;

        public LinearLayout ll_parent_node;
        public LinearLayout ll_live_in_progress;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tv_chapter_name = itemView.findViewById(R.id.tv_chapter_name);
            tv_node_name = itemView.findViewById(R.id.tv_node_name);
            view_space = itemView.findViewById(R.id.view_space);
            view_line = itemView.findViewById(R.id.view_line);
            iv_last_study = itemView.findViewById(R.id.iv_last_study);

            ll_parent_node = itemView.findViewById(R.id.ll_parent_node);
            ll_live_in_progress = itemView.findViewById(R.id.ll_live_in_progress);
            tv_node_desc = itemView.findViewById(R.id.tv_node_desc);
            iv_study_play = itemView.findViewById(R.id.iv_study_play);
            iv_gif_current = itemView.findViewById(R.id.iv_gif_current);
        }
    }

    /**
     * Stores the mode only; existing rows change after the caller notifies the adapter and they
     * rebind.
     */
    public void setHasStickyChapter(boolean hasStickyChapter) {
        this.hasStickyChapter = hasStickyChapter;
    }

    /**
     * Pass -1 to clear the marker; the change shows on the next bind.
     */
    public void setLaststudyposition(int laststudyposition) {
        this.laststudyposition = laststudyposition;
    }

    /**
     * Pass -1 for no playing row; rows restyle only when they rebind.
     */
    public void setCurrentPlay(int currentplay) {
        this.currentplay = currentplay;
    }

    /**
     * Single callback that reports the clicked row's adapter position.
     */
    public interface OnChildListener {
        void onItem(int position);
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }
}
