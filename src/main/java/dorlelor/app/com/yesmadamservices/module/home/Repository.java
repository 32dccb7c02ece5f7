/*
 * Serves the data for each home-screen section (banners, categories, best services, recommended
 * services, footer banners, reviews, and an app-update message) from local DAO tables or from the
 * server. Each public or package-level get method reads its cache on a new background thread. It
 * either posts the cached rows or calls a fetch method that starts an API request with this object
 * as the listener. onApiResult parses the reply by endpoint path and calls the matching update
 * method, which rewrites the table on another thread, records a sync row and posts the list.
 * Lists, messages and errors reach the Callback through a Handler on the main looper.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.core.Core;
import dorlelor.app.com.yesmadamservices.core.api.Api;
import dorlelor.app.com.yesmadamservices.core.logger.Log;
import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;
import dorlelor.app.com.yesmadamservices.module.home.categories.AllCategories;
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;
import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.home.products.Products;
import dorlelor.app.com.yesmadamservices.module.home.recommendedservices.RecommendedService;
import dorlelor.app.com.yesmadamservices.module.home.review.Review;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.service.model.BannerApiModel;
import dorlelor.app.com.yesmadamservices.service.model.CategoryObject;
import dorlelor.app.com.yesmadamservices.service.model.Service;
import dorlelor.app.com.yesmadamservices.storage.App;
import dorlelor.app.com.yesmadamservices.storage.database.AppDatabase;
import dorlelor.app.com.yesmadamservices.storage.database.SyncDao;
import dorlelor.app.com.yesmadamservices.storage.database.SyncTable;
import dorlelor.app.com.yesmadamservices.storage.database.home.BannersDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.BestServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.CategoriesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.FooterBannersDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesTable;
import dorlelor.app.com.yesmadamservices.storage.database.home.ReviewsDao;

/**
 * Acts as the Api.Callback for every request it starts, so each fetch passes `this` to Core.getApi
 * and all replies come back through onApiResult.
 */
public class Repository implements Api.Callback {
    private final Handler handler;
    private final Callback callback;
    private final BannersDao bannersDao;
    private final CategoriesDao categoriesDao;
    private final BestServicesDao bestServicesDao;
    private final RecommendedServicesDao recommendedServicesDao;
    private final FooterBannersDao footerBannersDao;
    private final ReviewsDao reviewsDao;
    private final SyncDao syncDao;
    /**
     * These two static flags are shared by every Repository instance. A post of a non-empty
     * best-services list, or any recommended-services post, sets its flag to true. Failed or
     * non-success replies for those sections set it to false.
     */
    public static boolean bestServicesFound = true;
    public static boolean recommendedServicesFound = true;

    /**
     * The handler is bound to the main looper, so each post method delivers results on the UI
     * thread even though DAO work runs on worker threads. All DAOs come from the database opened
     * with the application context.
     */
    public Repository(Callback callback) {
        this.callback = callback;
        handler = new Handler(Looper.getMainLooper());
        bannersDao = AppDatabase.getDatabase(getContext()).bannerDao();
        categoriesDao = AppDatabase.getDatabase(getContext()).categoriesDao();
        bestServicesDao = AppDatabase.getDatabase(getContext()).bestServicesDao();
        recommendedServicesDao = AppDatabase.getDatabase(getContext()).recommendedServicesDao();
        footerBannersDao = AppDatabase.getDatabase(getContext()).footerBannersDao();
        reviewsDao = AppDatabase.getDatabase(getContext()).reviewsDao();
        syncDao = AppDatabase.getDatabase(getContext()).syncDao();
    }

    /**
     * Empties the six home tables but leaves the sync table. onClearDatabase is called straight
     * from the worker thread, not through the handler.
     */
    public void clearDatabase() {
        new Thread(() -> {
            bannersDao.deleteAll();
            categoriesDao.deleteAll();
            bestServicesDao.deleteAll();
            recommendedServicesDao.deleteAll();
            footerBannersDao.deleteAll();
            reviewsDao.deleteAll();
            if (callback != null) callback.onClearDatabase();
        }).start();
    }

