package com.jalsafen.studentapp.share;

/**
 * The same share callbacks as ShareListener, under the name some screens use.
 */
public interface OnShareListener extends ShareListener {
}
