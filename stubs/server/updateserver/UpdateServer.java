package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the bundle update server, on 127.0.0.1. DIR holds DIR/NAME/VERSION.zip, each zip
 * holding NAME.android.bundle. GET /reactNativePackage/client/config answers the newest VERSION of
 * each NAME (NAME "platform" as platform, the others in bizs), or "data":null with no zip at all;
 * each zip is served at its downloadUrl, /zips/NAME/VERSION.zip.
 * Start: java stubs/server/updateserver/UpdateServer.java DIR PORT
 */
public class UpdateServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]), uri -> System.out.println("GET " + uri));
        System.out.println("Update server at http://127.0.0.1:" + server.getAddress().getPort() + " on " + args[0]);
    }

    /**
     * Starts the server on port (0 takes a free one); each request's URI goes to log.
     */
    public static HttpServer start(File dir, int port, Consumer<URI> log) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/reactNativePackage/client/config", exchange -> {
            log.accept(exchange.getRequestURI());
            send(exchange, 200, config(dir, base).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/zips/", exchange -> {
            log.accept(exchange.getRequestURI());
            File zip = new File(dir, exchange.getRequestURI().getPath().substring("/zips/".length()));
            if (zip.isFile()) {
                send(exchange, 200, Files.readAllBytes(zip.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    static String config(File dir, String base) throws IOException {
        String platform = "null";
        List<String> bizs = new ArrayList<>();
        File[] names = dir.listFiles(File::isDirectory);
        if (names == null) {
            names = new File[0];
        }
        Arrays.sort(names);
        for (File name : names) {
            int version = 0;
            for (String zip : name.list()) {
                if (zip.matches("\\d+\\.zip")) {
                    version = Math.max(version, Integer.parseInt(zip.substring(0, zip.length() - 4)));
                }
            }
            if (version == 0) {
                continue;
            }
            String entry = String.format("{\"bizName\":\"%1$s\",\"mainComponentName\":\"%1$s\",\"version\":%2$d,"
                            + "\"downloadUrl\":\"%3$s/zips/%1$s/%2$d.zip\",\"signature\":\"%4$s\"}",
                    name.getName(), version, base, md5(new File(name, version + ".zip")));
            if (name.getName().equals("platform")) {
                platform = entry;
            } else {
                bizs.add(entry);
            }
        }
        String data = platform.equals("null") && bizs.isEmpty() ? "null"
                : "{\"platform\":" + platform + ",\"bizs\":[" + String.join(",", bizs) + "]}";
        return "{\"code\":\"0\",\"msg\":\"success\",\"data\":" + data + "}";
    }

    static String md5(File file) throws IOException {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath())));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
