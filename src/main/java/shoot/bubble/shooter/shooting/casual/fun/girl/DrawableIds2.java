package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class DrawableIds2 {

    public static final int conversation=0x7f020031;
}
