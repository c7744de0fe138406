/*
 * Lists the user's custom dictation contents in a paged, pull-to-refresh list and lets them
 * select, expand, edit, delete or add items, then turn the selected item into a dictation task.
 * Data comes from presenters that are created on first use and attached to this activity, so each
 * request's result arrives in one of the success or failure callbacks below. Those callbacks
 * update the shared dataList, which the adapter displays. The selection lives in selectedId and
 * selectedTitle and is pushed to the adapter with setSelId. The commit button leads to a
 * membership check, then a task dialog, then the create request, whose success either opens
 * practice or returns RESULT_OK.
 */
package com.jalsafen.studentapp.ui.dictation;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import event.EventBusHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.DictationCustomTextListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDictationCustomTextBinding;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.CustomWordEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.DictationCustomTextEntity;
import com.jalsafen.studentapp.entity.GetTXCustomDataListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.CreateDictationTaskPresenter;
import com.jalsafen.studentapp.presenter.DelCustomWordPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetTXCustomDataListPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.CreateDictationTaskDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.pop.PopSelectDictationTextType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Acts as the view for four presenter contracts, so every network result is delivered back into
 * this activity's callback methods rather than returned from the load calls.
 */
public class DictationCustomTextActivity extends BaseActivity<ActivityDictationCustomTextBinding> implements ApiContracts.TXCustomDataListView, ApiContracts.DelCustomWordView, ApiContracts.DictationCheckIsVipView, ApiContracts.CreateDictationTaskView {
    /**
     * Built over the same dataList instance, so every change to dataList must be followed by a
     * notify call for the list to redraw.
     */
    public DictationCustomTextListAdapter adapter;
    /**
     * All three request codes lead to the same full reload in onActivityResult when the child
     * screen returns RESULT_OK.
     */
    public int shortRequestCode = 1001;
    public int longRequestCode = 1002;
    public int editRequestCode = 1003;
    /**
     * Paging cursor taken from the last successful response; empty means the next load fetches the
     * first page and its result replaces dataList instead of appending.
     */
    public String pageFlag = "";
    /**
     * tzcid of the selected row, empty when nothing is selected; it is sent as txcontentids when a
     * task is created, and the commit button is enabled only while it is non-empty.
     */
    public String selectedId = "";
    public String selectedTitle = "";
    /**
     * Row index recorded on long press, before the delete request is sent, because the delete
     * success callback receives only a message and uses this index to remove the row.
     */
    public int selectedPosition = -1;
    /**
     * Copied from the task dialog's juststart flag right before the create request and read in
     * onCreateDictationTaskSuccess to choose between opening practice and returning.
     */
    public boolean openPracticeAfterCreate = false;
    public List<DictationCustomTextEntity> dataList = new ArrayList<>();
    public DelCustomWordPresenter delWordPresenter;
    public GetTXCustomDataListPresenter customDataPresenter;
    public CreateDictationTaskPresenter createTaskPresenter;
    public DictationCheckIsVipPresenter checkVipPresenter;

