/*
 * Shows background choices as image tiles with names, marks at most one as selected, and reports
 * taps to one listener. The owner supplies the list, sets the listener and calls
 * setSelectedPosition itself when a tap should move the mark, because a tap alone changes nothing
 * here. Moving the mark rebinds only the old and the new row. Preset items show a drawable
 * resource; custom items load customPath through Glide.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.databinding.ItemVirtualBgBinding;

import java.util.List;

/**
 * 虚拟背景预设列表适配器 (item_virtual_bg). One item is selected at a time; the selected one
 * shows the selection overlay. A custom item shows the picture at customPath.
 */
public class VirtualBgAdapter extends RecyclerView.Adapter<VirtualBgAdapter.BgViewHolder> {

    /**
     * A preset uses resId and a custom item uses customPath; isCustom decides which one
     * onBindViewHolder reads, so the other field can stay unset.
     */
    public static class BgItem {
        public String name;
        public int resId;
        public boolean isCustom;
        public String customPath;

        public BgItem(String name, int resId, boolean isCustom) {
            this.name = name;
            this.resId = resId;
            this.isCustom = isCustom;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BgItem item);
    }

    static class BgViewHolder extends RecyclerView.ViewHolder {
        final ItemVirtualBgBinding binding;

        BgViewHolder(ItemVirtualBgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<BgItem> items;
    /**
     * -1 means nothing is selected; it is also the value when no row matches.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public VirtualBgAdapter(List<BgItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the new index first, then refreshes the old and new rows, so each row's rebind
     * already sees the new value. Indexes outside 0..count-1, such as -1, are stored but no row is
     * refreshed for them.
     */
    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    public BgItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public BgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BgViewHolder(ItemVirtualBgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BgViewHolder holder, int position) {
        BgItem item = items.get(position);
        holder.binding.tvBgName.setText(item.name);
        // Holders are reused, so a Glide load still pending from an earlier item is cancelled
        // here; without this it could finish later and draw the wrong picture on this row.
        Glide.with(holder.itemView.getContext()).clear(holder.binding.ivBgImage);
        if (item.isCustom) {
            // A custom item with no path gets an empty image instead of keeping the recycled row's
            // last picture.
            if (item.customPath != null && !item.customPath.isEmpty()) {
                Glide.with(holder.itemView.getContext()).load(item.customPath).into(holder.binding.ivBgImage);
            } else {
                holder.binding.ivBgImage.setImageDrawable(null);
            }
        } else {
            holder.binding.ivBgImage.setImageResource(item.resId);
        }
        // The overlay is hidden on every other row because a reused view may still show it from an
        // earlier bind.
        if (position == selectedPosition) {
            holder.binding.vSelectionOverlay.setBackgroundResource(R.drawable.shape_virtual_bg_selected);
            holder.binding.vSelectionOverlay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.vSelectionOverlay.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not taken from the bind, because rows
            // can move after binding; NO_POSITION means the row is no longer in the adapter and
            // the click is dropped.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(pos, items.get(pos));
            }
        });
    }
}
