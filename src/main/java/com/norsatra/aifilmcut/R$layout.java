/*
 * An empty final class that declares no layout resource fields.
 */
package com.norsatra.aifilmcut;

public final class R$layout {
}
