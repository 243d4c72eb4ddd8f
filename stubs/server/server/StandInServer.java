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
        // meetings and courses (issue 22): the meeting that showmeeting shows, or a message when there is none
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
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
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
            byte[] in = Base64.getDecoder().decode(new String(Base64.getMimeDecoder().decode(token), StandardCharsets.UTF_8));
            byte[] key = MessageDigest.getInstance("SHA-256").digest(data.getString("token_key").getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(c.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8).matches("[0-9a-f]{40}#[0-9]+");
        } catch (Exception e) {
            return false;
        }
    }
}
