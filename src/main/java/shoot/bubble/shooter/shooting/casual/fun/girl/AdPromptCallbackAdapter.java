package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Relays ad-prompt events and click counters to native code.
 */
class AdPromptCallbackAdapter extends AdPromptCallback {
    final GameActivity this$0;

    AdPromptCallbackAdapter(GameActivity activity) {
        super();
        this$0 = activity;
    }

    @Override
    public void showAdPrompt() {
        NativeBridge.nativeShowAdPrompt();
    }

    /**
     * Does nothing; native code is not told about this event.
     */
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