    /**
     * Any dialog already held in loadingDialog is dismissed first, so a new request replaces the
     * visible loading dialog instead of opening a second one over it.
     */
    @Override
    public void showLoadingDialog(String showMsg, boolean cancelable) {
        if (DictationCustomTextActivity.this.loadingDialog != null) {
            DictationCustomTextActivity.this.dismissLoadingDialog();
        }
        DictationCustomTextActivity.this.displayLoadingDialog(showMsg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (DictationCustomTextActivity.this.loadingDialog != null) {
            DictationCustomTextActivity.this.dismissLoadingDialog();
        }
    }

    /**
     * Sets the title from the intent, falling back to a default when it is null or empty, wires
     * the list and its listeners, then starts the first load with isFirst true; refreshes and
     * load-more pass false instead.
     */
    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        if (StringUtils2.isEmptyOrNull(title)) {
            binding.tvTitleContent.setText("自定义内容");
        } else {
            binding.tvTitleContent.setText(title);
        }
        binding.rcCustomText.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DictationCustomTextListAdapter(dataList);
        binding.rcCustomText.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // Positions outside dataList, null rows and rows without a tzcid are ignored, so
                // selectedId only ever holds a non-empty id or the empty string.
                if (dataList.size() <= 0) {
                    return;
                }
                if (position >= dataList.size()) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                DictationCustomTextEntity entity = dataList.get(position);
                if (entity == null) {
                    return;
                }
                if (StringUtils2.isEmptyOrNull(entity.getTzcid())) {
                    return;
                }
                // Tapping the selected row clears the selection and tapping any other row replaces
                // it; with selectedId "A", tapping A gives "" and tapping B gives "B".
                if (selectedId.equals(entity.getTzcid())) {
                    selectedId = "";
                } else {
                    selectedId = entity.getTzcid();
                }
                if (StringUtils2.isEmptyOrNull(selectedId)) {
                    selectedTitle = "";
                } else {
                    selectedTitle = entity.getTitle();
                }
                // A full redraw is used because both the previously selected row and the new one
                // change appearance.
                adapter.setSelId(selectedId);
                adapter.notifyDataSetChanged();
                refreshCommitButton();
            }
        });
        adapter.setOnChildListener(new DictationCustomTextListAdapter.OnChildListener() {
            @Override
            public void onExpand(int position) {
                // Flips the row's isopen flag: 1 becomes 0 and any other value becomes 1, and only
                // that row is redrawn.
                if (dataList.size() <= 0) {
                    return;
                }
                if (position >= dataList.size()) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                DictationCustomTextEntity entity = dataList.get(position);
                if (entity == null) {
                    return;
                }
                if (entity.getIsopen() == 1) {
                    dataList.get(position).setIsopen(0);
                } else {
                    dataList.get(position).setIsopen(1);
                }
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onEdit(int position) {
                if (dataList.size() <= 0) {
                    return;
                }
                if (position >= dataList.size()) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                DictationCustomTextEntity entity = dataList.get(position);
                if (entity == null) {
                    return;
                }
                // Both the camera and storage permissions must already be held to open the editor
                // directly; otherwise an explanation dialog is shown and the permissions are
                // requested only after the user confirms.
                if (PermissionUtils.hasPermissions(mContext, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    String articleData = entity.getArticledata();
                    List<CustomWordEntity> wordData = entity.getWorddata();
                    if (wordData != null && wordData.size() > 0) {
                        Intent intent = new Intent(mContext, EditDictationCustomTextShortActivity.class);
                        intent.putExtra("DictationCustomTextEntity", entity);
                        startActivityForResult(intent, editRequestCode);
                    } else if (!StringUtils2.isEmptyOrNull(articleData)) {
                        Intent intent = new Intent(mContext, EditDictationCustomTextLongActivity.class);
                        intent.putExtra("DictationCustomTextEntity", entity);
                        startActivityForResult(intent, editRequestCode);
                    }
                } else {
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用自定义内容功能需要授予以下权限:" + "\n" + "1.存储权限:选取本地图片快捷上传" + "\n" + "2.相机权限:拍照扫描上传")
                            .leftText("取消")
                            .setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //空
                                }
                            })
                            .rightText("确认")
                            .setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PermissionUtils.with(mContext).permissions("android.permission.CAMERA",
                                            "android.permission.MANAGE_EXTERNAL_STORAGE").callback(new PermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // Continues only when every requested permission was
                                            // granted, then repeats the same short-or-long editor
                                            // routing used when the permissions were already held.
                                            if (all) {
                                                String articleData1 = entity.getArticledata();
                                                List<CustomWordEntity> wordData1 = entity.getWorddata();
                                                if (wordData1 != null && wordData1.size() > 0) {
                                                    Intent intent = new Intent(mContext, EditDictationCustomTextShortActivity.class);
                                                    intent.putExtra("DictationCustomTextEntity", entity);
                                                    startActivityForResult(intent, editRequestCode);
                                                } else if (!StringUtils2.isEmptyOrNull(articleData1)) {
                                                    Intent intent = new Intent(mContext, EditDictationCustomTextLongActivity.class);
                                                    intent.putExtra("DictationCustomTextEntity", entity);
                                                    startActivityForResult(intent, editRequestCode);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A permanent denial shows a toast and opens the
                                            // system settings for those permissions; a plain
                                            // denial only shows a toast.
                                            if (never) {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                                PermissionUtils.goToSettings(mContext, permissions);
                                            } else {
                                                ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                            }
                                        }
                                    });
                                }
                            }).build().show();
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Returns false without a dialog for invalid positions, null rows or rows without
                // a tzcid; returns true once the delete confirmation dialog is shown.
                if (dataList.size() <= 0) {
                    return false;
                }
                if (position >= dataList.size()) {
                    return false;
                }
                if (position < 0) {
                    return false;
                }
                DictationCustomTextEntity entity = dataList.get(position);
                if (entity == null) {
                    return false;
                }
                if (StringUtils2.isEmptyOrNull(entity.getTzcid())) {
                    return false;
                }
                // Stored now because deletion only confirms after the server replies, and
                // onDelCustomWordSuccess removes whatever index is held here at that time.
                selectedPosition = position;
                DialogBuilder2 dialogBuilder2 = new DialogBuilder2(mContext)
                        .title("确认删除此条？")
                        .message("")
                        .leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //空
                            }
                        })
                        .rightText("确认")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the entity captured at long-press time, so the id sent is
                                // the one the user confirmed even if the list changes while the
                                // dialog is open.
                                deleteCustomWord(entity.getTzcid());
                            }
                        });
                dialogBuilder2.build().show();
                return true;
            }
        });

        /**
         * 默认第1页面是下拉刷新
         */
        binding.smartCustomText.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the cursor so the next result replaces the list, drops the selection with
                // the commit button, and clears the no-more-data state so load-more works again
                // after a previous end of list.
                pageFlag = "";
                selectedId = "";
                selectedTitle = "";
                binding.tvCommit.setEnabled(false);
                binding.smartCustomText.setNoMoreData(false);
                loadCustomData(false);
            }
        });

        binding.smartCustomText.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reuses the cursor left by the previous response, so the next page is appended
                // rather than replacing the list.
                loadCustomData(false);
            }
        });
        initListener();

        //进入加载网络数据
        loadCustomData(true);
    }

    /**
     * The presenter is created and attached once, then reused; the only parameter is the row's
     * tzcid.
     */
    public final void deleteCustomWord(String tcid) {
        if (delWordPresenter == null) {
            delWordPresenter = new DelCustomWordPresenter();
            delWordPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tzcid", tcid);
        delWordPresenter.loadDelCustomWord(mContext, params, true);
    }

    /**
     * startflag is sent only when pageFlag is non-empty; with pageFlag "" the params map is empty
     * and the first page is requested, and with a cursor value that value is sent as startflag.
     */
    public final void loadCustomData(boolean isFirst) {
        if (customDataPresenter == null) {
            customDataPresenter = new GetTXCustomDataListPresenter();
            customDataPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        customDataPresenter.loadGetTXCustomDataList(mContext, params, isFirst);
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
                // The popup offers the long-text or short-text editor, each with its own request
                // code; the right title text is switched while the popup is open and restored by
                // the dismiss listener.
                PopSelectDictationTextType popSelectDictationTextType = new PopSelectDictationTextType(mContext);
                popSelectDictationTextType.setOnPopListener(new PopSelectDictationTextType.OnPopListener() {
                    @Override
                    public void onTextLong() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, EditDictationCustomTextLongActivity.class);
                        startActivityForResult(intent, longRequestCode);
                    }

                    @Override
                    public void onTextShort() {
                        Intent intent = new Intent();
                        intent.setClass(mContext, EditDictationCustomTextShortActivity.class);
                        startActivityForResult(intent, shortRequestCode);
                    }
                });
                popSelectDictationTextType.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.tvTitleRight.setText("新增内容");
                    }
                });
                popSelectDictationTextType.showAsDropDown(binding.tvTitleRight);
                binding.tvTitleRight.setText("收起");
            }
        });

        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creating a task starts with the membership check; the dialog is only shown if
                // that check allows it.
                checkVip();
            }
        });
    }

    /**
     * Keeps the commit button in step with the selection: enabled for any non-empty selectedId,
     * disabled otherwise.
     */
    private void refreshCommitButton() {
        if (!StringUtils2.isEmptyOrNull(selectedId)) {
            binding.tvCommit.setEnabled(true);
        } else {
            binding.tvCommit.setEnabled(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful add or edit the list is reloaded from the first page with the same
        // resets as a pull-to-refresh; cancelled results leave the list and selection untouched.
        if (requestCode == shortRequestCode || requestCode == longRequestCode || requestCode == editRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                pageFlag = "";
                selectedId = "";
                selectedTitle = "";
                binding.tvCommit.setEnabled(false);
                binding.smartCustomText.setNoMoreData(false);
                loadCustomData(false);
            }
        }
    }

    private void checkVip() {
        if (checkVipPresenter == null) {
            checkVipPresenter = new DictationCheckIsVipPresenter();
            checkVipPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        // The membership check is sent with an empty parameter map.
        checkVipPresenter.loadDictationCheckIsVip(mContext, params, true);
    }

    @Override
    public void onGetTXCustomDataListSuccess(GetTXCustomDataListResEntity entity) {
        // Tested before pageFlag is replaced from this response, so the decision uses the cursor
        // that was sent: a refresh sent "" and therefore clears, while a load-more sent a cursor
        // and therefore appends.
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            dataList.clear();
        }
        if (entity == null) {
            // A null response ends a refresh normally, but ends a load-more with the no-more-data
            // state, which blocks further load-more until a refresh resets it.
            if (binding.smartCustomText.getState() == RefreshState.Refreshing) {
                binding.smartCustomText.finishRefresh();
            } else {
                binding.smartCustomText.finishLoadMoreWithNoMoreData();
            }
        } else {
            pageFlag = entity.getPageflag();
            List<DictationCustomTextEntity> customcontentlist = entity.getCustomcontentlist();
            if (customcontentlist == null) {
                if (binding.smartCustomText.getState() == RefreshState.Refreshing) {
                    binding.smartCustomText.finishRefresh();
                } else {
                    binding.smartCustomText.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A non-empty page ends load-more normally so more pages can be requested; an
                // empty page ends it with no more data, just as a null list does.
                dataList.addAll(customcontentlist);
                if (customcontentlist.size() > 0) {
                    if (binding.smartCustomText.getState() == RefreshState.Refreshing) {
                        binding.smartCustomText.finishRefresh();
                    } else {
                        binding.smartCustomText.finishLoadMore();
                    }
                } else {
                    if (binding.smartCustomText.getState() == RefreshState.Refreshing) {
                        binding.smartCustomText.finishRefresh();
                    } else {
                        binding.smartCustomText.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
        // The selection is re-applied after every load so the adapter's highlight matches
        // selectedId for the rows now present.
        adapter.setSelId(selectedId);
        adapter.notifyDataSetChanged();
        // The status view shows the empty state whenever the list ends with no rows, including
        // after a failed first-page load.
        if (dataList.size() > 0) {
            binding.statusViewCustomText.showContent();
        } else {
            binding.statusViewCustomText.showEmpty();
        }
    }

    @Override
    public void onGetTXCustomDataListFailed(String errorMsg) {
        // A failed load-more finishes without the no-more-data state, so the user can pull up
        // again to retry the same cursor.
        if (binding.smartCustomText.getState() == RefreshState.Refreshing) {
            binding.smartCustomText.finishRefresh();
        } else {
            binding.smartCustomText.finishLoadMore();
        }
        ToastUtils.showToast(errorMsg, false);
        // pageFlag is unchanged on failure, so a failed first-page load clears stale rows while a
        // failed later page keeps the rows already loaded.
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            dataList.clear();
        }
        adapter.setSelId(selectedId);
        adapter.notifyDataSetChanged();
        if (dataList.size() > 0) {
            binding.statusViewCustomText.showContent();
        } else {
            binding.statusViewCustomText.showEmpty();
        }
    }

    @Override
    public void onDelCustomWordSuccess(String successMsg) {
        // Nothing is removed when the stored index no longer fits the list, for example when the
        // list was reloaded to fewer rows before the reply arrived.
        if (dataList.size() <= 0) {
            return;
        }
        if (selectedPosition >= dataList.size()) {
            return;
        }
        if (selectedPosition < 0) {
            return;
        }
        dataList.remove(selectedPosition);
        // The selection is cleared after any deletion, even when the deleted row was not the
        // selected one, and the commit button is disabled to match.
        selectedId = "";
        selectedTitle = "";
        adapter.setSelId(selectedId);
        adapter.notifyDataSetChanged();
        binding.tvCommit.setEnabled(false);
        // Only the empty state is handled here, because removing a row from a non-empty list
        // leaves the content view already showing.
        if (dataList.size() <= 0) {
            binding.statusViewCustomText.showEmpty();
        }
    }

    @Override
    public void onDelCustomWordFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
    }

    @Override
    public void onCreateDictationTaskSuccess(CreateDictationTaskResEntity entity) {
        // Posts a MessageEvent on the event bus before leaving, so other screens can react to the
        // new task.
        EventBusHelper.getInstance().post(new MessageEvent(10029, ""));
        // With juststart set and a non-empty task id, practice opens with that id and this screen
        // finishes without setting a result. Every other case, including a null response or a
        // missing id, returns RESULT_OK and finishes.
        if (openPracticeAfterCreate) {
            if (entity == null) {
                setResult(Activity.RESULT_OK);
                finish();
            } else if (StringUtils2.isEmptyOrNull(entity.getTxtaskid())) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Intent intent = new Intent(mContext, TxPracticeActivity.class);
                intent.putExtra("txtaskid", entity.getTxtaskid());
                startActivity(intent);
                finish();
            }
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreateDictationTaskFailed(String errorMsg) {
        ToastUtils.showToast(errorMsg, false);
    }

    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity entity) {
        // A null response or an empty canuse value ends silently with no dialog.
        if (entity == null) {
            return;
        }
        if (StringUtils2.isEmptyOrNull(entity.getCanuse())) {
            return;
        }
        // Only the exact value "1" opens the task dialog; any other value shows the membership
        // prompt, titled with the server's showdesc or a default text when that is empty, whose
        // confirm button opens the VIP centre.
        if (entity.getCanuse().equals("1")) {
            showCreateTaskDialog();
        } else {
            DialogBuilder2 dialog = new DialogBuilder2(mContext)
                    .title(StringUtils2.isEmptyOrNull(entity.getShowdesc()) ? "您还不是会员" : entity.getShowdesc())
                    .message("")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //空
                        }
                    })
                    .rightText("去开通")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                            startActivity(intent);
                        }
                    });
            dialog.build().show();
        }
    }

    @Override
    public void onDictationCheckIsVipFailed(String errorMsg) {
        // A failed check only shows the error; the selection and commit button stay as they were.
        ToastUtils.showToast(errorMsg, false);
    }

    private void showCreateTaskDialog() {
        // The dialog is seeded with the selected row's title; its completion stores juststart
        // first, because the create callback reads it after the request returns.
        CreateDictationTaskDialog createTaskDialog = new CreateDictationTaskDialog(mContext, true, selectedTitle, false);
        createTaskDialog.setOnChildListener(new CreateDictationTaskDialog.OnChildListener() {
            @Override
            public void complete(String sorttype, String playtype, boolean juststart, String title) {
                openPracticeAfterCreate = juststart;
                createDictationTask(sorttype, playtype, title);
            }
        });
        createTaskDialog.show();
    }

    private void createDictationTask(String sorttype, String playtype, String title) {
        if (createTaskPresenter == null) {
            createTaskPresenter = new CreateDictationTaskPresenter();
            createTaskPresenter.attachView(this);
        }
        // The request covers exactly one content item, the current selectedId, together with the
        // sort type, play type and title chosen in the dialog; tctypeid is a fixed value.
        Map<String, String> params = new HashMap<>();
        params.put("tctypeid", "98");
        params.put("txsort", sorttype);
        params.put("playtype", playtype);
        params.put("txcontentids", selectedId);
        params.put("settitle", title);
        createTaskPresenter.loadCreateDictationTask(mContext, params, true);
    }

}
