package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Every event is abstract and must be implemented. isAdmobReload marks whether a failed
 * interstitial is to be reloaded.
 */
public abstract class AdEventListener {
    public abstract void interstitialAdShow(String advertisePosition);

    public abstract void interstitialAdClose(String advertisePosition);

    public abstract void interstitialAdCloseForClicked(String advertisePosition);

    public abstract void interstitialAdCloseForClickedFb(String advertisePosition, String fbInterstitialId);

    public abstract void bannerAdClose();

    public abstract void interstitialAdFail(String advertisePosition, String strError, boolean isAdmobReload);
}
