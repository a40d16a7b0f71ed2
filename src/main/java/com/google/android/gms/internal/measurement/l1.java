package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public abstract class l1 {

	public static final q.b_2 a = new q.b_2(0, 0);

	public static synchronized void a() {
		q.b_2 map = a;
		Iterator iterator = map.values().iterator();
		if (iterator.hasNext()) {
			g.E_2.l(iterator.next());
			throw null;
		}
		// Reached only when the map holds no values.
		map.clear();
	}
}
