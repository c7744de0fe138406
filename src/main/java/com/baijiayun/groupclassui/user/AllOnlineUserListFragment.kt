/*
 * Shows the room's online users by name, one per row, in a RecyclerView built in code. When the
 * view is created, it reaches the room through the host activity as IRouter and subscribes to the
 * online-user stream on the main thread. Each emission replaces the adapter's list, and the
 * subscription ends when the view is destroyed.
 */
package com.baijiayun.groupclassui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.models.imodels.IUserModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 房间里全部在线用户的列表（名字一行一个），随在线用户变化刷新；宿主 activity 须实现 IRouter。
 */
class AllOnlineUserListFragment : Fragment() {

    companion object {
        fun newInstance(): AllOnlineUserListFragment = AllOnlineUserListFragment()
    }

    /**
     * Created with the fragment, so it outlives view recreation and keeps the last list until the
     * next emission.
     */
    private val adapter = UserAdapter()
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not an IRouter or has no room yet, nothing is subscribed and the list
        // stays empty.
        val liveRoom = (activity as? IRouter)?.liveRoom ?: return
        disposable = liveRoom.onlineUserVM.observableOfOnlineUser
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.setUsers(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // No more emissions reach the adapter once the view is gone.
        disposable?.dispose()
    }

    private class UserAdapter : RecyclerView.Adapter<UserAdapter.Holder>() {
        private val users = ArrayList<IUserModel>()

        /**
         * Copies the emitted list into the adapter's own list and redraws every row; an empty list
         * clears all rows.
         */
        fun setUsers(list: List<IUserModel>) {
            users.clear()
            users.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.bjy_group_item_online_user, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.nameTv.text = users[position].name
        }

        override fun getItemCount(): Int = users.size

        class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameTv: TextView = itemView.findViewById(R.id.online_user_name_tv)
        }
    }
}
