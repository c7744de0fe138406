/*
 * Shows the phonetics groups as a vertical list. init sets the title, builds a RecyclerView whose
 * adapter wraps the phoneticsGroups list, and then asks GetYbListPresenter for data. The
 * presenter's success and failure callbacks rewrite that same list in place and notify the
 * adapter, so the screen shows the result of the last reply.
 */
package com.jalsafen.studentapp.ui.english;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contract.ApiContracts;

import com.jalsafen.studentapp.adapter.PhoneticsGroupListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityPhoneticsListBinding;
import com.jalsafen.studentapp.entity.GetYbListResEntity;
import com.jalsafen.studentapp.entity.PhoneticsGroupEntity;
import com.jalsafen.studentapp.presenter.GetYbListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 音标组列表
 */
public class PhoneticsListActivity extends BaseActivity<ActivityPhoneticsListBinding> implements ApiContracts.GetYbListView {
    public GetYbListPresenter presenter;
    /**
     * Backing list shared by reference with phoneticsAdapter; the callbacks mutate it in place and
     * then notify, so it must not be swapped for a new list instance.
     */
    public List<PhoneticsGroupEntity> phoneticsGroups = new ArrayList<>();
    public PhoneticsGroupListAdapter phoneticsAdapter;

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Creates and attaches the presenter on the first call only, so repeated loads reuse one
     * presenter; the request is sent with an empty parameter map.
     */
    public final void loadPhoneticsList() {
        if (presenter == null) {
            presenter = new GetYbListPresenter();
            presenter.attachView(this);
        }
        HashMap<String, String> params = new HashMap<>();
        presenter.loadGetYbList(mContext, params, true);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void init() {

        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleContent.setText("音标学习");

        binding.rcPhoneticsGroup.setLayoutManager(new LinearLayoutManager(mContext));
        phoneticsAdapter = new PhoneticsGroupListAdapter(phoneticsGroups);
        binding.rcPhoneticsGroup.setAdapter(phoneticsAdapter);
        initListener();

        loadPhoneticsList();
    }

    @Override
    public void onGetYbListFailed(String errorMessage) {
        // A failed request empties the list, so groups from an earlier load are not left on
        // screen.
        try {
            phoneticsGroups.clear();
            phoneticsAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(message, isCancelable);
    }

    @Override
    public void onGetYbListSuccess(GetYbListResEntity data) {
        try {
            // Clearing first makes each reply replace the rows rather than append to them; a null
            // body or a null or empty yblist leaves the list empty.
            phoneticsGroups.clear();
            if (data != null && data.getYblist() != null && data.getYblist().size() > 0) {
                phoneticsGroups.addAll(data.getYblist());
            }
            phoneticsAdapter.notifyDataSetChanged();
        } catch (NullPointerException e) {
        }
    }
}
