/*
 * Fetches the video card list from StudentApiRepository and shows it, or an error, in the attached
 * view. attachView supplies the view and builds the repository and CompositeSubscription, so it
 * must precede loadGetVideoCardListList and detachView. A load can show a loading dialog, then
 * passes a subscriber with the caller's map to fetchVideoCardList. The subscriber hides the dialog
 * whatever happens, then calls showVideoCardList or showVideoCardListError.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVideoCardListResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetVideoCardListPresenter implements ApiContracts.VideoCardListPresenter {

    private ApiContracts.VideoCardListModel getVideoCardListModel;
    private ApiContracts.VideoCardListView getVideoCardListView;
    private CompositeSubscription compositeSubscription;

    @Override
    public void attachView(ApiContracts.VideoCardListView getVideoCardListView) {
        this.getVideoCardListView = getVideoCardListView;
        this.getVideoCardListModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // clear() unsubscribes the composite's members but keeps it usable afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetVideoCardListList(Context context, Map<String,String> map, boolean showLoading) {
        if (showLoading){
            this.getVideoCardListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        this.getVideoCardListModel.fetchVideoCardList(new ResponseSubscriber<BaseBean<GetVideoCardListResEntity>>() {
            // No work on completion, since onNext and onError already notify the view.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Request exceptions become the generic localized net_error text for the view.
                getVideoCardListView.hideLoadingDialog();
                getVideoCardListView.showVideoCardListError(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetVideoCardListResEntity> baseBean) {
                // Closed on every reply, including loads started with showLoading false.
                getVideoCardListView.hideLoadingDialog();
                if (baseBean.isSuccess()){
                    GetVideoCardListResEntity data = baseBean.getData();
                    getVideoCardListView.showVideoCardList(data);
                }else {
                    // Unsuccessful replies pass the server's desc text rather than the generic
                    // message.
                    getVideoCardListView.showVideoCardListError(baseBean.getDesc());
                }
            }

        },map);
    }
}
