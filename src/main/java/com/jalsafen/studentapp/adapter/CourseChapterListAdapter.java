/*
 * Renders a course's chapter list in which each row is a chapter with its own nested RecyclerView
 * of sub-chapters. convert styles each row from the chapter's string flags: content status, node
 * type, live status, open state and the last-studied mark. On every bind it builds a fresh
 * sub-chapter adapter over a copy of the chapter's sub-chapter list. Clicks on the row and on
 * nested items are not handled here but forwarded through OnChildListener, with adapter positions
 * read at click time.
 */
package com.jalsafen.studentapp.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.CourseChapterEntity;
import com.jalsafen.studentapp.entity.CourseSubChapterEntity;

import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseChapterListAdapter extends BaseQuickAdapter<CourseChapterEntity, BaseViewHolder> {

    private String isBuy = "";

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    /**
     * Every row uses the item_course_chapter layout.
     */
    public CourseChapterListAdapter(@Nullable List<CourseChapterEntity> data) {
        super(R.layout.item_course_chapter, data);
    }

    /**
     * Callbacks for the two click targets: onChildChapter gets the parent row's position, the
     * index inside that chapter's sub-chapter list and the sub-chapter itself; onItemNode gets
     * only the parent row's position.
     */
    public interface OnChildListener {
        void onChildChapter(int parentposition, int childposition, CourseSubChapterEntity itementity);

        void onItemNode(int position);
    }

    /**
     * Null until set; both click handlers check it, so clicks before setOnChildListener is called
     * are ignored.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CourseChapterEntity entity) {
        LinearLayout item_layout_parent = baseViewHolder.getView(R.id.ll_parent_one);
        RecyclerView rc_course_sub_chapter = baseViewHolder.getView(R.id.rc_course_sub_chapter);
        TextView tv_chapter_name = baseViewHolder.findView(R.id.tv_chapter_name);


        // Only the row at adapter position 0 hides its divider line, so the list starts without a
        // separator above the first chapter.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.view_line, true);
        } else {
            baseViewHolder.setGone(R.id.view_line, false);
        }


        baseViewHolder.setText(R.id.tv_chapter_name, entity.getTitle());
        // Content status "1" gives black title text; any other value gives gray (999) text.
        if (entity.getContentstatus().equals("1")) {
            baseViewHolder.setTextColor(R.id.tv_chapter_name, ResourceUtils.getColorRes(R.color.color_text_black));
        } else {
            baseViewHolder.setTextColor(R.id.tv_chapter_name, ResourceUtils.getColorRes(R.color.color_text_999));
        }

        // Node type "cs" rows get 15 dp vertical padding, show the arrow and hide the description;
        // all other node types get 10 dp padding, hide the arrow and show the description.
        if (entity.getNodetype().equals("cs")) {
            tv_chapter_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            item_layout_parent.setPadding(0, ScreenUtils.dp2px(getContext(), 15), 0, ScreenUtils.dp2px(getContext(), 15));
            baseViewHolder.setGone(R.id.iv_arrow, false);
            baseViewHolder.setGone(R.id.tv_node_desc, true);
        } else {
            tv_chapter_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            item_layout_parent.setPadding(0, ScreenUtils.dp2px(getContext(), 10), 0, ScreenUtils.dp2px(getContext(), 10));
            baseViewHolder.setGone(R.id.iv_arrow, true);
            baseViewHolder.setGone(R.id.tv_node_desc, false);
        }

        // The description is empty when there is no state string. Otherwise the state string is
        // shown unless live status is "1", and in that case the live indicator set below is
        // visible in its place. Example: state "ended" with live "0" shows "ended"; the same state
        // with live "1" shows nothing.
        if (StringUtils2.isEmptyOrNull(entity.getNodestatestr())) {
            baseViewHolder.setText(R.id.tv_node_desc, "");
        } else {
            if (StringUtils2.isEmptyOrNull(entity.getLivestatus())) {
                baseViewHolder.setText(R.id.tv_node_desc, entity.getNodestatestr());
            } else {
                if (entity.getLivestatus().equals("1")) {
                    baseViewHolder.setText(R.id.tv_node_desc, "");
                } else {
                    baseViewHolder.setText(R.id.tv_node_desc, entity.getNodestatestr());
                }
            }
        }


        // The live indicator is visible only when live status is exactly "1"; null or empty status
        // and any other value hide it.
        if (StringUtils2.isEmptyOrNull(entity.getLivestatus())) {
            baseViewHolder.setGone(R.id.ll_live_in_progress, true);
        } else {
            if (entity.getLivestatus().equals("1")) {
                baseViewHolder.setGone(R.id.ll_live_in_progress, false);
            } else {
                baseViewHolder.setGone(R.id.ll_live_in_progress, true);
            }
        }


        // Open state "1" turns the arrow up and shows the nested list container; null, empty or
        // any other value shows the down arrow and hides it, and the literal-first equals
        // tolerates null.
        if ("1".equals(entity.getSubisopen())) {
            baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_up_gray);
            baseViewHolder.setGone(R.id.ll_parent_sub_chapter, false);
        } else {
            baseViewHolder.setImageResource(R.id.iv_arrow, R.mipmap.ic_arrow_down_gray);
            baseViewHolder.setGone(R.id.ll_parent_sub_chapter, true);
        }

        // The nested adapter gets this local list instead of the entity's list, and the click
        // handler below indexes the same local list, so reported child positions match what the
        // nested adapter shows.
        List<CourseSubChapterEntity> courseSubChapterEntityList = new ArrayList<>();

        List<CourseSubChapterEntity> subchaperlist = entity.getSubchaperlist();

        // The last-step label is hidden whenever the chapter has sub-chapters. With an empty or
        // null list it is shown when islaststudy is 1 or the open state is "1", and the
        // empty-or-null check runs first so equals is never called on a null open state. Example:
        // no sub-chapters, islaststudy 0 and subisopen "1" show the label.
        if (subchaperlist != null) {
            if (subchaperlist.size() > 0) {
                baseViewHolder.setGone(R.id.tv_last_step, true);
                courseSubChapterEntityList.addAll(subchaperlist);
            } else {
                courseSubChapterEntityList.clear();
                if (StringUtils2.isEmptyOrNull(entity.getSubisopen())) {
                    if (entity.getIslaststudy() == 1) {
//                        最近学习
                        baseViewHolder.setGone(R.id.tv_last_step, false);
                    } else {
                        baseViewHolder.setGone(R.id.tv_last_step, true);
                    }
                } else {
                    if (entity.getIslaststudy() == 1 || entity.getSubisopen().equals("1")) {
//                        最近学习
                        baseViewHolder.setGone(R.id.tv_last_step, false);
                    } else {
                        baseViewHolder.setGone(R.id.tv_last_step, true);
                    }
                }
            }
        } else {
            courseSubChapterEntityList.clear();
            if (StringUtils2.isEmptyOrNull(entity.getSubisopen())) {
                if (entity.getIslaststudy() == 1) {
//                        最近学习
                    baseViewHolder.setGone(R.id.tv_last_step, false);
                } else {
                    baseViewHolder.setGone(R.id.tv_last_step, true);
                }
            } else {
                if (entity.getIslaststudy() == 1 || entity.getSubisopen().equals("1")) {
//                        最近学习
                    baseViewHolder.setGone(R.id.tv_last_step, false);
                } else {
                    baseViewHolder.setGone(R.id.tv_last_step, true);
                }
            }
        }


        // A new layout manager and CourseSubChapterListAdapter are created on each bind, so a
        // recycled row does not keep the previous chapter's sub-chapters.
        rc_course_sub_chapter.setLayoutManager(new LinearLayoutManager(getContext()));
        CourseSubChapterListAdapter adapter = new CourseSubChapterListAdapter(courseSubChapterEntityList);
        rc_course_sub_chapter.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check drops click positions outside the local list. The parent
                // position is read at click time and can be NO_POSITION (-1) if the row is being
                // removed.
                if (courseSubChapterEntityList.size() > 0 && position < courseSubChapterEntityList.size() && position >= 0) {
                    CourseSubChapterEntity itemEntity = courseSubChapterEntityList.get(position);
                    if (itemEntity != null && onChildListener != null) {
                        onChildListener.onChildChapter(baseViewHolder.getAdapterPosition(), position, itemEntity);
                    }
                }
            }
        });


        // Clicking the chapter header area reports the row's adapter position as it is at click
        // time, not the position it was bound at.
        baseViewHolder.getView(R.id.ll_parent_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener != null) {
                    onChildListener.onItemNode(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }
}
