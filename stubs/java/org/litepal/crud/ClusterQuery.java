/*
 * A small replacement for LitePal 1.x written for this project; it is not the LitePal library.
 * It keeps the members the app calls, written from those call sites.
 */
package org.litepal.crud;

import java.util.List;

/**
 * A pending query made by DataSupport.where: the first condition is the WHERE clause, the rest
 * are its bound arguments.
 */
public class ClusterQuery {

    private final String[] conditions;

    ClusterQuery(String[] conditions) {
        this.conditions = conditions == null ? new String[0] : conditions.clone();
    }

    /** The matching rows of the model's table, oldest first. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataSupport.query(modelClass, conditions);
    }
}
