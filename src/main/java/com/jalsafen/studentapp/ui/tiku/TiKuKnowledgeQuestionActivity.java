/*
 * Shows a paged list of exam questions for one knowledge point, which arrives through the Intent.
 * From this list the user can open a question's detail HTML, favourite it into a chosen folder,
 * add it to or remove it from the question basket, and filter by question type and difficulty.
 * Each action builds a parameter map and passes it to a presenter, created on first use and
 * attached to this activity; the results come back through the matching view callbacks, which
 * update questionList, the adapter and the basket badge on the drag view. The shared cursor
 * pageFlag decides whether a list response replaces the rows (when it is empty) or appends to
 * them. Row actions store the tapped position and views in fields so that the asynchronous success
 * callback can update that row in place.
 */
package com.jalsafen.studentapp.ui.tiku;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuKnowledgeQuestionListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuKnowledgeQuestionBinding;
import com.jalsafen.studentapp.entity.AddTiKuBasketResEntity;
import com.jalsafen.studentapp.entity.DelBasketQuestionResEntity;
import com.jalsafen.studentapp.entity.GetKnowledgeQuestionFilterResEntity;
import com.jalsafen.studentapp.entity.GetTiKuBasketCountResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionHtmlResEntity;
import com.jalsafen.studentapp.entity.GetTiKuKnowledgeQuestionListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TiKuQuestionDiffFilterEntity;
import com.jalsafen.studentapp.entity.TiKuQuestionEntity;
import com.jalsafen.studentapp.entity.TiKuQuestionTypeFilterEntity;
import com.jalsafen.studentapp.presenter.AddTiKuBasketPresenter;
import com.jalsafen.studentapp.presenter.DelBasketQuestionPresenter;
import com.jalsafen.studentapp.presenter.DelFavTiKuQuestionPresenter;
import com.jalsafen.studentapp.presenter.FavTiKuQuestionPresenter;
import com.jalsafen.studentapp.presenter.GetKnowledgeQuestionFilterPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuBasketCountPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuKnowledgeQuestionHtmlPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuKnowledgeQuestionListPresenter;
import com.jalsafen.studentapp.widget.DragLayout;
import com.jalsafen.studentapp.widget.dialog.EditTiKuFavFolderNameDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuFavFolderListDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuKnowledgeQuestionHtmlDialog;
import com.jalsafen.studentapp.widget.pop.PopTiKuQuestionFilter;

import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import app.contract.ApiContracts.AddTiKuBasketView;
import app.contract.ApiContracts.DelBasketQuestionView;
import app.contract.ApiContracts.DelFavTiKuQuestionView;
import app.contract.ApiContracts.FavTiKuQuestionView;
import app.contract.ApiContracts.KnowledgeQuestionFilterView;
import app.contract.ApiContracts.TiKuBasketCountView;
import app.contract.ApiContracts.GetTiKuKnowledgeQuestionHtmlView;
import app.contract.ApiContracts.GetTiKuKnowledgeQuestionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventBusHelper;

/**
 * 知识点试题列表
 */
public class TiKuKnowledgeQuestionActivity extends BaseActivity<ActivityTikuKnowledgeQuestionBinding> implements GetTiKuKnowledgeQuestionListView, GetTiKuKnowledgeQuestionHtmlView, FavTiKuQuestionView, DelFavTiKuQuestionView, AddTiKuBasketView, KnowledgeQuestionFilterView, TiKuBasketCountView, DelBasketQuestionView {
    /**
     * Kept in a field so the add-folder callback can refresh this same dialog and
     * onFavTiKuQuestionSuccess can dismiss it after a folder is picked.
     */
    public TiKuFavFolderListDialog favFolderDialog;

    public GetTiKuKnowledgeQuestionListPresenter listPresenter;
    public PopTiKuQuestionFilter filterPopup;

