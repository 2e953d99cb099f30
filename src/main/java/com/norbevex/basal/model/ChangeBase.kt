/*
 * Empty marker interface that declares no members, so implementing it adds no behaviour.
 */
package com.norbevex.basal.model

interface ChangeBase {

}
