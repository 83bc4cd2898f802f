/*
 * Serves a small HTML page from a local HTTP server and checks the link preview that UrlParser and
 * ShareHelper build from it. Each test starts a fresh server and parser. Each test hands a URL to
 * the async parser, then polls while idling the Robolectric main looper, so that a callback posted
 * there can run. The page carries a title, an og:description, a scheme-relative og:image and a
 * relative body image. This lets the tests check which value becomes the icon. Stopping the server
 * before a parse shows what callers get when the page cannot be fetched.
 */
package com.solravio.ralnevex.base.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.share.body.ShareBody;
import com.solravio.ralnevex.base.share.help.ShareHelper;
import com.solravio.ralnevex.base.share.parse.ParseResult;
import com.solravio.ralnevex.base.share.parse.UrlParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** A shared link becomes a preview (title, description, icon) read from the page itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlParserTest {

    /**
     * Recreated in setUp for each test and stopped in tearDown; some tests also stop it early to
     * make the page unreachable.
     */
    private HttpServer server;
    private UrlParser parser;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, so tests build their URLs from
        // server.getAddress().getPort() rather than a fixed number.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", exchange -> {
            byte[] body = ("<html><head><title>Weekend trip</title>"
                    + "<meta property=\"og:description\" content=\"Photos from the lake\">"
                    + "<meta property=\"og:image\" content=\"//img.test/cover.png\">"
                    + "</head><body><img src=\"/relative.png\"></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            // The declared length must equal the byte count of the UTF-8 body, or the client may
            // read a truncated or hanging response.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the response stream ends the exchange; without it the parser's request would
            // not complete.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        parser = new UrlParser(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Release runs before the server stops, so the parser is torn down even in tests that
        // already stopped the server.
        parser.release();
        server.stop(0);
    }

    /**
     * Waits up to 100 rounds of 50 ms, about 5 s, for the callback; each round idles the main
     * looper so a result posted there is delivered.
     */
    private ParseResult parse(String url) throws InterruptedException {
        AtomicReference<ParseResult> result = new AtomicReference<>();
        parser.parserUrlLink(url, result::set);
        for (int i = 0; i < 100 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails here with a message instead of as a NullPointerException in the caller's
        // assertions.
        assertNotNull("no answer from the parser", result.get());
        return result.get();
    }

    @Test
    public void previewOfServedPage() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
        ParseResult result = parse(url);
        assertEquals(url, result.getWebsiteUrl());
        // A plain local address is expected to be reported under the platform name "Other".
        assertEquals("Other", result.getPlatformName());
        assertEquals("Weekend trip", result.getTitle());
        assertEquals("Photos from the lake", result.getDescription());
        // A scheme-relative og:image gets https.
        assertEquals("https://img.test/cover.png", result.getWebIcon());
    }

    @Test
    public void unreachablePageStillAnswersWithTheLink() throws Exception {
        // The port is read before stopping, so the URL points at a port where nothing listens any
        // more.
        int port = server.getAddress().getPort();
        server.stop(0);
        String url = "http://127.0.0.1:" + port + "/page";
        ParseResult result = parse(url);
        assertEquals(url, result.getWebsiteUrl());
        // An unreachable page still yields a result: the link is kept and the title stays null.
        assertNull(result.getTitle());
    }

    /** ShareHelper turns the preview into a share body; an unreachable page is described by its link. */
    @Test
    public void shareHelperBuildsTheShareBody() throws Exception {
        // ShareHelper is expected to need BaseManager's context, so it is set before the first
        // parse.
        BaseManager.INSTANCE.setContext(RuntimeEnvironment.getApplication());
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
        AtomicReference<ShareBody> body = new AtomicReference<>();
        // The first argument is passed as null here; the result arrives through the last argument
        // as a ShareBody.
        ShareHelper.getInstance().parseUrl(null, url, true, body::set);
        for (int i = 0; i < 100 && body.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Weekend trip", body.get().getTitle());
        assertEquals("Photos from the lake", body.get().getDescription());
        assertEquals("https://img.test/cover.png", body.get().getImagePath());

        // The second half reuses the same URL after stopping the server, and clears the reference
        // so the wait loop below waits for the new answer.
        server.stop(0);
        body.set(null);
        ShareHelper.getInstance().parseUrl(null, url, true, body::set);
        for (int i = 0; i < 100 && body.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With no page to read, the link itself becomes the share body's description.
        assertEquals(url, body.get().getDescription());
    }
}