    /**
     * Uses the same endpoint as fetchCategories but with the tag "AppUpdate". onApiResult checks
     * this tag to send only the reply message to onFetchAppUpdate, without caching categories.
     */
    public void validateAppUpdate(String hubid) {
        String url = "?hubid=" + hubid + "&os=Android" + Build.VERSION.RELEASE;
        Core.getApi("/userapi/categories", this).setTag("AppUpdate").get(url);
    }

    // region Banners
    void getBanners(String hubId) {
        // The DAO read runs off the main thread. The server is called when the cache is null or
        // empty, or when syncTable asks for a refresh; otherwise the cached list is posted.
        new Thread(() -> {
            List<Banner> list = bannersDao.retrieveAll();
            if (list == null || list.isEmpty() || syncTable("HOME_BANNERS", hubId))
                fetchBanners(hubId);
            else postBanners(list);
        }).start();
    }

    private void fetchBanners(String hubId) {
        String url = "?hubid=" + hubId;
        // The hub id is the request tag, so onApiResult can hand it back to updateBanners for the
        // sync record.
        Core.getApi("/userapi/banner/all", this).setTag(hubId).get(url);
    }

    private void updateBanners(List<Banner> list, String hubId) {
        new Thread(() -> {
            // Deleting before inserting makes the table hold exactly the latest server list. The
            // sync row is written before the list is posted.
            bannersDao.deleteAll();
            bannersDao.insert(list);
            insertSyncStatus("HOME_BANNERS", hubId);
            postBanners(list);
        }).start();
    }

    private void postBanners(List<Banner> list) {
        // The null check runs when the posted task executes on the main thread, not when it is
        // queued.
        handler.post(() -> {
            if (callback != null) callback.onFetchBanners(list);
        });
    }
    // endregion

    // region Categories
    public void getCategories(String hubId) {
        new Thread(() -> {
            List<Category> list = categoriesDao.retrieveAll();
            // The braces are only style; the same cache-or-fetch rule as banners applies here.
            if (list == null || list.isEmpty() || syncTable("HOME_CATEGORIES", hubId)) {
                fetchCategories(hubId);
            } else {
                postCategories(list);
            }
        }).start();
    }

    private void fetchCategories(String hubId) {
        String url = "?hubid=" + hubId + "&os=Android" + Build.VERSION.RELEASE;
        // The hub id tag marks this as a category load rather than the "AppUpdate" check, which
        // calls the same path.
        Core.getApi("/userapi/categories", this).setTag(hubId).get(url);
    }

    private void updateCategories(List<Category> list, String hubId) {
        new Thread(() -> {
            categoriesDao.deleteAll();
            categoriesDao.insert(list);
            // Unlike banners, the list is posted before the sync row is written. The post only
            // queues work on the main thread, so the callback may run before or after the sync
            // insert.
            postCategories(list);
            insertSyncStatus("HOME_CATEGORIES", hubId);
        }).start();
    }

    private void postCategories(List<Category> list) {
        handler.post(() -> {
            if (callback != null) callback.onFetchCategories(list);
        });
    }
    // endregion

    // region Best Services Category
    public void getBestServicesCategory() {
        new Thread(() -> {
            // The chosen best-services category is kept as an id and name on the App instance, not
            // in a DAO. A missing id or name forces a server fetch.
            String categoryId = App.getInstance().getBestServicesCategoryId();
            String categoryName = App.getInstance().getBestServicesCategoryName();
            if (categoryId == null || categoryName == null || syncTable("HOME_BEST_SERVICES", null))
                fetchBestServicesCategory();
            else postBestServicesCategory(categoryId, categoryName);
        }).start();
    }

    private void fetchBestServicesCategory() {
        // No tag is set, and the reply needs none: it carries the category id and name itself.
        Core.getApi("best-services/categories", this).get("");
    }

    /**
     * Stores the id and name on the App instance before notifying. It runs on the thread that
     * delivered onApiResult, and postBestServicesCategory calls the callback directly rather than
     * through the handler.
     */
    private void updateBestServicesCategory(String id, String name) {
        App.getInstance().setBestServicesCategoryId(id);
        App.getInstance().setBestServicesCategoryName(name);
        postBestServicesCategory(id, name);
    }

