package com.norbevex.basal.model

/** The drawing form the user fills in. */
class TaskRequestBean {
    var scaleId: Int = 0
    var styleId: Int = 0
    var artistId: Int = 0
    var description: String = ""
    var uImage: String = ""
}
