package com.br.evnovia.scotmob.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reads the device position from the GPS and network providers: the last known location at once,
 * then the updates the providers send. Built from an Activity or a Service; only an Activity
 * context shows the settings alerts. Latitude and longitude stay 0.0 while there is no fix.
 */
public class GpsTracker implements LocationListener {

    // 10 metros
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    // 1 minuto
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;

    private final Context mContext;
    private LocationManager locationManager;
    private boolean canGetLocation = false;
    private double latitude;
    private double longitude;

    public GpsTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    private void getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGPSEnabled && !isNetworkEnabled) {
                return;
            }
            canGetLocation = true;

            // The main looper delivers the updates, so the tracker also works when built on a
            // timer thread of a service.
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                setLocation(locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
            }
            // The GPS fix, when there is one, takes the place of the network one.
            if (isGPSEnabled) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this, Looper.getMainLooper());
                setLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
        } catch (Exception e) {
            // SecurityException when the location permission has not been granted.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e("GpsTracker", String.valueOf(e.getMessage()));
        }
    }

    private void setLocation(Location location) {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Asks the user to turn the location on, offering the location settings.
     */
    public void showSettingsAlert() {
        showAlert("Configurações do GPS", "O GPS não está ativado. Deseja ir ao menu de configurações?");
    }

    /**
     * Asks the user to set the location to high accuracy, since no position was obtained yet.
     */
    public void showSettingsAlertForHighAccuracy() {
        showAlert("Localização", "Não foi possível obter sua localização. Ative o modo de alta precisão nas configurações de localização.");
    }

    private void showAlert(String title, String message) {
        // A service has no window: no dialog is shown there.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            Log.w("GpsTracker", message);
            return;
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("Configurações", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onLocationChanged(Location location) {
        setLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
