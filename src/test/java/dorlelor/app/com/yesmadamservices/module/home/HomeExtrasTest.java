/*
 * Checks the home screen's work beyond browsing: the feedback and referral dialogs, the
 * forced-update dialog, flags that show or hide drawer items and a banner, tracking requests, and
 * the base-URL picker that a shake opens. The tests read what the app sent through
 * server.received() by way of last, and find dialogs in Robolectric's record of shown dialogs by
 * way of shown. They vary server data by restarting the server on an edited copy through serveApp.
 * A test that launches more than once calls close between launches. When something must not
 * appear, the false result that settle returns after a full wait is itself asserted.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.Consumer;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.module.product.products.ProductsActivity;
import dorlelor.app.com.yesmadamservices.views.activity.LoginActivity;
import dorlelor.app.com.yesmadamservices.views.dialog.AppDialog;
import dorlelor.app.com.yesmadamservices.views.dialog.BaseUrlsDialog;
import dorlelor.app.com.yesmadamservices.views.dialog.OrderFeedbackDialog;
import dorlelor.app.com.yesmadamservices.views.dialog.ReferDialog;
import stubserver.StubServer;

/**
 * The home screen's side jobs: order feedback and refer, forced update, feature flags, tracking and
 * the base-URL switch.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExtrasTest extends HomeScreenTestBase {

    /** Restarts the stand-in on a copy of stubs/data whose app.json is changed as given. */
    private void serveApp(Consumer<JsonObject> change) throws IOException {
        // Only the top level of stubs/data is copied, and each entry keeps its file name in the
        // new directory.
        Path dir = Files.createTempDirectory("stubs");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("stubs/data"))) {
            for (Path file : files) Files.copy(file, dir.resolve(file.getFileName()));
        }
        // The copy's app.json is parsed, handed to change to be edited in place, and written back
        // before the restart, so the edit is served from the first request on.
        JsonObject json = JsonParser.parseString(Files.readString(dir.resolve("app.json"))).getAsJsonObject();
        change.accept(json);
        Files.writeString(dir.resolve("app.json"), json.toString());
        // The running server stops first. The new one gets its own base URL, which is why the base
        // URL and GEOCODE_URL are set again below.
        server.stop();
        System.setProperty("stubs.data", dir.toString());
        try {
            server = StubServer.start();
        } finally {
            // Cleared in finally, so the property lasts only for this start, even if start throws,
            // and does not leak into later tests.
            System.clearProperty("stubs.data");
        }
        app.setBaseUrl(server.baseUrl());
        PreferenceHandler.writeString(app, "GEOCODE_URL", server.geocodeUrl());
    }

    /** Closes the screen before the next launch. */
    private void close() {
        // launch replaces controller, and the base class's teardown destroys only the last one, so
        // each earlier screen is paused, stopped and destroyed here.
        controller.pause().stop().destroy();
    }

    private void launchLocated() {
        allowLocation();
        launch();
        fix(28.4950, 77.0895, "Gurugram");
        // Shown categories mean the located screen has finished loading; the wait is up to 10
        // seconds.
        assertTrue(settle(() -> visible(R.id.container_categories), 10000));
    }

    /** The body of the latest request to this path, or null. */
    private String last(String path) {
        // Scans from the newest request back, so when one path is called more than once the latest
        // body wins. A null result also serves waits as "not requested yet".
        List<StubServer.Received> all = server.received();
        for (int i = all.size() - 1; i >= 0; i--)
            if (all.get(i).path.equals(path)) return all.get(i).body;
        return null;
    }

    private boolean menuShows(int item) {
        // Reads the visibility of a drawer menu item, which the served flags change.
        return ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(item).isVisible();
    }

    /** The showing dialog of this type shown last, or null. */
    private <T extends Dialog> T shown(Class<T> type, int withView) {
        // Searches newest first and needs the dialog to be showing and to hold the given view.
        // That tells apart dialogs of one class, such as plain Dialog in the update test, by their
        // content.
        List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--)
            if (type.isInstance(all.get(i)) && all.get(i).isShowing() && all.get(i).findViewById(withView) != null)
                return type.cast(all.get(i));
        return null;
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling the main looper after the click runs the work the click posted, such as
        // dismissing this dialog or showing the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pendingOrderFeedbackLeadsToReferral() throws Exception {
        // No order awaiting feedback: nothing is asked.
        signIn("2002");
        launch();
        // User 2002 has nothing pending. The test first waits for the app to ask, then settles 500
        // ms expecting false, so the absence is checked after the answer could have arrived.
        assertTrue(settle(() -> last("/order/is-feedback-remaining/2002") != null, 3000));
        assertFalse(settle(() -> shown(OrderFeedbackDialog.class, R.id.feedbackSubmit) != null, 500));
        // Closed before signing in as 2001, so the next launch asks again, this time for that
        // user.
        close();

        signIn("2001");
        launch();
        assertTrue(settle(() -> shown(OrderFeedbackDialog.class, R.id.feedbackSubmit) != null, 5000));
        Dialog feedback = shown(OrderFeedbackDialog.class, R.id.feedbackSubmit);
        assertEquals("How was your Classic Facial on 12 Jun 2020? Please rate your experience.",
                ((TextView) feedback.findViewById(R.id.feedbackMessage)).getText().toString());
        ((RatingBar) feedback.findViewById(R.id.feedbackRating)).setRating(4);
        ((RatingBar) feedback.findViewById(R.id.feedbackHygieneRating)).setRating(5);
        ((EditText) feedback.findViewById(R.id.feedbackComment)).setText("Gentle and on time");
        ((EditText) feedback.findViewById(R.id.feedbackSuggestion)).setText("More evening slots");
        // Submitting dismisses the feedback dialog at once and posts the ratings and texts. The
        // thank-you dialog follows only after the server answers, hence the wait.
        click(feedback, R.id.feedbackSubmit);
        assertFalse(feedback.isShowing());
        assertTrue(settle(() -> dialogText() != null && dialogText().startsWith("Thank you"), 3000));
        // The request body is JSON. Ratings are compared as doubles with zero tolerance, so a
        // rating of 4 must arrive as exactly 4.
        JSONObject sent = new JSONObject(last("/userapi/feedback"));
        assertEquals("2001", sent.getString("user_id"));
        assertEquals(5012, sent.getInt("order_id"));
        assertEquals(4, sent.getDouble("rating"), 0);
        assertEquals(5, sent.getDouble("hygiene_rating"), 0);
        assertEquals("Gentle and on time", sent.getString("comment"));
        assertEquals("More evening slots", sent.getString("suggestion"));
        assertEquals("Thank you for your feedback! Glad you loved your Classic Facial.", dialogText());

        // OK after a rating of 4 offers the referral; signed out, refer asks for login first.
        click(shown(AppDialog.class, R.id.appDialogOk), R.id.appDialogOk);
        // Signed out after the referral dialog has appeared, so its refer button takes the guest
        // path to login.
        PreferenceHandler.writeBoolean(app, "isMobileDone", false);
        click(shown(ReferDialog.class, R.id.referButton), R.id.referButton);
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Back signed in: the dialog comes again and refer shares the stored referral text.
        signIn("2001");
        // Stored before the result is delivered, so the second refer tap has text to share.
        PreferenceHandler.writeString(app, "REFERRAL_URL_WHATSAPP", "Use code PRIYA200");
        // Delivers RESULT_OK for the login intent, as when login finishes, and that brings the
        // referral dialog back.
        shadowOf(home).receiveResult(login, Activity.RESULT_OK, null);
        click(shown(ReferDialog.class, R.id.referButton), R.id.referButton);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that inner intent carries the
        // text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Use code PRIYA200", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newerVersionCodeForcesUpdate() throws Exception {
        // The stub's version equals the installed versionCode 1: no dialog.
        launchLocated();
        // Waits the full 1.5 seconds; false means no update dialog appeared in that time.
        assertFalse(settle(() -> shown(Dialog.class, R.id.updateButton) != null, 1500));
        close();
        // "2|": a newer code but no store part, malformed: no dialog.
        serveApp(a -> {
            a.addProperty("latestVersionCode", 2);
            a.addProperty("storeUrl", "");
        });
        launchLocated();
        assertFalse(settle(() -> shown(Dialog.class, R.id.updateButton) != null, 1500));
        close();

        // Only the version code changes here, so the store link keeps its served default and the
        // dialog shows.
        serveApp(a -> a.addProperty("latestVersionCode", 2));
        launchLocated();
        assertTrue(settle(() -> shown(Dialog.class, R.id.updateButton) != null, 3000));
        Dialog update = shown(Dialog.class, R.id.updateButton);
        click(update, R.id.updateButton);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The view intent points at the store page for this app's package.
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));
        // Tapping update leaves the screen running. Only the close button finishes the activity,
        // so the home screen cannot be used past this dialog.
        assertFalse(home.isFinishing());
        click(update, R.id.closeButton);
        assertFalse(update.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void flagsShowCashKaroAndProducts() throws Exception {
        // Cash Karo's flag no boolean, products off: the items and the banner stay hidden.
        serveApp(a -> {
            // A string where a boolean is expected counts as off, the same as products with status
            // false.
            a.addProperty("cashKaroEnabled", "maybe");
            a.getAsJsonObject("products").addProperty("status", false);
        });
        launch();
        // Waits until both flag endpoints have been asked. The extra 300 ms below lets their
        // answers apply, because hidden is also how the items start, and a check right after the
        // requests would prove nothing.
        assertTrue(settle(() -> last("/product-image/all") != null
                && last("/cashkro/is-cashkroenabled") != null, 3000));
        settle(() -> false, 300);
        assertFalse(menuShows(R.id.nav_cash_karo) || menuShows(R.id.nav_our_products)
                || menuShows(R.id.nav_product_history));
        // GONE rather than INVISIBLE, so the banner takes no space while products are off.
        assertEquals(View.GONE, home.findViewById(R.id.buyProductsContainer).getVisibility());
        close();

        // An unchanged copy restarts the server with the default flags, replacing the edited data
        // from above.
        serveApp(a -> { });
        launchLocated();
        assertTrue(settle(() -> menuShows(R.id.nav_cash_karo) && visible(R.id.buyProductsContainer), 3000));
        assertTrue(menuShows(R.id.nav_our_products) && menuShows(R.id.nav_product_history));
        // The banner's image address is kept as a view tag under image_url and built from the
        // current base URL, so it can be checked without loading the image.
        assertEquals(server.baseUrl() + "/images/products-banner.png",
                home.findViewById(R.id.vBuyProducts).getTag(R.id.image_url));
        home.findViewById(R.id.buyProductsContainer).performClick();
        assertEquals(ProductsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trackingTokenSignsEventsAndLocation() throws Exception {
        allowLocation();
        launch();
        // The token is fetched after launch; this waits up to 3 seconds for it to be non-empty.
        assertTrue(settle(() -> !app.getTrackingToken().isEmpty(), 3000));
        String token = app.getTrackingToken();
        // Search before a serviceable location only explains; no event is logged.
        home.findViewById(R.id.search).performClick();
        fix(28.4950, 77.0895, "Gurugram");
        assertTrue(settle(() -> visible(R.id.container_categories), 10000));

        // The location report sends numbers as strings: 28.4950 arrives as "28.495" without its
        // trailing zero. A guest's user_id is "0", and both city and address come from the
        // geocoder's locality.
        JSONObject where = new JSONObject(last("/location-tracker"));
        assertEquals("28.495", where.getString("latitude"));
        assertEquals("77.0895", where.getString("longitude"));
        assertEquals("Gurugram", where.getString("city"));
        assertEquals("Gurugram", where.getString("address"));
        assertEquals("0", where.getString("user_id"));
        assertEquals(token, where.getString("trackingToken"));

        // Search once served (the first tap's one-second lock over): one event, with the token.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.search).performClick();
        assertTrue(settle(() -> String.valueOf(last("/track-event/save")).contains("Search"), 3000));
        // Exactly one request body mentions Search, so the tap made before a location was served
        // logged nothing.
        assertEquals(1, server.received().stream().filter(r -> r.body.contains("\"Search")).count());
        JSONObject event = new JSONObject(last("/track-event/save"));
        // Events carry the token under the key token, while the location report used
        // trackingToken.
        assertEquals(token, event.getString("token"));
        assertEquals("Clicked", event.getString("event"));
    }

    @Test
    public void shakeOpensBaseUrlPickerThatLogsOut() {
        // The accelerometer is registered with the shadow sensor manager before launch, so the
        // screen finds a sensor to listen to.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(accelerometer);
        signIn("2001");
        launch();
        // Lying still (1 g) is no shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {0, 0, SensorManager.GRAVITY_EARTH}).build());
        // A reading of 9.81 m/s² on z and zero on the other axes is gravity alone and opens no
        // picker.
        assertNull(shown(BaseUrlsDialog.class, R.id.baseUrlsList));
        // Readings of 30, 20 and 9.81 give a magnitude of about 37.4 m/s², roughly 3.8 g, which
        // counts as a shake.
        SensorEvent strong = SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {30, 20, SensorManager.GRAVITY_EARTH}).build();
        shadowOf(sensors).sendSensorEventToListeners(strong);
        BaseUrlsDialog picker = shown(BaseUrlsDialog.class, R.id.baseUrlsList);
        assertNotNull(picker);
        LinearLayout list = picker.findViewById(R.id.baseUrlsList);
        String[] urls = app.getResources().getStringArray(R.array.base_urls);
        // The picker lists one row for each entry of base_urls, in order.
        assertEquals(urls.length, list.getChildCount());
        assertEquals(urls[1], ((TextView) list.getChildAt(1)).getText().toString());

        // Picking row 1 sets that base URL and closes the picker. It also logs out: login opens
        // with screen "logout" and isMobileDone is cleared.
        list.getChildAt(1).performClick();
        assertFalse(picker.isShowing());
        assertEquals(urls[1], app.getBaseUrl());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("logout", login.getStringExtra("screen"));
        assertFalse(PreferenceHandler.readBoolean(app, "isMobileDone", false));

        // Readings within a second of a shake belong to it; later ones are a new shake.
        shadowOf(sensors).sendSensorEventToListeners(strong);
        // A strong reading straight after falls within a second of the last shake and opens
        // nothing.
        assertNull(shown(BaseUrlsDialog.class, R.id.baseUrlsList));
        // Once the clock has moved on a second, the same reading counts as a new shake and opens
        // the picker again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(sensors).sendSensorEventToListeners(strong);
        assertNotNull(shown(BaseUrlsDialog.class, R.id.baseUrlsList));
    }
}
