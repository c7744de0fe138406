/*
 * Gives a fragment its view by inflating the ViewBinding class named in the subclass's type
 * argument, through that class's static inflate method found by reflection. Once the view exists,
 * onViewCreated calls initView and then initViews, so a subclass can use binding from either hook.
 * A single progress dialog is kept in loadingDialog, and every show and dismiss helper here acts
 * on that one field.
 */
package com.jalsafen.studentapp.base;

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
 * A fragment whose view is the ViewBinding named by its type argument; the binding is inflated in
 * onCreateView. It keeps one loading dialog (openLoadingDialog / closeLoadingDialog, also reached
 * as showDialog / dismissDialog).
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView has inflated it.
     */
    public T binding;
    public Context context;
    public CustomProgressDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads T from the direct generic superclass, so this works only when the concrete class
        // itself extends BaseBindingFragment<SomeBinding>; otherwise the cast to ParameterizedType
        // or to Class fails.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // invoke gets null as its target because inflate is static; attachToParent is false
            // because the fragment's container adds the returned root itself.
            binding = (T) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
    }

    /** Sets the views up once the binding exists. */
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    /** Sets the views up once the binding exists. */
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void openLoadingDialog(String msg, boolean cancelable) {
        // Each call builds a new dialog and keeps only the latest in loadingDialog, so
        // closeLoadingDialog reaches only that one.
        loadingDialog = new CustomProgressDialog(getActivity(), msg, cancelable, true);
    }

    public void closeLoadingDialog() {
        // Works with no dialog open or with one already dismissed; the field is cleared either
        // way, so repeat calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void showDialog(String msg, boolean cancelable) {
        openLoadingDialog(msg, cancelable);
    }

    public void dismissDialog() {
        closeLoadingDialog();
    }
}
