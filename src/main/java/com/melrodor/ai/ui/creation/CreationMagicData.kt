/*
 * Groups a category list, its CreationFragment and a CreationTabAdapter into one value object.
 */
package com.melrodor.ai.ui.creation

import com.melrodor.ai.adapter.magic.CreationTabAdapter
import com.norbevex.basal.model.CategoryBean

class CreationMagicData(
    val list: ArrayList<CategoryBean>,
    val fragment: CreationFragment,
    val adapter: CreationTabAdapter
)
