package com.lorvalix.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of queryQuestionDesc: the self-assessment questions of the sell flow in three steps, and
 * the inspection time and place that the sell page fills in before CommitQuestionActivity opens.
 */
public class QuestionDescStepInfo implements Serializable {
    private List<QuestionDesc> step1;
    private List<QuestionDesc> step2;
    private List<QuestionDesc> step3;
    private String detectionTime;
    private String detectionAddress;

    public List<QuestionDesc> getStep1() {
        return step1;
    }

    public List<QuestionDesc> getStep2() {
        return step2;
    }

    public List<QuestionDesc> getStep3() {
        return step3;
    }

    public String getDetectionTime() {
        return detectionTime;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    public String getDetectionAddress() {
        return detectionAddress;
    }

    public void setDetectionAddress(String detectionAddress) {
        this.detectionAddress = detectionAddress;
    }

    /** One question; type 2 shows its options two per row. */
    public static class QuestionDesc implements Serializable {
        private String questionId;
        private String questionText;
        private int type;
        private List<LabelText> options;

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionText() {
            return questionText;
        }

        public int getType() {
            return type;
        }

        public List<LabelText> getOptions() {
            return options;
        }
    }

    /** One option: the text shown, the value sent as the answer, and whether it is chosen. */
    public static class LabelText implements Serializable {
        private String text;
        private String value;
        private boolean select;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
