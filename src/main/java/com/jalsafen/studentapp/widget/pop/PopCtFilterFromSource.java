/*
 * Shows a popup where the user picks note sources from a tag flow, tracking two selection lists
 * side by side: source ids and source names. The constructor copies the caller's lists, inflates
 * the layout, gives the id list to the adapter and wires three clicks: tag toggles, confirm and
 * the dimmed background. The id "-1" means "all" and is exclusive: picking it clears every other
 * choice, and picking any other tag removes it. Confirm passes both lists to the registered
 * listener and then dismisses.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NoteCtSourceFilterAdapter;
import com.jalsafen.studentapp.entity.NoteFromSourceEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 来源筛选弹框
 */
public class PopCtFilterFromSource extends PopupWindow {



    private View view_bg;
    private TextView tv_commit;
    private TagFlowLayout flow_ct_source;

    /**
     * The popup edits its own lists, filled by addAll in the constructor, so toggling tags does
     * not change the lists the caller passed in.
     */
    private List<NoteFromSourceEntity> noteFromSourceEntityList = new ArrayList<>();
    private List<String> selStringList = new ArrayList<>();        // 已选择的id
    private List<String> selFromSourceList = new ArrayList<>();    // 已选择的来源（除“全部”）

    private NoteCtSourceFilterAdapter noteCtSourceFilterAdapter;

    public PopCtFilterFromSource(final Context context, List<String> selStringListA, List<String> selFromSourceListA, List<NoteFromSourceEntity> noteFromSourceEntityListA) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        if (noteFromSourceEntityListA!=null) {
            noteFromSourceEntityList.clear();
            noteFromSourceEntityList.addAll(noteFromSourceEntityListA);
        }

        if (selStringListA!=null) {
            selStringList.clear();
            selStringList.addAll(selStringListA);

            // An empty incoming id list becomes ["-1"], so the "all" tag starts selected. A null
            // list is skipped and stays empty.
            if (selStringList.size()<=0)
                selStringList.add("-1");
        }

        if (selFromSourceListA!=null) {
            selFromSourceList.clear();
            selFromSourceList.addAll(selFromSourceListA);
        }

        // Gives the popup a semi-transparent black background.
        ColorDrawable background = new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30));
        setBackgroundDrawable(background);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_ct_filter_from_source, null, false);

        view_bg = view.findViewById(R.id.view_bg);
        tv_commit = view.findViewById(R.id.tv_commit);
        flow_ct_source = view.findViewById(R.id.flow_ct_source);

        noteCtSourceFilterAdapter = new NoteCtSourceFilterAdapter(context, noteFromSourceEntityList);
        noteCtSourceFilterAdapter.setSelString(selStringList);
        flow_ct_source.setAdapter(noteCtSourceFilterAdapter);
        noteCtSourceFilterAdapter.setOnSourceTagClickListener(new NoteCtSourceFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                // Out-of-range positions and entries with a null or empty id are ignored.
                if (noteFromSourceEntityList.size()>0&&position<noteFromSourceEntityList.size()&&position>=0
                    ) {
                    NoteFromSourceEntity noteFromSourceEntity = noteFromSourceEntityList.get(position);
                    if (noteFromSourceEntity!=null&&!StringUtils2.isEmptyOrNull(noteFromSourceEntity.getCtfromid())) {
                        // "-1" 表示“全部”，选中时清空其他选择
                        if (noteFromSourceEntity.getCtfromid().equals("-1")) {
                            // Choosing "all" resets the ids to just "-1" and empties the name
                            // list, since names never include "all".
                            selStringList.clear();
                            selStringList.add("-1");
                            selFromSourceList.clear();

                            noteCtSourceFilterAdapter.setSelString(selStringList);
                            noteCtSourceFilterAdapter.notifyDataChanged();
                            return ;
                        }

                        // Any specific pick drops "all" first.
                        if (selStringList.contains("-1")) {
                            selStringList.remove("-1");
                        }

                        // Toggles the id. For example, ["-1"] plus a click on "3" gives ["3"], and
                        // a second click on "3" gives [], which the check below turns back into
                        // ["-1"].
                        if (selStringList.contains(noteFromSourceEntity.getCtfromid())) {
                            selStringList.remove(noteFromSourceEntity.getCtfromid());
                        } else {
                            selStringList.add(noteFromSourceEntity.getCtfromid());
                        }

                        // The name list is toggled along with the id, so it holds only the names
                        // of specific sources.
                        if (selFromSourceList.contains(noteFromSourceEntity.getFromsource())) {
                            selFromSourceList.remove(noteFromSourceEntity.getFromsource());
                        } else {
                            selFromSourceList.add(noteFromSourceEntity.getFromsource());
                        }

                        // Deselecting the last tag falls back to "all", so after any click the id
                        // list has at least one entry.
                        if (selStringList.size()<=0) {
                            selStringList.add("-1");
                        }

                        // The selection is passed to the adapter again before the redraw, so the
                        // tags show the new state.
                        noteCtSourceFilterAdapter.setSelString(selStringList);
                        noteCtSourceFilterAdapter.notifyDataChanged();
                    }
                }
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check fails only when the constructor got a null id list and no tag has
                // been clicked yet.
                if (selStringList.size()>0) {
                    // With no listener registered, the tap does nothing and the popup stays open.
                    if (onChildListener!=null) {
                        onChildListener.onSure(selStringList, selFromSourceList);
                        dismiss();
                    }
                }
            }
        });

        // Tapping the dimmed area closes the popup without reporting the selection.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
    }



    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    /**
     * onSure receives the popup's own two lists, in the order ids, then names.
     */
    public interface OnChildListener {
        void onSure(List<String> selStringListA, List<String> selFromSourceListA);
    }
}
