/*
 * Holds one message string for MessageQueue, fixed when it is built.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

/**
 * One message of MessageQueue.
 */
public class QueuedMessage {
	final String msg;

	QueuedMessage(String msg) {
		this.msg = msg;
	}
}
