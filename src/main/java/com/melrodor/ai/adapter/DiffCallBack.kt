/*
 * Serves as a base type for DiffUtil item callbacks over non-null item types and adds nothing of
 * its own.
 */
package com.melrodor.ai.adapter

import androidx.recyclerview.widget.DiffUtil

abstract class DiffCallBack<T : Any> : DiffUtil.ItemCallback<T>()
