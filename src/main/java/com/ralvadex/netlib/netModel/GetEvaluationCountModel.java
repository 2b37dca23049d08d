/*
 * A BaseBean response whose Data holds an evaluation's Number, Description and Precision, all kept
 * as text, through plain getters and setters; data is null until set.
 */
package com.ralvadex.netlib.netModel;

import com.lorvalix.base_cyderix.entity.BaseBean;

public class GetEvaluationCountModel extends BaseBean {
    public class Data {
        /**
         * Kept as text, so callers must parse it before any arithmetic.
         */
        private String Number;
        private String Description;
        private String Precision;

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getPrecision() {
            return Precision;
        }

        public void setPrecision(String precision) {
            Precision = precision;
        }
    }

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
