/*
 * Serializable technical sheet of a fabric, keeping construction data as plain strings and care
 * instructions as nested enums. Serializing it also writes the positions list, so its ProductPath
 * elements implement Serializable as well.
 */
package com.beltarex.albini.domain.product

import java.io.Serializable

class FabricInfo(val code: String,
                 val colorCode: String,
                 val description: String,
                 val weave: String,
                 val composition: String,
                 val warpYarn: String,
                 val weaveYarn: String,
                 val endsPicks: String,
                 val grossWidth: String,
                 val weight: String,
                 val washing: Washing,
                 val bleeding: Bleaching,
                 val ironing: Ironing,
                 val dryCleaning: DryCleaning,
                 val drying: Drying,
                 val positions: List<ProductPath>,
                 val notes: String?
) : Serializable {


    /**
     * The care enums serialize by constant name, so renaming a constant changes their serialized
     * form.
     */
    enum class Washing {
        DEGREE_30, DEGREE_40, DEGREE_60, HAND
    }

    enum class Ironing {
        IRON_1, IRON_2, IRON_3, NO
    }

    enum class Bleaching {
        YES, NO
    }

    enum class DryCleaning {
        A, P, F, NO
    }

    enum class Drying {
        HIGH, LOW, NO
    }
}
