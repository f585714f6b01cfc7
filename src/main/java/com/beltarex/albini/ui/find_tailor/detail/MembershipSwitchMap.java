package com.beltarex.albini.ui.find_tailor.detail;

import com.beltarex.albini.domain.tailors.MembershipLevel;

/**
 * Case indices used by switches over membership levels.
 */
public final class MembershipSwitchMap {
    /**
     * Values start at 1, and unlisted levels stay 0. PREMIUM is 4 and MASTER 5 here, swapped
     * relative to the find_tailor map, so indices from the two maps are not interchangeable.
     */
    public static final int[] $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel = new int[MembershipLevel.values().length];

    static {
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.NEW.ordinal()] = 1;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.MEMBER.ordinal()] = 2;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.AMBASSADOR.ordinal()] = 3;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.PREMIUM.ordinal()] = 4;
        $SwitchMap$com$beltarex$albini$domain$tailors$MembershipLevel[MembershipLevel.MASTER.ordinal()] = 5;
    }
}
