package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the update server, which can't be had here: serves, on this machine, the version
 * file that UpdateManager reads, built from the arguments, with a download url pointing back at
 * this server, and the APK file it is given.
 * Usage: UpdateServer port package versionCode name apkFile (port 0 picks a free one).
 */
public class UpdateServer {
    public static final String VERSION_PATH = "/upload/upload_apk/bt_version.xml";

    public static HttpServer start(int port, String pack, int versionCode, String name, File apk) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String apkPath = "/upload/upload_apk/" + name + ".apk";
        String versionFile = "<update>\n  <version>" + versionCode + "</version>\n  <pack>" + pack
                + "</pack>\n  <name>" + name + "</name>\n  <url>http://127.0.0.1:" + server.getAddress().getPort()
                + apkPath + "</url>\n</update>\n";
        server.createContext(VERSION_PATH, exchange -> send(exchange, versionFile.getBytes(StandardCharsets.UTF_8)));
        server.createContext(apkPath, exchange -> send(exchange, Files.readAllBytes(apk.toPath())));
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], Integer.parseInt(args[2]), args[3], new File(args[4]));
        System.out.println("Serving http://127.0.0.1:" + server.getAddress().getPort() + VERSION_PATH);
    }
}
