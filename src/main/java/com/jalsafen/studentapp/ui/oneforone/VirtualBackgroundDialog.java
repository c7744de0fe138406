/*
 * Dialog that switches the video processor between blur, a virtual background picked from a grid
 * of presets, and off, and hands requests for a custom background to a listener. onCreate sizes
 * and centres the window, finds the views, and reads the processor's state to preset the two
 * switches and build a seven-item list before it attaches the handlers. The two switches are kept
 * mutually exclusive through blurOn and virtualBgOn, and each change runs applyBackgroundMode,
 * which drives the processor and writes the flags and the chosen position to the VirtualBgCache
 * preferences. The processor's getChannelCount and setChannelCount pair stores the selected list
 * position.
 */
package com.jalsafen.studentapp.ui.oneforone;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.oneforone.view.SegmentationVideoProcessor;

import adapter.VirtualBgAdapter;
import app.util.FileUtils3;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间设置弹窗 (模糊、虚拟背景、预设背景、自定义背景)
 */
public class VirtualBackgroundDialog extends Dialog {
    
    /**
     * May be null. Every use is guarded, so the dialog still works, but no mode or bitmap reaches
     * a processor and the selected position starts at 0.
     */
    public SegmentationVideoProcessor controller;

    /**
     * These mirror the two switches, and after a toggle handler finishes, at most one of them is
     * true; applyBackgroundMode checks blurOn first.
     */
    public boolean blurOn = false;
    public boolean virtualBgOn = false;
    /**
     * Resource that applyVirtualBackground decodes; setupBackgroundList sets it to 0 when the
     * custom tile is the selected item.
     */
    public int selectedBgResId = R.mipmap.ic_wb_tool_background_image;
    public SwitchCompat blurSwitch;
    public SwitchCompat virtualBgSwitch;
    public LinearLayout presetBgsLayout;
    public RecyclerView presetBgsList;
    public LinearLayout closeButton;
    public VirtualBgAdapter bgAdapter;
    /**
     * May stay null, and then a tap on the custom tile does nothing.
     */
    public CustomBgListener customBgListener;

    /**
     * The dialog does not load a custom image itself: a tap on the custom tile only calls this,
     * and a path can be given later through setCustomBgPath.
     */
    public interface CustomBgListener {
        void onCustomBgRequested();
    }

    public void setOnCustomBgClickListener(CustomBgListener listener) {
        this.customBgListener = listener;
    }

    public VirtualBackgroundDialog(@NonNull Context context, SegmentationVideoProcessor controller) {
        super(context);
        this.controller = controller;
    }

    /**
     * Looks the name up as a drawable and then as a mipmap in the app's own package. getIdentifier
     * returns 0 when nothing matches, so a name found in neither type yields fallbackResId; for
     * example, a missing ic_virtual_bg_office gives the generic background image.
     */
    public final int resolveDrawableId(String drawableName, int fallbackResId) {
        int drawableId = getContext().getResources().getIdentifier(
                drawableName,
                "drawable",
                getContext().getPackageName()
        );

        if (drawableId == 0) {
            drawableId = getContext().getResources().getIdentifier(
                    drawableName,
                    "mipmap",
                    getContext().getPackageName()
            );
        }

        if (drawableId == 0) {
            return fallbackResId;
        }

        return drawableId;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_settings);

