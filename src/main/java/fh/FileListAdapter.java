/*
 * RecyclerView adapter that shows one row per FileEntity: its name, its size on disk, an icon
 * chosen from the name's ending, and a tick when the entity is selected. The list is held by
 * reference, not copied, so the caller must notify the adapter after changing it. Clicks report
 * positions in that list to OnItemClickListener2.
 */
package fh;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.databinding.ItemFilePickerBinding;
import com.jalsafen.studentapp.filepicker.model.FileEntity;

import java.io.File;
import java.util.List;

/**
 * 文件选择列表适配器 (item_file_picker): name, size and a type icon for each scanned file. A tap
 * reports the adapter position, which indexes the list given here.
 */
public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    static class FileViewHolder extends RecyclerView.ViewHolder {
        final ItemFilePickerBinding binding;

        FileViewHolder(ItemFilePickerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final Context mContext;
    private final List<FileEntity> mFiles;
    private OnItemClickListener2 onItemClickListener;

    public FileListAdapter(Context context, List<FileEntity> files) {
        this.mContext = context;
        this.mFiles = files;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return mFiles == null ? 0 : mFiles.size();
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(ItemFilePickerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        FileEntity entity = mFiles.get(position);
        holder.binding.tvName.setText(entity.getName());
        // Uses the entity's File first, falls back to its path, and leaves file null when both are
        // missing.
        File file = entity.getFile() != null ? entity.getFile() : (entity.getPath() == null ? null : new File(entity.getPath()));
        // A missing file, or an entity with neither File nor path, shows an empty size instead of
        // a number.
        holder.binding.tvDetail.setText(file != null && file.exists() ? Formatter.formatFileSize(mContext, file.length()) : "");
        holder.binding.ivType.setImageResource(typeIcon(entity.getName()));
        // The tick is set on every bind, because recycled views keep the previous row's state.
        holder.binding.ivChoose.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because rows may have moved since binding.
            // NO_POSITION means the row currently has no place in the list, and the click is
            // dropped.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(pos);
            }
        });
    }

    private int typeIcon(String name) {
        // Lower-casing lets REPORT.PDF match, and a null name falls through to the generic icon.
        String lower = name == null ? "" : name.toLowerCase();
        if (lower.endsWith(".pdf")) {
            return R.mipmap.ic_courseware_file_type_pdf;
        } else if (lower.endsWith(".doc") || lower.endsWith(".docx")) {
            return R.mipmap.ic_courseware_file_type_doc;
        } else if (lower.endsWith(".ppt") || lower.endsWith(".pptx")) {
            return R.mipmap.ic_courseware_file_type_ppt;
        } else if (lower.endsWith(".mp3")) {
            return R.mipmap.ic_courseware_file_type_mp3;
        } else if (lower.endsWith(".mp4")) {
            return R.mipmap.ic_courseware_file_type_mp4;
        }
        return R.mipmap.ic_courseware_file_type_other;
    }
}
