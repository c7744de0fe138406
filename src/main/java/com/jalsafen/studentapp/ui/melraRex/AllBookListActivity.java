/*
 * Lets the user pick a word book and returns the chosen book to the calling screen as a result.
 * Book types are loaded into a horizontal tab strip, and selecting a tab loads that type's books
 * into a vertical list. The calls run in a chain: init calls loadBookTypes, whose success callback
 * calls selectTab(0), which calls loadBookList, and the book-list callbacks then fill the list and
 * end the refresh spinner. The bookType field holds the selected tab's type and is the only query
 * parameter, so pull-to-refresh reloads the current tab. An event of type 10076 resets the
 * selection and runs the whole chain again.
 */
package com.jalsafen.studentapp.ui.melraRex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.BdcAllBookListAdapter;
import com.jalsafen.studentapp.adapter.BdcBookTypeAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityBdcAllBookListBinding;
import com.jalsafen.studentapp.entity.BdcBookEntity;
import com.jalsafen.studentapp.entity.BdcBookTypeEntity;
import com.jalsafen.studentapp.entity.GetBdcBookListResEntity;
import com.jalsafen.studentapp.entity.GetBdcBookTypeListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.GetBdcBookListPresenter;
import com.jalsafen.studentapp.presenter.GetBdcBookTypeListPresenter;
import com.jalsafen.studentapp.widget.CenterLayoutManager;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllBookListActivity extends BaseActivity<ActivityBdcAllBookListBinding> implements ApiContracts.GetBdcBookListView, ApiContracts.GetBdcBookTypeListView {

    /**
     * Index of the tab last marked selected. It is set to -1 by the event handler before types are
     * reloaded.
     */
    public int selectedTypeIndex;

    /**
     * Taken from the "bookid" intent extra and handed to the list adapter as the last book id; it
     * is null if the extra is absent.
     */
    public String bookId = "";
    /**
     * Type code of the selected tab, sent as the "booktype" parameter; it stays empty until the
     * first tab is selected.
     */
    public String bookType = "";

    public BdcAllBookListAdapter allBookAdapter;
    public BdcBookTypeAdapter bookTypeAdapter;

    /**
     * Both lists are cleared and refilled in place, never reassigned, and the matching adapter is
     * notified after each change.
     */
    public List<BdcBookEntity> allBooks = new ArrayList<>();
    public List<BdcBookTypeEntity> bookTypes = new ArrayList<>();

    /**
     * Each presenter is created and attached to this activity on its first load, then reused for
     * later loads.
     */
    public GetBdcBookTypeListPresenter bookTypePresenter;

    public CenterLayoutManager tabLayoutManager;
    public GetBdcBookListPresenter bookListPresenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("选择词书");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("自定义词书");
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_word_memory_custom_book);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);
        bookId = getIntent().getStringExtra("bookid");
        // The guard stops a repeated init from registering the same subscriber twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }
        binding.rcAllBook.setLayoutManager(new LinearLayoutManager(mContext));
        allBookAdapter = new BdcAllBookListAdapter(allBooks);
        allBookAdapter.setLastBookId(bookId);
        binding.rcAllBook.setAdapter(allBookAdapter);
        allBookAdapter.setOnChildListener(new BdcAllBookListAdapter.OnChildListener() {
            @Override
            public void onSelect(int position) {
                // Rejects positions outside the current list before reading from it.
                if (allBooks.size() > 0 && position < allBooks.size() && position >= 0) {
                    BdcBookEntity bookBean = allBooks.get(position);
                    // Only a book with a non-empty id is returned; otherwise the tap is ignored
                    // and the screen stays open.
                    if (bookBean != null && !StringUtils2.isEmptyOrNull(bookBean.getBookid())) {
                        Intent intent = new Intent();
                        intent.putExtra("BdcBookEntity", bookBean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
        bookTypeAdapter = new BdcBookTypeAdapter(bookTypes, this);
        tabLayoutManager = new CenterLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.rcTab.setLayoutManager(tabLayoutManager);
        binding.rcTab.setAdapter(bookTypeAdapter);
        bookTypeAdapter.setOnLabelClickListener(new BdcBookTypeAdapter.OnLabelClickListener() {
            @Override
            public void onClick(BdcBookTypeEntity tabBean, int position) {
                if (bookTypes.size() > 0 && position < bookTypes.size() && position >= 0) {
                    selectTab(position);
                }
            }
        });
        // Only pull-to-refresh is enabled, and it reloads the books of the current bookType.
        binding.smartAllBook.setEnableLoadMore(false);
        binding.smartAllBook.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBookList();
            }
        });
        initListener();
        // Starts the chain that ends with the first tab selected and its books loaded.
        loadBookTypes();
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom book screen is opened without finishing this one, so this list
                // remains underneath it.
                Intent intent = new Intent(mContext, CustomBookListActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Clears every tab's selected flag, scrolls the strip to the chosen tab, marks it with 1,
     * records its index and type, and then loads its books. The guard tests selectedTypeIndex, not
     * position, so callers must bound-check position themselves. After the reset event, -1 is less
     * than the size and the guard passes.
     */
    private void selectTab(int position) {
        if (bookTypes.size() > 0 && selectedTypeIndex < bookTypes.size()) {
            for (int i = 0; i < bookTypes.size(); i++) {
                bookTypes.get(i).setSelected(0);
            }
            bookTypeAdapter.notifyDataSetChanged();
            tabLayoutManager.smoothScrollToPosition(binding.rcTab, new RecyclerView.State(), position);
            BdcBookTypeEntity tabBean = bookTypes.get(position);
            tabBean.setSelected(1);
            bookTypeAdapter.notifyItemChanged(position, Integer.valueOf(101));
            selectedTypeIndex = position;
            bookType = tabBean.getBooktype();
            loadBookList();
        }
    }

    //动态加载词书分类
    public final void loadBookTypes() {
        if (bookTypePresenter == null) {
            bookTypePresenter = new GetBdcBookTypeListPresenter();
            bookTypePresenter.attachView(this);
        }
        // The type request is sent with an empty parameter map.
        HashMap<String, String> params = new HashMap<>();
        bookTypePresenter.loadGetBdcBookTypeList(mContext, params, true);
    }

    //动态加载词书列表
    public final void loadBookList() {
        if (bookListPresenter == null) {
            bookListPresenter = new GetBdcBookListPresenter();
            bookListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("booktype", bookType);
        bookListPresenter.loadGetBdcBookList(mContext, params, true);
    }

    @Override
    public void onGetBdcBookTypeListSuccess(GetBdcBookTypeListResEntity responseInfo) {
        // The list is cleared before the response is checked, so a null response or an empty list
        // leaves no tabs and shows the empty state.
        bookTypes.clear();
        if (responseInfo != null) {
            List<BdcBookTypeEntity> data = responseInfo.getBooktypelist();
            if (data != null && data.size() > 0) {
                bookTypes.addAll(data);
            }
        }
        bookTypeAdapter.notifyDataSetChanged();
        if (bookTypes.size() > 0) {
            // Selecting tab 0 also starts the book request for that tab.
            selectTab(0);
            binding.statusViewAllBookList.showContent();
        } else {
            binding.statusViewAllBookList.showEmpty();
        }
    }

    @Override
    public void onGetBdcBookTypeListFailed(String reason) {
        // On failure the tabs are emptied, and the book list keeps whatever it held before.
        bookTypes.clear();
        bookTypeAdapter.notifyDataSetChanged();
        binding.statusViewAllBookList.showEmpty();
    }

    @Override
    public void onGetBdcBookListSuccess(GetBdcBookListResEntity responseInfo) {
        try {
            // As with the types, clearing first means a null or empty response gives an empty
            // list.
            allBooks.clear();
            if (responseInfo != null) {
                List<BdcBookEntity> data = responseInfo.getAllbooklist();
                if (data != null && data.size() > 0) {
                    allBooks.addAll(data);
                }
            }
            allBookAdapter.notifyDataSetChanged();
            if (allBooks.size() > 0) {
                binding.statusViewAllBookList.showContent();
            } else {
                binding.statusViewAllBookList.showEmpty();
            }
            // A pull-to-refresh leaves the layout in the Refreshing state. A load started by a tab
            // selection does not, so that case takes the finishLoadMore branch.
            if (binding.smartAllBook.getState() == RefreshState.Refreshing) {
                binding.smartAllBook.finishRefresh();
            } else {
                binding.smartAllBook.finishLoadMore();
            }
        } catch (java.lang.NullPointerException e) {
        }
    }

    @Override
    public void onGetBdcBookListFailed(String reason) {
        try {
            allBooks.clear();
            allBookAdapter.notifyDataSetChanged();
            // Any failure shows the empty state, not an error view.
            binding.statusViewAllBookList.showEmpty();
            if (binding.smartAllBook.getState() == RefreshState.Refreshing) {
                binding.smartAllBook.finishRefresh();
            } else {
                binding.smartAllBook.finishLoadMore();
            }
        } catch (java.lang.NullPointerException e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBusHelper.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only type 10076 is handled; every other event type is ignored.
        switch (messageEvent.getType()) {
            case 10076:
                // After the reset, a successful type reload selects tab 0 again.
                selectedTypeIndex = -1;
                loadBookTypes();
                break;
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean cancel) {
        // Any dialog already showing is dismissed before the new one is displayed, so they do not
        // stack.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, cancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
