/*
 * Hosts the dictation home screen: a title bar with a back button that finishes the activity,
 * above a pager holding one DictationMainFragment.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.home2.DictationMainFragment;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDictationBinding;

import java.util.ArrayList;
import java.util.List;

public class DictationMainActivity extends BaseActivity<ActivityDictationBinding> {
    public MyFragmentStateAdapter pagerAdapter;


    private void initPager(){
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new DictationMainFragment());
        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(),fragmentList);
        // The offscreen limit equals the fragment count, so with the single fragment here every
        // page stays alive.
        binding.vpMain.setOffscreenPageLimit(fragmentList.size());
        binding.vpMain.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        binding.vpMain.setCurrentItem(0);
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        // The title is set before initPager and initListener, and the pager opens on its only
        // page, index 0.
        binding.llTitle.tvTitleContent.setText("听写");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        initPager();
        initListener();
    }
}
