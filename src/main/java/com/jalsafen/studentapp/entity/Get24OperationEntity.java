/*
 * Keeps the state of one calculation step in the 24 game: a first and a second operand, an
 * operation type and its result. Each value has a boolean have* flag beside it, and each operand
 * also records an int position and an int source. Values and flags have separate setters and the
 * class checks nothing, so callers must update a value and its flag together.
 */
package com.jalsafen.studentapp.entity;

//计算24算 持久保存计算信息
public class Get24OperationEntity {
    /**
     * The flags are needed because an unset double reads 0.0, which is also a valid operand, so
     * havefirstnum, not firstnum, tells whether a first number has been chosen.
     */
    private boolean havefirstnum; //是否有数字1
    private boolean haveoperationnum;//是否有运算结果
    private boolean havesecondnum;//是否有数字2
    /**
     * haveoperationnumuse is separate from haveoperationnum, so a result can be present and still
     * be marked as not yet used.
     */
    private boolean haveoperationnumuse;//是否使用了运算结果
    private boolean haveoperationtype;//是否有运算类型

    private int firstnumposition;  //第一个数字位置
    private int secondnumposition; //第二个数字位置
    /**
     * Operands and the result are doubles so fractions carry over between steps: 8 / 3 keeps about
     * 2.667 instead of being truncated to 2 as int division would do.
     */
    private double firstnum;  //第一个数字
    private int firstnumsource;  //第一个数字的来源
    private double secondnum;  //第二个数字
    private int secondnumsource; //第二个数字的来源
    /**
     * operationtype is a bare int code; this class maps no values to operations, so its meaning
     * comes from the code that sets it.
     */
    private int operationtype;  // 运算类型
    private double operationnum; //运算结果

    public double getFirstnum() {
        return firstnum;
    }

    public int getFirstnumposition() {
        return firstnumposition;
    }

    public int getFirstnumsource() {
        return firstnumsource;
    }

    public double getOperationnum() {
        return operationnum;
    }

    public int getOperationtype() {
        return operationtype;
    }

    public double getSecondnum() {
        return secondnum;
    }

    public int getSecondnumposition() {
        return secondnumposition;
    }

    public int getSecondnumsource() {
        return secondnumsource;
    }

    public boolean isHavefirstnum() {
        return havefirstnum;
    }

    public boolean isHaveoperationnum() {
        return haveoperationnum;
    }

    public boolean isHaveoperationnumuse() {
        return haveoperationnumuse;
    }

    public boolean isHaveoperationtype() {
        return haveoperationtype;
    }

    public boolean isHavesecondnum() {
        return havesecondnum;
    }

    public void setFirstnum(double firstnum) {
        this.firstnum = firstnum;
    }

    public void setFirstnumposition(int firstnumposition) {
        this.firstnumposition = firstnumposition;
    }

    public void setFirstnumsource(int firstnumsource) {
        this.firstnumsource = firstnumsource;
    }

    public void setHavefirstnum(boolean havefirstnum) {
        this.havefirstnum = havefirstnum;
    }

    public void setHaveoperationnum(boolean haveoperationnum) {
        this.haveoperationnum = haveoperationnum;
    }

    public void setHaveoperationnumuse(boolean haveoperationnumuse) {
        this.haveoperationnumuse = haveoperationnumuse;
    }

    public void setHaveoperationtype(boolean haveoperationtype) {
        this.haveoperationtype = haveoperationtype;
    }

    public void setHavesecondnum(boolean havesecondnum) {
        this.havesecondnum = havesecondnum;
    }

    public void setOperationnum(double operationnum) {
        this.operationnum = operationnum;
    }

    public void setOperationtype(int operationtype) {
        this.operationtype = operationtype;
    }

    public void setSecondnum(double secondnum) {
        this.secondnum = secondnum;
    }

    public void setSecondnumposition(int secondnumposition) {
        this.secondnumposition = secondnumposition;
    }

    public void setSecondnumsource(int secondnumsource) {
        this.secondnumsource = secondnumsource;
    }
}
