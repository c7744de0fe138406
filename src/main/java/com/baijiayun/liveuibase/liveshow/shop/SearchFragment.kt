/*
 * Lets the viewer search the live room's products and shows the matches, the match count and an
 * empty state. A query runs from the keyboard's search action or from the throttled search button.
 * Each new query cancels the one before, so only the latest result reaches the list.
 * observeActions keeps the results current: a change to the products on sale reruns the current
 * query, and explain, sold-count and inventory events go to the ProductAdapter. The callback
 * handles going back and is also given to the adapter.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.view.inputmethod.EditorInfo
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSearchBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SearchFragment(val callback: ProductAdapter.ProductCallback) :
    BasePadFragment() {
    var binding: BjyShowFragmentShopSearchBinding? = null
    var adapter: ProductAdapter? = null
    /**
     * Read from routerViewModel on first use and then cached.
     */
    val liveRoom: LiveRoom by lazy {
        routerViewModel.liveRoom
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_shop_search
    }

    override fun init(view: View) {
        super.init(view)
        binding = BjyShowFragmentShopSearchBinding.bind(view)
        // A local non-null copy that the listeners below capture.
        val binding = binding ?: return
        binding.ivSearchBack.setOnClickListener {
            callback.onBackToShop(this)
        }
        binding.etSearchContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestSearch(binding.etSearchContent.text.toString())
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }
        // Only the first click in each 500 ms window starts a search; later clicks in that window
        // are dropped.
        compositeDisposable.add(
            RxUtils.clicks(binding.ivStartSearch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requestSearch(binding.etSearchContent.text.toString())
                }
        )
        adapter = ProductAdapter(
            contextReference,
            liveRoom,
            false,
            callback,
            routerViewModel.isSupportLiveShow
        )
        binding.recyclerSearchResult.layoutManager = LinearLayoutWrapManager(contextReference)
        binding.recyclerSearchResult.adapter = adapter
        // Starts with the empty state and a count of 0 until a search returns.
        updateSearchResult(mutableListOf())

        // The rounded window background is drawn only when live show is supported.
        if (routerViewModel.isSupportLiveShow) {
            binding.container.background =
                DrawableBuilder().rectangle().cornerRadius(getDp(8)).solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        binding.container.context,
                        R.attr.base_theme_window_bg_color
                    )
                ).build()
        }
    }

    override fun observeActions() {
        compositeDisposable.add(
            liveRoom.liveShowVM.observableOfSellProducts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding?.run {
                        // Reruns the current text so the results match the updated product list.
                        requestSearch(etSearchContent.text.toString())
                    }
                })
        compositeDisposable.add(
            liveRoom.liveShowVM.observableOfProductExplain.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Redraws every row, because the event is not matched to any position here.
                    adapter?.notifyDataSetChanged()
                })
        compositeDisposable.add(
            routerViewModel.liveRoom.liveShowVM.observableOfSellProductCountChange.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.updateSoldCountChange(it)
                })
        compositeDisposable.add(
            routerViewModel.liveRoom.liveShowVM.observableOfSellProductInventoryChange.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.updateSoldInventoryChange(it)
                }
        )
    }

    private var disposeOfSearchResult: Disposable? = null

    private fun requestSearch(s: String) {
        // Cancels any pending search, so a slower earlier response cannot overwrite newer results.
        RxUtils.dispose(disposeOfSearchResult)
        disposeOfSearchResult = liveRoom.liveShowVM.getObservableOfSearchResults(s)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateSearchResult(it.productModels)
            }
    }

    private fun updateSearchResult(list: List<LPLiveProductModel>) {
        val binding = binding ?: return
        // An empty list shows the empty icon and text with a count of 0. Otherwise they are hidden
        // and the count is list.size, so three matches format the string with 3.
        if (list.isNullOrEmpty()) {
            binding.tvSearchResultCount.text =
                getString(R.string.bjy_base_show_shop_search_result, 0)
            binding.ivSearchEmptyIcon.visibility = View.VISIBLE
            binding.tvSearchEmptyDesc.visibility = View.VISIBLE
        } else {
            binding.tvSearchResultCount.text =
                getString(R.string.bjy_base_show_shop_search_result, list.size)
            binding.ivSearchEmptyIcon.visibility = View.GONE
            binding.tvSearchEmptyDesc.visibility = View.GONE
        }
        // The adapter receives the list in both branches, including when it is empty.
        adapter?.setData(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops an in-flight search so its result is not delivered after the view is destroyed.
        disposeOfSearchResult?.dispose()
        disposeOfSearchResult = null
    }

}
