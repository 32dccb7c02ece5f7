package dorlelor.app.com.yesmadamservices.module.service;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;
import dorlelor.app.com.yesmadamservices.service.model.Service;
import dorlelor.app.com.yesmadamservices.storage.database.AppDatabase;

/**
 * The services the user has put in the cart, kept per category for this run of the app. One
 * callback hears about every add and remove.
 */
public class Cart {

    /**
     * The minimum checkout minutes of the category last found short by isValidCheckout.
     */
    public static int MINIMUM_SERVICE_MINUTES = 0;

    private static final Map<String, List<Service>> servicesByCategory = new HashMap<>();
    private static Cart instance;

    private Callback callback;

    private Cart() {
    }

    public static synchronized Cart getInstance() {
        if (instance == null)
            instance = new Cart();
        return instance;
    }

    /**
     * A copy of the services in the category's cart; empty when it has none.
     */
    public static List<Service> getServices(String catId) {
        List<Service> services = servicesByCategory.get(catId);
        return services == null ? new ArrayList<>() : new ArrayList<>(services);
    }

    /**
     * Empties the cart of every category. The callback is not told.
     */
    public static void clearAll() {
        servicesByCategory.clear();
    }

    /**
     * Only one callback is kept; setting another replaces it.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Puts the service in its category's cart, replacing one with the same id. The cart keeps
     * nothing of context.
     */
    public void addService(Context context, Service service) {
        List<Service> services = servicesByCategory.get(service.getCatId());
        if (services == null) {
            services = new ArrayList<>();
            servicesByCategory.put(service.getCatId(), services);
        }
        int index = indexOf(services, service);
        if (index >= 0)
            services.set(index, service);
        else
            services.add(service);
        if (callback != null)
            callback.onAddService(service);
    }

    /**
     * Takes the service with this id out of its category's cart.
     */
    public void removeService(Service service) {
        List<Service> services = servicesByCategory.get(service.getCatId());
        if (services != null) {
            int index = indexOf(services, service);
            if (index >= 0)
                services.remove(index);
        }
        if (callback != null)
            callback.onRemoveService(service);
    }

    public boolean isEmpty() {
        for (List<Service> services : servicesByCategory.values()) {
            if (!services.isEmpty())
                return false;
        }
        return true;
    }

    /**
     * Minutes of the category's services, each times its quantity.
     */
    public int getServiceMinutes(String catId) {
        int minutes = 0;
        for (Service service : getServices(catId))
            minutes += service.getMinutes() * service.getQuantity();
        return minutes;
    }

    /**
     * True when the category's cart reaches the category's minimum checkout minutes. Otherwise
     * MINIMUM_SERVICE_MINUTES is set to that minimum.
     */
    public boolean isValidCheckout(String catId) {
        int minimum = getMinCheckoutMinutes(catId);
        if (getServiceMinutes(catId) >= minimum)
            return true;
        MINIMUM_SERVICE_MINUTES = minimum;
        return false;
    }

    private static int indexOf(List<Service> services, Service service) {
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).getId().equals(service.getId()))
                return i;
        }
        return -1;
    }

    /**
     * minCheckoutMin of the category as stored from the server's category list; 0 when it isn't
     * stored. Room refuses queries on the main thread, so the read runs on its own thread and
     * this waits for it.
     */
    private static int getMinCheckoutMinutes(final String catId) {
        FutureTask<Integer> task = new FutureTask<>(() -> {
            List<Category> categories = AppDatabase.getDatabase(Core.getAppContext()).categoriesDao().retrieveAll();
            if (categories != null) {
                for (Category category : categories) {
                    if (catId.equals(category.getId()))
                        return category.getMinCheckoutMin();
                }
            }
            return 0;
        });
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            Log.exception(e);
            return 0;
        }
    }

    /**
     * Hears every add and remove, after the cart has changed.
     */
    public interface Callback {
        void onAddService(Service service);

        void onRemoveService(Service service);
    }
}
