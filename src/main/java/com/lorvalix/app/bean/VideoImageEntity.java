/*
 * Describes one image or video entry in a multi-type list, where getItemType returns the itemType
 * given at construction so the list can pick the row type. Most fields are final, but duration,
 * playPosition and firstFrameUrl have setters, so playback state and the cover frame can be
 * recorded on the same object after it is built. A second constructor takes a bitmask that blanks
 * chosen arguments and then delegates to the full constructor.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class VideoImageEntity implements MultiItemEntity {
    /**
     * Expected itemType values; both constructors store itemType exactly as given, without
     * checking it against these.
     */
    public static final int IMAGE_TYPE = 0;
    public static final int VIDEO_TYPE = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    @Nullable
    private String duration;
    /**
     * Holds 0 when the masked constructor blanks it; setPlayPosition overwrites it in place.
     */
    private long playPosition;
    @Nullable
    private String firstFrameUrl;
    private final int itemType;
    @Nullable
    private final String url;
    @Nullable
    private final String title;
    @Nullable
    private final String desc;
    @Nullable
    private final String positionStr;
    @Nullable
    private final String ucarId;
    @Nullable
    private final String storeId;
    @Nullable
    private final String explanation;

    public VideoImageEntity(int itemType, String url, String title, String desc, String positionStr,
                             long playPosition, String duration, String firstFrameUrl, String ucarId,
                             String storeId, String explanation) {
        this.itemType = itemType;
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.positionStr = positionStr;
        this.playPosition = playPosition;
        this.duration = duration;
        this.firstFrameUrl = firstFrameUrl;
        this.ucarId = ucarId;
        this.storeId = storeId;
        this.explanation = explanation;
    }

    public VideoImageEntity(int itemType, String url, String title, String desc, String positionStr, long playPosition, String duration, String firstFrameUrl, String ucarId, String storeId, String explanation, int empty, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in empty replaces one argument with null, or with 0L for playPosition: 2
        // url, 4 title, 8 desc, 16 positionStr, 32 playPosition, 64 duration, 128 firstFrameUrl,
        // 256 ucarId, 512 storeId, 1024 explanation. Bit 1 is ignored, so itemType is always kept.
        // Example: empty = 34 (2 + 32) gives a null url and a playPosition of 0, while the other
        // arguments pass through unchanged.
        this(itemType, (empty & 2) != 0 ? null : url,
                (empty & 4) != 0 ? null : title,
                (empty & 8) != 0 ? null : desc,
                (empty & 16) != 0 ? null : positionStr,
                (empty & 32) != 0 ? 0L : playPosition,
                (empty & 64) != 0 ? null : duration,
                (empty & 128) != 0 ? null : firstFrameUrl,
                (empty & 256) != 0 ? null : ucarId,
                (empty & 512) != 0 ? null : storeId,
                (empty & 1024) != 0 ? null : explanation);
    }

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    @Nullable
    public final String getDuration() {
        return this.duration;
    }

    @Nullable
    public final String getExplanation() {
        return this.explanation;
    }

    @Nullable
    public final String getFirstFrameUrl() {
        return this.firstFrameUrl;
    }

    /**
     * Returns the value fixed at construction, which never changes afterwards.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public final long getPlayPosition() {
        return this.playPosition;
    }

    @Nullable
    public final String getPositionStr() {
        return this.positionStr;
    }

    @Nullable
    public final String getStoreId() {
        return this.storeId;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getUcarId() {
        return this.ucarId;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setDuration(@Nullable String duration) {
        this.duration = duration;
    }

    public final void setFirstFrameUrl(@Nullable String firstFrameUrl) {
        this.firstFrameUrl = firstFrameUrl;
    }

    public final void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * Has no members; its public constructor only delegates to the private one, and its single
     * instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
