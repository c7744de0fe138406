/*
 * Provides data-binding helpers: a clock formatter and two binding adapters that layouts reach
 * through the imageUrl and setCircleBackgroundByUserNumber attributes. The formatter is built
 * lazily once in the companion object and shared by every call.
 */
package com.baijiayun.liveuibase.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.liveuibase.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic

class DatabindingUtils {

    @SuppressLint("ConstantLocale")
    companion object {

        /**
         * The default locale is read at first use, and later locale changes are not picked up.
         */
        private val simpleDataFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }

        /**
         * Formats epoch milliseconds as 24-hour hour:minute; for example, 9:05 pm local becomes
         * 21:05.
         */
        fun formatTime(time: Long): String = simpleDataFormat.format(time)

        @BindingAdapter("imageUrl")
        @JvmStatic
        fun loadImg(imageView: ImageView, url: String?) {
            val option = RequestOptions.bitmapTransform(CircleCrop()).error(R.drawable.base_ic_baijiayun_logo)
            // A null url starts no load, so the view keeps whatever it already showed. The logo
            // appears only when a non-null load fails.
            url?.let { Glide.with(imageView.context).load(it).apply(option).into(imageView) }
        }

        @BindingAdapter("setCircleBackgroundByUserNumber")
        @JvmStatic
        fun setCircleBackgroundByUserNumber(imageView: RoundImageView, userNumber: String) {
            // ColorUtil supplies an HSV array for the user number, which HSVToColor turns into an
            // ARGB int.
            imageView.setCircleBackgroundColor(Color.HSVToColor(ColorUtil.getColor(userNumber)))
        }
    }
}
