/*
 * Lists the interactive apps bound to one content id and opens the chosen app's link in
 * WebH5CourseHdActivity. initViews reads the id from the arguments, wires the list and
 * pull-to-refresh, and sends the first request. Each result callback replaces courseHdAppList, the
 * list the adapter holds, as a whole, since there is no paging and load-more is turned off. The
 * content id is saved to the instance state and read back from it.
 */
package zenbeza;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CourseHdAppListAdapter;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentCourseHdAppBinding;
import com.jalsafen.studentapp.entity.CourseHdAppEntity;
import com.jalsafen.studentapp.entity.GetCourseHdAppListResEntity;
import com.jalsafen.studentapp.presenter.GetCourseHdAppListPresenter;
import com.jalsafen.studentapp.ui.common.WebH5CourseHdActivity;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class CourseHdAppFragment extends BaseViewBindingFragment<FragmentCourseHdAppBinding> implements ApiContracts.GetCourseHdAppListView {

    public GetCourseHdAppListPresenter presenter;
    public List<CourseHdAppEntity> courseHdAppList=new ArrayList<>();
    public CourseHdAppListAdapter adapter;
    /**
     * Content id sent with every request; it stays empty until initViews reads it from the
     * arguments.
     */
    public String contentId="";

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 获取传递参数
        contentId=getArguments().getString("contentid","");
        // 显示列表
        binding.rcCourseHdApp.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CourseHdAppListAdapter(courseHdAppList);
        binding.rcCourseHdApp.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                // Ignores positions outside courseHdAppList, and an item with no link page opens
                // nothing.
                if (courseHdAppList.size()>0&&pos>=0&&pos<courseHdAppList.size()) {
                    CourseHdAppEntity content = courseHdAppList.get(pos);
                    if (content!=null&& StringUtils2.isEmptyOrNull(content.getLinkpage())==false) {
                        Intent intent = new Intent(context, WebH5CourseHdActivity.class);
                        intent.putExtra("webUrl", content.getLinkpage());
                        intent.putExtra("isShowTitle", true);
                        // A missing title is passed as an empty string, so the pageTitle extra is
                        // never null.
                        intent.putExtra("pageTitle", StringUtils2.isEmptyOrNull(content.getTitle())?"":content.getTitle());
                        // Direction 1 asks for landscape and 2 for portrait; any other value adds
                        // no orientation extra, leaving the activity's own default.
                        if (content.getDirection() == 1) {
                            intent.putExtra("screenOrientation",  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                        if (content.getDirection() == 2) {
                            intent.putExtra("screenOrientation",  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        startActivity(intent);
                    }
                }
            }
        });
        // 加载后台绑定的互动应用
        binding.smartCourseHdApp.setEnableLoadMore(false);
        binding.smartCourseHdApp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCourseHdApps();
            }
        });
        loadCourseHdApps();
    }

    /**
     * 获取课程的互动应用列表
     */
    public final void loadCourseHdApps(){
        // The presenter is created on the first load and attached to this fragment, which receives
        // its callbacks.
        if(this.presenter==null) {
            this.presenter = new GetCourseHdAppListPresenter();
            this.presenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("contentid", contentId);  // 内容id

        // Called from initViews and from every pull-to-refresh with the same single parameter.
        this.presenter.loadGetCourseHdAppList(context, params, false);
    }

    @Override
    public void onGetCourseHdAppListSuccess(GetCourseHdAppListResEntity data) {
        // Only NullPointerException is caught here; other exceptions propagate to the caller.
        try {
            // Cleared first so that each response replaces the list; null data or an empty list
            // leaves the list empty and shows the empty view.
            this.courseHdAppList.clear();
            if (data != null) {
                List<CourseHdAppEntity> listCollect = data.getHdapplist();
                if (listCollect != null && listCollect.size() > 0) {
                    this.courseHdAppList.addAll(listCollect);
                }
            }

            if (this.courseHdAppList.size() > 0) {
                binding.statusViewCourseHdApp.showContent();
            } else {
                binding.statusViewCourseHdApp.showEmpty();
            }

            // With load-more disabled, only the refresh spinner can be running; the else branch
            // covers a load that was not started by pull-to-refresh.
            if(binding.smartCourseHdApp.getState()== RefreshState.Refreshing){
                binding.smartCourseHdApp.finishRefresh();
            }else{
                binding.smartCourseHdApp.finishLoadMore();
            }
            this.adapter.notifyDataSetChanged();

        } catch (NullPointerException e) {
        }
    }

    @Override
    public void onGetCourseHdAppListFailed(String msg) {
        // A failure also discards the items shown before and displays the empty view.
        try{
            // 显示空提示
            this.courseHdAppList.clear();
            this.adapter.notifyDataSetChanged();  //刷新列表界面
            // 显示无数据页面
            binding.statusViewCourseHdApp.showEmpty();
            if(binding.smartCourseHdApp.getState()== RefreshState.Refreshing){
                binding.smartCourseHdApp.finishRefresh();
            }else{
                binding.smartCourseHdApp.finishLoadMore();
            }
        }catch(NullPointerException e){
        }
    }

    @Override
    public void showLoadingDialog(final String msg, final boolean cancel) {
        // Dismisses any dialog still open so that only one progress dialog exists at a time.
        if (progressDialog!=null){
            dismissProgressDialog();
        }
        createProgressDialog(msg,cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog!=null){
            dismissProgressDialog();
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is recreated from saved state, contentId is replaced by the value
        // stored in onSaveInstanceState.
        if (savedInstanceState != null){
            // Restore the content id.
            contentId = savedInstanceState.getString("contentid");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        // Saved so that contentId survives recreation; onActivityCreated reads it back.
        outState.putString("contentid", contentId);
    }

}
