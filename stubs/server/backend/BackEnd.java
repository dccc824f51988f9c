// A small working stand-in for the shop's inventory back end (/api/inventory/...)
// that the app talks to, which cannot be had here. JDK only; data kept in memory,
// seeded from stubs/server/backend/seed.properties (relative to the repo root).
// Run: java stubs/server/backend/BackEnd.java 8080
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class BackEnd {
    static final String SEED = "stubs/server/backend/seed.properties";

    private String appKey;
    private final Map<String, String[]> usersByAccount = new HashMap<>(); // pwd,id,name,cname,look_qx
    private final Map<String, String[]> usersById = new HashMap<>();
    private final Map<String, String> warehouses = new TreeMap<>();        // wh_id -> wh_name
    private final Map<String, String[]> goods = new TreeMap<>();           // id -> barcode,title,unit_id,unit_name
    private final Map<String, String> stock = new HashMap<>();             // "wh_id.goods_id" -> xnum
    private final List<Map<String, Object>> rows = new ArrayList<>();      // count-sheet rows, oldest first
    private int nextPcdId = 1;

    public static HttpServer start(int port) throws IOException {
        BackEnd be = new BackEnd();
        be.load(Path.of(SEED));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", be::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("BackEnd listening on http://127.0.0.1:" + server.getAddress().getPort() + "/api/inventory/");
    }

    void load(Path file) throws IOException {
        Properties p = new Properties();
        try (Reader r = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        appKey = p.getProperty("key");
        for (String k : p.stringPropertyNames()) {
            String v = p.getProperty(k);
            if (k.startsWith("user.")) {
                String[] u = v.split(",", -1);
                usersByAccount.put(k.substring(5), u);
                usersById.put(u[1], u);
            } else if (k.startsWith("wh.")) {
                warehouses.put(k.substring(3), v);
            } else if (k.startsWith("goods.")) {
                goods.put(k.substring(6), v.split(",", -1));
            } else if (k.startsWith("stock.")) {
                stock.put(k.substring(6), v);
            }
        }
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> f;
        try (InputStream in = ex.getRequestBody()) {
            f = parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Map<String, Object> out;
        switch (path) {
            case "/api/inventory/login":
            case "/api/inventory/get_warehouse":
            case "/api/inventory/search_goods":
            case "/api/inventory/query_stock":
            case "/api/inventory/set_stock":
            case "/api/inventory/xlist":
                out = signOk(f) ? dispatch(path.substring("/api/inventory/".length()), f) : fail("签名错误");
                break;
            default:
                byte[] nf = "404 Not Found".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(404, nf.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(nf); }
                return;
        }
        byte[] body = json(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    Map<String, Object> dispatch(String op, Map<String, String> f) {
        switch (op) {
            case "login": {
                String[] u = usersByAccount.get(f.get("account"));
                if (u == null || !u[0].equals(f.get("pwd"))) return fail("账号或密码错误");
                Map<String, Object> user = obj("pt_user_id", u[1], "pt_user_name", u[2], "pt_user_cname", u[3]);
                Map<String, Object> r = ok("登录成功");
                r.put("user", user);
                r.put("look_qx", u[4]);
                return r;
            }
            case "get_warehouse": {
                List<Object> list = new ArrayList<>();
                warehouses.forEach((id, name) -> list.add(obj("wh_id", id, "wh_name", name)));
                Map<String, Object> r = ok("获取成功");
                r.put("warehouse_list", list);
                return r;
            }
            case "search_goods": {
                String wh = f.get("wh_id");
                if (!warehouses.containsKey(wh)) return fail("仓库不存在");
                for (Map.Entry<String, String[]> e : goods.entrySet()) {
                    String[] g = e.getValue();
                    if (g[0].equals(f.get("goods_code")) && stock.containsKey(wh + "." + e.getKey())) {
                        Map<String, Object> r = ok("查询成功");
                        r.put("goods", obj("goods_id", e.getKey(), "goods_title", g[1], "goods_code", g[0]));
                        return r;
                    }
                }
                return fail("商品不存在");
            }
            case "query_stock": {
                String wh = f.get("wh_id");
                if (!warehouses.containsKey(wh)) return fail("仓库不存在");
                String[] g = goods.get(f.get("goods_id"));
                String n = stock.get(wh + "." + f.get("goods_id"));
                if (g == null || n == null) return fail("商品不存在");
                Map<String, Object> r = ok("查询成功");
                r.put("goods_stock", obj("xnum", n, "unit_id", g[2], "unit_name", g[3]));
                return r;
            }
            case "set_stock": {
                String[] u = usersById.get(f.get("pt_user_id"));
                if (u == null) return fail("用户不存在");
                if (!warehouses.containsKey(f.get("wh_id"))) return fail("仓库不存在");
                String[] g = goods.get(f.get("goods_id"));
                if (g == null) return fail("商品不存在");
                rows.add(obj("pcd_id", String.valueOf(nextPcdId++), "pcd_code", g[0], "wh_id", f.get("wh_id"),
                        "addtime", String.valueOf(System.currentTimeMillis() / 1000), "pt_user_id", u[1],
                        "pt_user_cname", u[3], "goods_title", g[1], "unit_name", g[3],
                        "xnum", f.getOrDefault("xnum", ""), "yk_num", f.getOrDefault("yk_num", "")));
                return ok("盘点已保存");
            }
            case "xlist": {
                int limit, page;
                try {
                    limit = Integer.parseInt(f.get("limit"));
                    page = Integer.parseInt(f.get("page"));
                } catch (NumberFormatException e) {
                    return fail("分页参数错误");
                }
                List<Object> mine = new ArrayList<>();
                for (int i = rows.size() - 1; i >= 0; i--) {
                    Map<String, Object> row = rows.get(i);
                    if (row.get("wh_id").equals(f.get("wh_id")) && row.get("pt_user_id").equals(f.get("pt_user_id"))) {
                        mine.add(row);
                    }
                }
                long from = Math.max(0L, (long) page * limit);
                long to = Math.min(mine.size(), from + Math.max(0, limit));
                Map<String, Object> r = ok("获取成功");
                r.put("xlist", from < to ? mine.subList((int) from, (int) to) : List.of());
                return r;
            }
            default:
                return fail("未知请求");
        }
    }

    boolean signOk(Map<String, String> f) {
        List<String> parts = new ArrayList<>();
        f.forEach((k, v) -> { if (!k.equals("sign")) parts.add(k + "=" + v); });
        String[] arr = parts.toArray(new String[0]);
        Arrays.sort(arr);
        return sign(String.join("&", arr) + "&key=" + appKey).equals(f.get("sign"));
    }

    static String sign(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> f = new LinkedHashMap<>();
        if (body.isEmpty()) return f;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return f;
    }

    static Map<String, Object> obj(String... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(String info) { return obj("status", "y", "info", info); }

    static Map<String, Object> fail(String info) { return obj("status", "n", "info", info); }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    static void write(StringBuilder sb, Object o) {
        if (o instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
                sb.append(sep);
                write(sb, e.getKey());
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            String sep = "";
            for (Object x : (List<Object>) o) {
                sb.append(sep);
                write(sb, x);
                sep = ",";
            }
            sb.append(']');
        } else {
            String s = o == null ? "" : o.toString();
            sb.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c == '\n') sb.append("\\n");
                else if (c == '\r') sb.append("\\r");
                else if (c == '\t') sb.append("\\t");
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
