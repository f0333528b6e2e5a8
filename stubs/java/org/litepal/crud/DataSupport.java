/*
 * A small replacement for LitePal 1.x written for this project; it is not the LitePal library.
 * It keeps the members the app calls, written from those call sites.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.tablemanager.Connector;
import org.litepal.tablemanager.TableMapping;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Base class of the stored models: each model class is one table (see TableMapping for the
 * columns). Conditions are given as {@code ("companyName = ?", value)}: the first string is the
 * WHERE clause and the rest are its bound arguments. Rows come back in insertion (id) order.
 */
public abstract class DataSupport {

    private static final String TAG = "DataSupport";

    /** Row id of this object in its table; 0 while it has not been saved or loaded. */
    private transient long rowId;

    protected DataSupport() {
    }

    /**
     * Inserts this object, or updates its row if it already has one. If that row was deleted in
     * the meantime, the object is inserted again under the same id.
     *
     * @return true if the row was written
     */
    public boolean save() {
        try {
            SQLiteDatabase db = Connector.getDatabase();
            String table = TableMapping.ensureTable(db, getClass());
            ContentValues values = TableMapping.toValues(this);
            if (rowId > 0) {
                int updated = db.update(TableMapping.quote(table), values, TableMapping.quote(TableMapping.ID) + " = ?",
                        new String[]{String.valueOf(rowId)});
                if (updated > 0) {
                    return true;
                }
                values.put(TableMapping.quote(TableMapping.ID), rowId);
            }
            long id = db.insert(TableMapping.quote(table), null, values);
            if (id == -1) {
                return false;
            }
            setRowId(this, id);
            return true;
        } catch (SQLException e) {
            Log.w(TAG, "save failed for " + getClass().getName(), e);
            return false;
        }
    }

    /** Every row of the model's table, oldest first. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, new String[0]);
    }

    /** Starts a query with a WHERE clause and its arguments; finish it with find(Class). */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /**
     * Deletes the rows matching the conditions, or every row when none are given.
     *
     * @return the number of rows deleted
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        String table = TableMapping.ensureTable(db, modelClass);
        if (!hasWhere(conditions)) {
            return db.delete(TableMapping.quote(table), "1", null);
        }
        return db.delete(TableMapping.quote(table), conditions[0], args(conditions));
    }

    /** Saves every object of the collection in one transaction. */
    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = Connector.getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                // A failed save only returns false here, so the other rows still commit; LitePal
                // throws and rolls the whole batch back.
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Runs a query on the model's table and builds one object per row. */
    static <T> List<T> query(Class<T> modelClass, String[] conditions) {
        SQLiteDatabase db = Connector.getDatabase();
        String table = TableMapping.ensureTable(db, modelClass);
        String selection = hasWhere(conditions) ? conditions[0] : null;
        String[] selectionArgs = hasWhere(conditions) ? args(conditions) : null;
        List<T> result = new ArrayList<>();
        Cursor cursor = db.query(TableMapping.quote(table), null, selection, selectionArgs, null, null,
                TableMapping.quote(TableMapping.ID) + " ASC");
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            int idIndex = cursor.getColumnIndexOrThrow(TableMapping.ID);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                TableMapping.fill(model, cursor);
                if (model instanceof DataSupport) {
                    setRowId((DataSupport) model, cursor.getLong(idIndex));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static void setRowId(DataSupport model, long id) {
        model.rowId = id;
        Field idField = TableMapping.idField(model.getClass());
        if (idField == null) {
            return;
        }
        try {
            Class<?> t = idField.getType();
            if (t == long.class || t == Long.class) {
                idField.set(model, id);
            } else {
                idField.set(model, (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean hasWhere(String[] conditions) {
        return conditions != null && conditions.length > 0 && conditions[0] != null && !conditions[0].trim().isEmpty();
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }
}
