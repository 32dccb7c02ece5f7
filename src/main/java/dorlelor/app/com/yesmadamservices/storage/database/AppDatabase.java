/*
 * Keeps one Room database for the whole process and hands out a data access object for each group
 * of tables. The first getDatabase call builds the database and every later call returns that same
 * instance, so all callers share its connections and DAOs. Room supplies the bodies of the
 * abstract DAO accessors.
 */
package dorlelor.app.com.yesmadamservices.storage.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.storage.database.address.AddressesDao;
import dorlelor.app.com.yesmadamservices.storage.database.address.GoogleAddressesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.BannersDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.BestServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.CategoriesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.FooterBannersDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.ReviewsDao;
import dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationsDao;
import dorlelor.app.com.yesmadamservices.storage.database.product.ProductCartDao;
import dorlelor.app.com.yesmadamservices.storage.database.service.ServicesDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Null until the first getDatabase call; this class never resets it.
     */
    private static AppDatabase sInstance;
    private static final String DB_NAME = "AppDatabase";

    /**
     * Synchronized on the class, so two threads arriving together cannot both see null and build
     * two databases. After the first call the context argument is ignored.
     */
    public static synchronized AppDatabase getDatabase(final Context context) {

        if (sInstance == null) {
            String PASSPHRASE = context.getResources().getString(R.string.passphrase);
            char[] passphrase = PASSPHRASE.toCharArray();
            // The application context is used so the long-lived instance does not keep an activity
            // or service alive.
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME);
            // When the stored schema version has no migration path, Room drops and recreates the
            // tables instead of failing, so cached rows are lost on such an upgrade.
            builder.fallbackToDestructiveMigration();
            // No allowMainThreadQueries call is made on this builder, so DAO reads and
            // transactions started on the main thread throw.
            sInstance = builder.build();
        }
        return sInstance;
    }

    public abstract SyncDao syncDao();

    public abstract AddressesDao addressDao();

    public abstract GoogleAddressesDao googleAddressDao();

    public abstract ServicesDao serviceDao();

    public abstract NotificationsDao notificationDao();

    public abstract BannersDao bannerDao();

    public abstract ReviewsDao reviewsDao();

    public abstract BestServicesDao bestServicesDao();

    public abstract ProductCartDao productCartDao();

    public abstract CategoriesDao categoriesDao();

    public abstract RecommendedServicesDao recommendedServicesDao();

    public abstract FooterBannersDao footerBannersDao();
}
