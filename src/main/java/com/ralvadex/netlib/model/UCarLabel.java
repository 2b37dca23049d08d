/*
 * Describes one label with text, id, color, a type and image fields, built through one of three
 * constructors.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class UCarLabel implements Serializable {

    public String Color;
    public String Id;
    public String Text;
    public int type;

    /**
     * The six image fields and MarketType have no accessors and are reached only as public fields.
     */
    public String labelLeftBigImage;
    public String labelLeftImage;
    public String labelMiddleBigImage;
    public String labelMiddleImage;
    public String labelRightBigImage;
    public String labelRightImage;
    public int MarketType;

    /**
     * Sets type and text only; id, color and images stay null.
     */
    public UCarLabel(int i, String text) {
        setType(i);
        setText(text);
    }

    /**
     * No no-argument constructor is declared, so every creation passes one of these argument sets.
     */
    public UCarLabel(String id) {
        setId(id);
    }

    /**
     * Leaves type and MarketType at 0.
     */
    public UCarLabel(String id, String text, String color) {
        setId(id);
        setText(text);
        setColor(color);
    }

    public String getColor() {
        return Color;
    }

    public String getId() {
        return Id;
    }

    public String getText() {
        return Text;
    }

    public int getType() {
        return type;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

}
