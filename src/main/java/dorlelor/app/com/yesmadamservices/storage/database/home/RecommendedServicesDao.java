package dorlelor.app.com.yesmadamservices.storage.database.home;

import java.util.List;

/**
 * Operations on the RecommendedServices table, one JSON row per recommended service.
 */
public abstract class RecommendedServicesDao {

    /**
     * Adds the row; throws if a row with the same id is already stored, which stays as it was.
     */
    public abstract void insert(RecommendedServicesTable recommendedServicesTable);

    public abstract List<RecommendedServicesTable> retrieveAll();

    public abstract void deleteAll();
}
