/*
 * Forwards install-referrer broadcasts to a shared ReferrerReceiver while dropping repeats. It
 * keeps the time of the last handled broadcast in PreferenceStore, stored as epoch milliseconds in
 * a string.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String lastReceiveTime = PreferenceStore.getInstance().getString("referrer_timestamp");
        // Ignore broadcasts arriving within 2 seconds of the last handled one
        if (lastReceiveTime == null || System.currentTimeMillis() - Long.valueOf(lastReceiveTime) >= 2000) {
            AppsFlyerLogger.afLog("SingleInstallBroadcastReceiver called");
            ReferrerReceiver.getInstance().onReceive(context, intent);
            // The timestamp is written only after forwarding, so ignored broadcasts do not push
            // the window forward. For example, if the last handled broadcast was at 10000, one at
            // 11500 is skipped (1500 < 2000), and one at 12000 is handled.
            PreferenceStore.getInstance().set("referrer_timestamp", String.valueOf(System.currentTimeMillis()));
        }

    }

}
