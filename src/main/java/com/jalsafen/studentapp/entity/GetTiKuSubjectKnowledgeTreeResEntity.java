/*
 * Groups a pharsesubjecttitle string with two lists: treelist of TiKuSubjectKnowledgeTreeEntity
 * and allpharsesubjectlist of TiKuPharseSubjectEntity. The accessors store and return these
 * references directly.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class GetTiKuSubjectKnowledgeTreeResEntity {


    /**
     * Here the title is a single String, unlike the list-typed field of the same name in
     * GetTiKuPharseSubjectResEntity.
     */
    private String pharsesubjecttitle;

    private List<TiKuSubjectKnowledgeTreeEntity> treelist;

    public String getPharsesubjecttitle() {
        return pharsesubjecttitle;
    }

    public void setPharsesubjecttitle(String pharsesubjecttitle) {
        this.pharsesubjecttitle = pharsesubjecttitle;
    }

    private List<TiKuPharseSubjectEntity> allpharsesubjectlist;

    public List<TiKuPharseSubjectEntity> getAllpharsesubjectlist() {
        return allpharsesubjectlist;
    }

    public void setAllpharsesubjectlist(List<TiKuPharseSubjectEntity> allpharsesubjectlist) {
        this.allpharsesubjectlist = allpharsesubjectlist;
    }

    public List<TiKuSubjectKnowledgeTreeEntity> getTreelist() {
        return treelist;
    }

    public void setTreelist(List<TiKuSubjectKnowledgeTreeEntity> treelist) {
        this.treelist = treelist;
    }
}
