package net.ZaldeVel.localization;

/**
 * Interface to implement in order to be able to add this object to
 * {@link Translations} as a listener.
 */
public interface LocaleListener
{
	/** Called when the locale changes */
	void refresh();
}
