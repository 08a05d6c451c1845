/*
 * Broadcast receiver that, on every broadcast it gets, reads the current active network and calls
 * the listener's onOnline or onOffline. The intent's contents are not read, so each broadcast
 * triggers one callback for the state at that moment. isOnline is static and also usable without a
 * receiver.
 */
package com.tornebex.corvamobile.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public interface ConnectivityChangeListener {
        void onOnline();
        void onOffline();
    }

    ConnectivityChangeListener connectivityChangeListener;

    /**
     * This constructor leaves the listener null, so broadcasts are only logged.
     */
    public NetworkChangeReceiver() { super(); }

    public NetworkChangeReceiver(ConnectivityChangeListener connectivityChangeListener) {
        super();
        this.connectivityChangeListener = connectivityChangeListener;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            if (isOnline(context)) {
                Log.d("Connectivity status", " ONLINE");
                if (this.connectivityChangeListener != null) {
                    connectivityChangeListener.onOnline();
                }
            } else {
                Log.d("Connectivity status", " OFFLINE");
                if (this.connectivityChangeListener != null) {
                    connectivityChangeListener.onOffline();
                }
            }
        } catch (NullPointerException e) {
            // A NullPointerException thrown by a listener callback is printed here instead of
            // propagating out of onReceive.
            e.printStackTrace();
        }
    }


    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            //should check null because in airplane mode it will be null
            return (netInfo != null && netInfo.isConnected());
        } catch (NullPointerException e) {
            e.printStackTrace();
            // A failure such as a missing connectivity service is reported as offline.
            return false;
        }
    }

}
