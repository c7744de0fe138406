/*
 * Shows a refreshable list of question types that the user can filter by grade from a drop-down
 * popup. One row at a time can be expanded, a per-row question count can be picked from a dialog,
 * and a preview screen can be opened for the chosen type. init wires the adapter, the refresh
 * layout and the title listeners, then fires the first list request. The list success callback
 * refills allTypes, topicCounts, defaultCount and grades, and applyGradeFilter derives
 * visibleTypes from allTypes and gradeId. Membership is rechecked on every onResume, and isVip
 * gates the preview action.
 */
package com.jalsafen.studentapp.ui.kscreater;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.KsCreaterTypeListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityKsCreaterTypeBinding;
import com.jalsafen.studentapp.entity.CheckKsCreaterIsVipResEntity;
import com.jalsafen.studentapp.entity.GetKsCreaterTypeListResEntity;
import com.jalsafen.studentapp.entity.KsCreaterGradeEntity;
import com.jalsafen.studentapp.entity.KsCreaterTypeEntity;
import com.jalsafen.studentapp.presenter.CheckKsCreaterIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetKsCreaterTypeListPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.KsCreaterTopicCountFilterDialog;
import com.jalsafen.studentapp.widget.pop.PopKsCreaterTypeGradeFilter;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 口算生成器 - 题型列表
 */
public class KsCreaterTypeActivity extends BaseActivity<ActivityKsCreaterTypeBinding> implements ApiContracts.GetKsCreaterTypeListView, ApiContracts.CheckKsCreaterIsVipView {
    /**
     * Created lazily in loadTypeList and attached to this view once, so every later refresh reuses
     * the same presenter.
     */
    public GetKsCreaterTypeListPresenter typeListPresenter;
    /**
     * Rebuilt each time the grade selector opens; the reference is kept so a second tap on the
     * title can dismiss the open popup.
     */
    public PopKsCreaterTypeGradeFilter gradeFilterPopup;

    //题型总数据
    public List<KsCreaterTypeEntity> allTypes = new ArrayList<>();
    //当前显示的题型数据
    public List<KsCreaterTypeEntity> visibleTypes = new ArrayList<>();
    /**
     * Built over the visibleTypes instance itself, so that list is always cleared and refilled in
     * place and shown after a notify call.
     */
    public KsCreaterTypeListAdapter adapter;

    //后台默认出题数量
    public List<Integer> topicCounts = new ArrayList<>();
    /**
     * First entry of topicCounts from the last successful load, or 0 when none came back; used
     * wherever a type's own topiccount is not above 0.
     */
    public int defaultCount = 0;
    //年级列表
    public List<KsCreaterGradeEntity> grades = new ArrayList<>();
    //当前选中的年级ID
    public String gradeId = "";
    //上一次展开的题型位置
    public int openPosition = -1;
    //当前展开的题型位置
    public int currentPosition = -1;
    //是否是会员
    public boolean isVip = false;
    //VIP提示文案
    public String vipMessage = "";
    /**
     * Request code for the VIP center launch; membership is read again by checkVip in onResume
     * when this screen returns to the front.
     */
    public int requestCode = 1001;
    /**
     * Created lazily in checkVip and reused for every later check.
     */
    public CheckKsCreaterIsVipPresenter vipPresenter;

