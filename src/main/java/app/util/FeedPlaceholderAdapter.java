/*
 * Supplies full-screen black pages for a vertical feed before real content arrives. Each page is a
 * bare View built in code. Only the number of added items matters, because nothing is bound per
 * position.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.bbs.PlaceholderItem;

/**
 * 竖向视频流加载前的占位页：每项一页整屏的深色空白页
 */
public class FeedPlaceholderAdapter extends RecyclerView.Adapter<FeedPlaceholderAdapter.PlaceholderHolder> {

    private final Context context;
    /**
     * Items are only counted; their contents are never read here.
     */
    private final List<PlaceholderItem> items = new ArrayList<>();

    public FeedPlaceholderAdapter(Context context) {
        this.context = context;
    }

    public void addItem(PlaceholderItem item) {
        items.add(item);
        // Announces just the new last position, so existing pages are not rebound.
        notifyItemInserted(items.size() - 1);
    }

    @NonNull
    @Override
    public PlaceholderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created in code with MATCH_PARENT in both directions so each page fills the list's whole
        // viewport.
        View page = new View(context);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setBackgroundColor(Color.BLACK);
        return new PlaceholderHolder(page);
    }

    /**
     * Left empty because every page looks the same and carries no item data.
     */
    @Override
    public void onBindViewHolder(@NonNull PlaceholderHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PlaceholderHolder extends RecyclerView.ViewHolder {
        public PlaceholderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
