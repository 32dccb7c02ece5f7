/*
 * A LinearSnapHelper whose horizontal target is a child's start edge rather than its center.
 * findSnapView picks the child whose decorated start lies nearest the padded start, and
 * calculateDistanceToFinalSnap returns the scroll that brings that edge there.
 */
package dorlelor.app.com.yesmadamservices.core.utitlity.recyclerview_helper;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the left edge of the nearest child to the left edge of a horizontal list.
 */
public class LeftSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
            // Positive when the child starts right of the padding: start 120 with padding 16
            // scrolls 104 px. y stays 0, and a vertical layout gets [0, 0].
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical layouts keep the parent's center-based choice.
        if (!layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // Absolute value, so a child partly scrolled off the left can still win; ties keep the
            // earlier child, and no children returns null.
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
