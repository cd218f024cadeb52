/*
 * A lazily created singleton that runs a two-stage preset import. showLoadDialog opens a dialog
 * filtered to .vbr files. onFilesSelected receives the choice, pauses playback and opens a
 * StabiPopup. applyImport then reads five registers from the chosen file and pushes the selected
 * ones to the helicopter's controller. Playback is unpaused when the dialog is cancelled or when
 * applyImport ends, whether or not importing went ahead.
 */
package net.ZaldeVel.physics;

import java.io.File;

import net.ZaldeVel.localization.Translations;
import net.ZaldeVel.drive.model.ControlSink;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.engine.PlaybackControl;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.settings.XmlReader;
import net.ZaldeVel.nifty.FilePairCallback;
import net.ZaldeVel.ui.ImportDialog;
import net.ZaldeVel.ui.StabiPopup;

public final class PresetImporter implements FilePairCallback {

    private Simulator listener;
    private File selectedFile;

    private PresetImporter() {
    }

    private static PresetImporter instance = null;

    public static PresetImporter getInstance() {

        if (instance == null) {

            instance = new PresetImporter();

        }

        return instance;

    }

    @Override
    public final void onFilesSelected(final boolean confirmed, final File file, final File importFile) {

        if (confirmed) {

            // Kept for applyImport, which reads it later. Storing the path as the current save
            // name makes the next dialog open in that place.
            selectedFile = importFile;
            MainApp.getInstance().setCurrentSaveName(file.getAbsolutePath());
            PlaybackControl.getInstance().pause();
            (new StabiPopup(listener)).setCallback(this);

        } else {

            PlaybackControl.getInstance().unpause();

        }

    }

    public final void showLoadDialog(final Simulator listener) {

        // Stored before the dialog opens, because onFilesSelected later hands it to the popup.
        this.listener = listener;
        ImportDialog handler = new ImportDialog(listener, Translations.getInstance().getBundle().getString("importVstabi"), "VBar Configuration Files (*.vbr)", ".vbr", Translations.getInstance().getBundle().getString("buttonLoad"));
        handler.setCallback(this);
        handler.showDirectory(MainApp.getInstance().getCurrentSaveName());

    }

    public final void applyImport(final boolean continueImporting, final boolean applyAltitudeHold, final boolean applyVerticalSpeed, final boolean applyPrecision, final boolean applyBallast, final boolean applyRotor, final boolean import2) {

        if (continueImporting) {

            // selectedFile must have been set by a confirmed onFilesSelected call, or this throws.
            XmlReader source = new XmlReader(selectedFile.getAbsolutePath());

            int[] registers = new int[5];

            source.readRegisters(registers);

            // The register order is fixed: altitude hold, vertical speed, precision, rotor,
            // ballast.
            int altitudeHold = registers[0];
            int verticalSpeed = registers[1];
            int precision = registers[2];
            int rotor = registers[3];
            int ballast = registers[4];

            ControlSink sink = (ControlSink) MainApp.getInstance().getEngine().getHelicopter().getController();

            if (applyRotor) {

                sink.selectIndex(rotor);

            }

            if (applyPrecision) {

                sink.selectMode(precision);

            }

            if (applyVerticalSpeed) {

                // 2π · (0.5 + 0.5 · (v - 35) / 20): v = 35 gives π, v = 55 gives 2π, and v = 15
                // gives 0.
                sink.setSpeed(6.2831855f * (0.5f + 0.5f * (verticalSpeed - 35) / 20.0f));
                sink.setAngle(6.2831855f * (0.5f + 0.5f * (verticalSpeed - 35) / 20.0f));

            }

            if (applyBallast) {

                // Example: a ballast of 48 gives a trim of 11.
                sink.setTrim(ballast * 11.0f / 48.0f);

            }

            if (applyAltitudeHold) {

                // Example: an altitude hold of 100 gives a gain of 1.0.
                sink.setGain(0.01f * altitudeHold);

            }

            if (import2) {

                sink.apply();

            }

        }

        PlaybackControl.getInstance().unpause();

    }

}
