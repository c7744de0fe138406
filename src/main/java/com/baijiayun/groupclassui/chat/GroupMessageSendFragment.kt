/*
 * A bottom-anchored dialog for typing a chat message that reports every user action through
 * MessageSendCallBack. Text goes out on the keyboard's send action or the send button, and the
 * send button asks for a picture instead when the box is empty and image sending is enabled.
 * Quick-reply phrases come from setQuickReplyList and are merged with use counts saved in
 * SharedPreferences. They are shown as tappable chips ordered by count, and the counts are written
 * back in onDestroy. The draft text is kept in messageText across pause and resume and is handed
 * back through onMessageEdited on detach.
 */
package com.baijiayun.groupclassui.chat

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.chat.LengthFilter

class GroupMessageSendFragment : BaseDialogFragment() {

    /**
     * Lateinit, so setMessageCallBack must be called before init runs or any button is tapped, or
     * the first access throws.
     */
    private lateinit var callBack: MessageSendCallBack
    /**
     * The phrases that may be offered. combineListAndMap treats this list as authoritative for
     * which keys the count map keeps.
     */
    private var chatQuickReplyList:List<String> ?= null
    /**
     * Phrase to number of times it was tapped, loaded from and saved to the QUICK_REPLY_FILE_NAME
     * preferences.
     */
    private var chatQuickReplyMap:MutableMap<String,Int> ?= null
    private var enableImageSend:Boolean = false
    private var haveTextToSend = false
    /**
     * The same preferences file name is used for loading in init and saving in onDestroy.
     */
    private val QUICK_REPLY_FILE_NAME = "group_class_quick_reply"

    /**
     * Used both in the hint text and as the LengthFilter limit, so the two always agree.
     */
    private val MAX_MESSAGE_LENGTH = 400


    // text currently being edited
    private var messageText = ""

