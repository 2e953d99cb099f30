/*
 * An empty final class that declares no string resource fields.
 */
package com.norsatra.aifilmcut;

public final class R$string {
}
