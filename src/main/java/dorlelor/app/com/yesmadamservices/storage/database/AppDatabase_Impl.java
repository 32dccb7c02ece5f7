package dorlelor.app.com.yesmadamservices.storage.database;

import androidx.room.g;
import androidx.room.k;
import androidx.room.r.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import dorlelor.app.com.yesmadamservices.storage.database.address.AddressesDao;
import dorlelor.app.com.yesmadamservices.storage.database.address.AddressesDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.address.GoogleAddressesDao;
import dorlelor.app.com.yesmadamservices.storage.database.address.GoogleAddressesDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.home.BannersDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.BannersDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.home.BestServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.BestServicesDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.home.CategoriesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.CategoriesDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.home.FooterBannersDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.FooterBannersDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.home.ReviewsDao;
import dorlelor.app.com.yesmadamservices.storage.database.home.ReviewsDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationsDao;
import dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationsDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.product.ProductCartDao;
import dorlelor.app.com.yesmadamservices.storage.database.product.ProductCartDao_Impl;
import dorlelor.app.com.yesmadamservices.storage.database.service.ServicesDao;
import dorlelor.app.com.yesmadamservices.storage.database.service.ServicesDao_Impl;

/**
 * Database object for twelve tables. Each DAO is created the first time it is asked for and then
 * reused for the life of this instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile so the unlocked null check in its getter sees a fully built
   * object. Without volatile, another thread could read the reference before the constructor's
   * writes are visible to it.
   */
  private volatile SyncDao _syncDao;

  private volatile ProductCartDao _productCartDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile ReviewsDao _reviewsDao;

  private volatile FooterBannersDao _footerBannersDao;

  private volatile RecommendedServicesDao _recommendedServicesDao;

  private volatile BestServicesDao _bestServicesDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile BannersDao _bannersDao;

  private volatile AddressesDao _addressesDao;

  private volatile ServicesDao _servicesDao;

  private volatile GoogleAddressesDao _googleAddressesDao;

  /**
   * Builds the helper whose callback creates, drops, opens and checks the schema. The same twelve
   * table names appear in createAllTables, dropAllTables, onValidateSchema,
   * createInvalidationTracker and clearAllTables. A table added to one list and not the others is
   * left out of that step.
   */
  @Override
  protected c.q.a.c_2 createOpenHelper(androidx.room.a configuration) {
    // The first string passed after this callback's body is the same literal written into
    // room_master_table in createAllTables. The two must change together.
    final k _openCallback = new k(configuration, new k.a(17) {
      // Every CREATE uses IF NOT EXISTS. Running this against a database that already has a table
      // leaves that table, its rows and its old columns untouched. A changed column list only
      // applies once the table has been dropped.
      @Override
      public void createAllTables(c.q.a.b _db) {
        // ProductsCart is keyed on the AUTOINCREMENT dbColumnId, not on id, so two rows may carry
        // the same product id. AUTOINCREMENT also stops SQLite from reusing a key. If the highest
        // dbColumnId was 12 and those rows are deleted, the next insert still gets 13. Prices and
        // limits are INTEGER columns, while the three tax columns are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductsCart` (`dbColumnId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `pCategoryId` INTEGER NOT NULL, `pSubcategoryId` INTEGER NOT NULL, `pBrandId` INTEGER NOT NULL, `name` TEXT, `title` TEXT, `shortDescription` TEXT, `filePath` TEXT, `httpPath` TEXT, `minOrderProductLimit` INTEGER NOT NULL, `maxOrderProductLimit` INTEGER NOT NULL, `productPerServiceDedcutible` TEXT, `createdby` INTEGER NOT NULL, `updatedby` INTEGER NOT NULL, `createdat` INTEGER NOT NULL, `updatedat` INTEGER NOT NULL, `status` INTEGER NOT NULL, `baseprice` INTEGER NOT NULL, `mrp` INTEGER NOT NULL, `cgst` REAL NOT NULL, `sgst` REAL NOT NULL, `igst` REAL NOT NULL, `isProductCombo` INTEGER NOT NULL, `discount_for_beautician` INTEGER NOT NULL, `discount_for_customer` INTEGER NOT NULL, `price_for_beautician` INTEGER NOT NULL, `price_for_customer` INTEGER NOT NULL, `minStockInHub` INTEGER NOT NULL, `maxStockInHub` INTEGER NOT NULL, `isProductActiveForPurchase` INTEGER NOT NULL, `isProductSellToCustomer` INTEGER NOT NULL, `createdByName` TEXT, `updatedByName` TEXT, `categoryName` TEXT, `brandName` TEXT, `comboProductsMap` TEXT, `videoId` TEXT, `productVideoLink` TEXT)");
        // Sync is keyed on title, so there is at most one row per title. hubId is its only
        // nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sync` (`title` TEXT NOT NULL, `date` INTEGER NOT NULL, `hubId` TEXT, PRIMARY KEY(`title`))");
        // Reviews is keyed on its own id, so a second row with an id already stored conflicts on
        // the key rather than adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reviews` (`id` INTEGER NOT NULL, `name` TEXT, `review` TEXT, `rating` INTEGER NOT NULL, `httpPath` TEXT, `selected` INTEGER NOT NULL, `beauticianName` TEXT, `beauticianImage` TEXT, PRIMARY KEY(`id`))");
        // FooterBanners, like ProductsCart, is keyed on an AUTOINCREMENT dbColumnId, so repeated
        // banner ids become separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FooterBanners` (`dbColumnId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `filepath` TEXT, `httppath` TEXT, `created_at` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `isRefer` INTEGER NOT NULL, `catId` TEXT, `subCatId` TEXT, `serviceId` TEXT, `subHeading` TEXT, `isThirdParty` INTEGER NOT NULL, `isVoucher` INTEGER NOT NULL, `outboundUrl` TEXT, `franchise` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `productSubCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL)");
        // Each recommended entry is a single JSON text value keyed by an integer id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendedServices` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))");
        // Keyed on subCategoryId as TEXT, with one row per sub-category holding three JSON text
        // columns, any of which may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BestServices` (`subCategoryId` TEXT NOT NULL, `subcategoryJson` TEXT, `headingsJson` TEXT, `servicesJson` TEXT, PRIMARY KEY(`subCategoryId`))");
        // Categories is keyed on dbColumnId, so the TEXT id may repeat. createdAt, createdBy,
        // status and sort lack NOT NULL and may hold NULL; minCheckoutMin may not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`dbColumnId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `category` TEXT, `image` TEXT, `createdAt` INTEGER, `createdBy` INTEGER, `status` INTEGER, `sort` INTEGER, `minCheckoutMin` INTEGER NOT NULL)");
        // Banners is keyed on an AUTOINCREMENT dbColumnId, so the same banner id can be stored
        // more than once. Every flag and id column except the TEXT ones is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Banners` (`dbColumnId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, `catId` TEXT, `subCatId` TEXT, `subHeading` TEXT, `serviceId` TEXT, `referToFriend` INTEGER NOT NULL, `isThirdParty` INTEGER NOT NULL, `voucher` INTEGER NOT NULL, `outboundUrl` TEXT, `productCategoryId` INTEGER NOT NULL, `productSubCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `franchise` INTEGER NOT NULL, `deeplinkCode` INTEGER NOT NULL)");
        // Addresses is keyed on id with no AUTOINCREMENT, so the id comes from the row being
        // stored. lat and lng are kept as TEXT, not numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Addresses` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `address1` TEXT, `landmark` TEXT, `pincode` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `hub_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `formattedAddress` TEXT, `lat` TEXT, `lng` TEXT, `placeId` TEXT, PRIMARY KEY(`id`))");
        // Notifications is keyed on a TEXT id. timeStamp, newNotification and the three product
        // ids are the only NOT NULL columns besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `type` TEXT, `imageUrl` TEXT, `description` TEXT, `orderId` TEXT, `catId` TEXT, `subCatId` TEXT, `serviceId` TEXT, `isReferToFriend` TEXT, `subHeading` TEXT, `timeStamp` INTEGER NOT NULL, `newNotification` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `productSubCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Services is keyed on a TEXT id. quantity is the only numeric column; the other quantity
        // columns and the service JSON are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Services` (`id` TEXT NOT NULL, `categoryId` TEXT, `subCategoryId` TEXT, `quantity` INTEGER NOT NULL, `selectedQuantity` TEXT, `serviceQuantity` TEXT, `productSelectedQuantity` TEXT, `servicesAsJson` TEXT, PRIMARY KEY(`id`))");
        // The address text itself is the key, so one address string maps to one row. Coordinates
        // are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `google_address` (`address` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`address`))");
        // room_master_table is not in the drop, delete or table lists elsewhere in this class, so
        // it survives both dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps this table to a single row. A rerun overwrites
        // identity_hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4abb0510079ed595782b05ad33ace9fb')");
      }

      // Drops only the twelve app tables; room_master_table stays in place.
      @Override
      public void dropAllTables(c.q.a.b _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ProductsCart`");
        _db.execSQL("DROP TABLE IF EXISTS `Sync`");
        _db.execSQL("DROP TABLE IF EXISTS `Reviews`");
        _db.execSQL("DROP TABLE IF EXISTS `FooterBanners`");
        _db.execSQL("DROP TABLE IF EXISTS `RecommendedServices`");
        _db.execSQL("DROP TABLE IF EXISTS `BestServices`");
        _db.execSQL("DROP TABLE IF EXISTS `Categories`");
        _db.execSQL("DROP TABLE IF EXISTS `Banners`");
        _db.execSQL("DROP TABLE IF EXISTS `Addresses`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `Services`");
        _db.execSQL("DROP TABLE IF EXISTS `google_address`");
        // Registered callbacks run only after every table is dropped, in list order. A null list
        // means none are registered. The size is read once, so the list must not change while the
        // loop runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(c.q.a.b _db) {
        // Runs each registered callback in list order; a null list skips the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(c.q.a.b _db) {
        // mDatabase is set before invalidation tracking is initialised and before the callbacks
        // run, so both already find the open database through it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(c.q.a.b _db) {
        androidx.room.r.c_2.a(_db);
      }

      @Override
      public void onPostMigrate(c.q.a.b _db) {
      }

      // Checks the tables one at a time, in creation order, and stops at the first mismatch. The
      // failed result names the table and its entity class and prints both the expected and the
      // found layout. Only when all twelve match does it report success.
      @Override
      protected k.b onValidateSchema(c.q.a.b _db) {
        // For each column, the boolean is true exactly where CREATE TABLE says NOT NULL. The
        // following integer is 1 only on the primary key column. Keep both in line with the SQL
        // above when a column changes. The map size, 39 here, equals the column count but is only
        // a sizing hint.
        final HashMap<String, f_2.a> _columnsProductsCart = new HashMap<String, f_2.a>(39);
        _columnsProductsCart.put("dbColumnId", new f_2.a("dbColumnId", "INTEGER", true, 1, null, 1));
        _columnsProductsCart.put("id", new f_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("pCategoryId", new f_2.a("pCategoryId", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("pSubcategoryId", new f_2.a("pSubcategoryId", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("pBrandId", new f_2.a("pBrandId", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("name", new f_2.a("name", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("title", new f_2.a("title", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("shortDescription", new f_2.a("shortDescription", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("filePath", new f_2.a("filePath", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("httpPath", new f_2.a("httpPath", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("minOrderProductLimit", new f_2.a("minOrderProductLimit", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("maxOrderProductLimit", new f_2.a("maxOrderProductLimit", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("productPerServiceDedcutible", new f_2.a("productPerServiceDedcutible", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("createdby", new f_2.a("createdby", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("updatedby", new f_2.a("updatedby", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("createdat", new f_2.a("createdat", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("updatedat", new f_2.a("updatedat", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("status", new f_2.a("status", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("baseprice", new f_2.a("baseprice", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("mrp", new f_2.a("mrp", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("cgst", new f_2.a("cgst", "REAL", true, 0, null, 1));
        _columnsProductsCart.put("sgst", new f_2.a("sgst", "REAL", true, 0, null, 1));
        _columnsProductsCart.put("igst", new f_2.a("igst", "REAL", true, 0, null, 1));
        _columnsProductsCart.put("isProductCombo", new f_2.a("isProductCombo", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("discount_for_beautician", new f_2.a("discount_for_beautician", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("discount_for_customer", new f_2.a("discount_for_customer", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("price_for_beautician", new f_2.a("price_for_beautician", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("price_for_customer", new f_2.a("price_for_customer", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("minStockInHub", new f_2.a("minStockInHub", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("maxStockInHub", new f_2.a("maxStockInHub", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("isProductActiveForPurchase", new f_2.a("isProductActiveForPurchase", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("isProductSellToCustomer", new f_2.a("isProductSellToCustomer", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("createdByName", new f_2.a("createdByName", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("updatedByName", new f_2.a("updatedByName", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("categoryName", new f_2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("brandName", new f_2.a("brandName", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("comboProductsMap", new f_2.a("comboProductsMap", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("videoId", new f_2.a("videoId", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("productVideoLink", new f_2.a("productVideoLink", "TEXT", false, 0, null, 1));
        // Both sets are empty because none of these tables declares a foreign key or an index. The
        // same holds for every table below.
        final HashSet<f_2.b> _foreignKeysProductsCart = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesProductsCart = new HashSet<f_2.d_2>(0);
        final f_2 _infoProductsCart = new f_2("ProductsCart", _columnsProductsCart, _foreignKeysProductsCart, _indicesProductsCart);
        final f_2 _existingProductsCart = f_2.a(_db, "ProductsCart");
        // Any difference between the expected and the found layout ends validation here, before
        // later tables are checked.
        if (!_infoProductsCart.equals(_existingProductsCart)) {
          return new k.b(false, "ProductsCart(dorlelor.app.com.yesmadamservices.storage.database.product.CartProduct).\n"
                  + " Expected:\n" + _infoProductsCart + "\n"
                  + " Found:\n" + _existingProductsCart);
        }
        // title is the single key column and hubId the only nullable one, as in the CREATE
        // statement.
        final HashMap<String, f_2.a> _columnsSync = new HashMap<String, f_2.a>(3);
        _columnsSync.put("title", new f_2.a("title", "TEXT", true, 1, null, 1));
        _columnsSync.put("date", new f_2.a("date", "INTEGER", true, 0, null, 1));
        _columnsSync.put("hubId", new f_2.a("hubId", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysSync = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesSync = new HashSet<f_2.d_2>(0);
        final f_2 _infoSync = new f_2("Sync", _columnsSync, _foreignKeysSync, _indicesSync);
        final f_2 _existingSync = f_2.a(_db, "Sync");
        if (!_infoSync.equals(_existingSync)) {
          return new k.b(false, "Sync(dorlelor.app.com.yesmadamservices.storage.database.SyncTable).\n"
                  + " Expected:\n" + _infoSync + "\n"
                  + " Found:\n" + _existingSync);
        }
        final HashMap<String, f_2.a> _columnsReviews = new HashMap<String, f_2.a>(8);
        _columnsReviews.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsReviews.put("name", new f_2.a("name", "TEXT", false, 0, null, 1));
        _columnsReviews.put("review", new f_2.a("review", "TEXT", false, 0, null, 1));
        _columnsReviews.put("rating", new f_2.a("rating", "INTEGER", true, 0, null, 1));
        _columnsReviews.put("httpPath", new f_2.a("httpPath", "TEXT", false, 0, null, 1));
        _columnsReviews.put("selected", new f_2.a("selected", "INTEGER", true, 0, null, 1));
        _columnsReviews.put("beauticianName", new f_2.a("beauticianName", "TEXT", false, 0, null, 1));
        _columnsReviews.put("beauticianImage", new f_2.a("beauticianImage", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysReviews = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesReviews = new HashSet<f_2.d_2>(0);
        final f_2 _infoReviews = new f_2("Reviews", _columnsReviews, _foreignKeysReviews, _indicesReviews);
        final f_2 _existingReviews = f_2.a(_db, "Reviews");
        if (!_infoReviews.equals(_existingReviews)) {
          return new k.b(false, "Reviews(dorlelor.app.com.yesmadamservices.module.home.review.Review.ObjectBean).\n"
                  + " Expected:\n" + _infoReviews + "\n"
                  + " Found:\n" + _existingReviews);
        }
        // dbColumnId carries the key marker, not id, matching the AUTOINCREMENT key in the SQL.
        final HashMap<String, f_2.a> _columnsFooterBanners = new HashMap<String, f_2.a>(20);
        _columnsFooterBanners.put("dbColumnId", new f_2.a("dbColumnId", "INTEGER", true, 1, null, 1));
        _columnsFooterBanners.put("id", new f_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("filepath", new f_2.a("filepath", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("httppath", new f_2.a("httppath", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("created_at", new f_2.a("created_at", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("created_by", new f_2.a("created_by", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("status", new f_2.a("status", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("sort", new f_2.a("sort", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("isRefer", new f_2.a("isRefer", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("catId", new f_2.a("catId", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("subCatId", new f_2.a("subCatId", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("serviceId", new f_2.a("serviceId", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("subHeading", new f_2.a("subHeading", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("isThirdParty", new f_2.a("isThirdParty", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("isVoucher", new f_2.a("isVoucher", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("outboundUrl", new f_2.a("outboundUrl", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("franchise", new f_2.a("franchise", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("productCategoryId", new f_2.a("productCategoryId", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("productSubCategoryId", new f_2.a("productSubCategoryId", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("productId", new f_2.a("productId", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysFooterBanners = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesFooterBanners = new HashSet<f_2.d_2>(0);
        final f_2 _infoFooterBanners = new f_2("FooterBanners", _columnsFooterBanners, _foreignKeysFooterBanners, _indicesFooterBanners);
        final f_2 _existingFooterBanners = f_2.a(_db, "FooterBanners");
        if (!_infoFooterBanners.equals(_existingFooterBanners)) {
          return new k.b(false, "FooterBanners(dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi.ObjectBean).\n"
                  + " Expected:\n" + _infoFooterBanners + "\n"
                  + " Found:\n" + _existingFooterBanners);
        }
        final HashMap<String, f_2.a> _columnsRecommendedServices = new HashMap<String, f_2.a>(2);
        _columnsRecommendedServices.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsRecommendedServices.put("json", new f_2.a("json", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysRecommendedServices = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesRecommendedServices = new HashSet<f_2.d_2>(0);
        final f_2 _infoRecommendedServices = new f_2("RecommendedServices", _columnsRecommendedServices, _foreignKeysRecommendedServices, _indicesRecommendedServices);
        final f_2 _existingRecommendedServices = f_2.a(_db, "RecommendedServices");
        if (!_infoRecommendedServices.equals(_existingRecommendedServices)) {
          return new k.b(false, "RecommendedServices(dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesTable).\n"
                  + " Expected:\n" + _infoRecommendedServices + "\n"
                  + " Found:\n" + _existingRecommendedServices);
        }
        final HashMap<String, f_2.a> _columnsBestServices = new HashMap<String, f_2.a>(4);
        _columnsBestServices.put("subCategoryId", new f_2.a("subCategoryId", "TEXT", true, 1, null, 1));
        _columnsBestServices.put("subcategoryJson", new f_2.a("subcategoryJson", "TEXT", false, 0, null, 1));
        _columnsBestServices.put("headingsJson", new f_2.a("headingsJson", "TEXT", false, 0, null, 1));
        _columnsBestServices.put("servicesJson", new f_2.a("servicesJson", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysBestServices = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesBestServices = new HashSet<f_2.d_2>(0);
        final f_2 _infoBestServices = new f_2("BestServices", _columnsBestServices, _foreignKeysBestServices, _indicesBestServices);
        final f_2 _existingBestServices = f_2.a(_db, "BestServices");
        if (!_infoBestServices.equals(_existingBestServices)) {
          return new k.b(false, "BestServices(dorlelor.app.com.yesmadamservices.storage.database.home.BestServicesTable).\n"
                  + " Expected:\n" + _infoBestServices + "\n"
                  + " Found:\n" + _existingBestServices);
        }
        // id is TEXT and NOT NULL here. createdAt through sort are marked nullable, matching the
        // SQL, which gives them no NOT NULL.
        final HashMap<String, f_2.a> _columnsCategories = new HashMap<String, f_2.a>(9);
        _columnsCategories.put("dbColumnId", new f_2.a("dbColumnId", "INTEGER", true, 1, null, 1));
        _columnsCategories.put("id", new f_2.a("id", "TEXT", true, 0, null, 1));
        _columnsCategories.put("category", new f_2.a("category", "TEXT", false, 0, null, 1));
        _columnsCategories.put("image", new f_2.a("image", "TEXT", false, 0, null, 1));
        _columnsCategories.put("createdAt", new f_2.a("createdAt", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("createdBy", new f_2.a("createdBy", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("status", new f_2.a("status", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("sort", new f_2.a("sort", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("minCheckoutMin", new f_2.a("minCheckoutMin", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysCategories = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesCategories = new HashSet<f_2.d_2>(0);
        final f_2 _infoCategories = new f_2("Categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final f_2 _existingCategories = f_2.a(_db, "Categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new k.b(false, "Categories(dorlelor.app.com.yesmadamservices.module.home.categories.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, f_2.a> _columnsBanners = new HashMap<String, f_2.a>(17);
        _columnsBanners.put("dbColumnId", new f_2.a("dbColumnId", "INTEGER", true, 1, null, 1));
        _columnsBanners.put("id", new f_2.a("id", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("name", new f_2.a("name", "TEXT", false, 0, null, 1));
        _columnsBanners.put("imageUrl", new f_2.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBanners.put("catId", new f_2.a("catId", "TEXT", false, 0, null, 1));
        _columnsBanners.put("subCatId", new f_2.a("subCatId", "TEXT", false, 0, null, 1));
        _columnsBanners.put("subHeading", new f_2.a("subHeading", "TEXT", false, 0, null, 1));
        _columnsBanners.put("serviceId", new f_2.a("serviceId", "TEXT", false, 0, null, 1));
        _columnsBanners.put("referToFriend", new f_2.a("referToFriend", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("isThirdParty", new f_2.a("isThirdParty", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("voucher", new f_2.a("voucher", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("outboundUrl", new f_2.a("outboundUrl", "TEXT", false, 0, null, 1));
        _columnsBanners.put("productCategoryId", new f_2.a("productCategoryId", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("productSubCategoryId", new f_2.a("productSubCategoryId", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("productId", new f_2.a("productId", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("franchise", new f_2.a("franchise", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("deeplinkCode", new f_2.a("deeplinkCode", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysBanners = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesBanners = new HashSet<f_2.d_2>(0);
        final f_2 _infoBanners = new f_2("Banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        final f_2 _existingBanners = f_2.a(_db, "Banners");
        if (!_infoBanners.equals(_existingBanners)) {
          return new k.b(false, "Banners(dorlelor.app.com.yesmadamservices.module.home.banners.Banner).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        final HashMap<String, f_2.a> _columnsAddresses = new HashMap<String, f_2.a>(20);
        _columnsAddresses.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAddresses.put("user_id", new f_2.a("user_id", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("name", new f_2.a("name", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("address", new f_2.a("address", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("address1", new f_2.a("address1", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("landmark", new f_2.a("landmark", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("pincode", new f_2.a("pincode", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("city", new f_2.a("city", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("state", new f_2.a("state", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("country", new f_2.a("country", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("created_at", new f_2.a("created_at", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("updated_at", new f_2.a("updated_at", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("status", new f_2.a("status", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("isDefault", new f_2.a("isDefault", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("hub_id", new f_2.a("hub_id", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("distance", new f_2.a("distance", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("formattedAddress", new f_2.a("formattedAddress", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("lat", new f_2.a("lat", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("lng", new f_2.a("lng", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("placeId", new f_2.a("placeId", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysAddresses = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesAddresses = new HashSet<f_2.d_2>(0);
        final f_2 _infoAddresses = new f_2("Addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final f_2 _existingAddresses = f_2.a(_db, "Addresses");
        if (!_infoAddresses.equals(_existingAddresses)) {
          return new k.b(false, "Addresses(dorlelor.app.com.yesmadamservices.module.address.Address).\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        final HashMap<String, f_2.a> _columnsNotifications = new HashMap<String, f_2.a>(17);
        // The key is a TEXT id, so the key marker sits on a TEXT column here, unlike the integer
        // keys of most other tables.
        _columnsNotifications.put("id", new f_2.a("id", "TEXT", true, 1, null, 1));
        _columnsNotifications.put("title", new f_2.a("title", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("message", new f_2.a("message", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("type", new f_2.a("type", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("imageUrl", new f_2.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("description", new f_2.a("description", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("orderId", new f_2.a("orderId", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("catId", new f_2.a("catId", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("subCatId", new f_2.a("subCatId", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("serviceId", new f_2.a("serviceId", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("isReferToFriend", new f_2.a("isReferToFriend", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("subHeading", new f_2.a("subHeading", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("timeStamp", new f_2.a("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("newNotification", new f_2.a("newNotification", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("productCategoryId", new f_2.a("productCategoryId", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("productSubCategoryId", new f_2.a("productSubCategoryId", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("productId", new f_2.a("productId", "INTEGER", true, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysNotifications = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesNotifications = new HashSet<f_2.d_2>(0);
        final f_2 _infoNotifications = new f_2("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final f_2 _existingNotifications = f_2.a(_db, "Notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new k.b(false, "Notifications(dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationTable).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        final HashMap<String, f_2.a> _columnsServices = new HashMap<String, f_2.a>(8);
        _columnsServices.put("id", new f_2.a("id", "TEXT", true, 1, null, 1));
        _columnsServices.put("categoryId", new f_2.a("categoryId", "TEXT", false, 0, null, 1));
        _columnsServices.put("subCategoryId", new f_2.a("subCategoryId", "TEXT", false, 0, null, 1));
        _columnsServices.put("quantity", new f_2.a("quantity", "INTEGER", true, 0, null, 1));
        _columnsServices.put("selectedQuantity", new f_2.a("selectedQuantity", "TEXT", false, 0, null, 1));
        _columnsServices.put("serviceQuantity", new f_2.a("serviceQuantity", "TEXT", false, 0, null, 1));
        _columnsServices.put("productSelectedQuantity", new f_2.a("productSelectedQuantity", "TEXT", false, 0, null, 1));
        _columnsServices.put("servicesAsJson", new f_2.a("servicesAsJson", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysServices = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesServices = new HashSet<f_2.d_2>(0);
        final f_2 _infoServices = new f_2("Services", _columnsServices, _foreignKeysServices, _indicesServices);
        final f_2 _existingServices = f_2.a(_db, "Services");
        if (!_infoServices.equals(_existingServices)) {
          return new k.b(false, "Services(dorlelor.app.com.yesmadamservices.storage.database.service.ServiceTable).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // The address string is both the key and the only NOT NULL column.
        final HashMap<String, f_2.a> _columnsGoogleAddress = new HashMap<String, f_2.a>(3);
        _columnsGoogleAddress.put("address", new f_2.a("address", "TEXT", true, 1, null, 1));
        _columnsGoogleAddress.put("latitude", new f_2.a("latitude", "TEXT", false, 0, null, 1));
        _columnsGoogleAddress.put("longitude", new f_2.a("longitude", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b> _foreignKeysGoogleAddress = new HashSet<f_2.b>(0);
        final HashSet<f_2.d_2> _indicesGoogleAddress = new HashSet<f_2.d_2>(0);
        final f_2 _infoGoogleAddress = new f_2("google_address", _columnsGoogleAddress, _foreignKeysGoogleAddress, _indicesGoogleAddress);
        final f_2 _existingGoogleAddress = f_2.a(_db, "google_address");
        if (!_infoGoogleAddress.equals(_existingGoogleAddress)) {
          return new k.b(false, "google_address(dorlelor.app.com.yesmadamservices.storage.database.address.GoogleAddressTable).\n"
                  + " Expected:\n" + _infoGoogleAddress + "\n"
                  + " Found:\n" + _existingGoogleAddress);
        }
        // Reached only when every one of the twelve tables matched.
        return new k.b(true, null);
      }
    }, "4abb0510079ed595782b05ad33ace9fb", "70c73b4c78a5e0aa35c50fd7cc67e1aa");
    // The callback above is set on the builder before build(), so the configuration handed to the
    // factory carries it.
    final c.q.a.c_2.b.a _sqliteConfigBuilder = c.q.a.c_2.b.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final c.q.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final c.q.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * The twelve names repeat the tables created above, in the same order. The shadow-table and view
   * maps are empty because the schema defines no views.
   */
  @Override
  protected g createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, _shadowTablesMap, _viewTables, "ProductsCart","Sync","Reviews","FooterBanners","RecommendedServices","BestServices","Categories","Banners","Addresses","Notifications","Services","google_address");
  }

  /**
   * Empties every app table but keeps the tables themselves and room_master_table. It first
   * asserts that it is not on the main thread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final c.q.a.b _db = super.getOpenHelper().a();
    try {
      // All twelve DELETEs share one transaction. A failure in any of them leaves every table as
      // it was, because setTransactionSuccessful is then never reached.
      super.beginTransaction();
      // DELETE FROM keeps each table's AUTOINCREMENT counter, so dbColumnId values keep rising
      // after a clear.
      _db.execSQL("DELETE FROM `ProductsCart`");
      _db.execSQL("DELETE FROM `Sync`");
      _db.execSQL("DELETE FROM `Reviews`");
      _db.execSQL("DELETE FROM `FooterBanners`");
      _db.execSQL("DELETE FROM `RecommendedServices`");
      _db.execSQL("DELETE FROM `BestServices`");
      _db.execSQL("DELETE FROM `Categories`");
      _db.execSQL("DELETE FROM `Banners`");
      _db.execSQL("DELETE FROM `Addresses`");
      _db.execSQL("DELETE FROM `Notifications`");
      _db.execSQL("DELETE FROM `Services`");
      _db.execSQL("DELETE FROM `google_address`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, and any exception still propagates after the
      // cleanup below. The transaction must end first, because VACUUM cannot run inside one.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main database file, so the deleted
      // rows are not left in the log. The statement's result is closed at once.
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the file is not compacted, and the freed pages stay until a later VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The first null check skips locking once the DAO exists. The
   * second, under the lock, keeps two racing threads from building two instances. Every getter
   * below follows the same pattern.
   */
  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      // The lock is this database object, shared by every DAO getter. So first-time creation of
      // different DAOs runs one at a time, and a thread already holding this lock elsewhere delays
      // them.
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        // Returned inside the lock, so a thread that waited gets the instance built by whichever
        // thread got there first.
        return _syncDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as syncDao: one ProductCartDao_Impl per database object.
   */
  @Override
  public ProductCartDao productCartDao() {
    if (_productCartDao != null) {
      return _productCartDao;
    } else {
      synchronized(this) {
        if(_productCartDao == null) {
          _productCartDao = new ProductCartDao_Impl(this);
        }
        return _productCartDao;
      }
    }
  }

  /**
   * The getter name says notification but returns the NotificationsDao built on the same lazy,
   * locked pattern.
   */
  @Override
  public NotificationsDao notificationDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  @Override
  public ReviewsDao reviewsDao() {
    if (_reviewsDao != null) {
      return _reviewsDao;
    } else {
      synchronized(this) {
        if(_reviewsDao == null) {
          _reviewsDao = new ReviewsDao_Impl(this);
        }
        return _reviewsDao;
      }
    }
  }

  @Override
  public FooterBannersDao footerBannersDao() {
    if (_footerBannersDao != null) {
      return _footerBannersDao;
    } else {
      synchronized(this) {
        if(_footerBannersDao == null) {
          _footerBannersDao = new FooterBannersDao_Impl(this);
        }
        return _footerBannersDao;
      }
    }
  }

  @Override
  public RecommendedServicesDao recommendedServicesDao() {
    if (_recommendedServicesDao != null) {
      return _recommendedServicesDao;
    } else {
      synchronized(this) {
        if(_recommendedServicesDao == null) {
          _recommendedServicesDao = new RecommendedServicesDao_Impl(this);
        }
        return _recommendedServicesDao;
      }
    }
  }

  @Override
  public BestServicesDao bestServicesDao() {
    if (_bestServicesDao != null) {
      return _bestServicesDao;
    } else {
      synchronized(this) {
        if(_bestServicesDao == null) {
          _bestServicesDao = new BestServicesDao_Impl(this);
        }
        return _bestServicesDao;
      }
    }
  }

  @Override
  public CategoriesDao categoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  /**
   * Named bannerDao, and backed by the _bannersDao field, with the same lazy, locked creation.
   */
  @Override
  public BannersDao bannerDao() {
    if (_bannersDao != null) {
      return _bannersDao;
    } else {
      synchronized(this) {
        if(_bannersDao == null) {
          _bannersDao = new BannersDao_Impl(this);
        }
        return _bannersDao;
      }
    }
  }

  /**
   * Named addressDao, and backed by _addressesDao, with one instance per database object.
   */
  @Override
  public AddressesDao addressDao() {
    if (_addressesDao != null) {
      return _addressesDao;
    } else {
      synchronized(this) {
        if(_addressesDao == null) {
          _addressesDao = new AddressesDao_Impl(this);
        }
        return _addressesDao;
      }
    }
  }

  /**
   * Named serviceDao, and backed by _servicesDao, with the same lazy, locked creation.
   */
  @Override
  public ServicesDao serviceDao() {
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          _servicesDao = new ServicesDao_Impl(this);
        }
        return _servicesDao;
      }
    }
  }

  /**
   * Named googleAddressDao, and backed by _googleAddressesDao, with one instance per database
   * object.
   */
  @Override
  public GoogleAddressesDao googleAddressDao() {
    if (_googleAddressesDao != null) {
      return _googleAddressesDao;
    } else {
      synchronized(this) {
        if(_googleAddressesDao == null) {
          _googleAddressesDao = new GoogleAddressesDao_Impl(this);
        }
        return _googleAddressesDao;
      }
    }
  }
}
