/*
 * Fetches the KeWen filter data through StudentApiRepository and reports it to a
 * GetKeWenFilterView. After attachView, each loadGetKeWenFilter call may show a loading dialog and
 * then builds a ResponseSubscriber. It stores that subscriber in the shared CompositeSubscription
 * before starting the request. onNext splits server success from server refusal, onError covers
 * failed requests, and both close the dialog first. detachView clears the composite, unsubscribing
 * the stored subscribers.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetKeWenFilterResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetKeWenFilterPresenter implements ApiContracts.GetKeWenFilterPresenter2 {

    private ApiContracts.GetKeWenFilterView getKeWenFilterView;
    private CompositeSubscription compositeSubscription;
    /**
     * Declared as the GetKeWenFilterModel interface but always assigned a StudentApiRepository in
     * attachView.
     */
    private ApiContracts.GetKeWenFilterModel getKeWenFilterModel;


    /**
     * Call this first: every other method uses the view, model and CompositeSubscription assigned here, so earlier
     * calls throw NullPointerException.
     */
    @Override
    public void attachView(ApiContracts.GetKeWenFilterView view) {
            getKeWenFilterView=view;
            getKeWenFilterModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, keeps the composite open, so this presenter can load again
        // after detach without a new attach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetKeWenFilter(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getKeWenFilterView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        ResponseSubscriber<BaseBean<GetKeWenFilterResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetKeWenFilterResEntity>>() {

            // Closes the dialog even when showLoading was false, so a dialog opened elsewhere
            // would also be hidden.
            @Override
            public void onNext(BaseBean<GetKeWenFilterResEntity> resBean) {
                //隐藏加载弹窗
                getKeWenFilterView.hideLoadingDialog();
                // On success the payload goes to the view. Otherwise resBean's description is
                // shown as the failure message.
                if (resBean.isSuccess()){
                    getKeWenFilterView.onGetKeWenFilterSuccess(resBean.getData());
                }else {
                   getKeWenFilterView.onGetKeWenFilterFailed(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // Only for a failed request, not for an unsuccessful server answer, so the view
            // receives the fixed net_error string.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getKeWenFilterView.hideLoadingDialog();
                //加载失败
                getKeWenFilterView.onGetKeWenFilterFailed(ResourceUtils.getString2(R.string.net_error));
            }

        };
        // Added before requestGetKeWenFilter so a detach during the request can unsubscribe it.
        compositeSubscription.add(subscriber);
        getKeWenFilterModel.requestGetKeWenFilter(subscriber,params);
    }
}
