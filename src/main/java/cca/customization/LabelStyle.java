package cca.customization;

/**
 * The style of a challenge screen's labels: a text style.
 */
public class LabelStyle extends TextStyle {
}