    public GetTiKuKnowledgeQuestionHtmlPresenter htmlPresenter;
    public TiKuKnowledgeQuestionListAdapter adapter;
    /**
     * The adapter holds this list by reference, so callbacks change it in place and then notify
     * the adapter; assigning a new list would leave the adapter showing the old one.
     */
    public List<TiKuQuestionEntity> questionList = new ArrayList<>();
    /**
     * Paging cursor, sent as "startflag" only when non-empty. An empty value marks a first-page
     * request, and the next list response then clears questionList; after a page with rows it
     * holds that response's pageflag.
     */
    public String pageFlag = "";

    public String knowledgeId = "";
    public String knowledgeName = "";

    public FavTiKuQuestionPresenter favPresenter;
    public DelFavTiKuQuestionPresenter delFavPresenter;



    public AddTiKuBasketPresenter addBasketPresenter;


    public GetTiKuBasketCountPresenter basketCountPresenter;
    /**
     * Last count and totalcount reported by an add, remove or count response. The drag view badge
     * shows both, and basketCount > 0 is what lets the basket screen open.
     */
    public int basketCount = 0;
    public int basketTotalCount = 0;

    public DelBasketQuestionPresenter delBasketPresenter;

    /**
     * Favourite target recorded by onFav before the request and read by both favourite success
     * callbacks. Only one pending target is held, so a second tap before the first reply replaces
     * it.
     */
    public String favQuestionId = "";
    public int favPosition = -1;
    /**
     * Basket target recorded by onBasket and read by onAddTiKuBasketSuccess and
     * showDelBasketQuestion, following the same single-pending rule as the favourite fields.
     */
    public String basketQuestionId = "";
    public int basketPosition = -1;


    /**
     * Views of the last tapped row, passed in by the adapter callback. The success callbacks
     * recolour the icon and label directly instead of rebinding the row.
     */
    public TextView basketTextView = null;
    public ImageView basketImageView = null;
    public TextView favTextView = null;
    public ImageView favImageView = null;


    public GetKnowledgeQuestionFilterPresenter filterPresenter;
    /**
     * Filter options from the server. showKnowledgeQuestionFilter refills them, and they are
     * handed to each new filter popup.
     */
    public List<TiKuQuestionTypeFilterEntity> qtypeFilters = new ArrayList<>();
    public List<TiKuQuestionDiffFilterEntity> diffFilters = new ArrayList<>();
    /**
     * Currently selected filter values; an empty value leaves its key out of the list request, so
     * no filter applies for it.
     */
    public String qtypeValue = "";
    public String diffValue = "";

