// Stand-in for the Baijiayun live-class room core (not served): the study-room mode of a group class.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livebase.context.LPConstants;

public class StudyRoomVM {
    public LPConstants.StudyRoomMode getStudyRoomMode() {
        return LPConstants.StudyRoomMode.SelfStudy;
    }

    public boolean isStudyRoom() {
        return false;
    }

    public boolean enableTutorMode() {
        return false;
    }

    public boolean enableDiscussMode() {
        return false;
    }
}
