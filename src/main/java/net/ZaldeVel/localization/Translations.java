/*
 * Keeps the current language and country, the ResourceBundle loaded for them, and three parallel
 * lists of the languages offered, all in one lazily created shared instance. The lists come from
 * languages.txt in the miscellaneous resource path, or from a built-in set of nine when that file
 * cannot be read. A call to setLanguageIndex or setLocale replaces the bundle and then calls
 * refresh on every registered LocaleListener, so listeners always read the new bundle. Date,
 * duration and comment-label helpers choose their format from the current language code.
 */
package net.ZaldeVel.localization;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import net.ZaldeVel.nifty.ConsoleLog;
import net.ZaldeVel.util.ResourcePaths;

public class Translations {

	private static Translations instance = null;

	private ResourceBundle bundle = null;
	private String language = "en";
	private String country = "US";

	/**
	 * Together with countryCodes and languageNames, this list is indexed in step: entry i of each
	 * list describes the same language. setLanguageIndex, getLanguageName and getLanguageCode rely
	 * on that alignment.
	 */
	private Vector languageCodes;

	private Vector countryCodes;

	private Vector languageNames;

	private ArrayList listeners;

	private Calendar calendar;

	private static String unescapeUnicode(String text)
	{
		// With no escape present, the input is returned as it is, without building a new string.
		if (text.indexOf("\\u")== -1) return text;
		String str="";
		int st = text.indexOf("\\u");
		String tmp;

		while (st!=-1){
			// Copies the text before the escape, takes the four digits after it, and continues the
			// search in the rest of the string.
			if (st!=0) str+=text.substring(0, st);
			tmp = text.substring(st+2, st+6);
			text = text.substring(st+6);
			str+=(char)Integer.parseInt(tmp, 16);
			st = text.indexOf("\\u");
		}
		str+=text;
		return str;
	}

	private Translations()
	{
		calendar = new GregorianCalendar();
		listeners = new ArrayList();
		countryCodes = new Vector();
		languageCodes = new Vector();
		languageNames = new Vector();
    	boolean loaded = loadLanguages();
    	if (!loaded) {
    		// loadLanguages can add entries and then still return false when closing the file
    		// fails, so the lists are cleared before the fallback set is added.
    		languageCodes.clear();
    		countryCodes.clear();
    		languageNames.clear();
        	languageCodes.addElement("en");
        	languageCodes.addElement("de");
        	languageCodes.addElement("fr");
        	languageCodes.addElement("nl");
        	languageCodes.addElement("it");
        	languageCodes.addElement("pl");
        	languageCodes.addElement("ru");
        	languageCodes.addElement("cs");
        	languageCodes.addElement("ja");

        	countryCodes.addElement("US");
        	countryCodes.addElement("DE");
        	countryCodes.addElement("FR");
        	countryCodes.addElement("NL");
        	countryCodes.addElement("IT");
        	countryCodes.addElement("PL");
        	countryCodes.addElement("RU");
        	countryCodes.addElement("CZ");
        	countryCodes.addElement("JP");

        	languageNames.addElement("english");
        	languageNames.addElement("deutsch");
        	languageNames.addElement("français");
        	languageNames.addElement("nederlands");
        	languageNames.addElement("italiano");
        	languageNames.addElement("polski");
        	languageNames.addElement("Русский");
        	languageNames.addElement("čeština");
        	languageNames.addElement("日本語");
    	}
		// Loads the en_US bundle. No listener can be registered yet, so nothing is refreshed here.
		reloadBundle();
	}

	/**
	 * Each line is split into a two-character language, a separator, a two-character country, a
	 * separator, and a trimmed name. For example "de DE deutsch" has more than 7 characters, gives
	 * "de", then "DE", then "deutsch". A line that fails any length check is skipped without a
	 * message. The method returns false only when the file is missing or cannot be closed. A read
	 * error ends the loop, and the method still returns true with whatever lines were read.
	 */
	private boolean loadLanguages() {
		String line = null;
		FileReader reader = null;

		try {
			reader = new FileReader(ResourcePaths.getMiscellaneousPath() + "languages.txt");
		} catch (FileNotFoundException e) {
			ConsoleLog.getInstance().addLine("file not found");
			return false;
		}

		BufferedReader in = new BufferedReader(reader);
		try {
			// Read the data, line by line.

			try {
				line = in.readLine();
			} catch (IOException e) {
			}
			while (line != null) {
				String lang = null;
				String country = null;
				String name = null;

				if (line.length() > 7) {
					lang = line.substring(0,2);
					line = line.substring(3).trim();
					if (line.length() > 3) {
						country = line.substring(0,2);
						line = line.substring(3).trim();
						if (line.length() > 1)  {
							name = line.trim();

							languageCodes.addElement(lang);
							countryCodes.addElement(country);
							languageNames.addElement(unescapeUnicode(name));
						}
					}
				}

				try {
					line = in.readLine();
				} catch (IOException e) {
					line = null;
				}
			}
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				// A return inside finally makes a failed close report false even though entries
				// were already added.
				return false;
			}
		}

