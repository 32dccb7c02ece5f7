/*
 * Read-only holder of the parsed answer: with no setters or constructor, its fields are set only
 * by reflection.
 */
package dorlelor.app.com.yesmadamservices.module.home;

import java.util.List;

import dorlelor.app.com.yesmadamservices.module.service.services.SubCategory;

/**
 * Answer of the best-services sub-categories request: {status, message, objecttab: [SubCategory]}.
 */
public class TabModel {
    private String status;
    private String message;
    /**
     * Null, not empty, when the answer lacks objecttab.
     */
    private List<SubCategory> objecttab;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategory> getObjecttab() {
        return objecttab;
    }
}
