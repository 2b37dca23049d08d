/*
 * Mutable holder for one item's label, count, summary and position, keyed by the id given at
 * construction; fields other than id stay null or 0 until their setters run, and index can be set
 * but has no getter.
 */
package app.animation;

public class ItemModel {
    public String label;
    public int count;
    public String summary;
    public int index;
    public String id;

    public ItemModel(String id) {
        this.id = id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSummary() {
        return this.summary;
    }

    public int getCount() {
        return this.count;
    }

    public String getId() {
        return this.id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
