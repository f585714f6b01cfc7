/*
 * Robolectric tests of the cca library. One test checks that ButtonCustomization keeps one style
 * per button type and turns a null type into a WrappedException. Three tests run ImageDownloadTask
 * into a CCAImageView: from an inline base64 data URL, from a local HTTP server, and from a path
 * that server does not have. Before each test, setUp starts the server and makes a fresh view;
 * tearDown stops the server afterwards.
 */
package cca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import cca.customization.ButtonCustomization;
import cca.customization.ButtonStyle;
import cca.error.WrappedException;
import cca.imageloader.ImageDownloadTask;
import com.cardinalcommerce.shared.cs.userinterfaces.uielements.CCAImageView;
import com.cardinalcommerce.shared.models.enums.ButtonType;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** cca is a library of its own: its tests run without the app's Application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CcaTest {

    /** A 1x1 PNG. */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private HttpServer server;
    private CCAImageView view;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free loopback port, which address later reads back;
        // backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only /logo.png gets the decoded image. Every other path gets an empty body.
            byte[] body = exchange.getRequestURI().getPath().equals("/logo.png")
                    ? Base64.decode(PNG, Base64.DEFAULT) : new byte[0];
            // An empty body answers 404 with length -1, which tells the server that no body
            // follows; the image answers 200 with its exact length.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            // Closing the response stream ends the exchange, so the client's read returns.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        view = new CCAImageView(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void load(String url) throws Exception {
        // Runs the task and blocks on get until its background work ends. Then it idles the paused
        // main looper, so that anything the task posted to the main thread has run before the test
        // asserts.
        ImageDownloadTask task = new ImageDownloadTask(view, url);
        task.execute();
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String address(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void findCustomizationAnswersTheStyleSetForATypeAndRejectsANullType() {
        ButtonCustomization customization = new ButtonCustomization();
        // Nothing set yet, so the lookup answers null rather than a default style.
        assertNull(customization.findCustomization(ButtonType.VERIFY));
        ButtonStyle style = new ButtonStyle();
        customization.setButtonCustomization(style, ButtonType.VERIFY);
        assertSame(style, customization.findCustomization(ButtonType.VERIFY));
        // Styles are stored per type: setting VERIFY leaves CANCEL unset.
        assertNull(customization.findCustomization(ButtonType.CANCEL));
        try {
            customization.findCustomization(null);
            fail();
        } catch (WrappedException e) {
            assertEquals("InvalidInputException", e.getMessage());
        }
    }

    @Test
    public void imageFromInlineBase64ReachesTheView() throws Exception {
        load("data:image/png;base64," + PNG);
        assertNotNull(view.getDrawable());
    }

    @Test
    public void imageFromAnAddressReachesTheView() throws Exception {
        load(address("/logo.png"));
        assertNotNull(view.getDrawable());
    }

    @Test
    public void aNotFoundAnswerLeavesTheViewAsItWas() throws Exception {
        // The 404 brings no image, so the fresh view keeps no drawable.
        load(address("/missing.png"));
        assertNull(view.getDrawable());
    }
}
