/*
 * Fetches the live Q&A type list from the student API and hands it to a GetLiveQaTypeListView.
 * attachView assigns the view, a StudentApiRepository and a CompositeSubscription.
 * loadGetLiveQaTypeList optionally shows a loading dialog and passes an inline ResponseSubscriber
 * with params to requestGetLiveQaTypeList. The subscriber hides the dialog and sends the list or
 * an error message to the view. detachView clears the composite.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetLiveQaTypeListResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetLiveQaTypeListPresenter implements ApiContracts.GetLiveQaTypeListPresenter2 {

    private ApiContracts.GetLiveQaTypeListView getLiveQaTypeListView;
    private CompositeSubscription compositeSubscription;
    /**
     * Typed as the GetLiveQaTypeListApi interface, so loading depends only on
     * requestGetLiveQaTypeList.
     */
    private ApiContracts.GetLiveQaTypeListApi getLiveQaTypeListModel;


    /**
     * Must precede the other calls, which use these fields unchecked. A second attach replaces the
     * view, the repository and the composite.
     */
    @Override
    public void attachView(ApiContracts.GetLiveQaTypeListView view) {
            getLiveQaTypeListView=view;
            getLiveQaTypeListModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetLiveQaTypeList(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getLiveQaTypeListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // Nothing is returned; the list reaches the view only through the callbacks of this
        // subscriber.
        getLiveQaTypeListModel.requestGetLiveQaTypeList(new ResponseSubscriber<BaseBean<GetLiveQaTypeListResEntity>>() {

            @Override
            public void onNext(BaseBean<GetLiveQaTypeListResEntity> resBean) {
                //隐藏加载弹窗
                getLiveQaTypeListView.hideLoadingDialog();
                // A reply marked unsuccessful is reported through the failure callback with its
                // description, and its data is dropped.
                if (resBean.isSuccess()){
                    getLiveQaTypeListView.onGetLiveQaTypeListSuccess(resBean.getData());
                }else {
                   getLiveQaTypeListView.onGetLiveQaTypeListFailed(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // A failed request has no server description, so the generic net_error string is shown
            // instead.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getLiveQaTypeListView.hideLoadingDialog();
                //加载失败
                getLiveQaTypeListView.onGetLiveQaTypeListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        },params);
    }
}
