package net.ZaldeVel.nifty;

import de.lessvoid.nifty.builder.ImageBuilder;

final class ScrollImageBuilder extends ImageBuilder {

  ScrollImageBuilder(ListPanelBuilder panel, String id) {
  	super(id);
  	// Clip the image to the panel bounds.
  	childClip(true);
  	// Same 300px width as the scroll panels built for the list panel.
  	width("300px");
  }
}
