package net.ZaldeVel.scoring;

import net.ZaldeVel.camera.Action;
import net.ZaldeVel.camera.EventBus;
import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.physics.RotorcraftBody;

import org.openmali.vecmath2.Vector3f;

/**
 * Counts the flights, crashes, landings, autorotations, loops, rolls and flips of one program
 * run from the state of the flown helicopter; MainApp adds them to the statistics at quit.
 * A flight is a stage: 0 on the ground, 1 in the air; {@link #lastStage} is the current one.
 */
public final class ScoreKeeper extends Action
{
    public static int lastStage = 0;

    private static ScoreKeeper instance;

    private Simulator engine;
    private int flights, crashes, landings, autorotations, loops, rolls, flips;
    private boolean crashed;
    private float pitchAngle, rollAngle;
    private final Vector3f angular = new Vector3f();

    public static ScoreKeeper getInstance()
    {
        if ( instance == null )
        {
            instance = new ScoreKeeper();
        }
        return instance;
    }

    public void setEngine( Simulator engine )
    {
        this.engine = engine;
        EventBus.getInstance().add( this );
    }

    @Override
    public void update( long time, long period )
    {
        Helicopter2 heli = engine.getHelicopter();
        if ( heli == null || heli.getBody() == null )
        {
            return;
        }
        AbstractBody body = heli.getBody();
        if ( body.isCrashed() != crashed )
        {
            crashed = body.isCrashed();
            if ( crashed )
            {
                submit( lastStage, true );
            }
            return;
        }
        if ( lastStage == 0 && !crashed && !body.isLanded() )
        {
            lastStage = 1;
            pitchAngle = rollAngle = 0.0f;
        }
        else if ( lastStage == 1 && body.isLanded() )
        {
            landings++;
            if ( body instanceof RotorcraftBody && !( (RotorcraftBody) body ).isEngineOn() )
            {
                autorotations++;
            }
            submit( lastStage, false );
        }
        else if ( lastStage == 1 )
        {
            // the body's angular velocity in its own frame: x is the pitch axis, z the roll axis
            body.inverseRotate( angular, body.getAngularVelocity() );
            float dt = period * 1.0E-9f;
            pitchAngle += angular.getX() * dt;
            rollAngle += angular.getZ() * dt;
            if ( Math.abs( pitchAngle ) >= 2.0f * (float) Math.PI )
            {
                if ( body.getVelocity().length() > 5.0f )
                {
                    loops++;
                }
                else
                {
                    flips++;
                }
                pitchAngle = 0.0f;
            }
            if ( Math.abs( rollAngle ) >= 2.0f * (float) Math.PI )
            {
                rolls++;
                rollAngle = 0.0f;
            }
        }
    }

    /**
     * Ends the given stage: a flight in the air counts as one flight, and as a crash when crashed.
     */
    public void submit( int stage, boolean crashed )
    {
        if ( stage != 0 )
        {
            flights++;
            if ( crashed )
            {
                crashes++;
            }
        }
        lastStage = 0;
    }

    public int getFlights() { return flights; }
    public int getCrashes() { return crashes; }
    public int getLandings() { return landings; }
    public int getAutorotations() { return autorotations; }
    public int getLoops() { return loops; }
    public int getRolls() { return rolls; }
    public int getFlips() { return flips; }
}
