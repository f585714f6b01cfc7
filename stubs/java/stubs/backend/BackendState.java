/*
 * State and answers of the stand-in back end (see StubBackend, which replaces the app's REST back
 * end behind com.beltarex.albini.http.HttpApi). Loaded from stubs/backend-data.json, then kept in
 * memory: users and sessions, catalogue, carts, wishlists, orders, recorded mails. Every answer is
 * computed from the request and this state; JSON keys follow the app's http/models.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import stubs.backend.StubBackend.HttpError;
import stubs.backend.StubBackend.Raw;
import stubs.backend.StubBackend.Req;

final class BackendState {
    private static final Gson GSON = new Gson();
    private static final String[] USER_KEYS = {"userId", "brandCode", "tailorSellerCode", "code", "sellersCode",
            "consumersCode", "name", "surname", "businessName", "email", "phone", "address", "showPrices",
            "showPricesTailor", "showAccessoriesSeller", "showAccessoriesFinalConsumer", "username", "packagingType",
            "cutType", "shippingAddresses", "paymentInfo", "tailorRecommendsText", "sendNewsletter", "ditta",
            "facebookToken", "measureUnitCode", "crmStatus", "userType", "language"};
    private static final String[] SHOP_KEYS = {"crmStatus", "businessName", "address", "zipCode", "city",
            "stateProvince", "country", "phone", "consumersCode", "latitude", "longitude", "description", "email"};
    private static final String[][] LAYOUTS = {
            {"mainTitle", "image1", "title1", "content1", "image2", "shortTitle2", "contentA2", "contentB2", "image3L",
                    "image3R", "shortTitle3", "title3", "content3", "image4", "shortTitle4", "content4", "imageFooter"},
            {"mainTitle", "image1", "title", "content", "subtitle1", "content1", "subtitle2", "content2", "image2",
                    "quote", "subtitle3", "content3", "image3"},
            {"mainTitle", "image", "title", "subtitle", "image1", "content1", "quote1", "imageA2L", "imageA2R",
                    "imageB2", "content2", "quote2", "imageA3L", "imageA3R", "imageB3", "content3"}};
    /** Quiz parameters and the fabric tag each one is matched against. */
    private static final String[][] GUIDE = {{"occasionOfUse", "occasionOfUse"}, {"weather", "weather"},
            {"beard", "beard"}, {"style", "style"}, {"texture", "weave"}, {"color", "colour"}};

    final JsonObject data, settings;
    final List<JsonObject> fabrics = new ArrayList<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final List<Map<String, String>> mails = new ArrayList<>();
    final String base;
    boolean offline;
    int pageSize;
    private int nextId = 1000;

    BackendState(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        settings = data.getAsJsonObject("settings");
        pageSize = i(settings, "pageSize", 4);
        int id = 1;
        for (JsonElement e : data.getAsJsonArray("fabrics")) {
            JsonObject f = e.getAsJsonObject();
            f.addProperty("id", id++);
            fabrics.add(f);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            defaults(u);
            users.put(s(u, "userId"), u);
            tokens.put(s(u, "apiToken"), s(u, "userId"));
        }
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject src = e.getAsJsonObject();
            JsonArray rows = new JsonArray();
            for (JsonElement r : src.getAsJsonArray("rows")) {
                JsonObject row = r.getAsJsonObject().deepCopy();
                row.addProperty("rowCartId", nextId++);
                rows.add(row);
            }
            JsonObject order = newOrder(users.get(s(src, "userId")), rows, s(src, "packaging"), null);
            order.addProperty("id", i(src, "id", 0));
            order.addProperty("orderCode", "ORD" + i(src, "id", 0));
            order.addProperty("statusCode", i(src, "statusCode", 0));
            order.addProperty("creationDate", day(s(src, "created")));
            if (src.has("trackingNumber")) order.add("trackingNumber", src.get("trackingNumber"));
        }
    }

    private void defaults(JsonObject u) {
        if (!u.has("username")) u.addProperty("username", s(u, "email"));
        if (!u.has("measureUnitCode")) u.addProperty("measureUnitCode", "M");
        if (!u.has("ditta")) u.addProperty("ditta", "002");
        if (!u.has("language")) u.addProperty("language", "en");
        if (!u.has("crmStatus")) u.addProperty("crmStatus", "new");
        if (!u.has("packagingType")) u.add("packagingType", list("packaging").get(0).get("code"));
        if (!u.has("cutType")) u.add("cutType", list("cuts").get(0).get("code"));
        if (!u.has("brands")) u.add("brands", settings.get("defaultBrands").deepCopy());
    }

    // ---- users and sessions ----

    Object signup(Req r) {
        JsonObject b = r.body();
        String email = first(s(b, "email"), s(b, "username"));
        if (blank(email)) throw new HttpError(400, "email is required");
        if (blank(s(b, "password")) && blank(s(b, "facebookToken"))) throw new HttpError(400, "password or facebookToken is required");
        if (byEmail(email) != null) throw new HttpError(409, "a user with this e-mail exists");
        JsonObject u = o("userId", "U" + nextId++, "userType", "final_consumer", "name", s(b, "name"),
                "surname", s(b, "surname"), "email", email, "username", email, "password", s(b, "password"),
                "facebookToken", s(b, "facebookToken"), "facebookId", s(b, "facebookId"),
                "sendNewsletter", bool(b, "sendNewsletter"), "consentPrivacyPolicy", bool(b, "consentPrivacyPolicy"),
                "ditta", s(b, "ditta"), "language", s(b, "language"), "apiToken", UUID.randomUUID().toString());
        defaults(u);
        if (!blank(s(b, "tailorSellerCode"))) link(u, s(b, "tailorSellerCode"));
        users.put(s(u, "userId"), u);
        tokens.put(s(u, "apiToken"), s(u, "userId"));
        mail(email, "Welcome", "Your account " + email + " is ready.");
        return userOut(u, s(u, "apiToken"));
    }

    Object login(Req r) {
        JsonObject b = r.body();
        String fb = s(b, "facebookToken"), name = s(b, "username"), pwd = s(b, "password");
        JsonArray accounts = new JsonArray();
        for (JsonObject u : users.values()) {
            boolean ok = fb != null ? fb.equals(s(u, "facebookToken"))
                    : name != null && pwd != null && pwd.equals(s(u, "password"))
                    && (name.equalsIgnoreCase(s(u, "username")) || name.equalsIgnoreCase(s(u, "email")));
            if (ok) accounts.add(o("apiToken", s(u, "apiToken"), "name", displayName(u)));
        }
        if (accounts.size() == 0) throw new HttpError(401, "bad credentials");
        return accounts;
    }

    Object getUser(Req r) {
        return userOut(r.user, r.token);
    }

    Object updateUser(Req r) {
        JsonObject b = r.body(), u = r.user;
        String email = s(b, "email");
        if (!blank(email)) {
            JsonObject other = byEmail(email);
            if (other != null && other != u) throw new HttpError(409, "e-mail used by another user");
            u.addProperty("email", email);
            u.addProperty("username", email);
        }
        for (String k : new String[]{"name", "surname", "phone", "address", "language", "ditta"})
            if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k));
        u.addProperty("showPrices", bool(b, "showPrices"));
        u.addProperty("sendNewsletter", bool(b, "sendNewsletter"));
        String code = s(b, "tailorSellerCode");
        if (!blank(code) && !code.equalsIgnoreCase(s(u, "tailorSellerCode"))) link(u, code);
        return userOut(u, r.token);
    }

    Object updatePreferences(Req r) {
        JsonObject b = r.body(), u = r.user;
        for (String k : new String[]{"showPrices", "showAccessoriesSeller", "showAccessoriesFinalConsumer",
                "showPricesTailor", "sendNewsletter"})
            u.addProperty(k, bool(b, k));
        if (s(b, "packagingType") != null) u.addProperty("packagingType", option("packaging", s(b, "packagingType")));
        if (s(b, "cutType") != null) u.addProperty("cutType", option("cuts", s(b, "cutType")));
        if (s(b, "tailorRecommendsText") != null) u.addProperty("tailorRecommendsText", s(b, "tailorRecommendsText"));
        return null;
    }

    Object addDevice(Req r) {
        String token = s(r.body(), "androidToken");
        if (blank(token)) throw new HttpError(400, "androidToken is required");
        JsonArray devices = arr(r.user, "devices");
        if (!devices.contains(GSON.toJsonTree(token))) devices.add(token);
        return null;
    }

    Object sendMail(Req r) {
        JsonObject b = r.body();
        if (blank(s(b, "message"))) throw new HttpError(400, "message is required");
        String from = r.user != null ? s(r.user, "email") : s(b, "email");
        String who = r.user != null ? displayName(r.user) : s(b, "name") + " " + s(b, "surname");
        mail(s(settings, "companyMail"), "Message from " + who + " <" + from + ">", s(b, "message"));
        return null;
    }

    Object sendMailTailor(Req r) {
        JsonObject b = r.body();
        String to = s(b, "tailorEmailAddress");
        if (blank(to) || blank(s(b, "message"))) throw new HttpError(400, "tailorEmailAddress and message are required");
        JsonObject tailor = find(u -> "tailor".equals(s(u, "userType")) && to.equalsIgnoreCase(s(u, "email")));
        if (tailor == null) throw new HttpError(404, "no tailor with this e-mail");
        mail(to, "Message from " + (r.user != null ? displayName(r.user) : "a guest"), s(b, "message"));
        return null;
    }

    Object forgotPassword(Req r) {
        String name = r.q("username");
        JsonObject u = blank(name) ? null : find(x -> name.equalsIgnoreCase(s(x, "username")) || name.equalsIgnoreCase(s(x, "email")));
        if (u == null) throw new HttpError(404, "unknown user");
        String reset = UUID.randomUUID().toString();
        u.addProperty("resetToken", reset);
        mail(s(u, "email"), "Password reset", "Reset your password: " + page("reset?token=" + reset));
        return null;
    }

    Object changePassword(Req r) {
        String pwd = s(r.body(), "password");
        if (blank(pwd)) throw new HttpError(400, "password is required");
        r.user.addProperty("password", pwd);
        mail(s(r.user, "email"), "Password changed", "Your password was changed.");
        return null;
    }

    Object linkUser(Req r) {
        JsonObject b = r.body(), u = r.user;
        if (!blank(s(b, "code"))) {
            link(u, s(b, "code"));
            return null;
        }
        JsonObject target = linked(u);
        if (target == null) throw new HttpError(409, "not linked");
        u.remove("tailorSellerCode");
        mail(s(target, "email"), displayName(u) + " unlinked",
                "Reason: " + (s(b, "disconnectionReason") == null ? "none given" : s(b, "disconnectionReason")));
        return null;
    }

    private void link(JsonObject u, String code) {
        String c = code.trim().toUpperCase(Locale.ROOT);
        String type = s(u, "userType");
        JsonObject target;
        if ("tailor".equals(type)) throw new HttpError(400, "a tailor does not link");
        else if ("seller".equals(type)) target = find(t -> "tailor".equals(s(t, "userType")) && c.equals(s(t, "sellersCode")));
        else target = find(t -> "tailor".equals(s(t, "userType")) && c.equals(s(t, "consumersCode"))
                    || "seller".equals(s(t, "userType")) && c.equals(s(t, "code")));
        if (target == null) throw new HttpError(404, "no tailor or seller with code " + c);
        u.addProperty("tailorSellerCode", c);
        mail(s(target, "email"), "New link", displayName(u) + " linked to you with code " + c + ".");
    }

    Object sendLinkMail(Req r) {
        JsonObject b = r.body(), u = r.user;
        String to = s(b, "email"), type = s(b, "userType");
        if (blank(to)) throw new HttpError(400, "email is required");
        String code;
        if ("seller".equals(type)) code = s(u, "sellersCode");
        else if ("final_consumer".equals(type)) code = first(s(u, "consumersCode"), s(u, "code"));
        else throw new HttpError(400, "userType must be final_consumer or seller");
        if (code == null) throw new HttpError(403, "this user has no code for " + type);
        mail(to, "[" + first(s(b, "language"), "en") + "] Link to " + displayName(u),
                "Sign up and link with the code " + code + ".");
        return null;
    }

    Object packaging(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : list("packaging"))
            out.add(o("code", s(p, "code"), "description", s(p, "description"), "imageThumbUrl", img("packaging-" + s(p, "code"))));
        return out;
    }

    Object cuts(Req r) {
        return data.get("cuts");
    }

    Object shopDetails(Req r) {
        String code = r.q("tailorCommercialCode"), ship = r.q("tailorShippingCode");
        JsonObject t = find(u -> "tailor".equals(s(u, "userType")) && code != null && code.equalsIgnoreCase(s(u, "consumersCode"))
                && (blank(ship) || ship.equalsIgnoreCase(s(u, "shippingCode"))));
        if (t == null) throw new HttpError(404, "no such shop");
        return shopOut(t);
    }

    Object tailorsInRegion(Req r) {
        Double swLat = dq(r, "swLatitude"), swLng = dq(r, "swLongitude"), neLat = dq(r, "neLatitude"), neLng = dq(r, "neLongitude");
        JsonArray out = new JsonArray();
        for (JsonObject t : users.values()) {
            if (!"tailor".equals(s(t, "userType"))) continue;
            double lat = d(t, "latitude", 0), lng = d(t, "longitude", 0);
            if (swLat != null && neLat != null && (lat < swLat || lat > neLat)) continue;
            if (swLng != null && neLng != null && (lng < swLng || lng > neLng)) continue;
            out.add(shopOut(t));
        }
        return out;
    }

    Object languages(Req r) {
        return data.get("languages");
    }

    // ---- catalogue ----

    Object brands(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list("brands"))
            out.add(o("code", s(b, "code"), "description", s(b, "description"), "paid", hasBrand(r.user, s(b, "code"))));
        return out;
    }

    Object catalogs(Req r) {
        String brand = need(r, "brandCode");
        if (find(list("brands"), b -> brand.equals(s(b, "code"))) == null) throw new HttpError(404, "unknown brand");
        JsonArray out = new JsonArray();
        for (JsonObject c : list("catalogs"))
            if (brand.equals(s(c, "brand")))
                out.add(o("code", s(c, "code"), "description", s(c, "description"), "imageUrl", img("catalog-" + s(c, "code")),
                        "colourCode", s(c, "colourCode"), "paid", canSee(r.user, c)));
        return out;
    }

    Object books(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog(need(r, "brandCode"), need(r, "catalogCode")).getAsJsonArray("books"))
            out.add(o("code", s(e.getAsJsonObject(), "name"), "name", s(e.getAsJsonObject(), "name")));
        return out;
    }

    Object pages(Req r) {
        JsonObject book = book(catalog(need(r, "brandCode"), need(r, "catalogCode")), need(r, "bookName"));
        return book.get("pages");
    }

    Object catalogFabrics(Req r) {
        String brand = need(r, "brandCode"), cat = r.q("catalogCode"), bookName = r.q("bookName"), pageCode = r.q("pageCode");
        if (!hasBrand(r.user, brand)) throw new HttpError(403, "brand not authorised");
        JsonObject c = cat == null ? null : catalog(brand, cat);
        if (c != null && !canSee(r.user, c)) throw new HttpError(403, "catalogue not authorised");
        String bookKey = c == null || bookName == null ? bookName : s(book(c, bookName), "name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fabrics) {
            JsonObject fc = catalogOf(f);
            if (!brand.equals(s(fc, "brand")) || !canSee(r.user, fc)) continue;
            if (cat != null && !cat.equals(s(f, "catalog")) || bookKey != null && !bookKey.equals(s(f, "book"))
                    || pageCode != null && !pageCode.equals(s(f, "page"))) continue;
            out.add(f);
        }
        return page(r, out, this::item);
    }

    Object requestAccess(Req r) {
        String name = s(r.body(), "resourceName");
        JsonObject c = blank(name) ? null : find(list("catalogs"), x -> name.equals(s(x, "code")) || name.equals(s(x, "description")));
        if (c == null) throw new HttpError(404, "unknown catalogue");
        if (canSee(r.user, c)) throw new HttpError(409, "access already granted");
        JsonArray requests = arr(r.user, "accessRequests");
        if (!requests.contains(c.get("code"))) requests.add(c.get("code"));
        mail(s(settings, "companyMail"), "Catalogue access request", displayName(r.user) + " asks for " + s(c, "code") + ".");
        return null;
    }

    Object search(Req r) {
        String text = r.q("searchBy"), quality = r.q("quality");
        Map<String, String> filters = new HashMap<>(r.query);
        for (String k : new String[]{"searchBy", "quality", "page"}) filters.remove(k);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fabrics) {
            if (!blank(quality) && !quality.equalsIgnoreCase(s(f, "qualityDescription")) && !quality.equalsIgnoreCase(s(f, "qualityCode"))) continue;
            if (!blank(text) && !matchesText(f, text) || !matchesFilters(f, filters)) continue;
            out.add(f);
        }
        return page(r, out, this::item);
    }

    Object filters(Req r) {
        return filterList("filters");
    }

    Object wisdomFilters(Req r) {
        return filterList("wisdomFilters");
    }

    Object fabricDetail(Req r) {
        JsonObject f = fabric(r.p(1)), u = r.user;
        String key = key(f), status = status(f);
        JsonObject tailor = "tailor".equals(s(u, "userType")) ? u : tailorOf(u);
        boolean pending = u != null && arr(u, "notify").contains(GSON.toJsonTree(key));
        JsonObject prices = new JsonObject();
        for (Map.Entry<String, JsonElement> e : f.getAsJsonObject("prices").entrySet())
            prices.addProperty(e.getKey(), e.getValue().getAsDouble());
        double base = unitPrice(f, 0);
        JsonObject c = catalogOf(f);
        String[] care = first(s(f, "care"), "2/11/22/32/43").split("/");
        JsonArray images = new JsonArray();
        images.add(img("fabric-" + key));
        images.add(img("fabric-" + key + "-detail"));
        return o("code", s(f, "code"), "colour", s(f, "colour"), "name", s(f, "name"), "description", s(f, "name") + ", " + s(f, "composition"),
                "qualityCode", s(f, "qualityCode"), "weave", s(f, "weave"), "weaveYarnCount", first(s(f, "weftYarn"), "120/2"),
                "width", first(s(f, "width"), "150 cm"), "endsPicks", first(s(f, "endsPicks"), "70x40"), "warpYarnCount", first(s(f, "warpYarn"), "120/2"),
                "weight", s(f, "weight") + " g/m", "composition", s(f, "composition"),
                "washingCode", care[0], "bleedingCode", care[1], "ironingCode", care[2], "dryCleaningCode", care[3], "dryingCode", care[4],
                "availabilityStatus", status, "currency", s(settings, "currency"),
                "priceSymbols", base < 30 ? "€" : base < 50 ? "€€" : "€€€",
                "minQuantity", d(f, "minQuantity", 1.0), "minQuantityWithAccessories", d(f, "minQuantityWithAccessories", 1.6),
                "minCut", d(f, "minCut", 0.1), "minShirtsQuantity", i(f, "minShirts", 1), "maxShirtsQuantity", i(f, "maxShirts", 20),
                "availabilityDate", d(f, "stock", 0) <= 0 && f.has("availabilityDate") ? day(s(f, "availabilityDate")) : null,
                "availableQuantity", d(f, "stock", 0), "lenghtSymbol", unitSymbol(u), "lenghtCode", unitCode(u),
                "showAccessories", !f.has("accessories") || bool(f, "accessories"), "images", images, "prices", prices,
                "availableNotificationPending", pending, "addAvailabilityNotificationRequest", u != null && !pending && !"AVAILABLE".equals(status),
                "recommended", tailor != null && arr(tailor, "recommended").contains(GSON.toJsonTree(key)),
                "hasVariants", find(fabrics, x -> x != f && s(f, "code").equals(s(x, "code"))) != null,
                "positions", one(o("brandName", s(find(list("brands"), b -> s(b, "code").equals(s(c, "brand"))), "description"),
                        "catalogName", s(c, "description"), "bookName", s(f, "book"), "pageName", s(book(c, s(f, "book")).getAsJsonArray("pages")
                                .get(indexOfPage(c, f)).getAsJsonObject(), "name"))),
                "qualityCommercialDescription", s(f, "qualityDescription") + " - " + s(f, "composition"));
    }

    Object crossSelling(Req r) {
        String code = need(r, "fabricCode"), colour = r.q("fabricColour");
        JsonObject f = colour == null ? fabric(code) : fabric(code + "-" + colour);
        double qty = r.q("quantityRequired") == null ? 0 : num(r.q("quantityRequired"));
        List<JsonObject> alts = new ArrayList<>();
        for (JsonObject x : fabrics)
            if (x != f && d(x, "stock", 0) >= qty && "AVAILABLE".equals(status(x))
                    && (s(x, "qualityCode").equals(s(f, "qualityCode")) || s(x, "category").equals(s(f, "category")))) alts.add(x);
        alts.sort(Comparator.comparing((JsonObject x) -> !s(x, "qualityCode").equals(s(f, "qualityCode")))
                .thenComparing(x -> -d(x, "stock", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject x : alts.subList(0, Math.min(6, alts.size())))
            out.add(o("id", i(x, "id", 0), "articleCode", s(x, "code"), "articleColour", s(x, "colour"),
                    "qualityDescription", s(x, "qualityDescription"), "qualityCode", s(x, "qualityCode"),
                    "detailLink", base + "fabrics/v1.3/" + key(x), "imageUrl", img("fabric-" + key(x)),
                    "crossSellingCode", "XS-" + key(f), "availabilityStatus", status(x)));
        return out;
    }

    Object variants(Req r) {
        JsonObject f = fabric(r.p(1) + "-" + r.p(2));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : fabrics) if (x != f && s(x, "code").equals(s(f, "code"))) out.add(x);
        return page(r, out, this::item);
    }

    Object accessories(Req r) {
        JsonObject f = fabric(r.p(1));
        JsonArray out = new JsonArray();
        if (f.has("accessories") && !bool(f, "accessories")) return out;
        for (JsonObject cat : list("accessories")) {
            JsonArray accs = new JsonArray();
            for (JsonElement e : cat.getAsJsonArray("accessories")) {
                JsonObject a = e.getAsJsonObject();
                accs.add(o("code", s(a, "code"), "name", s(a, "name"), "price", d(a, "price", 0), "currency", s(settings, "currency"),
                        "imageUrl", img("accessory-" + s(a, "code")), "fabricMinQuantity", a.get("fabricMinQuantity"),
                        "fabricMaxQuantity", a.get("fabricMaxQuantity"), "minSelectableQuantity", i(a, "minSelectableQuantity", 0),
                        "maxSelectableQuantity", i(a, "maxSelectableQuantity", 0)));
            }
            out.add(o("name", s(cat, "name"), "type", s(cat, "type"), "accessories", accs));
        }
        return out;
    }

    Object notifyMe(Req r) {
        JsonObject b = r.body();
        JsonObject f = fabric(s(b, "fabricCode") + "-" + s(b, "fabricColour"));
        if (d(b, "quantityRequired", 0) <= 0) throw new HttpError(400, "quantityRequired must be positive");
        JsonArray notify = arr(r.user, "notify");
        if (!notify.contains(GSON.toJsonTree(key(f)))) notify.add(key(f));
        mail(first(s(b, "email"), s(r.user, "email")), "We will let you know",
                "You will hear from us when " + d(b, "quantityRequired", 0) + " m of " + key(f) + " are available.");
        return null;
    }

    Object availabilityPdf(Req r) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL (Fabric availability) Tj T* T* ");
        for (JsonObject f : fabrics)
            text.append(String.format(Locale.ROOT, "(%s  %s  %s  %.1f m) Tj T* ", key(f), s(f, "name"), status(f), d(f, "stock", 0)));
        text.append("ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int n = 0; n < objs.length; n++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(n + 1).append(" 0 obj\n").append(objs[n]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer << /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Raw("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    // ---- wisdom, news ----

    Object questions(Req r) {
        return data.get("questions");
    }

    Object guide(Req r) {
        Map<String, String> q = new LinkedHashMap<>(r.query);
        q.remove("page");
        r.user.add("lastResearch", GSON.toJsonTree(q));
        return page(r, guided(q), this::item);
    }

    Object lastResearch(Req r) {
        JsonObject last = r.user.getAsJsonObject("lastResearch");
        Map<String, String> q = new LinkedHashMap<>();
        if (last != null) for (Map.Entry<String, JsonElement> e : last.entrySet()) q.put(e.getKey(), e.getValue().getAsString());
        return page(r, last == null ? new ArrayList<>() : guided(q), this::item);
    }

    private List<JsonObject> guided(Map<String, String> q) {
        Map<String, String> strict = new HashMap<>(q);
        for (String[] g : GUIDE) strict.remove(g[0]);
        List<JsonObject> out = new ArrayList<>();
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject f : fabrics) {
            if (!matchesFilters(f, strict)) continue;
            int n = 0, asked = 0;
            for (String[] g : GUIDE)
                if (!blank(q.get(g[0]))) {
                    asked++;
                    if (q.get(g[0]).equalsIgnoreCase(s(f.getAsJsonObject("tags"), g[1]))) n++;
                }
            if (asked == 0 || n > 0) {
                out.add(f);
                score.put(f, n);
            }
        }
        out.sort(Comparator.comparing((JsonObject f) -> -score.get(f)).thenComparing(f -> i(f, "id", 0)));
        return out;
    }

    Object randomList(Req r) {
        if (r.q("seed") == null) r.query.put("seed", String.valueOf(new Random().nextInt(1 << 30)));
        List<JsonObject> out = new ArrayList<>(fabrics);
        Collections.shuffle(out, new Random(Long.parseLong(r.q("seed"))));
        return page(r, out, this::item);
    }

    Object recommended(Req r) {
        JsonObject t = "tailor".equals(s(r.user, "userType")) ? r.user : tailorOf(r.user);
        List<JsonObject> out = new ArrayList<>();
        if (t != null) for (JsonElement k : arr(t, "recommended")) out.add(fabric(k.getAsString()));
        return page(r, out, this::item);
    }

    Object recommend(Req r) {
        if (!"tailor".equals(s(r.user, "userType"))) throw new HttpError(403, "only tailors recommend");
        JsonObject f = fabric(s(r.body(), "fabricCode") + "-" + s(r.body(), "fabricColour"));
        JsonArray rec = arr(r.user, "recommended");
        rec.remove(GSON.toJsonTree(key(f)));
        if ("POST".equals(r.method)) rec.add(key(f));
        return null;
    }

    Object topCategories(Req r) {
        Map<String, Double> demand = demand();
        Map<String, List<JsonObject>> byCat = new TreeMap<>();
        for (JsonObject f : fabrics) byCat.computeIfAbsent(s(f, "category"), k -> new ArrayList<>()).add(f);
        List<Map.Entry<String, List<JsonObject>>> cats = new ArrayList<>(byCat.entrySet());
        cats.sort(Comparator.comparing(e -> -score(e.getValue(), demand)));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : cats)
            out.add(o("categoryName", e.getKey(), "fabrics", mapAll(e.getValue(), this::trend)));
        return out;
    }

    Object latestTrends(Req r) {
        List<JsonObject> trends = filter(f -> bool(f, "trend"));
        trends.sort(Comparator.comparing((JsonObject f) -> s(f, "since")).reversed());
        return o("text", s(settings, "trendsText"), "fabrics", mapAll(trends, this::trend));
    }

    Object mustHave(Req r) {
        JsonObject m = settings.getAsJsonObject("mustHave");
        return o("introText1", s(m, "introText1"), "introText2", s(m, "introText2"), "introImage", img("musthave-intro"),
                "fabrics", mapAll(filter(f -> bool(f, "mustHave")), f -> o("articleCode", s(f, "code"), "articleColour", s(f, "colour"),
                        "name", s(f, "name"), "imageUrl", img("fabric-" + key(f)), "availabilityStatus", status(f))),
                "headImage", img("musthave-head"), "text", s(m, "text"), "centralImage1", img("musthave-central1"),
                "centralImage2", img("musthave-central2"), "quoteText", s(m, "quoteText"), "finalImage", img("musthave-final"));
    }

    Object virtualCloset(Req r) {
        Map<String, Double> demand = demand();
        Map<String, List<JsonObject>> byQuality = new TreeMap<>();
        for (JsonObject f : fabrics) byQuality.computeIfAbsent(s(f, "qualityDescription"), k -> new ArrayList<>()).add(f);
        List<String> qualities = new ArrayList<>(byQuality.keySet());
        qualities.sort(Comparator.comparing(q -> -score(byQuality.get(q), demand)));
        JsonArray most = new JsonArray();
        for (String q : qualities.subList(0, Math.min(3, qualities.size()))) {
            String cat = s(byQuality.get(q).get(0), "category");
            JsonArray alts = new JsonArray();
            for (String other : qualities)
                if (!other.equals(q) && cat.equals(s(byQuality.get(other).get(0), "category"))) alts.add(quality(byQuality.get(other).get(0)));
            JsonObject card = quality(byQuality.get(q).get(0));
            card.add("alternatives", alts);
            most.add(card);
        }
        // type "A" is the closet the app heads "Your virtual closet"; any other type heads it as empty
        return o("type", most.size() == 0 ? "B" : "A", "mostDesidered", most);
    }

    Object news(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject n : list("news")) {
            List<String> texts = strings(n.getAsJsonArray("texts"));
            out.add(o("id", s(n, "id"), "imagePreview", img("news-" + s(n, "id") + "-preview"), "titlePreview", s(n, "title"),
                    "titleColour", s(n, "titleColour"), "imageBanner", img("news-" + s(n, "id") + "-banner"),
                    "contentFull", String.join("\n\n", texts), "links", links(n)));
        }
        return out;
    }

    Object newsDetail(Req r) {
        JsonObject n = find(list("news"), x -> r.p(1).equals(s(x, "id")));
        if (n == null) throw new HttpError(404, "no such news");
        JsonObject out = o("links", links(n));
        int layout = i(n, "layout", 0);
        if (layout >= 1 && layout <= 3) {
            List<String> texts = strings(n.getAsJsonArray("texts")), quotes = strings(n.getAsJsonArray("quotes"));
            if (quotes.isEmpty()) quotes = texts;
            JsonObject l = new JsonObject();
            int t = 0, q = 0;
            for (String k : LAYOUTS[layout - 1])
                l.addProperty(k, k.equals("mainTitle") ? s(n, "title") : k.startsWith("image") ? img("news-" + s(n, "id") + "-" + k)
                        : k.startsWith("quote") ? quotes.get(q++ % quotes.size()) : texts.get(t++ % texts.size()));
            out.add("layout" + layout, l);
        }
        return out;
    }

    // ---- wishlist (customers and sellers) ----

    Object wishlist(Req r) {
        JsonObject w = wishlistOf(r.user);
        if (w.getAsJsonArray("rows").size() == 0) throw new HttpError(404, "the wishlist is empty");
        return wishlistOut(r.user);
    }

    Object addToWishlist(Req r) {
        JsonObject b = r.body(), w = wishlistOf(r.user);
        JsonObject f = fabric(s(b, "fabricCode") + "-" + s(b, "fabricColour"));
        int qty = i(b, "quantityRequired", 0);
        if (qty < i(f, "minShirts", 1) || qty > i(f, "maxShirts", 20)) throw new HttpError(400, "quantityRequired out of range");
        JsonArray accs = accessoriesIn(b, qty * d(settings, "metresPerShirt", 1.7));
        if (!w.has("code")) w.addProperty("code", "WL" + nextId++);
        w.getAsJsonArray("rows").add(o("rowWishlistId", nextId++, "fabric", key(f), "quantity", qty,
                "shirtSize", s(b, "shirtSize"), "accessories", accs));
        return wishlistOut(r.user);
    }

    Object updateWishlist(Req r) {
        JsonObject b = r.body(), w = wishlistOf(r.user);
        if (b.has("shippingAddressId") && !b.get("shippingAddressId").isJsonNull()) w.addProperty("shippingAddressId", address(r.user, i(b, "shippingAddressId", 0)));
        if (s(b, "packagingCode") != null) w.addProperty("packagingCode", option("packaging", s(b, "packagingCode")));
        return wishlistOut(r.user);
    }

    Object deleteWishlistRow(Req r) {
        removeRow(wishlistOf(r.user).getAsJsonArray("rows"), "rowWishlistId", r.p(1), r.groups() > 1 ? r.p(2) : null);
        return wishlistOut(r.user);
    }

    Object wishlistSize(Req r) {
        return wishlistOf(r.user).getAsJsonArray("rows").size();
    }

    Object shareWishlist(Req r) {
        JsonObject b = r.body(), w = wishlistOf(r.user), u = r.user;
        JsonArray rows = w.getAsJsonArray("rows");
        if (rows.size() == 0) throw new HttpError(409, "the wishlist is empty");
        String code = s(b, "tailorSellerCode");
        JsonObject t = blank(code) ? tailorOf(u)
                : find(x -> "tailor".equals(s(x, "userType")) && (code.equalsIgnoreCase(s(x, "consumersCode")) || code.equalsIgnoreCase(s(x, "sellersCode"))));
        if (t == null) throw new HttpError(blank(code) ? 400 : 404, "no tailor to send the wishlist to");
        JsonArray fabricRows = new JsonArray();
        int quantity = 0;
        StringBuilder body = new StringBuilder(displayName(u) + " sends you a wishlist.\n");
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject(), f = fabric(s(row, "fabric"));
            quantity += i(row, "quantity", 0);
            fabricRows.add(o("fabricCode", s(f, "code"), "fabricColour", s(f, "colour"), "fabricName", s(f, "name"),
                    "fabricImageUrl", img("fabric-" + key(f)), "shirtSize", s(row, "shirtSize"), "quantity", i(row, "quantity", 0)));
            body.append(key(f)).append(" x").append(i(row, "quantity", 0)).append(' ').append(first(s(row, "shirtSize"), "")).append('\n');
        }
        if (!blank(s(b, "notes"))) body.append("Notes: ").append(s(b, "notes"));
        arr(u, "history").add(o("wishlistCode", s(w, "code"), "tailorName", s(t, "businessName"),
                "tailorCommercialCode", s(t, "consumersCode"), "tailorShippingCode", s(t, "shippingCode"),
                "wishlistSize", rows.size(), "wishlistQuantity", quantity, "currency", s(settings, "currency"),
                "sentDate", System.currentTimeMillis(), "rows", fabricRows, "notes", s(b, "notes")));
        mail(s(t, "email"), "Wishlist " + s(w, "code"), body.toString());
        u.add("wishlist", new JsonObject());
        return null;
    }

    Object wishlistHistory(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : arr(r.user, "history")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("rows");
            item.remove("notes");
            items.add(0, item);
        }
        return page(r, items, x -> x);
    }

    Object wishlistHistoryDetail(Req r) {
        JsonObject h = find(objects(arr(r.user, "history")), x -> r.p(1).equals(s(x, "wishlistCode")));
        if (h == null) throw new HttpError(404, "no such wishlist");
        return h;
    }

    // ---- cart (tailors) and orders ----

    Object cart(Req r) {
        if (cartOf(r.user).size() == 0) throw new HttpError(404, "the cart is empty");
        return priced(r.user, cartOf(r.user), s(r.user, "packagingType"));
    }

    Object addToCart(Req r) {
        JsonObject b = r.body();
        JsonObject f = fabric(s(b, "fabricCode") + "-" + s(b, "fabricColour"));
        double qty = d(b, "quantityRequired", 0), minCut = d(f, "minCut", 0.1);
        JsonArray accs = accessoriesIn(b, qty);
        double min = accs.size() > 0 ? d(f, "minQuantityWithAccessories", 1.6) : d(f, "minQuantity", 1.0);
        if (qty < min) throw new HttpError(400, "quantityRequired below the minimum " + min);
        if (qty > d(f, "stock", 0)) throw new HttpError(400, "only " + d(f, "stock", 0) + " available");
        double steps = qty / minCut;
        if (Math.abs(steps - Math.round(steps)) * minCut > 0.01) throw new HttpError(400, "quantityRequired is not a multiple of " + minCut);
        JsonObject row = o("rowCartId", nextId++, "fabric", key(f), "quantity", qty, "reference", s(b, "reference"),
                "crossSellingCode", s(b, "crossSellingCode"), "accessories", accs);
        cartOf(r.user).add(row);
        JsonArray one = new JsonArray();
        one.add(row);
        JsonObject p = priced(r.user, one, null).getAsJsonArray("rows").get(0).getAsJsonObject();
        return o("currencyCode", s(settings, "currencyCode"), "rowCartTotal", d(p, "total", 0));
    }

    Object deleteCartRow(Req r) {
        removeRow(cartOf(r.user), "rowCartId", r.p(1), r.groups() > 1 ? r.p(2) : null);
        return priced(r.user, cartOf(r.user), s(r.user, "packagingType"));
    }

    Object cartSize(Req r) {
        return cartOf(r.user).size();
    }

    Object buy1(Req r) {
        JsonObject b = r.body(), u = r.user;
        JsonArray rows = cartOf(u);
        if (rows.size() == 0) throw new HttpError(409, "the cart is empty");
        address(u, i(b, "shippingAddressId", -1));
        JsonObject pay = u.getAsJsonObject("paymentInfo");
        String code = s(b, "paymentCode");
        if (pay == null || code != null && !code.equals(s(pay, "code"))
                || b.has("paymentId") && !b.get("paymentId").isJsonNull() && i(b, "paymentId", 0) != i(pay, "id", 0))
            throw new HttpError(400, "unknown payment");
        String packaging = s(b, "packagingCode") == null ? s(u, "packagingType") : option("packaging", s(b, "packagingCode"));
        JsonObject order = newOrder(u, rows.deepCopy(), packaging, "499".equals(s(pay, "code")) ? Base64.getEncoder()
                .encodeToString(("stub-payment:" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8)) : null);
        order.addProperty("shippingAddressId", i(b, "shippingAddressId", 0));
        return o("orderId", i(order, "id", 0), "orderCode", s(order, "orderCode"), "totalPrice", d(order.getAsJsonObject("priced"), "total", 0),
                "currency", s(settings, "currency"), "currencyCode", s(settings, "currencyCode"),
                "braintreeClientToken", s(order, "paymentToken"));
    }

    Object buy2(Req r) {
        JsonObject b = r.body();
        JsonObject order = orderOf(r.user, i(b, "orderId", 0));
        if (i(order, "statusCode", 0) != 0) throw new HttpError(409, "the order is already closed");
        if (s(b, "transactionCode") != null && !s(b, "transactionCode").equals(s(order, "orderCode")))
            throw new HttpError(400, "transactionCode does not match the order");
        if (!bool(b, "paid")) {
            order.addProperty("statusCode", 28);
            return null;
        }
        // Any non-blank braintreeNonce is taken as a completed payment, and nothing is charged
        // through Braintree. A real server would use the nonce to create a Braintree transaction
        // before it confirms the order.
        if (s(order, "paymentToken") != null && blank(s(b, "braintreeNonce"))) throw new HttpError(402, "the payment has no nonce");
        for (JsonElement e : order.getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject(), f = fabric(s(row, "fabric"));
            f.addProperty("stock", Math.max(0, d(f, "stock", 0) - d(row, "quantity", 0)));
            JsonArray cart = cartOf(r.user);
            for (int n = cart.size() - 1; n >= 0; n--)
                if (i(cart.get(n).getAsJsonObject(), "rowCartId", -1) == i(row, "rowCartId", -2)) cart.remove(n);
        }
        order.addProperty("statusCode", 2);
        mail(s(r.user, "email"), "Order " + s(order, "orderCode") + " confirmed",
                "Total " + money(d(order.getAsJsonObject("priced"), "total", 0)) + ".");
        return null;
    }

    Object orders(Req r) {
        List<JsonObject> mine = filterOrders(r.user);
        return page(r, mine, x -> o("id", i(x, "id", 0), "creationDate", x.get("creationDate"), "statusCode", i(x, "statusCode", 0),
                "amountFormatted", money(d(x.getAsJsonObject("priced"), "total", 0))));
    }

    Object orderDetail(Req r) {
        JsonObject order = orderOf(r.user, Integer.parseInt(r.p(1))), p = order.getAsJsonObject("priced");
        JsonArray products = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject(), f = fabric(s(row, "fabricCode") + "-" + s(row, "fabricColour"));
            products.add(o("article", s(row, "fabricCode"), "quantity", d(row, "quantity", 0), "colour", s(row, "fabricColour"),
                    "totalPriceFormatted", money(d(row, "total", 0)), "imageUrl", s(row, "fabricImageUrl"),
                    "quality", s(f, "qualityDescription"), "lenghtCode", s(p, "lenghtCode"), "lenghtSymbol", s(p, "lenghtSymbol")));
        }
        String tracking = s(order, "trackingNumber");
        return o("id", i(order, "id", 0), "creationDate", order.get("creationDate"), "statusCode", i(order, "statusCode", 0),
                "totalAmountFormatted", money(d(p, "total", 0)), "vatAmountFormatted", money(d(p, "vatCost", 0)),
                "shippngPriceAmountFormatted", money(d(p, "deliveryCost", 0)),
                "trackingLink", tracking == null ? null : page("tracking?number=" + tracking), "trackingNumber", tracking,
                "products", products);
    }

    private JsonObject newOrder(JsonObject u, JsonArray rows, String packaging, String paymentToken) {
        int id = nextId++;
        JsonObject order = o("id", id, "userId", s(u, "userId"), "orderCode", "ORD" + LocalDate.now().getYear() + "-" + id,
                "statusCode", 0, "creationDate", System.currentTimeMillis(), "rows", rows, "packaging", packaging,
                "paymentToken", paymentToken, "priced", priced(u, rows, packaging));
        orders.add(order);
        return order;
    }

    private JsonObject orderOf(JsonObject u, int id) {
        JsonObject order = find(orders, x -> i(x, "id", 0) == id && s(u, "userId").equals(s(x, "userId")));
        if (order == null) throw new HttpError(404, "no such order");
        return order;
    }

    private List<JsonObject> filterOrders(JsonObject u) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject x : orders) if (s(u, "userId").equals(s(x, "userId"))) mine.add(x);
        mine.sort(Comparator.comparing((JsonObject x) -> -i(x, "id", 0)));
        return mine;
    }

    /** Prices cart rows for user u: the CartResponse.Cart shape, totals included. */
    private JsonObject priced(JsonObject u, JsonArray rows, String packagingCode) {
        double fab = 0, acc = 0, qty = 0, weight = 0;
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject(), f = fabric(s(row, "fabric"));
            double q = d(row, "quantity", 0), unit = unitPrice(f, q), rowAcc = 0;
            JsonArray accs = new JsonArray();
            for (JsonObject a : accessoryOut(arr(row, "accessories"))) {
                rowAcc += d(a, "total", 0);
                accs.add(a);
            }
            fab += unit * q;
            acc += rowAcc;
            qty += q;
            weight += q * d(f, "weight", 0) / 1000;
            out.add(o("rowCartId", i(row, "rowCartId", 0), "fabricImageUrl", img("fabric-" + key(f)), "unitPrice", unit,
                    "total", r2(unit * q + rowAcc), "quantity", q, "fabricName", s(f, "name"), "fabricColour", s(f, "colour"),
                    "fabricCode", s(f, "code"), "reference", s(row, "reference"), "crossSellingCode", s(row, "crossSellingCode"),
                    "accessories", accs));
        }
        JsonObject pk = find(list("packaging"), p -> s(p, "code").equals(packagingCode));
        double pack = rows.size() * (pk == null ? 0 : d(pk, "price", 0)), sub = fab + acc + pack;
        double delivery = rows.size() == 0 || sub >= d(settings, "freeDeliveryFrom", 0) ? 0 : d(settings, "deliveryCost", 0);
        double vat = r2((sub + delivery) * d(settings, "vatRate", 0)), total = r2(sub + delivery + vat);
        JsonObject selected = find(objects(arr(u, "shippingAddresses")), a -> bool(a, "selected"));
        return o("cartCode", "CART-" + s(u, "userId"), "cartSize", rows.size(), "rows", out, "cartQuantity", r2(qty),
                "fabricSubtotal", r2(fab), "accessoriesSubtotal", r2(acc), "packagingSubtotal", r2(pack),
                "currency", s(settings, "currency"), "deliveryCost", delivery, "vatCost", vat, "cartWeigth", r2(weight),
                "total", total, "totalEuro", total, "totalHKD", r2(total * d(settings, "hkdRate", 0)),
                "lenghtCode", unitCode(u), "lenghtSymbol", unitSymbol(u),
                "purchaseEnabled", rows.size() > 0 && selected != null && u.has("paymentInfo") && inStock(rows),
                "shippingAddressId", selected == null ? null : i(selected, "id", 0));
    }

    private boolean inStock(JsonArray rows) {
        for (JsonElement e : rows)
            if (d(e.getAsJsonObject(), "quantity", 0) > d(fabric(s(e.getAsJsonObject(), "fabric")), "stock", 0)) return false;
        return true;
    }

    private JsonObject wishlistOut(JsonObject u) {
        JsonObject w = wishlistOf(u);
        double perShirt = d(settings, "metresPerShirt", 1.7), metres = 0, weight = 0;
        JsonArray rows = new JsonArray();
        Integer last = null;
        for (JsonElement e : w.getAsJsonArray("rows")) {
            JsonObject row = e.getAsJsonObject(), f = fabric(s(row, "fabric"));
            int q = i(row, "quantity", 0);
            metres += q * perShirt;
            weight += q * perShirt * d(f, "weight", 0) / 1000;
            last = i(row, "rowWishlistId", 0);
            JsonArray accs = new JsonArray();
            for (JsonObject a : accessoryOut(arr(row, "accessories"))) {
                a.remove("total");
                accs.add(a);
            }
            rows.add(o("rowWishlistId", last, "fabricCode", s(f, "code"), "fabricColour", s(f, "colour"), "fabricName", s(f, "name"),
                    "fabricImageUrl", img("fabric-" + key(f)), "unitPrice", r2(unitPrice(f, q * perShirt) * perShirt),
                    "quantity", q, "shirtSize", s(row, "shirtSize"), "accessories", accs));
        }
        return o("wishlistCode", s(w, "code"), "wishlistSize", rows.size(), "rowWishlistId", last, "wishlistMeters", r2(metres),
                "wishlistWeigth", r2(weight), "currency", s(settings, "currency"), "rows", rows);
    }

    /** Validates the accessories of an add-to-cart/wishlist body for a fabric length; returns the rows to store. */
    private JsonArray accessoriesIn(JsonObject b, double fabricQty) {
        JsonArray out = new JsonArray();
        if (!b.has("accessories") || b.get("accessories").isJsonNull()) return out;
        for (JsonElement e : b.getAsJsonArray("accessories")) {
            JsonObject a = e.getAsJsonObject(), def = accessory(s(a, "code"));
            if (def == null) throw new HttpError(400, "unknown accessory " + s(a, "code"));
            if (def.has("fabricMinQuantity") && fabricQty < d(def, "fabricMinQuantity", 0)
                    || def.has("fabricMaxQuantity") && fabricQty > d(def, "fabricMaxQuantity", 0))
                throw new HttpError(400, "accessory " + s(a, "code") + " does not fit this length");
            int n = 1;
            if ("PAYMENT_QUANTITY".equals(s(categoryOf(def), "type"))) {
                n = i(a, "quantityRequired", 0);
                if (n < i(def, "minSelectableQuantity", 0) || n > i(def, "maxSelectableQuantity", 0))
                    throw new HttpError(400, "accessory quantity out of range");
            }
            out.add(o("code", s(a, "code"), "quantity", n));
        }
        return out;
    }

    private List<JsonObject> accessoryOut(JsonArray stored) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : stored) {
            JsonObject a = e.getAsJsonObject(), def = accessory(s(a, "code")), cat = categoryOf(def);
            double price = "FREE".equals(s(cat, "type")) ? 0 : d(def, "price", 0);
            int n = i(a, "quantity", 1);
            out.add(o("code", s(a, "code"), "unitPrice", price, "total", r2(price * n), "quantity", n, "name", s(def, "name"),
                    "categoryName", s(cat, "name"), "categoryType", s(cat, "type"), "imageUrl", img("accessory-" + s(a, "code"))));
        }
        return out;
    }

    private void removeRow(JsonArray rows, String idKey, String id, String accessoryCode) {
        for (int n = 0; n < rows.size(); n++) {
            JsonObject row = rows.get(n).getAsJsonObject();
            if (!id.equals(s(row, idKey))) continue;
            if (accessoryCode == null) {
                rows.remove(n);
                return;
            }
            JsonArray accs = row.getAsJsonArray("accessories");
            for (int m = 0; m < accs.size(); m++)
                if (accessoryCode.equals(s(accs.get(m).getAsJsonObject(), "code"))) {
                    accs.remove(m);
                    return;
                }
            throw new HttpError(404, "no accessory " + accessoryCode + " in row " + id);
        }
        throw new HttpError(404, "no row " + id);
    }

    private JsonArray cartOf(JsonObject u) {
        if (!"tailor".equals(s(u, "userType"))) throw new HttpError(403, "the cart is for tailors");
        return arr(u, "cart");
    }

    private JsonObject wishlistOf(JsonObject u) {
        if ("tailor".equals(s(u, "userType"))) throw new HttpError(403, "tailors use the cart");
        if (!u.has("wishlist")) u.add("wishlist", new JsonObject());
        JsonObject w = u.getAsJsonObject("wishlist");
        arr(w, "rows");
        return w;
    }

    // ---- lookups ----

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private JsonObject userOut(JsonObject u, String token) {
        JsonObject out = new JsonObject();
        for (String k : USER_KEYS) if (u.has(k)) out.add(k, u.get(k).deepCopy());
        if (token != null) out.addProperty("apiToken", token);
        if ("tailor".equals(s(u, "userType"))) out.addProperty("tailorShopImageUrl", img("shop-" + s(u, "userId")));
        out.addProperty("bespokeProfileUrl", page("bespoke?user=" + s(u, "userId") + "&status=" + s(u, "crmStatus").replace(' ', '+')));
        JsonObject t = linked(u);
        if (t != null) out.add("tailorSeller", userOut(t, null));
        if (token == null) for (String k : new String[]{"shippingAddresses", "paymentInfo", "facebookToken", "packagingType", "cutType"}) out.remove(k);
        return out;
    }

    private JsonObject shopOut(JsonObject t) {
        JsonObject out = new JsonObject();
        for (String k : SHOP_KEYS) if (t.has(k)) out.add(k, t.get(k));
        out.addProperty("imageUrl", img("shop-" + s(t, "userId")));
        return out;
    }

    private JsonObject linked(JsonObject u) {
        String c = s(u, "tailorSellerCode");
        if (c == null) return null;
        return find(t -> "tailor".equals(s(t, "userType")) && (c.equals(s(t, "consumersCode")) || c.equals(s(t, "sellersCode")))
                || "seller".equals(s(t, "userType")) && c.equals(s(t, "code")));
    }

    /** The tailor behind a user: the linked tailor, or the tailor of the linked seller. */
    private JsonObject tailorOf(JsonObject u) {
        JsonObject t = u == null ? null : linked(u);
        if (t != null && "seller".equals(s(t, "userType"))) t = linked(t);
        return t != null && "tailor".equals(s(t, "userType")) ? t : null;
    }

    private JsonObject byEmail(String email) {
        return find(u -> email.equalsIgnoreCase(s(u, "email")));
    }

    private JsonObject find(Predicate<JsonObject> p) {
        return find(new ArrayList<>(users.values()), p);
    }

    private String displayName(JsonObject u) {
        return first(s(u, "businessName"), (first(s(u, "name"), "") + " " + first(s(u, "surname"), "")).trim());
    }

    private int address(JsonObject u, int id) {
        if (find(objects(arr(u, "shippingAddresses")), a -> i(a, "id", 0) == id) == null)
            throw new HttpError(400, "unknown shipping address " + id);
        return id;
    }

    private String option(String listName, String code) {
        if (find(list(listName), p -> s(p, "code").equals(code)) == null) throw new HttpError(400, "unknown " + listName + " " + code);
        return code;
    }

    private boolean hasBrand(JsonObject u, String brand) {
        return u != null && arr(u, "brands").contains(GSON.toJsonTree(brand));
    }

    private boolean canSee(JsonObject u, JsonObject catalog) {
        return hasBrand(u, s(catalog, "brand")) && (bool(catalog, "open") || arr(u, "catalogs").contains(catalog.get("code")));
    }

    private JsonObject catalog(String brand, String code) {
        JsonObject c = find(list("catalogs"), x -> brand.equals(s(x, "brand")) && code.equals(s(x, "code")));
        if (c == null) throw new HttpError(404, "no catalogue " + code + " for brand " + brand);
        return c;
    }

    private JsonObject catalogOf(JsonObject f) {
        return find(list("catalogs"), x -> s(x, "code").equals(s(f, "catalog")));
    }

    /** The book by name, sent either plain or Base64-encoded. */
    private JsonObject book(JsonObject catalog, String name) {
        String decoded = null;
        try {
            decoded = new String(Base64.getDecoder().decode(name.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            // sent plain
        }
        for (JsonElement e : catalog.getAsJsonArray("books"))
            if (name.equals(s(e.getAsJsonObject(), "name")) || s(e.getAsJsonObject(), "name").equals(decoded)) return e.getAsJsonObject();
        throw new HttpError(404, "no book " + name);
    }

    private int indexOfPage(JsonObject c, JsonObject f) {
        JsonArray pages = book(c, s(f, "book")).getAsJsonArray("pages");
        for (int n = 0; n < pages.size(); n++) if (s(f, "page").equals(s(pages.get(n).getAsJsonObject(), "code"))) return n;
        return 0;
    }

    /** The fabric for "code-colour"; 400 without a colour, 404 when unknown. */
    private JsonObject fabric(String codeColour) {
        int dash = codeColour == null ? -1 : codeColour.lastIndexOf('-');
        if (dash <= 0) throw new HttpError(400, "expected code-colour, got " + codeColour);
        JsonObject f = find(fabrics, x -> key(x).equalsIgnoreCase(codeColour));
        if (f == null) throw new HttpError(404, "no fabric " + codeColour);
        return f;
    }

    private JsonObject accessory(String code) {
        for (JsonObject cat : list("accessories"))
            for (JsonElement e : cat.getAsJsonArray("accessories")) if (s(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject categoryOf(JsonObject accessory) {
        return find(list("accessories"), cat -> cat.getAsJsonArray("accessories").contains(accessory));
    }

    private static String key(JsonObject f) {
        return s(f, "code") + "-" + s(f, "colour");
    }

    private static String status(JsonObject f) {
        double stock = d(f, "stock", 0);
        return stock > 10 ? "AVAILABLE" : stock > 0 ? "ALMOST_UNAVAILABLE" : f.has("availabilityDate") ? "UNAVAILABLE_IN_PRODUCTION" : "UNAVAILABLE";
    }

    /** The price of the largest quantity step not above q (the first step below it). */
    private static double unitPrice(JsonObject f, double q) {
        TreeMap<Double, Double> steps = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : f.getAsJsonObject("prices").entrySet())
            steps.put(Double.parseDouble(e.getKey()), e.getValue().getAsDouble());
        Map.Entry<Double, Double> step = steps.floorEntry(q);
        return (step == null ? steps.firstEntry() : step).getValue();
    }

    private JsonObject item(JsonObject f) {
        return o("id", i(f, "id", 0), "articleCode", s(f, "code"), "qualityCode", s(f, "qualityCode"),
                "qualityDescription", s(f, "qualityDescription"), "articleColour", s(f, "colour"), "imageUrl", img("fabric-" + key(f)),
                "imageThumbUrl", img("fabric-" + key(f) + "-thumb"), "availabilityStatus", status(f));
    }

    private JsonObject trend(JsonObject f) {
        return o("articleCode", s(f, "code"), "articleColour", s(f, "colour"), "imageUrl", img("fabric-" + key(f)), "name", s(f, "name"));
    }

    private JsonObject quality(JsonObject f) {
        return o("qualityDescription", s(f, "qualityDescription"), "imageUrl", img("quality-" + s(f, "qualityCode")),
                "findOutMoreLink", page("quality?code=" + s(f, "qualityCode")));
    }

    /** Demand per fabric key: metres and shirts in carts, wishlists, sent wishlists and orders. */
    private Map<String, Double> demand() {
        Map<String, Double> out = new HashMap<>();
        for (JsonObject u : users.values()) {
            for (JsonElement e : arr(u, "cart")) out.merge(s(e.getAsJsonObject(), "fabric"), d(e.getAsJsonObject(), "quantity", 0), Double::sum);
            if (u.has("wishlist"))
                for (JsonElement e : arr(u.getAsJsonObject("wishlist"), "rows"))
                    out.merge(s(e.getAsJsonObject(), "fabric"), d(e.getAsJsonObject(), "quantity", 0), Double::sum);
            for (JsonElement h : arr(u, "history"))
                for (JsonElement e : h.getAsJsonObject().getAsJsonArray("rows"))
                    out.merge(s(e.getAsJsonObject(), "fabricCode") + "-" + s(e.getAsJsonObject(), "fabricColour"), d(e.getAsJsonObject(), "quantity", 0), Double::sum);
        }
        for (JsonObject o : orders)
            for (JsonElement e : o.getAsJsonArray("rows")) out.merge(s(e.getAsJsonObject(), "fabric"), d(e.getAsJsonObject(), "quantity", 0), Double::sum);
        return out;
    }

    private static double score(List<JsonObject> group, Map<String, Double> demand) {
        double n = group.size();
        for (JsonObject f : group) n += demand.getOrDefault(key(f), 0.0);
        return n;
    }

    private JsonArray filterList(String name) {
        JsonArray out = new JsonArray();
        for (JsonObject def : list(name)) {
            TreeSet<String> values = new TreeSet<>();
            for (JsonObject f : fabrics) {
                String v = s(f.getAsJsonObject("tags"), s(def, "filterCode"));
                if (v != null) values.add(v);
            }
            JsonArray options = new JsonArray();
            for (String v : values) options.add(o("optionName", Character.toUpperCase(v.charAt(0)) + v.substring(1), "optionCode", v));
            out.add(o("filterName", s(def, "filterName"), "filterCode", s(def, "filterCode"), "options", options));
        }
        return out;
    }

    private static boolean matchesText(JsonObject f, String text) {
        String hay = (key(f) + " " + s(f, "name") + " " + s(f, "qualityDescription") + " " + s(f, "composition") + " "
                + f.getAsJsonObject("tags").toString()).toLowerCase(Locale.ROOT);
        for (String word : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!hay.contains(word)) return false;
        return true;
    }

    /** Each filter code must be a tag of the fabric with one of the comma-separated option codes. */
    private static boolean matchesFilters(JsonObject f, Map<String, String> filters) {
        for (Map.Entry<String, String> e : filters.entrySet()) {
            if (blank(e.getValue()) || "seed".equals(e.getKey())) continue;
            String tag = s(f.getAsJsonObject("tags"), e.getKey());
            boolean any = false;
            for (String v : e.getValue().split(",")) any |= v.trim().equalsIgnoreCase(tag);
            if (!any) return false;
        }
        return true;
    }

    private JsonArray links(JsonObject n) {
        JsonArray out = new JsonArray();
        for (JsonObject l : objects(n.getAsJsonArray("links"))) out.add(o("name", s(l, "name"), "url", abs(s(l, "url"))));
        return out;
    }

    /** One page of a list, with absolute current/next URLs built on this server's address. */
    private JsonObject page(Req r, List<JsonObject> all, Function<JsonObject, JsonObject> map) {
        int p = r.q("page") == null ? 1 : Math.max(1, (int) num(r.q("page"))), from = (p - 1) * pageSize;
        List<JsonObject> slice = all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size()));
        return o("items", mapAll(slice, map), "pagination", o("current", r.url(p), "next", from + pageSize < all.size() ? r.url(p + 1) : null));
    }

    void mail(String to, String subject, String body) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("to", to);
        m.put("subject", subject);
        m.put("body", body);
        m.put("date", String.valueOf(System.currentTimeMillis()));
        mails.add(m);
    }

    String img(String name) {
        return base + "images/" + name + ".png";
    }

    private String page(String name) {
        return base + "pages/" + name;
    }

    private String abs(String url) {
        return url == null || url.matches("^[a-z]+:.*") ? url : base + url;
    }

    private String money(double v) {
        return String.format(Locale.ROOT, "%s %.2f", s(settings, "currency"), v);
    }

    private String unitCode(JsonObject u) {
        return u == null ? "M" : s(u, "measureUnitCode");
    }

    private String unitSymbol(JsonObject u) {
        return "S".equals(unitCode(u)) ? "yd" : "m";
    }

    // ---- JSON helpers ----

    private List<JsonObject> list(String name) {
        return objects(data.getAsJsonArray(name));
    }

    private List<JsonObject> filter(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fabrics) if (p.test(f)) out.add(f);
        return out;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static JsonArray mapAll(List<JsonObject> in, Function<JsonObject, JsonObject> map) {
        JsonArray out = new JsonArray();
        for (JsonObject x : in) out.add(map.apply(x));
        return out;
    }

    private static JsonArray one(JsonObject item) {
        JsonArray out = new JsonArray();
        out.add(item);
        return out;
    }

    private static <T> T find(List<T> in, Predicate<T> p) {
        for (T x : in) if (p.test(x)) return x;
        return null;
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int n = 0; n < kv.length; n += 2)
            if (kv[n + 1] != null) out.add((String) kv[n], kv[n + 1] instanceof JsonElement ? (JsonElement) kv[n + 1] : GSON.toJsonTree(kv[n + 1]));
        return out;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double d(JsonObject o, String k, double def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsDouble();
    }

    static int i(JsonObject o, String k, int def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static String need(Req r, String k) {
        if (blank(r.q(k))) throw new HttpError(400, k + " is required");
        return r.q(k);
    }

    private static Double dq(Req r, String k) {
        return r.q(k) == null ? null : num(r.q(k));
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "not a number: " + v);
        }
    }

    private static long day(String isoDate) {
        return LocalDate.parse(isoDate).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String first(String a, String b) {
        return blank(a) ? b : a;
    }
}
