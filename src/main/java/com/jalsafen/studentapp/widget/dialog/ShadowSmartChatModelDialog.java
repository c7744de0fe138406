/*
 * Shows a centered, full-width dialog listing chat model names with the current one highlighted,
 * and reports a tapped name through OnChildListener.onChange before closing. The list always holds
 * the two fixed names added in the constructor. It also acts as the view for
 * SetUserOpenAIModelPresenter: requestSetUserOpenAIModel sends selModel to the presenter, a
 * success callback reports selModel and closes, and a failure shows the message as a toast. The
 * loading hooks do nothing, so no progress UI appears during a request.
 */
package com.jalsafen.studentapp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.adapter.ShadowSmartChatModelAdapter;
import com.jalsafen.studentapp.presenter.SetUserOpenAIModelPresenter;

import app.util.StringUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.ApiContracts;

public class ShadowSmartChatModelDialog extends Dialog implements ApiContracts.ISetUserOpenAIModelView {

    private Context mContext;
    /**
     * Field initializers run after super() and before the constructor body, so the layout is
     * already inflated when the constructor looks up its views.
     */
    private View convertView = this.getLayoutInflater().inflate(R.layout.dialog_shadow_smart_chat_model, (ViewGroup)null);

    private RecyclerView rc_model;
    private ShadowSmartChatModelAdapter shadowSmartChatModelAdapter;
    private List<String> stringModelList = new ArrayList<>();
    private LinearLayout ll_close;
    private SetUserOpenAIModelPresenter setUserOpenAIModelPresenter;
    /**
     * Delegates with the quick_option_dialog style; the themed constructor builds everything.
     */
    public ShadowSmartChatModelDialog(Context context, List<String> stringModels, String model) {
        this(context, R.style.quick_option_dialog, stringModels, model);
        this.mContext = context;
    }

    // 选择的模型
    private String selModel = "";

//选择模型后的回调监听
    public interface OnChildListener {
        /**
         * Receives the chosen model name, either on a list tap or after the presenter reports
         * success.
         */
        public void onChange(String selModel);
    }

    public ShadowSmartChatModelDialog(Context mContext1, int theme, List<String> stringModels, String model) {
        super(mContext1, theme);
        this.mContext = mContext1;
        rc_model = convertView.findViewById(R.id.rc_model);
        ll_close = convertView.findViewById(R.id.ll_close);

        stringModelList.add("DeepSeek");
        stringModelList.add("万事通");
        // When StringUtils2 reports model as empty, selModel stays the empty string given at its
        // declaration.
        if (!StringUtils2.isEmpty(model)) {
            selModel = model;
        }

        rc_model.setLayoutManager(new LinearLayoutManager(mContext));
        shadowSmartChatModelAdapter = new ShadowSmartChatModelAdapter(stringModelList);
        // Set before setAdapter so the first bind already highlights the current model.
        shadowSmartChatModelAdapter.setSelModel(selModel);
        rc_model.setAdapter(shadowSmartChatModelAdapter);
        shadowSmartChatModelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Order on a tap: highlight the row, store selModel, notify the listener, then
                // close; positions outside the list are ignored.
                if (stringModelList.size() > 0 && position < stringModelList.size() && position >= 0) {
                    shadowSmartChatModelAdapter.setSelModel(stringModelList.get(position));
                    shadowSmartChatModelAdapter.notifyDataSetChanged();
                    selModel = stringModelList.get(position);
                    if (onChildListener != null) {
                        onChildListener.onChange(selModel);
                    }
                    dismiss();
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(this.convertView);
    }

    /**
     * Left empty, so the presenter's loading requests show nothing.
     */
    @Override
    public void showLoadingDialog(String msg, boolean isCanCel) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * The presenter is created and attached on the first call only; later calls reuse it.
     */
    private void requestSetUserOpenAIModel() {
        if (setUserOpenAIModelPresenter == null) {
            setUserOpenAIModelPresenter = new SetUserOpenAIModelPresenter();
            setUserOpenAIModelPresenter.attachView(this);
        }
        Map<String, String> map = new HashMap<>();
        // The current selModel is sent under the key "usemodel".
        map.put("usemodel", selModel);
        setUserOpenAIModelPresenter.loadISetUserOpenAIModel(mContext, map, true);
    }

    /**
     * Runs on first show; centers the window and stretches it to the display's full width.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager manager = window.getWindowManager();
        Display display = manager.getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth();//设置成宽度铺满
        getWindow().setAttributes(params);
    }


    // 模型相关回调 start
    @Override
    public void onISetUserOpenAIModelSuccess(String message) {
        // Reports the stored selModel, not a value from the response, then closes the dialog.
        try {
            if (onChildListener != null) {
                onChildListener.onChange(selModel);
            }
            dismiss();
        } catch (NullPointerException e) {}
    }

    @Override
    public void onISetUserOpenAIModelFailed(String message) {
        // The dialog stays open on failure, so the user can pick again.
        ToastUtils.showToast(message, false);
    }
    // 模型相关回调 end

    private OnChildListener onChildListener;

    /**
     * 设置dialog监听器
     */
    public void setOnChildListener(OnChildListener onChildListenerInput) {
        // A later call replaces the earlier listener; passing null stops all callbacks.
        this.onChildListener = onChildListenerInput;
    }
}
