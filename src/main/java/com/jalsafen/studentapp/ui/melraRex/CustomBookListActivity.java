/*
 * Shows the user's self-made word books in a pull-to-refresh list and lets them create, rename,
 * delete or open a book to manage its words. Each action goes through a lazily created presenter,
 * and the matching success callback reloads the list from the server. The adapter is built over
 * the same bookList instance that the callbacks clear and refill, so every change ends with
 * notifyDataSetChanged. The list loads on every onResume, on pull-to-refresh, and after each
 * successful save or delete.
 */
package com.jalsafen.studentapp.ui.melraRex;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.CustomBookListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityCustomBookListBinding;
import com.jalsafen.studentapp.entity.BdcBookEntity;
import com.jalsafen.studentapp.entity.GetSelfBookListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.SaveSelfBookInfoResEntity;
import com.jalsafen.studentapp.presenter.DelSelfBookPresenter;
import com.jalsafen.studentapp.presenter.GetSelfBookListPresenter;
import com.jalsafen.studentapp.presenter.SaveSelfBookInfoPresenter;
import com.jalsafen.studentapp.widget.dialog.CustomBookDealDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditCustomBookNameDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomBookListActivity extends BaseActivity<ActivityCustomBookListBinding> implements ApiContracts.SaveSelfBookInfoView, ApiContracts.GetSelfBookListView, ApiContracts.DelSelfBookView {
    /**
     * Shared by reference with bookListAdapter from init onward, so it must be changed in place
     * (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    public List<BdcBookEntity> bookList = new ArrayList<>();
    public CustomBookListAdapter bookListAdapter;

    /**
     * The three presenters start null and are created and attached to this view on first use by
     * saveBookInfo, loadBookList and deleteBook.
     */
    public SaveSelfBookInfoPresenter saveBookInfoPresenter;
    public GetSelfBookListPresenter getBookListPresenter;
    public DelSelfBookPresenter delBookPresenter;

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomBookListActivity.this.finish();
            }
        });

        binding.tvCreateBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreateBookDialog();
            }
        });

    }


    @Override
    public void onGetSelfBookListSuccess(GetSelfBookListResEntity resEntity) {
        try {
            // Clearing first makes a null or empty response show an empty list instead of stale
            // books.
            bookList.clear();
            if (resEntity != null) {
                List<BdcBookEntity> tempList = resEntity.getSelfbooklist();
                if (tempList != null && tempList.size() > 0) {
                    //有数据
                    bookList.addAll(tempList);
                }
            }
            bookListAdapter.notifyDataSetChanged();

            // Load-more is disabled in init, so a state other than Refreshing means the load came
            // from onResume or a save/delete callback rather than a pull.
            if (binding.smartCustomBookList.getState() == RefreshState.Refreshing) {
                binding.smartCustomBookList.finishRefresh();
            } else {
                binding.smartCustomBookList.finishLoadMore();
            }

            // Shows the list when at least one book arrived, otherwise the empty view with its
            // prompt to create a book.
            if (bookList.size() > 0) {
                binding.statusViewCustomBookList.showContent();
            } else {
                binding.statusViewCustomBookList.showEmpty("暂无词书，赶紧创建一本吧~");
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onGetSelfBookListFailed(String errMsg) {

        try {
            // A failed load empties the list, so the size check below always falls through to the
            // empty view.
            bookList.clear();
            bookListAdapter.notifyDataSetChanged();

            if (binding.smartCustomBookList.getState() == RefreshState.Refreshing) {
                binding.smartCustomBookList.finishRefresh();
            } else {
                binding.smartCustomBookList.finishLoadMore();
            }

            if (bookList.size() > 0) {
                binding.statusViewCustomBookList.showContent();
            } else {
                binding.statusViewCustomBookList.showEmpty("暂无词书，赶紧创建一本吧~");
            }

        } catch (Exception e) {
        }
    }

    /**
     * Posts a MessageEvent with code 10076 through EventBusHelper so subscribers elsewhere can
     * react to the delete before this screen reloads.
     */
    @Override
    public void onDelSelfBookSuccess(String bookId) {
        // Reloads the list so the screen matches the server after the delete.
        EventBusHelper.getDefault().post(new MessageEvent(10076, ""));
        loadBookList(false);
    }

    @Override
    public void onDelSelfBookFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    /**
     * Runs for both create and rename, since both go through saveBookInfo; the new or renamed book
     * appears only after this reload.
     */
    @Override
    public void onSaveSelfBookInfoSuccess(SaveSelfBookInfoResEntity bookInfoResEntity) {
        loadBookList(false);
    }


    @Override
    public void onSaveSelfBookInfoFailed(String errMsg) {
        ToastUtils.showToast(errMsg, false);
    }

    /**
     * Opens the name dialog with an empty id, so saveBookInfo leaves bookid out of the request and
     * sends only bookname.
     */
    public final void showCreateBookDialog() {
        EditCustomBookNameDialog dialog = new EditCustomBookNameDialog(mContext, "", "");
        dialog.setOnChildListener(new EditCustomBookNameDialog.OnChildListener() {
            @Override
            public void onSure(String s, String s1) {
                saveBookInfo(s, s1);
            }
        });
        dialog.show();
    }

    /**
     * Pre-fills the dialog with the chosen book's id and name; the id is passed back to
     * saveBookInfo, so the request names the existing book.
     */
    public final void showEditBookDialog(final String bookId, final String bookName) {
        EditCustomBookNameDialog dialog = new EditCustomBookNameDialog(mContext, bookId, bookName);
        dialog.setOnChildListener(new EditCustomBookNameDialog.OnChildListener() {
            @Override
            public void onSure(String s, String s1) {
                saveBookInfo(s, s1);
            }
        });
        dialog.show();
    }

    /**
     * Asks before deleting; the left button's listener does nothing, and only the right button
     * calls deleteBook.
     */
    public final void showDeleteConfirmDialog(final String bookId) {
        new DialogBuilder2(mContext)
                .title("确认删除该词书?")
                .message("")
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .rightText("确认")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteBook(bookId);
                    }
                }).build().show();
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("自定义词书");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcCustomBookList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives bookList itself, which ties the list contents to the fields above.
        bookListAdapter = new CustomBookListAdapter(bookList);
        binding.rcCustomBookList.setAdapter(bookListAdapter);
        bookListAdapter.setOnChildListener(new CustomBookListAdapter.OnChildListener() {
            @Override
            public void onDeal(int position) {
                // Bounds are checked against bookList because the list may have been cleared or
                // refilled since the row was drawn.
                if (bookList.size() > 0) {
                    if (position < bookList.size()) {
                        if (position >= 0) {
                            final BdcBookEntity bookEntity = bookList.get(position);
                            // The action menu needs both an id and a name, because its edit option
                            // pre-fills the rename dialog with them.
                            if (bookEntity != null && !StringUtils2.isEmptyOrNull(bookEntity.getBookid()) && !StringUtils2.isEmptyOrNull(bookEntity.getBookname())) {
                                CustomBookDealDialog dialog = new CustomBookDealDialog(mContext);
                                dialog.setOnChildListener(new CustomBookDealDialog.OnChildListener() {
                                    @Override
                                    public void onDel() {
                                        showDeleteConfirmDialog(bookEntity.getBookid());
                                    }

                                    @Override
                                    public void onEdit() {
                                        showEditBookDialog(bookEntity.getBookid(), bookEntity.getBookname());
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                }
            }

            @Override
            public void onManageWord(int position) {
                if (bookList.size() > 0) {
                    if (position < bookList.size()) {
                        if (position >= 0) {
                            BdcBookEntity entity = bookList.get(position);
                            // Only a non-empty id is required here; bookname is passed as is, even
                            // when it is empty or null.
                            if (entity != null && !StringUtils2.isEmptyOrNull(entity.getBookid())) {
                                Intent intent = new Intent(mContext, CustomBookWordManageActivity.class);
                                intent.putExtra("bookid", entity.getBookid());
                                intent.putExtra("bookname", entity.getBookname());
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        });

        //不能开启自动加载
        binding.smartCustomBookList.setEnableLoadMore(false);
        // A pull-to-refresh reloads without the loading dialog, because the refresh header already
        // shows progress.
        binding.smartCustomBookList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadBookList(false);
            }
        });

        initListener();

        // Shows the empty view until the first response arrives; init does not load the list,
        // which is left to onResume.
        binding.statusViewCustomBookList.showEmpty("暂无词书，赶紧创建一本吧~");
    }


    /**
     * Sends an empty parameter map; isShowLoadingDialog is true for none of the callers in this
     * class.
     */
    public final void loadBookList(boolean isShowLoadingDialog) {
        // The null check means the presenter is created and attached only once, however often the
        // list is reloaded.
        if (getBookListPresenter == null) {
            getBookListPresenter = new GetSelfBookListPresenter();
            getBookListPresenter.attachView(this);
        }

        HashMap<String, String> paramsMap = new HashMap<>();

        getBookListPresenter.loadGetSelfBookList(mContext, paramsMap, isShowLoadingDialog);
    }


    /**
     * Adds only non-empty values. For example, ("", "Verbs") sends {bookname=Verbs}, while ("12",
     * "Verbs") sends {bookid=12, bookname=Verbs}.
     */
    public final void saveBookInfo(String bookId, String bookName) {
        if (saveBookInfoPresenter == null) {
            saveBookInfoPresenter = new SaveSelfBookInfoPresenter();
            saveBookInfoPresenter.attachView(this);
        }
        Map<String, String> paramsMap = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(bookId)) {
            paramsMap.put("bookid", bookId);
        }
        if (!StringUtils2.isEmptyOrNull(bookName)) {
            paramsMap.put("bookname", bookName);
        }

        // The final true asks for a loading dialog while the save runs.
        saveBookInfoPresenter.loadSaveSelfBookInfo(mContext, paramsMap, true);
    }

    public final void deleteBook(String bookId) {
        if (delBookPresenter == null) {
            delBookPresenter = new DelSelfBookPresenter();
            delBookPresenter.attachView(this);
        }

        Map<String, String> paramsMap = new HashMap<>();
        // bookid is put without a check; the only caller passes an id that the row handler already
        // checked is non-empty.
        paramsMap.put("bookid", bookId);
        delBookPresenter.loadDelSelfBook(mContext, paramsMap, true);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume also picks up changes made in CustomBookWordManageActivity once
        // the user returns from it.
        loadBookList(false);
    }

    @Override
    public void showLoadingDialog(String message, boolean unCancelable) {
        // Dismisses any dialog still open before showing a new one, so overlapping requests leave
        // a single loading dialog.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, unCancelable);
    }

    @Override
    public void hideLoadingDialog() {
        // The null check makes extra hide calls harmless when no dialog is showing.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

}