    private void postBestServicesCategory(String id, String name) {
        if (callback != null) {
            callback.onFetchBestServicesCategory(id, name);
        }
    }
    // endregion

    // region Best Services SubCategories
    public void getBestServicesSubCategories(String categoryId) {
        new Thread(() -> {
            // Sub-categories share the "HOME_BEST_SERVICES" sync title with the category and the
            // services lists.
            List<SubCategory> list = bestServicesDao.getSubCategories();
            if (list == null || list.isEmpty() || syncTable("HOME_BEST_SERVICES", null))
                fetchBestServicesSubCategories(categoryId);
            else postBestServicesSubCategories(list);
        }).start();
    }

    private void fetchBestServicesSubCategories(String categoryId) {
        String url = "?categoryId=" + categoryId;
        Core.getApi("best-services/subcategories", this).get(url);
    }

    /**
     * Replaces every cached sub-category. This path writes no sync row.
     */
    private void updateBestServicesSubCategories(List<SubCategory> list) {
        new Thread(() -> {
            bestServicesDao.deleteAll();
            bestServicesDao.insert(list);
            postBestServicesSubCategories(list);
        }).start();
    }

    private void postBestServicesSubCategories(List<SubCategory> list) {
        handler.post(() -> {
            if (callback != null) callback.onFetchBestServicesSubCategories(list);
        });
    }
    // endregion

    // region Best Services
    public void getBestServices(String categoryId, String subCategoryId, String hubId) {
        new Thread(() -> {
            // Headings are read even when a fetch follows. Only the services list decides whether
            // the cache is used.
            List<HeaderObject> headings = bestServicesDao.getHeadings(subCategoryId);
            List<Service> services = bestServicesDao.getServices(subCategoryId);
            if (services == null || services.isEmpty() || syncTable("HOME_BEST_SERVICES", null))
                fetchBestServices(categoryId, subCategoryId, hubId);
            else postBestServices(headings, services);
        }).start();
    }

    private void fetchBestServices(String categoryId, String subCategoryId, String hubId) {
        // A null hub becomes an empty string so that both the query and the tag stay well formed.
        // For example, sub-category "12" with hub null gives the tag "12_".
        if (hubId == null) hubId = "";
        String url = "?categoryId=" + categoryId + "&subCategoryId=" + subCategoryId + "&hubId=" + hubId;
        Core.getApi("/best-services/services", this).setTag(subCategoryId + "_" + hubId).get(url);
    }

    private void updateBestServices(List<HeaderObject> headings, List<Service> services, String catId, String hubId) {
        new Thread(() -> {
            // There is no deleteAll here. The DAO receives the headings and services together with
            // the id parsed from the tag, so each sub-category's rows are written alongside the
            // others'.
            bestServicesDao.insert(headings, services, catId);
            insertSyncStatus("HOME_BEST_SERVICES", hubId);
            postBestServices(headings, services);
        }).start();
    }

    private void postBestServices(List<HeaderObject> headings, List<Service> services) {
        // The flag is set on the worker thread before the post is queued. An empty or null list
        // leaves it unchanged.
        if (services != null && !services.isEmpty()) bestServicesFound = true;
        handler.post(() -> {
            if (callback != null) callback.onFetchBestServices(headings, services);
        });
    }
    // endregion

    // region Recommended Services
    void getRecommendedServices(String customerId, String hubid, String userLogin) {
        new Thread(() -> {
            // Each cached row keeps one recommended service as a JSON string, which is rebuilt
            // into an ObjectBean with Gson. Unlike the other sections, the list is iterated
            // without a null check.
            List<RecommendedServicesTable> list = recommendedServicesDao.retrieveAll();
            List<RecommendedService.ObjectBean> res = new ArrayList<>();
            for (RecommendedServicesTable rs : list) {
                res.add(new Gson().fromJson(rs.getJson(), RecommendedService.ObjectBean.class));
            }
            if (res.isEmpty() || syncTable("HOME_RECOMMENDED_SERVICES", hubid))
                fetchRecommendedServices(customerId, hubid, userLogin);
            else postRecommendedServices(res);
        }).start();
    }

