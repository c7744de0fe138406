/*
 * Binds the chat message list to a RecyclerView and renders each message as a styled text bubble
 * or an image cell. The data comes from ChatViewModel by position. onCreateViewHolder picks the
 * layout from getItemViewType. onBindViewHolder then builds the display text: a private-chat
 * header, custom emoji images from getMixText, @-mention highlights from handleAtUser, and reward
 * text from getRewardText. It also wires translation, references and long-press menus. Menu
 * actions go back to ChatViewModel and RouterViewModel. Animated emoji drawables collected during
 * a bind stay in the TextViewHolder until onViewRecycled destroys them.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.copy
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.getEncodePhoneNumber
import com.baijiayun.bjyutils.kt.isOnlyEmojis
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livebase.widgets.view.RoundImageView
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.ItemPadChatBinding
import com.baijiayun.liveuibase.utils.reportProductLinkEvent
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.chat.BitmapCropTarget
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan
import com.baijiayun.liveuibase.widgets.chat.ChatImageUtil
import com.baijiayun.liveuibase.widgets.chat.ChatMessageView
import com.baijiayun.liveuibase.widgets.chat.GifCropTarget
import com.baijiayun.liveuibase.widgets.chat.RadiusBackgroundSpan
import com.baijiayun.liveuibase.widgets.courseware.models.UploadingImageModel

import androidx.core.view.GestureDetectorCompat

import androidx.core.content.ContextCompat

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

class ChatMessageAdapter(val context: Context, val chatViewModel: ChatViewModel, val routerViewModel: RouterViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ChatMessageView.IChatMessageListener {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Only Image
     * messages get MESSAGE_TYPE_IMAGE; every other message type is drawn as text.
     */
    companion object {
        private const val MESSAGE_TYPE_TEXT = 0
        private const val MESSAGE_TYPE_IMAGE = 1
    }

    /**
     * Shared semi-transparent fill, used as both the placeholder and the error drawable for every
     * Glide image request in this adapter.
     */
    private val failedColorDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(context, R.color.live_half_transparent))
    }

    /**
     * Created on first use and reused for every row; formats message timestamps as 24-hour hours
     * and minutes in the device locale.
     */
    private val simpleDataFormat by lazy {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    private fun getEncodedName(model: IUserModel) = model.name.getEncodePhoneNumber()

    /**
     * Attaches the user option menu to both the name and the avatar of the row. Holders are
     * reused, so the listeners bound last always point at the current message's sender. Users that
     * are not LPUserModel get no new listeners.
     */
    private fun showOptMenu(holder: RecyclerView.ViewHolder, model: IUserModel) {
        if (model !is LPUserModel) return
        holder.itemView.findViewById<TextView>(R.id.chat_user_name).setOnClickListener {
            ChatOptMenuHelper.showOptMenu(context, routerViewModel, it, model, true)
        }
        holder.itemView.findViewById<RoundImageView>(R.id.chat_user_avatar).setOnClickListener {
            ChatOptMenuHelper.showOptMenu(context, routerViewModel, it, model, true)
        }
    }

    /**
     * Decides whether the group label is shown. It needs the partner flag set to 1 and a non-zero
     * group. Teachers and assistants see every group. A group teacher or assistant sees only their
     * own group when enableMyGroupUsersPublish is on, and every group otherwise. Everyone else
     * sees none.
     */
    private fun showGroupName(groupId: Int): Boolean {
        if (routerViewModel.liveRoom.partnerConfig.liveChatShowGroupName != 1 || groupId == 0) {
            return false
        }
        if (routerViewModel.liveRoom.isTeacherOrAssistant) {
            return true
        }
        if (routerViewModel.liveRoom.isGroupTeacherOrAssistant) {
            return if (routerViewModel.liveRoom.onlineUserVM.enableMyGroupUsersPublish()) {
                routerViewModel.liveRoom.currentUser.group == groupId
            } else {
                true
            }
        }
        return false
    }

    /**
     * Hands the message and this adapter to the data-binding layout, which can then call the
     * public getters such as getNameFromMessage or getMessageTime.
     */
    private fun bindData(binding: ItemPadChatBinding, model: IMessageModel) {
        binding.message = model
        binding.adapter = this
    }

    /**
     * Matches bracketed expression tokens made of ASCII letters, digits or CJK ideographs. Only
     * tokens that are also keys of chatViewModel.expressions are treated as emojis.
     */
    private val emojiPattern = Pattern.compile("\\[[a-zA-Z0-9\u4e00-\u9fa5]+]")
    private val atPattern = Pattern.compile("@[^\\t^@]*\\t")

    /**
     * Each known emoji token is replaced in place by a CenterImageSpan, whose drawable
     * URLImageParser loads at the text size. The token text stays in the builder under the span.
     * When a holder is given, GIF drawables and their parsers are handed to that holder so they
     * can be destroyed on recycle. Mention highlighting runs only when a model is passed.
     */
    fun getMixText(srcContent: String, textView: TextView, holder: TextViewHolder? = null, model: IMessageModel? = null): SpannableStringBuilder {
        val mixText = SpannableStringBuilder.valueOf(srcContent)
        val matcher = emojiPattern.matcher(mixText.toString())
        var gifDrawables: MutableList<URLImageParser.GlideGifDrawable>? = null
        var imageParserList: MutableList<URLImageParser>? = null
        while (matcher.find()) {
            val emoji = matcher.group()
            if (chatViewModel.expressions.containsKey(emoji)) {
                val urlImageParser = URLImageParser(textView, textView.textSize)
                val drawable = urlImageParser.getDrawable(chatViewModel.expressions.get(emoji) as String)
                mixText.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                mixText.removeSpan(emoji)
                if (holder != null && drawable is URLImageParser.GlideGifDrawable) {
                    if (gifDrawables == null) gifDrawables = mutableListOf()
                    gifDrawables.add(drawable)
                    if (imageParserList == null) imageParserList = mutableListOf()
                    imageParserList.add(urlImageParser)
                }
            }
        }
        handleAtUser(srcContent, model, mixText)

        // Both lists are filled together, so either both are null or both are set. The holder adds
        // them to whatever an earlier call in the same bind stored.
        if (gifDrawables != null && imageParserList != null && holder != null) {
            holder.setGifCache(gifDrawables, imageParserList)
        }
        return mixText
    }

    private fun handleAtUser(srcContent: String, model: IMessageModel?, mixText: SpannableStringBuilder): SpannableStringBuilder {
        model ?: return mixText
        model.atUserList ?: return mixText
        if (!routerViewModel.liveRoom.chatVM.enableUserAtUser()) return mixText
        // Sender and viewer are compared by user number, not userId.
        val mySelf = model.from.number == routerViewModel.liveRoom.currentUser.number
        val atMySelf = if (mySelf) model.atUserList.isNotEmpty() else model.atUserList.any {
            (it.number == "all") || TextUtils.equals(routerViewModel.liveRoom.currentUser.number, it.number)
        }
        if (!atMySelf) {
            return mixText
        }
        // Builds the exact "@name\t" forms the pattern can match, so a matched token is
        // highlighted only if its user really is in the at-list.
        val atUsersStr = mutableListOf<String>()
        model.atUserList.forEach {
            atUsersStr.add("@${it.name}\t")
        }
        // The matcher runs on srcContent, whose offsets match mixText because emoji spans never
        // change the text length.
        val atMatcher = atPattern.matcher(srcContent)
        while (atMatcher.find()) {
            val atStr = atMatcher.group()
            // For others' messages, tokens other than the localized at-all string (ignoring case)
            // or the current user's exact name are skipped.
            if (!mySelf && !atStr.contains("@${context.getString(R.string.bjy_base_at_all)}\t", ignoreCase = true) && atStr != "@${routerViewModel.liveRoom.currentUser.name}\t") {
                continue
            }
            if (atUsersStr.contains(atStr)) {
                // Own bubbles use a white chip with product-color text. Others use the theme
                // product color with the dialog positive text color, so the chip stands out on
                // either bubble background.
                val bgColor = if (mySelf) {
                    ContextCompat.getColor(context, R.color.base_white)
                } else {
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)
                }
                val textColor = if (mySelf) {
                    ContextCompat.getColor(context, R.color.base_theme_live_product)
                } else {
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_positive_text_color)
                }
                val backgroundStart = atMatcher.start()
                val backgroundEnd = atMatcher.end()
                // The end is reduced by one to keep the trailing tab out of the chip. Example:
                // "@Tom\t" at 0..5 gets a background over 0..4, which is "@Tom".
                mixText.setSpan(RadiusBackgroundSpan(bgColor, textColor, getDp(2f).toInt()), backgroundStart, backgroundEnd - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        return mixText
    }


    private fun currentUserId() = routerViewModel.liveRoom.currentUser.userId

    fun getNameFromMessage(message: IMessageModel) = message.from.name.getEncodePhoneNumber()

    /**
     * A Teacher or Assistant sender gets the room's custom label, or the localized default when
     * that label is null or empty, wrapped as "[ label ]". All other user types get an empty
     * string.
     */
    fun getRoleFromMessage(message: IMessageModel): String {
        var role = ""
        if (message.from.type == LPConstants.LPUserType.Teacher) {
            role = if (routerViewModel.liveRoom.customizeTeacherLabel.isNullOrEmpty()) {
                context.getString(R.string.live_teacher)
            } else {
                routerViewModel.liveRoom.customizeTeacherLabel
            }
        }
        if (message.from.type == LPConstants.LPUserType.Assistant) {
            role = if (routerViewModel.liveRoom.customizeAssistantLabel.isNullOrEmpty()) {
                context.getString(R.string.live_assistant)
            } else {
                routerViewModel.liveRoom.customizeAssistantLabel
            }
        }
        return if (role.isNotEmpty())
            "[ $role ]"
        else role
    }

    fun getMessageTime(message: IMessageModel): String {
        return simpleDataFormat.format(message.timestamp)
    }

    /**
     * Maps the sender's end type to a client icon; any type not listed gets the unknown-client
     * icon.
     */
    fun getClientTypeRes(message: IMessageModel): Drawable? {
        return when (message.from.endType) {
            LPConstants.LPEndType.PC_Client -> ContextCompat.getDrawable(context, R.drawable.ic_chat_client_pc)
            LPConstants.LPEndType.PC_H5 -> ContextCompat.getDrawable(context, R.drawable.ic_chat_client_phone_h5)
            LPConstants.LPEndType.PC_HTML -> ContextCompat.getDrawable(context, R.drawable.ic_chat_client_pc_web)
            LPConstants.LPEndType.PC_MAC_Client -> ContextCompat.getDrawable(context, R.drawable.ic_chat_client_mac)
            LPConstants.LPEndType.Android -> ContextCompat.getDrawable(context, R.drawable.ic_chat_client_android)
            LPConstants.LPEndType.iOS -> ContextCompat.getDrawable(context, R.drawable.ic_chat_client_ios)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_chat_client_unkown)
        }
    }

    /**
     * These getters build a new rounded drawable on every access, so bubbles never share one
     * drawable instance.
     */
    private val otherMsgBg: Drawable
        get() = DrawableBuilder().solidColor(ContextCompat.getColor(context, R.color.base_main_color_layer_20))
                .cornerRadius(getDp(8))
                .build()

    private val mySelfMsgBg: Drawable
        get() = DrawableBuilder().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .cornerRadius(getDp(8))
                .build()

    /**
     * Background for messages on the wall, a fixed translucent color with the same 8dp corners as
     * the other bubbles.
     */
    private val msgWallBg: Drawable
        get() = DrawableBuilder().solidColor(0xCC1E5EFF.toInt())
                .cornerRadius(getDp(8))
                .build()

    override fun getItemCount() = chatViewModel.count

    /**
     * Any type other than Image, including Reward and Emoji, uses the text layout.
     */
    override fun getItemViewType(position: Int): Int {
        val message = chatViewModel.getMessage(position)
        return when (message.messageType) {
            LPConstants.MessageType.Image -> MESSAGE_TYPE_IMAGE
            LPConstants.MessageType.Text -> MESSAGE_TYPE_TEXT
            else -> MESSAGE_TYPE_TEXT
        }
    }

    @SuppressLint("ClickableViewAccessibility", "RecyclerView")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Guards against stale positions. Binding the last item counts as the user having seen the
        // newest message, so the new-message reminder is cleared.
        if (position < 0 || position >= itemCount) return
        if (position == chatViewModel.count - 1) {
            chatViewModel.showMessageReminder.value = false
        }
        val message = chatViewModel.getMessage(position)
        showOptMenu(viewHolder, message.from)
        val nameBuilder = SpannableStringBuilder()
        // The private-chat header is added only in the shared chat list, not in the dedicated
        // private-chat mode. If whispering is disabled, the method returns before any other
        // binding.
        if (!chatViewModel.isPrivateChatMode() && message.isPrivateChat()) {
            if (!routerViewModel.liveRoom.chatVM.canWhisper()) return
            val isFromMySelf = message.from.userId == currentUserId()
            val isToMySelf = message.to == currentUserId()
            // Falls back to the raw recipient id when no recipient user model is attached.
            val toDisplayName = message.toUser?.let { getEncodedName(it) } ?: message.to
            if (isFromMySelf) {
                // The span starts at offset 4, right after the four-character prefix. It colors
                // only the recipient name, so its end is 4 plus the name length.
                nameBuilder.append(SpannableString("私聊  $toDisplayName").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.base_white)), 4, 4 + toDisplayName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }).append("\n")
            }
            if (isToMySelf) {
                nameBuilder.append(SpannableString("私聊  我").apply {
                    setSpan(ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)), 4, "私聊  我".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }).append("\n")
            }
        }
        when (viewHolder) {
            is TextViewHolder -> {
                bindData(viewHolder.dataBinding, message)
                if (showGroupName(message.from.group)) {
                    viewHolder.dataBinding.chatGroupName.visibility = View.VISIBLE
                    viewHolder.dataBinding.chatGroupName.text = String.format(context.getString(R.string.live_chat_group), routerViewModel
                            .liveRoom.onlineUserVM.groupMap?.get(message.from.group)?.groupItemModel?.name
                            ?: "")
                } else {
                    viewHolder.dataBinding.chatGroupName.visibility = View.GONE
                }
                // The adapter itself receives the view's menu callbacks through
                // IChatMessageListener.showMenu.
                val cmView = viewHolder.chatMessageView
                cmView.setChatMessageListener(this)
                // Reward messages replace the emoji and mention processing with the reward layout;
                // all other text goes through getMixText with the model, so mentions are
                // highlighted.
                if (message.messageType == LPConstants.MessageType.Reward) {
                    nameBuilder.append(getRewardText(message, cmView.textView))
                } else {
                    nameBuilder.append(getMixText(message.content, cmView.textView, viewHolder, message))
                }
                if (!TextUtils.isEmpty(nameBuilder)) {
                    // The line-height span covers everything but the last character of the header
                    // plus the body.
                    nameBuilder.setSpan(cmView.lineHeightSpan, 0, nameBuilder.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }

                cmView.textView.text = nameBuilder

                // The wall style is shown only to teachers, assistants and the message's own
                // sender. Other viewers see the normal bubble even for messages on the wall.
                if (message.wallState == 1 && (routerViewModel.liveRoom.isTeacherOrAssistant ||
                                TextUtils.equals(routerViewModel.liveRoom.currentUser.number, message.from.number))) {
                    // 消息上墙时 气泡背景色和字体颜色修改
                    cmView.setMessageContainerBackground(msgWallBg, true)
                    cmView.setTextColor(ContextCompat.getColor(cmView.context, R.color.base_white))
                } else {
                    // Own messages get the product-color bubble with white text; others get the
                    // layered neutral bubble with the theme main text color.
                    cmView.setMessageContainerBackground(if (message.from.number == routerViewModel.liveRoom.currentUser.number) mySelfMsgBg else otherMsgBg, false)
                    if (message.from.number == routerViewModel.liveRoom.currentUser.number) {
                        cmView.setTextColor(ContextCompat.getColor(cmView.context, R.color.base_white))
                    } else {
                        cmView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(cmView.context, R.attr.base_theme_window_main_text_color))
                    }
                }

                // 分割线颜色
                cmView.setDivideLineColor(if (message.from.number == routerViewModel.liveRoom.currentUser.number) ContextCompat.getColor(cmView.context, R.color.base_divider_line_myself) else ContextCompat.getColor(cmView.context, R.color.base_divider_line_other))

                // 文本不可获取焦点
                cmView.textView.isFocusable = false
                // Clicks and long clicks are left to the message view, which reports them through
                // showMenu.
                cmView.textView.isClickable = false
                cmView.textView.isLongClickable = false

                // Translation is offered only when the partner config enables it and the message
                // is not Emoji, EmojiWithName or Reward.
                cmView.enableTranslation(routerViewModel.liveRoom
                        .partnerConfig
                        .isEnableChatTranslation
                        && message.messageType != LPConstants.MessageType.Emoji
                        && message.messageType != LPConstants.MessageType.EmojiWithName
                        && message.messageType != LPConstants.MessageType.Reward)
                cmView.setMessageModel(message)

                // The translate button is hidden when nothing is left after known emoji tokens are
                // stripped, or when the content is only emojis.
                val translateEnable = getTranslateText(message.content).isNotEmpty()
                        && !message.content.isOnlyEmojis()
                cmView.setTranslateButtonVisibility(translateEnable)


                // 处理引用
                cmView.removeReference()
                if (message.reference != null) {
                    cmView.addReferenceMessage()
                    val content = message.reference.content
                    val referenceBuilder = SpannableStringBuilder()
                    if (message.reference.messageType == LPConstants.MessageType.Reward) {
                        referenceBuilder.append(getRewardText(message.reference, cmView.tvReference))
                    } else {
                        // No model is passed here, so the quoted text gets emoji images but no
                        // mention highlighting. Its GIFs are added to the same holder cache as the
                        // main text's.
                        referenceBuilder.append(getMixText(content, cmView.tvReference, viewHolder))
                        if (!TextUtils.isEmpty(content)) {
                            // The span range is measured on the raw content length, which equals
                            // the builder's length because emoji spans keep the text.
                            referenceBuilder.setSpan(cmView.lineHeightSpan, 0, content.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                    }
                    // Own messages use a fixed reference color; others use the theme's assistant
                    // text color.
                    if (message.from.number == routerViewModel.liveRoom.currentUser.number) {
                        cmView.tvReference.setTextColor(ContextCompat.getColor(cmView.context, R.color.bjy_base_assistant_reference_text_color_self))
                    } else {
                        cmView.tvReference.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(cmView.context, R.attr.base_theme_window_assistant_text_color))
                    }
                    cmView.tvReference.text = referenceBuilder

                }
                // 处理翻译
                cmView.removeTranslate()
                // Any stored translation for this position is shown again after the old one is
                // removed, so scrolling keeps translations visible.
                cmView.addTranslateMessage(chatViewModel.getTranslateResult(position))

                // Acts as a toggle. If the message is already translated into the target language
                // and showing, the translation is removed. Otherwise the target is saved on the
                // message and a request is sent with emojis stripped. The key is userId joined
                // with the timestamp's epoch milliseconds. A blank target language falls back to
                // "zh".
                cmView.setOnProgressListener {
                    var targetLanguage = chatViewModel.languageTranslateTo
                    if (targetLanguage.isBlank()) {
                        targetLanguage = "zh"
                    }
                    if ((message as LPMessageModel).translateLanguage == targetLanguage && cmView.isTranslate) {
                        cmView.removeTranslate()
                        chatViewModel.removeTranslateResult(message)
                        return@setOnProgressListener
                    }

                    message.translateLanguage = targetLanguage
                    val content = message.content
                    chatViewModel.translateMessage(
                            getTranslateText(content),
                            message.from.userId + message.timestamp.time,
                            "auto",
                            targetLanguage
                    )
                }
                // 讲师和助教默认追加超链接
                if (message.from.type == LPConstants.LPUserType.Teacher ||
                        message.from.type == LPConstants.LPUserType.Assistant) {
                    // Only teacher and assistant messages get clickable URL spans, and their
                    // product links are reported. Other senders have auto-linking turned off.
                    HyperLinkHelper.applyUrlSpan(cmView.textView)
                    reportProductLinkEvent(routerViewModel.liveRoom, cmView.textView)
                } else {
                    cmView.textView.autoLinkMask = 0
                }
            }
            is ImageViewHolder -> {
                bindData(viewHolder.dataBinding, message)
                if (showGroupName(message.from.group)) {
                    viewHolder.dataBinding.chatGroupName.visibility = View.VISIBLE
                    viewHolder.dataBinding.chatGroupName.text = String.format(context.getString(R.string.live_chat_group), routerViewModel
                            .liveRoom.onlineUserVM.groupMap?.get(message.from.group)?.groupItemModel?.name
                            ?: "")
                } else {
                    viewHolder.dataBinding.chatGroupName.visibility = View.GONE
                }
                // Listeners are cleared first so a reused holder keeps no retry or gesture handler
                // from its previous message.
                viewHolder.ivImg.setOnClickListener(null)
                viewHolder.ivImg.setOnTouchListener(null)
                // A locally uploading image is decoded for bounds only, since inJustDecodeBounds
                // reads the width and height without loading pixels. ChatImageUtil then resizes
                // the array in place, and Glide loads the local file at that size.
                if (message is UploadingImageModel) {
                    val imageSize = intArrayOf(0, 0)
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(message.url, options)
                    imageSize[0] = options.outWidth
                    imageSize[1] = options.outHeight
                    ChatImageUtil.calculateImageSize(imageSize, getDp(100), getDp(50))
                    val requestOptions = RequestOptions().override(imageSize[0], imageSize[1]).placeholder(failedColorDrawable).error(failedColorDrawable)
                    Glide.with(context).load(File(message.url)).apply(requestOptions).into(viewHolder.ivImg)
                    // Status 0 shows the upload mask. Status 1 shows the exclamation mark and
                    // makes a tap restart the upload queue. The method returns early, so uploading
                    // images get no long-press menu.
                    when (message.status) {
                        0 -> {
                            viewHolder.tvMask.visibility = View.VISIBLE
                            viewHolder.tvExclamation.visibility = View.GONE
                        }
                        1 -> {
                            viewHolder.tvMask.visibility = View.GONE
                            viewHolder.tvExclamation.visibility = View.VISIBLE
                            viewHolder.ivImg.setOnClickListener {
                                chatViewModel.continueUploadQueue()
                            }
                        }
                    }
                    return
                }
                // Remote images are requested at 300x300. GIFs are cached as decoded resources;
                // other images go through the scaled URL and load as bitmaps. The crop targets
                // receive 100 and 50 as their size arguments.
                val options = RequestOptions().override(300, 300).placeholder(failedColorDrawable).error(failedColorDrawable)
                if (message.url.endsWith(".gif")) {
                    Glide.with(context).asGif().apply(options.diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .load(message.url).into(GifCropTarget(viewHolder.ivImg, 100, 50))
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(AliCloudImageUtil.getScaledUrl(message.url, "m_mfit", 300, 300))
                            .apply(options).into(BitmapCropTarget(viewHolder.ivImg, 100, 50))
                }
                viewHolder.tvMask.visibility = View.GONE
                viewHolder.tvExclamation.visibility = View.GONE
                // The touch listener consumes every event and passes it to the gesture detector,
                // which turns long presses into the menu and confirmed taps into the enlarged
                // picture.
                val gestureDetector = GestureDetectorCompat(context, PressListener(message, viewHolder, true))
                viewHolder.ivImg.setOnTouchListener { _, event ->
                    gestureDetector.onTouchEvent(event)
                    true
                }
            }
        }
    }

    /**
     * Every row inflates the shared item_pad_chat frame first. The type-specific content is then
     * inflated straight into its chatContainer, so both holder types share one binding class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemPadChatBinding>(LayoutInflater.from(parent.context), R.layout.item_pad_chat, parent, false)
        val container = binding.chatContainer
        when (viewType) {
            MESSAGE_TYPE_IMAGE -> {
                LayoutInflater.from(context).inflate(R.layout.bjy_item_chat_image, container)
                return ImageViewHolder(binding, binding.root)
            }
            MESSAGE_TYPE_TEXT -> {
                LayoutInflater.from(context).inflate(R.layout.item_pad_chat_text, container)
                return TextViewHolder(binding, binding.root)
            }
        }
        return TextViewHolder(binding, binding.root)
    }

    /**
     * Destroys the GIF drawables and parsers that getMixText stored on the holder, so their
     * animations stop once the row is reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is TextViewHolder) {
            holder.clearGifCache()
        }
    }

    class TextViewHolder(val dataBinding: ItemPadChatBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chatMessageView: ChatMessageView = itemView.findViewById(R.id.chat_message_content)
        private var gifDrawables: List<URLImageParser.GlideGifDrawable>? = null
        private var imageParserList: List<URLImageParser>? = null
        fun clearGifCache() {
            gifDrawables?.forEach {
                it.onDestroy()
            }
            imageParserList?.forEach {
                it.onDestroy()
            }
            gifDrawables = null
            imageParserList = null
        }

        /**
         * Appends rather than replaces, because one bind can call getMixText twice (message and
         * reference). The lists grow until clearGifCache empties them.
         */
        fun setGifCache(drawables: List<URLImageParser.GlideGifDrawable>, imageParserList: List<URLImageParser>) {
            this.gifDrawables = this.gifDrawables.orEmpty() + drawables
            this.imageParserList = this.imageParserList.orEmpty() + imageParserList
        }
    }

    class ImageViewHolder(val dataBinding: ItemPadChatBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.item_chat_image_name)
        val tvExclamation: TextView = itemView.findViewById(R.id.item_chat_image_exclamation)
        val ivImg: ImageView = itemView.findViewById(R.id.item_chat_image)
        val tvMask: TextView = itemView.findViewById(R.id.item_chat_image_mask)

        /**
         * Image rows never show the name view inside the image layout.
         */
        init {
            tvName.visibility = View.GONE
        }
    }

    /**
     * Gesture callbacks for one image row. A long press opens the context menu at the raw screen
     * coordinates of the touch. A confirmed single tap on an image posts its URL to
     * showBigChatPicture.
     */
    inner class PressListener(private val iMessageModel: IMessageModel?, holder: RecyclerView.ViewHolder, private var isImage: Boolean)
        : GestureDetector.SimpleOnGestureListener() {
        private var parent: View? = holder.itemView
        private var position: Int = holder.adapterPosition

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            parent?.let { _parent ->
                iMessageModel?.let {
                    showMenu(e.rawX.toInt(), e.rawY.toInt(), _parent, it, isImage)
                }
            }
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (isImage && iMessageModel != null) {
                chatViewModel.showBigChatPicture.value = iMessageModel.url
            }
            return true
        }
    }

    /**
     * Builds the context menu entries from the message state. Recall status 1 adds Recall and 2
     * adds Delete. Copy is always present. Teachers and assistants get a Sticky or Cancel-sticky
     * toggle. Others' messages can be reported. Non-image public messages can be quoted when no
     * private chat is open.
     */
    override fun showMenu(x: Int, y: Int, parentView: View, iMessageModel: IMessageModel, isImage: Boolean) {
        val popupWindow = PopupWindow(context)
        popupWindow.isFocusable = true
        popupWindow.width = getDp(80)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        val stringList: MutableList<String> = mutableListOf()
        val reCallStatus = chatViewModel.getRecallStatus(iMessageModel)
        if (reCallStatus == 1) {
            stringList.add(context.getString(R.string.live_chat_recall))
        }
        if (reCallStatus == 2) {
            stringList.add(context.getString(R.string.live_chat_delete))
        }
        stringList.add(context.getString(R.string.live_chat_copy))
        if (routerViewModel.liveRoom.isTeacherOrAssistant || routerViewModel.liveRoom.isGroupTeacherOrAssistant) {
            if (chatViewModel.containsMessageInSticky(iMessageModel)) {
                stringList.add(context.getString(R.string.live_chat_sticky_cancel))
            } else {
                stringList.add(context.getString(R.string.live_chat_sticky))
            }
        }
        // Safe calls are used here, so a missing sender or current user is compared as null.
        if (iMessageModel.from?.number != routerViewModel.liveRoom.currentUser?.number) {
            stringList.add(context.getString(R.string.bjy_base_chat_report))
        }
        if (routerViewModel.privateChatUser.value == null && !iMessageModel.isPrivateChat() && iMessageModel.messageType != LPConstants.MessageType.Image) {
            stringList.add(context.getString(R.string.bjy_base_chat_reference))
        }

        // Clicks are dispatched by comparing the selected label with the localized strings. Any
        // label not matched, which covers both Recall and Delete, falls through to reCallMessage.
        val listView = ListView(context).apply {
            val innerBg = GradientDrawable().apply {
                setColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                setStroke(1, ContextCompat.getColor(context, R.color.base_bg_stroke))
                cornerRadius = context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius).toFloat()
            }
            background = innerBg
            adapter = ArrayAdapter<String>(context, R.layout.bjy_menu_chat_message, stringList.toTypedArray())
            dividerHeight = 0
            setPadding(0, getDp(2), 0, getDp(2))
            setOnItemClickListener { _, _, position, _ ->
                val selected = stringList[position]
                if (selected == resources.getString(R.string.live_chat_copy)) {
                    if (isImage) {
                        // Images are copied as an "[img:url]" token instead of their text content.
                        copy(context, "[img:" + iMessageModel.url + "]")
                    } else {
                        copy(context, iMessageModel.content)
                    }
                } else if (selected == context.getString(R.string.live_chat_sticky)) {
                    chatViewModel.addSticky(iMessageModel)
                } else if (selected == context.getString(R.string.live_chat_sticky_cancel)) {
                    chatViewModel.cancelSticky(iMessageModel)
                } else if (selected == context.getString(R.string.bjy_base_chat_report)) {
                    routerViewModel.action2Report.postValue(iMessageModel)
                } else if (selected == context.getString(R.string.bjy_base_chat_reference)) {
                    // Quoting opens the send-message panel and publishes a reference model built
                    // from this message for the composer to pick up.
                    routerViewModel.actionShowSendMessageFragment.value = ""
                    var mesRefModel = LPMessageReferenceModel()
                    mesRefModel.setReferenceModel(iMessageModel)
                    chatViewModel.referenceModel.value = mesRefModel
                } else {
                    chatViewModel.reCallMessage(iMessageModel)
                }
                popupWindow.dismiss()
            }
        }
        popupWindow.contentView = listView
        // The popup is centered horizontally on the press point, using the fixed 80dp width.
        popupWindow.showAtLocation(parentView, 0, x - popupWindow.width / 2, y - popupWindow.height)
    }

    /**
     * Removes every occurrence of each known emoji token. Example: "hi[smile]" with "[smile]"
     * registered becomes "hi", while unknown bracketed tokens stay.
     */
    fun getTranslateText(srcContent: String): String {
        var text = srcContent
        val matcher = emojiPattern.matcher(srcContent)
        while (matcher.find()) {
            val emoji = matcher.group()
            if (chatViewModel.expressions.containsKey(emoji)) {
                text = text.replace(emoji, "")
            }
        }
        return text
    }

    /**
     * Builds the reward text in one of two layouts. With no gift name it shows the cash prefix, a
     * space, the yuan sign and price, a space and the suffix, with the sign and price in bold.
     * Otherwise it shows the gift prefix and gift name in bold, then a space and the suffix text
     * drawn as the gift image.
     */
    fun getRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val prefixStartStr = context.getString(R.string.bjy_live_reward_gift_prefix)
        val prefixMiddleStr = context.getString(R.string.bjy_live_reward_cash_prefix)
        val suffixStr = context.resources.getString(R.string.bjy_live_reward_cash_suffix)
        if (TextUtils.isEmpty(message.data.giftName)) {
            val rmbStr = "￥"
            val num = message.data.price
            // Example: with a 5-character prefix and price "10", the sign sits at 6 and the digits
            // at 7..8, so bold covers 6 to 9, which is "￥10".
            builder.append(prefixMiddleStr).append(" ").append(rmbStr).append(num).append(" ").append(suffixStr).setSpan(StyleSpan(Typeface.BOLD), prefixMiddleStr.length + 1,
                    prefixMiddleStr.length + message.data.price.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return builder
        }
        val giftStr = message.data.giftName
        builder.append(prefixStartStr).append(giftStr).setSpan(StyleSpan(Typeface.BOLD), prefixStartStr.length, prefixStartStr.length + giftStr.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        builder.append(" ").append(suffixStr)
        val urlImageParser = URLImageParser(textView, textView.textSize)
        val drawable = urlImageParser.getDrawable(message.data.giftImg)
        // The image span starts after the prefix, the gift name and one space, and covers the
        // suffix. Example: a 3-character prefix and "Rose" put the suffix at 8 to 8 plus its
        // length.
        builder.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), prefixStartStr.length + giftStr.length + 1,
                prefixStartStr.length + giftStr.length + suffixStr.length + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.removeSpan(suffixStr)

        return builder
    }
}
