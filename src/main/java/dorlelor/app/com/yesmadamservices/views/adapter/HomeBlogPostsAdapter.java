package dorlelor.app.com.yesmadamservices.views.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter of the home screen's blog post rows. Nothing feeds it posts, so it shows none and its
 * callback is never reached from here.
 */
public class HomeBlogPostsAdapter extends RecyclerView.Adapter<HomeBlogPostsAdapter.Holder> {

    private final Callback callback;

    public HomeBlogPostsAdapter(Callback callback) {
        this.callback = callback;
    }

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

    public interface Callback {
        void onClickBlogPost();
    }
}
