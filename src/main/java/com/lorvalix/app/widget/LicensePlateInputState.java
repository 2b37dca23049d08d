/*
 * Keeps the editing state of a licence plate: a province plus seven character slots filled through
 * a cursor. The constructor splits an initial plate into province and slots. inputKey writes the
 * current slot and moves the cursor forward once isValidKey and isForbiddenLetter accept the key,
 * while deleteLast clears slots and moves back. getFullPlate joins everything into one string, and
 * getValidationMessage returns "" when the slots are acceptable or an error prompt when they are
 * not. The mode starts as PROVINCE, switches to KEYBOARD whenever setCursor is called, and goes
 * back to PROVINCE only through resetMode.
 */
package com.lorvalix.app.widget;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.ranges.RangesKt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;


import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 车牌输入状态管理器
 */
@StabilityInferred(parameters = 0)
public final class LicensePlateInputState {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int stableSize = 8;
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Always seven entries, with "" for an empty slot; slot n is at index n - 1, and this class
     * only replaces entries, never adds or removes them.
     */
    @NotNull
    public final List<String> plateChars;
    /**
     * One-based position of the slot the next key writes into; this class keeps it within 1 to 7.
     */
    public int cursor = 1;
    @NotNull
    public PopupMode mode = PopupMode.PROVINCE;
    /**
     * Taken from defaultProvince as given, so it can hold more than one character until the
     * initial plate or setProvince replaces it with a single one.
     */
    @NotNull
    public String province;

    public enum PopupMode {
        PROVINCE,
        KEYBOARD;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    public LicensePlateInputState(@NotNull String initialPlate, @NotNull String defaultProvince) {
        Intrinsics.checkNotNullParameter(initialPlate, "initialPlate");
        Intrinsics.checkNotNullParameter(defaultProvince, "defaultProvince");
        this.province = defaultProvince;
        ArrayList<String> chars = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            chars.add("");
        }
        this.plateChars = chars;

        // For example, " 京a12345 " trims and uppercases to "京A12345", giving province "京" and
        // slots A, 1, 2, 3, 4, 5 and one empty slot. A blank plate keeps defaultProvince and seven
        // empty slots.
        String upperCase = StringsKt.trim((CharSequence) initialPlate).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        if (upperCase.length() > 0) {
            // first character is the province, the following ones fill at most seven slots
            this.province = StringsKt.take(upperCase, 1);
            CharSequence rest = StringsKt.take(StringsKt.drop(upperCase, 1), 7);
            // rest holds at most seven characters, so slot never goes past index 6. The cursor
            // stays at 1 however many slots are filled.
            int slot = 0;
            for (int i = 0; i < rest.length(); i++) {
                this.plateChars.set(slot, String.valueOf(rest.charAt(i)));
                slot++;
            }
        }
    }

