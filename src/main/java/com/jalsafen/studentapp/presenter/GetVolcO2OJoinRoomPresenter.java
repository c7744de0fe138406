/*
 * Requests the data for joining a Volc O2O room through the student API repository and delivers it
 * to the attached view. Calls must follow the order attachView then loadGetVolcO2OJoinRoom,
 * because attaching sets the view, the model and the composite. A load optionally shows the
 * loading dialog, then gives getVolcO2OJoinRoom an inline subscriber with the request body. Each
 * callback hides the dialog first, so the dialog never outlives the request, and then shows either
 * the room data or an error message.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVolcO2OJoinRoomResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetVolcO2OJoinRoomPresenter implements ApiContracts.VolcO2OJoinRoomPresenter {

        /**
         * Set to a new StudentApiRepository whenever a view attaches.
         */
        private ApiContracts.VolcO2OJoinRoomModel getVolcO2OJoinRoomModel;
        private ApiContracts.VolcO2OJoinRoomView getVolcO2OJoinRoomView;

        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetVolcO2OJoinRoom(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // Shown only on request; hideLoadingDialog is still called on every outcome.
                getVolcO2OJoinRoomView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            // The caller's body map is passed to the model as given.
            getVolcO2OJoinRoomModel.getVolcO2OJoinRoom(new ResponseSubscriber<BaseBean<GetVolcO2OJoinRoomResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Errors with no reply show the localized network error text, not the exception
                // details.
                @Override
                public void onError(Throwable e) {
                    getVolcO2OJoinRoomView.hideLoadingDialog();
                    getVolcO2OJoinRoomView.showVolcO2OJoinRoomError(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetVolcO2OJoinRoomResEntity> getvolco2ojoinroomResEntityBaseBean) {
                    getVolcO2OJoinRoomView.hideLoadingDialog();
                    // A reply flagged as failed goes to the same error callback, with its
                    // description from getDesc.
                    if(getvolco2ojoinroomResEntityBaseBean.isSuccess()){
                        getVolcO2OJoinRoomView.showVolcO2OJoinRoom(getvolco2ojoinroomResEntityBaseBean.getData());
                    } else {
                        getVolcO2OJoinRoomView.showVolcO2OJoinRoomError(getvolco2ojoinroomResEntityBaseBean.getDesc());
                    }
                }
            }, body);
        }

        @Override
        public void attachView(ApiContracts.VolcO2OJoinRoomView baseView) {
            this.getVolcO2OJoinRoomView = baseView;
            getVolcO2OJoinRoomModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear unsubscribes what the composite holds and leaves it usable.
            compositeSubscription.clear();
        }
    }
