// Stand-in for the bus server (not reachable here): answers region codes and nearby stations from a small data file, on loopback.
package com.zallerix.bus.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET /region?code=R gives {"mapRegionCodeToCityIdVO": city or null};
 * GET /stations?cityId=C&amp;lat=..&amp;lng=.. gives {"stations": [...]}, that city's stations nearest first.
 * Data lines: {@code city|regionCode|cityId|name|lat|lng} and {@code station|cityId|name|lat|lng}.
 */
public class BusServer {

    private final HttpServer server;
    private final List<String[]> cities = new ArrayList<>();
    private final List<String[]> stations = new ArrayList<>();

    public BusServer(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|");
            if (f[0].equals("city")) cities.add(f);
            if (f[0].equals("station")) stations.add(f);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/region", exchange -> answer(exchange, region(query(exchange))));
        server.createContext("/stations", exchange -> answer(exchange, stations(query(exchange))));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private String region(Map<String, String> query) {
        for (String[] c : cities) {
            if (c[1].equals(query.get("code"))) {
                return String.format(Locale.ROOT,
                        "{\"mapRegionCodeToCityIdVO\":{\"cityId\":%s,\"cityName\":%s,\"lat\":%s,\"lng\":%s}}",
                        c[2], quote(c[3]), c[4], c[5]);
            }
        }
        return "{\"mapRegionCodeToCityIdVO\":null}";
    }

    private String stations(Map<String, String> query) {
        double lat = Double.parseDouble(query.get("lat"));
        double lng = Double.parseDouble(query.get("lng"));
        List<String[]> found = new ArrayList<>();
        for (String[] s : stations) {
            if (s[1].equals(query.get("cityId"))) found.add(s);
        }
        found.sort(Comparator.comparingDouble(s -> distance(lat, lng, Double.parseDouble(s[3]), Double.parseDouble(s[4]))));
        StringBuilder json = new StringBuilder("{\"stations\":[");
        for (String[] s : found) {
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            json.append(String.format(Locale.ROOT, "{\"name\":%s,\"lat\":%s,\"lng\":%s}", quote(s[2]), s[3], s[4]));
        }
        return json.append("]}").toString();
    }

    /** Squared distance on a local flat projection: enough to order nearby stations. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double x = (lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = lat2 - lat1;
        return x * x + y * y;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        BusServer server = new BusServer(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/bus-data.txt"));
        server.start();
        System.out.println("bus stand-in server on 127.0.0.1:" + args[0]);
    }
}
