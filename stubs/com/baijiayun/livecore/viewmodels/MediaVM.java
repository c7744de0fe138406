// Stand-in for the Baijiayun live-class room core (not served): the room's media part (who may share the screen).
package com.baijiayun.livecore.viewmodels;

import java.util.ArrayList;
import java.util.List;

public class MediaVM {
    public List<String> getStudentScreenShareList() {
        return new ArrayList<>();
    }
}
