// Stand-in for MPAndroidChart's Legend, written for this project: keeps the switch and form the app
// sets; the stand-in charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm { LINE }

    private LegendForm form;

    public LegendForm getForm() { return form; }

    public void setForm(LegendForm form) { this.form = form; }
}
