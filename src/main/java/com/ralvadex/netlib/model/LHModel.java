/*
 * Holds an lp/hp pair with a selection flag and content text; copy duplicates every field into a
 * new object, and isEmpty is true only when both ints are 0.
 */
package com.ralvadex.netlib.model;

public class LHModel {
    public int lp;
    public int hp;
    public boolean isSelect;
    public String content;

    public LHModel copy() {
        LHModel temp = new LHModel();
        temp.lp = lp;
        temp.hp = hp;
        temp.isSelect = isSelect;
        temp.content = content;
        return temp;
    }

    public void clear() {

    }

    public boolean isEmpty() {
        return (lp == 0 && hp == 0);
    }
}
