/*
 * Combines the full subject list, a subject title and a list of knowledge trees into one holder;
 * the three fields are set independently, so nothing keeps the title in step with either list.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetShuaKnowledgeTreeResEntity {
    private List<TiKuPharseSubjectEntity> allpharsesubjectlist; // 所有科目列表
    private String pharsesubjecttitle;  // 科目标题
    /**
     * Each list getter returns the stored list itself, so edits made through it change this
     * object.
     */
    private List<TiKuSubjectKnowledgeTreeEntity> treelist;      // 知识树列表

    public List<TiKuPharseSubjectEntity> getAllpharsesubjectlist() {
        return allpharsesubjectlist;
    }

    public String getPharsesubjecttitle() {
        return pharsesubjecttitle;
    }

    public List<TiKuSubjectKnowledgeTreeEntity> getTreelist() {
        return treelist;
    }

    public void setAllpharsesubjectlist(List<TiKuPharseSubjectEntity> allpharsesubjectlist) {
        this.allpharsesubjectlist = allpharsesubjectlist;
    }

    public void setPharsesubjecttitle(String pharsesubjecttitle) {
        this.pharsesubjecttitle = pharsesubjecttitle;
    }

    public void setTreelist(List<TiKuSubjectKnowledgeTreeEntity> treelist) {
        this.treelist = treelist;
    }
}
