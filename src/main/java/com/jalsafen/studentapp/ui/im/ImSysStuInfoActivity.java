/*
 * Shows one student's profile and, for teachers, that student's wrong-question subject summary.
 * The role extra decides the mode: "s" makes the rows editable, and any other value shows them
 * read-only and loads the subject list. init wires the list and the row listeners, then fires two
 * async requests: system init data (grade and edition lists) and the student info. Each edit goes
 * through a dialog into updateUserInfo or updateGradeEdition, and a successful save reloads the
 * student info. The presenters are created lazily on first use and attached with this activity as
 * their view, so their results arrive in the callback methods at the end of the class.
 */
package com.jalsafen.studentapp.ui.im;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ImSysStuCtSubjectAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityImSysStuInfoBinding;
import com.jalsafen.studentapp.entity.EditionEntity;
import com.jalsafen.studentapp.entity.GetImSysStuInfoResEntity;
import com.jalsafen.studentapp.entity.GetUserCtSubjectListResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.ImSysStudentEntity;
import com.jalsafen.studentapp.entity.SetUserInfoResEntity;
import com.jalsafen.studentapp.entity.SysInitInfoEntity;
import com.jalsafen.studentapp.entity.UserCtSubjectEntity;
import com.jalsafen.studentapp.presenter.GetImSysStuInfoPresenter;
import com.jalsafen.studentapp.presenter.GetUserCtSubjectListPresenter;
import com.jalsafen.studentapp.presenter.SetUserInfoPresenter;
import com.jalsafen.studentapp.presenter.SysInitInfoPresenter;
import com.jalsafen.studentapp.ui.note.NoteListActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditNameDialog;
import com.jalsafen.studentapp.widget.dialog.EditStudyIntroDialog;
import com.jalsafen.studentapp.widget.dialog.ImSysStuSelGradeEditionDialog;
import com.jalsafen.studentapp.widget.dialog.SelSexDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImSysStuInfoActivity extends BaseActivity<ActivityImSysStuInfoBinding>
        implements ApiContracts.ImSysStuInfoView, ApiContracts.SetUserInfoView,
        ApiContracts.SendExamAnswerView, ApiContracts.UserCtSubjectListView {
    /**
     * Values cached from the last student-info response: trueName and studyIntro prefill the edit
     * dialogs, and gradeId and editionCode preselect the grade/edition dialog; roleType "t" blocks
     * every edit.
     */
    public String roleType = "", studentUid = "", trueName = "", editionName = "",
            studyIntro = "", gradeId = "", editionCode = "";
    /**
     * Filled only by onSendExamAnswerSuccess; while gradeList is empty, the grade and edition rows
     * refuse to open their dialog.
     */
    public List<EditionEntity> editionList = new ArrayList<>();
    public List<GradeEntity> gradeList = new ArrayList<>();
    /**
     * Each presenter stays null until its request method first runs, then is reused for later
     * requests.
     */
    public GetImSysStuInfoPresenter studentInfoPresenter;
    public SetUserInfoPresenter setUserInfoPresenter;
    public SysInitInfoPresenter sysInitInfoPresenter;
    /**
     * Codes that updateUserInfo maps to request keys; a code with no branch there sends an empty
     * parameter map.
     */
    public int nicknameType = 1, trueNameType = 2, genderType = 3, avatarType = 4,
            birthdayType = 5, unusedType = 6, gradeIdType = 7, editionIdType = 8, studyIntroType = 9;
    /**
     * Backing list of ctSubjectAdapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same list instance.
     */
    public List<UserCtSubjectEntity> ctSubjects = new ArrayList<>();
    public GetUserCtSubjectListPresenter ctSubjectListPresenter;
    public ImSysStuCtSubjectAdapter ctSubjectAdapter;

    /**
     * Every edit row returns early for role "t", so a teacher can view but never change the
     * student's data.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImSysStuInfoActivity.this.finish();
            }
        });

        binding.llTrueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roleType.equals("t")) //老师端不支持修改
                    return;

                // The dialog opens prefilled with the trueName cached from the last student-info
                // response.
                EditNameDialog dialog = new EditNameDialog(mContext, "truename");
                dialog.setContentText("修改姓名",
                        "真实姓名仅支持中文",
                        "请输入姓名",
                        trueName);
                dialog.setOnSureClickListener(new EditNameDialog.OnSureClickListener() {
                    @Override
                    public void onSure(String realName) {
                        //上报修改
                        updateUserInfo(trueNameType, realName);
                    }
                });
                dialog.show();
            }
        });

        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roleType.equals("t")) //老师端不支持修改
                    return;

                // Gender is sent as "1" for male and "2" for female, the same codes
                // onImSysStuInfoSuccess decodes for display.
                SelSexDialog dialog = new SelSexDialog(mContext);
                dialog.setOnItemClick(new SelSexDialog.OnItemClick() {
                    @Override
                    public void man() {
                        //男
                        updateUserInfo(genderType, "1");
                    }

                    @Override
                    public void woman() {
                        //女
                        updateUserInfo(genderType, "2");
                    }
                });
                dialog.show();
            }
        });

        binding.llGradeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roleType.equals("t")) //老师端不支持修改
                    return;

                // gradeList arrives asynchronously from requestSysInitInfo and is emptied again if
                // that request fails, so a tap before a successful response only shows a retry
                // toast.
                if (gradeList.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试", false);
                    return;
                }

                // Grade and edition share one combined dialog, preselected with the current
                // gradeId and editionCode, and both values are saved in a single request.
                ImSysStuSelGradeEditionDialog dialog = new ImSysStuSelGradeEditionDialog(mContext,
                        gradeList, gradeId, editionCode);
                dialog.setOnChildListener(new ImSysStuSelGradeEditionDialog.OnChildListener() {

                    // The parameter gradeId shadows the field; the field changes only when the
                    // reload after a successful save reads the new value.
                    @Override
                    public void onSure(String gradeId, String editionId) {
                        //上报修改
                        updateGradeEdition(gradeId, editionId);
                    }


                });
                dialog.show();
            }
        });

        binding.llEditionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roleType.equals("t")) //老师端不支持修改
                    return;

                if (gradeList.size() <= 0) {
                    ToastUtils.showToast("数据准备中，请稍后重试", false);
                    return;
                }
                // Same dialog and save path as the grade row, so either row can change both
                // values.
                ImSysStuSelGradeEditionDialog dialog = new ImSysStuSelGradeEditionDialog(mContext,
                        gradeList, gradeId, editionCode);
                dialog.setOnChildListener(new ImSysStuSelGradeEditionDialog.OnChildListener() {

                    @Override
                    public void onSure(String gradeId, String editionId) {
                        //上报修改
                        updateGradeEdition(gradeId, editionId);
                    }


                });
                dialog.show();
            }
        });

        binding.llStudyIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roleType.equals("t")) //老师端不支持修改
                    return;

                // Prefilled with the current studyIntro; the confirmed text is saved under the
                // study-intro code.
                EditStudyIntroDialog dialog = new EditStudyIntroDialog(mContext, studyIntro);
                dialog.setOnChildListener(new EditStudyIntroDialog.OnChildListener() {
                    @Override
                    public void onSure(String studyIntro) {
                        //上报修改
                        updateUserInfo(studyIntroType, studyIntro);

                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Order matters: the adapter and listeners are set up before the system-init and student-info
     * requests are fired, so their callbacks find the views and the list ready.
     */
    @Override
    public void init() {
        setStatusBarDarkTheme(false);
        // The roletype extra is dereferenced right below, so callers must always supply it.
        roleType = getIntent().getStringExtra("roletype");//t,s //老师和学生角色
        studentUid = getIntent().getStringExtra("studentuid");
        // The summary section stays hidden until onUserCtSubjectListSuccess finds at least one
        // subject; the student branch never requests the list, so it stays hidden there.
        binding.llParentCtSubject.setVisibility(View.GONE);//默认隐藏错题汇总

        // Only "s" shows the edit arrows; any other value hides them and requests the
        // wrong-question subject list.
        if (roleType.equals("s")) { //学生端
            binding.tvTitleContent.setText("个人资料");
            binding.ivArrowTrueName.setVisibility(View.VISIBLE);
            binding.ivArrowSex.setVisibility(View.VISIBLE);
            binding.ivArrowGradeName.setVisibility(View.VISIBLE);
            binding.ivArrowEditionName.setVisibility(View.VISIBLE);
            binding.ivArrowStudyIntro.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleContent.setText("学员资料");
            binding.ivArrowTrueName.setVisibility(View.GONE);
            binding.ivArrowSex.setVisibility(View.GONE);
            binding.ivArrowGradeName.setVisibility(View.GONE);
            binding.ivArrowEditionName.setVisibility(View.GONE);
            binding.ivArrowStudyIntro.setVisibility(View.GONE);

            //请求错题汇总列表
            loadCtSubjectList();
        }

        binding.rcCtSubject.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built over ctSubjects itself, so the list callbacks only need to notify
        // it after changing that list.
        ctSubjectAdapter = new ImSysStuCtSubjectAdapter(ctSubjects);
        binding.rcCtSubject.setAdapter(ctSubjectAdapter);

        ctSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ctSubjects.size() <= 0)
                    return;

                // A position outside ctSubjects is ignored, so a click that races a refresh cannot
                // index past the list.
                if (position < ctSubjects.size() && position >= 0) {
                    // A logged-out user is sent to login instead of the note list.
                    if (!FileUtils3.isLoggedIn()) {
                        jumpLogin();
                        return;
                    }

                    UserCtSubjectEntity entity = ctSubjects.get(position);
                    if (entity != null) {
                        // Opens the wrong-question note list for the tapped subject, passing type
                        // "ct" and the studentUid this screen was opened with.
                        Intent intent = new Intent(
                                mContext, NoteListActivity.class);
                        intent.putExtra("subjectid", entity.getSubjectid());
                        intent.putExtra("subjectname", entity.getSubjectname());
                        intent.putExtra("type", "ct");
                        intent.putExtra("studentuid", studentUid);
                        startActivity(intent);
                    }
                }
            }
        });

        initListener();

        //step1 sys
        requestSysInitInfo();

        //step2 stu info
        loadStudentInfo();

    }

    /**
     * Sends "gradeid" and "editioncode" together in one request; note that updateUserInfo uses the
     * key "editionid" for its edition code.
     */
    public final void updateGradeEdition(String gradeId, String editionId) {
        if (setUserInfoPresenter == null) {
            setUserInfoPresenter = new SetUserInfoPresenter();
            setUserInfoPresenter.attachView(this);
        }

        Map<String, String> pram = new HashMap<>();
        pram.put("gradeid", gradeId);
        pram.put("editioncode", editionId);
        setUserInfoPresenter.loadSetUserInfo(mContext, pram);
    }

    /**
     * Requests the subject list for studentUid; the result lands in onUserCtSubjectListSuccess or
     * onUserCtSubjectListFailed.
     */
    public final void loadCtSubjectList() {
        if (ctSubjectListPresenter == null) {
            ctSubjectListPresenter = new GetUserCtSubjectListPresenter();
            ctSubjectListPresenter.attachView(this);
        }

        Map<String, String> param = new HashMap<>();
        param.put("studentuid", studentUid);
        ctSubjectListPresenter.loadGetUserCtSubjectList(mContext, param, false);
    }

    /**
     * Sends an empty parameter map; the response comes back through the SendExamAnswerView
     * callbacks, onSendExamAnswerSuccess and onSendExamAnswerFailed.
     */
    private void requestSysInitInfo() {
        if (sysInitInfoPresenter == null) {
            sysInitInfoPresenter = new SysInitInfoPresenter();
            sysInitInfoPresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        sysInitInfoPresenter.loadSendExamAnswer(mContext, param, false);
    }

    /**
     * Runs once from init and again after every successful save, so the displayed values always
     * come from the latest server response.
     */
    public final void loadStudentInfo() {
        if (studentInfoPresenter == null) {
            studentInfoPresenter = new GetImSysStuInfoPresenter();
            studentInfoPresenter.attachView(this);
        }
        Map<String, String> param = new HashMap<>();
        param.put("studentuid", studentUid);
        studentInfoPresenter.loadGetImSysStuInfo(mContext, param, true);
    }

    /**
     * Builds a map with one key chosen by infoType; for example updateUserInfo(genderType, "2")
     * sends {"gender": "2"}.
     */
    private void updateUserInfo(int infoType, String content) {
        if (setUserInfoPresenter == null) {
            setUserInfoPresenter = new SetUserInfoPresenter();
            setUserInfoPresenter.attachView(this);
        }

        Map<String, String> pram = new HashMap<>();
        if (infoType == nicknameType) //用户昵称
        {
            pram.put("nickname", content);
        } else if (infoType == trueNameType) //用户真实姓名
        {
            pram.put("truename", content);
        } else if (infoType == genderType) //用户性别
        {
            pram.put("gender", content);
        } else if (infoType == avatarType) //用户头像
        {
            pram.put("avatar", content);
        } else if (infoType == birthdayType) //用户生日
        {
            pram.put("birthday", content);
        } else if (infoType == gradeIdType) // 用户年级
        {
            pram.put("gradeid", content);
        } else if (infoType == editionIdType) //教材
        {
            pram.put("editionid", content);
        } else if (infoType == studyIntroType) // 学习宣言
        {
            pram.put("studyintro", content);
        }

        setUserInfoPresenter.loadSetUserInfo(mContext, pram);
    }

    /**
     * Any dialog already shown is dismissed first, so overlapping requests still leave at most one
     * loading dialog.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        if (loadingDialog != null)
            dismissLoadingDialog();
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null)
            dismissLoadingDialog();
    }

    /**
     * gradeId and editionCode are reset to "" first, so a response that lacks them clears values
     * left from an earlier load instead of keeping them.
     */
    @Override
    public void onImSysStuInfoSuccess(GetImSysStuInfoResEntity data) {
        gradeId = "";
        editionCode = "";
        if (data != null) {
            ImSysStudentEntity studentInfo = data.getStuinfo();
            if (studentInfo != null) {
                binding.ivAvatar.loadImage(studentInfo.getAvatar());
                // The summary title is the nickname followed by a fixed suffix; an empty nickname
                // leaves only the suffix.
                binding.tvCtPartTitle.setText((StringUtils2.isEmptyOrNull(studentInfo.getNickname()) ? "" : studentInfo.getNickname()) + "的错题汇总");
                binding.tvNickName.setText(StringUtils2.isEmptyOrNull(studentInfo.getNickname()) ? "" : studentInfo.getNickname());
                binding.tvGradeName.setText(!StringUtils2.isEmptyOrNull(studentInfo.getGradename()) ? studentInfo.getGradename() : "");
                binding.tvTrueName.setText(StringUtils2.isEmptyOrNull(studentInfo.getTruename()) ? "未设置" : studentInfo.getTruename());
                // trueName and the other cached strings are copied as returned, without the "未设置"
                // placeholder that only the labels show.
                trueName = studentInfo.getTruename();
                //性别 1==男 2==女
                if (StringUtils2.isEmptyOrNull(studentInfo.getGender()))
                    binding.tvSex.setText("未设置");
                else {
                    // Only "1" shows male; any other non-empty gender value shows female.
                    if (studentInfo.getGender().equals("1"))
                        binding.tvSex.setText("男");
                    else
                        binding.tvSex.setText("女");
                }

                //当前头部信息设置
                binding.tvSelGradeName.setText(StringUtils2.isEmptyOrNull(studentInfo.getGradename()) ? "未设置" : studentInfo.getGradename());
                binding.tvEditionName.setText(StringUtils2.isEmptyOrNull(studentInfo.getEditionname()) ? "未设置" : studentInfo.getEditionname());
                editionName = studentInfo.getEditionname();
                binding.tvStudyIntro.setText(!StringUtils2.isEmptyOrNull(studentInfo.getStudyintro()) ? studentInfo.getStudyintro() : "未设置");
                studyIntro = studentInfo.getStudyintro();

                // The ids are stored only when non-empty, keeping the "" set above otherwise.
                if (!StringUtils2.isEmptyOrNull(studentInfo.getGradeid())) {
                    gradeId = studentInfo.getGradeid();
                }

                if (!StringUtils2.isEmptyOrNull(studentInfo.getEditioncode())) {
                    editionCode = studentInfo.getEditioncode();
                }
            }
        }
    }


    /**
     * After the success toast, the profile is reloaded rather than updated locally.
     */
    @Override
    public void onSetUserInfoSuccess(SetUserInfoResEntity data) {
        ToastUtils.showToast(ResourceUtils.getString2(R.string.mine_string_set_user_info_success_tip), false);
        loadStudentInfo();
    }

    /**
     * The failure dialog cannot be cancelled, and its only button closes the screen, because there
     * is no profile to show.
     */
    @Override
    public void onImSysStuInfoFailed(String message) {
        new DialogBuilder2(mContext).title(message).
                message("").rightText("知道了").setCancelable(false).
                setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build().show();
    }

    /**
     * A failed save only shows the message; the cached values and labels keep their previous
     * state.
     */
    @Override
    public void onSetUserInfoFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Both lists are cleared before copying, so repeated responses replace the data instead of
     * appending to it; the locals shadow the fields, hence the this. prefix.
     */
    @Override
    public void onSendExamAnswerSuccess(SysInitInfoEntity data) {
        try {
            editionList.clear();
            gradeList.clear();
            if (data != null) {
                List<EditionEntity> editionList = data.getAlleditionlist();
                if (editionList != null) {
                    this.editionList.addAll(editionList);
                }

                List<GradeEntity> gradeList = data.getAllgradelist();
                if (gradeList != null) {
                    this.gradeList.addAll(gradeList);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * On failure both lists are emptied, which keeps the grade and edition rows showing the retry
     * toast.
     */
    @Override
    public void onSendExamAnswerFailed(String message) {
        try {
            editionList.clear();
            gradeList.clear();
        } catch (Exception e) {

        }
    }

    /**
     * On failure the list is emptied and the adapter told, and the section is hidden.
     */
    @Override
    public void onUserCtSubjectListFailed(String message) {
        try {
            ctSubjects.clear();
            ctSubjectAdapter.notifyDataSetChanged();
            binding.llParentCtSubject.setVisibility(View.GONE);
        } catch (NullPointerException e) {

        }
    }

    /**
     * Replaces the whole list with the response's subjects; a null response or null list leaves it
     * empty.
     */
    @Override
    public void onUserCtSubjectListSuccess(GetUserCtSubjectListResEntity data) {
        try {
            ctSubjects.clear();
            if (data != null) {
                List<UserCtSubjectEntity> subjects = data.getMysubjectlist();
                if (subjects != null)
                    ctSubjects.addAll(subjects);
            }

            // The section is shown only when at least one subject came back; with zero it is
            // hidden again.
            ctSubjectAdapter.notifyDataSetChanged();
            if (ctSubjects.size() > 0)
                binding.llParentCtSubject.setVisibility(View.VISIBLE);
            else
                binding.llParentCtSubject.setVisibility(View.GONE);
        } catch (NullPointerException e) {

        }
    }
}
