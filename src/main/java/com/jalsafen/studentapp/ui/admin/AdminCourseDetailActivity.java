/*
 * Shows an admin screen for one course. It reads the course id from the launching intent, loads
 * the course header and a paged list of enrolled users, and lets the admin add or remove users.
 * Each request goes through a presenter that is created and attached to this activity on first
 * use, and results come back through the view-contract callbacks implemented here. The shared
 * cursor pageFlag decides whether a list response replaces the rows (empty) or is appended to them
 * (non-empty), so refresh, add and remove all reset it before reloading.
 */
package com.jalsafen.studentapp.ui.admin;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.AdminCourseUserListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAdminCourseDetailBinding;
import com.jalsafen.studentapp.entity.AdminCourseEntity;
import com.jalsafen.studentapp.entity.AdminUserEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsInfoResEntity;
import com.jalsafen.studentapp.entity.GetAdminGoodsUserListResEntity;
import com.jalsafen.studentapp.presenter.AddAdminGoodsUserPresenter;
import com.jalsafen.studentapp.presenter.DelGoodsUserPresenter;
import com.jalsafen.studentapp.presenter.GetAdminGoodsInfoPresenter;
import com.jalsafen.studentapp.presenter.GetAdminGoodsUserListPresenter;
import com.jalsafen.studentapp.widget.dialog.AddCourseUserDialog;
import com.jalsafen.studentapp.widget.dialog.AdminDealNoteDialog;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder2;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminCourseDetailActivity extends BaseActivity<ActivityAdminCourseDetailBinding> implements ApiContracts.GetAdminGoodsUserListView, ApiContracts.AddAdminGoodsUserView, ApiContracts.GetAdminGoodsInfoView, ApiContracts.DelGoodsUserView {
    public GetAdminGoodsUserListPresenter userListPresenter;
    /**
     * resourceId is sent as "id" for the header and as "resource_id" for every list, add and
     * delete request; pageFlag holds the flag from the last non-empty page, and empty means first
     * page.
     */
    public String resourceId = "", pageFlag = "";
    public List<AdminUserEntity> userList = new ArrayList<>();
    public AdminCourseUserListAdapter courseUserAdapter;
    public AddCourseUserDialog addUserDialog = null;
    public AddAdminGoodsUserPresenter addUserPresenter;
    public GetAdminGoodsInfoPresenter goodsInfoPresenter;
    /**
     * Set from the tapped row before the confirmation dialog opens, so deleteCourseUser can send
     * removeUserId once the admin confirms.
     */
    public int selectedPosition = -1;
    public String removeUserId = "";
    public DelGoodsUserPresenter delUserPresenter;

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("课程详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // If the extra is absent, resourceId becomes null and that null is what the request maps
        // carry.
        resourceId = getIntent().getStringExtra("id");
        binding.rcCourseUserList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps the same userList instance, so the callbacks update rows by calling
        // clear and addAll on this field and then notifyDataSetChanged. Assigning a new list to
        // the field would leave the adapter on the old one.
        courseUserAdapter = new AdminCourseUserListAdapter(userList);
        binding.rcCourseUserList.setAdapter(courseUserAdapter);
        courseUserAdapter.setOnChildListener(new AdminCourseUserListAdapter.OnChildListener() {
            @Override
            public void onRemoveUser(int position) {
                // The bounds check ignores a stale position. For example, a tap on row 5 after a
                // refresh has shrunk the list to 3 entries does nothing.
                if (userList.size() > 0 && position < userList.size() && position >= 0) {
                    AdminUserEntity tempUser = userList.get(position);
                    if (tempUser != null) {
                        // A row without a user id cannot be targeted, so no confirmation dialog
                        // opens for it.
                        if (!StringUtils2.isEmptyOrNull(tempUser.getUser_id())) {
                            selectedPosition = position;
                            removeUserId = tempUser.getUser_id();
                            AdminDealNoteDialog dealNoteDialog = new AdminDealNoteDialog(mContext, "确认移除此学员？");
                            dealNoteDialog.setOnChildListener(new AdminDealNoteDialog.OnChildListener() {
                                @Override
                                public void onSure(String remark) {
                                    // The remark typed in the dialog goes with the delete request,
                                    // and the user id comes from removeUserId, which was set
                                    // above.
                                    deleteCourseUser(remark);
                                }
                            });
                            dealNoteDialog.show();
                        }
                    }
                }
            }
        });
        binding.smartCourseUserList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing pageFlag and re-enabling load more makes the next success response
                // replace the rows from the first page instead of appending to them.
                pageFlag = "";
                binding.smartCourseUserList.setNoMoreData(false);
                loadUserList(false);
            }
        });
        binding.smartCourseUserList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageFlag is kept here, so the request carries startflag and the response is
                // appended to the current rows.
                loadUserList(false);
            }
        });
        initListener();
        // The header and the first user page are requested independently. No callback here depends
        // on which response arrives first.
        loadGoodsInfo();
        loadUserList(false);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A dialog that is still open is dismissed before the field is replaced, so
                // onAddAdminGoodsUserSuccess always dismisses the newest one.
                if (addUserDialog != null) {
                    if (addUserDialog.isShowing()) {
                        addUserDialog.dismiss();
                    }
                }
                addUserDialog = new AddCourseUserDialog(mContext);
                addUserDialog.setOnChildListener(new AddCourseUserDialog.OnChildListener() {
                    @Override
                    public void selectTime() {

                    }

                    @Override
                    public void onSure(String phonenumber, String expireday, String remark) {
                        addCourseUser(phonenumber, expireday, remark);
                    }
                });
                addUserDialog.show();
            }
        });
    }

    /**
     * The presenter is created and attached only on the first call and is reused after that.
     */
    public final void loadGoodsInfo() {
        if (goodsInfoPresenter == null) {
            goodsInfoPresenter = new GetAdminGoodsInfoPresenter();
            goodsInfoPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", resourceId);
        goodsInfoPresenter.loadGetAdminGoodsInfo(mContext, params, true);
    }

    /**
     * cacheFirst is passed straight to the presenter. Refresh, load more and delete pass false,
     * and only the add-success reload passes true.
     */
    public final void loadUserList(boolean cacheFirst) {
        if (userListPresenter == null) {
            userListPresenter = new GetAdminGoodsUserListPresenter();
            userListPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        // Continue paging from the flag returned by the previous page
        if (!StringUtils2.isEmptyOrNull(pageFlag)) {
            // When pageFlag is empty the startflag key is left out entirely, which is what
            // separates a first-page request from a continuation.
            params.put("startflag", pageFlag);
        }
        params.put("resource_id", resourceId);
        userListPresenter.loadGetAdminGoodsUserList(mContext, params, cacheFirst);
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // A loading dialog already on screen is dismissed first, so only one shows at a time, with
        // the new message and cancelable flag.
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
    public void onGetAdminGoodsUserListFailed(String message) {
        try {
            // A failure on the first page drops the stale rows so the empty view appears. A
            // failure during load more keeps the rows already loaded.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                userList.clear();
            }
            courseUserAdapter.notifyDataSetChanged();
            // A refresh just stops its indicator. A failed load more is closed as no more data, so
            // the footer offers no further pages until a refresh or reload calls
            // setNoMoreData(false).
            if (binding.smartCourseUserList.getState() == RefreshState.Refreshing) {
                binding.smartCourseUserList.finishRefresh();
            } else {
                binding.smartCourseUserList.finishLoadMoreWithNoMoreData();
            }
            if (userList.size() > 0) {
                binding.statusViewCourseUserList.showContent();
            } else {
                binding.statusViewCourseUserList.showEmpty();
            }
        } catch (NullPointerException exp) {

        }
    }

    @Override
    public void onGetAdminGoodsUserListSuccess(GetAdminGoodsUserListResEntity result) {
        try {
            // An empty pageFlag marks a first-page response, so the old rows are dropped before
            // the new ones are added.
            if (StringUtils2.isEmptyOrNull(pageFlag)) {
                userList.clear();
            }
            if (result != null) {
                List<AdminUserEntity> tempList = result.getUserlist();
                if (tempList != null) {
                    if (tempList.size() > 0) {
                        // The flag is taken only from a non-empty page. For example, after the
                        // first page returns 20 users and a flag, the next load more sends that
                        // flag as startflag.
                        pageFlag = result.getPageflag();
                        userList.addAll(tempList);
                        if (binding.smartCourseUserList.getState() == RefreshState.Refreshing) {
                            binding.smartCourseUserList.finishRefresh();
                        } else {
                            binding.smartCourseUserList.finishLoadMore();
                        }
                    } else {
                        // An empty page, a null list or a null result all end loading the same
                        // way: a refresh just stops, and a load more is marked as having no more
                        // data.
                        if (binding.smartCourseUserList.getState() == RefreshState.Refreshing) {
                            binding.smartCourseUserList.finishRefresh();
                        } else {
                            binding.smartCourseUserList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartCourseUserList.getState() == RefreshState.Refreshing) {
                        binding.smartCourseUserList.finishRefresh();
                    } else {
                        binding.smartCourseUserList.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (binding.smartCourseUserList.getState() == RefreshState.Refreshing) {
                    binding.smartCourseUserList.finishRefresh();
                } else {
                    binding.smartCourseUserList.finishLoadMoreWithNoMoreData();
                }
            }
            courseUserAdapter.notifyDataSetChanged();
            // The status view shows the list or the empty placeholder depending on how many rows
            // remain after the merge.
            if (userList.size() > 0) {
                binding.statusViewCourseUserList.showContent();
            } else {
                binding.statusViewCourseUserList.showEmpty();
            }
        } catch (NullPointerException exp) {

        }
    }

    /**
     * The phone number, expiry and remark from the add dialog are sent with the course id. The
     * dialog stays open until the success callback dismisses it.
     */
    public final void addCourseUser(String userPhone, String expireDate, String remark) {
        if (addUserPresenter == null) {
            addUserPresenter = new AddAdminGoodsUserPresenter();
            addUserPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("resource_id", resourceId);
        params.put("phonenumber", userPhone);
        params.put("expireday", expireDate);
        params.put("remark", remark);
        addUserPresenter.loadAddAdminGoodsUser(mContext, params, true);
    }

    @Override
    public void onAddAdminGoodsUserFailed(String message) {
        // On failure only a toast is shown, and the add dialog is left as it is.
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onAddAdminGoodsUserSuccess(String message) {
        try {
            if (addUserDialog != null) {
                if (addUserDialog.isShowing()) {
                    addUserDialog.dismiss();
                }
            }
            // After a successful add, the list is reloaded from its first page with cacheFirst
            // true, unlike the other reloads.
            pageFlag = "";
            binding.smartCourseUserList.setNoMoreData(false);
            loadUserList(true);
        } catch (NullPointerException exp) {

        }
    }

    public final void deleteCourseUser(String remark) {
        if (delUserPresenter == null) {
            delUserPresenter = new DelGoodsUserPresenter();
            delUserPresenter.attachView(this);
        }
        Map<String, String> params = new HashMap<>();
        params.put("resource_id", resourceId);
        params.put("user_id", removeUserId);
        params.put("remark", remark);
        delUserPresenter.loadDelGoodsUser(mContext, params, true);
    }

    @Override
    public void onDelGoodsUserSuccess(String message) {
        try {
            // After a removal, the whole list is reloaded from the first page instead of the row
            // being removed locally.
            pageFlag = "";
            binding.smartCourseUserList.setNoMoreData(false);
            loadUserList(false);
        } catch (NullPointerException exp) {

        }
    }

    @Override
    public void onDelGoodsUserFailed(String message) {
        ToastUtils.showToast(message, false);
    }

    @Override
    public void onGetAdminGoodsInfoSuccess(GetAdminGoodsInfoResEntity result) {
        // A null result or null goods info leaves the header as it was.
        if (result != null) {
            AdminCourseEntity tempGoods = result.getGoodsinfo();
            if (tempGoods != null) {
                binding.ivCourseThumb.loadRoundedImage(tempGoods.getImg_url_compressed(), R.drawable.shape_btn_f8, 8);
                binding.tvCourseTitle.setText(StringUtils2.isEmptyOrNull(tempGoods.getTitle()) ? "" : tempGoods.getTitle());
                // A sale status of 1 shows the on-sale background and label. Any other value shows
                // the not-on-sale style.
                if (tempGoods.getSale_status() == 1) {
                    binding.viewSaleStatus.setBackgroundResource(R.drawable.shape_solid_course_sale_status_sale);
                    binding.tvSaleStatus.setText("上架中");
                } else {
                    binding.viewSaleStatus.setBackgroundResource(R.drawable.shape_solid_course_sale_status_not_sale);
                    binding.tvSaleStatus.setText("未上架");
                }
                // An empty or null price or title is shown as an empty string rather than being
                // passed to setText as null.
                binding.tvPrice.setText(StringUtils2.isEmptyOrNull(tempGoods.getPrice()) ? "" : tempGoods.getPrice());
            }
        }
    }

    @Override
    public void onGetAdminGoodsInfoFailed(String message) {
        // A failed header load shows a dialog that cannot be cancelled. Its only button finishes
        // the activity, so that button is the only way off the screen from there.
        DialogBuilder2 builder = new DialogBuilder2(mContext);
        builder.title(message).rightText("知道了").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setCancelable(Boolean.FALSE).build().show();
    }
}
