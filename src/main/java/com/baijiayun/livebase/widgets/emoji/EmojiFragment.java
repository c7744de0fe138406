/*
 * Shows expressions in an 8-column grid and reports the one tapped. The adapter reads the list
 * from the presenter on every bind and count. A tap goes to presenter.onEmojiSelected, which calls
 * back notifyEmojiSelected, which forwards to callBack when one is set. setPresenter must be
 * called before the grid binds, since a null presenter shows zero items.
 */
package com.baijiayun.livebase.widgets.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livebase.models.LPExpressionModel;
import com.bumptech.glide.Glide;

/**
 * 表情面板：网格显示表情，点选后回调
 */
public class EmojiFragment extends Fragment {

    public interface EmojiSelectCallBack {
        void onEmojiSelected(LPExpressionModel model);
    }

    private static final int SPAN_COUNT = 8;
    private EmojiPresenter presenter;
    private EmojiSelectCallBack callBack;

    public static EmojiFragment newInstance() {
        return new EmojiFragment();
    }

    public void setPresenter(EmojiPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallBack(EmojiSelectCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Reached through EmojiPresenter; does nothing when no callback is set.
     */
    void notifyEmojiSelected(LPExpressionModel model) {
        if (callBack != null) {
            callBack.onEmojiSelected(model);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), SPAN_COUNT));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // Each cell is a square one-eighth of the screen width, whatever the grid's own
                // width. For example, 1080 px gives 135 px.
                int size = parent.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
                imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // presenter is non-null here, because getItemCount returns 0 without it, so
                // nothing gets bound.
                LPExpressionModel model = presenter.getExpressions().get(position);
                Glide.with(holder.itemView).load(model.getUrl()).into((ImageView) holder.itemView);
                // The listener is set again on each bind, so recycled cells report their current
                // model.
                holder.itemView.setOnClickListener(v -> presenter.onEmojiSelected(model));
            }

            @Override
            public int getItemCount() {
                // A null presenter gives an empty grid.
                return presenter == null ? 0 : presenter.getExpressions().size();
            }
        });
        return recyclerView;
    }
}
