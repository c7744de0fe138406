/*
 * Shows one subject's notebook as two swipeable pages, a wrong-question list and a paper list,
 * under a tab strip. init reads the subject and the optional student id from the launching intent
 * and gives the same arguments to both fragments. It then wires the tab strip and the pager so
 * that each follows the other. The title-bar right button is toggled through showRightButton and
 * hideRightButton. Tapping it hides the button and posts event code 10038 with an empty payload on
 * the shared event bus.
 */
package com.jalsafen.studentapp.ui.note;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.zenvevel.NoteListCtFragment;
import app.zenvevel.NotePaperListFragment;
import app.util.Logger;

import event.EventBusHelper;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityNoteListBinding;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TabEntity;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;

public class NoteListActivity extends BaseActivity<ActivityNoteListBinding> {
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public MyFragmentStateAdapter adapter;
    /**
     * Stays empty unless the launching intent carries a "studentuid" extra, and is passed on to
     * both fragments as it is.
     */
    public String studentUid = "";
    private void initListener(){
        binding.llBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvTitleRight.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The button is hidden before the event is posted, so it disappears whatever the
                // subscribers do, and it comes back only through showRightButton.
                binding.tvTitleRight.setVisibility(View.GONE);
                //取消编辑
                EventBusHelper.getInstance().post(new MessageEvent(10038,""));
            }
        });
    }
    /**
     * 显示取消按钮
     */
    public void showRightButton(){
        binding.tvTitleRight.setVisibility(View.VISIBLE);
    }
    /**
     * 隐藏取消按钮
     */
    public void hideRightButton(){
        binding.tvTitleRight.setVisibility(View.GONE);
    }
    @Override
    public void init() {
        String subjectId = getIntent().getStringExtra("subjectid");
        String subjectName = getIntent().getStringExtra("subjectname");
        getIntent().getStringExtra("type");
        // The presence of the extra decides, not its value, so a present but null extra replaces
        // the empty default with null.
        if(getIntent().hasExtra("studentuid")){
            studentUid = getIntent().getStringExtra("studentuid");
        }
        Logger.log("studentuid","studentuid=========="+studentUid);
        binding.tvTitleRight.setText("取消");
        // String concatenation turns a missing subject name into the text "null" in front of the
        // suffix.
        binding.tvTitleContent.setText(subjectName+"错题");
        tabEntities.add(new TabEntity("错题", R.drawable.ic_launcher_background, R.drawable.ic_launcher_background));
        tabEntities.add(new TabEntity("试卷", R.drawable.ic_launcher_background, R.drawable.ic_launcher_background));
        // Tab order must match the fragment list built below, because tab positions and page
        // positions are used interchangeably: index 0 is the wrong-question list and index 1 is
        // the paper list.
        binding.tlNote.setTabData(tabEntities);
        List<Fragment> fragments = new ArrayList<Fragment>();
        // One bundle serves both fragments, so they receive the same subject id, subject name and
        // student id.
        Bundle bundle = new Bundle();
        bundle.putString("subjectid", subjectId);
        bundle.putString("subjectname", subjectName);
        bundle.putString("studentuid", studentUid);
        NoteListCtFragment  noteListCtFragment = new NoteListCtFragment();
        noteListCtFragment.setArguments(bundle);
        fragments.add(noteListCtFragment);
        NotePaperListFragment notePaperListFragment = new NotePaperListFragment();
        notePaperListFragment.setArguments(bundle);
        fragments.add(notePaperListFragment);
        adapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // A limit equal to the page count, here 2, keeps both fragments alive, so the off-screen
        // page is not recreated on each swipe.
        binding.vpNote.setOffscreenPageLimit(fragments.size());
        binding.vpNote.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.vpNote.setCurrentItem(0);
        binding.tlNote.setCurrentTab(0);
        // Tapping a tab scrolls the pager smoothly to the same position, and reselecting the
        // current tab does nothing.
        binding.tlNote.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpNote.setCurrentItem(position,true);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
        // Pager swipes move the tab highlight, and together with the tab listener above this keeps
        // both in step whichever one the user touches.
        binding.vpNote.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                binding.tlNote.setCurrentTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        initListener();
    }

}
