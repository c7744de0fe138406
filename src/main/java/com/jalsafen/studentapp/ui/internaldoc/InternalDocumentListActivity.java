/*
 * Shows a refreshable list of documents and opens one in InternalDocumentDetailActivity when it is
 * tapped. init sets the title, binds the adapter to the shared documents list and wires
 * pull-to-refresh, then loadDocuments asks GetInternalDocListPresenter for data with this activity
 * attached as its view. Results arrive in onGetInternalDocListSuccess or
 * onGetInternalDocListFailed, which refill documents, end the refresh animation and switch the
 * status view between content and empty. A tap goes through checkStorageAndOpen, which starts the
 * detail screen only once MANAGE_EXTERNAL_STORAGE is granted, asking for it through a confirmation
 * dialog first.
 */
package com.jalsafen.studentapp.ui.internaldoc;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.InternalDocumentListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityInternalDocumentListBinding;
import com.jalsafen.studentapp.entity.GetInternalDocListResEntity;
import com.jalsafen.studentapp.entity.InternalDocumentEntity;
import com.jalsafen.studentapp.presenter.GetInternalDocListPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 资料页面
 */
public class InternalDocumentListActivity extends BaseActivity<ActivityInternalDocumentListBinding> implements ApiContracts.GetInternalDocListView {

    /**
     * Created lazily on the first loadDocuments call and then reused for every later load.
     */
    public GetInternalDocListPresenter presenter;
    /**
     * Backing data for the list; handed to the adapter in init, and afterwards only cleared and
     * refilled, never reassigned.
     */
    public List<InternalDocumentEntity> documents = new ArrayList<>();
    public InternalDocumentListAdapter adapter;

    private void initListener() {
        // The title bar's back button just closes this screen.
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onGetInternalDocListSuccess(GetInternalDocListResEntity entity) {
        // A NullPointerException thrown by any step here is caught and dropped, so the remaining
        // steps of this update are skipped without a crash.
        try {
            // Cleared first so a null response or a null or empty doclist leaves no stale rows; a
            // doclist of three items leaves exactly those three.
            documents.clear();
            if (entity != null) {
                List<InternalDocumentEntity> list = entity.getDoclist();
                if (list != null && list.size() > 0) {
                    documents.addAll(list);
                }
            }
            // The refresh animation is stopped whether or not rows arrived, then the list is
            // redrawn before choosing the content or empty state.
            binding.smartCompanyDocumentList.finishRefresh();
            adapter.notifyDataSetChanged();
            if (documents.size() > 0) {
                binding.statusViewCompanyDocumentList.showContent();
            } else {
                binding.statusViewCompanyDocumentList.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onGetInternalDocListFailed(String errorMsg) {
        try {
            // The error message is not shown; because the list is cleared here, the size check
            // below always ends in showEmpty.
            documents.clear();
            binding.smartCompanyDocumentList.finishRefresh();
            adapter.notifyDataSetChanged();
            if (documents.size() > 0) {
                binding.statusViewCompanyDocumentList.showContent();
            } else {
                binding.statusViewCompanyDocumentList.showEmpty();
            }
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void showLoadingDialog(String text, boolean useMsg) {
        // An existing dialog is dismissed before displayLoadingDialog shows the new one.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(text, useMsg);
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no loading dialog exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {
        // A fixed default title, replaced below when the launching Intent carries a non-empty
        // "title" extra.
        binding.llTitle.tvTitleContent.setText("\u8d44\u6599");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        if (!StringUtils2.isEmpty(title)) {
            binding.llTitle.tvTitleContent.setText(title);
        }
        binding.rcCompanyDocument.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new InternalDocumentListAdapter(documents);
        binding.rcCompanyDocument.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps outside 0..size-1, null entries and entries with an empty id are ignored;
                // only a usable id reaches the permission check.
                if (documents.size() > 0 && position < documents.size() && position >= 0) {
                    InternalDocumentEntity entity = documents.get(position);
                    if (entity != null) {
                        if (!StringUtils2.isEmpty(entity.getId())) {
                            checkStorageAndOpen(entity.getId());
                        }
                    }
                }
            }
        });
        // Paging is off, so refresh is the only way to reload; each refresh passes false to
        // loadDocuments while the first load in init passes true.
        binding.smartCompanyDocumentList.setEnableLoadMore(false);
        binding.smartCompanyDocumentList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDocuments(false);
            }
        });
        initListener();
        loadDocuments(true);
    }

    /**
     * Sends an empty parameter map, so every load asks for the same list; the set flag is passed
     * to the presenter unchanged.
     */
    public final void loadDocuments(boolean set) {
        if (presenter == null) {
            presenter = new GetInternalDocListPresenter();
            presenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        presenter.loadGetInternalDocList(mContext, params, set);
    }

    /**
     * 权限检查
     */
    public final void checkStorageAndOpen(String id) {
        // With the permission already held, the detail screen opens straight away with the item id
        // in the "id" extra.
        if (PermissionUtils.isGranted(mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            Intent intent = new Intent(mContext, InternalDocumentDetailActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        } else {
            // Otherwise a two-button dialog explains the storage need; only the right button goes
            // on to request the permission.
            DialogBuilder2 builder2 = new DialogBuilder2(mContext);
            builder2.title("\u6388\u6743\u63d0\u793a").titleGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL)
                    .message("使用资料功能需要授予以下权限:\n1.存储权限:保存文件到本地")
                    .leftText("\u53d6\u6d88").setLeftOnClickListener(new View.OnClickListener() {
                // The left button's listener does nothing.
                @Override
                public void onClick(View view) {
                }
            })
                    .rightText("\u786e\u8ba4").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requests the same permission checked above; the outcome arrives in onGranted
                    // or onDenied.
                    PermissionUtils.with(mContext)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> newGranted, boolean all) {
                                   //如果所有申请的权限被授予就跳转
                                    if (all) {
                                        // The start is posted to this thread's looper, so it runs
                                        // after the permission callback has returned rather than
                                        // inside it.
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent1 = new Intent(mContext, InternalDocumentDetailActivity.class);
                                                intent1.putExtra("id", id);
                                                startActivity(intent1);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> denied, boolean never) {
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    if (never) {
                                        // After the toast, the system permission settings are
                                        // opened for the denied permissions.
                                        ToastUtils.show(ResourceUtils.getString(com.jalsafen.studentapp.R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.openPermissionSettings(mContext, denied);
                                    } else {
                                        // A plain denial only shows a toast; tapping the item
                                        // again shows the dialog and can ask once more.
                                        ToastUtils.show(ResourceUtils.getString(com.jalsafen.studentapp.R.string.permissions_part_fail), false);
                                    }
                                }
                            });

                }
            }).build().show();
        }
    }

}
