// Stand-in for the Baijiayun live-class room core (not served): one post of the graphic-live feed.
package com.baijiayun.livecore.models.graphiclive;

import java.util.ArrayList;
import java.util.List;

public class LPGraphicLiveContentModel {
    public String graphicId;
    public String content;
    public String createTime;
    public List<String> imageUrls = new ArrayList<>();
}
