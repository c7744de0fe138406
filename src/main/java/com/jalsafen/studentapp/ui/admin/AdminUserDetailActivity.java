/*
 * Admin screen for one user: init reads the "userid" extra, binds the course list to its adapter,
 * then requests the profile and the first page of courses. Each request builds a parameter map and
 * lazily creates a presenter that is attached once to this activity, and results come back through
 * the matching success and failure callbacks. pageFlag is the shared paging cursor: it comes from
 * each non-empty page response, and the list is cleared instead of appended whenever it is empty.
 * A delete or move is confirmed through a dialog that supplies a remark. On success it resets the
 * cursor and reloads from the first page.
 */
package com.jalsafen.studentapp.ui.admin;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.AdminUserCourseListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAdminUserDetailBinding;
import com.jalsafen.studentapp.entity.AdminCourseEntity;
import com.jalsafen.studentapp.entity.AdminUserEntity;
import com.jalsafen.studentapp.entity.GetAdminUserGoodsListResEntity;
import com.jalsafen.studentapp.entity.GetAdminUserInfoResEntity;
import com.jalsafen.studentapp.presenter.DelGoodsUserPresenter;
import com.jalsafen.studentapp.presenter.GetAdminUserGoodsListPresenter;
import com.jalsafen.studentapp.presenter.GetAdminUserInfoPresenter;
import com.jalsafen.studentapp.presenter.MoveGoodsToUserPresenter;
import com.jalsafen.studentapp.widget.dialog.AdminDealNoteDialog;
import com.jalsafen.studentapp.widget.dialog.AdminMoveCourseDialog;

