package net.ZaldeVel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import com.jme3.math.Vector3f;

import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.input.standin.StandInController;
import net.ZaldeVel.menu.MainApp;
import net.ZaldeVel.nifty.NiftyScreenController;
import net.ZaldeVel.nifty.PopupMenu;
import net.ZaldeVel.physics.RotorcraftBody;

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

    public static void collectiveLiftsAndHardImpactCrashes() throws Exception
    {
        StandInController stick = StandInController.getInstance();
        RotorcraftBody body = body();
        float ground = body.getPosition().getY();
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
        stick.setAxis(0, 0.0f);
        onRenderThread(() -> { engine().resetHelicopter(); return null; });
        assertFalse(body.isCrashed());
        assertEquals(ground, body.getPosition().getY(), 0.2f);
    }

    public static void cameraFollowsHelicopter() throws Exception
    {
        StandInController stick = StandInController.getInstance();
        stick.setAxis(0, 0.6f);
        Thread.sleep(2000L);
        Vector3f[] seen = onRenderThread(() -> {
            Vector3f heli = new Vector3f();
            body().exportPosition(heli);
            return new Vector3f[] { engine().getCamera().getLocation().clone(), engine().getCamera().getDirection().clone(), heli };
        });
        stick.setAxis(0, 0.0f);
        Vector3f toHeli = seen[2].subtract(seen[0]).normalizeLocal();
        assertTrue("camera looks at the helicopter: " + seen[1] + " vs " + toHeli, seen[1].dot(toHeli) > 0.95f);
        onRenderThread(() -> { engine().resetHelicopter(); return null; });
    }
}
