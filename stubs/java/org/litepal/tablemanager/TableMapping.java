/*
 * A small replacement for LitePal 1.x written for this project; it is not the LitePal library.
 * This class is its internal table mapping, shared by Connector and DataSupport.
 */
package org.litepal.tablemanager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.DataSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps a model class to a table named after its simple name. Each non-static, non-transient
 * field of type String, int, long, boolean, double, float (or their boxed forms) or Date,
 * declared on the class or a superclass below DataSupport, is a column; Date is stored as
 * milliseconds. The {@code id} column is the row id the library manages: a model field literally
 * named {@code id} is not a column of its own but is filled with that row id.
 */
public final class TableMapping {

    /** Name of the managed row id column. */
    public static final String ID = "id";

    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Set<Class<?>> CREATED = new HashSet<>();

    private TableMapping() {
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** Quotes an identifier (table or column name), never a value. */
    public static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** The column fields of a model class, in declaration order, made accessible. */
    public static synchronized List<Field> columns(Class<?> modelClass) {
        List<Field> fields = COLUMNS.get(modelClass);
        if (fields == null) {
            fields = new ArrayList<>();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || ID.equalsIgnoreCase(f.getName()) || sqlType(f.getType()) == null) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            fields = Collections.unmodifiableList(fields);
            COLUMNS.put(modelClass, fields);
        }
        return fields;
    }

    /** The model's own integral field named {@code id}, or null if it has none. */
    public static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(ID);
                Class<?> t = f.getType();
                if (!Modifier.isStatic(f.getModifiers()) && (t == long.class || t == Long.class || t == int.class || t == Integer.class)) {
                    f.setAccessible(true);
                    return f;
                }
                return null;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    /**
     * Creates the table if it does not exist and adds any column the class has gained since.
     */
    public static synchronized void createTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = quote(tableName(modelClass));
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (").append(quote(ID)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(modelClass)) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
        }
        sql.append(')');
        db.execSQL(sql.toString());

        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        } finally {
            cursor.close();
        }
        for (Field f : columns(modelClass)) {
            if (!existing.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(f.getName()) + ' ' + sqlType(f.getType()));
            }
        }
        CREATED.add(modelClass);
    }

    /** Creates the table once per process if needed and returns its name. */
    public static synchronized String ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        if (!CREATED.contains(modelClass)) {
            createTable(db, modelClass);
        }
        return tableName(modelClass);
    }

    /** Called after tables were dropped, so the next use creates them again. */
    public static synchronized void forgetCreatedTables() {
        CREATED.clear();
    }

    /** The column values of a model, keyed by quoted column name; the row id is not included. */
    public static ContentValues toValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                String key = quote(f.getName());
                Object v = f.get(model);
                if (v == null) {
                    values.putNull(key);
                } else if (v instanceof String) {
                    values.put(key, (String) v);
                } else if (v instanceof Integer) {
                    values.put(key, (Integer) v);
                } else if (v instanceof Long) {
                    values.put(key, (Long) v);
                } else if (v instanceof Boolean) {
                    values.put(key, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof Double) {
                    values.put(key, (Double) v);
                } else if (v instanceof Float) {
                    values.put(key, (Float) v);
                } else if (v instanceof Date) {
                    values.put(key, ((Date) v).getTime());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** Sets the model's column fields from the current cursor row. */
    public static void fill(Object model, Cursor cursor) {
        try {
            for (Field f : columns(model.getClass())) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0) {
                    continue;
                }
                Class<?> t = f.getType();
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) {
                        f.set(model, null);
                    }
                } else if (t == String.class) {
                    f.set(model, cursor.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(model, cursor.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(model, cursor.getLong(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(model, cursor.getInt(i) != 0);
                } else if (t == double.class || t == Double.class) {
                    f.set(model, cursor.getDouble(i));
                } else if (t == float.class || t == Float.class) {
                    f.set(model, cursor.getFloat(i));
                } else if (t == Date.class) {
                    f.set(model, new Date(cursor.getLong(i)));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        // A short field gets no column here, while LitePal maps it.
        return null;
    }
}