    /**
     * 加入收藏
     */
    private void addFavQuestion(String folderId){
        // Created and attached once, on the first favourite; later calls reuse the same presenter.
        if(favPresenter==null){
            favPresenter = new FavTiKuQuestionPresenter();
            favPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("questionid",favQuestionId);
        params.put("folderid",folderId);
        // Relies on favQuestionId having been set by onFav; the folder id comes from the folder
        // dialog's selection.
        favPresenter.loadFavTiKuQuestion(mContext,params,true);
    }

    /**
     * 取消收藏
     */
    private void removeFavQuestion(){
        if(delFavPresenter==null){
            delFavPresenter = new DelFavTiKuQuestionPresenter();
            delFavPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("questionid",favQuestionId);
        // Removal sends only the question id, with no folder.
        delFavPresenter.loadDelFavTiKuQuestion(mContext,params,true);
    }





    /**
     * 加入试题篮
     */
    private void addToBasket(){
        if(addBasketPresenter==null){
            addBasketPresenter = new AddTiKuBasketPresenter();
            addBasketPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("questionid",basketQuestionId);
        // On success, onAddTiKuBasketSuccess marks the row at basketPosition and takes the new
        // counts from the response.
        addBasketPresenter.loadAddTiKuBasket(mContext,params,true);
    }

    /**
     * 移出试题篮
     */
    private void removeFromBasket(){
        if(delBasketPresenter==null){
            delBasketPresenter = new DelBasketQuestionPresenter();
            delBasketPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("questionid",basketQuestionId);
        delBasketPresenter.loadDelBasketQuestion(mContext,params,true);
    }






    /**
     * Requests the basket counts with an empty parameter map. It runs on every resume and on the
     * reload message events, and the result lands in showTiKuBasketCount.
     */
    private void loadBasketCount() {
        if(basketCountPresenter==null){
            basketCountPresenter = new GetTiKuBasketCountPresenter();
            basketCountPresenter.attachView(this);
        }
        HashMap<String,String> params = new HashMap<>();
        basketCountPresenter.loadGetTiKuBasketCount(mContext,params,false);
    }




    /**
     * 加载试题详情
     */
    private void loadQuestionHtml(String questionId){
        // The reply arrives in onGetTiKuKnowledgeQuestionHtmlSuccess, which opens the detail
        // dialog.
        if(htmlPresenter==null){
            htmlPresenter = new GetTiKuKnowledgeQuestionHtmlPresenter();
            htmlPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("questionid",questionId);
        htmlPresenter.loadGetTiKuKnowledgeQuestionHtml(mContext,params,true);
    }


    @Override
    public void init() {
        // getStringExtra returns null when an extra is absent. A missing name falls back to the
        // default title, while knowledgeId is sent unchanged in the list and filter requests.
        knowledgeId = getIntent().getStringExtra("knowledgeid");
        knowledgeName = getIntent().getStringExtra("knowledgename");
        if(StringUtils2.isEmptyOrNull(knowledgeName)){
            binding.tvTitleContent.setText("试题");
        }else{
            binding.tvTitleContent.setText(knowledgeName);
        }
        binding.tvTitleContent.setVisibility(View.VISIBLE);

       // The check means the activity is registered only once for onMessageEvent, even if init
       // runs again.
       if(!EventBusHelper.getDefault().isRegistered(this)){
           EventBusHelper.getDefault().register(this);
       }
        binding.rcQuestionList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on the shared questionList, so notifying it after list changes is
        // enough to redraw.
        adapter = new TiKuKnowledgeQuestionListAdapter(questionList);
        binding.rcQuestionList.setAdapter(adapter);
        adapter.setOnChildListener(new TiKuKnowledgeQuestionListAdapter.OnChildListener() {
            @Override
            public void onAnswer(int position) {
                // The bounds check skips taps whose position no longer fits the list, for example
                // after a refresh has replaced the rows.
                if(questionList.size() > 0 && position < questionList.size()&& position>=0){
                    TiKuQuestionEntity entity = questionList.get(position);
                    if(entity!=null && !StringUtils2.isEmptyOrNull(entity.getId())){
                        loadQuestionHtml(entity.getId());
                    }
                }
            }
            @Override
            public void onBasket(int position, TextView textView, ImageView imageView) {
                // The views are stored before the checks, so they are replaced even when the tap
                // is then ignored.
                basketTextView = textView;
                basketImageView = imageView;
                if(questionList.size() > 0 && position < questionList.size()&& position>=0){
                    TiKuQuestionEntity entity = questionList.get(position);
                    if(entity!=null && !StringUtils2.isEmptyOrNull(entity.getId())){
                        basketQuestionId = entity.getId();
                        basketPosition = position;
                        // isbasket == 1 means the question is already in the basket, so the tap
                        // toggles it: 1 removes it, and any other value adds it.
                        if(entity.getIsbasket()==1){
                            removeFromBasket();
                        }else{
                            addToBasket();
                        }
                    }
                }
            }
            @Override
            public void onFav(int position, TextView textView,ImageView imageView) {
                favTextView = textView;
                favImageView = imageView;
                if(questionList.size() > 0 && position < questionList.size()&& position>=0){
                    TiKuQuestionEntity entity = questionList.get(position);
                    if(entity!=null && !StringUtils2.isEmptyOrNull(entity.getId())){
                        favQuestionId = entity.getId();
                        favPosition = position;
                        // Same toggle for favourites, but adding first goes through folder
                        // selection instead of sending a request at once.
                        if(entity.getIsfav()==1){
                            removeFavQuestion();
                        }else{
                            // Each add tap builds a new dialog and overwrites the field, so the
                            // nested callbacks and the later dismiss act on the newest one.
                            favFolderDialog= new TiKuFavFolderListDialog(mContext);
                            favFolderDialog.setOnChildListener(new TiKuFavFolderListDialog.OnChildListener() {
                                @Override
                                public void onAddFolder() {
                                    EditTiKuFavFolderNameDialog dialog = new EditTiKuFavFolderNameDialog(mContext,"","");
                                    dialog.setOnChildListener(new EditTiKuFavFolderNameDialog.OnChildListener() {
                                        @Override
                                        public void onSuccess() {
                                            // After a new folder is saved, a still-open folder
                                            // list reloads so the new folder can be picked
                                            // straight away.
                                            if(favFolderDialog!=null && favFolderDialog.isShowing()){
                                                favFolderDialog.updateListData();
                                            }
                                        }
                                    });
                                    dialog.show();
                                }

                                @Override
                                public void onSelFolder(String folderId) {
                                    // Picking a folder sends the favourite request; the folder
                                    // list stays open until onFavTiKuQuestionSuccess closes it.
                                    addFavQuestion(folderId);
                                }
                            });
                            favFolderDialog.show();
                        }
                    }
                }
            }
        });
        binding.smartQuestionList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the cursor so the reply replaces the list, and clears the
                // no-more-data state left by an earlier last page.
                pageFlag = "";
                binding.smartQuestionList.setNoMoreData(false);
                loadQuestionList(false);
            }
        });
        // Load-more runs only on an explicit pull and continues from the current pageFlag.
        binding.smartQuestionList.setEnableAutoLoadMore(false);
        binding.smartQuestionList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadQuestionList(false);
            }
        });
        // Title, filter and basket listeners are set up before the first requests go out.
        initListener();
        // The full-screen loading view stays up until the first list response arrives.
        binding.llParentLoading.setVisibility(View.VISIBLE);
        //加载试题
        loadQuestionList(false);
        //加载筛选数据(筛选条件只有试题类型和难度)
        loadFilterData();
    }


    /**
     * 加载过滤条件
     */
    public final void loadFilterData(){
        // The reply fills the options in showKnowledgeQuestionFilter; false is passed here while
        // loadQuestionList uses true for filter reloads.
        if(filterPresenter==null){
            filterPresenter = new GetKnowledgeQuestionFilterPresenter();
            filterPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("knowledgeid",knowledgeId);
        filterPresenter.loadGetKnowledgeQuestionFilter(mContext,params,false);
    }

    @Override
    public void showKnowledgeQuestionFilter(GetKnowledgeQuestionFilterResEntity entity) {
        // Both lists are cleared first, so a null or empty reply leaves no options from an earlier
        // load.
        qtypeFilters.clear();
        diffFilters.clear();
        if(entity!=null){
            //题型
            List<TiKuQuestionTypeFilterEntity> qtypelist = entity.getQtypelist();
            if(qtypelist!=null && qtypelist.size()>0){
                qtypeFilters.addAll(qtypelist);
            }
            List<TiKuQuestionDiffFilterEntity> difflist = entity.getDifflist();
            if(difflist!=null && difflist.size()>0){
                diffFilters.addAll(difflist);
            }
        }
    }

    /**
     * 加载题目列表
     */
    public final void loadQuestionList(boolean isShowDialog){
        // Builds the request from shared state. For example, pageFlag "" with diffValue "2" and
        // qtypeValue "" sends only knowledgeid and diffvalue: a first page filtered by difficulty.
        if(listPresenter==null){
            listPresenter = new GetTiKuKnowledgeQuestionListPresenter();
            listPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("knowledgeid",knowledgeId);
        if(!StringUtils2.isEmptyOrNull(pageFlag)){
            params.put("startflag",pageFlag);
        }
        if(!StringUtils2.isEmptyOrNull(diffValue)){
            params.put("diffvalue",diffValue);
        }
        if(!StringUtils2.isEmptyOrNull(qtypeValue)){
            params.put("qtypevalue",qtypeValue);
        }
        listPresenter.loadGetTiKuKnowledgeQuestionList(mContext,params,isShowDialog);
    }


    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title button toggles: tapping while the popup is showing closes it;
                // otherwise a new popup is built from the current options and selections.
                if (filterPopup != null && filterPopup.isShowing()) {
                    filterPopup.dismiss();
                }else{
                    filterPopup = new PopTiKuQuestionFilter(mContext,qtypeFilters, diffFilters, qtypeValue, diffValue);
                    filterPopup.setOnChildListener(new PopTiKuQuestionFilter.OnChildListener() {
                        @Override
                        public void onSure(String qtypeValue1, String diffValue1) {
                            // The new selections replace the old ones and the list restarts from
                            // the first page, with a loading dialog for this reload.
                            qtypeValue = qtypeValue1;
                            diffValue = diffValue1;
                            pageFlag = "";
                            binding.smartQuestionList.setNoMoreData(false);
                            loadQuestionList(true);

                        }
                    });
                    filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Dismissing restores the black icon and text that were switched to
                            // the highlighted look when the popup opened.
                            binding.ivTitleRight.setImageResource(R.mipmap.ic_filter_black);
                            binding.tvTitleRight.setTextColor(ResourceUtils.getColorRes(R.color.color_text_black));

                        }
                    });
                    filterPopup.showAsDropDown(binding.llBack);
                    binding.ivTitleRight.setImageResource(R.mipmap.ic_filter_blue);
                    binding.tvTitleRight.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                }

            }
        });
        binding.dragBasket.SetClickListener(new DragLayout.OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String type, String value) {
                // Only "pic" clicks are handled. basketCount comes from the last count reply, so
                // until one arrives with a value above zero the basket screen will not open.
                if(type.equals("pic")){
                    //试题篮
                    if(basketCount>0){
                        Intent intentXinTi = new Intent(mContext,TiKuBasketActivity.class);
                        startActivity(intentXinTi);
                    }else{
                        ToastUtils.showToast("试题篮暂无数据",false);
                    }
                }
            }
        });
    }






    @Override
    public void onGetTiKuKnowledgeQuestionListSuccess(GetTiKuKnowledgeQuestionListResEntity entity) {
        try{
            // An empty cursor means this reply answers a first-page request (initial load,
            // refresh, filter or message event), so the old rows are dropped.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                questionList.clear();
            }
            int questionSize = 0;
            // oldSize is read after any clear, so an append inserts at the right index: 20 rows
            // plus a page of 10 gives an insert at 20 with a count of 10.
            int oldSize = questionList.size();
            if(entity!=null){
                List<TiKuQuestionEntity> list = entity.getQuestionlist();
                if(list!=null){
                    if(list.size()>0){
                        questionSize = list.size();
                        questionList.addAll(list);
                        // The layout state shows whether this reply answers a pull-to-refresh or a
                        // load-more, so the matching finish call ends the right animation; an
                        // empty or null page during load-more marks the end of the data.
                        if(binding.smartQuestionList.getState() == RefreshState.Refreshing){
                            binding.smartQuestionList.finishRefresh();
                        }else{
                            binding.smartQuestionList.finishLoadMore();
                        }
                    }else{
                        if(binding.smartQuestionList.getState() == RefreshState.Refreshing){
                            binding.smartQuestionList.finishRefresh();
                        }else{
                            binding.smartQuestionList.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else{
                    if(binding.smartQuestionList.getState() == RefreshState.Refreshing){
                        binding.smartQuestionList.finishRefresh();
                    }else{
                        binding.smartQuestionList.finishLoadMoreWithNoMoreData();
                    }
                }
            }
            // A first page redraws the whole list, while a later page inserts only the new range;
            // in both cases the full-screen loading view is hidden.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                adapter.notifyDataSetChanged();
                binding.llParentLoading.setVisibility(View.GONE);
            }else{
                if(questionSize>0 && oldSize>0){
                    adapter.notifyItemRangeInserted(oldSize,questionSize);
                }
                binding.llParentLoading.setVisibility(View.GONE);
            }
            // The cursor moves on only when rows arrived, and this runs after the checks above so
            // they still see the flag this request was made with.
            if(questionSize>0){
                pageFlag = entity.getPageflag();
            }
            // The status view shows the empty state only when no rows remain in total, not merely
            // when this page was empty.
            if(questionList.size()>0){
                binding.statusViewQuestionList.showContent();
            }else{
                binding.statusViewQuestionList.showEmpty();
            }
        }catch (Exception ax){

        }

    }

    @Override
    public void onGetTiKuKnowledgeQuestionListFailed(String errCode) {
        try{
            // A failed first page removes the old rows; a failed later page keeps the loaded rows
            // and closes load-more as having no more data.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                questionList.clear();
                adapter.notifyDataSetChanged();
            }
            binding.llParentLoading.setVisibility(View.GONE);
            if(binding.smartQuestionList.getState() == RefreshState.Refreshing){
                binding.smartQuestionList.finishRefresh();
            }else{
                binding.smartQuestionList.finishLoadMoreWithNoMoreData();
            }
            if(questionList.size()>0){
                binding.statusViewQuestionList.showContent();
            }else{
                binding.statusViewQuestionList.showEmpty();
            }
        }catch (Exception ax){

        }


    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlSuccess(GetTiKuKnowledgeQuestionHtmlResEntity entity) {
        // The detail dialog opens only when both the HTML and the question id are present;
        // otherwise the reply shows nothing.
        if(entity!=null && !StringUtils2.isEmptyOrNull(entity.getDetailhtml()) && !StringUtils2.isEmptyOrNull(entity.getQuestionid())){
            TiKuKnowledgeQuestionHtmlDialog dialog = new TiKuKnowledgeQuestionHtmlDialog(mContext,entity.getDetailhtml(),entity.getQuestionid());
            dialog.show();
        }
    }

    @Override
    public void onGetTiKuKnowledgeQuestionHtmlFailed(String errCode) {
        ToastUtils.showToast(errCode,false);

    }

    @Override
    public void showLoadingDialog(String msg,boolean showClose) {
        // Any loading dialog already showing is closed first, so only one is on screen at a time.
        if(loadingDialog!=null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg,showClose);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog!=null) {
            dismissLoadingDialog();
        }
    }




    @Override
    public void onFavTiKuQuestionSuccess(String message) {
        try{
            // Uses the position stored at tap time. Setting isfav on the entity keeps the state if
            // the row is rebound, and the stored views are recoloured at once.
            if(questionList.size() > 0 && favPosition < questionList.size()&& favPosition>=0){
                questionList.get(favPosition).setIsfav(1);
                if(favTextView!=null && favImageView!=null){
                    favTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_yellow3));
                    favImageView.setImageResource(R.mipmap.ic_tiku_question_item_collect_sel);
                }

            }
            // The folder picker closes only after the favourite has succeeded; on failure it stays
            // open so another folder can be picked.
            if(favFolderDialog!=null && favFolderDialog.isShowing()){
                favFolderDialog.dismiss();
            }
        }catch (Exception ax){

        }

    }

    @Override
    public void onFavTiKuQuestionFailed(String errMsg) {
        ToastUtils.showToast(errMsg,false);
    }

    @Override
    public void onDelFavTiKuQuestionSuccess(String message) {
        try{
            if(questionList.size() > 0 && favPosition < questionList.size()&& favPosition >= 0){
                // Reverses the favourite success path: the flag goes back to 0 and the stored
                // views return to the normal colour and icon.
                questionList.get(favPosition).setIsfav(0);
                if(favTextView!=null && favImageView!=null){
                    favTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                    favImageView.setImageResource(R.mipmap.ic_tiku_question_item_collect_nor);
                }
            }
        }catch (Exception ax){

        }
    }

    @Override
    public void onDelFavTiKuQuestionFailed(String errMsg) {
        ToastUtils.showToast(errMsg,false);
    }

    @Override
    public void onAddTiKuBasketSuccess(AddTiKuBasketResEntity entity) {
        try{
            // Same pattern for the basket: mark the stored row as in the basket and highlight its
            // stored views.
            if(questionList.size() > 0 && basketPosition < questionList.size()&& basketPosition >= 0){
                questionList.get(basketPosition).setIsbasket(1);
                if(basketTextView!=null && basketImageView!=null){
                    basketTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                    basketImageView.setImageResource(R.mipmap.ic_tiku_question_item_add_sel);
                }
            }
            if(entity!=null){
                // The reply's counts replace the local ones and update the drag view badge, so no
                // separate count request is needed after adding.
                basketCount = entity.getCount();
                basketTotalCount = entity.getTotalcount();
                binding.dragBasket.setCountNum(entity.getCount(),entity.getTotalcount());
            }
        }catch (Exception ax){

        }

    }

    @Override
    public void onAddTiKuBasketFailed(String err) {
        ToastUtils.showToast(err,false);
    }

    @Override
    public void showKnowledgeQuestionFilterError(String err) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in init, so no events reach the activity after it is
        // destroyed.
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, for example after TiKuBasketActivity, so the badge
        // reflects changes made there.
        super.onResume();
        //获取最新的试题篮数量
        loadBasketCount();
    }

    /**
     * Delivered on the main thread, which the view and adapter updates below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //刷新试题篮数量并重新加载试题列表
        if(event.getType() == 10062 || event.getType() == 10063) {
            try{
                // Event types 10062 and 10063 refresh the basket count and reload the list from
                // the first page with the current filters, without a loading dialog.
                loadBasketCount();
                pageFlag = "";
                binding.smartQuestionList.setNoMoreData(false);
                loadQuestionList(false);
            }catch (Exception ax){

            }
        }
    }

    @Override
    public void showTiKuBasketCount(GetTiKuBasketCountResEntity entity) {
        // A null reply leaves the previous counts and badge unchanged.
        if(entity!=null){
            try{
                basketCount = entity.getCount();
                basketTotalCount = entity.getTotalcount();
                binding.dragBasket.setCountNum(entity.getCount(),entity.getTotalcount());
            }catch (Exception ax){

            }
        }
    }

    @Override
    public void showTiKuBasketCountError(String err) {

    }

    @Override
    public void showDelBasketQuestion(DelBasketQuestionResEntity entity) {
        try{
            // Mirrors onAddTiKuBasketSuccess: the flag goes back to 0, the stored views return to
            // normal, and the counts come from the reply.
            if(questionList.size() > 0 && basketPosition < questionList.size()&& basketPosition >= 0){
                questionList.get(basketPosition).setIsbasket(0);
                if(basketTextView!=null && basketImageView!=null){
                    basketTextView.setTextColor(ResourceUtils.getColorRes(R.color.color_text_666));
                    basketImageView.setImageResource(R.mipmap.ic_tiku_question_item_add_nor);
                }
            }
            if(entity!=null){
                basketCount = entity.getCount();
                basketTotalCount = entity.getTotalcount();
                binding.dragBasket.setCountNum(entity.getCount(),entity.getTotalcount());
            }
        }catch (Exception ax){

        }

    }

    @Override
    public void showDelBasketQuestionError(String err) {
        // On failure the row's flag and views stay as they were, and only the error text is shown.
        ToastUtils.showToast(err,false);
    }
}