import app.contract.ApiContracts;
import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdminUserDetailActivity extends BaseActivity<ActivityAdminUserDetailBinding>
        implements ApiContracts.GetAdminUserInfoView, ApiContracts.GetAdminUserGoodsListView
        , ApiContracts.DelGoodsUserView, ApiContracts.MoveGoodsToUserView {

    /**
     * Filled from the "userid" Intent extra in init, which yields null when the extra is absent,
     * and sent as user_id by the profile and course list requests.
     */
    public String userId = "";
    // paging cursor for the goods list; empty means first page
    public String pageFlag = "";
    /**
     * Backing list given to the adapter once in init; it is cleared and appended in place, never
     * reassigned, and each change is followed by an adapter notify call.
     */
    public List<AdminCourseEntity> courseList = new ArrayList<>();
    public AdminUserCourseListAdapter courseListAdapter;
    /**
     * Held as a field so onMoveGoodsToUserSuccess can dismiss it; each onMove replaces it with a
     * new dialog, so it refers to the latest one.
     */
    public AdminMoveCourseDialog moveCourseDialog;
    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("用户详情");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        userId = getIntent().getStringExtra("userid");

        binding.rcAdminUserCourseList.setLayoutManager(new LinearLayoutManager(mContext));
        courseListAdapter = new AdminUserCourseListAdapter(courseList);
        binding.rcAdminUserCourseList.setAdapter(courseListAdapter);
        // Every callback ignores a position outside 0..size-1 (for example position 3 with 3
        // items), so a stale adapter position does nothing.
        courseListAdapter.setOnChildListener(new AdminUserCourseListAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                if(courseList.size()>0&&position<courseList.size()&&position>=0){
                    AdminCourseEntity entity = courseList.get(position);
                    // Delete needs a non-empty product id; the entity is captured at click time,
                    // so confirming later still targets that item even if the list has reloaded.
                    if(entity != null&&!StringUtils2.isEmptyOrNull(entity.getProduct_id())){
                        AdminDealNoteDialog adminDealNoteDialog = new AdminDealNoteDialog(mContext,"确认删除此课程？");
                        adminDealNoteDialog.setOnChildListener(new AdminDealNoteDialog.OnChildListener() {
                            @Override
                            public void onSure(String msg) {
                                // The dialog's note is sent as the remark, and the user id comes
                                // from the course entry, not from this screen's userId field.
                                requestDelGoodsUser(entity.getProduct_id(),entity.getUser_id(),msg);
                            }
                        });
                        adminDealNoteDialog.show();
                    }
                }
            }

            @Override
            public void onMove(int position) {
                if(courseList.size()>0&&position<courseList.size()&&position>=0){
                    AdminCourseEntity entity = courseList.get(position);
                    if(entity != null){
                        moveCourseDialog = new AdminMoveCourseDialog(mContext);
                        moveCourseDialog.setOnChildListener(new AdminMoveCourseDialog.OnChildListener() {
                            @Override
                            public void onSure(String phone, String msg) {
                                // The dialog supplies the target phone number and a note, which
                                // are sent with the entry's product and user ids.
                                requestMoveGoodsToUser(entity.getProduct_id(),entity.getUser_id(),phone,msg);
                            }
                        });
                        moveCourseDialog.show();
                    }
                }
            }

            @Override
            public void onSwitchFold(int position) {
                if(courseList.size()>0&&position<courseList.size()&&position>=0) {
                    AdminCourseEntity entity = courseList.get(position);
                    if(entity != null) {
                        // A fold status of 1 becomes 0, and any other value becomes 1; only that
                        // row is redrawn.
                        if (entity.getFoldstatus() == 1) {
                            courseList.get(position).setFoldstatus(0);
                        } else {
                            courseList.get(position).setFoldstatus(1);
                        }
                        courseListAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        initListener();
        // The profile request shows the loading dialog (true), while the first course page is
        // requested without one (false).
        requestAdminUserInfo();
        requestAdminUserGoodsList(false);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public GetAdminUserInfoPresenter userInfoPresenter;
    /**
     * Created and attached on first use only; later calls reuse the same presenter.
     */
    public final void requestAdminUserInfo() {
        if(userInfoPresenter == null){
            userInfoPresenter = new GetAdminUserInfoPresenter();
            userInfoPresenter.attachView(this);
        }

        Map<String,String> map = new HashMap<>();
        map.put("user_id",userId);
        userInfoPresenter.loadGetAdminUserInfo(mContext,map,true);
    }

    public GetAdminUserGoodsListPresenter goodsListPresenter;
    public final void requestAdminUserGoodsList(boolean showLoading) {
        if(goodsListPresenter == null){
            goodsListPresenter = new GetAdminUserGoodsListPresenter();
            goodsListPresenter.attachView(this);
        }

        Map<String,String> map = new HashMap<>();
        map.put("user_id",userId);
        // startflag is sent only when a cursor exists, so the first page or a reload omits it.
        if(!StringUtils2.isEmptyOrNull(pageFlag)){
            map.put("startflag",pageFlag);
        }
        goodsListPresenter.loadGetAdminUserGoodsList(mContext,map,showLoading);
    }

    public DelGoodsUserPresenter delGoodsPresenter;
    /**
     * The userId parameter shadows the field; the map uses the owner passed from the course entry,
     * with the product id sent as resource_id.
     */
    public final void requestDelGoodsUser(String productId,String userId,String remark) {
        if(delGoodsPresenter == null){
            delGoodsPresenter = new DelGoodsUserPresenter();
            delGoodsPresenter.attachView(this);
        }

        Map<String,String> map = new HashMap<>();
        map.put("resource_id",productId);
        map.put("user_id",userId);
        map.put("remark",remark);
        delGoodsPresenter.loadDelGoodsUser(mContext,map,true);
    }

    public MoveGoodsToUserPresenter moveGoodsPresenter;
    public final void requestMoveGoodsToUser(String productId,String userId,String phone,String remark) {
        if(moveGoodsPresenter == null){
            moveGoodsPresenter = new MoveGoodsToUserPresenter();
            moveGoodsPresenter.attachView(this);
        }

        Map<String,String> map = new HashMap<>();
        map.put("resource_id",productId);
        // The source user goes in fromuser_id and the target phone number in tophonenumber.
        map.put("fromuser_id",userId);
        map.put("tophonenumber",phone);
        map.put("remark",remark);
        moveGoodsPresenter.loadMoveGoodsToUser(mContext,map,true);
    }

    @Override
    public void onGetAdminUserInfoSuccess(GetAdminUserInfoResEntity data) {
        // If data or its user info is null, the header keeps whatever it showed before.
        if(data != null){
            AdminUserEntity xetuserinfo = data.getXetuserinfo();
            if(xetuserinfo!=null){
                binding.ivAvatar.loadCircle(xetuserinfo.getAvatar(), R.mipmap.ic_default_avatar);
                binding.tvUserNickName.setText(StringUtils2.isEmptyOrNull(xetuserinfo.getNickname())?"":xetuserinfo.getNickname());
                if(!StringUtils2.isEmptyOrNull(xetuserinfo.getPhone())){
                    binding.tvUserPhone.setText(xetuserinfo.getPhone());
                    binding.llPhone.setVisibility(View.VISIBLE);
                }else {
                    binding.llPhone.setVisibility(View.GONE);
                }
                // The name part (label, name, padding spaces) is added only when a name exists;
                // the creation time is always appended. With no name, the line is just the time
                // label and its value.
                StringBuilder infoStringBuilder = new StringBuilder();
                if(!StringUtils2.isEmptyOrNull(xetuserinfo.getName())){
                    infoStringBuilder.append("姓名：");
                    infoStringBuilder.append(xetuserinfo.getName());
                    infoStringBuilder.append("      ");
                }
                infoStringBuilder.append("开通时间：");
                infoStringBuilder.append(xetuserinfo.getCreated_at());

                binding.tvExtInfo.setText(infoStringBuilder.toString());
            }
        }
    }

    /**
     * A profile failure changes nothing on screen.
     */
    @Override
    public void onGetAdminUserInfoFailed(String message) {

    }

    @Override
    public void onGetAdminUserGoodsListSuccess(GetAdminUserGoodsListResEntity data) {
        try{
            // An empty cursor means this response is the first page or a reload, so old rows are
            // dropped before the new ones are added; otherwise the page is appended.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                courseList.clear();
            }
            if(data != null){
                List<AdminCourseEntity> goodslist = data.getGoodslist();
                if(goodslist!=null){
                    if(goodslist.size()>0){
                        // The cursor advances only on a non-empty page, so an empty page leaves it
                        // where it was.
                        pageFlag = data.getPageflag();
                        courseList.addAll(goodslist);

                        // A non-empty page closes whichever action is running, refresh or
                        // load-more, normally. An empty or missing page ends load-more with the
                        // no-more-data state.
                        if (binding.smartAdminUserCourseList.getState() == RefreshState.Refreshing) {
                            binding.smartAdminUserCourseList.finishRefresh();
                        } else {
                            binding.smartAdminUserCourseList.finishLoadMore();
                        }
                    }else {
                        if (binding.smartAdminUserCourseList.getState() == RefreshState.Refreshing) {
                            binding.smartAdminUserCourseList.finishRefresh();
                        } else {
                            binding.smartAdminUserCourseList.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else {
                    if (binding.smartAdminUserCourseList.getState() == RefreshState.Refreshing) {
                        binding.smartAdminUserCourseList.finishRefresh();
                    } else {
                        binding.smartAdminUserCourseList.finishLoadMoreWithNoMoreData();
                    }
                }
            }else {
                if (binding.smartAdminUserCourseList.getState() == RefreshState.Refreshing) {
                    binding.smartAdminUserCourseList.finishRefresh();
                } else {
                    binding.smartAdminUserCourseList.finishLoadMoreWithNoMoreData();
                }
            }
            // The whole list is redrawn, then the status view shows the content if any rows
            // remain, or the empty message otherwise.
            courseListAdapter.notifyDataSetChanged();
            if(courseList.size()>0){
                binding.statusViewAdminUserCourseList.showContent();
            }else {
                binding.statusViewAdminUserCourseList.showEmpty("暂无内容~");
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onGetAdminUserGoodsListFailed(String message) {
        try{
            // When the first page fails, the list is cleared and the empty state shows. When a
            // later page fails, existing rows stay but load-more is marked as having no more data.
            if(StringUtils2.isEmptyOrNull(pageFlag)){
                courseList.clear();
            }
            courseListAdapter.notifyDataSetChanged();
            if (binding.smartAdminUserCourseList.getState() == RefreshState.Refreshing) {
                binding.smartAdminUserCourseList.finishRefresh();
            } else {
                binding.smartAdminUserCourseList.finishLoadMoreWithNoMoreData();
            }
            if(courseList.size()>0){
                binding.statusViewAdminUserCourseList.showContent();
            }else {
                binding.statusViewAdminUserCourseList.showEmpty("暂无内容~");
            }
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onDelGoodsUserSuccess(String message) {
        try{
            // The cursor is cleared before the request, so startflag is omitted and the success
            // callback clears the list. setNoMoreData(false) lets load-more work again after an
            // earlier end-of-data.
            pageFlag = "";
            binding.smartAdminUserCourseList.setNoMoreData(false);
            requestAdminUserGoodsList(false);
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onDelGoodsUserFailed(String message) {
        // The failure message is shown as a toast, and the list is left unchanged.
        ToastUtils.showToast(message,false);
    }

    @Override
    public void onMoveGoodsToUserSuccess(String message) {
        try{
            // Only a successful move dismisses the move dialog from here.
            if(moveCourseDialog != null&&moveCourseDialog.isShowing()){
                moveCourseDialog.dismiss();
            }
            pageFlag = "";
            binding.smartAdminUserCourseList.setNoMoreData(false);
            requestAdminUserGoodsList(false);
        }catch (NullPointerException e){

        }
    }

    @Override
    public void onMoveGoodsToUserFailed(String message) {
        ToastUtils.showToast(message,false);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only when a loading dialog exists.
        if(loadingDialog!=null){
            dismissLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String text, boolean cancle) {
        // Any existing loading dialog is dismissed first, then one is displayed with the new text
        // and cancel flag.
        if(loadingDialog!=null){
            dismissLoadingDialog();
        }
        displayLoadingDialog(text,cancle);
    }
}
