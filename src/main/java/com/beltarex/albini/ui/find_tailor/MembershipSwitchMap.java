/*
 * Maps each TailorStatus, by ordinal, to a case index: NEW 1, MEMBER 2, AMBASSADOR 3, MASTER 4,
 * PREMIUM 5. Any other status keeps the default 0.
 */
package com.beltarex.albini.ui.find_tailor;

import com.beltarex.albini.l.tailor.TailorStatus;

/**
 * Case indices used by switches over membership levels.
 */
public final class MembershipSwitchMap {
    /**
     * Sized by the number of TailorStatus constants, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel = new int[TailorStatus.values().length];

    static {
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[TailorStatus.NEW.ordinal()] = 1;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[TailorStatus.MEMBER.ordinal()] = 2;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[TailorStatus.AMBASSADOR.ordinal()] = 3;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[TailorStatus.MASTER.ordinal()] = 4;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[TailorStatus.PREMIUM.ordinal()] = 5;
    }
}
