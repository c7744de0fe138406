/*
 * Shows the user's question-bank favourite folders in a pull-to-refresh list, where they can open,
 * rename, delete or add folders and switch the study stage and subject shown in the title bar.
 * init wires the adapter, dialogs and refresh layout, then asks for the stage/subject options,
 * while onResume fetches the folder list each time the screen comes back. Three presenters, each
 * created and attached to this activity on first use, report back through the view callbacks
 * below. folderId and folderName hold the folder picked through the "more" action and are read
 * later by the rename dialog and the delete request.
 */
package com.jalsafen.studentapp.ui.tiku;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.TiKuFavFolderAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTikuFavFolderBinding;
import com.jalsafen.studentapp.entity.GetTiKuFavFolderListResEntity;
import com.jalsafen.studentapp.entity.GetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.TiKuFavFolderEntity;
import com.jalsafen.studentapp.entity.TiKuPharseSubjectEntity;
import com.jalsafen.studentapp.presenter.DelFavFolderPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuFavFolderListPresenter;
import com.jalsafen.studentapp.presenter.GetTiKuPharseSubjectPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditTiKuFavFolderNameDialog;
import com.jalsafen.studentapp.widget.dialog.TiKuFavFolderDealDialog;
import com.jalsafen.studentapp.widget.pop.PopSwitchTiKuSubject;

import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.contract.ApiContracts;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the three presenter view contracts, so the presenters created below deliver their
 * results and loading-dialog requests to this activity's callback methods.
 */
public class TiKuFavFolderActivity extends BaseActivity<ActivityTikuFavFolderBinding> implements ApiContracts.GetTiKuFavFolderListView,ApiContracts.DelFavFolderView,ApiContracts.TiKuPharseSubjectView {
    public GetTiKuFavFolderListPresenter getFavFolderListPresenter;
    /**
     * The callbacks clear and refill this same instance and then notify the adapter that was built
     * from it, rather than assigning a new list.
     */
    public List<TiKuFavFolderEntity> favFolderList = new ArrayList<>();
    public TiKuFavFolderAdapter favFolderAdapter;
    /**
     * Set only by onMore on a folder that has both an id and a name; a later onMore overwrites
     * them before any dialog reads them.
     */
    public String folderId = "",folderName = "";
    public DelFavFolderPresenter delFavFolderPresenter;

