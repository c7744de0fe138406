/*
 * Shows the user's Anki card sets in groups under three tabs (all, learn, review), with a count on
 * each tab. init sizes the header, the tabs and the empty image from the screen width and wires
 * the adapter and listeners. It then calls loadMyCardList and refreshCheckNewCardSet, a pair that
 * pull-to-refresh, the refresh button and a successful clear repeat. onGetMyCardListSuccess
 * rebuilds the three source lists and the counters, then refills displayedGroups for selectedTab.
 * The adapter holds displayedGroups by reference, so it is changed in place and
 * notifyDataSetChanged follows. Each presenter is created on first use and attached to this
 * activity, which receives its callbacks.
 */
package com.jalsafen.studentapp.ui.anki;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.AnKiCardGroupAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAnkiCardNativeBinding;
import com.jalsafen.studentapp.entity.AnKiCardEntity;
import com.jalsafen.studentapp.entity.AnKiCardGroupEntity;
import com.jalsafen.studentapp.entity.GetMyCardListResEntity;
import com.jalsafen.studentapp.presenter.CheckNewCardSetPresenter;
import com.jalsafen.studentapp.presenter.ClearAnkiStudyLogPresenter;
import com.jalsafen.studentapp.presenter.GetMyCardListPresenter;
import com.jalsafen.studentapp.ui.common.WebH5Activity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;

