/*
 * Shows the outcome of a checked review paper: a header sized to the screen height, right, wrong
 * and needs-check counts, and a seven-column answer sheet of check entries. Each onResume requests
 * the result for the paper id taken from the intent. Success refills checkBeans, which backs the
 * sheet adapter, and failure empties it. Tapping a cell opens that question's detail by ctid. The
 * again button requests the paper's question list, and its success opens the landscape check
 * screen with that list. Both presenters are created lazily on the first request and attach this
 * activity as the view that receives their callbacks.
 */
package com.jalsafen.studentapp.ui.note;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.contract.ApiContracts;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.adapter.ZenveVelSheetAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelResultBinding;
import com.jalsafen.studentapp.entity.CheckResultEntity;
import com.jalsafen.studentapp.entity.GetCtReviewResultResEntity;
import com.jalsafen.studentapp.entity.GetReviewPaperCtListResEntity;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.presenter.GetCtReviewResultPresenter;
import com.jalsafen.studentapp.presenter.GetReviewPaperCtListPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZenveVelResultActivity extends BaseActivity<ActivityZenveVelResultBinding> implements
        ApiContracts.CtReviewResultCallback, ApiContracts.ReviewPaperCtListCallback {
    /**
     * Created on the first loadReviewResult and reused for later calls.
     */
    public GetCtReviewResultPresenter resultPresenter;
    public GetReviewPaperCtListPresenter ctListPresenter;

    public ZenveVelSheetAdapter sheetAdapter;
    /**
     * Passed to sheetAdapter when it is created; the result callbacks clear and refill this same
     * list in place, then notify the adapter.
     */
    public List<CheckResultEntity.CheckBean> checkBeans = new ArrayList<>();

    public String reviewPaperId = "";
    /**
     * Read from the "isfromcheck" extra, false when the extra is absent.
     */
    public boolean fromCheck = false;

    @Override
    public void init() {
        //复习ID
        reviewPaperId = getIntent().getStringExtra("reviewpaperid");

        //获取传值fromCheck
        fromCheck = getIntent().getBooleanExtra("isfromcheck",false);


        setStatusBarDarkTheme(true);
        //自适应高度
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        // The header image height is 23% of the screen height; for a 2000 px screen that gives 460
        // px, and the int cast truncates any fraction.
        topParams.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.23);
        binding.ivTopBg.setLayoutParams(topParams);

        //答题卡
        binding.rcReviewResultSheet.setLayoutManager(new GridLayoutManager(mContext, 7));
        sheetAdapter = new ZenveVelSheetAdapter(checkBeans);
        binding.rcReviewResultSheet.setAdapter(sheetAdapter);
        sheetAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check covers a tap on a position that is no longer in the list after
                // it was cleared. Entries with a null or empty ctid open nothing.
                if (checkBeans.size() > 0 && position < checkBeans.size() && position >= 0) {
                    CheckResultEntity.CheckBean checkBean = checkBeans.get(position);
                    if (checkBean != null && !StringUtils2.isEmpty(checkBean.getCtid())) {
                        Intent intent = new Intent(mContext, WrongQuestionDetailActivity.class);
                        intent.putExtra("ctid", checkBean.getCtid());
                        startActivity(intent);
                    }
                }
            }
        });

        initListener();
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retake starts with a list request; the check screen opens only when
                // onReviewPaperCtListSuccess delivers the questions.
                loadCtList(true);
            }
        });
    }

    /**
     * Sends reviewpaperid as its only parameter; the outcome arrives in onCtReviewResultSuccess or
     * onCtReviewResultFailed.
     */
    public final void loadReviewResult() {
        if (resultPresenter == null) {
            resultPresenter = new GetCtReviewResultPresenter();
            resultPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("reviewpaperid", reviewPaperId);
        resultPresenter.loadSaveCtReviewResult(mContext, params, true);
    }

    private void loadCtList(boolean force) {
        if (ctListPresenter == null) {
            ctListPresenter = new GetReviewPaperCtListPresenter();
            ctListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("reviewpaperid", reviewPaperId);
        ctListPresenter.loadGetReviewPaperCtList(mContext, params, force);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadReviewResult();
    }

    @Override
    public void onCtReviewResultSuccess(GetCtReviewResultResEntity result) {
        // Clearing first means a null result, check result or checklist leaves an empty sheet. The
        // three counts, however, keep their previous text when the summary is null.
        checkBeans.clear();
        if (result != null) {
            CheckResultEntity checkResult = result.getCheckresult();
            if (checkResult != null) {
                CheckResultEntity.CheckSummaryBean summary = checkResult.getChecksummary();
                if (summary != null) {
                    binding.tvRightCount.setText(String.valueOf(summary.getRightcount()));
                    binding.tvErrorCount.setText(String.valueOf(summary.getErrorcount()));
                    binding.tvNeedCheckCount.setText(String.valueOf(summary.getNeedcheck()));
                }
                List<CheckResultEntity.CheckBean> checkList = checkResult.getChecklist();
                if (checkList != null) {
                    checkBeans.addAll(checkList);
                }
            }
        }
        sheetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReviewPaperCtListFailed(String msg) {
        ToastUtils.show(msg, false);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, cancelable);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCtReviewResultFailed(String msg) {
        checkBeans.clear();
        sheetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReviewPaperCtListSuccess(GetReviewPaperCtListResEntity result) {
        if (result != null) {
            try {
                List<ZenveVelCtEntity> list = result.getCtlist();
                if (list != null) {
                    Intent intent = new Intent(mContext, ZenveVelCheckLandActivity.class);
                    intent.putExtra("ZenveVelCtEntityList", (Serializable) list);
                    intent.putExtra("reviewpaperid", reviewPaperId);
                    startActivity(intent);
                }
            } catch (Exception e) {

            }

        }
    }

}
