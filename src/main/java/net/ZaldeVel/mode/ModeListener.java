package net.ZaldeVel.mode;

/**
 * Interface, das ein Objekt implementiert, das über Änderung des Modus informiert werden will.
 * Wird genutzt im Observer Pattern.
 *
 */
public interface ModeListener {
	
	/**
	 * Called after the new mode is stored, so ModeManager.getMode() already returns newMode.
	 */
	public void onModeChanged(Mode newMode);
}
