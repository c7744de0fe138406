/*
 * Question list page, requested with usertype "manage", with one tab per list type plus two
 * horizontal filter rows for grade and subject. On success the callback prepends a "全部" entry with
 * id "0" to each filter list, restores the last chosen grade and subject from SpUtil, and builds
 * one VodDoubtListFragment per type. Clicking a filter label moves the highlight, stores the new
 * id and posts a MessageEvent of type 10056 on EventBus. The activity is registered on EventBus
 * from init until onDestroy, and an event of type 10057 switches the pager to the tab whose list
 * type is "isanswer".
 */
package com.jalsafen.studentapp.ui.voddoubt;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.vod.doubt.VodDoubtListFragment;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.MyFragmentStateAdapter;
import com.jalsafen.studentapp.adapter.VodDoubtGradeFilterAdapter;
import com.jalsafen.studentapp.adapter.VodDoubtSubjectFilterAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVodDoubtListBinding;
import com.jalsafen.studentapp.entity.GetVodDoubtListTypeResEntity;
import com.jalsafen.studentapp.entity.GradeEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SubjectEntity;
import com.jalsafen.studentapp.entity.VodDoubtTypeEntity;
import com.jalsafen.studentapp.presenter.GetVodDoubtListTypePresenter;
import com.jalsafen.studentapp.widget.CenterLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程提问页面
 */
public class VodDoubtListActivity extends BaseActivity<ActivityVodDoubtListBinding> implements ApiContracts.GetVodDoubtListTypeView {
    public GetVodDoubtListTypePresenter presenter;

    public MyFragmentStateAdapter pagerAdapter;

    //课程答疑的类型列表
    public List<VodDoubtTypeEntity> types = new ArrayList<>();

    public VodDoubtGradeFilterAdapter gradeAdapter;
    public List<GradeEntity> grades = new ArrayList<>();
    /**
     * Set only by a grade label click; the default "0" matches the prepended "全部" entry.
     */
    public String gradeId = "0";
    /**
     * Index of the highlighted grade. selectGrade clears this index before marking the new one, so
     * it must always match the last highlight.
     */
    public int gradePosition = 0;
    public CenterLayoutManager gradeLayoutManager;
    public VodDoubtSubjectFilterAdapter subjectAdapter;
    public List<SubjectEntity> subjects = new ArrayList<>();
    public String subjectId = "0";
    public int subjectPosition = 0;
    public CenterLayoutManager subjectLayoutManager;

