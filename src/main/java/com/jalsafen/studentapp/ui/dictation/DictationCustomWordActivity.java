/*
 * Shows the user's custom word groups in a paged, pull-to-refresh list, where the user can pick
 * one group, add or edit groups in a separate editor, delete a group by long press, and turn the
 * picked group into a dictation task. Requests go through four presenters, each created on first
 * use and attached to this activity, and each answers through one of the view-contract callbacks
 * at the end of the class. The fields pageFlag (paging cursor), selId/selTitle (current
 * selection), selPosition (row pending deletion) and practiceAfterCreate are shared between the
 * click handlers and those callbacks. Creating a task follows a fixed order: commit button,
 * membership check, task dialog when canuse is "1", then the create request, whose success posts
 * an event and either opens the practice screen or finishes with RESULT_OK.
 */
package com.jalsafen.studentapp.ui.dictation;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;

import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.DictationCustomWordListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDictationCustomWordBinding;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.DictationCustomWordEntity;
import com.jalsafen.studentapp.entity.GetCustomWordListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.CreateDictationTaskPresenter;
import com.jalsafen.studentapp.presenter.DelCustomWordPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetCustomWordListPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.CreateDictationTaskDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the four view contracts so the presenters can report list, create, delete and
 * membership results back to this screen; the callbacks run after the matching request and read
 * the fields set before it.
 */
public class DictationCustomWordActivity extends BaseActivity<ActivityDictationCustomWordBinding> implements ApiContracts.GetCustomWordListView, ApiContracts.CreateDictationTaskView, ApiContracts.DelCustomWordView, ApiContracts.DictationCheckIsVipView {
    /**
     * Backing list handed to the adapter by reference, so changing it and calling
     * notifyDataSetChanged is enough to redraw; it is replaced on a first-page response and
     * appended to for later pages.
     */
    public List<DictationCustomWordEntity> wordList = new ArrayList<>();
    public DictationCustomWordListAdapter adapter;
    /**
     * Paging cursor copied from the server's pageflag; while it is empty, the next request sends
     * no startflag and its response clears the list before adding rows.
     */
    public String pageFlag = "";
    /**
     * Request code for the editor screen; onActivityResult reloads only when the returning code
     * matches this value and the result is RESULT_OK.
     */
    public int requestCode = 0x65;
    /**
     * tzcid of the single selected group, or empty for none; the commit button is enabled only
     * while this is non-empty, and it is sent as txcontentids when a task is created.
     */
    public String selId = "";
    /**
     * Title of the selected group, kept in step with selId and handed to the create-task dialog;
     * empty whenever selId is empty.
     */
    public String selTitle = "";
    /**
     * Index of the row whose delete was confirmed; onDelCustomWordSuccess removes this index
     * locally because the delete response carries no row identity, and it skips out-of-range
     * values such as the initial -1.
     */
    public int selPosition = -1;
    /**
     * Practice choice from the create-task dialog, stored before the request so
     * onCreateDictationTaskSuccess can decide between opening practice and returning to the
     * caller.
     */
    public boolean practiceAfterCreate = false;


    /**
     * Presenters stay null until their first request, then are created once and attached to this
     * activity as their view.
     */
    public GetCustomWordListPresenter customWordListPresenter;
    public CreateDictationTaskPresenter createTaskPresenter;
    public DelCustomWordPresenter delCustomWordPresenter;
    public DictationCheckIsVipPresenter checkVipPresenter;

