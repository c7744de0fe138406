/*
 * Base for windows with a title bar and a content area. onCreateView inflates the frame and sets
 * the title and the back and refresh visibility from the subclass hooks. It then calls
 * onCreateContainerView to fill complexContainer. onViewCreated wires the back and exit listeners
 * before calling initView. Switching fragments inside the area is left to showFragment and
 * removeFragment with the given FragmentManager.
 */
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

/**
 * 带标题栏（返回、标题、刷新、关闭）的窗口，内容区由子类放入 complexContainer，其中可以切换 fragment。
 */
public abstract class BaseComplexWindow extends BaseWindow {
    protected final FragmentManager mFragmentManager;
    protected RouterViewModel mRouterViewModel;
    protected ViewGroup complexContainer;
    private TextView titleTv;
    private View backBtn;

    public BaseComplexWindow(Context context, FragmentManager fragmentManager) {
        super(context);
        this.mFragmentManager = fragmentManager;
        if (context instanceof FragmentActivity) {
            // Shares the activity's RouterViewModel. With any other context it stays null, and
            // isLiveEE answers false.
            mRouterViewModel = new ViewModelProvider((FragmentActivity) context).get(RouterViewModel.class);
        }
    }

    @Override
    protected View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.uibase_complex_window, null);
        complexContainer = view.findViewById(R.id.complex_window_container);
        titleTv = view.findViewById(R.id.tv_complex_window_title);
        backBtn = view.findViewById(R.id.iv_complex_window_back);
        titleTv.setText(getDefaultWindowTitle());
        backBtn.setVisibility(isShowBackBtn() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.iv_complex_window_refresh).setVisibility(isShowRefreshBtn() ? View.VISIBLE : View.GONE);
        // Runs after titleTv and backBtn are found, so subclasses may call setTitle or
        // setBackBtnVisibility from here.
        onCreateContainerView(context);
        return view;
    }

    @Override
    protected void onViewCreated(Context context) {
        super.onViewCreated(context);
        // Runs after super has applied the touch and shadow flags. Listeners are wired before
        // initView runs.
        setBackListener();
        setExitListener();
        initView();
    }

    public boolean isLiveEE() {
        return mRouterViewModel != null && mRouterViewModel.isLiveEE();
    }

    public boolean isPortrait() {
        return DisplayUtils.isPortrait(context);
    }

    public void setBackBtnVisibility(int visibility) {
        // backBtn is null before the view is built; calls made then are ignored, not applied
        // later.
        if (backBtn != null) {
            backBtn.setVisibility(visibility);
        }
    }

    public void setTitle(int titleRes) {
        if (titleTv != null) {
            titleTv.setText(titleRes);
        }
    }

    public void showToastMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    protected abstract String getDefaultWindowTitle();

    protected abstract boolean isShowBackBtn();

    protected abstract boolean isShowRefreshBtn();

    /** 把内容放进 complexContainer */
    protected abstract void onCreateContainerView(Context context);

    /** 视图建好、监听设好后调用 */
    protected abstract void initView();

    protected abstract void setBackListener();

    protected abstract void setExitListener();

    protected abstract void showFragment(Fragment fragment);

    protected abstract void removeFragment(Fragment fragment);
}
