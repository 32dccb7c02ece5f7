/*
 * Shows a list of headings in which at most one, the one at selectedPosition, is bold on the
 * selected color, and the rest are normal on a transparent background. update copies new headings
 * and clears the selection, selectAtPosition sets it, and both redraw every row. A tap reports the
 * tapped heading to the callback but does not change the selection, so the caller decides whether
 * to call selectAtPosition.
 */
package dorlelor.app.com.yesmadamservices.views.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.module.home.HeaderObject;

/**
 * Shows the best-services headings in a row. The selected heading is bold on a highlighted
 * background; taps go to the callback.
 */
public class HeadingsAdapterHome extends RecyclerView.Adapter<HeadingsAdapterHome.Holder> {

    private final Callback callback;
    private final List<HeaderObject> headings = new ArrayList<>();
    /**
     * NO_POSITION (-1) never equals a bound position, so no row starts selected; any index outside
     * 0..size-1 behaves the same.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public HeadingsAdapterHome(Callback callback) {
        this.callback = callback;
    }

    /**
     * Returns the adapter's own list, not a copy; edits made through it are drawn only after the
     * next notify.
     */
    public List<HeaderObject> getHeadings() {
        return headings;
    }

    @Override
    public int getItemCount() {
        return headings.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        boolean selected = position == selectedPosition;
        holder.vName.setText(headings.get(position).getName());
        // Both branches set the typeface and background because holders are recycled. A row once
        // bound as selected would otherwise stay bold when rebound at another position.
        holder.vName.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.vName.setBackgroundColor(selected
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.adapters_selected)
                : Color.TRANSPARENT);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_heading,
                parent, false));
    }

    /**
     * Marks the heading at this position as the selected one; a position outside the list
     * leaves none selected.
     */
    public void selectAtPosition(int position) {
        selectedPosition = position;
        // A full redraw rebinds both the old and the new selected row; moving from 2 to 5 changes
        // those two rows.
        notifyDataSetChanged();
    }

    /**
     * Replaces the headings with a copy of the given list; none is selected until
     * selectAtPosition.
     */
    public void update(List<HeaderObject> headings) {
        this.headings.clear();
        this.headings.addAll(headings);
        // The old index would otherwise point at an unrelated heading in the new list.
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView vName;

        public Holder(View itemView) {
            super(itemView);
            vName = itemView.findViewById(R.id.heading_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // This guards against a tap during removal or a pending layout, when the position is
            // -1.
            if (position != RecyclerView.NO_POSITION) {
                callback.onClickHeading(headings.get(position));
            }
        }
    }

    public interface Callback {
        void onClickHeading(HeaderObject headerObject);
    }
}
