/*
 * Shows a full-width popup listing chapters, each of which can expand to show child entries. The
 * popup keeps track of which row is expanded and tells the adapter on each expand tap. Choosing a
 * whole chapter or a child entry reports its code, name and book to OnChildListener and closes the
 * popup.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ImTikuFilterChapterAdapter;
import com.jalsafen.studentapp.entity.ImTiKuFilterChapterEntity;
import com.jalsafen.studentapp.widget.MaxLimitRecyclerView;

import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PopImTikuChapterFilterSubject extends PopupWindow {

    /***
     * 视图
     */
    private View view_bg;
    private MaxLimitRecyclerView rc_chapter;

    /***
     * 适配器
     */
    private ImTikuFilterChapterAdapter imTikuFilterChapterAdapter;
    /***
     * 数据源
     */
    private List<ImTiKuFilterChapterEntity> imTiKuFilterChapterEntityList = new ArrayList<>();
    /***
     * 展开的章节列表position
     */
    private int mExpandPosition = 0;
    /**
     * Receives the chosen chapter code, name and book; it may be unset, in which case a pick only
     * closes the popup.
     */
    private OnChildListener onChildListener;


    public PopImTikuChapterFilterSubject(Context context, List<ImTiKuFilterChapterEntity> imTiKuFilterChapterEntities) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_im_tiku_chapter_filter_subject, null, false);
        view_bg = view.findViewById(R.id.view_bg);
        rc_chapter = view.findViewById(R.id.rc_chapter);
        // Caps the list at half the screen height so a long chapter list scrolls inside the popup.
        rc_chapter.setMaxHeight(ScreenUtils.getScreenHeight(context) / 2);
        this.imTiKuFilterChapterEntityList.clear();
        // A null or empty input leaves the popup's list empty rather than failing.
        if (imTiKuFilterChapterEntities != null && imTiKuFilterChapterEntities.size() > 0) {
            this.imTiKuFilterChapterEntityList.addAll(imTiKuFilterChapterEntities);
        }
        rc_chapter.setLayoutManager(new LinearLayoutManager(context));
        imTikuFilterChapterAdapter = new ImTikuFilterChapterAdapter(imTiKuFilterChapterEntityList);
        rc_chapter.setAdapter(imTikuFilterChapterAdapter);
        imTikuFilterChapterAdapter.setOnChildListener(new ImTikuFilterChapterAdapter.OnChildListener() {


            @Override
            public void onExpand(int position) {
                // Tapping the expanded row collapses it by storing -1; because the field starts at
                // 0, the first tap on row 0 collapses it, then tapping row 2 gives 2, and tapping
                // row 2 again gives -1.
                if (mExpandPosition == position) {
                    mExpandPosition = -1;
                    imTikuFilterChapterAdapter.setExpandPosition(mExpandPosition);
                    imTikuFilterChapterAdapter.notifyDataSetChanged();
                } else {
                    mExpandPosition = position;
                    imTikuFilterChapterAdapter.setExpandPosition(mExpandPosition);
                    imTikuFilterChapterAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onChapter(int chapterPosition) {
                // Positions outside 0 to size - 1 are ignored, so a stale position from the
                // adapter can't throw.
                if (imTiKuFilterChapterEntityList.size() > 0 && chapterPosition < imTiKuFilterChapterEntityList.size() && chapterPosition >= 0) {
                    ImTiKuFilterChapterEntity imTiKuFilterChapterEntity = imTiKuFilterChapterEntityList.get(chapterPosition);
                    if (imTiKuFilterChapterEntity != null) {
                        // A chapter with an empty code, name or book is ignored and the popup
                        // stays open.
                        if (!StringUtils2.isEmptyOrNull(imTiKuFilterChapterEntity.getChapterCode()) && !StringUtils2.isEmptyOrNull(imTiKuFilterChapterEntity.getChapterName()) && !StringUtils2.isEmptyOrNull(imTiKuFilterChapterEntity.getBelongBook())) {
                            if (onChildListener != null) {
                                onChildListener.onChapter(imTiKuFilterChapterEntity.getChapterCode(), imTiKuFilterChapterEntity.getChapterName(), imTiKuFilterChapterEntity.getBelongBook());
                            }
                            dismiss();
                        }
                    }
                }
            }

            @Override
            public void onChapterChild(String chapterCode, String chapterName, String belongBook) {
                // Child entries are passed on without the empty checks that whole chapters get,
                // and the popup closes even with no listener.
                if (onChildListener != null) {
                    onChildListener.onChapter(chapterCode, chapterName, belongBook);
                }
                dismiss();
            }


        });
        // Tapping the shaded area closes the popup without reporting a chapter.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(view);
    }


    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * A whole chapter and a child entry both arrive through this single callback.
     */
    public interface OnChildListener {
        void onChapter(String chapterCode, String chapterName, String belongBook);
    }
}
