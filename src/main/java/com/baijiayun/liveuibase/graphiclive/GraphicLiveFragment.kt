/*
 * Shows a live stream of posts (text, publish time and images) fetched page by page from the
 * room's liveEEVM. They appear either as a list of posts or as a three-column grid of all their
 * images, ordered newest-first or oldest-first by createTime. init wires the two toggle buttons
 * and load-more, then asks for page 0 once the list has been laid out, while observeActions keeps
 * the cached model in step with pushed new and deleted posts and with avatar config changes. Every
 * change goes through updateDataModel, which strips HTML once per item and redraws through the
 * order views, which pick or reuse the adapter for the current layout; the isReverseOrder and
 * isLinear toggles are state read by every redraw path.
 */
package com.baijiayun.liveuibase.graphiclive

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentGraphicLiveBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemGridGraphicContentBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemLinearGraphicContentBinding
import com.google.android.flexbox.FlexboxLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale

class GraphicLiveFragment : BasePadFragment() {

    /**
     * Set in init and cleared in onDestroyView; every UI path reaches the views through safe calls
     * on it, so a callback arriving after the view is gone draws nothing.
     */
    var binding: BjyBaseFragmentGraphicLiveBinding? = null

    /**
     * Disposed in onDestroyView together with the new-message, delete-message and request
     * subscriptions.
     */
    var disposableOfConfigChange: Disposable? = null

    private var lpDataModel: LPGraphicLiveDataModel? = null

    /**
     * Only one content request runs at a time, because requestData disposes the previous one
     * before starting the next.
     */
    private var disposeOfRequestContentList: Disposable? = null

    var disposableOfNewMessage: Disposable? = null

    var disposableOfDeleteMessage: Disposable? = null

    /**
     * Page value reported by the page-0 response; onDestroyView resets it to 0.
     */
    private var maxPage: Int = 0

    /**
     * Identity-based set of items whose content has already been turned from HTML into plain text.
     * Identity rather than equality means each model object is converted once, while a new object
     * from a later response is converted even if it looks the same.
     */
    private val convertedContents: MutableSet<LPGraphicLiveContentModel> =
        Collections.newSetFromMap(IdentityHashMap<LPGraphicLiveContentModel, Boolean>())

    /**
     * true means newest first (descending createTime), false means oldest first; the button shows
     * the current order and a click switches to the other.
     */
    private var isReverseOrder = true

    /**
     * true shows one row per post through GraphicLiveLinearAdapter, false shows a three-column
     * grid of all images through GraphicLiveGridAdapter.
     */
    private var isLinear = true

    /**
     * Avatar drawn on each linear row; it starts as the bundled default and is replaced by the
     * host avatar bitmap once Glide loads it.
     */
    lateinit var defaultDrawable: Drawable

