/*
 * Lists location names, one text row each, straight from the list given to the constructor. That
 * list is kept by reference, not copied. The adapter has no update method and never calls notify.
 */
package dorlelor.app.com.yesmadamservices.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dorlelor.app.com.yesmadamservices.R;

/**
 * Lists the names of the locations that are served, as the failed serviceability check returned
 * them.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.Holder> {

    private final Context context;
    /**
     * Must not be null, since getItemCount reads its size.
     */
    private final List<String> locations;

    public LocationAdapter(Context context, List<String> locations) {
        this.context = context;
        this.locations = locations;
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.vName.setText(locations.get(position));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's; attachToRoot is false
        // because RecyclerView attaches the row.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_location, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final TextView vName;

        public Holder(View itemView) {
            super(itemView);
            vName = itemView.findViewById(R.id.location_name);
        }
    }
}
