/*
 * Binds one group of topics to a header (type name and count) and to a nested three-column grid of
 * KsTopicChildAdapter cells. Short topic lists are padded with blank strings so the grid has a
 * fixed number of cells.
 */
package com.jalsafen.studentapp.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import app.util.Logger;
import app.util.StringUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.entity.KsTopicGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class KsTopicGroupAdapter extends BaseQuickAdapter<KsTopicGroupEntity, BaseViewHolder> {

    /**
     * Shared by every group row; setPageTopInfo must be called before rows are bound, or rows show
     * the defaults.
     */
    private String mKsName="";
    private int mKsCount=0;

    public KsTopicGroupAdapter(@Nullable List<KsTopicGroupEntity> data) {
        super(R.layout.item_ks_topic_group, data);
    }

    public void setPageTopInfo(String ksName,int ksCount){
        mKsName=ksName;
        mKsCount=ksCount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, KsTopicGroupEntity item) {
        RecyclerView rcTopicChild=(RecyclerView)helper.getView(R.id.rc_topic_child);
        TextView tvKsTypeName=(TextView)helper.getView(R.id.tv_ks_type_name);
        TextView tvKsCount=(TextView)helper.getView(R.id.tv_ks_count);
        // An empty or null name falls back to the fixed label, and the count is shown with a fixed
        // suffix.
        tvKsTypeName.setText(StringUtils2.isEmptyOrNull(mKsName)?"口算":mKsName);
        tvKsCount.setText(mKsCount+"道");
        tvKsTypeName.setTypeface(AppConfig.sourceHanSerifFont);
        tvKsCount.setTypeface(AppConfig.sourceHanSerifFont);
        List<String> stringList=new ArrayList<>();

        List<String> list=item.getTopics();

        if (list!=null&&list.size()>0){
            stringList.addAll(list);
        }

        // A list of 1 to 59 topics is padded to exactly 60 (45 topics gain 15 blanks), and those
        // blanks become empty cells in the child adapter. An empty list stays empty, and a list of
        // 60 or more is left as it is.
        if (stringList.size()>0&&stringList.size()<60){
            int count=stringList.size();
            for (int i=0;i<60-count;i++){
                stringList.add("");
            }
        }

        Logger.log("stringList","stringList------"+stringList.size());

        // 60 cells in 3 columns make 20 rows, the same divisor the child adapter uses for cell
        // height; a new layout manager and adapter are created on every bind.
        rcTopicChild.setLayoutManager(new GridLayoutManager(getContext(),3));
        rcTopicChild.setAdapter(new KsTopicChildAdapter(stringList));
    }
}
