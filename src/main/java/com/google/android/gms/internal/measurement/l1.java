/*
 * Keeps one shared ArrayMap; the synchronized a() hands its first value, if there is one, to
 * g.E_2.l, and otherwise empties the map.
 */
package com.google.android.gms.internal.measurement;

import androidx.collection.ArrayMap;

import java.util.Iterator;

public abstract class l1 {

	public static final ArrayMap a = new ArrayMap(0, 0);

	public static synchronized void a() {
		ArrayMap map = a;
		Iterator iterator = map.values().iterator();
		if (iterator.hasNext()) {
			g.E_2.l(iterator.next());
			throw null;
		}
		map.clear();
	}
}
