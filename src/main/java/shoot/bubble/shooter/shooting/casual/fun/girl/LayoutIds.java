package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class LayoutIds {
    public static final int hard = 2131427328;
}
