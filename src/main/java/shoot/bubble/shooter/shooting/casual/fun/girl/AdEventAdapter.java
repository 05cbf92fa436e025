/*
 * Gives every ad event callback an empty body, so a subclass overrides only the events it needs
 * and the others do nothing.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public abstract class AdEventAdapter {
    public void playVideo() {
    }

    public void endVideo() {
    }

    public void clickChartboostButton(String position) {
    }

    public void downloadFinished(int num) {
    }

    public void onBannerAdClose() {
    }

    public void onInterstitialAdClose() {
    }

    public void onAdColonyAdAvailabilityChange(boolean available) {
    }
}
