/*
 * Builds a horizontal row at 40 percent width, padded 10 pixels on each side, holding two text
 * elements left to right. The second one is registered under the id sliderGlobalZoomValue.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 缩放数值显示面板
final class ZoomRowPanel extends PanelBuilder {
    ZoomRowPanel(final CameraRowBuilder cameraRowBuilder) {
        super();
        // Set before either text builder runs, because both are constructed with this row.
        owner = cameraRowBuilder;
        width("40%");
        childLayoutHorizontal();
        paddingLeft("10px");
        paddingRight("10px");
        paddingRight("10px");
        // 缩放系数标签
        text(new ZoomAZFactorLabel(this, "zoomAZFactor"));
        // 缩放数值
        text(new ZeroPercentLabel(this, "sliderGlobalZoomValue"));
    }

    final CameraRowBuilder owner;
}
