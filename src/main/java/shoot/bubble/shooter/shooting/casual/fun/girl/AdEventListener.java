package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Every event is abstract and must be implemented. isFill marks whether the failed show was itself
 * a fill ad.
 */
public abstract class AdEventListener {
    public abstract void interstitialAdShow(String advertisePosition);

    public abstract void interstitialAdClose(String advertisePosition);

    public abstract void interstitialAdCloseForClicked(String advertisePosition);

    public abstract void interstitialAdCloseForClickedFb(String advertisePosition, String packName);

    public abstract void bannerAdClose();

    public abstract void interstitialAdFail(String adType, String advertisePosition, boolean isFill);
}
