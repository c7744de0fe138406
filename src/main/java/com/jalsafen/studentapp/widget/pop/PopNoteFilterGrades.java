/*
 * Shows a grade multi-select popup built on a tag flow layout, in which an entry with grade id
 * "-1" works as an exclusive "all" choice. The constructor copies the grades and the preselected
 * ids and names into its own lists, then passes the id list to the adapter for highlighting. Each
 * tag tap edits the two lists and refreshes the adapter. The commit button hands both lists to
 * OnChildListener and closes the popup. The background closes it without reporting. The id list
 * and the name list are edited separately, so their order and length can differ.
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
import com.jalsafen.studentapp.adapter.NoteGradeFilterAdapter;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

//年级筛选
public class PopNoteFilterGrades extends PopupWindow {
    private View view_bg;
    private TagFlowLayout flow_grade;
    private TextView tv_commit;

    private List<GradeEntity> gradeEntityList = new ArrayList<>();
    private NoteGradeFilterAdapter noteGradeFilterAdapter;

    /**
     * Working selection, edited in place by tag taps. The same list objects are later given to the
     * listener.
     */
    private List<String> selIdsList = new ArrayList<>();
    private List<String> selNameList = new ArrayList<>();

    public PopNoteFilterGrades(Context context, List<String> selIds, List<String> selNames, List<GradeEntity> gradeEntities) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        // Null inputs leave the matching list empty rather than failing.
        if (gradeEntities != null) {
            gradeEntityList.clear();
            gradeEntityList.addAll(gradeEntities);
        }

        if (selIds != null) {
            selIdsList.clear();
            selIdsList.addAll(selIds);
        }

        if (selNames != null) {
            selNameList.clear();
            selNameList.addAll(selNames);
        }

        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View view = LayoutInflater.from(context).inflate(R.layout.pop_note_filter_grade, null, false);
        view_bg = view.findViewById(R.id.view_bg);
        tv_commit = view.findViewById(R.id.tv_commit);
        flow_grade = view.findViewById(R.id.flow_grade);

        noteGradeFilterAdapter = new NoteGradeFilterAdapter(context, gradeEntityList);
        noteGradeFilterAdapter.setSelString(selIdsList);
        flow_grade.setAdapter(noteGradeFilterAdapter);

        noteGradeFilterAdapter.setOnSourceTagClickListener(new NoteGradeFilterAdapter.OnSourceTagClickListener() {
            @Override
            public void onClick(int position) {
                if (gradeEntityList.size() > 0) {
                    if (position < gradeEntityList.size() && position >= 0) {
                        GradeEntity clickGradeEntity = gradeEntityList.get(position);
                        // Tags whose grade id is null or empty are ignored.
                        if (clickGradeEntity != null && !StringUtils2.isEmptyOrNull(clickGradeEntity.getGradeid())) {
                            // Choosing "-1" replaces the whole selection with just "-1" and
                            // empties the names, then returns before the toggle logic below.
                            if (clickGradeEntity.getGradeid().equals("-1")) {
                                selIdsList.clear();
                                selIdsList.add("-1");

                                selNameList.clear();

                                noteGradeFilterAdapter.setSelString(selIdsList);
                                noteGradeFilterAdapter.notifyDataChanged();

                                return;
                            }


                            // Choosing any specific grade first drops "-1", so "all" and specific
                            // grades are never selected together.
                            if (selIdsList.contains("-1")) {
                                selIdsList.remove("-1");
                            }


                            // Toggles the grade id. For example, with the ids ["-1"], a tap on
                            // grade "3" gives ["3"], and a second tap on it gives [] before the
                            // check below.
                            if (selIdsList.contains(clickGradeEntity.getGradeid())) {
                                selIdsList.remove(clickGradeEntity.getGradeid());
                            } else {
                                selIdsList.add(clickGradeEntity.getGradeid());
                            }


                            // Toggles the name by value, independently of the id. Two grades with
                            // the same name would share one name entry.
                            if (selNameList.contains(clickGradeEntity.getGradename())) {
                                selNameList.remove(clickGradeEntity.getGradename());
                            } else {
                                selNameList.add(clickGradeEntity.getGradename());
                            }


                            // An empty id selection falls back to "-1", so at least one id is
                            // always selected after a tap. The example above ends as ["-1"] again.
                            if (selIdsList.size() <= 0) {
                                selIdsList.add("-1");
                            }

                            noteGradeFilterAdapter.setSelString(selIdsList);
                            noteGradeFilterAdapter.notifyDataChanged();

                        }
                    }
                }
            }
        });


        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Committing needs both a non-empty id list and a listener. Otherwise the tap does
                // nothing and the popup stays open.
                if (selIdsList.size() > 0 && onChildListener != null) {
                    // The popup passes its own working lists, not copies, so the receiver sees the
                    // same list objects.
                    onChildListener.onSure(selIdsList, selNameList);
                    dismiss();
                }
            }
        });

        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Receives the selected grade ids, possibly just "-1", and the selected names, which are empty
     * after "-1" is chosen.
     */
    public interface OnChildListener {
        void onSure(List<String> selIdsList, List<String> selNameList);
    }
}
