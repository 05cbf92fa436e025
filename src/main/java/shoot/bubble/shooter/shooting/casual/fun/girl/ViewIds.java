/*
 * Holds 26 int view and attribute ids as compile-time constants that readers inline. All but one
 * fall in an unbroken run from 2131099666 to 2131099690; the fields are sorted by name, so line
 * order does not follow value order.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class ViewIds {
    public static final int adjust_height = 2131099669;
    public static final int adjust_width = 2131099668;
    public static final int book_now = 2131099685;
    public static final int buyButton = 2131099679;
    public static final int buy_now = 2131099684;
    public static final int buy_with_google = 2131099683;
    public static final int classic = 2131099687;
    public static final int donate_with_google = 2131099686;
    public static final int grayscale = 2131099688;
    public static final int holo_dark = 2131099673;
    public static final int holo_light = 2131099674;
    public static final int hybrid = 2131099672;
    public static final int inform = 2131099666;
    public static final int match_parent = 2131099681;
    public static final int monochrome = 2131099689;
    public static final int none = 2131099667;
    /**
     * normal, at 2131099652, is the only value outside that run, 14 below its start.
     */
    public static final int normal = 2131099652;
    public static final int production = 2131099675;
    public static final int sandbox = 2131099677;
    public static final int satellite = 2131099670;
    public static final int selectionDetails = 2131099680;
    public static final int slide = 2131099690;
    public static final int strict_sandbox = 2131099678;
    public static final int terrain = 2131099671;
    public static final int test = 2131099676;
    public static final int wrap_content = 2131099682;
}
