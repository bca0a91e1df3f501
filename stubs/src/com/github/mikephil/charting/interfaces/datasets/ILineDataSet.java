// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data set of a line chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    void addEntry(Entry entry);

    String getLabel();

    int getColor();

    YAxis.AxisDependency getAxisDependency();
}
