/*
 * An empty final class that declares no color resource fields.
 */
package com.norsatra.aifilmcut;

public final class R$color {
}
