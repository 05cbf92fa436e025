/*
 * Holds twelve int constants whose values together span 2130903040 to 2130903051 without gaps or
 * repeats. Declaration order follows value order from care upward, except pump, which is declared
 * last but holds the lowest value.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class Layouts {
    public static final int care = 2130903041;
    /**
     * The com_facebook_ and messenger_ entries take consecutive values 2130903042 through
     * 2130903050 in name order.
     */
    public static final int com_facebook_activity_layout = 2130903042;
    public static final int com_facebook_login_fragment = 2130903043;
    public static final int com_facebook_tooltip_bubble = 2130903044;
    public static final int messenger_button_send_blue_large = 2130903045;
    public static final int messenger_button_send_blue_round = 2130903046;
    public static final int messenger_button_send_blue_small = 2130903047;
    public static final int messenger_button_send_white_large = 2130903048;
    public static final int messenger_button_send_white_round = 2130903049;
    public static final int messenger_button_send_white_small = 2130903050;
    public static final int crown = 2130903051;
    public static final int pump = 2130903040;
}
