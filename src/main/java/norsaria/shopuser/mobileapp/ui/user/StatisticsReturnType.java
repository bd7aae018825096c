/*
 * Labels statistics results as daily, monthly or error, each with a fixed integer code of 0, 1 or
 * -1.
 */
package norsaria.shopuser.mobileapp.ui.user;

public enum StatisticsReturnType {
    ERROR(-1),
    DAYS(0),
    MONTH(1);

    private final int typeCode;

    private StatisticsReturnType(int i) {
        this.typeCode = i;
    }

    public final int getTypeCode() {
        return this.typeCode;
    }
}
