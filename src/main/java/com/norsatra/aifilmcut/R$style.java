/*
 * An empty final class that declares no style resource fields.
 */
package com.norsatra.aifilmcut;

public final class R$style {
}
