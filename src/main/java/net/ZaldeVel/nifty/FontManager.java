/*
 * Lazily loads and caches bitmap fonts through a Simulator's asset manager, and uses them to
 * measure and truncate strings. One shared instance keeps two font slots indexed by fontSize, plus
 * an Arial font. setAssetHolder must be called before any font can load; until then the loader
 * returns at once, getters return null and getTextWidth falls back to 50. Builders get the current
 * font's file name from getFontName, while the measuring methods use the loaded font in the
 * current slot.
 */
package net.ZaldeVel.nifty;

import com.jme3.font.BitmapFont;

import net.ZaldeVel.engine.Simulator;

public final class FontManager {

	private BitmapFont arialFont = null;
	/**
	 * Slot 1 holds HeliX16.fnt and slot 0 holds HeliX18.fnt. Because fontSize indexes this
	 * two-element array, it has to be 0 or 1.
	 */
	private BitmapFont[] fonts = new BitmapFont[2];
	
	private Simulator assetHolder;
	
	private static FontManager instance;
	private int fontSize = 0;
	/**
	 * Kept apart from fontSize. setSavedSize changes it without touching the active font.
	 */
	private int savedSize = 0;

	private FontManager() {
		// no-op
	}
	
	public final void setAssetHolder(Simulator assetHolder) {
		this.assetHolder = assetHolder;
	}

	public static FontManager getInstance() {
		if (null == instance) {
			instance = new FontManager();
		}

		return instance;
	}
	
	private void loadFonts() {
		if (assetHolder == null) return;
		if (assetHolder.getAssetManager() == null) return;
		
		// Only the current size's slot is filled; the other slot stays null until fontSize selects
		// it.
		switch (fontSize) {
		case 1:
		  fonts[1] = (BitmapFont) assetHolder.getAssetManager().loadFont("HeliX16.fnt");
		  break;
		default:
		  fonts[0] = (BitmapFont) assetHolder.getAssetManager().loadFont("HeliX18.fnt");
		  break;
		}
		// Arial is reloaded on every call, so loading a size slot also replaces the cached Arial
		// font.
		arialFont = (BitmapFont) assetHolder.getAssetManager().loadFont("Arial32.fnt");
	}

	public final BitmapFont getFont() {
		if (null == fonts[fontSize]) {
			loadFonts();
		}

		return fonts[fontSize];
	}
	
	public final BitmapFont getArialFont() {
		if (null == arialFont) {
			loadFonts();
		}

		return arialFont;
	}

	// Honor the maxWidth, truncate the string if needed.
	public final String truncateToWidth(String inputStr, float maxWidth) {
		float scale = 1;
		
		// Five units are taken off as a margin before any comparison, so with maxWidth 100 the
		// text has to measure under 95.
		maxWidth-=5;
		
		if (null == fonts[fontSize]) {
			loadFonts();
		}

		// A string that already fits is returned as is.
		if (fonts[fontSize].getLineWidth(inputStr) < (maxWidth * scale)) {
			return inputStr;
		}

		String returnString = inputStr;

		// Tries prefixes from longest to shortest and keeps the first that fits. For example, if
		// the whole string measures 120 against 95 and its first 8 characters measure 90, the
		// 8-character prefix is returned. If no prefix of two or more characters fits, the input
		// is returned unchanged.
		for (int x = inputStr.length(); x >= 2; x--) {
			if (fonts[fontSize].getLineWidth(inputStr.substring(0, x)) < (maxWidth * scale)) {
				returnString = inputStr.substring(0, x);
				break;
			}
		}

		return returnString;
	}

	// Returns the rendered width of a string
	public final float getTextWidth(String inputStr) {
	  // A null string gives a fixed 50. So does a font that cannot be loaded because no asset
	  // holder or asset manager is set.
	  if (inputStr == null) {
	  	return 50;
	  }
	  
		if (null == fonts[fontSize]) {
			loadFonts();
		}
		if (null != fonts[fontSize]) {
			return (fonts[fontSize].getLineWidth(inputStr));
		}

		return 50;
	}

	public final int getLineHeight() {
		// Adds 2 to the font's preferred size and rounds the result. It expects the current slot
		// to be loaded already, for example by getFont or setFontSize.
		return Math.round(fonts[fontSize].getPreferredSize() + 2);
	}
	
	public final String getFontName() {
		switch (fontSize) {
		case 1:
		  return "HeliX16.fnt";
		default:
		  return "HeliX18.fnt";
		}
	}

	/**
	 * The default and label fonts are both the current file name. clipText widens its int width to
	 * float and delegates to truncateToWidth.
	 */
	public final String getDefaultFont() { return getFontName(); }
	public final String getLabelFont() { return getFontName(); }
	public final String clipText(String inputStr, int maxWidth) { return truncateToWidth(inputStr, maxWidth); }
	
	/**
	 * Sets both the active and the saved size, then loads that size's font if its slot is empty.
	 */
	public final void setFontSize(int size) {
		fontSize = size;
		savedSize = size;
		
		if (null == fonts[fontSize]) {
			loadFonts();
		}
	}
	
	public final void setSavedSize(int size) {
		savedSize = size;
	}
	
	public final int getSavedSize() {
		return savedSize;
	}
}
