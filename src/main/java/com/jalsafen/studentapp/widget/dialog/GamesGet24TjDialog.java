/*
 * Shows a statistics dialog that charts per-day figures on one combined chart: bars for the user
 * and a line for the member average. The constructor configures the chart once, wires two tabs and
 * a close area, and asks a presenter for the data with no parameters. The success callback caches
 * the day list, and every draw rebuilds the line and bar data from that cache for the selected
 * tab, so switching tabs redraws without a new request. The x-axis label formatter and the axis
 * bounds both read the cached list, which must be filled before showDataOnChart runs.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.classic.common.MultipleStatusView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.Cal24StatsDataEntity;
import com.jalsafen.studentapp.entity.GetCal24StatsDataResEntity;
import com.jalsafen.studentapp.presenter.GetCal24StatsDataPresenter;

import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.github.mikephil.charting.data.BarDataSet;

import app.contract.ApiContracts;

/**
 * 统计
 */
public class GamesGet24TjDialog extends Dialog implements ApiContracts.GetCal24StatsDataView {

    private Context mContext;
    private View convertView;
    private CombinedChart chart_combined;
    private TextView tv_tab_num;
    private TextView tv_tab_speed;
    private TextView tv_chart_unit;
    private TextView tv_legend_bar;
    private TextView tv_legend_line;
    private LinearLayout ll_close;
    private MultipleStatusView status_view_chart;

    /**
     * Selected tab: 1 charts daily counts and 2 charts times. The data builders treat any value
     * other than 1 as the time tab.
     */
    private int mCurrentTab = 1;//1做题数量    2做题速度

    private GetCal24StatsDataPresenter getCal24StatsDataPresenter;
    /**
     * Cached day entries, one per x position: the entry at index i is plotted at x = i and
     * labelled from that same entry.
     */
    private List<Cal24StatsDataEntity> cal24StatsDataEntityList = new ArrayList<>();

    public GamesGet24TjDialog(@NonNull Context context) {
        this(context, R.style.quick_option_dialog);
        this.mContext = context;
    }

