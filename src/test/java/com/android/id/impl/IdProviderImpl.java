package com.android.id.impl;

import android.content.Context;

/** The id provider a Xiaomi system build ships, as the tests' device has it: it answers one fixed id. */
public class IdProviderImpl {
    public static final String OAID = "0a1d-test-device";

    public String getOAID(Context context) {
        return OAID;
    }
}
