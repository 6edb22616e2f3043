// Stands in for the outside bank-card four-element check (apix) that SafeActivity calls, which can't be had.
package melvitro.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.LinkedHashMap;
import java.util.Map;

import static melvitro.server.MelvitroServer.empty;
import static melvitro.server.MelvitroServer.map;

/**
 * GET …/apixcredit/idcheck/bankcard?type=bankcard_four&bankcardno=&name=&idcardno=&phone= checks what is sent and
 * answers {"code":0,…} (passed) or {"code":1,"msg":…}. SafeActivity puts the name into the request line as raw
 * UTF-8, which the JDK's HttpServer refuses, so the check also listens on a plain socket of its own (url()).
 */
class BankCheck {
    static final String PATH = "/apixcredit/idcheck/bankcard";
    private final ServerSocket socket;

    private BankCheck() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::serve, "bank-check");
        t.setDaemon(true);
        t.start();
    }

    static BankCheck register(MelvitroServer s) throws IOException {
        s.open(PATH, (p, me) -> json(check(p)));
        return new BankCheck();
    }

    String url() {
        return "http://127.0.0.1:" + socket.getLocalPort() + PATH;
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket c = socket.accept()) {
                InputStream in = c.getInputStream();
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                for (int b; (b = in.read()) >= 0; ) {
                    head.write(b);
                    if (head.size() >= 4 && new String(head.toByteArray(), head.size() - 4, 4, StandardCharsets.ISO_8859_1).equals("\r\n\r\n")) {
                        break;
                    }
                }
                String line = new String(head.toByteArray(), StandardCharsets.UTF_8).split("\r\n")[0];
                String target = line.split(" ").length > 1 ? line.split(" ")[1] : "";
                Map<String, String> p = new LinkedHashMap<>();
                MelvitroServer.parseForm(target.contains("?") ? target.substring(target.indexOf('?') + 1) : null, p);
                System.out.println("[server] bank-card check " + p.keySet());
                byte[] body = json(check(p)).body();
                OutputStream out = c.getOutputStream();
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/json;charset=UTF-8\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    static MelvitroServer.Raw json(Object reply) {
        return new MelvitroServer.Raw("application/json;charset=UTF-8",
                MelvitroServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Unlike a real four-element check, nothing is matched against bank, identity or carrier
     * records. Any card that passes Luhn with a well-formed resident ID and a non-empty name and
     * phone passes, and the bank and carrier fields come back empty.
     */
    static Map<String, Object> check(Map<String, String> p) {
        String card = p.getOrDefault("bankcardno", ""), id = p.getOrDefault("idcardno", "").toUpperCase();
        String name = p.get("name"), phone = p.get("phone");
        String error = !luhn(card) ? "银行卡号校验失败" : !idValid(id) ? "身份证号码校验失败"
                : empty(name) ? "姓名不能为空" : empty(phone) ? "手机号不能为空" : null;
        if (error != null) {
            return map("code", 1, "msg", error);
        }
        String birthday = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
        return map("code", 0, "msg", "认证通过",
                "data", map("bankcardno", card, "bankname", "", "cardname", "", "cardtype", ""),
                "idcard_data", map("name", name.trim(), "idcardno", id, "sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女",
                        "birthday", birthday, "address", ""),
                "phone_data", map("phone", phone, "mobile_prov", "", "mobile_city", "", "mobile_type", ""));
    }

    /** Digits only, 12 to 19 of them, with a valid Luhn check digit. */
    static boolean luhn(String card) {
        if (card == null || !card.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    /** An 18-character resident ID: 17 digits with a real yyyyMMdd birth date, and its mod-11 check character. */
    static boolean idValid(String id) {
        if (id == null || !id.toUpperCase().matches("\\d{17}[\\dX]")) {
            return false;
        }
        try {
            LocalDate.parse(id.substring(6, 14), DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
        } catch (RuntimeException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
