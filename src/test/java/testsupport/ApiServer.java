package testsupport;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.matches.BaseFragment;
import server.ApiReplacementServer;

/**
 * Runs the API replacement server (stubs/server/ApiReplacementServer.java: its top comment gives
 * the data file's layout) on a free port of 127.0.0.1 for a test.
 *
 *   @Before  ApiServer.start("{\"matches\":[...], \"series\":[...]}");   // the data file's JSON
 *   @After   ApiServer.stop();
 *
 * start writes the JSON to data.json in a new temp folder, starts the server, and points
 * BaseFragment.cricketUrl/newsUrl/seriesUrl/teamUrl/adsUrl, and the System properties of the same
 * names (which SplashActivity reads), at it: .../api/, .../news/, .../series/, .../images/.
 * setData(json) replaces the data; the next request sees it. Images: put files in dir() and name
 * them in the data (e.g. "teamOneImage": "ind.png"). stop() also clears the properties.
 */
public final class ApiServer {
    private static ApiReplacementServer server;
    private static Path dir;

    private ApiServer() {
    }

    public static ApiReplacementServer start(String json) {
        stop();
        try {
            dir = Files.createTempDirectory("api-data");
            setData(json);
            server = ApiReplacementServer.start(0, dir.resolve("data.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String base = server.baseUrl();
        BaseFragment.cricketUrl = set("cricketUrl", base + "api/");
        BaseFragment.newsUrl = set("newsUrl", base + "news/");
        BaseFragment.seriesUrl = set("seriesUrl", base + "series/");
        BaseFragment.teamUrl = set("teamUrl", base + "images/");
        BaseFragment.adsUrl = set("adsUrl", base + "images/");
        return server;
    }

    public static void setData(String json) {
        try {
            Files.write(dir.resolve("data.json"), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The data file's folder: images served at adsUrl/teamUrl + file name. */
    public static Path dir() {
        return dir;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
            for (String name : new String[]{"cricketUrl", "newsUrl", "seriesUrl", "teamUrl", "adsUrl"}) {
                System.clearProperty(name);
            }
        }
    }

    private static String set(String name, String url) {
        System.setProperty(name, url);
        return url;
    }
}
