/*
 * Plain mutable holder of text values, a picture value, an H5 URL and a list of sliding text
 * lines, each read and written through its own getter and setter. Every String field starts as the
 * empty string rather than null, but the setters accept null. getPeopleNum is the one accessor
 * that turns a null peopleNumber back into an empty string.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PeopleNumModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String day = "";
    @Nullable
    private String peopleNumber = "";
    @Nullable
    private String pic1 = "";
    @Nullable
    private String text1 = "";
    @Nullable
    private String aiSellCarH5Url = "";
    @Nullable
    private String slideTextTime = "";
    @Nullable
    private String shareText = "";
    /**
     * The only field with no initial value, so it stays null until setSlideTextList is called.
     */
    @Nullable
    private List<String> slideTextList;

    @Nullable
    public final String getAiSellCarH5Url() {
        return this.aiSellCarH5Url;
    }

    @Nullable
    public final String getDay() {
        return this.day;
    }

    @NotNull
    public final String getPeopleNum() {
        String peopleNumber = this.peopleNumber;
        return peopleNumber == null ? "" : peopleNumber;
    }

    @Nullable
    public final String getPeopleNumber() {
        return this.peopleNumber;
    }

    @Nullable
    public final String getPic1() {
        return this.pic1;
    }

    @Nullable
    public final String getShareText() {
        return this.shareText;
    }

    @Nullable
    public final List<String> getSlideTextList() {
        return this.slideTextList;
    }

    @Nullable
    public final String getSlideTextTime() {
        return this.slideTextTime;
    }

    @Nullable
    public final String getText1() {
        return this.text1;
    }

    public final void setAiSellCarH5Url(@Nullable String aiSellCarH5Url) {
        this.aiSellCarH5Url = aiSellCarH5Url;
    }

    public final void setDay(@Nullable String day) {
        this.day = day;
    }

    public final void setPeopleNumber(@Nullable String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public final void setPic1(@Nullable String pic1) {
        this.pic1 = pic1;
    }

    public final void setShareText(@Nullable String shareText) {
        this.shareText = shareText;
    }

    public final void setSlideTextList(@Nullable List<String> slideTextList) {
        this.slideTextList = slideTextList;
    }

    public final void setSlideTextTime(@Nullable String slideTextTime) {
        this.slideTextTime = slideTextTime;
    }

    public final void setText1(@Nullable String text1) {
        this.text1 = text1;
    }
}
