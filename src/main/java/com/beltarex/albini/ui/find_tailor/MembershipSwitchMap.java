package com.beltarex.albini.ui.find_tailor;

import com.beltarex.albini.domain.tailors.MembershipLevel;

/**
 * Case indices used by switches over membership levels.
 */
public final class MembershipSwitchMap {
    /**
     * Values start at 1, and levels not listed keep the array default 0. Here MASTER is 4 and
     * PREMIUM 5, the reverse of the detail package's map.
     */
    public static final int[] $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel = new int[MembershipLevel.values().length];

    static {
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.NEW.ordinal()] = 1;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.MEMBER.ordinal()] = 2;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.AMBASSADOR.ordinal()] = 3;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.MASTER.ordinal()] = 4;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.PREMIUM.ordinal()] = 5;
    }
}
