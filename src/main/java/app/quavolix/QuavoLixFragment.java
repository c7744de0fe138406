/*
 * Shows a paged list of personal plans in a pull-to-refresh list and opens a plan's detail screen
 * when a row is tapped. initViews wires the adapter and the refresh callbacks, then loadPlans asks
 * a lazily created presenter for a page, sending the paging cursor pageFlag when one is held. The
 * presenter answers through showPersonalPlanList or showPersonalPlanListError, which clear or
 * extend planList, close the pending refresh or load-more, and switch the status view between
 * empty and content. pageFlag is the shared state tying these together: empty means the next
 * response replaces the list, non-empty means it appends.
 */
package app.quavolix;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.os.Bundle;
import android.os.Handler;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.PersonalizedPlanAdapter;
import com.jalsafen.studentapp.base.BaseViewBindingFragment;
import com.jalsafen.studentapp.databinding.FragmentClassPersonalizedBinding;
import com.jalsafen.studentapp.entity.GetPersonalPlanListResEntity;
import com.jalsafen.studentapp.entity.GetStudyTaskListResEntity;
import com.jalsafen.studentapp.entity.PersonalPlanEntity;
import com.jalsafen.studentapp.presenter.GetPersonalPlanListPresenter;
import com.jalsafen.studentapp.ui.course.CourseAttachPdfActivity;
import com.jalsafen.studentapp.ui.personalized.PersonalPlanDetailActivity;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.ScreenUtils;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class QuavoLixFragment extends BaseViewBindingFragment<FragmentClassPersonalizedBinding> implements ApiContracts.StudyTaskListView, ApiContracts.PersonalPlanListView {
    public PersonalizedPlanAdapter adapter;
    /**
     * Handed to the adapter at construction; the shown code changes it only in place with clear
     * and addAll, each time followed by notifyDataSetChanged.
     */
    public List<PersonalPlanEntity> planList = new ArrayList<>();
    /**
     * Paging cursor taken from each non-empty response; empty means the first page. Example: a
     * refresh sets it to empty, the request goes without startflag, a response with plans stores
     * its page flag, and the next load-more sends that value as startflag.
     */
    public String pageFlag = "";
    /**
     * Created and attached on the first loadPlans call, then reused for every later request.
     */
    public GetPersonalPlanListPresenter presenter;
    public String pdfUrl = "";
    public String pdfName = "";


    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        //背景图高度
        RelativeLayout.LayoutParams ivBackgroundParam = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        // Background height is 0.85 of the screen width; for a 1080 px wide screen that is 918 px,
        // with the int cast dropping any fraction.
        ivBackgroundParam.height = (int) (ScreenUtils.getScreenWidth(context) * 0.85);
        binding.ivTopBg.setLayoutParams(ivBackgroundParam);

        binding.rcQuavoLix.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PersonalizedPlanAdapter(planList);
        binding.rcQuavoLix.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // These checks skip taps whose position falls outside planList, and rows whose
                // entity is null or has an empty id, so only a usable id reaches the detail
                // screen.
                if (planList != null) {
                    if (!planList.isEmpty()) {
                        if (position < planList.size()) {
                            if (position >= 0) {
                                PersonalPlanEntity bean = planList.get(position);
                                if (bean != null) {
                                    if (!StringUtils2.isEmptyOrNull(bean.getId())) {
                                        Intent intentPlan = new Intent(context, PersonalPlanDetailActivity.class);
                                        intentPlan.putExtra("planid", bean.getId());
                                        startActivity(intentPlan);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        binding.smartQuavoLix.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the no-more-data flag re-enables load-more, and emptying pageFlag makes
                // the next response replace the list instead of appending to it.
                binding.smartQuavoLix.setNoMoreData(false);
                pageFlag = "";
                loadPlans(false);
            }
        });
        binding.smartQuavoLix.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageFlag is kept here, so the request continues from the cursor of the last
                // non-empty page.
                loadPlans(false);
            }
        });

        // Only this first load passes true to show a loading dialog; the refresh and load-more
        // callbacks pass false.
        loadPlans(true);
    }

    /**
     * If MANAGE_EXTERNAL_STORAGE is not yet granted, a confirm dialog is shown and its right
     * button starts the permission request; otherwise the PDF screen is opened directly. In both
     * paths the launch of CourseAttachPdfActivity with pdfUrl and pdfName is posted through a
     * Handler on the current thread's looper, so it runs on a later turn of the message loop.
     */
    private void requestStoragePermission() {
        // 本地存储
        if (!PermissionUtils.isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            new DialogBuilder2(context)
                    .title("授权提示")
                    .titleGravity(Gravity.CENTER)
                    .message("使用功能需要授予以下权限:\n1.存储权限:临时保存文件到本地预览")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("确认")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PermissionUtils.with(context).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only some of the requested permissions
                                    // were granted; the PDF screen is then not opened.
                                    if (!all) {
                                        return;
                                    }
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intentApp = new Intent(context, CourseAttachPdfActivity.class);
                                            intentApp.putExtra("pdfurl", pdfUrl);
                                            intentApp.putExtra("pdfname", pdfName);
                                            startActivity(intentApp);
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // When never is true the user has asked not to be prompted
                                    // again, so after a toast the permission screen is opened
                                    // through PermissionUtils.startPermissionActivity; otherwise
                                    // only a failure toast is shown.
                                    if (never) {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                                        PermissionUtils.startPermissionActivity(context, permissions);
                                    } else {
                                        ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                                    }
                                }
                            });
                        }
                    })
                    .build()
                    .show();
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    Intent intentApp = new Intent(context, CourseAttachPdfActivity.class);
                    intentApp.putExtra("pdfurl", pdfUrl);
                    intentApp.putExtra("pdfname", pdfName);
                    startActivity(intentApp);
                }
            });
        }
    }


    public final void loadPlans(boolean isShowLoading) {
        if(presenter == null){
            presenter = new GetPersonalPlanListPresenter();
            presenter.attachView(QuavoLixFragment.this);
        }
        Map<String, String> map = new HashMap<>();
        // With no cursor the map stays empty, which requests the first page.
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            map.put("startflag", pageFlag);
        }
        presenter.loadGetPersonalPlanList(context, map, isShowLoading);
    }

    @Override
    public void showPersonalPlanListError(String error) {
        try {
            // A failed first-page request empties the list, while a failed later page keeps what
            // is already shown.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                planList.clear();
            }
            // A failed refresh just ends the refresh; a failed load-more marks no more data, so
            // load-more stays off until the next refresh resets it.
            if (binding.smartQuavoLix.getState() == RefreshState.Refreshing) {
                binding.smartQuavoLix.finishRefresh();
            } else {
                binding.smartQuavoLix.finishLoadMoreWithNoMoreData();
            }
            adapter.notifyDataSetChanged();
            // Chooses between the empty view and the list after the change.
            if (planList.isEmpty()) {
                binding.statusViewQuavoLix.showEmpty();
            } else {
                binding.statusViewQuavoLix.showContent();
            }
        } catch (NullPointerException ignored) {
        }
    }


    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        // Any dialog already shown is dismissed first, so a new request does not stack a second
        // dialog over it.
        if(progressDialog != null) {
            dismissProgressDialog();
        }
        createProgressDialog(msg, isCancel);
    }

    @Override
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
    }

    @Override
    public void showStudyTaskListError(String toastMsg) {

    }

    public final void setUserVisible(boolean isVisibleToUser) {

    }

    @Override
    public void showStudyTaskList(GetStudyTaskListResEntity getStudyTaskListResEntity) {

    }

    @Override
    public void showPersonalPlanList(GetPersonalPlanListResEntity getPersonalPlanListResEntity) {
        try {
            // Same rule as the error path: an empty cursor means this response is the first page
            // and replaces the old list.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                planList.clear();
            }
            if (getPersonalPlanListResEntity != null) {
                // This local list shadows the field, which is why the field is reached through
                // this.planList below.
                List<PersonalPlanEntity> planList = getPersonalPlanListResEntity.getPlanlist();
                if (planList != null) {
                    if (!planList.isEmpty()) {
                        // The cursor moves on only for a non-empty page. Example: with pageFlag
                        // holding a value and a response of zero plans while not refreshing, the
                        // list and cursor stay as they are and load-more ends with no more data.
                        pageFlag = getPersonalPlanListResEntity.getPageflag();
                        this.planList.addAll(planList);
                        // A refresh only needs to finish; a load-more that brought plans finishes
                        // normally so more pages can still be requested.
                        if (binding.smartQuavoLix.getState() == RefreshState.Refreshing) {
                            binding.smartQuavoLix.finishRefresh();
                        } else {
                            binding.smartQuavoLix.finishLoadMore();
                        }
                    } else {
                        if (binding.smartQuavoLix.getState() == RefreshState.Refreshing) {
                            binding.smartQuavoLix.finishRefresh();
                        } else {
                            binding.smartQuavoLix.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // A null plan list is handled like an empty one: end the refresh, or end
                    // load-more with no more data.
                    if (binding.smartQuavoLix.getState() == RefreshState.Refreshing) {
                        binding.smartQuavoLix.finishRefresh();
                    } else {
                        binding.smartQuavoLix.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // A null response ends the pending action the same way, and the list holds
                // whatever was kept or cleared above.
                if (binding.smartQuavoLix.getState() == RefreshState.Refreshing) {
                    binding.smartQuavoLix.finishRefresh();
                } else {
                    binding.smartQuavoLix.finishLoadMoreWithNoMoreData();
                }
            }
            adapter.notifyDataSetChanged();
            // Checks the field, not the response list, so the empty view appears only when nothing
            // is held after the merge.
            if (this.planList.isEmpty()) {
                binding.statusViewQuavoLix.showEmpty();
            } else {
                binding.statusViewQuavoLix.showContent();
            }
        } catch (NullPointerException ignored) {

        }
    }
}
