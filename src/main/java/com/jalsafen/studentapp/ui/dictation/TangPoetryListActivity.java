/*
 * Shows a searchable, paged list of Tang poems, lets the user select one, and turns that selection
 * into a dictation task. Searching, pulling to refresh and loading more all go through
 * loadTangPoetryList, which sends the keyword and the pageFlag cursor; onGetTangPoetryListSuccess
 * then either replaces or appends to tangPoetryList and stores the next cursor. Tapping commit
 * first checks membership through requestDictationVipCheck. A "1" answer opens the create-task
 * dialog, whose result feeds doCreateDictationTask. onCreateDictationTaskSuccess then either opens
 * practice or returns RESULT_OK. Each presenter is created and attached to this activity on first
 * use and reused after that.
 */
package com.jalsafen.studentapp.ui.dictation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TangPoetryListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTangPoetryListBinding;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.GetTangPoetryListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TangPoetryEntity;
import com.jalsafen.studentapp.presenter.CreateDictationTaskPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetTangPoetryListPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.CreateDictationTaskDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TangPoetryListActivity extends BaseActivity<ActivityTangPoetryListBinding> implements ApiContracts.GetTangPoetryListView, ApiContracts.CreateDictationTaskView, ApiContracts.DictationCheckIsVipView{

    /**
     * Paging cursor sent as "startflag"; empty means the next request fetches the first page and
     * its response replaces the list, otherwise the response is appended.
     */
    public String pageFlag = "";

    /**
     * Trimmed search text, updated on every keystroke, so a later refresh or load-more also
     * filters by whatever is typed even if search was not tapped.
     */
    public String keyword = "";


    /**
     * Choice from the create-task dialog, stored before the request so
     * onCreateDictationTaskSuccess can decide whether to open practice.
     */
    public boolean createAndPractice = false;


    /**
     * Backing list shared with the adapter; it is changed in place, so each change must be
     * followed by notifyDataSetChanged.
     */
    public List<TangPoetryEntity> tangPoetryList = new ArrayList<>();
    public TangPoetryListAdapter adapter;

    /**
     * Tsid of the single selected poem, or empty when none is selected; it is sent as
     * "txcontentids" and decides whether commit is enabled.
     */
    public String selectedId = "";

    /**
     * Title of the selected poem, passed to the create-task dialog.
     */
    public String selectedTitle = "";

    /**
     * 获取唐诗列表接口逻辑处理类
     */
    public GetTangPoetryListPresenter tangPoetryListPresenter;

    /**
     * 创建听写任务接口逻辑处理类
     */
    public CreateDictationTaskPresenter createDictationTaskPresenter;

    /**
     * 验证听写权限
     */
    public DictationCheckIsVipPresenter dictationCheckIsVipPresenter;

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        if (StringUtils2.isEmptyOrNull(title)) {
            binding.llTitle.tvTitleContent.setText("唐诗三百首");
        } else {
            binding.llTitle.tvTitleContent.setText(title);
        }

        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcTangPoetry.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TangPoetryListAdapter(tangPoetryList);
        binding.rcTangPoetry.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores clicks whose position falls outside the current list, for example while
                // the list is being replaced.
                if (TangPoetryListActivity.this.tangPoetryList.size() > 0 && position < TangPoetryListActivity.this.tangPoetryList.size() && position >= 0) {
                    TangPoetryEntity entity = TangPoetryListActivity.this.tangPoetryList.get(position);
                    // Poems without a tsid cannot be selected, because the id is what the task
                    // request sends.
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getTsid())) {
                        // Tapping the already selected poem clears the selection; tapping another
                        // poem replaces it, so at most one poem is ever selected.
                        if (selectedId.equals(entity.getTsid())) {
                            selectedId = "";
                            selectedTitle = "";
                        } else {
                            selectedId = entity.getTsid();
                            selectedTitle = entity.getTitle();
                        }
                        // The adapter draws the highlight from this id, so every row is redrawn to
                        // move it.
                        TangPoetryListActivity.this.adapter.setSelId(selectedId);
                        TangPoetryListActivity.this.adapter.notifyDataSetChanged();

                        // 刷新底部提交按钮
                        updateCommitButton();
                    }
                }
            }
        });
        adapter.setOnChildListener(new TangPoetryListAdapter.OnChildListener() {
            @Override
            public void onSel(int pos) {
            }
        });

        binding.smartTangPoetry.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Selection is cleared before any reload so commit is disabled while the rows may
                // change.
                selectedId = "";
                selectedTitle = "";
                updateCommitButton();
                pageFlag = "";
                // Re-enables load-more in case an earlier response marked the list as having no
                // more data.
                binding.smartTangPoetry.setNoMoreData(false);
                // No loading dialog here because the refresh layout shows its own progress header.
                loadTangPoetryList(false);
            }
        });
        binding.smartTangPoetry.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageFlag is kept, so this request continues from the cursor of the last
                // non-empty page.
                selectedId = "";
                selectedTitle = "";
                updateCommitButton();
                loadTangPoetryList(false);
            }
        });

        initListener();

        // First load, with a loading dialog; pageFlag and keyword are both empty, so the
        // unfiltered first page is requested.
        loadTangPoetryList(true);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Search stays disabled while the trimmed text is empty; to return to the full
                // list after clearing the box, the user has to pull to refresh.
                keyword = binding.etInput.getText().toString().trim();

                if (StringUtils2.isEmptyOrNull(keyword)) {
                    binding.tvSearch.setEnabled(false);
                    binding.tvSearch.setTextColor(Color.parseColor("#a9c0fa"));
                } else {
                    binding.tvSearch.setEnabled(true);
                    binding.tvSearch.setTextColor(ResourceUtils.getColorRes(R.color.color_primary));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh search: selection is cleared and pageFlag reset so the response
                // replaces the list instead of appending to it.
                selectedId = "";
                selectedTitle = "";
                updateCommitButton();
                pageFlag = "";
                binding.smartTangPoetry.setNoMoreData(false);
                keyword = binding.etInput.getText().toString().trim();
                loadTangPoetryList(true);
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating a task always passes through the membership check first; the dialog
                // opens only from onDictationCheckIsVipSuccess.
                requestDictationVipCheck();
            }
        });

    }

    private void showCreateDictationDialog() {
        final CreateDictationTaskDialog dialog = new CreateDictationTaskDialog(mContext, false, selectedTitle, false);
        dialog.setOnChildListener(new CreateDictationTaskDialog.OnChildListener() {
            @Override
            public void complete(String txSort, String playType, boolean createAndPractice, String dictationTitle) {
                TangPoetryListActivity.this.createAndPractice = createAndPractice;

                // The dialog's sort value is received here, but the request sets "txsort" by
                // itself.
                doCreateDictationTask(txSort, playType,dictationTitle);
            }
        });
        dialog.show();
    }

    private void doCreateDictationTask(String txSort, String playType,String dictationTitle) {
        if (createDictationTaskPresenter == null) {
            createDictationTaskPresenter = new CreateDictationTaskPresenter();
            createDictationTaskPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        params.put("tctypeid", "3");
        params.put("txsort", "seqorder");
        params.put("playtype", playType);
        // Only the one selected tsid is sent; commit is disabled while it is empty.
        params.put("txcontentids", selectedId);

        params.put("settitle", dictationTitle);


        createDictationTaskPresenter.loadCreateDictationTask(mContext, params, true);
    }

    private void requestDictationVipCheck() {
        if (dictationCheckIsVipPresenter == null) {
            dictationCheckIsVipPresenter = new DictationCheckIsVipPresenter();
            dictationCheckIsVipPresenter.attachView(this);
        }

        HashMap<String, String> params = new HashMap<>();
        // The check is sent with an empty parameter map.
        dictationCheckIsVipPresenter.loadDictationCheckIsVip(mContext, params, true);
    }

    private void updateCommitButton() {
        // Commit is enabled only while a poem is selected.
        if (!StringUtils2.isEmptyOrNull(selectedId)) {
            binding.tvCommit.setEnabled(true);
        } else {
            binding.tvCommit.setEnabled(false);
        }
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // Any dialog already showing is dismissed first, so overlapping requests leave only one
        // loading dialog on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }


    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity entity) {
        // A null entity or an empty canuse value is dropped with no dialog or message.
        if (entity == null || StringUtils2.isEmptyOrNull(entity.getCanuse())) {
            return;
        }
        if (entity.getCanuse().equals("1")) {
            showCreateDictationDialog();
        } else {
            // Any canuse value other than "1" shows a prompt titled with the server's showdesc, or
            // a default text; its right button opens the VIP centre.
            new DialogBuilder2(mContext)
                    .title(StringUtils2.isEmptyOrNull(entity.getShowdesc()) ? "您还不是会员" : entity.getShowdesc())
                    .message("")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .rightText("去开通")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            Intent openNoteVIPIntent = new Intent(mContext, NoteVIPCenterActivity.class);
                            startActivity(openNoteVIPIntent);
                        }
                    }).build().show();
        }
    }

    @Override
    public void onDictationCheckIsVipFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onCreateDictationTaskSuccess(CreateDictationTaskResEntity entity) {
        //刷新听写任务列表
        EventBusHelper.getDefault().post(new MessageEvent(10029, ""));
        // Every branch finishes this activity. RESULT_OK is set in each branch except the one that
        // opens practice for a returned txtaskid.
        if (createAndPractice) {
            if (entity != null) {
                //开始练习
                if (!StringUtils2.isEmptyOrNull(entity.getTxtaskid())) {
                    //建立听写任务成功
                    Intent intent = new Intent(mContext, TxPracticeActivity.class);
                    intent.putExtra("txtaskid", entity.getTxtaskid());
                    startActivity(intent);

                    finish();
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreateDictationTaskFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    public final void loadTangPoetryList(boolean isShowDialog) {
        if (tangPoetryListPresenter == null) {
            tangPoetryListPresenter = new GetTangPoetryListPresenter();
            tangPoetryListPresenter.attachView(this);
        }

        Map<String, String> params = new HashMap<>();
        // Parameters are added only when set, so the first unfiltered page is requested with an
        // empty map.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }

        if (!StringUtils2.isEmptyOrNull(keyword)) {
            params.put("keyword", keyword);
        }

        tangPoetryListPresenter.loadGetTangPoetryList(mContext, params, isShowDialog);
    }

    @Override
    public void onGetTangPoetryListSuccess(GetTangPoetryListResEntity entity) {
        // An empty pageFlag marks this as a first-page response, so earlier rows are dropped;
        // later pages append.
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            tangPoetryList.clear();
        }


        if (entity != null) {
            List<TangPoetryEntity> resultList = entity.getTslist();
            if (resultList != null) {
                tangPoetryList.addAll(resultList);

                if (resultList.size() > 0) {
                    // The cursor advances only on a non-empty page. For example, a first page
                    // returning pageflag "A" stores "A", and the next load-more sends startflag
                    // "A" and appends.
                    pageFlag = entity.getPageflag();

                    // The layout's state decides which animation to end, a pull-to-refresh or a
                    // load-more.
                    if (binding.smartTangPoetry.getState() == RefreshState.Refreshing) {
                        binding.smartTangPoetry.finishRefresh();
                    } else {
                        binding.smartTangPoetry.finishLoadMore();
                    }
                } else {
                    // An empty page keeps the old cursor. While refreshing, it marks the list as
                    // having no more data; otherwise it just ends the load-more.
                    if (binding.smartTangPoetry.getState() == RefreshState.Refreshing) {
                        binding.smartTangPoetry.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartTangPoetry.finishLoadMore();
                    }
                }
            } else {
                if (binding.smartTangPoetry.getState() == RefreshState.Refreshing) {
                    binding.smartTangPoetry.finishLoadMoreWithNoMoreData();
                } else {
                    binding.smartTangPoetry.finishLoadMore();
                }
            }
        }

        // Re-applies the current selection after the rows change so the highlight matches the
        // data.
        adapter.setSelId(selectedId);
        adapter.notifyDataSetChanged();

        // Shows the empty-state view whenever the list ends up with no rows, including after a
        // first-page failure.
        if (tangPoetryList.size() > 0) {
            binding.statusViewTangPoetry.showContent();
        } else {
            binding.statusViewTangPoetry.showEmpty();
        }
    }

    @Override
    public void onGetTangPoetryListFailed(String message) {
        // A failed first-page request clears the old rows; a failed later page keeps what is
        // already shown.
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            tangPoetryList.clear();
        }

        adapter.setSelId(selectedId);
        adapter.notifyDataSetChanged();

        // While refreshing, a failure is marked as no more data, so load-more stays off until the
        // next refresh or search resets it.
        if (binding.smartTangPoetry.getState() == RefreshState.Refreshing) {
            binding.smartTangPoetry.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartTangPoetry.finishLoadMore();
        }

        if (tangPoetryList.size() > 0) {
            binding.statusViewTangPoetry.showContent();
        } else {
            binding.statusViewTangPoetry.showEmpty();
        }
    }
}