import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnKiCardNativeActivity extends BaseActivity<ActivityAnkiCardNativeBinding> implements ApiContracts.MyCardListView, ApiContracts.CheckNewCardSetView, ApiContracts.ClearAnkiStudyLogView {

    /**
     * Built around displayedGroups, so it only sees changes made to that same list object.
     */
    public AnKiCardGroupAdapter groupAdapter;
    //当前UI显示的列表
    public List<AnKiCardGroupEntity> displayedGroups = new ArrayList<>();
    //全部、学习、复习
    public List<AnKiCardGroupEntity> allGroups = new ArrayList<>();
    /**
     * learnGroups and reviewGroups hold copies of groups that keep only cards with a positive new
     * or review count.
     */
    public List<AnKiCardGroupEntity> learnGroups = new ArrayList<>();
    public List<AnKiCardGroupEntity> reviewGroups = new ArrayList<>();
    /**
     * Read by onGetMyCardListSuccess so that a reload keeps showing the tab the user had chosen.
     */
    public int selectedTab = 0; // 0=全部,1=学习,2=复习

    /**
     * totalCount is newCardCount plus reviewCardCount; learning counts are not part of it.
     */
    public int totalCount = 0;
    public int newCardCount = 0;
    public int reviewCardCount = 0;

    /**
     * These presenters stay null until their load method first runs.
     */
    public GetMyCardListPresenter myCardListPresenter;
    //检测新的卡片是否需要刷新
    public CheckNewCardSetPresenter checkNewCardSetPresenter;
    //清除学习记录
    public ClearAnkiStudyLogPresenter clearStudyLogPresenter;


    @Override
    public void init() {
        setStatusBarDarkTheme(false);//将状态栏图标改为默认颜色
        //设置tab区域的高度
        LinearLayout.LayoutParams param0 = (LinearLayout.LayoutParams) binding.rlParentTab.getLayoutParams();
        // Tab height is 23% of the screen width less 30dp; e.g. a 1080px width with 30dp as 90px
        // gives (1080-90)*0.23 = 227px after truncation.
        param0.height = (int) (((ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dpToPx(mContext, 30.0F)) * 0.23));
        binding.rlParentTab.setLayoutParams(param0);

        //对于空页面，按宽的去适应
        LinearLayout.LayoutParams param1 = (LinearLayout.LayoutParams) binding.ivEmpty.getLayoutParams();
        // The empty image takes the screen width less 40dp, and its height is 82% of that width,
        // which keeps a fixed aspect ratio.
        param1.width = ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dpToPx(mContext, 40.0F);
        param1.height = (int) (((ScreenUtils.getScreenWidth(mContext)
                - ScreenUtils.dpToPx(mContext, 40.0F)) * 0.82));
        binding.ivEmpty.setLayoutParams(param1);


        //设置头部的背景
        RelativeLayout.LayoutParams param2 = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        // The header background height is 36% of the screen width.
        param2.height = (int) (ScreenUtils.getScreenWidth(mContext) * 0.36);
        binding.ivTopBg.setLayoutParams(param2);

        // 初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets displayedGroups itself, and later methods only clear and refill that
        // list.
        groupAdapter = new AnKiCardGroupAdapter(displayedGroups);
        binding.recyclerView.setAdapter(groupAdapter);
        groupAdapter.setOnChildListener(new AnKiCardGroupAdapter.OnChildListener() {
            @Override
            public void onCardDetail(AnKiCardEntity anKiCardEntity) {
                if (anKiCardEntity != null) {
                    // openWebPage prefixes this path with the base URL; the title is Uri-encoded
                    // so spaces or non-ASCII text cannot break the query string.
                    openWebPage("anki/carddetail?id=" + anKiCardEntity.getCardsetid() + "&pagetitle=" + Uri.encode(anKiCardEntity.getTitle()));
                }
            }

            @Override
            public void onMore(AnKiCardEntity anKiCardEntity) {
                // On a confirmation dialog, the right button sends the clear request for this card
                // set; on success, showClearSuccess reloads the list.
                DialogBuilder2 b = new DialogBuilder2(mContext);
                b.title("确认清除学习记录？").message("").leftText("")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //调用接口，清除学习记录
                                clearStudyLog(anKiCardEntity.getCardsetid());
                            }
                        }).build().show();
            }
        });

        //下拉刷新
        binding.smartAnkiCard.setEnableLoadMore(false);//禁用手动的加载更多
        // Loads without a progress dialog; the success and failure callbacks close the refresh
        // header when its state is Refreshing.
        binding.smartAnkiCard.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMyCardList(false);
                //检测新的卡片代码
                refreshCheckNewCardSet();
            }
        });
        //监听
        initListener();
        // Starts on the empty layout with the tabs hidden until a load returns at least one group.
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.rlParentTab.setVisibility(View.GONE);

        // The first load shows a progress dialog, unlike a pull-to-refresh.
        loadMyCardList(true);
        //检测新的卡片代码
        refreshCheckNewCardSet();
    }


    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //选择一个tab
        binding.llTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        binding.llTabLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an empty learn tab does nothing, which matches its greyed style after a
                // load.
                if (!learnGroups.isEmpty()) {
                    selectTab(1);
                }
            }
        });
        binding.llTabReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an empty review tab is ignored in the same way.
                if (!reviewGroups.isEmpty()) {
                    selectTab(2);
                }
            }
        });
        //刷新
        binding.llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button reloads with a progress dialog and also runs the new-card
                // check.
                loadMyCardList(true);
                //检测新的卡片代码
                refreshCheckNewCardSet();
            }
        });

        //卡片学习规则
        binding.llReviewNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("anki/reviewnotice");
            }
        });

        //自己的anki卡片
        binding.llMineAnkiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MineAnKiCardActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * Empties displayedGroups, styles the chosen tab as active and the other two as inactive, and
     * copies the chosen source list in. An index outside 0 to 2 leaves every tab inactive and the
     * list empty.
     */
    public final void selectTab(int index) {
        displayedGroups.clear();
        selectedTab = index;
        //全部
        if (index == 0) {
            binding.llTabAll.setBackgroundResource(R.drawable.stat_active_bg);
            binding.tvTabAllCount.setTextColor(ResourceUtils.getColorRes(R.color.white));
            binding.tvTabAll.setTextColor(ResourceUtils.getColorRes(R.color.white));
            displayedGroups.addAll(allGroups);
        } else {
            binding.llTabAll.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
            binding.tvTabAllCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            binding.tvTabAll.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }

        //学习
        if (index == 1) {
            binding.llTabLearn.setBackgroundResource(R.drawable.stat_active_bg);
            binding.tvTabLearnCount.setTextColor(ResourceUtils.getColorRes(R.color.white));
            binding.tvTabLearn.setTextColor(ResourceUtils.getColorRes(R.color.white));
            displayedGroups.addAll(learnGroups);
        } else {
            binding.llTabLearn.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
            binding.tvTabLearnCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            binding.tvTabLearn.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }

        //复习
        if (index == 2) {
            binding.llTabReview.setBackgroundResource(R.drawable.stat_active_bg);
            binding.tvTabReviewCount.setTextColor(ResourceUtils.getColorRes(R.color.white));
            binding.tvTabReview.setTextColor(ResourceUtils.getColorRes(R.color.white));
            displayedGroups.addAll(reviewGroups);
        } else {
            binding.llTabReview.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
            binding.tvTabReviewCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            binding.tvTabReview.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }
        // The adapter shares displayedGroups, so this single notify is enough to show the new
        // contents.
        groupAdapter.notifyDataSetChanged();
    }


    @Override
    public void onGetMyCardListSuccess(GetMyCardListResEntity data) {
        try {
            // Every list and counter is reset first, so repeated loads don't pile onto earlier
            // results.
            displayedGroups.clear();
            allGroups.clear();
            learnGroups.clear();
            reviewGroups.clear();
            totalCount = 0;
            newCardCount = 0;
            reviewCardCount = 0;
            if (data != null) {
                List<AnKiCardGroupEntity> list = data.getList();
                if (list != null && !list.isEmpty()) {
                    for (AnKiCardGroupEntity group : list) {
                        List<AnKiCardEntity> innerList = group.getList();
                        if (innerList != null && !innerList.isEmpty()) {
                            List<AnKiCardEntity> newCardList = new ArrayList<>();
                            List<AnKiCardEntity> reviewCardList = new ArrayList<>();
                            //累计各类卡片数量
                            for (AnKiCardEntity card : innerList) {
                                // Card counts are added onto whatever the group already carries;
                                // e.g. a group at 0 with cards of newcount 3 and 2 ends at 5.
                                group.setNewcount(group.getNewcount() + card.getNewcount());
                                group.setLearningcount(group.getLearningcount() + card.getLearningcount());
                                group.setReviewcount(group.getReviewcount() + card.getReviewcount());

                                this.newCardCount += card.getNewcount();
                                this.reviewCardCount += card.getReviewcount();

                                // A card with both a new and a review count goes into both lists.
                                if (card.getNewcount() > 0) {
                                    newCardList.add(card);
                                }
                                if (card.getReviewcount() > 0) {
                                    reviewCardList.add(card);
                                }
                            }
                            //将数据添加到正确的item中
                            if (!newCardList.isEmpty()) {
                                // The learn copy shares the title and the full group totals,
                                // computed after the loop, but lists only the filtered cards.
                                AnKiCardGroupEntity group0 = new AnKiCardGroupEntity();
                                group0.setTitle(group.getTitle());
                                group0.setList(newCardList);
                                group0.setNewcount(group.getNewcount());
                                group0.setLearningcount(group.getLearningcount());
                                group0.setReviewcount(group.getReviewcount());
                                learnGroups.add(group0);
                            }
                            if (!reviewCardList.isEmpty()) {
                                // The review copy is built the same way from reviewCardList.
                                AnKiCardGroupEntity group1 = new AnKiCardGroupEntity();
                                group1.setTitle(group.getTitle());
                                group1.setList(reviewCardList);
                                group1.setNewcount(group.getNewcount());
                                group1.setLearningcount(group.getLearningcount());
                                group1.setReviewcount(group.getReviewcount());
                                reviewGroups.add(group1);
                            }
                            // Groups whose card list is null or empty are left out of all three
                            // tabs.
                            allGroups.add(group);
                        }
                    }
                }
            }
            // E.g. newcounts 3 and 2 with a reviewcount of 1 show All 6, Learn 5 and Review 1.
            totalCount = newCardCount + reviewCardCount;
            binding.tvTabAllCount.setText(String.valueOf(totalCount));
            binding.tvTabLearnCount.setText(String.valueOf(newCardCount));
            binding.tvTabReviewCount.setText(String.valueOf(reviewCardCount));


            //处理展示列表逻辑
            if (selectedTab == 0) displayedGroups.addAll(allGroups);
            else if (selectedTab == 1) displayedGroups.addAll(learnGroups);
            else if (selectedTab == 2) displayedGroups.addAll(reviewGroups);

            // Called before the fallback below; if selectTab(0) runs, it refills the list and
            // notifies the adapter again.
            groupAdapter.notifyDataSetChanged();

            // Only a pull-to-refresh puts the layout in Refreshing; loads from init or the button
            // leave the header alone.
            if (binding.smartAnkiCard.getState() == RefreshState.Refreshing) {
                binding.smartAnkiCard.finishRefresh();
            }
            // An empty Learn or Review tab falls back to All when All has groups, so the tabs stay
            // shown.
            if (displayedGroups.isEmpty() && !allGroups.isEmpty()) {
                selectTab(0);
            }
            // Whether the tabs or the empty layout show depends on the list left after any
            // fallback.
            if (!displayedGroups.isEmpty()) {
                binding.llEmpty.setVisibility(View.GONE);
                binding.rlParentTab.setVisibility(View.VISIBLE);
            } else {
                //清空页面，显示空布局
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.rlParentTab.setVisibility(View.GONE);
            }

            //如果学习为空
            if (learnGroups.isEmpty()) {
                // An empty learn tab is greyed with the lighter BBB colour; this runs after
                // selectTab, so it overrides the 999 inactive colour.
                binding.llTabLearn.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
                binding.tvTabLearnCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
                binding.tvTabLearn.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
            }

            //如果复习为空
            if (reviewGroups.isEmpty()) {
                // The empty review tab is greyed in the same way.
                binding.llTabReview.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
                binding.tvTabReviewCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
                binding.tvTabReview.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
            }
        } catch (NullPointerException npe) {
        }
    }

    /**
     * Opens the web page at the base URL plus href, passed as the "webUrl" extra.
     */
    public final void openWebPage(String href) {
        Intent intent = new Intent(mContext, WebH5Activity.class);
        intent.putExtra("webUrl", FileUtils3.getBaseUrl() + href);
        startActivity(intent);
    }

    /**
     * Sends an empty parameter map; isShowProgress controls whether the presenter shows a loading
     * dialog.
     */
    public final void loadMyCardList(boolean isShowProgress) {
        if (myCardListPresenter == null) {
            myCardListPresenter = new GetMyCardListPresenter();
            myCardListPresenter.attachView(this);
        }
        HashMap<String, String> p = new HashMap<>();
        myCardListPresenter.loadGetMyCardList(mContext, p, isShowProgress);
    }

    @Override
    public void onGetMyCardListFailed(String argStr) {
        try {
            // A failed load clears every list and counter like a fresh start and leaves the empty
            // layout showing.
            displayedGroups.clear();
            allGroups.clear();
            learnGroups.clear();
            reviewGroups.clear();
            totalCount = 0;
            newCardCount = 0;
            reviewCardCount = 0;

            groupAdapter.notifyDataSetChanged();

            // Closes the pull-to-refresh header here too, so a failed refresh does not leave it
            // spinning.
            if (binding.smartAnkiCard.getState() == RefreshState.Refreshing) {
                binding.smartAnkiCard.finishRefresh();
            }
            //直接显示为空
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rlParentTab.setVisibility(View.GONE);
        } catch (NullPointerException npe) {
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean needProgress) {
        // An existing dialog is dismissed first, so only one loading dialog is ever on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, needProgress);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a dialog exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showClearAnkiStudyLogError(String message) {
        // Clear-log failures are reported to the user as a toast.
        ToastUtils.showToast(message, false);
    }

    @Override
    public void showCheckNewCardSetError(String message) {

    }

    @Override
    public void showClearSuccess(String data) {
        // After a clear, the counts have changed, so the list is reloaded with a progress dialog
        // and new cards are checked again.
        loadMyCardList(true);
        //检测新的卡片代码
        refreshCheckNewCardSet();
    }

    //清除学习记录
    public final void clearStudyLog(String cardsetId) {
        if (clearStudyLogPresenter == null) {
            clearStudyLogPresenter = new ClearAnkiStudyLogPresenter();
            clearStudyLogPresenter.attachView(this);
        }
        // Only the card set id is sent, under the key "cardsetid".
        Map<String, String> params = new HashMap<>();
        params.put("cardsetid", cardsetId);
        // No progress dialog for the clear; the reload that follows a success shows one.
        clearStudyLogPresenter.loadClearAnkiStudyLog(mContext, params, false);
    }


    /**
     * Creates and attaches the presenter on first use, then sends an empty request without a
     * progress dialog.
     */
    public final void refreshCheckNewCardSet() {
        if (checkNewCardSetPresenter == null) {
            checkNewCardSetPresenter = new CheckNewCardSetPresenter();
            checkNewCardSetPresenter.attachView(this);
        }
        HashMap<String, String> p = new HashMap<>();
        checkNewCardSetPresenter.loadCheckNewCardSet(mContext, p, false);
    }

    @Override
    public void showCheckSuccess(String data) {

    }
}
