/*
 * Wraps a single face identifier string.
 */
package com.norbevex.basal.model

data class FaceBean(val faceId: String)
