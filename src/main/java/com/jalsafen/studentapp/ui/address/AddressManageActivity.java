/*
 * Shows the user's saved addresses in a pull-to-refresh list and lets the user add, edit or delete
 * them, loading and deleting through two presenters whose callbacks land back on this activity.
 * The list callbacks refill addressList, end any pull refresh and switch the status view between
 * content and empty. A delete first stores the row in selectedPosition and selectedAddrId, and
 * both the request and its success callback read those fields. When opened with the "isFromBuy"
 * extra, tapping a row or a successful add or edit hands the address back to the caller and
 * finishes; otherwise add and edit results reload the list.
 */
package com.jalsafen.studentapp.ui.address;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.AddressListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityAddressManageBinding;
import com.jalsafen.studentapp.entity.GetUserAllAddressResEntity;
import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.entity.UserAddressEntity;
import com.jalsafen.studentapp.presenter.DelUserAddressPresenter;
import com.jalsafen.studentapp.presenter.GetUserAllAddressPresenter;
import com.jalsafen.studentapp.widget.dialog.DialogBuilder;

import app.contract.ApiContracts;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for two presenter contracts, so the presenters report loading, success and
 * failure by calling back into this activity.
 */
public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding> implements ApiContracts.UserAllAddressView, ApiContracts.DelUserAddressView {
    /**
     * Created on first use in loadAddresses and attached to this activity before its first
     * request.
     */
    public GetUserAllAddressPresenter getUserAllAddressPresenter;
    public DelUserAddressPresenter delUserAddressPresenter;
    /**
     * The adapter is built over this list, and the code changes it in place and then calls
     * notifyDataSetChanged so the rows follow.
     */
    public List<UserAddressEntity> addressList = new ArrayList<>();
    public AddressListAdapter addressAdapter;
    /**
     * The two request codes only route results in onActivityResult, where both are handled the
     * same way.
     */
    public int addRequestCode = 1000; // 添加地址请求码
    public int editRequestCode = 1001; // 编辑地址请求码
    /**
     * Stays -1 and "" until a delete is requested; onDel sets both before the confirm dialog
     * opens.
     */
    public int selectedPosition = -1; // 当前选中的位置
    public String selectedAddrId = ""; // 当前选中的地址ID
    /**
     * When true, the page works as an address chooser that returns a result instead of only
     * managing addresses.
     */
    public boolean fromBuy = false; // 是否从购买页面进入

    @Override
    public void init(){
        // 检查是否从购买页面进入
        fromBuy = getIntent().getBooleanExtra("isFromBuy", false);
        
        binding.llTitle.tvTitleContent.setText(ResourceUtils.getString(R.string.string_mine_enter_address));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        
        // 设置适配器
        (binding).rcAddressList.setLayoutManager(new LinearLayoutManager(mContext));
        addressAdapter = new AddressListAdapter(addressList);
        binding.rcAddressList.setAdapter(addressAdapter);
        
        // 设置点击事件
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores clicks whose position no longer fits the list; with 3 rows, position 3
                // or -1 does nothing.
                if (addressList.size() > 0 && position < addressList.size() && position >= 0) {
                    UserAddressEntity entity = addressList.get(position);
                    if (entity != null) {
                        // 如果从购买页面进入，则返回所选地址
                        if (fromBuy) {
                            Intent intent = new Intent();
                            // The same "UserAddressEntity" key is read back with
                            // getSerializableExtra in onActivityResult, so both screens agree on
                            // it.
                            intent.putExtra("UserAddressEntity", entity);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        // 否则不做任何操作，只有编辑按钮可以进入编辑页面
                    }
                }
            }
        });
        
        addressAdapter.setOnChildListener(new AddressListAdapter.OnChildListener() {
            @Override
            public void onDel(int position) {
                if (addressList.size() > 0 && position < addressList.size() && position >= 0) {
                    // Records the row here because the dialog's confirm button and the delete
                    // success callback take no position and read these fields.
                    selectedPosition = position;
                    selectedAddrId = addressList.get(position).getAddrid();
                    
                    // 显示删除确认对话框
                    DialogBuilder dialogDelAddress = new DialogBuilder(mContext);
                    // The right button cancels and the left button confirms; only confirm sends
                    // the delete request.
                    dialogDelAddress.title(ResourceUtils.getString(R.string.string_dialog_title_del_address))
                           .message("")
                           .rightText(ResourceUtils.getString(R.string.string_dialog_cancel))
                           .setRightOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   // 点击取消，不做任何操作
                               }
                           })
                           .leftText(ResourceUtils.getString(R.string.string_dialog_confirm))
                           .setLeftOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   // 点击确定，执行删除
                                   deleteAddress();
                               }
                           })
                           .build().show();
                }
            }

            @Override
            public void onEdit(int position) {
                if (addressList.size() > 0 && position < addressList.size() && position >= 0) {
                    UserAddressEntity entity = addressList.get(position);
                    if (entity != null) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, EditAddressActivity.class);
                        intent.putExtra("UserAddressEntity", entity);
                        // The edit screen's result comes back under editRequestCode and is handled
                        // in onActivityResult.
                        startActivityForResult(intent, editRequestCode);
                    }
                }
            }
        });
        
        // SmartRefreshLayout配置
        (binding).smartOrderManage.setEnableLoadMore(false);
        binding.smartOrderManage.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passes false because the refresh header already shows progress, so no loading
                // dialog is needed.
                loadAddresses(false);
            }
        });
        
        // The first load shows a loading dialog because the list is still empty.
        loadAddresses(true);
        initListener();
    }
    
    /**
     * Sends an empty parameter map; the result arrives later through onUserAllAddressSuccess or
     * onUserAllAddressFailed.
     */
    public final void loadAddresses(boolean isShowLoading) {
        if (getUserAllAddressPresenter == null) {
            getUserAllAddressPresenter = new GetUserAllAddressPresenter();
            getUserAllAddressPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        getUserAllAddressPresenter.loadGetUserAllAddress(mContext, map, isShowLoading);
    }

    private void initListener() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        binding.tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EditAddressActivity.class);
                startActivityForResult(intent, addRequestCode);
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg, boolean isCancel) {
        if (loadingDialog != null) {
            dismissLoadingDialog();
            displayLoadingDialog(msg, isCancel);
        } else {
            displayLoadingDialog(msg, isCancel);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onUserAllAddressSuccess(GetUserAllAddressResEntity getUserAllAddressResEntity) {
        // Clears first, so a null response or a null address list leaves an empty list and the
        // empty view.
        addressList.clear();
        if (getUserAllAddressResEntity != null) {
            List<UserAddressEntity> userAddressEntities = getUserAllAddressResEntity.getAlladdr();
            if (userAddressEntities != null) {
                addressList.addAll(userAddressEntities);
            }
        }
        
        addressAdapter.notifyDataSetChanged();
        
        // Only a pull refresh is in the Refreshing state; the first load, which uses the loading
        // dialog, goes to the finishLoadMore branch.
        if (binding.smartOrderManage.getState() == RefreshState.Refreshing) {
            binding.smartOrderManage.finishRefresh();
        } else {
            binding.smartOrderManage.finishLoadMore();
        }
        
        if (addressList.size() > 0) {
            binding.statusViewAddressManage.showContent();
        } else {
            binding.statusViewAddressManage.showEmpty();
        }
    }

    @Override
    public void onUserAllAddressFailed(String msg) {
        // 清空列表并显示空状态
        addressList.clear();
        addressAdapter.notifyDataSetChanged();
        
        if (binding.smartOrderManage.getState() == RefreshState.Refreshing) {
            // Passing false ends the refresh as failed.
            binding.smartOrderManage.finishRefresh(false);
        } else {
            binding.smartOrderManage.finishLoadMore(false);
        }
        
        // The list was just cleared, so this always ends on the empty view.
        if (addressList.size() > 0) {
            binding.statusViewAddressManage.showContent();
        } else {
            binding.statusViewAddressManage.showEmpty();
        }
    }

    @Override
    public void onDelUserAddressSuccess(String message) {
        // 删除成功，发送消息事件
        EventBus.getDefault().post(new MessageEvent(10009, selectedAddrId));
        
        // 在本地列表中删除该地址
        if (addressList.size() > 0 && selectedPosition < addressList.size() && selectedPosition >= 0) {
            // Removes the row locally instead of reloading, which relies on selectedPosition still
            // pointing at the row chosen when the dialog opened.
            addressList.remove(selectedPosition);
            addressAdapter.notifyDataSetChanged();
            
            if (addressList.size() > 0) {
                binding.statusViewAddressManage.showContent();
            } else {
                binding.statusViewAddressManage.showEmpty();
            }
        }
    }

    @Override
    public void onDelUserAddressFailed(String msg) {
        ToastUtils.show(msg, false);
    }
    
    /**
     * Sends the id stored by onDel under "addrid" and shows a loading dialog while the request
     * runs.
     */
    public final void deleteAddress() {
        if (delUserAddressPresenter == null) {
            delUserAddressPresenter = new DelUserAddressPresenter();
            delUserAddressPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("addrid", selectedAddrId);
        delUserAddressPresenter.loadDelUserAddress(mContext, map, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores canceled results, results without data, and any other request code.
        if (requestCode == addRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // 如果是从购买页面进入的，需要返回所选地址
                if (fromBuy) {
                    UserAddressEntity entity = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                    if (entity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("UserAddressEntity", entity);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // 刷新地址列表
                    loadAddresses(true);
                }
            }
        } else if (requestCode == editRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // 如果是从购买页面进入的，需要返回所选地址
                if (fromBuy) {
                    UserAddressEntity entity = (UserAddressEntity) data.getSerializableExtra("UserAddressEntity");
                    if (entity != null) {
                        Intent intent = new Intent();
                        intent.putExtra("UserAddressEntity", entity);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // 刷新地址列表
                    loadAddresses(true);
                }
            }
        }
    }
}
