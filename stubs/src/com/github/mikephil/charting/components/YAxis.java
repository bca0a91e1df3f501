// Stand-in for MPAndroidChart (com.github.mikephil.charting): a Y axis, on the chart's left or right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The side whose axis scales a data set. */
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }
}
