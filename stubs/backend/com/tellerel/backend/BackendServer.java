// Stand-in for the app's backend (ApiUrls.apiUrl), which can't be had: a small HTTP server that answers
// every request the app makes, computed from backend-data.json, the request and the state of this run.
package com.tellerel.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Serves the API at "/api/app/v3/" (routed by the ct and ac query parameters), placeholder images at
 * "/img/&lt;name&gt;.png" and uploaded files at "/upload/&lt;n&gt;.&lt;ext&gt;".
 */
public final class BackendServer {
    private static final String API_PATH = "/api/app/v3/";
    private static final int DEFAULT_PORT = 8390;

    private final HttpServer server;
    private final Backend backend;
    private final Map<String, byte[]> pngs = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend = new Backend("http://127.0.0.1:" + server.getAddress().getPort());
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with fresh data on a free port of 127.0.0.1. */
    public static BackendServer start() {
        return start(0);
    }

    private static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** The base URL the app's request layer takes (the "api.url" system property). */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The code of the last SMS this server would have sent to the phone, or null when it sent none. */
    public String lastSmsCode(String phone) {
        return backend.lastSmsCode(phone);
    }

    /** A field the server stored on a user, e.g. the channel the app reported ("reg_channer"), or null. */
    public String userField(String uid, String field) {
        return backend.userField(uid, field);
    }

    /** Standalone run: port from the first argument (default 8390); runs until the process is ended. */
    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println(s.apiUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals(API_PATH) || path.equals(API_PATH.substring(0, API_PATH.length() - 1))) {
                api(ex);
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                String name = path.substring(5, path.length() - 4);
                send(ex, HttpURLConnection.HTTP_OK, "image/png", pngs.computeIfAbsent(name, BackendServer::png));
            } else {
                Backend.Upload up = path.startsWith("/upload/") ? backend.upload(path.substring(8)) : null;
                if (up != null) {
                    send(ex, HttpURLConnection.HTTP_OK, up.type(), up.bytes());
                } else {
                    sendJson(ex, HttpURLConnection.HTTP_NOT_FOUND, Backend.codeMsg(0, "未找到: " + path).toString());
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, HttpURLConnection.HTTP_INTERNAL_ERROR, Backend.codeMsg(0, "服务器错误: " + e).toString());
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        Backend.Upload file = null;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(ex.getRequestMethod()) && type != null && type.startsWith("multipart/form-data")) {
            file = multipartFile(body, type);
        }
        JsonObject answer = backend.answer(q.getOrDefault("ct", ""), q.getOrDefault("ac", ""), q, file);
        if (answer == null) {
            sendJson(ex, HttpURLConnection.HTTP_NOT_FOUND, Backend.codeMsg(0, "未知接口: ct=" + q.get("ct") + " ac=" + q.get("ac")).toString());
        } else {
            sendJson(ex, HttpURLConnection.HTTP_OK, backend.withBase(answer.toString()));
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The part named "file" of a multipart/form-data body, or null when there is none. */
    private static Backend.Upload multipartFile(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with "--boundary" without the CRLF in front of it.
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delim, 0);
        while (start >= 0) {
            int headStart = start + delim.length + 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(data, delim, headStart);
            if (headEnd < 0 || next < 0) return null;
            String head = new String(data, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            if (head.toLowerCase().contains("name=\"file\"")) {
                String name = headerParam(head, "filename");
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                byte[] bytes = Arrays.copyOfRange(data, headEnd + 4, next);
                return new Backend.Upload(name == null ? "file" : name, type, bytes);
            }
            start = next;
        }
        return null;
    }

    private static String headerParam(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 2;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 64x64 PNG of one colour taken from the name, so different images can be told apart. */
    static byte[] png(String name) {
        int h = name.hashCode();
        byte r = (byte) (70 + (h & 0x7f)), g = (byte) (70 + ((h >> 8) & 0x7f)), b = (byte) (70 + ((h >> 16) & 0x7f));
        int size = 64;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + size * 3];
                for (int x = 0; x < size; x++) {
                    row[1 + x * 3] = r;
                    row[2 + x * 3] = g;
                    row[3 + x * 3] = b;
                }
                for (int y = 0; y < size; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(int4(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int4((int) crc.getValue()));
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }
}
