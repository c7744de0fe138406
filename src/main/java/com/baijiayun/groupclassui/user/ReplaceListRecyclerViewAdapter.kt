/*
 * Backs a RecyclerView of users currently on stage, from which one row can be picked to be
 * replaced. Each row shows the user's name, camera and microphone state, and an assistant label.
 * The rows come from activeUserListCur, which is set by the constructor or by
 * notifyCurrentActiveUserChange. Media state comes from a copy of the speak queue with teachers
 * removed, or from the presenter's own flags, or from the player's per-user media map. A click
 * stores the row's position as the single selection and redraws the affected rows.
 */
package com.baijiayun.groupclassui.user

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPMediaModel
import com.baijiayun.livecore.models.imodels.IMediaModel

/**
 * The constructor list supplies the rows, and the presenter's router gives access to the live
 * room.
 */
class ReplaceListRecyclerViewAdapter(var activeUserListCur: List<IUserModel>, val context: Context, val presenter: ReplacePresenter) : RecyclerView.Adapter<ReplaceListRecyclerViewAdapter.ViewHolder>() {

    /**
     * A value of -1 means no row is selected. It is readable from outside but set only by a row
     * click.
     */
    var selectedUserPosition = -1
        private set
    /**
     * Remembers the previously selected row so that it can be redrawn without its highlight.
     */
    private var selectedUserOldPosition = -1
    private var activeUserListWithStatus: List<IMediaModel>? = null

    /**
     * Building the filtered speak list here means bind-time lookups have a list from the first
     * bind.
     */
    init {
        selectedUserPosition = -1
        selectedUserOldPosition = -1
        filterTeacherFromSpeakUserList()
    }

    /**
     * Keeps every speak-queue entry whose user is not a teacher. A null queue yields an empty
     * list, not null.
     */
    private fun filterTeacherFromSpeakUserList() {
        val activeUserListWithStatusAll = presenter.router.liveRoom.speakQueueVM.activeUserList
        val list = ArrayList<IMediaModel>()
        if (activeUserListWithStatusAll != null) {
            for (i in activeUserListWithStatusAll) {
                if (i.user.type != LPConstants.LPUserType.Teacher) {
                    list.add(i)
                }
            }
        }
        activeUserListWithStatus = list
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var replaceIv: ImageView = view.findViewById(R.id.replace_iv)
        var replaceUserNameTv: TextView = view.findViewById(R.id.replace_user_name_tv)
        var replaceUserLabelTv: TextView = view.findViewById(R.id.replace_user_label_tv)
        var replaceIconContainer: LinearLayout = view.findViewById(R.id.replace_icon_container)
        var replaceUserCameraIv: ImageView = view.findViewById(R.id.replace_user_camera_iv)
        var replaceUserMicIv: ImageView = view.findViewById(R.id.replace_user_mic_iv)
    }

    /**
     * Scans the filtered list in order and returns the first entry with a matching userId, or null
     * if there is none.
     */
    private fun getMediaModelFromSpeakList(userId: String): IMediaModel? {
        for (model in activeUserListWithStatus!!) {
            if (userId == model.user.userId) {
                return model
            }
        }
        return null
    }

    /**
     * TextUtils.equals also treats two null ids as equal.
     */
    private fun isSelf(user: IUserModel): Boolean {
        return TextUtils.equals(user.userId, presenter.router.liveRoom.currentUser.userId)
    }

    /**
     * The row count is the room capacity capped by the list size. For example, with maxActiveUsers
     * 6 and the 1v1 teacher-off-stage option on, capacity is 7, and a list of 4 users gives 4
     * rows.
     */
    override fun getItemCount(): Int {
        return minOf(if (presenter.router.liveRoom.onlineUserVM.enable1v1TeacherOffStage()) presenter.router.liveRoom.maxActiveUsers + 1 else presenter.router.liveRoom.maxActiveUsers,
                activeUserListCur.size)
    }

