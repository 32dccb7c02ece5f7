package dorlelor.app.com.yesmadamservices.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;

/**
 * The manifest's launcher activity opens the home screen: the drawer behind the toolbar's menu
 * button, its header with the stored user name, and sign-in or sign-out following isMobileDone.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends HomeScreenTestBase {

    /**
     * Taps the toolbar's navigation (menu) button, then runs a second of frames: the drawer slides
     * as it is drawn, and Robolectric draws nothing by itself.
     */
    private void tapMenuButton() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        View root = home.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    private void assertDrawer(boolean signedIn, String userName) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        assertEquals(!signedIn, menu.findItem(R.id.signinMenu).isVisible());
        assertEquals(signedIn, menu.findItem(R.id.signoutMenu).isVisible());
        TextView name = nav.getHeaderView(0).findViewById(R.id.userName);
        assertEquals(userName, name.getText().toString());
    }

    @Test
    public void launcherOpensHomeWithDrawerFollowingSignIn() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        allowLocation();
        controller = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        home = controller.get();
        settle(() -> false, 300);

        // A guest: sign-in offered, no name in the header; the menu button opens and closes the drawer.
        assertDrawer(false, "");
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        tapMenuButton();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        tapMenuButton();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // Back from signing in elsewhere: sign-out offered and the stored name in the header.
        signIn("2001");
        PreferenceHandler.writeString(app, "sellerName", "Asha Rao");
        controller.pause().resume();
        assertDrawer(true, "Asha Rao");

        // Signed out again: sign-in comes back.
        PreferenceHandler.writeBoolean(app, "isMobileDone", false);
        controller.pause().resume();
        assertDrawer(false, "Asha Rao");
    }
}
