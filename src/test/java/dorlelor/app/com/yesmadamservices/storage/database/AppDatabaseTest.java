package dorlelor.app.com.yesmadamservices.storage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import dorlelor.app.com.yesmadamservices.module.home.HeaderObject;
import dorlelor.app.com.yesmadamservices.module.home.banners.Banner;
import dorlelor.app.com.yesmadamservices.module.home.categories.Category;
import dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi;
import dorlelor.app.com.yesmadamservices.module.home.review.Review;
import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;
import dorlelor.app.com.yesmadamservices.service.model.Service;
import dorlelor.app.com.yesmadamservices.storage.database.home.BestServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesTable;

/**
 * The database as the app gets it. Room refuses the main thread, which is the test's, so every
 * database call runs on a worker thread as Repository's do. The database is a singleton that
 * outlives each test's application, so each test starts from emptied tables.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Used both to build test entities and to compare results; the JSON literals use unquoted
     * names and single quotes, which Gson's default parsing accepts.
     */
    private final Gson gson = new Gson();
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        // Every call returns the same instance, as the first test checks, so rows written by an
        // earlier test would still be there without the clear below.
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        io(() -> {
            // Room also refuses clearAllTables on the main thread, hence io even here.
            db.clearAllTables();
            return null;
        });
    }

    @Test
    public void getDatabaseReturnsTheSameInstance() {
        assertSame(db, AppDatabase.getDatabase(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void bannersAndFooterBannersComeBackWithRisingKeysInOrder() throws Exception {
        // The third banner repeats id 5 and still comes back as its own row, so rows are told
        // apart by the generated dbColumnId, not by id; fields absent from a banner keep Gson's
        // defaults (null, false, 0) and must come back as those.
        List<Banner> banners = fromJson("[{id:5,name:'Spa',imageUrl:'i5',catId:'c5',subCatId:'s5',"
                + "subHeading:'h5',serviceId:'v5',referToFriend:true,isThirdParty:false,voucher:true,"
                + "outboundUrl:'o5',productCategoryId:51,productSubCategoryId:52,productId:53,"
                + "franchise:false,deeplinkCode:2},{id:6,name:'Hair',isThirdParty:true,franchise:true,"
                + "productId:63,deeplinkCode:3},{id:5,name:'Spa again'}]", Banner.class);
        List<Banner> storedBanners = io(() -> {
            // A list insert followed by a single insert shows that both overloads add rows rather
            // than replacing the table.
            db.bannerDao().insert(banners.subList(0, 2));
            db.bannerDao().insert(banners.get(2));
            return db.bannerDao().retrieveAll();
        });
        // Starting at 0 means the first generated key must be at least 1, and each later key must
        // be greater than the one before.
        int key = 0;
        for (Banner banner : storedBanners) {
            assertTrue(banner.getDbColumnId() > key);
            key = banner.getDbColumnId();
            banner.setDbColumnId(0);
        }
        // Comparing the whole list also checks order, so "Spa again" must come back third.
        assertEquals(gson.toJson(banners), gson.toJson(storedBanners));

        // The second footer has sort 1 yet must come back second, so retrieveAll follows insertion
        // order and does not sort by sort; created_at is an epoch-millis long.
        List<FooterBannersApi.ObjectBean> footers = fromJson("[{id:7,filepath:'f7',httppath:'h7',"
                + "created_at:1600000000000,created_by:71,status:true,sort:2,isRefer:true,catId:'c7',"
                + "subCatId:'s7',serviceId:'v7',subHeading:'sh7',isThirdParty:false,isVoucher:true,"
                + "outboundUrl:'o7',franchise:true,productCategoryId:72,productSubCategoryId:73,"
                + "productId:74},{id:8,sort:1,isThirdParty:true}]", FooterBannersApi.ObjectBean.class);
        List<FooterBannersApi.ObjectBean> storedFooters = io(() -> {
            db.footerBannersDao().insert(footers);
            return db.footerBannersDao().retrieveAll();
        });
        key = 0;
        for (FooterBannersApi.ObjectBean footer : storedFooters) {
            assertTrue(footer.getDbColumnId() > key);
            key = footer.getDbColumnId();
            footer.setDbColumnId(0);
        }
        assertEquals(gson.toJson(footers), gson.toJson(storedFooters));

        // deleteAll empties each table, and keys keep rising after it
        int bannerKey = io(() -> {
            db.bannerDao().deleteAll();
            db.footerBannersDao().deleteAll();
            assertEquals(0, db.bannerDao().retrieveAll().size());
            assertEquals(0, db.footerBannersDao().retrieveAll().size());
            // A row inserted after deleteAll shows whether key generation restarts.
            db.bannerDao().insert(banners.get(0));
            return db.bannerDao().retrieveAll().get(0).getDbColumnId();
        });
        // The earlier banners took keys of at least 1, 2 and 3, so a key above 3 means deleteAll
        // did not restart the key sequence at 1.
        assertTrue(bannerKey > 3);
    }

    @Test
    public void categoriesAndReviewsComeBackAsStored() throws Exception {
        // Category ids are strings here; the second category sets only id and category, so its
        // other fields must round-trip as defaults.
        List<Category> categories = fromJson("[{id:'12',category:'Salon',image:'i12',createdAt:1600000000000,"
                + "createdBy:3,status:1,sort:4,minCheckoutMin:90},{id:'9',category:'Spa'}]", Category.class);
        List<Review.ObjectBean> reviews = fromJson("[{id:2,name:'Asha',review:'Great',rating:5,"
                + "httpPath:'p2',selected:true,beauticianName:'Rita',beauticianImage:'b2'},{id:4,rating:3}]",
                Review.ObjectBean.class);
        List<Category> storedCategories = io(() -> {
            db.categoriesDao().insert(categories);
            return db.categoriesDao().retrieveAll();
        });
        storedCategories.forEach(c -> c.setDbColumnId(0));
        assertEquals(gson.toJson(categories), gson.toJson(storedCategories));

        List<Review.ObjectBean> storedReviews = io(() -> {
            db.reviewsDao().insert(reviews);
            return db.reviewsDao().retrieveAll();
        });
        // Nothing is zeroed before this comparison, so each stored review must serialise exactly
        // like its input.
        assertEquals(gson.toJson(reviews), gson.toJson(storedReviews));

        io(() -> {
            db.categoriesDao().deleteAll();
            db.reviewsDao().deleteAll();
            assertEquals(0, db.categoriesDao().retrieveAll().size());
            assertEquals(0, db.reviewsDao().retrieveAll().size());
            return null;
        });
    }

    @Test
    public void recommendedServicesKeepOneJsonRowPerId() throws Exception {
        // Rows are keyed by id, and the JSON is kept as an opaque string that is returned
        // unchanged.
        RecommendedServicesDao dao = db.recommendedServicesDao();
        List<RecommendedServicesTable> stored = io(() -> {
            dao.insert(row(31, "{\"services\":{\"id\":31,\"name\":\"Facial\"}}"));
            dao.insert(row(17, "{\"services\":{\"id\":17}}"));
            // a second row for a stored id is refused and the first stays
            assertThrows(SQLiteConstraintException.class, () -> dao.insert(row(31, "{}")));
            return dao.retrieveAll();
        });
        assertEquals(2, stored.size());
        // 17 comes first although 31 was inserted first, so rows come back in id order.
        assertEquals(17, stored.get(0).getId());
        assertEquals("{\"services\":{\"id\":17}}", stored.get(0).getJson());
        assertEquals("{\"services\":{\"id\":31,\"name\":\"Facial\"}}", stored.get(1).getJson());
        // The int cast unboxes the result so that assertEquals(long, long) is chosen rather than
        // the Object overload.
        assertEquals(0, (int) io(() -> {
            dao.deleteAll();
            return dao.retrieveAll().size();
        }));
    }

    @Test
    public void bestServicesAreKeptPerSubCategory() throws Exception {
        BestServicesDao dao = db.bestServicesDao();
        List<SubCategory> subCategories = fromJson("[{id:'s2',catId:'c1',subCat:'Waxing'},"
                + "{id:'s1',catId:'c1',subCat:'Facials'}]", SubCategory.class);
        // Headings are stored per sub-category next to that sub-category's service rows, including
        // the heading row with isHeading true.
        List<HeaderObject> headings = fromJson("[{name:'Arms'},{name:'Legs'}]", HeaderObject.class);
        List<Service> services = fromJson("[{id:'h',name:'Arms',isHeading:true,headValue:'Arms'},"
                + "{id:'41',name:'Full arms',catId:'c1',headValue:'Arms',quantity:1,price:'499',"
                + "minutes:30,image:'i41'}]", Service.class);
        List<Service> otherServices = fromJson("[{id:'77',name:'Gold facial'}]", Service.class);
        io(() -> {
            dao.insert(subCategories);
            dao.insert(headings, services, "s2");
            // storing another sub-category's services keeps those of s2
            dao.insert(headings.subList(1, 2), otherServices, "s1");
            // services of a sub-category not (yet) stored do not make it one
            dao.insert(headings, otherServices, "s9");
            // storing the sub-categories again keeps their headings and services
            dao.insert(subCategories.subList(0, 1));
            // Only s2 was inserted again, yet both sub-categories remain, in their first insertion
            // order.
            assertEquals(gson.toJson(subCategories), gson.toJson(dao.getSubCategories()));
            assertEquals(gson.toJson(headings), gson.toJson(dao.getHeadings("s2")));
            assertEquals(gson.toJson(services), gson.toJson(dao.getServices("s2")));
            // s1 was given only the "Legs" heading, so only that one comes back.
            assertEquals("[{\"name\":\"Legs\"}]", gson.toJson(dao.getHeadings("s1")));
            assertEquals(gson.toJson(otherServices), gson.toJson(dao.getServices("s1")));
            // A sub-category that never had services gives an empty list, not null.
            assertEquals(0, dao.getServices("s3").size());

            dao.deleteAll();
            assertEquals(0, dao.getSubCategories().size());
            assertEquals(0, dao.getServices("s2").size());
            // deleteAll must also clear data tied to s9, the id that was never stored as a
            // sub-category.
            assertEquals(0, dao.getHeadings("s9").size());
            return null;
        });
    }

    @Test
    public void syncKeepsTheLatestRowPerTitle() throws Exception {
        io(() -> {
            db.syncDao().insert(sync("HOME_BANNERS", 1000L, "4"));
            db.syncDao().insert(sync("HOME_REVIEWS", 2000L, null));
            // A second row with the title HOME_BANNERS replaces the first rather than failing or
            // adding a row: the count stays 2 and the row shows date 3000 and hubId 5.
            db.syncDao().insert(sync("HOME_BANNERS", 3000L, "5"));
            // Raw SQL reads the stored columns directly, bypassing entity mapping; ORDER BY title
            // puts HOME_BANNERS before HOME_REVIEWS.
            try (Cursor c = db.query("SELECT title, date, hubId FROM Sync ORDER BY title", null)) {
                assertEquals(2, c.getCount());
                c.moveToFirst();
                assertEquals("HOME_BANNERS 3000 5", c.getString(0) + " " + c.getLong(1) + " " + c.getString(2));
                c.moveToNext();
                // A null hubId is stored as SQL NULL, not as the text "null".
                assertEquals("HOME_REVIEWS 2000 true", c.getString(0) + " " + c.getLong(1) + " " + c.isNull(2));
            }
            return null;
        });
    }

    private <T> List<T> fromJson(String json, Class<T> type) {
        // T is erased at runtime, so the List<T> type Gson needs is built from the Class argument.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    private static RecommendedServicesTable row(int id, String json) {
        RecommendedServicesTable row = new RecommendedServicesTable();
        row.setId(id);
        row.setJson(json);
        return row;
    }

    private static SyncTable sync(String title, long date, String hubId) {
        SyncTable table = new SyncTable();
        table.setTitle(title);
        table.setDate(date);
        table.setHubId(hubId);
        return table;
    }

    /**
     * Runs the work on a worker thread and returns its result; its failures fail the test.
     */
    private static <T> T io(Callable<T> work) throws Exception {
        // FutureTask keeps either the result or the exception thrown by work, for get to hand
        // back.
        FutureTask<T> task = new FutureTask<>(work);
        // A fresh thread is used for each call; it is not the main thread, so Room accepts it.
        new Thread(task).start();
        try {
            // Blocks the test thread until the work ends, so io calls in a test run one after
            // another.
            return task.get();
        } catch (ExecutionException e) {
            // AssertionError is an Error, so a failed assertion inside work reaches JUnit with its
            // own message instead of wrapped in ExecutionException.
            if (e.getCause() instanceof Error) throw (Error) e.getCause();
            // Callable.call can only throw Exception, so any cause that is not an Error is an
            // Exception and the cast holds.
            throw (Exception) e.getCause();
        }
    }
}
