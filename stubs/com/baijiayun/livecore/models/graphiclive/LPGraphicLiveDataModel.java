// Stand-in for the Baijiayun live-class room core (not served): one page of the graphic-live feed.
package com.baijiayun.livecore.models.graphiclive;

import java.util.ArrayList;
import java.util.List;

public class LPGraphicLiveDataModel {
    public int page;
    public List<LPGraphicLiveContentModel> list = new ArrayList<>();
}
