/*
 * Activity that shows two fragments as tabs in one container and keeps a running total of the file
 * size they report. File types come from saved state or the launching intent and are pushed into
 * the FilePickerConfig singleton, which also holds questionList and maxCount shared with the
 * fragments. onCreate restores those types before building views, reattaches any fragments that
 * survived recreation, then opens the All tab. Confirming returns RESULT_OK and leaves the
 * selections in the singleton. Backing out without confirming clears questionList, and onDestroy
 * clears the config once the activity is really finishing.
 */
package com.jalsafen.studentapp.filepicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.filepicker.model.FileType;

import filepicker2.FileUtils2;
import picker.AllFileFragment;
import filepicker.FilePickerConfig;
import filepicker.NormalFileFragment;
import filepicker.UpdateDataListener;

import java.util.ArrayList;

public class FilePickerActivity extends AppCompatActivity implements View.OnClickListener,UpdateDataListener{
    public LinearLayout llBack;
    public Button btnCommon,btnAll;
    public TextView tvSize,tvConfirm;
    /**
     * Starts at 0 and is not written in onSaveInstanceState, so after recreation the total counts
     * again from 0.
     */
    public long selectedSize;
    /**
     * Null until switchTab first creates the fragment, or until onCreate picks it up from the
     * fragment manager after recreation.
     */
    public Fragment commonFragment,allFragment;
    public static final String STATE_FILE_TYPES_KEY = "state_file_types";
    /**
     * Set only by the confirm button and read in onBackPressed.
     */
    public boolean confirmed = false;

