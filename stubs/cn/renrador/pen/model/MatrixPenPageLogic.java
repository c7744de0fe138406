// Stand-in for the pen SDK class cn.renrador.pen.model.MatrixPenPageLogic (cn.renrador, not
// served): the page logic a caller picks for a matrix pen (setCalcPageLogic).
package cn.renrador.pen.model;

import cn.renrador.pen.model.dmpen.DMpenPageLogic;
import cn.renrador.pen.model.dmpen.DMpenPagesInfo;

public class MatrixPenPageLogic {
    public DMpenPageLogic paperType;
    public DMpenPagesInfo pagesInfo;

    public MatrixPenPageLogic(DMpenPageLogic paperType, DMpenPagesInfo pagesInfo) {
        this.paperType = paperType;
        this.pagesInfo = pagesInfo;
    }

    public DMpenPageLogic getPaperType() {
        return paperType;
    }

    public DMpenPagesInfo getPagesInfo() {
        return pagesInfo;
    }
}
