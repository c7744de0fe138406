/*
 * Shows one catalog of documents as a paged list, where folders open a new copy of the same screen
 * and files open a viewer or download page. Three presenters feed it: one for the list, one for
 * the tag tabs and multi-level filter groups, and one for the VIP check that runs on every resume.
 * Each list request is built from shared fields: the folder path or search keyword, the paging
 * cursor in startFlag, and either the top tab tag or the multi-level selections. Any action that
 * starts a new query clears startFlag first, so the success callback replaces the list instead of
 * appending to it. Taps on files check canUseVip and then storage permission before leaving the
 * page.
 */
package com.jalsafen.studentapp.ui.home;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.VipDocumentListAdapter;
import com.jalsafen.studentapp.adapter.VipDocumentTabAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityVipDocumentBinding;
import com.jalsafen.studentapp.entity.CheckDocIsVipResEntity;
import com.jalsafen.studentapp.entity.GetDocumentListResEntity;
import com.jalsafen.studentapp.entity.GetVipDocumentFilterResEntity;
import com.jalsafen.studentapp.entity.VipDocumentEntity;
import com.jalsafen.studentapp.entity.VipDocumentFilterEntity;
import com.jalsafen.studentapp.presenter.CheckDocIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetDocumentListPresenter;
import com.jalsafen.studentapp.presenter.GetVipDocumentFilterPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopVipDocumentFilter;

import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 资料库列表
 */
public class VipDocumentActivity extends BaseActivity<ActivityVipDocumentBinding> implements ApiContracts.DocumentListView , ApiContracts.CheckDocIsVipView , ApiContracts.GetVipDocumentFilterView{

    /**
     * The backing list of the list adapter, which keeps this same reference. So every change here
     * must be followed by notifyDataSetChanged on listAdapter.
     */
    public List<VipDocumentEntity> documents = new ArrayList<>();
    //文件夹的名称（如果这次为空，那么说明是根目录的内容）
    public ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Built in init over the documents list; its item clicks pick the action by file type.
     */
    public VipDocumentListAdapter listAdapter;
    /**
     * Created lazily on the first loadDocumentList call and attached to this activity as its view.
     */
    public GetDocumentListPresenter documentListPresenter;

    /**
     * Created lazily in requestVipCheck, which onResume calls each time the page is shown.
     */
    public CheckDocIsVipPresenter checkDocIsVipPresenter;

    /**
     * Top tab labels shown by tabAdapter, rebuilt by each filter response. "全部" is placed first
     * when the server list lacks it.
     */
    public List<String> tabTags = new ArrayList<>();
    public VipDocumentTabAdapter tabAdapter;

    /**
     * Paging cursor sent as "startflag". Empty means the next response is a first page that
     * replaces the list; otherwise it holds the pageflag of the last response and the next page is
     * appended.
     */
    public String startFlag = "";
    /**
     * Trimmed text of the search box, updated on every keystroke. When non-empty, loadDocumentList
     * sends it as "keyword" in place of the folder path and hides the tag bar.
     */
    public String searchKeyword = "";

    /**
     * Set back to false at the start of every VIP check and on its failure. Files stay locked
     * behind the VIP dialog until a response carries canuse "1".
     */
    public boolean canUseVip = false;//当前页面是否可用VIP内容
    /**
     * Written only when the check answers with a canuse other than "1", so it keeps its last text
     * otherwise. showVipDialog falls back to a fixed message while it is empty.
     */
    public String vipTipText = "";//网络请求提示是否可用VIP的提示内容

    /**
     * Read from the launching intent, sent with every list request, and passed on unchanged to
     * child folder pages.
     */
    public String indexTag = "";//目录id

    public GetVipDocumentFilterPresenter filterPresenter;
    /**
     * A new popup is built on each filter click that does not just close an open one. Other
     * controls dismiss it when they change the query.
     */
    public PopVipDocumentFilter filterPopup;
    /**
     * Multi-level filter groups from the last filter response, handed to each new popup.
     */
    public List<VipDocumentFilterEntity> rightFilters = new ArrayList<>();
    /**
     * Top tab selection. "全部" selects the tab but sends no tags; empty means the multi-level
     * selections in selectedTags decide the tags parameter instead.
     */
    public String selectedTag = "";

