// Stand-in for the Baijiayun live-class room core (not served): the list of users forbidden to chat.
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livecore.models.LPForbidUserModel;

import java.util.List;

public class LPResRoomForbidListModel {
    public List<LPForbidUserModel> userList;
}
