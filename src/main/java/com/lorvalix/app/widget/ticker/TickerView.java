package com.lorvalix.app.widget.ticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for a changing count (the sign-in page's coin number). It shows the text it is given;
 * the character list names the characters a change rolls through.
 */
public class TickerView extends AppCompatTextView {

    private String characterList = TickerCharacters.getNumberList();

    public TickerView(Context context) {
        super(context);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterList(String characterList) {
        this.characterList = characterList;
    }
}
