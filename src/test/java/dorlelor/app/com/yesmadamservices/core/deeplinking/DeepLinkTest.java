/*
 * Each test drives DeepLink from the RegistrationActivity that setUp builds. It routes through
 * route, which makes a fresh DeepLink, runs one process call, drains the main looper and takes the
 * next activity the application started. assertOpens, assertServices and assertProducts then check
 * that intent's target class and extras. The first two tests change one flag at a time on a single
 * source object, so each step exposes the next rule in the precedence. The third runs
 * NotificationRepository against StubServer, gathering each delivered list through a callback and
 * polling with await until the asynchronous work lands.
 */
package dorlelor.app.com.yesmadamservices.core.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;
import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationRepository;
import dorlelor.app.com.yesmadamservices.module.product.products.ProductsActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.service.model.SearchApiModel;
import dorlelor.app.com.yesmadamservices.storage.App;
import dorlelor.app.com.yesmadamservices.storage.database.AppDatabase;
import dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationTable;
import dorlelor.app.com.yesmadamservices.views.activity.CashKaroActivity;
import dorlelor.app.com.yesmadamservices.views.activity.FranchiseActivity;
import dorlelor.app.com.yesmadamservices.views.activity.ReferActivity;
import dorlelor.app.com.yesmadamservices.views.activity.RegistrationActivity;
import dorlelor.app.com.yesmadamservices.views.activity.RewardsActivity;
import dorlelor.app.com.yesmadamservices.views.activity.TieUpFormActivity;
import dorlelor.app.com.yesmadamservices.views.activity.VouchersActivity;
import stubserver.StubServer;

