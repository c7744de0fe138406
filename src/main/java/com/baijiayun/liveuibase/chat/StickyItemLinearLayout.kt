/*
 * Shows one pinned chat message that can switch between a collapsed preview and an expanded detail
 * view, exposing its inflated layout through contentView. Callers chain initListener, initValue,
 * then setCancelStickyVisibility or setStickyCount, and call updateLayoutForDetail on each mode
 * change. The listener builds all formatted text and receives content and cancel clicks, so it
 * must be set before initValue or the text stays null. In collapsed mode only the item with index
 * 0 stays visible, and its text is trimmed to two lines after layout in onGlobalLayout.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.StringUtils2
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import kotlin.math.abs

@SuppressLint("ViewConstructor")
@Suppress("PrivatePropertyName")
class StickyItemLinearLayout(context: Context, val index: Int) : LinearLayout(context), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Two ideographic spaces are prepended only in collapsed mode; they count toward the character
     * offsets used when trimming in onGlobalLayout.
     */
    private val detailPrefix = "\u3000\u3000"

    var contentView: View
    private var tvUserName: TextView
    private var tvCount: TextView
    private var tvContent: TextView
    private var ivImage: ImageView
    internal var tvCancelSticky: TextView

    private val failedDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.live_half_transparent))

    private var stickyItemListener: StickyItemListener?=null
    private var currentMessage:IMessageModel?=null
    /**
     * Set only by initValue and read by updateLayoutForDetail and onGlobalLayout, so initValue
     * must run before either or access throws.
     */
    private lateinit var detailContent:String
    private var isImage = false
    /**
     * Assigned only for non-reward image items and read only when an image item opens in detail
     * mode.
     */
    private lateinit var imgUrl:String
    /**
     * Keeps the image load to one request, made the first time an image item enters detail mode.
     */
    private var haveNotLoadImage = false
    private var canCancel = false
    private var count = 0
    private val maxLine = 2
    init {
        // Inflated with no parent, so the view is not attached to this layout here.
        contentView = LayoutInflater.from(context).inflate(R.layout.bjy_chat_stick_item_layout,null)
        tvUserName = contentView.findViewById(R.id.fragment_chat_sticky_user)
        tvCount = contentView.findViewById(R.id.fragment_chat_sticky_count)
        tvContent = contentView.findViewById(R.id.fragment_chat_sticky_content)
        ivImage = contentView.findViewById(R.id.fragment_chat_sticky_image)
        tvContent.setOnClickListener { stickyItemListener?.onContentClick() }
        ivImage.setOnClickListener { stickyItemListener?.onContentClick() }
        tvCancelSticky = contentView.findViewById(R.id.fragment_chat_cancel_sticky)
        tvCancelSticky.setOnClickListener { stickyItemListener?.onCancelSticky()  }

        initCancelStickyColor()

        haveNotLoadImage = true

    }

    /**
     * After a long press the cancel text turns red, and the touch listener consumes the later
     * events, including ACTION_UP, so the cancel click does not also fire.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initCancelStickyColor(){
        val color = ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_assistant_text_color)
        val longColor = ContextCompat.getColor(context, R.color.live_pad_red)
        var hasLongClick = false
        var x = 0f
        var y = 0f
        tvCancelSticky.setOnLongClickListener {
            hasLongClick = true
            tvCancelSticky.setTextColor(longColor)
            false
        }
        tvCancelSticky.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                event ?: return false

                // Records where the press started and returns false so the normal click and
                // long-click detection still run.
                if(event.action == MotionEvent.ACTION_DOWN){
                    hasLongClick = false
                    x = event.x
                    y = event.y
                    return false
                }

                // Restore the normal color once the finger moves away or is lifted
                if(abs(event.x-x)>50 || abs(event.y-y)>50 || event.action==MotionEvent.ACTION_UP){
                    tvCancelSticky.setTextColor(color)
                }
                return hasLongClick
            }
        })
    }

    /**
     * Image items keep their text unchanged; otherwise link spans are applied, or autoLinkMask is
     * cleared to turn off automatic linking.
     */
    private fun updateContentLinkEnable(isEnable:Boolean) {
        if(isImage){
            return
        }
        if(isEnable){
            HyperLinkHelper.applyUrlSpan(tvContent)
        }else{
            tvContent.autoLinkMask = 0
        }
    }

    fun initListener(stickyItemListener:StickyItemListener): StickyItemLinearLayout {
        this.stickyItemListener = stickyItemListener
        return this
    }

    /**
     * Reward messages are built by onGetRewardText, other text by onGetMixText, and images show a
     * fixed prompt until detail mode. message.url is used only for the Image type; otherwise
     * message.content is used.
     */
    fun initValue(userName: String, message: IMessageModel, isImage:Boolean): StickyItemLinearLayout {
        tvUserName.text = userName
        currentMessage = message
        val url =  if(message.messageType == LPConstants.MessageType.Image) {
            message.url
        }else{
            message.content
        }
        if(message.messageType == LPConstants.MessageType.Reward){
            tvContent.text = stickyItemListener?.onGetRewardText(message,tvContent)
            tvContent.visibility = View.VISIBLE
            detailContent = url
        }
        else {
            if (!isImage) {
                tvContent.text = stickyItemListener?.onGetMixText(url, tvContent)
                tvContent.visibility = View.VISIBLE
                detailContent = url
            } else {
                // The prompt string also becomes detailContent, so later text rebuilds reuse the
                // prompt.
                tvContent.text = context.getString(R.string.live_chat_sticky_click_watch_pic).also { detailContent = it }
                imgUrl = url
            }
        }
        this.isImage = isImage
        updateContentLinkEnable(true)
        return this
    }

    fun setCancelStickyVisibility(canCancel: Boolean): StickyItemLinearLayout {
        this.canCancel = canCancel
        tvCancelSticky.visibility = if (canCancel) View.VISIBLE else View.GONE
        return this
    }

    fun setStickyCount(count: Int) {
        this.count = count
        // The badge shows only for counts above one: 1 hides it, 3 shows "3".
        tvCount.visibility = if (count>1) View.VISIBLE else View.GONE
        tvCount.text = StringUtils2.toString(count)
    }

    fun updateLayoutForDetail(isDetail: Boolean) {

        // Items after the first are hidden when collapsed, so only index 0 is shown as the
        // preview.
        contentView.visibility = if(isDetail || index == 0) View.VISIBLE else View.GONE

        if(isImage){
            tvContent.visibility = if (!isDetail) View.VISIBLE else View.GONE
            ivImage.visibility = if (isDetail) View.VISIBLE else View.GONE
            if(isDetail&&haveNotLoadImage){
                // The Glide load runs from the view's message queue after the visibility change,
                // with the half-transparent color as placeholder and error image.
                ivImage.post{
                    val option = RequestOptions().placeholder(failedDrawable).error(failedDrawable)
                    Glide.with(context).asBitmap().load(imgUrl).apply(option).into(ivImage)
                }
                haveNotLoadImage = false
            }
        }
        // The remaining steps change only the first item, the only one visible in both modes.
        if(index != 0) return

        tvUserName.visibility = if (isDetail) View.VISIBLE else View.GONE

        tvCancelSticky.visibility = if (isDetail&&canCancel) View.VISIBLE else View.GONE
        // currentMessage is forced non-null here, so initValue must have run.
        val spanStr:SpannableStringBuilder? = when (currentMessage!!.messageType) {
            LPConstants.MessageType.Reward -> {
                stickyItemListener?.onGetRewardText(currentMessage!!,tvContent)
            }
            else -> {
                if(isDetail){
                    stickyItemListener?.onGetMixText(detailContent,tvContent)
                }else{
                    stickyItemListener?.onGetMixText(detailPrefix + detailContent,tvContent)
                }
            }
        }
        tvContent.text = spanStr
        tvContent.background = if(isDetail) ContextCompat.getDrawable(context,R.drawable.item_pad_chat_text_gray_bg) else null
        val padding = if(isDetail) getDp(8) else getDp(2)
        tvContent.setPadding(padding,padding,padding,padding)
        if(!isDetail) {
            // Line count is known only after layout, so trimming is deferred to onGlobalLayout,
            // which removes this listener itself.
            tvContent.viewTreeObserver.addOnGlobalLayoutListener(this)
            // Shows the badge again, since detail mode hid it.
            setStickyCount(count)
        }else {
            tvCount.visibility = View.GONE
        }
        updateContentLinkEnable(isDetail)
    }

    override fun onGlobalLayout() {

        if (stickyItemListener != null){
            val spanStr =  when (currentMessage?.messageType) {
                LPConstants.MessageType.Reward -> {
                    // Reward text gets the prefix but is never trimmed.
                    SpannableStringBuilder(detailPrefix).apply {
                        append(stickyItemListener!!.onGetRewardText(currentMessage!!,tvContent))

                    }


                }
                else -> {
                    // Trim the text to maxLine lines and end it with an ellipsis
                    if(tvContent.lineCount > maxLine){
                        val detailStr = detailPrefix + detailContent
                        // getLineEnd of line index 1 gives the character offset where the second
                        // displayed line ends.
                        val offset = tvContent.layout.getLineEnd(maxLine-1)
                        // Indices from the laid-out text are applied to the raw prefixed string.
                        // With offset 40, a newline at index 39 gives substring(0,39)+"...";
                        // otherwise substring(0,37)+"..." leaves room for the three dots.
                        val offsetInt = if (detailStr[offset - 1] == '\n') 1 else 3
                        val realDetailStr = detailStr.substring(0,offset - offsetInt)+"..."
                        stickyItemListener!!.onGetMixText(realDetailStr,tvContent)
                    }
                    else{
                        stickyItemListener!!.onGetMixText(detailPrefix + detailContent,tvContent)
                    }
                }
            }
            tvContent.text = spanStr
        }
        // Removed after one pass, because setting the text causes another layout, which would
        // otherwise call this again.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    public override fun onDetachedFromWindow() {
        // Also removed on detach, for when no layout pass ran after registration.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * Builds the formatted text for the item and handles its clicks; the same TextView is passed
     * in for each call.
     */
    interface StickyItemListener{
        fun onContentClick()
        fun onCancelSticky()
        fun onGetMixText(text:CharSequence,textView:TextView):SpannableStringBuilder
        fun onGetRewardText(model:IMessageModel,textView:TextView):SpannableStringBuilder
    }
}
