/*
 * Lists the edit modes a whiteboard can be in: selecting, drawing, erasing, text and shapes.
 */
package com.jalsafen.studentapp.ui.oneforone.whiteboard;

/**
 * 白板编辑模式。
 */
public enum BoardEditType {
    SELECT,
    PEN,
    ERASER,
    TEXT,
    LASER_PEN,
    SHAPE_LINE,
    SHAPE_CIRCLE,
    SHAPE_RECT,
    SHAPE_ARROW
}
