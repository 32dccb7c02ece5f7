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
 * Shows the recommended services with their price and minutes. Each row offers Add or, once the
 * service is in the cart, Remove; taps go to the callback.
 */
public class RecommendServicesAdapter extends RecyclerView.Adapter<RecommendServicesAdapter.Holder> {

    private final Callback callback;
    private final ArrayList<Service> services = new ArrayList<>();

    public RecommendServicesAdapter(Callback callback) {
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
     * Replaces the shown services with a copy of the given list, then tells the callback.
     */
    public void update(List<Service> services) {
        this.services.clear();
        this.services.addAll(services);
        notifyDataSetChanged();
        callback.onSetRecommendedServices(this.services);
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

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Service service = services.get(position);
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

        void onSetRecommendedServices(List<Service> services);
    }
}
