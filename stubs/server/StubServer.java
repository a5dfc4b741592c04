// Stand-in for the app's REST server (not to be had): endpoints of RestService and of the raw calls in
// CommonDetailModel, on 127.0.0.1, with in-memory state loaded from stubs/server/data.json. A small
// HTTP/1.1 loop on a socket (one request per connection): the JDK's HttpServer refuses the app's "//" paths.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class StubServer {
    private static final Gson GSON = new Gson();
    private final ServerSocket socket;
    private final JsonObject db;
    private final JsonArray devices;
    private final JsonArray alarms;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Thread thread = new Thread(this::serve, "stub-server");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Stub server on http://127.0.0.1:" + port + "/");
    }

    /** Loads the data file (system property smartcover.server.data, default stubs/server/data.json) and listens. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        String file = System.getProperty("smartcover.server.data", "stubs/server/data.json");
        db = GSON.fromJson(Files.readString(Path.of(file)), JsonObject.class);
        devices = db.getAsJsonArray("devices");
        alarms = db.getAsJsonArray("alarms");
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        thread.start();
    }

    public void stop() throws IOException {
        socket.close();
        try {
            thread.join(); // the port is free once the accepting thread has left
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket s = socket.accept()) {
                InputStream in = new BufferedInputStream(s.getInputStream());
                StringBuilder head = new StringBuilder();
                int c;
                while ((head.length() < 4 || !head.substring(head.length() - 4).equals("\r\n\r\n")) && (c = in.read()) >= 0) {
                    head.append((char) c);
                }
                String[] lines = head.toString().split("\r\n");
                if (lines[0].split(" ").length < 2) continue;
                Exchange ex = new Exchange(s.getOutputStream());
                for (int i = 1; i < lines.length; i++) {
                    int colon = lines[i].indexOf(':');
                    if (colon > 0) ex.headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
                }
                handle(ex, lines[0].split(" ")[1], in.readNBytes(Integer.parseInt(ex.headers.getOrDefault("content-length", "0"))));
            } catch (IOException e) {
                if (!socket.isClosed()) e.printStackTrace();
            }
        }
    }

    private void handle(Exchange ex, String target, byte[] raw) throws IOException {
        try {
            int qm = target.indexOf('?');
            String path = URLDecoder.decode((qm < 0 ? target : target.substring(0, qm)).replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/+", "/");
            Map<String, String> q = query(qm < 0 ? null : target.substring(qm + 1));
            JsonObject body = raw.length == 0 || !"application/json".equals(type(ex))
                    ? new JsonObject() : GSON.fromJson(new String(raw, StandardCharsets.UTF_8), JsonObject.class);
            switch (path) {
                case "/service/user/appLogin": login(ex, q); break;
                case "/service/node/selectAllForMap":
                    json(ex, ok(nodes(d -> str(d, "device_code").contains(str(q.get("device_code"))))));
                    break;
                case "/service/node/selectOneForOutside": {
                    String code = str(body, "device_code");
                    json(ex, ok(nodes(d -> code.isEmpty() ? str(d, "device_address").contains(str(body, "device_address"))
                            : code.equals(str(d, "device_code")))));
                    break;
                }
                case "/service/page/node/sensor/lists.json": sensors(ex, q, str(body, "device_code")); break;
                case "/service/alarm/selectForOutside": openAlarms(ex, str(q.get("device_code"))); break;
                case "/service/alarm/setAllReadForOutside": setAllRead(ex, body); break;
                case "/service/alarm/getOneAlarm": {
                    JsonObject a = find(alarms, "id", str(body, "id"));
                    json(ex, a == null ? fail("告警不存在") : ok(alarm(a)));
                    break;
                }
                case "/service/alarm/disposeAlarm": dispose(ex, body); break;
                case "/service/node/NewImage": newImage(ex, raw); break;
                case "/service/node/uploadForOutside": addDevice(ex, body); break;
                case "/service/wiot/login": page(ex, query(new String(raw, StandardCharsets.UTF_8))); break;
                default:
                    if (images.containsKey(path)) {
                        send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", images.get(path));
                    } else if (path.startsWith("/image/oss/iot/") && path.endsWith(".png")) {
                        send(ex, 200, "image/png", icon(path.substring(15, path.length() - 4)));
                    } else {
                        send(ex, 404, "text/plain", "not found".getBytes());
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void login(Exchange ex, Map<String, String> q) throws IOException {
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "username").equals(q.get("username")) && str(u, "password").equals(q.get("password"))) {
                JsonObject user = u.deepCopy();
                user.remove("password");
                JsonObject res = ok(user);
                res.addProperty("message", "登录成功");
                res.addProperty("userKey", UUID.randomUUID().toString());
                json(ex, res);
                return;
            }
        }
        json(ex, fail("用户名或密码错误"));
    }

    private JsonArray nodes(Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonElement e : devices) {
            if (filter.test(e.getAsJsonObject())) list.add(node(e.getAsJsonObject()));
        }
        return list;
    }

    private JsonObject node(JsonObject d) {
        JsonObject n = d.deepCopy();
        int open = 0;
        for (JsonElement e : alarms) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("node_id").getAsInt() == d.get("id").getAsInt() && a.get("iot_alarm_process_status").getAsInt() == 0) open++;
        }
        String status = open > 0 ? "1" : str(d, "iot_node_status");
        n.addProperty("iot_node_status", status);
        n.addProperty("unsolveNum", open);
        n.addProperty("scene_name", str(db, "scene_name"));
        JsonObject data = new JsonObject();
        data.addProperty("iot_node_status", dict("nodeStatus", status));
        n.add("data", data);
        return n;
    }

    private void sensors(Exchange ex, Map<String, String> q, String code) throws IOException {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : devices) {
            JsonObject d = e.getAsJsonObject();
            if (!code.isEmpty() && !code.equals(str(d, "device_code"))) continue;
            for (JsonElement s : d.getAsJsonArray("iotSensorList")) {
                JsonObject row = s.getAsJsonObject().deepCopy();
                row.addProperty("device_code", str(d, "device_code"));
                rows.add(row);
            }
        }
        int size = Integer.parseInt(q.getOrDefault("pageSize", "10"));
        int from = Math.min(rows.size(), (Math.max(Integer.parseInt(q.getOrDefault("paged", "1")), 1) - 1) * size);
        json(ex, ok(GSON.toJsonTree(rows.subList(from, Math.min(rows.size(), from + size)))));
    }

    private void openAlarms(Exchange ex, String code) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : alarms) {
            JsonObject a = alarm(e.getAsJsonObject());
            if (a.get("iot_alarm_process_status").getAsInt() == 0 && !a.get("read").getAsBoolean()
                    && (code.isEmpty() || code.equals(str(a, "device_code")))) list.add(a);
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("atime").getAsLong()).reversed());
        json(ex, ok(GSON.toJsonTree(list)));
    }

    private void setAllRead(Exchange ex, JsonObject body) throws IOException {
        String sensor = str(body, "sensor_name");
        String node = str(body, "node_name");
        for (JsonElement e : alarms) {
            JsonObject a = e.getAsJsonObject();
            JsonObject full = alarm(a);
            if ((node.isEmpty() || node.equals(str(full, "node_name"))) && (sensor.isEmpty() || sensor.equals(str(full, "sensor_name")))) {
                a.addProperty("read", true);
            }
        }
        json(ex, ok(new JsonObject()));
    }

    private void dispose(Exchange ex, JsonObject body) throws IOException {
        JsonObject a = find(alarms, "id", str(body, "alarm_id"));
        if (a != null) {
            a.addProperty("iot_alarm_process_status", 1);
            a.addProperty("remark", str(body, "description"));
            a.addProperty("file_path", str(body, "file_path"));
            a.addProperty("mtime", time(System.currentTimeMillis()));
        }
        String accept = ex.headers.get("accept");
        if (accept != null && accept.contains("json")) {
            json(ex, a == null ? fail("告警不存在") : ok(alarm(a)));
        } else {
            send(ex, 200, "text/plain;charset=utf-8", (a == null ? "fail" : "success").getBytes());
        }
    }

    /** The alarm joined with its device and sensor, times and dictionary names filled in. */
    private JsonObject alarm(JsonObject a) {
        JsonObject r = a.deepCopy();
        JsonObject d = find(devices, "id", str(a, "node_id"));
        for (String k : new String[]{"device_code", "device_address", "lonLat", "node_name"}) r.add(k, d.get(k));
        r.add("sensor_name", find(d.getAsJsonArray("iotSensorList"), "id", str(a, "sensor_id")).get("sensor_name"));
        r.addProperty("atimestr", time(a.get("atime").getAsLong()));
        JsonObject data = new JsonObject();
        data.addProperty("iot_alarm_process_status", dict("processStatus", str(a, "iot_alarm_process_status")));
        data.addProperty("iot_trigger_alarm_level", dict("alarmLevel", str(a, "iot_trigger_alarm_level")));
        r.add("data", data);
        return r;
    }

    /** Multipart {@code device_code} and {@code file}; the file is kept as image/upload/<device_code>.<ext>, an empty one refused. */
    private void newImage(Exchange ex, byte[] raw) throws IOException {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.headers.get("content-type")));
        String code = null, name = null;
        byte[] file = null;
        if (b.find()) {
            for (String part : new String(raw, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                byte[] value = part.substring(split + 4, Math.max(split + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fn.find()) {
                    name = fn.group(1);
                    file = value;
                } else if (head.contains("name=\"device_code\"")) {
                    code = new String(value, StandardCharsets.UTF_8);
                }
            }
        }
        if (file == null || file.length == 0) {
            send(ex, 200, "text/plain", "result:false|path:".getBytes());
            return;
        }
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String stored = "image/upload/" + (code != null ? code + ext : name);
        images.put("/" + stored, file);
        send(ex, 200, "text/plain;charset=utf-8", ("result:true|path:" + stored).getBytes(StandardCharsets.UTF_8));
    }

    private void addDevice(Exchange ex, JsonObject body) throws IOException {
        String code = str(body, "device_code");
        if (code.isEmpty() || find(devices, "device_code", code) != null) {
            send(ex, 200, "text/plain", "fail".getBytes());
            return;
        }
        int id = 0;
        for (JsonElement e : devices) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject d = new JsonObject();
        d.addProperty("id", id + 1);
        d.addProperty("node_name", String.format("井盖%03d", id + 1));
        d.addProperty("device_code", code);
        d.addProperty("device_address", str(body, "device_address"));
        d.addProperty("lonLat", str(body, "lonLat"));
        d.addProperty("file_path", str(body, "image_name"));
        d.addProperty("iot_node_status", "0");
        d.add("iotSensorList", new JsonArray());
        devices.add(d);
        send(ex, 200, "text/plain", "success".getBytes());
    }

    /** The web console: after checking name and password, a table of the devices and their sensors. */
    private void page(Exchange ex, Map<String, String> q) throws IOException {
        boolean known = false;
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            known |= str(u, "username").equals(q.get("name")) && str(u, "password").equals(q.get("password"));
        }
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(str(db, "scene_name")).append("</title></head><body>");
        if (!known) {
            h.append("<p>用户名或密码错误</p>");
        } else {
            h.append("<h3>").append(str(db, "scene_name")).append("</h3><table border=\"1\"><tr><th>设备码</th><th>地址</th><th>状态</th><th>监测</th></tr>");
            for (JsonElement e : nodes(d -> true)) {
                JsonObject n = e.getAsJsonObject();
                h.append("<tr><td>").append(str(n, "device_code")).append("</td><td>").append(str(n, "device_address"))
                        .append("</td><td>").append(str(n.getAsJsonObject("data"), "iot_node_status")).append("</td><td>");
                for (JsonElement s : n.getAsJsonArray("iotSensorList")) {
                    JsonObject sd = s.getAsJsonObject().getAsJsonObject("data");
                    h.append(str(s.getAsJsonObject(), "sensor_name")).append(": ")
                            .append("状态类型".equals(str(sd, "iot_sensor_type")) ? "" : str(s.getAsJsonObject(), "sdata"))
                            .append(str(sd, "measure_unit_type")).append("<br>");
                }
                h.append("</td></tr>");
            }
            h.append("</table>");
        }
        send(ex, 200, "text/html;charset=utf-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A sensor icon: one filled circle whose colour follows the unit name. */
    private static byte[] icon(String unit) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((unit.hashCode() & 0xff) / 255f, 0.7f, 0.85f));
        g.fillOval(4, 4, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String dict(String name, String code) {
        return str(db.getAsJsonObject(name), code);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("state", "success");
        r.addProperty("message", "");
        r.add("data", data);
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("state", "fail");
        r.addProperty("message", message);
        return r;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(millis));
    }

    private static String type(Exchange ex) {
        return ex.headers.getOrDefault("content-type", "").split(";")[0].trim();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? p : p.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(Exchange ex, JsonObject res) throws IOException {
        send(ex, 200, "application/json;charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(Exchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        ex.out.write(bytes);
        ex.out.flush();
    }

    private static final class Exchange {
        final Map<String, String> headers = new HashMap<>();
        final OutputStream out;

        Exchange(OutputStream out) {
            this.out = out;
        }
    }
}
