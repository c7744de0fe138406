/*
 * Stores and reads values in one private preferences file, opened through the application context
 * on every call. put picks the typed setter from the runtime class of the value, and get picks the
 * typed getter from the runtime class of the default. A key should therefore be read with a
 * default of the type it was written with. Writes go through apply, which saves asynchronously.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类。值的类型由传入的值（put）或默认值（get）决定：
 * String、Integer、Boolean、Float、Long；其它对象按 toString() 存成字符串。
 */
public class SpUtil {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，根据 object 的类型选择对应的 put 方法
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // A null value matches none of the instanceof tests and reaches the remove branch, so
        // putting null deletes the key.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Any other type is stored through toString; a Double 1.5, for example, becomes the
            // string "1.5" and must be read back with a String default.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static void putValue(Context context, String key, Object object) {
        put(context, key, object);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    /**
     * 读取数据，根据默认值的类型选择对应的 get 方法，返回同类型的对象
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // Casting the default to its own type cannot fail. The catch covers a key that was stored
        // as another type, such as an int read with a String default.
        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            // Stored under another type: answer the default.
            return defaultObject;
        }
        // Reached for a null default or an unlisted type such as Double. The key is read as a
        // string, with the default's toString as the fallback.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }
}
