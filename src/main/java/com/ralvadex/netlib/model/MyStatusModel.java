/*
 * Wraps a list of status entries, each a Data object holding display text, an image, a link and
 * new-item indicators as strings. The list is stored and handed back as the same reference. It
 * stays null until setData is called.
 */
package com.ralvadex.netlib.model;

import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyStatusModel extends BaseBean implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so each Data holds a reference to its enclosing MyStatusModel.
     * It needs an outer instance to be created, as outer.new Data(), and serializing a Data also
     * serializes that enclosing instance.
     */
    public class Data implements Serializable {
        private String Sources;

        private String Name;

        private String NewlyCount;

        private String Text;

        private String Image;

        private String Url;

        /**
         * HasNew and NewlyCount are independent text fields; neither is derived from the other.
         */
        private String HasNew;

        public String getSources() {
            return Sources;
        }

        public void setSources(String sources) {
            Sources = sources;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getHasNew() {
            return HasNew;
        }

        public void setHasNew(String hasNew) {
            HasNew = hasNew;
        }

        public String getNewlyCount() {
            return NewlyCount;
        }

        public void setNewlyCount(String newlyCount) {
            NewlyCount = newlyCount;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
