/*
 * Presents a bottom sheet two thirds of the screen tall in which the user picks a grade from
 * grouped lists and, when editions are supplied, an edition from a three-column grid. The
 * constructor copies the grade groups and editions from the passed entity into the adapter-backed
 * lists, preselects the ids stored in UserBean, and sets the initial enabled state of the commit
 * button. Each adapter's selection callback updates selGradeId or selEditionId, refreshes the
 * highlight, and re-evaluates commit: a grade is always required, and an edition only when the
 * edition list is non-empty.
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
import com.jalsafen.studentapp.entity.GradeAndEditionListEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.GradeGroupEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.SetUserInfoPresenter;

import app.util.ScreenUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class SelectBBSGradeDialog extends Dialog {
    private Context mContext;
    private Activity mActivity;

    /**
     * Handed to the adapters before they are filled; the constructor then clears and fills these
     * same list objects in place and calls notifyDataSetChanged.
     */
    private List<GradeGroupEntity> gradeGroupEntityList = new ArrayList<>();
    private List<EditionEntity> editionEntityList = new ArrayList<>();
    /**
     * An empty string means nothing chosen; the click handlers test these ids with isEmptyOrNull,
     * whereas setup tests them with isEmptyOrZero.
     */
    private String selGradeId = "";
    private String selEditionId = "";

    private View convertView = getLayoutInflater().inflate(R.layout.dialog_select_bbs_grade, null);
    private OnFinishSelectListener onFinishSelectListener;
    private ImageView iv_top_stroke;
    private TextView tv_commit;
    private RecyclerView rcGrades;
    private TextView tv_select_edition;
    private RecyclerView rcEdition;

    private SelectGradeGroupAdapter selectGradeGroupAdapter;
    private SelectEditionAdapter selectEditionAdapter;
    private SetUserInfoPresenter setUserInfoPresenter;

    public SelectBBSGradeDialog(Context context, Activity activity, GradeAndEditionListEntity gradeAndEditionListEntity) {
        // Delegates with the Dialog_Dim theme; the delegate constructor already stores both the
        // context and the activity.
        this(context, R.style.Dialog_Dim, activity, gradeAndEditionListEntity);
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogStyle);

        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        // Integer division happens before multiplying, so a 1920 px screen gives 640 * 2 = 1280,
        // and a 1000 px screen gives 333 * 2 = 666 rather than 667.
        p.height = ScreenUtils.getScreenHeight(BaseApp.getAppContext()) / 3 * 2;
        dialogWindow.setAttributes(p);
    }

    public void setOnFinishSelectListener(OnFinishSelectListener onFinishSelectListener) {
        this.onFinishSelectListener = onFinishSelectListener;
    }

    public SelectBBSGradeDialog(Context context, int themeResId, Activity activity, GradeAndEditionListEntity gradeAndEditionListEntity) {
        super(context, themeResId);
        this.mContext = context;
        this.mActivity = activity;

        iv_top_stroke = convertView.findViewById(R.id.iv_top_stroke);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        rcGrades = convertView.findViewById(R.id.rc_grades);
        tv_select_edition = convertView.findViewById(R.id.tv_select_edition);
        rcEdition = convertView.findViewById(R.id.rc_edition);

        // The cast requires the strip's parent in the layout to be a LinearLayout; the height is a
        // tenth of the screen width, for example 108 px on a 1080 px wide screen.
        LinearLayout.LayoutParams ivTopStrokeLayoutParams = (LinearLayout.LayoutParams) iv_top_stroke.getLayoutParams();
        ivTopStrokeLayoutParams.height = ScreenUtils.getScreenWidth(mContext) / 10;
        iv_top_stroke.setLayoutParams(ivTopStrokeLayoutParams);

        // Starts disabled; the end of the constructor recomputes the state from the preselected
        // ids.
        tv_commit.setEnabled(false);

        rcGrades.setLayoutManager(new LinearLayoutManager(mContext));
        selectGradeGroupAdapter = new SelectGradeGroupAdapter(gradeGroupEntityList);
        rcGrades.setAdapter(selectGradeGroupAdapter);
        selectGradeGroupAdapter.setOnGradeSelClickListener(new SelectGradeGroupAdapter.OnGradeSelClickListener() {
            @Override
            public void onGrade(GradeEntity gradeEntity) {
                // A null grade is ignored; otherwise the id is stored and highlighted. Commit is
                // then enabled if there are no editions, or if an edition is already chosen.
                if (gradeEntity != null && selectGradeGroupAdapter != null) {
                    selGradeId = gradeEntity.getGradeid();
                    selectGradeGroupAdapter.setSelGradeId(gradeEntity.getGradeid());
                    selectGradeGroupAdapter.notifyDataSetChanged();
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

        rcEdition.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectEditionAdapter = new SelectEditionAdapter(editionEntityList);
        rcEdition.setAdapter(selectEditionAdapter);
        selectEditionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // An empty list, or a position outside 0..size-1, leaves the tap without effect,
                // so get() never goes out of range.
                if (editionEntityList.size() > 0) {
                    if (i >= editionEntityList.size()) {
                        return;
                    }
                    if (i < 0) {
                        return;
                    }
                    EditionEntity editionEntity = editionEntityList.get(i);
                    if (editionEntity != null) {
                        selEditionId = editionEntity.getEditionid();
                        selectEditionAdapter.setEditionid(editionEntity.getEditionid());
                        selectEditionAdapter.notifyDataSetChanged();
                        // Both ids must be present, so picking an edition before any grade keeps
                        // commit disabled until a grade is tapped.
                        if (!StringUtils2.isEmptyOrNull(selEditionId) && !StringUtils2.isEmptyOrNull(selGradeId)) {
                            tv_commit.setEnabled(true);
                        } else {
                            tv_commit.setEnabled(false);
                        }
                    }
                }
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Clearing first keeps the lists holding exactly the entity's items; a null entity or a
        // null sublist leaves the corresponding list empty.
        gradeGroupEntityList.clear();
        editionEntityList.clear();
        if (gradeAndEditionListEntity != null) {
            List<GradeGroupEntity> gradeGroupEntities = gradeAndEditionListEntity.getGradelist();
            if (gradeGroupEntities != null) {
                gradeGroupEntityList.addAll(gradeGroupEntities);
            }
            List<EditionEntity> editionEntities = gradeAndEditionListEntity.getEditionlist();
            if (editionEntities != null) {
                editionEntityList.addAll(editionEntities);
            }
        }

        // Preselects the grade and edition stored in UserBean; values that isEmptyOrZero rejects
        // leave the matching id as the empty string.
        UserBean userBean = new UserBean(mContext);
        if (!StringUtils2.isEmptyOrZero(userBean.getGradeid())) {
            selGradeId = userBean.getGradeid();
            selectGradeGroupAdapter.setSelGradeId(selGradeId);
        }
        if (!StringUtils2.isEmptyOrZero(userBean.getEditionid())) {
            selEditionId = userBean.getEditionid();
            selectEditionAdapter.setEditionid(selEditionId);
        }
        // The edition heading is shown only when editions exist, and the commit rule here matches
        // the one used by the click handlers.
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

        // Refresh both lists after they have been filled and their selected ids set, so the first
        // layout shows the items and highlights.
        selectGradeGroupAdapter.notifyDataSetChanged();
        selectEditionAdapter.notifyDataSetChanged();

        // Must precede setContentView, because the window refuses feature requests once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//除去标题
        this.setContentView(convertView);
    }

    public interface OnFinishSelectListener {
        void onResult();
    }
}
