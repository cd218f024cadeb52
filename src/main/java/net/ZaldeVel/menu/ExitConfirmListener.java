/*
 * On a true answer, deletes the application directory and then the user files directory
 * recursively, then ends the JVM with status 0; a false answer does nothing.
 */
package net.ZaldeVel.menu;

import java.io.File;

import net.ZaldeVel.nifty.BooleanListener2;
import net.ZaldeVel.util.ResourcePaths;

final class ExitConfirmListener implements BooleanListener2 {
    ExitConfirmListener(SceneMenu __menu) {
    }

    @Override
    public final void onValueChanged(Boolean confirmed) {
        //noinspection ConstantConditions
        if (confirmed) {
            FileUtils.deleteRecursively(new File(ResourcePaths.getApplicationPath()));
            FileUtils.deleteRecursively(new File(ResourcePaths.getUserFilesPath()));
            System.exit(0);
        }
    }
}
