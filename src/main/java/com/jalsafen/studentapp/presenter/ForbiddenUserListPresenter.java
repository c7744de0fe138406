/*
 * Fetches the list of forbidden users and hands it to a callback view. attachView stores the view
 * and creates the repository and subscription group; both loadForbiddenUserList and detachView
 * depend on these fields. Each load can show a dialog and registers its subscriber in the group
 * before the request. The reply then becomes a success call carrying the list or a failure call
 * carrying a message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.CourseForbidUserEntity;

import app.util.ResourceUtils;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;

import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

import subscriber.ResponseSubscriber;

public class ForbiddenUserListPresenter implements ApiContracts.ForbiddenUserListLoader {


    private ApiContracts.ForbiddenUserListCallback forbiddenUserListView;
    private ApiContracts.ForbiddenUserListApi forbiddenUserListModel;
    private CompositeSubscription compositeSubscription;


    @Override
    public void detachView() {
        // Unsubscribes every in-flight list request added below; the group stays usable for later
        // loads.
        compositeSubscription.clear();
    }

    @Override
    public void attachView(ApiContracts.ForbiddenUserListCallback forbiddenUserListView) {
        this.forbiddenUserListView = forbiddenUserListView;
        forbiddenUserListModel = new StudentApiRepository();
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadForbiddenUserList(Context context, Map<String, String> map, boolean isShow) {
        // Skipping the dialog does not skip cleanup: hideLoadingDialog runs on every reply or
        // error whatever isShow was.
        if (isShow)
            forbiddenUserListView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
        ResponseSubscriber<BaseBean<List<CourseForbidUserEntity>>> subscriber = new ResponseSubscriber<BaseBean<List<CourseForbidUserEntity>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                forbiddenUserListView.hideLoadingDialog();
                forbiddenUserListView.onForbiddenUserListFailed(ResourceUtils.getString2(R.string.net_error));
            }

            @Override
            public void onNext(BaseBean<List<CourseForbidUserEntity>> forbiddenUserListEntityBaseBean) {
                forbiddenUserListView.hideLoadingDialog();
                // The list from getData() is handed over as delivered, with no copy or filtering.
                // A reply with isSuccess() false reports the server's getDesc() text instead.
                if (forbiddenUserListEntityBaseBean.isSuccess())
                    forbiddenUserListView.onForbiddenUserListSuccess(forbiddenUserListEntityBaseBean.getData());
                else
                    forbiddenUserListView.onForbiddenUserListFailed(forbiddenUserListEntityBaseBean.getDesc());
            }
        };
        // Registered before the request so detachView can cancel it mid-flight.
        compositeSubscription.add(subscriber);
        forbiddenUserListModel.requestForbiddenUserList(subscriber, map);
    }

}
