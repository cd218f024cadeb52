package net.ZaldeVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import com.jme3.math.Vector3f;

import net.ZaldeVel.camera.HudDisplay;
import net.ZaldeVel.craft.SkyBox;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.input.standin.StandInController;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.nifty.NiftyScreenController;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.physics.RotorcraftBody;
import net.ZaldeVel.util.ResourcePaths;

/**
 * The jobs ProgramIT runs in the started program; TryLauncher loads this class beside the
 * program's own, so it calls them directly.
 */
public final class ProgramJobs
{
    private ProgramJobs()
    {
    }

    private static Simulator engine()
    {
        return MainApp.getInstance().getEngine();
    }

    private static <T> T onRenderThread(Callable<T> call) throws Exception
    {
        return engine().enqueue(call).get();
    }

    private static RotorcraftBody body()
    {
        return engine().getHelicopter().getBody();
    }

    /** Waits until the last session's airport and helicopter are in the scene. */
    public static void awaitFlight() throws Exception
    {
        long end = System.currentTimeMillis() + 120000L;
        while (MainApp.getInstance() == null || MainApp.getInstance().getEngine() == null
            || engine().getAirport() == null || engine().getHelicopter() == null)
        {
            assertTrue("no airport and helicopter after two minutes", System.currentTimeMillis() < end);
            Thread.sleep(200L);
        }
        Thread.sleep(2000L);
    }

    public static void menuBarOpensWithItsMenus() throws Exception
    {
        // the bar is depth 0 and its menus depth 1; closed is below 0
        assertTrue(PopupMenu.getActiveDepth() < 0);
        onRenderThread(() -> { NiftyScreenController.getInstance().showMenu(); return null; });
        assertEquals(0, PopupMenu.getActiveDepth());
        // hovering the first title opens the scene menu below it
        onRenderThread(() -> { NiftyScreenController.getInstance().mouseOverMenu("menu", "0"); return null; });
        assertEquals(1, PopupMenu.getActiveDepth());
        onRenderThread(() -> { engine().getUiController().reset(); return null; });
        assertTrue(PopupMenu.getActiveDepth() < 0);
    }

    /** Puts the helicopter back on its start place and lets it settle there. */
    private static RotorcraftBody resetAndSettle() throws Exception
    {
        StandInController.getInstance().setAxis(0, 0.0f);
        onRenderThread(() -> { engine().resetHelicopter(); return null; });
        Thread.sleep(1500L);
        return body();
    }

    public static void collectiveLiftsAndHardImpactCrashes() throws Exception
    {
        StandInController stick = StandInController.getInstance();
        RotorcraftBody body = resetAndSettle();
        float ground = body.getPosition().getY();
        assertEquals(0.0f, ground, 0.05f);
        assertFalse(body.isCrashed());
        stick.setAxis(0, 1.0f);
        Thread.sleep(1500L);
        float climbed = body.getPosition().getY() - ground;
        assertTrue("full collective climbs: " + climbed, climbed > 2.0f);
        // full negative collective throws it back to the ground, faster than the crash speed
        stick.setAxis(0, -1.0f);
        long end = System.currentTimeMillis() + 15000L;
        while (!body.isCrashed() && System.currentTimeMillis() < end)
        {
            Thread.sleep(100L);
        }
        assertTrue("hard impact crashes", body.isCrashed());
        resetAndSettle();
        assertFalse(body.isCrashed());
        assertEquals(ground, body.getPosition().getY(), 0.05f);
    }

    public static void cameraFollowsHelicopter() throws Exception
    {
        resetAndSettle();
        StandInController.getInstance().setAxis(0, 0.6f);
        Thread.sleep(1000L);
        // the camera turns toward the climbing helicopter within a few seconds
        float seen = 0.0f;
        for (int i = 0; i < 40 && seen < 0.95f; i++)
        {
            Thread.sleep(100L);
            seen = onRenderThread(() -> {
                Vector3f toHeli = new Vector3f();
                body().exportPosition(toHeli);
                toHeli.subtractLocal(engine().getCamera().getLocation()).normalizeLocal();
                return engine().getCamera().getDirection().dot(toHeli);
            });
        }
        resetAndSettle();
        assertTrue("camera looks at the helicopter: " + seen, seen > 0.95f);
    }

    /** The load popup's OK: the airport is loaded again and the helicopter comes back on its ground. */
    public static void airportLoadsWithHelicopterOnItsGround() throws Exception
    {
        SkyBox before = engine().getAirport();
        onRenderThread(() -> {
            MainApp.getInstance().setStringValue(ResourcePaths.getEnvironmentsPath() + "SkyBox/Dietersdorf/Dietersdorf.xml", "SkyBox", ResourcePaths.getEnvironmentsPath());
            return null;
        });
        long end = System.currentTimeMillis() + 60000L;
        while (engine().getAirport() == null || engine().getAirport() == before || engine().getHelicopter() == null)
        {
            assertTrue("airport not loaded again", System.currentTimeMillis() < end);
            Thread.sleep(200L);
        }
        Thread.sleep(2000L);
        assertTrue(engine().getRootNode().hasChild(engine().getAirport()));
        RotorcraftBody body = resetAndSettle();
        assertEquals(engine().getAirport().getStartPosition().getZ(), body.getPosition().getZ(), 0.1f);
        // resting on the flat ground at height 0, not sinking or jumping
        assertEquals(0.0f, body.getPosition().getY(), 0.05f);
        assertFalse(body.isCrashed());
    }

    /** The view menu's stick display item shows the stick gauge in the GUI and hides it again. */
    public static void viewMenuShowsAndHidesStickGauge() throws Exception
    {
        onRenderThread(() -> { engine().clock.onIndexChanged(9); return null; });
        Thread.sleep(1000L);
        assertTrue(HudDisplay.getInstance().isShown());
        int shown = onRenderThread(() -> engine().getGuiNode().getQuantity());
        onRenderThread(() -> { engine().clock.onIndexCleared(9); return null; });
        Thread.sleep(2000L);
        assertTrue(onRenderThread(() -> engine().getGuiNode().getQuantity()) < shown);
    }
}
