/*
 * Copies a domain Tailor into a snapshot that can travel in a fragment arguments Bundle, turning
 * its status into the UI enum that carries icon and label resources.
 */
package com.beltarex.albini.ui.find_tailor.detail

import com.beltarex.albini.l.tailor.Tailor
import com.beltarex.albini.l.tailor.TailorStatus
import java.io.Serializable

/**
 * Serializable so fromTailor results can be stored with putSerializable and cast back by
 * TailorDetailFragment.
 */
class TailorDetail(
    val id: String,
    val name: String,
    val image: String,
    val status: AmbassadorStatus,
    val info: String,
    val description: String,
    val email: String
) : Serializable {

    companion object {
        fun fromTailor(tailor: Tailor): TailorDetail {
            return TailorDetail(
                tailor.id,
                tailor.name,
                tailor.image,
                when (tailor.status) {
                    TailorStatus.NEW -> AmbassadorStatus.NEW
                    TailorStatus.MEMBER -> AmbassadorStatus.MEMBER
                    TailorStatus.AMBASSADOR -> AmbassadorStatus.AMBASSADOR
                    TailorStatus.MASTER -> AmbassadorStatus.MASTER
                    TailorStatus.PREMIUM -> AmbassadorStatus.PREMIUM
                },
                tailor.info,
                tailor.description,
                tailor.email
            )
        }
    }
}
