package com.melrodor.ai.ui.guide

/**
 * The fragment arguments bundle key; writer and reader must share it.
 */
private const val ARG_PARAM1 = "param1"
