package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the list-row models: the row's item type (0 unless a subclass passes one), plus the
 * title and jump link that a list footer shows.
 */
public class ListFooterModel {
    private final int itemType;
    private String title;
    private String jumpUri;
    // id of the page that shows the model, reported with its clicks
    private int pid;

    public ListFooterModel(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Default-argument form: bit 1 of the mask leaves itemType at 0.
     */
    public ListFooterModel(int itemType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : itemType);
    }

    public ListFooterModel() {
        this(0);
    }

    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpUri() {
        return jumpUri;
    }

    public void setJumpUri(String jumpUri) {
        this.jumpUri = jumpUri;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
