/*
 * Serves as a base for group-class dialog fragments that appear as a panel 330 dp wide, pinned to
 * the top-start corner. The panel starts offsetY pixels down, read from the fragment arguments,
 * and runs to the bottom of the screen. It holds an optional chat message callback that either
 * setter can set, and that is cleared in onDestroy. By default it hides the window's bottom UI
 * menu, and subclasses can override hideUIMenu to keep it.
 */
package com.baijiayun.groupclassui.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.chat.preview.IChatMessageCallback
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.utils.ToastUtil

abstract class BaseGroupDialogFragment : BaseDialogFragment() {

    companion object {
        protected const val OFFSET_Y = "offsetY"
    }

    /**
     * setCallback and setChatMsgCallback both write this same field.
     */
    private var callback: IChatMessageCallback? = null

    fun getCallback(): IChatMessageCallback? {
        return callback
    }

    override fun getContentBackgroundColor(): Int {
        return ContextCompat.getColor(contextReference, R.color.bjysc_half_black)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is created.
        return Dialog(context!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this.callback != null) {
            callback = null
        }
    }

    fun setCallback(callback: IChatMessageCallback?) {
        this.callback = callback
    }

    fun setChatMsgCallback(callback: IChatMessageCallback?) {
        this.callback = callback
    }

    private var offsetY = 0
    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        if (hideUIMenu()) {
            val dialog = dialog
            if (dialog != null) {
                val window = dialog.window
                if (window != null) {
                    com.baijiayun.bjyutils.screen.DisplayUtils.hideBottomUIMenu(window)
                }
            }
        }
        arguments?.apply {
            // A missing OFFSET_Y key makes getInt return 0, so the panel then fills the full
            // screen height from the top.
            offsetY = getInt(OFFSET_Y)
        }
        windowParams.width = getDp(330)
        // For example, a 1080 px screen with offsetY 200 gives height 880 at y 200, so the panel
        // ends at the bottom of the screen.
        windowParams.height = DisplayUtils.getScreenHeightPixels(context!!) - offsetY
        windowParams.y = offsetY
        windowParams.gravity = Gravity.TOP or Gravity.START
    }

    override fun showToast(msg: String) {
        // A new ToastUtil is built from the fragment's context on each call.
        ToastUtil(context).setText(msg).show()
    }


    /**
     * Returning false skips hiding the bottom UI menu in setWindowParams.
     */
    open fun hideUIMenu(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