    /**
     * Makes the map's keys equal the list. Missing phrases are added with count 0 and keys absent
     * from the list are dropped. For example, list ["a","b"] with map {"b":3,"c":1} becomes
     * {"b":3,"a":0}. A null list is treated as empty, which empties the map.
     */
    private fun combineListAndMap() {
        if (chatQuickReplyMap == null) {
            chatQuickReplyMap = mutableMapOf()
        }
        if (chatQuickReplyList == null) {
            chatQuickReplyList = mutableListOf()
        }
        for (item in chatQuickReplyList!!) {
            if (chatQuickReplyMap!!.containsKey(item)) continue
            chatQuickReplyMap!![item] = 0
        }
        // 找出 chatQuickReplyMap 中存在但 chatQuickReplyList 中不存在的键
        val keysToRemove = mutableListOf<String>()
        for (key in chatQuickReplyMap!!.keys) {
            if (!chatQuickReplyList!!.contains(key)) {
                keysToRemove.add(key)
            }
        }

        // 从 chatQuickReplyMap 中移除 chatQuickReplyList 中不存在的键
        for (key in keysToRemove) {
            chatQuickReplyMap!!.remove(key)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_group_layout_message_send_fragment
    }

    override fun init(savedInstanceState: Bundle?, bundle: Bundle?) {
        hideTitleBar()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).hint = this.context?.getString(R.string.chat_enter_editText_hint,MAX_MESSAGE_LENGTH)
        // show the keyboard after a short delay
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).postDelayed({
            // The post can run after the fragment has left its activity, so it does nothing then
            // instead of dereferencing a null activity.
            if (activity == null) return@postDelayed
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText), InputMethodManager.SHOW_IMPLICIT)
        }, 100)

        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setOnClickListener {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is requested only when the input method reports it is not active.
            if (!imm.isActive) {
                imm.showSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText), InputMethodManager.SHOW_IMPLICIT)
            }
        }
        // Sends non-empty text, clears the box and hides the keyboard, but unlike the send button
        // it does not dismiss the dialog. Returning false leaves the action unconsumed.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEND) {
                messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.toString()
                if (!TextUtils.isEmpty(messageText)) {
                    callBack.onSendMessage(messageText)
                    contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.clear()
                    KeyboardUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText))
                }
            }
            false
        }
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).addTextChangedListener(
            object : SimpleTextWatcher() {
                // Swaps the send icon. Any text shows the send icon with no padding. An empty box
                // shows the picture selector if image sending is enabled, otherwise the send icon,
                // with 2dp padding.
                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        haveTextToSend = if (editable.isNotEmpty()) {
                            contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setImageResource(R.drawable.ic_chat_send)
                            contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setPadding(0,0,0,0)
                            true
                        } else {
                            contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setImageResource(if (enableImageSend) R.drawable.bg_chat_send_img_selector else R.drawable.ic_chat_send)
                            contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setPadding(2.getDp(),2.getDp(),2.getDp(),2.getDp())
                            false
                        }
                    }

                }
            }
        )
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).filters =
            arrayOf<InputFilter>(LengthFilter(context, MAX_MESSAGE_LENGTH))
        // Fills the box with the draft given by setMessage, after the length filter is installed.
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.clear()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text =
            contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.append(messageText)
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).requestFocus()
        // The emoji button hands off to the callback and closes this dialog.
        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_dialog_message_emoji).setOnClickListener {
            callBack.onSendEmoji()
            KeyboardUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText))
            dismissAllowingStateLoss()
        }
        // An empty box with image sending off does nothing and leaves the dialog open. An empty
        // box with image sending on asks for a picture. Otherwise the text is sent. Both sending
        // paths then dismiss.
        contentView.findViewById<AppCompatImageView>(R.id.bjy_group_text_send_iv).setOnClickListener {
            messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.toString()
            if (TextUtils.isEmpty(messageText)) {
                if (!enableImageSend) {
                    return@setOnClickListener
                }
                callBack.onSendPicture()
            } else {
                callBack.onSendMessage(messageText)
                contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.clear()
                KeyboardUtils.hideSoftInput(contentView.findViewById<EditText>(R.id.bjy_group_chat_editText))
            }
            dismissAllowingStateLoss()
        }
        // The cast assumes every stored value is an Int, which holds for what onDestroy writes
        // with putInt.
        val preferences = this.context?.getSharedPreferences(QUICK_REPLY_FILE_NAME, Context.MODE_PRIVATE)
        if (preferences != null) {
            chatQuickReplyMap = preferences.all as MutableMap<String, Int>
        }
        // sync the map with the quick reply list
        combineListAndMap()
        // The chip strip is hidden entirely when there is no phrase to offer.
        if(chatQuickReplyMap.isNullOrEmpty()){
            contentView.findViewById<HorizontalScrollView>(R.id.bjy_group_dialog_quick_reply_sclv).visibility = View.GONE
        }else{
            contentView.findViewById<HorizontalScrollView>(R.id.bjy_group_dialog_quick_reply_sclv).visibility = View.VISIBLE
            updateChatQuickReplyArea()
        }

    }

    /**
     * Rebuilds the chip row, highest count first, so {"ok":2,"hi":5} shows "hi" then "ok". Old
     * chips are removed first, so calls from both init and onResume never duplicate them.
     */
    private fun updateChatQuickReplyArea() {
        if (!chatQuickReplyMap.isNullOrEmpty()) {
            // sort quickReplyMap descended with value
            val entryList = mutableListOf<Map.Entry<String, Int>>()
            for (entry in chatQuickReplyMap!!) {
                entryList.add(entry)
            }

            entryList.sortByDescending { it.value }

            contentView.findViewById<LinearLayout>(R.id.bjy_group_dialog_quick_reply_container).removeAllViews()

            for (entry in entryList) {
                val textView = TextView(context)
                textView.maxLines = 1
                textView.maxEms = 20
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.setTextColor(Color.parseColor("#FF999999"))
                textView.text = entry.key
                textView.background = ContextCompat.getDrawable(textView.context!!, R.drawable.bjy_group_bg_chat_quick_reply)
                textView.setPadding(11, 4, 11, 4)
                // Tapping a chip replaces the box text with the phrase and puts the cursor at its
                // end.
                textView.setOnClickListener {
                    // put the chosen reply into the input box and count its use
                    contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).post {
                        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setText(textView.text)
                        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setSelection(textView.text.length)
                    }
                    // The non-null assertion relies on the chip's text still being a key in the
                    // map. The new count only changes chip order on the next rebuild and is
                    // persisted in onDestroy.
                    chatQuickReplyMap!![textView.text as String] = chatQuickReplyMap!![textView.text as String]!! + 1
                }
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(20, 0, 20, 0)
                contentView.findViewById<LinearLayout>(R.id.bjy_group_dialog_quick_reply_container).addView(textView, layoutParams)
            }
        }
    }

    /**
     * Rewrites the preferences file from the in-memory counts, clearing old entries first. When
     * the map is empty nothing is written and the previous file stays as it was.
     */
    override fun onDestroy() {
        super.onDestroy()
        // save quick reply content to sharedPreferenceList
        val preferenceListEditor = this.context?.getSharedPreferences(QUICK_REPLY_FILE_NAME, Context.MODE_PRIVATE)?.edit()
        if (preferenceListEditor != null && !chatQuickReplyMap.isNullOrEmpty()) {
            preferenceListEditor.clear()
            for (item in chatQuickReplyMap!!) {
                preferenceListEditor.putInt(item.key, item.value)
            }
            preferenceListEditor.apply()
        }
    }

    /**
     * Reports the unsent draft back to the caller, except when the activity is finishing or
     * destroyed.
     */
    override fun onDetach() {
        super.onDetach()
        val activity = this.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.toString()
            callBack.onMessageEdited(messageText)
        }
    }

    /**
     * Captures the current text so onResume can put it back.
     */
    override fun onPause() {
        super.onPause()
        messageText = contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text.toString()
    }

    /**
     * Restores the saved text with the cursor at its end and rebuilds the chips so they reflect
     * counts changed by taps.
     */
    override fun onResume() {
        super.onResume()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.clear()
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).text =
            contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).editableText.append(messageText)
        contentView.findViewById<EditText>(R.id.bjy_group_chat_editText).setSelection(messageText.length)
        updateChatQuickReplyArea()
    }

    /**
     * Sets the initial draft that init and onResume place in the box.
     */
    fun setMessage(message: String) {
        messageText = message
    }

    fun setMessageCallBack(messageSendCallBack: MessageSendCallBack) {
        callBack = messageSendCallBack
    }

    /**
     * Merges right away. init later reloads the counts from preferences and merges again against
     * this list.
     */
    fun setQuickReplyList(newList:List<String>?) {
        chatQuickReplyList = newList
        combineListAndMap()
    }

    fun setShowImageSend(showImageSend: Boolean) {
        this.enableImageSend = showImageSend
    }

    /**
     * The dialog spans the full width at the bottom-end of the screen and is only as tall as its
     * content.
     */
    override fun setWindowParams(attributes: WindowManager.LayoutParams) {
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.END or Gravity.BOTTOM
        attributes.windowAnimations = R.style.BJYGroupLiveBaseSendMsgDialogAnim
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every user outcome of the dialog goes through these four methods.
     */
    interface MessageSendCallBack {
        fun onSendMessage(messageString: String)
        fun onMessageEdited(messageString: String)
        fun onSendEmoji()
        fun onSendPicture()
    }

}
