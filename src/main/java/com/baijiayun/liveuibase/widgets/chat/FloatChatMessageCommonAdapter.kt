/*
 * Abstract RecyclerView adapter for a floating chat list that keeps a bounded, time-limited window
 * of a live room's chat messages. Subclasses supply the view holders, item background, filter,
 * display time and capacity; this class binds text, reward and image messages into them.
 * subscribe() loads recent history, then listens on the room's chat view model for new and revoked
 * messages and, when messages can expire, runs a once-per-second sweep that drops old ones. All
 * list changes run on the Android main thread, and unSubscribe() must be called to dispose the
 * streams and empty the list.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.LimitedQueue
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.courseware.models.UploadingImageModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Every message that is not of type Image, including rewards, is bound as text.
 */
abstract class FloatChatMessageCommonAdapter(val context: Context, val liveRoom: LiveRoom) : RecyclerView.Adapter<FloatChatMessageCommonAdapter.BaseViewHolder>() {
    private val MESSAGE_TYPE_TEXT = 0
    private val MESSAGE_TYPE_IMAGE = 1

    /**
     * Built lazily, so the abstract maxChatCount() is first called on first access rather than
     * during construction, when subclass fields may not be set yet.
     */
    private val messageModels by lazy { LimitedQueue<IMessageModel>(maxChatCount()) }
    /**
     * Maps a bracketed expression token such as "[name]" or "[key]" to its image URL, filled once
     * from the room's expressions in init.
     */
    private val expressions: HashMap<String, String> = HashMap<String, String>()

    private var disposableOfMessageList: Disposable? = null
    private var disposableOfReceiveMessage: Disposable? = null
    private var disposableOfInterval: Disposable? = null
    private var disposableOfMsgRevoke: Disposable? = null

    /**
     * Subclasses must call setContentImageView before the holder is bound, or reading the lateinit
     * contentIv throws.
     */
    abstract class ImageViewHolder(itemView: View) : BaseViewHolder(itemView) {
        fun setContentImageView(imageView: ImageView) {
            this.contentIv = imageView
        }

        lateinit var contentIv: ImageView
    }

    /**
     * Subclasses must call setContentTextView before binding, since contentTv is lateinit.
     */
    abstract class TextViewHolder(itemView: View) : BaseViewHolder(itemView) {
        fun setContentTextView(textView: TextView) {
            this.contentTv = textView
        }

        lateinit var contentTv: TextView
    }

