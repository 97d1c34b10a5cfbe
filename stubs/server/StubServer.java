/*
 * Stands in for the company's HTTP server, which can't be had here. It answers each path from a
 * JSON file in a data folder: GET or POST /api/publicAttr/city is answered with
 * <data>/api/publicAttr/city.json (status 200). A path with no file gets 404 and {"msg": ...}.
 * Each request is logged to stdout: method, path and its parameters (query and form body).
 * Run: java server.StubServer <port> <data folder>
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StubServer implements HttpHandler {

    private final File dataDir;
    private final HttpServer server;
    /** The logged lines, in order, for a caller that runs the server in-process. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts answering on 127.0.0.1:port from dataDir. */
    public static StubServer start(int port, File dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
        String params = decode(query);
        if (!body.isEmpty()) {
            params += (params.isEmpty() ? "" : " ") + decode(body);
        }
        String line = exchange.getRequestMethod() + " " + path + (params.isEmpty() ? "" : " " + params);
        requests.add(line);
        System.out.println("[stub-server] " + line);

        File file = new File(dataDir, path + ".json");
        int status;
        byte[] answer;
        if (!path.contains("..") && file.isFile()) {
            status = 200;
            answer = Files.readAllBytes(file.toPath());
        } else {
            status = 404;
            answer = ("{\"msg\":\"no data for " + path.replace("\"", "") + "\"}").getBytes("UTF-8");
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The server's current time in epoch seconds, as the app reads it (TripManageFragment, GrabSingleActivity).
        exchange.getResponseHeaders().set("X-End-Time", String.valueOf(System.currentTimeMillis() / 1000));
        exchange.sendResponseHeaders(status, answer.length);
        OutputStream out = exchange.getResponseBody();
        out.write(answer);
        out.close();
    }

    /** "a=1&b=x%20y" becomes "a=1 b=x y". */
    private static String decode(String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String pair : form.split("&")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(URLDecoder.decode(pair, "UTF-8"));
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java server.StubServer <port> <data folder>");
            System.exit(2);
        }
        File data = new File(args[1]);
        start(Integer.parseInt(args[0]), data);
        System.out.println("[stub-server] answering on http://127.0.0.1:" + args[0] + "/ from " + data.getAbsolutePath());
    }
}
