/*
 * Serializable holder of an int subscribeNoteId and a callfrom string.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class SubscribeParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public int subscribeNoteId;
    public String callfrom;
}
