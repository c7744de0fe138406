/*
 * Bottom-sheet dialog for tagging a wrong question: the user picks a grade, a subject, an error
 * reason, an importance rating, a question type and any number of personal tags, then commits.
 * Each choice is pushed to the caller through OnEditTagListener as soon as it changes, and
 * onCommit carries no values, so the caller has to keep them itself. The constructor builds every
 * view and adapter and then starts two presenter requests; their callbacks fill the question-type
 * list, which is filtered by the selected subject's name, and the personal-tag list. Adding,
 * renaming and deleting personal tags each go through EditUserCtTagDialog and a presenter. Each of
 * those success responses replaces the whole tag list and re-appends a sentinel entry with tag id
 * "-1" that serves as the add entry.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.CTGradeListAdapter;
import com.jalsafen.studentapp.adapter.CTReasonTagAdapter;
import com.jalsafen.studentapp.adapter.CTSubjectListAdapter;
import com.jalsafen.studentapp.adapter.CTypeTagAdapter;
import com.jalsafen.studentapp.adapter.UserCtTagAdapter;
import com.jalsafen.studentapp.entity.AddUserCtTagResEntity;
import com.jalsafen.studentapp.entity.CtTypeEntity;
import com.jalsafen.studentapp.entity.DelUserCtTagResEntity;
import com.jalsafen.studentapp.entity.ErrorReasonEntity;
import com.jalsafen.studentapp.entity.GetAllCtTypeResEntity;
import com.jalsafen.studentapp.entity.GetUserCtTagListResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.ModifyUserCtTagResEntity;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.entity.UserCtTagEntity;
import com.jalsafen.studentapp.presenter.AddUserCtTagPresenter;
import com.jalsafen.studentapp.presenter.DelUserCtTagPresenter;
import com.jalsafen.studentapp.presenter.GetAllCtTypePresenter;
import com.jalsafen.studentapp.presenter.GetUserCtTagListPresenter;
import com.jalsafen.studentapp.presenter.ModifyUserCtTagPresenter;
import com.jalsafen.studentapp.widget.StarBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.Logger;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.contract.ApiContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for five presenters. Each presenter is created on first use, attached to this
 * dialog and reused, and its success or failure callback updates the lists below and refreshes the
 * matching adapter.
 */
