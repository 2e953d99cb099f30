/*
 * An empty final class that declares no drawable resource fields.
 */
package com.norsatra.aifilmcut;

public final class R$drawable {
}
