/*
 * Combines one nested SearchExampleBean with a list of FxDicHistoryEntity items. The outer object
 * keeps only a reference to the bean, so code that edits the bean after calling setSearchexample
 * changes what getSearchexample returns. The two fields are set separately, and either may be null
 * while the other is filled.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetFxDicSetResEntity {

    private SearchExampleBean searchexample;
    private List<FxDicHistoryEntity> history;


    public SearchExampleBean getSearchexample() {
        return searchexample;
    }

    public void setSearchexample(SearchExampleBean searchexample) {
        this.searchexample = searchexample;
    }

    public List<FxDicHistoryEntity> getHistory() {
        return history;
    }

    public void setHistory(List<FxDicHistoryEntity> history) {
        this.history = history;
    }

    /**
     * Static nested, so it can be created without an outer instance; its four string lists are
     * unrelated to each other and each stays null until its own setter is called, with no list
     * copied on the way in or out.
     */
    public static class SearchExampleBean {
        private List<String> EnEn;
        private List<String> EnZh;
        private List<String> ZhEn;
        private List<String> ZhZh;

        public List<String> getEnEn() {
            return EnEn;
        }

        public void setEnEn(List<String> EnEn) {
            this.EnEn = EnEn;
        }

        public List<String> getEnZh() {
            return EnZh;
        }

        public void setEnZh(List<String> EnZh) {
            this.EnZh = EnZh;
        }

        public List<String> getZhEn() {
            return ZhEn;
        }

        public void setZhEn(List<String> ZhEn) {
            this.ZhEn = ZhEn;
        }

        public List<String> getZhZh() {
            return ZhZh;
        }

        public void setZhZh(List<String> ZhZh) {
            this.ZhZh = ZhZh;
        }
    }
}
