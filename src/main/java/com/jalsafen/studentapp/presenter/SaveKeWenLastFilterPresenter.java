/*
 * Saves the last KeWen filter selection through StudentApiRepository and reports the result to a
 * SaveKeWenLastFilterView. attachView stores the view and creates the model and
 * CompositeSubscription used by the other two methods, so it must be called first.
 * loadGetKeWenFilter can show a loading dialog, registers a ResponseSubscriber in the composite
 * and sends params through requestSaveKeWenLastFilter. The subscriber hides the dialog and calls
 * onSaveKeWenLastFilterSuccess or onSaveKeWenLastFilterFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.SaveKeWenLastFilterResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

/**
 * Describe: 保存课文最后一次筛选条件相关的P层
 * 逻辑处理层，获取数据和管理视图
 */
public class SaveKeWenLastFilterPresenter implements ApiContracts.SaveKeWenLastFilterPresenter2 {

    private ApiContracts.SaveKeWenLastFilterView saveKeWenLastFilterView;
    private ApiContracts.SaveKeWenLastFilterModel saveKeWenLastFilterModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.SaveKeWenLastFilterView view) {
        saveKeWenLastFilterView = view;
        saveKeWenLastFilterModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes every subscriber added by loadGetKeWenFilter and empties the
        // composite, which remains usable.
        compositeSubscription.clear();
    }

    /**
     * 保存课文最后一次筛选条件
     */
    @Override
    public void loadGetKeWenFilter(Context context, Map<String, String> params, boolean showDialog) {
        if (showDialog) {
            saveKeWenLastFilterView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // One subscriber per call; it is both added to the composite and given to the model, hence
        // the local variable.
        ResponseSubscriber<BaseBean<SaveKeWenLastFilterResEntity>> subscriber = new ResponseSubscriber<BaseBean<SaveKeWenLastFilterResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveKeWenLastFilterView.hideLoadingDialog();
                saveKeWenLastFilterView.onSaveKeWenLastFilterFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<SaveKeWenLastFilterResEntity> saveKeWenLastFilterResEntityBaseBean) {
                saveKeWenLastFilterView.hideLoadingDialog();
                // When isSuccess is true, the entity from getData goes to the view. When it is
                // false, the server's desc replaces the generic net_error text used for
                // exceptions.
                if (saveKeWenLastFilterResEntityBaseBean.isSuccess()) {
                    saveKeWenLastFilterView.onSaveKeWenLastFilterSuccess(saveKeWenLastFilterResEntityBaseBean.getData());
                } else {
                    saveKeWenLastFilterView.onSaveKeWenLastFilterFailed(saveKeWenLastFilterResEntityBaseBean.getDesc());
                }
            }
        };
        compositeSubscription.add(subscriber);
        saveKeWenLastFilterModel.requestSaveKeWenLastFilter(subscriber, params);
    }

}
