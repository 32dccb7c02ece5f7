/*
 * Exercises Repository through a recording callback against a StubServer whose base URL is set on
 * App before each test. Each test starts one Repository job, then await idles the Robolectric main
 * looper until the expected callback arrives. It then checks the delivered list, the Room cache
 * read on a worker thread through db, the stored token, and the requests the server recorded. The
 * Recorder's map holds every callback result the assertions read. Repository.bestServicesFound is
 * static, so the failure test sets it back to true after checking that it was cleared.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import dorlelor.app.com.yesmadamservices.core.utitlity.PreferenceHandler;
import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;
import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.home.review.Review;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.service.model.Service;
import dorlelor.app.com.yesmadamservices.storage.App;
import dorlelor.app.com.yesmadamservices.storage.database.AppDatabase;
import dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesTable;
import stubserver.StubServer;

/**
 * Repository as the home screen uses it, against the stub server: each job's request, cache and
 * callback, then the error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
    /**
     * Started fresh in setUp and stopped in tearDown; the failure test also stops it partway
     * through to force a connection failure.
     */
    private StubServer server;
    /**
     * JUnit 4 builds a new test instance for each test method, so each test starts with an empty
     * recorder.
     */
    private final Recorder calls = new Recorder();
    private Repository repository;

    /** Every callback with its arguments, by callback name. */
    private static class Recorder extends Repository.Callback {
        /**
         * Concurrent map and copy-on-write lists let a callback append from whatever thread it
         * runs on while await reads counts from the test thread.
         */
        final Map<String, List<Object>> calls = new ConcurrentHashMap<>();

        private void add(String name, Object value) {
            // The list for a name is created on its first call, and later calls append in arrival
            // order; await's 1-based index n relies on that order.
            calls.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(value);
        }

        int count(String name) {
            // An absent name yields a new empty list, so count is 0 rather than a
            // NullPointerException.
            return calls.getOrDefault(name, new ArrayList<>()).size();
        }

        @Override
        public void onError(String error) {
            add("error", error);
        }

        @Override
        public void onFetchCategories(List<Category> list) {
            add("categories", list);
        }

        @Override
        public void onFetchBestServicesCategory(String id, String name) {
            add("bestCategory", id + "|" + name);
        }

        @Override
        public void onFetchBestServicesSubCategories(List<SubCategory> list) {
            add("subCategories", list);
        }

        @Override
        public void onFetchBestServices(List<HeaderObject> headings, List<Service> list) {
            add("headings", headings);
            add("bestServices", list);
        }

        @Override
        public void onFetchRecommendedServices(ArrayList<Service> list) {
            add("recommended", list);
        }

        @Override
        public void onFetchBanners(List<Banner> list) {
            add("banners", list);
        }

        @Override
        public void onFetchFooterBanners(List<FooterBannersApi.ObjectBean> list) {
            add("footerBanners", list);
        }

        @Override
        public void onFetchReviews(List<Review.ObjectBean> list) {
            add("reviews", list);
        }

        @Override
        public void onFetchAppUpdate(String s) {
            add("appUpdate", s);
        }

        /**
         * Package-private in Repository.Callback, so the override keeps that access; records the
         * flag under "noData".
         */
        @Override
        void showNoDataFound(boolean b) {
            add("noData", b);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // The base URL is set before the Repository is built and before any request is made.
        App.getInstance().setBaseUrl(server.baseUrl());
        repository = new Repository(calls);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper until the n-th call of the callback arrives (bounded); returns it. */
    @SuppressWarnings("unchecked")
    private <T> T await(String name, int n) throws InterruptedException {
        // At most 400 rounds of 25 ms sleeps, about ten seconds plus idling time. Each round runs
        // the main looper's queued tasks, so callbacks posted to the main thread are delivered.
        for (int i = 0; i < 400 && calls.count(name) < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // On timeout the message prints every recorded callback, so a wrong path (an "error"
        // instead of the awaited name) shows up in the failure.
        assertTrue(name + " #" + n + " not called; got " + calls.calls, calls.count(name) >= n);
        // Returns the n-th value, 1-based, through an unchecked cast; a wrong expected type fails
        // as ClassCastException at the caller's assignment.
        return (T) calls.calls.get(name).get(n - 1);
    }

    /** Room refuses the main thread: read the cache on a worker. */
    private static <T> T db(Function<AppDatabase, T> query) throws Exception {
        AppDatabase database = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        // Runs the query on a new thread. get waits at most ten seconds and rethrows a query
        // failure wrapped in ExecutionException, or throws TimeoutException.
        FutureTask<T> task = new FutureTask<>(() -> query.apply(database));
        new Thread(task).start();
        return task.get(10, TimeUnit.SECONDS);
    }

    private static <T> List<String> ids(List<T> list, Function<T, Object> id) {
        // Order is kept, and String.valueOf turns a null id into "null", so the result compares
        // directly with Arrays.asList of strings.
        return list.stream().map(t -> String.valueOf(id.apply(t))).collect(Collectors.toList());
    }

    @Test
    public void categoriesOfAHubWriteTheTokenAndReplaceTheCache() throws Exception {
        repository.getCategories("2");
        await("categories", 1);
        String firstToken = PreferenceHandler.readString(App.getInstance(), "token", null);
        // Hub 2 caches 6 categories; the hub 3 fetch below must leave only ids 1 and 5, proving
        // the cache is replaced, not merged.
        assertEquals(6, db(d -> d.categoriesDao().retrieveAll()).size());

        repository.getCategories("3");
        List<Category> list = await("categories", 2);
        assertEquals(Arrays.asList("1", "5"), ids(list, Category::getId));
        assertEquals(Arrays.asList("1", "5"), ids(db(d -> d.categoriesDao().retrieveAll()), Category::getId));
        String token = PreferenceHandler.readString(App.getInstance(), "token", null);
        // A fresh token is written on each categories fetch: both must exist and differ.
        assertTrue(firstToken != null && token != null && !token.equals(firstToken));
        // Index 1 is the second request, the hub 3 fetch; its query must begin with
        // "hubid=3&os=Android" and carry more parameters after it.
        assertTrue(server.received().get(1).query.matches("hubid=3&os=Android.+"));
        // Each fetch reaches the callback once.
        assertEquals(2, calls.count("categories"));
    }

    @Test
    public void bannersFooterBannersAndReviewsAreFetchedAndCached() throws Exception {
        // Each job is awaited before the next starts, so every cache check sees only its own job's
        // rows.
        repository.getBanners("2");
        assertEquals(Arrays.asList("31", "32", "33"), ids(await("banners", 1), Banner::getId));
        assertEquals(3, db(d -> d.bannerDao().retrieveAll()).size());

        repository.getFooterBanners("2");
        List<FooterBannersApi.ObjectBean> footer = await("footerBanners", 1);
        assertEquals(Arrays.asList("41", "42"), ids(footer, FooterBannersApi.ObjectBean::getId));
        assertEquals(2, db(d -> d.footerBannersDao().retrieveAll()).size());

        repository.getReviews();
        List<Review.ObjectBean> reviews = await("reviews", 1);
        assertEquals("Ananya", reviews.get(0).getName());
        // The review cache holds exactly as many rows as the callback delivered.
        assertEquals(reviews.size(), db(d -> d.reviewsDao().retrieveAll()).size());
    }

    @Test
    public void bestServicesChainFromCategoryToServicesOfASubCategory() throws Exception {
        repository.getBestServicesCategory();
        assertEquals("1|Salon at Home", await("bestCategory", 1));
        // Besides the callback, the category id is stored on App for later calls.
        assertEquals("1", App.getInstance().getBestServicesCategoryId());

        repository.getBestServicesSubCategories("1");
        List<SubCategory> tabs = await("subCategories", 1);
        assertEquals(Arrays.asList("11", "12", "13"), ids(tabs, SubCategory::getId));
        assertEquals(3, db(d -> d.bestServicesDao().getSubCategories()).size());

        // The tag "12_2" is split back: the rows are cached under sub-category 12.
        repository.getBestServices("1", "12", "2");
        List<Service> services = await("bestServices", 1);
        List<HeaderObject> headings = await("headings", 1);
        assertEquals(Arrays.asList("Classic", "Premium"), ids(headings, HeaderObject::getName));
        // Synthetic heading rows, ids "heading-12-N", precede each heading's services: Classic
        // then 105 and 106, Premium then 107.
        assertEquals(Arrays.asList("heading-12-1", "105", "106", "heading-12-2", "107"), ids(services, Service::getId));
        assertTrue(services.get(0).getIsHeading());
        // The cache keeps the same sequence, headings included, under sub-category 12.
        assertEquals(ids(services, Service::getId), ids(db(d -> d.bestServicesDao().getServices("12")), Service::getId));
        assertEquals(2, db(d -> d.bestServicesDao().getHeadings("12")).size());
        // The third request, index 2, is the services fetch; its query lists categoryId,
        // subCategoryId and hubId in that order.
        assertEquals("categoryId=1&subCategoryId=12&hubId=2", server.received().get(2).query);
    }

    @Test
    public void recommendedServicesAreCachedAsJsonAndAnEmptyListKeepsTheCache() throws Exception {
        repository.getRecommendedServices("", "1", "false");
        ArrayList<Service> list = await("recommended", 1);
        // Delivered order is 106, 103, 110. The cache ids below are sorted first because
        // retrieveAll's row order is not asserted.
        assertEquals(Arrays.asList("106", "103", "110"), ids(list, Service::getId));
        assertEquals("Classic Facial", list.get(0).getName());
        assertEquals(60, list.get(0).getMinutes());
        List<RecommendedServicesTable> rows = db(d -> d.recommendedServicesDao().retrieveAll());
        assertEquals(Arrays.asList("103", "106", "110"), ids(rows, RecommendedServicesTable::getId).stream().sorted().collect(Collectors.toList()));
        assertTrue(rows.get(0).getJson().startsWith("{\"services\":{"));
        // The login flag travels in the JSON body as the string "false".
        assertTrue(server.received().get(0).body.contains("\"userLogin\":\"false\""));

        // Hub 3 has none: its message is posted and the cached rows stay.
        repository.getRecommendedServices("", "3", "false");
        assertEquals("No recommended services in Noida yet", await("error", 1));
        assertEquals(3, db(d -> d.recommendedServicesDao().retrieveAll()).size());
        // The error path never calls onFetchRecommendedServices, so the single earlier delivery is
        // still the only one.
        assertEquals(1, calls.count("recommended"));
    }

    @Test
    public void appUpdateMessageComesThroughItsTagWithoutTouchingCategories() throws Exception {
        repository.validateAppUpdate("1");
        String message = await("appUpdate", 1);
        assertTrue(message, message.matches("1\\|https://.+"));
        assertEquals(0, calls.count("categories"));
        // An app update check must not write the token that a categories fetch writes.
        assertNull(PreferenceHandler.readString(App.getInstance(), "token", null));
    }

    @Test
    public void failuresPostTheServerMessageOrServersDown() throws Exception {
        // Hub 99 is unknown to the server, and its message is passed through unchanged as the
        // error.
        repository.getCategories("99");
        assertEquals("No hub with id 99", await("error", 1));

        // A best-services failure also asks for the no-data view and clears the found flag.
        repository.getBestServices("1", "99", "2");
        assertEquals("No sub-category 99 in category 1", await("error", 2));
        assertEquals(true, await("noData", 1));
        // After checking it was cleared, it is set back to true so the static false does not carry
        // into tests run later in the same JVM.
        assertFalse(Repository.bestServicesFound);
        Repository.bestServicesFound = true;

        server.stop();
        // With the server stopped, the request fails to connect, and the fixed "Servers may be
        // temporarily down" message is posted instead of any reviews.
        repository.getReviews();
        assertEquals("Servers may be temporarily down. Please try after some time", await("error", 3));
        assertEquals(0, calls.count("reviews"));
    }
}
