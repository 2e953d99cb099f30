/*
 * Declares an empty class with no members or base type.
 */
package com.melrodor.ai.dialog

class PrivacyDialog
