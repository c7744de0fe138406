/*
 * Reply carrying only the OCR result string, null when absent.
 */
package com.jalsafen.studentapp.entity;

public class GetOcrTextResEntity {
    private String ocrresult;

    public String getOcrresult() {
        return ocrresult;
    }
}
