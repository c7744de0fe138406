/*
 * Holds the whiteboard tool panel: a pen or laser choice, shape modes, solid or dashed lines, a
 * size seek bar, and twelve palette swatches plus a custom-color button. Text, pen and shape
 * drawing each keep their own size index, palette index and custom color, and panelType together
 * with isShapeDrawing() decides which set every getter and setter touches. Each setter changes its
 * field and calls refreshUi() to re-sync visibility, selection and the seek bar. Then, when asked
 * to and a listener is set, it reports through OnPanelListener. A pen custom color can be written
 * to SpUtil under rememberKey as a "#RRGGBB" string and read back from there.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.oneforone.whiteboard.BoardEditType;

import app.util.SpUtil;

public class ColorPanel extends ConstraintLayout {

    /**
     * These are the values for panelType. Every mode check here compares only against MODE_TEXT,
     * so MODE_ERASE takes the same branches as MODE_DRAW.
     */
    public static final int MODE_DRAW   = 0;

    public static final int MODE_TEXT   = 1;

    public static final int MODE_ERASE  = 2;

    public enum PrimaryTool {
        PEN,
        LASER
    }

    public enum ShapeMode {
        DEFAULT,
        LINE,
        CIRCLE,
        RECT
    }

    public interface OnPanelListener {
        void onSizeSelected(int size);
        void onColorSelected(int color);
        void onLineStyleSelected(String lineStyle);
        void onEditTypeSelected(BoardEditType editType);
    }

    
    /**
     * Pen and shape widths are chosen by index into PEN_WIDTHS and text sizes by index into
     * TEXT_SIZES; the seek bar progress is that index, not the width itself.
     */
    public static final int[] PEN_WIDTHS  = { 1, 2, 3, 4, 5 };

    public static final int[] TEXT_SIZES  = { 24, 32, 40, 48 };

    /**
     * The palette order matches the color_paint_1..12 views bound in bindPaintViews(), so palette
     * index i is swatch i.
     */
    public static final int[] PALETTE = {
            0xffffffff, // White
            0xffcdd1d3, // Grey
            0xff5a5a5a, // Dark grey
            0xff000000, // Black
            0xffff3b30, // Red
            0xffff6e00, // Orange
            0xffffbd00, // Yellow
            0xff9fdf3d, // Light green

            0xff00fcff, // Cyan
            0xff00a0ff, // Sky blue
            0xff7e4cdb, // Purple
            0xffff8f92  // Pink
    };

    public final PaintColorView[] paintViews = new PaintColorView[PALETTE.length];
    public PaintColorView moreColorsView;

    public View drawModesSection;
    public View lineStylesSection;
    public View shapesSection;
    public View colorsSection;
    public View dividerAfterDrawModes;
    public View dividerAfterSize;
    public View dividerAfterLineStyles;
    public View dividerAfterShapes;
    public PanelIconView penIcon;
    public PanelIconView laserIcon;
    public PanelIconView shapeDefaultIcon;
    public PanelIconView shapeLineIcon;
    public PanelIconView shapeCircleIcon;
    public PanelIconView shapeRectIcon;
    public PanelIconView solidIcon;
    public PanelIconView dashedIcon;

    public SeekBar sizeSeekBar;

    
    /**
     * Each mode has its own palette index and size index. Text starts at size 32 in orange, pen at
     * width 1 in red, and shape at width 2 in orange.
     */
    public int textSizeIndex    = 1;
    public int textColorIndex   = 5;

    public int penSizeIndex     = 0;
    public int penColorIndex    = 4;

    public int shapeSizeIndex   = 1;
    public int shapeColorIndex  = 5;

    // 0xFFFFFFFF (-1) means no custom color is set and the palette index applies
    public int textCustomColor  = 0xFFFFFFFF;
    public int penCustomColor   = 0xFFFFFFFF;
    public int shapeCustomColor = 0xFFFFFFFF;

    public boolean dashed = false;
    public PrimaryTool primaryTool = PrimaryTool.PEN;
    public ShapeMode shapeMode = ShapeMode.DEFAULT;
    /**
     * These are set by setRememberedColor(). Saving and loading are skipped while rememberColor is
     * false or rememberKey is empty.
     */
    public boolean rememberColor = false;
    public String rememberKey = "";
    @Nullable
    public Integer rememberedDefault = null;
    public int panelType = MODE_DRAW;
    public OnPanelListener panelListener;
    // Set while the UI is refreshed so that programmatic seek bar changes are ignored
    public boolean updating;

    public ColorPanel(@NonNull Context context) {
        this(context, null);
    }

    public ColorPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here. The layout is inflated first because the three bind methods
     * look up its child views, and refreshUi() relies on all three having run.
     */
    public ColorPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.paint_panel, this);
        bindViews();
        bindSizeSeekBar();
        bindPaintViews();
    }

    public void setOnPanelListener(OnPanelListener listener) {
        panelListener = listener;
    }


    /**
     * Changing panelType changes which per-mode fields the getters read. refreshUi() then shows
     * that mode's sections, swatch and size without notifying the listener.
     */
    public void setCurrentType(int type) {
        panelType = type;
        refreshUi();
    }

    /**
     * The panel is refreshed before it is made visible, so it never appears showing state from an
     * earlier mode.
     */
    public void show() {
        refreshUi();
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    
    /**
     * A custom color takes priority over the palette. With penCustomColor left at 0xFFFFFFFF and
     * penColorIndex 4, this returns PALETTE[4], 0xffff3b30.
     */
    public int getPenColor() {
        return penCustomColor != 0xFFFFFFFF ? penCustomColor : PALETTE[penColorIndex];
    }

    public int getPenWidth() {
        return PEN_WIDTHS[penSizeIndex];
    }

    public int getTextSize() {
        return TEXT_SIZES[textSizeIndex];
    }

    public int getTextColor() {
        return textCustomColor != 0xFFFFFFFF ? textCustomColor : PALETTE[textColorIndex];
    }

    public int getShapeColor() {
        return shapeCustomColor != 0xFFFFFFFF ? shapeCustomColor : PALETTE[shapeColorIndex];
    }

    /**
     * Shapes use the pen width table, so shapeSizeIndex 1 gives width 2.
     */
    public int getShapeWidth() {
        return PEN_WIDTHS[shapeSizeIndex];
    }

    @NonNull
    public String getLineStyle() {
        return dashed ? "dashed" : "solid";
    }

    public int getToolbarPenIconRes() {
        return primaryTool == PrimaryTool.LASER
                ? R.mipmap.ic_panel_option_laser
                : R.mipmap.ic_wb_tool_pen;
    }

    /**
     * Text mode is checked first, so shape mode and the laser are ignored while editing text.
     * Outside text mode, a non-default shape drawn with the pen selects the shape color; every
     * other case, including the laser, uses the pen color.
     */
    public int getSelectedColor() {
        if (panelType == MODE_TEXT) {
            return getTextColor();
        }
        if (isShapeDrawing()) {
            return getShapeColor();
        }
        return getPenColor();
    }

    public int getSelectedSize() {
        if (panelType == MODE_TEXT) {
            return getTextSize();
        }
        if (isShapeDrawing()) {
            return getShapeWidth();
        }
        return getPenWidth();
    }

    /**
     * This differs from currentEditType() only in text mode, since currentEditType() never returns
     * BoardEditType.TEXT.
     */
    public BoardEditType getSelectedEditType() {
        if (panelType == MODE_TEXT) {
            return BoardEditType.TEXT;
        }
        return currentEditType();
    }

    /**
     * Sends the edit type, size and color, in that order. The shown callers check panelListener
     * for null before calling this.
     */
    public final void notifyPanelListener() {
        panelListener.onEditTypeSelected(currentEditType());
        panelListener.onSizeSelected(getSelectedSize());
        panelListener.onColorSelected(getSelectedColor());
    }

    /**
     * The laser takes priority over any shape mode, so LINE with the laser still yields LASER_PEN.
     * Otherwise shapeMode maps one to one, with DEFAULT meaning the freehand pen.
     */
    @NonNull
    public final BoardEditType currentEditType() {
        if (primaryTool == PrimaryTool.LASER) {
            return BoardEditType.LASER_PEN;
        }
        switch (shapeMode) {
            case LINE:
                return BoardEditType.SHAPE_LINE;
            case CIRCLE:
                return BoardEditType.SHAPE_CIRCLE;
            case RECT:
                return BoardEditType.SHAPE_RECT;
            case DEFAULT:
            default:
                return BoardEditType.PEN;
        }
    }

    
    /**
     * Caches the section and divider views for refreshUi(). It wires each icon click to the
     * matching setter with notify set, so a tap both updates the panel and reports to the
     * listener.
     */
    public final void bindViews() {
        drawModesSection     = findViewById(R.id.section_draw_modes);
        lineStylesSection    = findViewById(R.id.section_line_styles);
        shapesSection        = findViewById(R.id.section_shapes);
        colorsSection        = findViewById(R.id.section_colors);

        dividerAfterDrawModes = findViewById(R.id.divider_after_draw_modes);
        dividerAfterSize      = findViewById(R.id.divider_after_size);
        dividerAfterLineStyles = findViewById(R.id.divider_after_line_styles);
        dividerAfterShapes    = findViewById(R.id.divider_after_shapes);

        penIcon = findViewById(R.id.option_pen);
        laserIcon = findViewById(R.id.option_laser);
        shapeDefaultIcon = findViewById(R.id.option_shape_default);
        shapeLineIcon = findViewById(R.id.option_shape_line);
        shapeCircleIcon = findViewById(R.id.option_shape_circle);
        shapeRectIcon = findViewById(R.id.option_shape_rect);
        solidIcon = findViewById(R.id.option_solid);
        dashedIcon = findViewById(R.id.option_dashed);

        penIcon.setIconType(0);
        laserIcon.setIconType(2);
        solidIcon.setIconType(3);
        dashedIcon.setIconType(4);
        shapeDefaultIcon.setIconType(8);
        shapeLineIcon.setIconType(5);
        shapeCircleIcon.setIconType(6);
        shapeRectIcon.setIconType(7);

        penIcon.setOnClickListener(v -> setPrimaryTool(PrimaryTool.PEN, true));
        laserIcon.setOnClickListener(v -> setPrimaryTool(PrimaryTool.LASER, true));
        shapeDefaultIcon.setOnClickListener(v -> setShapeMode(ShapeMode.DEFAULT, true));
        shapeLineIcon.setOnClickListener(v -> setShapeMode(ShapeMode.LINE, true));
        shapeCircleIcon.setOnClickListener(v -> setShapeMode(ShapeMode.CIRCLE, true));
        shapeRectIcon.setOnClickListener(v -> setShapeMode(ShapeMode.RECT, true));
        solidIcon.setOnClickListener(v -> setLineDashed(false));
        dashedIcon.setOnClickListener(v -> setLineDashed(true));
    }

    /**
     * The bar's range is 0..4 in every mode. In text mode, selectSizeIndex() clamps progress 4
     * down to index 3, the last TEXT_SIZES entry.
     */
    public final void bindSizeSeekBar() {
        sizeSeekBar = findViewById(R.id.sb_pen_size);
        sizeSeekBar.setMax(PEN_WIDTHS.length - 1);
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags act here. The updating flag and the fromUser check stop
                // refreshUi()'s own setProgress() from feeding back into selectSizeIndex().
                if (!updating && fromUser) {
                    selectSizeIndex(progress, true);
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    
    /**
     * Binds swatch i to PALETTE[i]. The loop runs over paintIds, so that array must keep the same
     * length as PALETTE and paintViews.
     */
    public final void bindPaintViews() {
        int[] paintIds = {
                R.id.color_paint_1, R.id.color_paint_2,  R.id.color_paint_3,  R.id.color_paint_4,
                R.id.color_paint_5, R.id.color_paint_6,  R.id.color_paint_7,  R.id.color_paint_8,
                R.id.color_paint_9, R.id.color_paint_10, R.id.color_paint_11, R.id.color_paint_12
        };
        for (int i = 0; i < paintIds.length; i++) {
            paintViews[i] = findViewById(paintIds[i]);
            paintViews[i].setColor(PALETTE[i]);
            // idx copies the loop variable because a lambda can only capture an effectively final
            // local.
            final int idx = i;
            paintViews[i].setOnClickListener(v -> selectColor(idx, true));
        }

        moreColorsView = findViewById(R.id.color_more);
        // The button starts out showing the pen's palette color; refreshUi() later replaces that
        // with the active mode's selected color.
        moreColorsView.setColor(PALETTE[penColorIndex]);
        moreColorsView.setMoreColors(true);

        moreColorsView.setOnClickListener(v -> openColorDialog());
    }

    /**
     * Out-of-range indexes are ignored. Picking a swatch clears the active mode's custom color so
     * the palette index takes effect. The method then saves (pen mode only), refreshes, and
     * optionally reports the resulting color.
     */
    public final void selectColor(int index, boolean notify) {
        if (index < 0 || index >= PALETTE.length) return;
        if (panelType == MODE_TEXT) {
            textColorIndex  = index;
            textCustomColor = 0xFFFFFFFF;
        } else if (isShapeDrawing()) {
            shapeColorIndex  = index;
            shapeCustomColor = 0xFFFFFFFF;
        } else {
            penColorIndex  = index;
            penCustomColor = 0xFFFFFFFF;
        }
        saveCustomColor();
        refreshUi();
        if (notify && panelListener != null) {
            panelListener.onColorSelected(getSelectedColor());
        }
    }

    /**
     * Unlike the other setters, this notifies whenever a listener is set. The dashed flag is
     * shared by pen and shape drawing rather than kept per mode.
     */
    public final void setLineDashed(boolean value) {
        dashed = value;
        refreshUi();
        if (panelListener != null) {
            panelListener.onLineStyleSelected(getLineStyle());
        }
    }

    public final void setPrimaryTool(@NonNull PrimaryTool tool, boolean notify) {
        primaryTool = tool;
        refreshUi();
        if (notify && panelListener != null) {
            notifyPanelListener();
        }
    }

    public final void setShapeMode(@NonNull ShapeMode mode, boolean notify) {
        shapeMode = mode;
        refreshUi();
        if (notify && panelListener != null) {
            notifyPanelListener();
        }
    }

    /**
     * The index is clamped to the active table's range before it is stored. In text mode, 7
     * becomes 3 (size 48); in any mode, -1 becomes 0.
     */
    public final void selectSizeIndex(int index, boolean notify) {
        int maxIndex = panelType == MODE_TEXT ? TEXT_SIZES.length - 1 : PEN_WIDTHS.length - 1;
        int safeIndex = Math.max(0, Math.min(index, maxIndex));
        if (panelType == MODE_TEXT) {
            textSizeIndex = safeIndex;
        } else if (isShapeDrawing()) {
            shapeSizeIndex = safeIndex;
        } else {
            penSizeIndex = safeIndex;
        }
        refreshUi();
        if (notify && panelListener != null) {
            panelListener.onSizeSelected(getSelectedSize());
        }
    }

    /**
     * Any string other than "dashed", including "solid" or an unknown value, selects a solid line.
     */
    public void setLineStyle(@NonNull String lineStyle, boolean notify) {
        dashed = "dashed".equals(lineStyle);
        refreshUi();
        if (notify && panelListener != null) {
            panelListener.onLineStyleSelected(getLineStyle());
        }
    }

    public final void setIconSelected(View view, boolean selected) {
        if (view == null) {
            return;
        }
        view.setSelected(selected);
    }

    /**
     * A color that exactly matches a palette entry, alpha included, becomes that palette index:
     * 0xffff3b30 maps to index 4, while 0x80ff3b30 becomes a custom color and penColorIndex is
     * left unchanged. This method neither refreshes nor notifies; its callers do that.
     */
    public final void setPenColor(int color) {
        for (int i = 0; i < PALETTE.length; i++) {
            if (PALETTE[i] == color) {
                penColorIndex = i;
                penCustomColor = 0xFFFFFFFF;
                return;
            }
        }
        penCustomColor = color;
    }

    /**
     * Stores the remember settings. If they are enabled with a non-empty key, the saved pen color
     * is applied; with nothing saved, defaultColor is applied and written back so the next load
     * finds it. The listener is never notified here.
     */
    public void setRememberedColor(boolean enabled, @Nullable String key, @Nullable Integer defaultColor) {
        rememberColor = enabled;
        rememberKey = key != null ? key : "";
        rememberedDefault = defaultColor;
        if (!enabled || TextUtils.isEmpty(rememberKey)) return;
        Integer saved = loadCustomColor();
        if (saved != null) {
            setPenColor(saved);
            refreshUi();
            return;
        }
        if (rememberedDefault != null) {
            setPenColor(rememberedDefault);
            saveCustomColor();
            refreshUi();
        }
    }

    /**
     * The dialog opens on the active mode's color, and its result comes back through
     * onCustomColorPicked().
     */
    public final void openColorDialog() {
        ColorPickerDialog dialog = new ColorPickerDialog(getContext());
        dialog.setColor(getSelectedColor());
        dialog.setOnColorSelectedListener(this::onCustomColorPicked);
        dialog.show();
    }

    /**
     * A picked color that equals a palette entry goes through selectColor(), so its swatch shows
     * as selected. Any other color becomes the active mode's custom color and its palette index is
     * kept. The color is then saved for pen mode and reported as picked.
     */
    public final void onCustomColorPicked(int color) {
        for (int i = 0; i < PALETTE.length; i++) {
            if (PALETTE[i] == color) {
                selectColor(i, true);
                return;
            }
        }
        if (panelType == MODE_TEXT) {
            textCustomColor = color;
        } else if (isShapeDrawing()) {
            shapeCustomColor = color;
        } else {
            penCustomColor = color;
        }
        saveCustomColor();
        refreshUi();
        if (panelListener != null) {
            panelListener.onColorSelected(color);
        }
    }

    /**
     * Values are accepted with or without a leading "#": " ff3b30 " becomes "#ff3b30" and parses
     * to 0xffff3b30. Empty, null or unparseable input returns null instead of throwing.
     */
    @Nullable
    public final Integer parseHexColor(@Nullable String value) {
        if (TextUtils.isEmpty(value)) return null;
        String trimmed = value.trim();
        if (!trimmed.startsWith("#")) {
            trimmed = "#" + trimmed;
        }
        try {
            return Color.parseColor(trimmed);
        } catch (IllegalArgumentException ignore) {
            return null;
        }
    }

    /**
     * The alpha byte is dropped: 0x80FF3B30 becomes "#FF3B30", which parseHexColor() reads back as
     * the opaque 0xFFFF3B30.
     */
    @NonNull
    public final String formatHexColor(int color) {
        int rgb = color & 0x00FFFFFF;
        return String.format("#%06X", rgb);
    }

    /**
     * Only the pen color is stored. Text mode, shape drawing, a disabled flag or an empty key each
     * skip the write.
     */
    public final void saveCustomColor() {
        if (!rememberColor || TextUtils.isEmpty(rememberKey) || panelType == MODE_TEXT || isShapeDrawing()) return;
        SpUtil.put(getContext(), rememberKey, formatHexColor(getPenColor()));
    }

    /**
     * A missing stored value comes back as "" and an unparseable one fails to parse;
     * parseHexColor() turns either into null.
     */
    @Nullable
    public final Integer loadCustomColor() {
        if (!rememberColor || TextUtils.isEmpty(rememberKey)) return null;
        return parseHexColor((String) SpUtil.get(getContext(), rememberKey, ""));
    }

    
    /**
     * Text mode hides the draw-mode row, line styles and shapes. The laser hides the size bar,
     * line styles, shapes and colors. The pen shows everything. The updating flag brackets the
     * whole refresh so the final setProgress() is not taken as a user change.
     */
    public final void refreshUi() {
        updating = true;
        boolean textMode = panelType == MODE_TEXT;
        boolean laserTool = !textMode && primaryTool == PrimaryTool.LASER;
        boolean showStroke = !textMode && !laserTool;

        drawModesSection.setVisibility(textMode ? GONE : VISIBLE);
        dividerAfterDrawModes.setVisibility(showStroke ? VISIBLE : GONE);
        sizeSeekBar.setVisibility(laserTool ? GONE : VISIBLE);
        dividerAfterSize.setVisibility(laserTool ? GONE : VISIBLE);
        lineStylesSection.setVisibility(showStroke ? VISIBLE : GONE);
        dividerAfterLineStyles.setVisibility(showStroke ? VISIBLE : GONE);
        shapesSection.setVisibility(showStroke ? VISIBLE : GONE);
        dividerAfterShapes.setVisibility(showStroke ? VISIBLE : GONE);
        colorsSection.setVisibility(laserTool ? GONE : VISIBLE);

        setIconSelected(penIcon, primaryTool == PrimaryTool.PEN);
        setIconSelected(laserIcon, primaryTool == PrimaryTool.LASER);
        setIconSelected(shapeDefaultIcon, shapeMode == ShapeMode.DEFAULT);
        setIconSelected(shapeLineIcon, shapeMode == ShapeMode.LINE);
        setIconSelected(shapeCircleIcon, shapeMode == ShapeMode.CIRCLE);
        setIconSelected(shapeRectIcon, shapeMode == ShapeMode.RECT);
        setIconSelected(solidIcon, !dashed);
        setIconSelected(dashedIcon, dashed);

        // A swatch shows as selected only if it is the active index and the active color really is
        // that palette entry. While a custom color such as 0xff123456 is set over index 4, no
        // swatch is selected; the more-colors button is selected instead.
        int activeColorIdx = getActiveColorIndex();
        for (int i = 0; i < paintViews.length; i++) {
            paintViews[i].setSelected(i == activeColorIdx && getSelectedColor() == PALETTE[i]);
            paintViews[i].invalidate();
        }

        boolean hasCustom;
        if (panelType == MODE_TEXT) {
            hasCustom = textCustomColor != 0xFFFFFFFF;
        } else if (isShapeDrawing()) {
            hasCustom = shapeCustomColor != 0xFFFFFFFF;
        } else {
            hasCustom = penCustomColor != 0xFFFFFFFF;
        }
        moreColorsView.setSelected(hasCustom);
        // The button always previews the color currently in use, whether it comes from the palette
        // or is custom.
        moreColorsView.setColor(getSelectedColor());
        moreColorsView.setMoreColors(true);
        moreColorsView.invalidate();

        // The progress is the active mode's size index, matching the seek bar's index-based range.
        sizeSeekBar.setProgress(getActiveSizeIndex());
        updating = false;
    }

    private int getActiveColorIndex() {
        if (panelType == MODE_TEXT) return textColorIndex;
        if (isShapeDrawing()) return shapeColorIndex;
        return penColorIndex;
    }

    private int getActiveSizeIndex() {
        if (panelType == MODE_TEXT) {
            return textSizeIndex;
        }
        if (isShapeDrawing()) {
            return shapeSizeIndex;
        }
        return penSizeIndex;
    }

    /**
     * Shapes are drawn only with the pen. The laser ignores shapeMode, and DEFAULT means freehand.
     */
    public final boolean isShapeDrawing() {
        return primaryTool != PrimaryTool.LASER
                && shapeMode != ShapeMode.DEFAULT;
    }
}
