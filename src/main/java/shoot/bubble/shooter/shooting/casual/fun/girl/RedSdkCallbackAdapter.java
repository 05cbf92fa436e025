/*
 * Relays three RedSdkCallback events one-to-one to NativeBridge: file joining with all five
 * arguments in their original order, the flappy countdown seconds, and buffer clearing when a
 * level update finishes.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class RedSdkCallbackAdapter extends RedSdkCallback {
    final GameActivity activity;

    RedSdkCallbackAdapter(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void levelUpdateEncrypt(String pszFromFilePath, String pszToFilePath, String type, String tmpName, String projectPath) {
        NativeBridge.nativeDoJoinFile(pszFromFilePath, pszToFilePath, type, tmpName, projectPath);
    }

    @Override
    public void flappySecFinished(int sec) {
        NativeBridge.nativeSetFlappyCountdownSce(sec);
    }

    @Override
    public void levelUpdateFinished() {
        NativeBridge.nativeClearBuffer();
    }
}
