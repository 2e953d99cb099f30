package com.norbevex.basal.model

/** A file waiting for upload: its kind and local path. */
data class OssUploadBean(val category: Int = 0, val localPath: String = "")
