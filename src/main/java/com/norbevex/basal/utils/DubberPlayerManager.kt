/*
 * Remembers one DubberListState; changeListData sets isPlayer true on items with its id and false
 * on the rest, leaving lists untouched while none is stored.
 */
package com.norbevex.basal.utils

import com.norbevex.basal.model.DubberListState

object DubberPlayerManager {
    private var dubber: DubberListState? = null

    fun changeListData(arrayList: ArrayList<DubberListState>) {
        if (dubber == null) {
            return
        }
        for (it in arrayList) {
            it.isPlayer = it.id == dubber?.id
        }
    }

    fun clearDubber() {
        dubber =null
    }

    fun setDubberData(dubber: DubberListState) {
        this.dubber = dubber
    }

}
