// Stand-in for the JGN networking library: what server and client share: listeners, the queue of
// events the update thread delivers, message ids and the messages waiting for acknowledgement.
package com.captiveimagination.jgn.clientserver;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import com.captiveimagination.jgn.JGN;
import com.captiveimagination.jgn.Updatable;
import com.captiveimagination.jgn.event.MessageListener;
import com.captiveimagination.jgn.message.Message;
import com.captiveimagination.jgn.message.Receipt;

abstract class Endpoint implements Updatable {
	final ConcurrentLinkedQueue<Runnable> inbox = new ConcurrentLinkedQueue<Runnable>();
	final List<MessageListener> messageListeners = new CopyOnWriteArrayList<MessageListener>();
	final List<JGNConnectionListener> clientConnectionListeners = new CopyOnWriteArrayList<JGNConnectionListener>();
	volatile boolean alive = true;
	private long nextId = 1;
	private final Map<Long, Message> pending = new LinkedHashMap<Long, Message>() {
		@Override
		protected boolean removeEldestEntry(final Map.Entry<Long, Message> eldest) {
			return size() > 1000;
		}
	};

	public void addMessageListener(final MessageListener listener) {
		this.messageListeners.add(listener);
	}

	public void addClientConnectionListener(final JGNConnectionListener listener) {
		this.clientConnectionListeners.add(listener);
	}

	@Override
	public void update() throws Exception {
		Runnable event;
		while ((event = this.inbox.poll()) != null) {
			event.run();
		}
	}

	@Override
	public boolean isAlive() {
		return this.alive;
	}

	/** Stamps and serializes a message; messages to one receiver wait for its receipt. */
	final synchronized byte[] prepare(final Message message, final short sender, final byte route,
			final short destination) throws IOException {
		message.setPlayerId(sender);
		message.setRoute(route);
		message.setDestinationPlayerId(destination);
		message.setId(this.nextId++);
		if (route != Message.TO_ALL && !(message instanceof Receipt)) {
			synchronized (this.pending) {
				this.pending.put(message.getId(), message);
			}
		}
		return JGN.toBytes(message);
	}

	final void certify(final long id) {
		final Message message;
		synchronized (this.pending) {
			message = this.pending.remove(id);
		}
		if (message != null) {
			for (final MessageListener l : this.messageListeners)
				l.messageCertified(message);
		}
	}

	final void queueSent(final Message message) {
		this.inbox.add(new Runnable() {
			@Override
			public void run() {
				for (final MessageListener l : Endpoint.this.messageListeners)
					l.messageSent(message);
			}
		});
	}

	final void queueFailed(final Message message) {
		synchronized (this.pending) {
			this.pending.remove(message.getId());
		}
		this.inbox.add(new Runnable() {
			@Override
			public void run() {
				for (final MessageListener l : Endpoint.this.messageListeners)
					l.messageFailed(message);
			}
		});
	}

	final void fireReceived(final Message message) {
		for (final MessageListener l : this.messageListeners)
			l.messageReceived(message);
	}

	static Receipt receiptFor(final Message message) {
		final Receipt receipt = new Receipt();
		receipt.certifiedId = message.getId();
		return receipt;
	}
}
