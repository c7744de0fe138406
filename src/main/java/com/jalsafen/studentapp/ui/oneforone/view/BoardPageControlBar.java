/*
 * Shows and controls the paging state of a whiteboard or courseware: a caption with the current
 * and total page, navigation buttons, new and delete page buttons for the board, and a close
 * button for courseware. Callers push state through setPageInfo and setLoading, and both of them
 * call refreshUi. refreshUi rebuilds the caption from currentPage, totalPages, coursewareMode and
 * loading, and from the same fields picks the visible action group and each button's enabled flag
 * and text color. Clicks reach the PageControlListener only when the conditions refreshUi uses
 * still hold. A separate toggle collapses or expands the button area.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;

/**
 * 白板分页控制条。
 */
public class BoardPageControlBar extends LinearLayout {

    public static final int ENABLED_COLOR = 0xFF666666;
    public static final int DISABLED_COLOR = 0xFFBDBDBD;
    public static final int ACTIVE_COLOR = 0xFF666666;
    public static final int NORMAL_COLOR = 0xFF666666;

    public TextView firstPageView;
    public TextView prevPageView;
    public TextView pageInfoView;
    public TextView nextPageView;
    public TextView lastPageView;

    public LinearLayout normalActionsLayout;
    public TextView newPageView;
    public TextView deletePageView;
    public LinearLayout pptActionsLayout;
    public TextView closePptView;

    public LinearLayout btnsContentLayout;
    public LinearLayout showOrHideLayout;
    public ImageView showOrHideIcon;

    /**
     * Page numbers are 1-based, and setPageInfo keeps 1 <= currentPage <= totalPages.
     */
    public int currentPage = 1;
    public int totalPages = 1;
    public boolean coursewareMode = false;
    public boolean loading = false;
    /**
     * Receives the button actions; it stays null until setListener is called, and until then every
     * click is ignored.
     */
    public PageControlListener listener;

    public BoardPageControlBar(@NonNull Context context) {
        this(context, null);
    }

