/*
 * Holds a single, eagerly created first-in-first-out list of text messages. push appends a wrapped
 * message at the end, and pop removes and returns the oldest one.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.ArrayList;
import java.util.List;

public class MessageQueue {

    private static MessageQueue ourInstance = new MessageQueue();

    List<QueuedMessage> queue = new ArrayList<>();

    private MessageQueue() {
    }

    public static MessageQueue getInstance() {
        return ourInstance;
    }

    public void push(String msg) {
        queue.add(new QueuedMessage(msg));
    }

    public QueuedMessage pop() {
        if (queue.size() == 0) {
            // On an empty queue pop returns null instead of throwing, so callers must check for
            // null before using the result.
            return null;
        } else {
            QueuedMessage msg = queue.get(0);
            queue.remove(0);
            return msg;
        }
    }
}
