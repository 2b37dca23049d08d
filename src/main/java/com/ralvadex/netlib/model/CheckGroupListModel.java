/*
 * Describes one group of checked items and its own list of ItemListModel entries, each giving an
 * id, text, an issue number and a HasIssues value as strings. Only IssueNumber on the group has a
 * setter. Every other field has a getter alone, so outside code cannot fill those fields through
 * methods.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class CheckGroupListModel implements Serializable {
    private String Id;
    private String Text;
    private String Content;
    private String Anchor;
    private String IssueNumber;
    private String CheckNumber;
    private String CheckDescription;
    /**
     * getItemList returns this list reference itself, which is null if never filled.
     */
    private List<ItemListModel> ItemList;

    public String getId() {
        return Id;
    }

    public String getText() {
        return Text;
    }

    public String getContent() {
        return Content;
    }

    public String getAnchor() {
        return Anchor;
    }

    public String getIssueNumber() {
        return IssueNumber;
    }

    public void setIssueNumber(String issueNumber) {
        IssueNumber = issueNumber;
    }

    public String getCheckNumber() {
        return CheckNumber;
    }

    public String getCheckDescription() {
        return CheckDescription;
    }

    public List<ItemListModel> getItemList() {
        return ItemList;
    }

    /**
     * Inner (non-static) class: each item holds a hidden reference to its group, so serializing an
     * item also writes the enclosing CheckGroupListModel.
     */
    public class ItemListModel implements Serializable {
        private String id;
        private String Text;
        private String IssueNumber;
        /**
         * Flag kept as a string rather than a boolean, so callers compare text and must handle
         * null.
         */
        private String HasIssues;

        public String getId() {
            return id;
        }

        public String getText() {
            return Text;
        }

        public String getIssueNumber() {
            return IssueNumber;
        }

        public String getHasIssues() {
            return HasIssues;
        }
    }
}
