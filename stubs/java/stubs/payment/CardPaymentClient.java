// Stand-in for the card-payment provider's payment sheet (Braintree drop-in with Cardinal 3-D Secure),
// a billing service that can't be reached here. It answers unpaid: the sheet closes with no payment.
package stubs.payment;

import android.app.Activity;

import io.reactivex.Maybe;

/**
 * Takes the order's client token and amount and answers the payment's nonce, or nothing when the
 * user did not pay.
 */
public final class CardPaymentClient {

    public interface PaymentSheet {
        Maybe<String> requestNonce(Activity activity, String clientToken, double amount);
    }

    private static final PaymentSheet UNPAID = (activity, clientToken, amount) -> Maybe.empty();

    private static PaymentSheet sheet = UNPAID;

    private CardPaymentClient() {
    }

    /**
     * Replaces the sheet; null restores the one that answers unpaid.
     */
    public static void setPaymentSheet(PaymentSheet paymentSheet) {
        sheet = paymentSheet == null ? UNPAID : paymentSheet;
    }

    public static Maybe<String> requestNonce(Activity activity, String clientToken, double amount) {
        return sheet.requestNonce(activity, clientToken, amount);
    }
}
