/*
 * Keeps one JSON snapshot per screen in the local database. Each setter calls getCacheData with
 * its own key constant to find the PageCache row whose pageName matches. It then fills jsonData
 * with the fastjson serialization of the given list and either updates that row or inserts a new
 * one. All reads and writes go through the shared DbManager singleton. The class itself holds no
 * state beyond its lazily created instance, and getCacheData is public, returning the raw row.
 */
package com.galnovex.trip.db.manager;

import com.alibaba.fastjson.JSONObject;
import com.galnovex.trip.db.DbManager;
import com.galnovex.trip.db.entity.PageCache;
import com.galnovex.trip.db.gen.PageCacheDao;
import com.galnovex.trip.entity.AppBannerBean;
import com.galnovex.trip.entity.OrganizationOrderEntity;
import com.galnovex.trip.entity.PersonOrderDataEntity;
import com.galnovex.trip.entity.ShopListReqEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;

public class PageCacheManager {
    /**
     * Values stored in the pageName column, one row per key; changing a value makes later lookups
     * miss rows already saved under the old one.
     */
    public static final String KEY_HOME_SHOP_LIST = "home";
    public static final String KEY_HOME_BANNER = "home_banner";
    public static final String KEY_PERSONAL_ORDER_LIST = "personal_order_list";
    public static final String KEY_ORGANIZATION_ORDER_LIST = "organization_order_list";
    private static PageCacheManager instance;

    /**
     * Double-checked lazy creation: the outer null test avoids locking once the instance exists,
     * and the inner test stops two threads that both passed the outer test from each building an
     * instance.
     */
    public static PageCacheManager getInstance() {
        if (null == instance) {
            synchronized (DbManager.class) {
                if (null == instance) {
                    instance = new PageCacheManager();
                }
            }
        }
        return instance;
    }

    private DbManager getDbManager() {
        return DbManager.getInstance();
    }

    /**
     * Builds a one-condition query from two parallel lists matched by position (pageName property,
     * then the argument) and returns whatever DbManager.query yields; the setters treat a null
     * result as "no row yet".
     */
    public PageCache getCacheData(String pageName) {
        List<Property> properties = new ArrayList<>();
        properties.add(PageCacheDao.Properties.PageName);
        List<Object> objects = new ArrayList<>();
        objects.add(pageName);
        return getDbManager().query(PageCache.class, properties, objects);
    }

    /**
     * Upsert for the home shop list: updating the found row instead of always inserting keeps a
     * single row per key, so getCacheData keeps matching one record.
     */
    public void setShopListCache(List<ShopListReqEntity.RecordsBean> list) {
        PageCache pageCache = getCacheData(KEY_HOME_SHOP_LIST);
        if (pageCache != null) {
            pageCache.setJsonData(JSONObject.toJSONString(list));
            getDbManager().update(PageCache.class, pageCache);
        } else {
            pageCache = new PageCache();
            pageCache.setPageName(KEY_HOME_SHOP_LIST);
            pageCache.setJsonData(JSONObject.toJSONString(list));
            getDbManager().insert(PageCache.class, pageCache);
        }

    }

    /**
     * Same upsert as setShopListCache, keyed by KEY_HOME_BANNER.
     */
    public void setHomeBannerCache(List<AppBannerBean> list) {
        PageCache pageCache = getCacheData(KEY_HOME_BANNER);
        if (pageCache != null) {
            pageCache.setJsonData(JSONObject.toJSONString(list));
            getDbManager().update(PageCache.class, pageCache);
        } else {
            pageCache = new PageCache();
            pageCache.setPageName(KEY_HOME_BANNER);
            pageCache.setJsonData(JSONObject.toJSONString(list));
            getDbManager().insert(PageCache.class, pageCache);
        }
    }

    /**
     * Same upsert, keyed by KEY_PERSONAL_ORDER_LIST.
     */
    public void setPersonalOrderListCache(List<PersonOrderDataEntity.RecordsBean> list) {
        PageCache pageCache = getCacheData(KEY_PERSONAL_ORDER_LIST);
        if (pageCache != null) {
            pageCache.setJsonData(JSONObject.toJSONString(list));
            getDbManager().update(PageCache.class, pageCache);
        } else {
            pageCache = new PageCache();
            pageCache.setPageName(KEY_PERSONAL_ORDER_LIST);
            pageCache.setJsonData(JSONObject.toJSONString(list));
            getDbManager().insert(PageCache.class, pageCache);
        }
    }

    /**
     * Same upsert, keyed by KEY_ORGANIZATION_ORDER_LIST.
     */
    public void setOrganizationOrderListCache(List<OrganizationOrderEntity> list) {
        PageCache pageCache = getCacheData(KEY_ORGANIZATION_ORDER_LIST);
        if (pageCache != null) {
            pageCache.setJsonData(JSONObject.toJSONString(list));
            getDbManager().update(PageCache.class, pageCache);
        } else {
            pageCache = new PageCache();
            pageCache.setPageName(KEY_ORGANIZATION_ORDER_LIST);
            pageCache.setJsonData(JSONObject.toJSONString(list));
            getDbManager().insert(PageCache.class, pageCache);
        }
    }
}
