/*
 * Presents a centred, non-cancelable picker where the user chooses one grade and one textbook
 * edition from two four-column grids, then hands both ids to a listener. Grades come from the
 * caller, while editions are fetched through GetImTiKuEditionListPresenter for the currently
 * selected grade. The results come back through the ImTiKuEditionListView callbacks implemented
 * here. mSelGradeId and mSelEditionId are the shared selection state: the grid click handlers
 * write them, the fetch reads the grade, the success callback may fill in the edition, and the
 * confirm button checks both before reporting.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ImSysStuSelEditionAdapter;
import com.jalsafen.studentapp.adapter.ImSysStuSelGradeAdapter;
import com.jalsafen.studentapp.entity.EditionEntity;
import com.jalsafen.studentapp.entity.GetImTiKuEditionListResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.presenter.GetImTiKuEditionListPresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own presenter view, so edition results arrive in the onGetImTiKuEditionList
 * callbacks of this instance.
 */
public class ImSysStuSelGradeEditionDialog extends Dialog implements ApiContracts.ImTiKuEditionListView {

    private Context mContext;
    private View convertView;

    private RecyclerView rc_grade;
    private RecyclerView rc_edition;
    private TextView btn_left;
    private TextView btn_right;

    private ImSysStuSelGradeAdapter imSysStuSelGradeAdapter;
    /**
     * Copy of the caller's grades backing the grade adapter; the field is never reassigned, so the
     * adapter keeps reading this same list.
     */
    private List<GradeEntity> gradeEntityList = new ArrayList<>();

    private ImSysStuSelEditionAdapter imSysStuSelEditionAdapter;
    /**
     * Backing list for the edition adapter, cleared and refilled in place by each fetch callback
     * so the adapter's reference stays valid.
     */
    private List<EditionEntity> editionEntityList = new ArrayList<>();

    /**
     * Current choices; empty means nothing chosen, and a null or empty constructor argument leaves
     * the matching one at this default.
     */
    private String mSelGradeId = "";
    private String mSelEditionId = "";

    private OnChildListener onChildListener;


    private GetImTiKuEditionListPresenter getImTiKuEditionListPresenter;

    public ImSysStuSelGradeEditionDialog(Context context, List<GradeEntity> mGradeEntityList, String selGradeId, String selEditionId) {
        this(context, R.style.quick_option_dialog, mGradeEntityList, selGradeId, selEditionId);
    }

    public ImSysStuSelGradeEditionDialog(Context context, int themeResId, List<GradeEntity> mGradeEntityList, String selGradeId, String selEditionId) {
        super(context, themeResId);
        mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_im_sys_sel_grade_edition, null);

        rc_grade = convertView.findViewById(R.id.rc_grade);
        rc_edition = convertView.findViewById(R.id.rc_edition);
        btn_left = convertView.findViewById(R.id.btn_left);
        btn_right = convertView.findViewById(R.id.btn_right);

        gradeEntityList.clear();
        if (mGradeEntityList != null) {
            gradeEntityList.addAll(mGradeEntityList);
        }

        if (!StringUtils2.isEmptyOrNull(selGradeId)) {
            mSelGradeId = selGradeId;
        }

        if (!StringUtils2.isEmptyOrNull(selEditionId)) {
            mSelEditionId = selEditionId;
        }

