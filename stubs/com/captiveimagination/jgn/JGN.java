// Stand-in for the JGN networking library: message registration (the deserialization allow-list),
// the wire format (one length-prefixed serialized message per frame or datagram) and the update thread.
package com.captiveimagination.jgn;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import com.captiveimagination.jgn.message.Message;

public final class JGN {
	private static final Set<String> registered = new CopyOnWriteArraySet<String>();

	static {
		register(com.captiveimagination.jgn.message.Message.class);
		register(com.captiveimagination.jgn.message.LocalRegistrationMessage.class);
		register(com.captiveimagination.jgn.message.Receipt.class);
		register(com.captiveimagination.jgn.message.PlayerStatusMessage.class);
	}

	private JGN() {
	}

	public static void register(final Class c) {
		registered.add(c.getName());
	}

	public static Thread createThread(final Updatable... updatables) {
		final Thread thread = new Thread("JGN update") {
			@Override
			public void run() {
				boolean alive = true;
				while (alive) {
					alive = false;
					for (final Updatable u : updatables) {
						if (u.isAlive()) {
							alive = true;
							try {
								u.update();
							} catch (final Exception e) {
								e.printStackTrace();
							}
						}
					}
					try {
						Thread.sleep(1);
					} catch (final InterruptedException e) {
						return;
					}
				}
			}
		};
		thread.setDaemon(true);
		return thread;
	}

	public static byte[] toBytes(final Message message) throws IOException {
		final ByteArrayOutputStream bos = new ByteArrayOutputStream();
		final ObjectOutputStream out = new ObjectOutputStream(bos);
		out.writeObject(message);
		out.close();
		return bos.toByteArray();
	}

	/** Reads one message; only registered message classes and plain data types pass. */
	public static Message fromBytes(final byte[] data, final int length) throws IOException {
		final ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data, 0, length)) {
			@Override
			protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				final String name = desc.getName();
				if (!registered.contains(name) && !isPlainData(name)) {
					throw new InvalidClassException(name, "not registered");
				}
				return super.resolveClass(desc);
			}
		};
		try {
			final Object obj = in.readObject();
			if (!(obj instanceof Message))
				throw new IOException("not a message");
			return (Message) obj;
		} catch (final ClassNotFoundException e) {
			throw new IOException(e);
		}
	}

	private static boolean isPlainData(final String name) {
		if (name.length() == 2 && name.charAt(0) == '[')
			return true; // arrays of primitives
		return name.equals("java.lang.String") || name.equals("[Ljava.lang.String;")
				|| name.equals("java.net.InetAddress") || name.equals("java.net.Inet4Address")
				|| name.equals("java.net.Inet6Address") || name.equals("java.net.InetAddress$InetAddressHolder")
				|| name.equals("java.net.Inet6Address$Inet6AddressHolder");
	}
}