    /**
     * Avatar and user-name views are optional and skipped when null; realItemView defaults to the
     * holder's root and receives the background and click listener.
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setAvatarImageView(imageView: ImageView) {
            this.avatarIv = imageView
        }

        fun setUserNameTextView(textView: TextView) {
            this.userNameTv = textView
        }

        fun setItemView(view: View) {
            this.realItemView = view
        }

        var userNameTv: TextView? = null
        var avatarIv: ImageView? = null
        var realItemView: View = itemView

    }

    abstract fun setItemBackground(): Drawable?
    open fun setItemViewClickListener(itemView: View) {}
    open fun doOnBind(holder: BaseViewHolder, messageModel: IMessageModel) {}
    abstract fun shouldNameAppendToTextContent(): Boolean
    abstract fun createTextViewHolder(parent: ViewGroup): TextViewHolder
    abstract fun createImageViewHolder(parent: ViewGroup): ImageViewHolder
    abstract fun filterWhenMsgAdd(messageModel: IMessageModel): Boolean
    abstract fun setDisplayTime(): Int
    abstract fun maxChatCount(): Int

    init {
        liveRoom.expressions.forEach {
            expressions["[${it.name}]"] = it.url
            expressions["[${it.key}]"] = it.url
            expressions["[${it.name}]"] = it.url
        }
    }

    override fun getItemCount(): Int {
        return messageModels.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (messageModels[position].messageType === LPConstants.MessageType.Image) MESSAGE_TYPE_IMAGE else MESSAGE_TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            MESSAGE_TYPE_TEXT -> {
                createTextViewHolder(parent)
            }
            else -> {
                createImageViewHolder(parent)
            }
        }
    }

    /**
     * Builds the reward line in one of two shapes, depending on whether the reward carries a gift
     * name.
     */
    private fun getRewardText(messageModel: IMessageModel, textView: TextView): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val gift = context.resources.getString(R.string.bjy_base_floating_chat_reward_gift_prefix)
        val endPrefix = context.resources.getString(R.string.bjy_base_floating_chat_reward_cash_prefix)
        val endSuffix = context.resources.getString(R.string.bjy_base_floating_chat_reward_cash_suffix)
        // Cash reward: prefix, space, "￥", price, space, suffix. The bold span starts after the
        // prefix and its space and ends after the price; with a 2-character prefix and price "10"
        // it covers indices 3 to 6, that is "￥10".
        if (TextUtils.isEmpty(messageModel.getData().giftName)) {
            stringBuilder.append(endPrefix)
            stringBuilder.append(" ")
            stringBuilder.append("￥")
            stringBuilder.append(messageModel.getData().price)
            stringBuilder.append(" ")
            stringBuilder.append(endSuffix)
            stringBuilder.setSpan(StyleSpan(Typeface.BOLD), endPrefix.length + 1, endPrefix.length + messageModel.getData().price.length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            stringBuilder.append(gift)
            stringBuilder.append(messageModel.getData().giftName)
            stringBuilder.setSpan(StyleSpan(Typeface.BOLD), gift.length, gift.length + messageModel.getData().giftName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.append(" ")
            stringBuilder.append(endSuffix)
            val drawable = URLImageParser(textView, textView.textSize).getDrawable(messageModel.getData().giftImg)
            stringBuilder.setSpan(CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE), gift.length + messageModel.getData().giftName.length + 1, gift.length + messageModel.getData().giftName.length + endSuffix.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            stringBuilder.removeSpan(endSuffix)
        }
        return stringBuilder
    }

    /**
     * Scans for bracketed tokens made of ASCII letters, digits or CJK characters; each token found
     * in expressions gets an image span over its exact range, while unknown tokens stay as plain
     * text.
     */
    private fun replaceWithEmoji(value: String, textView: TextView): SpannableStringBuilder {
        val pattern = "\\[[a-zA-Z0-9\u4e00-\u9fa5]+]"
        val r = Pattern.compile(pattern)
        val m = r.matcher(value)
        val stringBuilder = SpannableStringBuilder(value)
        while (m.find()) {
            val matcherString = m.group()
            if (expressions.containsKey(matcherString)) {
                val drawable: Drawable = URLImageParser(textView, textView.textSize).getDrawable(expressions.get(matcherString))
                stringBuilder.setSpan(CenterImageSpan(drawable, ImageSpan.ALIGN_BASELINE), m.start(), m.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                stringBuilder.removeSpan(matcherString)
            }
        }
        return stringBuilder
    }

    /**
     * Background and click listener are applied on every bind because holders are recycled between
     * messages.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val messageModel = messageModels[position]
        holder.realItemView.background = setItemBackground()
        if (holder.avatarIv != null && messageModel.getFrom().avatar != null) {
            Glide.with(context).load(messageModel.getFrom().avatar)
                .into(holder.avatarIv!!)
        }

        if (holder.userNameTv != null) {
            holder.userNameTv!!.text = messageModel.getFrom().getName() + ":"
        }

        setItemViewClickListener(holder.realItemView)
        when (holder) {
            is TextViewHolder -> {
                val contentBuilder = SpannableStringBuilder()
                // The colour span runs from 0 to name length + 1 so it covers the name and its
                // colon; for "Tom" that is indices 0 to 4.
                if (shouldNameAppendToTextContent()) {
                    contentBuilder.append(messageModel.getFrom().getName()).append(":")
                    contentBuilder.setSpan(ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        com.baijiayun.liveuibase.R.attr.base_theme_live_product_color
                    )), 0, messageModel.getFrom().getName().length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (messageModel.messageType === LPConstants.MessageType.Reward) {
                    contentBuilder.append(getRewardText(messageModel, holder.contentTv))
                } else {
                    contentBuilder.append(replaceWithEmoji(messageModel.getContent(), holder.contentTv))
                }

                holder.contentTv.text = contentBuilder
            }
            else -> {
                holder as ImageViewHolder
                val sizePicture = IntArray(2)
                // Uploading images are read from a local path; decoding with inJustDecodeBounds
                // reads only the width and height without allocating a bitmap, and those are
                // passed through ChatImageUtil.calculateImageSize before sizing the Glide request.
                if (messageModel is UploadingImageModel) {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(messageModel.url, options)
                    sizePicture[0] = options.outWidth
                    sizePicture[1] = options.outHeight
                    ChatImageUtil.calculateImageSize(sizePicture, 100.getDp(), 50.getDp())
                    Glide.with(context).load(messageModel.url)
                        .apply(RequestOptions().override(sizePicture[0], sizePicture[1]).transform(RoundedCorners(10.getDp())))
                        .into(holder.contentIv)
                } else {
                    // GIFs are detected by URL suffix only and loaded as animated GIFs with
                    // decoded-resource disk caching; other images load as rounded bitmaps from the
                    // URL returned by AliCloudImageUtil.getScaledUrl.
                    if (messageModel.url.endsWith(".gif")) {
                        val options: RequestOptions = RequestOptions()
                        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        Glide.with(context).asGif().apply(options)
                            .load(messageModel.url).into(holder.contentIv)
                    } else {
                        Glide.with(context).asBitmap()
                            .apply(RequestOptions().transform(RoundedCorners(10.getDp())))
                            .load(AliCloudImageUtil.getScaledUrl(messageModel.url, "m_mfit", 300, 300))
                            .into(holder.contentIv)
                    }
                }
            }
        }
        // Subclass hook, called last so it can override anything set above.
        doOnBind(holder, messageModel)
    }

    /**
     * Starts listening with no history.
     */
    fun subscribe() {
        subscribe(ArrayList(0))
    }

    /**
     * Calls unSubscribe first so repeated calls neither stack subscriptions nor keep old messages.
     */
    fun subscribe(messageList: List<IMessageModel>) {
        unSubscribe()
        if (!messageList.isNullOrEmpty()) {
            messageList.forEach {
                // setDisplayTime() is compared with a millisecond difference; with 10000, a
                // message sent 4 s ago is kept and one sent 12 s ago is dropped.
                if (System.currentTimeMillis() - it.getTimestamp().time < setDisplayTime()) {
                    messageModels.add(it)
                }
            }
        }
        notifyDataSetChanged()
        // All handlers observe on the main thread, so the list is only changed on the same thread
        // that binds views.
        disposableOfReceiveMessage = liveRoom.chatVM.getObservableOfReceiveMessage().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The timestamp is overwritten with the arrival time, so the display window counts
            // from when the message arrives rather than from its send time; this changes the
            // shared model object.
            it.getTimestamp().time = System.currentTimeMillis()
            if (filterWhenMsgAdd(it)) {
                messageModels.add(it)
                this.notifyDataSetChanged()
            }
        }

        // A revoke event may name a single message id, a list of ids and a list of user numbers; a
        // message is removed if it matches any id or was sent by any listed user.
        disposableOfMsgRevoke = liveRoom.chatVM.getObservableOfMsgRevoke().observeOn(AndroidSchedulers.mainThread()).subscribe {
            val revokeIdList = arrayListOf<String>()
            val userNumberList = arrayListOf<String>()

            it.run {
                if (messageId != null) {
                    revokeIdList.add(messageId)
                }
                if (ids != null) {
                    revokeIdList.addAll(ids)
                }
                if (userNumbers != null) {
                    userNumberList.addAll(userNumbers)
                }
            }
            val size = messageModels.size

            messageModels.removeAll {
                revokeIdList.contains(it.getId()) || userNumberList.contains(it.getFrom().getNumber())
            }
            // Refreshes only when something was actually removed.
            if (size != messageModels.size) {
                this.notifyDataSetChanged()
            }
        }

        // Int.MAX_VALUE means messages never expire, so no sweep is started.
        if (setDisplayTime() < Int.MAX_VALUE) {
            // Drop messages that have been shown longer than the display time
            disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).filter { messageModels.size > 0 }.subscribe {
                var needNotifyUpdate = false
                val ite = messageModels.iterator()
                while (ite.hasNext()) {
                    val model = ite.next()
                    // Uses the same threshold as the history check in reverse: once age reaches
                    // the display time the message is removed through the iterator, which is
                    // needed to delete entries while looping.
                    if (System.currentTimeMillis() - model.getTimestamp().time >= setDisplayTime()) {
                        ite.remove()
                        needNotifyUpdate = true
                    }
                }
                if (needNotifyUpdate) notifyDataSetChanged()
            }

        }
    }

    /**
     * Disposes every stream and empties the list, but does not notify the adapter; callers that
     * keep the list on screen must refresh it themselves.
     */
    fun unSubscribe() {
        RxUtils.dispose(disposableOfReceiveMessage)
        RxUtils.dispose(disposableOfMessageList)
        RxUtils.dispose(disposableOfInterval)
        RxUtils.dispose(disposableOfMsgRevoke)
        messageModels.clear()
        disposableOfMessageList = null
    }

}
