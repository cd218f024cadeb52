/*
 * Key-assignment window: it builds a popup with a header, a scrolling list of key-capture rows and
 * OK and Cancel buttons. The list has one row per registered binding, followed by a zoom-in row
 * and a zoom-out row. The constructor builds the layout, shows the popup, fills the rows from the
 * key map and the two static zoom codes, and then subscribes the button and window-close
 * listeners. assignKey keeps each key code on at most one row, and moveUp, moveDown and
 * scrollToSelected keep the focused row in view. saveKeys rebuilds the key map and the zoom codes
 * from the row controls and then closes; close notifies the listener.
 */
package net.ZaldeVel.ui;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.builder.ControlBuilder;
import de.lessvoid.nifty.builder.PopupBuilder;
import de.lessvoid.nifty.controls.ButtonClickedEvent;
import de.lessvoid.nifty.controls.ScrollPanel;
import de.lessvoid.nifty.controls.WindowClosedEvent;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;
import de.lessvoid.nifty.tools.SizeValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import net.ZaldeVel.nifty.BooleanListener;
import net.ZaldeVel.nifty.FontManager;
import net.ZaldeVel.nifty.KeyboardInputController;
import net.ZaldeVel.nifty.PopupManager2;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.keys.KeyBinding;
import net.ZaldeVel.keys.KeyBindingRegistry;
import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.menu.MainApp;

import org.bushe.swing.event.EventTopicSubscriber;

