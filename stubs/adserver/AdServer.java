// Stand-in for the app's own ad server (https://ads.example, not reachable here): answers GET /api/ads/banner from ads.properties by language and serves the ad pictures.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

/** Usage: java -cp target/classes adserver.AdServer PORT [DATA_FOLDER, default stubs/adserver] */
public final class AdServer implements HttpHandler {
    public final Properties ads = new Properties();
    public final File folder;
    public final HttpServer server;
    public final AtomicInteger requests = new AtomicInteger();
    public volatile String lastQuery;

    public AdServer(int port, File folder) throws IOException {
        this.folder = folder;
        try (Reader reader = new FileReader(new File(folder, "ads.properties"), StandardCharsets.UTF_8)) {
            ads.load(reader);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        AdServer adServer = new AdServer(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/adserver"));
        System.out.println("Ad server on http://127.0.0.1:" + adServer.server.getAddress().getPort());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        if (path.equals("/api/ads/banner")) {
            lastQuery = exchange.getRequestURI().getRawQuery();
            requests.incrementAndGet();
            System.out.println("GET " + path + "?" + lastQuery);
            String language = "";
            for (String pair : String.valueOf(lastQuery).split("&")) {
                if (pair.startsWith("language=")) {
                    language = pair.substring(9);
                }
            }
            String image = ads.getProperty(language + ".image");
            if (image != null) {
                body = ("{\"ad\":{\"image_url\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/images/" + image
                        + "\",\"link\":\"" + ads.getProperty(language + ".link") + "\"}}").getBytes(StandardCharsets.UTF_8);
            }
        } else if (path.startsWith("/images/") && ads.containsValue(path.substring(8))) {
            type = "image/png";
            body = Files.readAllBytes(new File(folder, path.substring(8)).toPath());
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
