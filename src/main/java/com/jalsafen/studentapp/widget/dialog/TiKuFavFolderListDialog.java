/*
 * Shows a bottom dialog listing the user's question-bank favourite folders and reports which one
 * is tapped. The constructor inflates the layout, binds tiKuFavFolderEntityList to the adapter and
 * starts a load through a lazily created presenter. The presenter answers through the two
 * callbacks of the view contract, which refill that same list and notify the adapter. Taps leave
 * through OnChildListener, which the caller must set to receive anything. updateListData repeats
 * the load.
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
import com.jalsafen.studentapp.adapter.TiKuFavFolderAdapter;
import com.jalsafen.studentapp.entity.GetTiKuFavFolderListResEntity;
import com.jalsafen.studentapp.entity.TiKuFavFolderEntity;
import com.jalsafen.studentapp.presenter.GetTiKuFavFolderListPresenter;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contract.ApiContracts;

public class TiKuFavFolderListDialog extends Dialog implements ApiContracts.GetTiKuFavFolderListView{

    private Context mContext;
    private View convertView;
    private LinearLayout ll_close;
    private RecyclerView rc_fav_folder;
    private LinearLayout ll_add_folder;

    private TiKuFavFolderAdapter tiKuFavFolderAdapter;
    /**
     * Backing data for the adapter. It is only cleared and refilled, never reassigned, so the
     * adapter built over it in the constructor keeps seeing its current contents.
     */
    private List<TiKuFavFolderEntity> tiKuFavFolderEntityList = new ArrayList<>();
    private GetTiKuFavFolderListPresenter getTiKuFavFolderListPresenter;

    /**
     * Creates and attaches the presenter only on the first call, so repeated loads reuse one
     * presenter with this dialog as its view. The request carries no parameters.
     */
    private void requestGetTiKuFavFolderList() {
        if (getTiKuFavFolderListPresenter == null) {
            getTiKuFavFolderListPresenter = new GetTiKuFavFolderListPresenter();
            getTiKuFavFolderListPresenter.attachView(this);
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        getTiKuFavFolderListPresenter.loadGetTiKuFavFolderList(mContext, paramsMap, true);
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String loadingMsg, boolean allowCancel) {

    }

    @Override
    public void onGetTiKuFavFolderListFailed(String errMsg) {
        try {
            // On failure the list is emptied so that folders from an earlier load are not left on
            // screen.
            tiKuFavFolderEntityList.clear();
            tiKuFavFolderAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    @Override
    public void onGetTiKuFavFolderListSuccess(GetTiKuFavFolderListResEntity vo) {
        try {
            tiKuFavFolderEntityList.clear();
            // A null response, or a null or empty folder list, leaves the list empty, so the
            // dialog shows no rows rather than stale ones.
            if (vo != null) {
                List<TiKuFavFolderEntity> favforderlist = vo.getFavforderlist();
                if (favforderlist != null && favforderlist.size() > 0) {
                    tiKuFavFolderEntityList.addAll(favforderlist);
                }
            }
            tiKuFavFolderAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }

    public interface OnChildListener{
        void onSelFolder(String folderID);
        void onAddFolder();
    }

    private OnChildListener onChildListener;

    public void setOnChildListener(OnChildListener listener) {
        this.onChildListener = listener;
    }

    /**
     * Starts a fresh load. Its results arrive through the same success or failure callback as the
     * first load.
     */
    public void updateListData() {
        requestGetTiKuFavFolderList();
    }

    public TiKuFavFolderListDialog(@NonNull Context context) {
        this(context, R.style.quick_option_dialog);
        this.mContext = context;
    }

    public TiKuFavFolderListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

        convertView = getLayoutInflater().inflate(R.layout.dialog_tiku_fav_folder_list, null);
        ll_close = (LinearLayout) convertView.findViewById(R.id.ll_close);
        rc_fav_folder = (RecyclerView) convertView.findViewById(R.id.rc_fav_folder);
        ll_add_folder = (LinearLayout) convertView.findViewById(R.id.ll_add_folder);

        rc_fav_folder.setLayoutManager(new LinearLayoutManager(mContext));
        tiKuFavFolderAdapter = new TiKuFavFolderAdapter(tiKuFavFolderEntityList);
        rc_fav_folder.setAdapter(tiKuFavFolderAdapter);
        tiKuFavFolderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Ignores a click position that falls outside the current list.
                if (tiKuFavFolderEntityList.size() > 0 && i < tiKuFavFolderEntityList.size() && i >= 0) {
                    TiKuFavFolderEntity tiKuFavFolderEntity = tiKuFavFolderEntityList.get(i);
                    // Rows whose entity is null, or whose folder id is null or empty, are ignored.
                    // Nothing is reported if no listener is set.
                    if (tiKuFavFolderEntity != null && !StringUtils2.isEmptyOrNull(tiKuFavFolderEntity.getFolderid())) {
                        if (onChildListener != null) {
                            onChildListener.onSelFolder(tiKuFavFolderEntity.getFolderid());
                        }
                    }
                }
            }
        });

        ll_add_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildListener != null) {
                    onChildListener.onAddFolder();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The load starts inside the constructor, so the list is requested before the dialog is
        // shown.
        requestGetTiKuFavFolderList();

        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(convertView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialogStyle);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog takes the full display width and 70% of the display height, truncated to int:
        // on a 2400-pixel-tall display it is 1680 pixels high. Gravity BOTTOM anchors it to the
        // bottom edge.
        params.width = display.getWidth();
        params.height = (int) (display.getHeight() * 0.7);
        getWindow().setAttributes(params);
    }
}
