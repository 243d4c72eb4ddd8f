// Stand-in for the app's servers (its PHP REST API, and under /<host>/ each server that the code names by address,
// as settings.properties points them here): answers on 127.0.0.1 from the seed data in stubs/server/data.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    /** A PHP script of the REST API, or a path under /<host>/: its answer to the request's params (query and form body). */
    public interface Route {
        String answer(Map<String, String> params) throws Exception;
    }

    /** What the server keeps: the seed data, changed by what clients send. Lock it to change it during requests. */
    public final JSONObject data;
    public final Map<String, Route> routes = new HashMap<>();
    /** The servers that the code names by address, by path "<host>/<path>". */
    public final Map<String, Route> sites = new HashMap<>();
    private final HttpServer http;
    private final String restapi;

    /** Listens on the port of the settings file's api_base_url, under /restapi/{api_folder}/. */
    public StandInServer(File settings, File dataFile) throws Exception {
        Properties p = new Properties();
        try (FileReader r = new FileReader(settings, StandardCharsets.UTF_8)) {
            p.load(r);
        }
        restapi = "/restapi/" + p.getProperty("api_folder") + "/";
        data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        routes.put("getbaseappinfo.php", params -> data.getJSONObject("appinfo").toString());
        // the plan shop that inapp_1 shows: a link http://buy_<plan> for each plan
        sites.put("shop.example/academy/buy-plan-sub-app/", params -> {
            StringBuilder page = new StringBuilder("<html><body>");
            JSONArray plans = data.getJSONArray("plans");
            for (int i = 0; i < plans.length(); i++) {
                String plan = plans.getString(i);
                page.append("<p><a href=\"http://buy_").append(plan).append("\">").append(plan).append("</a></p>");
            }
            return page.append("</body></html>").toString();
        });
        // the academy (WordPress REST, by the academy user name "uid"): a student's enrolled course ids
        sites.put("site.example/academy/wp-json/bd-api-1/v1/mycourses-student", params -> {
            JSONArray ids = data.getJSONObject("enrolled").optJSONArray(params.getOrDefault("uid", ""));
            return (ids == null ? new JSONArray() : ids).toString();
        });
        // an instructor's courses, searched by title and paged by limit and offset
        sites.put("courses.example/academy/wp-json/bd-api-1/v1/mycourses-instructor", params -> {
            JSONArray page = new JSONArray();
            JSONArray courses = data.getJSONArray("courses");
            int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(params.getOrDefault("limit", "35"));
            for (int i = 0, found = 0; i < courses.length() && page.length() < limit; i++) {
                JSONObject course = courses.getJSONObject(i);
                if (course.getString("instructor").equals(params.get("uid"))
                        && course.getString("post_title").contains(params.getOrDefault("querysearch", "")) && found++ >= offset) {
                    page.put(course);
                }
            }
            return page.toString();
        });
        // the academy site's pages that the web views open
        Route userPage = params -> "<html><body><p>" + params.getOrDefault("un", "") + "</p></body></html>";
        sites.put("academy-site.example/academy/cc/page_register_or_login_app.php", userPage);
        sites.put("academy.example/academy/cc/page_auth_1.php", userPage);
        // the live meetings: "submit" keeps a meeting and answers its id; another action is Error_1
        sites.put("meetings.example/lvs/php/manage_meetings.php", params -> {
            if (!"submit".equals(params.get("ac"))) {
                return "Error_1";
            }
            JSONArray meetings = data.getJSONArray("meetings");
            meetings.put(new JSONObject(params));
            return String.valueOf(meetings.length());
        });
        // the exchange's observer messages
        sites.put("tse.ir/json/HomePage/nazerMSG.json", params -> data.getJSONArray("tse_nazer_messages").toString());
        // ZarinPal is a payment service and is not rebuilt: every payment request is answered as not paid
        sites.put("zarinpal.com/pg/rest/WebGate/PaymentRequest.json", params -> new JSONObject().put("Status", -1)
                .put("Authority", "").toString());
        sites.put("zarinpal.com/pg/rest/WebGate/PaymentVerification.json", params -> new JSONObject().put("Status", -1)
                .toString());
        // chart: the Excel file 1.xls that the chart screen fetches, written from the rows of "chart_sheet"
        sites.put("chart/1.xls", params -> {
            java.io.ByteArrayOutputStream xls = new java.io.ByteArrayOutputStream();
            jxl.write.WritableWorkbook book = jxl.Workbook.createWorkbook(xls);
            jxl.write.WritableSheet sheet = book.createSheet("1", 0);
            JSONArray rows = data.getJSONArray("chart_sheet");
            for (int r = 0; r < rows.length(); r++) {
                for (int c = 0; c < rows.getJSONArray(r).length(); c++) {
                    Object v = rows.getJSONArray(r).get(c);
                    sheet.addCell(v instanceof Number ? new jxl.write.Number(c, r, ((Number) v).doubleValue())
                            : new jxl.write.Label(c, r, v.toString()));
                }
            }
            book.write();
            book.close();
            return new String(xls.toByteArray(), StandardCharsets.ISO_8859_1);
        });
        // login and sign-up: the SMS code is recorded (no SMS is sent), a phone seen before logs in, a new one signs up
        java.util.function.BiFunction<String, String, JSONObject> user = (field, value) -> {
            JSONArray users = data.optJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                if (value.equals(users.optJSONObject(i).optString(field))) {
                    return users.optJSONObject(i);
                }
            }
            return null;
        };
        routes.put("sendsms_verificationCode.php", params -> {
            String phone = decrypt(params.getOrDefault("pn", ""));
            if (!phone.matches("09[0-9]{9}")) {
                return "phonenumber_invalid";
            }
            if (data.getJSONObject("banned_phones").has(phone)) {
                return new JSONObject().put("result", "baned_phonenumber_user").put("time", data.getJSONObject("banned_phones").get(phone)).toString();
            }
            data.getJSONObject("sms_codes").put(phone, decrypt(params.getOrDefault("ac", "")));
            JSONObject known = user.apply("phone", phone);
            return new JSONObject().put("success_sendsms", true).put("action", known == null ? "signup" : "login")
                    .put("isentered_reagentcode", String.valueOf(known != null && !known.optString("reagent").isEmpty())).toString();
        });
        routes.put("login_signup.php", params -> {
            String action = params.getOrDefault("action", "");
            String phone = decrypt(params.getOrDefault(action.equals("justsubmit_codereagent") ? "pn" : "pn_" + action, ""));
            String code = params.getOrDefault(action.equals("justsubmit_codereagent") ? "codereagent" : "codereagent_" + action, "");
            code = code.isEmpty() ? "" : decrypt(code);
            JSONObject me = user.apply("phone", phone);
            boolean fresh = action.equals("signup") && me == null;
            if (fresh) {
                me = new JSONObject().put("uid", data.getJSONArray("users").length() + 1).put("phone", phone).put("name", "")
                        .put("family", "").put("bankcardnumber", "").put("code_meli", "").put("reagent", "").put("active", true);
                me.put("inviteCode", "AMJ" + me.getInt("uid"));
            }
            if (me == null) {
                return "error_connection";
            }
            if (!me.getBoolean("active")) {
                return "inactive_accountuser";
            }
            String answer = "codereagentisempty";
            if (!code.isEmpty()) {
                if (code.equals(me.getString("inviteCode"))) {
                    return "ErrorEqual_CodeReagentAndIntroduction";
                } else if (!me.getString("reagent").isEmpty()) {
                    return "alreadysubmited_reagentcode";
                } else if (user.apply("inviteCode", code) == null) {
                    return "notexist_codereagent";
                }
                me.put("reagent", code);
                answer = "reagentsubmited";
            }
            if (fresh) {
                data.getJSONArray("users").put(me);
            }
            JSONObject reply = new JSONObject().put("result", answer).put("uid", me.getInt("uid")).put("inviteCode", me.getString("inviteCode"));
            if (action.equals("login")) {
                for (String key : new String[]{"name", "family", "bankcardnumber", "code_meli"}) {
                    reply.put(key, me.getString(key));
                }
                return "vorod_ok" + reply;
            }
            return action.equals("justsubmit_codereagent") ? answer : reply.toString();
        });
        // purchases: manage_purchases.php keeps each purchase it is sent and answers a user's plans; its
        // action names are hidden, so a request with a tracking code is a purchase; plan and user ids come encrypted
        routes.put("manage_purchases.php", params -> {
            JSONArray purchases = data.getJSONArray("purchases");
            String uid = decrypt(params.getOrDefault("uid", ""));
            if (params.containsKey("tracking_code")) {
                for (int i = 0; i < purchases.length(); i++) {
                    if (purchases.getJSONObject(i).getString("tracking_code").equals(params.get("tracking_code"))) {
                        return "already_exist";
                    }
                }
                purchases.put(new JSONObject(params).put("pid", decrypt(params.get("pid"))).put("uid", uid));
                return "successfully";
            }
            JSONArray plans = new JSONArray();
            for (int i = 0; i < purchases.length(); i++) {
                JSONObject purchase = purchases.getJSONObject(i);
                if (purchase.getString("uid").equals(uid) && purchase.getString("ptype").equals("2")) {
                    plans.put(new JSONObject().put("pid", purchase.getString("pid")).put("date", purchase.getLong("dt_sec")));
                }
            }
            return plans.toString();
        });
        // referral income and the savings contest: each user's score and contest payments, found by the
        // encrypted phone number and invite code; a request is kept, and what it asks for is paid out of them
        Map<String, String> dataOfScript = Map.of("user_revenueoperations.php", "referral", "operationswithdrawsaving_contests.php", "savings_contest");
        dataOfScript.forEach((script, key) -> routes.put(script, params -> {
            JSONObject account = data.getJSONObject(key).getJSONObject("users").optJSONObject(decrypt(params.getOrDefault("pn", "")));
            if (account == null || !account.getString("invite_code").equals(decrypt(params.getOrDefault("incode", "")))) {
                return "notfound_user";
            }
            JSONArray requests = account.getJSONArray("requests");
            long rate = data.getJSONObject("referral").getLong("rate");
            long min = data.getJSONObject("referral").getLong("minScore_requestpayment");
            switch (params.getOrDefault("action", "")) {
                case "getscoreuserandamountpayable":
                    return new JSONObject().put("score", account.getLong("score")).put("rate", rate).put("minScore_requestpayment", min)
                            .put("famount", account.getLong("score") * rate).toString();
                case "getnumandamountpayable":
                    return new JSONObject().put("countpaid_contest", account.getLong("countpaid_contest"))
                            .put("amountpaid_contest", account.getLong("amountpaid_contest")).toString();
                case "requestpayment":
                    if (account.getLong("score") < min) {
                        return "score_islowerthan_minimumallowableharvest " + min;
                    } else if (Long.parseLong(params.get("score_rp")) > account.getLong("score")) {
                        return "Error_extrascore_requestedpayment";
                    } else if (Long.parseLong(params.get("amount_rp")) > account.getLong("score") * rate) {
                        return "Error_extraamount_requestedpayment";
                    }
                    requests.put(new JSONObject().put("name", params.get("name")).put("family", params.get("family"))
                            .put("code_meli", decrypt(params.get("cmeli"))).put("bankcardnumber", decrypt(params.get("bankcardnumber")))
                            .put("score", params.get("score_rp")).put("amount", params.get("amount_rp")));
                    account.put("score", account.getLong("score") - Long.parseLong(params.get("score_rp")));
                    return new JSONObject().put("result", "successfully_requestpayment").put("tcode", 100000 + requests.length()).toString();
                case "requestwithdraw":
                    long amount = Long.parseLong(decrypt(params.get("amount_requested_withdraw")));
                    if (amount > account.getLong("amountpaid_contest")) {
                        return "Error_amountrequested_excessive";
                    }
                    requests.put(new JSONObject().put("name", params.get("name")).put("family", params.get("family"))
                            .put("code_meli", decrypt(params.get("cmeli"))).put("bankcardnumber", decrypt(params.get("bankcardnumber")))
                            .put("count", decrypt(params.get("countpaid_requested_withdraw"))).put("amount", amount));
                    account.put("countpaid_contest", 0).put("amountpaid_contest", account.getLong("amountpaid_contest") - amount);
                    return "successfully_requestwithdraw";
                default:
                    return "Error";
            }
        }));
        // posts: the daily analyses and tourism lists, the laws' categories, subcategories and posts, search in posts
        java.util.function.Function<String, java.util.List<JSONObject>> all = key -> {
            java.util.List<JSONObject> found = new java.util.ArrayList<>();
            for (int i = 0; i < data.optJSONArray(key).length(); i++) {
                found.add(data.optJSONArray(key).optJSONObject(i));
            }
            return found;
        };
        java.util.function.BiPredicate<JSONObject, Integer> inCat = (post, cat) -> {
            for (int i = 0; i < post.optJSONArray("cats").length(); i++) {
                if (post.optJSONArray("cats").optInt(i) == cat) {
                    return true;
                }
            }
            return false;
        };
        // whether category c lies under category cat
        java.util.function.BiPredicate<Integer, Integer> under = (c, cat) -> {
            for (int id = c, parent; id != 0; id = parent) {
                parent = 0;
                for (JSONObject category : all.apply("categories")) {
                    parent = category.optInt("id") == id ? category.optInt("parent") : parent;
                }
                if (parent == cat) {
                    return true;
                }
            }
            return false;
        };
        // limitval of the found from offsetval on, newest first as the data file holds the posts
        java.util.function.BiFunction<Map<String, String>, java.util.List<JSONObject>, java.util.List<JSONObject>> page = (params, found) -> {
            int from = Math.min(found.size(), Integer.parseInt(params.getOrDefault("offsetval", "0")));
            return found.subList(from, Math.min(found.size(), from + Integer.parseInt(params.getOrDefault("limitval", "35"))));
        };
        for (int cat : new int[]{22, 1210}) {
            routes.put(cat == 22 ? "getLastTahlil.php" : "getListTourists.php", params -> {
                java.util.List<JSONObject> found = all.apply("posts");
                found.removeIf(post -> !inCat.test(post, cat));
                JSONArray list = new JSONArray();
                for (JSONObject post : page.apply(params, found)) {
                    list.put(new JSONObject().put("id", post.getInt("id")).put("post_title", post.getString("title"))
                            .put("post_date", post.getString("date")));
                }
                return list.toString();
            });
        }
        // the categories under idcat (the laws' category when none is given)
        routes.put("getCategories_Qhavaninbs.php", params -> {
            int parent = Integer.parseInt(params.getOrDefault("idcat", "1"));
            JSONArray list = new JSONArray();
            for (JSONObject category : all.apply("categories")) {
                if (category.getInt("parent") == parent) {
                    list.put(new JSONObject().put("id", category.getInt("id")).put("name", category.getString("name")));
                }
            }
            return list.toString();
        });
        // the subcategories of idcat from offsetval1, then its posts from offsetval2, limitval in all; itemtype_limit
        // "justload_categories" or "justload_posts" keeps one kind
        routes.put("getSubCategoriesAndPostsOfQhavaninbs.php", params -> {
            int cat = Integer.parseInt(params.get("idcat"));
            int limit = Integer.parseInt(params.getOrDefault("limitval", "35"));
            String only = params.getOrDefault("itemtype_limit", "non_limit");
            java.util.List<JSONObject> subs = all.apply("categories");
            subs.removeIf(category -> category.optInt("parent") != cat);
            java.util.List<JSONObject> posts = all.apply("posts");
            posts.removeIf(post -> !inCat.test(post, cat));
            JSONArray list = new JSONArray();
            for (int i = Integer.parseInt(params.getOrDefault("offsetval1", "0")); i < subs.size() && list.length() < limit
                    && !only.equals("justload_posts"); i++) {
                list.put(new JSONObject().put("id", subs.get(i).getInt("id")).put("title", subs.get(i).getString("name"))
                        .put("item_type", "-category-"));
            }
            for (int i = Integer.parseInt(params.getOrDefault("offsetval2", "0")); i < posts.size() && list.length() < limit
                    && !only.equals("justload_categories"); i++) {
                list.put(new JSONObject().put("id", posts.get(i).getInt("id")).put("title", posts.get(i).getString("title"))
                        .put("item_type", "post"));
            }
            return list.toString();
        });
        // a post matches when it is in idcat (with isWithCat=1, or in a category under it) and the query is in one of the
        // fields that filters names: "t" the title, "c" the content
        routes.put("Search_Posts.php", params -> {
            int cat = Integer.parseInt(params.get("idcat"));
            String query = params.getOrDefault("querysearch", "");
            String fields = params.getOrDefault("filters", "");
            java.util.List<JSONObject> found = all.apply("posts");
            found.removeIf(post -> {
                boolean in = inCat.test(post, cat);
                for (int i = 0; i < post.optJSONArray("cats").length(); i++) {
                    in |= "1".equals(params.get("isWithCat")) && under.test(post.optJSONArray("cats").optInt(i), cat);
                }
                return !(in && (fields.contains("\"t\"") && post.optString("title").contains(query)
                        || fields.contains("\"c\"") && post.optString("content").contains(query)));
            });
            JSONArray list = new JSONArray();
            for (JSONObject post : page.apply(params, found)) {
                JSONArray csid = new JSONArray();
                for (int i = 0; i < post.getJSONArray("cats").length(); i++) {
                    csid.put(String.valueOf(post.getJSONArray("cats").getInt(i)));
                }
                list.put(new JSONObject().put("id", post.getInt("id")).put("post_title", post.getString("title")).put("csid", csid));
            }
            return list.toString();
        });
        // the background sync: the last item id of a category (a post lists its categories and their parents)
        routes.put("getlastiditemsofcat.php", params -> {
            long last = 0;
            for (JSONObject post : all.apply("posts")) {
                if (inCat.test(post, Integer.parseInt(params.get("cat_id")))) {
                    last = Math.max(last, post.getLong("id"));
                }
            }
            return new JSONObject().put("last_id", last).toString();
        });
        // meetings and courses: the meeting that showmeeting shows, or a message when there is none
        routes.put("getInfoMeeting.php", params -> data.has("meeting_info") ? data.getJSONObject("meeting_info").toString()
                : new JSONObject().put("message", "no meeting").toString());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(p.getProperty("api_base_url")).getPort()), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The server of this checkout (run from the project folder, as Maven runs tests). */
    public static StandInServer start() throws Exception {
        return new StandInServer(new File("src/main/assets/settings.properties"), new File("stubs/server/data.json"));
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/");
        boolean api = path.startsWith(restapi);
        Route route = api ? routes.get(path.substring(restapi.length())) : sites.get(path.substring(1));
        int status = 200;
        String body;
        try {
            if (route == null) {
                status = 404;
                body = "Not Found";
            } else if (api && !authorized(ex.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                body = "Unauthorized";
            } else {
                Map<String, String> params = new HashMap<>();
                parse(ex.getRequestURI().getRawQuery(), params);
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
                synchronized (data) {
                    body = route.answer(params);
                }
            }
        } catch (Exception e) {
            status = 500;
            body = "Connection_Error";
        }
        // a workbook (.xls) is binary: its answer holds one char per byte
        byte[] out = body.getBytes(path.endsWith(".xls") ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /**
     * The token as mycode._create_token builds it: Base64 of the text of MyCipher.Encrypt(key, sha1 + "#" + now),
     * that is Base64(16-byte IV + AES/CBC with the SHA-256 of the key). It must carry a signature's SHA-1 and a time.
     */
    private boolean authorized(String token) {
        if (token == null) {
            return false;
        }
        try {
            return decrypt(new String(Base64.getMimeDecoder().decode(token), StandardCharsets.UTF_8)).matches("[0-9a-f]{40}#[0-9]+");
        } catch (Exception e) {
            return false;
        }
    }

    /** A text as mycode._encrypt makes it (MyCipher.Encrypt with the key): Base64(16-byte IV + AES/CBC). */
    private String decrypt(String text) throws Exception {
        byte[] in = Base64.getDecoder().decode(text);
        byte[] key = MessageDigest.getInstance("SHA-256").digest(data.getString("token_key").getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, 16));
        return new String(c.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }
}
