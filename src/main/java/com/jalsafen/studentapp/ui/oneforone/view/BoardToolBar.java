/*
 * Builds the whiteboard tool strip and turns icon taps into calls on a ToolBarListener. Each
 * icon's view id is the key in both toolItems and toolViews, so an id leads to its ToolItem and
 * its ImageView. Taps go through onToolClick: undo and redo are gated by their flags, and the
 * teaching-tools icon only toggles its panel. The five selectable tools become currentTool and are
 * handled by handleTool, and every other tool is sent as an Operate. The color panel,
 * teaching-tools panel and share layout are found through the root view on attach, so steps that
 * need them are skipped before that; picks made in the panel are relayed to the same listener.
 */
package com.jalsafen.studentapp.ui.oneforone.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.ui.oneforone.whiteboard.BoardEditType;

/**
 * 1v1 白板工具栏
 */
public class BoardToolBar extends ConstraintLayout {

    /**
     * Each tool carries the Operate that is sent for it, or null for tools handled locally as edit
     * types. BOX_SELECT is both selectable and carries an Operate, which handleTool sends.
     */
    public enum ToolItem {
        SELECT(null),
        BOX_SELECT(Operate.BOX_SELECT),
        PEN(null),
        ERASER(null),
        TEXT(null),
        INSERT_IMAGE(Operate.INSERT_IMAGE),
        CLEAR_BACKGROUND(Operate.CLEAR_BACKGROUND),
        BACKGROUND_IMAGE(Operate.BACKGROUND_IMAGE),
        COURSEWARE(Operate.COURSEWARE),
        TEACHING_TOOLS(Operate.TEACHING_TOOLS),
        UNDO(Operate.UNDO),
        REDO(Operate.REDO);

        private final Operate operate;

        ToolItem(@Nullable Operate operate) {
            this.operate = operate;
        }

        /**
         * Returns a fresh array, in declaration order, on every call.
         */
        public static ToolItem[] getAllItems() {
            return new ToolItem[]{
                    SELECT, BOX_SELECT, PEN, ERASER, TEXT, INSERT_IMAGE, CLEAR_BACKGROUND, BACKGROUND_IMAGE, COURSEWARE, TEACHING_TOOLS, UNDO, REDO
            };
        }

        /**
         * Returns null for SELECT, PEN, ERASER and TEXT.
         */
        public static Operate getOperate(ToolItem item) {
            return item.operate;
        }

        public static boolean isSelectableTool(ToolItem item) {
            return item.isSelectable();
        }

        /**
         * Selectable tools stay highlighted as currentTool, while the rest act once per tap.
         */
        public final boolean isSelectable() {
            return this == SELECT
                    || this == BOX_SELECT
                    || this == PEN
                    || this == ERASER
                    || this == TEXT;
        }
    }

    public enum Operate {
        BOX_SELECT, INSERT_IMAGE, CLEAR_BACKGROUND, BACKGROUND_IMAGE, COURSEWARE, TEACHING_TOOLS, UNDO, REDO
    }

    /**
     * Extends the color panel callbacks, so one listener receives both the panel picks and the
     * toolbar actions.
     */
    public interface ToolBarListener extends ColorPanel.OnPanelListener {
        /**
         * 通知编辑状态
         */
        void onEditModeChanged(boolean editable);

        /**
         * 执行工具栏操作
         *
         * @param operate 操作类型
         */
        void onOperate(Operate operate);
    }

    /**
     * Both arrays use view ids as keys. bindTool fills them together, and updateToolSelection
     * relies on this to pair each icon with its item.
     */
    public final SparseArray<ToolItem> toolItems = new SparseArray<>();
    public final SparseArray<ImageView> toolViews = new SparseArray<>();
    public ColorPanel colorPanel;
    public View teachingToolsPanel;
    public View shareLayout;
    public ToolBarListener eventListener;
    /**
     * PEN is highlighted by the constructor, but no edit type is pushed until a listener is set
     * and a tool is chosen.
     */
    public ToolItem currentTool = ToolItem.PEN;
    public boolean canUndo;
    public boolean canRedo;
    /**
     * Defaults to the full teacher tool set; false leaves only pen, undo and redo visible.
     */
    public boolean teacherMode = true;
    public boolean backgroundActionsEnabled = true;

    public BoardToolBar(@NonNull Context context) {
        this(context, null);
    }

