/*
 * Checked exception with a fixed message, raised when server data has not yet arrived.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public class DataNotReceivedException extends Exception {
    public DataNotReceivedException() {
        super("Data was not received from server yet.");
    }
}
