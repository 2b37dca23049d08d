/*
 * Gives car-detail list models a common base that carries one non-null car id. The id is set at
 * construction and never reassigned. The constructor calls the ListFooterModel constructor with
 * the fixed arguments 0, 1 and null, so no item type comes from the caller. CAR_BASIC_TYPE is a
 * public constant with the value 1.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public class BaseCarDetailModel extends ListFooterModel {
    public static final int $stable = 0;
    public static final int CAR_BASIC_TYPE = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final BaseCarDetailModel.Companion Companion = new BaseCarDetailModel.Companion(null);
    @NotNull
    private final String uCarId;

    public BaseCarDetailModel(@NotNull String uCarId) {
        super(0, 1, null);
        this.uCarId = uCarId;
    }

    @NotNull
    public final String getUCarId() {
        return this.uCarId;
    }

    /**
     * Has no members of its own. Its single instance sits in the static Companion field, and both
     * constructors do nothing beyond creating it.
     */
    public static final class Companion {
        private Companion() {

        }

        // Kotlin-style synthetic constructor taking a default-constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
