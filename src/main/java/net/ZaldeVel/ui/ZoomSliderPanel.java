/*
 * Builds a horizontal row at 60 percent width, padded 10 pixels on the left, holding one slider
 * control with the id sliderGlobalZoom.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 缩放滑动条面板
final class ZoomSliderPanel extends PanelBuilder {
    ZoomSliderPanel(final CameraRowBuilder cameraRowBuilder) {
        width("60%");
        childLayoutHorizontal();
        paddingLeft("10px");
        // 全局缩放滑动条
        control(new PercentSliderBuilder(this, "sliderGlobalZoom", false));
    }
}
