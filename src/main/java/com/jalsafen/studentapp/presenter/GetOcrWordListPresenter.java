/*
 * Loads an OCR word list for a view through a StudentApiRepository created on attach. The three
 * fields stay null until attachView runs, so it has to be called before any load or detach.
 * loadGetOcrWordList shows an optional loading dialog and registers an anonymous subscriber with
 * the model. The subscriber closes the dialog and picks the success or failure callback from
 * bean.isSuccess(); transport errors map to a fixed network-error string.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetOcrWordListResEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetOcrWordListPresenter implements ApiContracts.GetOcrWordListPresenter2 {

    private ApiContracts.GetOcrWordListView getOcrWordListView;
    private ApiContracts.GetOcrWordListApi getOcrWordListModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void loadGetOcrWordList(final Context context, Map<String, String> params, boolean isShowLoading) {
        if (isShowLoading) {
            getOcrWordListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        // The params map goes to the model as given, with no keys added or checked here.
        getOcrWordListModel.requestGetOcrWordList(new ResponseSubscriber<BaseBean<GetOcrWordListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getOcrWordListView.hideLoadingDialog();
                getOcrWordListView.onGetOcrWordListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetOcrWordListResEntity> bean) {
                getOcrWordListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Only the payload from bean.getData() reaches the view; the bean's other
                    // fields are dropped on success.
                    getOcrWordListView.onGetOcrWordListSuccess(bean.getData());
                } else {
                    getOcrWordListView.onGetOcrWordListFailed(bean.getDesc());
                }
            }
        }, params);
    }

    @Override
    public void attachView(ApiContracts.GetOcrWordListView getOcrWordListView) {
        this.getOcrWordListView = getOcrWordListView;
        this.getOcrWordListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

}
