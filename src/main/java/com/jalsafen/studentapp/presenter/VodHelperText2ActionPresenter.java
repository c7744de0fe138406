/*
 * Requests a VodHelperText2Action result through a StudentApiRepository model and delivers it to
 * the attached view. attachView sets the view, the model and a new CompositeSubscription, so it
 * must run before detachView or any load. loadVodHelperText2Action can open a loading dialog, then
 * gives params to the model with a ResponseSubscriber. That subscriber closes the dialog and sends
 * either a VodHelperText2ActionResEntity or a failure message to the view.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.VodHelperText2ActionResEntity;

import app.util.ResourceUtils;

import java.util.Map;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class VodHelperText2ActionPresenter implements ApiContracts.VodHelperText2ActionPresenter2 {
    /**
     * This field is typed as the VodHelperText2ActionApi contract and holds the
     * StudentApiRepository built in attachView.
     */
    private ApiContracts.VodHelperText2ActionApi vodHelperText2ActionModel;

    private ApiContracts.VodHelperText2ActionView vodHelperText2ActionView;

    private CompositeSubscription compositeSubscription;
    @Override
    public void attachView(ApiContracts.VodHelperText2ActionView view) {
        this.vodHelperText2ActionView = view;
        this.vodHelperText2ActionModel = new StudentApiRepository();
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void detachView() {
     compositeSubscription.unsubscribe();
    }

    @Override
    public void loadVodHelperText2Action(Context context, Map<String, String> params, boolean isDialog) {
        if(isDialog){
            // The message comes from the net_loading resource, and the false flag goes to the view
            // unchanged.
            vodHelperText2ActionView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        }
        vodHelperText2ActionModel.requestVodHelperText2Action(new ResponseSubscriber<BaseBean<VodHelperText2ActionResEntity>>() {
            @Override
            public void onNext(BaseBean<VodHelperText2ActionResEntity> baseBean) {

                vodHelperText2ActionView.hideLoadingDialog();
                // A reply that fails the isSuccess check yields only the server's desc text, not
                // the entity.
                if (baseBean.isSuccess()){
                    vodHelperText2ActionView.onVodHelperText2ActionSuccess(baseBean.getData());
                }else{
                    vodHelperText2ActionView.onVodHelperText2ActionFailed(baseBean.getDesc());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                vodHelperText2ActionView.hideLoadingDialog();
                // Any error in the request chain maps to the net_error resource text, and the
                // Throwable itself is not passed on.
                vodHelperText2ActionView.onVodHelperText2ActionFailed(ResourceUtils.getString2(R.string.net_error));
            }

        },params);

    }
}
