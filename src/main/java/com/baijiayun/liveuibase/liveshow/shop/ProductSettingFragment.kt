/*
 * Shows a panel with a switch that keeps the live show's product-price visibility and the UI in
 * sync in both directions, plus a close button. init creates the binding and the subscription.
 * onDestroyView disposes the subscription and drops the binding, and binding must not be read
 * after that. The close button does not close the panel itself; it hands the fragment to whatever
 * listener the host has set.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import androidx.fragment.app.Fragment
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentProductSettingBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class ProductSettingFragment : BasePadFragment() {

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_product_setting
    }

    private var disposes: CompositeDisposable? = null
    private var _binding: BjyBaseFragmentProductSettingBinding? = null
    /**
     * Throws if read before init or after onDestroyView.
     */
    private val binding: BjyBaseFragmentProductSettingBinding get() = _binding!!
    private var closeListener: ((Fragment) -> Unit)? = null

    override fun init(view: View) {
        super.init(view)
        disposes = CompositeDisposable()
        _binding = BjyBaseFragmentProductSettingBinding.bind(view)

        // Two corners get an 8dp radius and the other two stay square.
        binding.root.background = DrawableBuilder()
            .solidColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    view.context,
                    R.attr.base_theme_window_bg_color
                )
            )
            .cornerRadii(getDp(8), getDp(8), 0, 0)
            .build()
        binding.swPrice.isChecked = routerViewModel.liveRoom.liveShowVM.isProductPriceVisible
        binding.swPrice.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) {
                routerViewModel.liveRoom.liveShowVM.isProductPriceVisible = isChecked
            }
        }
        binding.ivClose.setOnClickListener {
            // Does nothing unless the host has called setCloseListener.
            closeListener?.invoke(this)
        }

        disposes?.add(
            routerViewModel.liveRoom.liveShowVM.observableOfProductPriceVisible
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Pushes changes made elsewhere into the switch on the main thread. The
                    // subscription is disposed before the binding is cleared.
                    binding.swPrice.isChecked = it
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposes)
        _binding = null
    }

    fun setCloseListener(closeListener: ((Fragment) -> Unit)?) {
        this.closeListener = closeListener
    }
}
