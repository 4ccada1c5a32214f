/*
 * Runs login, ORC upload and offline sync against an OrcGateway started on a free port before each
 * test. The app finds it through the orc.gateway system property, and the gateway writes received
 * ORCs under a temporary data folder. RxJava's global error handler is pointed at crashes, so
 * tests can assert that no error went unhandled. heldGateway replaces the server with one that
 * blocks every request until release opens. This lets a test leave or rotate a screen while its
 * request is in flight.
 */
package com.torvirel.orc.orcandroid;

import static com.torvirel.orc.orcandroid.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.torvirel.orc.orcandroid.Database.LocalDBHelper;
import com.torvirel.orc.orcandroid.Login.LoginActivity;
import com.torvirel.orc.orcandroid.createorc.CreateActivity;
import com.torvirel.orc.orcandroid.createorc.CreateActivityTest;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import gateway.OrcGateway;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The jobs that talk to the gateway, run against the gateway stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public class GatewayJobsTest {

    /**
     * A fresh folder per test gives each gateway an empty store, which is why the first ORC
     * written is expected as ORC-0001.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer gateway;
    Path data;
    // Errors that no subscriber handled; on a device each one ends the app.
    List<Throwable> crashes = new ArrayList<>();
    /**
     * Counts only requests that reach heldGateway's handler; OrcGateway's own requests leave it at
     * zero.
     */
    AtomicInteger requests = new AtomicInteger();
    /**
     * A single count; held handlers wait on it, and once counted down every later request is
     * answered at once.
     */
    CountDownLatch release = new CountDownLatch(1);

    @Before
    public void startGateway() throws Exception {
        data = folder.newFolder("data").toPath();
        // Port 0 lets the system pick a free port, which is read back for the property; the users
        // file path is relative to the working directory.
        gateway = new OrcGateway(Paths.get("stubs/gateway/users.txt"), data).start(0);
        System.setProperty("orc.gateway", "http://localhost:" + gateway.getAddress().getPort());
        // Installed before any screen starts, so every error that no subscriber handles lands in
        // crashes instead of being thrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void stopGateway() {
        // Opening the latch first lets any held handler thread finish rather than stay blocked
        // after the server stops.
        release.countDown();
        gateway.stop(0);
        System.clearProperty("orc.gateway");
        // Restores RxJava's default handler so later test classes do not add to this list.
        RxJavaPlugins.reset();
    }

    /** Puts in the stand-in's place a gateway that counts requests and holds each until released. */
    void heldGateway(int status, String answer) throws IOException {
        // The OrcGateway is stopped so that only the held server answers from here on.
        gateway.stop(0);
        // Backlog 0 means the system default.
        gateway = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        gateway.createContext("/", exchange -> {
            requests.incrementAndGet();
            try {
                release.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the handler then answers anyway.
                Thread.currentThread().interrupt();
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body: heldGateway(500, "") gives a bare 500, while a
            // non-empty answer sends its exact byte count.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        // A thread per exchange; on the default executor one blocked handler would stall every
        // other request.
        gateway.setExecutor(Executors.newCachedThreadPool());
        gateway.start();
        // Repoints the app at the new port, since the old server is stopped.
        System.setProperty("orc.gateway", "http://localhost:" + gateway.getAddress().getPort());
    }

    /** Handles the main thread's messages for a second, time for a late answer to arrive. */
    static void settle() throws InterruptedException {
        // Unlike await it waits the full time, so it is used where the expected outcome is that
        // nothing more happens.
        for (int i = 0; i < 40; i++) {
            idle();
            Thread.sleep(25);
        }
    }

    static LoginActivity tapLogIn(LoginActivity login, String token, String password) {
        ((EditText) login.findViewById(R.id.edit_user_token)).setText(token);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        click(login.findViewById(R.id.login_button));
        return login;
    }

    /** Logs in on the login screen; the alert's text, or null when home opened. */
    String logIn(String token, String password) throws Exception {
        LoginActivity login = tapLogIn(start(LoginActivity.class), token, password);
        // Either outcome ends the wait: a finishing screen means home was started, a tagged
        // "alert" fragment means a refusal.
        await(() -> login.isFinishing() || login.getSupportFragmentManager().findFragmentByTag("alert") != null);
        if (login.isFinishing()) {
            // next also checks that the started intent targets MainActivity, then builds that
            // screen.
            next(login, MainActivity.class);
            return null;
        }
        return alert(login);
    }

    @Test
    public void logInStoresTheUserAndOpensHome() throws Exception {
        assertNull(logIn("T100", "secret"));
        SharedPreferences stored = app().getSharedPreferences("orc_Androidapp", 0);
        assertTrue(stored.getBoolean("IS_LOGGED_IN", false));
        assertEquals("T100", stored.getString("usertoken", null));
        // The name is not typed but comes from the gateway's users file for T100.
        assertEquals("Asha Rao", stored.getString("username", null));
        assertEquals("secret", stored.getString("password", null));
    }

    @Test
    public void logInRefusals() throws Exception {
        // Three refusals in turn: a wrong password, a token the gateway denies, and no gateway
        // address at all.
        assertEquals(app().getString(R.string.err_invalid_username_password), logIn("T100", "wrong"));
        assertEquals(app().getString(R.string.err_access_denied), logIn("T200", "secret"));
        // With the property cleared the app has no host to reach and reports an unknown host.
        System.clearProperty("orc.gateway");
        assertEquals(app().getString(R.string.err_unknown_host), logIn("T100", "secret"));
    }

    @Test
    public void logInLeftWhileWaitingOrAnsweredWithNoRecordClosesItsDialog() throws Exception {
        // A 200 envelope that holds no user record, returned only once release opens.
        heldGateway(200, "<Envelope><Body><R><tuple><old><x>1</x></old></tuple></R></Body></Envelope>");
        ActivityController<LoginActivity> left = Robolectric.buildActivity(LoginActivity.class).setup();
        tapLogIn(left.get(), "T100", "secret");
        await(() -> requests.get() == 1);
        // The screen is destroyed while the request is held; its progress dialog must close with
        // it.
        left.pause().stop().destroy();
        assertFalse(dialog().isShowing());

        // Opening the latch lets the held answer reach the destroyed screen; the second login then
        // gets the same recordless answer at once.
        release.countDown();
        LoginActivity login = tapLogIn(start(LoginActivity.class), "T100", "secret");
        await(() -> !dialog().isShowing());
        // A recordless answer keeps the user on the login screen, and neither login may leave an
        // unhandled error.
        assertFalse(login.isFinishing());
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    /**
     * Lists every file under the data folder as sorted relative paths joined by spaces; an empty
     * store gives "".
     */
    String storedOrcs() throws Exception {
        try (Stream<Path> files = Files.walk(data)) {
            return files.filter(Files::isRegularFile).map(file -> data.relativize(file).toString()).sorted()
                    .collect(Collectors.joining(" "));
        }
    }

    @Test
    public void orcWithAPhotoIsSentOnline() throws Exception {
        loggedIn("T100", "secret");
        CreateActivityTest form = new CreateActivityTest();
        form.screen = start(CreateActivity.class);
        form.attachPhoto();
        form.fillLists("Build");
        form.fillRest();
        click(form.screen.findViewById(R.id.createOrcButton));

        await(() -> "ORC created image is uploaded".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog().findViewById(R.id.orcCreateNewOrcButton).isShown());
        String stored = storedOrcs();
        // One ORC folder holding its JSON and the photo copied by ImageAttachment for slot 1,
        // named 1-orc_image1_<millis>.jpg.
        assertTrue(stored, stored.matches("ORC-0001/1-orc_image1_\\d+\\.jpg ORC-0001/orc\\.json"));
        String orc = Files.readString(data.resolve("ORC-0001/orc.json"));
        // The description comes from fillRest and the user name from loggedIn's "User " + token.
        assertTrue(orc, orc.contains("\"OD_PROBLEM_DESCRIPTION\": \"Hydraulic lift fails\"") && orc.contains("\"OD_CREATED_USER_NAME\": \"User T100\""));
    }

    @Test
    public void orcOnlineWithNoAnswerClosesItsDialog() throws Exception {
        loggedIn("T100", "secret");
        // Opened before the swap, so the held server answers its single request at once with a
        // bare 500.
        release.countDown();
        heldGateway(500, "");
        CreateActivityTest form = new CreateActivityTest();
        form.screen = start(CreateActivity.class);
        form.fillLists("Build");
        form.fillRest();
        click(form.screen.findViewById(R.id.createOrcButton));
        await(() -> !dialog().isShowing());
        // The failed create must not be retried, and the dialog must close without an unhandled
        // error.
        assertEquals(1, requests.get());
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    long offlineRows() {
        // ORCofflinedetails holds the ORCs stored while offline, one row each.
        return DatabaseUtils.queryNumEntries(new LocalDBHelper(app()).getReadableDatabase(), "ORCofflinedetails");
    }

    void storeOffline() {
        CreateActivityTest form = new CreateActivityTest();
        form.screen = start(CreateActivity.class);
        // Networks are taken down before the form is filled, so the create button stores the ORC
        // locally; exactly one new row is required.
        offline(form.screen);
        form.fillLists("Build");
        form.fillRest();
        long stored = offlineRows();
        click(form.screen.findViewById(R.id.createOrcButton));
        assertEquals(stored + 1, offlineRows());
    }

    @Test
    public void storedOrcsAreSyncedOneEachTimeHomeOpens() throws Exception {
        loggedIn("T100", "secret");
        storeOffline();
        storeOffline();
        // Each time home opens it syncs one stored ORC: two rows drop to one and ORC-0001 is
        // written, and the next start empties the table and adds ORC-0002.
        start(MainActivity.class);
        await(() -> "Auto Synched".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, offlineRows());
        assertEquals("ORC-0001/orc.json", storedOrcs());
        // The stored ORC carries the token saved by loggedIn.
        assertTrue(Files.readString(data.resolve("ORC-0001/orc.json")).contains("\"OD_CREATED_USER_TOKEN\": \"T100\""));
        start(MainActivity.class);
        await(() -> offlineRows() == 0);
        assertEquals("ORC-0001/orc.json ORC-0002/orc.json", storedOrcs());
    }

    @Test
    public void syncRotatedOrWithNoAnswerSendsOnceAndKeepsTheOrc() throws Exception {
        loggedIn("T100", "secret");
        storeOffline();
        heldGateway(500, "");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> requests.get() == 1);
        // Recreating home while the request is held stands for a rotation; the new screen must not
        // send the ORC again.
        home.recreate();
        release.countDown();
        settle();
        assertEquals(1, requests.get());
        // After the held 500 and a second of handling there is still one request, and the row
        // stays for a later sync.
        assertEquals(1, offlineRows());
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void refusedSyncKeepsTheStoredOrc() throws Exception {
        // With password "expired" the gateway refuses, so sync must show the credentials alert,
        // keep the row and write nothing.
        loggedIn("T100", "expired");
        storeOffline();
        MainActivity home = start(MainActivity.class);
        await(() -> home.getSupportFragmentManager().findFragmentByTag("alert") != null);
        assertEquals(app().getString(R.string.err_invalid_username_password), alert(home));
        assertEquals(1, offlineRows());
        assertEquals("", storedOrcs());
    }
}
