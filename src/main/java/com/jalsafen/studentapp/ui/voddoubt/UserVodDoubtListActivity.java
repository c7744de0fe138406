/*
 * Shows a tabbed list of course questions for the student, with one tab per list type fetched from
 * the server. init sets the title and back button, then requests the types with usertype "stu". On
 * success the callback refills types and, if any came back, builds one UserVodDoubtListFragment
 * per type inside the ViewPager and binds the tab strip to it. A failed or empty response leaves
 * the page with no tabs.
 */
package com.jalsafen.studentapp.ui.voddoubt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.contract.ApiContracts;
import app.vod.doubt.UserVodDoubtListFragment;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityUserVodDoubtListBinding;
import com.jalsafen.studentapp.entity.GetVodDoubtListTypeResEntity;
import com.jalsafen.studentapp.entity.VodDoubtTypeEntity;
import com.jalsafen.studentapp.presenter.GetVodDoubtListTypePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserVodDoubtListActivity extends BaseActivity<ActivityUserVodDoubtListBinding>
        implements ApiContracts.GetVodDoubtListTypeView {
    /**
     * Created lazily and attached to this view on the first load, so later loads reuse it.
     */
    public GetVodDoubtListTypePresenter presenter;
    //课程题的类型列表
    public List<VodDoubtTypeEntity> types = new ArrayList<>();
    public MyFragmentStateAdapter fragmentAdapter;

    private void initListener() {
        //返回页面
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void loadVodDoubtTypes(){
        if (presenter == null){
            presenter = new GetVodDoubtListTypePresenter();
            presenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("usertype", "stu");
        presenter.loadGetVodDoubtListType(mContext, params, true);
    }

    @Override
    public void onGetVodDoubtListTypeSuccess(GetVodDoubtListTypeResEntity res) {
        // Cleared first so a repeated response replaces the old types rather than appending to
        // them; a null response or null list leaves it empty.
        types.clear();
        if (res != null){
            if (res.getVoddoubtlisttypes() != null){
                types.addAll(res.getVoddoubtlisttypes());
            }
        }

        if (types.size() > 0){
            //初始化tab和viewpager
            initTabs();
        }
    }

    /**
     * A failure takes no action, so the page stays without tabs.
     */
    @Override
    public void onGetVodDoubtListTypeFailed(String msg) {

    }

    @Override
    public void showLoadingDialog(String msg, boolean canCancel) {
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg,canCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("课程答疑");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        initListener();

        //获取课程答疑的类型
        loadVodDoubtTypes();
    }

    private void initTabs(){
        // Titles and fragments are filled in the same index order, so tab i names page i.
        String[] titles = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            titles[i] = types.get(i).getListtypename();
        }

        //添加fragment
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            Fragment fragment = new UserVodDoubtListFragment();
            Bundle bundle = new Bundle();
            // Each page learns its list type and its index only through these arguments.
            bundle.putString("type", types.get(i).getListtype());
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        fragmentAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count, so with 3 types all three fragments stay alive while
        // swiping instead of being recreated.
        binding.vpVodDoubt.setOffscreenPageLimit(fragments.size());
        binding.vpVodDoubt.setAdapter(fragmentAdapter);
        binding.tabVodDoubtType.setViewPager(binding.vpVodDoubt, titles);
    }
}
