package com.jalsafen.studentapp.ui.tiku;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuBrushKnowledgeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuBrushKnowledgeBinding;
import com.jalsafen.studentapp.entity.GetShuaKnowledgeTreeResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBrushDaysCountResEntity;
import com.jalsafen.studentapp.entity.GetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TiKuBrushDaysCountEntity;
import com.jalsafen.studentapp.entity.TiKuPharseSubjectEntity;
import com.jalsafen.studentapp.entity.TiKuSubjectKnowledgeTreeEntity;
import com.jalsafen.studentapp.entity.TiKuSubjectKnowledgeTreeSubEntity;
import com.jalsafen.studentapp.presenter.GetShuaKnowledgeTreePresenter;
import com.jalsafen.studentapp.presenter.GetTiKuBrushDaysCountPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuPharseSubjectPresenter;
import com.jalsafen.studentapp.widget.pop.PopSwitchTiKuSubject;

import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ResourceUtils;

import app.contract.ApiContracts;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for question practice by knowledge point. It shows the knowledge tree, a stacked bar
 * chart of the last thirty days' counts, and a switch for study phase and subject. It acts as the
 * view for three presenters.
 */
public class TiKuBrushKnowledgeActivity extends BaseActivity<ActivityTikuBrushKnowledgeBinding> implements ApiContracts.ShuaKnowledgeTreeView, ApiContracts.TiKuBrushDaysCountView, ApiContracts.TiKuPharseSubjectView {

