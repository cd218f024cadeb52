/*
 * Builds a 22px-high horizontal row containing a single text field control with the id comment.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CurveOffsetPanel
  extends PanelBuilder
{
  CurveOffsetPanel(WindowPanelBuilder paramWindowPanelBuilder)
  {
    childLayoutHorizontal();
    height("22px");
    control(new AllTextFieldBuilder(this, "comment"));
  }
}