/**
 * DeepLink's routing: process(Intent)'s precedence, every other source through the same rules,
 * and a notification intent marking its row seen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * Context handed to every DeepLink; a fresh activity per test keeps started activities and
     * preferences from leaking between tests.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
    }

    /** Routes with a fresh DeepLink and returns the activity it started, or null. */
    private Intent route(Consumer<DeepLink> call) {
        call.accept(new DeepLink(activity));
        // Idling runs anything DeepLink posted to the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each route call sees only what
        // its own call started, and null when nothing was.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent route(Intent intent) {
        return route(deepLink -> deepLink.process(intent));
    }

    private static Intent assertOpens(Class<?> screen, Intent started) {
        // A null intent, when nothing started, fails here with a NullPointerException instead of
        // an assertion message.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static void assertServices(String catId, String subCatId, String subHeading,
                                       String serviceId, Intent started) {
        assertOpens(ServicesActivity.class, started);
        assertEquals(catId, started.getStringExtra("CATID"));
        assertEquals(subCatId, started.getStringExtra("SUB_CAT_ID"));
        assertEquals(subHeading, started.getStringExtra("SUB_HEADING"));
        assertEquals(serviceId, started.getStringExtra("SERVICE_ID"));
        // Both ways a hub id reaches DeepLink must end in this extra: the first test passes the
        // intent extra hubId, the second writes the hub_id preference.
        assertEquals("7", started.getStringExtra("hubId"));
    }

    private static void assertProducts(int categoryId, int subCategoryId, int productId,
                                       Intent started) {
        assertOpens(ProductsActivity.class, started);
        // The false and -1 defaults make a missing extra fail, and keep it apart from the 0 the
        // notification case expects.
        assertTrue(started.getBooleanExtra("KEY_IS_DEEP_LINKED", false));
        assertEquals(categoryId, started.getIntExtra("productCategoryId", -1));
        assertEquals(subCategoryId, started.getIntExtra("productSubCategoryId", -1));
        assertEquals(productId, started.getIntExtra("productId", -1));
    }

    @Test
    public void processIntentFollowsThePrecedence() {
        // Every routing flag is set at once. Each later step switches off the highest-ranked one,
        // so the asserted screens read the precedence in order: code 2 Refer, code 3 CashKaro, no
        // code Rewards, then TieUpForm, Franchise, Vouchers, Services and Products.
        Intent intent = new Intent().putExtra("deeplinkCode", 2).putExtra("isRefer", "TRUE")
                .putExtra("isThirdParty", true).putExtra("isFranchise", true)
                .putExtra("isVoucher", true).putExtra("catId", "5").putExtra("subCatId", "51")
                .putExtra("serviceId", "512").putExtra("hubId", "7")
                .putExtra("productCategoryId", 3).putExtra("productSubCategoryId", 31)
                .putExtra("productId", 311);
        // Stored as the launch intent so the next assertion can show that routing it clears the
        // stored copy.
        Core.setAppLaunchIntent(intent);
        assertOpens(ReferActivity.class, route(intent));
        // The launch intent is routed once only.
        assertNull(Core.getAppLaunchIntent());
        // putExtra returns the same Intent, so every step keeps all the changes made before it.
        assertOpens(CashKaroActivity.class, route(intent.putExtra("deeplinkCode", 3)));
        intent.removeExtra("deeplinkCode");
        assertOpens(RewardsActivity.class, route(intent));
        assertOpens(TieUpFormActivity.class, route(intent.putExtra("isRefer", "false")));
        assertOpens(FranchiseActivity.class, route(intent.putExtra("isThirdParty", false)));
        assertOpens(VouchersActivity.class, route(intent.putExtra("isFranchise", false)));
        // A missing sub-heading goes on as "".
        assertServices("5", "51", "", "512", route(intent.putExtra("isVoucher", false)));
        // An empty catId, and below the string "null", both count as no service category. The
        // still-set productCategoryId 3 then opens products.
        assertProducts(3, 31, 311, route(intent.putExtra("catId", "")));
        assertProducts(3, 31, 311, route(intent.putExtra("catId", "null")));
        // The catId is back, but there is no hubId extra and this test wrote no hub_id preference.
        // So the service route starts nothing, and products are not tried even though their ids
        // are still set.
        intent.putExtra("catId", "5").removeExtra("hubId");
        assertNull(route(intent));
        // Neither a service nor a product category: Branch resolves it, which fails offline.
        assertNull(route(new Intent()));
    }

    @Test
    public void everySourceRoutesThroughTheSameRules() {
        // Banners carry no hub id, so services opened from them read it from this preference.
        PreferenceHandler.writeString(activity, "hub_id", "7");

        Banner banner = new Banner();
        banner.setReferToFriend(true);
        banner.setThirdParty(true);
        banner.setCatId("5");
        banner.setSubCatId("51");
        banner.setSubHeading("Classic");
        banner.setServiceId("512");
        // Code 3 wins over referToFriend and thirdParty; setting it to 0 below counts as no code,
        // and referral takes over.
        banner.setDeeplinkCode(3);
        assertOpens(CashKaroActivity.class, route(deepLink -> deepLink.process(banner)));
        banner.setDeeplinkCode(0);
        assertOpens(RewardsActivity.class, route(deepLink -> deepLink.process(banner)));
        banner.setReferToFriend(false);
        assertOpens(TieUpFormActivity.class, route(deepLink -> deepLink.process(banner)));
        banner.setThirdParty(false);
        assertServices("5", "51", "Classic", "512", route(deepLink -> deepLink.process(banner)));

        // Footer banners add the franchise and voucher flags and product ids. Franchise ranks
        // above vouchers, and vouchers above products.
        FooterBannersApi.ObjectBean footer = new FooterBannersApi.ObjectBean();
        footer.setFranchise(true);
        footer.setVoucher(true);
        footer.setProductCategoryId(3);
        footer.setProductSubCategoryId(31);
        footer.setProductId(311);
        assertOpens(FranchiseActivity.class, route(deepLink -> deepLink.process(footer)));
        footer.setFranchise(false);
        assertOpens(VouchersActivity.class, route(deepLink -> deepLink.process(footer)));
        footer.setVoucher(false);
        assertProducts(3, 31, 311, route(deepLink -> deepLink.process(footer)));

        NotificationTable notification = new NotificationTable();
        notification.setIsReferToFriend("TRUE");
        // An empty catId means no service, so once referral is off the notification opens products
        // with category 4. Its unset sub-category and product arrive as 0.
        notification.setCatId("");
        notification.setProductCategoryId(4);
        assertOpens(RewardsActivity.class, route(deepLink -> deepLink.process(notification)));
        notification.setIsReferToFriend("FALSE");
        assertProducts(4, 0, 0, route(deepLink -> deepLink.process(notification)));

        // Parsed from JSON with catId and productCategoryId both present. Services win, the same
        // rule the intent path followed, and id becomes the SERVICE_ID extra 512.
        SearchApiModel.Service service = new Gson().fromJson("{\"id\":\"512\",\"catId\":\"5\","
                + "\"subCatId\":\"51\",\"subHeading\":\"Classic\",\"productCategoryId\":3}",
                SearchApiModel.Service.class);
        assertServices("5", "51", "Classic", "512", route(deepLink -> deepLink.process(service)));
        // Without catId the same type routes to products.
        SearchApiModel.Service product = new Gson().fromJson("{\"productCategoryId\":3,"
                + "\"productSubCategoryId\":31,\"productId\":311}", SearchApiModel.Service.class);
        assertProducts(3, 31, 311, route(deepLink -> deepLink.process(product)));
    }

    /** The table's rows by id, read off the main thread as Room requires. */
    private static Map<String, Boolean> newByIdStored() throws Exception {
        // task.get below blocks the test thread until the query ends, and rethrows any failure
        // wrapped in an ExecutionException.
        FutureTask<List<NotificationTable>> task = new FutureTask<>(() -> AppDatabase
                .getDatabase(RuntimeEnvironment.getApplication()).notificationDao().retrieveAll());
        new Thread(task).start();
        return newById(task.get());
    }

    private static Map<String, Boolean> newById(List<NotificationTable> rows) {
        // Collectors.toMap throws IllegalStateException on a repeated id, so duplicate rows fail
        // the test too.
        return rows.stream().collect(Collectors.toMap(NotificationTable::getId,
                NotificationTable::isNewNotification));
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds plus idling time, before
     * failing. The looper is idled before each check so main-thread callbacks have delivered.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    @Test
    public void notificationIntentMarksItsRowSeenAndFetchesKeepIt() throws Exception {
        // Started outside the try so the finally block can stop it even when an assertion fails
        // midway.
        StubServer server = StubServer.start();
        // CopyOnWriteArrayList lets await's reads see lists added from whichever thread delivers
        // the callback.
        List<List<NotificationTable>> fetched = new CopyOnWriteArrayList<>();
        NotificationRepository.Callback callback = new NotificationRepository.Callback() {
            @Override
            public void onClearNotifications() {
            }

            @Override
            public void onFetchNotifications(List<NotificationTable> list) {
                fetched.add(list);
            }

            @Override
            public void onNewNotification() {
            }
        };
        try {
            // Both settings are written before the first fetch: the base URL points the repository
            // at the server, and sellerId is set for the request.
            App.getInstance().setBaseUrl(server.baseUrl());
            PreferenceHandler.writeString(activity, "sellerId", "2001");
            NotificationRepository.getInstance(callback).getAllNotifications();
            await(() -> fetched.size() == 1);
            // The first fetch delivers the server's state: n1 and n3 new, n2 seen.
            assertEquals(Map.of("n1", true, "n2", false, "n3", true), newById(fetched.get(0)));

            // One intent both marks row n1 and routes by deeplinkCode 3, which shows that the
            // notification flags don't change the target.
            Intent intent = new Intent().putExtra("KEY_IS_NOTIFICATION", true)
                    .putExtra("KEY_NOTIFICATION_ID", "n1").putExtra("deeplinkCode", 3);
            assertOpens(CashKaroActivity.class, route(intent));
            // Marking is asynchronous, so the stored table is polled until n1 reads as not new.
            await(() -> !newByIdStored().get("n1"));

            // The server still calls n1 new; the stored seen state wins.
            NotificationRepository.getInstance(callback).getAllNotifications();
            await(() -> fetched.size() == 2);
            Map<String, Boolean> seen = Map.of("n1", false, "n2", false, "n3", true);
            assertEquals(seen, newById(fetched.get(1)));
            // Stopping the server here makes the next fetch fail.
            server.stop();
            // A failed fetch still delivers the stored rows.
            NotificationRepository.getInstance(callback).getAllNotifications();
            await(() -> fetched.size() == 3);
            assertEquals(seen, newById(fetched.get(2)));
        } finally {
            server.stop();
        }
    }
}