    public PopSwitchTiKuSubject switchSubjectPopup;//切换学科pop
    /**
     * Current stage/subject selection, first taken from the server in showTiKuPharseSubject and
     * then replaced by the popup's onSure.
     */
    public String pharseId = "", subjectId = "";
    /**
     * Options handed to the switch popup; refilled in place on each successful stage/subject load.
     */
    public List<TiKuPharseSubjectEntity> pharseSubjectList = new ArrayList<>();
    public GetTiKuPharseSubjectPresenter getPharseSubjectPresenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("我的收藏");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("学段科目");
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_arrow_down_black);

        binding.rcFavFolder.setLayoutManager(new LinearLayoutManager(mContext));
        favFolderAdapter = new TiKuFavFolderAdapter(favFolderList);
        favFolderAdapter.setEdit(true);
        binding.rcFavFolder.setAdapter(favFolderAdapter);
        favFolderAdapter.setOnChildListener(new TiKuFavFolderAdapter.OnChildListener() {
            @Override
            public void onMore(int position) {
                // The position comes from the adapter and may not match the list, for example just
                // after a failure callback has emptied it; size 0 or an index outside 0..size-1
                // does nothing.
                if (favFolderList.size() <= 0 || position >= favFolderList.size() || position < 0) {
                    return;
                }
                TiKuFavFolderEntity entity = favFolderList.get(position);
                // Folders without an id or a name are ignored, so the rename dialog and the delete
                // request never get an empty folder id from here.
                if (entity == null || StringUtils2.isEmptyOrNull(entity.getFolderid())
                        || StringUtils2.isEmptyOrNull(entity.getFoldername())) {
                    return;
                }

                // Kept in fields because the nested dialog callbacks run later and read these
                // values, not the local entity.
                folderId = entity.getFolderid();
                folderName = entity.getFoldername();
                TiKuFavFolderDealDialog dialog = new TiKuFavFolderDealDialog(mContext);
                dialog.setOnChildListener(new TiKuFavFolderDealDialog.OnChildListener() {
                    @Override
                    public void onDel() {
                        new DialogBuilder2(mContext)
                                .title("确认删除此分组?")
                                .message("")
                                .leftText("取消")
                                .setLeftOnClickListener(new View.OnClickListener() {
                                    // The cancel button has no action of its own.
                                    @Override
                                    public void onClick(View view) {}
                                })
                                .rightText("确认")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Sends whatever folderId holds when the user confirms.
                                        requestDelFavFolder();
                                    }
                                })
                                .build()
                                .show();
                    }

                    @Override
                    public void onEdit() {
                        // Opened with the selected folder's id and name; a successful rename
                        // reloads the list without the loading indicator.
                        EditTiKuFavFolderNameDialog dialog = new EditTiKuFavFolderNameDialog(mContext,folderId,folderName);
                        dialog.setOnChildListener(new EditTiKuFavFolderNameDialog.OnChildListener() {
                            @Override
                            public void onSuccess() {
                                loadFavFolderList(false);
                            }
                        });
                        dialog.show();
                    }
                });
                dialog.show();
            }
        });
        favFolderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same bounds and id/name checks as onMore, guarding a tap on a position the list
                // no longer has.
                if (favFolderList.size() <= 0 || position >= favFolderList.size() || position < 0) {
                    return;
                }
                TiKuFavFolderEntity entity = favFolderList.get(position);
                if (entity == null || StringUtils2.isEmptyOrNull(entity.getFolderid())
                        || StringUtils2.isEmptyOrNull(entity.getFoldername())) {
                    return;
                }

                // Passes the folder id and name as the "folderid" and "foldername" extras to the
                // question list screen.
                Intent intent = new Intent(mContext,TiKuFavQuestionActivity.class);
                intent.putExtra("folderid",entity.getFolderid());
                intent.putExtra("foldername",entity.getFoldername());
                startActivity(intent);
            }
        });

        // The whole folder list comes in one request, so only pull-to-refresh is enabled.
        binding.smartTikuFavFolder.setEnableLoadMore(false);
        binding.smartTikuFavFolder.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads only the stage/subject options; showTiKuPharseSubject or its
                // error callback ends the refresh animation.
                loadPharseSubject();
            }
        });

        initListener();

        // Only the options are loaded here; the folder list is fetched by onResume, which runs
        // after creation.
        loadPharseSubject();
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.llTitle.llTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title button toggles the popup: a tap while it shows closes it, otherwise a
                // fresh popup is built from the current option list and selection.
                if (switchSubjectPopup != null && switchSubjectPopup.isShowing()) {
                    switchSubjectPopup.dismiss();
                } else {
                    switchSubjectPopup = new PopSwitchTiKuSubject(mContext, pharseSubjectList, pharseId, subjectId);
                    switchSubjectPopup.setOnChildListener(new PopSwitchTiKuSubject.OnChildListener() {
                        @Override
                        public void onSure(String phid, String subid, String phname) {
                            //学段科目切换
                            pharseId = phid;
                            subjectId = subid;
                            // An empty name keeps the previous label in the title bar.
                            if (!StringUtils2.isEmptyOrNull(phname)) {
                                binding.llTitle.tvTitleRight.setText(phname);
                            }
                            //刷新收藏夹列表
                            loadFavFolderList(true);

                            // Posts event code 10061 with an empty payload so event-bus
                            // subscribers learn the stage/subject changed.
                            MessageEvent event = new MessageEvent(10061,"");
                            EventBusHelper.getDefault().post(event);
                        }
                    });
                    switchSubjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Rotates the arrow back down whichever way the popup closes, pairing
                            // with the rotate-up after showAsDropDown.
                            FileUtils3.rotateArrowDown(binding.llTitle.ivTitleRight);
                        }
                    });
                    switchSubjectPopup.showAsDropDown(binding.llTitle.llBack);
                    FileUtils3.rotateArrowUp(binding.llTitle.ivTitleRight);
                }
            }
        });
        binding.llAddFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty id and name open the same dialog used for renaming, here to create a new
                // folder; success reloads the list quietly.
                EditTiKuFavFolderNameDialog dialog = new EditTiKuFavFolderNameDialog(mContext,"","");
                dialog.setOnChildListener(new EditTiKuFavFolderNameDialog.OnChildListener() {
                    @Override
                    public void onSuccess() {
                        loadFavFolderList(false);
                    }
                });
                dialog.show();
            }
        });
    }

    private void loadPharseSubject(){
        // The presenter is created and attached once, then reused by every later call.
        if (getPharseSubjectPresenter == null) {
            getPharseSubjectPresenter = new GetTiKuPharseSubjectPresenter();
            getPharseSubjectPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        // Sent with no parameters and with the loading flag off.
        getPharseSubjectPresenter.loadGetTiKuPharseSubject(mContext,map,false);
    }

    public final void loadFavFolderList(boolean showLoading){
        if (getFavFolderListPresenter == null) {
            getFavFolderListPresenter = new GetTiKuFavFolderListPresenter();
            getFavFolderListPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        // showLoading is true from onResume and a subject switch, and false after a dialog success
        // or a delete.
        getFavFolderListPresenter.loadGetTiKuFavFolderList(mContext,map,showLoading);
    }

    public final void requestDelFavFolder(){
        if(delFavFolderPresenter == null) {
            delFavFolderPresenter = new DelFavFolderPresenter();
            delFavFolderPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // Uses the folder id stored by the last onMore.
        params.put("folderid",folderId);
        delFavFolderPresenter.loadDelFavFolder(mContext,params,true);
    }

    @Override
    public void onGetTiKuFavFolderListFailed(String s) {
        // On failure the list is emptied so old folders are not left on screen; any exception here
        // is swallowed.
        try {
            favFolderList.clear();
            favFolderAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetTiKuFavFolderListSuccess(GetTiKuFavFolderListResEntity getTiKuFavFolderListResEntity) {
        try {
            favFolderList.clear();
            // A null response or a null or empty folder list leaves the list empty after the
            // clear.
            if (getTiKuFavFolderListResEntity != null) {
                List<TiKuFavFolderEntity> list = getTiKuFavFolderListResEntity.getFavforderlist();
                if(list != null && list.size() > 0) {
                    favFolderList.addAll(list);
                }
            }
            favFolderAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so changes made on the question screen show when the user comes
        // back.
        super.onResume();
        //刷新收藏夹列表
        loadFavFolderList(true);
    }

    @Override
    public void showTiKuPharseSubject(GetTiKuPharseSubjectResEntity entity) {
        try {
            // Cleared first so a response without options leaves the popup with none rather than
            // the previous ones.
            pharseSubjectList.clear();
            if (entity != null) {
                List<TiKuPharseSubjectEntity> list = entity.getPharsesubjecttitle();
                if (list != null && list.size() > 0) {
                    pharseSubjectList.addAll(list);
                }

                if (!StringUtils2.isEmptyOrNull(entity.getMypharsesubjectname())) {
                    binding.llTitle.tvTitleRight.setText(entity.getMypharsesubjectname());
                }

                // Copied as given, so null values from the response replace the current selection.
                pharseId = entity.getMypharseid();
                subjectId = entity.getMysubjectid();
            }
            // A refresh in progress is finished as successful; any other state gets finishLoadMore
            // instead.
            if(binding.smartTikuFavFolder.getState() == RefreshState.Refreshing){
                binding.smartTikuFavFolder.finishRefresh();
            }else {
                binding.smartTikuFavFolder.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showTiKuPharseSubjectError(String s) {
        try {
            // On error a running refresh is finished with the failed flag.
            if(binding.smartTikuFavFolder.getState() == RefreshState.Refreshing){
                binding.smartTikuFavFolder.finishRefresh(false);
            }else {
                binding.smartTikuFavFolder.finishLoadMore();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDelFavFolderSuccess(String s) {
        // A delete reloads the list so it matches the server.
        loadFavFolderList(false);
    }

    @Override
    public void onDelFavFolderFailed(String r) {
        // Shows the failure message from the delete request as a toast.
        ToastUtils.showToast(r, false);
    }

    @Override
    public void showLoadingDialog(String title, boolean show) {
        // Any loading dialog still open is dismissed before a new one is shown, so two are not
        // stacked.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(title, show);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a loading dialog exists.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }
}
