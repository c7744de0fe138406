// Stand-in for the Baijiayun live-class room core (not served): the small-blackboard pictures behind a report picture.
package com.baijiayun.livecore.models.studyreport;

import java.util.ArrayList;
import java.util.List;

public class LPBlackboardImgListModel {
    public List<LPBlackboardInfoModel> imgList = new ArrayList<>();
    public String whiteboardUrl;
}
