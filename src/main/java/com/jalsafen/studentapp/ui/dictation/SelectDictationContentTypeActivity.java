/*
 * Shows a pull-to-refresh list of dictation content types that are fetched through a presenter,
 * and opens a different screen for each type the user taps. init sets up the list, the refresh and
 * retry handlers, and the back button, and then starts the first load. The presenter reports back
 * through the success and failure callbacks. Both callbacks refill the shared contentTypeList, end
 * the refresh, and switch the status view between content and empty. A child screen is opened for
 * a result, and when it returns RESULT_OK this screen passes RESULT_OK back to its own caller and
 * closes.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.adapter.DictationContentTypeListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivitySelectDictationContentTypeBinding;
import com.jalsafen.studentapp.entity.DictationContentTypeEntity;
import com.jalsafen.studentapp.entity.GetDictationContentTypeResEntity;
import com.jalsafen.studentapp.presenter.GetDictationContentTypePresenter;

import app.contract.ApiContracts;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of the content-type contract, so the presenter can call back into it with
 * results and loading-dialog requests.
 */
public class SelectDictationContentTypeActivity extends BaseActivity<ActivitySelectDictationContentTypeBinding> implements ApiContracts.GetDictationContentTypeView {
    public GetDictationContentTypePresenter presenter;
    public DictationContentTypeListAdapter adapter;
    /**
     * The same list instance is handed to the adapter and is cleared and refilled in place by the
     * callbacks, so the item click handler reads the rows that are currently displayed.
     */
    public List<DictationContentTypeEntity> contentTypeList = new ArrayList<>();
    /**
     * The one request code used for every child screen, which onActivityResult compares against.
     */
    public int requestCode = 101;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("选择分类");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcDictationContentType.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DictationContentTypeListAdapter(contentTypeList);
        binding.rcDictationContentType.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards the index against the list having been cleared or shrunk by a reload
                // between the draw and the tap.
                if (contentTypeList.size() > 0 && position < contentTypeList.size() && position >= 0) {
                    DictationContentTypeEntity item = contentTypeList.get(position);
                    // Items that are null or have an empty id are ignored, and an id that matches
                    // none of the branches below also does nothing.
                    if (item != null && !StringUtils2.isEmptyOrNull(item.getTctypeid())) {
                        // Only the custom-content screen for id 99 is opened without the item's
                        // name as its title extra.
                        if (item.getTctypeid().equals("99")) {
                            Intent intent = new Intent(mContext, DictationCustomContentActivity.class);
                            startActivityForResult(intent, requestCode);
                        } else if (item.getTctypeid().equals("3")) {
                            Intent intent = new Intent(mContext, TangPoetryListActivity.class);
                            intent.putExtra("title", item.getTctypename());
                            startActivityForResult(intent, requestCode);
                        } else if (item.getTctypeid().equals("98")) {
                            Intent intent = new Intent(mContext, DictationCustomTextActivity.class);
                            intent.putExtra("title", item.getTctypename());
                            startActivityForResult(intent, requestCode);
                        } else if (item.getTctypeid().equals("4")) {
                            Intent intent = new Intent(mContext, ChineseTextListActivity.class);
                            intent.putExtra("title", item.getTctypename());
                            startActivityForResult(intent, requestCode);
                        } else if (item.getTctypeid().equals("2")) {
                            Intent intent = new Intent(mContext, ChineseWordListActivity.class);
                            intent.putExtra("title", item.getTctypename());
                            startActivityForResult(intent, requestCode);
                        } else if (item.getTctypeid().equals("95") || item.getTctypeid().equals("94")) {
                            Intent intent = new Intent(mContext, PrimarySchoolEnglishActivity.class);
                            intent.putExtra("title", item.getTctypename());
                            intent.putExtra("tctypeid", item.getTctypeid());
                            startActivityForResult(intent, requestCode);
                        }
                    }
                }
            }
        });

        // Load-more is turned off, so pulling down to refresh is the only gesture that reloads the
        // list.
        binding.smartDictationContentType.setEnableLoadMore(false);
        binding.smartDictationContentType.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears any no-more-data flag on the refresh layout before a fresh load.
                binding.smartDictationContentType.setNoMoreData(false);
                loadContentTypes(false);
            }
        });

        binding.statusViewDictationContentType.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads with the loading indicator only when the status view reports a status
                // other than 0.
                if (binding.statusViewDictationContentType.getViewStatus() != 0) {
                    loadContentTypes(true);
                }
            }
        });
        initListener();
        // Runs after all the listeners are attached, so the retry button and the back button
        // already work while the first load is in flight.
        loadContentTypes(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectDictationContentTypeActivity.this.finish();
            }
        });
    }

    /**
     * The show flag is passed straight to the presenter: init and retry pass true, while
     * pull-to-refresh passes false.
     */
    private void loadContentTypes(boolean show) {
        // The presenter is created and attached only on the first load, and later reloads reuse
        // it.
        if (presenter == null) {
            presenter = new GetDictationContentTypePresenter();
            presenter.attachView(SelectDictationContentTypeActivity.this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("sd", "20220308");
        presenter.loadGetDictationContentType(mContext, params, show);
    }


    @Override
    public void onGetDictationContentTypeFailed(String msg) {
        try {
            // The list is emptied on failure, so the size check below always falls through to the
            // empty state instead of keeping stale rows.
            contentTypeList.clear();
            adapter.notifyDataSetChanged();

            // Only a pull-to-refresh load is in the Refreshing state, so loads started from init
            // or retry take the else branch. Passing false reports the attempt as failed to the
            // refresh layout.
            if (binding.smartDictationContentType.getState() == RefreshState.Refreshing) {
                binding.smartDictationContentType.finishRefresh(false);
            } else {
                binding.smartDictationContentType.finishLoadMore(false);
            }

            if (contentTypeList.size() > 0) {
                binding.statusViewDictationContentType.showContent();//有数据
            } else {
                binding.statusViewDictationContentType.showEmpty();//没数据
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onGetDictationContentTypeSuccess(GetDictationContentTypeResEntity typeResEntity) {
        try {
            contentTypeList.clear();
            // A null response or a null type list leaves the list empty, which ends in the empty
            // state below.
            if (typeResEntity != null) {
                List<DictationContentTypeEntity> lTxcontenttypes = typeResEntity.getTxcontenttypes();
                if (lTxcontenttypes != null) {
                    contentTypeList.addAll(lTxcontenttypes);
                }
            }

            adapter.notifyDataSetChanged();

            // Uses the same refresh-or-load-more choice as the failure path, here reporting
            // success.
            if (binding.smartDictationContentType.getState() == RefreshState.Refreshing) {
                binding.smartDictationContentType.finishRefresh();
            } else {
                binding.smartDictationContentType.finishLoadMore();
            }

            if (contentTypeList.size() > 0) {
                binding.statusViewDictationContentType.showContent();//有数据
            } else {
                binding.statusViewDictationContentType.showEmpty();//没数据
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void showLoadingDialog(String text, boolean cancelable) {
        // Any dialog that is already showing is dismissed first, so a second request replaces it
        // instead of stacking a new one on top.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen opened from here finished successfully: pass the result on and close
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
