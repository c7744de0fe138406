/*
 * Shows a full-width subject filter popup: a four-column grid of subjects in which each tap
 * toggles that subject in working copies of the selected ids and names, and a commit button that
 * hands those copies to the listener. The constructor copies the incoming lists, gives the adapter
 * the id list, and installs every click handler before setting the content view.
 * setOnChildListener can be called any time before commit, because the handlers read the field
 * only when clicked. Tapping the background view dismisses without reporting anything.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CtFilterSubjectAdapter;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PopCtFilterSubject extends PopupWindow {

    private View view_bg;
    private RecyclerView rc_subject;
    private TextView tv_commit;
    private CtFilterSubjectAdapter ctFilterSubjectAdapter;
    /**
     * Holds its own copy of the subjects, so later changes to the caller's list do not shift the
     * indices the click handler uses. It stays empty when the constructor receives null.
     */
    private List<NoteSubjectEntity> noteSubjectEntityList = new ArrayList<>();
    private OnChildListener onChildListener;
    /**
     * Working selection, seeded from the caller's lists and changed by each tap. Ids and names are
     * toggled separately, each by its own contains check. These same list objects are passed to
     * onSure.
     */
    private List<String> selIdLists = new ArrayList<>();
    private List<String> selNameLists = new ArrayList<>();

    public PopCtFilterSubject(Context context, List<String> selIds, List<String> selNames,List<NoteSubjectEntity> subjectEntityList) {
        super(context);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_ct_filter_subject, null, false);
        view_bg = inflate.findViewById(R.id.view_bg);
        rc_subject = inflate.findViewById(R.id.rc_subject);
        tv_commit = inflate.findViewById(R.id.tv_commit);
        if (subjectEntityList != null) {
            this.noteSubjectEntityList.clear();
            this.noteSubjectEntityList.addAll(subjectEntityList);
        }
        selIdLists.clear();
        // selIds and selNames must be non-null, because addAll is called on them with no check.
        selIdLists.addAll(selIds);

        selNameLists.clear();
        selNameLists.addAll(selNames);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rc_subject.setLayoutManager(gridLayoutManager);
        ctFilterSubjectAdapter = new CtFilterSubjectAdapter(noteSubjectEntityList);
        // The adapter gets the same id list that the taps change, and the list is set on it again
        // after every toggle.
        ctFilterSubjectAdapter.setSelIds(selIdLists);
        rc_subject.setAdapter(ctFilterSubjectAdapter);
        ctFilterSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Positions outside the current subject list are ignored. For example, tapping a
                // subject whose id "7" is already selected removes "7" and its name; otherwise
                // both are added.
                if (noteSubjectEntityList.size()>0 && i< noteSubjectEntityList.size() && i>=0){
                    if (selIdLists.contains(noteSubjectEntityList.get(i).getSubjectid())){
                        selIdLists.remove(noteSubjectEntityList.get(i).getSubjectid());
                    }else {
                        selIdLists.add(noteSubjectEntityList.get(i).getSubjectid());
                    }
                    if (selNameLists.contains(noteSubjectEntityList.get(i).getSubjectname())){
                        selNameLists.remove(noteSubjectEntityList.get(i).getSubjectname());
                    }else {
                        selNameLists.add(noteSubjectEntityList.get(i).getSubjectname());
                    }
                    ctFilterSubjectAdapter.setSelIds(selIdLists);
                    ctFilterSubjectAdapter.notifyDataSetChanged();
                }
            }
        });

        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildListener!=null){
                    // An empty selection keeps the popup open and shows a toast. With no listener
                    // set, commit does nothing, not even dismiss.
                    if (selIdLists.size()>0){
                        onChildListener.onSure(selIdLists,selNameLists);
                        dismiss();
                    }else {
                        ToastUtils.showToast("请至少选择一个科目",false);
                    }
                }
            }
        });
        setContentView(inflate);
    }

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public interface OnChildListener{
        void onSure(List<String> selIds,List<String> selNames);
    }

}
