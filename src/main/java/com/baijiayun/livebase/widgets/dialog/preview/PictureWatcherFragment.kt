/*
 * Shows a full-screen, non-cancelable dialog that pages through a list of picture URLs. It can
 * also show a page counter and a close icon. newInstance packs every setting into the arguments
 * Bundle, onCreate applies the style from it, and onViewCreated calls init(view), which unpacks
 * the rest, picks a background and attaches PicturePagerAdapter. The adapter inflates one page per
 * URL and loads a screen-scaled image with Glide. Tapping a picture closes the dialog. A
 * whiteboard background, once loaded, is kept in defaultBackground so a later init reuses it
 * instead of loading again.
 */
package com.baijiayun.livebase.widgets.dialog.preview

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.widgets.view.FullWidthImageView
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class PictureWatcherFragment : BaseDialogFragment() {

    private var pictureUrls: ArrayList<String> = ArrayList()
    private var position: Int = 0
    private var isShowPage: Boolean = false
    private var whiteboardUrl: String? = ""
    var defaultBackground: Drawable? = null

    var viewPager: PreviewViewpager? = null

    /**
     * 加载白板服务器背景图并设置为视图背景
     */
    private fun updateWhiteboardBg(weakReference: WeakReference<View>) {
        // The view is held weakly, so a load that finishes after the dialog's view is gone only
        // sets defaultBackground and touches no view. A failure shows a toast only when Glide
        // supplies no error drawable.
        Glide.with(this).asBitmap().load(whiteboardUrl).into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (errorDrawable == null) {
                    showToast(whiteboardUrl)
                }
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Caching the drawable here makes the first branch of init take it next time.
                defaultBackground = BitmapDrawable(requireContext().resources, resource)
                weakReference.get()?.background = defaultBackground
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_picture_watcher
    }

    override fun init(savedInstanceState: Bundle?, bundle: Bundle?) {
        hideTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, or without STYLE_RES, this falls back to R.style.DialogTheme.
        setStyle(STYLE_NO_TITLE, arguments?.getInt(STYLE_RES, R.style.DialogTheme)
                ?: R.style.DialogTheme)
        // Back presses and outside taps cannot close the dialog, so only the close icon or a tap
        // on a picture dismisses it.
        setCancelable(false)
    }

    override fun onDestroy() {
        // The page listener captures tvPage, so it is removed along with the pager reference.
        viewPager?.clearOnPageChangeListeners()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up in this overload, so it must run after the view exists.
        init(view)
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {

        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.dimAmount = 0.85f
        windowParams.windowAnimations = R.style.BJYViewBigPicAnim
    }

    fun init(view: View) {
        val argument = arguments
        if (argument != null) {
            // A missing URLS entry leaves the list empty, giving the pager zero pages.
            argument.getStringArrayList(URLS)?.let { pictureUrls.addAll(it) }
            position = argument.getInt(POSITION)
            isShowPage = argument.getBoolean(IS_SHOW_PAGE)
            whiteboardUrl = argument.getString(WHITEBOARD_URL, "")
        }

        // Order: a cached background wins, then a transparent content colour when there is no
        // whiteboard URL, otherwise an asynchronous load.
        if (defaultBackground != null) {
            //填充默认背景
            view.background = defaultBackground
        } else {
            //默认无背景
            if (whiteboardUrl.isNullOrEmpty()) {
                // 设置透明的contentBackgroundColor
                contentBackgroundColor(ContextCompat.getColor(requireContext(), R.color.base_transparent))
            } else {
                //默认背景
                updateWhiteboardBg(WeakReference(view))
            }
        }

        val tvPage = view.findViewById<TextView>(R.id.tv_page)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        viewPager = view.findViewById(R.id.picture_view_page)
        viewPager?.adapter = PicturePagerAdapter(pictureUrls)
        if (isShowPage) {
            ivClose.visibility = View.VISIBLE
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
            tvPage.visibility = View.VISIBLE
            // The counter is one-based, so position 2 with five URLs reads "3/5".
            tvPage.text = (position + 1).toString() + "/" + pictureUrls.size
            viewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // This parameter shadows the field, so the field keeps the initial position.
                override fun onPageSelected(position: Int) {
                    tvPage.text = (position + 1).toString() + "/" + pictureUrls.size
                }
            })
        } else {
            tvPage.visibility = View.GONE
            ivClose.visibility = View.GONE
        }
        // This is set after the adapter is attached, and ViewPager clamps an index past the last
        // page to the last page.
        viewPager?.currentItem = position
    }

    inner class PicturePagerAdapter(private val urls: List<String>) : PagerAdapter() {

        override fun getCount(): Int {
            return urls.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The ViewHolder itself is the page key returned to ViewPager, so destroyItem and
            // isViewFromObject cast back to it.
            val viewHolder = ViewHolder(LayoutInflater.from(requireContext()).inflate(R.layout.item_picture_watcher, container, false))
            // The image is requested at the screen's width and height through AliCloudImageUtil,
            // not at full size.
            Glide.with(requireContext())
                    .load(AliCloudImageUtil.getScaledUrl(urls[position], "m_mfit", DisplayUtils.getScreenWidthPixels(requireContext()), DisplayUtils.getScreenHeightPixels(requireContext())))
                    .into(viewHolder.photoView)
            viewHolder.photoView.setOnClickListener {
                // The check skips dismissing when the fragment is no longer attached to a manager.
                if (fragmentManager != null)
                    dismissAllowingStateLoss()
            }
            container.addView(viewHolder.rootView)
            return viewHolder
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val viewHolder = `object` as ViewHolder
            // Clearing cancels any pending load for a page that is being dropped.
            Glide.with(requireContext()).clear(viewHolder.photoView)
            container.removeView(viewHolder.rootView)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == (`object` as ViewHolder).rootView
        }
    }

    class ViewHolder(val rootView: View) {
        val photoView: FullWidthImageView = rootView.findViewById(R.id.item_photo_view)
    }

    companion object {
        private const val IS_SHOW_PAGE = "is_show_page"
        private const val POSITION = "position"
        private const val URLS = "urls"
        private const val WHITEBOARD_URL = "whiteboard_url"
        private const val STYLE_RES = "style_res"

        /**
         * @param styleRes    自定义整个dialog的style
         */
        fun newInstance(pictureUrls: List<String>, position: Int, isShowPage: Boolean, whiteboardUrl: String? = null, @StyleRes styleRes: Int = R.style.DialogTheme): PictureWatcherFragment {
            val args = Bundle()
            val fragment = PictureWatcherFragment()
            // The list is copied because Bundle stores only ArrayList.
            args.putStringArrayList(URLS, ArrayList(pictureUrls))
            args.putInt(POSITION, position)
            args.putBoolean(IS_SHOW_PAGE, isShowPage)
            // A null URL is stored as null, and init's getString with a default turns it into "",
            // which selects the transparent background.
            args.putString(WHITEBOARD_URL, whiteboardUrl)
            args.putInt(STYLE_RES, styleRes)
            fragment.arguments = args
            return fragment
        }
    }
}
