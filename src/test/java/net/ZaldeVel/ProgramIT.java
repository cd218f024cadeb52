/*
 * Runs the simulator's integration jobs inside one started program. A single @BeforeClass step
 * prepares the working folder, starts local HTTP servers for downloads and the lobby, launches the
 * jar and waits for the first flight. Each test then calls the public static method of the same
 * name on ProgramJobs through the launcher's class loader. The loader sits in a static field used
 * by every test, so all of them run in the one program and share its scene, settings and files. An
 * exception a job throws reaches JUnit unwrapped, so a failure shows the job's own assertion
 * message.
 */
package net.ZaldeVel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import net.ZaldeVel.download.standin.DownloadServer;
import net.ZaldeVel.lobby.standin.LobbyServer;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the program once from its jar, just behind its checks (TryLauncher), in the working
 * folder target/it-run with a copy of resources/, and runs each job through it. The jobs are in
 * ProgramJobs, which the launcher loads beside the program's own classes.
 */
public class ProgramIT
{
    /**
     * Set once by start() from TryLauncher.start and read by job(), so ProgramJobs is resolved
     * against the running program's classes.
     */
    private static ClassLoader program;

    /**
     * Order matters here: the resources, the settings file and the system properties are all in
     * place before TryLauncher.start, and awaitFlight runs last, so each test begins with an
     * airport and a helicopter in the scene.
     */
    @BeforeClass
    public static void start() throws Throwable
    {
        // Without the project.basedir property, the project root is taken as two folders above the
        // working folder.
        Path base = Paths.get(System.getProperty("project.basedir", "../.."));
        // The target is relative, so the copy lands in the working folder the program is started
        // in.
        copy(base.resolve("resources"), Paths.get("resources"));
        // the language of the first start, so the language prompt does not wait for a click
        Files.createDirectories(Paths.get("files/Application"));
        // Files.write with no options creates the file or truncates it, so settings left by an
        // earlier run are replaced.
        Files.write(Paths.get("files/Application/ApplicationSettings.xml"),
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Config><Language>en</Language><Country>US</Country></Config>\n".getBytes("UTF-8"));
        // Names the input environment class for the program; it is set as a system property before
        // the launch, like the URLs below.
        System.setProperty("net.ZaldeVel.input.environment", "net.ZaldeVel.input.standin.StandInEnvironment");
        // the download and lobby stand-ins on this machine, named by the settings the program reads at its start
        copy(base.resolve("stubs/net/ZaldeVel/download/standin/content"), Paths.get("download-content"));
        // Port 0 lets the operating system pick a free port, so runs on one machine do not
        // collide; getPort after start gives the bound port for the URL.
        DownloadServer downloads = new DownloadServer(new File("download-content"), new InetSocketAddress("127.0.0.1", 0));
        downloads.start();
        System.setProperty("heliX.DownloadUrl", "http://127.0.0.1:" + downloads.getPort());
        // Same scheme as the download server: an ephemeral loopback port, whose URL is published
        // through a system property.
        LobbyServer lobby = new LobbyServer(new InetSocketAddress("127.0.0.1", 0));
        lobby.start();
        System.setProperty("heliX.LobbyUrl", "http://127.0.0.1:" + lobby.getPort());
        // Both paths resolve against the project root: the built jar, and test-classes, where
        // ProgramJobs lives.
        program = TryLauncher.start(base.resolve("target/simulator.jar").toFile(), base.resolve("target/test-classes").toFile());
        job("awaitFlight");
    }

    /**
     * Copies a folder tree into to, overwriting files that already exist and leaving in place any
     * files under to that from does not have.
     */
    private static void copy(Path from, Path to) throws IOException
    {
        // Files.walk yields each directory before its contents, so a folder is always created
        // before files are copied into it; the try block closes the walk's open directory handles.
        try (Stream<Path> files = Files.walk(from))
        {
            // The method reference turns the stream into an Iterable, so the loop body can throw
            // IOException, which a forEach lambda could not.
            for (Path p : (Iterable<Path>) files::iterator)
            {
                // Example: from "resources" and p "resources/models/a.xml" relativize to
                // "models/a.xml", giving to/models/a.xml; from itself relativizes to the empty
                // path, which resolves to to.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p))
                {
                    Files.createDirectories(target);
                }
                else
                {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Loads ProgramJobs through the program's loader and calls the named public static no-argument
     * method with a null receiver; a misspelt name fails with NoSuchMethodException.
     */
    private static void job(String name) throws Throwable
    {
        try
        {
            program.loadClass("net.ZaldeVel.ProgramJobs").getMethod(name).invoke(null);
        }
        catch (InvocationTargetException e)
        {
            // Reflection wraps whatever the job throws in InvocationTargetException; rethrowing
            // the cause lets an AssertionError fail the test as itself.
            throw e.getCause();
        }
    }

    /**
     * Each test only forwards to the job of the same name, so the string must match the
     * ProgramJobs method exactly.
     */
    @Test
    public void menuBarOpensWithItsMenus() throws Throwable
    {
        job("menuBarOpensWithItsMenus");
    }

    @Test
    public void collectiveLiftsAndHardImpactCrashes() throws Throwable
    {
        job("collectiveLiftsAndHardImpactCrashes");
    }

    @Test
    public void cameraFollowsHelicopter() throws Throwable
    {
        job("cameraFollowsHelicopter");
    }

    @Test
    public void airportLoadsWithHelicopterOnItsGround() throws Throwable
    {
        job("airportLoadsWithHelicopterOnItsGround");
    }

    @Test
    public void viewMenuShowsAndHidesStickGauge() throws Throwable
    {
        job("viewMenuShowsAndHidesStickGauge");
    }

    @Test
    public void downloadInstallsHelicopterAndFailedUnpackRestores() throws Throwable
    {
        job("downloadInstallsHelicopterAndFailedUnpackRestores");
    }

    @Test
    public void recordedFlightPlaysBackAlongItsTrack() throws Throwable
    {
        job("recordedFlightPlaysBackAlongItsTrack");
    }

    @Test
    public void calibrationFindsAxesDirectionAndRange() throws Throwable
    {
        job("calibrationFindsAxesDirectionAndRange");
    }

    @Test
    public void balloonTrainingPlacesBalloonsThatBurst() throws Throwable
    {
        job("balloonTrainingPlacesBalloonsThatBurst");
    }

    @Test
    public void hostedSessionRelaysStatusChatAndPilots() throws Throwable
    {
        job("hostedSessionRelaysStatusChatAndPilots");
    }

    @Test
    public void engineFailureChosenInThePopupRunsTheRotorDown() throws Throwable
    {
        job("engineFailureChosenInThePopupRunsTheRotorDown");
    }

    @Test
    public void buttonAndKeyAssignedToResetAreSavedAndReset() throws Throwable
    {
        job("buttonAndKeyAssignedToResetAreSavedAndReset");
    }

    @Test
    public void everyMenuItemOpensItsPopup() throws Throwable
    {
        job("everyMenuItemOpensItsPopup");
    }

    @Test
    public void eachTrainingStartsFromItsPopup() throws Throwable
    {
        job("eachTrainingStartsFromItsPopup");
    }

    @Test
    public void cameraSettingsPutTheViewOnboardBehindAndBack() throws Throwable
    {
        job("cameraSettingsPutTheViewOnboardBehindAndBack");
    }

    @Test
    public void updatePopupRefusesAKey() throws Throwable
    {
        job("updatePopupRefusesAKey");
    }

    @Test
    public void simulationAndViewMenusActOnTheFlight() throws Throwable
    {
        job("simulationAndViewMenusActOnTheFlight");
    }

    @Test
    public void savedSceneStartsTheHelicopterWhereItStood() throws Throwable
    {
        job("savedSceneStartsTheHelicopterWhereItStood");
    }

    @Test
    public void settingsPopupsSaveWhatTheyShow() throws Throwable
    {
        job("settingsPopupsSaveWhatTheyShow");
    }

    @Test
    public void helpMenuKeepsFontSizeAndShowsNews() throws Throwable
    {
        job("helpMenuKeepsFontSizeAndShowsNews");
    }

    @Test
    public void recentListsFullscreenAndFactorySettingsAct() throws Throwable
    {
        job("recentListsFullscreenAndFactorySettingsAct");
    }

    @Test
    public void missingAirportOffersItsDownload() throws Throwable
    {
        job("missingAirportOffersItsDownload");
    }

    @Test
    public void serverPopupChecksItsPortAndStartsTheSession() throws Throwable
    {
        job("serverPopupChecksItsPortAndStartsTheSession");
    }

    @Test
    public void windSetInItsPopupDriftsTheHoveringHelicopter() throws Throwable
    {
        job("windSetInItsPopupDriftsTheHoveringHelicopter");
    }

    @Test
    public void storePositionIsWhereResetReturns() throws Throwable
    {
        job("storePositionIsWhereResetReturns");
    }

    @Test
    public void loopBackPutsAWorkingHelicopterBack() throws Throwable
    {
        job("loopBackPutsAWorkingHelicopterBack");
    }

    @Test
    public void tailAndFunnelTrainingsShowTheirPages() throws Throwable
    {
        job("tailAndFunnelTrainingsShowTheirPages");
    }

    @Test
    public void trainingPopupsChoicesShapeTheExercise() throws Throwable
    {
        job("trainingPopupsChoicesShapeTheExercise");
    }

    @Test
    public void viewMenuShowsSpeedAndWindMeters() throws Throwable
    {
        job("viewMenuShowsSpeedAndWindMeters");
    }

    @Test
    public void controllerRowsShowTheirAxisAndOwnChannel() throws Throwable
    {
        job("controllerRowsShowTheirAxisAndOwnChannel");
    }

    /**
     * This job loads another airport and then loads Dietersdorf again before it returns, so later
     * jobs find the usual scene.
     */
    @Test
    public void promenadeOnTheFlyingFieldWalksAfterTheHelicopter() throws Throwable
    {
        job("promenadeOnTheFlyingFieldWalksAfterTheHelicopter");
    }

    @Test
    public void joinedSessionKeepsOneOwnHelicopter() throws Throwable
    {
        job("joinedSessionKeepsOneOwnHelicopter");
    }

    @Test
    public void basketTrainingPlacesTheBasketsItsPopupShows() throws Throwable
    {
        job("basketTrainingPlacesTheBasketsItsPopupShows");
    }

    @Test
    public void storedStickCurvesAndGyroGainActAfterARestart() throws Throwable
    {
        job("storedStickCurvesAndGyroGainActAfterARestart");
    }

    @Test
    public void slowMotionRunsTheFlightAtThePopupsPercentage() throws Throwable
    {
        job("slowMotionRunsTheFlightAtThePopupsPercentage");
    }

    @Test
    public void engineKeyStartsTheEngineTheStartLeavesOff() throws Throwable
    {
        job("engineKeyStartsTheEngineTheStartLeavesOff");
    }

    @Test
    public void shadowPopupTakesANumberAfterAnEmptyField() throws Throwable
    {
        job("shadowPopupTakesANumberAfterAnEmptyField");
    }

    @Test
    public void importedStabilizerSettingsSetTheRollRate() throws Throwable
    {
        job("importedStabilizerSettingsSetTheRollRate");
    }

    @Test
    public void recentHelicopterLoadsThePickedOne() throws Throwable
    {
        job("recentHelicopterLoadsThePickedOne");
    }

    @Test
    public void flightOfAMissingHelicopterOffersItsDownload() throws Throwable
    {
        job("flightOfAMissingHelicopterOffersItsDownload");
    }

    @Test
    public void flightLoadedDuringAReplayPlays() throws Throwable
    {
        job("flightLoadedDuringAReplayPlays");
    }

    @Test
    public void selectedSceneShowsExactlyItsOwnUtilities() throws Throwable
    {
        job("selectedSceneShowsExactlyItsOwnUtilities");
    }

    /**
     * Like every test here, this one runs in the same program as the others, so it starts from
     * whatever helicopters and statistics the earlier jobs left behind.
     */
    @Test
    public void flightTimesAddUpUnderEachHelicoptersName() throws Throwable
    {
        job("flightTimesAddUpUnderEachHelicoptersName");
    }
}
