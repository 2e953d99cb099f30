/*
 * An empty final class that declares no view id fields.
 */
package com.norsatra.aifilmcut;

public final class R$id {
}
