/*
 * Shows a two-step picker in a full-width popup: the first list picks an edition (id and name) and
 * the second picks a volume under it, and both choices are reported through OnChildListener. The
 * constructor copies the given lists into its own fields, marks the passed selections in the two
 * adapters and wires the click handlers. Picking an edition resets the held volume, calls
 * onEdition and leaves the popup open. Picking a volume calls onGrade with both pairs and closes
 * the popup. updateData refills the same field lists in place and refreshes both adapters with new
 * rows and selections.
 */
package com.jalsafen.studentapp.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ImTikuFilterEditionAdapter;
import com.jalsafen.studentapp.adapter.ImTikuFilterVolumeAdapter;
import com.jalsafen.studentapp.entity.ImTiKuFilterEditionEntity;
import com.jalsafen.studentapp.entity.ImTiKuFilterVolumeEntity;

import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材筛选
 */
public class PopImTikuEditionFilterSubject extends PopupWindow {
    private View view_bg;
    private OnChildListener onChildListener;
    // 教版类型
    private List<ImTiKuFilterEditionEntity> imTiKuFilterEditionEntityList = new ArrayList<>();

    // 册别
    private List<ImTiKuFilterVolumeEntity> imTiKuFilterVolumeEntityList = new ArrayList<>();

    private ImTikuFilterEditionAdapter imTikuFilterEditionAdapter;
    private ImTikuFilterVolumeAdapter imTikuFilterVolumeAdapter;

    private RecyclerView rc_edition;
    private RecyclerView rc_grade;

    /**
     * Currently held choice. The edition pair is kept across volume picks so that onGrade can
     * report it. The volume pair is reset to empty whenever a new edition is picked.
     */
    private String mThisEditionId = "";
    private String mThisEditionName = "";
    private String mThisVolumeId = "";
    private String mThisVolumeName = "";

