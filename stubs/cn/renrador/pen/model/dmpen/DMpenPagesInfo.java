// Stand-in for the pen SDK class cn.renrador.pen.model.dmpen.DMpenPagesInfo (cn.renrador, not
// served): the page size (matrix units) used when the page logic is CUSTOM.
package cn.renrador.pen.model.dmpen;

public class DMpenPagesInfo {
    public double pageWidth;
    public double pageHeight;

    public DMpenPagesInfo(double pageWidth, double pageHeight) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
    }

    public double getPageWidth() {
        return pageWidth;
    }

    public double getPageHeight() {
        return pageHeight;
    }
}
