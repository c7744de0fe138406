/*
 * Shows one folder at a time and rebuilds the adapter on each move, with currentPath tracking the
 * folder on screen and rootPath bounding the upward moves. Picks are kept in the FilePickerConfig
 * singleton, whose selectedFiles and questionList gain or lose the tapped entry together.
 * onCreateView must run before goUp or showFolder, since both use the views it binds.
 */
package picker;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.filepicker.model.FileEntity;

import fh.FileListAdapter;
import fh.OnItemClickListener2;

import filepicker.ExtensionFileFilter;
import filepicker.FilePickerConfig;
import filepicker.UpdateDataListener;
import filepicker2.FileUtils2;

import java.io.File;
import java.util.List;

/**
 * The "all files" tab of the file picker: browses the folders of the shared storage. Tapping a
 * folder opens it, tv_back goes up one level (never above the storage root), and tapping a file
 * ticks or unticks it in FilePickerConfig (at most maxCount files); each change reports the size
 * to the host through UpdateDataListener.
 */
public class AllFileFragment extends Fragment {

    public RecyclerView recyclerView;
    public TextView emptyView;
    public TextView tvBack;
    public FileListAdapter adapter;
    /**
     * The entries on screen; the click listener reads it by adapter position, so it is replaced
     * together with the adapter.
     */
    public List<FileEntity> files;

    public UpdateDataListener updateListener;

    /**
     * Set to the external storage root when the view is created; goUp never goes above it.
     */
    public String rootPath;
    /**
     * Null until the first folder is shown.
     */
    public String currentPath;

    public static AllFileFragment newInstance() {
        return new AllFileFragment();
    }

    public void setOnUpdateDataListener(UpdateDataListener listener) {
        updateListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root.
        View view = inflater.inflate(R.layout.fragment_file_all, null);
        recyclerView = view.findViewById(R.id.rl_all_file);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        emptyView = view.findViewById(R.id.empty_view);
        tvBack = view.findViewById(R.id.tv_back);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goUp();
            }
        });
        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        showFolder(rootPath);
        return view;
    }

    public final void goUp() {
        // At the root, or before any folder is shown, back does nothing; from root/Download it
        // returns to root, and a missing parent also falls back to root.
        if (currentPath == null || currentPath.equals(rootPath)) {
            return;
        }
        File parent = new File(currentPath).getParentFile();
        showFolder(parent == null ? rootPath : parent.getAbsolutePath());
    }

    public final void showFolder(String path) {
        currentPath = path;
        // The back label also shows the current path.
        tvBack.setText(path);
        // Each visit reads the folder again with the configured extension filter and takes display
        // names from the File objects.
        files = FileUtils2.listFiles2(path, new ExtensionFileFilter(FilePickerConfig.getInstance().getExtensions()));
        for (FileEntity entity : files) {
            entity.setName(entity.getFile().getName());
        }
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new FileListAdapter(getContext(), files);
        adapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                onFileClick(files.get(position));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public final void onFileClick(FileEntity entity) {
        File file = entity.getFile();
        if (file.isDirectory()) {
            showFolder(file.getAbsolutePath());
            return;
        }
        FilePickerConfig config = FilePickerConfig.getInstance();
        // Unticking removes the entry from both config lists and reports a negative size, so the
        // host can keep a running total: a 2048-byte file reports +2048 on tick and -2048 on
        // untick. Once questionList holds maxCount entries, a new tick is ignored.
        if (entity.isSelected()) {
            entity.setSelected(false);
            config.selectedFiles.remove(entity);
            config.questionList.remove(entity);
            notifySize(-file.length());
        } else if (config.questionList.size() < config.maxCount) {
            entity.setSelected(true);
            config.selectedFiles.add(entity);
            config.questionList.add(entity);
            notifySize(file.length());
        }
        // Redraws the whole list so the tick states update.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sizes are dropped until setOnUpdateDataListener has been called.
     */
    private void notifySize(long size) {
        if (updateListener != null) {
            updateListener.onUpdate(size);
        }
    }
}
