/*
 * Response bean for a discussion summary: score, percent, counts, status, a list of discussion
 * items and two keyword lists. The summary lives in a non-static inner class held in data. Two
 * helper methods turn the keyword lists into single comma-joined strings for display, while the
 * plain accessors return the lists as stored.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.DiscussItemModel;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.util.List;

public class GetNewCarDiscussModel extends BaseBean {
    private NewCarDiscussModel data;

    public NewCarDiscussModel getData() {
        return data;
    }

    public void setData(NewCarDiscussModel data) {
        this.data = data;
    }

    public class NewCarDiscussModel {
        /**
         * Raw keyword list. getBadWordsDesc gives the joined form.
         */
        private List<String> BadWords;
        private String Description;
        private String DiscussCount;
        private String DiscussStatus;
        private List<String> GoodWords;
        /**
         * Same element type that GetNewCarDiscussListModel.margerList merges across pages.
         */
        private List<DiscussItemModel> ItemList;
        private String Percent;
        private String RowCount;
        private String Score;

        /**
         * Joins BadWords with commas, so ["a", "b"] gives "a,b". Each word is followed by a comma,
         * and substring then cuts off the final one. A null or empty list returns null.
         */
        public String getBadWordsDesc() {
            if (BadWords == null || BadWords.size() == 0) {
                return null;
            }
            StringBuffer sb = new StringBuffer();
            for (String word : BadWords) {
                sb.append(word);
                sb.append(",");
            }
            if (sb.length() > 0) {
                return sb.substring(0, sb.length() - 1);
            }
            return null;
        }

        /**
         * Applies the same join as getBadWordsDesc to GoodWords. A null element is appended by
         * StringBuffer as the text "null".
         */
        public String getGoodWordsDesc() {
            if (GoodWords == null || GoodWords.size() == 0) {
                return null;
            }
            StringBuffer sb = new StringBuffer();
            for (String word : GoodWords) {
                sb.append(word);
                sb.append(",");
            }
            if (sb.length() > 0) {
                return sb.substring(0, sb.length() - 1);
            }
            return null;
        }

        public List<String> getBadWords() {
            return BadWords;
        }

        public String getDescription() {
            return Description;
        }

        public String getDiscussCount() {
            return DiscussCount;
        }

        public String getDiscussStatus() {
            return DiscussStatus;
        }

        public List<String> getGoodWords() {
            return GoodWords;
        }

        public List<DiscussItemModel> getItemList() {
            return ItemList;
        }

        public String getPercent() {
            return Percent;
        }

        public String getRowCount() {
            return RowCount;
        }

        public String getScore() {
            return Score;
        }

        public void setBadWords(List<String> BadWords) {
            this.BadWords = BadWords;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setDiscussCount(String DiscussCount) {
            this.DiscussCount = DiscussCount;
        }

        public void setDiscussStatus(String DiscussStatus) {
            this.DiscussStatus = DiscussStatus;
        }

        public void setGoodWords(List<String> GoodWords) {
            this.GoodWords = GoodWords;
        }

        public void setItemList(List<DiscussItemModel> ItemList) {
            this.ItemList = ItemList;
        }

        public void setPercent(String Percent) {
            this.Percent = Percent;
        }

        public void setRowCount(String RowCount) {
            this.RowCount = RowCount;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }
    }
}
