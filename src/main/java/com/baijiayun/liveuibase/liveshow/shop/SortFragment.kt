/*
 * Shows the products currently on sale in a list the user can reorder by dragging vertically, then
 * saves that order and returns to the shop. init binds the layout, builds a ProductAdapter,
 * registers a move observer, attaches drag handling and fills the list from the view model's
 * productsOnSale. observeActions reloads the list whenever the sell-product stream emits, and
 * passes sold-count and inventory changes to the adapter. The save button sends the adapter's
 * current productList to the view model. onDestroy unregisters the observer and drops any pending
 * save.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSortBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The callback is called with this fragment by both the back button and a successful save, and it
 * is also handed to the ProductAdapter.
 */
class SortFragment(val callback: ProductAdapter.ProductCallback) : BasePadFragment() {

    /**
     * Holds the pending save request, so a new tap or onDestroy can dispose it before it
     * completes.
     */
    private var disposeOfSort: Disposable? = null

    //region 排序
    var binding : BjyShowFragmentShopSortBinding? = null
    var adapter : ProductAdapter ? = null
    /**
     * Kept as a single instance so that onDestroy unregisters the same object that init
     * registered.
     */
    private val moveAdapterObserver = MoveAdapterObserver()


    inner class MoveAdapterObserver : RecyclerView.AdapterDataObserver(){
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // A move to the same position changes no row's place, so no button state needs
            // updating.
            if(fromPosition != toPosition){
                binding?.apply {
                    // findViewHolderForAdapterPosition returns null for rows that are not laid
                    // out, so off-screen rows are skipped here and get their state when bound
                    // again.
                    val fromVH = recyclerSortResult.findViewHolderForAdapterPosition(fromPosition) as? ProductAdapter.ViewHolder
                    val toVH = recyclerSortResult.findViewHolderForAdapterPosition(toPosition) as? ProductAdapter.ViewHolder
                    adapter?.let {
                        fromVH?.let { vh -> updateVHEnableStatus(vh,fromPosition,it.itemCount-1) }
                        // lastPosition is itemCount-1; for example, 5 items give 4.
                        toVH?.let { vh -> updateVHEnableStatus(vh,toPosition,it.itemCount-1) }
                    }
                }
            }
        }

        // With 3 items, position 0 disables and greys tvChangeShelfStateOrTop, position 2 disables
        // and greys tvDetailOrDown, and position 1 enables both. With a single item, position 0
        // also equals lastPosition, but the first branch wins, so tvDetailOrDown stays enabled.
        private fun updateVHEnableStatus(vh : ProductAdapter.ViewHolder, position:Int, lastPosition : Int){
            if(position == 0){
                vh.tvChangeShelfStateOrTop.isEnabled = false
                vh.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference,R.color.base_assistant_text_color))
                vh.tvDetailOrDown.isEnabled = true
                vh.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference,R.color.base_white))
            }else if (position == lastPosition){
                vh.tvChangeShelfStateOrTop.isEnabled = true
                vh.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference,R.color.base_white))
                vh.tvDetailOrDown.isEnabled = false
                vh.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference,R.color.base_assistant_text_color))
            }else{
                vh.tvChangeShelfStateOrTop.isEnabled = true
                vh.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference,R.color.base_white))
                vh.tvDetailOrDown.isEnabled = true
                vh.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference,R.color.base_white))
            }
        }
    }

    /**
     * 排序拖拽
     */
    inner class MoveCallback : ItemTouchHelper.Callback(){
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Only up and down drags are allowed, and the swipe flags are 0, so swiping is turned
            // off and onSwiped has no work to do.
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN , 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // The adapter reorders its own data; returning true tells ItemTouchHelper the move was
            // accepted, so dragging continues step by step.
            adapter?.itemMove(viewHolder.bindingAdapterPosition,target.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }
    }

    private fun updateSortResult(list : List<LPLiveProductModel>){
        binding?.run {
            // The empty-state icon and text show only when no products are on sale; the adapter
            // still receives the empty list so old rows are cleared.
            if(list.isEmpty()){
                ivSortEmptyIcon.visibility = View.VISIBLE
                tvSortEmptyDesc.visibility = View.VISIBLE
            }else{
                ivSortEmptyIcon.visibility = View.GONE
                tvSortEmptyDesc.visibility = View.GONE
            }
            adapter?.setData(list)
        }
    }
    //endregion

    override fun getLayoutId(): Int = R.layout.bjy_show_fragment_shop_sort

    override fun init(view: View) {
        super.init(view)
        binding = BjyShowFragmentShopSortBinding.bind(view)
        binding?.apply {
            ivSortBack.setOnClickListener {
                callback.onBackToShop(this@SortFragment)
            }
            ivSortSave.setOnClickListener {
                adapter?.let {
                    // Drops any earlier save still in flight, so only the latest tap's result is
                    // handled.
                    RxUtils.dispose(disposeOfSort)
                    // productList reflects the order after the user's drags. Only a true result
                    // shows the success toast and goes back; false does nothing, and an error
                    // shows its message.
                    disposeOfSort = routerViewModel.liveRoom.liveShowVM.requestSortOnSellProducts(it.productList).subscribe({saveSuccess->
                        if(saveSuccess == true){
                            ToastCompat.showToast(contextReference, "保存成功", Toast.LENGTH_SHORT)
                            callback.onBackToShop(this@SortFragment)
                        }
                    },{
                        ToastCompat.showToast(contextReference, it.message.toString(), Toast.LENGTH_SHORT)
                    })

                }
            }
            adapter = ProductAdapter(contextReference,routerViewModel.liveRoom,true,callback,routerViewModel.isSupportLiveShow)
            // Registered before any data is set, so every later move reaches the observer.
            adapter?.registerAdapterDataObserver(moveAdapterObserver)
            recyclerSortResult.layoutManager = LinearLayoutWrapManager(contextReference)
            recyclerSortResult.adapter = adapter
            ItemTouchHelper(MoveCallback()).attachToRecyclerView(recyclerSortResult)
            // Fills the list from the products on sale that the view model already holds, without
            // waiting for the stream to emit.
            updateSortResult(routerViewModel.liveRoom.liveShowVM.productsOnSale)

            // The rounded 8dp background with the theme window colour is applied only when live
            // show is supported.
            if(routerViewModel.isSupportLiveShow){
                container.background = DrawableBuilder()
                        .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context,R.attr.base_theme_window_bg_color))
                        .cornerRadius(8.getDp())
                        .build()
            }
        }
    }

    override fun observeActions() {
        super.observeActions()
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProducts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    // Each emission re-reads productsOnSale instead of using its payload; the
                    // binding check skips updates that arrive before init has bound the views.
                    if(binding !=null){
                        updateSortResult(routerViewModel.liveRoom.liveShowVM.productsOnSale)
                    }
                })
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProductCountChange
                .observeOn(AndroidSchedulers.mainThread()).subscribe{
                    // Sold-count and inventory changes are passed to the adapter unchanged; the
                    // null-safe calls do nothing if the adapter has not been created yet.
                    adapter?.updateSoldCountChange(it)
                })
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProductInventoryChange
                .observeOn(AndroidSchedulers.mainThread()).subscribe{
                    adapter?.updateSoldInventoryChange(it)
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the observer from reaching this fragment's views through an adapter
        // that may outlive it.
        adapter?.unregisterAdapterDataObserver(moveAdapterObserver)
        RxUtils.dispose(disposeOfSort)
    }
}
