// Stand-in for the Baijiayun live-class room core (not served): the courseware list of the room and who may turn pages.
package com.baijiayun.livecore.viewmodels;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

public class DocListVM {
    private final BehaviorSubject<List<String>> studentPPTAuth = BehaviorSubject.createDefault(new ArrayList<>());

    public BehaviorSubject<List<String>> getPublishSubjectOfStudentPPTAuth() {
        return studentPPTAuth;
    }
}