        rc_grade.setLayoutManager(new GridLayoutManager(context, 4));
        imSysStuSelGradeAdapter = new ImSysStuSelGradeAdapter(gradeEntityList);
        imSysStuSelGradeAdapter.setSelId(mSelGradeId);
        rc_grade.setAdapter(imSysStuSelGradeAdapter);
        imSysStuSelGradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Ignores positions outside the list and grades without an id, leaving the current
                // selection untouched.
                if (gradeEntityList.size() > 0 && i < gradeEntityList.size() && i >= 0) {
                    GradeEntity mGradeEntity = gradeEntityList.get(i);
                    if (mGradeEntity != null && !StringUtils2.isEmptyOrNull(mGradeEntity.getGradeid())) {
                        mSelGradeId = mGradeEntity.getGradeid();
                        imSysStuSelGradeAdapter.setSelId(mSelGradeId);
                        imSysStuSelGradeAdapter.notifyDataSetChanged();
                        // Clearing the edition before refetching lets the success callback pick
                        // the first edition of the new grade; if the fetch fails, the edition
                        // stays empty and confirm asks for one.
                        mSelEditionId = "";
                        requestGetImTikuEditionList();
                    }
                }
            }
        });

        rc_edition.setLayoutManager(new GridLayoutManager(context, 4));
        imSysStuSelEditionAdapter = new ImSysStuSelEditionAdapter(editionEntityList);
        imSysStuSelEditionAdapter.setSelId(mSelEditionId);
        rc_edition.setAdapter(imSysStuSelEditionAdapter);
        imSysStuSelEditionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Same guard as the grade grid; a tap only updates the highlighted edition and
                // needs no refetch.
                if (editionEntityList.size() > 0 && i < editionEntityList.size() && i >= 0) {
                    EditionEntity mEditionEntity = editionEntityList.get(i);
                    if (mEditionEntity != null && !StringUtils2.isEmptyOrNull(mEditionEntity.getEditioncode())) {
                        mSelEditionId = mEditionEntity.getEditioncode();
                        imSysStuSelEditionAdapter.setSelId(mSelEditionId);
                        imSysStuSelEditionAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The grade is checked first, so when both are empty only the grade toast appears.
                if (StringUtils2.isEmptyOrNull(mSelGradeId)) {
                    ToastUtils.showToast("请选择年级", false);
                    return;
                }

                if (StringUtils2.isEmptyOrNull(mSelEditionId)) {
                    ToastUtils.showToast("请选择教材版本", false);
                    return;
                }

                // The dialog closes only when a listener is set; without one, a valid confirm
                // leaves it open.
                if (onChildListener != null) {
                    onChildListener.onSure(mSelGradeId, mSelEditionId);
                    dismiss();
                }

            }
        });

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The first fetch uses the preselected grade id, which is still empty if the caller passed
        // none.
        requestGetImTikuEditionList();

        // requestWindowFeature must run before setContentView, or Android throws, so keep this
        // order.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * Creates and attaches the presenter on the first call only, then sends a request whose single
     * parameter is the current gradeid; later grade taps reuse the same presenter.
     */
    private void requestGetImTikuEditionList() {
        if (getImTiKuEditionListPresenter == null) {
            getImTiKuEditionListPresenter = new GetImTiKuEditionListPresenter();
            getImTiKuEditionListPresenter.attachView(this);
        }

        Map<String, String> map = new HashMap<>();
        map.put("gradeid", mSelGradeId);

        getImTiKuEditionListPresenter.loadGetImTiKuEditionList(mContext, map, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Outside taps and the back key are both disabled, so the user can leave only through the
        // two buttons.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);

        Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度填充屏幕
        getWindow().setAttributes(p);     //设置生效
    }

    /**
     * Left empty, so edition fetches run without any loading indicator in this dialog.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isFullScreen) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Drops the previous editions so they cannot be picked under the new grade; mSelEditionId is
     * not touched here.
     */
    @Override
    public void onGetImTiKuEditionListFailed(String msg) {
        editionEntityList.clear();
        imSysStuSelEditionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetImTiKuEditionListSuccess(GetImTiKuEditionListResEntity data) {
        editionEntityList.clear();
        if (data != null) {
            List<EditionEntity> mEditionEntityList = data.getEditionlist();
            if (mEditionEntityList != null) {
                editionEntityList.addAll(mEditionEntityList);
            }
        }

        // Example: after a grade tap mSelEditionId is empty, so a result [A, B] selects A's code;
        // an edition preselected by the caller is kept even when the returned list does not
        // contain it.
        if (StringUtils2.isEmptyOrNull(mSelEditionId)) {
            if (editionEntityList.size() > 0) {
                mSelEditionId = editionEntityList.get(0).getEditioncode();
                imSysStuSelEditionAdapter.setSelId(mSelEditionId);
            }
        } else {
            imSysStuSelEditionAdapter.setSelId(mSelEditionId);
        }

        imSysStuSelEditionAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the confirmed grade id and edition code, called only after both have passed the
     * emptiness checks.
     */
    public interface OnChildListener {
        void onSure(String gradeId, String editionId);
    }

    public void setOnChildListener(OnChildListener mOnChildListener) {
        onChildListener = mOnChildListener;
    }
}
