// Stand-in for the Cardinal Commerce mobile SDK's com.cardinalcommerce.shared.models.enums.ButtonType
// (the SDK is not served here).
package com.cardinalcommerce.shared.models.enums;

/**
 * The buttons of the SDK's challenge screens, whose look can be customised.
 */
public enum ButtonType {
    VERIFY,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND
}
