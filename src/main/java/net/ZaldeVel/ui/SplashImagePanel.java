/*
 * Builds a fixed panel 240 by 247 pixels that draws splashscreen.png as its background image.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

// 启动界面图
final class SplashImagePanel extends PanelBuilder {
    SplashImagePanel(PanelOwner parent) {
        width("240px");
        height("247px");
        backgroundImage("splashscreen.png");
    }
}
