/*
 * Shows the wrong-question entries passed in the launching Intent as ViewPager pages, one
 * ZenveVelCheckFragment per entry. Previous and next buttons step the pager one page at a time,
 * and Next on the last page opens ZenveVelResultActivity with the review paper id and closes this
 * screen. recordAnswer writes a check result and review counts onto the entry of the current page.
 * scheduleNextPage remembers that page and posts a message that advances the pager after 800 ms,
 * unless a scroll cancels it first.
 */
package com.jalsafen.studentapp.ui.note;

import app.zenvevel.ZenveVelCheckFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelCheckBinding;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class ZenveVelCheckActivity extends BaseActivity<ActivityZenveVelCheckBinding> {

    /**
     * Shared by the pager setup, the buttons, the handler and recordAnswer; the page index equals
     * the index in this list.
     */
    public List<ZenveVelCtEntity> entries = new ArrayList<>();
    /**
     * Taken from the Intent's reviewpaperid extra and forwarded unchanged to the result screen.
     */
    public String reviewPaperId = "";
    public MyFragmentStateAdapter adapter;
    /**
     * Stays -1 until scheduleNextPage runs; then the handler's target is 0, and since the current
     * item is never below 0, nothing moves.
     */
    public int currentPosition = -1;
    // Message 1 moves the pager to the page after the one recorded in scheduleNextPage
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == 1){
                try{
                    int clickedPosition = binding.vpReviewCtCheck.getCurrentItem();
                    // Advances only if the pager is still before the target and the target exists,
                    // e.g. with 5 entries and a page of 2 recorded, target 3 moves from page 2;
                    // from page 3 or 4 it does nothing, and a page of 4 recorded gives target 5,
                    // which is past the end.
                    if(!(clickedPosition < currentPosition + 1 &&
                            currentPosition + 1 >= 0 &&
                            currentPosition + 1 <= entries.size() - 1)){
                        return false;
                    }
                    binding.vpReviewCtCheck.setCurrentItem(currentPosition+1);
                }catch (Exception e){

                }
            }
            return false;
        }
    });


    private void setupPager(){
        List<Fragment> fragments = new ArrayList<>();
        for(int i=0;i<entries.size();i++){
            Fragment fragment = new ZenveVelCheckFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its index in entries under the key position, matching its page in
            // the adapter.
            bundle.putInt("position",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        //得到pagerAdapter
        adapter = new MyFragmentStateAdapter(getSupportFragmentManager(),
                fragments);
        binding.vpReviewCtCheck.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.vpReviewCtCheck.setCurrentItem(0);
        binding.vpReviewCtCheck.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any scroll callback drops a pending auto-advance, so a swipe by the user is not
                // followed by a jump.
                handler.removeMessages(1);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Returns the base class's mContext for the given instance; the Next button uses it as the
     * Intent's context.
     */
    public static Activity getActivity(ZenveVelCheckActivity activity) {
        return activity.mContext;
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("错题复习");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // If the extra is missing, the pager gets no adapter and entries stays empty, so both
        // buttons do nothing.
        List<ZenveVelCtEntity> zenveVelCtList = (List<ZenveVelCtEntity>)getIntent().
                getSerializableExtra("ZenveVelCtEntityList");
        reviewPaperId = getIntent().getStringExtra("reviewpaperid");
        if(zenveVelCtList != null){
            entries.clear();
            entries.addAll(zenveVelCtList);
            setupPager();
        }

        initListener();
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvLastStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    int clickedPosition = binding.vpReviewCtCheck.getCurrentItem();
                    // Keeps the pager from going before the first page.
                    if(clickedPosition <= 0 || entries.size() <= 0) {
                        return;
                    }
                    binding.vpReviewCtCheck.setCurrentItem(clickedPosition-1);
                }catch (Exception e){

                }
            }
        });

        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    int clickedPosition = binding.vpReviewCtCheck.getCurrentItem();
                    if(entries.size() > 0 && clickedPosition < entries.size()-1) {
                        binding.vpReviewCtCheck.setCurrentItem(clickedPosition+1);
                    }else if(clickedPosition == entries.size() - 1){
                        Intent intent = new Intent(ZenveVelCheckActivity.getActivity(ZenveVelCheckActivity.this),
                                ZenveVelResultActivity.class
                        );
                        intent.putExtra("reviewpaperid", reviewPaperId);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so Back from the
                        // result screen does not return here.
                        finish();
                    }
                }catch (Exception e){

                }
            }
        });
    }

    public void recordAnswer(boolean result, int rightcount, int errorcount){
        try{
            int clickedPosition = binding.vpReviewCtCheck.getCurrentItem();
            // Ignores calls when the current page has no matching entry.
            if (entries.size() <= 0 || clickedPosition >= entries.size() || clickedPosition < 0){
                return;
            }
            ZenveVelCtEntity entity = entries.get(clickedPosition);
            // The counts are stored only when the entry has ctinfo, but the check result below is
            // set either way: 1 for true, 2 for false.
            if(entity != null && entity.getCtinfo() != null) {
                WrongQuestionEntity wrong = entity.getCtinfo();
                wrong.setReviewrightcount(rightcount);
                wrong.setReviewerrorcount(errorcount);
                entries.get(clickedPosition).setCtinfo(wrong);
            }
            if(result){
                entries.get(clickedPosition).setCheckresult(1);
            }else{
                entries.get(clickedPosition).setCheckresult(2);
            }
        }catch (Exception e){

        }
    }

    public void scheduleNextPage(){
        try{
            // The page is captured now, so the delayed message targets the page after this one
            // even if the pager moves in the meantime.
            currentPosition = binding.vpReviewCtCheck.getCurrentItem();
            handler.sendEmptyMessageDelayed(1, 800);
        }catch (Exception e){

        }
    }
}
