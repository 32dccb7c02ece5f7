package dorlelor.app.com.yesmadamservices.views.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.utitlity.Utility;
import dorlelor.app.com.yesmadamservices.module.service.Cart;
import dorlelor.app.com.yesmadamservices.service.model.Service;

/**
 * Shows one subcategory's best services with their price and minutes. Each row offers Add or, once
 * the service is in the cart, Remove; a heading row shows only its head value.
 */
public class BestServicesAdapter extends RecyclerView.Adapter<BestServicesAdapter.Holder> {

    private final Callback callback;
    private final ArrayList<Service> services = new ArrayList<>();

    public BestServicesAdapter(Callback callback) {
        this.callback = callback;
    }

    /**
     * Whether the cart holds a service with this service's id in its category.
     */
    private static boolean isInCart(Service service) {
        for (Service added : Cart.getServices(service.getCatId())) {
            if (TextUtils.equals(added.getId(), service.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a position outside the list, such as -1 when no row is fully visible.
     */
    public Service getItemAt(int pos) {
        if (pos < 0 || pos >= services.size()) {
            return null;
        }
        return services.get(pos);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * The adapter's own list, which the caller passes on to the details screen.
     */
    public ArrayList<Service> getServices() {
        return services;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Service service = services.get(position);
        boolean heading = service.getIsHeading();
        holder.vImage.setVisibility(heading ? View.GONE : View.VISIBLE);
        holder.vDetails.setVisibility(heading ? View.GONE : View.VISIBLE);
        if (heading) {
            holder.vName.setText(service.getHeadValue());
            holder.vAdd.setVisibility(View.GONE);
            holder.vRemove.setVisibility(View.GONE);
            return;
        }
        holder.vName.setText(service.getName());
        holder.vDetails.setText(holder.itemView.getContext().getString(
                R.string.adapters_service_details, service.getPrice(), service.getMinutes()));
        Utility.setImage(service.getImage(), R.drawable.placeholder_1, holder.vImage);
        boolean inCart = isInCart(service);
        holder.vAdd.setVisibility(inCart ? View.GONE : View.VISIBLE);
        holder.vRemove.setVisibility(inCart ? View.VISIBLE : View.GONE);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service,
                parent, false));
    }

    /**
     * Redraws every row, so each shows Add or Remove by the cart's current contents.
     */
    public void syncWithCart() {
        notifyDataSetChanged();
    }

    /**
     * Replaces the shown services with a copy of the given list.
     */
    public void update(List<Service> services) {
        this.services.clear();
        this.services.addAll(services);
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView vImage;
        private final TextView vName, vDetails;
        private final View vAdd, vRemove;

        public Holder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.service_image);
            vName = itemView.findViewById(R.id.service_name);
            vDetails = itemView.findViewById(R.id.service_details);
            vAdd = itemView.findViewById(R.id.service_add);
            vRemove = itemView.findViewById(R.id.service_remove);
            itemView.setOnClickListener(this);
            vAdd.setOnClickListener(this);
            vRemove.setOnClickListener(this);
        }

        /**
         * Taps on a heading row are ignored: a heading is no service.
         */
        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            Service service = getItemAt(getAdapterPosition());
            if (service == null || service.getIsHeading()) {
                return;
            }
            if (v == vAdd) {
                callback.onClickAddToCart(service);
            } else if (v == vRemove) {
                callback.onClickRemoveFromCart(service);
            } else {
                callback.onClickService(service);
            }
        }
    }

    public interface Callback {
        void onClickAddToCart(Service service);

        void onClickRemoveFromCart(Service service);

        void onClickService(Service service);
    }
}
