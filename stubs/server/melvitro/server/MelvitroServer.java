// Stands in for the app's own HTTP server, which can't be had: a small in-memory replacement on loopback.
package melvitro.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement server. Every reply is HTTP 200 with {"code":200,"message":…,"data":…}; errors carry another
 * code and a message the screens toast. Requests are form posts (or GET query strings, or multipart uploads);
 * the accessToken field tells users apart. Areas add endpoints with on (login needed) or open (no login).
 */
public class MelvitroServer {

    /** One endpoint: gets the request's fields and the person its accessToken names (null if none). */
    public interface Handler {
        Object handle(Map<String, String> p, Account me) throws Fail;
    }

    /** A refused request: its code (not 200) and message go into the reply. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A successful reply with its own message. */
    public record Ok(String message, Object data) {
    }

    /** A reply that is not the JSON envelope (a file, a page, an outside service's JSON). */
    public record Raw(String type, byte[] body) {
    }

    /** A file part of a multipart request. */
    public record Upload(String name, String filename, byte[] content) {
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private List<Upload> requestFiles = List.of();
    private final Map<Class<?>, Object> areas = new HashMap<>();
    private HttpServer http;
    private BankCheck bankCheck;

    /** Communities (Community item shape); filled by the community endpoints. */
    public final List<Map<String, Object>> communities = new ArrayList<>();
    /** Published red packets (RedInfo shape); filled by the red-packet endpoints. */
    public final List<Map<String, Object>> reds = new ArrayList<>();
    /** Grabbed red packets: maps with at least personId and releaseId. */
    public final List<Map<String, Object>> grabs = new ArrayList<>();
    /** Goods on sale (GoodsData shape: commodityId, createPersonId, shopName, commodityMoney, …); the shop endpoints fill it. */
    public final List<Map<String, Object>> goods = new ArrayList<>();
    /** Uploaded files by the path they are served at. */
    public final Map<String, Upload> files = new HashMap<>();

    /** Starts the server on 127.0.0.1 at port (0 = any free port). */
    public static MelvitroServer start(int port) throws IOException {
        MelvitroServer s = new MelvitroServer();
        Table.register(s);
        Accounts.register(s);
        WxOAuth.register(s);
        Files.register(s);
        Home.register(s);
        Red.register(s);
        Shop.register(s);
        Orders.register(s);
        Wallet.register(s);
        Friends.register(s);
        Groups.register(s);
        NetRed.register(s);
        s.bankCheck = BankCheck.register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        bankCheck.stop();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the value for -Dmelvitro.server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The bank-card check address, the value for -Dmelvitro.bankcheck. */
    public String bankCheckUrl() {
        return bankCheck.url();
    }

    /** Registers an endpoint that needs a logged-in person. */
    public void on(String path, Handler h) {
        routes.put(path, h);
        needsLogin.put(path, true);
    }

    /** Registers an endpoint open to anyone. A path ending in "/" also serves every path below it. */
    public void open(String path, Handler h) {
        routes.put(path, h);
        needsLogin.put(path, false);
    }

    /** The state an area registered with put, for the tests to read. */
    public <T> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    <T> T put(T area) {
        areas.put(area.getClass(), area);
        return area;
    }

    /** The last SMS code sent to phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    synchronized String newCode(String phone) {
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[server] SMS code for " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String code) throws Fail {
        if (codes.get(phone) == null) {
            throw new Fail(400, "请先获取验证码");
        }
        if (!codes.get(phone).equals(code)) {
            throw new Fail(400, "验证码错误");
        }
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts);
    }

    public synchronized Account account(int personId) {
        return accounts.stream().filter(a -> a.personId == personId).findFirst().orElse(null);
    }

    public synchronized Account accountByPhone(String phone) {
        return accounts.stream().filter(a -> phone != null && phone.equals(a.phone)).findFirst().orElse(null);
    }

    public synchronized Account accountByToken(String token) {
        return accounts.stream().filter(a -> a.accessToken.equals(token)).findFirst().orElse(null);
    }

    synchronized Account accountByOpenid(String openid) {
        return accounts.stream().filter(a -> openid != null && openid.equals(a.openid)).findFirst().orElse(null);
    }

    synchronized Account newAccount() {
        Account a = new Account(accounts.size() + 1);
        a.image = baseUrl() + Files.AVATAR;
        accounts.add(a);
        return a;
    }

    /** The files of the multipart request being handled. */
    List<Upload> requestFiles() {
        return requestFiles;
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new LinkedHashMap<>();
        List<Upload> uploads = new ArrayList<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            parseMultipart(body, boundary.group(1), p, uploads);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        }
        System.out.println("[server] " + ex.getRequestMethod() + " " + path + " " + p.keySet());
        Object reply;
        synchronized (this) {
            requestFiles = uploads;
            reply = dispatch(path, p);
            requestFiles = List.of();
        }
        Raw raw = reply instanceof Raw r ? r
                : new Raw("application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(200, raw.body().length == 0 ? -1 : raw.body().length);
        ex.getResponseBody().write(raw.body());
        ex.close();
    }

    private Object dispatch(String path, Map<String, String> p) {
        String route = path;
        while (!routes.containsKey(route) && route.length() > 1) {
            route = route.substring(0, route.lastIndexOf('/', route.length() - 2) + 1);
        }
        Handler h = routes.get(route);
        if (h == null) {
            return envelope(404, "接口不存在: " + path, null);
        }
        p.putIfAbsent("_path", path);
        Account me = p.get("accessToken") == null ? null : accountByToken(p.get("accessToken"));
        if (me == null && needsLogin.get(route)) {
            return envelope(401, "请先登录", null);
        }
        try {
            Object data = h.handle(p, me);
            if (data instanceof Raw) {
                return data;
            }
            return data instanceof Ok ok ? envelope(200, ok.message(), ok.data()) : envelope(200, "操作成功", data);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, "服务器错误", null);
        }
    }

    static Map<String, Object> envelope(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    /** A JSON object from key, value pairs, in order. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The page that currentPage/perPage ask for: {"_meta":{…},"items":[…]}. */
    public static Map<String, Object> page(List<?> all, Map<String, String> p) {
        int per = Math.max(1, num(p.get("perPage"), 10));
        int current = Math.max(1, num(p.get("currentPage"), 1));
        int from = Math.min(all.size(), (current - 1) * per);
        return map("_meta", map("totalCount", all.size(), "pageCount", (all.size() + per - 1) / per,
                        "currentPage", current, "perPage", per),
                "items", new ArrayList<>(all.subList(from, Math.min(all.size(), from + per))));
    }

    public static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    public static BigDecimal money(Object v) {
        return v == null ? BigDecimal.ZERO : new BigDecimal(v.toString());
    }

    public static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Adds the fields of a urlencoded string; raw UTF-8 text and %-escapes both decode. */
    static void parseForm(String s, Map<String, String> into) {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> p, List<Upload> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, delim, 0);
        while (i >= 0 && i + delim.length + 1 < body.length && body[i + delim.length] != '-') {
            int start = i + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0) {
                return;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                files.add(new Upload(name, filename, content));
            } else if (name != null) {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            i = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Starts the server on the port given (default 8765) and keeps running. */
    public static void main(String[] args) throws Exception {
        MelvitroServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[server] listening on " + s.baseUrl() + " (bank-card check: " + s.bankCheckUrl() + ")");
        Thread.currentThread().join();
    }
}
