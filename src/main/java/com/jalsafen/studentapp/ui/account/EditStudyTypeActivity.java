/*
 * Lets the user pick a grade and, when the server offers any, an edition, then saves the choice to
 * their profile. init sets up a vertical grade-group list and a two-column edition grid, each
 * backed by this activity's lists, and then asks a presenter for the options. The success callback
 * refills those lists, preselects the stored user's grade and edition, and decides whether the
 * commit button is enabled. Tapping commit sends the chosen ids through a second presenter. On
 * success the returned user info is stored and the screen finishes, either with RESULT_OK or after
 * opening the main screen.
 */
package com.jalsafen.studentapp.ui.account;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.SelectEditionAdapter;
import com.jalsafen.studentapp.adapter.SelectGradeGroupAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEditStudyTypeBinding;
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
import com.jalsafen.studentapp.ui.main.MainActivity;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑 用户 的 年级 和 版本
 */
public class EditStudyTypeActivity extends BaseActivity<ActivityEditStudyTypeBinding> implements ApiContracts.GradeAndEditionForFinishView, ApiContracts.SetUserInfoView {



    /**
     * The adapter holds this same list object, so the callbacks clear and refill it in place and
     * then notify. Assigning a new list here would leave the adapter showing the old one.
     */
    public SelectGradeGroupAdapter gradeGroupAdapter;
    public List<GradeGroupEntity> gradeGroups = new ArrayList<>();

    public SelectEditionAdapter editionAdapter;
    public List<EditionEntity> editions = new ArrayList<>();

    public GetGradeAndEditionForFinishPresenter gradeAndEditionPresenter;
    public SetUserInfoPresenter setUserInfoPresenter;

    /**
     * These hold the current selection, set by a tap or prefilled from the stored user. An empty
     * string means nothing is chosen yet.
     */
    public String gradeId = "";
    public String editionId = "";

    /**
     * Read once in init and used only after a successful save, to decide how the screen closes.
     */
    public boolean isNewUser = false;

