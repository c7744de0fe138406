/*
 * Shows log messages in a vertical scrolling list, drawing each row with a background picked by
 * its severity. The view owns the list of log items, and the inner adapter and decoration read
 * that list and the spacing straight from the enclosing view. addLog and clearAll pass through to
 * the adapter, which changes the list, scrolls and redraws. Every constructor runs init, which
 * prepares the inflater, adapter, layout manager, decoration and spacing. Touch events ask the
 * parent not to intercept, so the list keeps its own gestures.
 */
package org.jaltavia.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.R;

public class SdkLogRecyclerView extends RecyclerView {
    public enum SdkLogLevel {
        ERROR,
        WARN,
        INFO,
    }

    public static class LogItem {
        SdkLogLevel level;
        String text;

        public LogItem(SdkLogLevel level, String text) {
            this.level = level;
            this.text = text;
        }
    }

    public static class LogItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView text;

        public LogItemViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.log_bk);
            text = itemView.findViewById(R.id.log_text);
        }

        public void bind(LogItem logItem) {
            int bkId;
            // ERROR and WARN get their own backgrounds, and INFO falls into default. The level
            // must not be null, because a switch on a null enum throws NullPointerException.
            switch (logItem.level) {
                case ERROR:
                    bkId = R.drawable.log_bk_error;
                    break;
                case WARN:
                    bkId = R.drawable.log_bk_warn;
                    break;
                default:
                    bkId = R.drawable.log_bk_info;
                    break;
            }

            // findViewById returns null when the layout lacks the id, so each view is checked
            // before it is used.
            if (layout != null) {
                layout.setBackgroundResource(bkId);
            }

            if (text != null) {
                text.setText(logItem.text);
            }
        }
    }

    /**
     * This is an inner class rather than a static one, so it can read the outer logItems and
     * mInflater and call the outer scrollToPosition.
     */
    public class SdkLogRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @SuppressLint("NotifyDataSetChanged")
        public void addLogItem(SdkLogLevel level, String text) {
            LogItem item = new LogItem(level, text);
            logItems.add(item);
            // The newest item sits at index size - 1, so after the third addLog the list scrolls
            // to position 2.
            scrollToPosition(logItems.size() - 1);
            notifyDataSetChanged();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void clearAll() {
            logItems.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return logItems.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only builds LogItemViewHolder, so this check passes for every
            // holder this adapter creates.
            if (holder instanceof LogItemViewHolder) {
                ((LogItemViewHolder) holder).bind(logItems.get(position));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // passed only so the row gets the right layout params.
            View view = mInflater.inflate(R.layout.log_item, parent, false);
            return new LogItemViewHolder(view);
        }
    }

    /**
     * Puts verticalSpacing above and below each row, so two neighbouring rows end up twice that
     * value apart.
     */
    public class MarginDecoration extends ItemDecoration {
        private MarginDecoration() {}

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            // The field is read each time offsets are measured, so the value that setLayout
            // assigns after adding the decoration still takes effect.
            outRect.top = verticalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }

    /**
     * Field initializers run before the constructor body, so the adapter and decoration already
     * exist when init uses them.
     */
    private SdkLogRecyclerViewAdapter logRecyclerViewAdapter = new SdkLogRecyclerViewAdapter();
    private MarginDecoration marginDecoration = new MarginDecoration();
    private int verticalSpacing = 0;

    private final List<LogItem> logItems = new ArrayList<>();

    public SdkLogRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SdkLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SdkLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private LayoutInflater mInflater;

    private int getOffset(Context context) {
        // getDimension returns pixels as a float, and the cast truncates the fraction.
        return (int) context.getResources().getDimension(R.dimen.debug_panel_card_item_offset);
    }

    private void init(Context context) {
        // The inflater has to be set before the adapter creates any holders, because
        // onCreateViewHolder uses it.
        mInflater = LayoutInflater.from(context);
        setAdapter(logRecyclerViewAdapter);
        setLayout(context);
    }

    private void setLayout(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(VERTICAL);
        setLayoutManager(layoutManager);

        addItemDecoration(marginDecoration);
        verticalSpacing = getOffset(context);
    }

    public void addLog(SdkLogLevel level, String text) {
        logRecyclerViewAdapter.addLogItem(level, text);
    }

    public void clearAll() {
        logRecyclerViewAdapter.clearAll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs on every event, so a scrollable parent never takes over a gesture that starts
        // on this list.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
