/*
 * Shows a full-width popup of upload-time filters in a tag flow layout, keeping the current choice
 * as a name plus start and end bounds. The constructor copies the given entries, appends a
 * trailing "自定义" entry, and seeds the choice from its arguments, falling back to "全部" with bounds
 * "-1" when the name is empty. Tag taps update the choice and the adapter's highlight; a "自定义" tap
 * also calls onCustom so the caller can respond. Commit reports the current three values and
 * dismisses; tapping the background only dismisses.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NoteCtTimeFilterAdapter;
import com.jalsafen.studentapp.entity.NoteUploadTimeEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class PopCtFilterTime extends PopupWindow {

    private View view_bg;
    private TextView tv_commit;
    private TagFlowLayout flow_ct_time;
    private NoteCtTimeFilterAdapter noteCtTimeFilterAdapter;
    private List<NoteUploadTimeEntity> noteUploadTimeEntityList = new ArrayList<>();
    private OnChildListener onChildListener;
    /**
     * Current choice. After construction these hold either the constructor arguments or the
     * "全部"/"-1" default, and each accepted tap overwrites all three.
     */
    private String strSelTimeName = "",strSelTimeStart = "",strSelTimeEnd = "";

    public PopCtFilterTime(Context context, List<NoteUploadTimeEntity> noteUploadTimeEntities,
                           String strSelTimeName, String strSelTimeStart, String strSelTimeEnd) {
        super(context);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        if (noteUploadTimeEntities != null){
            this.noteUploadTimeEntityList.clear();
            this.noteUploadTimeEntityList.addAll(noteUploadTimeEntities);
        }
        // The extra entry keeps the previous custom bounds only when the previous choice was
        // "自定义". For example, name "自定义" with start "a" and end "b" gives an entry with bounds "a"
        // and "b", while any other name gives empty bounds. strSelTimeName must be non-null here,
        // because equals is called on it.
        NoteUploadTimeEntity noteUploadTimeEntity = new NoteUploadTimeEntity();
        if (strSelTimeName.equals("自定义")){
            noteUploadTimeEntity.setName(strSelTimeName);
            noteUploadTimeEntity.setFiltertimestart(strSelTimeStart);
            noteUploadTimeEntity.setFiltertimeend(strSelTimeEnd);
        }else {
            noteUploadTimeEntity.setName("自定义");
            noteUploadTimeEntity.setFiltertimestart("");
            noteUploadTimeEntity.setFiltertimeend("");
        }
        this.strSelTimeName = strSelTimeName;
        this.strSelTimeStart = strSelTimeStart;
        this.strSelTimeEnd = strSelTimeEnd;
        // Added after the copied entries, so it is always the last tag.
        noteUploadTimeEntityList.add(noteUploadTimeEntity);
        // The default is applied after the extra entry is built. An empty name therefore yields a
        // "自定义" entry with empty bounds and a choice of "全部", "-1", "-1".
        if (StringUtils2.isEmptyOrNull(strSelTimeName)){
            this.strSelTimeName = "全部";
            this.strSelTimeStart = "-1";
            this.strSelTimeEnd = "-1";
        }
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_ct_filter_from_time, null, false);
        view_bg = inflate.findViewById(R.id.view_bg);
        tv_commit = inflate.findViewById(R.id.tv_commit);
        flow_ct_time = inflate.findViewById(R.id.flow_ct_time);
        noteCtTimeFilterAdapter = new NoteCtTimeFilterAdapter(context,noteUploadTimeEntityList);
        noteCtTimeFilterAdapter.setSelTimeName(this.strSelTimeName);
        flow_ct_time.setAdapter(noteCtTimeFilterAdapter);
        noteCtTimeFilterAdapter.setOnSourceTagClickListener(new NoteCtTimeFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int pos) {
                if (noteUploadTimeEntityList.size()>0 && pos< noteUploadTimeEntityList.size() && pos>=0){
                    NoteUploadTimeEntity noteUploadTimeEntity = noteUploadTimeEntityList.get(pos);
                    // Entries with no name are ignored and leave the current choice unchanged.
                    if (noteUploadTimeEntity == null || StringUtils2.isEmptyOrNull(noteUploadTimeEntity.getName())){
                        return;
                    }
                    PopCtFilterTime.this.strSelTimeName = noteUploadTimeEntity.getName();
                    PopCtFilterTime.this.strSelTimeStart = noteUploadTimeEntity.getFiltertimestart();
                    PopCtFilterTime.this.strSelTimeEnd = noteUploadTimeEntity.getFiltertimeend();
                    // Selecting "自定义" copies that entry's stored bounds into the choice. Only when
                    // a listener is set is the entry highlighted and onCustom called.
                    if (noteUploadTimeEntity.getName().equals("自定义")){
                        if (onChildListener!=null){
                            noteCtTimeFilterAdapter.setSelTimeName("自定义");
                            noteCtTimeFilterAdapter.notifyDataChanged();
                            onChildListener.onCustom();
                        }
                    }else {
                        PopCtFilterTime.this.strSelTimeName = noteUploadTimeEntity.getName();
                        noteCtTimeFilterAdapter.setSelTimeName(PopCtFilterTime.this.strSelTimeName);
                        noteCtTimeFilterAdapter.notifyDataChanged();
                    }
                }
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit dismisses even when no listener is set. If no tag was tapped, the
                // reported values are the ones set by the constructor.
                if (onChildListener != null){
                    onChildListener.onSure(PopCtFilterTime.this.strSelTimeName,PopCtFilterTime.this.strSelTimeStart,PopCtFilterTime.this.strSelTimeEnd);
                }
                dismiss();
            }
        });
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(inflate);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener{
        void onCustom();
        void onSure(String strSelTimeName,String strSelTimeStart,String strSelTimeEnd);
    }

}
