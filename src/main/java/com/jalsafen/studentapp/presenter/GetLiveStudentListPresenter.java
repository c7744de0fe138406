/*
 * Loads a GetLiveStudentListResEntity through the model and reports the result back to the
 * attached view. The calls go in this order: attachView, then any number of loadGetLiveStudentList
 * calls, then detachView. attachView supplies the view, builds StudentApiRepository as the model
 * and creates the CompositeSubscription that detachView clears. Each load builds a new anonymous
 * subscriber, which closes the loading dialog and chooses between the view's success and failed
 * callbacks.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetLiveStudentListResEntity;

import app.contract.ApiContracts.GetLiveStudentListModel;
import app.contract.ApiContracts;
import app.contract.ApiContracts.GetLiveStudentListView;
import app.contract.StudentApiRepository;
import subscriber.ResponseSubscriber;
import app.util.ResourceUtils;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 参与直播学生名单
 */

public class GetLiveStudentListPresenter  implements ApiContracts.GetLiveStudentListPresenter{
    private GetLiveStudentListModel getLiveStudentListModel;
    private GetLiveStudentListView  getLiveStudentListView;
    private    CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetLiveStudentList(Context context, Map<String,String> params, boolean isDialogLoading) {
        // When the flag is false no dialog is opened, yet the subscriber still calls
        // hideLoadingDialog when the result arrives.
        if (isDialogLoading) {
            getLiveStudentListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getLiveStudentListModel.requestGetLiveStudentList(new ResponseSubscriber<BaseBean<GetLiveStudentListResEntity>>() {
            @Override
            public void onCompleted() {

            }
            // Runs when a reply arrives. isSuccess on the BaseBean decides whether the data or the
            // server's desc message is passed on.
            @Override
            public void onNext(BaseBean<GetLiveStudentListResEntity> baseBean) {
                getLiveStudentListView.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    getLiveStudentListView.onGetLiveStudentListSuccess(baseBean.getData());
                } else {
                    getLiveStudentListView.onGetLiveStudentListFailed(baseBean.getDesc());
                }
            }

            // Any error on the request stream ends here instead of in onNext, so the view receives
            // the fixed net_error resource text rather than a server message.
            @Override
            public void onError(Throwable e) {
                getLiveStudentListView.hideLoadingDialog();
                getLiveStudentListView.onGetLiveStudentListFailed(ResourceUtils.getString2(R.string.net_error));
            }

        }, params);
    }

    @Override
    public void attachView(GetLiveStudentListView getLiveStudentListView_) {
        this.getLiveStudentListView = getLiveStudentListView_;
        getLiveStudentListModel = new StudentApiRepository();
        compositeSubscription  = new CompositeSubscription();
    }
}
