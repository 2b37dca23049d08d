/*
 * Serializable row model for a question list shown by a multi-type adapter. getItemType returns
 * the type fixed at construction, which lets the adapter tell a title row from the two other row
 * kinds. Title, question id, options and the selected flag are mutable and start null or false
 * until set.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class QuestionMultiItemEntity implements MultiItemEntity, Serializable {
    /**
     * Type values for itemType; the constructor stores whatever int it is given without checking
     * it against TITLE, ONE_TYPE or TWO_TYPE.
     */
    public static final int ONE_TYPE = 1;
    public static final int TITLE = 0;
    public static final int TWO_TYPE = 2;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Final, so an entity cannot change its row type; a different type needs a new instance.
     */
    private final int itemType;
    @Nullable
    private ArrayList<QuestionDescStepInfo.LabelText> options;
    @Nullable
    private String questionId;
    /**
     * Selection state starts false and changes only through setSelect.
     */
    private boolean isSelect;
    @Nullable
    private String title;
    public static final int $stable = 8;

    public QuestionMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Nullable
    public final ArrayList<QuestionDescStepInfo.LabelText> getOptions() {
        return this.options;
    }

    @Nullable
    public final String getQuestionId() {
        return this.questionId;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setOptions(@Nullable ArrayList<QuestionDescStepInfo.LabelText> options) {
        this.options = options;
    }

    public final void setQuestionId(@Nullable String questionId) {
        this.questionId = questionId;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
