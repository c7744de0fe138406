/*
 * Fragment base that inflates the subclass's ViewBinding by reflection in onCreateView, releases
 * it in onDestroyView and calls the abstract initViews once the host activity is created. It keeps
 * the attached context and a single progress-dialog reference, and defines an inner WebJsBridge
 * whose getNwqToken returns FileUtils3.getToken() to a JavaScript caller through a
 * CompletionHandler.
 */
package com.jalsafen.studentapp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.util.FileUtils3;

import com.jalsafen.studentapp.widget.dialog.CustomProgressDialog;
import com.jalsafen.studentapp.widget.dsweb.CompletionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 *
 * @param <T> ViewBinding绑定类
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding> extends Fragment {

    /**
     * 当前 Fragment 绑定视图
     */
    public T binding;
    /**
     * 当前 Fragment 类名
     */
    public String fragmentTag;
    public CustomProgressDialog progressDialog;
    /**
     * Replaces the reference that dismissProgressDialog closes later; an earlier dialog is not
     * dismissed here.
     */
    public CustomProgressDialog createProgressDialog(String msg, boolean showCancel) {
        progressDialog = new CustomProgressDialog(getActivity(), msg, showCancel, true);
        return progressDialog;
    }

    public Context context;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews(savedInstanceState);
    }

    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        context = mContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentTag = getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // 通过反射实现ViewBinding的绑定
        // 1.获取父类泛型参数（ViewBinding绑定类）的Class对象
        Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // 2.拿到绑定类的inflate方法
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // 3.执行ViewBinding绑定类的静态方法inflate，参数三填写false代表不附加到父布局
            binding = (T)method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // A failed reflective inflate is rethrown as IllegalStateException naming the binding
            // class, so binding is non-null whenever getRoot() is reached.
            throw new IllegalStateException("ViewBinding inflate failed for " + clazz.getName(), e);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while the
        // fragment itself survives.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //关闭等待dialog
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * 界面初始化，请勿在 onCreateView() 重写视图，请在此方法执行视图初始化
     *
     * @param savedInstanceState 存储了数据 Bundle 对象
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * A non-static inner class, so each instance is tied to this fragment; getNwqToken answers
     * through completionHandler.complete rather than by returning a value.
     */
    public class WebJsBridge {
        @JavascriptInterface
        public void getNwqToken(Object obj, CompletionHandler completionHandler) {
            completionHandler.complete(FileUtils3.getToken());
        }
    }

}
