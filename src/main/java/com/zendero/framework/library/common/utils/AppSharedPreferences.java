package com.zendero.framework.library.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store. Lists are kept as JSON text.
 */
public class AppSharedPreferences {

    private static final String NAME = "app_shared_preferences";

    private final SharedPreferences sp;

    public AppSharedPreferences(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * The stored text, or "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * The stored number, or 0 when the key is absent.
     */
    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * The stored number, or 0 when the key is absent.
     */
    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * The stored flag, or false when the key is absent.
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /**
     * Stores the list as JSON; a null list removes the key.
     */
    public <T> void putList(String key, List<T> list) {
        if (list == null) {
            sp.edit().remove(key).apply();
        } else {
            sp.edit().putString(key, JSON.toJSONString(list)).apply();
        }
    }

    /**
     * The stored list with items of the given class, or an empty list when the key is absent.
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, clazz);
    }
}