    @NotNull
    public final String getFullPlate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12231, new Class[0], String.class);
        // Empty slots add nothing, so gaps collapse: province "粤" with slots B, "", 3 and the rest
        // empty gives "粤B3".
        return proxy.isSupported ? (String) proxy.result : this.province + CollectionsKt.joinToString(this.plateChars, "", "", "", -1, "...", null);
    }

    @NotNull
    public final List<String> getPlateChars() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12232, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // Returns a new list, so callers can't change the slots through it and won't see later
        // edits.
        return CollectionsKt.toList(this.plateChars);
    }

    public final void setProvince(@NotNull String value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 12233, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(value, "value");
        // An empty value is ignored, and a longer one keeps only its first character, so "浙江"
        // stores "浙".
        if (value.length() != 0) {
            this.province = StringsKt.take(value, 1);
        }
    }

    @NotNull
    public final String getProvince() {
        return this.province;
    }

    @NotNull
    public final PopupMode getMode() {
        return this.mode;
    }

    public final void setCursor(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12234, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Out-of-range positions are clamped, so 0 becomes 1 and 9 becomes 7. Choosing a slot also
        // switches the mode to KEYBOARD.
        this.cursor = RangesKt.coerceIn(position, 1, 7);
        this.mode = PopupMode.KEYBOARD;
    }

    public final int getCursor() {
        return this.cursor;
    }

    public final boolean isAtFirstPosition() {
        return this.cursor == 1;
    }

    public final void inputKey(@NotNull String key) {
        if (PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 12235, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        String upperCase = key.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        if (isValidKey(upperCase)) {
            this.plateChars.set(this.cursor - 1, upperCase);
            // The cursor stops at 7, so further keys on the last slot overwrite it: at cursor 7,
            // typing "B" then "C" leaves "C" in slot 7.
            this.cursor = RangesKt.coerceAtMost(this.cursor + 1, 7);
        }
    }

    public final boolean isValidKey(@NotNull String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 12237, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(key, "key");
        String upperCase = key.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        if (upperCase.length() != 1) {
            return false;
        }
        // digits are not allowed right after the province
        if (Character.isDigit(StringsKt.first(upperCase))) {
            return !isAtFirstPosition();
        }
        char letter = StringsKt.first(upperCase);
        // '[' is the character after 'Z', so this accepts A to Z. "I" is then excluded everywhere,
        // and "O" is excluded outside slot 1.
        return 'A' <= letter && letter < '[' && !isForbiddenLetter(upperCase);
    }

    public final boolean isForbiddenLetter(@NotNull String key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 12238, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        Intrinsics.checkNotNullParameter(key, "key");
        String upperCase = key.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // This reads the cursor, so it has to run before inputKey moves it, which inputKey does by
        // validating first.
        return Intrinsics.areEqual(upperCase, "I") || (this.cursor != 1 && Intrinsics.areEqual(upperCase, "O"));
    }

    public final void deleteLast() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // If the current slot holds a character, it is cleared and the cursor stays put. Only an
        // empty slot makes the cursor step back and clear the previous slot. At cursor 3 with slot
        // 3 empty and slot 2 "A", the cursor moves to 2 and slot 2 becomes "". At cursor 1 with an
        // empty slot, nothing happens.
        int index = this.cursor - 1;
        if (this.plateChars.get(index).length() > 0) {
            this.plateChars.set(index, "");
        } else if (this.cursor > 1) {
            this.cursor--;
            this.plateChars.set(this.cursor - 1, "");
        }
    }

    @NotNull
    public final String getValidationMessage() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12239, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        List<String> list = this.plateChars;
        boolean hasGap = false;
        int filledCount = 0;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().length() > 0) {
                    filledCount++;
                    if (filledCount < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }
        // an empty slot within the first six slots followed by any filled slot counts as a gap
        List head = CollectionsKt.take(this.plateChars, 6);
        Iterable indexedChars = CollectionsKt.withIndex(head);
        if (!(indexedChars instanceof Collection) || !((Collection<?>) indexedChars).isEmpty()) {
            Iterator it2 = indexedChars.iterator();
            while (it2.hasNext()) {
                IndexedValue next = (IndexedValue) it2.next();
                int index = next.getIndex();
                if (((String) next.getValue()).length() == 0) {
                    // Slot 7 is only ever on this "after" side, so a plate that leaves just slot 7
                    // empty still has no gap.
                    List after = CollectionsKt.drop(this.plateChars, index + 1);
                    boolean anyFilled = false;
                    if (!(after instanceof Collection) || !after.isEmpty()) {
                        Iterator it3 = after.iterator();
                        while (it3.hasNext()) {
                            if (((String) it3.next()).length() > 0) {
                                anyFilled = true;
                                break;
                            }
                        }
                    }
                    if (anyFilled) {
                        hasGap = true;
                        break;
                    }
                }
            }
        }
        // With no characters the user is asked for a plate, and at least six filled slots without
        // a gap pass with "". For example, A, 1, 2, 3, 4, 5 with slot 7 empty passes, while A, "",
        // 2, 3, 4, 5, 6 has six filled slots but a gap at slot 2 and gets the error text, as does
        // any plate with fewer than six filled slots.
        return filledCount == 0 ? "请输入车牌号" : (filledCount >= 6 && !hasGap) ? "" : "请输入正确的车牌号";
    }

    public final void resetMode() {
        // The only way back to PROVINCE; the cursor and the slots are left as they are.
        this.mode = PopupMode.PROVINCE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
