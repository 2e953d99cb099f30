package com.norbevex.basal.model

/** A material-college course (the app reads no field of it). */
class MaterialCollegeCourseBean
