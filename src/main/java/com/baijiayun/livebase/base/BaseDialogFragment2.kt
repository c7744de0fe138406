/*
 * Base for dialog fragments whose content is a ViewBinding that the subclass builds in
 * initViewBinding; it is kept in binding from onCreateView on. onCreateDialog reads
 * canceledOnTouchOutside once, so the field must be set before the dialog is made. onStart sizes
 * and places the window with generateWindowParams, which subclasses may override. A null result
 * leaves the window as it is.
 */
package com.baijiayun.livebase.base

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import kotlin.math.max

abstract class BaseDialogFragment2<T : ViewBinding> : DialogFragment() {


    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T
    /**
     * Reading it before onCreateView throws, since it is lateinit.
     */
    lateinit var binding: T
    var canceledOnTouchOutside = true

    open fun generateWindowParams(): WindowManager.LayoutParams? {
        val attrs: WindowManager.LayoutParams =
            dialog?.window?.attributes ?: return null
        attrs.dimAmount = 0.5f
        attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Uses the longer screen side. On a 1920x1080 screen this is 1920, so portrait gives full
        // width and 960 high, and landscape gives 960 wide and full height.
        val max = max(DisplayUtils.getScreenHeightPixels(context!!), DisplayUtils.getScreenWidthPixels(context!!))
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = max / 2
        } else {
            attrs.width = max / 2
            attrs.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Anchors the half-screen panel to the bottom end corner.
        attrs.gravity = Gravity.BOTTOM.or(Gravity.END)
        return attrs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BJYBaseUIDialogFragmentStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        // Set each time the dialog is created, so a back press dismisses it.
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = initViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        generateWindowParams()
            ?.apply {
                dialog?.window?.attributes = this
            }
    }
}
