/*
 * Wraps one DictationTaskInfoEntity task, null when the reply omits it.
 */
package com.jalsafen.studentapp.entity;

public class GetDictationTaskInfoResEntity {
    private DictationTaskInfoEntity txtaskinfo;

    public DictationTaskInfoEntity getTxtaskinfo() {
        return txtaskinfo;
    }
}