    /**
     * A null list leaves that picker empty rather than failing. The four strings are stored as
     * given, with no empty check, and the edition and volume ids are handed to the adapters to
     * mark the starting rows.
     */
    public PopImTikuEditionFilterSubject(Context mContext,
                                         List<ImTiKuFilterEditionEntity> originalList, List<ImTiKuFilterVolumeEntity> volumeList,
                                         String thisOriginalId, String thisOriginalCode, String thisVolumeId, String thisVolumeCode) {
        super(mContext);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View layout = LayoutInflater.from(mContext).inflate(R.layout.pop_im_tiku_edition_filter_subject, null,
                false);

        view_bg = layout.findViewById(R.id.view_bg);
        rc_edition = layout.findViewById(R.id.rc_edition);
        rc_grade = layout.findViewById(R.id.rc_grade);

        mThisEditionId = thisOriginalId;
        mThisEditionName = thisOriginalCode;
        mThisVolumeId = thisVolumeId;
        mThisVolumeName = thisVolumeCode;

        // The list is cleared before copying, so it holds only the caller's entries when the
        // adapter below is built from it.
        imTiKuFilterEditionEntityList.clear();
        if (originalList != null) {
            imTiKuFilterEditionEntityList.addAll(originalList);
        }

        imTiKuFilterVolumeEntityList.clear();
        if (volumeList != null) {
            imTiKuFilterVolumeEntityList.addAll(volumeList);
        }

        rc_edition.setLayoutManager(new LinearLayoutManager(mContext));
        imTikuFilterEditionAdapter = new ImTikuFilterEditionAdapter(imTiKuFilterEditionEntityList);
        imTikuFilterEditionAdapter.setSelEditionId(mThisEditionId);
        rc_edition.setAdapter(imTikuFilterEditionAdapter);

        // Edition click. Positions outside the list, null entries and entries missing an id or a
        // name are all ignored, and no callback fires for them.
        imTikuFilterEditionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                if (imTiKuFilterEditionEntityList.size() > 0
                        && i < imTiKuFilterEditionEntityList.size() && i >= 0) {

                    ImTiKuFilterEditionEntity imTiKuFilterEditionEntity = imTiKuFilterEditionEntityList.get(i);
                    if (imTiKuFilterEditionEntity != null && !StringUtils2.isEmptyOrNull(imTiKuFilterEditionEntity.getId())
                            && !StringUtils2.isEmptyOrNull(imTiKuFilterEditionEntity.getName())) {

                        // For example, tapping an entry with id "e2" and name "N" sets these two
                        // fields, empties the volume pair and calls onEdition("e2", "N").
                        mThisEditionId = imTiKuFilterEditionEntity.getId();
                        mThisEditionName = imTiKuFilterEditionEntity.getName();

                        // Clears the volume pair so it no longer carries a choice made under the
                        // previous edition.
                        mThisVolumeId = "";
                        mThisVolumeName = "";

                        // The popup is not dismissed on an edition pick. With no listener set,
                        // only the held state changes.
                        if (onChildListener != null) {
                            onChildListener.onEdition(mThisEditionId, mThisEditionName);
                        }
                    }
                }
            }
        });

        rc_grade.setLayoutManager(new LinearLayoutManager(mContext));
        imTikuFilterVolumeAdapter = new ImTikuFilterVolumeAdapter(imTiKuFilterVolumeEntityList);
        imTikuFilterVolumeAdapter.setSelVolumeId(mThisVolumeId);
        rc_grade.setAdapter(imTikuFilterVolumeAdapter);

        // Volume click. Both volumecode and volumename must be non-empty, and they become the held
        // volume pair.
        imTikuFilterVolumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                if (imTiKuFilterVolumeEntityList.size() > 0
                        && i < imTiKuFilterVolumeEntityList.size() && i >= 0) {

                    ImTiKuFilterVolumeEntity imTiKuFilterVolumeEntity = imTiKuFilterVolumeEntityList.get(i);
                    if (imTiKuFilterVolumeEntity != null && !StringUtils2.isEmptyOrNull(imTiKuFilterVolumeEntity.getVolumecode())
                            && !StringUtils2.isEmptyOrNull(imTiKuFilterVolumeEntity.getVolumename())) {

                        mThisVolumeId = imTiKuFilterVolumeEntity.getVolumecode();
                        mThisVolumeName = imTiKuFilterVolumeEntity.getVolumename();

                        // Continuing the edition example, a volume with code "v1" and name "V"
                        // gives onGrade("e2", "N", "v1", "V"), and then the popup closes. If no
                        // edition was tapped, the edition pair sent is whatever the constructor or
                        // updateData stored.
                        if (onChildListener != null) {
                            onChildListener.onGrade(mThisEditionId, mThisEditionName, mThisVolumeId, mThisVolumeName);
                        }

                        dismiss();
                    }
                }
            }
        });

        // Tapping the background area closes the popup without calling either listener method.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(layout);
    }

    /**
     * This may be called after construction. Until it is, taps still update the held selection but
     * report nothing.
     */
    public void setOnChildListener(OnChildListener mOnChildListener) {
        onChildListener = mOnChildListener;
    }

    /**
     * onEdition fires on an edition pick while the popup stays open. onGrade fires on a volume
     * pick just before dismissal and carries the held edition pair, with the volume code and name
     * passed as gradeId and gradeName.
     */
    public interface OnChildListener {
        void onEdition(String editionId, String editionName);

        void onGrade(String editionId, String editionName, String gradeId, String gradeName);
    }

    /**
     * Replaces the held selection and both lists without rebuilding the views. As in the
     * constructor, a null list empties that picker and the strings are taken as given.
     */
    public void updateData(List<ImTiKuFilterEditionEntity> originalList, List<ImTiKuFilterVolumeEntity> volumeList
            , String thisOriginalId, String thisOriginalCode, String thisVolumeId, String thisVolumeCode) {

        mThisEditionId = thisOriginalId;
        mThisEditionName = thisOriginalCode;
        mThisVolumeId = thisVolumeId;
        mThisVolumeName = thisVolumeCode;

        // The lists are cleared and refilled in place rather than swapped for new ones.
        // notifyDataSetChanged below then makes each adapter redraw with the new rows and the
        // newly marked id.
        imTiKuFilterEditionEntityList.clear();
        if (originalList != null) {
            imTiKuFilterEditionEntityList.addAll(originalList);
        }

        imTiKuFilterVolumeEntityList.clear();
        if (volumeList != null) {
            imTiKuFilterVolumeEntityList.addAll(volumeList);
        }

        if (imTikuFilterEditionAdapter != null) {
            imTikuFilterEditionAdapter.setSelEditionId(mThisEditionId);
            imTikuFilterEditionAdapter.notifyDataSetChanged();
        }

        if (imTikuFilterVolumeAdapter != null) {
            imTikuFilterVolumeAdapter.setSelVolumeId(mThisVolumeId);
            imTikuFilterVolumeAdapter.notifyDataSetChanged();
        }
    }
}
