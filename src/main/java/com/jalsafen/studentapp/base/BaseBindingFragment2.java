package com.jalsafen.studentapp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog;

import java.lang.reflect.ParameterizedType;

/**
 * A lazily loading fragment whose view is the ViewBinding named by its type argument. The first
 * time it is resumed it runs onLazyLoad and onAutoRefresh. It keeps two progress dialogs: the
 * loading one (showLoading / hideLoading) and a second one (showProgressDialog /
 * dismissProgressDialog).
 */
public abstract class BaseBindingFragment2<T extends ViewBinding> extends Fragment {
    public T mBinding;
    public Activity mContext;
    public CustomProgressDialog loadingDialog;
    public CustomProgressDialog mLoadingDialog;
    public boolean firstLoaded = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            mBinding = (T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
        onViewCreatedInit(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoaded) {
            firstLoaded = true;
            onLazyLoad();
            onAutoRefresh();
        }
    }

    /** Sets the views up once the binding exists. */
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /** Sets the views up once the binding exists. */
    public void onViewCreatedInit(@Nullable Bundle savedInstanceState) {
    }

    /** The first time the page is shown: load its data. */
    public void onLazyLoad() {
    }

    /** The first time the page is shown: load its data. */
    public void onAutoRefresh() {
    }

    /** The page's list came back empty. */
    public void onEmptyStateShown() {
    }

    /** The page finished loading. */
    public void onLoadDone() {
    }

    public void showLoading(String msg, boolean cancelable) {
        loadingDialog = new CustomProgressDialog(getActivity(), msg, cancelable, true);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void showProgressDialog(String msg, boolean cancelable) {
        mLoadingDialog = new CustomProgressDialog(getActivity(), msg, cancelable, true);
    }

    public void dismissProgressDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
    }
}
