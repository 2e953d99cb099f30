package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson also fills data from "collegeMaterials" or "videos" keys.
 */
data class ApiPagerResponse<T>(
	val dataCount: Int,
	val dataSum: Int,
	val pageCount: Int,
	val pageIdx: Int,
	val pageSize: Int,
	@SerializedName(
		value = "data", alternate = ["collegeMaterials", "videos"]
	) var data: ArrayList<T>
) : Serializable {
	/**
	 * pageIdx 2 with pageCount 3 returns true; 3 of 3 returns false.
	 */
	fun hasMore(): Boolean {
		return pageIdx < pageCount
	}

	// Gson may leave data as null despite the non-null type
	val isEmpty: Boolean
		get() = data.isNullOrEmpty()

}
