/*
 * Drives a note home screen: a two-column grid of the user's subjects plus entry tiles for
 * uploading wrong questions, photographing papers, the VIP center, past papers, review tasks and
 * composed papers. On creation it fills the grid from a cached subject-list response, then lazily
 * built presenters fetch the subject list, user info and VIP status and report back through the
 * view callbacks below. The VIP check's answer is kept in isVip and gates the upload and
 * take-paper tiles, while the paper tile reads a separate VIP state from FileUtils3. editMode is
 * shared between the manage and finish buttons, the item-click handler and every list reload, each
 * of which ends edit mode. EventBus messages and onVisibleResume rerun the loads after the first
 * one.
 */
package app.home2;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.NoteSubjectListAdapter;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.base.BaseLazyFragment;
import com.jalsafen.studentapp.databinding.FragmentNoteBinding;
import com.jalsafen.studentapp.entity.CheckIsNoteVipResEntity;
import com.jalsafen.studentapp.entity.GetMyNoteSubjectListResEntity;
import com.jalsafen.studentapp.entity.GetUserInfoResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.NoteSubjectEntity;
import com.jalsafen.studentapp.entity.UserInfoEntity;
import com.jalsafen.studentapp.presenter.CheckIsNoteVipPresenter;
import com.jalsafen.studentapp.presenter.DelNoteSubjectPresenter;
import com.jalsafen.studentapp.presenter.GetMyNoteSubjectListPresenter;
import com.jalsafen.studentapp.presenter.GetUserInfoPresenter;
import com.jalsafen.studentapp.ui.camera.MyCameraActivity2;
import com.jalsafen.studentapp.ui.note.EditWrongQuestionActivity;
import com.jalsafen.studentapp.ui.note.MineComposePapersActivity;
import com.jalsafen.studentapp.ui.note.NoteListActivity;
import com.jalsafen.studentapp.ui.note.ZenveVelTabListActivity;
import com.jalsafen.studentapp.ui.note.NoteVIPCenterActivity;
import com.jalsafen.studentapp.ui.note.TheYearsPaperListActivity;
import com.jalsafen.studentapp.widget.dialog.CreateNoteSubjectDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;
import com.jalsafen.studentapp.widget.dialog.EditNoteSubjectDialog;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ScreenUtils;
import app.util.SpUtil;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import event.EventBusHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for four presenters. Each presenter is created on first use, attached to this
 * fragment and then reused, so its success or failure callback always lands back in this instance.
 */
