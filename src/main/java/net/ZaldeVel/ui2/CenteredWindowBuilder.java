package net.ZaldeVel.ui2;

import de.lessvoid.nifty.controls.window.builder.WindowBuilder;

/**
 * Class implementing a window builder that creates a centered
 * Nifty Window control that will be used to contain the ConfigDialog
 * element
 *
 */
final class CenteredWindowBuilder
    extends WindowBuilder
{
    /** Reference to the parent dialog */
    final ConfigDialog dialog, owner, _owner;

    CenteredWindowBuilder(final ConfigDialog inDialog, final String id,                              final String title)
    {
       //From Nifty builder interface:
       //id - The mandatory Id of the window element.
       // title - The optional title of the window element

        super(id, title);
        // The dialog must be stored before the size and position calls below read it.
        dialog = owner = _owner = inDialog;
        set("revert", "false");
        set("drop", "false");
        set("hideOnClose", "true");
        focusable(false);
        // The subtraction runs before the "px" is appended. For example, an 800 wide layer and a
        // 320 wide dialog give x = 400 - 160 = 240px.
        x(dialog.simulator.getLayerElement().getWidth() / 2
            - dialog.width / 2 + "px");
        y(dialog.simulator.getLayerElement().getHeight() / 2
            - dialog.height / 2 + "px");
        width(dialog.width + "px");
        height(dialog.height + "px") ;
        panel(new OptionsPanel(this));
    }
}
