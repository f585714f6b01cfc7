/*
 * Stand-in for the app's REST back end: the server behind com.beltarex.albini.http.HttpApi (and
 * the availability PDF the home screen opens), which can't be had here. It answers every HttpApi
 * call from in-memory state (BackendState) seeded from stubs/backend-data.json, listens on
 * 127.0.0.1 only and serves its own images (blank PNGs) and link pages.
 *
 * In-process: StubBackend.start(0) (0 = a free port), baseUrl(), setOffline(true), mails(), stop().
 * From a shell (the port as a property: -Dexec.args would also reach the pom's exec:exec build steps):
 *   mvn -q -B compile exec:java -Dexec.mainClass=stubs.backend.StubBackend -Dstubs.backend.port=8080
 * Settings: -Dstubs.backend.port (main; default 8080), -Dstubs.backend.data (data file),
 * -Dstubs.backend.offline=true; main also takes [port] [--offline] as arguments.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubBackend {
    private static final int NONE = 0, OPT = 1, AUTH = 2;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: its status and a message, sent as {"status":…,"error":…}. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A body sent as it is, not wrapped in "data". */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: path groups, query, JSON body and the signed-in user (null for a guest). */
    static final class Req {
        String method, path, base, token;
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body, user;
        Matcher match;

        String p(int group) {
            return match.group(group);
        }

        int groups() {
            return match.groupCount();
        }

        String q(String key) {
            return query.get(key);
        }

        JsonObject body() {
            if (body == null) throw new HttpError(400, "a JSON body is required");
            return body;
        }

        /** The absolute URL of this request with page=n. */
        String url(int n) {
            StringBuilder url = new StringBuilder(base).append(path).append('?');
            try {
                for (Map.Entry<String, String> e : query.entrySet())
                    if (!e.getKey().equals("page"))
                        url.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return url.append("page=").append(n).toString();
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final int auth;
        final Handler handler;

        Route(String method, String path, int auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();

    private StubBackend(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try {
            state = new BackendState(data, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        } catch (RuntimeException e) {
            server.stop(0);
            throw e;
        }
        state.offline = Boolean.getBoolean("stubs.backend.offline");
        BackendState s = state;
        route("GET", "utility/v1\\.0/check-offline", NONE, r -> s.offline);
        route("GET", "utility/languages", NONE, s::languages);
        route("GET", "catalog/v1\\.1/brands", OPT, s::brands);
        route("GET", "catalog/catalogs", OPT, s::catalogs);
        route("GET", "catalog/books", OPT, s::books);
        route("GET", "catalog/pages", OPT, s::pages);
        route("GET", "catalog/fabrics", OPT, s::catalogFabrics);
        route("POST", "catalog/request_access", AUTH, s::requestAccess);
        route("GET", "fabrics", OPT, s::search);
        route("GET", "fabrics/filters", OPT, s::filters);
        route("GET", "fabrics/availability_pdf", AUTH, s::availabilityPdf);
        route("GET", "fabrics/v1\\.1/let_yourself_guide_extrafilters", AUTH, s::wisdomFilters);
        route("GET", "fabrics/v1\\.1/let_yourself_guide_questions", AUTH, s::questions);
        route("GET", "fabrics/let_yourself_guide", AUTH, s::guide);
        route("GET", "fabrics/v1\\.1/last_research", AUTH, s::lastResearch);
        route("GET", "fabrics/random_list", OPT, s::randomList);
        route("GET", "fabrics/recommend", AUTH, s::recommended);
        route("POST", "fabrics/recommend", AUTH, s::recommend);
        route("DELETE", "fabrics/recommend", AUTH, s::recommend);
        route("GET", "fabrics/top_categories", AUTH, s::topCategories);
        route("GET", "fabrics/v1\\.2/latest_trends", AUTH, s::latestTrends);
        route("GET", "fabrics/must_have", AUTH, s::mustHave);
        route("GET", "fabrics/v1\\.1/virtual_closet", AUTH, s::virtualCloset);
        route("POST", "fabrics/v1\\.3/notify_me", AUTH, s::notifyMe);
        route("GET", "fabrics/v1\\.3/wisdom_fabrics", OPT, s::news);
        route("GET", "fabrics/v1\\.3/wisdom_fabrics/([^/]+)", OPT, s::newsDetail);
        route("GET", "fabrics/v1\\.3/cross_selling", OPT, s::crossSelling);
        route("GET", "fabrics/v1\\.1/variants/([^/]+)-([^/-]+)", OPT, s::variants);
        route("GET", "fabrics/v1\\.3/accessories/([^/]+)", OPT, s::accessories);
        route("GET", "fabrics/v1\\.3/([^/]+)", OPT, s::fabricDetail);
        route("POST", "user", NONE, s::signup);
        route("POST", "user/v1\\.3/login", NONE, s::login);
        route("GET", "user", AUTH, s::getUser);
        route("PUT", "user", AUTH, s::updateUser);
        route("PUT", "user/update_preferences", AUTH, s::updatePreferences);
        route("POST", "user/add_device", AUTH, s::addDevice);
        route("POST", "user/send_mail", OPT, s::sendMail);
        route("POST", "user/send_mail_tailor", OPT, s::sendMailTailor);
        route("GET", "user/forgot_password", NONE, s::forgotPassword);
        route("POST", "user/change_password", AUTH, s::changePassword);
        route("PUT", "user/v1\\.2/link_user", AUTH, s::linkUser);
        route("POST", "user/send_link_mail", AUTH, s::sendLinkMail);
        route("GET", "user/packaging", AUTH, s::packaging);
        route("GET", "user/cuts", AUTH, s::cuts);
        route("GET", "user/v1\\.3/shop_details", OPT, s::shopDetails);
        route("GET", "user/sarto_locator", OPT, s::tailorsInRegion);
        route("GET", "wishlist", AUTH, s::wishlist);
        route("POST", "wishlist", AUTH, s::addToWishlist);
        route("PUT", "wishlist", AUTH, s::updateWishlist);
        route("GET", "wishlist/size", AUTH, s::wishlistSize);
        route("DELETE", "wishlist/(\\d+)", AUTH, s::deleteWishlistRow);
        route("DELETE", "wishlist/(\\d+)/accessory/([^/]+)", AUTH, s::deleteWishlistRow);
        route("POST", "wishlist/v1\\.1/send", AUTH, s::shareWishlist);
        route("GET", "wishlist/history", AUTH, s::wishlistHistory);
        route("GET", "wishlist/history/([^/]+)", AUTH, s::wishlistHistoryDetail);
        route("GET", "cart/v1\\.3", AUTH, s::cart);
        route("POST", "cart/v1\\.3", AUTH, s::addToCart);
        route("GET", "cart/v1\\.3/size", AUTH, s::cartSize);
        route("DELETE", "cart/v1\\.3/(\\d+)", AUTH, s::deleteCartRow);
        route("DELETE", "cart/v1\\.3/(\\d+)/accessory/([^/]+)", AUTH, s::deleteCartRow);
        route("POST", "cart/v1\\.3/buy1", AUTH, s::buy1);
        route("POST", "cart/v1\\.3/buy2", AUTH, s::buy2);
        route("GET", "orders", AUTH, s::orders);
        route("GET", "orders/v1\\.3/(\\d+)", AUTH, s::orderDetail);
        route("GET", "images/([^/]+)\\.png", NONE, this::image);
        route("GET", "pages/([^/]+)", NONE, this::linkPage);
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the data file of -Dstubs.backend.data, else stubs/backend-data.json. */
    public static StubBackend start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stubs.backend.data", "stubs/backend-data.json")));
    }

    public static StubBackend start(int port, Path dataFile) throws IOException {
        return new StubBackend(port, dataFile);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "http://127.0.0.1:<port>/": the app's base URL when pointed here. */
    public String baseUrl() {
        return state.base;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** While offline, check-offline answers true and every other call (images aside) answers 503. */
    public void setOffline(boolean offline) {
        synchronized (state) {
            state.offline = offline;
        }
    }

    public boolean isOffline() {
        synchronized (state) {
            return state.offline;
        }
    }

    /** The mails the back end would have sent, oldest first: to, subject, body, date. */
    public List<Map<String, String>> mails() {
        synchronized (state) {
            return new ArrayList<>(state.mails);
        }
    }

    /** The push tokens (user/add_device) registered for the users with this e-mail, oldest first. */
    public List<String> devices(String email) {
        List<String> out = new ArrayList<>();
        synchronized (state) {
            for (JsonObject u : state.users.values())
                if (u.has("devices") && email.equalsIgnoreCase(BackendState.s(u, "email")))
                    for (JsonElement d : u.getAsJsonArray("devices")) out.add(d.getAsString());
        }
        return out;
    }

    /** Items per page of every paged list (the data file's settings.pageSize at start). */
    public void setPageSize(int size) {
        synchronized (state) {
            state.pageSize = size;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("stubs.backend.port", 8080);
        boolean offline = false;
        for (String a : args) {
            if (a.equals("--offline")) offline = true;
            else port = Integer.parseInt(a);
        }
        StubBackend backend = start(port);
        if (offline) backend.setOffline(true);
        System.out.println("Stub back end at " + backend.baseUrl() + (offline ? " (offline)" : "") + "; Ctrl-C stops it.");
    }

    private void route(String method, String path, int auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out = new byte[0];
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            r.base = state.base;
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null)
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    r.query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            Route route = null;
            boolean pathKnown = false;
            for (Route candidate : routes) {
                Matcher m = candidate.path.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (candidate.method.equals(r.method)) {
                    route = candidate;
                    r.match = m;
                    break;
                }
            }
            if (route == null) throw new HttpError(pathKnown ? 405 : 404, "no " + r.method + " " + r.path);
            byte[] body = readAll(ex.getRequestBody());
            if (body.length > 0) {
                try {
                    JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    r.body = json.isJsonObject() ? json.getAsJsonObject() : null;
                } catch (JsonSyntaxException e) {
                    throw new HttpError(400, "malformed JSON");
                }
            }
            Object result;
            synchronized (state) {
                if (state.offline && !r.path.equals("utility/v1.0/check-offline") && !r.path.startsWith("images/")) throw new HttpError(503, "the back end is offline");
                if (route.auth != NONE) signIn(r, ex.getRequestHeaders().get("Authorization"), route.auth == AUTH);
                result = route.handler.handle(r);
            }
            if (result == null) {
                status = 204;
            } else if (result instanceof Raw) {
                type = ((Raw) result).type;
                out = ((Raw) result).bytes;
            } else {
                JsonObject wrapped = new JsonObject();
                wrapped.add("data", GSON.toJsonTree(result));
                out = GSON.toJson(wrapped).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = GSON.toJson(BackendState.o("status", e.status, "error", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(BackendState.o("status", 500, "error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, status == 204 ? -1 : out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (status != 204) os.write(out);
        }
    }

    /** Authorization: Basic base64("token:" + apiToken). A token that matches no session is a 401. */
    private void signIn(Req r, List<String> headers, boolean required) {
        boolean sent = false;
        if (headers != null)
            for (String h : headers) {
                if (!h.regionMatches(true, 0, "Basic ", 0, 6)) continue;
                sent = true;
                String decoded;
                try {
                    decoded = new String(Base64.getMimeDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                if (!decoded.startsWith("token:")) continue;
                JsonObject u = state.userByToken(decoded.substring(6));
                if (u != null) {
                    r.user = u;
                    r.token = decoded.substring(6);
                    return;
                }
            }
        if (sent || required) throw new HttpError(401, sent ? "unknown token" : "sign in first");
    }

    /** A blank PNG, its colour taken from the name so images can be told apart. */
    private Object image(Req r) throws IOException {
        byte[] png = images.get(r.p(1));
        if (png == null) {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new Color(0x808080 | (r.p(1).hashCode() & 0x7F7F7F)));
            g.fillRect(0, 0, 8, 8);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            png = bytes.toByteArray();
            images.put(r.p(1), png);
        }
        return new Raw("image/png", png);
    }

    /** The pages links point at (news links, tracking, bespoke profile): a page naming what was asked. */
    private Object linkPage(Req r) {
        String title = (r.p(1) + " " + r.query).replace("&", "&amp;").replace("<", "&lt;");
        return new Raw("text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                        .getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
