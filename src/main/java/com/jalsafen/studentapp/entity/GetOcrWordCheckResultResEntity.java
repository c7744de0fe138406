/*
 * Read-only check result that sorts words into three string lists: rightlist, errorlist and
 * misslist. Each list is null when absent, not empty.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetOcrWordCheckResultResEntity {
    private List<String> rightlist;
    private List<String> errorlist;
    private List<String> misslist;

    public List<String> getErrorlist() {
        return errorlist;
    }

    public List<String> getMisslist() {
        return misslist;
    }

    public List<String> getRightlist() {
        return rightlist;
    }
}
