/*
 * Serializable holder of two public strings, read and written directly without accessors.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class PrivacyPromptModel implements Serializable{
    public String content;
    public String notAgreeMsg;
}
