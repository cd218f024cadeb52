// Stand-in for the content download site (index pages, descriptions, packages) and the registration server: a small local HTTP server for tests.
package net.ZaldeVel.download.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves a content folder laid out as the download site of catalog/ModelList and catalog/PackageInstaller:
 * <ul>
 * <li>{@code /dir_models5.php}, {@code dir_airports5.php}, {@code dir_scenes.php}, {@code dir_utils.php},
 * {@code dir_flights.php}: one line, the {@code ;}-separated entries of the folder models5, airports5, scenes,
 * utils or flights. An entry is the path of every folder {@code P} below it that holds a description
 * {@code P/<last segment of P>.xml} ({@code name} or {@code category/name});</li>
 * <li>{@code /<folder>/<entry>/<name>.xml}: the description ({@code <Version>Y-M-P</Version>}, for airports
 * {@code <Resolution1024|2048|4096>});</li>
 * <li>{@code /<folder>/<entry>/<name>.zip}: the package, zipped on request from the folder {@code <entry>/zip}
 * (for airports also {@code <name>HD.zip} from {@code <entry>/zipHD}); a file of that name, if present, is
 * served as it is instead;</li>
 * <li>any other file of the content folder as it is (e.g. {@code news.xml});</li>
 * <li>{@code /size6.php} answers 0 and {@code /register6.php} is refused: the registration always fails.</li>
 * </ul>
 * Point the program at it with the ApplicationSettings value DownloadUrl or
 * -DheliX.DownloadUrl=http://localhost:PORT. Usage:
 * {@code java net.ZaldeVel.download.standin.DownloadServer contentFolder [port] [bindAddress]} (port 0 = any
 * free port; default bind address: loopback).
 */
public final class DownloadServer {
	private static final String[] INDEX_PAGES = { "/dir_models5.php", "/dir_airports5.php", "/dir_scenes.php", "/dir_utils.php", "/dir_flights.php" };
	private static final String[] FOLDERS = { "models5", "airports5", "scenes", "utils", "flights" };

	private final File root;
	private final HttpServer server;

	public DownloadServer(final File contentFolder, final InetSocketAddress address) throws IOException {
		this.root = contentFolder.getCanonicalFile();
		this.server = HttpServer.create(address, 0);
		this.server.createContext("/", new HttpHandler() {
			@Override
			public void handle(final HttpExchange exchange) throws IOException {
				DownloadServer.this.serve(exchange);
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

	void serve(final HttpExchange exchange) throws IOException {
		final String path = exchange.getRequestURI().getPath();
		for (int i = 0; i < INDEX_PAGES.length; i++) {
			if (INDEX_PAGES[i].equals(path)) {
				reply(exchange, 200, (index(new File(this.root, FOLDERS[i])) + "\n").getBytes(StandardCharsets.UTF_8));
				return;
			}
		}
		if ("/size6.php".equals(path)) {
			reply(exchange, 200, "0".getBytes(StandardCharsets.UTF_8));
			return;
		}
		if ("/register6.php".equals(path)) {
			reply(exchange, 403, "refused\n".getBytes(StandardCharsets.UTF_8));
			return;
		}
		final File file = new File(this.root, path).getCanonicalFile();
		if (!file.toPath().startsWith(this.root.toPath())) {
			reply(exchange, 404, new byte[0]);
			return;
		}
		if (file.isFile()) {
			reply(exchange, 200, Files.readAllBytes(file.toPath()));
			return;
		}
		final File folder = file.getParentFile();
		if (folder != null && (file.getName().equals(folder.getName() + ".zip") || file.getName().equals(folder.getName() + "HD.zip"))) {
			final File content = new File(folder, file.getName().endsWith("HD.zip") ? "zipHD" : "zip");
			if (content.isDirectory()) {
				reply(exchange, 200, zip(content));
				return;
			}
		}
		reply(exchange, 404, new byte[0]);
	}

	/** The entries of one kind's folder, sorted, {@code ;}-separated. */
	static String index(final File folder) {
		final List<String> entries = new ArrayList<String>();
		collect(folder, "", entries);
		Collections.sort(entries);
		final StringBuilder line = new StringBuilder();
		for (final String entry : entries) {
			if (line.length() > 0)
				line.append(';');
			line.append(entry);
		}
		return line.toString();
	}

	private static void collect(final File folder, final String prefix, final List<String> entries) {
		final File[] children = folder.listFiles();
		if (children == null)
			return;
		for (final File child : children) {
			if (!child.isDirectory() || child.getName().equals("zip") || child.getName().equals("zipHD"))
				continue;
			final String path = prefix + child.getName();
			if (new File(child, child.getName() + ".xml").isFile())
				entries.add(path);
			collect(child, path + "/", entries);
		}
	}

	/** The files below content as a zip, named relative to content. */
	static byte[] zip(final File content) throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final ZipOutputStream out = new ZipOutputStream(bytes);
		addTree(out, content, "");
		out.close();
		return bytes.toByteArray();
	}

	private static void addTree(final ZipOutputStream out, final File folder, final String prefix) throws IOException {
		final File[] children = folder.listFiles();
		if (children == null)
			return;
		Arrays.sort(children);
		for (final File child : children) {
			if (child.isDirectory()) {
				out.putNextEntry(new ZipEntry(prefix + child.getName() + "/"));
				out.closeEntry();
				addTree(out, child, prefix + child.getName() + "/");
			} else {
				out.putNextEntry(new ZipEntry(prefix + child.getName()));
				out.write(Files.readAllBytes(child.toPath()));
				out.closeEntry();
			}
		}
	}

	private static void reply(final HttpExchange exchange, final int status, final byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		final OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	public static void main(final String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("usage: DownloadServer contentFolder [port] [bindAddress]");
			System.exit(2);
		}
		final int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
		final InetAddress bind = args.length > 2 ? InetAddress.getByName(args[2]) : InetAddress.getLoopbackAddress();
		final DownloadServer server = new DownloadServer(new File(args[0]), new InetSocketAddress(bind, port));
		server.start();
		System.out.println("Download stand-in serving " + server.root + " at http://" + bind.getHostAddress() + ":" + server.getPort()
				+ " (run the program with -DheliX.DownloadUrl=http://" + bind.getHostAddress() + ":" + server.getPort() + ")");
	}
}
