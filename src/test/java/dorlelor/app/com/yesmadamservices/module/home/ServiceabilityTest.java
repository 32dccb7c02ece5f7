/*
 * Drives HomeActivity through helpers inherited from HomeScreenTestBase (launch, fix, signIn,
 * settle, visible) from a location source to a hub's home content. A device fix, a signed-in
 * user's default address, or an address picked through onActivityResult each sends an eligibility
 * request. Its body is read back from the server's received log, and the test then waits until the
 * screen matches a hub's summary string. content() reduces the whole screen to one string, so
 * comparing a hub is a single equality. Other tests cover a position no hub serves, a hub change
 * with a filled cart, categories that failed and are fetched again, and a refused location
 * permission.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.service.model.MyAddress;
import dorlelor.app.com.yesmadamservices.service.model.Service;
import dorlelor.app.com.yesmadamservices.storage.database.AppDatabase;
import dorlelor.app.com.yesmadamservices.views.activity.AddNewAddressActivity;
import stubserver.StubServer;

/**
 * From a device fix or a saved address to the hub's home content, through HomeActivity as the app
 * starts it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceabilityTest extends HomeScreenTestBase {
    private static final String ELIGIBILITY = "/eligible/address/validate";
    /**
     * Same format content() builds: "categories 3/2" means 3 category items in a grid of 2
     * columns, and "shown 6" means all six section containers are visible.
     */
    private static final String HUB_1 = "categories 3/2, banners 2, tabs 3, recommended 3, footer 2, reviews 3, shown 6";
    private static final String HUB_2 = "categories 6/3, banners 3, tabs 3, recommended 4, footer 2, reviews 3, shown 6";
    /**
     * Request codes passed to HomeActivity.onActivityResult for the saved-address list and the map
     * picker.
     */
    private static final int SELECT_ADDRESS = 3, SELECT_ADDRESS_FROM_MAP = 4;

    private int items(int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(id)).getAdapter();
        // A missing adapter counts as 0, so a section not yet bound reads as empty instead of
        // throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** What the home screen shows of a hub: item counts (categories with the grid's columns) and visible sections. */
    private String content() {
        // Casts the categories list's layout manager to GridLayoutManager; its span count supplies
        // the column figure after the slash.
        GridLayoutManager grid = (GridLayoutManager) ((RecyclerView) home.findViewById(R.id.recyclerView)).getLayoutManager();
        TabLayout tabs = home.findViewById(R.id.tabs);
        int shown = 0;
        // Counts how many of these six containers are visible.
        for (int id : new int[]{R.id.container_categories, R.id.banners, R.id.container_best_services_home,
                R.id.container_recommended_services, R.id.bottom_banners_container, R.id.container_reviews_home}) {
            if (visible(id)) shown++;
        }
        return "categories " + items(R.id.recyclerView) + "/" + grid.getSpanCount() + ", banners " + items(R.id.banners)
                + ", tabs " + (tabs == null ? 0 : tabs.getTabCount()) + ", recommended " + items(R.id.recycler_recommended_services)
                + ", footer " + items(R.id.bottom_banners) + ", reviews " + items(R.id.recycler_view_reviews) + ", shown " + shown;
    }

    private void assertContent(String expected) {
        // Waits for a match first, then asserts again, so a timeout fails with the expected and
        // actual strings side by side.
        settle(() -> expected.equals(content()), 20000);
        assertEquals(expected, content());
    }

    private List<StubServer.Received> sent(String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    /** Waits for the n-th eligibility request and returns its body. */
    private String eligibility(int n) {
        // Waits for at least n requests, then demands exactly n, so an unexpected extra
        // eligibility request also fails.
        settle(() -> sent(ELIGIBILITY).size() >= n, 10000);
        assertEquals(n, sent(ELIGIBILITY).size());
        return sent(ELIGIBILITY).get(n - 1).body;
    }

    private static MyAddress address(String json) {
        // Gson's fromJson reads leniently, which lets the tests write addresses with single quotes
        // and unquoted keys.
        return new Gson().fromJson(json, MyAddress.class);
    }

    /** Room refuses the main thread: read on a worker. */
    private <T> T db(Function<AppDatabase, T> query) throws Exception {
        FutureTask<T> task = new FutureTask<>(() -> query.apply(AppDatabase.getDatabase(app)));
        new Thread(task).start();
        return task.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void guestFixInAServedAreaLoadsTheHubContentAndCachesIt() throws Exception {
        // Empties every table first, so the cache summary at the end holds only rows this test
        // fetched.
        db(d -> {
            d.clearAllTables();
            return null;
        });
        allowLocation();
        launch();
        fix(28.4960, 77.0900, "Cyber City");
        String body = eligibility(1);

        // The device geocoder's locality goes out at once; GeoCodeUtils then moves the position to the place found.
        assertTrue(sent("/location-tracker").get(0).body.contains("\"city\":\"Cyber City\""));
        // The fix 28.4960, 77.0900 is sent as "28.496,77.09", with trailing zeros dropped.
        assertEquals("latlng=28.496,77.09&key=" + home.getString(R.string.geocode_key), sent("/maps/api/geocode/json").get(0).query);
        // The body carries the moved latitude 28.495 and the found place id, and it is flagged as
        // not a login address because the user is a guest.
        assertTrue(body, body.contains("\"lat\":\"28.495\"") && body.contains("\"placeId\":\"stub-place-cyber-city\"")
                && body.contains("\"isLoginAddress\":\"false\""));
        assertContent(HUB_1);
        assertEquals("DLF Cyber City, DLF Phase 2, Sector 24, Gurugram, Haryana 122002, India", text(R.id.currentLocation));
        // The served hub's id, "1", is saved to the preferences.
        assertEquals("1", PreferenceHandler.readString(app, "hub_id", ""));

        // One string holds the cached category, banner and footer ids, then counts of recommended
        // services, reviews and best-service tabs.
        assertEquals("[1, 2, 3] [11, 12] [21, 22] 3 3 3", db(d -> d.categoriesDao().retrieveAll().stream()
                .map(Category::getId).collect(Collectors.toList()) + " "
                + d.bannerDao().retrieveAll().stream().map(b -> b.getId()).collect(Collectors.toList()) + " "
                + d.footerBannersDao().retrieveAll().stream().map(b -> b.getId()).collect(Collectors.toList()) + " "
                + d.recommendedServicesDao().retrieveAll().size() + " " + d.reviewsDao().retrieveAll().size() + " "
                + d.bestServicesDao().getSubCategories().size()));
    }

    @Test
    public void signedInUserGetsTheDefaultAddressAndPickedAddressesAreRechecked() {
        signIn("2001");
        launch();
        String body = eligibility(1);
        // The signed-in user's addresses are fetched by user_id, and saved address 301 is checked
        // as the login address.
        assertEquals("user_id=2001", sent("/userapi/address/all").get(0).query);
        assertTrue(body, body.contains("\"addressId\":\"301\"") && body.contains("\"lat\":\"28.4950\"")
                && body.contains("\"isLoginAddress\":\"true\""));
        assertContent(HUB_1);
        assertEquals("Tower 8, DLF Cyber City, Flat 1204, Near Cyber Hub, Gurugram", text(R.id.currentLocation));

        // A saved address picked from the list: re-checked with its id and position, in another hub.
        Intent data = new Intent().putExtra("CURRENT_ADDRESS", address("{addressLine1:'B-12',addressLine2:'Saket',"
                + "landmark:'Near the mall',whCity:'New Delhi',whState:'Delhi',sellerAddrId:'305',latitude:'28.5245',"
                + "longitude:'77.2066',placeId:'stub-place-saket'}"));
        home.onActivityResult(SELECT_ADDRESS, Activity.RESULT_OK, data);
        body = eligibility(2);
        assertTrue(body, body.contains("\"addressId\":\"305\"") && body.contains("\"lat\":\"28.5245\""));
        // The picked address shows as its lines joined by commas, with city and state on a second
        // line.
        assertEquals("B-12, Saket, Near the mall\nNew Delhi, Delhi", text(R.id.currentLocation));
        assertContent(HUB_2);

        // One without coordinates: the user is asked to update it, and OK opens its editor.
        data = new Intent().putExtra("CURRENT_ADDRESS", address("{addressLine1:'C-4',addressLine2:'Vasant Kunj',"
                + "sellerAddrId:'306'}"));
        home.onActivityResult(SELECT_ADDRESS, Activity.RESULT_OK, data);
        // An always-false condition simply lets the activity run for the bound, so the dialog has
        // time to appear.
        settle(() -> false, 300);
        assertEquals("Please update your address to proceed.", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.appDialogOk).performClick();
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(AddNewAddressActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("ACTION_UPDATE_ADDRESS", editor.getAction());
        assertEquals("306", editor.getStringExtra("addressId"));
        // The address has no coordinates, so no third eligibility request is sent.
        assertEquals(2, sent(ELIGIBILITY).size());
    }

    @Test
    public void positionOutsideEveryHubShowsTheServiceableLocations() {
        allowLocation();
        launch();
        fix(26.8600, 75.8300, "Jaipur");
        // The body carries 26.8549 rather than the fix's 26.86, the position after geocoding.
        assertTrue(eligibility(1).contains("\"lat\":\"26.8549\""));
        settle(() -> visible(R.id.serviceUnavailable) && items(R.id.locationList) > 0, 5000);
        assertTrue(visible(R.id.serviceUnavailable) && visible(R.id.textView5));
        assertTrue(!visible(R.id.container_categories) && !visible(R.id.container_best_services_home));
        assertEquals("Sorry, we are not serving in your area yet", dialogText());
        RecyclerView list = home.findViewById(R.id.locationList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items(R.id.locationList); i++) {
            // Creates and binds a holder for each position directly, so names are read without
            // depending on the list being laid out.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.location_name)).getText().toString());
        }
        assertEquals("[Gurgaon, South Delhi, Noida]", names.toString());
        // The stored hub id is an empty string, not absent: the "x" default would show an absent
        // key.
        assertEquals("", PreferenceHandler.readString(app, "hub_id", "x"));
    }

    @Test
    public void guestPickersRecheckEligibilityAndAHubChangeWarnsOfTheCart() {
        allowLocation();
        launch();
        fix(28.4950, 77.0895, "Gurugram");
        assertContent(HUB_1);
        // A hub 1 service in the cart makes the move to hub 2 raise the cart warning.
        Cart.getInstance().addService(app, new Gson().fromJson("{id:'105',catId:'1',name:'Haircut',price:'499',minutes:30}", Service.class));

        // The map picker leaves its position in the preferences.
        PreferenceHandler.writeString(app, "location", "Saket, New Delhi, Delhi 110017, India");
        PreferenceHandler.writeString(app, "lat", "28.5245");
        PreferenceHandler.writeString(app, "lng", "77.2066");
        PreferenceHandler.writeString(app, "PLACE_ID", "stub-place-saket");
        home.onActivityResult(SELECT_ADDRESS_FROM_MAP, Activity.RESULT_OK, new Intent());
        String body = eligibility(2);
        assertTrue(body, body.contains("\"address\":\"Saket, New Delhi, Delhi 110017, India\"")
                && body.contains("\"placeId\":\"stub-place-saket\""));
        assertContent(HUB_2);
        // Switching hubs with a non-empty cart asks first, and OK empties the cart.
        assertEquals("It may clear your cart depending on the services available at your location", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.appDialogOk).performClick();
        assertTrue(Cart.getInstance().isEmpty());

        // Only a searched location: the stored location and landmark are sent, as not a saved address.
        PreferenceHandler.writeString(app, "location", "Sector 29, Gurugram");
        PreferenceHandler.writeString(app, "landmark", "Near Leisure Valley");
        PreferenceHandler.writeString(app, "lat", "28.4697");
        PreferenceHandler.writeString(app, "lng", "77.0633");
        // A search result carries no saved address, so addressId goes out empty.
        home.onActivityResult(SELECT_ADDRESS, Activity.RESULT_OK, new Intent().putExtra("CURRENT_ADDRESS_SEARCH", "Sector 29"));
        body = eligibility(3);
        assertTrue(body, body.contains("\"address\":\"Sector 29, Gurugram\"") && body.contains("\"landmark\":\"Near Leisure Valley\"")
                && body.contains("\"lat\":\"28.4697\"") && body.contains("\"addressId\":\"\""));
        assertContent(HUB_1);

        // A map result without a position: a guest is only told.
        PreferenceHandler.writeString(app, "lat", "");
        // The cleared latitude makes a canceled map result show a toast and send no request; the
        // count stays at 3 after the pause below.
        home.onActivityResult(SELECT_ADDRESS_FROM_MAP, Activity.RESULT_CANCELED, null);
        assertEquals("Unable to resolve address !", ShadowToast.getTextOfLatestToast());
        settle(() -> false, 300);
        assertEquals(3, sent(ELIGIBILITY).size());
    }

    @Test
    public void aHubWhoseCategoriesFailedLoadsWhenItComesBack() throws Exception {
        launch();
        // The categories call is made with the server down, so the error dialog appears instead of
        // content.
        server.stop();
        home.getAllCategories("1");
        assertTrue(settle(() -> dialogText() != null, 10000));
        assertEquals("Servers may be temporarily down. Please try after some time", dialogText());

        server = StubServer.start();
        // The restarted server may listen on a different address, so App is pointed at it again
        // before the second attempt.
        app.setBaseUrl(server.baseUrl());
        home.getAllCategories("1");
        assertContent(HUB_1);
    }

    @Test
    public void refusedLocationPermissionStopsAGuestButNotASignedInUser() {
        launch();
        // Launching asks for location permission with HomeActivity's request code.
        assertEquals(HomeActivity.MY_PERMISSIONS_REQUEST_LOCATION, shadowOf(home).getLastRequestedPermission().requestCode);
        String[] permissions = {android.Manifest.permission.ACCESS_FINE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(HomeActivity.MY_PERMISSIONS_REQUEST_LOCATION, permissions, denied);
        assertEquals("To continue, please turn on location permission.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A guest with location refused is stopped at the alert, and no eligibility request is
        // sent.
        assertEquals(0, sent(ELIGIBILITY).size());

        signIn("2001");
        // The same refusal, once signed in, falls back to the saved default address 301 and loads
        // hub 1.
        home.onRequestPermissionsResult(HomeActivity.MY_PERMISSIONS_REQUEST_LOCATION, permissions, denied);
        assertTrue(eligibility(1).contains("\"addressId\":\"301\""));
        assertContent(HUB_1);
    }
}