public class EditWrongQuestionTagDialog extends Dialog implements ApiContracts.AllCtTypeView, ApiContracts.UserCtTagListView,
        ApiContracts.AddUserCtTagView, ApiContracts.ModifyUserCtTagView, ApiContracts.DelUserCtTagView {
    private View convertView;
    private LinearLayout ll_close;
    private RecyclerView rc_grades;
    private RecyclerView rc_subject;
    private TagFlowLayout flow_error_reason;
    private StarBar star_degree_importance;
    private TextView tv_commit;
    private TextView tv_current_grade;
    private LinearLayout ll_other_grade;
    private TextView tv_other_grade;
    private ImageView iv_other_grade_arrow;
    private TextView tv_text_ct_question_type;
    private TagFlowLayout flow_ct_question_type;
    private TagFlowLayout flow_ct_user_tag;

    private Context mContext;

    /**
     * These lists are passed to adapter constructors and afterwards only cleared and refilled in
     * place, followed by a notify call on the adapter, so they stay the same objects each adapter
     * was given.
     */
    private List<GradeEntity> gradeEntityList = new ArrayList<>();
    private List<NoteSubjectEntity> noteSubjectEntityList = new ArrayList<>();
    private List<ErrorReasonEntity> errorReasonEntityList = new ArrayList<>();
    /**
     * Every subject's question types from the type response. updateTypeData filters them into
     * stringTypeList by subject name.
     */
    private List<CtTypeEntity> ctTypeEntityList = new ArrayList<>();
    /**
     * Question types for the current subject only, rebuilt by updateTypeData.
     */
    private List<String> stringTypeList = new ArrayList<>();
    /**
     * Personal tags from the latest response, followed by a sentinel entry whose tag id is "-1". A
     * click on that entry opens the add dialog instead of toggling a selection.
     */
    private List<UserCtTagEntity> userCtTagEntityList = new ArrayList<>();

    /**
     * selGradeId starts as "" and is overwritten at construction only with a non-empty value, so
     * the equals call on it in the constructor never runs on null. selSubjectId and selCtType take
     * the caller's values as given.
     */
    private String selGradeId = "";
    private String selSubjectId = "";
    /**
     * Name of the subject matching selSubjectId. It is kept because question types are matched by
     * subject name, not by id.
     */
    private String selSubjectName = "";
    private String selCtType = "";
    /**
     * Selected personal tags, tracked by name. The rename and delete success handlers patch this
     * list because the tag entries themselves are replaced by each response.
     */
    private List<String> selUserCtTagNames = new ArrayList<>();

    private CTGradeListAdapter ctGradeListAdapter;
    private CTSubjectListAdapter ctSubjectListAdapter;
    private CTReasonTagAdapter ctReasonTagAdapter;
    private CTypeTagAdapter cTypeTagAdapter;
    private UserCtTagAdapter userCtTagAdapter;

    private OnEditTagListener onEditTagListener;
    private GetAllCtTypePresenter getAllCtTypePresenter;
    private GetUserCtTagListPresenter getUserCtTagListPresenter;
    private AddUserCtTagPresenter addUserCtTagPresenter;
    private ModifyUserCtTagPresenter modifyUserCtTagPresenter;
    private DelUserCtTagPresenter delUserCtTagPresenter;

    /**
     * Last opened add or edit tag dialog, kept so a success callback can dismiss it. On failure it
     * stays open and only a toast appears.
     */
    private EditUserCtTagDialog mEditUserCtTagDialog;

    /**
     * Every callback except onCommit fires as soon as the user changes that choice. A caller that
     * wants the final state must record those earlier callbacks, since onCommit passes nothing.
     */
    public interface OnEditTagListener {
        void onGradeChange(String grade_id);

        void onSubjectChange(String subject_id);

        void onSubjectName(String subject_name);

        void onReasonChange(String reason_id);

        void onImportChange(String import_lv);

        void onCommit();

        /**
         * Receives the dialog's own selection list object, not a copy made here.
         */
        void onSelUserTag(List<String> selCtTagStrList);

        /**
         * Also called with "" when the subject changes, because the old type belonged to the
         * previous subject.
         */
        void onType(String strType);
    }

    public void setOnEditTagListener(OnEditTagListener onEditTagListener) {
        this.onEditTagListener = onEditTagListener;
    }

    /**
     * Uses the quick_option_dialog theme and forwards every argument to the themed constructor.
     */
    public EditWrongQuestionTagDialog(Context context, List<GradeEntity> gradeEntities, String selGradeId, List<NoteSubjectEntity> noteSubjectEntities,
                                      String selSubjectId, List<ErrorReasonEntity> errorReasonEntities, String strReasonId, String strImprotant,
                                      boolean isAddType, String selCtType, List<String> selCtTag) {
        this(context, R.style.quick_option_dialog, gradeEntities, selGradeId, noteSubjectEntities, selSubjectId, errorReasonEntities,
                strReasonId, strImprotant, isAddType, selCtType, selCtTag);
        this.mContext = context;
    }

    /**
     * Builds the whole dialog eagerly: it caches views, copies the caller's lists into fields,
     * applies the initial selections, wires each click handler and starts the question-type and
     * personal-tag requests. strReasonId is only handed to the reason adapter and is not kept in a
     * field.
     */
    public EditWrongQuestionTagDialog(Context context, int themeResId, List<GradeEntity> gradeEntities, String selGradeId, List<NoteSubjectEntity> noteSubjectEntities,
                                      String selSubjectId, List<ErrorReasonEntity> errorReasonEntities, String strReasonId, String strImprotant,
                                      boolean isAddType, String selCtType, List<String> selCtTag) {
        super(context, themeResId);
        this.mContext = context;
        convertView = getLayoutInflater().inflate(R.layout.dialog_edit_wrong_question_tag, null);
        ll_close = convertView.findViewById(R.id.ll_close);
        rc_grades = convertView.findViewById(R.id.rc_grades);
        rc_subject = convertView.findViewById(R.id.rc_subject);
        flow_error_reason = convertView.findViewById(R.id.flow_error_reason);
        star_degree_importance = convertView.findViewById(R.id.star_degree_importance);
        tv_commit = convertView.findViewById(R.id.tv_commit);
        tv_current_grade = convertView.findViewById(R.id.tv_current_grade);
        ll_other_grade = convertView.findViewById(R.id.ll_other_grade);
        tv_other_grade = convertView.findViewById(R.id.tv_other_grade);
        iv_other_grade_arrow = convertView.findViewById(R.id.iv_other_grade_arrow);
        tv_text_ct_question_type = convertView.findViewById(R.id.tv_text_ct_question_type);
        flow_ct_question_type = convertView.findViewById(R.id.flow_ct_question_type);
        flow_ct_user_tag = convertView.findViewById(R.id.flow_ct_user_tag);

        tv_commit.setEnabled(false);

        // Copying into the field makes later toggles change the dialog's own list rather than the
        // list the caller passed. A null argument leaves the selection empty.
        selUserCtTagNames.clear();
        if (selCtTag != null) {
            selUserCtTagNames.addAll(selCtTag);
        }

        // An empty or null grade keeps the field at "", which counts as no grade in the commit
        // check below.
        if (!StringUtils2.isEmptyOrNull(selGradeId)) {
            this.selGradeId = selGradeId;
        }
        this.selSubjectId = selSubjectId;
        this.selCtType = selCtType;
        // Commit is enabled only when both grade and subject ids are non-empty. The same test is
        // repeated after every grade or subject change.
        if (!StringUtils2.isEmptyOrNull(this.selGradeId)
                && !StringUtils2.isEmptyOrNull(this.selSubjectId)) {
            tv_commit.setEnabled(true);
        } else {
            tv_commit.setEnabled(false);
        }

        star_degree_importance.setIntegerMark(true);
        // Only a string that passes both checks reaches parseFloat; otherwise the star bar keeps
        // its default. This runs before the star listener is attached, so the initial value is not
        // reported as an importance change.
        if (!StringUtils2.isEmptyOrNull(strImprotant)
                && StringUtils2.isNumeric(strImprotant)) {
            star_degree_importance.setStarMark(Float.parseFloat(strImprotant));

        }
        gradeEntityList.clear();
        if (gradeEntities != null) {
            gradeEntityList.addAll(gradeEntities);
        }
        // The grade stored for the signed-in user backs the current-grade button. Its label is set
        // only when both that id and that name are present.
        UserBean userBean = new UserBean(mContext);
        if (!StringUtils2.isEmptyOrNull(userBean.getGradeid())
                && !StringUtils2.isEmptyOrNull(userBean.getGradename())) {
            tv_current_grade.setText(userBean.getGradename());
        }
        // Styles the two grade buttons as a pair. When the chosen grade is the user's own, the
        // current-grade button is highlighted; otherwise the other-grade button is highlighted and
        // labelled with the chosen grade's name. A null user grade id never matches, so it takes
        // the else branch.
        if (this.selGradeId.equals(userBean.getGradeid())) {
            tv_current_grade.setTextColor(ResourceUtils.getColorRes(R.color.white));
            tv_current_grade.setBackgroundResource(R.drawable.shape_select_grade_child_sel);
            tv_other_grade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            ll_other_grade.setBackgroundResource(R.drawable.shape_select_grade_child_nor);
            iv_other_grade_arrow.setImageResource(R.mipmap.ic_arrow_down_solid_gray);
        } else {
            tv_current_grade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            tv_current_grade.setBackgroundResource(R.drawable.shape_select_grade_child_nor);
            tv_other_grade.setTextColor(ResourceUtils.getColorRes(R.color.white));
            ll_other_grade.setBackgroundResource(R.drawable.shape_select_grade_child_sel);
            iv_other_grade_arrow.setImageResource(R.mipmap.ic_arrow_down_solid_white);
            if (gradeEntityList.size() > 0) {
                // The loop does not stop at a match, so if several entries share the id the last
                // one's name is shown. With no match the label keeps its layout text.
                for (int i = 0; i < gradeEntityList.size(); i++) {
                    GradeEntity oEntity = gradeEntityList.get(i);
                    if (oEntity != null && oEntity.getGradeid().equals(this.selGradeId)) {
                        tv_other_grade.setText(oEntity.getGradename());
                    }
                }
            }
        }

        // Three-column grid of grades; the adapter is given the caller's grade id as its
        // highlighted entry.
        rc_grades.setLayoutManager(new GridLayoutManager(mContext, 3));
        ctGradeListAdapter = new CTGradeListAdapter(gradeEntityList);
        ctGradeListAdapter.setStrGradeId(selGradeId);
        rc_grades.setAdapter(ctGradeListAdapter);
        ctGradeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions outside the list and entries without a grade id are ignored.
                if (gradeEntityList.size() > 0 && position < gradeEntityList.size()
                        && position >= 0) {
                    GradeEntity oItem = gradeEntityList.get(position);
                    if (oItem != null && !StringUtils2.isEmptyOrNull(oItem.getGradeid())) {
                        // Moves the grid highlight and informs the listener before storing the id.
                        // This handler does not restyle the current-grade and other-grade buttons.
                        ctGradeListAdapter.setStrGradeId(oItem.getGradeid());
                        ctGradeListAdapter.notifyDataSetChanged();
                        if (onEditTagListener != null) {
                            onEditTagListener.onGradeChange(oItem.getGradeid());
                        }
                        EditWrongQuestionTagDialog.this.selGradeId = oItem.getGradeid();
                        if (!StringUtils2.isEmptyOrNull(EditWrongQuestionTagDialog.this.selGradeId)
                                && !StringUtils2.isEmptyOrNull(EditWrongQuestionTagDialog.this.selSubjectId)) {
                            tv_commit.setEnabled(true);
                        } else {
                            tv_commit.setEnabled(false);
                        }
                    }
                }
            }
        });

        noteSubjectEntityList.clear();
        if (noteSubjectEntities != null) {
            noteSubjectEntityList.addAll(noteSubjectEntities);
        }
        // Finds the preselected subject's name, which updateTypeData needs because it matches
        // types by name. The last matching entry wins, and a null or unknown id leaves the name
        // "".
        for (int i = 0; i < noteSubjectEntityList.size(); i++) {
            NoteSubjectEntity oItem = noteSubjectEntityList.get(i);
            if (oItem != null && !StringUtils2.isEmptyOrNull(oItem.getSubjectname()) && oItem.getSubjectid().equals(this.selSubjectId)) {
                selSubjectName = oItem.getSubjectname();
            }
        }
        Logger.log("selSubjectName","selSubjectName="+selSubjectName);
        rc_subject.setLayoutManager(new GridLayoutManager(mContext, 3));
        ctSubjectListAdapter = new CTSubjectListAdapter(noteSubjectEntityList);
        ctSubjectListAdapter.setStrSubjectId(selSubjectId);
        rc_subject.setAdapter(ctSubjectListAdapter);
        ctSubjectListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (noteSubjectEntityList.size() > 0 && position < noteSubjectEntityList.size()
                        && position >= 0) {
                    NoteSubjectEntity oItem = noteSubjectEntityList.get(position);
                    if (oItem != null && !StringUtils2.isEmptyOrNull(oItem.getSubjectid())) {
                        ctSubjectListAdapter.setStrSubjectId(oItem.getSubjectid());
                        ctSubjectListAdapter.notifyDataSetChanged();
                        if (onEditTagListener != null) {
                            onEditTagListener.onSubjectChange(oItem.getSubjectid());
                        }
                        if (onEditTagListener != null) {
                            onEditTagListener.onSubjectName(oItem.getSubjectname());
                        }
                        // Id and name change together so the type filter follows the new subject.
                        EditWrongQuestionTagDialog.this.selSubjectId = oItem.getSubjectid();
                        selSubjectName = oItem.getSubjectname();
                        //update type list
                        EditWrongQuestionTagDialog.this.selCtType = "";
                        // The old question type belonged to the previous subject. It is cleared
                        // and the caller is told with "" before the type list is rebuilt from the
                        // cached type data.
                        if (onEditTagListener != null) {
                            onEditTagListener.onType(EditWrongQuestionTagDialog.this.selCtType);
                        }
                        // If the type request has not answered yet, the cache is empty and the
                        // list stays empty until onGetAllCtTypeSuccess runs updateTypeData again.
                        updateTypeData();

                        if (!StringUtils2.isEmptyOrNull(EditWrongQuestionTagDialog.this.selGradeId)
                                && !StringUtils2.isEmptyOrNull(EditWrongQuestionTagDialog.this.selSubjectId)) {
                            tv_commit.setEnabled(true);
                        } else {
                            tv_commit.setEnabled(false);
                        }
                    }
                }
            }
        });

        // The caller's order is kept, and strReasonId picks the highlighted tag.
        if (errorReasonEntities != null) {
            errorReasonEntityList.addAll(errorReasonEntities);
        }

        ctReasonTagAdapter = new CTReasonTagAdapter(mContext, errorReasonEntityList);
        ctReasonTagAdapter.setStrReasonId(strReasonId);
        flow_error_reason.setAdapter(ctReasonTagAdapter);

        flow_error_reason.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selecting a reason only moves the highlight and informs the listener. Unlike
                // grade and subject, it is not stored in a field and does not affect the commit
                // button.
                if (errorReasonEntityList.size() > 0 && position < errorReasonEntityList.size()
                        && position >= 0) {
                    ErrorReasonEntity oItem = errorReasonEntityList.get(position);
                    if (oItem != null && !StringUtils2.isEmptyOrNull(oItem.getErrorreasonid())) {
                        ctReasonTagAdapter.setStrReasonId(oItem.getErrorreasonid());
                        ctReasonTagAdapter.notifyDataChanged();
                        if (onEditTagListener != null) {
                            onEditTagListener.onReasonChange(oItem.getErrorreasonid());
                        }
                    }
                }
                return false;
            }
        });

        // Starts empty; entries arrive through updateTypeData once the type request answers.
        cTypeTagAdapter = new CTypeTagAdapter(mContext, stringTypeList);
        flow_ct_question_type.setAdapter(cTypeTagAdapter);
        flow_ct_question_type.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (stringTypeList.size() > 0 && position < stringTypeList.size()
                        && position >= 0) {
                    String strType = stringTypeList.get(position);
                    if (!StringUtils2.isEmptyOrNull(strType)) {
                        // Clicking the type that is already selected keeps it selected, so this
                        // handler never clears the type.
                        EditWrongQuestionTagDialog.this.selCtType = strType;
                        cTypeTagAdapter.setStrType(strType);
                        cTypeTagAdapter.notifyDataChanged();
                        if (onEditTagListener != null) {
                            onEditTagListener.onType(EditWrongQuestionTagDialog.this.selCtType);
                        }
                    }
                }
                return false;
            }
        });
        star_degree_importance.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                if (onEditTagListener != null) {
                    // The float mark is sent as text, so a mark of 3 arrives as "3.0".
                    onEditTagListener.onImportChange(String.valueOf(mark));
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing calls no listener method, so the caller keeps whatever values earlier
                // callbacks already sent.
                dismiss();
            }
        });

        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the commit click does nothing, not even dismiss.
                if (onEditTagListener != null) {
                    onEditTagListener.onCommit();
                    dismiss();
                }
            }
        });

        tv_current_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the stored user grade has both id and name. It then selects that
                // grade, recomputes commit, resets the other-grade label to its default text and
                // restyles both buttons, leaving the grid adapter's highlight as it was.
                if (!StringUtils2.isEmptyOrNull(userBean.getGradeid())
                        && !StringUtils2.isEmptyOrNull(userBean.getGradename())) {
                    EditWrongQuestionTagDialog.this.selGradeId = userBean.getGradeid();
                    tv_commit.setEnabled(!StringUtils2.isEmptyOrNull(EditWrongQuestionTagDialog.this.selGradeId)
                            && !StringUtils2.isEmptyOrNull(EditWrongQuestionTagDialog.this.selSubjectId));
                    if (onEditTagListener != null) {
                        onEditTagListener.onGradeChange(EditWrongQuestionTagDialog.this.selGradeId);
                    }
                    tv_current_grade.setBackgroundResource(R.drawable.shape_select_grade_child_sel);
                    tv_current_grade.setTextColor(ResourceUtils.getColorRes(R.color.white));
                    tv_other_grade.setText("其他");
                    tv_other_grade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
                    ll_other_grade.setBackgroundResource(R.drawable.shape_select_grade_child_nor);
                    iv_other_grade_arrow.setImageResource(R.mipmap.ic_arrow_down_solid_gray);
                }
            }
        });

        ll_other_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the grade list and the current selection. Confirming there
                // selects that grade, recomputes commit, highlights the other-grade button with
                // the chosen name and informs the listener.
                SelectOtherGradeDialog selectOtherGradeDialog = new SelectOtherGradeDialog(mContext, gradeEntityList,
                        EditWrongQuestionTagDialog.this.selGradeId);
                selectOtherGradeDialog.setOnChildListener(new SelectOtherGradeDialog.OnChildListener() {
                    @Override
                    public void onSure(String grade_id, String grade_name) {
                        EditWrongQuestionTagDialog.this.selGradeId = grade_id;
                        tv_commit.setEnabled(!StringUtils2.isEmptyOrNull(EditWrongQuestionTagDialog.this.selGradeId)
                                && !StringUtils2.isEmptyOrNull(EditWrongQuestionTagDialog.this.selSubjectId));
                        tv_current_grade.setBackgroundResource(R.drawable.shape_select_grade_child_nor);
                        tv_current_grade.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
                        tv_other_grade.setTextColor(ResourceUtils.getColorRes(R.color.white));
                        ll_other_grade.setBackgroundResource(R.drawable.shape_select_grade_child_sel);
                        iv_other_grade_arrow.setImageResource(R.mipmap.ic_arrow_down_solid_white);
                        tv_other_grade.setText(grade_name);
                        if (onEditTagListener != null) {
                            onEditTagListener.onGradeChange(EditWrongQuestionTagDialog.this.selGradeId);
                        }
                    }
                });
                selectOtherGradeDialog.show();
            }
        });
        // The sentinel is added before any request returns, so the tag area offers the add entry
        // from the start.
        UserCtTagEntity oUserCtTagEntity = new UserCtTagEntity();
        oUserCtTagEntity.setTagid("-1");
        userCtTagEntityList.add(oUserCtTagEntity);
        userCtTagAdapter = new UserCtTagAdapter(mContext, userCtTagEntityList);
        // The initial selection comes from the caller's tag names. A name that matches no tag
        // still stays in the selection list.
        userCtTagAdapter.setSelNames(selUserCtTagNames);
        flow_ct_user_tag.setAdapter(userCtTagAdapter);

        userCtTagAdapter.setOnChildListener(new UserCtTagAdapter.OnChildListener() {
            @Override
            public void onUserTagClick(int position) {
                if (userCtTagEntityList.size() > 0 && position < userCtTagEntityList.size()
                        && position >= 0) {
                    UserCtTagEntity oItem = userCtTagEntityList.get(position);
                    if (oItem != null && !StringUtils2.isEmptyOrNull(oItem.getTagid())) {
                        // The sentinel opens the add dialog, and any other tag toggles its name in
                        // the selection. For example, with selection [A] a click on B gives [A,
                        // B], and a second click on B gives [A] again.
                        if (oItem.getTagid().equals("-1")) {
                            //add
                            showAddUserTagDialog();
                        } else {
                            if (selUserCtTagNames.contains(oItem.getTagname())) {
                                selUserCtTagNames.remove(oItem.getTagname());
                            } else {
                                selUserCtTagNames.add(oItem.getTagname());
                            }
                            userCtTagAdapter.setSelNames(selUserCtTagNames);
                            userCtTagAdapter.notifyDataChanged();
                            if (onEditTagListener != null) {
                                onEditTagListener.onSelUserTag(selUserCtTagNames);
                            }
                        }
                    }
                }
            }

            @Override
            public void onUserTagLongClick(int position) {
                if (userCtTagEntityList.size() > 0 && position < userCtTagEntityList.size()
                        && position >= 0) {
                    UserCtTagEntity oItem = userCtTagEntityList.get(position);
                    if (oItem != null && !StringUtils2.isEmptyOrNull(oItem.getTagid())) {
                        // Long-clicking the sentinel is ignored; a real tag opens the edit dialog
                        // preloaded with its id and name.
                        if (!oItem.getTagid().equals("-1")) {
                            //edit
                            showEditUserTagDialog(oItem.getTagid(), oItem.getTagname());
                        }
                    }
                }
            }
        });
        // Both requests start before the dialog is shown, and their callbacks fill the type and
        // tag lists whenever they answer.
        requestGetAllCtType();
        requestGetUserCtTagList();
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    //添加自定标签
    private void showAddUserTagDialog() {
        // Opens the tag editor with an empty id and name. The second argument of onSure is sent as
        // the new tag's name, and delete does nothing for a tag that does not exist yet.
        mEditUserCtTagDialog = new EditUserCtTagDialog(mContext, "", "");
        mEditUserCtTagDialog.setOnChildListener(new EditUserCtTagDialog.OnChildListener() {
            @Override
            public void onSure(String tag_id, String originTagName, String newTagName) {
                requestAddUserCtTag(originTagName);
            }

            @Override
            public void onDel(String tag_id, String tag_name) {

            }
        });
        mEditUserCtTagDialog.show();
    }

    //修改自定标签
    private void showEditUserTagDialog(String tag_id, String tag_name) {
        // Opens the tag editor for an existing tag. onSure's second argument is sent as tagname
        // and stored as dealEditTagName, and its third is stored as dealEditOldName; the success
        // handler swaps these names in the selection.
        mEditUserCtTagDialog = new EditUserCtTagDialog(mContext, tag_id, tag_name);
        mEditUserCtTagDialog.setOnChildListener(new EditUserCtTagDialog.OnChildListener() {
            @Override
            public void onSure(String tag_id, String originTagName, String newTagName) {
                requestModifyUserCtTag(tag_id, originTagName, newTagName);
            }

            @Override
            public void onDel(String tag_id, String tag_name) {
                // Passes the tag's id and name; the name is kept so the success handler can drop
                // it from the selection.
                requestDelUserCtTag(tag_id, tag_name);
            }
        });
        mEditUserCtTagDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pins the dialog to the bottom of the screen at full display width and four fifths of its
        // height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        // The division happens first in integer arithmetic. A 1920-pixel display gives 1920 / 5 =
        // 384, times 4 = 1536, and a 1922-pixel display also gives 1536 because the remainder is
        // dropped.
        p.height = (d.getHeight() / 5) * 4;
        getWindow().setAttributes(p);     //设置生效
    }

    private void updateTypeData() {
        // Filled in place because cTypeTagAdapter was constructed with this same list. Every
        // cached entry whose subject name equals selSubjectName contributes its whole type list,
        // so two entries for one subject are concatenated, while entries without a subject name
        // are skipped.
        stringTypeList.clear();
        for (int i = 0; i < ctTypeEntityList.size(); i++) {
            CtTypeEntity oItem = ctTypeEntityList.get(i);
            if (oItem != null && !StringUtils2.isEmptyOrNull(oItem.getSubjectname())) {
                if (oItem.getSubjectname().equals(selSubjectName)) {
                    List<String> cttypelist = oItem.getCttypelist();
                    if (cttypelist != null) {
                        stringTypeList.addAll(cttypelist);
                    }
                }
            }
        }
        // Reapplies the current selection. After a subject change that value is "", so no type is
        // highlighted.
        cTypeTagAdapter.setStrType(selCtType);
        cTypeTagAdapter.notifyDataChanged();
        // Only the heading is hidden when there are no types; the flow layout itself is not
        // hidden.
        if (stringTypeList.size() > 0) {
            tv_text_ct_question_type.setVisibility(View.VISIBLE);
        } else {
            tv_text_ct_question_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean isLoad) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onGetAllCtTypeSuccess(GetAllCtTypeResEntity entity) {
        // Replaces the whole cache, then rebuilds the visible types. By now selSubjectName was
        // already found in the constructor, so the preselected type can be highlighted.
        ctTypeEntityList.clear();
        if (entity != null) {
            List<CtTypeEntity> list = entity.getAllcttype();
            if (list != null) {
                ctTypeEntityList.addAll(list);
            }
        }
        updateTypeData();
    }

    @Override
    public void onGetAllCtTypeFailed(String message) {
        // Clears only the visible types; the cache and the heading's visibility are left
        // unchanged.
        stringTypeList.clear();
        cTypeTagAdapter.notifyDataChanged();
    }

    @Override
    public void onGetUserCtTagListSuccess(GetUserCtTagListResEntity entity) {
        // The response list replaces the old one and the sentinel is appended last again. Every
        // tag-list handler below repeats this so the add entry stays at the end.
        userCtTagEntityList.clear();
        if (entity != null) {
            List<UserCtTagEntity> list = entity.getUsercttaglist();
            if (list != null) {
                userCtTagEntityList.addAll(list);
            }
        }
        UserCtTagEntity oUserCtTagEntity = new UserCtTagEntity();
        oUserCtTagEntity.setTagid("-1");
        userCtTagEntityList.add(oUserCtTagEntity);
        userCtTagAdapter.notifyDataChanged();
    }

    @Override
    public void onGetUserCtTagListFailed(String message) {
        // On failure the list shrinks to just the sentinel, so the add entry is still offered.
        userCtTagEntityList.clear();
        UserCtTagEntity oUserCtTagEntity = new UserCtTagEntity();
        oUserCtTagEntity.setTagid("-1");
        userCtTagEntityList.add(oUserCtTagEntity);
        userCtTagAdapter.notifyDataChanged();
    }

    @Override
    public void onAddUserCtTagSuccess(AddUserCtTagResEntity entity) {
        userCtTagEntityList.clear();
        if (entity != null) {
            List<UserCtTagEntity> list = entity.getUsercttaglist();
            if (list != null) {
                userCtTagEntityList.addAll(list);
            }
        }
        UserCtTagEntity oUserCtTagEntity = new UserCtTagEntity();
        oUserCtTagEntity.setTagid("-1");
        userCtTagEntityList.add(oUserCtTagEntity);
        userCtTagAdapter.notifyDataChanged();
        // The editor is dismissed only on success; the isShowing check skips a dialog that is
        // already closed.
        if (mEditUserCtTagDialog != null && mEditUserCtTagDialog.isShowing()) {
            mEditUserCtTagDialog.dismiss();
        }
    }

    @Override
    public void onAddUserCtTagFailed(String message) {
        // Shows the failure message and leaves the editor open.
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onModifyUserCtTagSuccess(ModifyUserCtTagResEntity entity) {
        // Uses the names remembered by requestModifyUserCtTag. A selected old name is removed and
        // the new one appended, so with selection [A, B], renaming A to C gives [B, C]. The
        // listener is told even when the selection did not change.
        if (selUserCtTagNames.contains(dealEditOldName)) {
            selUserCtTagNames.remove(dealEditOldName);
            selUserCtTagNames.add(dealEditTagName);
        }
        if (onEditTagListener != null) {
            onEditTagListener.onSelUserTag(selUserCtTagNames);
        }
        userCtTagEntityList.clear();
        if (entity != null) {
            List<UserCtTagEntity> list = entity.getUsercttaglist();
            if (list != null) {
                userCtTagEntityList.addAll(list);
            }
        }
        UserCtTagEntity oUserCtTagEntity = new UserCtTagEntity();
        oUserCtTagEntity.setTagid("-1");
        userCtTagEntityList.add(oUserCtTagEntity);
        // The adapter receives the patched selection before the refresh, so highlights follow the
        // renamed tag.
        userCtTagAdapter.setSelNames(selUserCtTagNames);
        userCtTagAdapter.notifyDataChanged();
        if (mEditUserCtTagDialog != null && mEditUserCtTagDialog.isShowing()) {
            mEditUserCtTagDialog.dismiss();
        }
    }

    @Override
    public void onModifyUserCtTagFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onDelUserCtTagSuccess(DelUserCtTagResEntity entity) {
        // Drops the deleted name from the selection and notifies the listener only if that name
        // was selected, unlike the rename handler, which always notifies.
        if (selUserCtTagNames.contains(dealDelTagName)) {
            selUserCtTagNames.remove(dealDelTagName);
            if (onEditTagListener != null) {
                onEditTagListener.onSelUserTag(selUserCtTagNames);
            }
        }
        userCtTagEntityList.clear();
        if (entity != null) {
            List<UserCtTagEntity> list = entity.getUsercttaglist();
            if (list != null) {
                userCtTagEntityList.addAll(list);
            }
        }
        UserCtTagEntity oUserCtTagEntity = new UserCtTagEntity();
        oUserCtTagEntity.setTagid("-1");
        userCtTagEntityList.add(oUserCtTagEntity);
        userCtTagAdapter.setSelNames(selUserCtTagNames);
        userCtTagAdapter.notifyDataChanged();
        if (mEditUserCtTagDialog != null && mEditUserCtTagDialog.isShowing()) {
            mEditUserCtTagDialog.dismiss();
        }
    }

    @Override
    public void onDelUserCtTagFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    private void requestGetAllCtType() {
        // The presenter is created and attached on first use and reused afterwards; this request
        // sends no parameters.
        if (getAllCtTypePresenter == null) {
            getAllCtTypePresenter = new GetAllCtTypePresenter();
            getAllCtTypePresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        getAllCtTypePresenter.loadGetAllCtType(mContext, params, true);
    }

    private void requestGetUserCtTagList() {
        // Same setup as the type request, also sent with empty parameters.
        if (getUserCtTagListPresenter == null) {
            getUserCtTagListPresenter = new GetUserCtTagListPresenter();
            getUserCtTagListPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        getUserCtTagListPresenter.loadGetUserCtTagList(mContext, params, true);
    }

    private void requestAddUserCtTag(String input_tagname) {
        if (addUserCtTagPresenter == null) {
            addUserCtTagPresenter = new AddUserCtTagPresenter();
            addUserCtTagPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // The only parameter is the entered name under the tagname key.
        params.put("tagname", input_tagname);
        addUserCtTagPresenter.loadAddUserCtTag(mContext, params, true);
    }

    /**
     * Values of the latest rename request, read by onModifyUserCtTagSuccess; a newer request
     * overwrites them.
     */
    String dealEditTagId = "";
    String dealEditTagName = "";
    String dealEditOldName = "";

    /**
     * The names are remembered before sending. The second argument goes out as tagname, and the
     * third is only kept for the success handler.
     */
    private void requestModifyUserCtTag(String input_tagid, String input_tagname, String oldName) {
        dealEditTagId = input_tagid;
        dealEditTagName = input_tagname;
        dealEditOldName = oldName;
        if (modifyUserCtTagPresenter == null) {
            modifyUserCtTagPresenter = new ModifyUserCtTagPresenter();
            modifyUserCtTagPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tagid", input_tagid);
        params.put("tagname", input_tagname);
        modifyUserCtTagPresenter.loadModifyUserCtTag(mContext, params, true);
    }

    /**
     * Values of the latest delete request; onDelUserCtTagSuccess reads the name.
     */
    String dealDelTagId = "";
    String dealDelTagName = "";

    /**
     * The name is remembered before sending so the success handler can remove it from the
     * selection. Both id and name are sent as parameters.
     */
    private void requestDelUserCtTag(String input_tagid, String input_tagname) {
        dealDelTagId = input_tagid;
        dealDelTagName = input_tagname;
        if (delUserCtTagPresenter == null) {
            delUserCtTagPresenter = new DelUserCtTagPresenter();
            delUserCtTagPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tagid", input_tagid);
        params.put("tagname", input_tagname);
        delUserCtTagPresenter.loadDelUserCtTag(mContext, params, true);
    }
}
