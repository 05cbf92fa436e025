package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * Passes only the count to native code, with no bonus-gem event.
 */
class PopularizeCallbackAdapter extends PopularizeCallback {
    final GameActivity this$0;

    PopularizeCallbackAdapter(GameActivity activity) {
        super();
        this$0 = activity;
    }

    @Override
    public void downloadFinished(int num) {
        NativeBridge.downloadFinished(num);
    }
}
