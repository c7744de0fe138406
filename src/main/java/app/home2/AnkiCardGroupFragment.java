/*
 * Shows the user's card sets as a list that can be filtered by three tabs: all, learning and
 * review. The fragment is the callback view for three presenters, which load the card list, check
 * for new card sets and clear a set's study log. initViews sizes the header, binds the adapter to
 * displayedGroups and starts the first load. onGetMyCardListSuccess rebuilds allGroups,
 * learningGroups, reviewGroups and the counts, then refills displayedGroups for currentTab.
 * updateTabs swaps the shown list when a tab is tapped. Clearing a study log reloads everything,
 * and card taps or the notice link open pages in WebH5Activity.
 */
package app.home2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.AnKiCardGroupAdapter;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentAnkiCardNativeBinding;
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

/**
 * Because it implements these three view contracts, this fragment is passed to each presenter's
 * attachView, and the presenters report results through the callback methods below.
 */
public class AnkiCardGroupFragment extends BaseLazyFragment<FragmentAnkiCardNativeBinding>
        implements ApiContracts.MyCardListView
        ,ApiContracts.CheckNewCardSetView
        ,ApiContracts.ClearAnkiStudyLogView {

    /**
     * Each presenter stays null until its first request, is then created and attached once, and is
     * reused for later requests.
     */
    public GetMyCardListPresenter getMyCardListPresenter;
    public CheckNewCardSetPresenter checkNewCardSetPresenter;
    public ClearAnkiStudyLogPresenter clearAnkiStudyLogPresenter;

    /**
     * The adapter is built over the displayedGroups instance itself, so that list must only be
     * changed in place with clear and addAll, and never reassigned, and each change must be
     * followed by notifyDataSetChanged.
     */
    public AnKiCardGroupAdapter cardGroupAdapter;

    // 列表数据
    public List<AnKiCardGroupEntity> displayedGroups = new ArrayList<>();

    /**
     * These three source lists are rebuilt on every successful load; learningGroups and
     * reviewGroups hold new group objects that carry only a subset of each group's cards.
     */
    public List<AnKiCardGroupEntity> allGroups = new ArrayList<>();
    public List<AnKiCardGroupEntity> learningGroups = new ArrayList<>();
    public List<AnKiCardGroupEntity> reviewGroups = new ArrayList<>();

    /**
     * Tab index: 0 is all, 1 is learning and 2 is review; it is kept across reloads so a refresh
     * refills the same tab. newCardCount and reviewCardCount sum the per-card counts, and
     * totalCount is their sum, which leaves learning counts out.
     */
    public int currentTab = 0;
    public int totalCount = 0;
    public int newCardCount = 0;
    public int reviewCardCount = 0;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // 自适应高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.rlParentTab.getLayoutParams();
        // Tab bar height is 0.23 of the screen width minus 30dp, truncated by the cast; for
        // example, a 1080px screen at 3x density gives (1080 - 90) * 0.23 = 227.7, which becomes
        // 227.
        int rlParentTabHeight = (int)((ScreenUtils.getScreenWidth(context)-ScreenUtils.dp2px(context, 30.0F))*0.23);
        layoutParams.height = rlParentTabHeight;
        binding.rlParentTab.setLayoutParams(layoutParams);


        // The empty-state image is the screen width minus 40dp wide and 0.82 of that tall; at
        // 1080px and 3x density that is 960 by 787.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)binding.ivEmpty.getLayoutParams();
        layoutParams2.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 40.0F);
        layoutParams2.height = (int)((ScreenUtils.getScreenWidth(context)-ScreenUtils.dp2px(context, 40.0F))*0.82);
        binding.ivEmpty.setLayoutParams(layoutParams2);


        //自适应宽高比例
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams)binding.ivTopBg.getLayoutParams();
        // Top background height is 0.36 of the screen width, so 1080px gives 388.
        int imageHeight = (int)(ScreenUtils.getScreenWidth(context)*0.36);
        layoutParams3.height = imageHeight;

        binding.ivTopBg.setLayoutParams(layoutParams3);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cardGroupAdapter = new AnKiCardGroupAdapter(displayedGroups);
        binding.recyclerView.setAdapter(cardGroupAdapter);

        cardGroupAdapter.setOnChildListener(new AnKiCardGroupAdapter.OnChildListener() {
            @Override
            public void onCardDetail(AnKiCardEntity card) {
                // A null card is ignored. The title is Uri-encoded so that spaces, '&' or
                // non-ASCII text cannot break the query string, while the set id is appended as it
                // is.
                if (card != null) {
                    String path = "anki/carddetail?id=" + card.getCardsetid()+"&pagetitle="+Uri.encode(card.getTitle());
                    openWebPage(path);
                }
            }

            @Override
            public void onMore(AnKiCardEntity card) {

                // Asks for confirmation first. Only the right button sends the clear request, and
                // its success callback, showClearSuccess, reloads the list.
                new DialogBuilder2(context)
                        .title("确认清除学习记录？")
                        .message("")
                        .leftText("")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clearStudyLog(card.getCardsetid());
                            }
                        })
                        .build().show();
            }

        });


        // Only pull-to-refresh is enabled. It reloads without the loading dialog because the
        // refresh header already shows progress, and the success and failure callbacks call
        // finishRefresh.
        binding.smartAnkiCard.setEnableLoadMore(false);
        binding.smartAnkiCard.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCardList(false);
                checkNewCardSet();
            }
        });

        initListener();

        // Starts in the empty state, with the placeholder shown and the tabs hidden, until a load
        // produces groups to display.
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.rlParentTab.setVisibility(View.GONE);

        // The first load shows the loading dialog.
        loadCardList(true);
        checkNewCardSet();
    }

    @Override
    public void onFirstVisible() {
    }

    @Override
    public void onVisibleResume() {
    }

    private void initListener() {

        binding.llTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTabs(0);
            }
        });

        binding.llTabLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The learning and review tabs ignore taps while their lists are empty, so the
                // user cannot switch to an empty view; the all tab always switches.
                if (!learningGroups.isEmpty()){
                    updateTabs(1);
                }

            }
        });

        binding.llTabReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!reviewGroups.isEmpty()){
                    updateTabs(2);
                }

            }
        });

        binding.llRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh button on the placeholder reloads with the loading dialog, the same
                // way the first load does.
                loadCardList(true);
                checkNewCardSet();
            }
        });

        binding.llReviewNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is relative and gets the base URL prefixed in openWebPage.
                String path = "anki/reviewnotice";
                openWebPage(path);
            }
        });
    }

    /**
     * Clears displayedGroups and then, for each of the three tabs, either marks it active
     * (drawable background, white text) and copies in its source list, or marks it inactive
     * (transparent background, grey text). An index outside 0 to 2 leaves the list empty and all
     * tabs inactive.
     */
    private void updateTabs(int tabIndex) {
        displayedGroups .clear();
        currentTab = tabIndex;

        // 1. 设置全部 标签
        if(tabIndex==0){
            binding.llTabAll.setBackgroundResource(R.drawable.stat_active_bg);
            binding.tvTabAllCount.setTextColor(ResourceUtils.getColorRes(R.color.white));
            binding.tvTabAll.setTextColor(ResourceUtils.getColorRes(R.color.white));
            displayedGroups.addAll(allGroups);
        }else{
            binding.llTabAll.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
            binding.tvTabAllCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            binding.tvTabAll.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }

        //全部 的数量 是所有 学习和复习的数量相加

        //2. 设置学习 标签
        if(tabIndex==1){
            binding.llTabLearn.setBackgroundResource(R.drawable.stat_active_bg);
            binding.tvTabLearnCount.setTextColor(ResourceUtils.getColorRes(R.color.white));
            binding.tvTabLearn.setTextColor(ResourceUtils.getColorRes(R.color.white));
            displayedGroups.addAll(learningGroups);
        }else{
            binding.llTabLearn.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
            binding.tvTabLearnCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            binding.tvTabLearn.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }

        //3. 设置复习 标签
        if(tabIndex==2){
            binding.llTabReview.setBackgroundResource(R.drawable.stat_active_bg);
            binding.tvTabReviewCount.setTextColor(ResourceUtils.getColorRes(R.color.white));
            binding.tvTabReview.setTextColor(ResourceUtils.getColorRes(R.color.white));
            displayedGroups.addAll(reviewGroups);
        }else{
            binding.llTabReview.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
            binding.tvTabReviewCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
            binding.tvTabReview.setTextColor(ResourceUtils.getColorRes(R.color.color_text_999));
        }

        // Needed because the adapter reads the shared list directly.
        cardGroupAdapter.notifyDataSetChanged();

    }


    private void openWebPage(String path) {
        Intent intent = new Intent(context, WebH5Activity.class);
        // The path is concatenated as it is, so it must fit directly after whatever the base URL
        // ends with.
        String webUrl = FileUtils3.getBaseUrl() + path;
        intent.putExtra("webUrl", webUrl);
        startActivity(intent);
    }

    private void checkNewCardSet(){
        if (checkNewCardSetPresenter == null) {
            checkNewCardSetPresenter = new CheckNewCardSetPresenter();
            checkNewCardSetPresenter.attachView(this);
        }
        // The new-card check is sent with no parameters, and its success callback ignores the
        // result.
        HashMap<String, String> params = new HashMap<>();
        checkNewCardSetPresenter.loadCheckNewCardSet(context, params, false);
    }

    private void clearStudyLog(String cardsetid) {
        if (clearAnkiStudyLogPresenter == null) {
            clearAnkiStudyLogPresenter = new ClearAnkiStudyLogPresenter();
            clearAnkiStudyLogPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        // The only request parameter is the set id, taken from the card whose menu was opened.
        params.put("cardsetid", cardsetid);
        clearAnkiStudyLogPresenter.loadClearAnkiStudyLog(context, params, false);
    }

    private void loadCardList(boolean isShowLoading) {
        if (getMyCardListPresenter == null) {
            getMyCardListPresenter = new GetMyCardListPresenter();
            getMyCardListPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        // isShowLoading is passed through: true for the first load, the refresh button and after a
        // clear; false for pull-to-refresh.
        getMyCardListPresenter.loadGetMyCardList(context, params, isShowLoading);
    }

    @Override
    public void showCheckSuccess(String msg) {

    }

    @Override
    public void showClearSuccess(String msg) {
        // After a log is cleared, the list and the new-card check are fetched again with the
        // loading dialog.
        loadCardList(true);
        checkNewCardSet();
    }

    @Override
    public void onGetMyCardListSuccess(GetMyCardListResEntity getMyCardListResEntity) {
        try {
            // Resets every list and counter first, so repeated loads do not pile onto earlier
            // results.
            displayedGroups.clear();
            allGroups.clear();
            learningGroups.clear();
            reviewGroups.clear();
            totalCount = 0;
            newCardCount = 0;
            reviewCardCount = 0;

            // A null response, or a null or empty list, leaves everything empty and zero, which
            // falls through to the empty-state UI below.
            if (getMyCardListResEntity != null && getMyCardListResEntity.getList() != null && !getMyCardListResEntity.getList().isEmpty()) {
                List<AnKiCardGroupEntity> list =  getMyCardListResEntity.getList();
                for (AnKiCardGroupEntity group : list) {
                    List<AnKiCardEntity> cards = group.getList();
                    // Groups with no cards are dropped and appear in no tab.
                    if (cards == null || cards.isEmpty()) {
                        continue;
                    }

                    List<AnKiCardEntity> learningCards = new ArrayList<>();
                    List<AnKiCardEntity> reviewCards = new ArrayList<>();

                    // Card counts are added on top of whatever counts the group already carries in
                    // the response. For example, a group starting at zero with cards (new 3,
                    // review 0) and (new 0, review 2) ends with new 3 and review 2, and adds 3 to
                    // newCardCount and 2 to reviewCardCount.
                    for (AnKiCardEntity card : cards) {
                        //本组 3种状态的卡片数量
                        int newcount = group.getNewcount()+ card.getNewcount();
                        group.setNewcount(newcount);

                        int learncount = group.getLearningcount() + card.getLearningcount();
                        group.setLearningcount(learncount);

                        int reviewcount = group.getReviewcount() +card.getReviewcount();
                        group.setReviewcount(reviewcount);

                        //总共学习/复习的卡片数量 供头部tab 显示
                        newCardCount += card.getNewcount();
                        reviewCardCount += card.getReviewcount();

                        // Membership in the learning tab depends on newcount, not learningcount. A
                        // card with both newcount and reviewcount above zero goes into both tab
                        // groups; in the example, the first card goes to learning and the second
                        // to review.
                        if (card.getNewcount() > 0) {
                            learningCards.add(card);
                        }

                        if (card.getReviewcount() > 0) {
                            reviewCards.add(card);
                        }
                    }

                    // Each derived group copies the title and the whole group's totals, not totals
                    // for its subset, together with the filtered card list.
                    if (!learningCards.isEmpty()) {
                        AnKiCardGroupEntity learningGroup = new AnKiCardGroupEntity();
                        learningGroup.setTitle(group.getTitle());
                        learningGroup.setList(learningCards);
                        learningGroup.setNewcount(group.getNewcount());
                        learningGroup.setLearningcount(group.getLearningcount());
                        learningGroup.setReviewcount(group.getReviewcount());
                        learningGroups.add(learningGroup);
                    }

                    if (!reviewCards.isEmpty()) {
                        AnKiCardGroupEntity reviewGroup = new AnKiCardGroupEntity();
                        reviewGroup.setTitle(group.getTitle());
                        reviewGroup.setList(reviewCards);
                        reviewGroup.setNewcount(group.getNewcount());
                        reviewGroup.setLearningcount(group.getLearningcount());
                        reviewGroup.setReviewcount(group.getReviewcount());
                        reviewGroups.add(reviewGroup);
                    }

                    // The original group, with its full card list and accumulated counts, backs
                    // the all tab.
                    allGroups.add(group);
                }
            }

            // With the example above, the all tab shows 3 + 2 = 5.
            totalCount = newCardCount + reviewCardCount;
            binding.tvTabAllCount.setText(String.valueOf(totalCount));

            binding.tvTabLearnCount.setText(String.valueOf(newCardCount));
            binding.tvTabReviewCount.setText(String.valueOf(reviewCardCount));


            //刷新列表
            if(currentTab==0){
                displayedGroups.addAll(allGroups);
            }else if(currentTab==1){
                displayedGroups.addAll(learningGroups);
            }else if(currentTab==2){
                displayedGroups.addAll(reviewGroups);
            }

            cardGroupAdapter.notifyDataSetChanged();

            // finishRefresh is called only when a pull-to-refresh is running; button and first
            // loads never put the layout into that state.
            if (binding.smartAnkiCard.getState() == RefreshState.Refreshing) {
                binding.smartAnkiCard.finishRefresh();
            }


            // If the selected tab has become empty but other data exists, falls back to the all
            // tab, which clears, refills and restyles through updateTabs.
            if(displayedGroups.isEmpty() && !allGroups.isEmpty()){
                updateTabs(0);
            }

            // Shows the tabs or the placeholder depending on whether the chosen tab ended up with
            // any groups.
            if(!displayedGroups.isEmpty()){
                binding.llEmpty.setVisibility(View.GONE);
                binding.rlParentTab.setVisibility(View.VISIBLE);
            }else{
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.rlParentTab.setVisibility(View.GONE);
            }

            // Empty learning or review tabs are dimmed with the lighter grey, overriding the
            // normal inactive colour; their taps are already blocked in initListener.
            if(learningGroups.isEmpty()){
                binding.llTabLearn.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
                binding.tvTabLearnCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
                binding.tvTabLearn.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
            }

            if(reviewGroups.isEmpty()){
                binding.llTabReview.setBackgroundColor(ResourceUtils.getColorRes(R.color.transparent));
                binding.tvTabReviewCount.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
                binding.tvTabReview.setTextColor(ResourceUtils.getColorRes(R.color.color_text_BBB));
            }


        }catch (NullPointerException e){

        }
    }

    @Override
    public void onGetMyCardListFailed(String msg) {
        try {
            // On failure every list and counter is cleared and the placeholder is shown. The tab
            // count labels keep their previous text.
            displayedGroups.clear();
            allGroups.clear();
            learningGroups.clear();
            reviewGroups.clear();
            totalCount = 0;
            newCardCount = 0;
            reviewCardCount = 0;

            cardGroupAdapter.notifyDataSetChanged();

            if (binding.smartAnkiCard.getState() == RefreshState.Refreshing) {
                binding.smartAnkiCard.finishRefresh();
            }

            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rlParentTab.setVisibility(View.GONE);

        }catch (NullPointerException e){

        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean b) {
        // Dismisses any existing dialog before creating a new one, so only one loading dialog is
        // on screen at a time.
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, b);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void showClearAnkiStudyLogError(String error) {
        // Clear failures are shown as a toast; failures of the new-card check are ignored below.
        ToastUtils.showToast(error, false);
    }

    @Override
    public void showCheckNewCardSetError(String error_code) {

    }
}
