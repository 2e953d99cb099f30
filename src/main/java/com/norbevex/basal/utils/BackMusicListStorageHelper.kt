/*
 * Keeps, in process-wide singleton state, at most one "use" record and one "play" record, each
 * tying a fragment to a BackMusicState and its index. Callers store a record with setFragmentToUse
 * or setFragmentToPlay. When a fragment rebuilds its list, it asks for the stored index or sets
 * and resets the flags on the items. A record counts only when its fragment equals the fragment
 * asking, and the clear methods drop records.
 */
package com.norbevex.basal.utils

import androidx.fragment.app.Fragment
import com.norbevex.basal.model.BackMusicState

object BackMusicListStorageHelper {

    /**
     * Mutable holder for the owning fragment, the chosen state and its index; thrid holds the
     * index.
     */
    data class MyTriple<F, S, T>(
        var first: F, var second: S, var thrid: T
    )

    /**
     * Null when nothing is stored; each set call replaces the whole record rather than editing it.
     */
    private var isUseQuoteDate: MyTriple<Fragment, BackMusicState, Int>? =null
    private var isPlayQuoteDate: MyTriple<Fragment, BackMusicState, Int>? =null

    /**
     * Returns the stored index only when the use record's fragment equals this one; otherwise, or
     * with no record, it returns -1, so callers can test for a negative value.
     */
    fun getLastUseIndex(fragment: Fragment):Int{
        if (isUseQuoteDate ==null){
            return -1
        }
        return if (isUseQuoteDate?.first == fragment) {
            isUseQuoteDate?.thrid!!
        } else {
            -1
        }
    }
    /**
     * Same lookup as getLastUseIndex but against the play record.
     */
    fun getLastPlayIndex(fragment: Fragment):Int{
        if (isPlayQuoteDate ==null){
            return -1
        }
        return if (isPlayQuoteDate?.first == fragment) {
            isPlayQuoteDate?.thrid!!
        } else {
            -1
        }
    }

    // Marks the stored use/play entries in the list when it belongs to the stored fragment
    fun checkFragmentDate(
        fragment: Fragment,
        arrayList: java.util.ArrayList<BackMusicState>
    ) {
        if (isUseQuoteDate == null && isPlayQuoteDate == null) {
            return
        }
        // Items are matched by id rather than by the stored index, so a reordered list still finds
        // the entry; flags are only set true here, never reset.
        if (isUseQuoteDate?.first == fragment) {
            for (item in arrayList) {
                val flag = if (isUseQuoteDate == null || isUseQuoteDate?.second == null) {
                    false
                } else {
                    item.id == isUseQuoteDate?.second!!.id
                }
                if (flag) {
                    item.isUse = true
                }
            }
        }
        if (isPlayQuoteDate?.first == fragment) {
            for (item in arrayList) {
                val flag = if (isPlayQuoteDate == null || isPlayQuoteDate?.second == null) {
                    false
                } else {
                    item.id == isPlayQuoteDate?.second!!.id
                }
                if (flag) {
                    item.isPlay = true
                }
            }
        }
    }


    /**
     * Resets isUse on every item when there is no use record or it belongs to another fragment;
     * for the owning fragment the list is left as it is.
     */
    fun checkNowFragmentIsUserId(
        fragment: Fragment,
        arrayList: java.util.ArrayList<BackMusicState>
    ) {
        if (isUseQuoteDate == null || isUseQuoteDate?.first != fragment) {
            for (item in arrayList) {
                item.isUse = false
            }
        }
    }

    fun checkNowFragmentIsPlayId(
        fragment: Fragment,
        arrayList: java.util.ArrayList<BackMusicState>
    ) {
        if (isPlayQuoteDate == null || isPlayQuoteDate?.first != fragment) {
            for (item in arrayList) {
                item.isPlay = false
            }
        }
    }

    fun clearAll() {
        clearUse()
        clearPlay()
    }

    fun clearPlay() {
        isPlayQuoteDate = null;
    }

    fun clearUse() {
        isUseQuoteDate = null;
    }

    /**
     * Overwrites any earlier play record, so after setting from fragment B, getLastPlayIndex for
     * fragment A returns -1.
     */
    fun setFragmentToPlay(fragment: Fragment, state: BackMusicState, index: Int) {
        this.isPlayQuoteDate = MyTriple(fragment, state, index)
    }

    fun setFragmentToUse(fragment: Fragment, state: BackMusicState, index: Int) {
        this.isUseQuoteDate = MyTriple(fragment, state, index)
    }
}