    /**
     * Used for every sort by createTime, so each createTime must match this pattern: parse throws
     * ParseException when the start of the string does not, and the !! after it assumes a non-null
     * date.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun getLayoutId(): Int = R.layout.bjy_base_fragment_graphic_live

    override fun init(view: View) {
        binding = BjyBaseFragmentGraphicLiveBinding.bind(view)

        // Must be assigned before updateAvatarDrawable or any redraw, since the linear adapter
        // receives this drawable.
        defaultDrawable =
            ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_ic_live_default_avatar)!!
        updateAvatarDrawable()
        binding?.let {
            // The redraw uses the order the click switches to, and the flag flips afterwards:
            // while newest-first, a click draws oldest-first and then sets isReverseOrder to
            // false.
            it.sequenceIv.setOnClickListener {
                if (isReverseOrder) {
                    updateOrderView(lpDataModel?.list)
                } else {
                    updateReverseOrderView(lpDataModel?.list)
                }
                isReverseOrder = isReverseOrder.not()
            }
            it.placeIv.setOnClickListener {
                // Switches to the other layout with the list sorted in the current order; isLinear
                // flips only after the new adapter is set, so later redraws keep the chosen
                // layout.
                if (isLinear) {
                    updateGridImageView(if (isReverseOrder) lpDataModel?.list?.sortedByDescending { item: LPGraphicLiveContentModel ->
                        simpleDateFormat.parse(item.createTime)!!.time
                    } else lpDataModel?.list?.sortedBy { item: LPGraphicLiveContentModel ->
                        simpleDateFormat.parse(item.createTime)!!.time
                    })
                } else {
                    updateLinearGraphicView(if (isReverseOrder) lpDataModel?.list?.sortedByDescending { item: LPGraphicLiveContentModel ->
                        simpleDateFormat.parse(item.createTime)!!.time
                    } else lpDataModel?.list?.sortedBy { item: LPGraphicLiveContentModel ->
                        simpleDateFormat.parse(item.createTime)!!.time
                    })
                }
                isLinear = isLinear.not()

            }
            val model = lpDataModel
            // Draws whatever is cached. On a first creation lpDataModel is null, which shows the
            // empty state; on a recreated view the list kept from before is shown again.
            if (isReverseOrder) {
                updateReverseOrderView(model?.list)
            } else {
                updateOrderView(model?.list)
            }


            // Page 0 is requested after the recycler's next layout pass rather than during init.
            it.graphicContentRecycler.post {
                requestData()
            }
            it.smartRefreshLayout.setEnableRefresh(false)
            it.smartRefreshLayout.setOnLoadMoreListener { _ ->
                lpDataModel?.let { model ->
                    val pages = model.page
                    // Pages are loaded counting down, with the model's page being the last one
                    // loaded. If page 0 reports page 5, load more asks for 4, then 3, and stops at
                    // 1 with a toast.
                    if (pages == 1) {
                        showToastMessage("无法加载更多")
                        it.smartRefreshLayout.finishLoadMore(false)
                    } else {
                        requestData(pages - 1)
                    }
                    // Load more stays off during each attempt. updateViewHasDataOrNot turns it back
                    // on once a non-empty list is drawn, and a failed request turns it back on.
                    it.smartRefreshLayout.setEnableLoadMore(false)
                }

            }
        }
    }

    override fun observeActions() {
        super.observeActions()
        // Stores each pushed config on roomInfo, then reloads the avatar, which may also redraw or
        // re-request the list.
        disposableOfConfigChange =
            routerViewModel.liveRoom.liveEEVM.observableOfGraphicLiveConfigChange.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                routerViewModel.liveRoom.roomInfo.graphicLiveConfig = it
                updateAvatarDrawable()
            }, { it.printStackTrace() })

        disposableOfNewMessage =
            routerViewModel.liveRoom.liveEEVM.observableOfGraphicLiveNewMessage.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ data ->
                if (lpDataModel == null) {
                    // A post pushed before any response creates a model with page 1, so load more
                    // then reports that nothing more can be loaded.
                    lpDataModel = LPGraphicLiveDataModel().apply {
                        page = 1
                    }
                }
                if (lpDataModel!!.list == null) {
                    lpDataModel!!.list = ArrayList()
                }
                // Inserted at the front, though display order still comes from sorting by
                // createTime on redraw.
                lpDataModel!!.list.add(0, data)
                updateDataModel(lpDataModel!!)
            }, {
                it.printStackTrace()
            })
        disposableOfDeleteMessage =
            routerViewModel.liveRoom.liveEEVM.observableOfGraphicLiveDeleteMessage.observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ deleteMessage ->
                lpDataModel?.let { model ->
                    model.list?.let {
                        // An empty list returns without a redraw. Otherwise the first item with a
                        // matching graphicId is removed, and an unknown id just redraws the list
                        // unchanged.
                        if (it.isEmpty()) return@subscribe
                        val deleteModel =
                            it.firstOrNull { graphicContent -> graphicContent.graphicId == deleteMessage.graphicId }
                        deleteModel?.let { deleteModel -> it.remove(deleteModel) }
                    }
                    updateDataModel(model)
                }
            }, { it.printStackTrace() })
    }


    /**
     * Page 0 asks for the newest data and replaces the whole cached model; any other page is
     * appended to the cached list.
     */
    private fun requestData(page: Int = 0) {
        // Cancels an in-flight request so its late answer cannot overwrite or duplicate the newer
        // one.
        disposeOfRequestContentList?.dispose()


        disposeOfRequestContentList =
            routerViewModel.liveRoom.liveEEVM.requestGraphicLiveData(page).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ model ->
                binding?.smartRefreshLayout?.finishLoadMore(true)
                if (page == 0) {
                    maxPage = model.page
                    updateDataModel(model)
                    return@subscribe
                }
                // A non-zero page with no cached model is dropped. Appended items stay in response
                // order, and sorting on redraw sets what the user sees.
                lpDataModel?.let { oldModel ->
                    oldModel.page = model.page
                    if (oldModel.list == null) {
                        oldModel.list = ArrayList()
                    }
                    oldModel.list.addAll(model.list)
                    updateDataModel(oldModel)
                }
            }, { throwable ->
                throwable.printStackTrace()
                showToastMessage("加载失败")
                binding?.smartRefreshLayout?.finishLoadMore(false)
                // Load more comes back only if something is shown, matching what
                // updateViewHasDataOrNot would set for the cached list.
                binding?.smartRefreshLayout?.setEnableLoadMore(!lpDataModel?.list.isNullOrEmpty())
            })
    }

    /**
     * Loads the host avatar URL from graphicConfig as a bitmap. Success makes it the row avatar
     * and refreshes the list; failure refreshes only when Glide reports no error drawable, leaving
     * the default avatar.
     */
    private fun updateAvatarDrawable() {
        Glide.with(contextReference).asBitmap()
            .load(routerViewModel.liveRoom.liveEEVM.graphicConfig.hostAvatarUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (errorDrawable == null) {
                        updateDataWhetherLoadSuccessful()
                    }
                }

                fun updateDataWhetherLoadSuccessful() {
                    // Acts only when graphicConfig.status is 1 and a model is cached. An empty
                    // list asks for page 0 again, otherwise the list is redrawn so linear rows
                    // pick up the new avatar; with no cached model, as on a fragment's first init,
                    // nothing happens.
                    if (routerViewModel.liveRoom.liveEEVM.graphicConfig.status == 1) {
                        lpDataModel?.let {
                            if (it.list.isNullOrEmpty()) {
                                requestData()
                            } else {
                                updateDataModel(it)
                            }
                        }
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    defaultDrawable = BitmapDrawable(contextReference.resources, resource)
                    updateDataWhetherLoadSuccessful()
                }
            })
    }

    /**
     * Replaces the cached model with the given one, converts any new items and redraws in the
     * current order and layout.
     */
    private fun updateDataModel(lpDataModel: LPGraphicLiveDataModel) {
        this.lpDataModel = lpDataModel
        // Each item's content is replaced in place with the plain text of its HTML. Items
        // converted by an earlier call are skipped.
        lpDataModel.list?.forEach { item ->
            if (convertedContents.add(item)) {
                // Converting only once matters: content reading "&lt;b&gt;" becomes "<b>" on the
                // first pass, and a second pass would read that as a tag and drop it.
                item.content = Html.fromHtml(item.content).toString()
            }
        }
        if (isReverseOrder) {
            updateReverseOrderView(this@GraphicLiveFragment.lpDataModel?.list)
        } else {
            updateOrderView(this@GraphicLiveFragment.lpDataModel?.list)
        }
    }

    /**
     * Sorts oldest first and redraws. An adapter of the kind the current layout needs is reused
     * with the new data, while a missing adapter or one of the other kind is replaced.
     */
    private fun updateOrderView(list: List<LPGraphicLiveContentModel>?) {
        binding?.let { binding ->
            binding.sequenceIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_order
                )
            )
            binding.sequenceTv.text = getString(R.string.bjy_base_graphic_live_order)
            // The block runs only for a non-empty list, so list!! inside it holds.
            updateViewHasDataOrNot(list.isNullOrEmpty()) {
                val contentList = list!!.sortedBy {
                    simpleDateFormat.parse(it.createTime)!!.time
                }
                if (isLinear) {
                    if (binding.graphicContentRecycler.adapter == null || binding.graphicContentRecycler.adapter is GraphicLiveGridAdapter) {
                        updateLinearGraphicView(contentList)
                    } else {
                        (binding.graphicContentRecycler.adapter as GraphicLiveLinearAdapter).setContentModels(
                            contentList,
                            hostNicknameOrDefault(),
                            defaultDrawable
                        )
                    }
                } else {
                    if (binding.graphicContentRecycler.adapter == null || binding.graphicContentRecycler.adapter is GraphicLiveLinearAdapter) {
                        updateGridImageView(contentList)
                    } else {
                        (binding.graphicContentRecycler.adapter as GraphicLiveGridAdapter).setUrls(
                            getImageUrls(contentList)
                        )
                    }
                }
            }
        }
    }

    /**
     * Same as updateOrderView except that the list is sorted newest first and the order button
     * shows the reverse-order icon and label.
     */
    private fun updateReverseOrderView(list: List<LPGraphicLiveContentModel>?) {
        binding?.let { binding ->
            binding.sequenceIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_reverse_order
                )
            )

            binding.sequenceTv.text = getString(R.string.bjy_base_graphic_live_reverse_order)


            updateViewHasDataOrNot(list.isNullOrEmpty()) {
                val contentList = list!!.sortedByDescending {
                    simpleDateFormat.parse(it.createTime)!!.time
                }
                if (isLinear) {
                    if (binding.graphicContentRecycler.adapter == null || binding.graphicContentRecycler.adapter is GraphicLiveGridAdapter) {
                        updateLinearGraphicView(contentList)
                    } else {
                        (binding.graphicContentRecycler.adapter as GraphicLiveLinearAdapter).setContentModels(
                            contentList,
                            hostNicknameOrDefault(),
                            defaultDrawable
                        )
                    }
                } else {
                    if (binding.graphicContentRecycler.adapter == null || binding.graphicContentRecycler.adapter is GraphicLiveLinearAdapter) {
                        updateGridImageView(contentList)
                    } else {
                        (binding.graphicContentRecycler.adapter as GraphicLiveGridAdapter).setUrls(
                            getImageUrls(contentList)
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty list hides the recycler, shows the empty-state image and text and turns load more
     * off without running action. Otherwise it shows the recycler, runs action, then turns load
     * more on.
     */
    private inline fun updateViewHasDataOrNot(isNoData: Boolean, action: () -> Unit = {}) {
        binding?.apply {
            if (isNoData) {
                graphicContentRecycler.visibility = View.GONE
                graphicNoContentIv.visibility = View.VISIBLE
                graphicNoContentTv.visibility = View.VISIBLE
                smartRefreshLayout.setEnableLoadMore(false)
                return@apply
            }
            graphicContentRecycler.visibility = View.VISIBLE
            graphicNoContentIv.visibility = View.GONE
            graphicNoContentTv.visibility = View.GONE
            action()
            smartRefreshLayout.setEnableLoadMore(true)
        }
    }


    /**
     * Always builds a fresh linear adapter and layout manager. The nickname falls back to the
     * publisher label when hostNickname is null or empty, the same rule as hostNicknameOrDefault.
     */
    private fun updateLinearGraphicView(list: List<LPGraphicLiveContentModel>?) {
        binding?.let { binding ->
            binding.placeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_linear_layout
                )
            )
            binding.placeTv.text = getString(R.string.bjy_base_graphic_live_linear_layout)
            updateViewHasDataOrNot(list.isNullOrEmpty()) {
                binding.graphicContentRecycler.adapter = GraphicLiveLinearAdapter(
                    contextReference, if (routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname.isNullOrEmpty()) {
                        getString(R.string.bjy_base_graphic_live_item_publisher)
                    } else routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname, defaultDrawable, list!!
                )
                binding.graphicContentRecycler.layoutManager = LinearLayoutManager(contextReference)

            }
        }
    }

    /**
     * Shows every image of every post in one three-column grid, in the order of list; a fresh
     * adapter and GridLayoutManager are set on each call.
     */
    private fun updateGridImageView(list: List<LPGraphicLiveContentModel>?) {
        val spanCount = 3
        binding?.let { binding ->
            binding.placeIv.setImageDrawable(
                ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_ic_nine_grid)
            )

            binding.placeTv.text = getString(R.string.bjy_base_graphic_live_grid_layout)

            updateViewHasDataOrNot(list.isNullOrEmpty()) {
                val imageUrls = getImageUrls(list!!)
                binding.graphicContentRecycler.adapter = GraphicLiveGridAdapter(
                     contextReference,imageUrls
                )
                binding.graphicContentRecycler.layoutManager = GridLayoutManager(contextReference, spanCount)

            }
        }
    }

    /**
     * Flattens the lists in order: a post with two images followed by one with one image gives
     * three cells, the first two from the first post.
     */
    private fun getImageUrls(list: List<LPGraphicLiveContentModel>): List<String> {
        val imageUrls = mutableListOf<String>()
        list.forEach {
            imageUrls.addAll(it.imageUrls)
        }
        return imageUrls
    }

    /**
     * A null or empty nickname falls back to the localized publisher label.
     */
    private fun hostNicknameOrDefault(): String {
        val nickname = routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname
        return if (nickname.isNullOrEmpty()) getString(R.string.bjy_base_graphic_live_item_publisher) else nickname
    }

    /**
     * Stops all subscriptions and resets the toggles to linear, newest first. lpDataModel and
     * convertedContents are kept, so init on a recreated view redraws the cached list without
     * converting its items again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposeOfRequestContentList)
        RxUtils.dispose(disposableOfConfigChange)
        RxUtils.dispose(disposableOfNewMessage)
        RxUtils.dispose(disposableOfDeleteMessage)
        isLinear = true
        isReverseOrder = true
        maxPage = 0
        binding = null
    }

    /**
     * One row per post, made of the shared host avatar and name, the post's time and plain-text
     * content, and a flexbox of square thumbnails.
     */
    inner class GraphicLiveLinearAdapter(
        private val context: Context,
        private var hostNickname: String,
        private var hostAvatar: Drawable,
        private var list: List<LPGraphicLiveContentModel>
    ) :
        RecyclerView.Adapter<GraphicLiveLinearAdapter.GraphicViewHolder>() {
        inner class GraphicViewHolder(val binding: BjyBaseItemLinearGraphicContentBinding) :
            RecyclerView.ViewHolder(binding.root)

        private val placeHolderDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.common_crop_image_placeholder)

        override fun getItemCount(): Int = list.size

        /**
         * Replaces the data and the header name and avatar, then rebinds all rows; used when the
         * linear layout is already showing.
         */
        fun setContentModels(
            models: List<LPGraphicLiveContentModel>,
            name: String,
            avatar: Drawable
        ) {
            this.list = models
            this.hostNickname = name
            this.hostAvatar = avatar
            notifyDataSetChanged()
        }


        override fun onCreateViewHolder(parent: ViewGroup, position: Int): GraphicViewHolder =
            GraphicViewHolder(
                BjyBaseItemLinearGraphicContentBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.bjy_base_item_linear_graphic_content, parent, false)
                )
            )

        @SuppressLint("InflateParams")
        override fun onBindViewHolder(holder: GraphicViewHolder, position: Int) {
            val model = list[position]
            holder.binding.itemPublisherAvatar.setImageDrawable(
                hostAvatar
            )
            holder.binding.itemPublisherName.text = hostNickname
            holder.binding.itemPublishTime.text = model.createTime
            holder.binding.itemPublishContent.text = model.content
            // Rows are recycled, so thumbnails from a previous post are removed before any are
            // added; a post without images stops here.
            holder.binding.flexboxLayout.removeAllViews()
            if (model.imageUrls.isNullOrEmpty()) {
                return@onBindViewHolder
            }
            for (i in 0 until model.imageUrls.size) {
                val item = LayoutInflater.from(context)
                    .inflate(R.layout.bjy_base_item_grid_graphic_content, null) as ImageFilterView
                // The placeholder shows while an image loads and stays if it fails.
                val option = RequestOptions().placeholder(placeHolderDrawable)
                    .error(placeHolderDrawable)
                Glide.with(context).load(model.imageUrls[i]).apply(option).into(item)
                item.setOnClickListener {
                    // Opens the viewer over all of this post's images, starting at the tapped one.
                    showDialogFragment(
                        PictureWatcherFragment.newInstance(
                            model.imageUrls,
                            i,
                            false
                        )
                    )
                }
                val size =
                    context.resources.getDimension(R.dimen.bjy_base_graphic_pic_side).toInt()
                val params = FlexboxLayout.LayoutParams(size, size)
                // Gives three thumbnails each order value: indices 0 to 2 get 1, 3 to 5 get 2, and
                // 6 gets 3. Since the value never decreases as i grows, flexbox keeps insertion
                // order.
                params.order = (i / 3) + 1
                holder.binding.flexboxLayout.addView(item, params)
            }
        }
    }

    /**
     * Grid of image URLs gathered from all posts, with one cell per URL.
     */
    inner class GraphicLiveGridAdapter(
        private val context: Context,
        private var list: List<String>,
    ) : RecyclerView.Adapter<GraphicLiveGridAdapter.GridViewHolder>() {

        override fun getItemCount(): Int = list.size

        /**
         * Used when the grid is already showing, so the adapter and its layout manager are kept.
         */
        fun setUrls(urls: List<String>) {
            this.list = urls
            notifyDataSetChanged()
        }

        inner class GridViewHolder(val binding: BjyBaseItemGridGraphicContentBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): GridViewHolder =
            GridViewHolder(
                BjyBaseItemGridGraphicContentBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.bjy_base_item_grid_graphic_content, parent, false)
                )
            )

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            /**
             * Tapping a cell opens the viewer over every image in the grid, starting at this cell.
             */
            holder.itemView.setOnClickListener {
                showDialogFragment(PictureWatcherFragment.newInstance(list, position, false))
            }
            Glide.with(context).load(list[position]).into(holder.binding.itemGraphicIv)
        }
    }
}
