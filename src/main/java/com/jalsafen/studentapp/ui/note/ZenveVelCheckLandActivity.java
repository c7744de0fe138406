/*
 * Runs a timed review of the entries passed in through the Intent as a horizontal ViewPager, one
 * page per entry. recordCheckResult stores the current page's counts and result code on that
 * entry. scheduleNextPage then asks pageHandler to move on after 300 ms. Past the last entry, the
 * handler opens the result page with the paper id and closes this one. Any scroll of the pager
 * cancels a pending move, and onDestroy clears the handler's queue.
 */
package com.jalsafen.studentapp.ui.note;

import app.zenvevel.ZenveVelCheckLandFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelCheckLandBinding;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.widget.FixedSpeedScroller;

import app.util.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 纠错本复习复核--横版页
 */
public class ZenveVelCheckLandActivity extends BaseActivity<ActivityZenveVelCheckLandBinding> {
    /**
     * Pages refer to entries here by index; filled once in init from the Intent, and
     * recordCheckResult updates entries in place.
     */
    public List<ZenveVelCtEntity> reviewEntities = new ArrayList<>();
    public String reviewPaperId = "";
    //适配器 Adapter
    public MyFragmentStateAdapter pagerAdapter;


    /**
     * Snapshot of the pager position taken by scheduleNextPage; stays -1 until the first call, and
     * the handler moves relative to it.
     */
    public int currentPosition = -1;
    // 定义处理切换页的Handler
    public Handler pageHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // 1 is the only code scheduleNextPage sends.
            if (msg.what == 1) {
                try {
                    int vpPosi = binding.vpReview.getCurrentItem();
                    // Moves only if the pager has not already passed the target, e.g. with
                    // currentPosition 2 and pager at 2 it goes to 3, but if the user has already
                    // swiped to 3 nothing happens.
                    if (vpPosi < currentPosition + 1) {
                        // With 5 entries and currentPosition 4, the target 5 exceeds size - 1 = 4,
                        // so the result page opens instead.
                        if (currentPosition + 1 >= 0 && currentPosition + 1 <= reviewEntities.size() - 1) {
                            //还有下一页可以跳
                            binding.vpReview.setCurrentItem(currentPosition + 1);

                        } else {
                            //没有下一页可以跳 结束此页 跳结果页
                            Intent intent = new Intent(mContext,
                                    ZenveVelResultActivity.class);
                            intent.putExtra("reviewpaperid", reviewPaperId);
                            startActivity(intent);
                            // Finishing removes this page from the back stack, so Back from the
                            // result page skips the answered pages.
                            finish();
                        }
                    }
                } catch (Exception ex) {

                }

            }
            // Returning false lets the Handler's own handleMessage also run after this callback.
            return false;
        }
    });


    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        //fragments存储每个Tab页面
        for (int i = 0; i < reviewEntities.size(); i++) {
            Fragment fragment = new ZenveVelCheckLandFragment();
            //创建Bundle用于传参
            Bundle bundle = new Bundle();
            // Only the index is passed; the entity itself stays in reviewEntities.
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            //添加到选项卡集合中
            fragments.add(fragment);
        }
        //创建ViewPager的适配器
        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);

        binding.vpReview.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        //设置第一页选中
        binding.vpReview.setCurrentItem(0);
        binding.vpReview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Any scroll movement cancels a pending automatic move, so a manual swipe during
                // the 300 ms delay is not followed by an extra jump.
                pageHandler.removeMessages(1);
            }
        });
    }

    /**
     * 设定ViewPager滑动速度
     */
    public final void setFixedScroller() {
        try {
            // Replaces the ViewPager's private mScroller field by reflection so page changes
            // animate over 300 ms with acceleration; if the lookup throws, the default scroller
            // stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(binding.vpReview.getContext(), new AccelerateInterpolator());
            mScroller.set(binding.vpReview, scroller);
            scroller.setmDuration(300);
        } catch (Exception e) {

        }
    }


    /**
     * 记录复核结果
     */
    public void recordCheckResult(boolean iscorrect, int rightcount, int errorcount) {
        try {
            int selectposition = binding.vpReview.getCurrentItem();
            // The bounds check keeps get() from throwing when the pager position is outside the
            // list, e.g. with an empty list.
            if (reviewEntities.size() > 0 && selectposition < reviewEntities.size() && selectposition >= 0) {
                ZenveVelCtEntity dataBean = reviewEntities.get(selectposition);
                if (dataBean != null) {
                    WrongQuestionEntity ctInfoBean = dataBean.getCtinfo();
                    if (ctInfoBean != null) {
                        //刷新复习正确计数
                        ctInfoBean.setReviewrightcount(rightcount);
                        //刷新复习错误计数
                        ctInfoBean.setReviewerrorcount(errorcount);
                        reviewEntities.get(selectposition).setCtinfo(ctInfoBean);
                    }
                }

                if (iscorrect) {
                    // Result codes: 1 for correct, 2 for incorrect; the detail page counts entries
                    // still at -1 as unreviewed.
                    reviewEntities.get(selectposition).setCheckresult(1);
                } else {
                    reviewEntities.get(selectposition).setCheckresult(2);
                }

            }


        } catch (Exception ex) {

        }


    }


    /**
     * 设置定时切页
     */
    public void scheduleNextPage() {
        try {
            Logger.debug("handleMessage", "handleMessage----------------------55");
            // Records the page being answered so the delayed handler can tell whether the user has
            // moved since.
            currentPosition = binding.vpReview.getCurrentItem();
            pageHandler.sendEmptyMessageDelayed(1, 300);
        } catch (Exception e) {

        }
    }

    @Override
    public void init() {
        // The key and the paper-id key match the ones the detail page puts; when the list extra is
        // missing, the pager is never set up.
        List<ZenveVelCtEntity> reviewCtEntityList = (List<ZenveVelCtEntity>) getIntent().getSerializableExtra("ZenveVelCtEntityList");
        reviewPaperId = getIntent().getStringExtra("reviewpaperid");
        if (reviewCtEntityList != null) {
            reviewEntities.clear();
            reviewEntities.addAll(reviewCtEntityList);
            initViewPager();
        }

    }

    @Override
    public void onDestroy() {
        // Drops a pending move so the result page cannot be started after this activity is
        // destroyed.
        pageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
