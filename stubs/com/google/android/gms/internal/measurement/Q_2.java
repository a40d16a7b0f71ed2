// Stand-in for Firebase's measurement task; kind 2 (the only kind) sets the consent on its client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class Q_2 implements Runnable {
    public final f0_2 client;
    public final Bundle bundle;

    public Q_2(f0_2 client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        client.consent = bundle;
    }
}
