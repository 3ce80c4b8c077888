/*
 * Keeps typed references to the text-and-logo settings views. They are handed in one by one
 * through the constructor and never reassigned. The rows are tappable LinearLayouts. The TextViews
 * and plain Views next to them show the current values: the text, its size, the font name, the
 * logo name and size, and two colour swatches.
 */
package app.bubble;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Views of the text and logo screen: the text rows (text, size, font, colours), the logo rows
 * (picked image, its size) and the two show switches.
 */
public final class TextLogoBinding {
    /**
     * Root view of the hierarchy.
     */
    public final LinearLayout root;

    public final AppCompatImageView removeLogoButton;

    /**
     * Holds the logo rows; shown only while the logo is on.
     */
    public final LinearLayout logoOptions;

    public final TextView logoName;

    /**
     * Row for choosing the font; fontNameText shows the chosen name.
     */
    public final LinearLayout fontRow;

    public final TextView fontNameText;

    public final LinearLayout logoSizeRow;

    public final TextView logoSizeText;

    public final LinearLayout logoSwitchRow;

    /**
     * Logo on/off switch; its row is logoSwitchRow.
     */
    public final SwitchCompat logoSwitch;

    public final LinearLayout textSwitchRow;

    /**
     * Text on/off switch; its row is textSwitchRow.
     */
    public final SwitchCompat textSwitch;

    public final LinearLayout textBgColorRow;

    /**
     * Plain View used as a colour swatch, not as a text field.
     */
    public final View textColorView;

    /**
     * Second colour swatch, for the text background.
     */
    public final View textBgColorView;

    public final LinearLayout textColorRow;

    public final LinearLayout textRow;

    public final LinearLayout textSizeRow;

    public final TextView textSizeValue;

    public final TextView textValue;

    /**
     * Twenty views in a fixed order, and several share a type, such as the many LinearLayout rows.
     * Swapping two of them compiles but attaches values to the wrong row, so call sites must keep
     * this order. rootView is stored as root.
     */
    public TextLogoBinding(LinearLayout rootView, AppCompatImageView removeLogoButton,
            LinearLayout logoOptions, TextView logoName, LinearLayout fontRow,
            TextView fontNameText, LinearLayout logoSizeRow, TextView logoSizeText,
            LinearLayout logoSwitchRow, SwitchCompat logoSwitch, LinearLayout textSwitchRow,
            SwitchCompat textSwitch, LinearLayout textBgColorRow, View textColorView,
            View textBgColorView, LinearLayout textColorRow, LinearLayout textRow,
            LinearLayout textSizeRow, TextView textSizeValue, TextView textValue) {
        this.root = rootView;
        this.removeLogoButton = removeLogoButton;
        this.logoOptions = logoOptions;
        this.logoName = logoName;
        this.fontRow = fontRow;
        this.fontNameText = fontNameText;
        this.logoSizeRow = logoSizeRow;
        this.logoSizeText = logoSizeText;
        this.logoSwitchRow = logoSwitchRow;
        this.logoSwitch = logoSwitch;
        this.textSwitchRow = textSwitchRow;
        this.textSwitch = textSwitch;
        this.textBgColorRow = textBgColorRow;
        this.textColorView = textColorView;
        this.textBgColorView = textBgColorView;
        this.textColorRow = textColorRow;
        this.textRow = textRow;
        this.textSizeRow = textSizeRow;
        this.textSizeValue = textSizeValue;
        this.textValue = textValue;
    }

}