    public BoardToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BoardToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout must be inflated before initToolViews looks up ids, and every bound id must
        // exist, because bindTool dereferences the view it finds.
        inflate(context, R.layout.board_toolbar, this);
        initToolViews();
        updateToolSelection();
    }

    public final void initToolViews() {
        bindTool(R.id.ic_select, ToolItem.SELECT);
        bindTool(R.id.ic_box_select, ToolItem.BOX_SELECT);
        bindTool(R.id.ic_pen, ToolItem.PEN);
        bindTool(R.id.ic_erase, ToolItem.ERASER);
        bindTool(R.id.ic_text, ToolItem.TEXT);
        bindTool(R.id.ic_insert_image, ToolItem.INSERT_IMAGE);
        bindTool(R.id.ic_clear_background, ToolItem.CLEAR_BACKGROUND);
        bindTool(R.id.ic_background_image, ToolItem.BACKGROUND_IMAGE);
        bindTool(R.id.ic_courseware, ToolItem.COURSEWARE);
        bindTool(R.id.ic_teaching_tools, ToolItem.TEACHING_TOOLS);
        bindTool(R.id.ic_undo, ToolItem.UNDO);
        bindTool(R.id.ic_redo, ToolItem.REDO);
        // updatePenIcon does nothing at this point, because colorPanel is only found on attach.
        updatePenIcon();
        updateUndoRedo();
        updateToolVisibility();
    }

    public final void bindTool(int viewId, ToolItem item) {
        ImageView icon = findViewById(viewId);
        toolItems.put(viewId, item);
        toolViews.put(viewId, icon);
        // The lambda captures item, so each tap is routed to the tool bound here.
        icon.setOnClickListener(v -> onToolItemClick(item, v));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lookup waits for attach because the panels sit elsewhere in the window and are
        // reached through getRootView.
        bindColorPanel();
    }

    public final void bindColorPanel() {
        // Views are cached after the first successful lookup, and a missing color panel is
        // searched for again on the next attach. The panel listener is reassigned and the panel
        // hidden on every attach.
        if (this.colorPanel == null) {
            View parent = getRootView();
            this.colorPanel = parent.findViewById(R.id.color_panel);
            this.teachingToolsPanel = parent.findViewById(R.id.teaching_tools_panel);
            this.shareLayout = parent.findViewById(R.id.ll_window_share);
        }
        // The share layout gets its click handler only when the color panel was found.
        if (this.colorPanel != null) {
            this.colorPanel.hide();
            this.colorPanel.setOnPanelListener(new ColorPanel.OnPanelListener() {
                @Override
                public void onSizeSelected(int size) {
                    if (eventListener != null) {
                        eventListener.onSizeSelected(size);
                    }
                }

                @Override
                public void onColorSelected(int color) {
                    if (eventListener != null) {
                        eventListener.onColorSelected(color);
                    }
                }

                @Override
                public void onLineStyleSelected(String lineStyle) {
                    if (eventListener != null) {
                        eventListener.onLineStyleSelected(lineStyle);
                    }
                }

                @Override
                public void onEditTypeSelected(BoardEditType editType) {
                    // The pen icon is refreshed first, so it matches the edit type just chosen.
                    updatePenIcon();
                    if (eventListener != null) {
                        eventListener.onEditTypeSelected(editType);
                    }
                }
            });
            if (this.shareLayout != null) {
                this.shareLayout.setOnClickListener(v -> onShareClick(v));
            }
        }
    }

    /**
     * Share is the path that actually sends TEACHING_TOOLS to the listener; the toolbar icon for
     * it only toggles the panel.
     */
    public final void onShareClick(View v) {
        if (teachingToolsPanel != null) {
            teachingToolsPanel.setVisibility(View.GONE);
        }
        if (eventListener != null) {
            eventListener.onOperate(Operate.TEACHING_TOOLS);
        }
    }

    /**
     * The undo and redo icons and onToolClick both read these flags.
     */
    public void setCanUndo(boolean canUndo) {
        this.canUndo = canUndo;
        updateUndoRedo();
    }

    public void setCanRedo(boolean canRedo) {
        this.canRedo = canRedo;
        updateUndoRedo();
    }

    public void setTeacherMode(boolean teacherMode) {
        this.teacherMode = teacherMode;
        updateToolVisibility();
    }

    public void setBackgroundActionsSupported(boolean supported) {
        this.backgroundActionsEnabled = supported;
        updateToolVisibility();
    }

    public void applyTextConfig(@Nullable String color, @Nullable Integer size) {
        if (this.colorPanel != null) {
            // A null or empty color both count as no remembered color.
            boolean hasColor = !TextUtils.isEmpty(color);
            this.colorPanel.setRememberedColor(hasColor, color, size);
            updatePenIcon();
            // Switching to the pen needs the listener; without one, only the panel state and the
            // icon change.
            if (this.eventListener != null) {
                selectPenTool();
            }
        }
    }

    /**
     * Pushes the full pen state in this order: edit mode on, edit type, size, color, line style.
     * It returns silently until both the panel and the listener exist. Type 0 is the same index
     * the PEN branch of handleTool uses.
     */
    public void selectPenTool() {
        if (this.colorPanel == null || this.eventListener == null) {
            return;
        }
        currentTool = ToolItem.PEN;
        updateToolSelection();
        this.colorPanel.setCurrentType(0);
        this.eventListener.onEditModeChanged(true);
        this.eventListener.onEditTypeSelected(this.colorPanel.getSelectedEditType());
        this.eventListener.onSizeSelected(this.colorPanel.getSelectedSize());
        this.eventListener.onColorSelected(this.colorPanel.getSelectedColor());
        this.eventListener.onLineStyleSelected(this.colorPanel.getLineStyle());
    }

    /**
     * Passing null clears the listener without any callback.
     */
    public void setEventListener(ToolBarListener eventListener) {
        this.eventListener = eventListener;
        // 默认进入可编辑状态
        if (eventListener != null) {
            eventListener.onEditModeChanged(true);
        }
    }

    public final void onToolItemClick(ToolItem item, View v) {
        onToolClick(item);
    }

    /**
     * With PEN current, tapping PEN again sets showPanel to true and opens the panel if it is
     * hidden. Tapping TEXT while on PEN sets showPanel to false, so the panel hides and the text
     * settings are sent at once.
     */
    public final void onToolClick(ToolItem item) {
        if (item == ToolItem.UNDO && !canUndo) {
            return;
        }
        if (item == ToolItem.REDO && !canRedo) {
            return;
        }
        // The teaching-tools icon toggles its panel and hides the color panel, without changing
        // currentTool or notifying the listener.
        if (item == ToolItem.TEACHING_TOOLS) {
            if (this.colorPanel != null) {
                this.colorPanel.hide();
            }
            if (this.teachingToolsPanel != null) {
                boolean show = this.teachingToolsPanel.getVisibility() != VISIBLE;
                teachingToolsPanel.setVisibility(show ? VISIBLE : GONE);
            }
            return;
        }
        // Any other tap closes the teaching-tools panel.
        if (this.teachingToolsPanel != null) {
            this.teachingToolsPanel.setVisibility(GONE);
        }
        if (ToolItem.isSelectableTool(item)) {
            // Only a second tap on the tool that is already active can open the color panel.
            boolean showPanel = this.currentTool == item;
            this.currentTool = item;
            updateToolSelection();
            handleTool(item, showPanel);
        } else {
            if (this.colorPanel != null) {
                this.colorPanel.hide();
            }
            if (this.eventListener != null) {
                // Every non-selectable tool that reaches this point has a non-null Operate.
                this.eventListener.onOperate(ToolItem.getOperate(item));
            }
        }
    }

    /**
     * SELECT, BOX_SELECT and ERASER hide the color panel. PEN and TEXT need the panel and do
     * nothing when it is absent.
     */
    public final void handleTool(ToolItem item, boolean showPanel) {
        switch (item) {
            case SELECT:
                if (this.colorPanel != null) {
                    this.colorPanel.hide();
                }
                applyEditType(BoardEditType.SELECT);
                break;
            case BOX_SELECT:
                if (this.colorPanel != null) {
                    this.colorPanel.hide();
                }
                if (this.eventListener != null) {
                    this.eventListener.onOperate(Operate.BOX_SELECT);
                }
                break;
            case PEN:
                if (this.colorPanel == null) {
                    break;
                }
                this.colorPanel.setCurrentType(0);
                applyEditSettings(showPanel, this.colorPanel.getSelectedEditType(),
                        this.colorPanel.getSelectedSize(), this.colorPanel.getSelectedColor());
                break;
            case ERASER:
                if (this.colorPanel != null) {
                    this.colorPanel.hide();
                }
                // parseEditType returns null if BoardEditType has no ERASER constant, and then
                // applyEditType sends nothing.
                applyEditType(parseEditType("ERASER"));
                break;
            case TEXT:
                if (this.colorPanel == null) {
                    break;
                }
                this.colorPanel.setCurrentType(1);
                applyEditSettings(showPanel, this.colorPanel.getSelectedEditType(),
                        this.colorPanel.getSelectedSize(), this.colorPanel.getSelectedColor());
                break;
            default:
                break;
        }
    }

    /**
     * The caller must ensure colorPanel is non-null. If the panel should show and is hidden, it
     * only opens, and the settings wait for a later tap. Otherwise it closes, and type, size,
     * color and line style are sent. A null editType skips the mode and type calls, but size,
     * color and line style are still sent.
     */
    public final void applyEditSettings(boolean showPanel, @Nullable BoardEditType editType, int size, int color) {
        if (showPanel && !this.colorPanel.isVisible()) {
            this.colorPanel.show();
            return;
        }
        this.colorPanel.hide();
        applyEditType(editType);
        if (this.eventListener != null) {
            this.eventListener.onSizeSelected(size);
            this.eventListener.onColorSelected(color);
            this.eventListener.onLineStyleSelected(this.colorPanel.getLineStyle());
        }
    }

    /**
     * Both calls are skipped unless the listener and the type are non-null.
     */
    public final void applyEditType(@Nullable BoardEditType editType) {
        if (this.eventListener != null && editType != null) {
            this.eventListener.onEditModeChanged(true);
            this.eventListener.onEditTypeSelected(editType);
        }
    }

    public final void updateToolSelection() {
        for (int i = 0; i < this.toolViews.size(); i++) {
            ImageView icon = this.toolViews.valueAt(i);
            ToolItem item = this.toolItems.get(this.toolViews.keyAt(i));
            // Only a selectable tool gets the highlight; background 0 clears it on all other
            // icons.
            boolean selected = item == this.currentTool && ToolItem.isSelectableTool(item);
            icon.setSelected(selected);
            icon.setBackgroundResource(selected ? R.drawable.bg_toolbar_select : 0);
        }
    }

    /**
     * The pen icon shows the panel's current choice; this does nothing until the panel is found.
     */
    public final void updatePenIcon() {
        ImageView penIcon = this.toolViews.get(R.id.ic_pen);
        if (penIcon != null && this.colorPanel != null) {
            penIcon.setImageResource(this.colorPanel.getToolbarPenIconRes());
        }
    }

    public final void updateUndoRedo() {
        ImageView undoIcon = this.toolViews.get(R.id.ic_undo);
        if (undoIcon != null) {
            undoIcon.setEnabled(this.canUndo);
            undoIcon.setClickable(this.canUndo);
            // A disabled icon is also made non-clickable and swapped to its inactive image.
            undoIcon.setImageResource(this.canUndo ? R.mipmap.ic_wb_tool_undo_action : R.mipmap.ic_wb_tool_undo_action_not_can);
        }
        ImageView redoIcon = this.toolViews.get(R.id.ic_redo);
        if (redoIcon != null) {
            redoIcon.setEnabled(this.canRedo);
            redoIcon.setClickable(this.canRedo);
            redoIcon.setImageResource(this.canRedo ? R.mipmap.ic_wb_tool_redo_action : R.mipmap.ic_wb_tool_redo_action_not_can);
        }
    }

    public final void updateToolVisibility() {
        // In student mode only pen, undo and redo remain. The background actions and their divider
        // also need backgroundActionsEnabled.
        setToolVisible(R.id.ic_select, this.teacherMode);
        setToolVisible(R.id.ic_box_select, this.teacherMode);
        setToolVisible(R.id.ic_erase, this.teacherMode);
        setToolVisible(R.id.ic_text, this.teacherMode);
        setToolVisible(R.id.ic_insert_image, this.teacherMode);
        boolean showBackgroundActions = this.teacherMode && this.backgroundActionsEnabled;
        setToolVisible(R.id.ic_clear_background, showBackgroundActions);
        setToolVisible(R.id.ic_background_image, showBackgroundActions);
        setToolVisible(R.id.ic_courseware, this.teacherMode);
        setToolVisible(R.id.ic_teaching_tools, this.teacherMode);
        setToolVisible(R.id.divider_top_actions, showBackgroundActions);
        setToolVisible(R.id.divider_bottom_actions, this.teacherMode);
        setToolVisible(R.id.ic_pen, true);
        setToolVisible(R.id.ic_undo, true);
        setToolVisible(R.id.ic_redo, true);
    }

    /**
     * Dividers are not bound tools, so ids missing from toolViews fall back to findViewById, and
     * ids not found at all are ignored.
     */
    public final void setToolVisible(int viewId, boolean visible) {
        ImageView icon = this.toolViews.get(viewId);
        if (icon != null) {
            icon.setVisibility(visible ? VISIBLE : GONE);
            return;
        }
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public final String escapeString(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Backslashes are doubled before quotes are escaped; in the other order, the backslash
        // added for a quote would be doubled too. For example, say "hi" becomes say \"hi\", and
        // null or empty input gives "".
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    @Nullable
    public final BoardEditType parseEditType(String... candidates) {
        // Tries the candidates in order and returns the first one that names a BoardEditType
        // constant. Names that do not match are skipped, and null is returned if none match.
        for (String candidate : candidates) {
            try {
                return Enum.valueOf(BoardEditType.class, candidate);
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }
}
