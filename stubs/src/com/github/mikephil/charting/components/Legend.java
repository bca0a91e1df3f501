// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart legend and its form.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** The shape drawn beside each legend label. */
    public enum LegendForm { DEFAULT, LINE }

    private LegendForm form = LegendForm.DEFAULT;

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }
}
