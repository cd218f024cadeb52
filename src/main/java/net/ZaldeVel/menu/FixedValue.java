package net.ZaldeVel.menu;

// always reports 150, whatever value is passed in
public final class FixedValue implements Updatable2 {
    private int value = 150;
    
    
	/**
	 * The argument is not stored; value keeps its initializer.
	 */
	public FixedValue(int value) {
		return;
	}

	@Override
	public final int computeMenuWidth() {
		return value;
	}
}
