/*
 * Launches the app's launcher activity as a Robolectric test and prints the home screen's state
 * instead of asserting on it. run grants location and signs in if asked before the activity is
 * built, checks that the manifest launcher is HomeActivity, and feeds guests a location fix. It
 * then waits in settleScreen and prints. settleScreen keeps idling through the base class's settle
 * until a string signature of the screen stops changing. print walks the sections, tabs, lists,
 * drawer, open dialogs and toasts, using collect, images and menu to pull texts, image file names
 * and menu titles out of view trees.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Runs the app here (Robolectric is its host): the manifest's launcher activity under the real App
 * against the stand-in server, then prints what the home screen shows. Not part of `mvn test`;
 * run it with `mvn -q test -Dtest=AppRun`. A guest located at -Drun.lat/-Drun.lng (default a
 * served place in Gurugram), or a signed-in user with -Drun.user=2001.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun extends HomeScreenTestBase {
    /**
     * Upper limit, in milliseconds, that settleScreen hands to settle.
     */
    private static final long MAX_MILLIS = 30000;
    /**
     * How long the screen signature must stay unchanged before the screen counts as settled.
     */
    private static final long QUIET_MILLIS = 1500;

    @Test
    public void run() {
        String user = System.getProperty("run.user", "");
        allowLocation();
        // Signing in comes before the activity is built, so HomeActivity starts as a signed-in
        // user.
        if (!user.isEmpty()) signIn(user);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails the run if the manifest's launcher is some other activity, instead of printing the
        // wrong screen.
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        home = controller.get();
        if (user.isEmpty()) {
            // A malformed property value throws NumberFormatException and ends the run.
            double lat = Double.parseDouble(System.getProperty("run.lat", "28.4950"));
            double lng = Double.parseDouble(System.getProperty("run.lng", "77.0895"));
            fix(lat, lng, System.getProperty("run.locality", "Gurugram"));
            System.out.println("run: guest at " + lat + "," + lng + "; launcher " + launcher.getComponent().getClassName());
        } else {
            System.out.println("run: user " + user + "; launcher " + launcher.getComponent().getClassName());
        }
        settleScreen();
        print();
    }

    /**
     * Idles the main looper until content, the unserved view or a dialog is up and nothing has
     * changed for a while, or the time is up.
     */
    private void settleScreen() {
        // One-element arrays because the lambda may only capture effectively final locals; the
        // arrays let it update both values between polls.
        long[] quietSince = {System.currentTimeMillis()};
        String[] last = {""};
        settle(() -> {
            String now = signature();
            // Any change restarts the quiet period. If the signature last changes at 10 s, the
            // condition can hold from 11.5 s, and only while one of the views below is up.
            if (!now.equals(last[0])) {
                last[0] = now;
                quietSince[0] = System.currentTimeMillis();
            }
            boolean up = visible(R.id.container_categories) || visible(R.id.serviceUnavailable)
                    || ShadowDialog.getLatestDialog() != null;
            return up && System.currentTimeMillis() - quietSince[0] > QUIET_MILLIS;
        }, MAX_MILLIS);
    }

    /** A cheap summary of the screen: location, section visibilities and list sizes, dialogs, toasts. */
    private String signature() {
        StringBuilder sb = new StringBuilder(text(R.id.currentLocation));
        for (int id : new int[]{R.id.container_categories, R.id.banners, R.id.container_best_services_home,
                R.id.container_recommended_services, R.id.bottom_banners_container, R.id.container_reviews_home,
                R.id.serviceUnavailable}) sb.append(visible(id));
        for (int id : new int[]{R.id.recyclerView, R.id.banners, R.id.recycler_view_services,
                R.id.recycler_recommended_services, R.id.bottom_banners, R.id.recycler_view_reviews, R.id.locationList}) {
            View list = home.findViewById(id);
            // -1 marks a view that is not a RecyclerView or has no adapter, apart from an empty
            // list's 0.
            RecyclerView.Adapter<?> adapter = list instanceof RecyclerView ? ((RecyclerView) list).getAdapter() : null;
            sb.append(',').append(adapter == null ? -1 : adapter.getItemCount());
        }
        // Dialog and toast counts are appended so that a new dialog or toast also counts as a
        // change.
        return sb.append(ShadowDialog.getShownDialogs().size()).append(ShadowToast.shownToastCount()).toString();
    }

    private void print() {
        System.out.println("location: " + text(R.id.currentLocation));
        section("categories", R.id.container_categories, R.id.recyclerView);
        section("banners", R.id.banners, R.id.banners);
        // 0 means the section has no list of its own; best services' rows print through the tabs
        // and the two lists below.
        section("best services", R.id.container_best_services_home, 0);
        TabLayout tabs = home.findViewById(R.id.tabs);
        // The null check covers a layout without tabs.
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++)
            System.out.println("  tab: " + tabs.getTabAt(i).getText() + (tabs.getTabAt(i).isSelected() ? " (selected)" : ""));
        items("  heading: ", R.id.recycler_view_headings);
        items("  service: ", R.id.recycler_view_services);
        section("recommended services", R.id.container_recommended_services, R.id.recycler_recommended_services);
        section("footer banners", R.id.bottom_banners_container, R.id.bottom_banners);
        section("reviews", R.id.container_reviews_home, R.id.recycler_view_reviews);
        section("service unavailable", R.id.serviceUnavailable, R.id.locationList);
        List<String> drawer = new ArrayList<>();
        menu(((NavigationView) home.findViewById(R.id.nav_view)).getMenu(), drawer);
        System.out.println("drawer: " + String.join(", ", drawer));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs still holds dismissed dialogs, so only those still showing are
            // printed.
            if (!dialog.isShowing()) continue;
            List<String> texts = new ArrayList<>();
            // Buttons are included here, so a dialog's button labels print with its message.
            collect(dialog.getWindow().getDecorView(), texts, true);
            System.out.println("dialog: " + String.join(" | ", texts));
        }
        if (ShadowToast.shownToastCount() > 0)
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast()
                    + " (" + ShadowToast.shownToastCount() + " shown)");
    }

    /** A section's visibility and the rows of its list. */
    private void section(String name, int containerId, int listId) {
        View container = home.findViewById(containerId);
        // VISIBLE, INVISIBLE and GONE are 0, 4 and 8, so dividing by 4 gives index 0, 1 or 2; GONE
        // is 8/4 = 2.
        String state = new String[]{"VISIBLE", "INVISIBLE", "GONE"}[container.getVisibility() / 4];
        // isShown is false when an ancestor is hidden, so a section can be VISIBLE yet unseen.
        if (container.getVisibility() == View.VISIBLE && !container.isShown()) state += " (inside a hidden view)";
        View list = listId == 0 ? null : home.findViewById(listId);
        int count = list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null
                ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
        System.out.println(name + ": " + state + (listId == 0 ? "" : ", " + count + " item(s)"));
        if (listId != 0) items("  ", listId);
    }

    /**
     * Prints what each row of the list shows, as the list would bind it: its visible texts, or
     * the file name of its image when it has no text.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void items(String prefix, int listId) {
        View view = home.findViewById(listId);
        if (!(view instanceof RecyclerView) || ((RecyclerView) view).getAdapter() == null) return;
        RecyclerView list = (RecyclerView) view;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so rows never laid out on
            // screen print too. The raw Adapter type is what lets createViewHolder and
            // bindViewHolder take an unknown holder type.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<String> texts = new ArrayList<>();
            collect(holder.itemView, texts, false);
            // Image names are a fallback, used only for rows with no text at all.
            if (texts.isEmpty()) images(holder.itemView, texts);
            System.out.println(prefix + String.join(" · ", texts));
        }
    }

    private static void collect(View view, List<String> texts, boolean withButtons) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts, withButtons);
        } else if (view instanceof TextView && (withButtons || !(view instanceof Button))
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
    }

    /** File names of the images the row loads (Utility.setImage tags each view with its URL). */
    private static void images(View view, List<String> names) {
        // Unlike collect, this walk ignores visibility, so hidden images are named too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                images(((ViewGroup) view).getChildAt(i), names);
        } else if (view instanceof ImageView && view.getTag(R.id.image_url) != null) {
            // Only the URL's last path segment is kept, so a path ending in /b/top.png prints as
            // top.png.
            names.add(Uri.parse(view.getTag(R.id.image_url).toString()).getLastPathSegment());
        }
    }

    /** Titles of the visible drawer items; an item holding a sub-menu stands for its visible items. */
    private static void menu(Menu menu, List<String> titles) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // A hidden item is skipped together with any sub-menu it holds.
            if (!item.isVisible()) continue;
            // Recursing flattens sub-menus into one list, and the holding item adds no title of
            // its own.
            if (item.hasSubMenu()) menu(item.getSubMenu(), titles);
            else titles.add(item.getTitle().toString());
        }
    }
}
