/*
 * Lists the two statistics periods and ties each to the StatisticsReturnType that describes how
 * its results are grouped.
 */
package norsaria.shopuser.mobileapp.ui.user;

import org.jetbrains.annotations.NotNull;

public enum StatisticsType {
    /**
     * The seven-day range maps to DAYS and the three-month range to MONTH; neither constant maps
     * to ERROR.
     */
    RECENT_7DAYS(StatisticsReturnType.DAYS),
    RECENT_3MONTHS(StatisticsReturnType.MONTH);

    @NotNull
    private final StatisticsReturnType returnType;

    private StatisticsType(StatisticsReturnType returnType) {
        this.returnType = returnType;
    }

    @NotNull
    public final StatisticsReturnType getReturnType() {
        return this.returnType;
    }
}
