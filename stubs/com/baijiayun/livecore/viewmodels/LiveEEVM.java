// Stand-in for the Baijiayun live-class room core (not served): the graphic-live (picture and text) feed; empty.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPRoomInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import io.reactivex.Observable;

public class LiveEEVM {
    private final LPRoomInfo.LPGraphicLiveConfig graphicConfig = new LPRoomInfo.LPGraphicLiveConfig();

    public LPRoomInfo.LPGraphicLiveConfig getGraphicConfig() {
        return graphicConfig;
    }

    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int page) {
        return Observable.just(new LPGraphicLiveDataModel());
    }

    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage() {
        return Observable.never();
    }

    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveDeleteMessage() {
        return Observable.never();
    }

    public Observable<LPRoomInfo.LPGraphicLiveConfig> getObservableOfGraphicLiveConfigChange() {
        return Observable.never();
    }
}