    /**
     * Replaces the rows, rebuilds the filtered speak list and redraws everything. Both selection
     * positions are kept as they are.
     */
    fun notifyCurrentActiveUserChange(activeUserList: List<IUserModel>) {
        activeUserListCur = activeUserList
        filterTeacherFromSpeakUserList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == selectedUserPosition) {
            holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_selected)
        } else {
            holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_normal)
        }
        val activeUserList = activeUserListCur
        // The listener captures the position from this bind. It sets the image at once for
        // immediate feedback and then asks the adapter to rebind the new and old rows.
        holder.itemView.setOnClickListener {
            selectedUserOldPosition = selectedUserPosition
            holder.replaceIv.setImageResource(R.drawable.bjy_group_replace_shape_rb_bg_selected)
            selectedUserPosition = position
            // 先刷新新选中的再刷新旧的
            notifyItemChanged(position)
            notifyItemChanged(selectedUserOldPosition)
        }

        if (activeUserList.isEmpty()) {//空闲中
            holder.replaceUserNameTv.text = context.resources.getString(R.string.bjy_group_activeuser_dialog_vacancy)
            holder.replaceIconContainer.visibility = View.GONE
            holder.replaceUserLabelTv.visibility = View.GONE
        } else {
            if (position <= activeUserList.size - 1) {
                val userModel = activeUserList[position]
                holder.replaceUserNameTv.text = userModel.name
                holder.replaceIconContainer.visibility = View.VISIBLE

                var videoOn = false
                var audioOn = false
                // Only when the filtered speak queue has exactly as many entries as the shown list
                // is each status read from it. Otherwise the presenter flags or the player's media
                // map are used. An isSelected value of true marks the device as off; for example,
                // isVideoOn false gives a selected camera icon.
                if (activeUserListWithStatus != null && activeUserListWithStatus!!.size == activeUserList.size) {
                    val mediaModel = getMediaModelFromSpeakList(userModel.userId)
                    if (mediaModel != null) {
                        holder.replaceUserCameraIv.isSelected = !mediaModel.isVideoOn
                        holder.replaceUserMicIv.isSelected = !mediaModel.isAudioOn
                    } else if (isSelf(userModel)) {
                        holder.replaceUserCameraIv.isSelected = !presenter.isSelfVideoOn
                        holder.replaceUserMicIv.isSelected = !presenter.isSelfAudioOn
                    } else {
                        // A user who is neither in the speak queue nor the current user is drawn
                        // with both camera and microphone off.
                        holder.replaceUserCameraIv.isSelected = true
                        holder.replaceUserMicIv.isSelected = true
                    }
                } else {
                    if (isSelf(userModel)) {
                        videoOn = presenter.isSelfVideoOn
                        audioOn = presenter.isSelfAudioOn
                    } else {
                        // If the map has no entry, both flags stay false and the icons show off.
                        val mediaModel = getMediaModel(userModel)
                        if (mediaModel != null) {
                            videoOn = mediaModel.videoOn
                            audioOn = mediaModel.audioOn
                        }
                    }
                    holder.replaceUserCameraIv.isSelected = !videoOn
                    holder.replaceUserMicIv.isSelected = !audioOn
                }


                // Label visibility is reset on every bind because recycled views may still carry
                // an assistant label from an earlier row.
                if (userModel.type == LPConstants.LPUserType.Assistant) {
                    holder.replaceUserLabelTv.text = presenter.getAssistantCustomLabelText()
                    holder.replaceUserLabelTv.background = ThemeDataUtil.getCustomLabelBg(context, ThemeDataUtil.getColorFromThemConfigByColorId(context, R.color.bjy_base_assistant_custom_label_bg_color))
                    holder.replaceUserLabelTv.visibility = View.VISIBLE
                } else {
                    holder.replaceUserLabelTv.visibility = View.GONE
                }
            } else {//空闲中
                holder.replaceUserNameTv.text = context.resources.getString(R.string.bjy_group_activeuser_dialog_vacancy)
                holder.replaceIconContainer.visibility = View.GONE
                holder.replaceUserLabelTv.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the player's media map by user id and returns null when there is no entry for that
     * user.
     */
    private fun getMediaModel(userModel: IUserModel): LPMediaModel? {
        val chmUserMediaModel = presenter.router.liveRoom.player.chmUserMediaModel
        return chmUserMediaModel[userModel.userId] as LPMediaModel?
    }

    /**
     * Passing the parent with attach set to false gives the row its layout parameters, while
     * leaving it to RecyclerView to attach the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bjy_group_item_replace_user, parent, false)
        return ViewHolder(view)
    }
}
