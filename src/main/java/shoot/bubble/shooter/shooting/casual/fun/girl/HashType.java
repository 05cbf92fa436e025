/*
 * Maps each hash choice to a fixed integer: NONE 0, SHA1 1, MD5 2.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public enum HashType {

    NONE(0),

    SHA1(1),

    MD5(2);

    private final int value;

    HashType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
