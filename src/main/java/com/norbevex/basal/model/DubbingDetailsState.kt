package com.norbevex.basal.model

/** Details of a dubbing task (the app reads no field of it). */
class DubbingDetailsState
