/*
 * Passes ad-prompt events to NativeBridge. The show request and the current and maximum click
 * counts go straight through unchanged, while showEvaluateGame does nothing.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class AdPromptCallbackAdapter extends AdPromptCallback {
    final GameActivity activity;

    AdPromptCallbackAdapter(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void showAdPrompt() {
        NativeBridge.nativeShowAdPrompt();
    }

    @Override
    public void showEvaluateGame() {
    }

    @Override
    public void adPromptCount(int curClickNum) {
        NativeBridge.nativeAdPromptCount(curClickNum);
    }

    @Override
    public void maxAdPromptNum(int maxClickNum) {
        NativeBridge.nativeMaxAdPromptNum(maxClickNum);
    }
}
