package dorlelor.app.com.yesmadamservices.module.home.footerbanners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.utitlity.Utility;
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;

/**
 * Shows one image per footer banner and passes taps to the callback. The list is replaced as a
 * whole by update.
 */
public class FooterBannersAdapter extends RecyclerView.Adapter<FooterBannersAdapter.Holder> {

    private final Callback callback;
    private final List<FooterBannersApi.ObjectBean> banners = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();

    public FooterBannersAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Utility.setImage(banners.get(position).getHttppath(), R.drawable.placeholder_1, holder.vImage);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_footer_banner,
                parent, false));
    }

    /**
     * Keeps a copy of the hub's categories, as the header banners' adapter does; a null list keeps
     * the previous ones.
     */
    public void setCategories(List<Category> categories) {
        if (categories == null) {
            return;
        }
        this.categories.clear();
        this.categories.addAll(categories);
    }

    /**
     * Replaces the banners with a copy of the given list and redraws every row.
     */
    public void update(List<FooterBannersApi.ObjectBean> banners) {
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView vImage;

        public Holder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.footer_banner_image);
            vImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Utility.disableDoubleClick(v);
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                callback.onClickFooterBanner(banners.get(position));
            }
        }
    }

    public interface Callback {
        void onClickFooterBanner(FooterBannersApi.ObjectBean banner);
    }
}
