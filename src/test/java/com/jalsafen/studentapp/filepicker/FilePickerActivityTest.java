/*
 * Runs FilePickerActivity over files made in Robolectric's external storage directory and drives
 * it through the AllFileFragment's files, currentPath and click handler. Selection and the type
 * filter live in the FilePickerConfig singleton, which the activity fills from its intent and the
 * test reads directly. That singleton is reset after each test.
 */
package com.jalsafen.studentapp.filepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.filepicker.model.FileType;
import com.jalsafen.studentapp.ui.ScreenTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import filepicker.FilePickerConfig;
import picker.AllFileFragment;

/**
 * The file picker as AddAnKiCardActivity opens it: only the wanted types are listed, at most
 * maxCount files are ticked, and the choice is read from FilePickerConfig after RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilePickerActivityTest extends ScreenTest {

    /**
     * Without this reset, ticked files and file types from one test would carry into the next
     * through the shared singleton.
     */
    @After
    public void resetConfig() {
        FilePickerConfig.getInstance().reset();
    }

    /**
     * Writes 100 zero bytes, so each test file exists with some content.
     */
    private static void write(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[100]);
        }
    }

    @Test
    public void listsTheWantedTypesAndHandsTheChoiceBack() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        write(new File(root, "deck.zip"));
        write(new File(root, "notes.txt"));
        new File(root, "Download").mkdirs();

        ArrayList<FileType> types = new ArrayList<>();
        types.add(new FileType("ZIP", new String[]{"zip"}, 0));
        // The activity stores the types from this intent in FilePickerConfig, as the next
        // assertion checks.
        Intent intent = FilePickerActivity.createFileTypesIntent(RuntimeEnvironment.getApplication(), types);
        FilePickerActivity activity = Robolectric.buildActivity(FilePickerActivity.class, intent).setup().get();
        assertEquals("ZIP", FilePickerConfig.getInstance().getFileTypes().get(0).getName());

        AllFileFragment all = (AllFileFragment) activity.allFragment;
        List<String> names = new ArrayList<>();
        // Collects the names in list order so the ordering can be checked.
        for (FileEntity entity : all.files) {
            names.add(entity.getName());
        }
        // Folders come first; the .txt file is filtered out.
        assertEquals(2, names.size());
        assertEquals("Download", names.get(0));
        assertEquals("deck.zip", names.get(1));

        // Index 1 is deck.zip, since the Download folder sorts first.
        all.onFileClick(all.files.get(1));
        assertEquals(1, FilePickerConfig.getInstance().selectedFiles.size());
        // maxCount is 1, so a second tick is not taken.
        write(new File(root, "other.zip"));
        // other.zip was written after the listing was made, so the folder is shown again to list
        // it.
        all.showFolder(root.getAbsolutePath());
        for (FileEntity entity : all.files) {
            if (entity.getName().equals("other.zip")) {
                all.onFileClick(entity);
            }
        }
        assertEquals(1, FilePickerConfig.getInstance().selectedFiles.size());

        // Confirm ends the picker with RESULT_OK; the chosen file stays in FilePickerConfig for
        // the caller to read.
        activity.tvConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals("deck.zip", FilePickerConfig.getInstance().selectedFiles.get(0).getFile().getName());
    }

    @Test
    public void aFolderTapOpensItAndBackGoesUp() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File folder = new File(root, "Documents");
        folder.mkdirs();
        write(new File(folder, "a.pdf"));
        FilePickerActivity activity = Robolectric.buildActivity(FilePickerActivity.class,
                FilePickerActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        AllFileFragment all = (AllFileFragment) activity.allFragment;
        // Iterates a copy because tapping a folder reloads all.files, which would disturb a loop
        // over the live list.
        for (FileEntity entity : new ArrayList<>(all.files)) {
            if (entity.getName().equals("Documents")) {
                all.onFileClick(entity);
            }
        }
        assertEquals(folder.getAbsolutePath(), all.currentPath);
        assertEquals("a.pdf", all.files.get(0).getName());
        // Back returns from Documents to its parent, the storage root.
        all.tvBack.performClick();
        assertEquals(root.getAbsolutePath(), all.currentPath);
    }

    @Test
    public void aTurnedPickerShowsOneFileListStillBoundToIt() {
        // recreate() rebuilds the activity as a configuration change would, restoring its
        // fragments from saved state.
        FilePickerActivity activity = Robolectric.buildActivity(FilePickerActivity.class,
                FilePickerActivity.createIntent(RuntimeEnvironment.getApplication())).setup().recreate().get();
        List<androidx.fragment.app.Fragment> lists = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllFileFragment) {
                lists.add(f);
            }
        }
        assertEquals(1, lists.size());
        // Identity, not equality: the activity's field must point at the one restored list
        // fragment.
        assertTrue(lists.get(0) == activity.allFragment);
    }
}
