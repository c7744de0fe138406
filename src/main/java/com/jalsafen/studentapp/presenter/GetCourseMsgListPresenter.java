/*
 * Loads the course message list through StudentApiRepository and reports it to an attached
 * CourseMsgListCallback. attachView has to run first, since loadGetCourseMsgList and detachView
 * use the fields it sets. A load optionally shows a loading dialog, registers its subscriber in
 * the composite and then calls requestCourseMsgList with the caller's map.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetCourseMsgListResEntity;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class GetCourseMsgListPresenter implements ApiContracts.CourseMsgListLoader {

    private ApiContracts.CourseMsgListApi getCourseMsgListModel;
    private ApiContracts.CourseMsgListCallback getCourseMsgListView;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // Unsubscribes every subscriber added by loads, leaving the composite open for the next
        // one.
        compositeSubscription.clear();
    }

    @Override
    public void loadGetCourseMsgList(Context context, Map<String, String> map, boolean showLoading) {
        if (showLoading){
            getCourseMsgListView.showLoadingDialog(ResourceUtils.getString(R.string.net_loading), false);
        }
        ResponseSubscriber<BaseBean<GetCourseMsgListResEntity>> subscriber = new ResponseSubscriber<BaseBean<GetCourseMsgListResEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getCourseMsgListView.hideLoadingDialog();
                // Thrown errors reach onCourseMsgListFailed as the net_error string, and the
                // Throwable is not forwarded.
                getCourseMsgListView.onCourseMsgListFailed(ResourceUtils.getString(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<GetCourseMsgListResEntity> stringBaseResponse) {
                getCourseMsgListView.hideLoadingDialog();
                // On success getData goes to onCourseMsgListSuccess; otherwise the response's desc
                // goes to onCourseMsgListFailed.
                if (stringBaseResponse.isSuccess()) {
                    getCourseMsgListView.onCourseMsgListSuccess(stringBaseResponse.getData());
                } else {
                    getCourseMsgListView.onCourseMsgListFailed(stringBaseResponse.getDesc());
                }
            }
        };
        // Added before the request starts, so a detach in between still unsubscribes it.
        compositeSubscription.add(subscriber);
        getCourseMsgListModel.requestCourseMsgList(subscriber, map);
    }

    @Override
    public void attachView(ApiContracts.CourseMsgListCallback getCourseMsgListView) {
        this.getCourseMsgListView = getCourseMsgListView;
        getCourseMsgListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }
}
