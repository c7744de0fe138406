/*
 * Shows the product being explained during a live sale as a floating card. The card first appears
 * large with a 15-second countdown, then shrinks to a corner, and its sold-count label keeps
 * ticking. Once actionNavigateToMain reports true, initSuccess subscribes to the live show view
 * model's explain, shelf, price-visibility and inventory streams. Each explain event either hides
 * the card or fills it through initProduct and picks the big or small layout. Inventory events go
 * to handleInventory, and an inventory that arrives before any product is kept until the next
 * product is shown. The subscriptions and the forever observer are released in onDestroyView.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLiveProductInventoryModel
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseShopExplainFragmentBinding
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.widgets.RadiusImageView
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

import kotlin.math.roundToLong

class ShopExplainFragment : BasePadFragment() {

    /**
     * Null until init binds the inflated view; the non-null getter below throws if it is read
     * earlier.
     */
    private var _binding: BjyBaseShopExplainFragmentBinding? = null
    private val binding: BjyBaseShopExplainFragmentBinding
        get() = _binding!!
    /**
     * One handle per Rx stream, so each can be replaced or disposed on its own; all of them are
     * disposed in onDestroyView.
     */
    private var disposableOfExplain: Disposable? = null
    private var disposableOfInventory: Disposable? = null
    private var disposableOfTimer: Disposable? = null
    private var disposableOfProductUpdate: Disposable? = null
    private var disposableOfProductPriceUpdate: Disposable? = null
    private var disposableOfInventoryChange: Disposable? = null
    /**
     * True after showExplainProductSmall runs; the full-screen observer re-lays the card only
     * while this is set.
     */
    private var isShowSmallWindow = false
    /**
     * The product currently on the card, or null when nothing is shown; explain events compare
     * against its id to skip repeats.
     */
    private var product: LPLiveProductModel? = null
    /**
     * Inventory received while no product was shown, applied once by the next new product and then
     * cleared.
     */
    private var productInventoryModel: LPLiveProductInventoryModel? = null

    companion object {
        fun newInstance(): ShopExplainFragment {
            return ShopExplainFragment()
        }
    }

    /**
     * Registered with observeForever in observeActions, so it is not tied to any lifecycle and
     * must be removed in onDestroyView; a true value starts every subscription in initSuccess.
     */
    private val navigateToMainObserver by lazy {
        Observer<Boolean> {
            if (it == true) {
                initSuccess()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleInventory(model: LPLiveProductModel, inventory: LPLiveProductInventoryModel) {
        // Inventory fields are copied only when the ids match, comparing the model's id with the
        // inventory id as text; on a mismatch the rest of the method still runs with the model's
        // own older values.
        if (model.id == inventory.id.toString()) {
            model.beginTime = inventory.beginTime
            model.isStopTask = inventory.isStopTask
            model.cleaningSeconds = inventory.cleaningSeconds
            model.duration = inventory.duration
            model.reducePercent = inventory.reducePercent
            model.virtualInventory = inventory.virtualInventory
            model.setVirtualInventoryIsOpen(inventory.virtualInventoryIsOpen())
        }
        // Re-enabled first so that a product leaving the sold-out state becomes clickable again;
        // the zero-inventory branch below turns both off.
        binding.shopExplainProductContainer.isEnabled = true
        binding.shopExplainProductBuyBtn.isEnabled = true
        if (model.isVirtualInventoryIsOpen) {
            // A virtual inventory of exactly zero shows the sold-out badge and stops any running
            // ticker, but the countdown logic below still runs for the same model.
            if (model.virtualInventory == 0L) {
                binding.liveShowSoldTimeContainer.visibility = View.GONE
                binding.liveShowSoldOutContainer.visibility = View.VISIBLE
                binding.shopExplainProductContainer.isEnabled = false
                binding.shopExplainProductBuyBtn.isEnabled = false
                disposableOfInventory?.dispose()
            } else {
                binding.liveShowSoldTimeContainer.visibility = View.VISIBLE
                binding.liveShowSoldOutContainer.visibility = View.GONE
                binding.liveShowSoldTimeTv.text = "x${model.virtualInventory}"
            }
        } else {
            disposableOfInventory?.dispose()
            binding.liveShowSoldTimeContainer.visibility = View.GONE
            binding.liveShowSoldOutContainer.visibility = View.GONE
        }
        // The linear "reduce" countdown needs a running task with a positive duration and
        // percentage; otherwise only the "cleaning" countdown can apply, and a stopped task just
        // stops the ticker.
        if (model.isStopTask || model.duration <= 0 || model.reducePercent <= 0) {
            if (!model.isStopTask && model.cleaningSeconds > 0) {
                // All times here are whole seconds, so beginTime is compared with the wall clock
                // divided by 1000.
                val endTime = model.beginTime + model.cleaningSeconds
                val curTimeSeconds = System.currentTimeMillis() / 1000
                val restSeconds = endTime - curTimeSeconds
                // The cleaning window has passed, so the label is set to zero and no ticker
                // starts.
                if (restSeconds < 0) {
                    binding.liveShowSoldTimeTv.text = "x${0L}"
                    return
                }
                // The count falls linearly from virtualInventory to zero over cleaningSeconds,
                // using integer division. The product is taken before dividing so small ratios are
                // not truncated to zero. Example: inventory 100, cleaningSeconds 50, 10 s elapsed
                // gives 100 - 10*100/50 = 80.
                val soldTime = model.virtualInventory - (curTimeSeconds - model.beginTime) * model.virtualInventory / model.cleaningSeconds
                var temp = soldTime
                disposableOfInventory?.dispose()
                // The ticker first fires after one second and stops after restSeconds ticks, which
                // is about when the window ends. Each tick recomputes from the clock rather than
                // decrementing, so missed ticks do not drift.
                disposableOfInventory = Observable.interval(1, TimeUnit.SECONDS)
                        .take(restSeconds)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            val tempTemp = temp
                            temp = model.virtualInventory - (System.currentTimeMillis() / 1000 - model.beginTime) * model.virtualInventory / model.cleaningSeconds
                            // The label and its pop animation change only when the whole count
                            // moves, not on every tick.
                            if (temp != tempTemp) {
                                binding.liveShowSoldTimeTv.text = "x$temp"
                                // Grows the label to 1.2x over 300 ms, then the end action shrinks
                                // it back over 200 ms.
                                val animator = binding.liveShowSoldTimeTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300)
                                animator.withEndAction {
                                    binding.liveShowSoldTimeTv.animate().scaleX(1f).scaleY(1f).setDuration(200)
                                }
                            }
                        }
                return
            }
            disposableOfInventory?.dispose()
            return
        }
        // In the reduce mode the count falls by reducePercent of the inventory over duration
        // seconds and then holds.
        val endTime = model.beginTime + model.duration
        val curTimeSeconds = System.currentTimeMillis() / 1000
        val restSeconds = endTime - curTimeSeconds
        if (restSeconds < 0) {
            // After the window the count is fixed at the remaining share. Example: inventory 100,
            // reducePercent 30 gives 100*70/100 = 70.
            val soldTime = (model.virtualInventory.toFloat() * (100 - model.reducePercent) / 100).toLong()
            binding.liveShowSoldTimeTv.text = "x$soldTime"
            return
        }
        // This is the same linear fall, rounded to the nearest whole item. Example: inventory 100,
        // reducePercent 30, duration 60, 20 s elapsed gives 100 - 100*30/100/60*20 = 90, reaching
        // 70 at 60 s, which matches the post-window value.
        val soldTime = (model.virtualInventory - model.virtualInventory * model.reducePercent / 100 / model.duration * (System.currentTimeMillis() / 1000 - model.beginTime)).roundToLong()
        var temp = soldTime
        disposableOfInventory?.dispose()
        disposableOfInventory = Observable.interval(1, TimeUnit.SECONDS)
                .take(restSeconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val tempTemp = temp
                    temp = (model.virtualInventory - model.virtualInventory * model.reducePercent / 100 / model.duration * (System.currentTimeMillis() / 1000 - model.beginTime)).roundToLong()
                    if (temp != tempTemp) {
                        binding.liveShowSoldTimeTv.text = "x$temp"
                        val animator = binding.liveShowSoldTimeTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300)
                        animator.withEndAction {
                            binding.liveShowSoldTimeTv.animate().scaleX(1f).scaleY(1f).setDuration(200)
                        }
                    }
                }
    }

    /**
     * Fills the card's views from the product and sets the click behavior. It is called for each
     * new product id, so listeners and texts are replaced rather than stacked.
     */
    private fun initProduct(product: LPLiveProductModel) {
        this.product = product
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).setOnClickListener {
            // A registered host callback takes over the click; without one the product's buyUrl
            // opens in the embedded web view.
            if (CallbackManager.getInstance().shopProductCallback != null) {
                CallbackManager.getInstance().shopProductCallback?.onExplainProduct(contextReference, product)
            } else {
                openProductDetail(product.buyUrl)
            }
        }
        requireView().findViewById<TextView>(R.id.shop_explain_product_name).text = product.name
        context?.run {
            // A discount price of zero or below shows a fixed label instead of a formatted price.
            if (product.discountPrice <= 0) {
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text = "免费"
            } else {
                // The "0.00" pattern always gives two decimals, e.g. 12.5 becomes "12.50",
                // inserted into the prefix resource string.
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text = String.format(
                        getString(R.string.bjy_base_sell_price_prefix),
                        DecimalFormat("0.00").format(product.discountPrice))
            }
            requireView().findViewById<TextView>(R.id.shop_explain_product_price).text =
                    DecimalFormat("0.00").format(product.price)
            Glide.with(this).asBitmap().load(product.imgUrl).into(requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon))
        }
        // The buy button exists only when the partner config supplies its text. When it is
        // present, the price block loses its background and takes the fixed colors below.
        if (TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.productSpeakBtnText)) {
            requireView().findViewById<TextView>(R.id.shop_explain_product_buy_btn).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.shop_explain_product_buy_btn).text = routerViewModel.liveRoom.partnerConfig.productSpeakBtnText
            requireView().findViewById<TextView>(R.id.shop_explain_product_buy_btn).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).background = null
            requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).setTextColor(Color.parseColor("#FFF73D62"))
            requireView().findViewById<TextView>(R.id.shop_explain_product_price).setTextColor(Color.parseColor("#66FE2C55"))
        }
        // Only students are subject to the price-visibility switch; other user types keep the
        // container as laid out.
        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).visibility = if (routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) View.VISIBLE else View.GONE
        }
        // The struck-through original price is hidden when the product asks to hide it.
        requireView().findViewById<TextView>(R.id.shop_explain_product_price).visibility = if (product.isDiscountPriceHide) View.GONE else View.VISIBLE
    }

    /**
     * Sets up every stream the card reacts to; it runs once per true value of
     * actionNavigateToMain.
     */
    private fun initSuccess() {
        disposableOfExplain = routerViewModel.liveRoom.liveShowVM
                .observableOfProductExplain
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An empty id means no product is being explained: the countdown stops, both
                    // containers hide and product is cleared.
                    if (TextUtils.isEmpty(it.id)) {
                        RxUtils.dispose(disposableOfTimer)
                        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
                        product = null
                        return@subscribe
                    }
                    // A repeated event for the same id is ignored, so the card is not rebuilt and
                    // the 15-second countdown does not restart.
                    if (it.id != product?.id) {
                        product = it
                        initProduct(product!!)
                        // The partner config decides whether a new product opens large with a
                        // countdown or goes straight to the small corner card.
                        if (routerViewModel.liveRoom.partnerConfig.enableLiveSellrecommendProductPopup) {
                            showExplainProductBig()
                        } else {
                            showExplainProductSmall()
                        }
                        // Inventory that arrived while no product was shown is applied to this
                        // product and then dropped.
                        productInventoryModel?.also { inventoryModel ->
                            handleInventory(product!!, inventoryModel)
                        }
                        productInventoryModel = null
                    }
                }
        disposableOfProductUpdate = routerViewModel.liveRoom.liveShowVM
                .observableOfSellProducts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { liveProductModels ->
                    liveProductModels.forEach {
                        if (it.id == product?.id) {
                            if (it.isOnShelf) {
                                return@subscribe
                            }
                        }
                    }
                    requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
                    product = null
                }
        // Full-screen changes alter the small card's end margin, so a visible small card is laid
        // out again; the large card is left alone.
        routerViewModel.switch2FullScreen.observe(this, { pair ->
            pair?.apply {
                if (isShowSmallWindow) {
                    if (requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility == View.VISIBLE) {
                        showExplainProductSmall()
                    }
                }
            }
        })
        // The filter lets only student users react; the visibility is read from the view model
        // rather than from the emitted value.
        disposableOfProductPriceUpdate = routerViewModel.liveRoom.liveShowVM.observableOfProductPriceVisible
                .filter {
                    routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).visibility =
                            if (routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) View.VISIBLE else View.GONE
                }
        // The filter runs after the hop to the main thread. While no product is shown, it keeps
        // the latest inventory so it can be applied once a product arrives.
        disposableOfInventoryChange = routerViewModel.liveRoom.liveShowVM
                .observableOfSellProductInventoryChange
                .observeOn(AndroidSchedulers.mainThread())
                .filter { t ->
                    if (product == null) {
                        productInventoryModel = t
                    }
                    product != null
                }
                .subscribe {
                    // The filter above guarantees product is non-null here.
                    handleInventory(product!!, it)
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_shop_explain_fragment
    }

    /**
     * Both containers start hidden until an explain event arrives.
     */
    override fun init(view: View) {
        super.init(view)
        _binding = BjyBaseShopExplainFragmentBinding.bind(view)
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
        // Strike-through marks the original price next to the discounted one.
        requireView().findViewById<TextView>(R.id.shop_explain_product_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The web view's option listener hides it again, so the same view is reused for each opened
     * URL.
     */
    private fun openProductDetail(url: String) {
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).setOnOptListener {
            requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).visibility = View.GONE
        }
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).resetUrl(url)
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).visibility = View.VISIBLE
    }

    /**
     * Shows the large centered card and starts a countdown that collapses it to the small card.
     * Any earlier countdown is disposed first so two never run at once.
     */
    private fun showExplainProductBig() {
        isShowSmallWindow = false
        RxUtils.dispose(disposableOfTimer)
        // The interval emits 0 at once and then each second, so the label counts down from 15 to
        // 0. At tick 15 the countdown stops and the card shrinks, about 15 s after showing.
        disposableOfTimer = Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            requireView().findViewById<TextView>(R.id.shop_explain_time).text = "${15 - it}s后 关闭"
            if (it == 15L) {
                RxUtils.dispose(disposableOfTimer)
                showExplainProductSmall()
            }
        }
        // Tapping the close area ends the countdown early and shrinks the card at once.
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).setOnClickListener {
            RxUtils.dispose(disposableOfTimer)
            showExplainProductSmall()
        }
        requireView().findViewById<AppCompatImageView>(R.id.shop_explain_close_small).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.VISIBLE
        // A 0x0 size with all four parent constraints lets ConstraintLayout size the card from the
        // margins and the dimension ratio.
        val params = ConstraintLayout.LayoutParams(0, 0)
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.marginStart = 35f.getDp().toInt()
        params.marginEnd = 35f.getDp().toInt()
        // In live-show mode without the EE flag, the width is 60% of the screen height and the
        // "h," ratio derives the height from it. Example: a 1000 px screen height gives width 600
        // and height 690. Otherwise the width fills the parent minus 35dp on each side and the
        // ratio sets the height.
        if (routerViewModel.isSupportLiveShow && !routerViewModel.isLiveEE) {
            params.width = (DisplayUtils.getScreenHeightPixels(requireContext()) * 0.6).toInt()
            params.dimensionRatio = "h,1:1.15"
        } else {
            params.dimensionRatio = "h, 296 : 319.47"
        }
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).layoutParams = params
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.VISIBLE
        // The 15dp corner on the container matches the icon's top corners set below; invalidate
        // redraws the icon with the new radii.
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).background = DrawableBuilder()
                .rectangle()
                .solidColor(ContextCompat.getColor(requireContext(), R.color.base_white))
                .cornerRadius(15.getDp())
                .build()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).leftTopRadius = 15.getDp()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).rightTopRadius = 15.getDp()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).invalidate()
    }

    /**
     * Shows the compact card anchored to the bottom-end corner. Its close button hides only the
     * container, so product stays set and a repeated explain event for it will not reopen the
     * card.
     */
    private fun showExplainProductSmall() {
        isShowSmallWindow = true
        requireView().findViewById<AppCompatImageView>(R.id.shop_explain_close_small).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.shop_explain_close_small).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
        }
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
        // It defaults to 122dp wide with height 0, so the height comes from the dimension ratio
        // unless the live-show branch sets a fixed size.
        val params = ConstraintLayout.LayoutParams(122.getDp(), 0)
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        if (routerViewModel.isSupportLiveShow && !routerViewModel.isLiveEE) {
            params.width = 110.getDp()
            params.height = 184.getDp()
            params.bottomMargin = 54.getDp()
            val pair = routerViewModel.switch2FullScreen.value
            // In live-show mode the end margin is 60dp when full screen is on. Otherwise it also
            // clears the main video's width, so the card sits beside the video rather than over
            // it.
            if (pair != null && pair.first) {
                params.marginEnd = 60.getDp()
            } else {
                params.marginEnd = (60.getDp() + requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_main_video_width))
            }
        } else {
            // The taller ratio leaves room for the buy button when the partner config provides its
            // text.
            params.dimensionRatio = if (TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.productSpeakBtnText))
                "h, 13 : 20" else "h, 13 : 22"
            params.marginEnd = 8.getDp()
            params.bottomMargin = 83.getDp()
        }
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).layoutParams = params
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.VISIBLE
        // The corner radius is reduced to 4dp to match the smaller card, again mirrored on the
        // icon's top corners.
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).background = DrawableBuilder()
                .rectangle()
                .solidColor(ContextCompat.getColor(requireContext(), R.color.base_white))
                .cornerRadius(4.getDp())
                .build()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).leftTopRadius = 4.getDp()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).rightTopRadius = 4.getDp()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).invalidate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // It must be removed by hand because observeForever ignores lifecycles, and each new
        // view's observeActions registers it again.
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        RxUtils.dispose(disposableOfTimer)
        RxUtils.dispose(disposableOfExplain)
        RxUtils.dispose(disposableOfProductUpdate)
        RxUtils.dispose(disposableOfProductPriceUpdate)
        RxUtils.dispose(disposableOfInventory)
        RxUtils.dispose(disposableOfInventoryChange)
    }

    override fun observeActions() {
        // This forever observer is what triggers initSuccess; onDestroyView detaches it.
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }
}
