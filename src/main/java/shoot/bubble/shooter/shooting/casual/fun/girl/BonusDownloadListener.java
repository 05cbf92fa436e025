/*
 * Reports a finished download count to NativeBridge, then passes it to onEvent_bonusGem with the
 * fixed second argument 5.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class BonusDownloadListener extends AdEventAdapter {
    final GameActivity activity;

    BonusDownloadListener(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void downloadFinished(int num) {
        NativeBridge.downloadFinished(num);
        NativeBridge.onEvent_bonusGem(num, 5);
    }
}
