package net.ZaldeVel.menu;

import net.ZaldeVel.camera.CameraController;
import net.ZaldeVel.nifty.IndexListener;

/**
 * setting slider listener
 */
public final class SettingSliderListener implements IndexListener {
	/**
	 * Only index changes act. The slider index is passed unchanged to the camera controller as its
	 * mode, so slider positions and camera modes must line up.
	 */
	private ViewSettingsScreen settings;

	/**
	 * constructor
	 * @param owner owner
	 */
	protected SettingSliderListener(final ViewSettingsScreen owner) {
		this.settings = owner;
	}

	/**
	 * index selected
	 * @param index index
	 */
	@Override
	public final void onIndexSelected(final int index) {
	}

	/**
	 * index changed
	 * @param index index
	 */
	@Override
	public final void onIndexChanged(final int index) {
		CameraController.getInstance().setMode(index);
	}

	/**
	 * index cleared
	 * @param index index
	 */
	@Override
	public final void onIndexCleared(final int index) {
	}
}