    /**
     * Sets up the title bar, list, row handlers and refresh handlers, then calls initListener and
     * makes the first list request with a loading dialog.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("自定义字词");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("新增一组");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);

        binding.rcCustomWord.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DictationCustomWordListAdapter(wordList);
        binding.rcCustomWord.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against stale positions, for example a click that arrives after a refresh
                // emptied the list.
                if (wordList.size() > 0 && position < wordList.size() && position >= 0) {
                    DictationCustomWordEntity entity = wordList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getTzcid())) {
                        // Single selection toggle: with selId "a", tapping row "a" clears it to
                        // "", while tapping row "b" replaces it with "b". Rows without a tzcid
                        // cannot be selected.
                        if (selId.equals(entity.getTzcid())) {
                            selId = "";
                        } else {
                            selId = entity.getTzcid();
                        }
                        // The title follows selId so that clearing the selection also clears the
                        // preset title given to the task dialog.
                        if (StringUtils2.isEmptyOrNull(selId)) {
                            selTitle = "";
                        } else {
                            selTitle = entity.getTitle();
                        }
                        // The listener's adapter parameter shadows the field, hence the qualified
                        // access; the whole list is redrawn so the old row loses its highlight and
                        // the new one gains it, and the commit button is then updated to match.
                        DictationCustomWordActivity.this.adapter.setSelId(selId);
                        DictationCustomWordActivity.this.adapter.notifyDataSetChanged();
                        updateCommitButton();
                    }
                }
            }
        });
        adapter.setOnChildListener(new DictationCustomWordListAdapter.OnChildListener() {
            @Override
            public void onEdit(int position) {
                if (wordList.size() > 0 && position < wordList.size() && position >= 0) {
                    DictationCustomWordEntity entity = wordList.get(position);
                    if (entity != null) {
                        // Editing requires camera, audio recording and storage permission
                        // together; with all granted the editor opens straight away with this
                        // entity as an extra, otherwise an explanation dialog comes first.
                        if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(mContext, EditDictationCustomWordActivity.class);
                            intent.putExtra("DictationCustomWordEntity", entity);
                            startActivityForResult(intent, requestCode);
                        } else {
                            new DialogBuilder2(mContext)
                                    .title("授权提示")
                                    .titleGravity(Gravity.CENTER)
                                    .message("使用自定义字词功能需要授予以下权限:" + "\n" + "1.存储权限:选取图片快速上传" + "\n" + "2.相机权限:选取图片快速识别" + "\n" + "1.录音权限:语音录入字词")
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
                                            // The permission request is made only after the user
                                            // confirms the explanation dialog; cancelling it does
                                            // nothing.
                                            XXPermissions.with(mContext).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            // The editor opens only when every requested
                                                            // permission was granted; a partial grant ends here
                                                            // without a message.
                                                            if (all) {
                                                                Intent intent = new Intent(mContext, EditDictationCustomWordActivity.class);
                                                                intent.putExtra("DictationCustomWordEntity", entity);
                                                                startActivityForResult(intent, requestCode);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {
                                                            // When never is true, the permissions are denied
                                                            // permanently, so a toast is shown and XXPermissions
                                                            // opens the system permission page; other denials
                                                            // only show a toast.
                                                            if (never) {
                                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                                            } else {
                                                                ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                            }
                                                        }
                                                    });
                                        }
                                    })
                                    .build()
                                    .show();
                        }
                    }
                }
            }

            @Override
            public void onSel(int position) {

            }
        });
        // Long press offers deletion of rows that have a tzcid; the request is sent only when the
        // user confirms the dialog.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (wordList.size() > 0 && position < wordList.size() && position >= 0) {
                    DictationCustomWordEntity entity = wordList.get(position);
                    if (entity != null && !StringUtils2.isEmptyOrNull(entity.getTzcid())) {
                        // Recorded before the dialog opens, because the delete success callback
                        // removes the row by this index.
                        selPosition = position;
                        new DialogBuilder2(mContext)
                                .title("确认删除此条？")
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
                                        // Deletes by the server id captured from this row; the
                                        // local list is changed only after success.
                                        deleteCustomWord(entity.getTzcid());
                                    }
                                })
                                .build()
                                .show();
                    }
                }

                // Consumed whether or not the dialog was shown, so the row click does not fire too.
                return true;
            }
        });


        // Pull-to-refresh resets the cursor and selection, disables commit, and clears any
        // no-more-data flag left by an earlier last page so load-more works again; false skips the
        // loading dialog.
        binding.smartCustomWord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageFlag = "";
                selId = "";
                selTitle = "";
                binding.tvCommit.setEnabled(false);
                binding.smartCustomWord.setNoMoreData(false);
                loadCustomWords(false);
            }
        });
        // Load-more keeps pageFlag as it is, so the request continues from the cursor saved by the
        // previous response.
        binding.smartCustomWord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadCustomWords(false);
            }
        });


        initListener();
        // The first load runs after all handlers are in place, with the loading dialog shown.
        loadCustomWords(true);
    }

    /**
     * Wires the back button, the title-bar add button, the status view's retry button and the
     * commit button.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a new group uses the same permission flow as editing, but starts the
                // editor without an entity extra.
                if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(mContext, EditDictationCustomWordActivity.class);
                    startActivityForResult(intent, requestCode);
                } else {
                    new DialogBuilder2(mContext)
                            .title("授权提示")
                            .titleGravity(Gravity.CENTER)
                            .message("使用自定义字词功能需要授予以下权限:" + "\n" + "1.存储权限:选取图片快速上传" + "\n" + "2.相机权限:选取图片快速识别" + "\n" + "1.录音权限:语音录入字词")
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
                                    XXPermissions.with(mContext).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    if (all) {
                                                        Intent intent = new Intent(mContext, EditDictationCustomWordActivity.class);
                                                        startActivityForResult(intent, requestCode);
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    if (never) {
                                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                                    } else {
                                                        ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                    }
                                                }
                                            });
                                }
                            })
                            .build()
                            .show();
                }
            }
        });


        // Retry here opens the editor instead of reloading, so from the empty state, which failed
        // loads also show, it acts as an add button.
        binding.statusViewCustomWord.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the content status, where retry does nothing
                if (binding.statusViewCustomWord.getViewStatus() != 0) {
                    if (XXPermissions.isGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        Intent intent = new Intent(mContext, EditDictationCustomWordActivity.class);
                        startActivityForResult(intent, requestCode);
                    } else {
                        new DialogBuilder2(mContext)
                                .title("授权提示")
                                .titleGravity(Gravity.CENTER)
                                .message("使用自定义字词功能需要授予以下权限:" + "\n" + "1.存储权限:选取图片快速上传" + "\n" + "2.相机权限:选取图片快速识别" + "\n" + "1.录音权限:语音录入字词")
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
                                        XXPermissions.with(mContext).permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            Intent intent = new Intent(mContext, EditDictationCustomWordActivity.class);
                                                            startActivityForResult(intent, requestCode);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        if (never) {
                                                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_never_refuse_tip), false);
                                                            XXPermissions.startPermissionActivity(mContext, permissions);
                                                        } else {
                                                            ToastUtils.showToast(ResourceUtils.getString(R.string.permissions_part_fail), false);
                                                        }
                                                    }
                                                });
                                    }
                                })
                                .build()
                                .show();
                    }
                }
            }
        });
        // Commit does not create a task directly; it starts the membership check, and only that
        // check's success can open the task dialog.
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIsVip();
            }
        });
    }

    /**
     * Opens the task dialog with selTitle as its preset title; the dialog's completion passes back
     * order, play type, practice flag and title.
     */
    private void showCreateTaskDialog() {
        CreateDictationTaskDialog dialog = new CreateDictationTaskDialog(mContext, true, selTitle, false);
        dialog.setOnChildListener(new CreateDictationTaskDialog.OnChildListener() {
            @Override
            public void complete(String sort, String type, boolean practice, String title) {

                // The practice flag must be stored before the request, because the success
                // callback receives only the server result.
                practiceAfterCreate = practice;
                createDictationTask(sort, type, title);
            }
        });
        dialog.show();
    }

