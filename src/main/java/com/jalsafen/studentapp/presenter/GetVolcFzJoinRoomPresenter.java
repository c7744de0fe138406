/*
 * Requests the data for joining a Volc Fz room through the student API repository and passes the
 * outcome to the attached view. attachView has to come first: it stores the view, builds a new
 * model and creates the composite that every load registers into. loadGetVolcFzJoinRoom can show a
 * loading dialog, then creates a subscriber, adds it to the composite and hands it with the body
 * to the model. The subscriber hides the dialog and calls showVolcFzJoinRoom or
 * showVolcFzJoinRoomError. detachView cancels pending requests.
 */
package com.jalsafen.studentapp.presenter;

import android.content.Context;

import app.contract.ApiContracts;
import app.contract.StudentApiRepository;
import app.util.ResourceUtils;
import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetVolcFzJoinRoomResEntity;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;
import subscriber.ResponseSubscriber;

public class GetVolcFzJoinRoomPresenter implements ApiContracts.VolcFzJoinRoomPresenter {

        /**
         * Null before attachView, which assigns a new StudentApiRepository each time.
         */
        private ApiContracts.VolcFzJoinRoomModel getVolcFzJoinRoomModel;
        private ApiContracts.VolcFzJoinRoomView getVolcFzJoinRoomView;

        /**
         * Tracks in-flight join requests so that detachView can cancel all of them at once.
         */
        private CompositeSubscription compositeSubscription;

        @Override
        public void loadGetVolcFzJoinRoom(Context context, Map<String, String> body, boolean isShowDialog) {
            if(isShowDialog) {
                // A false flag skips the dialog, but the hide calls in both callbacks still run.
                getVolcFzJoinRoomView.showLoadingDialog(ResourceUtils.getString2(R.string.net_loading), false);
            }
            ResponseSubscriber<BaseBean<GetVolcFzJoinRoomResEntity>> joinRoomSubscriber = new ResponseSubscriber<BaseBean<GetVolcFzJoinRoomResEntity>>() {
                @Override
                public void onCompleted() {

                }

                // Network or parsing failures show the generic network error string.
                @Override
                public void onError(Throwable e) {
                    getVolcFzJoinRoomView.hideLoadingDialog();
                    getVolcFzJoinRoomView.showVolcFzJoinRoomError(ResourceUtils.getString2(R.string.net_error));
                }

                @Override
                public void onNext(BaseBean<GetVolcFzJoinRoomResEntity> getvolcfzjoinroomResEntityBaseBean) {
                    getVolcFzJoinRoomView.hideLoadingDialog();
                    // An unsuccessful reply is routed to the same error callback, carrying the
                    // server's description.
                    if(getvolcfzjoinroomResEntityBaseBean.isSuccess()){
                        getVolcFzJoinRoomView.showVolcFzJoinRoom(getvolcfzjoinroomResEntityBaseBean.getData());
                    } else {
                        getVolcFzJoinRoomView.showVolcFzJoinRoomError(getvolcfzjoinroomResEntityBaseBean.getDesc());
                    }
                }
            };
            // Registered before the call so that a detach during a slow join can unsubscribe it.
            compositeSubscription.add(joinRoomSubscriber);
            getVolcFzJoinRoomModel.getVolcFzJoinRoom(joinRoomSubscriber, body);
        }

        @Override
        public void attachView(ApiContracts.VolcFzJoinRoomView baseView) {
            this.getVolcFzJoinRoomView = baseView;
            getVolcFzJoinRoomModel = new StudentApiRepository();
            compositeSubscription = new CompositeSubscription();
        }

        @Override
        public void detachView() {
            // clear, unlike unsubscribe, leaves the composite able to accept subscribers from
            // later loads.
            compositeSubscription.clear();
        }
    }
