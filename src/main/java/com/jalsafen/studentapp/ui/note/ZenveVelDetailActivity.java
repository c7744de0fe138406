/*
 * Shows the question list of one review paper and drives the next step from it. The list loads
 * through GetReviewPaperCtListPresenter on every onResume and on pull-to-refresh, and results come
 * back through the two callback methods. On success the entries whose checkresult is -1 are
 * counted, and that count sets the check button's label and where it leads. It opens the landscape
 * review page with the whole list, or the result page once none are left. The print button and
 * openPrintPreview both go through a storage-permission request before opening their pages, and
 * tapping a row opens that question's detail page by its ctid.
 */
package com.jalsafen.studentapp.ui.note;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ZenveVelPaperCtListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityZenveVelDetailBinding;
import com.jalsafen.studentapp.entity.ExportCtByReviewPaperIdResEntity;
import com.jalsafen.studentapp.entity.GetReviewPaperCtListResEntity;
import com.jalsafen.studentapp.entity.ZenveVelCtEntity;
import com.jalsafen.studentapp.entity.WrongQuestionEntity;
import com.jalsafen.studentapp.presenter.GetReviewPaperCtListPresenter;

import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import app.contract.ApiContracts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * * 纠错复习详情
 */
public class ZenveVelDetailActivity extends BaseActivity<ActivityZenveVelDetailBinding>
        implements ApiContracts.ReviewPaperCtListCallback {

    /**
     * 组卷id
     */
    public String reviewPaperId = "";

    /**
     * Title from the Intent, shown in the title bar; a null or empty value is shown as an empty
     * string.
     */
    public String title = "";
    /**
     * 复习纠错题列表
     */
    public List<ZenveVelCtEntity> reviewCtList = new ArrayList<>();
    /**
     * 复习纠错题适配器
     */
    public ZenveVelPaperCtListAdapter adapter;

    /**
     * 纠错题列表获取Presenter
     */
    public GetReviewPaperCtListPresenter presenter;

    /**
     * 记录当前未复习的错题个数，初始值-1表示尚未获取到列表数据
     */
    public int uncheckedCount = -1;


    /**
     * Called once from init after the adapter exists; wires back, check and print buttons.
     */
    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //若有被研究的对象存在
                if (reviewCtList.size() > 0 && uncheckedCount >= 0) {
                    // Zero means every entry already carries a result code, so there is nothing
                    // left to review.
                    if (uncheckedCount == 0) {
                        //进入结果页面
                        Intent intent = new Intent(mContext,
                                ZenveVelResultActivity.class);
                        intent.putExtra("reviewpaperid", reviewPaperId);
                        startActivity(intent);
                    } else {
                        //进入横板纠错复习复核页面
                            Intent intent = new Intent(mContext, ZenveVelCheckLandActivity.class);
                            // This key must match the one read in
                            // ZenveVelCheckLandActivity.init; the list and its elements have to
                            // be Serializable to travel in the Intent.
                            intent.putExtra("ZenveVelCtEntityList", (Serializable) reviewCtList);
                            // The paper id travels along so the review page can open the result
                            // page for the same paper when it runs out of entries.
                            intent.putExtra("reviewpaperid", reviewPaperId);

                            // Coming back here triggers onResume, which reloads the list and
                            // recounts, so the button label follows the new results.
                            startActivity(intent);
                    }
                }
            }
        });

        binding.llPrint.setOnClickListener(new View.OnClickListener() { //打印按钮
            @Override
            public void onClick(View v) {
                    // Printing is gated on the permission request; the H5 page opens only after it
                    // is granted.
                    requestStoragePermission();

            }
        });

    }//----------------------------------end initListener()

    public final void requestStoragePermission() {
        // Asks for MANAGE_EXTERNAL_STORAGE; onGranted opens the next page only when all requested
        // permissions were granted.
        PermissionUtils.with(mContext)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Posting defers starting the activity until after the permission
                            // callback has returned.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(mContext,
                                            ZenveVelResizeH5Activity.class);
                                    intent.putExtra("reviewpaperid", reviewPaperId);
                                    startActivity(intent);
                                }
                            });

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the permission was denied permanently; the user gets
                        // a tip and is sent to the permission settings page.
                        if (never) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip),
                                    false);
                            PermissionUtils.startPermissionActivity(mContext, permissions);

                        } else {
                            // A plain denial only shows a toast; the user can tap print again to
                            // be asked again.
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail),
                                    false);
                        }
                    }


                });


    }


    /**
     * 打印预览  PrintPreview2Activity
     *
     * @param result
     */
    public final void openPrintPreview(ExportCtByReviewPaperIdResEntity result) {

        // Same permission flow as requestStoragePermission, but on grant it forwards the export
        // result's word and pdf file URLs, their names and the title to the print preview page.
        PermissionUtils.with(mContext)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(mContext,
                                    PrintPreview2Activity.class);

                            //word文档
                            intent.putExtra("wordfileurl", result.getWordfileurl());
                            intent.putExtra("wordfileurlname", result.getWordfileurlname());
                            //pdf文档
                            intent.putExtra("pdffileurl", result.getPdffileurl());
                            intent.putExtra("pdffileurlname", result.getPdffileurlname());
                            //title
                            intent.putExtra("title", result.getTitle());
                            startActivity(intent);



                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_never_refuse_tip),
                                    false);
                            PermissionUtils.startPermissionActivity(mContext, permissions);

                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.permissions_part_fail),
                                    false);
                        }
                    }


                });

    }//--------------------end openPrintPreview()


    /**
     * 刷新复习纠错题列表
     *
     * @param showloading
     */
    public final void loadReviewCtList(boolean showloading) {
        // The presenter is created and attached once, then reused by every later load.
        if (presenter == null) {
            presenter = new GetReviewPaperCtListPresenter();
            presenter.attachView(ZenveVelDetailActivity.this);
        }

        // 入参
        Map<String, String> params = new HashMap<>();
        params.put("reviewpaperid", reviewPaperId);
        // onResume passes true to show the loading dialog, pull-to-refresh passes false.
        presenter.loadGetReviewPaperCtList(mContext, params, showloading);
    }//------------------------------end loadReviewCtList(boolean showloading)


    @Override
    public void onReviewPaperCtListSuccess(GetReviewPaperCtListResEntity data) {
        try {
            //清除旧数据
            reviewCtList.clear();
            //解析获取服务器返回数据，主要在Bean中
            if (data != null) {
                List<ZenveVelCtEntity> ctlist = data.getCtlist();
                if (ctlist != null) {
                    reviewCtList.addAll(ctlist);
                }

            }
            // The adapter was built on reviewCtList itself, so changing the list and notifying is
            // enough to redraw.
            adapter.notifyDataSetChanged();
            // Ends whichever indicator is running, the pull-down refresh or otherwise load-more.
            if (binding.smartReviewCt.getState() == RefreshState.Refreshing) {
                binding.smartReviewCt.finishRefresh();
            } else {
                binding.smartReviewCt.finishLoadMore();
            }

            if (reviewCtList.size() > 0) {
                //切换为内容页面
                binding.statusViewReviewCt.showContentView();
                //有未复习的题目，显示按钮‘复习错题’  否则显示按钮‘查看复习结果’
                uncheckedCount = 0;
                for (int m = 0; m < reviewCtList.size(); m++) {
                    ZenveVelCtEntity entity = reviewCtList.get(m);
                    if (entity != null) {
                        if (entity.getCheckresult() == -1) {
                            uncheckedCount = uncheckedCount + 1;
                        }
                    }
                }

                if (uncheckedCount > 0) {
                    binding.tvCheck.setText("复习错题");
                } else {
                    binding.tvCheck.setText("查看复习结果");
                }

            } else {
                //切换为空列表页面
                binding.statusViewReviewCt.showEmptyView();
            }

        } catch (Exception ex) {

        }
    }

    @Override
    public void onReviewPaperCtListFailed(String msg) {
        // A failure empties the list, which shows the empty view; uncheckedCount keeps its old
        // value, but the check button's size test then blocks it.
        try {
            //清除旧数据
            reviewCtList.clear();
            adapter.notifyDataSetChanged();
            // 恢复状态
            if (binding.smartReviewCt.getState() == RefreshState.Refreshing) {
                binding.smartReviewCt.finishRefresh();
            } else {
                binding.smartReviewCt.finishLoadMore();
            }
            if (reviewCtList.size() > 0) {
                //切换为内容页面
                binding.statusViewReviewCt.showContentView();
            } else {
                //切换为空列表页面
                binding.statusViewReviewCt.showEmptyView();
            }
        } catch (Exception ex) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this page, so results recorded on the review pages show up
        // here.
        loadReviewCtList(true);
    }

    @Override
    public void showLoadingDialog(String message, boolean outsidecanclick) {
        // Closing an existing dialog first keeps at most one loading dialog on screen.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }

        displayLoadingDialog(message, outsidecanclick);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }


    @Override
    public void init() {
        //获取上页传入的组卷编号
        reviewPaperId = getIntent().getStringExtra("reviewpaperid");
        title = getIntent().getStringExtra("title");
        // A null or empty title is shown as an empty string.
        binding.llTitle.tvTitleContent.setText(StringUtils2.isEmpty(title) ? "" : title);
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // 初始化RecyclerView
        binding.rcReviewCt.setLayoutManager(new LinearLayoutManager(mContext));
        //复习纠错题
        adapter = new ZenveVelPaperCtListAdapter(reviewCtList);
        binding.rcReviewCt.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //若存在列表数据，点击列表项后跳转到题目详情页
                if (reviewCtList.size() > 0 && position < reviewCtList.size() && position >= 0) {
                    ZenveVelCtEntity dataBean = reviewCtList.get(position);
                    if (dataBean != null) {
                        WrongQuestionEntity ctInfoBean = dataBean.getCtinfo();
                        if (ctInfoBean != null) {
                            String ctid = ctInfoBean.getCtid();
                            //若存在错题编号
                            if (!StringUtils2.isEmpty(ctid)) {
                                //进入错题详情页
                                Intent intent = new Intent(mContext,
                                        WrongQuestionDetailActivity.class);
                                //错题编号
                                intent.putExtra("ctid", ctid);
                                // Rows whose entry, info or ctid is missing do nothing when
                                // tapped.
                                startActivity(intent);
                            }


                        }


                    }

                }
            }
        });

        // 下拉刷新
        binding.smartReviewCt.setEnableLoadMore(false);

        // Pull-to-refresh reloads without the loading dialog, and the success or failure callback
        // ends the refresh animation.
        binding.smartReviewCt.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadReviewCtList(false);
            }
        });

        // Runs after the adapter is set, since the button handlers read reviewCtList and
        // uncheckedCount.
        initListener();
    }


}