    @Override
    public void onGetVodDoubtListTypeSuccess(GetVodDoubtListTypeResEntity res) {
        // All three lists are cleared before refilling, so a repeated response replaces the
        // previous contents. A filter list gets its "全部" entry only when the server sent a
        // non-null list for it.
        types.clear();
        grades.clear();
        subjects.clear();
        if (res != null){
            if (res.getVoddoubtlisttypes() != null){
                types.addAll(res.getVoddoubtlisttypes());
            }

            if (res.getGradelist() != null){
                GradeEntity gradeAll = new GradeEntity();
                gradeAll.setGradename("全部");
                gradeAll.setGradeid("0");
                grades.add(gradeAll);
                grades.addAll(res.getGradelist());
            }

            if (res.getSubjectlist() != null){
                SubjectEntity subjectAll = new SubjectEntity();
                subjectAll.setSubjectname("全部");
                subjectAll.setSubjectid("0");
                subjects.add(subjectAll);
                subjects.addAll(res.getSubjectlist());
            }
        }

        if (grades.size() > 0){
            //获取上次选中的条目
            String selGradeId = (String) SpUtil.get(mContext, "sp_vod_doubt_manage_grade_id", "0");
            int pos = 0;
            // If several grades share the stored id, the last match wins because pos is
            // overwritten on each hit; with no match pos stays 0.
            for (int i = 0; i < grades.size(); i++) {
                GradeEntity grade = grades.get(i);
                if (grade != null){
                    boolean isSel = grade.getGradeid().equals(selGradeId);
                    if (isSel){
                        grades.get(i).setSelected(1);
                        pos = i;
                    }
                }
            }

            // gradePosition still holds the previous highlight (0 on first load), so selectGrade
            // clears that index and marks pos. For example, a stored id at index 2 clears item 0
            // and marks item 2.
            selectGrade(pos);

            // Copied into a local because the anonymous Runnable may only capture effectively
            // final variables. The Handler posts to the calling thread's Looper, and the scroll
            // runs 200 ms later.
            int finalPos = pos;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rcGrade.smoothScrollToPosition(finalPos);
                }
            }, 200);
        }

        if (subjects.size() > 0){
            //获取上次选中的条目
            String selSubjectId = (String) SpUtil.get(mContext, "sp_vod_doubt_manage_subject_id", "0");
            int pos = 0;
            for (int i = 0; i < subjects.size(); i++) {
                SubjectEntity subject = subjects.get(i);
                if (subject != null){
                    boolean isSel = subject.getSubjectid().equals(selSubjectId);
                    if (isSel){
                        subjects.get(i).setSelected(1);
                        pos = i;
                    }
                }
            }
            selectSubject(pos);

            int finalPos = pos;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.rcSubject.smoothScrollToPosition(finalPos);
                }
            }, 200);
        }

        // Tabs are built only when at least one type arrived; the filter rows above are set up
        // regardless.
        if (types.size() > 0){
            //初始化tab和viewpager
            initTabs();
        }
    }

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
        // Checked first because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString(R.string.string_mine_enter_vod_doubt));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // The adapters wrap the grades and subjects lists themselves, which the success callback
        // clears and refills in place.
        gradeAdapter = new VodDoubtGradeFilterAdapter(grades, this);
        gradeLayoutManager = new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rcGrade.setLayoutManager(gradeLayoutManager);
        binding.rcGrade.setAdapter(gradeAdapter);
        gradeAdapter.setOnLabelClickListener(new VodDoubtGradeFilterAdapter.OnLabelClickListener() {
            @Override
            public void onClick(GradeEntity grade, int position) {
                // Order: record the id, move the highlight, persist the id for the next visit, and
                // only then post event 10056.
                gradeId = grade.getGradeid();

                selectGrade(position);

                //存储上次的选中值
                SpUtil.put(mContext, "sp_vod_doubt_manage_grade_id", gradeId);

                EventBus.getDefault().post(new MessageEvent(10056, ""));
            }
        });

        subjectAdapter = new VodDoubtSubjectFilterAdapter(subjects, this);
        subjectLayoutManager = new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rcSubject.setLayoutManager(subjectLayoutManager);
        binding.rcSubject.setAdapter(subjectAdapter);
        subjectAdapter.setOnLabelClickListener(new VodDoubtSubjectFilterAdapter.OnLabelClickListener() {
            @Override
            public void onClick(SubjectEntity subject, int position) {
                subjectId = subject.getSubjectid();
                selectSubject(position);

                //存储上次的选中值
                SpUtil.put(mContext, "sp_vod_doubt_manage_subject_id", subjectId);

                EventBus.getDefault().post(new MessageEvent(10056, ""));
            }
        });

        initListener();

        //获取课程答疑的类型
        loadFilterTypes();
    }

    //选中年级
    public final void selectGrade(int pos){
        // Clears the highlight at gradePosition, scrolls pos toward the centre of the row, marks
        // pos and records it. Payload 101 is passed with each notifyItemChanged. Any exception,
        // such as get(0) on an empty list, is swallowed and stops the steps at that point.
        try {
            int lastPos = gradePosition;
            grades.get(lastPos).setSelected(0);
            gradeAdapter.notifyItemChanged(lastPos, Integer.valueOf(101));

            //当前position的选中效果移到中间
            gradeLayoutManager.smoothScrollToPosition(binding.rcGrade, new RecyclerView.State(), pos);

            grades.get(pos).setSelected(1);
            gradeAdapter.notifyItemChanged(pos, Integer.valueOf(101));
            gradePosition = pos;
        } catch (Exception e){}
    }

    //选中科目
    public final void selectSubject(int pos){
        // Same steps as selectGrade, applied to the subject row and tracked by subjectPosition.
        try {
            int lastPos = subjectPosition;
            subjects.get(lastPos).setSelected(0);
            subjectAdapter.notifyItemChanged(lastPos, Integer.valueOf(101));

            //当前position的选中效果移到中间
            subjectLayoutManager.smoothScrollToPosition(binding.rcSubject, new RecyclerView.State(), pos);

            subjects.get(pos).setSelected(1);
            subjectAdapter.notifyItemChanged(pos, Integer.valueOf(101));
            subjectPosition = pos;
        } catch (Exception e){}
    }

    private void initTabs(){
        // Titles and fragments share index order, so tab i shows the page for types.get(i).
        String[] titles = new String[types.size()];
        for (int i = 0; i < types.size(); i++) {
            titles[i] = types.get(i).getListtypename();
        }

        //添加fragment
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            Fragment fragment = new VodDoubtListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", types.get(i).getListtype());
            bundle.putInt("position", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        pagerAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // Keeps every page alive; for example, 4 types give a limit of 4.
        binding.vpVodDoubt.setOffscreenPageLimit(fragments.size());
        binding.vpVodDoubt.setAdapter(pagerAdapter);
        binding.tabVodDoubtType.setViewPager(binding.vpVodDoubt, titles);
    }

    private void initListener() {
        //返回页面
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reuses the presenter after the first call; the only parameter is usertype "manage".
     */
    private void loadFilterTypes(){
        if (presenter == null){
            presenter = new GetVodDoubtListTypePresenter();
            presenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("usertype", "manage");
        presenter.loadGetVodDoubtListType(mContext, params, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in init so the finished activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10057 is handled; the 10056 events this page posts are ignored here.
        if (event.getType() == 10057) {
            try {
                if (types.size() > 0){
                    // Stays -1 when no tab has list type "isanswer", which leaves the current page
                    // unchanged; with several matches the last one is used.
                    int position = -1;
                    for (int i = 0; i < types.size(); i++){
                        VodDoubtTypeEntity type = types.get(i);
                        if (type != null){
                            String typeStr = type.getListtype();
                            if (!StringUtils2.isEmpty(typeStr) && typeStr.equals("isanswer")){
                                position = i;
                            }
                        }
                    }

                    if (position >= 0){
                        binding.vpVodDoubt.setCurrentItem(position, true);
                    }
                }
            } catch (Exception e){}
        }
    }
}
