/*
 * Loads a Chinese word list for an attached view. loadGetChineseWordList may open a loading
 * dialog, then gives the repository a subscriber together with the caller's params. When a
 * response or error arrives, the subscriber closes the dialog and calls the view's success or
 * failure method. attachView supplies the view, a StudentApiRepository and a subscription holder,
 * and detachView clears that holder.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetChineseWordListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.ChineseWordListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetChineseWordListPresenter implements ApiContracts.ChineseWordListPresenter {

    private ApiContracts.ChineseWordListView getChineseWordListView;
    /**
     * Typed by the contract's model interface; attachView assigns a new StudentApiRepository,
     * which implements it.
     */
    private ApiContracts.ChineseWordListModel getChineseWordListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.ChineseWordListView view) {
        getChineseWordListView = view;
        getChineseWordListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    /**
     * isProgress only decides whether showLoadingDialog runs; the request below is made either
     * way.
     */
    @Override
    public void loadGetChineseWordList(Context context, Map<String, String> params, boolean isProgress) {

        if (isProgress) {
            getChineseWordListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getChineseWordListModel.requestGetChineseWordList(new ResponseSubscriber<BaseBean<GetChineseWordListResEntity>>() {
            @Override
            public void onCompleted() {
            }

            // Transport errors become the net_error resource string, so callers see one message
            // for every kind of failure.
            @Override
            public void onError(Throwable e) {
                getChineseWordListView.hideLoadingDialog();
                getChineseWordListView.onGetChineseWordListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            // hideLoadingDialog runs before the branch, so the dialog closes for both the success
            // and the failure result. A false isSuccess() forwards bean.getDesc() to
            // onGetChineseWordListFailed.
            @Override
            public void onNext(BaseBean<GetChineseWordListResEntity> bean) {
                getChineseWordListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getChineseWordListView.onGetChineseWordListSuccess(bean.getData());
                } else {
                    getChineseWordListView.onGetChineseWordListFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
