/*
 * Shows the questions saved in one favourites folder as a paged list and lets the user open a
 * question's detail HTML, put it in or take it out of the question basket, and add or remove its
 * favourite. Each server call goes through a presenter that is created on first use and attached
 * to this activity, which then receives the result through the matching ApiContracts callback.
 * Shared fields carry state between a request and its callback: pageFlag is the paging cursor, and
 * the id, position and row views saved by a tap tell the success callback which row to update. Two
 * EventBus message types reload the basket count and the list from the first page.
 */
package com.jalsafen.studentapp.ui.tiku;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuKnowledgeQuestionListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuFavQuestionBinding;
import com.jalsafen.studentapp.entity.AddTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.DelBasketQuestionResEntity;
import com.jalsafen.studentapp.entity.GetFavQuestionListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBasketCountResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.presenter.AddTiKuBasketPresenter;
import com.jalsafen.studentapp.presenter.DelBasketQuestionPresenter;
import com.jalsafen.studentapp.presenter.DelFavTiKuQuestionPresenter;
import com.jalsafen.studentapp.presenter.FavTiKuQuestionPresenter;
import com.jalsafen.studentapp.presenter.GetFavQuestionListPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuBasketCountPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuKnowledgeQuestionHtmlPresenter;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.EditTiKuFavFolderNameDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuFavFolderListDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuKnowledgeQuestionHtmlDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts as the view for seven presenters at once, so every success and failure callback of the
 * list, detail, favourite and basket requests lands here on the same instance and shares its
 * fields.
 */
