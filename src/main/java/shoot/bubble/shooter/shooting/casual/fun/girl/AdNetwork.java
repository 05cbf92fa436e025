/*
 * Networks whose ids getIsExistForAdIdType checks.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

// 广告联盟
public enum AdNetwork {
	chartBoost, mobilecore, inmobi, tapjoy;
}
