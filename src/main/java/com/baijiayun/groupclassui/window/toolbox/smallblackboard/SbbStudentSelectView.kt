/*
 * Builds a student picker inside the given container, with two lists: all online students and the
 * students picked from them. Each adapter's select callback updates the other adapter, refreshes
 * the "selected" count and passes the current selected list to selectListener. Scrolling the full
 * list to its last row asks the online-user view model for more users, and every online-user
 * emission reloads the full list and the empty-state views. createView must run before
 * getSelectUsers or setSelectList, because those read adapters that createView initializes;
 * destroy ends the subscription and clears the container.
 */
package com.baijiayun.groupclassui.window.toolbox.smallblackboard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Holds both adapters for the lifetime of one createView call; calling createView again replaces
 * them.
 */
class SbbStudentSelectView(val iRouter: IRouter, val contentContainer: FrameLayout) {

    private lateinit var studentAdapter: SbbStudentAdapter
    private lateinit var studentSelectAdapter: SbbStudentAdapter
    private var disposableOfOnlineUser: Disposable? = null
    /**
     * Blocks repeat load-more requests until the online-user observable emits again.
     */
    private var isLoading = false
    private var lastVisibleItem = 0

    var selectListener: SelectListener? = null

    @SuppressLint("ClickableViewAccessibility")
    fun createView() {
        // inflate with a root attaches into the container, so earlier content is removed first to
        // avoid stacking layouts.
        contentContainer.removeAllViews()
        val context = contentContainer.context
        val view = LayoutInflater.from(context).inflate(R.layout.bjy_group_layout_sbb_student_select, contentContainer)
        val studentSelectCountTv = view.findViewById<TextView>(R.id.sbb_student_select_count_tv)
        val studentCountTv = view.findViewById<TextView>(R.id.sbb_student_count_tv)
        val studentRv: RecyclerView = view.findViewById(R.id.sbb_student_recycler_view)
        val studentSelectRv: RecyclerView = view.findViewById(R.id.sbb_student_select_recycler_view)
        val noStudentIv = view.findViewById<ImageView>(R.id.sbb_no_student_iv)
        val noStudentTv = view.findViewById<TextView>(R.id.sbb_no_student_tv)

        // Snapshot taken once here; it sets the initial count and empty state, and later changes
        // arrive only through the subscription below.
        val studentList = iRouter.liveRoom.onlineUserVM.studentList
        studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, 0)
        studentCountTv.text = context.getString(R.string.bjy_group_sbb_student_count, studentList.size)

        studentRv.layoutManager = LinearLayoutWrapManager(context)
        studentSelectRv.layoutManager = LinearLayoutWrapManager(context)

        // toMutableList makes a new list, so the adapter works on its own copy rather than the
        // view model's list.
        studentAdapter = SbbStudentAdapter(studentList.toMutableList(), false)
        studentSelectAdapter = SbbStudentAdapter(ArrayList(), true)

        studentRv.adapter = studentAdapter
        studentSelectRv.adapter = studentSelectAdapter
        // Picks in the full list are mirrored into the selected list, and the count is re-read
        // from the selected adapter after the change.
        studentAdapter.onSelectListener = object : SbbStudentAdapter.OnSelectListener {
            override fun select(userModel: IUserModel, isSelected: Boolean) {
                if (isSelected) {
                    studentSelectAdapter.notifyItemInserted(userModel)
                } else {
                    studentSelectAdapter.notifyItemRemoved(userModel)
                }
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)
            }

            // Users dropped from the full list are removed from the selected list too.
            override fun unSelect(users: List<IUserModel>) {
                studentSelectAdapter.notifyItemRemoved(users)
            }

        }
        studentSelectAdapter.onSelectListener = object : SbbStudentAdapter.OnSelectListener {
            override fun select(userModel: IUserModel, isSelected: Boolean) {
                // A change in the selected list is reflected back on the matching row of the full
                // list.
                studentAdapter.notifyItemChanged(userModel)
                studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
                selectListener?.select(studentSelectAdapter.studentList)

            }

            override fun unSelect(users: List<IUserModel>) {
            }

        }
        // Clears both lists, then reports the now-empty selection to the listener.
        view.findViewById<View>(R.id.sbb_student_clear_iv).setOnClickListener {
            studentSelectAdapter.clear()
            studentAdapter.clear()
            studentSelectCountTv.text = context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
            selectListener?.select(studentSelectAdapter.studentList)
        }
        studentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { //向下滚动
                    val layoutManager = recyclerView.layoutManager as LinearLayoutWrapManager
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    if (!isLoading) {
                        // Triggers only when the last row is visible, e.g. with 20 rows the last
                        // visible position must be 19.
                        if (lastVisibleItem == studentAdapter.itemCount - 1) {
                            //加载更多
                            isLoading = true
                            iRouter.liveRoom.onlineUserVM.loadMoreUser()
                            studentAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        // Ends any subscription from an earlier createView call so only one stays active.
        RxUtils.dispose(disposableOfOnlineUser)
        // Results are handled on the main thread because they touch adapters and views.
        disposableOfOnlineUser = iRouter.liveRoom.onlineUserVM.observableOfOnlineUser.observeOn(AndroidSchedulers.mainThread()).subscribe {
            isLoading = false
            // Reads the view model's whole list again instead of using the emitted value.
            val studentList: List<IUserModel> = iRouter.liveRoom.onlineUserVM.studentList
            studentAdapter.setData(studentList.toMutableList())
            if (studentAdapter.studentList.isEmpty()) {
                noStudentIv.visibility = View.VISIBLE
                noStudentTv.visibility = View.VISIBLE
            } else {
                noStudentIv.visibility = View.GONE
                noStudentTv.visibility = View.GONE
            }
        }
        // Sets the empty state for the first snapshot, before any emission arrives.
        if (studentList.isEmpty()) {
            noStudentIv.visibility = View.VISIBLE
            noStudentTv.visibility = View.VISIBLE
        } else {
            noStudentIv.visibility = View.GONE
            noStudentTv.visibility = View.GONE
        }
    }

    /**
     * Stops online-user updates before removing the views they would change.
     */
    fun destroy() {
        RxUtils.dispose(disposableOfOnlineUser)
        contentContainer.removeAllViews()
    }

    /**
     * Returns the selected adapter's own list, not a copy.
     */
    fun getSelectUsers(): List<IUserModel> {
        return studentSelectAdapter.studentList
    }

    /**
     * Applies the same selection to both adapters so the two lists agree.
     */
    fun setSelectList(selectList: List<IUserModel>) {
        studentSelectAdapter.setSelectList(selectList)
        studentAdapter.setSelectList(selectList)
        // If the layout is not in the container, the lookup gives null and the count text is left
        // as it is.
        contentContainer.findViewById<TextView>(R.id.sbb_student_select_count_tv)?.text =
            contentContainer.context.getString(R.string.bjy_group_sbb_student_select_count, studentSelectAdapter.itemCount)
    }

    /**
     * Called with the full current selection after every pick, unpick or clear.
     */
    interface SelectListener {
        fun select(users: List<IUserModel>)
    }
}
