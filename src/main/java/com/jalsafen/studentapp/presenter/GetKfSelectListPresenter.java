/*
 * Loads the Kf select list from the student API and reports it to a KfSelectListView. Once
 * attachView has set the view and a StudentApiRepository, loadGetKfSelectList may show a loading
 * dialog. It then passes a ResponseSubscriber, built inline, to the repository along with params.
 * That subscriber's callbacks close the dialog and deliver either the list or an error text.
 * detachView clears the CompositeSubscription created in attachView.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetKfSelectListResEntity;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

import java.util.Map;

public class GetKfSelectListPresenter implements ApiContracts.GetKfSelectListPresenter2 {

    private ApiContracts.KfSelectListView getKfSelectListView;
    private CompositeSubscription compositeSubscription;
    /**
     * Held as the GetKfSelectListModel interface and filled with a StudentApiRepository, so
     * loading calls only requestGetKfSelectList.
     */
    private ApiContracts.GetKfSelectListModel getKfSelectListModel;


    /**
     * Sets up the view, repository and CompositeSubscription. This must come before detachView and
     * loadGetKfSelectList, or they throw NullPointerException.
     */
    @Override
    public void attachView(ApiContracts.KfSelectListView view) {
            getKfSelectListView=view;
            getKfSelectListModel=new StudentApiRepository();
            compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear, unlike unsubscribe, leaves the composite usable after detach.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetKfSelectList(Context context, Map<String, String> params, boolean showLoading) {
        //显示加载弹窗
        if (showLoading){
            getKfSelectListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading),false);
        }
        // The method returns nothing; the outcome reaches the view only through the callbacks of
        // the subscriber built here.
        getKfSelectListModel.requestGetKfSelectList(new ResponseSubscriber<BaseBean<GetKfSelectListResEntity>>() {

            @Override
            public void onNext(BaseBean<GetKfSelectListResEntity> resBean) {
                //隐藏加载弹窗
                getKfSelectListView.hideLoadingDialog();
                // A reply marked unsuccessful is not treated as data: its description becomes the
                // failure message.
                if (resBean.isSuccess()){
                    getKfSelectListView.onGetKfSelectListSuccess(resBean.getData());
                }else {
                    getKfSelectListView.onGetKfSelectListFailed(resBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            // Covers a failed request, which has no server description, so the fixed net_error
            // string is used instead.
            @Override
            public void onError(Throwable e) {
                //隐藏加载弹窗
                getKfSelectListView.hideLoadingDialog();
                //加载失败
                getKfSelectListView.onGetKfSelectListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        },params);
    }
}