        // 居中显示
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            layoutParams.gravity = Gravity.CENTER;
            // Tablets get 40% of the default display's width and 70% of its height, other devices
            // 50% and 80%; for example, a 2000-pixel-wide tablet display gives an 800-pixel-wide
            // dialog.
            if (FileUtils3.isTablet(getContext())) {
                layoutParams.width = (int) (display.getWidth() * 0.4);
                layoutParams.height = (int) (display.getHeight() * 0.7);
            } else {
                layoutParams.width = (int) (display.getWidth() * 0.5);
                layoutParams.height = (int) (display.getHeight() * 0.8);
            }
            window.setAttributes(layoutParams);
        }

        // Order matters. setupBackgroundList uses the views found by bindViews, and bindListeners
        // needs the bgAdapter that setupBackgroundList creates. Because listeners are attached
        // only after the switches are preset, the initial setChecked calls do not run
        // applyBackgroundMode or save.
        bindViews();
        setupBackgroundList();
        bindListeners();
    }

    public final void bindViews() {
        blurSwitch = findViewById(R.id.switch_blur);
        virtualBgSwitch = findViewById(R.id.switch_virtual_bg);
        presetBgsLayout = findViewById(R.id.ll_preset_bgs);
        presetBgsList = findViewById(R.id.rv_preset_bgs);
        closeButton = findViewById(R.id.ll_close);

        // Three columns, so the seven tiles fill rows of 3, 3 and 1.
        presetBgsList.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    public final void setupBackgroundList() {
        // If the processor is enabled with background mode true, this means blur; enabled with it
        // false means virtual background, which also shows the preset grid. A disabled or null
        // processor leaves both switches off.
        if (controller != null) {
            boolean isBackgroundEnabled = controller.isEnabled();
            boolean isBlurMode = controller.isBackgroundMode();

            if (isBackgroundEnabled) {
                if (isBlurMode) {
                    blurOn = true;
                    blurSwitch.setChecked(true);
                } else {
                    virtualBgOn = true;
                    virtualBgSwitch.setChecked(true);
                    presetBgsLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        // 读取自定义背景路径
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("VirtualBgCache", Context.MODE_PRIVATE);
        String customBgPathStr = sharedPreferences.getString("customBgPath", "");

        // Six presets sit at positions 0 to 5, and each falls back to the same generic image if
        // its named drawable is missing. The custom tile comes last at position 6, with resource
        // id 0 and the stored path.
        List<VirtualBgAdapter.BgItem> items = new ArrayList<>();
        items.add(new VirtualBgAdapter.BgItem("教室", resolveDrawableId("ic_virtual_bg_classroom", R.mipmap.ic_wb_tool_background_image), false));
        items.add(new VirtualBgAdapter.BgItem("办公室", resolveDrawableId("ic_virtual_bg_office", R.mipmap.ic_wb_tool_background_image), false));
        items.add(new VirtualBgAdapter.BgItem("图书馆", resolveDrawableId("ic_virtual_bg_library", R.mipmap.ic_wb_tool_background_image), false));
        items.add(new VirtualBgAdapter.BgItem("自然", resolveDrawableId("ic_virtual_bg_nature", R.mipmap.ic_wb_tool_background_image), false));
        items.add(new VirtualBgAdapter.BgItem("蓝色", resolveDrawableId("ic_virtual_bg_gradient_blue", R.mipmap.ic_wb_tool_background_image), false));
        items.add(new VirtualBgAdapter.BgItem("暖色", resolveDrawableId("ic_virtual_bg_warm", R.mipmap.ic_wb_tool_background_image), false));

        // 自定义 Item
        VirtualBgAdapter.BgItem customItem = new VirtualBgAdapter.BgItem("自定义", 0, true);
        customItem.customPath = customBgPathStr;
        items.add(customItem);

        bgAdapter = new VirtualBgAdapter(items);
        presetBgsList.setAdapter(bgAdapter);

        // 高亮当前选中的背景
        int userCount = 0;
        if (controller != null) {
            userCount = controller.getChannelCount();
        }

        bgAdapter.setSelectedPosition(userCount);
        VirtualBgAdapter.BgItem selectedItem = items.get(userCount);
        // A preset records its resource id, and the custom tile records 0 because its image does
        // not come from resources.
        if (!selectedItem.isCustom) {
            selectedBgResId = selectedItem.resId;
        } else {
            selectedBgResId = 0;
        }
    }

    public final void bindListeners() {
        closeButton.setOnClickListener(this::onCloseClicked);

        // 模糊
        blurSwitch.setOnCheckedChangeListener(this::onBlurToggled);

        // 虚拟背景
        virtualBgSwitch.setOnCheckedChangeListener(this::onVirtualBgToggled);

        bgAdapter.setOnItemClickListener(this::onPresetSelected);
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    public final void onBlurToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // When the other switch is on, unchecking it fires that switch's listener at once, and
            // that listener runs applyBackgroundMode with blurOn not yet set; the call at the end
            // of this method then applies blur.
            virtualBgSwitch.setChecked(false);
            blurOn = true;
            virtualBgOn = false;
        } else {
            blurOn = false;
        }
        applyBackgroundMode();
    }

    public final void onVirtualBgToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // As in onBlurToggled, this can run the blur listener with virtualBgOn still unset, so
            // the processor may be disabled briefly before the final applyBackgroundMode enables
            // it.
            blurSwitch.setChecked(false);
            virtualBgOn = true;
            blurOn = false;
            // The preset grid is visible only while the virtual background is on.
            presetBgsLayout.setVisibility(View.VISIBLE);
        } else {
            virtualBgOn = false;
            presetBgsLayout.setVisibility(View.GONE);
        }
        applyBackgroundMode();
    }

    /**
     * A preset tap updates the highlight, stores the index through setChannelCount, applies the
     * bitmap only if the virtual background is on, and saves even when it is off. The custom tile
     * changes no state and only notifies customBgListener.
     */
    public final void onPresetSelected(int position, VirtualBgAdapter.BgItem item) {
        if (!item.isCustom) {
            bgAdapter.setSelectedPosition(position);
            if (controller != null) {
                controller.setChannelCount(position);
            }
            selectedBgResId = item.resId;
            applyVirtualBackground();
            saveSettings();
        } else {
            if (customBgListener != null) {
                customBgListener.onCustomBgRequested();
            }
        }
    }

    // 设置自定义背景路径并选中自定义项
    public void setCustomBgPath(String path) {
        // Does nothing before onCreate builds bgAdapter. Only the first custom item is updated,
        // and no bitmap is set here, because applyVirtualBackground skips custom items.
        if (bgAdapter != null) {
            for (int i = 0; i < bgAdapter.getItemCount(); i++) {
                VirtualBgAdapter.BgItem item = bgAdapter.getItem(i);
                if (item.isCustom) {
                    item.customPath = path;
                    bgAdapter.setSelectedPosition(i); // 选中自定义
                    // 应用自定义
                    if (controller != null) {
                         controller.setChannelCount(i);
                    }
                    saveSettings();
                    break;
                }
            }
        }
    }

    /**
     * Writes both flags and the processor's current position with apply, so the write does not
     * block; without a processor the saved position is 4.
     */
    public final void saveSettings() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("VirtualBgCache", Context.MODE_PRIVATE);
        int isEnabledMsg = 4;
        if (controller != null) {
            isEnabledMsg = controller.getChannelCount();
        }
        sharedPreferences.edit()
                .putBoolean("isBlurOn", blurOn)
                .putBoolean("isVirtualBgOn", virtualBgOn)
                .putInt("bgPosition", isEnabledMsg)
                .apply();
    }

    /**
     * With neither flag set, the processor is disabled. Settings are saved only when a processor
     * exists.
     */
    public final void applyBackgroundMode() {
        if (controller != null) {
            if (blurOn) {
                controller.setEnabled(true);
                controller.setBackgroundMode(true);
            } else if (virtualBgOn) {
                controller.setEnabled(true);
                controller.setBackgroundMode(false);
                applyVirtualBackground();
            } else {
                controller.setEnabled(false);
            }
            saveSettings();
        }
    }

    public final void applyVirtualBackground() {
        // Returns unless a processor exists and the virtual background is on, so preset taps made
        // while it is off only record the choice.
        if (controller == null || !virtualBgOn) {
            return;
        }
        // 选中自定义背景时不从资源解码
        if (bgAdapter != null && bgAdapter.getSelectedPosition() >= 0) {
            VirtualBgAdapter.BgItem currentSelected = bgAdapter.getItem(bgAdapter.getSelectedPosition());
            if (currentSelected != null && currentSelected.isCustom) {
                return;
            }
        }

        // decodeResource returns null for an id it cannot decode, and that result goes to the
        // processor unchanged; any exception is only printed.
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), selectedBgResId);
            controller.setBackgroundBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