public final class KeyboardPopup
    extends ScalableWindow
{
    // === Constants ===
    private static final int WINDOW_WIDTH = 498;
    private static final int WINDOW_HEIGHT = 450;
    /**
     * Base id for the popup; the registered popup definition appends "Builder" to it.
     */
    private static final String POPUP_ID  = "popupKeyboard";

    // === Dependencies ===
    Simulator context;
    private Screen    screen;
    private Nifty     nifty;
    private ResourceBundle bundle;

    // === UI elements ===
    private Element popup;
    private Element scrollPanel;
    private Element keyPanel;
    private Element scrollChild;
    private Element scrollArea;
    private Element contentPanel;

    // === Key data ===
    private int[] keyCodes;
    /**
     * Key code per row, using the same indices as keyNames; -1 marks a row with no key.
     */
    private String[] keyNames;
    /**
     * Row that moveUp, moveDown and scrollToSelected act on; it stays -1 until setSelectedIndex is
     * called.
     */
    private int selectedIndex = -1;

    // === Internal state ===
    int keyCount;
    /**
     * Read from MainApp.savedWidth and MainApp.savedHeight; saveKeys writes the edited codes back
     * to those fields.
     */
    private int zoomInKey;
    private int zoomOutKey;
    /**
     * Map from key code to binding id; populateKeys reads it, and saveKeys clears and refills it.
     */
    HashMap keyMap;

    private BooleanListener listener;
    /**
     * Row controllers, using the same indices as keyNames; saveKeys reads the final codes from
     * these rather than from keyCodes.
     */
    KeyboardInputController[] keyControls;

    // === Event subscribers ===
    private EventTopicSubscriber buttonSubscriber;
    private EventTopicSubscriber windowSubscriber;

    // ============================================================
    // Constructor
    // ============================================================

    public KeyboardPopup(
        final Simulator context,
        final HashMap keyMap,
        final BooleanListener listener
    ) {
        super(
            WINDOW_WIDTH,
            WINDOW_HEIGHT,
            WINDOW_WIDTH,
            WINDOW_WIDTH,
            WINDOW_HEIGHT,
            WINDOW_HEIGHT,
            "popupKeyboard"
        );

        this.context = context;
        this.listener = listener;
        this.keyMap = keyMap;

        this.keyCount = KeyBindingRegistry.getInstance().getBindings().size();
        this.zoomInKey = MainApp.savedWidth;
        this.zoomOutKey = MainApp.savedHeight;

        this.screen = context.getScreen();
        this.nifty  = context.getNifty();
        this.bundle = Translations.getInstance().getBundle();

        // --- Popup construction ---
        if (popup == null) {
            // Registers a popup definition with the id popupKeyboardBuilder, then creates an
            // instance under this window's name, which showPrimaryPopup and closePrimaryPopup also
            // use.
            final PopupBuilder popupBuilder = new PopupBuilder(
                POPUP_ID + "Builder"
            );
            popupBuilder.childLayoutAbsolute();
            popupBuilder.registerPopup(nifty);
            popup = nifty.createPopupWithId(
                POPUP_ID + "Builder",
                getName2()
            );
        }

        // --- UI construction ---
        if (element == null) {

            element = new CenteredWindowBuilder(
                this,
                "windowKeyboard",
                bundle.getString("keyAssignmentWindow")
            ).build(nifty, screen, popup);

            contentPanel =
                element.findElementById("#window-content");

            // === Main content panel ===
            final PanelCreator contentCreator =
                new PanelCreator();
            contentCreator.setWidth("100%");
            contentCreator.setHeight("100%");
            contentCreator.setChildLayout("vertical");
            // contentPanel is repointed from the window's content element to a new full-size
            // vertical panel inside it, so the header, spacers, scroll area and buttons stack in
            // creation order.
            contentPanel = contentCreator.create(
                nifty, screen, contentPanel
            );

            // === Column header row ===
            final PanelCreator headerRowCreator =
                new PanelCreator();
            headerRowCreator.setWidth("100%");
            headerRowCreator.setHeight("20px");
            headerRowCreator.setChildLayout("horizontal");
            headerRowCreator.setStyle("helixbar");
            final Element headerRowPanel =
                headerRowCreator.create(nifty, screen, contentPanel);

            final TextCreator headerTextCreator =
                new TextCreator("");
            headerTextCreator.setWidth("350px");
            headerTextCreator.setAlign("left");
            headerTextCreator.setTextHAlign("left");
            headerTextCreator.setHeight("20px");
            headerTextCreator.setFont(FontManager.getInstance().getFontName());
            headerTextCreator.setPaddingLeft("4px");
            headerTextCreator.setStyle("helixtext");
            headerTextCreator.setText(Translations.getInstance()
                .getBundle().getString("function"));
            headerTextCreator.create(nifty, screen, headerRowPanel);

            new SmallSpacerPanel(this)
                .build(nifty, screen, headerRowPanel);

            new HelixLabelTextBuilder(this)
                .build(nifty, screen, headerRowPanel);

            // Spacer
            final PanelCreator spacerCreator =
                new PanelCreator();
            spacerCreator.setWidth("100%");
            spacerCreator.setHeight("6px");
            spacerCreator.create(nifty, screen, contentPanel);

            // === Scroll area ===
            final PanelCreator scrollAreaCreator =
                new PanelCreator();
            scrollAreaCreator.setWidth("100%");
            scrollAreaCreator.setHeight("340");
            scrollAreaCreator.setChildLayout("vertical");
            scrollArea =
                scrollAreaCreator.create(nifty, screen, contentPanel);

            // === ScrollPanel ===
            final ScrollPanelBuilder scrollPanelBuilder =
                new ScrollPanelBuilder("keyboardScroll");
            scrollPanelBuilder.width("480px");
            scrollPanelBuilder.height("340px");
            scrollPanelBuilder.childLayoutCenter();
            scrollPanelBuilder.childClip(true);
            scrollPanelBuilder.set("horizontal", "false");
            scrollPanelBuilder.font(
                FontManager.getInstance().getFontName()
            );
            scrollPanelBuilder.focusable(false);
            scrollPanelBuilder.style("base-font");
            scrollPanelBuilder.set("vertical", "true");
            scrollPanelBuilder.set("stepSizeY", "18");
            scrollPanelBuilder.set("buttonStepSize", "18");

            scrollPanel =
                scrollPanelBuilder.build(nifty, screen, scrollArea);
            scrollPanel.layoutElements();

            // Key rows go into the scroll panel's own child root so that they scroll; populateKeys
            // later sets keyPanel's height to fit all rows.
            scrollChild =
                scrollPanel.findElementById(
                    "#nifty-scrollpanel-child-root"
                );

            final PanelCreator keyPanelCreator =
                new PanelCreator();
            keyPanelCreator.setWidth("290px");
            keyPanelCreator.setHeight("340px");
            keyPanelCreator.setChildLayout("vertical");
            keyPanelCreator.setChildClip("true");
            keyPanelCreator.setFocusable("true");
            keyPanel =
                keyPanelCreator.create(
                    nifty, screen, scrollChild
                );

            scrollPanel.layoutElements();

            // === Spacer ===
            final PanelCreator bottomSpacerCreator =
                new PanelCreator();
            bottomSpacerCreator.set("width", "100%");
            bottomSpacerCreator.set("height", "16px");
            bottomSpacerCreator.create(nifty, screen, contentPanel);

            // === Button row ===
            final PanelCreator buttonRowPanel =
                new PanelCreator();
            buttonRowPanel.set("width", "100%");
            buttonRowPanel.set("height", "22px");
            buttonRowPanel.set("childLayout", "horizontal");
            final Element buttonRow =
                buttonRowPanel.create(nifty, screen, contentPanel);

            // Both buttons take 48% of the row each, and their ids are the ones subscribed at the
            // end of the constructor.
            final ButtonBuilder buttonOk = new ButtonBuilder(
                "keyButtonOk",
                bundle.getString("buttonOK")
            );
            buttonOk.width("48%");
            buttonOk.height("22px");
            buttonOk.marginLeft("5px");
            buttonOk.marginRight("5px");

            final ButtonBuilder buttonCancel = new ButtonBuilder(
                "keyButtonCancel",
                bundle.getString("buttonCancel")
            );
            buttonCancel.width("48%");
            buttonCancel.height("22px");
            buttonCancel.marginLeft("5px");
            buttonCancel.marginRight("5px");

            buttonOk.build(nifty, screen, buttonRow);
            buttonCancel.build(nifty, screen, buttonRow);

            element.layoutElements();
        }

        // === Open popup ===
        PopupManager2
            .getInstance()
            .showPrimaryPopup(
                screen,
                getName2(),
                null
            );

        populateKeys();

        // === Registration ===
        buttonSubscriber = new KeyButtonListener(this);
        windowSubscriber = new PopupCloseListener(this);

        nifty.subscribe(
            screen,
            "keyButtonCancel",
            ButtonClickedEvent.class,
            buttonSubscriber
        );
        nifty.subscribe(
            screen,
            "keyButtonOk",
            ButtonClickedEvent.class,
            buttonSubscriber
        );
        nifty.subscribe(
            screen,
            "windowKeyboard",
            WindowClosedEvent.class,
            windowSubscriber
        );
    }

    // ============================================================
    // Internal helpers
    // ============================================================

    private void populateKeys() {

        // Two slots after the bindings hold the zoom rows; with 30 bindings the arrays have 32
        // entries.
        keyNames =
            new String[keyCount + 2];
        keyControls =
            new KeyboardInputController[keyCount + 2];
        keyCodes =
            new int[keyNames.length];

        for (int i = 0; i < keyCount; i++) {
            keyNames[i] =
                ((KeyBinding)
                    KeyBindingRegistry.getInstance()
                        .getBindings().get(i)
                ).getName();
        }

        keyNames[keyCount] =
            bundle.getString("instantZoomIn");
        keyNames[keyCount + 1] =
            bundle.getString("instantZoomOut");

        // Every row starts at -1, meaning no key, before the saved codes are copied in.
        for (int i = 0; i < keyCount + 2; i++) {
            keyCodes[i] = -1;
        }

        // A saved zoom code of 0 or less leaves its row at -1.
        if (zoomInKey > 0) {
            keyCodes[keyCount] = zoomInKey;
        }
        if (zoomOutKey > 0) {
            keyCodes[keyCount + 1] = zoomOutKey;
        }

        // Each entry maps a key code to a binding id; a non-negative id is turned into its
        // registry row, and ids with no row are skipped. If two codes map to the same binding, the
        // one iterated last wins, and HashMap order decides which that is.
        for (final Iterator it =
            keyMap.keySet().iterator();
            it.hasNext();) {

            final int keyCode =
                Integer.valueOf(
                    ((Integer) it.next()).intValue()
                );

            final int binding =
                ((Integer)
                    keyMap.get(keyCode)
                ).intValue();

            if (binding >= 0) {
                final int idx =
                    KeyBindingRegistry.getInstance()
                        .indexOfBinding(binding);
                if (idx >= 0) {
                    keyCodes[idx] = keyCode;
                }
            }
        }

        final String[] names = keyNames;
        final int[] codes = keyCodes;

        // Builds one KeyboardInputControl per row, with the id key.<i> and the row's function
        // name; only row 0 takes focus.
        for (int i = 0; i < names.length; i++) {

            final ControlBuilder controlBuilder =
                new ControlBuilder(
                    "key." + i,
                    "KeyboardInputControl"
                );
            controlBuilder.set(
                "function",
                names[i]
            );
            controlBuilder.visibleToMouse(true);

            final Element elem =
                controlBuilder.build(
                    nifty,
                    screen,
                    keyPanel
                );

            if (i == 0) {
                elem.setFocus();
            }

            keyControls[i] =
                (KeyboardInputController)
                    elem.getControl(
                        KeyboardInputController.class
                    );
            // This popup becomes each row's observer, and each row starts by showing its code,
            // which is -1 when it has none.
            keyControls[i]
                .setKeyObserver(this);
            keyControls[i]
                .setKey(codes[i]);

        }

        // Rows are taken as 20 pixels high, so 32 rows give a 640-pixel panel inside the 340-pixel
        // scroll panel, which then scrolls; the view is reset to the top.
        keyPanel.setConstraintHeight(
            new SizeValue(
                names.length * 20 + "px"
            )
        );
        element.layoutElements();

        ((ScrollPanel)
            scrollPanel.getNiftyControl(
                ScrollPanel.class
            )
        ).setVerticalPos(0.0f);
    }

    /**
     * Hides the popup by this window's name and, if a listener was given, reports true to it;
     * saveKeys also ends by calling this.
     */
    final void close() {
        PopupManager2
            .getInstance()
            .closePrimaryPopup(
                getName2()
            );
        if (listener != null) {
            listener.onChanged(true);
        }
    }

    // Writes the edited assignments back to the key map and zoom keys, then closes.
    final void saveKeys() {
        // The map is rebuilt from scratch: only binding rows with a code of 0 or more are stored,
        // each as its code mapped to the binding id at that row, so a row without a key drops out.
        keyMap.clear();
        for (int i = 0; i < keyCount; i++) {
            if (keyControls[i].getKey() >= 0) {
                keyMap.put(
                    keyControls[i].getKey(),
                    KeyBindingRegistry.getInstance().getBindingId(i)
                );
            }
        }
        // The zoom rows are written back even when they are -1, whereas populateKeys ignores saved
        // values of 0 or less.
        MainApp.savedWidth = keyControls[keyCount].getKey();
        MainApp.savedHeight = keyControls[keyCount + 1].getKey();
        close();
    }

    // ============================================================
    // Public API
    // ============================================================

    public final void setSelectedIndex(final int idx) {
        // Stores the row without checking its range; moveUp, moveDown and scrollToSelected index
        // keyControls with this value.
        selectedIndex = idx;
    }

    private void scrollToSelected() {
        final float pos =
            ((ScrollPanel)
                scrollPanel.getNiftyControl(
                    ScrollPanel.class
                )
            ).getVerticalPos();

        // The scroll position is treated as pixels, so rel is the first visible row at 20 pixels
        // per row, and 17 rows fit in 340 pixels. With pos 100, rel is 5: row 3 scrolls to 60, and
        // row 25, which lies past rows 5 to 21, scrolls to 180 so that it becomes the last visible
        // row.
        final float rel = pos / 20.0f;
        if (selectedIndex < rel) {
            ((ScrollPanel)
                scrollPanel.getNiftyControl(
                    ScrollPanel.class
                )
            ).setVerticalPos(
                selectedIndex * 20
            );
        }
        if (selectedIndex > rel + 16.0f) {
            ((ScrollPanel)
                scrollPanel.getNiftyControl(
                    ScrollPanel.class
                )
            ).setVerticalPos(
                (selectedIndex - 16) * 20
            );
        }
    }

    public final void moveUp() {
        // Expects selectedIndex to be a valid row; at row 0 the index stays put and that row is
        // just refocused.
        if (selectedIndex > 0) {
            selectedIndex--;
        }
        keyControls[selectedIndex]
            .setFocusFromExtern();
        scrollToSelected();
    }

    public final void moveDown() {
        // At the last row the index stays put, and that row is still refocused and brought into
        // view.
        if (selectedIndex < keyNames.length - 1) {
            selectedIndex++;
        }
        keyControls[selectedIndex]
            .setFocusFromExtern();
        scrollToSelected();
    }

    public final void assignKey(
        final int index,
        final int keyCode
    ) {
        // Stores the new code for the row, then clears that code from every other row, in both the
        // array and its control, so a code sits on at most one row. For example, if row 2 holds
        // 30, assigning 30 to row 5 sets row 2 to -1. Assigning -1 only resets rows that are
        // already -1.
        keyCodes[index] = keyCode;

        for (int i = 0;
            i < keyNames.length;
            i++) {
            if (i != index
                && keyCodes[i] == keyCode) {
                keyCodes[i] = -1;
                keyControls[i].setKey(-1);
            }
        }
    }
}
