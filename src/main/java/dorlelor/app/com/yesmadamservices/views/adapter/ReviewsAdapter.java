/*
 * Binds review rows from an internal copy of the list given to update. Each row gets a photo,
 * name, rating, review text and a beautician line. At most one position is highlighted:
 * setSelectedAt stores it and redraws every row, and update clears it while replacing the reviews.
 * Rows take no taps, so the highlight changes only through these two methods.
 */
package dorlelor.app.com.yesmadamservices.views.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.utitlity.Utility;
import dorlelor.app.com.yesmadamservices.module.home.review.Review;

/**
 * Shows customer reviews: photo, name, rating, text and the beautician who served. The review
 * that settled into view (setSelectedAt) is highlighted.
 */
public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.Holder> {

    private final List<Review.ObjectBean> reviews = new ArrayList<>();
    /**
     * NO_POSITION (-1) matches no row; any index outside the list likewise highlights nothing.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Review.ObjectBean review = reviews.get(position);
        holder.vName.setText(review.getName());
        holder.vRating.setRating(review.getRating());
        holder.vReview.setText(review.getReview());
        // The beautician's name goes into the adapters_review_beautician format string rather than
        // being shown alone.
        holder.vBeautician.setText(holder.itemView.getContext().getString(
                R.string.adapters_review_beautician, review.getBeauticianName()));
        Utility.setImage(review.getHttpPath(), R.drawable.placeholder_1, holder.vImage);
        // Set on every bind, transparent included, because a recycled row would otherwise keep the
        // highlight of the position it showed before.
        holder.itemView.setBackgroundColor(position == selectedPosition
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.adapters_selected)
                : Color.TRANSPARENT);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review,
                parent, false));
    }

    /**
     * Highlights the review at this position; -1 (no review fully in view) highlights none.
     */
    public void setSelectedAt(int position) {
        selectedPosition = position;
        // Redraws all rows, so the old highlight is cleared as the new one is drawn; moving from 1
        // to 3 rebinds both rows.
        notifyDataSetChanged();
    }

    /**
     * Replaces the reviews with a copy of the given list; none is highlighted until setSelectedAt.
     */
    public void update(List<Review.ObjectBean> reviews) {
        this.reviews.clear();
        this.reviews.addAll(reviews);
        // Cleared because the old index would otherwise highlight whatever review now sits at that
        // position in the new list.
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final ImageView vImage;
        private final TextView vName, vReview, vBeautician;
        private final RatingBar vRating;

        public Holder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.review_image);
            vName = itemView.findViewById(R.id.review_name);
            vRating = itemView.findViewById(R.id.review_rating);
            vReview = itemView.findViewById(R.id.review_text);
            vBeautician = itemView.findViewById(R.id.review_beautician);
        }
    }
}
