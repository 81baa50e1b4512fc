// Stand-in for MPAndroidChart's ComponentBase, written for this project: the on/off switch shared by
// a chart's description, legend and axes.
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
