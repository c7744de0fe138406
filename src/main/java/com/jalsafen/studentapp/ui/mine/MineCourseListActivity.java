/*
 * Loads the list of course content types, shows them as a horizontal tab strip and builds one
 * MineCourseFragment page per type in a ViewPager. The tab adapter and the pager are both driven
 * from contentTypes, and selectTab keeps them in step. A tab click and a page swipe each call
 * selectTab, which moves the selected flag, scrolls the strip and switches the page. Each
 * successful response replaces the list and rebuilds every page; the retry button and an EventBus
 * event of type 10010 trigger such reloads.
 */
package com.jalsafen.studentapp.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import zenbeza.MineCourseFragment;

import com.jalsafen.studentapp.adapter.CourseContentTypeTabAdapter;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityMineCourseListBinding;
import com.jalsafen.studentapp.entity.CourseContentTypeEntity;
import com.jalsafen.studentapp.entity.GetCourseContentTypeListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserBean;
import com.jalsafen.studentapp.presenter.GetCourseContentTypeListPresenter;
import com.jalsafen.studentapp.presenter.GetSubjectListPresenter;
import com.jalsafen.studentapp.widget.CenterLayoutManager;

import app.contract.ApiContracts;

import app.util.FileUtils3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的-我的课程里面内容列表界面
 */
public class MineCourseListActivity extends BaseActivity<ActivityMineCourseListBinding> implements ApiContracts.GetCourseContentTypeListView {

    //内容分类tab
    public int selectedIndex; // 记录当前选中项位置
    /**
     * Backing list for tabAdapter and the source the pages are built from, so index i is both tab
     * i and page i.
     */
    public List<CourseContentTypeEntity> contentTypes = new ArrayList<>();
    public GetSubjectListPresenter subjectPresenter;
    public CenterLayoutManager tabLayoutManager;
    public GetCourseContentTypeListPresenter contentTypePresenter;
    public CourseContentTypeTabAdapter tabAdapter;
    public MyFragmentStateAdapter pagerAdapter;

    //用户的年级和版本
    public String gradeId = "";
    public String editionId = "";

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("我的课程");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        if(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        UserBean user = new UserBean(mContext);
        gradeId = user.getGradeid();
        editionId = user.getEditionid();

        //顶部内容的分类navigation
        tabAdapter = new CourseContentTypeTabAdapter(contentTypes, mContext);
        // selectTab scrolls the strip through this manager's smoothScrollToPosition.
        tabLayoutManager = new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rcSubjectTab.setLayoutManager(tabLayoutManager);
        binding.rcSubjectTab.setAdapter(tabAdapter);
        tabAdapter.setOnLabelClickListener(new CourseContentTypeTabAdapter.OnLabelClickListener() {
            @Override
            public void onClick(CourseContentTypeEntity labelEntity, int position) {
                selectTab(position);
            }
        });
        //失败重试按钮的点击事件
        binding.statusViewCourse.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same guard on a status other than 0. Retry shows the loading dialog,
                // whereas the first load from init does not.
                if(binding.statusViewCourse.getViewStatus() != 0){
                    loadContentTypes(true);
                }
            }
        });
        initListener();
        loadContentTypes(false);
    }

    /**
     * The old index is cleared before the new one is set, so reselecting the current tab still
     * ends with it marked 1. A tab click reaches setCurrentItem, whose onPageSelected runs
     * selectTab again for the same position and re-marks it. An index outside contentTypes throws,
     * and the catch skips the remaining steps.
     */
    private void selectTab(int position){
        try {
            // 取消之前选中的标签
            contentTypes.get(selectedIndex).setSelected(0);
            tabAdapter.notifyItemChanged(selectedIndex, 101);

            // 平滑滚动到当前点击项并自动居中
            tabLayoutManager.smoothScrollToPosition(binding.rcSubjectTab, new RecyclerView.State(), position);
            // 更新当前选中状态
            contentTypes.get(position).setSelected(1);
            tabAdapter.notifyItemChanged(position, 101);
            selectedIndex = position;
            // 切换到对应pager
            binding.vpCourse.setCurrentItem(position);
        }catch (Exception ignored){}
    }

    private void setupViewPager(){
        if(contentTypes.size() > 0){
            // New fragments are made on every call, each given its type id under the
            // "coursecontenttypeid" argument, so page i shows type i.
            List<Fragment> fragmentList = new ArrayList<>();
            for(int i=0; i < contentTypes.size(); i++){
                Fragment fragment = new MineCourseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("coursecontenttypeid", contentTypes.get(i).getCoursecontenttypeid());
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragmentList);
            // The offscreen limit equals the page count, so every page stays created; for example,
            // five types keep all five fragments alive while swiping.
            binding.vpCourse.setOffscreenPageLimit(fragmentList.size());
            binding.vpCourse.setAdapter(pagerAdapter);
            // Pages are rebuilt on every reload, so old listeners are removed first. Without this,
            // each reload would add another onPageSelected callback.
            binding.vpCourse.clearOnPageChangeListeners();

            /* ViewPager滑动 → Tab跟随**/
            binding.vpCourse.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // selectedIndex is reset to 0 with each new list, so this deselects and reselects tab 0
            // and marks the first tab.
            selectTab(0);
        }
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends an empty parameter map. The result arrives in onGetCourseContentTypeListSuccess or
     * onGetCourseContentTypeListFailed.
     */
    public final void loadContentTypes(boolean isShowLoading){
        if(null == contentTypePresenter){
            contentTypePresenter = new GetCourseContentTypeListPresenter();
            contentTypePresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        contentTypePresenter.loadGetCourseContentTypeList(mContext, params, isShowLoading);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        int typeCode = messageEvent.getType();
        // Event type 10010 reloads the types without a dialog, which rebuilds the tabs and pages
        // on success.
        if(typeCode == 10010){
            loadContentTypes(false);
        }
    }

    @Override
    public void onGetCourseContentTypeListSuccess(GetCourseContentTypeListResEntity resEntity) {
        try {
            // Clearing first means a null or empty response leaves no tabs. A non-empty one
            // refills the list, resets selectedIndex to 0 and rebuilds the pager.
            contentTypes.clear();
            tabAdapter.notifyDataSetChanged();
            if(resEntity != null){
                List<CourseContentTypeEntity> allList = resEntity.getCoursecontenttypelist();
                if(allList != null && allList.size() > 0){
                    contentTypes.addAll(allList);
                    selectedIndex = 0;
                    tabAdapter.notifyDataSetChanged();
                    setupViewPager();
                }
            }
            //显示加载成功或无数据布局
            if(contentTypes.size() > 0){
                binding.statusViewCourse.showContent();
            }else{
                // With no types held, the layout depends on connectivity: the empty layout when
                // the network is reported available, and the no-network layout otherwise.
                if(FileUtils3.isNetworkAvailable(BaseApp.getAppContext())){
                    binding.statusViewCourse.showEmpty();
                }else{
                    binding.statusViewCourse.showNoNetwork();
                }
            }
        }catch (Exception ignored){}
    }

    @Override
    public void onGetCourseContentTypeListFailed(String errMsg) {
        try {
            //显示加载失败或无网络布局
            if(contentTypes.size() > 0){
                binding.statusViewCourse.showContent();
            }else{
                if(FileUtils3.isNetworkAvailable(BaseApp.getAppContext())){
                    binding.statusViewCourse.showEmpty();
                }else{
                    binding.statusViewCourse.showNoNetwork();
                }
            }
        }catch (Exception ignored){}
    }
}
