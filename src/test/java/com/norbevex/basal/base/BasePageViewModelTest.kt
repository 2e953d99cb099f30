/*
 * Tests BasePageViewModel's paging by feeding ApiPagerResponse pages to analysisData and reading
 * submit, noMoreData, noData, successLoadData and getNewPageIdx.
 */
package com.norbevex.basal.base

import com.norbevex.basal.model.ApiPagerResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasePageViewModelTest {

    /**
     * Builds a page whose first two arguments are the item count, with idx fourth and 20 fifth. In
     * the test, page(1, 2, ...) leaves noMoreData false and page(2, 2, ...) sets it.
     */
    private fun page(idx: Int, count: Int, vararg items: String) =
        ApiPagerResponse(items.size, items.size, count, idx, 20, arrayListOf(*items))

    @Test
    fun firstPageThenNextPageThenNoMoreData() {
        val vm = BasePageViewModel<String>()
        assertEquals(1, vm.getNewPageIdx(true))

        vm.analysisData(page(1, 2, "a", "b"))
        assertEquals(listOf("a", "b"), vm.submit.get())
        assertFalse(vm.noMoreData.get()!!)
        assertFalse(vm.noData.get()!!)
        assertEquals(2, vm.getNewPageIdx(false))

        // A second page appends to the list instead of replacing it: a, b plus c gives a, b, c.
        vm.analysisData(page(2, 2, "c"))
        assertEquals(listOf("a", "b", "c"), vm.submit.get())
        assertTrue(vm.noMoreData.get()!!)

        // A refresh starts over at page 1 and replaces the list.
        assertEquals(1, vm.getNewPageIdx(true))
        vm.analysisData(page(1, 2, "d"))
        assertEquals(listOf("d"), vm.submit.get())
        assertFalse(vm.noMoreData.get()!!)
    }

    @Test
    fun emptyFirstPageMeansNoData() {
        val vm = BasePageViewModel<String>()
        // An empty first page sets both noData and noMoreData and still counts as a successful
        // load.
        vm.analysisData(page(1, 0))
        assertTrue(vm.noData.get()!!)
        assertTrue(vm.noMoreData.get()!!)
        assertTrue(vm.successLoadData.get()!!)
    }
}
