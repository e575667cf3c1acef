/*
 * Stand-in for the game's server, at the host and port of the app's setting (the loopback address).
 * POST / takes the app's JSON requests, routes on their message field "zqj" and answers in the
 * reply envelope {resCode, msg, data}, data holding the payload's JSON text under the keys of the
 * app's payload models (briralor/, dorvolix/). Each user's state is kept in memory and every
 * answer is computed from it and the request. GET serves the RTB tracking URLs, the RTB media file
 * (media.mp4 beside this file: one second of one colour) and the two web pages (/page,
 * /agreement). Everything received is recorded.
 */
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

public class GameServer {
    // Message values: the app's constants. Named constants hold their own name; those of
    // com.app.core.strings.GameStringsAlt are their resource names.
    static final String REGISTER = "wajRpE3rJzm";            // GameStringsAlt.registerMessage
    static final String BASE_CONFIG = "VxWvCRZ2N0vgeR7TwW6g"; // GameStringsAlt.infoMessage
    static final String BIDDING = "zBDSR7eEERsBo";           // GameStringsAlt.biddingMessage
    static final String RTB = "eVEbSYLbya3QO";               // GameStringsAlt.rtbMessage
    static final String ATTRIBUTION = "Awn6pnGEvyQ1NFoNQ";   // GameStringsAlt.attributionMessage
    static final String FEEDBACK = "BHyl5BtD3nCrnVsK";       // GameStringsAlt.resourceText07
    static final String EVENT = "qnXE3WljFMVYN391D5dAY";     // GameStringsAlt.eventMessage

    // The server's settings
    static final String MAX_SDK_KEY = "gameserver-max-sdk-key";
    static final String FB_APP_ID = "gameserver-fb-app";
    static final String FB_CLIENT_TOKEN = "gameserver-fb-token";
    static final String AD_CPM_MIN = "1.0";
    static final String MM_IPU = "2";
    static final int MERGE_NUM = 3;
    static final int BOX_FREEZE_TIME = 30;
    static final int LOG_LEVEL = 6;
    static final double RTB_PRICE = 2.5;
    static final int RTB_TTL = 300;
    static final int COINS_PER_ECPM = 10;
    static final int NOVICE_REWARD = 50;
    static final int PAGE_SIZE = 10;
    static final List<String> LOCATIONS = List.of("rewarded", "openAd", "interstitial", "nativeAd");
    static final List<String> RTB_LOCATIONS = List.of("openAd", "nativeAd");
    static final long[] TIER_VALUES = {100, 500, 2000};
    static final Map<String, Country> COUNTRIES = Map.of(
            // platform types: PriceFormatConfig.localeKey4-7 (id), localeKey10 (br), localeKey13 (ru)
            "id", new Country("Rp", new int[]{10000, 50000, 200000}, "XFfDw6L1ta3klPAsQwuEU",
                    "HivyDUgOhxKWWoqIeM3ibm0SN", "DwUPUwxrCxGVr", "wf7rIX7cowsBizkmFJ1SZnE"),
            "br", new Country("R$", new int[]{1, 5, 20}, "aO08_zMzT5Ue0DY3f"),
            "ru", new Country("₽", new int[]{10, 50, 200}, "JKEnbg1ybNh"));

    static final class Country {
        final String symbol;
        final int[] quantities;
        final String[] platforms;

        Country(String symbol, int[] quantities, String... platforms) {
            this.symbol = symbol;
            this.quantities = quantities;
            this.platforms = platforms;
        }
    }

