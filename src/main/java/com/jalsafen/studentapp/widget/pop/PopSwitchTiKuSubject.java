/*
 * Shows a full-width popup where the student picks a study phase and then one of that phase's
 * subjects, and submits the pair through SetTiKuPharseSubjectPresenter. The two grids share the
 * selection fields: choosing a phase replaces the subject list and preselects its first subject.
 * The confirm button checks both ids, snapshots them and sends the request. The presenter then
 * calls back into the loading and result methods, and on success the OnChildListener gets the
 * submitted ids plus the server's display name before the popup closes.
 */
package com.jalsafen.studentapp.widget.pop;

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
import com.jalsafen.studentapp.adapter.SwitchTiKuPharseAdapter;
import com.jalsafen.studentapp.adapter.SwitchTiKuSubjectAdapter;
import com.jalsafen.studentapp.entity.SetTiKuPharseSubjectResEntity;
import com.jalsafen.studentapp.entity.TiKuPharseSubjectEntity;
import com.jalsafen.studentapp.entity.TiKuSubjectEntity;
import com.jalsafen.studentapp.presenter.SetTiKuPharseSubjectPresenter;

import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import app.contract.ApiContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopSwitchTiKuSubject extends PopupWindow implements ApiContracts.SetTiKuPharseSubjectView
{
    private Context mContext;
    private View view_bg;
    private TextView tv_sure;

    private RecyclerView rc_pharse;
    private RecyclerView rc_subject;

    private List<TiKuPharseSubjectEntity> tiKuPharseSubjectEntityList;
    private List<TiKuSubjectEntity> tiKuSubjectEntityList;

    /**
     * Working selections, changed by grid taps; an empty string means nothing is chosen, and the
     * confirm button rejects that.
     */
    private String selPharseId = "";//当前选中的学段id
    private String selSubjectId = "";//当前选中的科目id

    /**
     * Copies of the selections taken at send time, so the success callback reports exactly the
     * pair that was sent even if the user taps other items while the request runs.
     */
    private String sentPharseId = "";//已提交的学段id
    private String sentSubjectId = "";//已提交的科目id

    private SetTiKuPharseSubjectPresenter setTiKuPharseSubjectPresenter;

    /**
     * The caller's list is copied into a private list, so later changes to it do not reach the
     * grids. selPharseId decides which subjects are shown first, and selSubjectId decides which of
     * them is highlighted.
     */
    public PopSwitchTiKuSubject(Context context, List<TiKuPharseSubjectEntity> list, String selPharseId, String selSubjectId)
    {
        super(context);
        tiKuPharseSubjectEntityList = new ArrayList<>();
        tiKuSubjectEntityList = new ArrayList<>();
        this.mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ResourceUtils.getColorRes(R.color.black_transparent_30)));
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_switch_tiku_subject, null, false);
        this.selPharseId = selPharseId;
        this.selSubjectId = selSubjectId;

        tv_sure = mMenuView.findViewById(R.id.tv_sure);
        view_bg = mMenuView.findViewById(R.id.view_bg);

        rc_pharse = mMenuView.findViewById(R.id.rc_pharse);
        rc_subject = mMenuView.findViewById(R.id.rc_subject);

        this.tiKuPharseSubjectEntityList.clear();
        if (list != null && list.size() > 0)
        {
            this.tiKuPharseSubjectEntityList.addAll(list);
        }

        // Tablets get eight columns and phones four, the same rule used for the subject grid
        // below.
        if (FileUtils3.isPad(context))
        {
            rc_pharse.setLayoutManager(new GridLayoutManager(context, 8));
        } else
        {
            rc_pharse.setLayoutManager(new GridLayoutManager(context, 4));
        }

        switchTiKuPharseAdapter = new SwitchTiKuPharseAdapter(this.tiKuPharseSubjectEntityList);
        switchTiKuPharseAdapter.setSelPId(selPharseId);
        rc_pharse.setAdapter(switchTiKuPharseAdapter);
        switchTiKuPharseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stale positions and entries with an empty id are ignored.
                // switchTiKuSubjectAdapter is only assigned further down the constructor; taps
                // cannot arrive before the constructor returns and the popup is shown.
                if (tiKuPharseSubjectEntityList.size() > 0 && position < tiKuPharseSubjectEntityList.size() && position >= 0) {
                    TiKuPharseSubjectEntity tiku = tiKuPharseSubjectEntityList.get(position);
                    if (tiku != null && !StringUtils2.isEmptyOrNull(tiku.getPharseid())) {
                        PopSwitchTiKuSubject.this.selPharseId = tiku.getPharseid();
                        switchTiKuPharseAdapter.setSelPId(tiku.getPharseid());
                        switchTiKuPharseAdapter.notifyDataSetChanged();

                        // Switching phase resets the subject choice: the list is rebuilt from the
                        // tapped phase and its first subject is selected. For example, a phase
                        // with subjects [A, B] sets selSubjectId to A's id, while a phase with
                        // none leaves it empty so confirm asks for a subject.
                        tiKuSubjectEntityList.clear();
                        PopSwitchTiKuSubject.this.selSubjectId = "";
                        List<TiKuSubjectEntity> tiKuSubjectEntityList_ = tiku.getSubjectlist();
                        if (tiKuSubjectEntityList_.size() > 0) {
                            tiKuSubjectEntityList.addAll(tiKuSubjectEntityList_);
                            PopSwitchTiKuSubject.this.selSubjectId = tiKuSubjectEntityList.get(0).getSubjectid();
                        }

                        switchTiKuSubjectAdapter.setSelSId(PopSwitchTiKuSubject.this.selSubjectId);
                        switchTiKuSubjectAdapter.notifyDataSetChanged();

                    }
                }
            }
        });

        // Subjects of every phase whose id equals selPharseId are appended, so nothing shows when
        // no phase matches. Unlike a tap, this keeps the passed-in selSubjectId instead of picking
        // the first subject.
        tiKuSubjectEntityList.clear();
        for (int i = 0; i < this.tiKuPharseSubjectEntityList.size(); i++)
        {
            TiKuPharseSubjectEntity pharseSubjectEntity = tiKuPharseSubjectEntityList.get(i);
            if (pharseSubjectEntity != null && pharseSubjectEntity.getPharseid().equals(selPharseId))
            {
                List<TiKuSubjectEntity> tiKuSubjectEntityList_ = pharseSubjectEntity.getSubjectlist();
                if (tiKuSubjectEntityList_.size() > 0)
                {
                    tiKuSubjectEntityList.addAll(tiKuSubjectEntityList_);
                }
            }
        }

        if (FileUtils3.isPad(context))
        {
            rc_subject.setLayoutManager(new GridLayoutManager(context, 8));
        } else
        {
            rc_subject.setLayoutManager(new GridLayoutManager(context, 4));
        }

        switchTiKuSubjectAdapter = new SwitchTiKuSubjectAdapter(tiKuSubjectEntityList);
        switchTiKuSubjectAdapter.setSelSId(selSubjectId);
        rc_subject.setAdapter(switchTiKuSubjectAdapter);
        switchTiKuSubjectAdapter.setOnItemClickListener((@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) -> {

            if(tiKuSubjectEntityList.size()>0 && position < tiKuSubjectEntityList.size() && position >= 0){
                TiKuSubjectEntity tiku = tiKuSubjectEntityList.get(position);
                if(tiku!=null && !StringUtils2.isEmptyOrNull(tiku.getSubjectid())){
                    PopSwitchTiKuSubject.this.selSubjectId = tiku.getSubjectid();
                    switchTiKuSubjectAdapter.setSelSId(PopSwitchTiKuSubject.this.selSubjectId);
                    switchTiKuSubjectAdapter.notifyDataSetChanged();
                }
            }
        });

        // The phase is checked before the subject; the first empty one shows a toast and stops,
        // and only a complete pair is sent.
        tv_sure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (StringUtils2.isEmptyOrNull(PopSwitchTiKuSubject.this.selPharseId))
                {
                    ToastUtils.showToast("请选择学段", false);
                    return;
                }

                if (StringUtils2.isEmptyOrNull(PopSwitchTiKuSubject.this.selSubjectId))
                {
                    ToastUtils.showToast("请选择科目", false);
                    return;
                }

                requestSetPharseSubject();
            }
        });

        // Tapping the dimmed background closes the popup without sending anything.
        view_bg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        setContentView(mMenuView);
    }

    /**
     * The presenter is created and attached to this popup only on first use, and later confirms
     * reuse it. The request carries the snapshot ids under the keys pharseid and subjectid.
     */
    private void requestSetPharseSubject()
    {
        if (setTiKuPharseSubjectPresenter == null)
        {
            setTiKuPharseSubjectPresenter = new SetTiKuPharseSubjectPresenter();
            setTiKuPharseSubjectPresenter.attachView(this);
        }

        sentPharseId = selPharseId;
        sentSubjectId = selSubjectId;

        Map<String, String> mRqParams = new HashMap<>();
        mRqParams.put("pharseid", sentPharseId);
        mRqParams.put("subjectid", sentSubjectId);

        setTiKuPharseSubjectPresenter.loadSetTiKuPharseSubject(mContext, mRqParams, true);
    }

    /**
     * While the request runs, outside touches are turned off so the popup stays up;
     * hideLoadingDialog turns them back on. No dialog is drawn here.
     */
    @Override
    public void showLoadingDialog(String tips, boolean cancelFlag)
    {
        setOutsideTouchable(false);
    }

    @Override
    public void hideLoadingDialog()
    {
        setOutsideTouchable(true);
    }

    /**
     * Reports the snapshot ids rather than the current selections, along with the name from the
     * response, then closes.
     */
    @Override
    public void onSetTiKuPharseSubjectSuccess(SetTiKuPharseSubjectResEntity setTiKuPharseSubjectResEntity)
    {
        if (onChildListener != null)
        {
            onChildListener.onSure(sentPharseId, sentSubjectId, setTiKuPharseSubjectResEntity.getMypharsesubjectname());
        }
        dismiss();
    }

    /**
     * On failure the message is shown and the popup stays open, so the user can pick again or
     * retry.
     */
    @Override
    public void onSetTiKuPharseSubjectFailed(String msg)
    {
        ToastUtils.showToast(msg, false);
    }

    public interface OnChildListener
    {
        void onSure(String pharseId, String subjectId, String pharseSubject);
    }

    /**
     * Optional; with no listener a successful submit just closes the popup.
     */
    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener onChildListener)
    {
        this.onChildListener = onChildListener;
    }

    //pharse and subject adapter
    SwitchTiKuPharseAdapter switchTiKuPharseAdapter;
    /**
     * Grid adapters created in the constructor; the tap handlers refresh them after changing the
     * selection ids.
     */
    SwitchTiKuSubjectAdapter switchTiKuSubjectAdapter;
}
