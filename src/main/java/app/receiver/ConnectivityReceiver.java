/*
 * Reads the active network on every connectivity broadcast, reduces it to one int code and passes
 * that code, with the observer, to ViewBindingFactory.notifyStateChanged.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.binding.ViewBindingFactory;

/**
 * Passes each connectivity change to the observer as a network type: 1 offline, 2 Wi-Fi,
 * 3 mobile, 4 Ethernet, 0 unknown.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ViewBindingFactory observer;

    public ConnectivityReceiver(ViewBindingFactory observer) {
        this.observer = observer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both end up in the offline
        // branch.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        int state;
        // Disconnection is tested first, so a Wi-Fi or mobile network that is present but not
        // connected still reports 1.
        if (info == null || !info.isConnected()) {
            state = 1;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            state = 2;
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            state = 3;
        } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            state = 4;
        } else {
            // Network types other than Wi-Fi, mobile and Ethernet, such as VPN or Bluetooth,
            // report 0.
            state = 0;
        }
        ViewBindingFactory.notifyStateChanged(state, observer);
    }
}
