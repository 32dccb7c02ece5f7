/*
 * Fills a RecyclerView with category rows, an image and a name each. update copies the given list
 * into the adapter's own list and redraws every row. onBindViewHolder fills one row from that
 * list. A tap looks up the category at the holder's current adapter position and hands it to the
 * callback.
 */
package dorlelor.app.com.yesmadamservices.views.adapter;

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
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;

/**
 * Shows the hub's categories, an image and a name each, and passes taps to the callback.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.Holder> {

    private final Callback callback;
    /**
     * Owned by the adapter and changed only by update, so the caller's list can change later
     * without affecting the rows.
     */
    private final List<Category> categories = new ArrayList<>();

    public CategoriesAdapter(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Category category = categories.get(position);
        holder.vName.setText(category.getCategory());
        Utility.setImage(category.getImage(), R.drawable.placeholder_1, holder.vImage);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category,
                parent, false));
    }

    /**
     * Replaces the shown categories with a copy of the given list.
     */
    public void update(List<Category> categories) {
        this.categories.clear();
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView vImage;
        private final TextView vName;

        public Holder(View itemView) {
            super(itemView);
            vImage = itemView.findViewById(R.id.category_image);
            vName = itemView.findViewById(R.id.category_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Called on the tapped view before the category is looked up.
            Utility.disableDoubleClick(v);
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION (-1) for a row being removed or before the
            // layout after a data change, and get(-1) would throw.
            if (position != RecyclerView.NO_POSITION) {
                callback.onClickCategory(categories.get(position));
            }
        }
    }

    public interface Callback {
        void onClickCategory(Category category);
    }
}
