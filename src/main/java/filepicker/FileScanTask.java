/*
 * Background task that walks the external storage tree and collects each file whose path
 * FileUtils2.findFileTypeByPath matches against FilePickerConfig's current file types. It marks
 * each file as selected or not through FileUtils2.isSelected. The list is returned from
 * doInBackground and handed to the listener on the UI thread in onPostExecute.
 */
package filepicker;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.filepicker.model.FileType;

import filepicker2.FileUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Scans the shared storage in the background for the files of the "common" tab: files in a folder
 * named by FilePickerConfig.pathKeywords whose ending matches one of the configured file types.
 */
public class FileScanTask extends AsyncTask<Void, Void, List<FileEntity>> {

    public interface ScanListener {
        void onFilesLoaded(List<FileEntity> files);
    }

    /** How deep below the storage root folders are searched. */
    private static final int MAX_DEPTH = 6;

    private final Context context;
    private final ScanListener listener;

    public FileScanTask(Context context, ScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected List<FileEntity> doInBackground(Void... voids) {
        List<FileEntity> result = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        if (root != null) {
            scan(root, 0, result);
        }
        return result;
    }

    private void scan(File dir, int depth, List<FileEntity> result) {
        File[] files = dir.listFiles();
        // listFiles returns null for unreadable folders and for non-folders, which ends that
        // branch without notice.
        if (files == null) {
            return;
        }
        // The types are read from the shared config for every folder, so a change made while the
        // scan runs applies to the folders still to come.
        ArrayList<FileType> types = FilePickerConfig.getInstance().fileTypes;
        for (File file : files) {
            if (file.isDirectory()) {
                // Recursion stops below depth 6: the root is depth 0, so files up to six folders
                // down are found. Hidden folders are skipped, but hidden files are not.
                if (depth < MAX_DEPTH && !file.isHidden()) {
                    scan(file, depth + 1, result);
                }
                continue;
            }
            String path = file.getAbsolutePath();
            FileType type = FileUtils2.findFileTypeByPath(types, path);
            if (type != null) {
                FileEntity entity = new FileEntity(path, file, FileUtils2.isSelected(path));
                entity.setName(file.getName());
                entity.setFileType(type);
                result.add(entity);
            }
        }
    }

    @Override
    protected void onPostExecute(List<FileEntity> files) {
        if (listener != null) {
            listener.onFilesLoaded(files);
        }
    }
}
