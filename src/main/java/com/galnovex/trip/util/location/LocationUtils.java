package com.galnovex.trip.util.location;

import android.content.Context;
import android.location.Address;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.galnovex.trip.MyApplication;

import java.util.List;
import java.util.Locale;

/**
 * One shared location helper for screens that want a single fix. It checks that the system
 * location service is on, asks AMap (through AmapLocateUtil) for one fix and hands the result to
 * the registered AddressCallback. A failed fix reports nothing.
 */
public class LocationUtils {

    public interface AddressCallback {
        void onGetAddress(Address address);

        void onGetLocation(double lat, double lng);
    }

    private static volatile LocationUtils instance;

    private AddressCallback addressCallback;

    private AmapLocateUtil amapLocateUtil;

    private LocationUtils() {
    }

    public static LocationUtils getInstance() {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    instance = new LocationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces the earlier callback; only the latest caller gets the next fix.
     */
    public void setAddressCallback(AddressCallback addressCallback) {
        this.addressCallback = addressCallback;
    }

    /**
     * Drops the callback, so a destroyed screen is no longer called back.
     */
    public void clearAddressCallback() {
        this.addressCallback = null;
    }

    /**
     * The provider that would give a fix: GPS when it is on, else the network provider. With
     * enabledOnly false a provider that exists but is switched off is also returned. Null when
     * there is none.
     */
    public String getLocationProvider(boolean enabledOnly) {
        LocationManager locationManager = (LocationManager) MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        List<String> providers = locationManager.getAllProviders();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (providers == null || !providers.contains(provider)) {
                continue;
            }
            if (!enabledOnly || locationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        return null;
    }

    /**
     * Starts one fix. False, without asking, when the system location service is off; true when
     * the request went out (the answer comes through the callback).
     */
    public boolean getLocation() {
        if (getLocationProvider(true) == null) {
            return false;
        }
        amap().startLocation(this::onLocationChanged);
        return true;
    }

    /**
     * Starts one fix for a page that already checked the location service.
     */
    public void showLocation() {
        getLocation();
    }

    /**
     * Asks the user to switch the location service on; pageType ("car", "hotel" or other) picks
     * the reason shown.
     */
    public void showLocationNotOpenedDialog(Context context, String pageType) {
        amap().showLocationNotOpenedDialog(context, pageType);
    }

    private synchronized AmapLocateUtil amap() {
        if (amapLocateUtil == null) {
            amapLocateUtil = new AmapLocateUtil().getInstance();
        }
        return amapLocateUtil;
    }

    private void onLocationChanged(AMapLocation aMapLocation) {
        AddressCallback callback = addressCallback;
        if (callback == null) {
            return;
        }
        callback.onGetLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        Address address = new Address(Locale.getDefault());
        address.setLatitude(aMapLocation.getLatitude());
        address.setLongitude(aMapLocation.getLongitude());
        address.setCountryName(aMapLocation.getCountry());
        address.setAdminArea(aMapLocation.getProvince());
        address.setLocality(aMapLocation.getCity());
        address.setSubLocality(aMapLocation.getDistrict());
        address.setThoroughfare(aMapLocation.getStreet());
        address.setAddressLine(0, aMapLocation.getAddress());
        callback.onGetAddress(address);
    }
}
