package dorlelor.app.com.yesmadamservices.storage.database.home;

/**
 * One row of the RecommendedServices table: a recommended-service entry kept as JSON, keyed by
 * the id of the service inside it.
 */
public class RecommendedServicesTable {
    private int id;
    private String json;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
