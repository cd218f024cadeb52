/*
 * Builds the filter list control. It fills the control's title and three groups of option captions
 * from the owner's localized strings, which it reaches through three owner links.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.builder.ControlBuilder;

final class FilterListBuilder extends ControlBuilder {
    /**
     * Parameter names follow a pattern: titleN is the heading of group N, and textNM is option M
     * in group N. Group 0 has five options (all, scale, trainer, coax, multi), group 1 has three
     * (all, electric, gasoline), and group 2 has six (all, small, 450, 500, 600, 700). The first
     * option of every group uses the filterAll key, and the heading of group 2 does too.
     */
    FilterListBuilder(final SelectionControlsPanel selectionControlsPanel, final String id, final String name){
		super(id, name);
                	// set
				set("theTitle", selectionControlsPanel.owner.owner.owner.strings.getString("filter"));
				set("title0", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterType"));
				set("text00", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterAll"));
				set("text01", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterScale"));
				set("text02", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterTrainer"));
				set("text03", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterCoax"));
				set("text04", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterMulti"));
				set("title1", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterEngine"));
				set("text10", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterAll"));
				set("text11", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterElectric"));
				set("text12", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterGasoline"));
				set("title2", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterAll"));
				set("text20", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterAll"));
				set("text21", 	selectionControlsPanel.owner.owner.owner.strings.getString("filterSmall"));
				set("text22", 	selectionControlsPanel.owner.owner.owner.strings.getString("filter450"));
				set("text23", 	selectionControlsPanel.owner.owner.owner.strings.getString("filter500"));
				set("text24", 	selectionControlsPanel.owner.owner.owner.strings.getString("filter600"));
				set("text25", 	selectionControlsPanel.owner.owner.owner.strings.getString("filter700"));
	}
    
}
