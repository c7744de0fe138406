/*
 * Shows a word-memorization leaderboard with week, month and all-time tabs. init builds a vertical
 * rank list and a horizontal tab strip, fills the user's own row from locally stored user data,
 * and loads the default "week" board. Tapping a tab updates rankType, re-highlights the tabs and
 * reloads. The success callback refills rankList in place and rewrites the user's row from the
 * server's selfinfo. The failure callback empties the list and resets the row.
 */
package com.jalsafen.studentapp.ui.melraRex;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.BdcRankListAdapter;
import com.jalsafen.studentapp.adapter.BdcRankTabAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityMelraRexRankBinding;
import com.jalsafen.studentapp.entity.BdcMemberEntity;
import com.jalsafen.studentapp.entity.GetBdcRankListResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetBdcRankListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排行榜活动
 */
public class MelraRexRankActivity extends BaseActivity<ActivityMelraRexRankBinding> implements ApiContracts.GetBdcRankListView {

    public GetBdcRankListPresenter rankPresenter; //排行数据请求对象
    /**
     * The list adapter is built on this same list object. This class only clears and refills it
     * and never reassigns it, so notifyDataSetChanged is enough to redraw.
     */
    public List<BdcMemberEntity> rankList = new ArrayList<>(); //名次数据
    public BdcRankListAdapter rankListAdapter;
    public List<String> rankTypes = new ArrayList<>(); //排行类型列表数据
    public BdcRankTabAdapter rankTabAdapter;
    /**
     * Serves as the "ranktype" request parameter and as the highlighted tab; it starts at "week".
     */
    public String rankType = "week"; //排行类型值 区分周 月 总排行

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("排行榜");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        //排行列表适配器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rcBdcRank.setLayoutManager(layoutManager);
        rankListAdapter = new BdcRankListAdapter(rankList);
        binding.rcBdcRank.setAdapter(rankListAdapter);

        //排行类型
        rankTypes.clear();
        // The order of these adds fixes the tab positions: 0 is week, 1 is month, 2 is all.
        rankTypes.add("week");
        rankTypes.add("month");
        rankTypes.add("all");

        //排行类型适配器
        LinearLayoutManager tabLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rcRankType.setLayoutManager(tabLayoutManager);

        rankTabAdapter = new BdcRankTabAdapter(rankTypes);
        rankTabAdapter.setSelType(rankType);
        binding.rcRankType.setAdapter(rankTabAdapter);
        //子条目点击事件
        rankTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions outside the list, or an empty type string, are ignored. Tapping
                // position 1 sets rankType to "month", highlights that tab and reloads. Tapping
                // the tab that is already selected also triggers a reload.
                if (rankTypes.size() > 0 && position < rankTypes.size() && position >= 0) {
                    String tmp = rankTypes.get(position);
                    if (!StringUtils2.isEmpty(tmp)) {
                        rankType = tmp;
                        rankTabAdapter.setSelType(rankType);
                        rankTabAdapter.notifyDataSetChanged();

                        loadRankList();
                    }
                }
            }
        });

        // This avatar and nickname are placeholders until a successful load; they are overwritten
        // only when selfinfo has a count above zero.
        UserBean userBean = new UserBean(mContext);
        binding.ivSelfAvatar.loadImage(userBean.getAvatar());
        binding.tvSelfUserName.setText(userBean.getNickname());

        initListener();

        loadRankList();
    }


    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //加载排行榜
    public final void loadRankList() {
        if (rankPresenter == null) {
            rankPresenter = new GetBdcRankListPresenter();
            rankPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("ranktype", rankType);

        rankPresenter.loadGetBdcRankList(mContext, params, true);
    }

    @Override
    public void onGetBdcRankListSuccess(GetBdcRankListResEntity res) {
        // The list is cleared before res is checked, so a null response leaves it empty and shows
        // the empty state.
        rankList.clear();

        if (res != null) {
            List<BdcMemberEntity> ranklist = res.getRanklist();
            if (ranklist != null && ranklist.size() > 0) {
                rankList.addAll(ranklist);
            }

            BdcMemberEntity selfinfo = res.getSelfinfo();
            if (selfinfo != null) {
                // A count above zero means the user has a result. For example, ranknum 5 and count
                // 120 display "5" and "120个". Otherwise, or when selfinfo or res is missing, the
                // row shows "--" and "暂无成绩", and the avatar and name keep their earlier values.
                if (selfinfo.getCount() > 0) {
                    binding.tvSelfSort.setText(String.valueOf(selfinfo.getRanknum()));
                    binding.tvSelfUseTime.setText(String.valueOf(selfinfo.getCount()) + "个");

                    binding.ivSelfAvatar.loadImage(selfinfo.getAvatar());

                    binding.tvSelfUserName.setText(selfinfo.getNickname());

                } else {
                    binding.tvSelfSort.setText("--");
                    binding.tvSelfUseTime.setText("暂无成绩");
                }
            } else {
                binding.tvSelfSort.setText("--");
                binding.tvSelfUseTime.setText("暂无成绩");
            }

        } else {
            binding.tvSelfSort.setText("--");
            binding.tvSelfUseTime.setText("暂无成绩");
        }

        rankListAdapter.notifyDataSetChanged();

        // The status view switches between the list and its empty state based on the refilled list
        // size.
        if (rankList.size() > 0) {
            binding.statusViewRankList.showContent();
        } else {
        binding.statusViewRankList.showEmpty();
        }


    }

    @Override
    public void onGetBdcRankListFailed(String res) {
        // On failure the user's row and the list are reset, but the avatar and nickname are left
        // as they were.
        binding.tvSelfSort.setText("--");
        binding.tvSelfUseTime.setText("暂无成绩");

        rankList.clear();
        rankListAdapter.notifyDataSetChanged();

        binding.statusViewRankList.showEmpty();
    }

    @Override
    public void showLoadingDialog(String msg, boolean canceledOnTouch) {
        // Any open loading dialog is closed before a new one is displayed, so tab taps made during
        // a load do not stack dialogs.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

        displayLoadingDialog(msg, canceledOnTouch);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
