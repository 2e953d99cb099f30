package com.norbevex.basal.model

/** A service status answer (the app reads no field of it). */
class ServiceStatusBean
