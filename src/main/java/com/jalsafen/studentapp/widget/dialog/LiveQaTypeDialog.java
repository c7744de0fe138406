/*
 * Shows a full-screen dialog that loads the available live-quiz types as soon as it is constructed
 * and lets the user pick one to create a quiz for contentId. The type list arrives through
 * GetLiveQaTypeListPresenter callbacks: success replaces liveQaTypeEntityList, and failure empties
 * it. Tapping a type opens a confirmation, and confirm sends qtype and contentid through
 * NewLiveQaPresenter. A server message in the create response is shown as a toast. Otherwise the
 * new lqid and answer list go to OnClickListener. Either way the dialog then dismisses.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.LiveQaTypeAdapter;
import com.jalsafen.studentapp.entity.GetLiveQaTypeListResEntity;
import com.jalsafen.studentapp.entity.LiveQaAnswerEntity;
import com.jalsafen.studentapp.entity.LiveQaTypeEntity;
import com.jalsafen.studentapp.entity.NewLiveQaResEntity;
import com.jalsafen.studentapp.presenter.GetLiveQaTypeListPresenter;
import com.jalsafen.studentapp.presenter.NewLiveQaPresenter;

import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

/**
 * Implements both view contracts, so the list request and the create request report back to these
 * methods.
 */
public class LiveQaTypeDialog extends Dialog implements ApiContracts.GetLiveQaTypeListView, ApiContracts.NewLiveQaView {

    private View convertView;
    private Context mContext;

    private LinearLayout ll_close;
    private RecyclerView rc_type;

    private GetLiveQaTypeListPresenter getLiveQaTypeListPresenter;

    //liveQaType
    private List<LiveQaTypeEntity> liveQaTypeEntityList = new ArrayList<>();
    /**
     * Wraps liveQaTypeEntityList; the callbacks refill that list in place and then notify this
     * adapter.
     */
    private LiveQaTypeAdapter liveQaTypeAdapter;

    //创建答题
    private NewLiveQaPresenter newLiveQaPresenter;

    //参数
    private String mContentId = "";

    @Override
    public void showLoadingDialog(String tip, boolean cancleable) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Uses the quick_option_dialog style as the theme.
     */
    public LiveQaTypeDialog(Context context, String contentId) {
        this(context, R.style.quick_option_dialog, contentId);
    }

    public LiveQaTypeDialog(Context context, int themeResId, String contentId) {
        super(context, themeResId);

        //1.得到上下文，完成初始化工作
        this.mContext = context;
        //2.获得自定义的布局，和参数
        convertView = getLayoutInflater().inflate(R.layout.dialog_live_qa_type, null);

        ll_close = convertView.findViewById(R.id.ll_close);
        rc_type = convertView.findViewById(R.id.rc_type);

        // Sent unchanged as "contentid" with every create request.
        mContentId = contentId;

        rc_type.setLayoutManager(new LinearLayoutManager(mContext));
        liveQaTypeAdapter = new LiveQaTypeAdapter(liveQaTypeEntityList);
        rc_type.setAdapter(liveQaTypeAdapter);
        liveQaTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Ignores positions outside 0..size-1, including taps while the list is empty.
                if (liveQaTypeEntityList.size() > 0 && i < liveQaTypeEntityList.size()){
                    if (i >= 0){
                        LiveQaTypeEntity liveQaTypeEntity = liveQaTypeEntityList.get(i);
                        // Types with an empty qtype are not selectable; the confirmation title
                        // embeds the type's typename.
                        if (liveQaTypeEntity != null && !StringUtils2.isEmptyOrNull(liveQaTypeEntity.getQtype())){
                            new DialogBuilder2(mContext).title("确认创建"+liveQaTypeEntity.getTypename()+"?").message("").
                                    leftText("取消").setLeftOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).rightText("确认").setRightOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Uses the entity captured at tap time, so a list refresh
                                    // while the confirmation is open does not change which qtype
                                    // is sent.
                                    requestNewLiveQa(liveQaTypeEntity.getQtype());
                                }
                            }).build().show();
                        }
                    }
                }
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The fetch starts in the constructor, before show, so rows may appear before or after the
        // dialog is visible.
        requestGetLiveQaTypeList();

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(convertView);
    }

    /**
     * The presenter is created and attached once; the type list request carries no parameters.
     */
    private void requestGetLiveQaTypeList() {
        if (getLiveQaTypeListPresenter == null){
            getLiveQaTypeListPresenter = new GetLiveQaTypeListPresenter();
            getLiveQaTypeListPresenter.attachView(this);
        }
        HashMap<String, String> map = new HashMap<>();
        getLiveQaTypeListPresenter.loadGetLiveQaTypeList(mContext, map, true);
    }

    /**
     * Creating a quiz sends exactly two fields, qtype and contentid.
     */
    private void requestNewLiveQa(String qtype) {
        if (newLiveQaPresenter == null) {
            newLiveQaPresenter = new NewLiveQaPresenter();
            newLiveQaPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("qtype", qtype);
        map.put("contentid", mContentId);
        newLiveQaPresenter.loadNewLiveQa(mContext, map, true);
    }

    /**
     * Centers the window, ignores back presses, clears the dim flag and sizes the window to the
     * full display.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setCancelable(false);
        //设置宽高
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.width = d.getWidth();
        p.height = d.getHeight();
        this.getWindow().setAttributes(p);
    }

    @Override
    public void onGetLiveQaTypeListFailed(String msg) {
        // On failure the list is emptied so no stale types remain selectable; no message is shown
        // to the user.
        try {
            liveQaTypeEntityList.clear();
            liveQaTypeAdapter.notifyDataSetChanged();
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onGetLiveQaTypeListSuccess(GetLiveQaTypeListResEntity getLiveQaTypeListResEntity) {
        // Clears first, so a null response or empty qtypelist leaves the dialog with no rows.
        try {
            liveQaTypeEntityList.clear();
            if (getLiveQaTypeListResEntity != null){
                List<LiveQaTypeEntity> qtypelist = getLiveQaTypeListResEntity.getQtypelist();
                if (qtypelist != null && qtypelist.size() > 0){
                    liveQaTypeEntityList.addAll(qtypelist);
                }
            }
            liveQaTypeAdapter.notifyDataSetChanged();
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onNewLiveQaFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void onNewLiveQaSuccess(NewLiveQaResEntity newLiveQaResEntity) {
        try {
            // A non-empty msg is treated as the outcome to show, and the listener is skipped.
            if (!StringUtils2.isEmptyOrNull(newLiveQaResEntity.getMsg())){
                ToastUtils.showToast(newLiveQaResEntity.getMsg(), false);
            }else {
                if (onClickListener != null){
                    // The listener is called only when both lqid and answerlist are present; with
                    // a listener but a partial response, nothing is reported but the dialog still
                    // closes.
                    if (newLiveQaResEntity.getAnswerlist() != null && !StringUtils2.isEmptyOrNull(newLiveQaResEntity.getLqid())){
                        onClickListener.onNewQa(newLiveQaResEntity.getLqid(), newLiveQaResEntity.getAnswerlist());
                    }
                }
            }
            // Reached on both branches; a null response throws at getMsg before this line, so the
            // dialog stays open in that case.
            dismiss();
        }catch (NullPointerException e){

        }
    }

    /**
     * Optional; while null, a created quiz is reported to nobody.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the new quiz id and its answer options after a successful create.
     */
    public interface OnClickListener{
        void onNewQa(String lqid, List<LiveQaAnswerEntity> answerList);
    }
}
