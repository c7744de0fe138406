/*
 * Runs the CopyTxTask request and shows a CopyTxTaskResEntity or an error message on a bound view.
 * attachView stores the view and creates a StudentApiRepository model and a CompositeSubscription,
 * so it must come before loadCopyTxTask or detachView. Loading may open a dialog, then hands an
 * inline ResponseSubscriber and the map to requestCopyTxTask. That subscriber hides the dialog,
 * then calls onCopyTxTaskSuccess or onCopyTxTaskFailed.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CopyTxTaskResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class CopyTxTaskPresenter implements ApiContracts.CopyTxTaskPresenter2 {

    private ApiContracts.CopyTxTaskView copyTxTaskView;

    private ApiContracts.CopyTxTaskModel copyTxTaskModel;

    private CompositeSubscription compositeSubscription;

    @Override
    public void detachView() {//解绑
        compositeSubscription.clear();
    }

    @Override
    public void loadCopyTxTask(Context context, Map<String, String> map, boolean isDialog) {
        if (isDialog) {
            //显示dialog
            copyTxTaskView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        copyTxTaskModel.requestCopyTxTask(new ResponseSubscriber<BaseBean<CopyTxTaskResEntity>>() {
            @Override
            public void onNext(BaseBean<CopyTxTaskResEntity> copyTxTaskResEntityBaseBean) {

                // Called on every reply even when isDialog was false and no dialog was opened.
                copyTxTaskView.hideLoadingDialog();

                if (copyTxTaskResEntityBaseBean.isSuccess()) {

                    copyTxTaskView.onCopyTxTaskSuccess(copyTxTaskResEntityBaseBean.getData());

                } else {

                    // A rejected reply forwards the envelope's desc; onError instead forwards the
                    // net_error string.
                    copyTxTaskView.onCopyTxTaskFailed(copyTxTaskResEntityBaseBean.getDesc());

                }

            }

            @Override
            public void onError(Throwable e) {

                copyTxTaskView.hideLoadingDialog();
                copyTxTaskView.onCopyTxTaskFailed(ResourceUtils.getString2(R.string.net_error));

            }

            @Override
            public void onCompleted() {

            }
        }, map);
    }


    @Override
    public void attachView(ApiContracts.CopyTxTaskView view) {//绑定
        // Calling attachView again replaces the view, model and composite.
        copyTxTaskView = view;
        copyTxTaskModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