    private void fetchRecommendedServices(String customerId, String hubid, String userLogin) {
        // The raw HashMap is serialized by the Api layer as the POST body. The hub id also goes in
        // the tag so that the sync row can be written later.
        HashMap body = new HashMap<>();
        body.put("hubId", hubid);
        body.put("userLogin", userLogin);
        body.put("userId", customerId);
        Core.getApi("/home/recommended-services", this).setTag(hubid).post(body);
    }

    private void updateRecommendedServices(List<RecommendedService.ObjectBean> list, String hubId) {
        new Thread(() -> {

            // Clears the old rows first, then writes one row per service, keyed by the nested
            // services id and storing the whole ObjectBean as JSON.
            recommendedServicesDao.deleteAll();
            Type collectionType = new TypeToken<RecommendedService.ObjectBean>() {
            }.getType();
            for (RecommendedService.ObjectBean object :
                    list) {
                RecommendedServicesTable rsTable = new RecommendedServicesTable();
                rsTable.setId(object.getServices().getId());
                rsTable.setJson(new Gson().toJson(object, collectionType));
                try {
                    // Each insert is wrapped on its own, so a failing row is printed and skipped
                    // while the rest are still stored and the full list is still posted.
                    recommendedServicesDao.insert(rsTable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            insertSyncStatus("HOME_RECOMMENDED_SERVICES", hubId);
            postRecommendedServices(list);
        }).start();
    }

    private void postRecommendedServices(List<RecommendedService.ObjectBean> list) {
        // Converts each nested Services object to a Service by serializing it to JSON and parsing
        // it back. Fields whose JSON names match carry over, and the others stay at their
        // defaults.
        ArrayList<Service> services = new ArrayList<>();
        Gson gson = new Gson();
        Type collectionType = new TypeToken<RecommendedService.ObjectBean.Services>() {
        }.getType();
        for (RecommendedService.ObjectBean s : list) {
            String json = gson.toJson(s.getServices(), collectionType);
            services.add(gson.fromJson(json, Service.class));
        }
        // The flag is set even when the list is empty. This runs on whichever worker thread called
        // it, before the callback is queued.
        recommendedServicesFound = true;
        handler.post(() -> {
            if (callback != null) callback.onFetchRecommendedServices(services);
        });
    }
    // endregion

    // region Footer Banners
    void getFooterBanners(String hubId) {
        new Thread(() -> {
            List<FooterBannersApi.ObjectBean> banners = footerBannersDao.retrieveAll();
            // Footer banners and reviews check sync with a null hub, so their refresh does not
            // depend on the hub.
            if (banners == null || banners.isEmpty() || syncTable("HOME_FOOTER_BANNERS", null))
                fetchFooterBanners(hubId);
            else postFooterBanners(banners);
        }).start();
    }

    private void fetchFooterBanners(String hubId) {
        // This query uses the key "hubId", while banners and categories use "hubid".
        String url = "?hubId=" + hubId;
        Core.getApi("footer/banners", this).get(url);
    }

    /**
     * Rows are replaced wholesale, and the sync row is recorded with a null hub id before the list
     * is posted.
     */
    private void updateFooterBanners(List<FooterBannersApi.ObjectBean> list) {
        new Thread(() -> {
            footerBannersDao.deleteAll();
            footerBannersDao.insert(list);
            insertSyncStatus("HOME_FOOTER_BANNERS", null);
            postFooterBanners(list);
        }).start();
    }

    private void postFooterBanners(List<FooterBannersApi.ObjectBean> list) {
        handler.post(() -> {
            if (callback != null) callback.onFetchFooterBanners(list);
        });
    }
    // endregion

    // region Reviews
    void getReviews() {
        new Thread(() -> {
            List<Review.ObjectBean> reviews = reviewsDao.retrieveAll();
            // Reviews take no hub or user input, so one cached list serves every caller.
            if (reviews == null || reviews.isEmpty() || syncTable("HOME_REVIEWS", null))
                fetchReviews();
            else postReviews(reviews);
        }).start();
    }

    private void fetchReviews() {
        // The empty query string sends a bare GET to the reviews path.
        Core.getApi("customer-reviews", this).get("");
    }

    private void updateReviews(List<Review.ObjectBean> list) {
        new Thread(() -> {
            reviewsDao.deleteAll();
            reviewsDao.insert(list);
            insertSyncStatus("HOME_REVIEWS", null);
            postReviews(list);
        }).start();
    }

    private void postReviews(List<Review.ObjectBean> list) {
        handler.post(() -> {
            if (callback != null) callback.onFetchReviews(list);
        });
    }

    /**
     * Only the server's message text from the categories reply is passed on, on the main thread.
     */
    private void postAppUpdate(String message) {
        handler.post(() -> {
            if (callback != null) callback.onFetchAppUpdate(message);
        });
    }
    // endregion

    @Override
    public void onApiResult(String url, String result, String error, Object tag) {
        if (result == null) {
            if (callback != null)
                postError("Servers may be temporarily down. Please try after some time");
            return;
        }
        try {
            // Any parse failure or null field, such as a missing status causing a
            // NullPointerException on equals, falls through to the outer catch. That catch logs
            // the exception and posts a generic message.
            switch (url) {
                case "/userapi/banner/all": {
                    BannerApiModel bannerApiModel = new Gson().fromJson(result, BannerApiModel.class);
                    if (bannerApiModel.getStatus().equals("success")) {
                        List<Banner> list = bannerApiModel.getBanners();
                        updateBanners(list != null ? list : new ArrayList<>(), String.valueOf(tag));
                    } else {
                        postError(String.valueOf(bannerApiModel.getMessage()));
                    }
                    break;
                }
                case "/userapi/categories": {
                    AllCategories categories = new Gson().fromJson(result, AllCategories.class);
                    if (categories.getStatus().equals("success")) {
                        // Returning here skips caching and the token write, so an update check
                        // never touches the category table.
                        if (String.valueOf(tag).equals("AppUpdate")) {
                            postAppUpdate(categories.getMessage());
                            return;
                        }
                        CategoryObject categoryObject = categories.getCategoryObject();
                        // The token from the category reply is saved to preferences under "token"
                        // before the categories are stored.
                        PreferenceHandler.writeString(Core.getAppContext(), "token", categoryObject.getToken());
                        List<Category> list = categories.getCategoryObject().getCategories();
                        updateCategories(list != null ? list : new ArrayList<>(), String.valueOf(tag));
                    } else {
                        postError(String.valueOf(categories.getMessage()));
                    }
                    break;
                }
                // Parsed with org.json instead of Gson. getString throws JSONException if
                // "status", "object", "category" or "categoryName" is missing, which marks best
                // services as not found.
                case "best-services/categories":
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.getString("status").equals("success")) {
                            JSONObject object1 = object.getJSONObject("object");
                            updateBestServicesCategory(object1.getString("category"), object1.getString("categoryName"));
                        } else {
                            postError(object.optString("message"));
                        }
                    } catch (JSONException e) {
                        Log.exception(e);
                        bestServicesFound = false;
                        postError(e.getMessage());
                    }
                    break;
                case "best-services/subcategories": {
                    // The status check ignores case here, while banners, categories, footer
                    // banners and reviews need an exact "success".
                    TabModel tabModel = new Gson().fromJson(result, TabModel.class);
                    if (tabModel.getStatus().equalsIgnoreCase("success")) {
                        List<SubCategory> list = tabModel.getObjecttab();
                        updateBestServicesSubCategories(list != null ? list : new ArrayList<>());
                    } else {
                        bestServicesFound = false;
                        postError(tabModel.getMessage());
                    }
                    break;
                }
                case "/best-services/services":
                    Products products = new Gson().fromJson(result, Products.class);
                    if (products.getStatus().equalsIgnoreCase("success")) {
                        List<HeaderObject> headings = products.getObjectMain().getHeaderObject();
                        headings = headings == null ? new ArrayList<>() : headings;
                        List<Service> services = products.getObjectMain().getObjectproduct();
                        services = services == null ? new ArrayList<>() : services;
                        // keep the trailing empty hub id so the tag always splits into two parts
                        String[] ids = String.valueOf(tag).split("_", -1);
                        // With the tag "12_", ids is ["12", ""]. The sub-category id is passed as
                        // the catId argument, and the empty hub id goes to the sync row.
                        updateBestServices(headings, services, ids[0], ids[1]);
                    } else {
                        bestServicesFound = false;
                        postError(products.getMessage());
                        // This call is not guarded by the null check used elsewhere in this
                        // method. It runs on the thread that delivered the reply, not through the
                        // handler.
                        callback.showNoDataFound(true);
                    }
                    break;
                case "/home/recommended-services":
                    RecommendedService service = new Gson().fromJson(result, RecommendedService.class);
                    if (service.getStatus().equalsIgnoreCase("success")) {
                        // A successful reply with no services posts its message as an error, and
                        // neither the table nor the flag is changed.
                        if (service.getObject().isEmpty()) {
                            postError(String.valueOf(service.getMessage()));
                        } else {
                            updateRecommendedServices(service.getObject(), String.valueOf(tag));
                        }

                    } else {
                        recommendedServicesFound = false;
                        postError(String.valueOf(service.getMessage()));
                    }
                    break;
                case "footer/banners": {
                    FooterBannersApi footer = new Gson().fromJson(result, FooterBannersApi.class);
                    if (footer.getStatus().equals("success")) {
                        List<FooterBannersApi.ObjectBean> list = footer.getObject();
                        updateFooterBanners(list != null ? list : new ArrayList<>());
                    } else {
                        postError(footer.getMessage());
                    }
                    break;
                }
                case "customer-reviews": {
                    Review reviews = new Gson().fromJson(result, Review.class);
                    if (reviews.getStatus().equals("success")) {
                        List<Review.ObjectBean> list = reviews.getObject();
                        updateReviews(list != null ? list : new ArrayList<>());
                    } else {
                        postError(reviews.getMessage());
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // The callback check here only decides whether an error is queued; postError checks
            // the callback again on the main thread.
            Log.exception(e);
            if (callback != null)
                postError("Something went wrong. Please try after some time.");
        }
    }

    /**
     * All error messages, whether from the server or the generic texts, reach onError on the main
     * thread.
     */
    private void postError(String message) {
        handler.post(() -> {
            if (callback != null) callback.onError(message);
        });
    }

    /**
     * Always the application context from Core, so the database does not hold an activity.
     */
    private Context getContext() {
        return Core.getAppContext();
    }

    private boolean syncTable(String title, String hubId) {
        return true;
    }


    /**
     * Stores the current epoch milliseconds with the section title and hub id. Insert failures are
     * printed and swallowed, so the caller still posts its list.
     */
    private void insertSyncStatus(String title, String hubId) {
        SyncTable table = new SyncTable();
        table.setDate(new Date().getTime());
        table.setTitle(title);
        table.setHubId(hubId);
        try {
            syncDao.insert(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isSyncDateExpired(SyncTable table) {
        long date = table.getDate();
        if (date <= 0) return true;
        Date currentDate = new Date();
        Date tableDate = new Date(table.getDate());
        long diffTime = currentDate.getTime() - tableDate.getTime();
        long diffDay = TimeUnit.DAYS.convert(diffTime, TimeUnit.MILLISECONDS);
        return diffDay >= 3;
    }

    // region ----------------------------------------- Interface --------------------------------
    public static abstract class Callback {
        public void onError(String error) {
        }

        public void onFetchCategories(List<Category> list) {
        }

        public void onFetchBestServicesCategory(String id, String name) {
        }

        public void onFetchBestServicesSubCategories(List<SubCategory> list) {
        }

        public void onFetchBestServices(List<HeaderObject> headings, List<Service> list) {
        }

        public void onFetchRecommendedServices(ArrayList<Service> list) {
        }

        public void onFetchBanners(List<Banner> list) {
        }

        public void onFetchFooterBanners(List<FooterBannersApi.ObjectBean> list) {
        }

        public void onFetchReviews(List<Review.ObjectBean> list) {
        }

        public void onClearDatabase() {
        }

        public void onFetchAppUpdate(String appUpdate) {
        }

        /**
         * This hook is package-private, so only subclasses in this package can override it. It is
         * called when a best-services request returns a non-success status.
         */
        void showNoDataFound(boolean show) {

        }
    }
    //endregion
}
