// Stand-in for the pen SDK class cn.renrador.pen.utils.CalcMatrixPageUtil (cn.renrador, not
// served): pages matrix-pen points. Pages are taken as stacked vertically, each one paper height
// (code-point units) tall: A3 420 mm, A4/PRESET 297 mm, A5 210 mm, B5 250 mm, CUSTOM the given
// pages info. calcMatrixPage answers Pair(Pair(page, page index), Pair(null, points to emit)),
// the shape ServicePresenterImpl reads; with paging off every point is on page 0 unchanged. With
// the fly-page filter on, a pen-down point keeps the page of its stroke.
package cn.renrador.pen.utils;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import cn.renrador.pen.model.RobotDMPoint;
import cn.renrador.pen.model.dmpen.DMpenPageLogic;
import cn.renrador.pen.model.dmpen.DMpenPagesInfo;
import cn.renrador.pen.model.matrix.MatrixDecodeType;

public class CalcMatrixPageUtil {
    public static final byte STATE_DOWN = 0x11;

    public DMpenPageLogic pageLogic = DMpenPageLogic.PRESET;
    public DMpenPagesInfo customPagesInfo;
    public MatrixDecodeType decodeType = MatrixDecodeType.TypeA;
    public boolean filterFlyPage = false;
    public boolean matrixPointToPaged = true;
    public long strokePage = -1;

    public double pageHeight() {
        double mm;
        switch (pageLogic) {
            case A3:
                mm = 420;
                break;
            case A5:
                mm = 210;
                break;
            case B5:
                mm = 250;
                break;
            case CUSTOM:
                if (customPagesInfo != null && customPagesInfo.getPageHeight() > 0) {
                    return customPagesInfo.getPageHeight();
                }
                mm = 297;
                break;
            default:
                mm = 297;
                break;
        }
        return mm / DotMatrixPenCalcUtil.MM_PER_CODE_POINT;
    }

    public Pair<Pair<Long, Integer>, Pair<Object, List<RobotDMPoint>>> calcMatrixPage(RobotDMPoint point) {
        long page = 0;
        if (matrixPointToPaged) {
            double height = pageHeight();
            page = (long) Math.floor(point.dy / height);
            if (filterFlyPage && point.state == STATE_DOWN && strokePage >= 0) {
                page = strokePage;
            }
            point.dy -= page * height;
        }
        strokePage = point.state == STATE_DOWN ? page : -1;
        point.page = page;
        point.latticeType = pageLogic.ordinal();
        List<RobotDMPoint> points = new ArrayList<>();
        points.add(point);
        return new Pair<>(new Pair<>(page, (int) page), new Pair<>(null, points));
    }

    public void clean() {
        strokePage = -1;
    }

    public void setPageLogic(DMpenPageLogic pageLogic) {
        this.pageLogic = pageLogic == null ? DMpenPageLogic.PRESET : pageLogic;
    }

    public void setCustomPagesInfo(DMpenPagesInfo customPagesInfo) {
        this.customPagesInfo = customPagesInfo;
    }

    public void setDecodeType(MatrixDecodeType decodeType) {
        this.decodeType = decodeType;
    }

    public void setFilterFlyPage(boolean filterFlyPage) {
        this.filterFlyPage = filterFlyPage;
    }

    public void setMatrixPointToPaged(boolean matrixPointToPaged) {
        this.matrixPointToPaged = matrixPointToPaged;
    }
}