    @Override
    public void init() {

        // Stays disabled until options arrive and the selection is complete.
        binding.tvCommit.setEnabled(false);

        if(FileUtils3.isNewUser()){
            isNewUser = true;
        }else{
            isNewUser = false;
        }

        initListener();

        binding.rcGrades.setLayoutManager(new LinearLayoutManager(mContext));
        gradeGroupAdapter = new SelectGradeGroupAdapter(gradeGroups);
        binding.rcGrades.setAdapter(gradeGroupAdapter);
        gradeGroupAdapter.setOnGradeSelClickListener(new SelectGradeGroupAdapter.OnGradeSelClickListener(){
            @Override
            public void onGrade(GradeEntity gradeEntity) {
                // The selected id drives both the saved value and the adapter's highlight;
                // notifyDataSetChanged redraws every group so the old highlight clears.
                if(gradeEntity == null || gradeGroupAdapter == null) return;
                gradeId = gradeEntity.getGradeid();
                gradeGroupAdapter.setSelGradeId(gradeEntity.getGradeid());
                gradeGroupAdapter.notifyDataSetChanged();
                // When editions exist, a grade alone is not enough and an edition is also
                // required. With an empty edition list, picking any grade enables commit.
                if(editions.size() > 0){
                    if(StringUtils2.isEmptyOrNull(editionId)){
                        binding.tvCommit.setEnabled(false);
                    }else{
                        binding.tvCommit.setEnabled(true);
                    }
                }else{
                    binding.tvCommit.setEnabled(true);
                }
            }
        });

        binding.rcEdition.setLayoutManager(new GridLayoutManager(mContext, 2));
        editionAdapter = new SelectEditionAdapter(editions);
        binding.rcEdition.setAdapter(editionAdapter);
        editionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Checks the position against the list because the list can be cleared by a failed
                // reload.
                if(editions.size() > 0 && i < editions.size() && i >= 0){
                    EditionEntity editionEntity = editions.get(i);
                    if(editionEntity == null)return;
                    editionId = editionEntity.getEditionid();
                    editionAdapter.setEditionid(editionEntity.getEditionid());
                    editionAdapter.notifyDataSetChanged();

                    // Commit needs both ids. For example, tapping an edition before any grade is
                    // chosen keeps the button disabled.
                    if(!StringUtils2.isEmptyOrNull(editionId) && !StringUtils2.isEmptyOrNull(gradeId))
                        binding.tvCommit.setEnabled(true);
                    else
                        binding.tvCommit.setEnabled(false);
                }
            }
        });

        loadGradeAndEditions();
    }

    private void initListener(){
        // 完成
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUserInfo();
            }
        });
    }

    /**
     * The presenter is created on first call and reused afterwards, with this activity attached as
     * its view. The request carries an empty parameter map.
     */
    public final void loadGradeAndEditions(){

        if(gradeAndEditionPresenter == null){
            gradeAndEditionPresenter = new GetGradeAndEditionForFinishPresenter();
            gradeAndEditionPresenter.attachView(this);
        }

        HashMap<String, String> pMap = new HashMap<>();

        gradeAndEditionPresenter.loadGetGradeAndEditionForFinish(mContext, pMap);
    }


    /**
     * Built lazily like the loading presenter, so repeated commits reuse one instance.
     */
    public final void setUserInfo(){
        if(setUserInfoPresenter == null){
            setUserInfoPresenter = new SetUserInfoPresenter();
            setUserInfoPresenter.attachView(this);
        }

        Map<String, String> pMap = new HashMap<>();


        // An id that StringUtils2.isEmptyOrZero rejects is left out of the request, so the map
        // holds zero, one or two keys.
        if(!StringUtils2.isEmptyOrZero(gradeId))
            pMap.put("gradeid", gradeId);

        if(!StringUtils2.isEmptyOrZero(editionId))
            pMap.put("editionid", editionId);

        setUserInfoPresenter.loadSetUserInfo(mContext, pMap);
    }


    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onGetGradeAndEditionForFinishSuccess(GetGradeAndEditionForFinishResEntity resEntity) {
        try{
            // Clearing first keeps repeated loads from appending duplicate rows.
            gradeGroups.clear();
            editions.clear();

            if(resEntity != null){
                GradeAndEditionListEntity gradeAndEditionListEntity = resEntity.getGradeandeditionlist();

                if(gradeAndEditionListEntity != null){
                    List<GradeGroupEntity> gradeGroupEntities = gradeAndEditionListEntity.getGradelist();
                    if(gradeGroupEntities != null){
                        gradeGroups.addAll(gradeGroupEntities);
                    }

                    List<EditionEntity> editionEntities = gradeAndEditionListEntity.getEditionlist();
                    if(editionEntities != null){
                        editions.addAll(editionEntities);
                    }
                }
            }

            // Stored values overwrite the current ids only when non-empty; otherwise the ids
            // already held are kept.
            UserBean userBean = new UserBean(mContext);
            if(!StringUtils2.isEmptyOrZero(userBean.getGradeid())){
                gradeId = userBean.getGradeid();
                gradeGroupAdapter.setSelGradeId(gradeId);
            }

            if(!StringUtils2.isEmptyOrZero(userBean.getEditionid())){
                editionId = userBean.getEditionid();
                editionAdapter.setEditionid(editionId);
            }

            // 没有 版本 时，隐藏选择版本 列表
            if(editions.size() > 0){
                binding.tvSelectEdition.setVisibility(View.VISIBLE);
                if(StringUtils2.isEmptyOrZero(gradeId) || StringUtils2.isEmptyOrZero(editionId))
                    binding.tvCommit.setEnabled(false);
                else
                    binding.tvCommit.setEnabled(true);
            }else{
                binding.tvSelectEdition.setVisibility(View.GONE);
                if(StringUtils2.isEmptyOrZero(gradeId)){
                    binding.tvCommit.setEnabled(false);
                }else{
                    binding.tvCommit.setEnabled(true);
                }
            }

            // Notifies after the selected ids are set on the adapters, so the preselected rows
            // render highlighted.
            gradeGroupAdapter.notifyDataSetChanged();
            editionAdapter.notifyDataSetChanged();

        }catch (Exception ignored){

        }
    }

    @Override
    public void onGetGradeAndEditionForFinishFailed(int code, String msg) {
        // A failed load empties both lists and disables commit, so no option from an earlier load
        // remains selectable. The server message is shown as a toast.
        try{
            gradeGroups.clear();
            gradeGroupAdapter.notifyDataSetChanged();

            editions.clear();
            editionAdapter.notifyDataSetChanged();

            binding.tvSelectEdition.setVisibility(View.GONE);
            binding.tvCommit.setEnabled(false);
            ToastUtils.showToast(msg, false);
        }catch (Exception ignored){

        }
    }






    @Override
    public void showLoadingDialog(String tipStr, boolean isCanceled) {
        // Dismisses any dialog already showing before displaying the new one, so only one is open
        // at a time.
        if(loadingDialog != null)
            dismissLoadingDialog();

        displayLoadingDialog(tipStr, isCanceled);
    }

    @Override
    public void onSetUserInfoSuccess(SetUserInfoResEntity resEntity) {
        // The screen closes only when the response carries user info; otherwise it stays open with
        // no message.
        if(resEntity != null){
            UserInfoEntity userInfoEntity = resEntity.getUserinfo();

            if(userInfoEntity != null){
                FileUtils3.saveUserInfo(userInfoEntity);

                // A new user returns RESULT_OK to whoever started this screen; an existing user is
                // sent on to MainActivity.
                if(isNewUser){
                    setResult(RESULT_OK);
                }else
                    startActivity(new Intent(mContext, MainActivity.class));

                finish();
            }
        }
    }

    @Override
    public void onSetUserInfoFailed(String msg) {
        // The screen stays open and commit stays enabled, so the user can retry.
        ToastUtils.showToast(msg, false);
    }
}
