/*
 * Drives the cart through the home screen's two service lists and checks the bottom banner's count
 * text and what its View button does. Rows are found by the service name they show, so the tests
 * depend on the names served for hub 1 and not on row order. The first test stays a guest, where
 * View only asks for login. The second signs in, where View checks the category's minimum minutes
 * before it opens the summary screen. A service added from one list shows Remove in the other, so
 * both lists work on one shared cart.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.service.summary.SummaryActivity;

/**
 * The cart as the home screen drives it: add and remove from the recommended services and from
 * the best-services fragment, the bottom banner, and "View" (checkout).
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends HomeScreenTestBase {
    private static final int RECOMMENDED = R.id.recycler_recommended_services, BEST = R.id.recycler_view_services,
            ADD = R.id.service_add, REMOVE = R.id.service_remove;

    /**
     * Returns 0 while the list has no adapter yet, so polling can begin before the screen has
     * built its lists.
     */
    private int rows(int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Waits for hub 1's recommended services and the best services of its first tab. */
    private void awaitServices() {
        // settle polls for up to 15 seconds, and assertTrue fails the test if either list is still
        // empty by then.
        assertTrue(settle(() -> rows(RECOMMENDED) > 0 && rows(BEST) > 0, 15000));
    }

    /** The add or remove button of the row in this list that shows the service name. */
    private View button(int list, String name, int button) {
        RecyclerView recycler = home.findViewById(list);
        for (int i = 0; i < rows(list); i++) {
            // Each row is scrolled into place and the list is measured and laid out again, at 1080
            // px wide and up to 2000 px tall, so findViewHolderForAdapterPosition has a bound
            // holder for position i instead of null for a row that was never laid out.
            recycler.scrollToPosition(i);
            recycler.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST));
            recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.service_name)).getText().toString()))
                return row.findViewById(button);
        }
        // fail throws, so a name that no row shows ends the test here; the return below only
        // satisfies the method's return type.
        fail("no row " + name);
        return null;
    }

    /** Clicks the button, which must be shown: Add for a service not in the cart, else Remove. */
    private void press(int list, String name, int button) {
        View view = button(list, name, button);
        // The service name is the assertion message, so a failure tells which row had its button
        // hidden.
        assertEquals(name, View.VISIBLE, view.getVisibility());
        view.performClick();
        // The condition is always false, so this runs the main looper for the full 100 ms and lets
        // the click's cart update reach the banner before the caller checks it.
        settle(() -> false, 100);
    }

    @Test
    public void guestAddsAndRemovesRecommendedServicesAndMustLogInToView() {
        allowLocation();
        launch();
        fix(28.4950, 77.0895, "Gurugram");
        awaitServices();
        // An empty cart hides the banner.
        assertFalse(visible(R.id.vBeautyCartContainer));

        press(RECOMMENDED, "Full Arms Wax", ADD);
        assertTrue(visible(R.id.vBeautyCartContainer));
        // The text reads "service" for a count of 1 and "services" for 2.
        assertEquals("You have 1 service saved in your cart", text(R.id.vDescription));
        press(RECOMMENDED, "Classic Facial", ADD);
        assertEquals("You have 2 services saved in your cart", text(R.id.vDescription));

        // As a guest, View shows the login dialog and starts no screen, which the null from the
        // started-activity queue confirms.
        home.findViewById(R.id.vView).performClick();
        assertEquals("You must log in to continue", dialogText());
        assertNull(shadowOf(home).getNextStartedActivity());

        press(RECOMMENDED, "Full Arms Wax", REMOVE);
        assertEquals("You have 1 service saved in your cart", text(R.id.vDescription));
        press(RECOMMENDED, "Classic Facial", REMOVE);
        // Removing the last service hides the banner again.
        assertFalse(visible(R.id.vBeautyCartContainer));
    }

    /** Hub 1's category 1 needs 60 minutes: Full Arms Wax has 20, Classic Facial 60. */
    @Test
    public void signedInCheckoutNeedsTheCategoryMinimum() {
        signIn("2001");
        launch();
        awaitServices();
        while (shadowOf(home).getNextStartedActivity() != null) ;

        // The loop above empties the queue of started screens, so the later null check sees only
        // what View itself starts.
        press(BEST, "Full Arms Wax", ADD);
        assertTrue(visible(R.id.vBeautyCartContainer));
        assertEquals("You have 1 service saved in your cart", text(R.id.vDescription));
        // The service was added from the best list, yet its recommended row now shows Remove, so
        // both lists read the same cart.
        assertEquals(View.VISIBLE, button(RECOMMENDED, "Full Arms Wax", REMOVE).getVisibility());

        home.findViewById(R.id.vView).performClick();
        // A total of 20 minutes is below the 60 required, so View shows this message and starts
        // nothing.
        assertEquals("Total service minutes in your cart is 20, which is less than the required 60 minutes."
                + " Please add more services to proceed.", dialogText());
        assertNull(shadowOf(home).getNextStartedActivity());

        press(BEST, "Full Arms Wax", REMOVE);
        assertFalse(visible(R.id.vBeautyCartContainer));
        // The removal made in the best list turns the recommended row back to Add.
        assertEquals(View.VISIBLE, button(RECOMMENDED, "Full Arms Wax", ADD).getVisibility());

        // With only this 60-minute service the total equals the minimum, and checkout goes
        // through: the summary opens with category "1" and CART_HOME set.
        press(RECOMMENDED, "Classic Facial", ADD);
        home.findViewById(R.id.vView).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SummaryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("CATID"));
        assertTrue(started.getBooleanExtra("CART_HOME", false));
    }
}
