/*
 * Lists the contact mail tabs. Each tab carries the contact type passed with the mail request, its
 * tab title and its code label.
 */
package com.beltarex.albini.ui.profile.contact_mail

import androidx.annotation.StringRes
import com.beltarex.fabricbutler.R

enum class ContactTab (
    val contactType: String,
    @StringRes val titleRes: Int,
    @StringRes val codeLabelRes: Int
) {
    /**
     * Declaration order matters: the pager shows values in this order and takes only the first
     * two. The two consumer entries share a contact type and title and differ only in the code
     * label.
     */
    CONSUMER_TAILOR(
        contactType = "final_consumer",
        titleRes = R.string.consumer_tab_title,
        codeLabelRes = R.string.tailor_seller_mail_code_consumer_label
    ),
    SELLER(
        contactType = "seller",
        titleRes = R.string.seller_tab_title,
        codeLabelRes = R.string.tailor_seller_mail_code_seller_label
    ),
    CONSUMER_SELLER(
        contactType = "final_consumer",
        titleRes = R.string.consumer_tab_title,
        codeLabelRes = R.string.seller_seller_mail_code_consumer_label
    );
}
