/*
 * Models one dictionary lookup result as nested plain objects: top-level single-letter fields, a
 * zhdtinfo block and an endtinfo block. ZhDtInfoBean and EnDtInfoBean each have an E field and a Z
 * field, but the two shapes differ, and EnDtInfoBean's E holds EnDtInfoE entries that carry def
 * and ipa lists. Nothing is computed here, and every accessor just reads or writes its field, so
 * any part that was never set stays null.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

// 字段名即词典接口返回 JSON 的键名
public class FxDicEntity {

    /**
     * Java field names are case-sensitive, so B and b are two separate fields and must not be
     * merged.
     */
    private String B;
    private List<String> P;
    private String b;
    private String c;
    private String d;
    private EnDtInfoBean endtinfo;
    private String l;
    private String s;
    private String w;
    private ZhDtInfoBean zhdtinfo;

    public String getB() {
        return B;
    }

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public EnDtInfoBean getEndtinfo() {
        return endtinfo;
    }

    public String getL() {
        return l;
    }

    public List<String> getP() {
        return P;
    }

    public String getS() {
        return s;
    }

    public String getW() {
        return w;
    }

    public ZhDtInfoBean getZhdtinfo() {
        return zhdtinfo;
    }

    public void setB(String s) {
        B = s;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setEndtinfo(EnDtInfoBean endtinfo) {
        this.endtinfo = endtinfo;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setP(List<String> list) {
        P = list;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setW(String w) {
        this.w = w;
    }

    public void setZhdtinfo(ZhDtInfoBean zhdtinfo) {
        this.zhdtinfo = zhdtinfo;
    }

    public static class ZhDtInfoBean {
        private String E;
        /**
         * Z nests lists, so reaching one string takes two indexes, as in getZ().get(i).get(j).
         */
        private List<List<String>> Z;

        public String getE() {
            return E;
        }

        public List<List<String>> getZ() {
            return Z;
        }

        public void setE(String s) {
            E = s;
        }

        public void setZ(List<List<String>> list) {
            Z = list;
        }
    }

    public static class EnDtInfoBean {
        /**
         * The shapes are the reverse of ZhDtInfoBean's: here E is a list of EnDtInfoE entries and
         * Z is a single string.
         */
        private List<EnDtInfoE> E;
        private String Z;

        public List<EnDtInfoE> getE() {
            return E;
        }

        public String getZ() {
            return Z;
        }

        public void setE(List<EnDtInfoE> list) {
            E = list;
        }

        public void setZ(String s) {
            Z = s;
        }

    }

    public static class EnDtInfoE {
        /**
         * def : [["verb","have as the intention or objective."],["adjective","to be of a certain
         * degree of significance:"]]
         * ipa : ["miːn"]
         */

        private List<List<Object>> def;
        private List<String> ipa;

        /**
         * Entries of each inner def list are typed Object, so a caller must check or cast each
         * one, or call toString(), before using it as text.
         */
        public List<List<Object>> getDef() {
            return def;
        }

        public List<String> getIpa() {
            return ipa;
        }

        public void setDef(List<List<Object>> def) {
            this.def = def;
        }

        public void setIpa(List<String> ipa) {
            this.ipa = ipa;
        }

    }
}
