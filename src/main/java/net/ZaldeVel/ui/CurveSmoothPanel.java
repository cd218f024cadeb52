/*
 * Builds a panel in the helixbar style whose CommentLabel text is given this panel, and through
 * owner the window builder.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class CurveSmoothPanel
  extends PanelBuilder
{
  final WindowPanelBuilder owner;
  
  CurveSmoothPanel(WindowPanelBuilder paramWindowPanelBuilder)
  {
    owner = paramWindowPanelBuilder;
    style("helixbar");
    text(new CommentLabel(this));
  }
}
