/*
 * Builds a 49%-wide column that stacks its children top to bottom in the order they are added,
 * ending with an ImageBuilder2 child.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.PanelBuilder;

final class RightColumnPanel
extends PanelBuilder
{





  final ColumnsRowPanel owner;
  RightColumnPanel(ColumnsRowPanel outerReference) {
    super();
    // Assigned before the children are built, since each receives this and may read owner.
    owner = outerReference;
    width("49%");
    childLayoutVertical();
    
    // The order of these panel calls is the on-screen order from top to bottom.
    panel(
      new HelixBarPanel5(this)
    );

    panel(
      new TopSpacerPanel2(this)
    );

    panel(
      new ThirdPanelRowBuilder(this)
    );

    panel(
      new DropDownOwnerF(this)
    );

    panel(
      new CenterRowPanelBuilder(this)
    );

    panel(
      new SpacerPanelHeight20Builder(this)
    );

    panel(
      new ImageBuilder2(this)
    );

    
  }
}
