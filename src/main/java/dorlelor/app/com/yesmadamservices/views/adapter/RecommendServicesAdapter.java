package dorlelor.app.com.yesmadamservices.views.adapter;

import java.util.List;

import dorlelor.app.com.yesmadamservices.service.model.Service;

/**
 * Shows the recommended services in the best services' rows: price and minutes, Add or, once the
 * service is in the cart, Remove; taps go to the callback, which also hears of each new list.
 */
public class RecommendServicesAdapter extends BestServicesAdapter {

    private final Callback callback;

    public RecommendServicesAdapter(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * Replaces the shown services with a copy of the given list, then tells the callback.
     */
    @Override
    public void update(List<Service> services) {
        super.update(services);
        callback.onSetRecommendedServices(getServices());
    }

    public interface Callback extends BestServicesAdapter.Callback {
        void onSetRecommendedServices(List<Service> services);
    }
}
