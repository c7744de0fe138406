/*
 * Pairs a total time string with a list of TiKuQuestionEntity results under shuatiresult.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTiKuBrushResultResEntity {
    /**
     * Kept as a String, so any arithmetic on the time needs parsing by the caller first.
     */
    private String allusetime; //总用时

    private List<TiKuQuestionEntity> shuatiresult;


    public String getAllusetime() {
        return allusetime;
    }

    public List<TiKuQuestionEntity> getShuatiresult() {
        return shuatiresult;
    }

    public void setAllusetime(String allusetime) {
        this.allusetime = allusetime;
    }

    public void setShuatiresult(List<TiKuQuestionEntity> shuatiresult) {
        this.shuatiresult = shuatiresult;
    }
}
