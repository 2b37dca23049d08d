package com.ralvadex.commonlib;

/**
 * A page showing HTML whose pictures HtmlImagesUtil2 loads: setHtml is called when one has arrived,
 * so the page lays out its text again with it.
 */
public interface SenseInterface {
    void setHtml();
}
