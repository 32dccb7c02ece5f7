/*
 * Shows a horizontal list of banner images and reports taps on them. Each row inflates row_banner
 * and loads its banner's image URL. Tapping the image disables it for one second, logs a "Clicked"
 * event built from the banner's fields, then passes the banner to the Callback. Data arrives only
 * through update, which replaces the whole list. The holder looks up the banner by its current
 * adapter position when tapped, so a tap always reads the list as it stands at that moment.
 */
package dorlelor.app.com.yesmadamservices.module.home.banners;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.analytics.TrackerDorleLor;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.utitlity.Utility;
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;

public class BannersAdapter extends RecyclerView.Adapter<BannersAdapter.Holder> {

    /**
     * May be null; onClick checks it before forwarding a banner.
     */
    private final Callback callback;
    /**
     * Owned copy; update clears it and copies the caller's items in, so later changes to the
     * caller's list do not reach this adapter.
     */
    private List<Banner> banners = new ArrayList<>();
    private List<Category> categories = new ArrayList<>();

    public BannersAdapter(Callback callback) {
        this.callback = callback;
    }


    /**
     * Any exception while building or sending the event is logged and swallowed, so a tracking
     * failure never stops the tap from reaching the callback afterwards.
     */
    private void logEventBannerClicked(View view, Banner banner) {
        try {
            JSONObject js = new JSONObject();
            js.put("action", "Banner");
            js.put("id", banner.getId());
            js.put("serviceId", banner.getServiceId());
            js.put("categoryId", banner.getCatId());
            js.put("subCategoryId", banner.getCatId());
            js.put("heading", banner.getSubHeading());
            js.put("isReferToFriend", banner.isReferToFriend());
            js.put("isVoucher", banner.isVoucher());
            js.put("isThirdParty", banner.isThirdParty());
            TrackerDorleLor.getInstance(view.getContext()).logEvent("Clicked", js);
        } catch (Exception e) {
            Log.exception(e);
        }

    }

    /**
     * A null or empty URL skips the load entirely, leaving whatever the ImageView already shows.
     */
    private void setImage(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Utility.setImage(url, R.drawable.placeholder_1, imageView);
        }
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // Only the image URL is bound; the click handling is set up once in the holder's
        // constructor.
        setImage(banners.get(position).getImageUrl(), holder.vImage);
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView vImage;

        public Holder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.image_display);
            // The listener is attached to the image, not the whole row, which is why onClick
            // compares v with vImage.
            vImage.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            Utility.disableDoubleClick(v);
            // Block repeated taps for a second
            v.setEnabled(false);
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setEnabled(true);
                }
            }, 1000);
            if (v == vImage) {
                try {
                    // getAdapterPosition is -1 while the row is detached or a data change is
                    // pending; get(-1) throws IndexOutOfBoundsException, which the catch logs, so
                    // such a tap is dropped.
                    Banner banner = banners.get(getAdapterPosition());
                    logEventBannerClicked(v, banner);
                    if (callback != null) {
                        callback.onClickBanner(banner);
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.exception(e);
                }
            }
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_banner,
                parent, false));
    }

    /**
     * A null argument leaves the stored categories untouched; otherwise their contents are
     * replaced.
     */
    public void setCategories(List<Category> categories) {
        if (categories == null) {
            return;
        }
        this.categories.clear();
        this.categories.addAll(categories);
    }

    /**
     * Passing null would throw from addAll after the list is already cleared. notifyDataSetChanged
     * redraws every row because no per-item diff is computed.
     */
    public synchronized void update(List<Banner> banners) {
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    public interface Callback {
        void onClickBanner(Banner banner);
    }
}