public class TiKuFavQuestionActivity extends BaseActivity<ActivityTikuFavQuestionBinding> implements
        ApiContracts.GetFavQuestionListView,
        ApiContracts.GetTiKuKnowledgeQuestionHtmlView,
        ApiContracts.FavTiKuQuestionView,
        ApiContracts.DelFavTiKuQuestionView,
        ApiContracts.AddTiKuBasketView,
        ApiContracts.TiKuBasketCountView,
        ApiContracts.DelBasketQuestionView {
    /**
     * Read from the "folderid" intent extra in init and sent as "folderid" with every list
     * request.
     */
    public String folderId = "";
    public String folderName = "";
    /**
     * Paging cursor: empty means the next list request fetches the first page, and a non-empty
     * value is sent as "startflag" to fetch the page after it.
     */
    public String pageFlag = "";
    /**
     * Id and list position of the row whose favourite button was tapped last, read back by
     * delFavQuestion, favQuestion and the favourite callbacks.
     */
    public String favQuestionId = "";
    /**
     * Id and list position of the row whose basket button was tapped last; the basket callbacks
     * use basketPosition to find the row to update.
     */
    public String selectedQuestionId = "";
    /**
     * -1 means no row has been tapped yet, and the bounds checks in the callbacks then skip the
     * row update.
     */
    public int basketPosition = -1;
    public int favPosition = -1;
    /**
     * Starts at 0 and is set only by the basket count, add and delete responses; the floating
     * basket button opens the basket screen only when it is above 0.
     */
    public int basketCount = 0;
    public int basketTotalCount = 0;
    /**
     * The adapter is built on this same list, so every change to it must be followed by a notify
     * call on the adapter.
     */
    public List<TiKuQuestionEntity> questionList = new ArrayList<>();
    public TiKuKnowledgeQuestionListAdapter adapter;
    public GetFavQuestionListPresenter favQuestionListPresenter;
    public GetTiKuKnowledgeQuestionHtmlPresenter knowledgeHtmlPresenter;
    public FavTiKuQuestionPresenter favQuestionPresenter;
    public DelFavTiKuQuestionPresenter delFavQuestionPresenter;
    public AddTiKuBasketPresenter addBasketPresenter;
    public GetTiKuBasketCountPresenter basketCountPresenter;
    public DelBasketQuestionPresenter delBasketPresenter;
    public TiKuFavFolderListDialog folderListDialog;
    /**
     * Row views handed over by the adapter on the last basket or favourite tap, restyled directly
     * by the success callbacks without rebinding the row.
     */
    public TextView basketTextView = null;
    public ImageView basketImageView = null;
    public TextView favTextView = null;
    public ImageView favImageView = null;

    /**
     * Dismisses a dialog that is already shown before showing the new one, so consecutive requests
     * never stack loading dialogs.
     */
    @Override
    public void showLoadingDialog(String msg, boolean canTouchCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, canTouchCancel);
    }

    @Override
    public void onGetFavQuestionListSuccess(GetFavQuestionListResEntity entity) {
        try {
            // An empty cursor means this response is the first page, so rows from any earlier load
            // are dropped before appending.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                questionList.clear();
            }
            // Index where the new rows will start, used for the insert notification. Example: 20
            // rows shown and a page of 10 arrives, so posN is 20 and rows 20 to 29 are reported as
            // inserted.
            int posN = questionList.size();
            int size = 0;
            if (entity != null) {
                List<TiKuQuestionEntity> tiKuQuestionEntityList = entity.getQuestionlist();
                if (tiKuQuestionEntityList != null) {
                    if (tiKuQuestionEntityList.size() > 0) {
                        size = tiKuQuestionEntityList.size();
                        questionList.addAll(tiKuQuestionEntityList);
                        // The refresh layout must be told which gesture finished: a
                        // pull-to-refresh ends with finishRefresh, a load more with
                        // finishLoadMore.
                        if (binding.smartQuestionList.getState() == RefreshState.Refreshing) {
                            binding.smartQuestionList.finishRefresh();
                        } else {
                            binding.smartQuestionList.finishLoadMore();
                        }
                    } else {
                        // An empty page during load more marks the list as having no more data,
                        // which blocks further load-more gestures until a refresh calls
                        // setNoMoreData(false).
                        if (binding.smartQuestionList.getState() == RefreshState.Refreshing) {
                            binding.smartQuestionList.finishRefresh();
                        } else {
                            binding.smartQuestionList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartQuestionList.getState() == RefreshState.Refreshing) {
                        binding.smartQuestionList.finishRefresh();
                    } else {
                        binding.smartQuestionList.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // A first page replaces the whole list and needs a full notify; later pages only
            // report the inserted range.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                adapter.notifyDataSetChanged();
                binding.llParentLoading.setVisibility(View.GONE);
            } else {
                if (size > 0) {
                    if (posN > 0) {
                        adapter.notifyItemRangeInserted(posN, size);
                    }
                }
                binding.llParentLoading.setVisibility(View.GONE);
            }
            // The cursor advances only on a non-empty page, so after an empty page a later load
            // repeats the same startflag.
            if (size > 0) {
                pageFlag = entity.getPageflag();
            }

            if (questionList.size() > 0) {
                binding.statusViewQuestionList.showContent();
            } else {
                binding.statusViewQuestionList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetFavQuestionListFailed(String msg) {
        try {
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                questionList.clear();
                adapter.notifyDataSetChanged();
            }
            binding.llParentLoading.setVisibility(View.GONE);

            if (binding.smartQuestionList.getState() == RefreshState.Refreshing) {
                binding.smartQuestionList.finishRefresh();
            } else {
                binding.smartQuestionList.finishLoadMoreWithNoMoreData();
            }
            if(questionList.size()>0){
                binding.statusViewQuestionList.showContent();
            }else{
                binding.statusViewQuestionList.showEmpty();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlSuccess(GetTiKuKnowledgeQuestionHtmlResEntity entity) {
        if (entity != null) {
            if (!StringUtils2.isEmptyOrNull(entity.getDetailhtml()) && !StringUtils2.isEmptyOrNull(entity.getQuestionid())) {
                TiKuKnowledgeQuestionHtmlDialog dlgKnowledgeHtml = new TiKuKnowledgeQuestionHtmlDialog(mContext, entity.getDetailhtml(), entity.getQuestionid());
                dlgKnowledgeHtml.show();
            }
        }
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void init() {
        // A missing folder name gives an empty title instead of a null text.
        folderId = getIntent().getStringExtra("folderid");
        folderName = getIntent().getStringExtra("foldername");

        if (StringUtils2.isEmptyOrNull(folderName)) {
            binding.llTitle.tvTitleContent.setText("");
        } else {
            binding.llTitle.tvTitleContent.setText(folderName);
        }
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);


        // The check prevents a second registration if init runs again; onDestroy unregisters.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.rcQuestionList.setLayoutManager(layoutManager);

        // The adapter is given questionList itself, which is why the callbacks below can change
        // rows by editing the list.
        adapter = new TiKuKnowledgeQuestionListAdapter(questionList);
        binding.rcQuestionList.setAdapter(adapter);

        adapter.setOnChildListener(new TiKuKnowledgeQuestionListAdapter.OnChildListener() {
            @Override
            public void onAnswer(int position) {
                // The position comes from the adapter and is checked against the list before use,
                // so a stale position does nothing.
                if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
                    TiKuQuestionEntity questionEntity = questionList.get(position);
                    if (questionEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(questionEntity.getId())) {
                            loadKnowledgeHtml(questionEntity.getId());
                        }
                    }
                }

            }

            @Override
            public void onBasket(int position, TextView basketTxt, ImageView basketImg) {
                basketTextView = basketTxt;
                basketImageView = basketImg;
                if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
                    TiKuQuestionEntity questionEntity = questionList.get(position);
                    if (questionEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(questionEntity.getId())) {
                            selectedQuestionId = questionEntity.getId();
                            basketPosition = position;
                            // An isbasket value of 1 sends a delete request; any other value sends
                            // an add request, both for selectedQuestionId.
                            if (questionEntity.getIsbasket() == 1) {
                                //删除
                                delBasket();
                            } else {
                                //加入
                                addBasket();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFav(int position, TextView favTxt, ImageView favImg) {
                favTextView = favTxt;
                favImageView = favImg;
                if (questionList.size() > 0 && position < questionList.size() && position >= 0) {
                    TiKuQuestionEntity questionEntity = questionList.get(position);
                    if (questionEntity != null) {
                        if (!StringUtils2.isEmptyOrNull(questionEntity.getId())) {
                            favQuestionId = questionEntity.getId();
                            favPosition = position;
                            // An isfav value of 1 removes the favourite at once. Otherwise a
                            // folder picker opens, and choosing a folder sends the favourite
                            // request with that folder id and favQuestionId.
                            if (questionEntity.getIsfav() == 1) {
                                //取消收藏
                                delFavQuestion();
                            } else {
                                //收藏
                                folderListDialog = new TiKuFavFolderListDialog(mContext);
                                folderListDialog.setOnChildListener(new TiKuFavFolderListDialog.OnChildListener() {
                                    @Override
                                    public void onSelFolder(String selFolderId) {
                                        favQuestion(selFolderId);
                                    }

                                    @Override
                                    public void onAddFolder() {
                                        // Opens the name dialog with empty initial values; after
                                        // it reports success the folder list is reloaded only if
                                        // the picker is still open.
                                        EditTiKuFavFolderNameDialog dlgNewFolder = new EditTiKuFavFolderNameDialog(mContext, "", "");
                                        dlgNewFolder.setOnChildListener(new EditTiKuFavFolderNameDialog.OnChildListener() {
                                            @Override
                                            public void onSuccess() {
                                                if (folderListDialog != null) {
                                                    if (folderListDialog.isShowing()) {
                                                        folderListDialog.updateListData();
                                                    }
                                                }
                                            }
                                        });
                                        dlgNewFolder.show();
                                    }
                                });
                                folderListDialog.show();
                            }
                        }
                    }
                }
            }
        });

        // A refresh clears the cursor and the no-more-data flag, so the request fetches the first
        // page and load more works again afterwards.
        binding.smartQuestionList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageFlag = "";
                binding.smartQuestionList.setNoMoreData(false);
                loadFavQuestionList(false);
            }
        });
        // With auto load more off, the next page is requested only by an explicit load-more
        // gesture.
        binding.smartQuestionList.setEnableAutoLoadMore(false);
        binding.smartQuestionList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Uses the current cursor, so this requests the page after the last non-empty one.
                loadFavQuestionList(false);
            }
        });

        initListener();

        binding.llParentLoading.setVisibility(View.VISIBLE);
        // The first load runs with the full-screen loading view shown. The success and failure
        // callbacks hide it again.
        loadFavQuestionList(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.dragBasket.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String flag, String content) {
                // Only the "pic" flag reacts; with a zero basket count a toast is shown instead of
                // opening the basket screen.
                if (flag.equals("pic")) {
                    if (basketCount > 0) {
                        Intent intent = new Intent(mContext, TiKuBasketActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("试题篮暂无数据", false);
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread, so it can touch the binding directly. Both handled event types do
     * the same work: reload the basket count and then reload the list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 10062) {
            //刷新试题篮
            try {
                loadBasketCount();
                pageFlag = "";
                binding.smartQuestionList.setNoMoreData(false);
                loadFavQuestionList(false);
            } catch (Exception e) {

            }

        } else if (event.getType() == 10063) {
            //刷新试题篮
            try {
                loadBasketCount();
                pageFlag = "";
                binding.smartQuestionList.setNoMoreData(false);
                loadFavQuestionList(false);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onAddTiKuBasketSuccess(AddTiKuBasketResEntity entity) {
        try {
            if (questionList.size() > 0 && basketPosition < questionList.size() && basketPosition >= 0) {
                questionList.get(basketPosition).setIsbasket(1);
                if (basketTextView != null && basketImageView != null) {
                    basketTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    basketImageView.setImageResource(R.mipmap.ic_tiku_question_item_add_sel);
                }
            }
            if (entity != null) {
                basketCount = entity.getCount();
                basketTotalCount = entity.getTotalcount();
                binding.dragBasket.setCountNum(entity.getCount(), entity.getTotalcount());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onAddTiKuBasketFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public void showTiKuBasketCount(GetTiKuBasketCountResEntity entity) {
        if (entity != null) {
            try {
                basketCount = entity.getCount();
                basketTotalCount = entity.getTotalcount();
                binding.dragBasket.setCountNum(entity.getCount(), entity.getTotalcount());
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void showTiKuBasketCountError(String msg) {
    }

    @Override
    public void showDelBasketQuestion(DelBasketQuestionResEntity entity) {
        try {
            if (questionList.size() > 0 && basketPosition < questionList.size() && basketPosition >= 0) {
                questionList.get(basketPosition).setIsbasket(0);
                if (basketTextView != null && basketImageView != null) {
                    basketTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                    basketImageView.setImageResource(R.mipmap.ic_tiku_question_item_add_nor);
                }
            }
            if (entity != null) {
                basketCount = entity.getCount();
                basketTotalCount = entity.getTotalcount();
                binding.dragBasket.setCountNum(entity.getCount(), entity.getTotalcount());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showDelBasketQuestionError(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onFavTiKuQuestionSuccess(String msg) {
        try {
            if (questionList.size() > 0 && favPosition < questionList.size() && favPosition >= 0) {
                questionList.get(favPosition).setIsfav(1);
                if (favTextView != null && favImageView != null) {
                    favTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_yellow3));
                    favImageView.setImageResource(R.mipmap.ic_tiku_question_item_collect_sel);
                }
            }

            //关闭收藏夹列表弹窗
            if (folderListDialog != null) {
                if (folderListDialog.isShowing()) {
                    folderListDialog.dismiss();
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onFavTiKuQuestionFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onDelFavTiKuQuestionFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onDelFavTiKuQuestionSuccess(String msg) {
        try {
            if (questionList.size() > 0 && favPosition < questionList.size() && favPosition >= 0) {
                questionList.get(favPosition).setIsfav(0);

                questionList.remove(favPosition);
                adapter.notifyItemRemoved(favPosition);
                // When the last row is gone the cursor and no-more-data flag are reset and the
                // first page is requested again, which also brings back rows not yet paged in.
                if (questionList.size() == 0) {
                    //刷新
                    pageFlag = "";
                    binding.smartQuestionList.setNoMoreData(false);
                    loadFavQuestionList(true);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the removal for favQuestionId, the id saved by the last favourite tap.
     */
    public final void delFavQuestion() {
        if (delFavQuestionPresenter == null) {
            delFavQuestionPresenter = new DelFavTiKuQuestionPresenter();
            delFavQuestionPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", favQuestionId);
        delFavQuestionPresenter.loadDelFavTiKuQuestion(mContext, map, true);
    }

    /**
     * The question comes from favQuestionId and the folder from the picker dialog's choice.
     */
    public final void favQuestion(String favFolderId) {
        if (favQuestionPresenter == null) {
            favQuestionPresenter = new FavTiKuQuestionPresenter();
            favQuestionPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", favQuestionId);
        map.put("folderid", favFolderId);
        favQuestionPresenter.loadFavTiKuQuestion(mContext, map, true);
    }

    /**
     * Both basket calls send selectedQuestionId as "questionid"; the result arrives in the add or
     * delete basket callback.
     */
    private void addBasket() {
        if (addBasketPresenter == null) {
            addBasketPresenter = new AddTiKuBasketPresenter();
            addBasketPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", selectedQuestionId);
        addBasketPresenter.loadAddTiKuBasket(mContext, map, true);
    }

    private void delBasket() {
        if (delBasketPresenter == null) {
            delBasketPresenter = new DelBasketQuestionPresenter();
            delBasketPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", selectedQuestionId);
        delBasketPresenter.loadDelBasketQuestion(mContext, map, true);
    }

    /**
     * The id is passed in by the answer tap rather than stored in a field, and the result is shown
     * by the detail success callback.
     */
    private void loadKnowledgeHtml(String questionId) {
        if (knowledgeHtmlPresenter == null) {
            knowledgeHtmlPresenter = new GetTiKuKnowledgeQuestionHtmlPresenter();
            knowledgeHtmlPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("questionid", questionId);
        knowledgeHtmlPresenter.loadGetTiKuKnowledgeQuestionHtml(mContext, map, true);
    }

    /**
     * Without a cursor no "startflag" is sent, which the success callback treats as a first page;
     * canTouchCancel is passed through to the presenter unchanged.
     */
    public final void loadFavQuestionList(boolean canTouchCancel) {
        if (favQuestionListPresenter == null) {
            favQuestionListPresenter = new GetFavQuestionListPresenter();
            favQuestionListPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("folderid", folderId);
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            map.put("startflag", pageFlag);
        }
        favQuestionListPresenter.loadGetFavQuestionList(mContext, map, canTouchCancel);
    }

    /**
     * Sends an empty parameter map; the result goes to showTiKuBasketCount or its error callback.
     */
    public final void loadBasketCount() {
        if (basketCountPresenter == null) {
            basketCountPresenter = new GetTiKuBasketCountPresenter();
            basketCountPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        basketCountPresenter.loadGetTiKuBasketCount(mContext, map, false);
    }
}
