/*
 * Mutable serializable bean for one question category: three strings with plain getters and
 * setters and no checks.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A question category (GetQuestionTypeList): its id, name and group.
 */
public class QuestionTypeModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Category id as a string; nothing here checks it is numeric.
     */
    private String cateid;
    private String categoriename;
    private String cateGroup;

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getCategoriename() {
        return categoriename;
    }

    public void setCategoriename(String categoriename) {
        this.categoriename = categoriename;
    }

    public String getCateGroup() {
        return cateGroup;
    }

    public void setCateGroup(String cateGroup) {
        this.cateGroup = cateGroup;
    }
}
