/*
 * Provides a resizable console window. When no element exists yet, construction builds a Nifty
 * window holding a vertically scrolling, wrapped text area and a 20px bottom bar whose right part
 * is a resize handle. ScalableWindow supplies the width, height and element fields. onResize
 * reapplies the size constraints and asks ConsoleLog to refresh, and deleteLastCharacter replaces
 * the text and scrolls to the end. Every construction registers a close subscriber for the element
 * id terminal.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.ScrollPanel;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.controls.window.builder.WindowBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.elements.render.TextRenderer;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.nifty.ColorTheme;
import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.nifty.FontManager;

import org.bushe.swing.event.EventTopicSubscriber;

public final class TerminalWindow extends ScalableWindow {
	private Screen screen;
	private Nifty nifty;
	private Element scrollChildRoot;
	private Element textElement;
	private Element contentPanel;
	private Simulator host;
	private Element scrollPanel;
	private EventTopicSubscriber closeSubscriber;

	public TerminalWindow(Simulator rec, final int x, final int y, final int initialWidth2, final int initialHeight2) {
		super(initialWidth2, initialHeight2, 200, 1200, 100, 800, rec.getLayerElement().getId());
		host = rec;
		screen = rec.getScreen();
		nifty = rec.getNifty();

		// Widgets are built only when no element exists yet. Otherwise the existing element is
		// kept and only the close subscription below is added.
		if (element == null) {
			final WindowBuilder window = new WindowBuilder("terminal",
					Translations.getInstance().getBundle().getString("terminal"));
			window.set("revert", "false");
			window.set("drop", "false");
			window.height(height + "px");
			window.width(width + "px");
			window.x(x + "px");
			window.y(y + "px");
			window.set("hideOnClose", "true");
			window.backgroundColor("#666a");
			window.childLayoutVertical();
			window.focusable(false);
			// The window is built first, because the scroll panel and the bottom bar are both
			// created inside it.
			element = window.build(nifty, screen, host.getLayerElement());

			final ScrollPanelBuilder scrollPanelBuilder = new ScrollPanelBuilder("terminal_");
			scrollPanelBuilder.width("100%");
			// The scroll area is 40px shorter than the window, leaving room that includes the 20px
			// bottom bar; a 300px window gives a 260px scroll panel.
			scrollPanelBuilder.height(height - 40 + "px");
			scrollPanelBuilder.childLayoutCenter();
			scrollPanelBuilder.childClip(true);
			scrollPanelBuilder.set("horizontal", "false");
			scrollPanelBuilder.font(FontManager.getInstance().getFontName());
			scrollPanelBuilder.focusable(false);
			scrollPanelBuilder.style("base-font");
			scrollPanelBuilder.set("vertical", "true");
			scrollPanelBuilder.set("stepSizeY", "18");
			scrollPanel = scrollPanelBuilder.build(nifty, screen, element);
			scrollPanel.layoutElements();
			// Nifty's scroll panel scrolls whatever sits under this internal child root, so the
			// content panel must be created there.
			scrollChildRoot = scrollPanel.findElementById("#nifty-scrollpanel-child-root");

			final PanelCreator contentPanelCreate = new PanelCreator();
			contentPanelCreate.setWidth("100%");
			// The content area is a fixed 1000px tall. Because the text is bottom-aligned inside
			// it, the latest output sits at its lower edge.
			contentPanelCreate.setHeight(1000 + "px");
			contentPanelCreate.setChildLayout("center");
			contentPanelCreate.setX("0px");
			contentPanelCreate.setY("0px");
			contentPanelCreate.setChildClip("true");
			contentPanelCreate.setFocusable("true");
			contentPanel = contentPanelCreate.create(nifty, screen, scrollChildRoot);
			contentPanel.layoutElements();

			// The text starts empty and wraps at the panel width. deleteLastCharacter later
			// replaces the whole string through the TextRenderer.
			final TextCreator c = new TextCreator("");
			c.setWidth("100%");
			c.setHeight("100%");
			c.setFocusable("true");
			c.setStyle("base-font");
			c.setTextHAlign("left");
			c.setVAlign("bottom");
			c.setVisibleToMouse("true");
			c.setWrap(true);
			c.setColor(ColorTheme.textColor);
			textElement = c.create(nifty, screen, contentPanel);

			// The bottom bar is split 60% blank space, 30% copyPrompt and 10% resize handle, which
			// adds up to the full width.
			final PanelCreator scrollRow = new PanelCreator();
			scrollRow.setWidth("100%");
			scrollRow.setHeight("20px");
			scrollRow.setStyle("helix-panel");
			scrollRow.setChildLayout("horizontal");
			scrollRow.setFocusable("false");
			final Element scrollRow2 = scrollRow.create(nifty, screen, element);

			final PanelCreator scrollSpace = new PanelCreator();
			scrollSpace.setWidth("60%");
			scrollSpace.setHeight("100%");
			scrollSpace.setStyle("helix-panel");
			scrollSpace.setChildLayout("horizontal");
			scrollSpace.setFocusable("false");
			scrollSpace.create(nifty, screen, scrollRow2);

			final PanelCreator copyPrompt = new PanelCreator();
			copyPrompt.setWidth("30%");
			copyPrompt.setHeight("100%");
			copyPrompt.setChildLayout("horizontal");
			copyPrompt.setFocusable("false");
			copyPrompt.setStyle("base-font");
			copyPrompt.create(nifty, screen, scrollRow2);

			final PanelCreator resize = new PanelCreator("resizePanel");
			resize.setWidth("10%");
			resize.setHeight("100%");
			resize.setChildLayout("horizontal");
			resize.setFocusable("false");
			resize.setVisibleToMouse("true");
			// Pressing and releasing this handle invoke onResizeTerminalClick and
			// onResizeTerminalRelease on the screen's controller.
			resize.setInteractOnClick("onResizeTerminalClick()");
			resize.setInteractOnRelease("onResizeTerminalRelease()");
			resize.create(nifty, screen, scrollRow2);
		}

		// This runs after the build block, so it applies both to a freshly built element and to an
		// existing one.
		closeSubscriber = new ScreenSubscriber(this);
		nifty.subscribe(screen, "terminal", WindowClosedEvent.class, closeSubscriber);
	}

	// Shows the text without its last character and scrolls to the bottom.
	public final void deleteLastCharacter(final String text) {
		// Empty text leaves the display unchanged; otherwise "abc" is shown as "ab".
		if (text.length() > 0) {
			((TextRenderer) textElement.getRenderer(TextRenderer.class)).setText(text.substring(0, text.length() - 1));
			// The layout is redone before the scroll position is set, so that the scroll range
			// reflects the new text.
			textElement.layoutElements();
			// The vertical position is set 10000 beyond the panel's own height so that the view
			// ends at the last line.
			final int h = ((ScrollPanel) scrollPanel.getNiftyControl(ScrollPanel.class)).getHeight();
			((ScrollPanel) scrollPanel.getNiftyControl(ScrollPanel.class)).setVerticalPos(h + 10000);
			((ScrollPanel) scrollPanel.getNiftyControl(ScrollPanel.class)).setFocusable(true);
		}
	}

	@Override
	public final float getWidth2() {
		// Reports the inherited width field rather than the element's laid-out width.
		return width;
	}

	@Override
	public final float getHeight2() {
		return height;
	}

	@Override
	protected final void onResize() {
		// Widths return to 100% so that they follow the new window width, and the height keeps the
		// same 40px reserve as at construction; ConsoleLog then refreshes its output.
		scrollPanel.setConstraintWidth(new SizeValue("100%"));
		textElement.setConstraintWidth(new SizeValue("100%"));
		scrollPanel.setConstraintHeight(new SizeValue(height - 40 + "px"));
		ConsoleLog.getInstance().refreshSink();
	}

	public final void moveBy(final float x, final float y) {
		// Grows the window by the given deltas from the element's current size, truncating
		// fractions; a 400x300 element with moveBy(20, -10) requests 420x290.
		super.newSize(0, 0, (int) (element.getWidth() + x), (int) (element.getHeight() + y));
	}

}
