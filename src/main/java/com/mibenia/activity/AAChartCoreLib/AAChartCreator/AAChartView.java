package com.mibenia.activity.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The chart's place in a layout. The chart library draws through a WebView script renderer that
 * cannot run here, so this view only keeps the model it was last given; getChartModel() reports it.
 */
public class AAChartView extends View {
    private AAChartModel chartModel;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the chart described by the model, replacing the one shown before. */
    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
        invalidate();
    }

    /** The model last drawn, or null. */
    public AAChartModel getChartModel() {
        return chartModel;
    }
}
