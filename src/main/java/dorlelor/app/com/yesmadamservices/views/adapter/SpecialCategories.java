package dorlelor.app.com.yesmadamservices.views.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the special categories row, which the home screen always keeps hidden; it holds no
 * items.
 */
public class SpecialCategories extends RecyclerView.Adapter<SpecialCategories.Holder> {

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new View(parent.getContext()));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
