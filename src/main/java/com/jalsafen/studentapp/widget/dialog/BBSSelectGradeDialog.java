/*
 * A bottom-anchored dialog for picking a grade, a textbook edition and optionally a subject, then
 * saving the grade and edition to the user profile. The constructor inflates the layout, builds
 * the subject list and wires three RecyclerView adapters. It then asks
 * GetGradeAndEditionForFinishPresenter for grade groups and editions. The presenter callbacks
 * refill the shared lists, preselect the grade and edition stored in UserBean, and enable or
 * disable the commit button. Commit sends the chosen ids through SetUserInfoPresenter; on success
 * the returned user info is saved, the listener gets the chosen subject and the dialog closes.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.BBSSelectSubjectAdapter;
import com.jalsafen.studentapp.adapter.SelectEditionAdapter;
import com.jalsafen.studentapp.adapter.SelectGradeGroupAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.entity.EditionEntity;
import com.jalsafen.studentapp.entity.GetGradeAndEditionForFinishResEntity;
import com.jalsafen.studentapp.entity.GradeAndEditionListEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.GradeGroupEntity;
import com.jalsafen.studentapp.entity.SetUserInfoResEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.presenter.GetGradeAndEditionForFinishPresenter;
import com.jalsafen.studentapp.presenter.SetUserInfoPresenter;

import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

/**
 * Acts as the view for both presenters. It reaches them only through the load calls made in the
 * two request methods, and they answer through the overridden callbacks below.
 */
public class BBSSelectGradeDialog extends Dialog implements ApiContracts.GradeAndEditionForFinishView, ApiContracts.SetUserInfoView {

    private View convertView;
    private ImageView iv_top_stroke;
    private TextView tv_commit;
    private RecyclerView rcGrades;
    private TextView tv_select_edition;
    private RecyclerView rcEdition;
    private LinearLayout ll_subject;
    private RecyclerView rc_subject;

    private Context mContext;
    protected CustomProgressDialog loadingDialog;
    /**
     * These three lists are passed to the adapters at construction, and later code clears and
     * refills them in place before notifying those adapters, so the list objects are never
     * reassigned.
     */
    private List<GradeGroupEntity> gradeGroupEntityList = new ArrayList<>();
    private List<EditionEntity> editionEntityList = new ArrayList<>();
    private List<String> stringSubjectList = new ArrayList<>();
    private GetGradeAndEditionForFinishPresenter getGradeAndEditionForFinishPresenter;
    private SelectGradeGroupAdapter selectGradeGroupAdapter;
    private SelectEditionAdapter selectEditionAdapter;
    private BBSSelectSubjectAdapter bbsSelectSubjectAdapter;
    /**
     * An empty string means nothing is selected yet. The grade and edition ids come from clicks or
     * from the stored profile, while selSubject starts as the constructor's subject argument.
     */
    private String selGradeId = "";
    private String selEditionId = "";
    private String selSubject = "";

    private SetUserInfoPresenter setUserInfoPresenter;
    private Activity mActivity;
    private OnFinishSelectListener onFinishSelectListener;

    public BBSSelectGradeDialog(Context context, Activity activity, List<String> subjectList, String subject) {
        this(context, R.style.Dialog_Dim, activity, subjectList, subject);
        this.mContext = context;
        this.mActivity = activity;
    }

