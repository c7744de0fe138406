/*
 * Shows an answer ranking as rows and tracks which users are selected for praise. Three lists of
 * user numbers drive it: curCanPraiseList holds listed users not yet praised, waitPraiseList holds
 * those currently ticked, and hasPraisedList holds those already praised. setRankList loads the
 * rows, while row taps, selectAll, praisedUser and updateAward move users between the lists. Most
 * changes report a status through SelectedListener: 0 for none ticked, 1 for some, 2 for all
 * praisable users, and -1 when nobody is left to praise. Callers read the ticked users with
 * getWaitPraiseList.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.models.GroupItem
import com.baijiayun.livecore.models.LPAnswerRankModel
import com.baijiayun.livecore.models.LPGroupItem
import com.baijiayun.livecore.models.LPInteractionAwardModel
import com.baijiayun.livecore.models.LPUserAnswerDetail
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseAnswerWindowRankingItemBinding

class RankingAdapter(
    private val context : Context,
    private var lpGroupItems: List<LPGroupItem>,
    private var currentGroup: GroupItem,
    private var awardValue: LPInteractionAwardModel.AwardValue? = null,
    private val selectedListener: SelectedListener,
) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {
    /**
     * Rows in display order, indexed by adapter position.
     */
    private val rankContentList = ArrayList<LPAnswerRankModel.AnswerRankContent>()
    /**
     * Maps user number to answer detail and is used only for the correct/incorrect icon. When it
     * is null, every row shows as incorrect.
     */
    private var userNumber2DetailMap: Map<Any, LPUserAnswerDetail>? = null
    private val waitPraiseList = ArrayList<String>() // 准备点赞队列
    /**
     * setRankList leaves this list alone and only reset empties it, so praised users stay
     * unselectable across rank reloads.
     */
    private val hasPraisedList = ArrayList<String>() // 已点赞队列
    /**
     * setRankList rebuilds this from rows not in hasPraisedList. reset does not touch it.
     */
    private val curCanPraiseList = ArrayList<String>() // 当前可点赞队列

    /**
     * Finds the row's group by id. An id with no match falls back to a new id-0 item named "全部分组",
     * built on each call.
     */
    private fun getGroupItemWithId(groupId: Int): LPGroupItem {
        val itemAllGroup = LPGroupItem(0)
        itemAllGroup.groupItemModel = GroupItem(0)
        itemAllGroup.groupItemModel.name = "全部分组"

        return lpGroupItems.firstOrNull { it.id == groupId } ?: itemAllGroup
    }

    /**
     * True when the user has a record with a typeCount whose "praise" entry isn't 0. A missing
     * "praise" key counts as 0.
     */
    private fun hasPraiseValue(userNum: String): Boolean {
        // Example: with recordAward {"u1": typeCount {"praise": 2}}, u1 gives true. typeCount
        // {"flower": 1} gives false.
        val praiseMap = awardValue?.let {
            if (awardValue!!.recordAward.isNotEmpty() && awardValue!!.recordAward[userNum] != null
                    && awardValue!!.recordAward[userNum]?.typeCount != null
                    && (awardValue!!.recordAward[userNum]?.typeCount?.get("praise") ?: 0) != 0) awardValue!!.recordAward[userNum] else null
        }
        return praiseMap != null
    }

    fun callBackSelected(status: Int) {
        selectedListener.selected(status)
    }

    override fun getItemCount(): Int {
        return rankContentList.size
    }

    /**
     * Returns a copy, so the caller can keep it while row taps go on changing the internal list.
     */
    fun getWaitPraiseList(): List<String> {
        return ArrayList(waitPraiseList)
    }

    fun isPraisedFull(): Boolean {
        return curCanPraiseList.size == 0
    }

    /**
     * A ticked user moves to hasPraisedList. Any user is dropped from the praisable set, then -1
     * is reported if nobody is left and 0 otherwise. Rows are not refreshed here.
     */
    fun praisedUser(userNumber: String) {
        if (waitPraiseList.contains(userNumber)) {
            waitPraiseList.remove(userNumber)
            hasPraisedList.add(userNumber)
        }
        curCanPraiseList.remove(userNumber)
        if (isPraisedFull()) {
            callBackSelected(-1)
        } else {
            callBackSelected(0)
        }
    }

    /**
     * Clears ticks and praise history, while curCanPraiseList keeps its users until the next
     * setRankList.
     */
    fun reset() {
        waitPraiseList.clear()
        hasPraisedList.clear()
    }

    /**
     * Status 2 ticks every listed user who is neither praised nor already ticked, and the contains
     * check keeps duplicates out. Any other status unticks everyone. No status is reported back.
     */
    fun selectAll(status: Int) {
        if (status == 2) {
            rankContentList.forEach {
                if (!hasPraisedList.contains(it.userNumber) && !waitPraiseList.contains(it.userNumber)) {
                    waitPraiseList.add(it.userNumber)
                }
            }
        } else {
            waitPraiseList.clear()
        }

        notifyDataSetChanged()
    }

    /**
     * Replaces the rows and clears ticks. Users who were already praised are kept out of
     * curCanPraiseList, so with rows u1, u2 and u3 and u2 praised, two users remain praisable.
     */
    fun setRankList(list: List<LPAnswerRankModel.AnswerRankContent>) {
        rankContentList.clear()
        rankContentList.addAll(list)
        waitPraiseList.clear()
        curCanPraiseList.clear()
        rankContentList.forEach {
            if (!hasPraisedList.contains(it.userNumber)) {
                curCanPraiseList.add(it.userNumber)
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Always stores the award for the praise score. Only an award with to == "-1" and a non-empty
     * toStudents marks those students praised and recomputes the status. Example: 3 praisable and
     * 2 ticked, with the award going to one ticked user, leaves 2 praisable and 1 ticked, which
     * reports 1.
     */
    fun updateAward(awardValue: LPInteractionAwardModel.AwardValue?) {
        this.awardValue = awardValue
        if ("-1" == awardValue?.to && this.awardValue?.toStudents?.isNotEmpty() == true) {
            this.awardValue?.toStudents?.forEach {
                hasPraisedList.add(it)
                curCanPraiseList.remove(it)
                waitPraiseList.remove(it)
            }

            if (isPraisedFull()) {
                callBackSelected(-1) //不展示全选
            } else {
                when (waitPraiseList.size) { // 展示部分选或者全选或者取消全选
                    0 -> {
                        callBackSelected(0)
                    }
                    curCanPraiseList.size -> {
                        callBackSelected(2)
                    }
                    else -> {
                        callBackSelected(1)
                    }
                }
            }
        }

        // Rows refresh in every case, so praise scores follow the new award.
        notifyDataSetChanged()
    }

    fun updateDetail(userNumber2DetailMap: Map<Any, LPUserAnswerDetail>?) {
        this.userNumber2DetailMap = userNumber2DetailMap
        notifyDataSetChanged()
    }

    /**
     * The new groups and selection appear only when rows are next bound, because no refresh is
     * triggered here.
     */
    fun updateGroups(groups: List<LPGroupItem>, selectedGroupItem: GroupItem) {
        this.lpGroupItems = groups
        this.currentGroup = selectedGroupItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val binding = BjyBaseAnswerWindowRankingItemBinding
            .bind(LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_answer_window_ranking_item, parent, false))
        return RankingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val binding = holder.binding
        val rankContent = rankContentList[position]

        // Praised users get a hidden tick box and a row that cannot be clicked. Other users get a
        // tick that matches waitPraiseList.
        if (hasPraisedList.contains(rankContent.userNumber)) {
            binding.viewSelect.visibility = View.INVISIBLE
            binding.root.isClickable = false
        } else {
            binding.viewSelect.visibility = View.VISIBLE
            binding.root.isClickable = true
            binding.viewSelect.isSelected = waitPraiseList.contains(rankContent.userNumber)
        }

        binding.root.setOnClickListener {
            // setting a listener makes the row clickable again, so already praised users are ignored here
            if (hasPraisedList.contains(rankContent.userNumber)) {
                return@setOnClickListener
            }
            val isSelected = binding.viewSelect.isSelected
            if (isSelected) {
                waitPraiseList.remove(rankContent.userNumber)
            } else {
                waitPraiseList.add(rankContent.userNumber)
            }
            binding.viewSelect.isSelected = !isSelected

            // Example: with 3 praisable users, ticking one reports 1, ticking all three reports 2,
            // and unticking all of them reports 0.
            if (waitPraiseList.size == 0) {
                callBackSelected(0)
            } else if (waitPraiseList.size == curCanPraiseList.size) {
                callBackSelected(2)
            } else {
                callBackSelected(1)
            }
        }

        // Cleared first because a recycled holder may still carry a medal from an earlier row.
        binding.tvRankingNumber.setBackgroundResource(0)
        if (currentGroup.id == 0) { // 全局排名,金银铜处理
            // Ranks 1 to 3 show only a medal behind blank text, and rank 4 shows "4".
            binding.tvRankingNumber.text = " "
            when (rankContent.rank) {
                1 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_first_icon)
                2 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_second_icon)
                3 -> binding.tvRankingNumber.setBackgroundResource(R.drawable.base_answer_rank_third_icon)
                else ->
                    //其余名次正常呈现，不变色
                    binding.tvRankingNumber.text = "${rankContent.rank}"
            }
        } else {
            binding.tvRankingNumber.text = "${rankContent.rank}"
        }
        binding.tvRankingName.text = rankContent.userName

        // With no groups known, the group column is hidden.
        if (lpGroupItems.isEmpty()) {
            binding.tvGroupName.visibility = View.GONE
        } else {
            binding.tvGroupName.visibility = View.VISIBLE
            binding.tvGroupName.text = getGroupItemWithId(rankContent.groupId).groupItemModel.name
        }
        // A user with no detail entry gets the incorrect icon.
        binding.ivAnswerTrueOrFalse.setImageResource(
            if (userNumber2DetailMap?.get(rankContent.userNumber) != null) {
                if (userNumber2DetailMap?.get(rankContent.userNumber)!!.isCorrect) R.drawable.base_answer_true_icon else R.drawable.base_answer_false_icon
            } else {
                R.drawable.base_answer_false_icon
            })
        // The score view is shown only for a non-zero praise count. Otherwise it is hidden but
        // still set to 0, so a recycled row shows no stale text.
        val praiseCount = if (hasPraiseValue(rankContent.userNumber)) {
            binding.tvPraiseScore.visibility = View.VISIBLE
            awardValue!!.recordAward[rankContent.userNumber]!!.typeCount["praise"]
        } else {
            binding.tvPraiseScore.visibility = View.INVISIBLE
            0
        }
        binding.tvPraiseScore.text = context.getString(R.string.base_ranking_score, praiseCount)
    }

    class RankingViewHolder(val binding: BjyBaseAnswerWindowRankingItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface SelectedListener {
        fun selected(selectedStatus: Int)
    }
}
