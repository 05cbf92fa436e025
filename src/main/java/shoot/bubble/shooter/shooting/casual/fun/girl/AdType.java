/*
 * Ad networks that GameSettings can assign to an ad position.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

// 广告类型枚举
public enum AdType {
	cb, am, ac, zt, fb,inmobi,mobileCore;
}