    public BBSSelectGradeDialog(Context context, int themeResId, Activity activity, List<String> subjectList, String subject) {
        super(context, themeResId);
        this.convertView = getLayoutInflater().inflate(R.layout.dialog_bbs_select_grade, null);
        this.mContext = context;
        this.mActivity = activity;
        iv_top_stroke = convertView.findViewById(R.id.iv_top_stroke);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        rcGrades = convertView.findViewById(R.id.rc_grades);
        tv_select_edition = convertView.findViewById(R.id.tv_select_edition);
        rcEdition = convertView.findViewById(R.id.rc_edition);
        ll_subject = convertView.findViewById(R.id.ll_subject);
        rc_subject = convertView.findViewById(R.id.rc_subject);

        this.selSubject = subject;
        stringSubjectList.clear();
        // The extra first entry is added only when the caller passes a non-empty list. For
        // example, two subjects become three grid entries; a null or empty list leaves the list
        // empty, so the subject section below is hidden.
        if (null != subjectList && subjectList.size() > 0) {
            stringSubjectList.add("全部");
            stringSubjectList.addAll(subjectList);
        }
        if (stringSubjectList.size() > 0) {
            ll_subject.setVisibility(View.VISIBLE);
        } else {
            ll_subject.setVisibility(View.GONE);
        }

        //iv_top_stroke
        LinearLayout.LayoutParams paramsTop = (LinearLayout.LayoutParams) iv_top_stroke.getLayoutParams();
        // The top strip is a tenth of the display height, for example 192 px on a 1920 px display.
        paramsTop.height = ScreenUtils.getDisplayHeight(context) / 10;
        iv_top_stroke.setLayoutParams(paramsTop);
        //设置提交按钮状态为不可点击
        tv_commit.setEnabled(false);

        // Tapping a subject only records and highlights it; it never affects whether commit is
        // enabled.
        rc_subject.setLayoutManager(new GridLayoutManager(this.mContext, 3));
        bbsSelectSubjectAdapter = new BBSSelectSubjectAdapter(stringSubjectList);
        bbsSelectSubjectAdapter.setSelSubject(this.selSubject);
        rc_subject.setAdapter(bbsSelectSubjectAdapter);
        bbsSelectSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This bounds check keeps a stale or out-of-range position from throwing after the
                // list has been cleared.
                if (stringSubjectList.size() > 0 && position < stringSubjectList.size() && position >= 0) {
                    selSubject = stringSubjectList.get(position);
                    bbsSelectSubjectAdapter.setSelSubject(selSubject);
                    bbsSelectSubjectAdapter.notifyDataSetChanged();
                }
            }
        });

        rcGrades.setLayoutManager(new LinearLayoutManager(this.mContext));
        selectGradeGroupAdapter = new SelectGradeGroupAdapter(gradeGroupEntityList);
        rcGrades.setAdapter(selectGradeGroupAdapter);
        selectGradeGroupAdapter.setOnGradeSelClickListener(new SelectGradeGroupAdapter.OnGradeSelClickListener() {
            @Override
            public void onGrade(GradeEntity grade) {
                if (null != grade && null != selectGradeGroupAdapter) {
                    selGradeId = grade.getGradeid();
                    selectGradeGroupAdapter.setSelGradeId(grade.getGradeid());
                    selectGradeGroupAdapter.notifyDataSetChanged();

                    // When editions were loaded, an edition must also be chosen before commit is
                    // enabled; when none exist, a grade alone is enough.
                    if (editionEntityList.size() > 0) {
                        if (StringUtils2.isEmptyOrNull(selEditionId)) {
                            tv_commit.setEnabled(false);
                        } else {
                            tv_commit.setEnabled(true);
                        }
                    } else {
                        tv_commit.setEnabled(true);
                    }
                }
            }
        });

        rcEdition.setLayoutManager(new GridLayoutManager(this.mContext, 2));
        selectEditionAdapter = new SelectEditionAdapter(editionEntityList);
        rcEdition.setAdapter(selectEditionAdapter);
        selectEditionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (editionEntityList.size() > 0 && position < editionEntityList.size() && position >= 0) {
                    EditionEntity editionEntity = editionEntityList.get(position);
                    if (editionEntity != null) {
                        selEditionId = editionEntity.getEditionid();
                        selectEditionAdapter.setEditionid(editionEntity.getEditionid());
                        selectEditionAdapter.notifyDataSetChanged();
                        // Both ids must be non-empty for commit to enable, so tapping an edition
                        // before any grade leaves commit disabled.
                        if (StringUtils2.isEmptyOrNull(selEditionId) || StringUtils2.isEmptyOrNull(selGradeId)) {
                            tv_commit.setEnabled(false);
                        } else {
                            tv_commit.setEnabled(true);
                        }
                    }
                }
            }
        });
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSetUserInfo();
            }
        });

        // The request starts while the dialog is still being built, so the callbacks can fire
        // before show(). The views and adapters they touch already exist at this point.
        requestGetGradeAndEditionForFinish();

        // Android requires requestWindowFeature before setContentView, so these two calls must
        // stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    private void requestGetGradeAndEditionForFinish() {
        if (getGradeAndEditionForFinishPresenter == null) {
            getGradeAndEditionForFinishPresenter = new GetGradeAndEditionForFinishPresenter();
            getGradeAndEditionForFinishPresenter.attachView(this);
        }
        // The grade and edition list request carries no parameters.
        HashMap<String, String> hashMap = new HashMap<>();
        getGradeAndEditionForFinishPresenter.loadGetGradeAndEditionForFinish(mContext, hashMap);
    }

    private void requestSetUserInfo() {
        if (setUserInfoPresenter == null) {
            setUserInfoPresenter = new SetUserInfoPresenter();
            setUserInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // Only ids that pass the isEmptyOrZero check are sent, so the map may be empty. The
        // subject never goes to the server; it reaches only the listener.
        if (!StringUtils2.isEmptyOrZero(selGradeId)) {
            params.put("gradeid", selGradeId);
        }
        if (!StringUtils2.isEmptyOrZero(selEditionId)) {
            params.put("editionid", selEditionId);
        }
        setUserInfoPresenter.loadSetUserInfo(mContext, params);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call builds a new progress dialog on the owning activity and overwrites the field, so
     * the field always holds the most recent one.
     */
    public CustomProgressDialog displayLoadingDialog(String message,
                                                     boolean cancelable) {
        loadingDialog = new CustomProgressDialog(mActivity, message,
                cancelable, true);
        return loadingDialog;
    }

    /**
     * Part of the presenter view contract; closes the current loading dialog if one exists and is
     * showing.
     */
    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window as a full-width bottom sheet. The height divides before it multiplies,
        // so a 1000 px screen gives 1000 / 3 = 333, then 666.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = display.getWidth();
        attributes.height = ScreenUtils.getScreenHeight(BaseApp.getAppContext()) / 3 * 2;
        getWindow().setAttributes(attributes);
    }

    /**
     * On failure both lists are emptied and redrawn, the edition heading is hidden and commit is
     * disabled, so nothing stale can be submitted.
     */
    @Override
    public void onGetGradeAndEditionForFinishFailed(int code, String message) {
        try {
            gradeGroupEntityList.clear();
            selectGradeGroupAdapter.notifyDataSetChanged();
            editionEntityList.clear();
            selectEditionAdapter.notifyDataSetChanged();
            tv_select_edition.setVisibility(View.GONE);
            tv_commit.setEnabled(false);
            ToastUtils.showToast(message, false);
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetGradeAndEditionForFinishSuccess(GetGradeAndEditionForFinishResEntity getGradeAndEditionForFinishResEntity) {
        try {
            // Clearing first stops a repeated response from duplicating rows.
            gradeGroupEntityList.clear();
            editionEntityList.clear();
            if (null != getGradeAndEditionForFinishResEntity) {
                GradeAndEditionListEntity gradeandeditionlist = getGradeAndEditionForFinishResEntity.getGradeandeditionlist();
                if (null != gradeandeditionlist) {
                    List<GradeGroupEntity> gradeGroupEntities = gradeandeditionlist.getGradelist();
                    if (null != gradeGroupEntities) {
                        gradeGroupEntityList.addAll(gradeGroupEntities);
                    }
                    List<EditionEntity> editionEntities = gradeandeditionlist.getEditionlist();
                    if (null != editionEntities) {
                        editionEntityList.addAll(editionEntities);
                    }
                }
            }
            // Ids saved in the user profile override any selection the user tapped before the
            // response arrived, which preselects the current grade and edition.
            UserBean userBean = new UserBean(mContext);
            if (!StringUtils2.isEmptyOrZero(userBean.getGradeid())) {
                selGradeId = userBean.getGradeid();
                selectGradeGroupAdapter.setSelGradeId(selGradeId);
            }
            if (!StringUtils2.isEmptyOrZero(userBean.getEditionid())) {
                selEditionId = userBean.getEditionid();
                selectEditionAdapter.setEditionid(selEditionId);
            }
            // This applies the same enable rule as the click handlers: with editions present both
            // ids are needed, otherwise only the grade id is needed.
            if (editionEntityList.size() > 0) {
                tv_select_edition.setVisibility(View.VISIBLE);
                if (StringUtils2.isEmptyOrZero(selGradeId) || StringUtils2.isEmptyOrZero(selEditionId)) {
                    tv_commit.setEnabled(false);
                } else {
                    tv_commit.setEnabled(true);
                }
            } else {
                tv_select_edition.setVisibility(View.GONE);
                if (StringUtils2.isEmptyOrZero(selGradeId)) {
                    tv_commit.setEnabled(false);
                } else {
                    tv_commit.setEnabled(true);
                }
            }
            // The adapters are notified once, after both the lists and the selected ids have been
            // updated.
            selectGradeGroupAdapter.notifyDataSetChanged();
            selectEditionAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onSetUserInfoFailed(String message) {
        // A failed save leaves the dialog open with its selections intact, so the user can press
        // commit again.
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onSetUserInfoSuccess(SetUserInfoResEntity setUserInfoResEntity) {
        // The profile is saved, the listener is called and the dialog closes only when the
        // response holds user info; otherwise the dialog stays open with no message.
        if (null != setUserInfoResEntity) {
            UserInfoEntity userinfo = setUserInfoResEntity.getUserinfo();
            if (null != userinfo) {
                FileUtils3.saveUserInfo(userinfo);
                if (null != onFinishSelectListener) {
                    onFinishSelectListener.onResult(selSubject);
                }
                dismiss();
            }
        }
    }

    public void setOnFinishSelectListener(OnFinishSelectListener onFinishSelectListener) {
        this.onFinishSelectListener = onFinishSelectListener;
    }

    /**
     * Receives selSubject at the moment of a successful save. That is the last tapped subject,
     * which may be the prepended first entry, or the constructor's value if nothing was tapped.
     */
    public interface OnFinishSelectListener {
        void onResult(String subject);
    }

    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        // Any earlier loading dialog is dismissed before the new one is built, so two of them
        // never stack up.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }
}
