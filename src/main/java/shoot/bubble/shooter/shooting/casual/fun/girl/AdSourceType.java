package shoot.bubble.shooter.shooting.casual.fun.girl;

// 广告资源类型枚举
public enum AdSourceType {
	/**
	 * The first five constants of AdType, in the same order.
	 */
	cb, am, ac, zt, fb;
}
