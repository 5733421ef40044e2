/*
 * Holds one working DAO per entity type for a single session, built from the configs that
 * DaoMaster registered. For each of the eighteen DAO classes the constructor clones the config
 * from daoConfigMap and gives the clone an identity scope of the requested type. It then builds
 * the DAO over that clone with this session and registers the DAO under its entity class, so the
 * inherited generic entity calls can find it. Because each session works on its own cloned
 * configs, cached entities in one session are not seen by another. clear empties those caches, and
 * the getters return the same DAO objects for the life of the session.
 */
package com.galnovex.trip.db.gen;

import com.galnovex.trip.db.entity.NewUserEntity;
import com.galnovex.trip.db.entity.PageCache;
import com.galnovex.trip.db.entity.PersonNumBean;
import com.galnovex.trip.db.entity.Position;
import com.galnovex.trip.db.entity.QrCodeEntity;
import com.galnovex.trip.db.entity.SearchRecord;
import com.galnovex.trip.db.entity.UserEntity;
import com.galnovex.trip.entity.BannerEntity;
import com.galnovex.trip.entity.ClassificationEntity;
import com.galnovex.trip.entity.FirstClassAreaBean;
import com.galnovex.trip.entity.RecommandEntity;
import com.galnovex.trip.entity.RecommandListEntity;
import com.galnovex.trip.entity.RepastListEntity;
import com.galnovex.trip.entity.RestaurantListEntity;
import com.galnovex.trip.entity.SecondClassAreaBean;
import com.galnovex.trip.widgets.citypicker.model.Airport;
import com.galnovex.trip.widgets.citypicker.model.HotelCity;
import com.galnovex.trip.widgets.citypicker.model.TrainStation;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * Holds one DAO per entity type, each with its own cloned config and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each copy carries this session's identity scope,
     * so clear acts on these and leaves daoConfigMap untouched.
     */
    private final DaoConfig newUserEntityDaoConfig;
    private final DaoConfig pageCacheDaoConfig;
    private final DaoConfig personNumBeanDaoConfig;
    private final DaoConfig positionDaoConfig;
    private final DaoConfig qrCodeEntityDaoConfig;
    private final DaoConfig searchRecordDaoConfig;
    private final DaoConfig userEntityDaoConfig;
    private final DaoConfig bannerEntityDaoConfig;
    private final DaoConfig classificationEntityDaoConfig;
    private final DaoConfig firstClassAreaBeanDaoConfig;
    private final DaoConfig recommandEntityDaoConfig;
    private final DaoConfig recommandListEntityDaoConfig;
    private final DaoConfig repastListEntityDaoConfig;
    private final DaoConfig restaurantListEntityDaoConfig;
    private final DaoConfig secondClassAreaBeanDaoConfig;
    private final DaoConfig airportDaoConfig;
    private final DaoConfig hotelCityDaoConfig;
    private final DaoConfig trainStationDaoConfig;

    /**
     * Each DAO is built once in the constructor and reads and writes through the config clone of
     * the same entity.
     */
    private final NewUserEntityDao newUserEntityDao;
    private final PageCacheDao pageCacheDao;
    private final PersonNumBeanDao personNumBeanDao;
    private final PositionDao positionDao;
    private final QrCodeEntityDao qrCodeEntityDao;
    private final SearchRecordDao searchRecordDao;
    private final UserEntityDao userEntityDao;
    private final BannerEntityDao bannerEntityDao;
    private final ClassificationEntityDao classificationEntityDao;
    private final FirstClassAreaBeanDao firstClassAreaBeanDao;
    private final RecommandEntityDao recommandEntityDao;
    private final RecommandListEntityDao recommandListEntityDao;
    private final RepastListEntityDao repastListEntityDao;
    private final RestaurantListEntityDao restaurantListEntityDao;
    private final SecondClassAreaBeanDao secondClassAreaBeanDao;
    private final AirportDao airportDao;
    private final HotelCityDao hotelCityDao;
    private final TrainStationDao trainStationDao;

    /**
     * daoConfigMap must hold an entry for every one of the eighteen DAO classes. A missing entry
     * makes get return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Stores the database for the session; the DAOs reach it through their configs.
        super(db);

        // Cloning before initIdentityScope keeps the scope off the master's shared config. Two
        // sessions from the same DaoMaster therefore each get their own cache.
        newUserEntityDaoConfig = daoConfigMap.get(NewUserEntityDao.class).clone();
        // With IdentityScopeType.Session, loaded PageCache-style entities are cached by key in
        // this config; the same call is repeated below for every other config.
        newUserEntityDaoConfig.initIdentityScope(type);

        pageCacheDaoConfig = daoConfigMap.get(PageCacheDao.class).clone();
        pageCacheDaoConfig.initIdentityScope(type);

        personNumBeanDaoConfig = daoConfigMap.get(PersonNumBeanDao.class).clone();
        personNumBeanDaoConfig.initIdentityScope(type);

        positionDaoConfig = daoConfigMap.get(PositionDao.class).clone();
        positionDaoConfig.initIdentityScope(type);

        qrCodeEntityDaoConfig = daoConfigMap.get(QrCodeEntityDao.class).clone();
        qrCodeEntityDaoConfig.initIdentityScope(type);

        searchRecordDaoConfig = daoConfigMap.get(SearchRecordDao.class).clone();
        searchRecordDaoConfig.initIdentityScope(type);

        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        bannerEntityDaoConfig = daoConfigMap.get(BannerEntityDao.class).clone();
        bannerEntityDaoConfig.initIdentityScope(type);

        classificationEntityDaoConfig = daoConfigMap.get(ClassificationEntityDao.class).clone();
        classificationEntityDaoConfig.initIdentityScope(type);

        firstClassAreaBeanDaoConfig = daoConfigMap.get(FirstClassAreaBeanDao.class).clone();
        firstClassAreaBeanDaoConfig.initIdentityScope(type);

        recommandEntityDaoConfig = daoConfigMap.get(RecommandEntityDao.class).clone();
        recommandEntityDaoConfig.initIdentityScope(type);

        recommandListEntityDaoConfig = daoConfigMap.get(RecommandListEntityDao.class).clone();
        recommandListEntityDaoConfig.initIdentityScope(type);

        repastListEntityDaoConfig = daoConfigMap.get(RepastListEntityDao.class).clone();
        repastListEntityDaoConfig.initIdentityScope(type);

        restaurantListEntityDaoConfig = daoConfigMap.get(RestaurantListEntityDao.class).clone();
        restaurantListEntityDaoConfig.initIdentityScope(type);

        secondClassAreaBeanDaoConfig = daoConfigMap.get(SecondClassAreaBeanDao.class).clone();
        secondClassAreaBeanDaoConfig.initIdentityScope(type);

        airportDaoConfig = daoConfigMap.get(AirportDao.class).clone();
        airportDaoConfig.initIdentityScope(type);

        hotelCityDaoConfig = daoConfigMap.get(HotelCityDao.class).clone();
        hotelCityDaoConfig.initIdentityScope(type);

        trainStationDaoConfig = daoConfigMap.get(TrainStationDao.class).clone();
        trainStationDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope. Each DAO takes its identity
        // scope from the config when it is constructed, so a scope set later would be missed.
        newUserEntityDao = new NewUserEntityDao(newUserEntityDaoConfig, this);
        pageCacheDao = new PageCacheDao(pageCacheDaoConfig, this);
        personNumBeanDao = new PersonNumBeanDao(personNumBeanDaoConfig, this);
        positionDao = new PositionDao(positionDaoConfig, this);
        qrCodeEntityDao = new QrCodeEntityDao(qrCodeEntityDaoConfig, this);
        searchRecordDao = new SearchRecordDao(searchRecordDaoConfig, this);
        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);
        bannerEntityDao = new BannerEntityDao(bannerEntityDaoConfig, this);
        classificationEntityDao = new ClassificationEntityDao(classificationEntityDaoConfig, this);
        firstClassAreaBeanDao = new FirstClassAreaBeanDao(firstClassAreaBeanDaoConfig, this);
        recommandEntityDao = new RecommandEntityDao(recommandEntityDaoConfig, this);
        recommandListEntityDao = new RecommandListEntityDao(recommandListEntityDaoConfig, this);
        repastListEntityDao = new RepastListEntityDao(repastListEntityDaoConfig, this);
        restaurantListEntityDao = new RestaurantListEntityDao(restaurantListEntityDaoConfig, this);
        secondClassAreaBeanDao = new SecondClassAreaBeanDao(secondClassAreaBeanDaoConfig, this);
        airportDao = new AirportDao(airportDaoConfig, this);
        hotelCityDao = new HotelCityDao(hotelCityDaoConfig, this);
        trainStationDao = new TrainStationDao(trainStationDaoConfig, this);

        // Maps each entity class to its DAO so that the generic session calls can dispatch by the
        // object's class. For example, inserting a PageCache goes to pageCacheDao.
        registerDao(NewUserEntity.class, newUserEntityDao);
        registerDao(PageCache.class, pageCacheDao);
        registerDao(PersonNumBean.class, personNumBeanDao);
        registerDao(Position.class, positionDao);
        registerDao(QrCodeEntity.class, qrCodeEntityDao);
        registerDao(SearchRecord.class, searchRecordDao);
        registerDao(UserEntity.class, userEntityDao);
        registerDao(BannerEntity.class, bannerEntityDao);
        registerDao(ClassificationEntity.class, classificationEntityDao);
        registerDao(FirstClassAreaBean.class, firstClassAreaBeanDao);
        registerDao(RecommandEntity.class, recommandEntityDao);
        registerDao(RecommandListEntity.class, recommandListEntityDao);
        registerDao(RepastListEntity.class, repastListEntityDao);
        registerDao(RestaurantListEntity.class, restaurantListEntityDao);
        registerDao(SecondClassAreaBean.class, secondClassAreaBeanDao);
        registerDao(Airport.class, airportDao);
        registerDao(HotelCity.class, hotelCityDao);
        registerDao(TrainStation.class, trainStationDao);
    }
    
    /**
     * Drops every cached entity from the eighteen identity scopes. Database rows are untouched,
     * and a later load builds new objects instead of returning ones handed out before the clear.
     */
    public void clear() {
        newUserEntityDaoConfig.clearIdentityScope();
        pageCacheDaoConfig.clearIdentityScope();
        personNumBeanDaoConfig.clearIdentityScope();
        positionDaoConfig.clearIdentityScope();
        qrCodeEntityDaoConfig.clearIdentityScope();
        searchRecordDaoConfig.clearIdentityScope();
        userEntityDaoConfig.clearIdentityScope();
        bannerEntityDaoConfig.clearIdentityScope();
        classificationEntityDaoConfig.clearIdentityScope();
        firstClassAreaBeanDaoConfig.clearIdentityScope();
        recommandEntityDaoConfig.clearIdentityScope();
        recommandListEntityDaoConfig.clearIdentityScope();
        repastListEntityDaoConfig.clearIdentityScope();
        restaurantListEntityDaoConfig.clearIdentityScope();
        secondClassAreaBeanDaoConfig.clearIdentityScope();
        airportDaoConfig.clearIdentityScope();
        hotelCityDaoConfig.clearIdentityScope();
        trainStationDaoConfig.clearIdentityScope();
    }

    /**
     * Every getter returns the single DAO built in the constructor, so callers may hold onto it
     * for as long as this session is used.
     */
    public NewUserEntityDao getNewUserEntityDao() {
        return newUserEntityDao;
    }

    public PageCacheDao getPageCacheDao() {
        return pageCacheDao;
    }

    public PersonNumBeanDao getPersonNumBeanDao() {
        return personNumBeanDao;
    }

    public PositionDao getPositionDao() {
        return positionDao;
    }

    public QrCodeEntityDao getQrCodeEntityDao() {
        return qrCodeEntityDao;
    }

    public SearchRecordDao getSearchRecordDao() {
        return searchRecordDao;
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public BannerEntityDao getBannerEntityDao() {
        return bannerEntityDao;
    }

    public ClassificationEntityDao getClassificationEntityDao() {
        return classificationEntityDao;
    }

    public FirstClassAreaBeanDao getFirstClassAreaBeanDao() {
        return firstClassAreaBeanDao;
    }

    public RecommandEntityDao getRecommandEntityDao() {
        return recommandEntityDao;
    }

    public RecommandListEntityDao getRecommandListEntityDao() {
        return recommandListEntityDao;
    }

    public RepastListEntityDao getRepastListEntityDao() {
        return repastListEntityDao;
    }

    public RestaurantListEntityDao getRestaurantListEntityDao() {
        return restaurantListEntityDao;
    }

    public SecondClassAreaBeanDao getSecondClassAreaBeanDao() {
        return secondClassAreaBeanDao;
    }

    public AirportDao getAirportDao() {
        return airportDao;
    }

    public HotelCityDao getHotelCityDao() {
        return hotelCityDao;
    }

    /**
     * The returned DAO shares this session's identity scope, so calling clear also empties its
     * cache.
     */
    public TrainStationDao getTrainStationDao() {
        return trainStationDao;
    }

}
