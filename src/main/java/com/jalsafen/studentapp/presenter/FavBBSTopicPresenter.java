/*
 * Sends the FavBBSTopic request built from the caller's params and passes the outcome to the
 * attached view. The repository created in attachView performs the call; the presenter only
 * supplies a subscriber that maps the BaseBean reply. A true success flag delivers the
 * FavBBSTopicResEntity, a false one delivers the bean's description, and an error delivers
 * net_error.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.FavBBSTopicResEntity;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

/**
 * Presenter for ApiContracts.FavBBSTopicPresenter. attachView must run first: it sets the view, the model
 * and the subscription holder that the other methods use.
 */
public class FavBBSTopicPresenter implements ApiContracts.FavBBSTopicPresenter {

    private ApiContracts.FavBBSTopicView favBBSTopicView;
    private ApiContracts.FavBBSTopicModel favBBSTopicModel;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.FavBBSTopicView view) {
        favBBSTopicView = view;
        // Assigned as a FavBBSTopicModel, so only that interface's methods are reachable here,
        // even though the object is a StudentApiRepository.
        favBBSTopicModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Without attachView first, this line throws NullPointerException.
        compositeSubscription.clear();
    }

    @Override
    public void loadFavBBSTopic(Context context, Map<String, String> params, boolean isShowDialog) {

        if (isShowDialog) {
            favBBSTopicView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }

        favBBSTopicModel.requestFavBBSTopic(new ResponseSubscriber<BaseBean<FavBBSTopicResEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                favBBSTopicView.hideLoadingDialog();
                favBBSTopicView.onFavBBSTopicFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<FavBBSTopicResEntity> bean) {
                // Runs before the isSuccess check, so the dialog closes on both a good and a
                // failed reply.
                favBBSTopicView.hideLoadingDialog();
                if (bean.isSuccess()) {
                    favBBSTopicView.onFavBBSTopicSuccess(bean.getData());
                } else {
                    favBBSTopicView.onFavBBSTopicFailed(bean.getDesc());
                }
            }
        }, params);
    }
}