    public GamesGet24TjDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_games_get_24_tj, null);
        chart_combined = convertView.findViewById(R.id.chart_combined);
        tv_tab_num = convertView.findViewById(R.id.tv_tab_num);
        tv_tab_speed = convertView.findViewById(R.id.tv_tab_speed);
        tv_chart_unit = convertView.findViewById(R.id.tv_chart_unit);
        tv_legend_bar = convertView.findViewById(R.id.tv_legend_bar);
        tv_legend_line = convertView.findViewById(R.id.tv_legend_line);
        ll_close = convertView.findViewById(R.id.ll_close);
        status_view_chart = convertView.findViewById(R.id.status_view_chart);

        initChart();

        // Switching tabs only relabels and redraws from the cache; with nothing cached it shows
        // the empty state instead.
        tv_tab_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentTab = 1;
                tv_tab_num.setBackgroundResource(R.drawable.shape_parent_switch_get_24_tj_tab_sel);
                tv_tab_speed.setBackgroundResource(R.drawable.shape_parent_switch_get_24_tj_bg);
                tv_chart_unit.setText("（单位:道）");
                tv_legend_bar.setText("我的做题数量");
                tv_legend_line.setText("会员平均做题数量");
                if(cal24StatsDataEntityList.size() > 0){
                    showDataOnChart();
                    status_view_chart.showContent();
                }else{
                    status_view_chart.showEmpty();
                }
            }
        });

        tv_tab_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentTab = 2;
                tv_tab_num.setBackgroundResource(R.drawable.shape_parent_switch_get_24_tj_bg);
                tv_tab_speed.setBackgroundResource(R.drawable.shape_parent_switch_get_24_tj_tab_sel);
                tv_chart_unit.setText("（单位:秒）");
                tv_legend_bar.setText("我的做题速度");
                tv_legend_line.setText("会员平均做题速度");

                if(cal24StatsDataEntityList.size() > 0){
                    showDataOnChart();
                    status_view_chart.showContent();
                }else{
                    status_view_chart.showEmpty();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Fired from the constructor, so the loading state and the results can reach the views
        // before show().
        requestGetCal24StatsData();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * One-time chart setup. Settings that depend on the data, such as the x-axis formatter, label
     * count and bounds, are applied on each draw in setAxisXBottom and getBarData.
     */
    private void initChart() {
        // 不显示数据描述
        chart_combined.getDescription().setEnabled(false);
        chart_combined.setBackgroundColor(Color.WHITE);
        chart_combined.setDrawGridBackground(false);
        chart_combined.setDrawBarShadow(false);
        chart_combined.setHighlightFullBarEnabled(false);

        chart_combined.setDrawBorders(false);

        // Pinch and scale are off while dragging stays on, so the user pans sideways across a
        // fixed-width window of days instead of zooming.
        chart_combined.setPinchZoom(false);
        //设置缩放，这里的设置为false
        chart_combined.setDragEnabled(true);
        chart_combined.setScaleEnabled(false);

        chart_combined.getLegend().setEnabled(false);

        // Both y axes start at 0 with ten evenly forced labels. The right axis draws no line or
        // labels, so only the left scale shows, and both data sets are bound to it.
        chart_combined.getAxisRight().setDrawAxisLine(false);
        chart_combined.getAxisRight().setAxisMinimum(0f);
        chart_combined.getAxisRight().setLabelCount(10, true);

        chart_combined.getAxisLeft().setLabelCount(10, true);
        chart_combined.getAxisLeft().setAxisMinimum(0f);
        // 网格线
        chart_combined.getAxisLeft().setDrawGridLines(false);
        chart_combined.getAxisRight().setDrawGridLines(false);
        chart_combined.getAxisRight().setDrawLabels(false);

        XAxis xAxis = chart_combined.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole x values, which the formatter maps to list indexes;
        // labels are tilted 60 degrees to fit the day text.
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-60f);
        // 网格线
        xAxis.setDrawAxisLine(false);
    }

    /**
     * The presenter is created once and reused; the request carries an empty parameter map.
     */
    private void requestGetCal24StatsData(){
        if(getCal24StatsDataPresenter == null){
            getCal24StatsDataPresenter = new GetCal24StatsDataPresenter();
            getCal24StatsDataPresenter.attachView(this);
        }
        HashMap<String,String> params = new HashMap<>();
        getCal24StatsDataPresenter.loadGetCal24StatsData(mContext,params,true);
    }

    private void setAxisXBottom(){
        XAxis xAxis = chart_combined.getXAxis();
        // Truncates the axis value to an index, e.g. 3.0 maps to the showday of entry 3. An
        // out-of-range index, a null entry or an empty showday gives an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                int index = (int) v;
                try{
                    if(cal24StatsDataEntityList.size() > 0 && index < cal24StatsDataEntityList.size() && index >= 0){
                        Cal24StatsDataEntity cal24StatsDataEntity = cal24StatsDataEntityList.get(index);
                        if(cal24StatsDataEntity != null && !StringUtils2.isEmptyOrNull(cal24StatsDataEntity.getShowday())){
                            return cal24StatsDataEntity.getShowday();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return "";
            }
        });
        // Exactly three entries get three forced labels. Any other size asks for one fewer label
        // without forcing, e.g. 8 entries request 7.
        if(cal24StatsDataEntityList.size() == 3){
            xAxis.setLabelCount(cal24StatsDataEntityList.size(), true);
        }else{
            xAxis.setLabelCount(cal24StatsDataEntityList.size()-1, false);
        }
    }

    /**
     * Order matters: the formatter is set first, and getBarData also sets the x-axis bounds, so
     * both run before the chart receives the data.
     */
    private void showDataOnChart(){
        setAxisXBottom();
        CombinedData combinedData = new CombinedData();
        combinedData.setData(getLineData());
        combinedData.setData(getBarData());
        chart_combined.setData(combinedData);
        chart_combined.invalidate();
        // The visible window is fixed at 22 x units on tablets and 11 elsewhere, then scrolled
        // toward the last entry so the newest days are in view.
        if(FileUtils3.isTablet(mContext)){
            chart_combined.setVisibleXRangeMaximum(22);
            chart_combined.setVisibleXRangeMinimum(22);
        }else {
            chart_combined.setVisibleXRangeMaximum(11);
            chart_combined.setVisibleXRangeMinimum(11);
        }
        chart_combined.moveViewToX(cal24StatsDataEntityList.size()-1);
    }

    /**
     * Shows the loading state in the chart's status view. Nothing needs hiding afterwards because
     * the success and failure callbacks replace that state.
     */
    @Override
    public void showLoadingDialog(String titleTip, boolean isCancelable) {
        try{
            status_view_chart.showLoading();
        }catch (Exception e){

        }
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Centers the window at full display width; the height follows the theme and layout.
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
    }

    @Override
    public void onGetCal24StatsDataFailed(String msg) {
        try{
            // Failure drops the cache, so a later tab switch shows the empty state too.
            cal24StatsDataEntityList.clear();
            status_view_chart.showEmpty();
        }catch (Exception e){

        }
    }

    @Override
    public void onGetCal24StatsDataSuccess(GetCal24StatsDataResEntity getCal24StatsDataResEntity) {
        try{
            cal24StatsDataEntityList.clear();
            if(getCal24StatsDataResEntity != null){
                List<Cal24StatsDataEntity> datalist = getCal24StatsDataResEntity.getDatalist();
                // A null response, or a null or empty list, leaves the cache empty and shows the
                // empty state.
                if(datalist != null && datalist.size() > 0){
                    cal24StatsDataEntityList.addAll(datalist);
                }
            }
            if(cal24StatsDataEntityList.size() > 0){
                showDataOnChart();
                status_view_chart.showContent();
            }else{
                status_view_chart.showEmpty();
            }
        }catch (Exception e){

        }
    }

    /**
     * Builds the member-average line: counts on tab 1, and times cast to float on tab 2. A null
     * entry is plotted as 0 so the x positions stay aligned with the labels.
     */
    public LineData getLineData(){
        int colorYellow2 = ResourceUtils.getColorRes(R.color.color_yellow2);
        LineData lineData = new LineData();
        List<Entry> yValues = new ArrayList<>();
        for(int i=0;i<cal24StatsDataEntityList.size();i++){
            Cal24StatsDataEntity cal24StatsDataEntity = cal24StatsDataEntityList.get(i);
            if(cal24StatsDataEntity != null){
                if(mCurrentTab == 1){
                    yValues.add(new Entry(i,cal24StatsDataEntity.getSysavdaycont()));
                }else{
                    yValues.add(new Entry(i,(float) cal24StatsDataEntity.getSysavusetime()));
                }
            }else{
                yValues.add(new Entry(i,0f));
            }
        }

        LineDataSet set = new LineDataSet(yValues, "平均温度");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(colorYellow2);
        set.setCircleHoleColor(colorYellow2);
        set.setCircleColor(colorYellow2);//设置点颜色
        set.setCircleRadius(3f);//定义拐点大小
        set.setLineWidth(2f);
        set.setValueTextSize(12f);
        set.setValueTextColor(colorYellow2);

        lineData.addDataSet(set);
        // Values are not printed on the points; the text size and color set above apply only if
        // value drawing is turned back on.
        lineData.setDrawValues(false);
        return lineData;
    }

    /**
     * Builds the user's own bars with the same tab rule and null handling as the line.
     */
    public BarData getBarData(){
        int colorPrimary = ResourceUtils.getColorRes(R.color.color_primary);
        BarData barData = new BarData();
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i=0;i<cal24StatsDataEntityList.size();i++){
            Cal24StatsDataEntity cal24StatsDataEntity = cal24StatsDataEntityList.get(i);
            if(cal24StatsDataEntity != null){
                if(mCurrentTab == 1){
                    yVals1.add(new BarEntry(i, cal24StatsDataEntity.getSelfdaycount()));
                }else{
                    yVals1.add(new BarEntry(i, (float) cal24StatsDataEntity.getSelfusetime()));
                }
            }else{
                yVals1.add(new BarEntry(i, 0f));
            }
        }
        BarDataSet set1 = new BarDataSet(yVals1, "蒸发量");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(colorPrimary);
        set1.setValueTextSize(10f);
        set1.setValueTextColor(colorPrimary);
        barData.addDataSet(set1);
        // A width of 0.4 of one x unit leaves gaps between neighbouring bars.
        barData.setBarWidth(0.4f);
        barData.setDrawValues(false);
        // The bounds add half a unit on each side so the first and last bars are not clipped, e.g.
        // 5 entries give an axis from -0.5 to 4.5.
        chart_combined.getXAxis().setAxisMinimum(-0.5f);
        chart_combined.getXAxis().setAxisMaximum((float) (yVals1.size()-0.5));
        return barData;
    }
}
