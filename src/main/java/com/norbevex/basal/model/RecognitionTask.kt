package com.norbevex.basal.model

/** A voice-recognition task (the app reads no field of it). */
class RecognitionTask
