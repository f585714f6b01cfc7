/*
 * Maps button types to ButtonStyle objects by the enum constant's name, and also carries label,
 * background and border styles exposed through getters.
 */
package cca.customization;

import cca.error.WrappedException;
import com.cardinalcommerce.shared.models.enums.ButtonType;

import java.io.Serializable;
import java.util.HashMap;

public class ButtonCustomization implements Serializable {
    private final HashMap<String, ButtonStyle> customizations = new HashMap<>();
    private LabelStyle labelStyle;
    private BackgroundStyle backgroundStyle;
    private BorderStyle borderStyle;

    public void setButtonCustomization(ButtonStyle buttonStyle, ButtonType buttonType) {
        // Keyed by name(), so setting the same type again replaces its style.
        customizations.put(buttonType.name(), buttonStyle);
    }

    public ButtonStyle findCustomization(ButtonType type) {
        Throwable t = new Throwable("Caught in ButtonCustomization.setButtonCustomization");
        // A null type throws WrappedException named InvalidInputException instead of
        // NullPointerException; a type never set returns null.
        if (type == null) {
            throw new WrappedException("InvalidInputException", t);
        }
        try {
            return customizations.get(type.name());
        }
        catch (Exception e) {
            return null;
        }
    }

    public BackgroundStyle getBackgroundStyle() {
        return backgroundStyle;
    }

    public BorderStyle getBorderStyle() {
        return borderStyle;
    }

    public LabelStyle getLabelStyle() {
        return labelStyle;
    }
}
