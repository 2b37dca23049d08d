/*
 * Serializable pair of strings, time and words, each with a plain getter and setter; time is kept
 * as text and is not parsed.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class PromptSpotModel implements Serializable {

	private String time;
	private String words;

	public String getTime() {
		return time;
	}

	public String getWords() {
		return words;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setWords(String words) {
		this.words = words;
	}
}
