/*
 * Groups a CategoryBean list with a DigitalFragment and a CreationTabAdapter in one holder.
 */
package com.melrodor.ai.ui.digital

import com.melrodor.ai.adapter.magic.CreationTabAdapter
import com.norbevex.basal.model.CategoryBean

class DigitalMagicData(
    val list: ArrayList<CategoryBean>,
    val fragment: DigitalFragment,
    val adapter: CreationTabAdapter
)
