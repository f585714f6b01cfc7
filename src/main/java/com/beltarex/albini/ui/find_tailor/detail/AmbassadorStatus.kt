/*
 * Pairs each tailor rank with the drawable and string resource ids for its icon and label, so one
 * value carries both for display.
 */
package com.beltarex.albini.ui.find_tailor.detail

import com.beltarex.fabricbutler.R

enum class AmbassadorStatus(val iconId: Int, val stringId: Int) {
    NEW(R.drawable.ic_ambassador_new, R.string.ambassador_status_new),
    MEMBER(R.drawable.ic_ambassador_member, R.string.ambassador_status_member),
    AMBASSADOR(R.drawable.ic_ambassador_ambassador, R.string.ambassador_status_ambassador),
    MASTER(R.drawable.ic_ambassador_master, R.string.ambassador_status_master_full),
    PREMIUM(R.drawable.ic_ambassador_premium, R.string.ambassador_status_master_full)
}
