package filepicker;

import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.filepicker.model.FileType;

import java.util.ArrayList;

/**
 * Shared state of the file picker (FilePickerActivity and its two tabs). The screen that opens the
 * picker sets the file types and the maximum count, and after RESULT_OK reads selectedFiles.
 */
public class FilePickerConfig {

    private static final FilePickerConfig INSTANCE = new FilePickerConfig();

    public static final int DEFAULT_MAX_COUNT = 1;

    /** The result: the files handed back to the screen that opened the picker. */
    public ArrayList<FileEntity> selectedFiles = new ArrayList<>();
    /** The files ticked in the current picker session (counted against maxCount). */
    public ArrayList<FileEntity> questionList = new ArrayList<>();
    /** Only files of these types are offered; an empty list offers every file. */
    public ArrayList<FileType> fileTypes = new ArrayList<>();
    /** Folders the "common" tab scans: a path must contain one of these. */
    public String[] pathKeywords = {"Download", "Documents", "WeiXin", "QQfile_recv"};
    public int maxCount = DEFAULT_MAX_COUNT;

    public static FilePickerConfig getInstance() {
        return INSTANCE;
    }

    public FilePickerConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePickerConfig setFileTypes(ArrayList<FileType> fileTypes) {
        this.fileTypes = fileTypes == null ? new ArrayList<>() : new ArrayList<>(fileTypes);
        return this;
    }

    public ArrayList<FileType> getFileTypes() {
        return fileTypes;
    }

    public boolean hasFileTypes() {
        return fileTypes != null && !fileTypes.isEmpty();
    }

    /** Every extension of the configured types (for the folder listing's filter). */
    public String[] getExtensions() {
        ArrayList<String> list = new ArrayList<>();
        for (FileType type : fileTypes) {
            if (type.extensions != null) {
                for (String ext : type.extensions) {
                    list.add(ext);
                }
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * Ends a picker session: the session's ticks, the types and the count go; the result
     * (selectedFiles) stays for the screen that reads it.
     */
    public void clear() {
        questionList.clear();
        fileTypes = new ArrayList<>();
        maxCount = DEFAULT_MAX_COUNT;
    }

    /** Back to the start state, the result included. */
    public void reset() {
        clear();
        selectedFiles = new ArrayList<>();
    }
}
