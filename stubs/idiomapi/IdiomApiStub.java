/*
 * Stand-in for the idiom web API that ChainActivity calls (random idiom, chain reply, idiom check),
 * which cannot be reached from here. It serves the same three paths on loopback and answers JSON with
 * "code" (200 when it found something, 404 when not) and "words", from an idiom list of its own or one
 * handed in. Tests start it in-process; by hand: java stubs/idiomapi/IdiomApiStub.java [port]
 */
package idiomapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class IdiomApiStub {

    public static final String RANDOM_PATH = "/api/zici/sjcy.php";
    public static final String CHAIN_PATH = "/api/zici/cyjl.php";
    public static final String CHECK_PATH = "/api/zici/chacy.php";

    public static final List<String> IDIOMS = Arrays.asList(
            "一心一意", "意气风发", "发扬光大", "大显身手", "手到擒来", "来日方长", "长年累月", "月明星稀",
            "稀奇古怪", "怪模怪样", "全力以赴", "赴汤蹈火", "火树银花", "花言巧语", "语重心长", "长驱直入",
            "入木三分", "分秒必争", "争先恐后", "后来居上", "上下一心", "心花怒放", "放虎归山", "山清水秀",
            "秀外慧中", "中流砥柱", "大公无私", "私心杂念", "念念不忘", "忘乎所以", "以身作则", "天长地久",
            "久别重逢", "逢凶化吉", "吉祥如意", "事半功倍", "行云流水", "水落石出", "出人头地", "地久天长");

    private final HttpServer server;
    private final List<String> idioms;
    private final Random random = new Random();

    /** Serves on 127.0.0.1 at the given port (0: any free one), reading the list on each request. */
    public IdiomApiStub(int port, List<String> idioms) throws IOException {
        this.idioms = idioms;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(RANDOM_PATH, exchange -> reply(exchange, idioms.get(random.nextInt(idioms.size()))));
        server.createContext(CHAIN_PATH, exchange -> {
            String first = param(exchange, "word");
            reply(exchange, idioms.stream().filter(idiom -> idiom.startsWith(first)).findFirst().orElse(null));
        });
        server.createContext(CHECK_PATH, exchange -> {
            String words = param(exchange, "words");
            reply(exchange, idioms.contains(words) ? words : null);
        });
        server.start();
    }

    /** The address of one path with the query that ChainActivity's fields carry. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path + "?id=stub&key=stub";
    }

    public void stop() {
        server.stop(0);
    }

    private static String param(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void reply(HttpExchange exchange, String words) throws IOException {
        String json = words == null ? "{\"code\":404,\"msg\":\"not found\"}"
                : "{\"code\":200,\"words\":\"" + words + "\"}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        IdiomApiStub stub = new IdiomApiStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080, IDIOMS);
        System.out.println("randomPath = " + stub.url(RANDOM_PATH));
        System.out.println("aiPath     = " + stub.url(CHAIN_PATH) + "&word=");
        System.out.println("checkPath  = " + stub.url(CHECK_PATH) + "&words=");
    }
}
