/*
 * Posted by AdInitTask after init to call AdManager.showDeployAd on the handler's thread.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class ShowDeployAdTask implements Runnable {
	final AdInitTask owner;

	ShowDeployAdTask(AdInitTask owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdManager.showDeployAd();
	}

}
