/*
 * Dialog that lets the user pick one customer service contact from a four-column grid and then
 * opens that contact's chat in WeChat through the Open SDK. The constructor wires the views and
 * starts loading the list through GetKfSelectListPresenter, with this dialog as its view.
 * onGetKfSelectListSuccess fills the list that backs the adapter and preselects an entry. Item
 * taps change the selection, and the confirm button uses mSelKfLink, the link of the current
 * selection. The loading and failure callbacks do nothing, so a failed load leaves the grid empty.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.SelectCustomerServiceAdapter;
import com.jalsafen.studentapp.entity.CustomerServiceEntity;
import com.jalsafen.studentapp.entity.GetKfSelectListResEntity;
import com.jalsafen.studentapp.presenter.GetKfSelectListPresenter;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.StringUtils2;
import app.util.ToastUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contract.ApiContracts;

/**
 * Description : 描述 选择客服dialog
 */
public class CustomerServiceSelectDialog extends Dialog implements ApiContracts.KfSelectListView {

	private View convertView;
	private TextView tv_title;
	private RecyclerView rc_sel_grade;
	private TextView btn_right;
	private SelectCustomerServiceAdapter selectCustomerServiceAdapter;
	/**
	 * Backing list handed to the adapter once; it is cleared and refilled in place rather than
	 * replaced, so the adapter keeps seeing the same list.
	 */
	private List<CustomerServiceEntity> customerServiceEntityList = new ArrayList<>();
	private Context mContext;
	/**
	 * Stays empty until a list loads or an item is tapped, and while it is empty the confirm
	 * button does nothing.
	 */
	private String mSelKfLink = "";

	public CustomerServiceSelectDialog(Context context) {
		this(context, R.style.quick_option_dialog);
	}

	public CustomerServiceSelectDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		convertView = getLayoutInflater().inflate(R.layout.dialog_customer_service_select, null);
		tv_title = convertView.findViewById(R.id.tv_title);
		rc_sel_grade = convertView.findViewById(R.id.rc_sel_grade);
		btn_right = convertView.findViewById(R.id.btn_right);
		rc_sel_grade.setLayoutManager(new GridLayoutManager(CustomerServiceSelectDialog.this.mContext, 4));
		selectCustomerServiceAdapter = new SelectCustomerServiceAdapter(customerServiceEntityList);
		rc_sel_grade.setAdapter(selectCustomerServiceAdapter);
		selectCustomerServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// A tap counts only when its position lies inside the current list and the entry
				// there is non-null; otherwise the selection and link stay unchanged.
				if (CustomerServiceSelectDialog.this.customerServiceEntityList.size() > 0) {
					if (position < CustomerServiceSelectDialog.this.customerServiceEntityList.size() && position >= 0) {
						CustomerServiceEntity customerServiceEntity = CustomerServiceSelectDialog.this.customerServiceEntityList.get(position);
						if (customerServiceEntity != null) {
							mSelKfLink = customerServiceEntity.getWxkflink();
							selectCustomerServiceAdapter.setSelPosition(position);
							selectCustomerServiceAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		});

		btn_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!StringUtils2.isEmptyOrNull(mSelKfLink)) {
					// The app id and corporate id come from string resources. The request is sent
					// only when WeChat is installed and reports a support API at least the
					// hard-coded minimum, and the dialog closes only after sending.
					IWXAPI api = WXAPIFactory.createWXAPI(mContext, ResourceUtils.getString2(R.string.wx_app_id));
					if (api.isWXAppInstalled()) {
						if (api.getWXAppSupportAPI() >= 671090490) {
							WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
							req.corpId = ResourceUtils.getString2(R.string.app_wx_corp_id); // 企业ID
							req.url = mSelKfLink;
							api.sendReq(req);
							CustomerServiceSelectDialog.this.dismiss();
						} else {
							ToastUtils.showToast("微信APP版本过低，请先升级微信", false);
						}
					} else {
						ToastUtils.showToast("请先安装微信APP", false);
					}
				}
			}
		});

		// The request starts before the content is set; results arrive later through the
		// KfSelectListView callbacks below.
		requestGetKfSelectList();

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(convertView);
	}

	private GetKfSelectListPresenter getKfSelectListPresenter;

	private void requestGetKfSelectList() {
		// The presenter is created and attached only once, so repeated calls reuse it.
		if (getKfSelectListPresenter == null) {
			getKfSelectListPresenter = new GetKfSelectListPresenter();
			getKfSelectListPresenter.attachView(this);
		}
		HashMap<String, String> param = new HashMap<>();
		getKfSelectListPresenter.loadGetKfSelectList(mContext, param, true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		getWindow().setGravity(Gravity.CENTER);
		Display d = getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		// The window is stretched to the full display width, and its height is left to the layout
		// and theme.
		p.width = d.getWidth();
		getWindow().setAttributes(p);
	}

	@Override
	public void showLoadingDialog(String msg, boolean cancelable) {
	}

	@Override
	public void hideLoadingDialog() {
	}

	@Override
	public void onGetKfSelectListSuccess(GetKfSelectListResEntity getKfSelectListResEntity) {
		if (getKfSelectListResEntity != null) {
			try {
				// A null or empty title falls back to a default prompt.
				if (StringUtils2.isEmptyOrNull(getKfSelectListResEntity.getTitle())) {
					tv_title.setText("请选择");
				} else {
					tv_title.setText(getKfSelectListResEntity.getTitle());
				}
				List<CustomerServiceEntity> list = getKfSelectListResEntity.getSelectgradelist();
				if (list != null && list.size() > 0) {
					int position = 0;
					// The last entry flagged with isselected equal to 1 wins, and with none
					// flagged the first entry is chosen; for flags 0, 1, 1 the position becomes 2.
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).getIsselected() == 1) {
							position = i;
						}
					}
					customerServiceEntityList.clear();
					customerServiceEntityList.addAll(list);
					selectCustomerServiceAdapter.setSelPosition(position);
					mSelKfLink = list.get(position).getWxkflink();
					selectCustomerServiceAdapter.notifyDataSetChanged();
				}
			} catch (NullPointerException ignored) {
			}

		}
	}

	@Override
	public void onGetKfSelectListFailed(String errorMsg) {

	}

}
