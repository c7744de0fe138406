// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is
// not served. A FrameLayout around one content view: pulling down at the top refreshes, pulling up at
// the bottom (or scrolling a RecyclerView to its end) loads more, and the code's listeners are called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Moves between idle, pulling, working and finished states from touch and RecyclerView scrolls,
 * shifting only the content and showing the header or footer as a fixed bar in their own states;
 * unlike the library, nothing animates, and the released and start-animator callbacks are never
 * called.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator defaultHeaderCreator;
    private static DefaultRefreshFooterCreator defaultFooterCreator;

    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private int[] primaryColorIds;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int headerHeight;
    private final int footerHeight;
    private float downY;
    /** +1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise. */
    private int dragDirection;
    private float dragOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        footerHeight = (int) (50 * density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        defaultFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    private void ensureParts() {
        // Child 0 is always the content here, and the header and footer come from the creators or
        // the classic parts; the library also takes a header or footer declared as a child view.
        if (content == null && getChildCount() > 0) {
            setContent(getChildAt(0));
        }
        if (header == null) {
            header = defaultHeaderCreator != null
                    ? defaultHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addPart(header.getView(), headerHeight, Gravity.TOP);
        }
        if (footer == null) {
            footer = defaultFooterCreator != null
                    ? defaultFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addPart(footer.getView(), footerHeight, Gravity.BOTTOM);
        }
        applyPrimaryColors();
        showParts();
    }

    private void addPart(View view, int height, int gravity) {
        if (view.getParent() == null) {
            super.addView(view, -1, new LayoutParams(LayoutParams.MATCH_PARENT, height, gravity));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && (header == null || child != header.getView())
                && (footer == null || child != footer.getView())) {
            setContent(child);
        }
    }

    private void setContent(View view) {
        content = view;
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && canLoadMore()
                            && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && state == RefreshState.None;
    }

    // ---- touch: pull down at the top to refresh, pull up at the bottom to load more ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && state == RefreshState.None && !canContentScroll(-1)) {
                    dragDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && canLoadMore() && !canContentScroll(1)) {
                    dragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (dragDirection == 0) {
                    if (dy > touchSlop && enableRefresh && state == RefreshState.None && !canContentScroll(-1)) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && canLoadMore() && !canContentScroll(1)) {
                        dragDirection = -1;
                    }
                }
                if (dragDirection == 1) {
                    // Half the finger distance with no upper limit; the library damps the pull and
                    // caps it at its maximum drag height.
                    drag(Math.max(0f, dy / 2f));
                } else if (dragDirection == -1) {
                    drag(Math.min(0f, dy / 2f));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int direction = dragDirection;
                float offset = dragOffset;
                dragDirection = 0;
                if (direction == 1 && offset >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else if (direction == -1 && -offset >= footerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                } else if (direction != 0) {
                    setState(RefreshState.None);
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private void drag(float offset) {
        dragOffset = offset;
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (offset > 0) {
            setState(RefreshState.PullDownToRefresh);
            float percent = offset / headerHeight;
            if (multiListener != null) {
                // Passes the header height as the maximum drag height and always reports dragging;
                // the library passes its larger drag limit and also reports moves while animating,
                // with isDragging false.
                multiListener.onHeaderMoving(header, true, percent, (int) offset, headerHeight, headerHeight);
            }
        } else if (offset < 0) {
            setState(RefreshState.PullUpToLoad);
            float percent = -offset / footerHeight;
            if (multiListener != null) {
                multiListener.onFooterMoving(footer, true, percent, (int) -offset, footerHeight, footerHeight);
            }
        }
    }

    // ---- state ----

    private void startRefresh() {
        // The content returns to its place at once; the library animates it to the header or
        // footer height and holds it open while the work runs.
        if (content != null) {
            content.setTranslationY(0f);
        }
        dragOffset = 0f;
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiListener != null) {
            multiListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (content != null) {
            content.setTranslationY(0f);
        }
        dragOffset = 0f;
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiListener != null) {
            multiListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (newState == RefreshState.None && content != null) {
            content.setTranslationY(0f);
            dragOffset = 0f;
        }
        showParts();
        if (multiListener != null) {
            multiListener.onStateChanged(this, old, newState);
        }
    }

    private void showParts() {
        if (header != null) {
            boolean shown = state == RefreshState.PullDownToRefresh || state == RefreshState.Refreshing
                    || state == RefreshState.RefreshFinish;
            header.getView().setVisibility(shown ? VISIBLE : GONE);
            header.onStateChanged(state);
        }
        if (footer != null) {
            boolean shown = state == RefreshState.PullUpToLoad || state == RefreshState.Loading
                    || state == RefreshState.LoadFinish;
            footer.getView().setVisibility(shown ? VISIBLE : GONE);
            footer.onStateChanged(state, noMoreData);
        }
    }

    private void applyPrimaryColors() {
        if (primaryColorIds == null) {
            return;
        }
        // Only the two classic parts take the colours; the library hands them to any header or
        // footer through their own colour method.
        if (header instanceof ClassicsHeader) {
            ((ClassicsHeader) header).setPrimaryColorsId(primaryColorIds);
        }
        if (footer instanceof ClassicsFooter) {
            ((ClassicsFooter) footer).setPrimaryColorsId(primaryColorIds);
        }
    }

    /** A finished refresh/load shows its finish text briefly, then the layout is idle again. */
    private void finish(RefreshState from, RefreshState finished, boolean success) {
        if (state != from) {
            return;
        }
        setState(finished);
        if (finished == RefreshState.RefreshFinish) {
            if (multiListener != null) {
                multiListener.onHeaderFinish(header, success);
            }
        } else {
            if (multiListener != null) {
                multiListener.onFooterFinish(footer, success);
            }
        }
        // Through the main looper rather than post(), so a layout not yet attached also settles.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state == finished) {
                    setState(RefreshState.None);
                }
            }
        });
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        finish(RefreshState.Refreshing, RefreshState.RefreshFinish, success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        finish(RefreshState.Loading, RefreshState.LoadFinish, success);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showParts();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColorIds = colorIds;
        applyPrimaryColors();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return this;
    }
}
