/*
 * Stores user and device identifiers in preferences through PrefStore and chooses which one to
 * report. Each setter stores a non-empty value or deletes the key, and each getter reads it back.
 * getUuid creates and saves a random UUID on first use, so resolveId, getDistinctIdOrUuid and
 * refreshIdSource fall back to a non-empty value at the end. refreshIdSource also records in two
 * static fields which source it chose; getIdSource and getIdKind report that choice until the next
 * refresh.
 */
package com.velvelix.stc.debugbridge;

import android.text.TextUtils;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Manages the alias, distinct, advertising and generated ids kept in preferences.
 */
public class IdentityStore {

    /**
     * Both codes are changed only by refreshIdSource and live in memory, not in preferences, so
     * after a process start they hold these defaults (1 and 3) until it runs.
     */
    private static short idSource = 1;
    private static short idKind = 3;

    public static void setDistinctId(String distinctId) {
        // A null or empty value deletes the key instead of storing an empty string. Every setter
        // in this class follows the same rule.
        if (!TextUtils.isEmpty(distinctId)) {
            PrefStore.putString(AppContext.getContext(), "distinctId", distinctId);
            return;
        }
        PrefStore.remove(AppContext.getContext(), "distinctId");
    }

    public static void setAliasId(String aliasId) {
        if (!TextUtils.isEmpty(aliasId)) {
            PrefStore.putString(AppContext.getContext(), "aliasId", aliasId);
            return;
        }
        PrefStore.remove(AppContext.getContext(), "aliasId");
    }

    public static String getAliasId() {
        return PrefStore.getString(AppContext.getContext(), "aliasId", "");
    }

    private static String getDistinctId() {
        return PrefStore.getString(AppContext.getContext(), "distinctId", "");
    }

    /**
     * Picks the device id, else the stored ad id, else the generated UUID, and records
     * which one was used in {@link #getIdSource()} and {@link #getIdKind()}.
     */
    public static String refreshIdSource() {
        String originalKey;
        // The device id must be non-empty and not made only of zeros. For example, "000000"
        // matches 0+ and falls through to the ad id.
        if (!TextUtils.isEmpty(originalKey = AppInfo.getDeviceId(AppContext.getContext())) && (originalKey == null || !Pattern.matches("0+", originalKey))) {
            // Codes recorded per branch: device id gives source 2 and kind 3, ad id gives 1 and 3,
            // generated UUID gives 3 and 1.
            idSource = 2;
            idKind = 3;
            return originalKey;
        } else if (!TextUtils.isEmpty(originalKey = getAdid())) {
            idSource = 1;
            idKind = 3;
            return originalKey;
        } else {
            originalKey = getUuid();
            idSource = 3;
            idKind = 1;
            return originalKey;
        }
    }

    /**
     * Unlike resolveId, this skips the alias id.
     */
    public static String getDistinctIdOrUuid() {
        String distinctId = getDistinctId();
        return TextUtils.isEmpty(distinctId) ? getUuid() : distinctId;
    }

    public static void setAdid(String adId) {
        if (!TextUtils.isEmpty(adId)) {
            PrefStore.putString(AppContext.getContext(), "adid", adId);
            return;
        }
        PrefStore.remove(AppContext.getContext(), "adid");
    }

    @Deprecated
    public static void setOriginalId(String originalId) {
        if (!TextUtils.isEmpty(originalId)) {
            PrefStore.putString(AppContext.getContext(), "originalId", originalId);
            return;
        }
        PrefStore.remove(AppContext.getContext(), "originalId");
    }

    public static String getAdid() {
        // Defaults to null, unlike the other getters here, which default to an empty string.
        // Callers here test the result with TextUtils.isEmpty, which treats both the same.
        return PrefStore.getString(AppContext.getContext(), "adid", null);
    }

    @Deprecated
    public static String getOriginalId() {
        return PrefStore.getString(AppContext.getContext(), "originalId", "");
    }

    public static boolean hasAliasId() {
        return !TextUtils.isEmpty(getAliasId());
    }

    /**
     * The stored ad id is left in place. The next getUuid call creates a fresh UUID, which changes
     * any resolved id that falls back to it.
     */
    public static void clearIds() {
        PrefStore.remove(AppContext.getContext(), "aliasId");
        PrefStore.remove(AppContext.getContext(), "distinctId");
        PrefStore.remove(AppContext.getContext(), "uuid");
        PrefStore.remove(AppContext.getContext(), "originalId");
    }

    /**
     * get the generated UUID, creating and storing one if none exists
     */
    public static String getUuid() {
        // The UUID is generated once and then reused until clearIds removes it.
        String uuid = PrefStore.getString(AppContext.getContext(), "uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = String.valueOf(UUID.randomUUID());
            PrefStore.putString(AppContext.getContext(), "uuid", uuid);
        }
        return uuid;
    }

    /**
     * get the alias id, else the distinct id, else the generated UUID
     */
    public static String resolveId() {
        String aliasId = getAliasId();
        if (!TextUtils.isEmpty(aliasId)) {
            return aliasId;
        }
        String distinctId = getDistinctId();
        if (!TextUtils.isEmpty(distinctId)) {
            return distinctId;
        }
        return getUuid();
    }


    /**
     * @see #refreshIdSource()
     */
    public static short getIdSource() {
        return idSource;
    }

    /**
     * @see #refreshIdSource()
     */
    public static short getIdKind() {
        return idKind;
    }
}
