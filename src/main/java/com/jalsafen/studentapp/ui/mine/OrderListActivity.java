/*
 * Shows the user's orders in a pull-to-refresh list that pages through results with a cursor
 * returned by the server. init wires the adapter and the refresh, load-more and retry listeners,
 * then makes the first request. Every request goes through loadOrders to GetMyOrderListPresenter,
 * whose success and failure callbacks end the refresh or load-more gesture and choose the content,
 * empty or no-network view. The cursor pageFlag is the shared state: when it is empty the next
 * response replaces the list, otherwise the response is appended. Tapping an order's express
 * button opens WebActivity on that order's express-info page.
 */
package com.jalsafen.studentapp.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.OrderListAdapter;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.base.BaseApp;
import com.jalsafen.studentapp.databinding.ActivityOrderListBinding;
import com.jalsafen.studentapp.entity.GetMyOrderListResEntity;
import com.jalsafen.studentapp.entity.OrderEntity;
import com.jalsafen.studentapp.presenter.GetMyOrderListPresenter;
import com.jalsafen.studentapp.ui.common.WebActivity;

import app.contract.ApiContracts;
import app.util.FileUtils3;
import app.util.ResourceUtils;
import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity<ActivityOrderListBinding> implements ApiContracts.MyOrderListView {

    public OrderListAdapter adapter;

    public GetMyOrderListPresenter presenter;

    /**
     * Paging cursor sent as startflag; empty requests the first page and makes the next response
     * clear orderList before adding. Each success overwrites it with the response's pageflag.
     */
    public String pageFlag = "";

    /**
     * The adapter holds this same list instance, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    public List<OrderEntity> orderList = new ArrayList<>();

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText(ResourceUtils
                .getString(R.string.string_order_express));
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.rcOrderList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OrderListAdapter(orderList);
        binding.rcOrderList.setAdapter(adapter);

        adapter.setOnChildListener(new OrderListAdapter.OnChildListener() {
            @Override
            public void onExpress(int position) {

                // The adapter position is checked against the current list size, since the list
                // can be cleared or replaced after the row was bound.
                if(orderList.size() > 0
                        && position < orderList.size()
                        && position >= 0) {
                    OrderEntity order = orderList.get(position);
                    if(order != null && !StringUtils2.isEmptyOrNull(order.getOrderid())) {
                        Intent intent = new Intent(mContext,
                                WebActivity.class);
                        // The order id is appended to the express-info page URL as the orderid
                        // query parameter.
                        intent.putExtra("webUrl", "https://api.learning.example/orderpay/orderexpressinfopage?orderid="
                                +order.getOrderid());
                        intent.putExtra("title", ResourceUtils
                                .getString(R.string.string_order_express));
                        startActivity(intent);
                    }
                }
            }
        });

        binding.smartOrderList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh turns load-more back on, which an earlier empty page may have switched
                // off, and clears the cursor so the first page is fetched and replaces the list.
                binding.smartOrderList.setNoMoreData(false);

                pageFlag = "";

                // show is false for loads started by a gesture and true for the first load and for
                // retries.
                loadOrders(false);
            }
        });
        binding.smartOrderList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageFlag is kept, so the request continues from the last cursor and the result
                // is appended.
                loadOrders(false);
            }
        });

        binding.statusViewOrderList.setOnRetryClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Retry acts only when the status view is not in state 0.
                if (binding.statusViewOrderList.getViewStatus() != 0) {

                    loadOrders(true);
                }
            }
        });

        initListener();

        loadOrders(true);
    }

    private void initListener() {

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Creates and attaches the presenter on first use, then requests the page that follows
     * pageFlag; show is passed through to the presenter unchanged.
     */
    public final void loadOrders(boolean show) {

        if (presenter == null) {
            presenter = new GetMyOrderListPresenter();
            presenter.attachView(this);
        }

        Map<String, String> req = new HashMap<>();
        // The startflag key is left out entirely for the first page.
        if(!StringUtils2.isEmptyOrNull(pageFlag)) {
            req.put("startflag", pageFlag);
        }

        presenter.loadGetMyOrderList(mContext, req, show);
    }

    @Override
    public void showLoadingDialog(String msg, boolean outCanceled) {
        // Dismisses any open dialog first, so only one is shown at a time.
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
        displayLoadingDialog(msg, outCanceled);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            dismissLoadingDialog();
        }
    }

    /**
     * Example: with pageFlag empty the list is cleared, ten returned orders are added and pageFlag
     * becomes the response's flag; the next load-more sends that flag and appends. A load-more
     * that returns zero orders or no list calls finishLoadMoreWithNoMoreData, which stops further
     * load-more until a refresh resets it.
     */
    @Override
    public void onMyOrderListSuccess(GetMyOrderListResEntity resEntity) {
        try{

            // Tested before pageFlag is overwritten below, so it reflects the request that
            // produced this response.
            if(StringUtils2.isEmptyOrNull(pageFlag)) {
                orderList.clear();
            }

            // When resEntity is null, pageFlag and the gesture state are left as they are, and
            // only the adapter and status view are updated.
            if(resEntity != null) {
                pageFlag = resEntity.getPageflag();
                List<OrderEntity> newArray = resEntity
                        .getOrderlist();
                if (newArray != null) {
                    orderList.addAll(newArray);

                    if (newArray.size() > 0) {
                        // The layout's state shows which gesture started this load: while
                        // refreshing the header is ended, otherwise the footer.
                        if (binding.smartOrderList.getState() == RefreshState.Refreshing) {
                            binding.smartOrderList.finishRefresh();
                        }else{
                            binding.smartOrderList.finishLoadMore();
                        }
                    } else {
                        if (binding.smartOrderList.getState() == RefreshState.Refreshing) {
                            binding.smartOrderList.finishRefresh();
                        }else{
                            binding.smartOrderList.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    if (binding.smartOrderList.getState() == RefreshState.Refreshing) {
                        binding.smartOrderList.finishRefresh();
                    } else {
                        binding.smartOrderList.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            adapter.notifyDataSetChanged();

            // An empty list shows the empty view when the network is up and the no-network view
            // when it is not.
            if(orderList.size() > 0) {
                binding.statusViewOrderList.showContent();
            } else {
                if(FileUtils3.isNetworkAvailable(BaseApp.getAppContext())) {
                    binding.statusViewOrderList.showEmpty();
                } else {
                    binding.statusViewOrderList.showNoNetwork();
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * A failure on the first page clears the list, while on later pages the orders already loaded
     * stay visible. finishRefresh(false) marks the refresh as failed, while a failed load-more
     * ends without setting no-more-data, so the user can pull again.
     */
    @Override
    public void onMyOrderListFailed(String errorMsg) {
        try{

            if(StringUtils2.isEmptyOrNull(pageFlag)) {
                orderList.clear();
            }

            adapter.notifyDataSetChanged();

            if (binding.smartOrderList.getState() == RefreshState.Refreshing) {
                binding.smartOrderList.finishRefresh(false);
            } else {
                binding.smartOrderList.finishLoadMore();
            }

            if(orderList.size() > 0) {
                binding.statusViewOrderList.showContent();
            } else {
                if(FileUtils3.isNetworkAvailable(BaseApp.getAppContext())) {
                    binding.statusViewOrderList.showEmpty();
                } else {
                    binding.statusViewOrderList.showNoNetwork();
                }
            }

        } catch (Exception e) {

        }
    }
}
