/*
 * Lets the user pick a .zip or .apkg file and shows it in a form with an editable name. init shows
 * only the select-file area. Tapping that area or the re-select card opens the file picker under
 * requestCode. When the picker returns, onActivityResult reads the choice from the
 * FilePickerConfig singleton rather than from the returned Intent. It then swaps the select area
 * for the form, filled with the file name and a suggested name without its extension.
 */
package com.jalsafen.studentapp.ui.anki;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAddAnkiCardBinding;
import com.jalsafen.studentapp.filepicker.FilePickerActivity;
import com.jalsafen.studentapp.filepicker.model.FileEntity;
import com.jalsafen.studentapp.filepicker.model.FileType;

import filepicker.FilePickerConfig;

import app.util.Logger;
import app.util.StringUtils2;

import java.io.File;
import java.util.ArrayList;

public class AddAnKiCardActivity extends BaseActivity<ActivityAddAnkiCardBinding> {

    /**
     * Compared in onActivityResult to pick out picker results; the parameter there has the same
     * name, so the field is reached as this.requestCode.
     */
    public int requestCode = 101;

    @Override
    public void init() {
        // The form stays hidden until a file has been chosen, so the screen opens on the
        // select-file area alone.
        binding.llTitle.tvTitleContent.setText("导入卡片");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llParentSelectFile.setVisibility(View.VISIBLE);
        binding.llParentFileForm.setVisibility(View.GONE);
        initListener();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择压缩文件
        binding.llParentSelectFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilePicker();
            }
        });
        //再次选择压缩文件
        binding.cardAgainSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilePicker();
            }
        });

    }

    /**
     * Two filters share one icon, one per accepted extension; the picker is started for a result
     * that comes back in onActivityResult.
     */
    public final void openFilePicker() {
        ArrayList<FileType> types = new ArrayList<>();
        types.add(new FileType("ZIP", new String[]{"zip"}, R.mipmap.ic_courseware_file_type_other));
        types.add(new FileType("APKG", new String[]{"apkg"}, R.mipmap.ic_courseware_file_type_other));
        Intent intent = FilePickerActivity.createFileTypesIntent(mContext, types);
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data Intent is never read; the selection lives in the picker's shared selectedFiles
        // list.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            ArrayList<FileEntity> selectedFiles = FilePickerConfig.getInstance().selectedFiles;
            if (selectedFiles != null && !selectedFiles.isEmpty()) {
                // Only the first selected file is used; any further entries are ignored.
                FileEntity fileEntity = selectedFiles.get(0);
                if (fileEntity != null) {
                    String filePath = fileEntity.getPath();
                    File file = fileEntity.getFile();
                    // Stays empty when the entry has no File, which leads to the name field being
                    // cleared below.
                    String fileName = "";
                    if (file != null) {
                        fileName = file.getName();
                    }
                    Logger.log("tempOssFileSuffix", "tempOssFileSuffix,name=" + fileName + ",path=" + filePath);

                    binding.llParentSelectFile.setVisibility(View.GONE);
                    binding.tvFileName.setText(fileName);
                    if (StringUtils2.isEmptyOrNull(fileName)) {
                        binding.etName.setText("");
                    } else {
                        // Each extension text is removed wherever it occurs, e.g. "vocab.apkg"
                        // becomes "vocab" and "notes.zip" becomes "notes".
                        if (fileName.contains(".zip")) {
                            fileName = fileName.replace(".zip", "");
                        }
                        if (fileName.contains(".apkg")) {
                            fileName = fileName.replace(".apkg", "");
                        }
                        binding.etName.setText(fileName);
                        // Puts the cursor after the suggested name so the user can edit it
                        // directly.
                        binding.etName.setSelection(fileName.length());
                    }
                    // The form is shown even when no name could be derived.
                    binding.llParentFileForm.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
