/*
 * Lists the recorded review sessions of one course and plays a chosen one. initViews reads the
 * course id, wires the list, refresh and retry views, and requests the list through a presenter
 * that answers via showCourseReviewList or showCourseReviewListError. Tapping a playable item
 * opens either a native video player for a direct play URL or a web player page built from the
 * room id. The presenter is detached in onDestroy.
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
import com.jalsafen.studentapp.adapter.CourseDetailReviewListAdapter;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseDetailReviewListBinding;
import com.jalsafen.studentapp.entity.CourseReviewEntity;
import com.jalsafen.studentapp.entity.GetCourseReviewListResEntity;
import com.jalsafen.studentapp.presenter.GetCourseReviewListPresenter;
import com.jalsafen.studentapp.ui.common.VodVideoPlayActivity;
import com.jalsafen.studentapp.ui.common.WebH5Activity;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class CourseDetailReviewFragment extends BaseViewBindingFragment<FragmentCourseDetailReviewListBinding> implements ApiContracts.CourseReviewListView {

    /**
     * The "courseid" request parameter; a bundle lacking that key turns it into null, as
     * Bundle.getString returns null then.
     */
    public String courseId = "";
    /**
     * Shared with the adapter as the same instance, so updates must clear and refill it in place
     * before notifying.
     */
    public List<CourseReviewEntity> reviewList = new ArrayList<>();

    public CourseDetailReviewListAdapter reviewAdapter;

    public GetCourseReviewListPresenter reviewPresenter;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            courseId = getArguments().getString("courseid");
        }
        // Runs before the first load because the response handlers use reviewAdapter and the
        // refresh and status views set up here.
        initView();
        loadReviewList(false);
    }


    private void initView() {
        binding.rvReviewList.setLayoutManager(new LinearLayoutManager(getContext()));
        reviewAdapter = new CourseDetailReviewListAdapter(reviewList);
        binding.rvReviewList.setAdapter(reviewAdapter);
        reviewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Checks both bounds of the adapter position, since a refresh or error can empty
                // reviewList after layout.
                if (!reviewList.isEmpty() && position < reviewList.size() && position >= 0) {
                    CourseReviewEntity entity = reviewList.get(position);
                    // Items with a null or empty playback type, or type "0", are ignored, so only
                    // sessions marked with another type react to a tap.
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getPlaybacktype()) && !entity.getPlaybacktype().equals("0")){
                        // A non-empty direct play URL goes to VodVideoPlayActivity with
                        // islandscape 1; otherwise the web player is used.
                        if (!StringUtils2.isEmptyOrNull(entity.getAliyunplayurl())){
                            Intent intent = new Intent(context, VodVideoPlayActivity.class);
                            intent.putExtra("videourl", entity.getAliyunplayurl());
                            intent.putExtra("islandscape", 1);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(context, WebH5Activity.class);
                            // Built from the H5 base, e.g. room id 9001 gives base +
                            // "pages/oneforone/bjyplayvideo?roomid=9001&island=0&isclosepage=1".
                            String url = FileUtils3.getH5BaseUrl() + "pages/oneforone/bjyplayvideo?roomid=" + entity.getBjroomid()+"&island=0&isclosepage=1";
                            intent.putExtra("webUrl", url);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
        // The full list arrives in one request, so load-more is off and a pull reloads everything
        // without the loading dialog.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadReviewList(false);
            }
        });


        binding.statusCourseDetailReviewList.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the status view passes true so a loading dialog shows while no
                // refresh header is visible.
                loadReviewList(true);
            }
        });
    }

    /**
     * Stores the id under "courseid", the key initViews reads.
     */
    public static CourseDetailReviewFragment newInstance(String courseId){
        CourseDetailReviewFragment fragment = new CourseDetailReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The presenter is created and attached on the first call only and reused by refresh and
     * retry.
     */
    public final void loadReviewList(boolean isShowLoadingDialog){
        if (reviewPresenter == null){
            reviewPresenter = new GetCourseReviewListPresenter();
            reviewPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        reviewPresenter.loadGetCourseReviewList(context,params, isShowLoadingDialog);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null){
            dismissProgressDialog();
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancel) {
        // Dismissing first keeps a single progress dialog when loading is shown twice.
        if (progressDialog != null){
            dismissProgressDialog();
        }
        createProgressDialog(msg, cancel);
    }

    @Override
    public void showCourseReviewList(GetCourseReviewListResEntity entity) {
        try{
            // Ends the refresh header before checking the reply, so it stops in both branches.
            binding.refreshLayout.finishRefresh();
            // A null or empty reply shows the empty state but leaves earlier items in reviewList
            // and the adapter.
            if (entity != null && entity.getReviewlist() != null && !entity.getReviewlist().isEmpty()){
                binding.statusCourseDetailReviewList.showContent();
                reviewList.clear();
                reviewList.addAll(entity.getReviewlist());
                reviewAdapter.notifyDataSetChanged();
            }else {
                binding.statusCourseDetailReviewList.showEmpty();
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void showCourseReviewListError(String errorinfo) {
        try{
            // Clears old sessions before deciding the state; since the list is then empty, the
            // empty view is what gets shown.
            reviewList.clear();
            reviewAdapter.notifyDataSetChanged();

            binding.refreshLayout.finishRefresh();
            if (reviewList.isEmpty()){
                binding.statusCourseDetailReviewList.showEmpty();
            }else {
                ToastUtils.showToast(errorinfo, false);
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches so a response arriving after destruction is not delivered to this fragment's
        // views.
        if (reviewPresenter != null){
            reviewPresenter.detachView();
        }
    }


}
