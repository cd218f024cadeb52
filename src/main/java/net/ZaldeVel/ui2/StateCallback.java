package net.ZaldeVel.ui2;

/**
 * Callback with show and hide notifications.
 */
public interface StateCallback
{
	/**
	 * Implementations get a show notice here and a hide notice below.
	 */
	void onConfirm();
	void onCancel();
	default void onOk() { onConfirm(); }
	default void onAccept() { onConfirm(); }
}
