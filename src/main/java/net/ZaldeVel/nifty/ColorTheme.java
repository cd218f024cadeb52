/*
 * Holds the UI's shared colors as static fields and registers the styles the UI uses with a Nifty
 * instance. Builders read the colors directly as statics. buildAll runs on the lazily created
 * single instance and passes it to each style builder.
 */
package net.ZaldeVel.nifty;

import de.lessvoid.nifty.Nifty;
import de.lessvoid.nifty.tools.Color;

/**
 * Shared colors of the UI and registration of the style and control files.
 */
public final class ColorTheme {

	/**
	 * Hex strings use Nifty's RGBA notation. The panel color is also kept as a string because
	 * defaultPanelHex and menuBackground reuse it.
	 */
	public static String panelColorHex = "#dbdbe7ff";
	public static Color panelColor = new Color(panelColorHex);

	public static String panelAltColorHex = "#cbcbd7ff";
	public static Color panelAltColor = new Color(panelAltColorHex);
	
	public static Color tabSelectColor = new Color("#2ca3d6ff");

	public static Color transparentBlack = new Color("#000f");

	public static Color black = new Color("#000f");
	
	public static Color grayTransparent = new Color("#999f");
	
	public static Color lightBlue = new Color("#53bcfaff");

	public static Color lightPanelColor = new Color("#cbcbd7ff");

	private ColorTheme() {
		// no-op
	}

	private static ColorTheme instance;

	/**
	 * Created on the first call and reused after that. The constructor has no side effects.
	 */
	public static ColorTheme getInstance() {
		if (null == instance) {
			instance = new ColorTheme();
		}

		return instance;
	}

	/***************************** HeliX **************************************/

	public static String whiteHex = "#ffff";
	public static Color white = new Color(whiteHex);
	
	/**
	 * Static fields initialize from top to bottom, so this copies the value panelColorHex has at
	 * class load. Assigning panelColorHex later leaves defaultPanelHex, defaultPanelColor and
	 * menuBackground unchanged.
	 */
	public static String defaultPanelHex = ColorTheme.panelColorHex;
	public static String accentHex = "#2ca3d6ff";
	
	private static String blackHex = "#000f";
	
	public static String shadowHex = "#2ca3d690";
	
	public static String blackOverlayHex = "#000f";

	public static Color defaultPanelColor = new Color(defaultPanelHex);
	public static Color accentColor = new Color(accentHex);
	public static Color blackColor = new Color(blackHex);
	public static Color blackOverlayColor = new Color(blackOverlayHex);
	
	/**
	 * Components are floats from 0 to 1, so this is an opaque mid gray.
	 */
	public static Color grayColor = new Color(0.5f,0.5f,0.5f,1);
	/**
	 * These aliases take their sources' values at class load. The Color aliases refer to the very
	 * same objects as accentColor, white, lightBlue and the others.
	 */
	public static String textColor = blackOverlayHex;
	public static String labelText = blackOverlayHex;
	public static String menuForeground = blackOverlayHex;
	public static Color menuTextColor = blackOverlayColor;
	public static Color menuDisabledTextColor = grayColor;
	public static String menuBackground = defaultPanelHex;
	public static Color menuBackgroundColor = defaultPanelColor;
	public static Color menuHighlightColor = accentColor;
	public static Color menuHighlightTextColor = white;
	public static Color barColor = accentColor;
	public static Color titleColor = white;
	public static Color inputColor = white;
	public static Color highlightColor = lightBlue;
	public static Color selectedColor = accentColor;
	public static Color focusColor = lightBlue;
	
	public final void buildAll(Nifty nifty) {
		// The default styles and the custom style file load before the default controls. The
		// builder-made styles register after all three files.
		nifty.loadStyleFile("nifty-default-styles.xml");
		nifty.loadStyleFile("Media/mystyle.xml");
	  nifty.loadControlFile("nifty-default-controls.xml");
		
		new TextFieldStyle(this).build(nifty);
		new TabButtonTextStyle(this).build(nifty);
		new TabButtonStyle(this).build(nifty);
		new ActiveTabButtonStyle(this).build(nifty);
		
		new WindowContentStyle(this).build(nifty);
		new WindowBarStyle(this).build(nifty);
		new WindowCloseButtonStyle(this).build(nifty);
		new WindowTitleStyle(this).build(nifty);

		new BaseFontStyle(this).build(nifty);
		
		new ButtonStyleBuilder(this).build(nifty);
		new HelixBarStyleBuilder(this).build(nifty);
		new HelixTextStyleBuilder(this).build(nifty);
		new TextFieldStyleBuilder(this).build(nifty);
		new DropDownPanelStyleBuilder(this).build(nifty);
		new ListBoxScrollStyleBuilder(this).build(nifty);
		new ScrollPanelStyleBuilder(this).build(nifty);
	}

}