    // 存储多级标签选中结果的集合
    public Map<String, List<String>> selectedTags = new HashMap<>();

    /**
     * Runs in this order: read the intent, wire the adapters and listeners, then request the
     * filter data and the first page. Both requests run in parallel, and the order of their
     * replies is not fixed.
     */
    @Override
    public void init() {
        binding.tvTitleContent.setText("资料库");
        indexTag = getIntent().getStringExtra("indextag");
        ArrayList<String> NameList = getIntent().getStringArrayListExtra("names");
        // Names are copied only when present and non-empty. A launch without them leaves
        // folderNames empty, so the page lists the catalog root.
        if(NameList != null && NameList.size() > 0){
            folderNames.clear();
            folderNames.addAll(NameList);
        }
        if(folderNames.size() > 0){
            // The title built from the folder path shows until a list response carries a non-empty
            // pagetitle, which replaces it.
            String title = StringUtils2.joinWithSlashAndPrefix(folderNames);
            //设置标题
            binding.tvTitleContent.setText(title);
        }

        binding.rcDatabase.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new VipDocumentListAdapter(documents);
        binding.rcDatabase.setAdapter(listAdapter);
        // Picks the action by file type: "pdf" opens the detail page, "img" the image page,
        // "folder" a child list, and any other type the download page. Every type except folders
        // needs canUseVip; otherwise the VIP dialog is shown.
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                // Guards the index, because a refresh may have cleared or shrunk the list after
                // the tap was queued.
                if(documents.size()>0 && pos < documents.size() && pos >= 0){
                    VipDocumentEntity documentEntity = documents.get(pos);
                    // Items with no file type are ignored on tap.
                    if(documentEntity != null && !StringUtils2.isEmpty(documentEntity.getFiletype())){
                        //pdf
                        if(documentEntity.getFiletype().equals("pdf")){
                            //是否可以查看VIP资料
                            if(canUseVip){
                                openDetailWithPermission(documentEntity);
                            } else {
                                //弹出VIP提示
                                showVipDialog();
                            }
                        } else if(documentEntity.getFiletype().equals("img")){
                            //是否可以查看VIP资料
                            if(canUseVip){
                                openImageWithPermission(documentEntity);
                            } else {
                                //弹出VIP提示
                                showVipDialog();
                            }
                        } else if(documentEntity.getFiletype().equals("folder")){
                            //文件夹
                            if(!StringUtils2.isEmpty(documentEntity.getFilename())){
                                // The check uses filename, but the path segment added is showname.
                                // For example, folderNames ["Math"] and showname "Unit 1" give the
                                // child ["Math","Unit 1"] as its title and folder parameter.
                                ArrayList<String> newFolderNames = new ArrayList<>();
                                newFolderNames.addAll(folderNames);
                                newFolderNames.add(documentEntity.getShowname());

                                Intent intent = new Intent();
                                // The "names" extra gives the child page its title and folder
                                // parameter. The "indextag" extra keeps it in the same catalog.
                                intent.setClass(mContext, VipDocumentActivity.class);
                                intent.putExtra("indextag", indexTag);
                                intent.putStringArrayListExtra("names", newFolderNames);
                                startActivity(intent);
                            } else {
                                ToastUtils.show("文件夹异常", false);
                            }
                        } else {
                            //是否可以查看VIP资料
                            if(canUseVip){
                                //下载文档内容
                                openDownloadWithPermission(documentEntity);
                            } else {
                                //弹出VIP提示
                                showVipDialog();
                            }
                        }
                    }
                }
            }
        });

        // Horizontal strip for the top tag tabs, over the same tabTags list that the filter
        // callbacks rebuild.
        LinearLayoutManager tabManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.rcTab.setLayoutManager(tabManager);
        tabAdapter = new VipDocumentTabAdapter(tabTags);
        binding.rcTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                // A tab tap ends any multi-level filtering and any search. It clears selectedTags,
                // greys the filter icon, and empties the search box, whose watcher then sets
                // searchKeyword to empty.
                if(tabTags.size()>0 && pos<tabTags.size() && pos>= 0){
                    selectedTags.clear();//清空多级标签的选择结果
                    //筛选状态
                    binding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                    binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_gray);

                    //点击的位置
                    String text = tabTags.get(pos);
                    if(!StringUtils2.isEmpty(text)){
                        //清空搜索
                        binding.etSearch.setText("");
                        //修改标签的选中
                        selectedTag = text;
                        // The adapter highlights by tag text, so selection follows the tag even if
                        // the list is rebuilt.
                        tabAdapter.setSelTag(selectedTag);
                        tabAdapter.notifyDataSetChanged();
                        // Clearing the cursor makes the reload a first page, so old results are
                        // replaced. true is passed as the show flag, as for every user-started
                        // query here.
                        startFlag="";
                        loadDocumentList(true);
                    }
                    //收起筛选的控件
                    if(filterPopup != null && filterPopup.isShowing()){
                        filterPopup.dismiss();
                    }
                }
            }
        });

        // Pull-to-refresh restarts from the first page. It also clears the no-more-data state that
        // an empty or failed load-more had set, so paging works again.
        binding.smartLearnDatabase.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startFlag = "";
                binding.smartLearnDatabase.setNoMoreData(false);//刷新时重置为可加载更多的状态
                loadDocumentList(false);
            }
        });
        // Load more sends the cursor kept in startFlag, and the success callback appends the
        // batch.
        binding.smartLearnDatabase.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadDocumentList(false);
            }
        });
        //返回页面
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //搜索框的输入监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reads the box itself and trims it, so text of only spaces counts as empty and
                // hides the clear button.
                searchKeyword = binding.etSearch.getText().toString().trim();
                if(StringUtils2.isEmpty(searchKeyword)){
                    binding.llClearInput.setVisibility(View.GONE);
                } else {
                    binding.llClearInput.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //搜索框的触摸监听
        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //收起筛选
                if(filterPopup != null && filterPopup.isShowing()){
                    filterPopup.dismiss();
                }

                // Returning false lets the EditText still handle the touch, for focus and cursor
                // placement, after the popup is closed.
                return false;
            }
        });
        //搜索
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收起筛选
                if(filterPopup != null && filterPopup.isShowing()){
                    filterPopup.dismiss();
                }

                // An empty keyword only shows a toast, so no request is sent.
                if(StringUtils2.isEmpty(searchKeyword)){
                    ToastUtils.show("请输入资料名称", false);
                } else {
                    //请空标签的选择状态
                    startFlag = "";
                    // Both tag selections are cleared so the search runs with no tags parameter.
                    // An empty selectedTag sends loadDocumentList to the multi-level branch, and
                    // that map is also emptied just below.
                    selectedTag = "";
                    tabAdapter.setSelTag(selectedTag);
                    tabAdapter.notifyDataSetChanged();

                    //清空多级标签结果并刷新筛选状态
                    selectedTags.clear();
                    binding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                    binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_gray);

                    loadDocumentList(true);
                }
            }
        });
        //软键盘的搜索监听
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; other editor actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(StringUtils2.isEmpty(searchKeyword)){
                        ToastUtils.show("请输入资料名称", false);
                    } else {
                        //请空标签的选择状态
                        startFlag = "";
                        selectedTag = "";
                        tabAdapter.setSelTag(selectedTag);
                        tabAdapter.notifyDataSetChanged();

                        //清空多级标签结果并刷新筛选状态
                        selectedTags.clear();//清空多级标签的选择结果
                        binding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                        binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_gray);

                        loadDocumentList(true);
                    }
                }
                // Returning false leaves the editor action to the default handling after the query
                // is sent.
                return false;
            }
        });
        //清空搜索
        binding.llClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the box makes the watcher clear searchKeyword too. The explicit
                // assignment below keeps the field empty before loadDocumentList reads it.
                binding.etSearch.setText("");
                searchKeyword = "";

                startFlag = "";
                // "全部" highlights the first tab and, being non-empty, makes loadDocumentList skip
                // the multi-level branch. So any leftover selectedTags are not sent.
                selectedTag = "全部";
                tabAdapter.setSelTag(selectedTag);
                tabAdapter.notifyDataSetChanged();
                loadDocumentList(true);
            }
        });
        //清空搜索
        binding.tvSearchResultTipBackAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reset as the clear button: leave search mode and reload everything under
                // the "全部" tab.
                binding.etSearch.setText("");
                searchKeyword = "";

                startFlag = "";
                selectedTag = "全部";
                tabAdapter.setSelTag(selectedTag);
                tabAdapter.notifyDataSetChanged();
                loadDocumentList(true);
            }
        });


        // 列表筛选控件的【筛选】点击监听
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //筛选控件正在显示时再次点击则收起
                if (filterPopup != null && filterPopup.isShowing()) {
                    //收起筛选控件
                    filterPopup.dismiss();
                    return;
                }
                //筛选控件封装了多级标签的选中结果
                filterPopup = new PopVipDocumentFilter(mContext, rightFilters, selectedTags);
                //设置筛选控件的出现/消失动画
                filterPopup.setAnimationStyle(R.style.popupAnimationCtMoreFilter);
                //筛选控件消失时回调
                filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 更新标签的选中状态
                        tabAdapter.setSelTag(selectedTag);
                        tabAdapter.notifyDataSetChanged();

                        if (!StringUtils2.isEmpty(selectedTag)) {//选中了顶级标签
                            //列表的筛选图标状态
                            binding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                            binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_gray);
                        } else {//没有选中顶级标签
                            //列表的筛选图标状态
                            if (selectedTags.size() > 0) {
                                //列表的筛选图标状态
                                binding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                                binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_blue);
                            } else {
                                //列表的筛选图标状态
                                binding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.color_text_666));
                                binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_gray);
                            }
                        }
                    }
                });
                //筛选控件【确定】的回调
                filterPopup.setOnChildListener(new PopVipDocumentFilter.OnChildListener() {
                    @Override
                    public void onSure(Map<String, List<String>> tempSelectedTags) {
                        //第一级标签 - 清空
                        binding.etSearch.setText("");
                        selectedTag = "";
                        //第二级标签 - 清空+赋值
                        selectedTags.clear();
                        // The map is cleared and refilled rather than swapped, because the popup
                        // was given this same instance.
                        selectedTags.putAll(tempSelectedTags);
                        startFlag="";
                        loadDocumentList(true);
                    }
                });
                //弹出筛选时清空顶部标签的选中状态
                tabAdapter.setSelTag("");
                tabAdapter.notifyDataSetChanged();
                //弹出筛选控件
                filterPopup.showAsDropDown(binding.llFilter);
                //列表的筛选图标状态
                binding.tvFilter.setTextColor(ResourceUtils.getColor(R.color.color_primary));
                binding.ivFilter.setImageResource(R.mipmap.ic_primary_school_en_filter_blue);
            }
        });
        // Tabs and filters load without a progress dialog, while the first page loads with the
        // show flag set.
        requestFilterList();
        loadDocumentList(true);
    }

    @Override
    public void onGetDocumentListSuccess(GetDocumentListResEntity getDocumentListResEntity) {
        try {
            //设置标题
            if(!StringUtils2.isEmpty(getDocumentListResEntity.getPagetitle())){
                binding.tvTitleContent.setText(getDocumentListResEntity.getPagetitle());
            }
            //数据
            if(StringUtils2.isEmpty(startFlag)){
                documents.clear();
            }
            // The returned pageflag becomes the cursor for the next load-more.
            startFlag = getDocumentListResEntity.getPageflag();
            List<VipDocumentEntity> documentEntity = getDocumentListResEntity.getFilelist();
            if(documentEntity != null){
                // A non-empty batch ends the refresh or load-more normally. An empty or missing
                // batch ends load-more with no more data, which blocks further paging until a
                // refresh resets it.
                if(documentEntity.size()>0){
                    documents.addAll(documentEntity);
                    // Only a pull-to-refresh is in the Refreshing state. Loads started by tabs,
                    // search or filters take the load-more branch.
                    if (binding.smartLearnDatabase.getState() == RefreshState.Refreshing) {
                        binding.smartLearnDatabase.finishRefresh();
                    } else {
                        binding.smartLearnDatabase.finishLoadMore();
                    }
                } else {
                    if (binding.smartLearnDatabase.getState() == RefreshState.Refreshing) {
                        binding.smartLearnDatabase.finishRefresh();
                    } else {
                        binding.smartLearnDatabase.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartLearnDatabase.getState() == RefreshState.Refreshing) {
                    binding.smartLearnDatabase.finishRefresh();
                } else {
                    binding.smartLearnDatabase.finishLoadMoreWithNoMoreData();
                }
            }
            listAdapter.notifyDataSetChanged();

            //页面的视图状态
            if(documents.size() > 0){
                binding.statusViewLearnDatabase.showContent();
            } else {
                binding.statusViewLearnDatabase.showEmpty();
            }

        } catch (Exception ignored){}
    }

    @Override
    public void onGetDocumentListFailed(String message) {
        try {
            if(StringUtils2.isEmpty(startFlag)){
                documents.clear();
            }
            listAdapter.notifyDataSetChanged();

            // A failed load-more is ended as no more data, so paging stops until the next
            // pull-to-refresh.
            if (binding.smartLearnDatabase.getState() == RefreshState.Refreshing) {
                binding.smartLearnDatabase.finishRefresh();
            } else {
                binding.smartLearnDatabase.finishLoadMoreWithNoMoreData();
            }
            if(documents.size() > 0){
                binding.statusViewLearnDatabase.showContent();
            } else {
                binding.statusViewLearnDatabase.showEmpty();
            }

        } catch (Exception ignored){}
    }

    /**
     * Builds the request from the current fields and sends it. For example, folderNames ["A","B"],
     * no keyword, no cursor and selectedTag "全部" send indextag and folder, but no startflag or
     * tags. The show flag goes straight to the presenter.
     */
    public final void loadDocumentList(boolean show){
        if (null == documentListPresenter) {
            documentListPresenter = new GetDocumentListPresenter();
            documentListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("indextag" , indexTag);
        // Search mode sends the keyword without the folder path and hides the tag and filter bar.
        // Browse mode sends the folder path, or nothing for the root, and shows the bar again.
        if(StringUtils2.isEmpty(searchKeyword)){
            // 传入文件夹名称列表
            if(folderNames.size()>0){
                params.put("folder" , StringUtils2.joinWithSlash(folderNames));
            }
            binding.llParentTabAndFilter.setVisibility(View.VISIBLE);
            //搜索结果提示
            binding.tvSearchResultTip.setText("");
            binding.llParentSearchResultTip.setVisibility(View.GONE);
        } else {
            params.put("keyword" , searchKeyword);
            binding.llParentTabAndFilter.setVisibility(View.GONE);
            //搜索结果提示
            binding.tvSearchResultTip.setText("'"+ searchKeyword+"'"+"的搜索结果。");
            binding.llParentSearchResultTip.setVisibility(View.VISIBLE);
        }
        //分页标识
        if(!StringUtils2.isEmpty(startFlag)){
            params.put("startflag" , startFlag);
        }
        //标签(如果输入过关键词那么也会清空当前第一个标签)
        if(!StringUtils2.isEmpty(selectedTag)){
            if(!selectedTag.equals("全部") ){
                params.put("tags" ,selectedTag);
            }
        } else {
            //多级标签
            if (selectedTags.size() > 0) {
                // Values from every group are flattened into one list in HashMap order, so their
                // order may differ from the order of selection. Groups with null or empty lists
                // add nothing.
                List<String> newSelectedTags = new ArrayList<>();
                for (Map.Entry<String, List<String>> entry : selectedTags.entrySet()) {
                    List<String> tempList = entry.getValue();
                    if (tempList != null) {
                        newSelectedTags.addAll(tempList);
                    }
                }
                // If every group is empty, no tags parameter is sent at all.
                if (newSelectedTags.size() > 0) {
                    params.put("tags", StringUtils2.joinWithAtSeparator(newSelectedTags));
                }
            }
        }
        documentListPresenter.loadGetDocumentList(mContext, params, show);
    }


    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        //先隐藏
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
        //后显示
        displayLoadingDialog(message, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if(loadingDialog != null){
            dismissLoadingDialog();
        }
    }

    //显示VIP的弹窗
    private void showVipDialog(){
        new DialogBuilder(mContext)
                .title("").message(StringUtils2.isEmpty(vipTipText) ? "请开通VIP" : vipTipText)
                .leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).rightText("去开通").rightTextColor(ResourceUtils.getColor(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                })
                .build()
                .show();
    }


    /**
     * The filter request takes no parameters and shows no progress dialog.
     */
    public final void requestFilterList(){
        if(filterPresenter == null){
            filterPresenter = new GetVipDocumentFilterPresenter();
            filterPresenter.attachView(this);
        }
        HashMap<String , String> map = new HashMap<>();
        filterPresenter.loadGetVipDocumentFilter(mContext, map, false);
    }

    @Override
    public void onGetVipDocumentFilterSuccess(GetVipDocumentFilterResEntity getVipDocumentFilterResEntity) {
        tabTags.clear();
        rightFilters.clear();
        if(getVipDocumentFilterResEntity != null){
            List<String> toptaglist = getVipDocumentFilterResEntity.getToptaglist();
            if(toptaglist != null && toptaglist.size() > 0){
                //在tabTags.addAll(toptaglist);之前先添加全部
                if (!toptaglist.contains("全部")) {
                    tabTags.add("全部");
                }
                tabTags.addAll(toptaglist);

                // "全部" is selected only when top tags arrived. It makes the next list request
                // carry no tags.
                selectedTag = "全部";
                tabAdapter.setSelTag(selectedTag);
            }

            List<VipDocumentFilterEntity> righttaglist = getVipDocumentFilterResEntity.getRighttaglist();//多级标签
            if(righttaglist != null && righttaglist.size() > 0){
                rightFilters.addAll(righttaglist);
            }
        }
        tabAdapter.notifyDataSetChanged();

        //页面整体的内容视图
        if(tabTags.size() > 0 || rightFilters.size() > 0){
            binding.llParentTabAndFilter.setVisibility(View.VISIBLE);
            binding.llParentSearch.setPadding(0 , 0, 0 , 0);
        } else {
            binding.llParentTabAndFilter.setVisibility(View.GONE);
            binding.llParentSearch.setPadding(0, 0, 0 , ScreenUtils.dp2px(mContext, 10.0F));
        }
    }

    @Override
    public void onGetVipDocumentFilterFailed(String message) {
        selectedTag = "";
        tabTags.clear();
        tabAdapter.setSelTag(selectedTag);
        tabAdapter.notifyDataSetChanged();
        rightFilters.clear();

        //页面整体的内容视图
        binding.llParentTabAndFilter.setVisibility(View.GONE);
        binding.llParentSearch.setPadding(0, 0, 0 , ScreenUtils.dp2px(mContext, 10.0F));
    }

    /**
     * Sends an empty parameter map. The result only updates canUseVip and vipTipText; the list is
     * not reloaded.
     */
    public final void requestVipCheck(){
        if(checkDocIsVipPresenter == null){
            checkDocIsVipPresenter = new CheckDocIsVipPresenter();
            checkDocIsVipPresenter.attachView(this);
        }
        HashMap<String , String> map = new HashMap<>();
        checkDocIsVipPresenter.loadCheckDocIsVip(mContext, map, false);
    }

    @Override
    public void onCheckDocIsVipSuccess(CheckDocIsVipResEntity checkDocIsVipResEntity) {
        canUseVip = false;
        if(checkDocIsVipResEntity != null){
            if(!StringUtils2.isEmpty(checkDocIsVipResEntity.getCanuse())){
                //判断是否可用
                if(checkDocIsVipResEntity.getCanuse().equals("1")){
                    canUseVip = true;
                } else {
                    canUseVip = false;
                    vipTipText = checkDocIsVipResEntity.getShowdesc();
                }
            }
        }
    }

    @Override
    public void onCheckDocIsVipFailed(String message) {
        canUseVip = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次页面显示都查询一次VIP状态
        requestVipCheck();
    }


    /**
     * 检查存储权限后打开 PDF 资料详情页。
     *
     * @param documentEntity 当前选中的文档实体
     */
    public final void openDetailWithPermission(VipDocumentEntity documentEntity) {
        //判断是否有权限
        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(mContext, VipDocumentDetailActivity.class);
            // The entity is passed as an intent extra under "VipDocumentEntity", which the target
            // page reads.
            intent.putExtra("VipDocumentEntity", documentEntity);
            startActivity(intent);
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示").titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .message("使用资料功能需要授予以下权限:\n1.存储权限:查看或下载资料")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(mContext)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean all) {
                                            // The page opens only when every requested permission
                                            // was granted. A partial grant does nothing here.
                                            if (all) {
                                                Intent intent = new Intent(mContext, VipDocumentDetailActivity.class);
                                                intent.putExtra("VipDocumentEntity" , documentEntity);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> denied, boolean never) {
                                            // never means the user chose not to be asked again, so
                                            // after the toast the permission settings screen is
                                            // opened for the denied permissions.
                                            if (never) {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(mContext, denied);
                                            } else {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    /**
     * 检查存储权限后打开资料下载页。
     *
     * @param documentEntity 当前选中的文档实体
     */
    public final void openDownloadWithPermission(VipDocumentEntity documentEntity) {
        //判断是否有权限
        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(mContext, VipDocumentDownloadActivity.class);
            intent.putExtra("VipDocumentEntity" , documentEntity);
            startActivity(intent);
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示").titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .message("使用资料功能需要授予以下权限:\n1.存储权限:查看或下载资料")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(mContext)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean all) {
                                            // The download page opens only when all requested
                                            // permissions were granted.
                                            if (all) {
                                                Intent intent = new Intent(mContext, VipDocumentDownloadActivity.class);
                                                intent.putExtra("VipDocumentEntity" , documentEntity);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> denied, boolean never) {
                                            // After a permanent denial, the user is sent to the
                                            // settings screen instead of being asked again.
                                            if (never) {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(mContext, denied);
                                            } else {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }

    /**
     * 检查存储权限后打开图片资料页。
     *
     * @param documentEntity 当前选中的文档实体
     */
    public final void openImageWithPermission(VipDocumentEntity documentEntity) {
        //判断是否有权限
        if (PermissionUtils.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(mContext, VipDocumentImageActivity.class);
            intent.putExtra("VipDocumentEntity" , documentEntity);
            startActivity(intent);
        } else {
            new DialogBuilder2(mContext)
                    .title("授权提示").titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .message("使用资料功能需要授予以下权限:\n1.存储权限:查看或下载资料")
                    .leftText("暂不使用").setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PermissionUtils.with(mContext)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> granted, boolean all) {
                                            // The image page opens only when all requested
                                            // permissions were granted.
                                            if (all) {
                                                Intent intent = new Intent(mContext, VipDocumentImageActivity.class);
                                                intent.putExtra("VipDocumentEntity" , documentEntity);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> denied, boolean never) {
                                            // After a permanent denial, the settings screen opens
                                            // for the denied permissions; a plain denial only
                                            // shows a toast.
                                            if (never) {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.startPermissionActivity(mContext, denied);
                                            } else {
                                                ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                        }
                    }).build().show();
        }
    }
}