    public BoardPageControlBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardPageControlBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after the field initializers, so the first refreshUi shows page 1 of 1 in
        // board mode, not loading.
        initView(context);
    }

    /**
     * Must run before anything else, because every later method dereferences the views found here;
     * the layout must contain all of these ids.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.board_page_control_bar, this);

        this.firstPageView = findViewById(R.id.tv_first_page);
        this.prevPageView = findViewById(R.id.tv_prev_page);
        this.pageInfoView = findViewById(R.id.tv_page_info);
        this.nextPageView = findViewById(R.id.tv_next_page);
        this.lastPageView = findViewById(R.id.tv_last_page);
        this.normalActionsLayout = findViewById(R.id.ll_normal_board_actions);
        this.newPageView = findViewById(R.id.tv_new_page);
        this.deletePageView = findViewById(R.id.tv_delete_page);
        this.pptActionsLayout = findViewById(R.id.ll_ppt_actions);
        this.closePptView = findViewById(R.id.tv_close_ppt);
        this.btnsContentLayout = findViewById(R.id.ll_btns_content);
        this.showOrHideLayout = findViewById(R.id.ll_page_control_show_or_hide);
        this.showOrHideIcon = findViewById(R.id.ic_page_control_show_or_hide);

        bindListeners();
        refreshUi();
    }

    public final void bindListeners() {
        this.showOrHideLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the button area is toggled and the icon swapped; refreshUi never touches
                // btnsContentLayout, so the collapsed state survives page updates.
                if (btnsContentLayout != null) {
                    if (btnsContentLayout.getVisibility() == VISIBLE) {
                        btnsContentLayout.setVisibility(GONE);
                        showOrHideIcon.setImageResource(R.mipmap.ic_board_page_control_bar_show_btn);
                    } else {
                        btnsContentLayout.setVisibility(VISIBLE);
                        showOrHideIcon.setImageResource(R.mipmap.ic_board_page_control_bar_hide_btn);
                    }
                }
            }
        });
        this.firstPageView.setOnClickListener(v -> onFirstPageClick(v));
        this.prevPageView.setOnClickListener(v -> onPrevPageClick(v));
        this.nextPageView.setOnClickListener(v -> onNextPageClick(v));
        this.lastPageView.setOnClickListener(v -> onLastPageClick(v));
        this.newPageView.setOnClickListener(v -> onNewPageClick(v));
        this.deletePageView.setOnClickListener(v -> onDeletePageClick(v));
        this.closePptView.setOnClickListener(v -> onClosePptClick(v));
    }

    public void setListener(PageControlListener listener) {
        this.listener = listener;
    }

    public void setPageInfo(int currentPage, int totalPages, boolean coursewareMode) {
        // Out-of-range values are clamped, not rejected: a totalPages below 1 becomes 1 and
        // currentPage is forced into 1..totalPages. For example, (5, 3) gives page 3 of 3 and (0,
        // 0) gives page 1 of 1.
        this.totalPages = Math.max(totalPages, 1);
        this.currentPage = Math.min(Math.max(currentPage, 1), this.totalPages);
        this.coursewareMode = coursewareMode;
        refreshUi();
    }

    public void setLoading(boolean loading) {
        // Skipping an unchanged value avoids a redundant refresh.
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        refreshUi();
    }

    public final void refreshUi() {
        // The caption is prefix, current / total and a page word, plus a syncing suffix while
        // loading; page 2 of 4 on the board while loading reads 白板 2 / 4 页 同步中.
        String prefix = coursewareMode ? "课件" : "白板";
        String text;
        if (loading) {
            text = String.format("%s %d / %d 页 同步中", prefix, currentPage, totalPages);
        } else {
            text = String.format("%s %d / %d 页", prefix, currentPage, totalPages);
        }
        pageInfoView.setText(text);

        // Board mode shows new and delete page, while courseware mode shows only close.
        normalActionsLayout.setVisibility(coursewareMode ? GONE : VISIBLE);
        pptActionsLayout.setVisibility(coursewareMode ? VISIBLE : GONE);

        // While loading, every button is disabled. First and prev need a page before the current
        // one, next and last need one after it, and delete needs at least two pages so the count
        // never reaches zero. At page 1 of 1, for example, all four navigation buttons and delete
        // are disabled.
        boolean canPrev = !loading && currentPage > 1;
        boolean canNext = !loading && currentPage < totalPages;
        boolean canDelete = !loading && totalPages > 1;
        boolean canMutatePpt = !loading;

        firstPageView.setEnabled(canPrev);
        prevPageView.setEnabled(canPrev);
        nextPageView.setEnabled(canNext);
        lastPageView.setEnabled(canNext);
        newPageView.setEnabled(canMutatePpt);
        deletePageView.setEnabled(canDelete);
        closePptView.setEnabled(canMutatePpt);

        // Text color follows the enabled flag, so disabled buttons look dimmed.
        firstPageView.setTextColor(canPrev ? NORMAL_COLOR : DISABLED_COLOR);
        prevPageView.setTextColor(canPrev ? NORMAL_COLOR : DISABLED_COLOR);
        nextPageView.setTextColor(canNext ? NORMAL_COLOR : DISABLED_COLOR);
        lastPageView.setTextColor(canNext ? NORMAL_COLOR : DISABLED_COLOR);
        newPageView.setTextColor(canMutatePpt ? NORMAL_COLOR : DISABLED_COLOR);
        deletePageView.setTextColor(canDelete ? NORMAL_COLOR : DISABLED_COLOR);
        closePptView.setTextColor(canMutatePpt ? NORMAL_COLOR : DISABLED_COLOR);
        // Slight translucency marks the whole bar as busy while syncing.
        setAlpha(loading ? 0.9f : 1.0f);
    }

    /**
     * Each handler re-checks the listener, loading and the same bounds refreshUi uses. The bar
     * never changes currentPage itself; a new page appears only when setPageInfo is called again.
     */
    public final void onFirstPageClick(View view) {
        if (listener != null && !loading && currentPage > 1) {
            listener.onFirstPage();
        }
    }

    public final void onPrevPageClick(View view) {
        if (listener != null && !loading && currentPage > 1) {
            listener.onPrevPage();
        }
    }

    public final void onNextPageClick(View view) {
        if (listener != null && !loading && currentPage < totalPages) {
            listener.onNextPage();
        }
    }

    public final void onLastPageClick(View view) {
        if (listener != null && !loading && currentPage < totalPages) {
            listener.onLastPage();
        }
    }

    /**
     * A new page is allowed whenever the bar is not loading, whatever the page count.
     */
    public final void onNewPageClick(View view) {
        if (listener != null && !loading) {
            listener.onNewPage();
        }
    }

    public final void onDeletePageClick(View view) {
        if (listener != null && !loading && totalPages > 1) {
            listener.onDeletePage();
        }
    }

    public final void onClosePptClick(View view) {
        if (listener != null && !loading) {
            listener.onClosePpt();
        }
    }

    /**
     * The callbacks carry no page number, so the receiver must work out the target page itself.
     */
    public interface PageControlListener {
        void onFirstPage();

        void onPrevPage();

        void onNextPage();

        void onLastPage();

        void onNewPage();

        void onDeletePage();

        void onClosePpt();
    }
}
