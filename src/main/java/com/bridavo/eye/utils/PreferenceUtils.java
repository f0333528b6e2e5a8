/*
 * Stores and reads single values in the private SharedPreferences file, picking the typed put or
 * get by the runtime class name of the value or the default. The two methods pair by key and type,
 * so a value written as an Integer must be read back with an Integer default.
 */
package com.bridavo.eye.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    private static final String SHARED_PREFS_NAME = "share_date";

    public static boolean putPreference(Context context, String key,Object object) {

       // The branch is picked from getSimpleName, so only String, Integer, Boolean, Float and Long
       // values are written. Any other type leaves the editor empty, and a null object throws.
       String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if("String".equals(type)){
            editor.putString(key, (String)object);
        }
        else if("Integer".equals(type))
        {
            editor.putInt(key, (Integer)object);
        }
        else if("Boolean".equals(type))
        {
            editor.putBoolean(key, (Boolean)object);
        }
        else if("Float".equals(type))
        {
            editor.putFloat(key, (Float)object);
        }
        else if("Long".equals(type))
        {
            editor.putLong(key, (Long)object);
        }
        // apply() commits asynchronously, and the method returns false in every case, so the
        // result does not report whether the write succeeded.
        editor.apply();
        return false;
    }

    public static Object getPreference(Context context, String key,Object defaltValue) {
        // The default's class picks the getter, and the result comes back boxed. An unsupported
        // default type returns null.
        String type= defaltValue.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(
                SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        if ("String".equals(type)) {

            return sp.getString(key, (String)defaltValue);
        }
        else if("Integer".equals(type))
        {
            return  sp.getInt(key,(Integer) defaltValue);
        }
        else if("Boolean".equals(type))
        {
            return  sp.getBoolean(key,(Boolean) defaltValue);
        }
        else if("Float".equals(type))
        {
            return  sp.getFloat(key,(Float) defaltValue);
        }
        else if("Long".equals(type))
        {
            return  sp.getLong(key,(Long) defaltValue);
        }
        return null;
    }
}
