package com.baijiayun.groupclassui.dialog;

import com.baijiayun.groupclassui.user.IUserInteractionListener;

/**
 * 台上人满时替换用户的界面回调
 */
public interface FullAndReplaceListener extends IUserInteractionListener {
}
