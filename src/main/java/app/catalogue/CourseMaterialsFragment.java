/*
 * Shows a course's materials in a pull-to-refresh list loaded through GetCourseMaterialsPresenter,
 * and opens an attachment or listening screen when an item is tapped. initViews reads the course
 * id from the arguments, wires up the list, refresh and retry, then starts the first load. The
 * presenter reports back through showCourseMaterials or showCourseMaterialsError, which refill or
 * keep the shared materials list the adapter shows. The presenter is created on the first load and
 * detached in onDestroy.
 */
package app.catalogue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.CourseMaterialAdapter;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseDetailMaterialsBinding;
import com.jalsafen.studentapp.entity.CourseMaterialsEntity;
import com.jalsafen.studentapp.entity.GetCourseMaterialsResEntity;
import com.jalsafen.studentapp.presenter.GetCourseMaterialsPresenter;
import com.jalsafen.studentapp.ui.course.CourseAttachActivity;
import com.jalsafen.studentapp.ui.course.CourseListeningActivity;

import app.contract.ApiContracts;
import app.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseMaterialsFragment extends BaseViewBindingFragment<FragmentCourseDetailMaterialsBinding> implements ApiContracts.CourseMaterialsView {
    private String courseId = "";

    private GetCourseMaterialsPresenter presenter;
    private CourseMaterialAdapter materialAdapter;
    /**
     * The same list object is given to the adapter and refilled in place by showCourseMaterials.
     */
    private List<CourseMaterialsEntity> materials = new ArrayList<>();

    private void initView() {
        binding.rvMaterials.setLayoutManager(new LinearLayoutManager(getContext()));

        materialAdapter = new CourseMaterialAdapter(materials);
        binding.rvMaterials.setAdapter(materialAdapter);

        materialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against taps whose position lies outside the current list.
                if (materials != null && !materials.isEmpty() && position < materials.size()) {
                    CourseMaterialsEntity materialsEntity = materials.get(position);

                    if (materialsEntity != null) {
                        // A value of 1 opens the attachment screen for this course and content; 2
                        // opens the listening screen with an empty path; any other value does
                        // nothing.
                        if (materialsEntity.getIsfilenode() == 1) {
                            Intent intent = new Intent(getContext(), CourseAttachActivity.class);
                            intent.putExtra("courseid", courseId);
                            intent.putExtra("contentid", materialsEntity.getContentid());
                            startActivity(intent);
                        } else if (materialsEntity.getIsfilenode() == 2) {
                            Intent intent = new Intent(getContext(), CourseListeningActivity.class);
                            intent.putExtra("title", "听力文件");
                            intent.putExtra("path", "");
                            intent.putExtra("contentid", materialsEntity.getContentid());
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Only pull-to-refresh is enabled; the whole list comes from one request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with showLoading false, while a retry from the status
                // view passes true.
                loadMaterials(false);
            }
        });

        binding.statusCourseDetailMaterials.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMaterials(true);
            }
        });
    }

    public static CourseMaterialsFragment newInstanceWithCourseId(String courseId){
        final CourseMaterialsFragment fragment = new CourseMaterialsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void showCourseMaterialsError(String message) {
        try {
            binding.refreshLayout.finishRefresh();


            if (materials.isEmpty()) {
                binding.statusCourseDetailMaterials.showEmpty();
            } else
                ToastUtils.showToast(message, false);
        }catch (NullPointerException e){

        }
    }

    @Override
    public void showCourseMaterials(GetCourseMaterialsResEntity materialsResEntity) {
        try{
            binding.refreshLayout.finishRefresh();

            if (materialsResEntity != null && materialsResEntity.getCoursematerials() != null && !materialsResEntity.getCoursematerials().isEmpty()){
                binding.statusCourseDetailMaterials.showContent();
                materials.clear();
                materials.addAll(materialsResEntity.getCoursematerials());
                materialAdapter.notifyDataSetChanged();
            }else {
                binding.statusCourseDetailMaterials.showEmpty();
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null)
            courseId = getArguments().getString("courseid");
        initView();
        loadMaterials(false);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null)
            dismissProgressDialog();
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        if (progressDialog != null)
            dismissProgressDialog();

        createProgressDialog(msg, cancel);
    }

    /**
     * Creates and attaches the presenter on first use, then requests the materials with courseid
     * as the only parameter.
     */
    private void loadMaterials(boolean showLoading){
        if (presenter == null){
            presenter = new GetCourseMaterialsPresenter();
            presenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);

        presenter.loadGetCourseMaterials(getContext(), params, showLoading);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaching stops the presenter from calling back into this destroyed fragment.
        if (presenter != null)
            presenter.detachView();
    }
}
