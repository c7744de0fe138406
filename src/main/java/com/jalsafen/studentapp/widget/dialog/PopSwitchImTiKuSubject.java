/*
 * Shows a full-width popup with two grids, one of pharse entries and one of subject entries, and
 * lets the user pick one of each before saving the pair to the server. The constructor copies the
 * pharse entries, fills the subject list from the entry matching the preselected pharse id, and
 * wires both adapters. Each adapter holds a list that the popup clears and refills in place,
 * followed by notifyDataSetChanged. Tapping a pharse swaps in its subjects and preselects the
 * first one. The confirm button requires both ids to be non-empty, then requestSetPharseSubject
 * sends them through the presenter; success reports the ids and the returned name to
 * OnChildListener and dismisses, while failure shows a toast and leaves the popup open.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.SwitchImTiKuPharseAdapter;
import com.jalsafen.studentapp.adapter.SwitchImTiKuSubjectAdapter;
import com.jalsafen.studentapp.entity.ImTiKuPharseSubjectEntity;
import com.jalsafen.studentapp.entity.ImTiKuSubjectEntity;
import com.jalsafen.studentapp.entity.SetImTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.presenter.SetImTiKuPharseSubjectPresenter;

import app.util.FileUtils3;
import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

public class PopSwitchImTiKuSubject extends PopupWindow implements ApiContracts.SetImTiKuPharseSubjectView {
    private RecyclerView rc_subject;
    private RecyclerView rc_pharse;
    private View view_bg;
    private TextView tv_sure;

    /**
     * These lists are filled in place, and the adapters keep these same list objects, so the grids
     * follow only if the lists are cleared and refilled rather than reassigned.
     */
    private List<ImTiKuPharseSubjectEntity> tiKuPharseSubjectEntityList = new ArrayList<>();
    private List<ImTiKuSubjectEntity> tiKuSubjectEntityList = new ArrayList<>();

    /**
     * Current selection; an empty string means nothing is chosen, and the confirm button rejects
     * that with a toast.
     */
    private String selPharseId = "";
    private String selSubjectId = "";

    SwitchImTiKuPharseAdapter switchTiKuPharseAdapter;
    SwitchImTiKuSubjectAdapter switchTiKuSubjectAdapter;

    private OnChildListener onChildListener;

    private Context mContext;

    private SetImTiKuPharseSubjectPresenter setTiKuPharseSubjectPresenter;

    public void setOnChildListener(OnChildListener onChildListener) {
        this.onChildListener = onChildListener;
    }

    public PopSwitchImTiKuSubject(Context context, List<ImTiKuPharseSubjectEntity> tiKuPharseSubjectEntities, String selPharseId, String selSubjectId) {
        super(context);
        mContext = context;
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        // 设置 PopupWindow 的布局
        View view = LayoutInflater.from(context).inflate(R.layout.pop_switch_im_tiku_subject, null, false);
        // Stored before the adapters are built, since both the initial subject list and each
        // adapter's highlighted item are taken from these values.
        this.selPharseId = selPharseId;
        this.selSubjectId = selSubjectId;

        initView(view);

        // Only the entries are copied into this popup's own list, so later changes to the caller's
        // list do not reach the grid, though the entity objects themselves are shared. A null or
        // empty argument leaves the grid empty.
        tiKuPharseSubjectEntityList.clear();
        if (tiKuPharseSubjectEntities != null && tiKuPharseSubjectEntities.size() > 0) {
            tiKuPharseSubjectEntityList.addAll(tiKuPharseSubjectEntities);
        }

        // Tablets get 8 columns and other devices 4, and the same split is used for both grids.
        if (FileUtils3.isTablet(context)) {
            rc_pharse.setLayoutManager(new GridLayoutManager(context, 8));
        } else {
            rc_pharse.setLayoutManager(new GridLayoutManager(context, 4));
        }
        switchTiKuPharseAdapter = new SwitchImTiKuPharseAdapter(tiKuPharseSubjectEntityList);
        switchTiKuPharseAdapter.setSelPId(this.selPharseId);
        rc_pharse.setAdapter(switchTiKuPharseAdapter);
        // switchTiKuSubjectAdapter is assigned further down in this constructor; taps arrive only
        // after construction, so it is set by the time this listener runs.
        switchTiKuPharseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Taps with no data, an out-of-range position, a null entry or an entry without a
                // pharseid are ignored and keep the current selection.
                if (tiKuPharseSubjectEntityList.size() <= 0) {
                    return;
                }
                if (position >= tiKuPharseSubjectEntityList.size() || position < 0) {
                    return;
                }
                ImTiKuPharseSubjectEntity tiKuPharseSubjectEntity = tiKuPharseSubjectEntityList.get(position);
                if (tiKuPharseSubjectEntity == null) {
                    return;
                }
                if (StringUtils2.isEmptyOrNull(tiKuPharseSubjectEntity.getPharseid())) {
                    return;
                }
                PopSwitchImTiKuSubject.this.selPharseId = tiKuPharseSubjectEntity.getPharseid();
                switchTiKuPharseAdapter.setSelPId(tiKuPharseSubjectEntity.getPharseid());
                switchTiKuPharseAdapter.notifyDataSetChanged();
                // Switching pharse always resets the subject. For example, tapping an entry whose
                // subjectlist holds two subjects A and B refills the grid with A and B and selects
                // A's id. If its subjectlist is empty, the grid empties and selSubjectId stays
                // empty, so confirming then asks for a subject.
                tiKuSubjectEntityList.clear();
                PopSwitchImTiKuSubject.this.selSubjectId = "";
                List<ImTiKuSubjectEntity> list = tiKuPharseSubjectEntity.getSubjectlist();
                if(list.size() > 0){
                    tiKuSubjectEntityList.addAll(list);
                    PopSwitchImTiKuSubject.this.selSubjectId = tiKuSubjectEntityList.get(0).getSubjectid();
                }
                switchTiKuSubjectAdapter.setSelSId(PopSwitchImTiKuSubject.this.selSubjectId);
                switchTiKuSubjectAdapter.notifyDataSetChanged();
            }
        });

        // Initial subjects come from every entry whose pharseid equals the preselected one, and
        // the loop does not stop at the first match, so two matching entries would both contribute
        // their subject lists. The passed selSubjectId is used as given for the highlight.
        tiKuSubjectEntityList.clear();
        for (int i = 0; i < tiKuPharseSubjectEntityList.size(); i++) {
            ImTiKuPharseSubjectEntity tiKuPharseSubjectEntity = tiKuPharseSubjectEntityList.get(i);
            if (tiKuPharseSubjectEntity == null || StringUtils2.isEmptyOrNull(tiKuPharseSubjectEntity.getPharseid())) {
                continue;
            }
            if(tiKuPharseSubjectEntity.getPharseid().equals(this.selPharseId)){
                List<ImTiKuSubjectEntity> list = tiKuPharseSubjectEntity.getSubjectlist();
                if(list.size() > 0){
                    tiKuSubjectEntityList.addAll(list);
                }
            }
        }

        if (FileUtils3.isTablet(context)) {
            rc_subject.setLayoutManager(new GridLayoutManager(context, 8));
        } else {
            rc_subject.setLayoutManager(new GridLayoutManager(context, 4));
        }
        switchTiKuSubjectAdapter = new SwitchImTiKuSubjectAdapter(tiKuSubjectEntityList);
        switchTiKuSubjectAdapter.setSelSId(this.selSubjectId);
        rc_subject.setAdapter(switchTiKuSubjectAdapter);
        // This grid uses the same guards as the pharse grid; a valid tap only moves the subject
        // highlight and leaves the pharse unchanged.
        switchTiKuSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (tiKuSubjectEntityList.size() <= 0) {
                    return;
                }
                if (position >= tiKuSubjectEntityList.size() || position < 0) {
                    return;
                }
                ImTiKuSubjectEntity tiKuSubjectEntity = tiKuSubjectEntityList.get(position);
                if (tiKuSubjectEntity == null) {
                    return;
                }
                if (StringUtils2.isEmptyOrNull(tiKuSubjectEntity.getSubjectid())) {
                    return;
                }
                PopSwitchImTiKuSubject.this.selSubjectId = tiKuSubjectEntity.getSubjectid();
                switchTiKuSubjectAdapter.setSelSId(PopSwitchImTiKuSubject.this.selSubjectId);
                switchTiKuSubjectAdapter.notifyDataSetChanged();
            }
        });

        // Nothing is sent unless both ids are non-empty. The pharse is checked first, so when both
        // are missing only the pharse prompt appears.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils2.isEmptyOrNull(PopSwitchImTiKuSubject.this.selPharseId)) {
                    ToastUtils.showToast("请选择学段", false);
                    return;
                }
                if (StringUtils2.isEmptyOrNull(PopSwitchImTiKuSubject.this.selSubjectId)) {
                    ToastUtils.showToast("请选择科目", false);
                    return;
                }
                // 开始请求服务器设置学段科目
                requestSetPharseSubject();
            }
        });
        // view_bg is a view inside the layout; tapping it closes the popup without saving or
        // calling the listener.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The content is set last, after every view inside it has been found and wired.
        setContentView(view);
    }

    private void initView(View view) {
        tv_sure = view.findViewById(R.id.tv_sure);
        view_bg = view.findViewById(R.id.view_bg);
        rc_pharse = view.findViewById(R.id.rc_pharse);
        rc_subject = view.findViewById(R.id.rc_subject);
    }

    // region 设置学段科目
    private void requestSetPharseSubject() {
        // The presenter is created and attached on the first confirm only, and it is reused for
        // later ones, for example a retry after a failed request.
        if (setTiKuPharseSubjectPresenter == null) {
            setTiKuPharseSubjectPresenter = new SetImTiKuPharseSubjectPresenter();
            setTiKuPharseSubjectPresenter.attachView(this);
        }
        // The request body keys are pharseid and subjectid, and they carry the currently selected
        // values.
        Map<String, String> map = new HashMap<>();
        map.put("pharseid", selPharseId);
        map.put("subjectid", selSubjectId);
        setTiKuPharseSubjectPresenter.loadImSetTiKuPharseSubject(mContext, map, true);
    }

    @Override
    public void onSetImTiKuPharseSubjectSuccess(SetImTiKuPharseSubjectResEntity resEntity) {
        // The name comes from the server response, while the two ids are this popup's own
        // selection; without a listener the popup still dismisses.
        if (onChildListener != null) {
            onChildListener.onSure(selPharseId, selSubjectId, resEntity.getMypharsesubjectname());
        }
        dismiss();
    }

    /**
     * On failure the popup stays open with its selection intact, so the user can confirm again.
     */
    @Override
    public void onSetImTiKuPharseSubjectFailed(String msg) {
        ToastUtils.showToast(msg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean isTouch) {
        // While the request runs the popup is marked not outside-touchable; hideLoadingDialog sets
        // this back to true.
        this.setOutsideTouchable(false);
    }

    @Override
    public void hideLoadingDialog() {
        this.setOutsideTouchable(true);
    }
    // endregion


    public interface OnChildListener {
        void onSure(String selPharseId, String selSubjectId, String myPharseSubjectName);
    }
}
