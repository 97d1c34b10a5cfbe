/*
 * Stands in for the company's HTTP server, which can't be had here. It answers each path from a
 * JSON file in a data folder: GET or POST /api/publicAttr/city is answered with
 * <data>/api/publicAttr/city.json (status 200), or with <data>/api/publicAttr/city.<status>.json
 * (that status, e.g. 403) where the data gives one. A file for the request's method comes first:
 * POST /api/collection is answered with <data>/api/collection.post.json where there is one, else
 * with <data>/api/collection.json. A path with no file gets 404 and {"msg": ...}.
 * Every answer carries the server's time (X-End-Time, epoch seconds), as the app reads it, and a
 * JSON array answer its number of items (X-Pagination-Total-Count).
 * Each request is logged to stdout: method, path and its parameters (query and form body).
 * Run: java server.StubServer <port> <data folder>
 */
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer implements Runnable {

    private final File dataDir;
    private final ServerSocket socket;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    /** The logged lines, in order, for a caller that runs the server in-process. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private StubServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this, "stub-server");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts answering on 127.0.0.1:port from dataDir. */
    public static StubServer start(int port, File dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        workers.shutdownNow();
    }

    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                workers.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            handle(client);
                        } catch (IOException e) {
                            System.out.println("[stub-server] " + e);
                        } finally {
                            try {
                                client.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One request, one answer; the connection is closed after it. */
    private void handle(Socket client) throws IOException {
        InputStream in = new BufferedInputStream(client.getInputStream());
        String[] request = readLine(in).split(" ");
        if (request.length < 2) {
            return;
        }
        int length = 0;
        String type = "";
        for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
            int colon = header.indexOf(':');
            String name = colon < 0 ? header : header.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = colon < 0 ? "" : header.substring(colon + 1).trim();
            if (name.equals("content-length")) {
                length = Integer.parseInt(value);
            } else if (name.equals("content-type")) {
                type = value;
            }
        }
        byte[] body = new byte[length];
        for (int read = 0; read < length; ) {
            int n = in.read(body, read, length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }

        String target = request[1];
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        String params = decode(q < 0 ? "" : target.substring(q + 1));
        if (length > 0) {
            String form = type.startsWith("multipart/") ? "(multipart, " + length + " bytes)" : decode(new String(body, "UTF-8"));
            params += (params.isEmpty() ? "" : " ") + form;
        }
        String line = request[0] + " " + path + (params.isEmpty() ? "" : " " + params);
        requests.add(line);
        System.out.println("[stub-server] " + line);

        int status = 404;
        byte[] answer = ("{\"msg\":\"no data for " + path.replace("\"", "") + "\"}").getBytes("UTF-8");
        File file = answerFile(path, request[0]);
        if (file != null) {
            String name = file.getName();
            String code = name.substring(0, name.length() - ".json".length());
            status = code.matches(".*\\.\\d{3}") ? Integer.parseInt(code.substring(code.lastIndexOf('.') + 1)) : 200;
            answer = Files.readAllBytes(file.toPath());
        }
        int total = status < 300 ? total(answer) : -1;
        OutputStream out = client.getOutputStream();
        String head = "HTTP/1.1 " + status + (status < 300 ? " OK" : " Error") + "\r\n"
                + "Content-Type: application/json; charset=utf-8\r\n"
                + "X-End-Time: " + System.currentTimeMillis() / 1000 + "\r\n"
                + (total >= 0 ? "X-Pagination-Total-Count: " + total + "\r\n" : "")
                + "Content-Length: " + answer.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes("UTF-8"));
        out.write(answer);
        out.flush();
    }

    /** The number of items of a JSON array answer (the whole list, as the file holds it), else -1. */
    private static int total(byte[] answer) throws IOException {
        String json = new String(answer, "UTF-8").trim();
        if (!json.startsWith("[")) {
            return -1;
        }
        int depth = 0, commas = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                depth++;
            } else if (c == ']' || c == '}') {
                depth--;
            } else if (c == ',' && depth == 1) {
                commas++;
            }
        }
        return json.substring(1, json.length() - 1).trim().isEmpty() ? 0 : commas + 1;
    }

    /** <data><path>.<method>.json, else <data><path>.json, else <data><path>.<status>.json, else null. */
    private File answerFile(String path, String method) {
        if (path.contains("..")) {
            return null;
        }
        File file = new File(dataDir, path + "." + method.toLowerCase(Locale.ROOT) + ".json");
        if (file.isFile()) {
            return file;
        }
        file = new File(dataDir, path + ".json");
        if (file.isFile()) {
            return file;
        }
        final String prefix = file.getName().substring(0, file.getName().length() - ".json".length()) + ".";
        File[] coded = file.getParentFile().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith(prefix) && name.substring(prefix.length()).matches("\\d{3}\\.json");
            }
        });
        return coded != null && coded.length > 0 ? coded[0] : null;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString("UTF-8");
    }

    /** "a=1&b=x%20y" becomes "a=1 b=x y". */
    private static String decode(String form) throws IOException {
        if (form.isEmpty()) {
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

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java server.StubServer <port> <data folder>");
            System.exit(2);
        }
        File data = new File(args[1]);
        start(Integer.parseInt(args[0]), data);
        System.out.println("[stub-server] answering on http://127.0.0.1:" + args[0] + "/ from " + data.getAbsolutePath());
        // The accepting thread is a daemon: keep the process alive.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