public class NoteHomeFragment extends BaseLazyFragment<FragmentNoteBinding> implements ApiContracts.MyNoteSubjectListView,ApiContracts.DelNoteSubjectView,
        ApiContracts.CheckIsNoteVipCallback, ApiContracts.UserInfoView {

    /**
     * The adapter is built on subjectList itself, so updates mutate that list in place and then
     * notify the adapter. Assigning a new list to the field would detach the grid from the data.
     */
    public NoteSubjectListAdapter subjectAdapter;

    /**
     * After each bind or failed load, the last element is a placeholder whose id is "-1". Every
     * click handler checks for that id before treating an item as a real subject.
     */
    public List<NoteSubjectEntity> subjectList = new ArrayList<>();
    /**
     * Presenter fields start null and are filled by the matching load method on its first call.
     */
    public GetMyNoteSubjectListPresenter subjectListPresenter;
    public DelNoteSubjectPresenter delSubjectPresenter;
    /**
     * Becomes true when the manage button is tapped and false after finishEditMode. While it is
     * true, tapping a real subject opens nothing.
     */
    public boolean editMode=false;
    public CheckIsNoteVipPresenter checkVipPresenter;
    /**
     * Written only by the VIP-check callbacks. It starts false, so until the first check answers,
     * the upload and take-paper tiles show the VIP dialog.
     */
    public boolean isVip=false;
    /**
     * The message shown by showVipDialog. It is updated only when a check returns a canuse value
     * other than "1". Empty falls back to the built-in prompt.
     */
    public String vipDesc="";
    public GetUserInfoPresenter userInfoPresenter;
    /**
     * Matched in onActivityResult to recognise a return from the VIP center opened by the VIP
     * tile.
     */
    public int vipRequestCode=1001;


    /**
     * Runs the first round of loads once the fragment first becomes visible; later rounds go
     * through onVisibleResume.
     */
    @Override
    public void onFirstVisible() {

        // The no-argument Handler binds to the calling thread's looper, so the three loads run on
        // that thread 150 ms later rather than inside this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadSubjectList(false);
                // loadUserInfo returns at once for a logged-out user; the subject-list and VIP
                // loads run regardless.
                loadUserInfo();
                loadCheckIsNoteVip2(false);
            }
        },150L);
    }


    /**
     * Registers for events, sizes the tiles from the screen height, wires the grid, binds any
     * cached data and finally attaches the tile listeners.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The guard stops a repeated initViews from registering the same subscriber twice;
        // onDestroy does the matching unregister.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        // The top area takes 35% of the screen height. For a 2000 px screen, topH = 700.
        int topH = (int) (ScreenUtils.getScreenHeight(context)*0.35);
        LinearLayout.LayoutParams topLp = (LinearLayout.LayoutParams) binding.llParentTakeEnter.getLayoutParams();
        topLp.height=topH;
        binding.llParentTakeEnter.setLayoutParams(topLp);
        RelativeLayout.LayoutParams topLp2 = (RelativeLayout.LayoutParams) binding.llParentNoteMainEnter.getLayoutParams();
        // Takes half of the screen height minus 46 dp, then 43% of that. For a 2000 px screen
        // where 46 dp is 138 px: (2000 − 138) / 2 = 931, and 931 × 0.43 = 400.33, cast to 400.
        int bottomH = (int) ((((ScreenUtils.getScreenHeight(context)-ScreenUtils.dp2px(context,46.0F))/2))*0.43);
        topLp2.height=bottomH;
        binding.llParentNoteMainEnter.setLayoutParams(topLp2);
        LinearLayout.LayoutParams homePayLp9= (LinearLayout.LayoutParams) binding.ivTakeUpload.getLayoutParams();
        // Both icons are 60% of topH tall. The upload icon is 1.3 times that wide and the paper
        // icon 1.06 times. With topH 700: height 420, widths 546 and 445.
        homePayLp9.height= (int) (topH*0.6);
        homePayLp9.width=(int) (topH*0.6*1.3);
        binding.ivTakeUpload.setLayoutParams(homePayLp9);
        LinearLayout.LayoutParams homePayLp10= (LinearLayout.LayoutParams) binding.ivTakePaper.getLayoutParams();
        homePayLp10.height=(int) (topH*0.6);
        homePayLp10.width=(int) (topH*0.6*1.06);
        binding.ivTakePaper.setLayoutParams(homePayLp10);
        LinearLayout.LayoutParams homePayLp11= (LinearLayout.LayoutParams) binding.ivTakeUploadEnter.getLayoutParams();
        // 38% of the screen height less 30 dp. For 2000 px with 30 dp = 90 px: 1910 × 0.38 = 725.
        homePayLp11.height=(int) ((ScreenUtils.getScreenHeight(context)-ScreenUtils.dp2px(context,30.0F))*0.38);
        binding.ivTakeUploadEnter.setLayoutParams(homePayLp11);


        ((SimpleItemAnimator) binding.rcNoteSubject.getItemAnimator()).setSupportsChangeAnimations(false);
        // Two columns per row, so the add placeholder fills the next free cell after the last
        // subject.
        binding.rcNoteSubject.setLayoutManager(new GridLayoutManager(context,2));
        subjectAdapter = new NoteSubjectListAdapter(subjectList);
        binding.rcNoteSubject.setAdapter(subjectAdapter);
        // The bounds check drops clicks on positions that no longer exist after a reload. The
        // placeholder opens the create dialog. A real subject opens NoteListActivity with its id,
        // its name and type "ct", but only outside edit mode. Logged-out users are sent to login
        // first.
        subjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(subjectList.size()>0&&position<subjectList.size()&&position>=0){
                    if(FileUtils3.isLoggedIn()){
                        NoteSubjectEntity subjectEntity = subjectList.get(position);
                        if(subjectEntity!=null){
                            if(subjectEntity.getSubjectid().equals("-1")){
                                showCreateSubjectDialog();
                            }else{
                                if(!editMode){
                                    Intent intent=new Intent(context,NoteListActivity.class);
                                    intent.putExtra("subjectid",subjectEntity.getSubjectid());
                                    intent.putExtra("subjectname",subjectEntity.getSubjectname());
                                    intent.putExtra("type","ct");
                                    startActivity(intent);
                                }

                            }
                        }
                    }else{
                        navigateToLoginAndReturn();
                    }
                }
            }
        });
        // Opens the rename/edit dialog only for a real subject that has both a non-empty id and
        // name. A successful edit reloads the list with a loading dialog.
        subjectAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(subjectList.size()>0&&position<subjectList.size()&&position>=0){
                    if(FileUtils3.isLoggedIn()){
                        NoteSubjectEntity subjectEntity = subjectList.get(position);
                        if(subjectEntity!=null){
                            if(!subjectEntity.getSubjectid().equals("-1")){
                                if(!StringUtils2.isEmptyOrNull(subjectEntity.getSubjectid())&&!StringUtils2.isEmptyOrNull(subjectEntity.getSubjectname())){
                                    EditNoteSubjectDialog editNoteSubjectDialog=new EditNoteSubjectDialog(context,subjectEntity.getSubjectid(),subjectEntity.getSubjectname());
                                    editNoteSubjectDialog.setOnEditSubjectListener(new EditNoteSubjectDialog.OnEditSubjectListener() {
                                        @Override
                                        public void onEditSuccess() {
                                            loadSubjectList(true);
                                        }
                                    });
                                    editNoteSubjectDialog.show();
                                }

                            }
                        }
                    }else{
                        navigateToLoginAndReturn();
                    }
                }
                // Returning true consumes the long press, so no ordinary item click fires for the
                // same gesture.
                return true;
          }
        });
        // Handles the adapter's delete callback for one position, with the same bounds, login and
        // placeholder checks as a tap. The actual delete waits for the confirmation dialog.
        subjectAdapter.setOnChildListener(new NoteSubjectListAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                if(subjectList.size()>0&&position<subjectList.size()&&position>=0){
                    if(FileUtils3.isLoggedIn()){
                        NoteSubjectEntity subjectEntity = subjectList.get(position);
                        if(subjectEntity!=null){
                            if(!subjectEntity.getSubjectid().equals("-1")){
                                // The id is captured now, so the dialog's confirm button deletes
                                // this subject even if subjectList is rebuilt while the dialog is
                                // open.
                                String subjectid=subjectEntity.getSubjectid();
                                // The left button, coloured red, confirms and calls deleteSubject.
                                // The right button cancels and only closes the dialog.
                                new DialogBuilder(context).title("")
                                        .message("确认删除此科目？")
                                        .leftTextColor(ResourceUtils.getColorRes(R.color.color_red))
                                        .leftText("确认")
                                        .setLeftOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                deleteSubject(subjectid);
                                            }
                                        })
                                        .rightText("取消")
                                        .setRightOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        }).build().show();
                            }
                        }
                    }else{
                        navigateToLoginAndReturn();
                    }
                }
            }
        });
        // Only pull-to-refresh is offered; load-more is switched off.
        binding.smartNoteHome.setEnableLoadMore(false);
        binding.smartNoteHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshes without a loading dialog. The refresh spinner is stopped in
                // bindSubjectList or onMyNoteSubjectListFailed.
                loadSubjectList(false);
            }
        });
        //预处理数据
        String subjectListJson= (String) SpUtil.get(BaseApp.getAppContext(), "GET_MY_NOTE_SUBJECT_LIST","");
        // The cached value is a full response stored under "GET_MY_NOTE_SUBJECT_LIST". Its "data"
        // field is parsed into the same entity the network callback gets, so the grid shows cached
        // subjects before any request answers. With no cache, the grid stays empty, without the
        // add cell, until the first load reports back.
        if(!StringUtils2.isEmptyOrNull(subjectListJson)){
            try {
                JSONObject subjectListJsonObject=new JSONObject(subjectListJson);
                String data=subjectListJsonObject.optString("data");
                if(!StringUtils2.isEmptyOrNull(data)){
                    Gson gson=new Gson();
                    GetMyNoteSubjectListResEntity preBeans=gson.fromJson(data, GetMyNoteSubjectListResEntity.class);
                    if(preBeans!=null){
                        bindSubjectList(preBeans);
                    }
                }
            } catch (JSONException e) {
                // A cached string that is not valid JSON is only logged, leaving the grid as it
                // was.
                e.printStackTrace();
            }
        }
        initListener();
    }

    /**
     * Wires every tile. Each one asks for login first, and the upload and take-paper tiles also
     * need isVip.
     */
    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                // Throws if the fragment is no longer attached to an activity, instead of
                // finishing nothing.
                Objects.requireNonNull(activity);
                activity.finish();
            }
        });
        // This tile and the top-area upload tile behave identically: VIP users go through the
        // permission flow, and others see the VIP dialog.
        binding.llTakeUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FileUtils3.isLoggedIn()){
                    if(isVip){
                        uploadWrongQuestionWithPermission();
                    }else{
                        showVipDialog();
                    }
                }else{
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llTopEnterTakeUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FileUtils3.isLoggedIn()){
                    if(isVip){
                        uploadWrongQuestionWithPermission();
                    }else{
                        showVipDialog();
                    }
                }else{
                    navigateToLoginAndReturn();
                }
            }
        });
        // Same gating as upload, but it leads to the camera screen for photographing a whole
        // paper.
        binding.llTakePaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FileUtils3.isLoggedIn()){
                    if(isVip){
                        takePaperWithPermission();
                    }else{
                        showVipDialog();
                    }
                }else{
                    navigateToLoginAndReturn();
                }
            }
        });
        // Enters edit mode by flagging the adapter and redrawing every cell, then swaps the manage
        // button for the finish button.
        binding.llManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FileUtils3.isLoggedIn()){
                    if(subjectAdapter!=null){
                        editMode=true;
                        subjectAdapter.setIsEdit(editMode);
                        subjectAdapter.notifyDataSetChanged();
                        binding.llManage.setVisibility(View.GONE);
                        binding.llFinish.setVisibility(View.VISIBLE);
                    }
                }else{
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FileUtils3.isLoggedIn()){
                    if(subjectAdapter!=null){
                        finishEditMode();

                    }
                }else{
                    navigateToLoginAndReturn();
                }
            }
        });
        // Opened for a result, so a RESULT_OK return reruns the VIP check in onActivityResult.
        binding.llParentVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FileUtils3.isLoggedIn()){
                    Intent intent=new Intent(context, NoteVIPCenterActivity.class);
                    startActivityForResult(intent,vipRequestCode);
                }else{
                    navigateToLoginAndReturn();
                }
            }
        });
        // isPaperEntryLocked is true unless VIP is open with type "1", and in that case the tile
        // opens the past-paper list. When VIP is open with type "1", refreshPaperEntry has
        // relabelled this tile, and tapping it shows the QR-code dialog only when
        // FileUtils3.isWxInstalled returns false; otherwise nothing happens.
        binding.llNotePaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isPaperEntryLocked()){
                    if(FileUtils3.isLoggedIn()){
                        Intent intent=new Intent(context, TheYearsPaperListActivity.class);
                        startActivity(intent);
                    }else{
                        navigateToLoginAndReturn();
                    }
                }else{
                    if(FileUtils3.isLoggedIn()){
                        if(!FileUtils3.isWxInstalled(getActivity())){
                            showWxQrCodeDialog(ResourceUtils.getString2(R.string.app_customer_wx_qr_code_pic_url));
                        }
                    }else{
                        navigateToLoginAndReturn();
                    }
                }
            }
        });
        // This tile and the compose-papers tile below only need login before opening their
        // screens.
        binding.llZenveVel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FileUtils3.isLoggedIn()){
                    Intent intent=new Intent(context, ZenveVelTabListActivity.class);
                    startActivity(intent);
                }else{
                    navigateToLoginAndReturn();
                }
            }
        });
        binding.llNoteComposePapers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(FileUtils3.isLoggedIn()){
                    Intent intent=new Intent(context, MineComposePapersActivity.class);
                    startActivity(intent);
                }else{
                    navigateToLoginAndReturn();
                }
            }
        });
    }

    /**
     * The confirm button uses startActivity, not startActivityForResult, so returning from the VIP
     * center this way triggers no re-check. isVip changes only on a later loadCheckIsNoteVip2
     * call.
     */
    private void showVipDialog() {
        new DialogBuilder(context).title("")
                .message(StringUtils2.isEmptyOrNull(vipDesc)?"请开通VIP":vipDesc)
                .leftText("取消")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .rightText("去开通")
                .rightTextColor(ResourceUtils.getColorRes(R.color.color_red))
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, NoteVIPCenterActivity.class);
                        startActivity(intent);
                    }
                }).build().show();
    }

    /**
     * Reads VIP state from FileUtils3, not the isVip field; the local variable shadows the field.
     * Only open VIP with type "1" switches the tile to the consult icon and title. Every other
     * case shows the past-paper icon and title.
     */
    private void refreshPaperEntry(){
        boolean isVip= FileUtils3.isVipOpen();
        String vipType=FileUtils3.getVipType();
        if(isVip){
            if(vipType.equals("1")){
                binding.ivPaperEnterTip.setImageResource(R.mipmap.ic_customer_enter_tip);
                binding.tvTextPaperTitle.setText("在线咨询");
            }else{
                binding.ivPaperEnterTip.setImageResource(R.mipmap.ic_enter_note_paper_vip);
                binding.tvTextPaperTitle.setText("历年真题");
            }
        }else{
            binding.ivPaperEnterTip.setImageResource(R.mipmap.ic_enter_note_paper_vip);
            binding.tvTextPaperTitle.setText("历年真题");
        }
    }
    /**
     * Uses the same condition as refreshPaperEntry, so the tile's label and its click action
     * agree. Examples: closed VIP gives true, open with type "2" gives true, and open with type
     * "1" gives false.
     */
    public final boolean isPaperEntryLocked (){
        boolean isVip=FileUtils3.isVipOpen();
        String vipType=FileUtils3.getVipType();
        if(!isVip||!vipType.equals("1")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * When both permissions are already held, it goes straight to EditWrongQuestionActivity.
     * Otherwise it first shows a dialog explaining camera and storage use, and only its confirm
     * button requests the permissions. The cancel button does nothing.
     */
    private void uploadWrongQuestionWithPermission(){
        String permissions[]={"android.permission.CAMERA",
                              "android.permission.MANAGE_EXTERNAL_STORAGE"};
        boolean hasPermission=PermissionUtils.hasPermissions(context,permissions);
        if(hasPermission){
            Intent intent=new Intent(context, EditWrongQuestionActivity.class);
            intent.putExtra("from_note_home",true);
            startActivity(intent);
            // Runs right after startActivity returns, which is before the new activity starts, so
            // that screen begins without earlier temp images.
            FileUtils3.clearTempImages();
        }else{
            new DialogBuilder2(context)
                     .title("授权提示")
                     .titleGravity(Gravity.CENTER)
                     .message("使用上传错题功能需要授予以下权限:\n"
                             +"1.相机权限:拍摄错题图片\n"
                             +"2.存储读写权限:选取本地图片上传或者保存错题照片到本地")
                     .leftText("暂不使用")
                     .setLeftOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {

                         }
                     })
                     .rightText("确认")
                     .setRightOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             PermissionUtils.with(context).permissions("android.permission.MANAGE_EXTERNAL_STORAGE","android.permission.CAMERA")
                                     .callback(new PermissionCallback() {
                                         @Override
                                         public void onGranted(List<String> permissions, boolean all) {
                                             // A partial grant, where all is false, launches
                                             // nothing.
                                             if(all){
                                                 // Posting defers the launch to a later pass of the
                                                 // main loop, outside the permission callback.
                                                 new Handler().post(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         Intent intent=new Intent(context, EditWrongQuestionActivity.class);
                                                         intent.putExtra("from_note_home",true);
                                                         startActivity(intent);
                                                         FileUtils3.clearTempImages();
                                                     }
                                                 });
                                             }
                                         }

                                         @Override
                                         public void onDenied(List<String> permissions, boolean never) {
                                             // never marks a permanent refusal. Only then is the
                                             // user pointed to the settings dialog. An ordinary
                                             // refusal just shows a toast.
                                             if(never){
                                                 ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                                                 PermissionUtils.showSettingsDialog(context,permissions);
                                             }else{
                                                 ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);
                                             }
                                         }
                                     });
                         }
                     })
                     .build().show();
        }
    }
    /**
     * Unlike the upload flow, this requests the permissions at once with no explanation dialog. It
     * opens the camera with istakepaper set only when both are granted.
     */
    public final void takePaperWithPermission(){
        PermissionUtils.with(context).permissions("android.permission.MANAGE_EXTERNAL_STORAGE","android.permission.CAMERA")
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if(all){
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent=new Intent(context, MyCameraActivity2.class);
                                    intent.putExtra("istakepaper",true);
                                    startActivity(intent);
                                    FileUtils3.clearTempImages();
                                }
                            });
                        }
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if(never){
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip),false);
                            PermissionUtils.showSettingsDialog(context,permissions);
                        }else{
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail),false);

                        }
                    }
                });
    }
    /**
     * Sends the id with a loading dialog. The outcome arrives in onDelNoteSubjectSuccess, which
     * reloads, or in onDelNoteSubjectFailed, which shows a toast.
     */
    public final void deleteSubject(String subjectid){
        if(delSubjectPresenter==null){
            delSubjectPresenter=new DelNoteSubjectPresenter();
            delSubjectPresenter.attachView(this);
        }
        Map<String,String> params=new HashMap<>();
        params.put("subjectid",subjectid);
        delSubjectPresenter.loadDelNoteSubject(context,params,true);

    }

    /**
     * Sends an empty parameter map. showDialog is true after creating or editing a subject and
     * false for refresh, first-visible and resume loads.
     */
    public final void loadSubjectList(boolean showDialog){
        if(subjectListPresenter==null){
            subjectListPresenter=new GetMyNoteSubjectListPresenter();
            subjectListPresenter.attachView(this);
        }
        HashMap<String,String> params=new HashMap<>();
        subjectListPresenter.loadGetMyNoteSubjectList(context,params,showDialog);

    }

    /**
     * Does nothing while the adapter is still null. Because both load callbacks call it, every
     * reload leaves edit mode and shows the manage button again.
     */
    public final void finishEditMode(){
        if(subjectAdapter!=null){
            editMode=false;
            subjectAdapter.setIsEdit(false);
            subjectAdapter.notifyDataSetChanged();
            binding.llManage.setVisibility(View.VISIBLE);
            // Sets the manage button visible even for an empty list. bindSubjectList calls this
            // after its own empty-list check, so the button ends up visible in that case too.
            binding.llFinish.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses only when a progress dialog exists, so a stray hide call is harmless.
     */
    @Override
    public void hideLoadingDialog() {
        if(progressDialog!=null){
            dismissProgressDialog();
        }
    }

    /**
     * A successful create reloads the list with a loading dialog, which brings the new subject
     * into the grid.
     */
    public final void showCreateSubjectDialog(){
        CreateNoteSubjectDialog createNoteSubjectDialog = new CreateNoteSubjectDialog(context);
        createNoteSubjectDialog.setOnCreateSubjectListener(new CreateNoteSubjectDialog.OnCreateSubjectListener() {
            @Override
            public void onCreateSuccess() {
                loadSubjectList(true);
            }
        });
        createNoteSubjectDialog.show();
    }
    /**
     * Skipped for a logged-out user, so tvVipDesc keeps whatever text it had.
     */
    private void loadUserInfo() {
        if (!FileUtils3.isLoggedIn()){
            return;
        }
        if (userInfoPresenter == null) {
            userInfoPresenter = new GetUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        userInfoPresenter.loadGetUserInfo(context, params, false);
    }
    /**
     * Unlike loadUserInfo, this runs with or without login.
     */
    private void loadCheckIsNoteVip2(boolean isShowLoading) {
        if (checkVipPresenter == null) {
            checkVipPresenter = new CheckIsNoteVipPresenter();
            checkVipPresenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        checkVipPresenter.loadCheckIsNoteVip(context, params, isShowLoading);
    }
    /**
     * Failure forces isVip to false but keeps the last vipDesc.
     */
    @Override
    public void onCheckIsNoteVipFailed(String error) {
        isVip=false;
    }

    @Override
    public void onMyNoteSubjectListSuccess(GetMyNoteSubjectListResEntity bean) {
        bindSubjectList(bean);
    }

    /**
     * Rebuilds the grid from a response. The review and export counts get the 份 suffix, with "0份"
     * when empty; for example, reviewtaskcount "3" becomes "3份". The new-task tip is hidden first
     * and shown only for a non-empty, non-zero count, such as "2" giving "2个新复习任务". Any exception
     * is swallowed, so a bad response can leave the list partly rebuilt.
     */
    public final void bindSubjectList(GetMyNoteSubjectListResEntity bean) {
        binding.tvNewReviewTip.setVisibility(View.GONE);
        try {
            subjectList.clear();
            if(bean!=null){
                binding.tvReviewNum.setText(StringUtils2.isEmptyOrNull(bean.getReviewtaskcount())?"0份":(bean.getReviewtaskcount()+"份"));
                binding.tvComposePapersNum.setText(StringUtils2.isEmptyOrNull(bean.getExportcount())?"0份":(bean.getExportcount()+"份"));
                List<NoteSubjectEntity> mysubjectlist = bean.getMysubjectlist();
                if(mysubjectlist!=null){
                    subjectList.addAll(mysubjectlist);
                }
                if(!StringUtils2.isEmptyOrZero(bean.getNewreviewtaskcount())){
                    binding.tvNewReviewTip.setText(bean.getNewreviewtaskcount()+"个新复习任务");
                    binding.tvNewReviewTip.setVisibility(View.VISIBLE);
                }
            }
            // Checked before the placeholder is appended. An empty server list therefore hides
            // both manage and finish, although finishEditMode below shows manage again.
            if(subjectList.size()>0){
                binding.llManage.setVisibility(View.VISIBLE);
                binding.llFinish.setVisibility(View.GONE);
            }else{
                binding.llManage.setVisibility(View.GONE);
                binding.llFinish.setVisibility(View.GONE);
            }
            // trailing "-1" item is the cell for adding a new subject
            NoteSubjectEntity moreSubject=new NoteSubjectEntity();
            moreSubject.setSubjectid("-1");
            subjectList.add(moreSubject);
            // Marks the whole new range as changed, from 0 to the size including the placeholder.
            subjectAdapter.notifyItemRangeChanged(0,subjectList.size());
            finishEditMode();
            // Ends the pull-to-refresh when it is running. Since load-more is disabled, the other
            // branch only tidies the layout state.
            if(binding.smartNoteHome.getState()== RefreshState.Refreshing){
                binding.smartNoteHome.finishRefresh();
            }else{
                binding.smartNoteHome.finishLoadMore();
            }
        }catch(Exception e){

        }
    }

    /**
     * On failure the grid keeps only the placeholder, so the user can still add a subject. The
     * counts keep their previous text.
     */
    @Override
    public void onMyNoteSubjectListFailed(String error) {
        try {
            binding.tvNewReviewTip.setVisibility(View.GONE);
            subjectList.clear();
            binding.llManage.setVisibility(View.GONE);
            binding.llFinish.setVisibility(View.GONE);
            NoteSubjectEntity moreSubject=new NoteSubjectEntity();
            moreSubject.setSubjectid("-1");
            subjectList.add(moreSubject);
            subjectAdapter.notifyDataSetChanged();
            finishEditMode();
            if(binding.smartNoteHome.getState()== RefreshState.Refreshing){
                binding.smartNoteHome.finishRefresh();
            }else{
                binding.smartNoteHome.finishLoadMore();
            }
        }catch(Exception e){

        }
    }

    /**
     * Replaces any dialog already showing, so at most one progress dialog is open.
     */
    @Override
    public void showLoadingDialog(String message, boolean cancelable) {
        if(progressDialog!=null){
            dismissProgressDialog();
        }
        createProgressDialog(message,cancelable);
    }

    @Override
    public void onDelNoteSubjectSuccess(String message) {
        // A successful delete reloads the list; a failed one only shows the message.
        loadSubjectList(false);
    }

    /**
     * The presenter's error text is shown unchanged, and the list is left as is.
     */
    @Override
    public void onDelNoteSubjectFailed(String error) {
        ToastUtils.showToast(error,false);
    }

    /**
     * isctvip "1" shows the expiry time, "-1" shows the expired prompt, and any other non-empty
     * value shows the join prompt. A null or empty value leaves the text unchanged, and any
     * exception is swallowed.
     */
    @Override
    public void onUserInfoSuccess(GetUserInfoResEntity getUserInfoResEntity) {
        if(getUserInfoResEntity!=null){
            try {
                UserInfoEntity userinfo = getUserInfoResEntity.getUserinfo();
                if(userinfo!=null){
                    if(StringUtils2.isEmptyOrNull(userinfo.getIsctvip())){

                    }else{
                        if(userinfo.getIsctvip().equals("1")){
                            binding.tvVipDesc.setText("会员到期时间："+userinfo.getCtvipexpiretime());
                        }else if(userinfo.getIsctvip().equals("-1")){
                            binding.tvVipDesc.setText("会员已过期，马上续费");
                        }else{
                            binding.tvVipDesc.setText("开通错题本会员，享错题特权~");
                        }
                    }
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onUserInfoFailed(String error) {

    }

    /**
     * Only a RESULT_OK return from the VIP center, the request made by the VIP tile, reruns the
     * check. Other results pass straight to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(requestCode==vipRequestCode){
            if(resultCode==Activity.RESULT_OK){
                loadCheckIsNoteVip2(false);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initViews, so the fragment gets no events after
        // destruction.
        EventBusHelper.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread. Type 10028 re-renders the paper tile from FileUtils3's VIP
     * state, and type 10047 reruns all three loads. Errors in either are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent msg) {
        if(msg.getType()==10028){
            try {
                refreshPaperEntry();
            }catch (Exception e){
            }
        }
        if(msg.getType()==10047){
            try {
                onVisibleResume();
            }catch (Exception e){
            }
        }
    }


    /**
     * isVip is reset first, so a null response or one without canuse "1" leaves it false. vipDesc
     * changes only when canuse is present and not "1", and it may then become null, in which case
     * showVipDialog falls back to its default text.
     */
    @Override
    public void onCheckIsNoteVipSuccess(CheckIsNoteVipResEntity checkIsNoteVipResEntity) {
        isVip=false;
        if(checkIsNoteVipResEntity!=null&&!StringUtils2.isEmptyOrNull(checkIsNoteVipResEntity.getCanuse())){
            if(checkIsNoteVipResEntity.getCanuse().equals("1")){
                isVip=true;
            }else{
                vipDesc=checkIsNoteVipResEntity.getShowdesc();
            }
        }
    }

    /**
     * Reruns the same three loads as onFirstVisible, without the delay and without loading
     * dialogs.
     */
    @Override
    public void onVisibleResume() {

        loadSubjectList(false);
        loadUserInfo();
        loadCheckIsNoteVip2(false);
    }
}
