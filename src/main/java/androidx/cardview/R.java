package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * Background color for CardView.
     *
     * <p>May be a color value, in the form of <code>#<i>rgb</i></code>,
     * <code>#<i>argb</i></code>, <code>#<i>rrggbb</i></code>, or
     * <code>#<i>aarrggbb</i></code>.
     *
     * <p>Must be a reference to another resource, in the form
     * <code>"@[<i>package</i>:]<i>type</i>/<i>name</i>"</code> or a theme
     * attribute in the form
     * <code>"?[<i>package</i>:][<i>type</i>/]<i>name</i>"</code>.
     */
    public static final int cardBackgroundColor = 2130968734;

    /** Corner radius for CardView. */
    public static final int cardCornerRadius = 2130968735;

    /** Elevation for CardView. */
    public static final int cardElevation = 2130968736;

    /**
     * Maximum Elevation for CardView. Can not be calculated automatically if
     * cardPreventCornerOverlap is disabled.
     */
    public static final int cardMaxElevation = 2130968738;

    /**
     * Whether CardView should add extra padding to content to avoid
     * overlaps with the CardView corners.
     *
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     *
     * <p>Must be one of the following constant values.
     *
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>false</code></td><td>0x00000000</td><td></td></tr>
     * <tr><td><code>true</code></td><td>0xFFFFFFFF</td><td></td></tr>
     * </table>
     */
    public static final int cardPreventCornerOverlap = 2130968739;

    /**
     * Whether CardView should add padding to the content on platforms before
     * Lollipop to make the Card have the same dimensions on older devices.
     *
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     *
     * <p>Must be one of the following constant values.
     *
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>false</code></td><td>0x00000000</td><td></td></tr>
     * <tr><td><code>true</code></td><td>0xFFFFFFFF</td><td></td></tr>
     * </table>
     */
    public static final int cardUseCompatPadding = 2130968740;

    /**
     * Inner padding between the edges of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     */
    public static final int contentPadding = 2130968891;

    /**
     * Inner padding between the bottom edge of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     */
    public static final int contentPaddingBottom = 2130968892;

    /**
     * Inner padding between the left edge of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     */
    public static final int contentPaddingLeft = 2130968894;

    /**
     * Inner padding between the right edge of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     */
    public static final int contentPaddingRight = 2130968895;

    /**
     * Inner padding between the top edge of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     */
    public static final int contentPaddingTop = 2130968897;

    /** The default style resource for CardView. */
    public static final int cardViewStyle = 2130968741;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 2131099699;

    public static final int cardview_light_background = 2131099700;

    public static final int cardview_shadow_end_color = 2131099701;

    public static final int cardview_shadow_start_color = 2131099702;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131165270;

    public static final int cardview_default_elevation = 2131165271;

    public static final int cardview_default_radius = 2131165272;

    private dimen() {}
  }

  public static final class style {
    /** Default CardView style */
    public static final int CardView = 2131951900;

    /** Base CardView style to customize rather than replace. */
    public static final int Base_CardView = 2131951636;

    public static final int CardView_Dark = 2131951901;

    public static final int CardView_Light = 2131951902;

    private style() {}
  }

  public static final class styleable {
    /**
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
     * <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td>Background color for CardView.</td></tr>
     * <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td>Corner radius for CardView.</td></tr>
     * <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td>Elevation for CardView.</td></tr>
     * <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td>Maximum Elevation for CardView.</td></tr>
     * <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td>Whether CardView should add extra padding to content to avoid
     * overlaps with the CardView corners.</td></tr>
     * <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td>Whether CardView should add padding to the content on platforms before
     * Lollipop to make the Card have the same dimensions on older devices.</td></tr>
     * <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td>Inner padding between the edges of the Card and children of the CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td>Inner padding between the bottom edge of the Card and children of the CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td>Inner padding between the left edge of the Card and children of the CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td>Inner padding between the right edge of the Card and children of the CardView.</td></tr>
     * <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td>Inner padding between the top edge of the Card and children of the CardView.</td></tr>
     * </table>
     * @see #CardView_android_minWidth
     * @see #CardView_android_minHeight
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f04009e, 0x7f04009f,
      0x7f0400a0, 0x7f0400a2, 0x7f0400a3, 0x7f0400a4,
      0x7f04013b, 0x7f04013c, 0x7f04013e, 0x7f04013f,
      0x7f040141
    };

    /**
     * Background color for CardView.
     *
     * <p>May be a color value, in the form of <code>#<i>rgb</i></code>,
     * <code>#<i>argb</i></code>, <code>#<i>rrggbb</i></code>, or
     * <code>#<i>aarrggbb</i></code>.
     *
     * <p>Must be a reference to another resource, in the form
     * <code>"@[<i>package</i>:]<i>type</i>/<i>name</i>"</code> or a theme
     * attribute in the form
     * <code>"?[<i>package</i>:][<i>type</i>/]<i>name</i>"</code>.
     *
     */
    public static final int CardView_cardBackgroundColor = 2;

    /**
     * Corner radius for CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     *
     */
    public static final int CardView_cardCornerRadius = 3;

    /**
     * Elevation for CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     *
     */
    public static final int CardView_cardElevation = 4;

    /**
     * Maximum Elevation for CardView. Can not be calculated automatically if
     * cardPreventCornerOverlap is disabled.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     *
     * @see #CardView_cardPreventCornerOverlap
     */
    public static final int CardView_cardMaxElevation = 5;

    /**
     * Whether CardView should add extra padding to content to avoid
     * overlaps with the CardView corners.
     *
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     *
     * <p>Must be one of the following constant values.
     *
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>false</code></td><td>0x00000000</td><td></td></tr>
     * <tr><td><code>true</code></td><td>0xFFFFFFFF</td><td></td></tr>
     * </table>
     *
     */
    public static final int CardView_cardPreventCornerOverlap = 6;

    /**
     * Whether CardView should add padding to the content on platforms before
     * Lollipop to make the Card have the same dimensions on older devices.
     *
     * <p>May be a boolean value, such as "<code>true</code>" or
     * "<code>false</code>".
     *
     * <p>Must be one of the following constant values.
     *
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
     * <tr><td><code>false</code></td><td>0x00000000</td><td></td></tr>
     * <tr><td><code>true</code></td><td>0xFFFFFFFF</td><td></td></tr>
     * </table>
     *
     */
    public static final int CardView_cardUseCompatPadding = 7;

    /**
     * Inner padding between the edges of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     *
     */
    public static final int CardView_contentPadding = 8;

    /**
     * Inner padding between the bottom edge of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     *
     */
    public static final int CardView_contentPaddingBottom = 9;

    /**
     * Inner padding between the left edge of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     *
     */
    public static final int CardView_contentPaddingLeft = 10;

    /**
     * Inner padding between the right edge of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     *
     */
    public static final int CardView_contentPaddingRight = 11;

    /**
     * Inner padding between the top edge of the Card and children of the CardView.
     *
     * <p>This is a dimension value, which is a float followed by a unit suffix of
     * <code>px</code> (pixels), <code>dp</code> (density-independent pixels),
     * <code>sp</code> (scaled pixels), <code>in</code> (inches), and <code>mm</code> (millimeters).
     *
     */
    public static final int CardView_contentPaddingTop = 12;

    /** Minimum height for CardView */
    public static final int CardView_android_minHeight = 1;

    /** Minimum width for CardView */
    public static final int CardView_android_minWidth = 0;

    private styleable() {}
  }
}