    /**
     * Must run after setContentView, because findViewById returns null before the layout is
     * inflated.
     */
    private void initView(){
        btnCommon = findViewById(R.id.btn_common);
        btnAll = findViewById(R.id.btn_all);
        tvSize = findViewById(R.id.tv_size);
        tvConfirm = findViewById(R.id.tv_confirm);
        llBack = findViewById(R.id.ll_back);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, FilePickerActivity.class);
    }

    /**
     * A null or empty list adds no extra. A non-empty list is copied into a new ArrayList under
     * the same key that restoreFileTypes reads.
     */
    public static Intent createFileTypesIntent(Context context, ArrayList<FileType> fileTypes) {
        Intent intent = createIntent(context);
        if (fileTypes != null && !fileTypes.isEmpty()) {
            intent.putParcelableArrayListExtra("picker_extra_file_types", new ArrayList<>(fileTypes));
        }
        return intent;
    }

    /**
     * Switches the fragment first, then styles the buttons: All gets the pressed background with
     * white text, and Common gets the plain background with blue text.
     */
    public final void showAllTab() {
        switchTab(2);
        btnCommon.setBackgroundResource(R.mipmap.no_read);
        btnCommon.setTextColor(ContextCompat.getColor(this,R.color.blue));
        btnAll.setBackgroundResource(R.mipmap.already_read_pressed);
        btnAll.setTextColor(ContextCompat.getColor(this,R.color.white));
    }

    /**
     * 1 selects the common tab and 2 the all tab. Both fragments are hidden first, so after a 1 or
     * 2 exactly one is visible, while any other value leaves both hidden. Each fragment is created
     * once, and its listener is set before it is added.
     */
    public final void switchTab(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        hideFragments(transaction);
        switch (i) {
            case 1:
                if (commonFragment == null) {
                    commonFragment = NormalFileFragment.newInstance();
                    ((NormalFileFragment)commonFragment).setOnUpdateDataListener(this);
                    transaction.add(R.id.fl_content, commonFragment);
                } else {
                    transaction.show(commonFragment);
                }
                break;
            case 2:
                if (allFragment == null) {
                    allFragment = AllFileFragment.newInstance();
                    ((AllFileFragment)allFragment).setOnUpdateDataListener(this);
                    transaction.add(R.id.fl_content, allFragment);
                } else {
                    transaction.show(allFragment);
                }
                break;
        }
        // commit schedules the transaction to run later on the main thread instead of applying it
        // immediately.
        transaction.commit();
    }

    public final void hideFragments(FragmentTransaction transaction) {
        if (commonFragment != null) {
            transaction.hide(commonFragment);
        }
        if (allFragment != null) {
            transaction.hide(allFragment);
        }
    }

    public final void showCommonTab() {
        switchTab(1);
        btnCommon.setBackgroundResource(R.mipmap.no_read_pressed);
        btnCommon.setTextColor(ContextCompat.getColor(this,R.color.white));
        btnAll.setBackgroundResource(R.mipmap.already_read);
        btnAll.setTextColor(ContextCompat.getColor(this,R.color.blue));
    }

    @Override
    public void onUpdate(long fileSize) {
        // fileSize is added as given. Both labels are then refreshed, with the count taken from
        // questionList, so 3 entries and a maxCount of 9 show "(3/9)".
        selectedSize+=fileSize;
        tvSize.setText(getString(R.string.already_select,FileUtils2.formatFileSize(selectedSize)));
        tvConfirm.setText(getString(R.string.file_select_res,"("+ FilePickerConfig.getInstance().questionList.size()+"/"+FilePickerConfig.getInstance().maxCount+")"));
    }

    public final void initEvent(){
        btnCommon.setOnClickListener(this);
        btnAll.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Saved state takes precedence. The intent is used only if saved state gave null or an empty
     * list, and the config is updated only with a non-empty list, so otherwise its existing types
     * remain.
     */
    public final void restoreFileTypes(Bundle savedInstanceState, Intent intent) {
        ArrayList<FileType> fileTypes = null;
        if (savedInstanceState != null) {
            fileTypes = savedInstanceState.getParcelableArrayList(STATE_FILE_TYPES_KEY);
        }
        if ((fileTypes == null || fileTypes.isEmpty()) && intent != null) {
            fileTypes = intent.getParcelableArrayListExtra("picker_extra_file_types");
        }
        if (fileTypes != null && !fileTypes.isEmpty()) {
            FilePickerConfig.getInstance().setFileTypes(fileTypes);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so picks made without confirming are dropped from
        // the shared list. The back arrow calls finish directly and does not pass through this
        // method.
        if (!confirmed) {
            FilePickerConfig.getInstance().questionList.clear();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_common) {
            showCommonTab();
        } else if (id == R.id.btn_all) {
            showAllTab();
        } else if (id == R.id.tv_confirm) {
            confirmed = true;
            // No data intent is attached, so the caller reads the selections from
            // FilePickerConfig.
            setResult(RESULT_OK);//用于向上个Activity传值
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout and fragments are created, so the fragments find the file types
        // already in the config.
        restoreFileTypes(savedInstanceState, getIntent());
        setContentView(R.layout.activity_file_picker);
        initView();

        initEvent();

        // After recreation the fragment manager has already re-added the old fragments.
        // Reassigning the fields stops switchTab from adding duplicates, and resetting the
        // listener sends onUpdate calls to this new instance.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof NormalFileFragment) {
                    commonFragment = f;
                    ((NormalFileFragment) f).setOnUpdateDataListener(this);
                } else if (f instanceof AllFileFragment) {
                    allFragment = f;
                    ((AllFileFragment) f).setOnUpdateDataListener(this);
                }
            }
        }

        // Always opens on the All tab, including after recreation.
        showAllTab();
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // isFinishing is false during configuration changes, so the shared config survives a
        // rotation and is cleared only on a real exit.
        if (isFinishing()) {
            FilePickerConfig.getInstance().clear();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the types only when the config holds some, under the key restoreFileTypes checks
        // first.
        if (FilePickerConfig.getInstance().hasFileTypes()) {
            outState.putParcelableArrayList(STATE_FILE_TYPES_KEY, new ArrayList<>(FilePickerConfig.getInstance().getFileTypes()));
        }
    }
}
