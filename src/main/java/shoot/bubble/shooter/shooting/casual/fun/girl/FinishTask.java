/*
 * Timed close for GifWebActivity. It records the show time, fires the close callbacks and then
 * finishes the activity.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

class FinishTask implements Runnable{
	final GifWebActivity activity;
	FinishTask(GifWebActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.putOnCreateShowTime();
		activity.finish();
	}
}
