/*
 * Holds the app's local SQLite store through Room. It tells the open helper how to create, drop
 * and check twelve tables, lists the same tables to the invalidation tracker, empties them on
 * request, and hands out one lazily built DAO object per DAO type. On a fresh database,
 * createAllTables builds every table and records an identity hash. On later opens,
 * onValidateSchema compares each live table with its expected shape and stops at the first
 * mismatch. The twelve table names appear in the create, drop, validate, tracker and clear code,
 * so adding or renaming a table means editing all five places together.
 */
package dorlelor.app.com.yesmadamservices.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
 * Concrete AppDatabase that supplies the Room hooks (open helper, invalidation tracker, table
 * clearing) and the DAO getters. Every DAO implementation built here receives this instance in its
 * constructor.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled on the first call to its getter. The field is
   * volatile so the unlocked fast-path read in the getter sees an object that another thread
   * finished building under the lock.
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
   * Builds the SQLite open helper that Room uses for every connection. The schema logic lives in
   * the anonymous RoomOpenHelper.Delegate, and the helper decides when to call its create, drop,
   * migrate and validate hooks.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 17 is the schema version handed to the delegate. The first string after the delegate must
    // equal the hash that createAllTables writes into room_master_table, and the second is the
    // alternative hash the helper also accepts. Both strings must be changed together with any
    // schema edit, or an existing database fails the identity check on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Runs only when the helper finds no schema yet. IF NOT EXISTS keeps a repeated run from
      // failing on tables that are already present. None of these tables declares a foreign key,
      // so their creation order does not matter.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // dbColumnId is a surrogate AUTOINCREMENT key, and id carries no unique constraint, so
        // several rows can hold the same product id. cgst, sgst and igst are REAL. Every other
        // numeric column is INTEGER NOT NULL, and onValidateSchema must list the same types and
        // flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductsCart` (`dbColumnId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `pCategoryId` INTEGER NOT NULL, `pSubcategoryId` INTEGER NOT NULL, `pBrandId` INTEGER NOT NULL, `name` TEXT, `title` TEXT, `shortDescription` TEXT, `filePath` TEXT, `httpPath` TEXT, `minOrderProductLimit` INTEGER NOT NULL, `maxOrderProductLimit` INTEGER NOT NULL, `productPerServiceDedcutible` TEXT, `createdby` INTEGER NOT NULL, `updatedby` INTEGER NOT NULL, `createdat` INTEGER NOT NULL, `updatedat` INTEGER NOT NULL, `status` INTEGER NOT NULL, `baseprice` INTEGER NOT NULL, `mrp` INTEGER NOT NULL, `cgst` REAL NOT NULL, `sgst` REAL NOT NULL, `igst` REAL NOT NULL, `isProductCombo` INTEGER NOT NULL, `discount_for_beautician` INTEGER NOT NULL, `discount_for_customer` INTEGER NOT NULL, `price_for_beautician` INTEGER NOT NULL, `price_for_customer` INTEGER NOT NULL, `minStockInHub` INTEGER NOT NULL, `maxStockInHub` INTEGER NOT NULL, `isProductActiveForPurchase` INTEGER NOT NULL, `isProductSellToCustomer` INTEGER NOT NULL, `createdByName` TEXT, `updatedByName` TEXT, `categoryName` TEXT, `brandName` TEXT, `comboProductsMap` TEXT, `videoId` TEXT, `productVideoLink` TEXT)");
        // title is the primary key, so at most one Sync row exists per title. date cannot be null,
        // but hubId can.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sync` (`title` TEXT NOT NULL, `date` INTEGER NOT NULL, `hubId` TEXT, PRIMARY KEY(`title`))");
        // id is a plain INTEGER primary key with no AUTOINCREMENT, so its values come from the
        // inserted objects. A second row with an id that is already stored conflicts with the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reviews` (`id` INTEGER NOT NULL, `name` TEXT, `review` TEXT, `rating` INTEGER NOT NULL, `httpPath` TEXT, `selected` INTEGER NOT NULL, `beauticianName` TEXT, `beauticianImage` TEXT, PRIMARY KEY(`id`))");
        // Same surrogate-key layout as ProductsCart: dbColumnId is assigned by SQLite and the
        // banner id may repeat across rows. The text link fields (catId, subCatId, serviceId,
        // outboundUrl) may be null, while every flag and numeric id is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FooterBanners` (`dbColumnId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `filepath` TEXT, `httppath` TEXT, `created_at` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `status` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `isRefer` INTEGER NOT NULL, `catId` TEXT, `subCatId` TEXT, `serviceId` TEXT, `subHeading` TEXT, `isThirdParty` INTEGER NOT NULL, `isVoucher` INTEGER NOT NULL, `outboundUrl` TEXT, `franchise` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `productSubCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL)");
        // Each row keeps a whole JSON text under one integer id. Anything inside json can only be
        // filtered after the text has been read and parsed in Java.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendedServices` (`id` INTEGER NOT NULL, `json` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the text subCategoryId, so one row per subcategory. The subcategory, its
        // headings and its services are each stored as separate JSON text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BestServices` (`subCategoryId` TEXT NOT NULL, `subcategoryJson` TEXT, `headingsJson` TEXT, `servicesJson` TEXT, PRIMARY KEY(`subCategoryId`))");
        // Categories is the only table with nullable INTEGER columns (createdAt, createdBy,
        // status, sort), while minCheckoutMin stays NOT NULL. The id here is TEXT and is not
        // unique, because dbColumnId is the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`dbColumnId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `category` TEXT, `image` TEXT, `createdAt` INTEGER, `createdBy` INTEGER, `status` INTEGER, `sort` INTEGER, `minCheckoutMin` INTEGER NOT NULL)");
        // Same shape as FooterBanners with a surrogate dbColumnId. deeplinkCode and the other
        // integer fields are NOT NULL, so every stored banner needs a value for each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Banners` (`dbColumnId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `imageUrl` TEXT, `catId` TEXT, `subCatId` TEXT, `subHeading` TEXT, `serviceId` TEXT, `referToFriend` INTEGER NOT NULL, `isThirdParty` INTEGER NOT NULL, `voucher` INTEGER NOT NULL, `outboundUrl` TEXT, `productCategoryId` INTEGER NOT NULL, `productSubCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `franchise` INTEGER NOT NULL, `deeplinkCode` INTEGER NOT NULL)");
        // id is supplied by the inserted object rather than generated. lat and lng are stored as
        // TEXT, not REAL, so range or distance comparisons in SQL would compare strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Addresses` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `address1` TEXT, `landmark` TEXT, `pincode` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `hub_id` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `formattedAddress` TEXT, `lat` TEXT, `lng` TEXT, `placeId` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a TEXT id. isReferToFriend is TEXT here, whereas the banner tables hold their
        // refer flag as INTEGER. timeStamp and newNotification are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` TEXT NOT NULL, `title` TEXT, `message` TEXT, `type` TEXT, `imageUrl` TEXT, `description` TEXT, `orderId` TEXT, `catId` TEXT, `subCatId` TEXT, `serviceId` TEXT, `isReferToFriend` TEXT, `subHeading` TEXT, `timeStamp` INTEGER NOT NULL, `newNotification` INTEGER NOT NULL, `productCategoryId` INTEGER NOT NULL, `productSubCategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a TEXT id. quantity is the only NOT NULL numeric column. The three
        // quantity-like text columns and servicesAsJson may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Services` (`id` TEXT NOT NULL, `categoryId` TEXT, `subCategoryId` TEXT, `quantity` INTEGER NOT NULL, `selectedQuantity` TEXT, `serviceQuantity` TEXT, `productSelectedQuantity` TEXT, `servicesAsJson` TEXT, PRIMARY KEY(`id`))");
        // The address string itself is the primary key, with SQLite's default binary comparison.
        // For example, "Main St" and "main st" are stored as two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `google_address` (`address` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`address`))");
        // Room's bookkeeping table. It is created last in the same pass so that the identity row
        // below can be written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one bookkeeping row. The stored hash must
        // match the first hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4abb0510079ed595782b05ad33ace9fb')");
      }

      // Called by the helper during a destructive migration. It drops the twelve app tables but
      // leaves room_master_table in place, and the helper then rebuilds the schema with
      // createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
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
        // mCallbacks is null when no callbacks were registered, so the null check avoids a
        // NullPointerException. An index loop over a size read once visits each registered
        // callback in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new database, so registered callbacks see tables
      // that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters in this method. mDatabase is assigned first, the invalidation tracker is
      // then set up on that handle, and user callbacks run last against a database whose change
      // tracking is already live.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before migrations run, so that the migrations can alter tables
      // without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration, because createAllTables creates no FTS tables and the
      // tracker's shadow-table map is empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // in the file, in the same order the tables are created. The first difference returns a
      // failed result naming the entity class and printing both shapes, so later tables go
      // unchecked. For example, if a migration made Categories.createdAt NOT NULL, the check fails
      // at Categories even though the eight tables before it passed.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 39 matches the column count. Each Column gives the name, the declared
        // type, the not-null flag, the position within the primary key (1 for the sole key column,
        // 0 for none) and a null default value. Together these must mirror the CREATE statement
        // for ProductsCart.
        final HashMap<String, TableInfo.Column> _columnsProductsCart = new HashMap<String, TableInfo.Column>(39);
        // dbColumnId is the only column with key position 1, which matches its PRIMARY KEY
        // declaration in createAllTables.
        _columnsProductsCart.put("dbColumnId", new TableInfo.Column("dbColumnId", "INTEGER", true, 1, null, 1));
        _columnsProductsCart.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("pCategoryId", new TableInfo.Column("pCategoryId", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("pSubcategoryId", new TableInfo.Column("pSubcategoryId", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("pBrandId", new TableInfo.Column("pBrandId", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("httpPath", new TableInfo.Column("httpPath", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("minOrderProductLimit", new TableInfo.Column("minOrderProductLimit", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("maxOrderProductLimit", new TableInfo.Column("maxOrderProductLimit", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("productPerServiceDedcutible", new TableInfo.Column("productPerServiceDedcutible", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("createdby", new TableInfo.Column("createdby", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("updatedby", new TableInfo.Column("updatedby", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("createdat", new TableInfo.Column("createdat", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("updatedat", new TableInfo.Column("updatedat", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("baseprice", new TableInfo.Column("baseprice", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("mrp", new TableInfo.Column("mrp", "INTEGER", true, 0, null, 1));
        // The three tax columns are the only REAL columns here. Changing any of them to INTEGER in
        // only one of the two places makes every open fail validation.
        _columnsProductsCart.put("cgst", new TableInfo.Column("cgst", "REAL", true, 0, null, 1));
        _columnsProductsCart.put("sgst", new TableInfo.Column("sgst", "REAL", true, 0, null, 1));
        _columnsProductsCart.put("igst", new TableInfo.Column("igst", "REAL", true, 0, null, 1));
        _columnsProductsCart.put("isProductCombo", new TableInfo.Column("isProductCombo", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("discount_for_beautician", new TableInfo.Column("discount_for_beautician", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("discount_for_customer", new TableInfo.Column("discount_for_customer", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("price_for_beautician", new TableInfo.Column("price_for_beautician", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("price_for_customer", new TableInfo.Column("price_for_customer", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("minStockInHub", new TableInfo.Column("minStockInHub", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("maxStockInHub", new TableInfo.Column("maxStockInHub", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("isProductActiveForPurchase", new TableInfo.Column("isProductActiveForPurchase", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("isProductSellToCustomer", new TableInfo.Column("isProductSellToCustomer", "INTEGER", true, 0, null, 1));
        _columnsProductsCart.put("createdByName", new TableInfo.Column("createdByName", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("updatedByName", new TableInfo.Column("updatedByName", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("brandName", new TableInfo.Column("brandName", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("comboProductsMap", new TableInfo.Column("comboProductsMap", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0, null, 1));
        _columnsProductsCart.put("productVideoLink", new TableInfo.Column("productVideoLink", "TEXT", false, 0, null, 1));
        // Empty sets declare that ProductsCart is expected to carry no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductsCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductsCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductsCart = new TableInfo("ProductsCart", _columnsProductsCart, _foreignKeysProductsCart, _indicesProductsCart);
        // Reads the live table's columns, keys and indices from the open database so they can be
        // compared with the expected shape.
        final TableInfo _existingProductsCart = TableInfo.read(_db, "ProductsCart");
        // A mismatch returns at once. The message starts with the table and its entity class,
        // followed by the expected and found shapes, which is usually enough to see which column
        // differs.
        if (!_infoProductsCart.equals(_existingProductsCart)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductsCart(dorlelor.app.com.yesmadamservices.storage.database.product.CartProduct).\n"
                  + " Expected:\n" + _infoProductsCart + "\n"
                  + " Found:\n" + _existingProductsCart);
        }
        // Sync is expected to have three columns, with title as the only primary key column,
        // matching the statement in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSync = new HashMap<String, TableInfo.Column>(3);
        _columnsSync.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsSync.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsSync.put("hubId", new TableInfo.Column("hubId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSync = new TableInfo("Sync", _columnsSync, _foreignKeysSync, _indicesSync);
        final TableInfo _existingSync = TableInfo.read(_db, "Sync");
        if (!_infoSync.equals(_existingSync)) {
          return new RoomOpenHelper.ValidationResult(false, "Sync(dorlelor.app.com.yesmadamservices.storage.database.SyncTable).\n"
                  + " Expected:\n" + _infoSync + "\n"
                  + " Found:\n" + _existingSync);
        }
        // Reviews is expected to have eight columns, with id at key position 1. rating and
        // selected are NOT NULL and every text field is nullable.
        final HashMap<String, TableInfo.Column> _columnsReviews = new HashMap<String, TableInfo.Column>(8);
        _columnsReviews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReviews.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsReviews.put("review", new TableInfo.Column("review", "TEXT", false, 0, null, 1));
        _columnsReviews.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, 1));
        _columnsReviews.put("httpPath", new TableInfo.Column("httpPath", "TEXT", false, 0, null, 1));
        _columnsReviews.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsReviews.put("beauticianName", new TableInfo.Column("beauticianName", "TEXT", false, 0, null, 1));
        _columnsReviews.put("beauticianImage", new TableInfo.Column("beauticianImage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviews = new TableInfo("Reviews", _columnsReviews, _foreignKeysReviews, _indicesReviews);
        final TableInfo _existingReviews = TableInfo.read(_db, "Reviews");
        if (!_infoReviews.equals(_existingReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "Reviews(dorlelor.app.com.yesmadamservices.module.home.review.Review.ObjectBean).\n"
                  + " Expected:\n" + _infoReviews + "\n"
                  + " Found:\n" + _existingReviews);
        }
        // FooterBanners is expected to have twenty columns, with dbColumnId as the key and the
        // banner id as an ordinary NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFooterBanners = new HashMap<String, TableInfo.Column>(20);
        _columnsFooterBanners.put("dbColumnId", new TableInfo.Column("dbColumnId", "INTEGER", true, 1, null, 1));
        _columnsFooterBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("httppath", new TableInfo.Column("httppath", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("isRefer", new TableInfo.Column("isRefer", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("subCatId", new TableInfo.Column("subCatId", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("subHeading", new TableInfo.Column("subHeading", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("isThirdParty", new TableInfo.Column("isThirdParty", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("isVoucher", new TableInfo.Column("isVoucher", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("outboundUrl", new TableInfo.Column("outboundUrl", "TEXT", false, 0, null, 1));
        _columnsFooterBanners.put("franchise", new TableInfo.Column("franchise", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("productCategoryId", new TableInfo.Column("productCategoryId", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("productSubCategoryId", new TableInfo.Column("productSubCategoryId", "INTEGER", true, 0, null, 1));
        _columnsFooterBanners.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFooterBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFooterBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFooterBanners = new TableInfo("FooterBanners", _columnsFooterBanners, _foreignKeysFooterBanners, _indicesFooterBanners);
        final TableInfo _existingFooterBanners = TableInfo.read(_db, "FooterBanners");
        if (!_infoFooterBanners.equals(_existingFooterBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "FooterBanners(dorlelor.app.com.yesmadamservices.module.home.footerbanners.FooterBannersApi.ObjectBean).\n"
                  + " Expected:\n" + _infoFooterBanners + "\n"
                  + " Found:\n" + _existingFooterBanners);
        }
        // RecommendedServices is expected to have two columns: the integer key and the nullable
        // json text.
        final HashMap<String, TableInfo.Column> _columnsRecommendedServices = new HashMap<String, TableInfo.Column>(2);
        _columnsRecommendedServices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecommendedServices.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendedServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendedServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendedServices = new TableInfo("RecommendedServices", _columnsRecommendedServices, _foreignKeysRecommendedServices, _indicesRecommendedServices);
        final TableInfo _existingRecommendedServices = TableInfo.read(_db, "RecommendedServices");
        if (!_infoRecommendedServices.equals(_existingRecommendedServices)) {
          return new RoomOpenHelper.ValidationResult(false, "RecommendedServices(dorlelor.app.com.yesmadamservices.storage.database.home.RecommendedServicesTable).\n"
                  + " Expected:\n" + _infoRecommendedServices + "\n"
                  + " Found:\n" + _existingRecommendedServices);
        }
        // BestServices is expected to have four columns, with the text subCategoryId as the NOT
        // NULL key.
        final HashMap<String, TableInfo.Column> _columnsBestServices = new HashMap<String, TableInfo.Column>(4);
        _columnsBestServices.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", true, 1, null, 1));
        _columnsBestServices.put("subcategoryJson", new TableInfo.Column("subcategoryJson", "TEXT", false, 0, null, 1));
        _columnsBestServices.put("headingsJson", new TableInfo.Column("headingsJson", "TEXT", false, 0, null, 1));
        _columnsBestServices.put("servicesJson", new TableInfo.Column("servicesJson", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBestServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBestServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBestServices = new TableInfo("BestServices", _columnsBestServices, _foreignKeysBestServices, _indicesBestServices);
        final TableInfo _existingBestServices = TableInfo.read(_db, "BestServices");
        if (!_infoBestServices.equals(_existingBestServices)) {
          return new RoomOpenHelper.ValidationResult(false, "BestServices(dorlelor.app.com.yesmadamservices.storage.database.home.BestServicesTable).\n"
                  + " Expected:\n" + _infoBestServices + "\n"
                  + " Found:\n" + _existingBestServices);
        }
        // Categories is expected to have nine columns. The false not-null flags for createdAt,
        // createdBy, status and sort mirror their nullable declarations.
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(9);
        _columnsCategories.put("dbColumnId", new TableInfo.Column("dbColumnId", "INTEGER", true, 1, null, 1));
        _columnsCategories.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsCategories.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsCategories.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCategories.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("createdBy", new TableInfo.Column("createdBy", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
        _columnsCategories.put("minCheckoutMin", new TableInfo.Column("minCheckoutMin", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("Categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "Categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "Categories(dorlelor.app.com.yesmadamservices.module.home.categories.Category).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        // Banners is expected to have seventeen columns, ending with deeplinkCode, which must stay
        // INTEGER NOT NULL to match the table.
        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(17);
        _columnsBanners.put("dbColumnId", new TableInfo.Column("dbColumnId", "INTEGER", true, 1, null, 1));
        _columnsBanners.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBanners.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsBanners.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, 1));
        _columnsBanners.put("subCatId", new TableInfo.Column("subCatId", "TEXT", false, 0, null, 1));
        _columnsBanners.put("subHeading", new TableInfo.Column("subHeading", "TEXT", false, 0, null, 1));
        _columnsBanners.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0, null, 1));
        _columnsBanners.put("referToFriend", new TableInfo.Column("referToFriend", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("isThirdParty", new TableInfo.Column("isThirdParty", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("voucher", new TableInfo.Column("voucher", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("outboundUrl", new TableInfo.Column("outboundUrl", "TEXT", false, 0, null, 1));
        _columnsBanners.put("productCategoryId", new TableInfo.Column("productCategoryId", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("productSubCategoryId", new TableInfo.Column("productSubCategoryId", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("franchise", new TableInfo.Column("franchise", "INTEGER", true, 0, null, 1));
        _columnsBanners.put("deeplinkCode", new TableInfo.Column("deeplinkCode", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("Banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        final TableInfo _existingBanners = TableInfo.read(_db, "Banners");
        if (!_infoBanners.equals(_existingBanners)) {
          return new RoomOpenHelper.ValidationResult(false, "Banners(dorlelor.app.com.yesmadamservices.module.home.banners.Banner).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        // Addresses is expected to have twenty columns, with id as the key. lat and lng are
        // expected as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsAddresses = new HashMap<String, TableInfo.Column>(20);
        _columnsAddresses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAddresses.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("landmark", new TableInfo.Column("landmark", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("hub_id", new TableInfo.Column("hub_id", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, 1));
        _columnsAddresses.put("formattedAddress", new TableInfo.Column("formattedAddress", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("lng", new TableInfo.Column("lng", "TEXT", false, 0, null, 1));
        _columnsAddresses.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddresses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddresses = new TableInfo("Addresses", _columnsAddresses, _foreignKeysAddresses, _indicesAddresses);
        final TableInfo _existingAddresses = TableInfo.read(_db, "Addresses");
        if (!_infoAddresses.equals(_existingAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "Addresses(dorlelor.app.com.yesmadamservices.module.address.Address).\n"
                  + " Expected:\n" + _infoAddresses + "\n"
                  + " Found:\n" + _existingAddresses);
        }
        // Notifications is expected to have seventeen columns, with a TEXT key. timeStamp,
        // newNotification and the three product ids are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(17);
        _columnsNotifications.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("catId", new TableInfo.Column("catId", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("subCatId", new TableInfo.Column("subCatId", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("serviceId", new TableInfo.Column("serviceId", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("isReferToFriend", new TableInfo.Column("isReferToFriend", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("subHeading", new TableInfo.Column("subHeading", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("newNotification", new TableInfo.Column("newNotification", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("productCategoryId", new TableInfo.Column("productCategoryId", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("productSubCategoryId", new TableInfo.Column("productSubCategoryId", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "Notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(dorlelor.app.com.yesmadamservices.storage.database.notification.NotificationTable).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Services is expected to have eight columns, with a TEXT key. quantity is the only NOT
        // NULL column besides id.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(8);
        _columnsServices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsServices.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        _columnsServices.put("subCategoryId", new TableInfo.Column("subCategoryId", "TEXT", false, 0, null, 1));
        _columnsServices.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsServices.put("selectedQuantity", new TableInfo.Column("selectedQuantity", "TEXT", false, 0, null, 1));
        _columnsServices.put("serviceQuantity", new TableInfo.Column("serviceQuantity", "TEXT", false, 0, null, 1));
        _columnsServices.put("productSelectedQuantity", new TableInfo.Column("productSelectedQuantity", "TEXT", false, 0, null, 1));
        _columnsServices.put("servicesAsJson", new TableInfo.Column("servicesAsJson", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("Services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(_db, "Services");
        if (!_infoServices.equals(_existingServices)) {
          return new RoomOpenHelper.ValidationResult(false, "Services(dorlelor.app.com.yesmadamservices.storage.database.service.ServiceTable).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // The address table is expected to have three columns, with the address text as the key.
        // Note that its name, google_address, differs in style from the other table names.
        final HashMap<String, TableInfo.Column> _columnsGoogleAddress = new HashMap<String, TableInfo.Column>(3);
        _columnsGoogleAddress.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsGoogleAddress.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsGoogleAddress.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleAddress = new TableInfo("google_address", _columnsGoogleAddress, _foreignKeysGoogleAddress, _indicesGoogleAddress);
        final TableInfo _existingGoogleAddress = TableInfo.read(_db, "google_address");
        if (!_infoGoogleAddress.equals(_existingGoogleAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "google_address(dorlelor.app.com.yesmadamservices.storage.database.address.GoogleAddressTable).\n"
                  + " Expected:\n" + _infoGoogleAddress + "\n"
                  + " Found:\n" + _existingGoogleAddress);
        }
        // Reached only when all twelve tables matched. A null message signals success to the
        // helper.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4abb0510079ed595782b05ad33ace9fb", "70c73b4c78a5e0aa35c50fd7cc67e1aa");
    // Passes Room's context, database name and the callback above into the SQLite configuration.
    // On Android, a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory comes from Room's configuration, so the builder that created this database
    // decides which SQLite open helper implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Observers and reactive queries are keyed by these table names. The list must match the names
   * created in createAllTables exactly, and both maps are empty because this schema has no FTS
   * shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ProductsCart","Sync","Reviews","FooterBanners","RecommendedServices","BestServices","Categories","Banners","Addresses","Notifications","Services","google_address");
  }

  /**
   * Deletes every row from all twelve tables while keeping the tables themselves, then compacts
   * the file.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless main-thread queries were allowed when the database
    // was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes run in one transaction, so they either all take effect or none do.
      super.beginTransaction();
      // No table has foreign keys, so the delete order is free. DELETE leaves SQLite's
      // AUTOINCREMENT counters in place, so new dbColumnId values continue from the highest value
      // used before the clear.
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
      // Marks the transaction as successful. If any earlier DELETE throws, this line is skipped
      // and endTransaction rolls the transaction back.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, so it closes on both success and failure.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM. The returned
      // cursor is closed immediately because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller wrapped this call in an outer
      // transaction, the rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The volatile read returns quickly once the object exists.
   * Otherwise the code locks on this database and checks again, so two threads arriving together
   * still build only one SyncDao_Impl.
   */
  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  /**
   * Same lazy pattern as syncDao. Every getter locks on the same object, so the first-time
   * construction of different DAOs also waits on one another.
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
   * The method is named notificationDao but returns the NotificationsDao stored in
   * _notificationsDao. Creation happens once, under the shared lock.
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

  /**
   * Builds ReviewsDao_Impl at most once. After the first call, callers get the cached object
   * without taking the lock.
   */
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

  /**
   * Returns the cached FooterBannersDao, building it under the shared lock only while the field is
   * still null.
   */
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

  /**
   * The check inside the lock is what prevents a second RecommendedServicesDao_Impl when two
   * threads both saw null on the fast path.
   */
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

  /**
   * Same pattern. The new BestServicesDao_Impl is assigned to the volatile field before the lock
   * is released.
   */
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

  /**
   * Returns the single CategoriesDao, creating CategoriesDao_Impl around this database on first
   * use.
   */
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
   * The method is named bannerDao and returns the BannersDao held in _bannersDao. It is created at
   * most once.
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
   * The method is named addressDao and returns the AddressesDao for the Addresses table's DAO
   * type. It is lazily built under the shared lock.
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
   * The method is named serviceDao and returns the ServicesDao, built once and then cached in the
   * volatile field.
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
   * This is the last of the twelve getters. It returns the GoogleAddressesDao and follows the same
   * check, lock, recheck and assign steps as the others.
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
