/*
 * An empty final class that declares no xml resource fields.
 */
package com.norsatra.aifilmcut;

public final class R$xml {
}