    static final class User {
        final String id;
        final long registerTime = System.currentTimeMillis();
        boolean registered;
        String country = "id";
        long balance;
        // The account opens with the first credit; the novice reward is paid once.
        boolean account, noviceRewarded;
        int level = 1;
        int logins;
        String network = "", adgroup = "", campaign = "";
        final List<Order> orders = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    static final class Order {
        final String number, text, account;
        final long time = System.currentTimeMillis();
        int polls;

        Order(String number, String text, String account) {
            this.number = number;
            this.text = text;
            this.account = account;
        }

        /** Pending (0) when first asked about, paid (1) from then on. */
        int state() {
            return polls > 1 ? 1 : 0;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, User> users = new HashMap<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String host;
    private int lastId;

    /** The app's setting: server.base.url, else the resource server_base_url. */
    public static URI setting() throws Exception {
        String url = System.getProperty("server.base.url");
        if (url == null) {
            url = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File("src/main/res/values/server.xml"))
                    .getElementsByTagName("string").item(0).getTextContent();
        }
        return URI.create(url.trim());
    }

    /** Starts at the setting's host and port. Requests are handled one at a time. */
    public GameServer start(URI setting) throws IOException {
        host = setting.getHost();
        server = HttpServer.create(new InetSocketAddress(host, setting.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://" + host + ":" + server.getAddress().getPort() + "/";
    }

    /** What was received, oldest first: "POST <body>" or "GET <path>". */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try (exchange) {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                received.add("POST " + body);
                reply(exchange, 200, "application/json", gson.toJson(answer(body)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            received.add("GET " + exchange.getRequestURI());
            if (path.startsWith("/track/")) {
                reply(exchange, 200, "text/plain", new byte[0]);
            } else if (path.equals("/media.mp4")) {
                reply(exchange, 200, "video/mp4", Files.readAllBytes(Paths.get("stubs/gameserver/media.mp4")));
            } else if (path.equals("/page") || path.equals("/agreement")) {
                String title = path.equals("/page") ? "Game page" : "User agreement";
                reply(exchange, 200, "text/html; charset=utf-8",
                        ("<html><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 404, "text/plain", new byte[0]);
            }
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply envelope: resCode 0 with the payload's JSON text ("" when none), else an error. */
    private Map<String, Object> answer(String body) {
        JsonObject request;
        try {
            request = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return error("bad request");
        }
        String message = text(request, "zqj");
        User user = REGISTER.equals(message) ? null : user(request);
        // A handler answers the payload, null for none, or a String: the message of an error.
        Object payload;
        switch (message) {
            case REGISTER:
                payload = register();
                break;
            case "baseInfoPath":
                payload = login(user);
                break;
            case "balanceUrl":
                payload = obj("hpo", user.account ? List.of(obj("ysawuq", 1, "crmorw", user.balance)) : List.of(),
                        "jvitdh", user.level);
                break;
            case "amountsUrl":
            case "TYPE_MONEY":
                payload = withdrawPage(user);
                break;
            case "messageTypeBiz":
                payload = level(user, request);
                break;
            case BASE_CONFIG:
                payload = baseConfig();
                break;
            case BIDDING:
                payload = bidding(text(request, "pzwfey"));
                break;
            case RTB:
                payload = bid(text(request, "p"));
                break;
            case "TYPE_WITHDRAW":
                payload = payout(user, request.has("ttry") ? request.getAsJsonObject("ttry") : new JsonObject());
                break;
            case "TX_STATE_PATH":
                payload = payoutState(user, text(request, "wkra"));
                break;
            case "WITHDRAW_LIST_TYPE":
                payload = !user.registered ? "unknown user: " + user.id
                        : records(user, request.has("bdz") ? request.get("bdz").getAsInt() : 1);
                break;
            case "ipKey":
                payload = obj("ozyyr", LOG_LEVEL);
                break;
            case ATTRIBUTION:
                user.network = text(request, "mpysay");
                user.adgroup = text(request, "lh");
                user.campaign = text(request, "la");
                payload = null;
                break;
            case FEEDBACK:
            case EVENT:
            case "eventMessageTag":
            case "eventMessage":
            case "referrerMessage":
                payload = null;
                break;
            default:
                return error("unknown message: " + message);
        }
        if (payload instanceof String) {
            return error((String) payload);
        }
        return obj("resCode", 0, "msg", "", "data", payload == null ? "" : gson.toJson(payload));
    }

    private static Map<String, Object> error(String message) {
        return obj("resCode", 1, "msg", message, "data", "");
    }

    /** The sender: the user id of the common info, or of the request itself (base config). */
    private User user(JsonObject request) {
        JsonObject common = request.has("mrjbvb") && request.get("mrjbvb").isJsonObject()
                ? request.getAsJsonObject("mrjbvb") : request;
        User user = users.computeIfAbsent(text(common, "ly"), User::new);
        String country = text(common, "aiwdy").toLowerCase();
        if (COUNTRIES.containsKey(country)) {
            user.country = country;
        }
        return user;
    }

    private Object register() {
        User user = new User("user" + (++lastId));
        user.registered = true;
        users.put(user.id, user);
        return obj("ly", user.id, "mqkihp", user.registerTime, "onhgv", false,
                "xmr", obj("eaa", List.of(obj("ehrryz", "ad_cpm_min", "gpglq", AD_CPM_MIN),
                        obj("ehrryz", "mm_ipu", "gpglq", MM_IPU))),
                "flpt", obj("tcoss", FB_APP_ID, "ymmw", FB_CLIENT_TOKEN));
    }

    /** Login is refused to a user id that register never issued. */
    private Object login(User user) {
        if (!user.registered) {
            return "unknown user: " + user.id;
        }
        user.logins++;
        int group = Math.floorMod(user.id.hashCode(), 2) + 1;
        return obj("ly", user.id, "mqkihp", user.registerTime, "mqc", user.logins,
                "yuno", user.network, "xob", user.adgroup, "aiwdy", user.country,
                "gx", obj("zu", MERGE_NUM, "xnal", false, "bcn", BOX_FREEZE_TIME),
                "jxjzq", obj("w", "ab1_" + group, "zbezbi", List.of(obj("dw", 1, "ueytz", group))),
                "hyrgcy", obj("vqaozp", "1", "rln", String.valueOf(RTB_PRICE)));
    }

    /**
     * Pass: the reward is the eCPM sent (its net price when there is one) in coins. Novice
     * (bizType "v2_novice"): NOVICE_REWARD, the first time only.
     */
    private Object level(User user, JsonObject request) {
        JsonObject ecpm = request.has("qiq") ? request.getAsJsonObject("qiq") : new JsonObject();
        double netPrice = number(ecpm, "np");
        long reward = Math.round((netPrice > 0 ? netPrice : number(ecpm, "rln")) * COINS_PER_ECPM);
        if ("v2_novice".equals(text(request, "fstwi"))) {
            reward = user.noviceRewarded ? 0 : NOVICE_REWARD;
            user.noviceRewarded = true;
        }
        if (reward > 0) {
            user.account = true;
            user.balance += reward;
            user.level++;
        }
        return obj("xvax", List.of(obj("crmorw", user.balance)), "jvitdh", user.level,
                "qv", List.of(obj("sknzvv", reward)));
    }

    private Object withdrawPage(User user) {
        Country country = COUNTRIES.get(user.country);
        List<Object> amounts = new ArrayList<>();
        for (int i = 0; i < TIER_VALUES.length; i++) {
            amounts.add(obj("aiwdy", user.country, "xlzt", country.symbol, "glpsd", TIER_VALUES[i],
                    "tezo", country.quantities[i], "ankoh", String.valueOf(country.quantities[i]),
                    "zwz", country.quantities[i] + " " + country.symbol,
                    "tshjq", obj("e", user.balance >= TIER_VALUES[i] ? 1 : 4)));
        }
        List<Object> platforms = new ArrayList<>();
        for (String type : country.platforms) {
            platforms.add(obj("hia", type, "yd", type));
        }
        return obj("sist", user.balance, "d", amounts, "ofr", platforms, "adPlanId", user.campaign);
    }

    /** Accepted when the amount's coins are within the balance, else refused with a message. */
    private Object payout(User user, JsonObject item) {
        Country country = COUNTRIES.get(text(item, "aiwdy"));
        int quantity = item.has("tezo") ? item.get("tezo").getAsInt() : 0;
        for (int i = 0; country != null && i < TIER_VALUES.length; i++) {
            if (country.quantities[i] != quantity) {
                continue;
            }
            if (user.balance < TIER_VALUES[i]) {
                return obj("mmpc", 0, "yz", "Not enough coins: " + user.balance + " of " + TIER_VALUES[i]);
            }
            user.balance -= TIER_VALUES[i];
            Order order = new Order("order" + (++lastId), quantity + " " + country.symbol, text(item, "wthxpr"));
            user.orders.add(order);
            return obj("mmpc", 1, "wkra", order.number);
        }
        return obj("mmpc", 0, "yz", "No such amount: " + quantity);
    }

    private Object payoutState(User user, String number) {
        for (Order order : user.orders) {
            if (order.number.equals(number)) {
                order.polls++;
                if (order.state() == 0) {
                    return obj("kjvbd", 0);
                }
                return obj("kjvbd", order.state(), "xhhh", "Payout", "ek", "OK",
                        "ankoh", "Your payout of <b>" + order.text + "</b> to " + order.account + " has been sent.");
            }
        }
        return "unknown order: " + number;
    }

    /** The user's payouts, newest first, a page from page 1 (gameserver.page.size, else PAGE_SIZE). */
    private Object records(User user, int page) {
        int size = Integer.getInteger("gameserver.page.size", PAGE_SIZE);
        List<Object> rows = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = user.orders.size() - 1 - (page - 1) * size; i >= 0 && rows.size() < size; i--) {
            Order order = user.orders.get(i);
            rows.add(obj("kjvbd", order.state(), "gaxdvm", order.text,
                    "xdamu", format.format(new Date(order.time)) + " " + order.account));
        }
        return obj("z", rows);
    }

    private Object baseConfig() {
        List<Object> locations = new ArrayList<>();
        for (String code : LOCATIONS) {
            locations.add(obj("pzwfey", code));
        }
        return obj("whjhl", List.of(obj("eqshne", "max", "mswf", MAX_SDK_KEY), obj("eqshne", "zeusRTB")),
                "gdopsa", locations);
    }

    private Object bidding(String code) {
        int index = LOCATIONS.indexOf(code);
        if (index < 0) {
            return "unknown ad location: " + code;
        }
        String platform = RTB_LOCATIONS.contains(code) ? "zeusRTB" : "max";
        return obj("gapf", List.of(obj("ra", "source-" + code, "eqshne", platform, "gzmqy", code, "yqf", "unit-" + code)),
                "om", obj("a", index + 1, "ybjuz", code, "bzq", code, "yse", index + 1));
    }

    /** One bid whose tracking, click and media URLs all point back at this server. */
    private Object bid(String source) {
        String auction = "auction" + (++lastId);
        String track = baseUrl() + "track/";
        List<Object> trackings = new ArrayList<>();
        for (String event : List.of("start", "firstQuartile", "midpoint", "complete")) {
            trackings.add(obj("gpglq", event, "ipddo", track + event + "?auction=" + auction));
        }
        Object linear = obj("iwad", "00:00:01",
                "rv", obj("s", obj("ykavnw", "progressive", "rmxbl", "video/mp4", "rjxvqo", baseUrl() + "media.mp4")),
                "k", obj("eg", trackings),
                "j", obj("q", baseUrl() + "page", "dfca", List.of(track + "click?auction=" + auction)));
        Object inLine = obj("yupei", "gameserver", "qygu", "Ad " + auction,
                "xkzhr", List.of(track + "impression?auction=" + auction),
                "puco", obj("naoxx", List.of(obj("ra", "creative-" + auction, "bfqfse", linear))));
        Object bid = obj("lnaa", RTB_PRICE, "eqjr", RTB_TTL,
                "crrco", obj("wd", "", "eeiz", List.of(obj("ra", "ad-" + auction, "giy", inLine))));
        return obj("ra", source, "pi", auction, "vgh", List.of(obj("tw", List.of(bid))));
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