    /**
     * 初始化事件监听器
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //年级筛选点击事件
        (binding).llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a successful load has supplied at least one grade.
                if (grades.size() > 0) {
                    // A tap while the popup is showing closes it, so the title's right side works
                    // as a toggle.
                    if (gradeFilterPopup != null && gradeFilterPopup.isShowing()) {
                        gradeFilterPopup.dismiss();
                    } else {
                        // Each opening builds a fresh popup from the current gradeId and grade
                        // list.
                        gradeFilterPopup = new PopKsCreaterTypeGradeFilter(mContext, gradeId, grades);
                        //弹框销毁时更改当前页面指示图标
                        gradeFilterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // Runs on every dismissal, so the arrow icon flips back whichever
                                // way the popup closes.
                                FileUtils3.collapseArrow(binding.llTitle.ivTitleRight);
                            }
                        });

                        gradeFilterPopup.setOnChildListener(new PopKsCreaterTypeGradeFilter.OnChildListener() {
                            @Override
                            public void onGrade(KsCreaterGradeEntity entity) {
                                // Stores the chosen id, and applyGradeFilter then rebuilds
                                // visibleTypes from the cached allTypes without a new request,
                                // which also collapses any expanded row.
                                gradeId = entity.getGradeid();
                                //更新title为当前选中的年级
                                (binding).llTitle.tvTitleRight.setText(entity.getGradename());
                                applyGradeFilter();
                            }
                        });
                        // Shown below viewLine, after which the arrow is switched to its expanded
                        // state.
                        gradeFilterPopup.showAsDropDown(binding.viewLine);
                        FileUtils3.expandArrow(binding.llTitle.ivTitleRight);
                    }
                }
            }
        });
    }

    @Override
    public void init() {
        //设置标题
        (binding).llTitle.tvTitleContent.setText("口算生成器");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The intent's title extra replaces the default title only when it is non-empty.
        String title = getIntent().getStringExtra("title");
        if (!StringUtils2.isEmptyOrNull(title)) {
            binding.llTitle.tvTitleContent.setText(title);
        }

        //右侧文字
        (binding).llTitle.tvTitleRight.setText("全部年级");
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_arrow_down_black);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);

        binding.rcKsCreaterType.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new KsCreaterTypeListAdapter(mContext, visibleTypes);
        binding.rcKsCreaterType.setAdapter(adapter);
        // Row callbacks receive adapter positions, so each one first checks the position against
        // visibleTypes, which may have shrunk after a filter or reload.
        adapter.setOnChildListener(new KsCreaterTypeListAdapter.OnChildListener() {
            @Override
            public void onItem(final int position) {
                //点击标题栏目切换展开收起
                if (visibleTypes.size() > 0 && position < visibleTypes.size() && position >= 0) {
                    //点击展开 看下是不是之前点击展开过的->是说明需要收起
                    if (currentPosition == position) {
                        // Tapping the row that is already open collapses it; -1 means no row is
                        // open.
                        currentPosition = -1;
                        adapter.setCurrentOpenPosition(currentPosition);
                        adapter.notifyItemChanged(position);
                        return;
                    }

                    //否则展开当前项
                    adapter.setCurrentOpenPosition(position);
                    //更改上一次页面状态
                    if (openPosition < visibleTypes.size() && openPosition >= 0) {
                        adapter.notifyItemChanged(openPosition);
                    }
                    //设置为打开的状态
                    openPosition = position;
                    currentPosition = position;
                    adapter.notifyItemChanged(currentPosition);
                }
            }

            @Override
            public void onCount(final int position) {
                //点击出题数量
                if (visibleTypes.size() > 0 && position < visibleTypes.size() && position >= 0) {
                    KsCreaterTypeEntity typeEntity = visibleTypes.get(position);
                    if (typeEntity != null && topicCounts.size() > 0) {
                        // The dialog only opens when a count list was loaded, and it starts on the
                        // row's own count if above 0, else defaultCount; with topiccount 0 and
                        // countlist [20, 50] it starts at 20.
                        int count = typeEntity.getTopiccount() > 0 ? typeEntity.getTopiccount() : defaultCount;
                        KsCreaterTopicCountFilterDialog dialog = new KsCreaterTopicCountFilterDialog(mContext, count, topicCounts);
                        dialog.setOnChildListener(new KsCreaterTopicCountFilterDialog.OnChildListener() {
                            @Override
                            public void onCount(int count_choice) {
                                // The choice is written into the entity, and filtering copies
                                // references, so it persists across grade changes.
                                visibleTypes.get(position).setTopiccount(count_choice);
                                adapter.notifyItemChanged(position);
                            }
                        });
                        dialog.show();
                    }
                }
            }

            @Override
            public void onCreate(final int position) {
                // The membership check comes before the position check; isVip stays false until a
                // check response carries canuse "1", so a tap before that shows the VIP dialog.
                if (!isVip) {
                    showVipDialog();
                    return;
                }
                //点击生成
                if (visibleTypes.size() > 0 && position < visibleTypes.size() && position >= 0) {
                    KsCreaterTypeEntity typeEntity = visibleTypes.get(position);
                    // Only types with a non-empty kstypeid open the preview.
                    if (typeEntity != null && !StringUtils2.isEmptyOrNull(typeEntity.getKstypeid())) {
                        Intent intent = new Intent(mContext, KsCreaterPreviewActivity.class);
                        intent.putExtra("kstypeid", typeEntity.getKstypeid());
                        // Uses the same fallback as the count dialog: the row's topiccount if
                        // above 0, otherwise defaultCount.
                        intent.putExtra("count", typeEntity.getTopiccount() > 0 ? typeEntity.getTopiccount() : defaultCount);
                        startActivity(intent);
                    }
                }
            }
        });

        // Only pull-to-refresh is offered; it reloads the whole list.
        binding.smartKsCreaterType.setEnableLoadMore(false);
        //刷新功能事件
        (binding).smartKsCreaterType.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadTypeList();
            }
        });

        // Listeners are attached before the first request so the title toggle is ready when grades
        // arrive.
        initListener();
        loadTypeList();
    }

    /**
     * 加载题型列表数据
     */
    public final void loadTypeList() {
        if (typeListPresenter == null) {
            typeListPresenter = new GetKsCreaterTypeListPresenter();
            typeListPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // The request carries an empty parameter map.
        typeListPresenter.loadGetKsCreaterTypeList(mContext, params, true);
    }

    /**
     * 校验用户是否是VIP
     */
    private void checkVip() {
        if (vipPresenter == null) {
            vipPresenter = new CheckKsCreaterIsVipPresenter();
            vipPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<String, String>();
        vipPresenter.loadCheckKsCreaterIsVip(mContext, params, false);
    }

    @Override
    public void onResume() {
        // Runs on the first start and on every return, including coming back from the VIP center,
        // so a new purchase takes effect without restarting.
        super.onResume();
        //添加VIP状态判断
        checkVip();
    }

    /**
     * 显示VIP提示对话框
     */
    private void showVipDialog() {
        // Falls back to a default message when no check has stored a description or the last
        // non-member response had none.
        new DialogBuilder(mContext).title("")
                .message(StringUtils2.isEmptyOrNull(vipMessage) ? "请开通VIP" : vipMessage).leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).rightText("去开通").rightTextColor(ResourceUtils.getColorRes(R.color.color_red)).setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                        // Opens the VIP center with requestCode; the state is refreshed by
                        // onResume afterwards.
                        startActivityForResult(intent, requestCode);
                    }
                }).build().show();
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already showing is closed first, so at most one loading dialog is visible.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 检查用户VIP状态失败
     */
    @Override
    public void onCheckKsCreaterIsVipFailed(String errMsg) {
        //校验失败，默认非VIP
        isVip = false;
    }

    /**
     * 检查用户VIP状态成功
     */
    @Override
    public void onCheckKsCreaterIsVipSuccess(CheckKsCreaterIsVipResEntity resEntity) {
        // Resetting first means a null response, a missing canuse, or any value other than exactly
        // "1" counts as non-member; vipMessage is only replaced on the non-member branch.
        isVip = false;
        if (resEntity != null && !StringUtils2.isEmptyOrNull(resEntity.getCanuse())) {
            if (resEntity.getCanuse().equals("1")) {
                //是会员
                isVip = true;
            } else {
                //非会员
                vipMessage = resEntity.getShowdesc();
            }
        }
    }

    /**
     * 获取题型列表失败
     */
    @Override
    public void onGetKsCreaterTypeListFailed(String errMsg) {
        try {
            // Clears every cached list so no stale rows remain. Unlike the success path it does
            // not go through applyGradeFilter, so gradeId, the title text and the status view keep
            // their previous state.
            allTypes.clear();
            visibleTypes.clear();
            topicCounts.clear();
            defaultCount = 0;
            adapter.setDefaultCount(defaultCount);
            adapter.notifyDataSetChanged();
            grades.clear();
            // Only a refresh started by pulling is in the Refreshing state and gets finishRefresh;
            // otherwise finishLoadMore is called.
            if (binding.smartKsCreaterType.getState() == RefreshState.Refreshing) {
                binding.smartKsCreaterType.finishRefresh();
            } else {
                binding.smartKsCreaterType.finishLoadMore();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取题型列表成功
     */
    @Override
    public void onGetKsCreaterTypeListSuccess(GetKsCreaterTypeListResEntity resEntity) {
        try {
            // Everything is cleared before copying, so a response missing one of the lists leaves
            // that list empty rather than stale.
            allTypes.clear();
            visibleTypes.clear();
            topicCounts.clear();
            defaultCount = 0;
            grades.clear();

            if (resEntity != null) {
                List<KsCreaterTypeEntity> typeList = resEntity.getKstypelist();
                if (typeList != null && typeList.size() > 0) {
                    allTypes.addAll(typeList);
                }

                List<Integer> counts = resEntity.getCountlist();
                if (counts != null && counts.size() > 0) {
                    topicCounts.addAll(counts);
                    // The first server count becomes the default, e.g. countlist [10, 20, 30]
                    // gives defaultCount 10.
                    defaultCount = topicCounts.get(0);
                }

                List<KsCreaterGradeEntity> gradeList = resEntity.getGradelist();
                if (gradeList != null && gradeList.size() > 0) {
                    grades.addAll(gradeList);
                }
            }
            // The filter is reapplied with the retained gradeId, so a reload keeps the chosen
            // grade and redraws the list with the new default count.
            applyGradeFilter();

            if (binding.smartKsCreaterType.getState() == RefreshState.Refreshing) {
                binding.smartKsCreaterType.finishRefresh();
            } else {
                binding.smartKsCreaterType.finishLoadMore();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 根据年级筛选题型数据
     */
    public final void applyGradeFilter() {
        visibleTypes.clear();
        // An empty gradeId, as at start-up under the all-grades label, shows every type.
        if (StringUtils2.isEmptyOrNull(gradeId)) {
            visibleTypes.addAll(allTypes);
        } else {
            for (int i = 0; i < allTypes.size(); i++) {
                KsCreaterTypeEntity typeEntity = allTypes.get(i);
                // Types with a null or empty gradeid appear only when no grade is selected.
                if (typeEntity != null && !StringUtils2.isEmptyOrNull(typeEntity.getGradeid())) {
                    if (gradeId.equals(typeEntity.getGradeid())) {
                        visibleTypes.add(typeEntity);
                    }
                }
            }
        }

        //重置
        openPosition = -1;
        currentPosition = -1;
        adapter.setCurrentOpenPosition(currentPosition);
        //设置默认的题目数量
        adapter.setDefaultCount(defaultCount);
        adapter.notifyDataSetChanged();
        //根据数据显示内容或空视图
        if (visibleTypes.size() > 0) {
            binding.statusViewKsCreaterType.showContent();
        } else {
            binding.statusViewKsCreaterType.showEmpty();
        }
    }
}
