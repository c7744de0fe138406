/*
 * Requests ImTiKuPharseSubject data from the student API repository and hands the result to a
 * view. attachView has to come first; it creates the model and the CompositeSubscription and
 * stores the view. loadGetImTiKuPharseSubject optionally shows a loading dialog, then passes an
 * inline subscriber and the caller's map to the model. The subscriber closes the dialog and
 * reports either the data or an error message, and detachView clears the container.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetImTiKuPharseSubjectResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetImTiKuPharseSubjectPresenter implements ApiContracts.ImTiKuPharseSubjectPresenter {

    private ApiContracts.ImTiKuPharseSubjectView getImTiKuPharseSubjectView;
    private ApiContracts.ImTiKuPharseSubjectModel getImTiKuPharseSubjectModel;

    private CompositeSubscription compositeSubscription;

    /**
     * The map is forwarded unchanged as the request parameters; is_loading only decides whether
     * the dialog opens.
     */
    @Override
    public void loadGetImTiKuPharseSubject(Context mContext, Map<String, String> map, boolean is_loading) {
        if (is_loading) {
            getImTiKuPharseSubjectView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        getImTiKuPharseSubjectModel.requestImTiKuPharseSubject(new ResponseSubscriber<BaseBean<GetImTiKuPharseSubjectResEntity>>() {

            // Left empty because onNext and onError already close the dialog and notify the view.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getImTiKuPharseSubjectView.hideLoadingDialog();
                getImTiKuPharseSubjectView.onImTiKuPharseSubjectFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetImTiKuPharseSubjectResEntity> getImTiKuPharseSubjectResEntityBaseBean) {
                getImTiKuPharseSubjectView.hideLoadingDialog();
                if (getImTiKuPharseSubjectResEntityBaseBean.isSuccess()) {
                    getImTiKuPharseSubjectView.onImTiKuPharseSubjectSuccess(getImTiKuPharseSubjectResEntityBaseBean.getData());
                } else {
                    getImTiKuPharseSubjectView.onImTiKuPharseSubjectFailed(getImTiKuPharseSubjectResEntityBaseBean.getDesc());
                }
            }

        }, map);
    }

    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ImTiKuPharseSubjectView mView) {
        this.getImTiKuPharseSubjectView = mView;
        // A new repository and container are built on every attach.
        this.getImTiKuPharseSubjectModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }
}
