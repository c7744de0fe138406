/*
 * Shows a horizontal strip of rank types and, below it, the ranked member list for the chosen
 * type. init() wires both lists and the pull refresh, then calls loadTypeList(). Its success
 * callback picks the first type as selectedType and calls loadMemberList(false), and tapping a
 * type changes selectedType and reloads the members. The two presenters are created on first use
 * and attached to this activity, which receives their success and failure callbacks as the two
 * ApiContracts views. typeList and memberList are the lists handed to the adapters, so each
 * callback clears and refills them in place before notifying the adapter.
 */
package com.jalsafen.studentapp.ui.bbs;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.BBSGetLikeRankMemberAdapter;
import com.jalsafen.studentapp.adapter.BBSGetLikeRankTypeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBbsGetLikeRankBinding;
import com.jalsafen.studentapp.entity.BBSGetLikeRankMemberEntity;
import com.jalsafen.studentapp.entity.BBSGetLikeTypeEntity;
import com.jalsafen.studentapp.entity.GetBBSGetLikeRankMemberListResEntity;
import com.jalsafen.studentapp.entity.GetBBSGetLikeTypeListResEntity;
import com.jalsafen.studentapp.presenter.GetBBSGetLikeRankMemberListPresenter;
import com.jalsafen.studentapp.presenter.GetBBSGetLikeTypeListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BBSGetLikeRankActivity extends BaseActivity<ActivityBbsGetLikeRankBinding> implements ApiContracts.GetBBSGetLikeTypeListView,  ApiContracts.GetBBSGetLikeRankMemberListView {

    /**
     * Cleared and refilled by onGetBBSGetLikeTypeListSuccess, and only cleared by
     * onGetBBSGetLikeTypeListFailed.
     */
    public List<BBSGetLikeTypeEntity> typeList = new ArrayList<>();
    public BBSGetLikeRankTypeAdapter typeAdapter;
    public GetBBSGetLikeTypeListPresenter typePresenter;

    public List<BBSGetLikeRankMemberEntity> memberList = new ArrayList<>();
    public BBSGetLikeRankMemberAdapter memberAdapter;
    public GetBBSGetLikeRankMemberListPresenter memberPresenter;

    /**
     * Holds the ranktypevalue of the chosen type. It stays empty until the first type arrives, and
     * while it is empty loadMemberList sends no ranktypevalue key.
     */
    public String selectedType = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("\u83b7\u8d5e\u6392\u884c");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rcBbsGetLikeType.setLayoutManager(linearLayoutManager);
        typeAdapter = new BBSGetLikeRankTypeAdapter(typeList);
        binding.rcBbsGetLikeType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rejects an empty list and any position outside 0..size-1 before get() is called.
                if (typeList.size() <= 0 || position >= typeList.size() || position < 0) {
                    return;
                }

                BBSGetLikeTypeEntity typeEntity = typeList.get(position);
                // Entries that are null or have an empty value are ignored, so a tap never sets
                // selectedType to empty.
                if (typeEntity == null || StringUtils2.isEmptyOrNull(typeEntity.getRanktypevalue())) {
                    return;
                }

                selectedType = typeEntity.getRanktypevalue();

                // setSelType hands the new value to the adapter, and notifyDataSetChanged then
                // redraws every row.
                typeAdapter.setSelType(selectedType);
                typeAdapter.notifyDataSetChanged();

                // A tap passes true, while the first load and pull refresh pass false.
                loadMemberList(true);
            }
        });

        binding.rcBbsGetLikeRankMember.setLayoutManager(new LinearLayoutManager(mContext));
        memberAdapter = new BBSGetLikeRankMemberAdapter(memberList);
        binding.rcBbsGetLikeRankMember.setAdapter(memberAdapter);

        // Load-more is off, so the member list reloads only on pull refresh, a type tap, or a
        // successful type load.
        binding.smartBbsGetLikeRankList.setEnableLoadMore(false);

        binding.smartBbsGetLikeRankList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The member callbacks end this refresh by calling finishRefresh() while the
                // layout is in the Refreshing state.
                loadMemberList(false);
            }
        });

        initListener();

        // Called after both adapters exist, because its success callback uses typeAdapter and
        // starts the member load.
        loadTypeList();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void loadTypeList() {
        // The presenter is created and attached once, and later calls reuse it.
        if (typePresenter == null) {
            typePresenter = new GetBBSGetLikeTypeListPresenter();
            typePresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        // The type request sends an empty parameter map.
        typePresenter.loadGetBBSGetLikeTypeList(mContext, map, true);
    }

    @Override
    public void showLoadingDialog(String loadInfo, boolean ifCancelOutside) {
        // Any dialog already shown is dismissed before a new one is displayed.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(loadInfo, ifCancelOutside);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetBBSGetLikeTypeListSuccess(GetBBSGetLikeTypeListResEntity data) {
        try {
            typeList.clear();
            if (data != null) {
                List<BBSGetLikeTypeEntity> entityList = data.getRanktypelist();
                if (entityList != null) {
                    typeList.addAll(entityList);
                }
            }
            typeAdapter.notifyDataSetChanged();

            // Example: if three types come back, the first one's ranktypevalue becomes
            // selectedType and its members are requested with false. If none come back, no member
            // request is made and the member area keeps its current state.
            if (typeList.size() > 0) {
                selectedType = typeList.get(0).getRanktypevalue();

                typeAdapter.setSelType(selectedType);
                typeAdapter.notifyDataSetChanged();

                loadMemberList(false);
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetBBSGetLikeTypeListFailed(String errorType) {
        try {
            // On failure the strip is emptied, but selectedType keeps its last value, so a later
            // refresh still asks for that type.
            typeList.clear();
            typeAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
            ;
        }
    }

    public final void loadMemberList(boolean showLoadingDialog) {
        if (memberPresenter == null) {
            memberPresenter = new GetBBSGetLikeRankMemberListPresenter();
            memberPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // Example: an empty selectedType gives an empty map, while a value v gives
        // {ranktypevalue=v}.
        if (!StringUtils2.isEmptyOrNull(selectedType)) {
            map.put("ranktypevalue", selectedType);
        }
        memberPresenter.loadGetBBSGetLikeRankMemberList(mContext, map, showLoadingDialog);
    }

    @Override
    public void onGetBBSGetLikeRankMemberListSuccess(GetBBSGetLikeRankMemberListResEntity data) {
        try {
            // A null response or an empty ranklist leaves memberList empty, which leads to
            // showEmpty() below.
            memberList.clear();
            if (data != null) {
                List<BBSGetLikeRankMemberEntity> entityList = data.getRanklist();
                if (entityList != null && entityList.size() > 0) {
                    memberList.addAll(entityList);
                }
            }
            memberAdapter.notifyDataSetChanged();

            // finishRefresh() is called when the load came from a pull refresh, finishLoadMore()
            // otherwise, so the layout is released in both cases.
            if (binding.smartBbsGetLikeRankList.getState() == RefreshState.Refreshing) {
                binding.smartBbsGetLikeRankList.finishRefresh();
            } else {
                binding.smartBbsGetLikeRankList.finishLoadMore();
            }

            // The status view follows the list size: one or more entries show the content, and
            // zero shows the empty view.
            if (memberList.size() > 0) {
                binding.statusViewBbsGetLikeRankList.showContent();
            } else {
                binding.statusViewBbsGetLikeRankList.showEmpty();
            }
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onGetBBSGetLikeRankMemberListFailed(String errorType) {
        try {
            memberList.clear();
            memberAdapter.notifyDataSetChanged();
            // The refresh layout is released the same way as on success.
            if (binding.smartBbsGetLikeRankList.getState() == RefreshState.Refreshing) {
                binding.smartBbsGetLikeRankList.finishRefresh();
            } else {
                binding.smartBbsGetLikeRankList.finishLoadMore();
            }
            // memberList was cleared just above, so this branch shows the empty view.
            if (memberList.size() > 0) {
                binding.statusViewBbsGetLikeRankList.showContent();
            } else {
                binding.statusViewBbsGetLikeRankList.showEmpty();
            }
        } catch (NullPointerException e) {
            ;
        }
    }
}
