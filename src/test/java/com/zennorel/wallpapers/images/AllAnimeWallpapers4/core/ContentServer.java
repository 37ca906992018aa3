package com.zennorel.wallpapers.images.AllAnimeWallpapers4.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.tasks.AppListTask;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Serves stubs/content on localhost:8765, the address that R.string.url names; waits as the app's threads work. */
public final class ContentServer {
    public static final String BASE = "http://localhost:8765/";
    private static HttpServer server;

    /**
     * Every test calls this; after the first call the server stays up for the rest of the JVM on
     * the fixed port.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        // A relative path, so the tests must run from the project directory.
        Path root = Paths.get("stubs/content").toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            // After normalising, the startsWith check turns any path that leaves root into a 404.
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            boolean found = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Fetches the served list into AppObject as the splash screen does, with no cache. */
    public static void loadList(Context context) throws Exception {
        start();
        context.getSharedPreferences("Config", 0).edit().clear().commit();
        // get() blocks until the task has stored the list.
        new AppListTask(BASE + "apps.json", context).execute().get();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms give five seconds; idling runs what other threads posted to the main
        // looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }
}
