package com.norbevex.basal.model

/** A search-code answer (the app reads no field of it). */
class SearchCodeBean
