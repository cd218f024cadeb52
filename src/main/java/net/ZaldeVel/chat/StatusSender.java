package net.ZaldeVel.chat;

import Messages.RemoteStatus;
import Messages.RemoteStatusMessage21;

import net.ZaldeVel.craft.Helicopter2;
import net.ZaldeVel.drive.model.FloatTriple;
import net.ZaldeVel.engine.Simulator;
import net.ZaldeVel.physics.AbstractBody;
import net.ZaldeVel.sound.Emitter;

import org.openmali.vecmath2.Matrix3f;
import org.openmali.vecmath2.Vector3f;

/**
 * Every update interval, while a session with a world is connected, sends the flight status of the
 * local helicopter to the other players: a RemoteStatusMessage21 through the session in the
 * client/server modes, a RemoteStatus by raw UDP in peer-to-peer mode.
 */
final class StatusSender extends Thread
{
	private final MultiplayerManager owner;

	private final Matrix3f rotation = new Matrix3f();

	private final Vector3f position = new Vector3f();

	private final Vector3f velocity = new Vector3f();

	StatusSender(final MultiplayerManager owner)
	{
		super("StatusSender");
		this.owner = owner;
		this.setDaemon(true);
	} // StatusSender

	@Override
	public final void run()
	{
		while (true)
		{
			try
			{
				Thread.sleep(this.owner.getUpdateInterval());
				final Simulator world = this.owner.world;
				if (world != null && !this.owner.isStopped() && this.owner.isConnected2()
						&& world.getHelicopter() != null)
				{
					final RemoteStatus status = new RemoteStatus();
					this.fill(world, status);
					if (this.owner.isPeerToPeer())
					{
						this.owner.sendRemoteStatus(status);
					} else {
						this.owner.broadcastRemoteStatus(StatusSender.toMessage(status));
					}
				}
			}
			catch (final InterruptedException e)
			{
				return;
			}
			catch (final RuntimeException e)
			{
				// the helicopter may be exchanged while it is read; the next interval tries again
			}
		} // while
	} // run

	/**
	 * Reads the local helicopter: body orientation, position and velocity, the stick values, and
	 * what its flight model exposes as sound emitter (ef = emitter velocity, stall and tail values)
	 * and rotor speeds.
	 */
	private void fill(final Simulator world, final RemoteStatus status)
	{
		final Helicopter2 helicopter = world.getHelicopter();
		final AbstractBody body = helicopter.getBody();

		body.copyOrientation(this.rotation);
		body.copyPosition(this.position);
		body.copyVelocity(this.velocity);

		status.rot00 = this.rotation.m00();
		status.rot01 = this.rotation.m01();
		status.rot02 = this.rotation.m02();
		status.rot10 = this.rotation.m10();
		status.rot11 = this.rotation.m11();
		status.rot12 = this.rotation.m12();
		status.rot20 = this.rotation.m20();
		status.rot21 = this.rotation.m21();
		status.rot22 = this.rotation.m22();
		status.posX = this.position.getX();
		status.posY = this.position.getY();
		status.posZ = this.position.getZ();
		status.velX = this.velocity.getX();
		status.velY = this.velocity.getY();
		status.velZ = this.velocity.getZ();

		status.pitch = world.getBindings().getCollective();
		status.nick = world.getBindings().getNick();
		status.roll = world.getBindings().getRoll();
		status.yaw = world.getBindings().getYaw();

		if (body instanceof Emitter)
		{
			final Emitter emitter = (Emitter) body;
			final Vector3f ef = emitter.getVelocity();
			status.efX = ef.getX();
			status.efY = ef.getY();
			status.efZ = ef.getZ();
			status.stallRateForSound = emitter.gainAt(0);
			status.stallRateForDisplay = emitter.pitchAt(0);
			status.tailSaturationForSound = emitter.getMinDistance();
			status.tailSaturationForDisplay = emitter.getReverb();
		}
		if (body instanceof FloatTriple)
		{
			status.relativeOmegaRotor = ((FloatTriple) body).getFirst();
			status.relativeOmegaRotorAxis = ((FloatTriple) body).getThird();
		}
		status.isCrashing = body.isBlocked() ? 1 : 0;
		status.time = System.nanoTime();
	} // fill

	private static RemoteStatusMessage21 toMessage(final RemoteStatus status)
	{
		final RemoteStatusMessage21 msg = new RemoteStatusMessage21();
		msg.rot00 = status.rot00;
		msg.rot01 = status.rot01;
		msg.rot02 = status.rot02;
		msg.rot10 = status.rot10;
		msg.rot11 = status.rot11;
		msg.rot12 = status.rot12;
		msg.rot20 = status.rot20;
		msg.rot21 = status.rot21;
		msg.rot22 = status.rot22;
		msg.posX = status.posX;
		msg.posY = status.posY;
		msg.posZ = status.posZ;
		msg.velX = status.velX;
		msg.velY = status.velY;
		msg.velZ = status.velZ;
		msg.efX = status.efX;
		msg.efY = status.efY;
		msg.efZ = status.efZ;
		msg.pitch = status.pitch;
		msg.nick = status.nick;
		msg.roll = status.roll;
		msg.yaw = status.yaw;
		msg.relativeOmegaRotor = status.relativeOmegaRotor;
		msg.relativeOmegaRotorAxis = status.relativeOmegaRotorAxis;
		msg.stallRateForSound = status.stallRateForSound;
		msg.stallRateForDisplay = status.stallRateForDisplay;
		msg.tailSaturationForSound = status.tailSaturationForSound;
		msg.tailSaturationForDisplay = status.tailSaturationForDisplay;
		msg.isCrashing = status.isCrashing;
		msg.time = status.time;
		return msg;
	} // toMessage
} // class StatusSender
