/*
 * Holds integer identifiers for dimensions as compile-time constants. All nineteen fields share
 * the upper half 0x7f0a. Their lower halves cover 0x0000 through 0x0012, each number used exactly
 * once. One pair is declared in the opposite order to its values.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

public final class DimenRes {

    public static final int com_facebook_likeview_text_size = 0x7f0a0000;
    public static final int com_facebook_likeview_edge_padding = 0x7f0a0001;
    public static final int com_facebook_likeview_internal_padding = 0x7f0a0002;
    /**
     * Height is declared before width but holds the larger number: width is 0x0003 and height is
     * 0x0004. Any code that assumes values rise in declaration order would mix the two up.
     */
    public static final int com_facebook_likeboxcountview_caret_height = 0x7f0a0004;
    public static final int com_facebook_likeboxcountview_caret_width = 0x7f0a0003;
    public static final int com_facebook_likeboxcountview_border_radius = 0x7f0a0005;
    public static final int com_facebook_likeboxcountview_border_width = 0x7f0a0006;
    public static final int com_facebook_likeboxcountview_text_size = 0x7f0a0007;
    public static final int com_facebook_likeboxcountview_text_padding = 0x7f0a0008;
    public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0a0009;
    public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0a000a;
    public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0a000b;
    public static final int com_facebook_share_button_compound_drawable_padding = 0x7f0a000c;
    public static final int com_facebook_share_button_padding_bottom = 0x7f0a000d;
    public static final int com_facebook_share_button_padding_left = 0x7f0a000e;
    public static final int com_facebook_share_button_padding_right = 0x7f0a000f;
    public static final int com_facebook_share_button_padding_top = 0x7f0a0010;
    public static final int com_facebook_share_button_text_size = 0x7f0a0011;
    public static final int com_facebook_tooltip_horizontal_padding = 0x7f0a0012;
}
