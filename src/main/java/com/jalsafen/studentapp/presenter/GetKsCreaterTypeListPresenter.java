/*
 * Loads the Ks creater type list from the student API and delivers it to a
 * GetKsCreaterTypeListView. After attachView has set the view, a StudentApiRepository and a
 * CompositeSubscription, loadGetKsCreaterTypeList may show a loading dialog. It then gives the
 * repository an inline ResponseSubscriber together with params. The subscriber's onNext and
 * onError each hide the dialog before calling the view's success or failure callback. detachView
 * clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetKsCreaterTypeListResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetKsCreaterTypeListPresenter implements ApiContracts.GetKsCreaterTypeListPresenter2 {

    private ApiContracts.GetKsCreaterTypeListView getKsCreaterTypeListView;
    private CompositeSubscription compositeSubscription;
    /**
     * Declared through the GetKsCreaterTypeListModel interface, so loading depends only on
     * requestGetKsCreaterTypeList.
     */
    private ApiContracts.GetKsCreaterTypeListModel getKsCreaterTypeListModel;


    /**
     * Call before detachView or loadGetKsCreaterTypeList, which use these fields unchecked. A new
     * attach replaces the previous repository and CompositeSubscription.
     */
    @Override
    public void attachView(ApiContracts.GetKsCreaterTypeListView view) {
            getKsCreaterTypeListView=view;
            getKsCreaterTypeListModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, does not close the composite, so the presenter stays usable
        // after detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetKsCreaterTypeList(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getKsCreaterTypeListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // Nothing is returned; results reach the view only through the callbacks of the subscriber
        // built here.
        getKsCreaterTypeListModel.requestGetKsCreaterTypeList(new ResponseSubscriber<BaseBean<GetKsCreaterTypeListResEntity>>() {

            @Override
            public void onNext(BaseBean<GetKsCreaterTypeListResEntity> resBean) {
                //隐藏加载弹窗
                getKsCreaterTypeListView.hideLoadingDialog();
                // A reply marked unsuccessful goes to the failure callback with its description,
                // and its data is not passed on.
                if (resBean.isSuccess()){
                    getKsCreaterTypeListView.onGetKsCreaterTypeListSuccess(resBean.getData());
                }else {
                   getKsCreaterTypeListView.onGetKsCreaterTypeListFailed(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // Handles a request that fails outright; with no server text available, the net_error
            // string stands in as the message.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getKsCreaterTypeListView.hideLoadingDialog();
                //加载失败
                getKsCreaterTypeListView.onGetKsCreaterTypeListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        },params);
    }
}
