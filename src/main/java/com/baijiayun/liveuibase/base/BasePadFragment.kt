/*
 * Base panel fragment: onCreateView inflates getLayoutId(), and onViewCreated then calls
 * init(view) followed by observeActions(). contextReference is set in onAttach, so helpers that
 * use it require the fragment to be attached. routerViewModel is fetched lazily from the activity
 * on first use. compositeDisposable is cleared, not disposed, in onDestroyView, so it can collect
 * subscriptions again when the view is recreated.
 */
package com.baijiayun.liveuibase.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.ToastUtil
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * 直播间里各面板 fragment 的基类：按 getLayoutId() 建视图，视图建好后先 init(view) 再 observeActions()；
 * routerViewModel 为 activity 共享的那一个，compositeDisposable 随视图销毁清空。
 */
abstract class BasePadFragment : Fragment() {

    lateinit var contextReference: Context

    /**
     * Lazy, so requireActivity runs only on first access, which must happen while the fragment is
     * attached.
     */
    val routerViewModel: RouterViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RouterViewModel::class.java)
    }

    val compositeDisposable = CompositeDisposable()

    abstract fun getLayoutId(): Int

    open fun init(view: View) {
    }

    open fun observeActions() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextReference = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        observeActions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscriptions but keeps the container usable for a recreated
        // view.
        compositeDisposable.clear()
    }

    fun showToastMessage(message: String) {
        ToastUtil(contextReference).setText(message).show()
    }

    fun showDialogFragment(dialogFragment: DialogFragment) {
        // Skips when the dialog is already added or this fragment is detached, since
        // parentFragmentManager throws when there is no manager.
        if (dialogFragment.isAdded || !isAdded) {
            return
        }
        dialogFragment.show(parentFragmentManager, dialogFragment.javaClass.simpleName)
    }

    /** 返回键（电视遥控器）交给面板处理 */
    open fun handleBackKey() {
    }

    /** 面板是否可获焦（电视模式用遥控器操作） */
    open fun isFocusable(): Boolean = false

    fun getCommonFocusableDrawable(color: Int): Drawable =
        ThemeDataUtil.getCommonFocusableDrawable(contextReference, color)
}
