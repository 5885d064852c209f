// Stand-in for MPAndroidChart's PieDataSet: the entries of a pie and the colours of their slices.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    /**
     * Black by default, whereas MPAndroidChart's default colour is a light blue.
     */
    private int[] colors = {0xFF000000};

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
