// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the slices and their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<>() : colors;
    }

    public int getColor(int index) {
        return colors.isEmpty() ? 0xFF8CEBFF : colors.get(index % colors.size());
    }

    /** Gap between slices, in dp (at most 20). */
    public void setSliceSpace(float spaceDp) {
        // Keeps the clamped value in dp, while the library converts it to pixels, so getSliceSpace
        // returns dp here.
        sliceSpace = Math.max(0f, Math.min(20f, spaceDp));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
