/*
 * Callback interface whose single method receives a changed Boolean value.
 */
package net.ZaldeVel.nifty;

public interface BooleanListener2 {
public void onValueChanged(Boolean val);

} //BooleanListener2
