// Stand-in for the session lobby web service (sessions.php, myip.php): a small local HTTP server for tests and LAN play.
package net.ZaldeVel.lobby.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the sessions hosts announce and lists them for joining players.
 * <ul>
 * <li>{@code /sessions/sessions.php?command=update&ip&port&airport&name&players&mode&password&pilots} adds or
 * replaces the session of ip:port;</li>
 * <li>{@code /sessions/sessions.php?command=delete&ip} removes the sessions of ip;</li>
 * <li>{@code /sessions/sessions.php} lists one session a line as {@code name,players,airport,ip,port,modeIndex[,password]}
 * (the format chat/ChatRecord parses);</li>
 * <li>{@code /myip.php} answers the caller's address.</li>
 * </ul>
 * Point the program at it with the ApplicationSettings value LobbyUrl or -DheliX.LobbyUrl=http://localhost:PORT.
 * Usage: {@code java net.ZaldeVel.lobby.standin.LobbyServer [port] [bindAddress]} (port 0 = any free port;
 * default bind address: loopback).
 */
public final class LobbyServer {
	private final Map<String, String[]> sessions = new LinkedHashMap<String, String[]>();
	private final HttpServer server;

	public LobbyServer(final InetSocketAddress address) throws IOException {
		this.server = HttpServer.create(address, 0);
		this.server.createContext("/sessions/sessions.php", new HttpHandler() {
			@Override
			public void handle(final HttpExchange exchange) throws IOException {
				LobbyServer.this.reply(exchange, LobbyServer.this.sessions(parseQuery(exchange.getRequestURI().getRawQuery())));
			}
		});
		this.server.createContext("/myip.php", new HttpHandler() {
			@Override
			public void handle(final HttpExchange exchange) throws IOException {
				LobbyServer.this.reply(exchange, exchange.getRemoteAddress().getAddress().getHostAddress() + "\n");
			}
		});
	}

	public void start() {
		this.server.start();
	}

	public void stop() {
		this.server.stop(0);
	}

	public int getPort() {
		return this.server.getAddress().getPort();
	}

	synchronized String sessions(final Map<String, String> query) {
		final String command = query.get("command");
		final String ip = clean(query.get("ip"));
		if ("update".equals(command)) {
			final String port = clean(query.get("port"));
			this.sessions.put(ip + ":" + port, new String[] { clean(query.get("name")), number(query.get("players")),
					clean(query.get("airport")), ip, number(port), number(query.get("mode")), clean(query.get("password")) });
			return "OK\n";
		}
		if ("delete".equals(command)) {
			final Iterator<String[]> iter = this.sessions.values().iterator();
			while (iter.hasNext()) {
				if (iter.next()[3].equals(ip))
					iter.remove();
			}
			return "OK\n";
		}
		final StringBuilder list = new StringBuilder();
		for (final String[] s : this.sessions.values()) {
			list.append(s[0]).append(',').append(s[1]).append(',').append(s[2]).append(',').append(s[3]).append(',')
					.append(s[4]).append(',').append(s[5]);
			if (s[6].length() > 0)
				list.append(',').append(s[6]);
			list.append('\n');
		}
		return list.toString();
	}

	private void reply(final HttpExchange exchange, final String text) throws IOException {
		final byte[] body = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		final OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	static Map<String, String> parseQuery(final String raw) throws UnsupportedEncodingException {
		final Map<String, String> query = new HashMap<String, String>();
		if (raw == null)
			return query;
		for (final String pair : raw.split("&")) {
			final int eq = pair.indexOf('=');
			final String key = eq < 0 ? pair : pair.substring(0, eq);
			final String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
		return query;
	}

	/** A list field: no separators, never empty (the list parser skips empty fields). */
	private static String clean(final String value) {
		if (value == null)
			return "";
		final String text = value.replace(',', ' ').replace('\n', ' ').replace('\r', ' ').trim();
		return text;
	}

	private static String number(final String value) {
		try {
			return Integer.toString(Integer.parseInt(clean(value)));
		} catch (final NumberFormatException e) {
			return "0";
		}
	}

	public static void main(final String[] args) throws IOException {
		final int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		final InetAddress bind = args.length > 1 ? InetAddress.getByName(args[1]) : InetAddress.getLoopbackAddress();
		final LobbyServer lobby = new LobbyServer(new InetSocketAddress(bind, port));
		lobby.start();
		System.out.println("Lobby stand-in listening on http://" + bind.getHostAddress() + ":" + lobby.getPort());
	}
}
