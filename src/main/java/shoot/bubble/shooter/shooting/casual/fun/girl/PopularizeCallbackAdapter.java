/*
 * Forwards each finished-download count unchanged to NativeBridge.downloadFinished; unlike
 * BonusDownloadListener, it makes no onEvent_bonusGem call.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class PopularizeCallbackAdapter extends PopularizeCallback {
    final GameActivity activity;

    PopularizeCallbackAdapter(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void downloadFinished(int num) {
        NativeBridge.downloadFinished(num);
    }
}
