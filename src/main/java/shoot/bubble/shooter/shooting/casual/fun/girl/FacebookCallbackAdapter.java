/*
 * Relays Facebook account events to NativeBridge: share success, login success, icon change and
 * friend counts each trigger the matching native call. loginSuccess and userIconChange run the
 * FacebookCallback implementation first. A profile change starts a friend request instead of a
 * notification.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class FacebookCallbackAdapter extends FacebookCallback {
    final GameActivity activity;

    FacebookCallbackAdapter(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void shareSuccess() {
        NativeBridge.nativeOnShareSuccess();
    }

    @Override
    public void loginSuccess() {
        super.loginSuccess();
        NativeBridge.nativeOnLoginSuccess();
    }

    @Override
    public void userIconChange() {
        super.userIconChange();
        NativeBridge.nativeOnUserIconChange();
    }

    @Override
    public void userFriendNumCallback(int friendNum, int gameFriendNum) {
        NativeBridge.nativeOnUserFriendNumCallback(friendNum, gameFriendNum);
    }

    @Override
    public void profileChange() {
        NativeBridge.SendRequestUserFriends();
    }
}
