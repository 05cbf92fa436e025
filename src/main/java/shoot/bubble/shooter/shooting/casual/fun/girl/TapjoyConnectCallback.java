/*
 * Tapjoy connect listener whose success and failure callbacks both do nothing.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import com.tapjoy.TJConnectListener;

class TapjoyConnectCallback implements TJConnectListener {

    @Override
    public void onConnectSuccess() {
    }

    @Override
    public void onConnectFailure() {
    }

}
