/*
 * A bottom-anchored dialog where the user picks a grade and, when the server offers editions, also
 * an edition, and then saves the choice to the user's profile. The constructor inflates the layout
 * and wires two adapters over lists the dialog owns. It also starts the catalog request through a
 * presenter, whose success callback fills those lists and preselects the ids stored in UserBean.
 * Taps on either list update selGradeId or selEditionId and decide again whether commit is
 * enabled. Commit sends the ids through a second presenter; on success the returned user info is
 * saved, the listener fires and the dialog dismisses itself.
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
 * 选择年级
 */
public class SelectGradeDialog extends Dialog
        implements ApiContracts.GradeAndEditionForFinishView, ApiContracts.SetUserInfoView {

    private Context mContext;
    private Activity mActivity;
    private View convertView;

    private ImageView iv_top_stroke;

    private TextView tv_commit;

    private RecyclerView rcGrades;
    private TextView tv_select_edition;
    private RecyclerView rcEdition;

    private SelectGradeGroupAdapter selectGradeGroupAdapter;
    private SelectEditionAdapter selectEditionAdapter;
    /**
     * Both lists are created once and afterwards only refilled in place with clear/addAll, so the
     * instances handed to the adapters in the constructor stay the ones the callbacks change.
     */
    private List<GradeGroupEntity> gradeGroupEntityList = new ArrayList<>();
    private List<EditionEntity> editionEntityList = new ArrayList<>();

    /**
     * Selections start as empty strings, which keeps commit disabled until a grade is tapped or
     * one is restored from UserBean.
     */
    private String selGradeId = "";
    private String selEditionId = "";

    private OnFinishSelectListener onFinishSelectListener;

    protected CustomProgressDialog loadingDialog;

    private GetGradeAndEditionForFinishPresenter getGradeAndEditionForFinishPresenter;
    private SetUserInfoPresenter setUserInfoPresenter;

    /**
     * Uses R.style.Dialog_Dim as the theme and delegates all setup to the three-argument
     * constructor.
     */
    public SelectGradeDialog(Context context, Activity activity) {
        this(context, R.style.Dialog_Dim, activity);
        this.mContext = context;
        this.mActivity = activity;
    }

    /**
     * All setup runs here, so the catalog request is already sent before show() is called;
     * mActivity is kept only for building the loading dialog.
     */
    public SelectGradeDialog(Context context, int theme, Activity activity) {
        super(context, theme);
        this.mContext = context;
        this.mActivity = activity;

        convertView = getLayoutInflater().inflate(R.layout.dialog_select_grade, null);
        iv_top_stroke = convertView.findViewById(R.id.iv_top_stroke);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        rcGrades = convertView.findViewById(R.id.rc_grades);
        tv_select_edition = convertView.findViewById(R.id.tv_select_edition);
        rcEdition = convertView.findViewById(R.id.rc_edition);

        LinearLayout.LayoutParams llTopStroke = (LinearLayout.LayoutParams) iv_top_stroke
                .getLayoutParams();
        // The header stroke is one tenth of the screen width tall, e.g. 108 px on a 1080 px wide
        // screen.
        llTopStroke.height = ScreenUtils.getScreenWidth(context) / 10;
        iv_top_stroke.setLayoutParams(llTopStroke);

        // Commit starts disabled and is enabled only by the tap handlers or the load callbacks
        // once the required ids exist.
        tv_commit.setEnabled(false);

        rcGrades.setLayoutManager(new LinearLayoutManager(mContext));
        selectGradeGroupAdapter = new SelectGradeGroupAdapter(gradeGroupEntityList);
        rcGrades.setAdapter(selectGradeGroupAdapter);
        selectGradeGroupAdapter.setOnGradeSelClickListener(new SelectGradeGroupAdapter.OnGradeSelClickListener() {
            @Override
            public void onGrade(GradeEntity gradeEntity) {
                if (gradeEntity != null) {
                    if (selectGradeGroupAdapter != null) {
                        selGradeId = gradeEntity.getGradeid();
                        selectGradeGroupAdapter.setSelGradeId(gradeEntity.getGradeid());
                        selectGradeGroupAdapter.notifyDataSetChanged();

                        // When editions exist, commit needs both a grade and an edition; when the
                        // edition list is empty, a grade alone is enough.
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
            }
        });

        // Editions are laid out in a two-column grid.
        rcEdition.setLayoutManager(new GridLayoutManager(mContext, 2));
        selectEditionAdapter = new SelectEditionAdapter(editionEntityList);
        rcEdition.setAdapter(selectEditionAdapter);
        selectEditionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions outside the current list are ignored, so a stale click cannot index
                // past the end.
                if (editionEntityList.size() > 0 && position < editionEntityList.size() && position >=
                        0) {
                    EditionEntity editionEntity = editionEntityList.get(position);
                    if (editionEntity != null) {
                        selEditionId = editionEntity.getEditionid();
                        selectEditionAdapter.setEditionid(editionEntity.getEditionid());
                        selectEditionAdapter.notifyDataSetChanged();

                        // Once an edition has been tapped, commit needs both a grade and an
                        // edition id.
                        if (StringUtils2.isEmptyOrNull(selEditionId)
                                || StringUtils2.isEmptyOrNull(selGradeId)) {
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
                // The button only sends the current selection; the enabling rules decide when it
                // can be pressed.
                requestSetUserInfo();
            }
        });

        requestGetGradeAndEditionForFinish();

        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    /**
     * The presenter is created and attached on first use so this dialog receives its callbacks;
     * the request carries an empty parameter map.
     */
    private void requestGetGradeAndEditionForFinish() {
        if (getGradeAndEditionForFinishPresenter == null) {
            getGradeAndEditionForFinishPresenter = new GetGradeAndEditionForFinishPresenter();
            getGradeAndEditionForFinishPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<String, String>();
        getGradeAndEditionForFinishPresenter.loadGetGradeAndEditionForFinish(mContext, params);
    }

    /**
     * Only ids that StringUtils2.isEmptyOrZero rejects are left out of the map, e.g. grade "5"
     * with edition "" sends just {gradeid=5}.
     */
    private void requestSetUserInfo() {
        if (setUserInfoPresenter == null) {
            setUserInfoPresenter = new SetUserInfoPresenter();
            setUserInfoPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<String, String>();
        if (!StringUtils2.isEmptyOrZero(selGradeId)) {
            params.put("gradeid", selGradeId);
        }
        if (!StringUtils2.isEmptyOrZero(selEditionId)) {
            params.put("editionid", selEditionId);
        }
        setUserInfoPresenter.loadSetUserInfo(mContext, params);
    }

    /**
     * 关闭loading dialog动画
     */
    public void dismissLoadingDialog() {
        // Dismisses only a loading dialog that exists and is showing, so repeated calls are
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds a new CustomProgressDialog on the activity each time and stores it in loadingDialog;
     * showLoadingDialog dismisses any earlier one first.
     */
    public CustomProgressDialog displayLoadingDialog(String message, boolean cancelable) {
        loadingDialog = new CustomProgressDialog(mActivity, message, cancelable,
                true);
        return loadingDialog;
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Window size is set here rather than in the constructor: bottom gravity, full screen width,
     * and two thirds of screen height.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //对页面大小进行设置
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setWindowAnimations(R.style.dialogStyle);

        Display display = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = display.getWidth(); // 设置dialog宽度为屏幕的宽

        // Division happens before multiplication in integers, e.g. 1920 / 3 * 2 = 1280, but 1000 /
        // 3 * 2 = 666.
        layoutParams.height = ScreenUtils.getScreenHeight(BaseApp.getAppContext()) / 3 * 2;
        this.getWindow().setAttributes(layoutParams);

    }

    /**
     * On load failure both lists are emptied, the edition header hidden and commit disabled before
     * the server message is toasted; any exception here is caught and ignored.
     */
    @Override
    public void onGetGradeAndEditionForFinishFailed(int errorCode, String msg) {
        try {
            gradeGroupEntityList.clear();
            selectGradeGroupAdapter.notifyDataSetChanged();

            editionEntityList.clear();
            selectEditionAdapter.notifyDataSetChanged();

            tv_select_edition.setVisibility(View.GONE);
            tv_commit.setEnabled(false);

            ToastUtils.showToast(msg, false);
        } catch (Exception e) {

        }
    }

    /**
     * Rebuilds both lists from the response with a null check at each level, so a missing part
     * leaves that list empty.
     */
    @Override
    public void onGetGradeAndEditionForFinishSuccess(GetGradeAndEditionForFinishResEntity dto) {
        try {
            gradeGroupEntityList.clear();
            editionEntityList.clear();
            if (dto != null) {
                GradeAndEditionListEntity gradeAndEditionListEntity = dto.getGradeandeditionlist();
                if (gradeAndEditionListEntity != null) {
                    List<GradeGroupEntity> ggel = gradeAndEditionListEntity.getGradelist();
                    if (ggel != null) {
                        gradeGroupEntityList.addAll(ggel);
                    }

                    List<EditionEntity> eel = gradeAndEditionListEntity.getEditionlist();
                    if (eel != null) {
                        editionEntityList.addAll(eel);
                    }
                }
            }


            // Restores the saved grade and edition so the dialog opens showing the current choice;
            // empty or zero stored values leave the current selection as it is.
            UserBean userBean = new UserBean(mContext);
            if (!StringUtils2.isEmptyOrZero(userBean.getGradeid())) {
                selGradeId = userBean.getGradeid();
                selectGradeGroupAdapter.setSelGradeId(selGradeId);
            }
            if (!StringUtils2.isEmptyOrZero(userBean.getEditionid())) {
                selEditionId = userBean.getEditionid();
                selectEditionAdapter.setEditionid(selEditionId);
            }

            // Applies the same rule as the tap handlers: with editions both ids are needed,
            // without them only the grade, and the edition header shows only when editions exist.
            if (editionEntityList.size() > 0){
                tv_select_edition.setVisibility(View.VISIBLE);
                if (StringUtils2.isEmptyOrZero(selGradeId)
                        || StringUtils2.isEmptyOrZero(selEditionId)) {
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
            // Notifying after the ids are set makes the rebuilt rows render with the preselection.
            selectGradeGroupAdapter.notifyDataSetChanged();
            selectEditionAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onSetUserInfoFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    /**
     * Saves and closes only when the response carries user info; otherwise the dialog stays open
     * and the listener is not called.
     */
    @Override
    public void onSetUserInfoSuccess(SetUserInfoResEntity setUserInfoResEntity) {
        if (setUserInfoResEntity != null) {
            UserInfoEntity userInfoEntity = setUserInfoResEntity.getUserinfo();
            if (userInfoEntity != null) {
                FileUtils3.saveUserInfo(userInfoEntity);

                if (onFinishSelectListener != null) {
                    onFinishSelectListener.onResult();
                }

                this.dismiss();
            }
        }
    }

    /**
     * Replaces any loading dialog that is still present with a new one.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancelable);
    }

    /**
     * 选择完成的回调
     */
    public interface OnFinishSelectListener {
        /**
         * Called after the new user info is saved and just before the dialog dismisses itself.
         */
        void onResult();
    }

    /**
     * Without a listener the save still happens and the dialog still closes, but nothing is
     * notified.
     */
    public void setOnFinishSelectListener(OnFinishSelectListener onFinishSelectListener) {
        this.onFinishSelectListener = onFinishSelectListener;
    }
}
