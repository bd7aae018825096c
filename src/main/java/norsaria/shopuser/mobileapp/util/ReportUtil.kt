/*
 * Provides a comparator for ReportListItem and two enums that turn integer codes into sort
 * choices. reportSort returns that same comparator for every SortField, so the field choice does
 * not yet change the ordering.
 */
package norsaria.shopuser.mobileapp.util

import norsaria.shopuser.mobileapp.model.ReportListItem

object ReportUtil {

    object reportTimeSort : Comparator<ReportListItem> {

        /**
         * Orders items ascending by order_id: equal ids give 0 and a larger first id gives 1, so
         * ids 5 and 9 compare to -1.
         */
        override fun compare(first: ReportListItem, second: ReportListItem): Int {
            return when {
                first.order_id == second.order_id -> 0
                second.order_id < first.order_id -> 1
                else -> -1
            }
        }
    }



    fun reportSort(sortField: SortField): Comparator<ReportListItem> {
        val data = when (sortField) {

            else -> reportTimeSort
        }
        return data
    }

    enum class SortField (typeValue: Int) {
        NONE(0),
        TIME(1),
        ARV_NAME(2),
        DRIVER_NAME(3)
        ;

        companion object {
            /**
             * Matches by ordinal, which equals each declared code here, so 3 gives DRIVER_NAME and
             * any unmatched value such as 7 gives NONE.
             */
            fun typeValueOf(value: Int): SortField {
                SortField.values().forEach {
                    if (it.ordinal == value)
                        return it
                }
                return NONE
            }
        }
    }

    enum class SortType (typeValue: Int) {
        NONE(0),
        ASC(1),
        DESC(2)
        ;

        companion object {
            /**
             * Also matches by ordinal, so 2 gives DESC and -1 gives NONE.
             */
            fun typeValueOf(value: Int): SortType {
                SortType.values().forEach {
                    if (it.ordinal == value)
                        return it
                }
                return NONE
            }
        }
    }



}