    public GetShuaKnowledgeTreePresenter knowledgeTreePresenter;
    public GetTiKuBrushDaysCountPresenter daysCountPresenter;
    public GetTiKuPharseSubjectPresenter pharseSubjectPresenter;
    public List<TiKuSubjectKnowledgeTreeEntity> knowledgeList = new ArrayList<>();
    public TiKuBrushKnowledgeAdapter adapter;
    public List<TiKuBrushDaysCountEntity> daysCountList = new ArrayList<>();
    /**
     * Starts empty. It is overwritten by showTiKuPharseSubject and by the popup's onSure, and
     * handed to each newly built popup.
     */
    public String pharseId = "";
    public String subjectId = "";
    public List<TiKuPharseSubjectEntity> pharseSubjectList = new ArrayList<>();
    public PopSwitchTiKuSubject subjectPopup;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("智能刷题");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("学段科目");
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_arrow_down_black);
        // Registering only when not already registered keeps a repeated init from registering
        // twice; onDestroy undoes this.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        binding.rcKnowledge.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TiKuBrushKnowledgeAdapter(knowledgeList);
        binding.rcKnowledge.setAdapter(adapter);
        adapter.setOnChildListener(new TiKuBrushKnowledgeAdapter.OnChildListener() {
            @Override
            public void onChild(int parentPosition, int childPosition) {
                // Positions come from the adapter and may point past a list that a reload has just
                // cleared, so both indices are range-checked. A child whose knowledgeid is null or
                // empty opens nothing.
                if (knowledgeList.size() > 0 && parentPosition < knowledgeList.size() && parentPosition >= 0) {
                    TiKuSubjectKnowledgeTreeEntity parentEntity = knowledgeList.get(parentPosition);
                    if (parentEntity != null) {
                        List<TiKuSubjectKnowledgeTreeSubEntity> subList = parentEntity.getSublist();
                        if (subList != null && subList.size() > 0 && childPosition < subList.size() && childPosition >= 0) {
                            TiKuSubjectKnowledgeTreeSubEntity childEntity = subList.get(childPosition);
                            if (childEntity != null && !StringUtils2.isEmptyOrNull(childEntity.getKnowledgeid())) {
                                Intent intent = new Intent(mContext, TiKuBrushQuestionActivity.class);
                                intent.putExtra("knowledgeid", childEntity.getKnowledgeid());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }

            @Override
            public void onOpen(int parentPosition) {
                if (knowledgeList.size() > 0 && parentPosition < knowledgeList.size() && parentPosition >= 0) {
                    TiKuSubjectKnowledgeTreeEntity parentEntity = knowledgeList.get(parentPosition);
                    if (parentEntity != null) {
                        // Only 1 counts as open; any other value is treated as closed and becomes
                        // 1. Only this row is rebound afterwards.
                        if (parentEntity.getIsopen() == 1) {
                            knowledgeList.get(parentPosition).setIsopen(0);
                        } else {
                            knowledgeList.get(parentPosition).setIsopen(1);
                        }
                        adapter.notifyItemChanged(parentPosition);
                    }
                }
            }

            @Override
            public void onBrushQuestion(int parentPosition) {
                if (knowledgeList.size() > 0 && parentPosition < knowledgeList.size() && parentPosition >= 0) {
                    TiKuSubjectKnowledgeTreeEntity parentEntity = knowledgeList.get(parentPosition);
                    if (parentEntity != null && !StringUtils2.isEmptyOrNull(parentEntity.getKnowledgeid())) {
                        Intent intent = new Intent(mContext, TiKuBrushQuestionActivity.class);
                        intent.putExtra("knowledgeid", parentEntity.getKnowledgeid());
                        startActivity(intent);
                    }
                }
            }
        });

        binding.smartTikuBrushKnowledge.setEnableLoadMore(false);
        binding.smartTikuBrushKnowledge.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads without the loading dialog, unlike the first load.
                loadKnowledgeTree(false);
                loadDaysCount();
            }
        });

        initListener();

        // The chart is configured before any data request goes out, so renderBarChart always finds
        // the axes set up.
        setupChart();

        loadPharseSubject();

        loadKnowledgeTree(true);

        loadDaysCount();
    }

    private void initListener() {

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the title closes an open popup instead of stacking another.
                // Otherwise a fresh popup is built with the current list and ids.
                if (subjectPopup != null && subjectPopup.isShowing()) {
                    subjectPopup.dismiss();
                    return;
                }

                subjectPopup = new PopSwitchTiKuSubject(mContext, pharseSubjectList, pharseId, subjectId);
                subjectPopup.setOnChildListener(new PopSwitchTiKuSubject.OnChildListener() {
                    @Override
                    public void onSure(String pharseId, String subjectId, String title) {
                        // The choice is stored first, so the next popup is built with it. A null
                        // or empty title leaves the old header text in place.
                        TiKuBrushKnowledgeActivity.this.pharseId = pharseId;
                        TiKuBrushKnowledgeActivity.this.subjectId = subjectId;
                        if (!StringUtils2.isEmptyOrNull(title)) {
                            binding.llTitle.tvTitleRight.setText(title);
                            binding.tvDay30Title.setText(title + "近三十天刷题量");
                        }

                        loadDaysCount();

                        loadKnowledgeTree(true);

                        // Only type 10064 is handled in onMessageEvent, so this post does not
                        // trigger a reload here.
                        EventBusHelper.getDefault().post(new MessageEvent(10061, ""));
                    }
                });

                subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        FileUtils3.rotateArrowDown(binding.llTitle.ivTitleRight);
                    }
                });

                // The arrow is turned up on show and back down in the dismiss listener, so every
                // way of closing restores it.
                subjectPopup.showAsDropDown(binding.llTitle.llBack);

                FileUtils3.rotateArrowUp(binding.llTitle.ivTitleRight);

            }
        });

        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If reading the header text fails, history still opens, just without the
                // pharsesubjectname extra.
                try {
                    Intent intent = new Intent(mContext, TiKuBrushHistoryActivity.class);
                    intent.putExtra("pharsesubjectname", binding.llTitle.tvTitleRight.getText().toString().trim());
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(mContext, TiKuBrushHistoryActivity.class);
                    startActivity(intent);
                }

            }
        });

    }

    private void loadPharseSubject() {
        // Each presenter is created and attached once, then reused by later loads.
        if (pharseSubjectPresenter == null) {
            pharseSubjectPresenter = new GetTiKuPharseSubjectPresenter();
            pharseSubjectPresenter.attachView(this);
        }
        HashMap<String, String> requestData = new HashMap<>();
        pharseSubjectPresenter.loadGetTiKuPharseSubject(mContext, requestData, false);
    }

    public final void loadKnowledgeTree(boolean showLoading) {
        if (knowledgeTreePresenter == null) {
            knowledgeTreePresenter = new GetShuaKnowledgeTreePresenter();
            knowledgeTreePresenter.attachView(this);
        }
        HashMap<String, String> requestData = new HashMap<>();
        knowledgeTreePresenter.loadGetShuaKnowledgeTree(mContext, requestData, showLoading);
    }

    public final void loadDaysCount() {
        if (daysCountPresenter == null) {
            daysCountPresenter = new GetTiKuBrushDaysCountPresenter();
            daysCountPresenter.attachView(this);
        }
        HashMap<String, String> requestData = new HashMap<>();
        daysCountPresenter.loadGetTiKuBrushDaysCount(mContext, requestData, false);
    }

    @Override
    public void showShuaKnowledgeTree(GetShuaKnowledgeTreeResEntity response) {
        try {
            // Cleared before filling, so a null response or empty treelist shows an empty list
            // rather than stale rows.
            knowledgeList.clear();
            if (response != null) {
                List<TiKuSubjectKnowledgeTreeEntity> treelist = response.getTreelist();
                if (treelist != null && treelist.size() > 0) {
                    knowledgeList.addAll(treelist);
                }
            }
            adapter.notifyDataSetChanged();

            // How the load is closed depends on whether it answers a pull-to-refresh or a load
            // started in some other way.
            if (binding.smartTikuBrushKnowledge.getState() == RefreshState.Refreshing) {
                binding.smartTikuBrushKnowledge.finishRefresh();
            } else {
                binding.smartTikuBrushKnowledge.finishLoadMore();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showShuaKnowledgeTreeError(String msg) {
        try {
            // A failed load also empties the list.
            knowledgeList.clear();
            adapter.notifyDataSetChanged();

            if (binding.smartTikuBrushKnowledge.getState() == RefreshState.Refreshing) {
                binding.smartTikuBrushKnowledge.finishRefresh(false);
            } else {
                binding.smartTikuBrushKnowledge.finishLoadMore();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showTiKuBrushDaysCount(GetTiKuBrushDaysCountResEntity response) {
        daysCountList.clear();
        if (response != null) {
            List<TiKuBrushDaysCountEntity> countlist = response.getCountlist();
            if (countlist != null && countlist.size() > 0) {
                daysCountList.addAll(countlist);
            }
        }

        // An empty result removes the chart data, so no earlier bars remain.
        if (daysCountList.size() > 0) {
            renderBarChart();
        } else {
            binding.chartView.setData(null);
            binding.chartView.invalidate();
        }
    }

    @Override
    public void showTiKuBrushDaysCountError(String msg) {

    }


    public final void setupChart() {

        binding.chartView.getDescription().setEnabled(false);
        binding.chartView.setBackgroundColor(Color.WHITE);
        binding.chartView.setDrawGridBackground(false);
        binding.chartView.setDrawBarShadow(false);
        binding.chartView.setHighlightFullBarEnabled(false);
        binding.chartView.setDrawBorders(false);
        binding.chartView.setPinchZoom(false);
        binding.chartView.setDragEnabled(true);
        binding.chartView.setScaleEnabled(false);

        binding.chartView.getLegend().setEnabled(false);
        binding.chartView.getAxisRight().h0(false);
        binding.chartView.getAxisRight().e0(0);
        binding.chartView.getAxisRight().setLabelCount(6, true);
        binding.chartView.getAxisLeft().setLabelCount(6, true);
        binding.chartView.getAxisLeft().e0(0);
        binding.chartView.getAxisLeft().g0(false);
        binding.chartView.getAxisRight().g0(false);
        binding.chartView.getAxisRight().j0(false);
        XAxis xAxis = binding.chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.l0(1f);
        xAxis.z0(-60);
        xAxis.h0(false);
        xAxis.h(ResourceUtils.getColorRes(R.color.color_text_666));
    }

    public final void setupXAxis() {
        XAxis xAxis = binding.chartView.getXAxis();
        // Labels the x axis with the day of each count entry
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The float x is truncated to an index. It matches the x = i given to each
                // BarEntry, so label i names the day of entry i. Out-of-range indices and missing
                // days give a blank label.
                int index = (int) value;
                try {
                    if (daysCountList.size() > 0 && index < daysCountList.size() && index >= 0) {
                        TiKuBrushDaysCountEntity bean = daysCountList.get(index);
                        if (bean != null && !StringUtils2.isEmptyOrNull(bean.getDay())) {
                            return bean.getDay();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });

        // Exactly three entries force one label per bar. Otherwise one fewer than the entry count
        // is requested, not forced; for example, 30 entries ask for 29 labels. This is only
        // reached with at least one entry.
        if (daysCountList.size() == 3) {
            xAxis.setLabelCount(daysCountList.size(), true);
        } else {
            xAxis.setLabelCount(daysCountList.size() - 1, false);
        }
    }

    public final void renderBarChart() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < daysCountList.size(); i++) {
            TiKuBrushDaysCountEntity countEntity = daysCountList.get(i);
            if (countEntity != null) {
                // The stack order (iscan, fuzzy, notcan) must match getChartColors and the stack
                // labels. A null entry becomes a zero-height bar, so later bars keep x equal to
                // their list index.
                float[] countArray = new float[]{countEntity.getIscan(), countEntity.getFuzzy(), countEntity.getNotcan()};
                entries.add(new BarEntry(i, countArray));
            } else {
                entries.add(new BarEntry(i, new float[]{0f, 0f, 0f}));
            }

        }

        // The formatter and label count are set before the new data is attached.
        setupXAxis();

        BarDataSet set = new BarDataSet(entries, "brush question");
        set.i0(false);

        set.setColors(getChartColors());
        set.setStackLabels(new String[]{"can", "fuzzy", "canNot"});

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        BarData data = new BarData(dataSets);

        // Returning an empty string hides the number drawn on each bar segment.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        data.M(Color.WHITE);

        binding.chartView.setData(data);
        binding.chartView.invalidate();

        // Maximum equals minimum, so exactly 22 bars fit on a tablet and 11 elsewhere; with 30
        // days the rest is reached by dragging. The library applies visible range limits only once
        // data is set, which is why this follows setData.
        if (FileUtils3.isTablet(mContext)) {
            binding.chartView.setVisibleXRangeMaximum(22);
            binding.chartView.setVisibleXRangeMinimum(22);
        } else {
            binding.chartView.setVisibleXRangeMaximum(11);
            binding.chartView.setVisibleXRangeMinimum(11);
        }

        // Receives the last entry's x; for 30 entries that is 29.
        binding.chartView.E0(daysCountList.size() - 1);
    }

    public final int[] getChartColors() {
        // Green, amber and red, in the same order as the stacked values.
        int[] colorArray = new int[]{Color.parseColor("#57D699"), Color.parseColor("#FFB447"), Color.parseColor("#FF5D5D")};
        return colorArray;
    }

    @Override
    public void showTiKuPharseSubject(GetTiKuPharseSubjectResEntity response) {
        pharseSubjectList.clear();
        if (response != null) {
            List<TiKuPharseSubjectEntity> pharsesubjecttitle = response.getPharsesubjecttitle();
            if (pharsesubjecttitle != null && pharsesubjecttitle.size() > 0) {
                pharseSubjectList.addAll(pharsesubjecttitle);
            }

            // The header and chart title change only when a name is returned. The ids below are
            // taken as returned, without that check.
            if (!StringUtils2.isEmptyOrNull(response.getMypharsesubjectname())) {
                binding.llTitle.tvTitleRight.setText(response.getMypharsesubjectname());
                binding.tvDay30Title.setText(response.getMypharsesubjectname() + "近三十天刷题量");
            }

            pharseId = response.getMypharseid();
            subjectId = response.getMysubjectid();
        }
    }

    @Override
    public void showTiKuPharseSubjectError(String msg) {

    }

    @Override
    public void showLoadingDialog(String desc, boolean cancelable) {
        // Any open dialog is dismissed first, so only one loading dialog is shown at a time.
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(desc, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusHelper.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reloads tree and counts without the loading dialog, as pull-to-refresh does.
        if (event.getType() == 10064) {
            loadKnowledgeTree(false);
            loadDaysCount();
        }
    }
}
