package com.norbevex.basal.model

/** A voice-recognition answer (the app reads no field of it). */
class RecognitionBean
