/*
 * Builds the demo-version welcome overlay on a Nifty screen, all inside the constructor. It is a
 * translucent panel covering nine tenths of the simulator window, with a logo strip, two
 * side-by-side scroll panels holding the English and German notices, a thin progress strip and an
 * Order button. Every element is created under the given top panel, and rows stack top to bottom
 * in the order their create calls run. The outer panel and the progress strip are kept in fields
 * so other code can reach them after construction.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.controls.button.builder.ButtonBuilder;
import de.lessvoid.nifty.controls.dynamic.ImageCreator;
import de.lessvoid.nifty.controls.dynamic.PanelCreator;
import de.lessvoid.nifty.controls.dynamic.TextCreator;
import de.lessvoid.nifty.controls.scrollpanel.builder.ScrollPanelBuilder;
import de.lessvoid.nifty.elements.Element;
import de.lessvoid.nifty.screen.Screen;
import net.ZaldeVel.engine.CursorController;
import net.ZaldeVel.engine.Simulator;

/**
 * Has no methods besides the constructor, so each new instance builds a further, separate set of
 * elements.
 */
public final class DemoWelcomePanel {
private Screen screen;
private Nifty nifty;
private Simulator owner;
private Element parent;
/**
 * Outer container of every element built here; removing it removes all of them with it.
 */
public Element mainPanel;
/**
 * Package-visible handle on the progress strip, which starts at 5% of its row's width.
 */
Element progressBar;

public DemoWelcomePanel (Simulator simulator, Element toppanel) {
    owner = simulator;
    screen = simulator.getScreen();
    nifty = simulator.getNifty();
    parent = toppanel;
    // Resets the shared CursorController timeout as the overlay is built.
    CursorController.getInstance().resetTimeout();

    // Window size is read once, and every size below is a fixed pixel string, so the overlay does
    // not follow later window resizes.
    int width = owner.getWidth();
    int height = owner.getHeight();

    // Integer arithmetic multiplies before dividing. A 1366 px width gives 12294 / 10 = 1229,
    // whereas dividing first would give 136 * 9 = 1224; a 1280 by 720 window gives a 1152 by 648
    // panel.
    int panelWidth = width * 9/10;
    int panelHeight = height * 9/10;

    PanelCreator mainPanelPanelCreator = new PanelCreator();
    mainPanelPanelCreator.setWidth(panelWidth + "px");
    mainPanelPanelCreator.setHeight(panelHeight + "px");
    // Centres the panel. For 1280 by 720 the offsets are (1280 - 1152) / 2 = 64 px across and (720
    // - 648) / 2 = 36 px down.
    mainPanelPanelCreator.setX((width - panelWidth)/2 + "px");
    mainPanelPanelCreator.setY((height - panelHeight)/2 + "px");
    mainPanelPanelCreator.setFocusable("false");
    mainPanelPanelCreator.setChildLayout("vertical");
    mainPanelPanelCreator.setBackgroundColor("#000c");
    // Every later element hangs beneath this panel, so it has to be created first.
    mainPanel = mainPanelPanelCreator.create(nifty, screen, parent);

    // First row: a 90 px logo strip across the full width, whose child clipping cuts off any image
    // area beyond it.
    PanelCreator logoPanelCreator = new PanelCreator();
    logoPanelCreator.setWidth("100%");
    logoPanelCreator.setHeight("90px");
    logoPanelCreator.setFocusable("false");
    logoPanelCreator.setChildLayout("horizontal");
    logoPanelCreator.setChildClip("true");
    Element logoPanel = logoPanelCreator.create(nifty, screen, mainPanel);

    ImageCreator imageCreator = new ImageCreator();
    imageCreator.setId("imageLogo");
    imageCreator.setFilename("Logo.jpg");
    imageCreator.setBackgroundColor("#ffff");
    imageCreator.setBackgroundImage("Logo.jpg");
    imageCreator.setImageMode("normal");
    imageCreator.setImageMode("normal");
    imageCreator.create(nifty, screen, logoPanel);

    // Middle row holding both scroll panels. Its height is the panel height less 190 px, so a 648
    // px panel gives 458 px and leaves room for the logo and the lower rows.
    PanelCreator panelCreator = new PanelCreator();
    panelCreator.setWidth("100%");
    panelCreator.setHeight(panelHeight - 190 + "px");
    panelCreator.setFocusable("false");
    panelCreator.setMarginBottom("10px");
    panelCreator.setMarginTop("10px");
    panelCreator.setMarginLeft("10px");
    panelCreator.setMarginRight("10px");
    panelCreator.setChildLayout("horizontal");
    panelCreator.setChildClip("true");
    Element panel = panelCreator.create(nifty, screen, mainPanel);
    panel.layoutElements();

    ScrollPanelBuilder leftScrollBuilder = new ScrollPanelBuilder("spLeft");
    // Each scroll panel takes half the panel width less 40 px. For 1152 px that is 536 px, and
    // with 20 px of side margins each, the two need 1112 px of the row.
    leftScrollBuilder.width(panelWidth/2 - 40 + "px");
    leftScrollBuilder.height(panelHeight - 200 + "px");
    leftScrollBuilder.childLayoutCenter();
    leftScrollBuilder.childClip(true);
    // Only vertical scrolling is enabled; stepSizeY and pageSizeY of 18 move the content 18 px per
    // step and per page.
    leftScrollBuilder.set("horizontal", "false");
    leftScrollBuilder.focusable(false);
    leftScrollBuilder.style("base-font");
    leftScrollBuilder.set("vertical", "true");
    leftScrollBuilder.set("stepSizeY", "18");
    leftScrollBuilder.set("pageSizeY", "18");
    leftScrollBuilder.marginBottom("10px");
    leftScrollBuilder.marginTop("10px");
    leftScrollBuilder.marginLeft("10px");
    leftScrollBuilder.marginRight("10px");

    // Built before the right panel, so under the row's horizontal layout it appears on the left.
    Element leftScrollPanel = leftScrollBuilder.build(nifty, screen, panel);
    leftScrollPanel.layoutElements();
    // Content goes into the scroll panel's inner child root rather than the scroll panel itself,
    // so that it moves when the panel is scrolled.
    Element leftPanel = leftScrollPanel.findElementById("#nifty-scrollpanel-child-root");

    PanelCreator leftpanel = new PanelCreator();
    leftpanel.setWidth("100%");
    // Fixed 800 px content height. With a 648 px panel the viewport is 448 px, leaving 352 px to
    // scroll; any text beyond 800 px is clipped by the child clipping.
    leftpanel.setHeight("800px");
    leftpanel.setStyle("helix-panel");
    leftpanel.setChildLayout("center");
    leftpanel.setBackgroundColor("#0000");
    leftpanel.setX("0px");
    leftpanel.setY("0px");
    leftpanel.setChildClip("true");
    leftpanel.setFocusable("false");
    Element leftelement2 = leftpanel.create(nifty, screen, leftPanel);
    leftelement2.layoutElements();

    // Text starts empty and is filled by setText below. Wrapping breaks long lines at the column
    // width, and the height matches the viewport (panel height less 200 px).
    TextCreator welcomeTextCreator = new TextCreator("");
    welcomeTextCreator.setWidth("100%");
    welcomeTextCreator.setHeight(panelHeight - 200 + "px");
    welcomeTextCreator.setFocusable("false");
    // Uses the same shared FontManager font as the other text elements in this package.
    welcomeTextCreator.setFont(FontManager.getInstance().getFontName());
    welcomeTextCreator.setTextHAlign("left");
    welcomeTextCreator.setVAlign("top");
    welcomeTextCreator.setWrap(true);
    welcomeTextCreator.setText("\n" +
            "WELCOME TO THE DEMO VERSION OF HELI-X 6.0\n" +
            "\n" +
            "This version is identical to the full version of HELI-X with the following restrictions:\n" +
            "- There are only two airports available:\n" +
            "    - Dietersdorf (SkyBox)\n" +
            "    - Heli-Flying-Field (Scene3D)\n" +
            "- There is only one scene available.\n" +
            "- There are only five helicopters of different types available:\n" +
            "    - Logo 600 (3D-helicopter with flybarless stabilisation system)\n" +
            "    - T-Rex 500 (3D-helicopter with paddles)\n" +
            "    - AS350B Ecureuil_FB (scale helicopter with flybar rotor)\n" +
            "    - AS350B Ecureuil (scale helicopter with stabilisation system)\n" +
            "    - DJI Phantom (Quadrocopter with ACC-mode and Acro-mode)\n" +
            "- Utilities can not be loaded.\n" +
            "- Some save functions do not work.\n" +
            "- From time to time this window appears to remind you that this is only the demo version of HELI-X.\n" +
            "\n" +
            "Take some time to test HELI-X. If you like it you can obtain the full version. Details can be found at the " +
            "home page of HELI-X: http://www.flightsim.example\n" +
            "\n" +
            "\n" +
            "Have fun with HELI-X!" +
            "\n" +
            "\n"
    );
    welcomeTextCreator.create(nifty, screen, leftelement2);


    // Right column mirrors the left one with the same sizes, margins and scroll settings; only the
    // builder id and the order of the setter calls differ.
    ScrollPanelBuilder rightScrollBuilder = new ScrollPanelBuilder("spRight");
    rightScrollBuilder.width(panelWidth/2 - 40 + "px");
    rightScrollBuilder.height(panelHeight - 200 + "px");
    rightScrollBuilder.childLayoutCenter();
    rightScrollBuilder.childClip(true);
    rightScrollBuilder.set("horizontal", "false");
    rightScrollBuilder.focusable(false);
    rightScrollBuilder.marginBottom("10px");
    rightScrollBuilder.marginTop("10px");
    rightScrollBuilder.marginLeft("10px");
    rightScrollBuilder.marginRight("10px");
    rightScrollBuilder.style("base-font");
    rightScrollBuilder.set("vertical", "true");
    rightScrollBuilder.set("stepSizeY", "18");
    rightScrollBuilder.set("pageSizeY", "18");

    Element rightScrollPanel = rightScrollBuilder.build(nifty, screen, panel);
    rightScrollPanel.layoutElements();
    Element rightPanel = rightScrollPanel.findElementById("#nifty-scrollpanel-child-root");

    PanelCreator rightpanel = new PanelCreator();
    rightpanel.setWidth("100%");
    rightpanel.setHeight("800px");
    rightpanel.setStyle("helix-panel");
    rightpanel.setChildLayout("center");
    rightpanel.setX("0px");
    rightpanel.setY("0px");
    rightpanel.setBackgroundColor("#0000");
    rightpanel.setChildClip("true");
    rightpanel.setFocusable("false");
    Element rightelement2 = rightpanel.create(nifty, screen, rightPanel);
    rightelement2.layoutElements();

    TextCreator textCreator = new TextCreator("");
    textCreator.setWidth("100%");
    // Unlike the left text, the height here is 80% of the panel height less 120 px, truncated by
    // the int cast. For example, 648 gives (648 - 120) * 0.8 = 422.4, so 422 px.
    textCreator.setHeight((int)((panelHeight - 120) * 0.8) + "px");
    textCreator.setFocusable("false");
    textCreator.setFont(FontManager.getInstance().getFontName());
    textCreator.setTextHAlign("left");
    textCreator.setVAlign("top");
    textCreator.setWrap(true);
    // German counterpart of the left notice; umlauts are written as Unicode escapes, so the text
    // does not depend on the source file's encoding.
    textCreator.setText("\n" +
            "WILLKOMMEN ZUR DEMO-VERSION VON HELI-X 6.0\n" +
            "\n" +
            "Diese Version ist identisch mit der Vollversion von HELI-X mit folgenden Einschr\u00e4nkungen:\n" +
            "- Es k\u00f6nnen nur zwei Airports verwendet werden:\n" +
            "    - Dietersdorf (SkyBox)\n" +
            "    - Heli-Flying-Field (Scene3D)\n" +
            "- Es kann nur eine Szene verwendet werden.\n" +
            "- Es sind nur f\u00fcnf Helikopter verf\u00fcgbar:\n" +
            "    - Logo 600 (3D-Helikopter mit Flybarless-Stabilisierungssystem)\n" +
            "    - T-Rex 500 (3D-Helikopter mit Paddel)\n" +
            "    - AS350B Ecureuil_FB (Scale-Hubschrauber mit Paddel-Rotor)\n" +
            "    - AS350B Ecureuil (Scale-Hubschrauber mit Stabilisierungssystem)\n" +
            "    - DJI Phantom (Quadrocopter mit ACC-Mode und Acro-Mode)\n" +
            "- Es k\u00f6nnen keine Utilities geladen werden.\n" +
            "- Einige Save-Funktionen funktionieren nicht.\n" +
            "- Ab und zu erscheint dieser Bildschirm zur Erinnerung, dass es sich um eine Demoversion handelt.\n" +
            "\n" +
            "Testen Sie HELI-X in Ruhe, und wenn Ihnen das Programm gef\u00e4llt, k\u00f6nnen Sie die Vollversion erwerben. " +
            "Details dazu gibt es auf der HELI-X-Hompage http://www.flightsim.example\n" +
            "\n" +
            "\n" +
            "Viel Spass mit HELI-X!" +
            "\n" +
            "\n"
    );
    textCreator.create(nifty, screen, rightelement2);

    // 30 px row with 10 px margins that hosts the progress strip.
    PanelCreator progressPanelCreator = new PanelCreator();
    progressPanelCreator.setWidth("100%");
    progressPanelCreator.setHeight("30px");
    progressPanelCreator.setFocusable("false");
    progressPanelCreator.setMarginBottom("10px");
    progressPanelCreator.setMarginTop("10px");
    progressPanelCreator.setMarginLeft("10px");
    progressPanelCreator.setMarginRight("10px");
    progressPanelCreator.setChildLayout("horizontal");
    progressPanelCreator.setChildClip("true");
    Element progressPanelPanel = progressPanelCreator.create(nifty, screen, mainPanel);
    progressPanelPanel.layoutElements();

    // Created with the id progress and a starting width of 5% of its row; the resulting element is
    // stored in progressBar.
    PanelCreator progressPanelCreator2 = new PanelCreator("progress");
    progressPanelCreator2.setWidth("5%");
    progressPanelCreator2.setHeight("10px");
    progressPanelCreator2.setFocusable("false");
    progressPanelCreator2.setChildLayout("horizontal");
    progressPanelCreator2.setBackgroundColor("#c00f");
    progressPanelCreator2.setChildClip("true");
    progressBar = progressPanelCreator2.create(nifty, screen, progressPanelPanel);

    // Bottom row, 40 px high, holding the Order button.
    PanelCreator buttonPanelCreator = new PanelCreator();
    buttonPanelCreator.setWidth("100%");
    buttonPanelCreator.setHeight("40px");
    buttonPanelCreator.setFocusable("false");
    buttonPanelCreator.setMarginLeft("10px");
    buttonPanelCreator.setMarginRight("10px");
    buttonPanelCreator.setChildLayout("horizontal");
    buttonPanelCreator.setChildClip("true");
    Element buttonPanel = buttonPanelCreator.create(nifty, screen, mainPanel);
    buttonPanel.layoutElements();


    // Button with the id buttonOrder, 130 by 20 px and not focusable, built last into the bottom
    // row.
    ButtonBuilder orderButtonBuilder = new ButtonBuilder("buttonOrder");
    orderButtonBuilder.label("Order");
    orderButtonBuilder.width("130px");
    orderButtonBuilder.height("20px");
    orderButtonBuilder.focusable(false);
    orderButtonBuilder.build(nifty, screen, buttonPanel);
}
}
