/*
 * Lists the after-class folders of one course and starts a practice run from a tapped folder.
 * loadFolderList sends the course id. Both callbacks refill folderList, notify the adapter, end a
 * running pull-to-refresh and switch the status view between content and empty. Tapping a folder
 * with a non-empty id opens a study-type dialog when the folder lists types; otherwise it starts
 * the practice screen directly with an empty study type.
 */
package com.jalsafen.studentapp.ui.elritec;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.EnAfterCourseListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityEnAfterCourseBinding;
import com.jalsafen.studentapp.entity.EnAfterCourseFolderEntity;
import com.jalsafen.studentapp.entity.EnAfterStudyTypeEntity;
import com.jalsafen.studentapp.entity.GetEnAfterCourseFolderListResEntity;
import com.jalsafen.studentapp.presenter.GetEnAfterCourseFolderListPresenter;
import com.jalsafen.studentapp.widget.dialog.EnAfterStudyTypeDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 英语课后学习：选择文件夹页面
 */
public class EnAfterCourseActivity extends BaseActivity<ActivityEnAfterCourseBinding> implements ApiContracts.GetEnAfterCourseFolderListView {

    public GetEnAfterCourseFolderListPresenter presenter;
    public EnAfterCourseListAdapter adapter;
    /**
     * Handed to the adapter in init; the callbacks clear and refill this same list object instead
     * of replacing it.
     */
    public List<EnAfterCourseFolderEntity> folderList = new ArrayList<>();
    /**
     * Course id from the launching intent, sent with each folder request and forwarded to the
     * practice screen.
     */
    public String courseId = "";

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onGetEnAfterCourseFolderListFailed(String msg) {
        try {
            // The list is cleared on failure so folders from an earlier load are not shown after a
            // failed reload; the size check below therefore always chooses showEmpty.
            folderList.clear();
            adapter.notifyDataSetChanged();

            // finishRefresh() is called only while the layout reports Refreshing, which is the case
            // when the reload came from the refresh callback.
            if(binding.smartEnAfterCourse.getState() == RefreshState.Refreshing){
                binding.smartEnAfterCourse.finishRefresh();
            }

            if(folderList.size()>0){
                binding.statusViewEnAfterCourse.showContent();
            }else{
                binding.statusViewEnAfterCourse.showEmpty();
            }
        }catch (NullPointerException e){}
    }

    @Override
    public void onGetEnAfterCourseFolderListSuccess(GetEnAfterCourseFolderListResEntity dataEntity) {
        try {
            // Cleared first, so a null response or a null or empty folder list ends in the empty
            // state.
            folderList.clear();
            if(dataEntity!=null){
                List<EnAfterCourseFolderEntity> entities = dataEntity.getFolderlist();
                if(entities!=null && entities.size()>0){
                    folderList.addAll(entities);
                }
            }


            adapter.notifyDataSetChanged();

            if(binding.smartEnAfterCourse.getState() == RefreshState.Refreshing){
                binding.smartEnAfterCourse.finishRefresh();
            }

            if(folderList.size()>0){
                binding.statusViewEnAfterCourse.showContent();
            }else{
                binding.statusViewEnAfterCourse.showEmpty();
            }
        }catch (NullPointerException e){}
    }

    /**
     * showLoading is true for the first load from init and false for pull-to-refresh, where the
     * refresh header shows the progress instead.
     */
    public final void loadFolderList(boolean showLoading) {
        if (presenter == null) {
            presenter = new GetEnAfterCourseFolderListPresenter();
            presenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("courseid", courseId);
        presenter.loadGetEnAfterCourseFolderList(mContext, map, showLoading);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        //状态栏不使用深色主题
        setStatusBarDarkTheme(false);
        courseId = getIntent().getStringExtra("courseid");
        binding.rcEnAfterCourse.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EnAfterCourseListAdapter(folderList);
        binding.rcEnAfterCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check skips a position outside the current list, e.g. a tap handled
                // after the list was cleared.
                if (folderList.size() > 0 && position < folderList.size() && position >= 0) {
                    EnAfterCourseFolderEntity folder = folderList.get(position);
                    // Folders without an id are ignored, because the practice screen sends the
                    // folder id with each of its requests.
                    if(folder!=null && ! StringUtils2.isEmpty(folder.getFolderid())){
                        List<EnAfterStudyTypeEntity> typeList = folder.getStudytypelist();
                        if(typeList!=null && typeList.size()>0){
                            EnAfterStudyTypeDialog dialog = new EnAfterStudyTypeDialog(mContext,typeList);
                            dialog.setOnChildListener(new EnAfterStudyTypeDialog.OnChildListener() {
                                @Override
                                public void onStudyType(EnAfterStudyTypeEntity key) {
                                    Intent intent = new Intent(mContext,ElriTecBlankActivity.class);
                                    intent.putExtra("courseid",courseId);
                                    intent.putExtra("folderid",folder.getFolderid());
                                    intent.putExtra("studytype",key.getStudytype());
                                    startActivity(intent);
                                }
                            });
                            dialog.show();
                        }else{
                            Intent intent = new Intent(mContext,ElriTecBlankActivity.class);
                            intent.putExtra("courseid",courseId);
                            intent.putExtra("folderid",folder.getFolderid());
                            // An empty study type makes the practice screen leave studytype out of
                            // its task requests.
                            intent.putExtra("studytype","");
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Only pull-to-refresh is enabled; the folder list comes from a single request with no
        // paging.
        binding.smartEnAfterCourse.setEnableLoadMore(false);
        binding.smartEnAfterCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFolderList(false);
            }
        });

        initListener();
        loadFolderList(true);
    }

    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, cancelable);
    }
}
