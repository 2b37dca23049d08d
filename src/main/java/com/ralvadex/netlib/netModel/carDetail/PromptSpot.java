/*
 * Holds one cue point of a video as a time string and a words string; Video keeps a list of them.
 */
package com.ralvadex.netlib.netModel.carDetail;

public class PromptSpot {
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    private String time;
    private String words;
}
