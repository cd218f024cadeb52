/*
 * A background thread that reads UDP datagrams on one socket, deserializes each into a
 * RemoteStatus, and offers it to the LatestStatus of the player whose id it carries.
 * Deserialization accepts only a narrow set of classes, and any packet that fails to arrive,
 * decode or match is dropped silently. The loop checks stopped between packets; because receive
 * blocks, setting the flag takes effect only after the next packet arrives or receive fails.
 */
package net.ZaldeVel.chat;

import Messages.RemoteStatus;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.HashMap;

public final class StatusReceiver extends Thread {

// ------------------------------------------------------------------------------------------------------
// attributes
// ------------------------------------------------------------------------------------------------------
	
	DatagramSocket socket;
	private byte[] buffer;
	private DatagramPacket packet;
	volatile boolean stopped;
	
// ------------------------------------------------------------------------------------------------------
// constructors
// ------------------------------------------------------------------------------------------------------
	
	public StatusReceiver(int port) throws SocketException {

		super();
		
		// A positive port binds that port; zero or less lets the system pick a free one.
		if (port > 0) {
		
			this.socket = new DatagramSocket(port);
		}
		else {
			
			this.socket = new DatagramSocket();
		}
		
		this.socket.setReceiveBufferSize(10000);
		this.buffer = new byte[1024];
		// One buffer and packet are reused for every receive, so datagrams longer than 1024 bytes
		// are cut off.
		this.packet = new DatagramPacket(this.buffer, 1024);
		
		this.stopped = false;
	}

// ------------------------------------------------------------------------------------------------------
// methods
// ------------------------------------------------------------------------------------------------------
	
	@Override
	public final void run() {

		while (!this.stopped) {
			
			try {
				
				this.socket.receive(this.packet);

				//
				// transform bytes into object
				//
				
				ByteArrayInputStream  byteArrayInputStream = new ByteArrayInputStream(this.packet.getData());
				// Class resolution is restricted while the object graph is read, before any object
				// is built.
				ObjectInputStream objectInputStream;
				objectInputStream = new ObjectInputStream(byteArrayInputStream) {

					@Override
					protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {

						Class cls = super.resolveClass(desc);
						if (!isStatusClass(cls)) {
							throw new InvalidClassException(desc.getName(), "unexpected class in status packet");
						}
						return cls;
					}
				};
				// A top object of a permitted type other than RemoteStatus fails this cast and is
				// dropped by the catch below.
				RemoteStatus status = (RemoteStatus) objectInputStream.readObject();
				objectInputStream.close();
				byteArrayInputStream.close();

				short id = status.playerID;

				HashMap players = MultiplayerManager.getInstance().getPlayers();
				if (players.containsKey(new Short(id))) {

					// Players without a status buffer ignore incoming status packets.
					if (((PlayerEntry) players.get(new Short(id))).status != null) {
					
						((PlayerEntry) players.get(new Short(id))).status.offerStatus(status);
					}
				}

			} catch (Exception e) {
				
				// packets that cannot be received or decoded are dropped
			}
		}
		
	}

	private static boolean isStatusClass(Class cls) {

		// Accepts primitives and RemoteStatus or any class or interface it extends or implements;
		// isAssignableFrom is called on cls, so subclasses of RemoteStatus are refused.
		if (cls.isPrimitive() || cls.isAssignableFrom(RemoteStatus.class)) {
			return true;
		}
		// Arrays are accepted only when their elements are primitive.
		return cls.isArray() && cls.getComponentType().isPrimitive();
	}
	
}
