/*
 * Feeds a RecyclerView of students in one of two roles, chosen by isSelectPage. On the select page
 * it shows chosen students, and tapping a row's icon removes that row. Otherwise it shows a full
 * list where tapping toggles a flag kept in selectMap. Every update method mutates the caller's
 * studentList in place, while selectMap keeps selection across data refreshes. Changes go out
 * through onSelectListener: select after each tap, and unSelect when setData drops students that
 * have a selectMap entry.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.groupclassui.R
import com.baijiayun.livebase.models.imodels.IUserModel

class SbbStudentAdapter(val studentList: MutableList<IUserModel>, val isSelectPage: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by user. A missing entry reads as unselected, and entries may exist for users not in
     * studentList.
     */
    private var selectMap: HashMap<IUserModel, Boolean> = HashMap()
    /**
     * When true, the last position gets the loading view type in place of a user row; itemCount
     * does not grow for it.
     */
    var isLoading: Boolean = false

    interface OnSelectListener {
        fun select(userModel: IUserModel,isChecked: Boolean)
        fun unSelect(userModels: List<IUserModel>)
    }

    var onSelectListener: OnSelectListener? = null


    override fun getItemCount(): Int {
        return studentList.size
    }

    /**
     * On the select page the list itself is emptied; otherwise the students stay and only their
     * selection flags are dropped.
     */
    fun clear(){
        if(isSelectPage){
            studentList.clear()
        }else{
            selectMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 5 students and isLoading true, position 4 is the loading row.
        return if (isLoading && position == itemCount - 1) VIEW_TYPE_LOADING else VIEW_TYPE_USER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == VIEW_TYPE_USER){
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.bjy_group_item_sbb_student, parent, false)
            return SbbStudentViewHolder(view)
        }
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.bjy_group_item_online_user_loadmore, parent, false)
        return SbbLoadingViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SbbStudentViewHolder){
            val userModel = studentList[position]
            holder.nameTv.text = userModel.name
            holder.selectIv.setImageResource( if (isSelectPage) R.drawable.bjy_group_ic_sbb_close else R.drawable.bjy_group_sel_sbb_student_select)
            holder.selectIv.isSelected = selectMap[userModel] ?: false
            // The index is looked up at tap time rather than taken from the bound position, since
            // earlier removals may have shifted the row.
            holder.selectIv.setOnClickListener {
                // Flips the stored flag, treating a missing entry as false. The new value is what
                // select reports below.
                selectMap[userModel] = !(selectMap[userModel] ?: false)
                val index = studentList.indexOf(userModel)
                if(isSelectPage){
                    studentList.remove(userModel)
                    notifyItemRemoved(index)
                }else{
                    notifyItemChanged(index)
                }
                if (onSelectListener != null) {
                    onSelectListener!!.select(userModel,selectMap[userModel] ?: false)
                }
            }
        }else{
            (holder as SbbLoadingViewHolder).progressBar.isIndeterminate = true
        }
    }

    fun setData(userModels: List<IUserModel>) {
        studentList.clear()
        studentList.addAll(userModels)
        val disList = mutableListOf<IUserModel>()
        // Writing false to an existing key is not a structural change to the HashMap, so it is
        // allowed during iteration. Example: selectMap {A:true, B:true} with new data [B, C] sets
        // A to false and reports unSelect([A]).
        for (map in selectMap){
            if(!studentList.contains(map.key)){
                disList.add(map.key)
                selectMap[map.key] = false
            }
        }
        // Called even when no student was dropped, with an empty list.
        if (onSelectListener != null) {
            onSelectListener!!.unSelect(disList);
        }
        notifyDataSetChanged()
    }

    /**
     * Appends at the end and announces that single insert, so the new row appears last.
     */
    fun notifyItemInserted(userModel: IUserModel) {
        studentList.add(userModel)
        notifyItemInserted(itemCount - 1)
    }

    /**
     * Also drops the removed users' selection entries, then redraws the whole list.
     */
    fun notifyItemRemoved(userModels: List<IUserModel>) {
        for (i in userModels){
            selectMap.remove(i)
        }
        studentList.removeAll(userModels)
        notifyDataSetChanged()
    }

    fun notifyItemRemoved(userModel: IUserModel){
       // An unknown user gives -1 and leaves everything unchanged.
       val index = studentList.indexOf(userModel)
       if(index != -1){
           studentList.remove(userModel)
           selectMap.remove(userModel)
           notifyItemRemoved(index)
       }
    }

    /**
     * Only the first equal entry is reset to unselected and redrawn; nothing happens if the user
     * is absent.
     */
    fun notifyItemChanged(userModel: IUserModel){
        var index = 0
        for (i in studentList){
            if(i == userModel){
                selectMap[i] = false
                notifyItemChanged(index)
                break
            }
            index++
        }
    }

    /**
     * In the full-list role studentList is untouched, and the given users are marked selected,
     * even ones not yet in the list.
     */
    fun setSelectList(selectList: List<IUserModel>) {
       if(isSelectPage){
            studentList.clear()
            studentList.addAll(selectList);
       }else{
           for (i in selectList) {
               selectMap[i] = true
           }
       }
        notifyDataSetChanged()
    }

    class SbbStudentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTv: TextView = itemView.findViewById(R.id.sbb_name_tv)
        val selectIv: ImageView = itemView.findViewById(R.id.sbb_select_iv)
    }

    class SbbLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.item_online_user_progress)
    }

    companion object {
        private const val VIEW_TYPE_USER = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
