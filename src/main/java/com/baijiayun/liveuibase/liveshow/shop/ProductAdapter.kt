/*
 * Drives a RecyclerView list of live-show products whose row layout and actions depend on the
 * viewer's role and on whether a sort mode is active. getItemViewType picks one of four row kinds.
 * onCreateViewHolder sets the fixed look of each kind, and onBindViewHolder fills in the data and
 * attaches the click handlers. Sale-count and inventory updates patch matching items in place; if
 * they arrive before any list is set, they are held and applied in setData. handleInventory runs
 * per-product one-second countdown timers that shrink the shown virtual inventory; it keeps them
 * in a map keyed by product id, and all of them are disposed when the adapter leaves its
 * RecyclerView.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.toast.ToastCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductInventoryModel
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.DecimalFormat
import java.util.Collections
import java.util.concurrent.TimeUnit

import kotlin.math.roundToLong

/**
 * isSorting and isMultiClass are fixed for the adapter's lifetime, so switching into or out of
 * sort mode needs a new adapter instance. callback receives the row actions that are handled
 * outside this class.
 */
class ProductAdapter(
    val context: Context,
    val liveRoom: LiveRoom,
    private val isSorting: Boolean,
    val callback: ProductCallback,
    private val isMultiClass: Boolean
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * Row view types returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val ON_SALE = 0//上架
        private const val ON_SALE_STUDENT = 1//学生上架
        private const val NO_SHELF = 2//未上架
        private const val SORT_DRAG = 3//拖拽排序状态

    }

    /**
     * Only setData can replace the list. itemMove, topFirst and downLast reorder it in place, so
     * the caller's list object is changed as well.
     */
    var productList: List<LPLiveProductModel>? = null
        private set
    /**
     * Holds the latest sale-count update that arrived while productList was null; a newer one
     * overwrites it, and setData applies and clears it.
     */
    private var productModel: LPLiveProductModel? = null
    /**
     * Holds the latest inventory update that arrived while productList was null, handled the same
     * way as productModel.
     */
    private var productInventoryModel: LPLiveProductInventoryModel? = null
    /**
     * Maps a product id to its running countdown subscription, so one product never has two
     * timers; a new timer for an id first disposes the old one.
     */
    private val disposeMap = HashMap<String, Disposable>()
    /**
     * Caches every child view of a product row once, so binding never repeats findViewById.
     */
    inner class ViewHolder: RecyclerView.ViewHolder {
        lateinit var ivIcon: ImageView
        lateinit var tvOrder: TextView
        lateinit var tvProductName: TextView
        lateinit var tvProductSellCount: TextView
        lateinit var tvBuy: TextView
        lateinit var tvRealPrice: TextView
        lateinit var tvProductPrice: TextView
        lateinit var optContainer: RelativeLayout
        lateinit var tvDetailOrDown: TextView
        lateinit var tvChangeShelfStateOrTop: TextView
        lateinit var tvProductExplain: TextView
        lateinit var tvDragTip: TextView
        lateinit var tvExplainLabel: TextView
        lateinit var explainLayer: View
        lateinit var container: View
        lateinit var timerContainer: View
        lateinit var soldOutContainer: View
        lateinit var timeTv: TextView
        // The countdown subscription owned by this row. handleInventory disposes it on each bind,
        // so a recycled row stops updating the text of the product it showed before.
        var timerDisposable: Disposable? = null
        constructor(itemView: View):super(itemView){
            ivIcon = itemView.findViewById(R.id.live_show_product_icon)
            tvOrder = itemView.findViewById(R.id.live_show_product_order)
            tvProductName = itemView.findViewById(R.id.live_show_product_name)
            tvProductSellCount = itemView.findViewById(R.id.live_show_product_sell_count)
            tvBuy = itemView.findViewById(R.id.live_show_product_buy)
            tvRealPrice = itemView.findViewById(R.id.live_show_product_real_price)
            tvProductPrice = itemView.findViewById(R.id.live_show_product_price)
            // Shows the original price struck through, next to the real price.
            tvProductPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            optContainer = itemView.findViewById(R.id.live_show_product_opt_container)

            tvDetailOrDown = itemView.findViewById(R.id.live_show_product_check_detail_or_down)
            tvChangeShelfStateOrTop = itemView.findViewById(R.id.live_show_product_change_shelf_state_or_top)

            tvProductExplain = itemView.findViewById(R.id.live_show_product_explain)
            tvDragTip = itemView.findViewById(R.id.tv_drag_tip)
            tvExplainLabel = itemView.findViewById(R.id.live_show_explain_label)
            explainLayer = itemView.findViewById(R.id.live_show_explain_layer)
            container = itemView.findViewById(R.id.container)

            timerContainer = itemView.findViewById(R.id.live_show_sold_time_container)
            soldOutContainer = itemView.findViewById(R.id.live_show_sold_out_container)
            timeTv = itemView.findViewById(R.id.live_show_sold_time_tv)
        }
    }

    override fun getItemCount(): Int {
        return if(productList == null) 0 else productList!!.size
    }
    /**
     * Sort mode overrides every role. Teachers and assistants get an on-shelf or off-shelf row
     * from the item's isOnShelf, and every other user gets the student buy row.
     */
    override fun getItemViewType(position: Int): Int {
        if (isSorting) {
            return SORT_DRAG
        }
        return if (liveRoom.isTeacherOrAssistant) {
            if (productList != null && productList!![position].isOnShelf) ON_SALE else NO_SHELF
        } else ON_SALE_STUDENT
    }

    /**
     * Swaps two items during a drag. Collections.swap writes through the list, so the list given
     * to setData must support set.
     */
    fun itemMove(start: Int, target: Int) {
        if (productList != null) {
            Collections.swap(productList, start, target)
            notifyItemMoved(start, target)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Disposes every countdown in the map so none keeps writing to views after the list is
        // gone; the map is then cleared so later binds start fresh.
        for ((key, value1) in disposeMap) {
            value1.dispose()
        }
        disposeMap.clear()
    }

    /**
     * Replaces the list and applies any pending updates to it before the full refresh. The
     * inventory update passes false because notifyDataSetChanged at the end rebinds every row
     * anyway.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(productList: List<LPLiveProductModel>?) {
        this.productList = productList
        if (productModel != null) {
            updateSoldCountChange(productModel!!)
            productModel = null
        }
        if (productInventoryModel != null) {
            updateSoldInventoryChange(productInventoryModel!!, false)
            productInventoryModel = null
        }
        notifyDataSetChanged()
    }

    /**
     * Copies the three sale counters from the incoming model onto the item with the same id and
     * stops at the first match; an id that is not in the list is ignored. With no list yet, the
     * update is stored in productModel instead.
     */
    fun updateSoldCountChange(liveProductModel: LPLiveProductModel, notifyItem: Boolean = true) {
        if (productList == null) {
            productModel = liveProductModel
            return
        }
        for ((index, value) in productList!!.withIndex()) {
            if (value.id != liveProductModel.id) {
                continue
            }
            value.totalSaleCount = liveProductModel.totalSaleCount
            value.virtualSaleCount = liveProductModel.virtualSaleCount
            value.roomSaleCount = liveProductModel.roomSaleCount
            // Callers that refresh the whole list afterwards can pass false to skip the single-row
            // notify.
            if (notifyItem) {
                notifyItemChanged(index)
            }
            break
        }
    }

    /**
     * Copies the countdown and virtual-inventory fields onto the item whose id matches and rebinds
     * only that row, which restarts its countdown in handleInventory. With no list yet, the update
     * is stored in productInventoryModel.
     */
    fun updateSoldInventoryChange(
        lpLiveProductInventoryModel: LPLiveProductInventoryModel,
        notifyItem: Boolean = true
    ) {
        if (productList == null) {
            productInventoryModel = lpLiveProductInventoryModel
            return
        }

        for ((index, value) in productList!!.withIndex()) {
            // The inventory model's id is converted to text so it can be compared with the
            // product's string id.
            if (value.id != lpLiveProductInventoryModel.id.toString()) {
                continue
            }
            value.beginTime = lpLiveProductInventoryModel.beginTime
            value.isStopTask = lpLiveProductInventoryModel.isStopTask
            value.cleaningSeconds = lpLiveProductInventoryModel.cleaningSeconds
            value.duration = lpLiveProductInventoryModel.duration
            value.reducePercent = lpLiveProductInventoryModel.reducePercent
            value.virtualInventory = lpLiveProductInventoryModel.virtualInventory
            value.setVirtualInventoryIsOpen(lpLiveProductInventoryModel.virtualInventoryIsOpen())

            if (notifyItem) {
                notifyItemChanged(index)
            }
            break
        }
    }

    /**
     * Fills in the data for every row kind, then attaches the click handlers for the holder's view
     * type. Static visibility and labels for that type were already set in onCreateViewHolder.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val holder = viewHolder
        val model = productList!![i]
        holder.tvProductName.text = model.name
        holder.tvOrder.text = initOrder(model.serialNumber)
        // Price visibility is only changed for students; teacher and assistant rows keep the
        // prices from the layout.
        if (liveRoom.currentUser.type === LPConstants.LPUserType.Student) {
            if (liveRoom.liveShowVM.isProductPriceVisible) {
                holder.tvProductPrice.visibility = View.VISIBLE
                holder.tvRealPrice.visibility = View.VISIBLE
            } else {
                holder.tvProductPrice.visibility = View.GONE
                holder.tvRealPrice.visibility = View.GONE
            }
        }
        // A discount price of zero or less shows the free label instead of a number. Otherwise it
        // is formatted to two decimals, so 12.5 shows as 12.50 inside the price prefix string.
        if (model.discountPrice <= 0.0) {
            holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
        } else {
            holder.tvRealPrice.text = String.format(
                context.getString(R.string.bjy_base_sell_price_prefix),
                DecimalFormat("0.00").format(model.discountPrice)
            )
        }
        holder.tvProductPrice.text = String.format(
            context.getString(R.string.bjy_base_sell_price_prefix),
            DecimalFormat("0.00").format(model.price)
        )
        // Marks the row that is currently being explained with a label and an overlay layer.
        if (model.id.equals(liveRoom.liveShowVM.explainProduct.id)) {
            holder.tvExplainLabel.visibility = View.VISIBLE
            holder.explainLayer.visibility = View.VISIBLE
        } else {
            holder.tvExplainLabel.visibility = View.GONE
            holder.explainLayer.visibility = View.GONE
        }
        // The shown count is the virtual count plus either the room count or the total count,
        // chosen by soldCountType. For example, with room 30, total 80 and virtual 100 in room
        // mode, it shows 130.
        if (model.showSold) {
            var sold = 0
            sold =
                if (model.soldCountType === LPConstants.LiveSoldCountType.ROOM_SALE_COUNT) model.roomSaleCount + model.virtualSaleCount else model.totalSaleCount + model.virtualSaleCount
            holder.tvProductSellCount.visibility = View.VISIBLE
            holder.tvProductSellCount.text =
                holder.tvProductSellCount.context.getString(R.string.bjy_base_sold_count, sold)
        } else {
            holder.tvProductSellCount.visibility = View.GONE
        }
        // Center-crops the image and rounds its corners by 4 dp, with a placeholder shown while it
        // loads or when it has none.
        val options = RequestOptions.bitmapTransform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(getDp(4))
            )
        ).placeholder(R.drawable.live_show_ic_empty_sell_list)

        Glide.with(context).asBitmap()
            .load(model.imgUrl)
            .apply(options)
            .into(holder.ivIcon)
        // Runs before the type switch, so the buy button's enabled state and the inventory views
        // are set for every row kind.
        handleInventory(holder, model, i)
        when (holder.itemViewType) {
            ON_SALE -> bindOnSale(holder, model)
            ON_SALE_STUDENT -> holder.tvBuy.setOnClickListener {
                callback.onOpenBrowserToBuy(
                    model
                )
            }
            // Off-shelf rows: the shelf button asks to put the product on sale and tells the
            // callback, and the other button opens the detail page.
            NO_SHELF -> {
                holder.tvChangeShelfStateOrTop.setOnClickListener {
                    liveRoom.liveShowVM.requestChangeSaleState(model.id, true)
                    callback.onProductShelfStateChanged(model, true)
                }
                holder.tvDetailOrDown.setOnClickListener {
                    callback.onOpenProductDetail(
                        model
                    )
                }
            }
            SORT_DRAG -> bindSortDrag(holder)
            else -> {
            }
        }
    }

    /**
     * Every view type inflates the same layout and only changes visibility, labels and colors, so
     * a holder is only reused for rows of the same type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.bjy_base_show_item_product, viewGroup, false)
        val holder = ViewHolder(view)
        // In multi-class mode, the row background is taken from the theme's window background
        // color.
        if (isMultiClass) {
            holder.container.background = DrawableBuilder()
                .solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        holder.container.context,
                        R.attr.base_theme_window_bg_color
                    )
                ).build()
        }
        when (viewType) {
            ON_SALE -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.VISIBLE
                holder.tvDragTip.visibility = View.GONE
                holder.tvChangeShelfStateOrTop.text =
                    context.getString(R.string.bjy_base_show_shop_turn_to_not_on_sale)
                holder.tvChangeShelfStateOrTop.setTextColor(getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }
            ON_SALE_STUDENT -> {
                holder.optContainer.visibility = View.GONE
                holder.tvBuy.visibility = View.VISIBLE
            }
            NO_SHELF -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.GONE
                holder.tvDragTip.visibility = View.GONE
                holder.tvChangeShelfStateOrTop.text =
                    context.getString(R.string.bjy_base_show_shop_turn_to_on_sale)
                holder.tvChangeShelfStateOrTop.setTextColor(getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.bjy_show_bg_enable_on_sale)
                // This row type can reuse a holder that bindOnSale disabled before, so the button
                // is enabled again here.
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }
            SORT_DRAG -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.GONE
                holder.tvDragTip.visibility = View.VISIBLE
                holder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_sort_top)
                holder.tvChangeShelfStateOrTop.setTextColor(getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_sort_bottom)
            }
        }
        return holder
    }

    /**
     * Negative serial numbers are shown as 0.
     */
    private fun initOrder(order: Int): String {
        if (order < 0) {
            return "0"
        }
        return order.toString()
    }

    /**
     * Wires an on-shelf row for teachers and assistants: take off shelf, open details, and start
     * or stop explaining. Button state depends on the product being explained at bind time.
     */
    private fun bindOnSale(holder: ViewHolder, model: LPLiveProductModel) {
        // The take-off-shelf button is disabled, and its text greyed, only for the product that is
        // being explained right now.
        holder.tvChangeShelfStateOrTop.isEnabled =
            !(!TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id)
                    && model.id == liveRoom.liveShowVM.explainProduct.id)
        holder.tvChangeShelfStateOrTop.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                if (TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) || model.id != liveRoom.liveShowVM.explainProduct.id) R.color.base_white else R.color.base_assistant_text_color,
                null
            )
        )
        // The explain button reads "explain <name>", using the partner's custom product name or a
        // fixed default word when that is empty. For the product already being explained, it shows
        // the cancel text instead.
        if (TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id)) {
            holder.tvProductExplain.text = context.getString(
                R.string.bjy_base_show_shop_explain, if (TextUtils.isEmpty(
                        liveRoom.partnerConfig.productCustomRename
                    )
                ) "商品" else liveRoom.partnerConfig.productCustomRename
            )
        } else if (model.id == liveRoom.liveShowVM.explainProduct.id) {
            holder.tvProductExplain.text = context.getString(R.string.bjy_base_show_shop_cancel_explain)
        } else {
            holder.tvProductExplain.text = context.getString(
                R.string.bjy_base_show_shop_explain, if (TextUtils.isEmpty(
                        liveRoom.partnerConfig.productCustomRename
                    )
                ) "商品" else liveRoom.partnerConfig.productCustomRename
            )
        }
        // Sends a take-off-shelf request and tells the callback. The list itself only changes when
        // new data comes through setData.
        holder.tvChangeShelfStateOrTop.setOnClickListener {
            liveRoom.liveShowVM.requestChangeSaleState(model.id, false)
            callback.onProductShelfStateChanged(model, false)
        }
        holder.tvDetailOrDown.setOnClickListener { callback.onOpenProductDetail(model) }
        holder.tvProductExplain.setOnClickListener {
            // Explaining is refused with a toast while the product area is not visible.
            if (!liveRoom.liveShowVM.isProductVisible) {
                ToastCompat.showToast(
                    context,
                    context.getString(R.string.bjy_base_show_shop_explain_before),
                    Toast.LENGTH_SHORT
                )
                return@setOnClickListener
            }
            // Clicking the product that is already being explained sends an empty id, which ends
            // the explanation; any other product sends its own id and takes over.
            if (!TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id)
                && TextUtils.equals(model.id, liveRoom.liveShowVM.explainProduct.id)
            ) {
                liveRoom.liveShowVM.requestExplainProduct("")
            } else {
                liveRoom.liveShowVM.requestExplainProduct(model.id)
            }
        }
    }

    /**
     * In sort mode the two buttons move a row to the top or to the bottom. The position is read
     * when the button is clicked, and notifyDataSetChanged rebinds every row so the enabled states
     * match the new order. The cast needs productList to be an ArrayList.
     */
    private fun bindSortDrag(holder: ViewHolder) {
        holder.tvChangeShelfStateOrTop.setOnClickListener {
            topFirst(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        holder.tvDetailOrDown.setOnClickListener {
            downLast(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        // With a single item, both buttons are disabled. For example, with three items, row 0 can
        // only move down, row 2 can only move up, and row 1 can do both.
        if (itemCount == 1) {
            holder.tvChangeShelfStateOrTop.isEnabled = false
            holder.tvChangeShelfStateOrTop.setTextColor(
                getColor(
                    context,
                    R.color.base_assistant_text_color
                )
            )
            holder.tvDetailOrDown.isEnabled = false
            holder.tvDetailOrDown.setTextColor(
                getColor(
                    context,
                    R.color.base_assistant_text_color
                )
            )
            return
        }
        if (holder.bindingAdapterPosition == 0) {
            holder.tvChangeShelfStateOrTop.isEnabled = false
            holder.tvChangeShelfStateOrTop.setTextColor(
                getColor(
                    context,
                    R.color.base_assistant_text_color
                )
            )
            holder.tvDetailOrDown.isEnabled = true
            holder.tvDetailOrDown.setTextColor(getColor(context, R.color.base_white))
        } else if (holder.bindingAdapterPosition == itemCount - 1) {
            holder.tvChangeShelfStateOrTop.isEnabled = true
            holder.tvChangeShelfStateOrTop.setTextColor(
                getColor(
                    context,
                    R.color.base_white
                )
            )
            holder.tvDetailOrDown.isEnabled = false
            holder.tvDetailOrDown.setTextColor(
                getColor(
                    context,
                    R.color.base_assistant_text_color
                )
            )
        } else {
            holder.tvChangeShelfStateOrTop.isEnabled = true
            holder.tvChangeShelfStateOrTop.setTextColor(getColor(context, R.color.base_white))
            holder.tvDetailOrDown.isEnabled = true
            holder.tvDetailOrDown.setTextColor(getColor(context, R.color.base_white))
        }
    }

    /**
     * Removes the item and reinserts it at index 0, so [A, B, C] with position 2 becomes [C, A,
     * B].
     */
    private fun topFirst(list: ArrayList<LPLiveProductModel>, position: Int) {
        val t = list.removeAt(position)
        list.add(0, t)
    }

    /**
     * Removes the item and appends it, so [A, B, C] with position 0 becomes [B, C, A].
     */
    private fun downLast(list: ArrayList<LPLiveProductModel>, position: Int) {
        val t = list.removeAt(position)
        list.add(t)
    }

    /**
     * Shows either the sold-out state or the remaining virtual inventory, then may start a
     * once-per-second countdown that lowers the number over time. Only one countdown mode runs,
     * and reducePercent takes priority over cleaningSeconds.
     */
    @SuppressLint("SetTextI18n")
    private fun handleInventory(holder: ViewHolder, model: LPLiveProductModel, position: Int) {
        // Resets the state left by this holder's previous bind before the new product's state is
        // applied.
        holder.tvBuy.isEnabled = true
        holder.timerDisposable?.dispose()
        holder.timerDisposable = null
        if (model.isVirtualInventoryIsOpen()) {
            // A virtual inventory of zero shows the sold-out container, disables buying and stops
            // that product's timer.
            if (model.virtualInventory == 0L) {
                holder.timerContainer.visibility = View.GONE
                holder.soldOutContainer.visibility = View.VISIBLE
                holder.tvBuy.isEnabled = false
                val disposable = disposeMap[model.id]
                if (disposable != null) {
                    disposable.dispose()
                }
            } else {
                holder.timerContainer.visibility = View.VISIBLE
                holder.soldOutContainer.visibility = View.GONE
                // Shows the current virtual inventory as a count, for example x250.
                holder.timeTv.text = "x" + model.virtualInventory
            }
        } else {
            val dispose = disposeMap[model.id]
            if (dispose != null) {
                dispose.dispose()
            }
            holder.timerContainer.visibility = View.GONE
            holder.soldOutContainer.visibility = View.GONE
        }
        // Neither countdown mode checks the virtual-inventory-open flag. Both are based on
        // wall-clock seconds measured from beginTime, so the value is correct even when the bind
        // happens partway through.
        var number = 0L
        // 按比例缩减虚拟数量
        if (!model.isStopTask && model.duration > 0 && model.reducePercent > 0) {
            // 在 duration 秒内按时间比例缩减 reducePercent 的虚拟数量
            val endEndSeconds = model.beginTime + model.duration
            // Unix time in seconds, which is compared with beginTime plus duration.
            val nowTime = System.currentTimeMillis() / 1000
            val delaySeconds = endEndSeconds - nowTime
            // When the window has already ended, the final value is shown with no timer. For
            // example, 1000 with 50 percent gives x500.
            if (delaySeconds < 0) {
                number =
                    (model.virtualInventory * (100 - model.reducePercent) / 100).toLong()
                holder.timeTv.text = "x$number"
                return
            }
            // 使用当前时间减去开始时间
            number = (model.virtualInventory
                    - model.virtualInventory * model.reducePercent / 100 / model.duration
                    * (System.currentTimeMillis() / 1000 - model.beginTime)).roundToLong()
            // Midway value: it falls linearly by reducePercent of the inventory over duration
            // seconds. For example, 1000, 50 percent, 100 seconds and 20 seconds elapsed gives
            // 1000 - 1000*50/100/100*20 = x900.
            holder.timeTv.text = "x$number"
            // Stops any earlier timer for this product, which may belong to another holder, before
            // starting a new one.
            val dispose = disposeMap[model.id]
            dispose?.dispose()
            // Ticks once per second, at most delaySeconds times, and updates the views on the main
            // thread.
            val dispose1 = Observable.interval(1, TimeUnit.SECONDS)
                .take(delaySeconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The text changes and pulses, scaling up to 1.2 and back, only when the
                    // rounded value actually changes between ticks.
                    val tempNumber = number
                    number =
                        (model.virtualInventory - model.virtualInventory * model.reducePercent / 100
                                / model.duration
                                * (System.currentTimeMillis() / 1000 - model.beginTime)).roundToLong()
                    if (number != tempNumber) {
                        holder.timeTv.text = "x$number"
                        holder.timeTv.animate()
                            .scaleX(1.2f).scaleY(1.2f).setDuration(300L).withEndAction {
                                holder.timeTv.animate().scaleX(1f).scaleY(1f).setDuration(200L)
                            }
                    }
                }
            // The timer is stored under the product id and on the holder, so it can be stopped on
            // detach or when this holder is rebound.
            disposeMap[model.id] = dispose1
            holder.timerDisposable = dispose1
            return
        }
        // 在 cleaningSeconds 秒内把虚拟数量减到零
        if (!model.isStopTask && model.cleaningSeconds > 0) {
            // The cleaning mode brings the count down to zero over cleaningSeconds seconds,
            // counted from beginTime.
            val endEndSeconds = model.beginTime + model.cleaningSeconds
            val nowTime = System.currentTimeMillis() / 1000
            val delaySeconds = endEndSeconds - nowTime
            // Once the cleaning window has passed, the count is shown as x0 with no timer.
            if (delaySeconds < 0) {
                number = 0
                holder.timeTv.text = "x$number"
                return
            }
            // The count falls linearly with the elapsed time. For example, 600 with
            // cleaningSeconds 60 and 15 seconds elapsed gives 600 - 15*600/60 = x450.
            number =
                (model.virtualInventory - (System.currentTimeMillis() / 1000 - model.beginTime) * model.virtualInventory / model.cleaningSeconds)
            holder.timeTv.text = "x$number"

            val dispose = disposeMap[model.id]
            dispose?.dispose()
            // Same one-second tick as the reduce mode, stopped after delaySeconds ticks.
            holder.timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(delaySeconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val tempNumber = number
                    number =
                        (model.virtualInventory - (System.currentTimeMillis() / 1000 - model.beginTime)
                                * model.virtualInventory / model.cleaningSeconds)
                    if (number != tempNumber) {
                        holder.timeTv.text = "x$number"
                        holder.timeTv.animate()
                            .scaleX(1.2f).scaleY(1.2f).setDuration(300L).withEndAction {
                                holder.timeTv.animate().scaleX(1f).scaleY(1f).setDuration(200L)
                            }
                    }
                }
            // Registered under the product id, like the reduce-mode timer, so detaching disposes
            // it.
            disposeMap[model.id] = holder.timerDisposable!!
            return
        }
        // When no countdown applies, any timer still running for this product is stopped, so the
        // number stays fixed.
        val dispose = disposeMap[model.id]
        dispose?.dispose()
    }

    /**
     * Implemented by the host screen, which handles the row actions this adapter does not perform
     * itself, such as buying, opening details and reacting to shelf changes.
     */
    interface ProductCallback {
        fun onOpenBrowserToBuy(product: LPLiveProductModel?)
        fun onExplainProduct(product: LPLiveProductModel?)
        fun onProductShelfStateChanged(product: LPLiveProductModel?, isOn: Boolean)
        fun onOpenProductDetail(product: LPLiveProductModel?)
        fun onBackToShop(fragment: Fragment)
    }
}
