/*
 * Each of the four request methods passes a StudentApi Observable and the caller's callback to
 * request, and the callback acts as the Rx subscriber. The params map goes to the endpoint
 * unchanged. The methods differ only in which StudentApi call they make and in the reply type.
 */
package app.mvp;

import com.jalsafen.studentapp.base.BaseBean;
import com.jalsafen.studentapp.entity.GetContentMeetingIdResEntity;
import com.jalsafen.studentapp.net.StudentApi;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import net.ResponseCallback;

import uithread.UiThreadSchedulers;

/**
 * The app.mvp models the presenters use, each request sent through net.StudentApi.
 */
public class StudentApiModel implements
        ApiContracts.AddVideoDoubtModel,
        ApiContracts.AddVideoMarkModel,
        ApiContracts.GetContentMeetingIdModel,
        ApiContracts.StopOneForOneTaskModel {

    /**
     * Sends the request on the io pool and delivers the reply (or the failure) to the
     * callback on the main thread.
     */
    private static <T> void request(Observable<T> observable, Subscriber<? super T> subscriber) {
        // subscribe starts the request at once, and the returned subscription is discarded, so the
        // request cannot be cancelled from here.
        observable.subscribeOn(Schedulers.io())
                .observeOn(UiThreadSchedulers.main())
                .subscribe(subscriber);
    }

    @Override
    public void requestAddVideoDoubt(ResponseCallback<BaseBean<String>> callback, Map<String, String> params) {
        // The callback receives the BaseBean reply through onNext, or the failure through onError.
        request(StudentApi.getInstance().addVideoDoubt(params), callback);
    }

    @Override
    public void requestAddVideoMark(ResponseCallback<BaseBean<String>> callback, Map<String, String> params) {
        request(StudentApi.getInstance().addVideoMark(params), callback);
    }

    @Override
    public void requestGetContentMeetingId(ResponseCallback<BaseBean<GetContentMeetingIdResEntity>> callback, Map<String, String> params) {
        request(StudentApi.getInstance().getContentMeetingId(params), callback);
    }

    @Override
    public void requestStopOneForOneTask(ResponseCallback<BaseBean<String>> callback, Map<String, String> params) {
        request(StudentApi.getInstance().stopOneToOneTeacherTask(params), callback);
    }
}
