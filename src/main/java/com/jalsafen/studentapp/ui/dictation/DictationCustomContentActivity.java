/*
 * Shows a paged list of the user's custom dictation recordings, lets them add or edit entries
 * through EditDictationCustomContentActivity, delete one by long press, and build a dictation task
 * from several selected entries. Presenters are created lazily and attached on first use, and
 * their results come back through the ApiContracts view callbacks below. Paging uses startFlag as
 * a cursor, where an empty value means the first page. Selection lives in selectedIds and
 * selectedTitles, which decide whether commit is enabled. Commit runs the VIP check, then the task
 * dialog, then task creation, and finally either opens practice or finishes with RESULT_OK.
 */
package com.jalsafen.studentapp.ui.dictation;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import com.jalsafen.studentapp.adapter.DictationCustomContentListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityDictationCustomContentBinding;
import com.jalsafen.studentapp.entity.CreateDictationTaskResEntity;
import com.jalsafen.studentapp.entity.DictationCheckIsVipResEntity;
import com.jalsafen.studentapp.entity.DictationCustomContentEntity;
import com.jalsafen.studentapp.entity.GetDictationCustomContentListResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.presenter.CreateDictationTaskPresenter;
import com.jalsafen.studentapp.presenter.DelCustomContentPresenter;
import com.jalsafen.studentapp.presenter.DictationCheckIsVipPresenter;
import com.jalsafen.studentapp.presenter.GetDictationCustomContentListPresenter;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.widget.dialog.CreateDictationTaskDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DictationCustomContentActivity extends BaseActivity<ActivityDictationCustomContentBinding>implements ApiContracts.GetDictationCustomContentListView,ApiContracts.DelCustomContentView,ApiContracts.CreateDictationTaskView,ApiContracts.DictationCheckIsVipView {
    public GetDictationCustomContentListPresenter listPresenter;
    public DelCustomContentPresenter deletePresenter;
    public CreateDictationTaskPresenter createTaskPresenter;
    public DictationCheckIsVipPresenter checkVipPresenter;
    public DictationCustomContentListAdapter adapter;
    /**
     * The adapter is built on this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    public List<DictationCustomContentEntity> contentList = new ArrayList<>();
    /**
     * Ids and titles are toggled separately by value on item click; ids are joined for task
     * creation, and titles only name the dialog.
     */
    public List<String> selectedIds = new ArrayList<>();
    public List<String> selectedTitles = new ArrayList<>();
    /**
     * Set on long press to mark the item pending deletion, and read again in
     * onDelCustomContentSuccess; -1 means no item has been chosen yet.
     */
    public int editPosition = -1;
    public String selectedTzcid = "";
    public String selectedTitle = "";
    /**
     * Sent as "startflag"; when empty, the success callback clears the list, and after each
     * non-empty page it holds the server's pageflag.
     */
    public String startFlag = "";
    /**
     * Set from the task dialog's auto flag just before the create request, and read in
     * onCreateDictationTaskSuccess.
     */
    public boolean startPracticeAfterCreate = false;

    /**
     * Add and edit both launch with 101, so onActivityResult reloads after either one.
     */
    public int requestCode = 101;

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding needs two permissions in turn, storage first and then recording
                // (requestRecordPermission), and it only goes on when all requested permissions
                // are granted. A permanent denial opens the settings screen; any other denial just
                // shows a toast.
                PermissionUtils.with(mContext).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback(){
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (all){
                            requestRecordPermission();
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        if (never){
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                            PermissionUtils.openPermissionSettings(mContext,denied);
                        }else{
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                        }
                    }
                });
            }
        });
        binding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Committing always goes through the VIP check first. The task dialog opens only
                // from onDictationCheckIsVipSuccess.
                loadVipStatus();

            }
        });
    }

    /**
     * Sends an empty parameter map; the answer arrives in onDictationCheckIsVipSuccess or
     * onDictationCheckIsVipFailed.
     */
    private void loadVipStatus() {
        if (checkVipPresenter==null){
            checkVipPresenter = new DictationCheckIsVipPresenter();
            checkVipPresenter.attachView(this);
        }
        HashMap<String,String> params = new HashMap<>();
        checkVipPresenter.loadDictationCheckIsVip(mContext,params,true);
    }

    public final void requestRecordPermission() {
        PermissionUtils.with(mContext).permission(Manifest.permission.RECORD_AUDIO).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all){
                    // No entity extra is passed here, which sets this launch apart from the edit
                    // path in onEdit.
                    Intent intent = new Intent(mContext, EditDictationCustomContentActivity.class);
                    startActivityForResult(intent,requestCode);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (never){
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                    PermissionUtils.openPermissionSettings(mContext,denied);
                }else{
                    ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                }
            }
        });
    }

    /**
     * Sends the tzcid captured on long press, or "" if the entity had none.
     */
    public final void loadDeleteContent() {
        if (deletePresenter==null){
            deletePresenter = new DelCustomContentPresenter();
            deletePresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("tzcid",selectedTzcid);
        deletePresenter.loadDelCustomContent(mContext,params,true);
    }

    /**
     * The flag is passed straight to the presenter: it is true for the first load and for the
     * reload after edit, and false for pull-to-refresh and load-more.
     */
    public final void loadContentList(boolean flag){
        if (listPresenter==null){
            listPresenter = new GetDictationCustomContentListPresenter();
            listPresenter.attachView(this);
        }
        Map<String,String> params = new HashMap<>();
        params.put("startflag",startFlag);
        listPresenter.loadGetDictationCustomContentList(mContext,params,flag);
    }

    /**
     * Sets up the title bar, the list and its listeners, then loads the first page while startFlag
     * is still empty.
     */
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("自定义录音");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("新增");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.rcCustomContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DictationCustomContentListAdapter(contentList);
        binding.rcCustomContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Bounds check rejects positions that no longer match contentList.
                if (contentList.size()>0 && position< contentList.size() && position>=0){
                    DictationCustomContentEntity entity = contentList.get(position);
                    // Entries without a tzcid cannot be selected.
                    if (entity!=null && !StringUtils2.isEmptyOrNull(entity.getTzcid())){
                        if (selectedIds.contains(entity.getTzcid())){
                            selectedIds.remove(entity.getTzcid());
                        }else{
                            selectedIds.add(entity.getTzcid());
                        }
                        if (selectedTitles.contains(entity.getTitle())){
                            selectedTitles.remove(entity.getTitle());
                        }else{
                            selectedTitles.add(entity.getTitle());
                        }
                        // Hands the selection to the adapter so rows can draw their checked state,
                        // then redraws every row.
                        DictationCustomContentActivity.this.adapter.setSelIds(selectedIds);
                        DictationCustomContentActivity.this.adapter.notifyDataSetChanged();
                        if (selectedIds.size()>0){
                            binding.tvCommit.setEnabled(true);
                        }else{
                            binding.tvCommit.setEnabled(false);
                        }
                    }
                }
            }
        });
        // Selection is handled by the item click listener, so onSel does nothing.
        adapter.setOnChildListener(new DictationCustomContentListAdapter.OnChildListener() {
            @Override
            public void onSel(int position) {

            }

            @Override
            public void onEdit(int position) {
                if (contentList.size()>0 && position< contentList.size() && position>=0){
                    DictationCustomContentEntity entity = contentList.get(position);
                    if (entity!=null){
                        // The entity goes in as the "DictationCustomContentEntity" extra, with the
                        // same request code as add, so a RESULT_OK reloads the list.
                        Intent intent = new Intent(mContext, EditDictationCustomContentActivity.class);
                        intent.putExtra("DictationCustomContentEntity",entity);
                        startActivityForResult(intent,requestCode);
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (contentList.size()>0 && position< contentList.size() && position>=0){
                    DictationCustomContentEntity entity = contentList.get(position);
                    if (entity!=null){
                        // These fields are captured before the dialog opens because the confirm
                        // button and the delete success callback read them later; a null id or
                        // title becomes "".
                        editPosition = position;
                        selectedTzcid = StringUtils2.isEmptyOrNull(entity.getTzcid())?"":entity.getTzcid();
                        selectedTitle = StringUtils2.isEmptyOrNull(entity.getTitle())?"":entity.getTitle();
                        DialogBuilder2 builder = new DialogBuilder2(mContext);
                        builder.title("确认删除此条自定义录音？").message("").leftText("取消")
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).rightText("确认")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only confirm sends the delete request; cancel just
                                        // closes the dialog.
                                        loadDeleteContent();

                                    }
                                }).build().show();
                    }
                }
                // Reports the long press as handled.
                return true;
            }
        });
        binding.smartCustomContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the cursor and the no-more-data state so load-more works again after the
                // end of the list was reached earlier.
                startFlag = "";
                binding.smartCustomContent.setNoMoreData(false);
                loadContentList(false);
            }
        });
        binding.smartCustomContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current startFlag so the next page is appended.
                loadContentList(false);
            }
        });
        initListener();
        loadContentList(true);
    }

    /**
     * An empty startFlag means a first page, so the old rows are cleared before appending.
     * Example: the first page brings 10 rows, so the list holds 10 and startFlag takes the
     * pageflag. The next load-more sends it and appends. An empty or null page ends load-more with
     * no more data, and while refreshing only the refresh is finished. startFlag changes only on
     * non-empty pages.
     */
    @Override
    public void onGetDictationCustomContentListSuccess(GetDictationCustomContentListResEntity t) {
        // an empty start flag means the list is loaded from the beginning
        if (StringUtils2.isEmptyOrNull(startFlag)){
            contentList.clear();
        }
        if (t!=null){
            List<DictationCustomContentEntity> tmpList = t.getCustomcontentlist();
            if (tmpList!=null){
                contentList.addAll(tmpList);
                if (tmpList.size()>0){
                    startFlag = t.getPageflag();
                    if (binding.smartCustomContent.getState()== RefreshState.Refreshing){
                        binding.smartCustomContent.finishRefresh();
                    }else{
                        binding.smartCustomContent.finishLoadMore();
                    }
                }else{
                    if (binding.smartCustomContent.getState()== RefreshState.Refreshing){
                        binding.smartCustomContent.finishRefresh();
                    }else{
                        binding.smartCustomContent.finishLoadMoreWithNoMoreData();
                    }
                }
            }else{
                if (binding.smartCustomContent.getState()== RefreshState.Refreshing){
                    binding.smartCustomContent.finishRefresh();
                }else{
                    binding.smartCustomContent.finishLoadMoreWithNoMoreData();
                }
            }
        }
        // The status view follows the whole list, not just the last page.
        adapter.notifyDataSetChanged();
        if (contentList.size()>0){
            binding.statusViewCustomContent.showContent();
        }else{
            binding.statusViewCustomContent.showEmpty();
        }
    }

    /**
     * A failed first page drops stale rows. Outside a refresh, the load-more is closed as having
     * no more data, so further paging is blocked until a pull-to-refresh resets it.
     */
    @Override
    public void onGetDictationCustomContentListFailed(String s) {
        if (StringUtils2.isEmptyOrNull(startFlag)){
            contentList.clear();
        }
        adapter.notifyDataSetChanged();
        if (binding.smartCustomContent.getState()== RefreshState.Refreshing){
            binding.smartCustomContent.finishRefresh();
        }else{
            binding.smartCustomContent.finishLoadMoreWithNoMoreData();
        }
        if (contentList.size()>0){
            binding.statusViewCustomContent.showContent();
        }else{
            binding.statusViewCustomContent.showEmpty();
        }
    }

    /**
     * The deleted id and title are dropped from the selection so they are not sent with a task,
     * and commit is re-checked. Then the row at the recorded position is removed, but only if that
     * position is still within the list.
     */
    @Override
    public void onDelCustomContentSuccess(String s) {
        if (selectedIds.contains(selectedTzcid)){
            selectedIds.remove(selectedTzcid);
        }
        if (selectedTitles.contains(selectedTitle)){
            selectedTitles.remove(selectedTitle);
        }
        if (selectedIds.size()>0){
            binding.tvCommit.setEnabled(true);
        }else{
            binding.tvCommit.setEnabled(false);
        }
        if (editPosition>=0 && contentList.size()>0 && editPosition<contentList.size()){
            contentList.remove(editPosition);
            adapter.notifyDataSetChanged();
            if (contentList.size()<=0){
                binding.statusViewCustomContent.showEmpty();
            }
        }
    }

    @Override
    public void onDelCustomContentFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    /**
     * The dialog title is the first selected title, with a count suffix when more than one id is
     * selected; for example, titles A, B, C with 3 ids give "A等3组". With nothing selected the
     * title is "".
     */
    private void showCreateTaskDialog(){
        String title = "";
        if (selectedTitles.size()>0){
            title = selectedTitles.get(0);
        }
        if (selectedIds.size()>1){
            title = title + "等" + selectedIds.size() + "组";
        }
        CreateDictationTaskDialog dialog = new CreateDictationTaskDialog(mContext,true,title,false);
        dialog.setOnChildListener(new CreateDictationTaskDialog.OnChildListener() {
            @Override
            public void complete(String tctypeid, String tctypeName, boolean itemIsAuto, String title) {
                // The auto flag is stored before the request so the success callback knows whether
                // to open practice.
                startPracticeAfterCreate = itemIsAuto;
                loadCreateTask(tctypeid,tctypeName,title);
            }
        });
        dialog.show();
    }
    /**
     * The fixed "99" is sent as tctypeid, while the dialog's type id goes in as txsort and its
     * name as playtype. Selected ids are joined with commas in selection order; for example, ids 7
     * and 3 give "7,3".
     */
    private void loadCreateTask(String tctypeid, String tctypeName, String title) {
        if (createTaskPresenter==null){
            createTaskPresenter = new CreateDictationTaskPresenter();
            createTaskPresenter.attachView(this);
        }
        Map<String,String> mParams = new HashMap<>();
        mParams.put("tctypeid","99");
        mParams.put("txsort",tctypeid);
        mParams.put("playtype",tctypeName);
        String tmpIds = "";
        for (int i=0;i<selectedIds.size();i++){
            if (StringUtils2.isEmptyOrNull(tmpIds)){
                tmpIds = selectedIds.get(i);
            }else{
                tmpIds = tmpIds + "," + selectedIds.get(i);
            }
        }
        mParams.put("txcontentids",tmpIds);
        mParams.put("settitle",title);
        createTaskPresenter.loadCreateDictationTask(mContext,mParams,true);
    }

    @Override
    public void onCreateDictationTaskSuccess(CreateDictationTaskResEntity t) {
        // The event is posted before any navigation, including when no practice screen opens.
        EventBusHelper.getDefault().post(new MessageEvent(10029,""));
        // Only when practice was chosen and the server returned a txtaskid does this open
        // TxPracticeActivity and finish without a result. Every other case finishes with
        // RESULT_OK.
        if (startPracticeAfterCreate){
            if (t!=null){
                if (!StringUtils2.isEmptyOrNull(t.getTxtaskid())) {
                    Intent intent = new Intent(mContext, TxPracticeActivity.class);
                    intent.putExtra("txtaskid", t.getTxtaskid());
                    startActivity(intent);
                    finish();
                }else{
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }else{
                setResult(Activity.RESULT_OK);
                finish();
            }
        }else{
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreateDictationTaskFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the editor reloads from the first page; a cancelled editor leaves
        // the list and selection as they are.
        if (requestCode==this.requestCode && resultCode== Activity.RESULT_OK){
            startFlag = "";
            binding.smartCustomContent.setNoMoreData(false);
            loadContentList(true);
        }
    }

    @Override
    public void onDictationCheckIsVipSuccess(DictationCheckIsVipResEntity t) {
        // A canuse of "1" opens the task dialog. Any other non-empty value shows a prompt using
        // the server's showdesc, or a default title if that is missing, and confirm opens
        // NoteVIPCenterActivity. A null response or empty canuse does nothing.
        if (t!=null && !StringUtils2.isEmptyOrNull(t.getCanuse())){
            if (t.getCanuse().equals("1")){
                showCreateTaskDialog();
            }else{
                DialogBuilder2 dialog = new DialogBuilder2(mContext);
                dialog.title(StringUtils2.isEmptyOrNull(t.getShowdesc())?"您还不是会员":t.getShowdesc()).message("").leftText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).rightText("去开通")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext,NoteVIPCenterActivity.class);
                                startActivity(intent);
                            }
                        }).build().show();
            }
        }
    }

    @Override
    public void onDictationCheckIsVipFailed(String s) {
        ToastUtils.showToast(s,false);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a loading dialog has been created.
        if (loadingDialog!=null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String s, boolean b) {
        // Dismisses any current loading dialog before showing the new one.
        if (loadingDialog!=null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(s,b);
    }
}