		return true;
	}

	public static Translations getInstance()
	{
		if (instance == null) {
			instance = new Translations();
		}
		return instance;
	}

	/**
	 * The bundle is replaced before the listeners run, so each refresh sees the new locale.
	 * ResourceBundle.getBundle throws MissingResourceException when no bundle for the base name
	 * can be found.
	 */
	private void reloadBundle()
	{
		bundle = ResourceBundle.getBundle("Translation/MessagesBundle", new Locale(language, country));
		for (Iterator iter = listeners.iterator(); iter.hasNext();)
		{
			LocaleListener listener = (LocaleListener) iter.next();
			listener.refresh();
		}
	}

	/**
	 * index must lie within the lists; Vector.get throws ArrayIndexOutOfBoundsException otherwise.
	 */
	public final void setLanguageIndex(int index)
	{
		language = (String) languageCodes.get(index);
		country = (String) countryCodes.get(index);
		reloadBundle();
	}

	/**
	 * The codes are taken as given and are not checked against the loaded language lists.
	 */
	public final void setLocale(String language, String country)
	{
		this.language = language;
		this.country = country;
		reloadBundle();
	}

	public final boolean isGerman()
	{
		return language.equalsIgnoreCase("de");
	}

	public final boolean isFrench()
	{
		return language.equalsIgnoreCase("fr");
	}

	public final String getCountry()
	{
		return country;
	}

	public final String getLanguage()
	{
		return language;
	}

	public final ResourceBundle getBundle()
	{
		return bundle;
	}

	/**
	 * A listener that is already registered is not added again, so each one is refreshed once per
	 * change.
	 */
	public final void addListener(LocaleListener listener)
	{
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	/** Returns the path of the jar this class was loaded from, or null when not loaded from a jar. */
	public static String getApplicationDirectory()
	{
		String org_path = null;
		if (org_path == null)
		{
			String className = Translations.class.getName().replace('.', '/');
			ClassLoader cl = Translations.class.getClassLoader();

			// Try to find the resource using the classloader
			URL url = null;
			if (cl != null) {
				url = cl.getResource(className + ".class");
			} else {
				// Use the system classloader
				url = ClassLoader.getSystemResource(className  + ".class");
			}

			String path = url.toString().replace("%20", " ");

			// Index 3 is ':' for a URL such as "jar:file:/C:/app/x.jar!/..." and is 'e' for a
			// plain "file:" URL, so only the jar case yields a path.
			if (path.getBytes()[3] == ':')
			{
				// For a jar URL, getPath gives "file:/C:/app/x.jar!/..."; skipping six characters
				// and stopping before '!' leaves "C:/app/x.jar".
				org_path = url.getPath().replace("%20", " ").substring(6,url.getPath().replace("%20", " ").indexOf("!"));
			}
		}
		return org_path;
	}

	public final String getCommentLabel() {
		if (isGerman()) {
			return "GermanComment";
		}
		else if (isFrench()) {
			return "FrenchComment";
		}
		else {
			return "Comment";
		}
	}

	/**
	 * Only the pattern depends on the language code. SimpleDateFormat(pattern) takes month names
	 * from the JVM default locale, not from the locale held here.
	 */
	public final String formatDate(Date date) {
		SimpleDateFormat formater;
		if (!isGerman()) {
			formater = new SimpleDateFormat("MMM d, yyyy");
		}
		else {
			formater = new SimpleDateFormat("dd.MM.yyyy");
		}
		return formater.format(date);
	}

	public final String formatDateYmd(int y, int m, int d) {
		SimpleDateFormat formater;
		if (!isGerman()) {
			formater = new SimpleDateFormat("MMM d, yyyy");
		}
		else {
			formater = new SimpleDateFormat("dd.MM.yyyy");
		}

		// Calendar months are zero-based, hence m-1. The single shared calendar is changed on
		// every call, and set leaves its time-of-day fields as they were.
		calendar.set(y, m-1, d);
		return formater.format(calendar.getTime());
	}

	/**
	 * time is in seconds, and hours grow without a limit. For example 3725 gives 5 seconds, 2
	 * minutes and 1 hour, returned as "1:02:05".
	 */
	public static String formatDuration(long time) {
		long seconds = time % 60;
		long minutes = (time / 60) % 60;
		long hours = (time / 60) / 60;

		String s = hours + ":";
		if (minutes < 10)
			s += "0";

		s += minutes + ":";
		if (seconds < 10)
			s += "0";

		s += seconds;

		return s;
	}

	public final int getLanguageCount() {
		return languageCodes.size();
	}

	public final String getLanguageName(int index) {
		return (String) languageNames.get(index);
	}

	public final String getLanguageCode(int index) {
		return (String) languageCodes.get(index);
	}
}
