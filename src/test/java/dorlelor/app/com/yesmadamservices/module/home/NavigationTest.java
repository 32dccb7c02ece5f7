/*
 * Taps through the home screen and checks what each tap starts: drawer items, header buttons, list
 * rows, banners and the back button. Each tap goes through click or pick. Both advance the main
 * looper's clock, run animation frames and take the newest started intent from the queue, so a
 * null result means the tap started nothing. After loading, tests drain leftover intents so that
 * later checks see only their own taps. The logout test ends as a guest to check that protected
 * items lead to login, while the other tests run as a guest or a signed-in user throughout.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.api.WebActivity;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.module.cart.CartsActivity;
import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;
import dorlelor.app.com.yesmadamservices.module.home.banners.BannersAdapter;
import dorlelor.app.com.yesmadamservices.module.notification.NotificationRepository;
import dorlelor.app.com.yesmadamservices.module.product.history.ProductsHistoryActivity;
import dorlelor.app.com.yesmadamservices.module.product.products.ProductsActivity;
import dorlelor.app.com.yesmadamservices.module.profile.ProfileActivity;
import dorlelor.app.com.yesmadamservices.module.service.appointment.AppointmentsActivity;
import dorlelor.app.com.yesmadamservices.module.service.services.ServicesActivity;
import dorlelor.app.com.yesmadamservices.service.model.Service;
import dorlelor.app.com.yesmadamservices.storage.database.AppDatabase;
import dorlelor.app.com.yesmadamservices.views.activity.*;
import dorlelor.app.com.yesmadamservices.views.adapter.HeadingsAdapterHome;

/**
 * Where the home screen's taps lead: drawer items, header buttons, content and back.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends HomeScreenTestBase {
    /**
     * One number backs both the dial intents and the phone parameter of the chat link.
     */
    private static final String NUMBER = "+911234567890";

    private void idleFor(long ms) {
        // Moves the paused main looper's clock forward and runs whatever falls due, with no real
        // waiting, unlike settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** 600 ms of animation frames, so the drawer settles open or closed. */
    private void frames() {
        for (int i = 0; i < 40; i++) {
            idleFor(16);
            // Nothing draws the screen here, so computeScroll is called each frame to step the
            // drawer's slide.
            home.findViewById(R.id.drawer_layout).computeScroll();
        }
    }

    /** The screen started last (taken off the list), or null. */
    private Intent next() {
        // Each call removes the intent it returns, so calling it in a loop until null empties the
        // queue.
        return shadowOf(app).getNextStartedActivity();
    }

    private static Intent assertOpens(Class<?> screen, Intent started) {
        // Returns the intent so the caller can check its extras in the same expression.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static void assertDials(Intent started) {
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel", started.getData().getScheme());
        // The scheme-specific part of a tel URI is the number itself.
        assertEquals(NUMBER, started.getData().getSchemeSpecificPart());
    }

    private boolean drawerOpen() {
        return ((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START);
    }

    /** Clicks the view (or row i's child view of a list) once its double-tap guard has passed. */
    private Intent click(int id, int... row) {
        // 1100 ms is just over a second, so a one-second guard since the previous tap has passed.
        idleFor(1100);
        View view = home.findViewById(id);
        if (row.length > 0) {
            // row[0] picks the adapter position, and row[1], when given, a child view of that row
            // by id.
            view = ((RecyclerView) view).findViewHolderForAdapterPosition(row[0]).itemView;
            if (row.length > 1) view = view.findViewById(row[1]);
        }
        view.performClick();
        frames();
        return next();
    }

    /** Taps the drawer item and waits out its delay. */
    private Intent pick(int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // frames gives 40 × 16 = 640 ms, covering the drawer's closing and the item's delay before
        // its screen starts.
        frames();
        return next();
    }

    private void press(int button) {
        // Clicks a button in the dialog shown most recently.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    private boolean rows(int list, int n) {
        // True once the list has at least n rows; the list must already have an adapter.
        return ((RecyclerView) home.findViewById(list)).getAdapter().getItemCount() >= n;
    }

    @Test
    public void drawerOpensEachDestinationGatesGuestsAndLogsOut() {
        // Signed in and launched with a referral link, the screen opens rewards first.
        signIn("2001");
        controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.com/refer/abc"))).setup();
        home = controller.get();
        frames();
        assertOpens(RewardsActivity.class, next());
        assertTrue(settle(() -> rows(R.id.recycler_recommended_services, 1), 15000));
        while (next() != null) ;

        // The loop above drains the intents started during loading. The hamburger only opens the
        // drawer, so click returns null.
        assertNull(click(R.id.home_menu_hamburger));
        assertTrue(drawerOpen());
        click(R.id.home_menu_hamburger);
        assertFalse(drawerOpen());
        // Opened again so the first pick starts from an open drawer, which the pick then closes.
        click(R.id.home_menu_hamburger);
        assertOpens(WalletActivity.class, pick(R.id.nav_manage));
        assertFalse(drawerOpen());
        assertOpens(WellnessLanguageActivity.class, pick(R.id.nav_wellness));
        assertOpens(AppointmentsActivity.class, pick(R.id.nav_gallery));
        assertOpens(ProfileActivity.class, pick(R.id.nav_slideshow));
        // The cart item passes category "1".
        assertEquals("1", assertOpens(CartsActivity.class, pick(R.id.nav_cart)).getStringExtra("CATID"));
        assertOpens(CashKaroActivity.class, pick(R.id.nav_cash_karo));
        assertOpens(BeautyCoinsActivity.class, pick(R.id.nav_beauty_coins));
        assertOpens(ProductsActivity.class, pick(R.id.nav_our_products));
        assertOpens(ProductsHistoryActivity.class, pick(R.id.nav_product_history));
        assertOpens(VouchersActivity.class, pick(R.id.nav_gift_vouchers));
        assertOpens(TieUpFormActivity.class, pick(R.id.nav_tie_up));
        assertOpens(FranchiseActivity.class, pick(R.id.nav_franchise));
        assertOpens(RewardsActivity.class, pick(R.id.nav_share));
        assertOpens(FaqActivity.class, pick(R.id.nav_faq_new));
        assertDials(pick(R.id.nav_call));
        // The privacy item opens the in-app web screen on a viewer address that wraps the policy
        // download under the current base URL.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + server.baseUrl()
                        + "/userapi/download/privacy-and-policy",
                assertOpens(WebActivity.class, pick(R.id.nav_send)).getStringExtra("KEY_URL"));

        // Rate us: a toast while nothing can open the store, the store once one can.
        assertNull(pick(R.id.nav_rate_us));
        // No activity resolves the store intent yet, so rate us shows this toast and starts
        // nothing.
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details"
                + "?id=yesmadamservices.app.com.yesmadamservices&hl=en")).setPackage("com.android.vending");
        // Registers a handler for exactly the intent that rate us builds, so the app's check finds
        // a target.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = info.activityInfo.name = "com.android.vending";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, info);
        // Now the store intent starts, and 800 ms later the hint toast follows.
        assertEquals(store.getData(), pick(R.id.nav_rate_us).getData());
        idleFor(800);
        assertEquals("Scroll down to rate app", ShadowToast.getTextOfLatestToast());

        // Log out: NO keeps the user; YES forgets them and opens login on a cleared task.
        assertNull(pick(R.id.nav_logout));
        // The negative button of the logout dialog keeps the session and the stored user id.
        press(R.id.appDialogNegative);
        assertNull(next());
        assertEquals("2001", PreferenceHandler.readString(app, "sellerId", ""));
        assertNull(pick(R.id.nav_logout));
        press(R.id.appDialogPositive);
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking the two flags lets other flags on the intent vary; login must open on a new,
        // cleared task.
        assertEquals(cleared, assertOpens(LoginActivity.class, next()).getFlags() & cleared);
        assertFalse(PreferenceHandler.readBoolean(app, "isMobileDone", false));
        assertEquals("", PreferenceHandler.readString(app, "sellerId", ""));

        // Now a guest: signed-in destinations lead to login, the cart to a dialog first.
        assertOpens(LoginActivity.class, pick(R.id.nav_gallery));
        assertOpens(LoginActivity.class, pick(R.id.nav_slideshow));
        assertOpens(LoginActivity.class, pick(R.id.nav_product_history));
        // The cart asks first, and the OK of its dialog then opens login.
        assertNull(pick(R.id.nav_cart));
        assertEquals("You must log in to continue", dialogText());
        press(R.id.appDialogOk);
        assertOpens(LoginActivity.class, next());
        // The login item passes screen "home" and finishes the home screen.
        assertEquals("home", assertOpens(LoginActivity.class, pick(R.id.nav_login)).getStringExtra("screen"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void headerNeedsCategoriesAndCountsUnseenNotifications() throws InterruptedException {
        // The database outlives a test: drop the notifications others stored.
        Thread clear = new Thread(() -> AppDatabase.getDatabase(app).clearAllTables());
        // The clear runs on its own thread and is joined, so the tables are empty before launch.
        clear.start();
        clear.join();
        allowLocation();
        launch();
        // Without a serviceable location, search and notifications only show a toast and start
        // nothing.
        assertNull(click(R.id.search));
        assertEquals("Please change your location to one of the service cities to search for services",
                ShadowToast.getTextOfLatestToast());
        assertNull(click(R.id.notifications));
        assertEquals("Please change your location to one of the service cities to access notifications",
                ShadowToast.getTextOfLatestToast());

        fix(28.4950, 77.0895, "Gurugram");
        assertTrue(settle(() -> visible(R.id.container_categories), 15000));
        assertOpens(SearchServiceActivity.class, click(R.id.search));
        assertOpens(NotificationsActivity.class, click(R.id.notifications));
        // For a guest, both location views open the address screen in map-selection mode.
        for (int id : new int[]{R.id.changeLocation, R.id.currentLocationLayout})
            assertEquals("ACTION_SELECT_ADDRESS_FROM_MAP", assertOpens(AddNewAddressActivity.class, click(id)).getAction());
        // A guest has one new notification, the one for everyone.
        assertTrue(settle(() -> visible(R.id.notification_count), 5000));
        // The badge shows the count of unseen notifications.
        assertEquals("1", text(R.id.notification_count));

        // 2001 adds one seen and one new notification, and picks from the saved addresses.
        signIn("2001");
        // pause and resume make the screen read the signed-in user's notifications and addresses
        // again.
        controller.pause().resume();
        assertTrue(settle(() -> "2".equals(text(R.id.notification_count)), 5000));
        for (int id : new int[]{R.id.changeLocation, R.id.currentLocationLayout})
            assertEquals("home", assertOpens(MyAddressActivity.class, click(id)).getStringExtra("from"));

        // Once both are seen the badge hides.
        NotificationRepository.getInstance(null).setSeen("n1");
        NotificationRepository.getInstance(null).setSeen("n3");
        settle(() -> false, 300);
        // onNewNotification makes the screen count again, and the badge hides once the count is
        // zero.
        home.onNewNotification();
        assertTrue(settle(() -> !visible(R.id.notification_count), 5000));
    }

    @Test
    public void contentTapsOpenTheirScreens() {
        allowLocation();
        launch();
        fix(28.4950, 77.0895, "Gurugram");
        // Also waits for at least two footer banners, since rows 0 and 1 are tapped below.
        assertTrue(settle(() -> rows(R.id.recycler_recommended_services, 1)
                && rows(R.id.recycler_view_services, 1) && rows(R.id.bottom_banners, 2), 15000));
        while (next() != null) ;

        // Row 0 of the categories opens services for category "1".
        assertEquals("1", assertOpens(ServicesActivity.class, click(R.id.recyclerView, 0)).getStringExtra("CATID"));
        // Header banner 11 has no outbound URL: its deep link opens the service's category.
        assertEquals("1", assertOpens(ServicesActivity.class, click(R.id.banners, 0, R.id.image_display))
                .getStringExtra("CATID"));
        // Keeps row 0's old view before the adapter gets a one-banner list with an outbound URL
        // set.
        View stale = ((RecyclerView) home.findViewById(R.id.banners)).findViewHolderForAdapterPosition(0).itemView;
        ((BannersAdapter) ((RecyclerView) home.findViewById(R.id.banners)).getAdapter()).update(Collections.singletonList(
                new Gson().fromJson("{\"outboundUrl\":\"https://example.com/offer\"}", Banner.class)));
        // A tap on a row whose place the new list has not laid out yet opens nothing.
        stale.findViewById(R.id.image_display).performClick();
        // The stale view's click finds no current position and starts nothing.
        assertNull(next());
        // After click's idle the list has laid out the new banner, so tapping row 0 opens the
        // browser on its outbound URL.
        Intent browser = click(R.id.banners, 0, R.id.image_display);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/offer", browser.getDataString());

        // Footer banner 21 deep-links to category 2; 22 opens its page in the app, once.
        assertEquals("2", assertOpens(ServicesActivity.class, click(R.id.bottom_banners, 0, R.id.footer_banner_image))
                .getStringExtra("CATID"));
        assertEquals("https://www.example.com/skin-care-tips", assertOpens(WebActivity.class,
                click(R.id.bottom_banners, 1, R.id.footer_banner_image)).getStringExtra("KEY_URL"));
        // The in-app page was started once: no second intent is queued.
        assertNull(next());

        for (int list : new int[]{R.id.recycler_recommended_services, R.id.recycler_view_services}) {
            // Row 0 of each list opens service details with the whole list in SERVICES and the
            // tapped service in SERVICE, so for row 0 their ids match.
            Intent details = assertOpens(ServiceDetailsActivity.class, click(list, 0));
            assertEquals(((Service) ((List<?>) details.getSerializableExtra("SERVICES")).get(0)).getId(),
                    ((Service) details.getSerializableExtra("SERVICE")).getId());
            // SOURCE names the list that was tapped.
            assertEquals(list == R.id.recycler_view_services ? "Best Services" : "Recommended Services",
                    details.getStringExtra("SOURCE"));
        }

        // Services without headings: scrolling to the last one selects no heading.
        RecyclerView services = home.findViewById(R.id.recycler_view_services);
        ((HeadingsAdapterHome) ((RecyclerView) home.findViewById(R.id.recycler_view_headings)).getAdapter())
                .update(Collections.emptyList());
        // Scrolls to the last row while the headings are empty, and the scroll must still come to
        // rest.
        services.smoothScrollToPosition(services.getAdapter().getItemCount() - 1);
        frames();
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, services.getScrollState());

        // Service unavailable: call us dials, WhatsApp sends "Hi" to the same number.
        assertDials(click(R.id.container_call_us));
        // The chat link carries the number and the text "Hi" as query parameters.
        Uri chat = click(R.id.container_whats_app).getData();
        assertEquals(NUMBER, chat.getQueryParameter("phone"));
        assertEquals("Hi", chat.getQueryParameter("text"));
    }

    @Test
    public void backClosesTheDrawerThenExitsOnASecondPress() {
        signIn("2002");
        launch();
        click(R.id.home_menu_hamburger);
        assertTrue(drawerOpen());
        // With the drawer open, back only closes it.
        home.onBackPressed();
        frames();
        assertFalse(drawerOpen());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The first back with the drawer closed warns instead of exiting.
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        // 2100 ms later the warning has lapsed, so the next press starts a new window. A press
        // 1500 ms after that exits, so the window lies between 1.5 and 2.1 seconds.
        idleFor(2100);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        idleFor(1500);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