    /**
     * 获取自定义字词列表
     */
    public final void loadCustomWords(boolean showLoading) {
        // Lazily creates and attaches the list presenter, so repeated loads reuse one instance.
        if (customWordListPresenter == null) {
            customWordListPresenter = new GetCustomWordListPresenter();
            customWordListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // startflag is sent only for later pages; a first-page request goes out with an empty
        // parameter map.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            params.put("startflag", pageFlag);
        }
        // showLoading is passed through unchanged: true for the initial load and after the editor
        // returns, false for refresh and load-more.
        customWordListPresenter.loadGetCustomWordList(mContext, params, showLoading);
    }


    /**
     * 创建默写任务
     */

    private void createDictationTask(String sort, String type, String title) {
        // Lazily creates and attaches the create-task presenter.
        if (createTaskPresenter == null) {
            createTaskPresenter = new CreateDictationTaskPresenter();
            createTaskPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tctypeid", "98");
        params.put("txsort", sort);
        params.put("playtype", type);
        // The selected group's tzcid goes out as the content id; commit is enabled only while
        // selId is non-empty, so it is set whenever this runs from the dialog.
        params.put("txcontentids", selId);
        params.put("settitle", title);
        // The result arrives in onCreateDictationTaskSuccess or onCreateDictationTaskFailed.
        createTaskPresenter.loadCreateDictationTask(mContext, params, true);
    }


    /**
     * 编辑界面创建成功后重新获取数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calls super first, then reacts only to the editor's request code with RESULT_OK; a
        // cancelled editor leaves the list and selection untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            // Same reset as pull-to-refresh, but the reload shows a loading dialog because no
            // refresh header is active.
            pageFlag = "";
            selId = "";
            selTitle = "";
            binding.tvCommit.setEnabled(false);
            binding.smartCustomWord.setNoMoreData(false);
            loadCustomWords(true);
        }
    }


    /**
     * 更新底部提交按钮
     */
    private void updateCommitButton() {
        // Commit is enabled exactly when a group is selected, and disabled again when a tap clears
        // the selection.
        if (!StringUtils2.isEmptyOrNull(selId)) {
            binding.tvCommit.setEnabled(true);
        } else {
            binding.tvCommit.setEnabled(false);
        }

    }

    /**
     * Any dialog already showing is dismissed before a new one is displayed, so overlapping
     * requests replace the dialog instead of stacking one on another.
     */
    @Override
    public void showLoadingDialog(String msg, boolean outside) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, outside);
    }

    @Override
    public void hideLoadingDialog() {
        // Hides the dialog only if one was created; a null dialog means there is nothing to
        // dismiss.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * 删除字词
     */
    private void deleteCustomWord(String customid) {
        // Lazily creates and attaches the delete presenter and sends the group id as tzcid; the
        // row is removed from the list only in onDelCustomWordSuccess.
        if (delCustomWordPresenter == null) {
            delCustomWordPresenter = new DelCustomWordPresenter();
            delCustomWordPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("tzcid", customid);
        delCustomWordPresenter.loadDelCustomWord(mContext, params, true);
    }

    /**
     * 查询是否会员
     */
    private void checkIsVip() {
        // Lazily creates and attaches the membership presenter; the request carries no parameters,
        // and its answer decides whether the task dialog opens.
        if (checkVipPresenter == null) {
            checkVipPresenter = new DictationCheckIsVipPresenter();
            checkVipPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        checkVipPresenter.loadDictationCheckIsVip(mContext, params, true);
    }

    @Override
    public void onGetCustomWordListSuccess(GetCustomWordListResEntity result) {

        // The clear must be decided before pageFlag is overwritten below, because the old value
        // tells whether this response is a first page.
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            wordList.clear();
        }
        if (result != null) {
            // The cursor is taken from the response even when its list is null; if the returned
            // pageflag is empty, the next load-more acts as a first-page load and clears the list
            // again.
            pageFlag = result.getPageflag();
            List<DictationCustomWordEntity> list = result.getCustomcontentlist();
            if (list != null) {
                wordList.addAll(list);
                // A non-empty page ends load-more normally so more can be requested; an empty
                // page, a null list or a null result ends load-more with no-more-data, which
                // blocks further load-more until a refresh clears the flag. A refresh in progress
                // is always just finished.
                if (list.size() > 0) {
                    if (binding.smartCustomWord.getState() == RefreshState.Refreshing) {
                        binding.smartCustomWord.finishRefresh();
                    } else {
                        binding.smartCustomWord.finishLoadMore();
                    }
                } else {
                    if (binding.smartCustomWord.getState() == RefreshState.Refreshing) {
                        binding.smartCustomWord.finishRefresh();
                    } else {
                        binding.smartCustomWord.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartCustomWord.getState() == RefreshState.Refreshing) {
                    binding.smartCustomWord.finishRefresh();
                } else {
                    binding.smartCustomWord.finishLoadMoreWithNoMoreData();
                }

            }
        } else {
            if (binding.smartCustomWord.getState() == RefreshState.Refreshing) {
                binding.smartCustomWord.finishRefresh();
            } else {
                binding.smartCustomWord.finishLoadMoreWithNoMoreData();
            }
        }
        // Re-applies the current selection after the data change; after a refresh or editor
        // return, selId is already empty, so no row is highlighted.
        adapter.setSelId(selId);
        adapter.notifyDataSetChanged();
        // Chooses the content view or the empty view from the list after this page is merged, not
        // from the size of this page.
        if (wordList.size() > 0) {
            binding.statusViewCustomWord.showContent();
        } else {
            binding.statusViewCustomWord.showEmpty();
        }
    }

    @Override
    public void onGetCustomWordListFailed(String msg) {
        if (StringUtils2.isEmptyOrNull(pageFlag)) {
            wordList.clear();
        }
        if (binding.smartCustomWord.getState() == RefreshState.Refreshing) {
            binding.smartCustomWord.finishRefresh();
        } else {
            // Load-more is ended normally, not with no-more-data, so the user can pull again to
            // retry the same cursor.
            binding.smartCustomWord.finishLoadMore();
        }
        adapter.setSelId(selId);
        adapter.notifyDataSetChanged();
        if (wordList.size() > 0) {
            binding.statusViewCustomWord.showContent();
        } else {
            binding.statusViewCustomWord.showEmpty();
        }
    }

    @Override
    public void onCreateDictationTaskSuccess(CreateDictationTaskResEntity result) {
        // The event is posted before any navigation, whichever branch follows.
        EventBusHelper.getDefault().post(new MessageEvent(10029, ""));
        // Only a practice request that gets back a non-empty txtaskid opens the practice screen;
        // it finishes without setResult, so the caller sees Android's default RESULT_CANCELED.
        // Every other case finishes with RESULT_OK.
        if (practiceAfterCreate) {
            if (result != null) {
                if (!StringUtils2.isEmptyOrNull(result.getTxtaskid())) {
                    Intent intent = new Intent(mContext, TxPracticeActivity.class);//跳转听写页
                    intent.putExtra("txtaskid", result.getTxtaskid());
                    startActivity(intent);
                    finish();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreateDictationTaskFailed(String msg) {
        // Shows the server message; the selection and commit button stay as they are, so the user
        // can commit again.
        ToastUtils.showToast(msg, false);

    }


    @Override
    public void onDelCustomWordSuccess(String result) {
        // Removes by the long-pressed index, not by id, without reloading or moving pageFlag;
        // example: rows [a, b, c] with b selected, deleting c removes index 2 and also clears b's
        // selection.
        if (wordList.size() > 0 && selPosition < wordList.size() && selPosition >= 0) {
            wordList.remove(selPosition);
            // Selection is cleared even when a different row was deleted, and commit is disabled
            // along with it.
            selId = "";
            selTitle = "";
            adapter.setSelId(selId);
            adapter.notifyDataSetChanged();
            binding.tvCommit.setEnabled(false);
            // Only the switch to empty is made here, because a non-empty list is already showing
            // its content view.
            if (wordList.size() <= 0) {
                binding.statusViewCustomWord.showEmpty();
            }
        }
    }

    @Override
    public void onDelCustomWordFailed(String msg) {
        // A failed delete leaves the list and selPosition unchanged.
        ToastUtils.showToast(msg, false);
    }


    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity result) {
        // A canuse of "1" opens the task dialog; any other non-empty value shows a membership
        // prompt, while a null result or empty canuse does nothing.
        if (result != null) {
            if (!StringUtils2.isEmptyOrNull(result.getCanuse())) {
                if (result.getCanuse().equals("1")) {
                    showCreateTaskDialog();
                } else {
                    new DialogBuilder2(mContext)
                            .title(StringUtils2.isEmptyOrNull(result.getShowdesc()) ? "您还不是会员" : result.getShowdesc())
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
                                    // Opens the membership screen without finishing, so this
                                    // screen and its selection are still there when the user comes
                                    // back.
                                    Intent intent = new Intent(mContext, NoteVIPCenterActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .build()
                            .show();
                }
            }
        }
    }

    @Override
    public void onDictationCheckIsVipFailed(String result) {
        // A failed check only shows the message; the commit button stays enabled for another try.
        ToastUtils.showToast(result, false);
    }
}
