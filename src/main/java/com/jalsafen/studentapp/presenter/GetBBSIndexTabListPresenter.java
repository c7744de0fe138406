/*
 * Loads the GetBBSIndexTabList data for the attached view. Each call forwards its params to the
 * repository made in attachView and receives one BaseBean of GetBBSIndexTabListResEntity.
 * isSuccess chooses between onGetBBSIndexTabListSuccess with the data and
 * onGetBBSIndexTabListFailed with the description. A request error also ends in
 * onGetBBSIndexTabListFailed, carrying net_error.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetBBSIndexTabListResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.GetBBSIndexTabListPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class GetBBSIndexTabListPresenter implements ApiContracts.GetBBSIndexTabListPresenter {

    private ApiContracts.GetBBSIndexTabListView getBBSIndexTabListView;
    private ApiContracts.GetBBSIndexTabListModel getBBSIndexTabListModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.GetBBSIndexTabListView view) {
        getBBSIndexTabListView = view;
        // New for every attach; the view, model and holder are replaced together each time.
        getBBSIndexTabListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Needs the holder from attachView; if called earlier, it throws NullPointerException.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetBBSIndexTabList(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            // A false isShowDialog skips this, but hideLoadingDialog still runs in onError and
            // onNext.
            getBBSIndexTabListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        getBBSIndexTabListModel.requestGetBBSIndexTabList(new ResponseSubscriber<BaseBean<GetBBSIndexTabListResEntity>>() {
            // Left empty; each reply is fully handled in onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBBSIndexTabListView.hideLoadingDialog();
                getBBSIndexTabListView.onGetBBSIndexTabListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetBBSIndexTabListResEntity> bean) {
                // Ordered first, so the dialog is closed whichever branch the isSuccess check
                // takes.
                getBBSIndexTabListView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    getBBSIndexTabListView.onGetBBSIndexTabListSuccess(bean.getData());
                } else {
                    getBBSIndexTabListView.onGetBBSIndexTabListFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
